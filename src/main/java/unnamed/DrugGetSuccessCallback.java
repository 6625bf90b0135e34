/*
 * Parses the server reply for the drug-get-success screen and pushes each piece into that activity
 * through its static accessors. On an "OK" message it sets the donation count and shows it in the
 * member count view, stores the apply list, and builds the header from applies, contacts and
 * counts, but only while the activity is on page 1. It then appends that page's donation details
 * to the activity's donation list, and the page's size decides whether pull-to-load stays enabled.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.cyvodex.ruyi.model.ex.MedicineDonationEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrugGetSuccessCallback extends ApiClient.JsonResponseHandler {
	final DrugGetSuccessActivity activity;

	public DrugGetSuccessCallback(DrugGetSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		return super.onFailure(error, content);
	}

	/**
	 * Holds the message of the last parsed reply; it is compared with "OK" ignoring case.
	 */
	String message = "";
	List<TbContact> contacts;

	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject objects = new JSONObject(json);
		message = objects.optString("message");
		if ("OK".equalsIgnoreCase(message)) {
			JSONObject result = objects.getJSONObject("result");
			DrugGetSuccessActivity.setCount(activity, result.optInt("donationCnt"));
			DrugGetSuccessActivity.getMemberCountView(activity)
					.setText(DrugGetSuccessActivity.getCount(activity) + "");
			int donationDetailCnt = result.optInt("donationDetailCnt");
			// The decoded contacts are used only to fill the header, so they take effect only on
			// page 1.
			contacts = (List<TbContact>) GsonUtils.createDefaultGson()
					.fromJson(result.getJSONArray("contacts").toString(),
							new DrugGetSuccessContactListType(this).getType());

			DrugGetSuccessActivity.setApplyList(
					activity,
					(List<MedicineApplyEx>) GsonUtils
							.createDefaultGson()
							.fromJson(result.getJSONArray("donationList")
											.toString(),
									new MedicineApplyListType(this).getType()));

			if (DrugGetSuccessActivity.getPageNum(activity) == 1) {
				DrugGetSuccessActivity.fillHeader(activity, activity.headerView,
						DrugGetSuccessActivity.getApplyList(activity), contacts,
						DrugGetSuccessActivity.getCount(activity), donationDetailCnt);
			}

			// A missing or null decoding result is replaced by an empty list below, so addAll and
			// the size check always have a list to work with.
			List<MedicineDonationEx> _donations = (List<MedicineDonationEx>) GsonUtils
					.createDefaultGson().fromJson(
							result.optString("donationDetail"),
							new MedicineDonationListType(this).getType());

			if (_donations == null) {
				_donations = new ArrayList<MedicineDonationEx>();
			}

			DrugGetSuccessActivity.getDonations(activity).addAll(_donations);
			// A page of fewer than 5 details is treated as the last page: for example, 3 items
			// turn load-more off, while 5 or more leave it on.
			if (_donations.size() < 5) {
				DrugGetSuccessActivity.getListView(activity).setPullLoadEnable(false);
			} else {
				DrugGetSuccessActivity.getListView(activity).setPullLoadEnable(true);
			}

		}
	}

}
