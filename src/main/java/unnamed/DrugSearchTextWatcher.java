package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.SearchDrugActivity;

/**
 * 药名输入变化时从第一页重新搜索；输入为空时清空结果并隐藏删除按钮。
 */
public class DrugSearchTextWatcher implements TextWatcher {
	final SearchDrugActivity activity;

	public DrugSearchTextWatcher(SearchDrugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		SearchDrugActivity.getMedicines(activity).clear();
		SearchDrugActivity.setPageNum(activity, 1);
		if (s.toString().trim().length() > 0) {
			SearchDrugActivity.getDeleteButton(activity).setVisibility(View.VISIBLE);
			SearchDrugActivity.startLoadMedicines(activity);
		} else {
			SearchDrugActivity.getDeleteButton(activity).setVisibility(View.GONE);
			SearchDrugActivity.getListView(activity).setPullLoadEnable(false);
			SearchDrugActivity.getAdapter(activity).notifyDataSetChanged();
		}
	}
}
