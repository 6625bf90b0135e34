/*
 * Loads a doctor's weekly time schedule. parseJsonData turns the response into a DoctorTime stored
 * on the activity. processData then adds one slot group per weekday from it, Monday to Sunday, and
 * only after that installs the save button. processData reads the stored DoctorTime, so it depends
 * on parseJsonData having run first.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;
import com.cyvodex.ruyi.model.DoctorTime;

import org.json.JSONException;

public class DoctorTimeLoadHandler extends ApiClient.DefaultRequestListener {
    final TelephoneTimeActivity activity;

    public DoctorTimeLoadHandler(TelephoneTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        TelephoneTimeActivity.setDoctorTime(activity,GsonUtils.createDefaultGson().fromJson(data, DoctorTime.class));
        // If Gson yields null, an empty DoctorTime is stored instead, so the getters in
        // processData always have an object to call.
        if (TelephoneTimeActivity.getDoctorTime(activity) == null)
            TelephoneTimeActivity.setDoctorTime(activity, new DoctorTime());
    }

    @Override
    public void processData(String data) {
        // Each call pairs a weekday label with that day's field. The order of these calls is the
        // order in which the groups are added.
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期一", TelephoneTimeActivity.getDoctorTime(activity).getOnMonday());
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期二", TelephoneTimeActivity.getDoctorTime(activity).getOnTuesday());
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期三", TelephoneTimeActivity.getDoctorTime(activity).getOnWednesday());
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期四", TelephoneTimeActivity.getDoctorTime(activity).getThursday());
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期五", TelephoneTimeActivity.getDoctorTime(activity).getFriday());
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期六", TelephoneTimeActivity.getDoctorTime(activity).getOnSaturday());
        TelephoneTimeActivity.addDaySlotsOf(activity, "星期天", TelephoneTimeActivity.getDoctorTime(activity).getSunday());
        // The save button is set only here, so saving is offered only once the weekday groups
        // exist.
        activity.setRightButton(R.string.save, new SaveTimeClickListener(this));
    }

}
