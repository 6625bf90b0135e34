/*
 * On every layout pass, sets the search field's left padding to the search tag's width plus 8
 * pixels, so a 120 px tag gives 128. The other paddings become 0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseContactGroupMemberActivity;

public class LayoutWidthPaddingListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
	
	final ChooseContactGroupMemberActivity activity;
	public LayoutWidthPaddingListener(ChooseContactGroupMemberActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onGlobalLayout() {
		int width=ChooseContactGroupMemberActivity.getSearchTag(activity).getWidth();
		ChooseContactGroupMemberActivity.getSearchEdit(activity).setPadding(width+8, 0, 0, 0);
	}

}
