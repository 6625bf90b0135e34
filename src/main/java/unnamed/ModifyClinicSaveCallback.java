/*
 * Handles the save response for the clinic profile edit. On OK it copies only the self
 * introduction, medical education and academic research from the submitted doctor into the locally
 * stored profile, saves it and closes the screen. Any other message leaves the screen open with
 * nothing shown.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.ModifyclinicActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyClinicSaveCallback extends ApiClient.DefaultRequestListener {
    final ModifyclinicActivity activity;
    final DoctorEx doctor;
    String message;

    public ModifyClinicSaveCallback(ModifyclinicActivity activity, DoctorEx doctor) {
        this.activity = activity;
        this.doctor = doctor;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        message = object.getString("message");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            // Starting from the stored profile and copying three fields keeps every other stored
            // field as it was.
            DoctorEx cur = AppConfig.loadDoctor();
            cur.setSelfintrodction(doctor.getSelfintrodction());
            cur.setMedicalEducation(doctor.getMedicalEducation());
            cur.setAcademicResearch(doctor.getAcademicResearch());
            AppConfig.saveDoctor(cur);
            activity.finish();
        }
    }
}
