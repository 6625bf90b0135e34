package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.SearchDrugActivity;

/**
 * 搜索框有焦点且有内容时显示删除按钮。
 */
public class DrugSearchFocusListener implements View.OnFocusChangeListener {
	final SearchDrugActivity activity;

	public DrugSearchFocusListener(SearchDrugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		boolean hasText = SearchDrugActivity.getSearchEdit(activity).getText().length() > 0;
		SearchDrugActivity.getDeleteButton(activity).setVisibility(hasFocus && hasText ? View.VISIBLE : View.GONE);
	}
}
