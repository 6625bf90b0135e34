/*
 * Click handler that calls closeInput on the EpubActivity it was built with, then finishes that
 * activity, on every click.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.epub.EpubActivity;

public class EpubCloseClickListener implements View.OnClickListener{
    final EpubActivity activity;

    public EpubCloseClickListener(EpubActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        this.activity.closeInput();
        this.activity.finish();
    }
}
