/*
 * Runnable that sets a new ColleagueAdapter, built over the activity's doctor list, on the
 * recommended doctor list whenever it runs.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

public class HomeSetAdapterRunnable implements Runnable {

    final HomeActivity activity;

    public HomeSetAdapterRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.getRecommendDoctorList(this.activity).setAdapter(new ColleagueAdapter(this.activity, HomeActivity.getDoctorList(this.activity)));
    }
}
