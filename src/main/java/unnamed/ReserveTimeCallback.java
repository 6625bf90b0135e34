/*
 * Loads the doctor's saved weekly clinic times and builds one weekday group per day on
 * ReserveClinicTimeActivity. parseJsonData stores the parsed OutPatientReserve in activity.reserve
 * when message is OK and a result object exists. processData then adds seven groups, Monday to
 * Sunday, passing each day's value as a string, or an empty string for every day when nothing was
 * loaded.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutPatientReserve;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReserveTimeCallback extends ApiClient.DefaultRequestListener {

	final ReserveClinicTimeActivity activity;

	public ReserveTimeCallback(ReserveClinicTimeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		String msg = jsonObject.getString("message");
		if ("OK".equalsIgnoreCase(msg)) {
			JSONObject result = jsonObject.optJSONObject("result");
			// A missing result object leaves activity.reserve as it was, so processData may still
			// use an earlier value or fall back to empty days.
			if (result != null) {
				activity.reserve = (OutPatientReserve) GsonUtils.createDefaultGson().fromJson(
						result.optString("outpatientTime"),
						new OutPatientReserveTypeToken(this).getType());
			}
		}
	}

	@Override
	public void processData(String json) {
		// Each day's value is converted to text by concatenating it with an empty string.
		if (activity.reserve != null) {
			// 设置日的选择
			activity.addWeekGroup("星期一",
					activity.reserve.getOnMonday() + "");
			activity.addWeekGroup("星期二",
					activity.reserve.getOnTuesday() + "");
			activity.addWeekGroup("星期三",
					activity.reserve.getOnWednesday() + "");
			activity.addWeekGroup("星期四",
					activity.reserve.getThursday() + "");
			activity.addWeekGroup("星期五",
					activity.reserve.getFriday() + "");
			activity.addWeekGroup("星期六",
					activity.reserve.getOnSaturday() + "");
			activity.addWeekGroup("星期天",
					activity.reserve.getSunday() + "");
		} else {
			// 设置日的选择
			activity.addWeekGroup("星期一", "");
			activity.addWeekGroup("星期二", "");
			activity.addWeekGroup("星期三", "");
			activity.addWeekGroup("星期四", "");
			activity.addWeekGroup("星期五", "");
			activity.addWeekGroup("星期六", "");
			activity.addWeekGroup("星期天", "");
		}
	}
}
