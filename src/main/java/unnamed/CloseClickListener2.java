package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.epub.EpubActivity;

public class CloseClickListener2 implements View.OnClickListener{
    final EpubActivity activity;

    public CloseClickListener2(EpubActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        this.activity.closeInput();
        this.activity.finish();
    }
}
