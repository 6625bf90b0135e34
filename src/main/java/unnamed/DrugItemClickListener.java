package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.account.SearchDrugActivity;

/**
 * 选中搜索到的药物：把它返回给打开搜索的界面。
 */
public class DrugItemClickListener implements SearchDrugAdapter.OnRemindListener {
	final SearchDrugActivity activity;

	public DrugItemClickListener(SearchDrugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRemind(TbMedicine medicine) {
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("drug", medicine));
		activity.finish();
	}
}
