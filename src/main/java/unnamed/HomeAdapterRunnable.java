/*
 * Runnable that sets a new RecommendPatientAdapter, built over the activity's patient list, on the
 * recommended patient list each time it runs.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

public class HomeAdapterRunnable implements Runnable {

    final HomeActivity activity;

    public HomeAdapterRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.getRecommendPatientList(this.activity).setAdapter(new RecommendPatientAdapter(this.activity, HomeActivity.getPatientList(this.activity)));
    }
}
