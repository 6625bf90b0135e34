/*
 * Toggles the activity's toolbar on each web view click: a visible toolbar becomes GONE, and any
 * other state, INVISIBLE included, becomes VISIBLE.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.epub.EpubActivity;
import com.cyvodex.ruyi.doctor.epub.EpubWebView;

public class ToolbarToggleListener implements EpubWebView.ViewClickListener{
    final EpubActivity activity;
    public ToolbarToggleListener( EpubActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onViewClick(View v) {
        if(EpubActivity.getToolbar(activity).getVisibility()==View.VISIBLE){
            EpubActivity.getToolbar(activity).setVisibility(View.GONE);
        }else{
            EpubActivity.getToolbar(activity).setVisibility(View.VISIBLE);
        }
    }
}
