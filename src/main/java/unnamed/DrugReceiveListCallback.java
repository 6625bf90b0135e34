package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.FreeMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of free-medicine applications into DrugReceiveXListViewActivity and stores the
 * two unread counts.
 */
public class DrugReceiveListCallback extends ApiClient.JsonResponseHandler {
	final DrugReceiveXListViewActivity activity;

	public DrugReceiveListCallback(DrugReceiveXListViewActivity drugReceiveXListViewActivity) {
		this.activity = drugReceiveXListViewActivity;
	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		DrugReceiveXListViewActivity.finishLoadingOf(activity);
		error.printStackTrace();
		return super.onFailure(error, content);
	}

	/**
	 * processData only clears the loading state. The list itself is updated in parseJsonData.
	 */
	@Override
	public void processData(String data) {
		ApiClient.showLoading = false;
		DrugReceiveXListViewActivity.finishLoadingOf(activity);
	}

	String message;

	@Override
	public void parseJsonData(String json) throws JSONException {
		super.parseJsonData(json);
		if (!TextUtils.isEmpty(json)) {
			// Refresh and load-more indicators stop for any non-empty response, before message is
			// checked.
			DrugReceiveXListViewActivity.getListView(activity).stopRefresh();
			DrugReceiveXListViewActivity.getListView(activity).stopLoadMore();
			JSONObject jsonObject = new JSONObject(json);
			message = jsonObject.optString("message");
			if ("OK".equals(message)) {
				JSONObject result = jsonObject.getJSONObject("result");
				result.optJSONObject("medicineApplyDetail");
				int offerUnReadCnt = result.optInt("offerUnReadCnt");
				// Counts are stored per doctor, with the doctor id prefixed to the key. For
				// example, id 42 gives "42unDonReadcnt".
				AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "unDonReadcnt", offerUnReadCnt+"");
				DrugReceiveXListViewActivity.setUnreadCount(activity,result.optInt("askUnReadCnt"));
				AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "unGetReadcnt", DrugReceiveXListViewActivity.getUnreadCount(activity) + "");
				List<FreeMedicine> freeMedicines = GsonUtils.createDefaultGson().fromJson(
						result.optString("medicineApplyDetail"), new FreeMedicineListType(this).getType());

				// Page 1 replaces the list, and later pages append to it.
				if (DrugReceiveXListViewActivity.getPageNum(activity) == 1) {
					DrugReceiveXListViewActivity.getFreeMedicines(activity).clear();
				}
				DrugReceiveXListViewActivity.getFreeMedicines(activity).addAll(freeMedicines);

				DrugReceiveXListViewActivity.getAdapter(activity).notifyDataSetChanged();
				// Only a full page of 10 or more keeps pull-to-load on. Fewer means no further
				// page.
				if (freeMedicines!= null && freeMedicines.size() >= 10) {
					DrugReceiveXListViewActivity.getListView(activity).setPullLoadEnable(true);
				} else {
					DrugReceiveXListViewActivity.getListView(activity).setPullLoadEnable(false);
				}
			} else if (message.equalsIgnoreCase("err")) {
				DrugReceiveXListViewActivity.finishLoadingOf(activity);
			}

		}

	}

}
