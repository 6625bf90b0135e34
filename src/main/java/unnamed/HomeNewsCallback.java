/*
 * Callback that hands the news items given to it straight to HomeActivity.bindNews for display on
 * the home page.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.ui.activity.home.HomeActivity;

import java.util.List;

public class HomeNewsCallback implements OnNewsLoadedListener {

    final HomeActivity activity;

    public HomeNewsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewsLoaded(List<TbNews> tbNewses) {
        HomeActivity.bindNews(activity, tbNewses);
    }
}
