/*
 * Applies a loaded prescription template and its drug list to the edit screen. parseJsonData fills
 * template and drugs. processData either merges them into the current template (template mode) or
 * replaces it, then rebuilds the drug rows with a blank row at the end. Finally it fills the
 * advice text, sets the title and clears the loading flag.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.model.PrescriptionTemplate;
import com.cyvodex.ruyi.model.TemplateDrug;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开处方页面模板加载回调。
 *
 */
public class PrescriptionTemplateLoadCallback extends ApiClient.DefaultRequestListener {

    PrescriptionTemplate template;
    List<TemplateDrug> drugs;
    final PrescriptionEditActivity activity;

    public PrescriptionTemplateLoadCallback(PrescriptionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String responseBody) throws JSONException {
        JSONObject json = new JSONObject(responseBody);
        Gson gson = GsonUtils.createDefaultGson();
        // getString throws JSONException if "template" or "drugs" is missing.
        template = gson.fromJson(json.getString("template"), PrescriptionTemplate.class);
        drugs = gson.fromJson(json.getString("drugs"), new TemplateDrugListTypeToken(this).getType());
    }

    @Override
    public void processData(String responseBody) {
        if (PrescriptionEditActivity.isTemplateMode(activity)) {
            if (PrescriptionEditActivity.getTemplate(activity) == null) {
                PrescriptionEditActivity.setTemplate(activity, new PrescriptionTemplate());
            }
            // When the current advice is empty, or the loaded advice is null or already contained
            // in it, the current advice is only filled if empty. Current "" and loaded "B" give
            // "B"; current "AB" and loaded "B" stay "AB".
            if (StringUtils.isEmpty(PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice()) ||
                template.getDoctorAdvice() == null ||
                PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice().indexOf(template.getDoctorAdvice()) != -1) {
                if (StringUtils.isEmpty(PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice())) {
                    PrescriptionEditActivity.getTemplate(activity).setDoctorAdvice(template.getDoctorAdvice());
                }
            } else {
                if (StringUtils.isEmpty(PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice())) {
                    PrescriptionEditActivity.getTemplate(activity).setDoctorAdvice(template.getDoctorAdvice());
                } else {
                    // Reached when both pieces of advice are present and the loaded one is new:
                    // current "A" and loaded "B" give "A\nB".
                    PrescriptionEditActivity.getTemplate(activity).setDoctorAdvice(
                        PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice() +
                            "\n" + template.getDoctorAdvice());
                }
            }
            for (TemplateDrug drug : drugs) {
                // Clearing the id and setting the current template's id makes each loaded drug a
                // copy attached to the template being edited. That id may be null if the template
                // was just created above.
                drug.setId(null);//拷贝模板
                drug.setTemplateId(PrescriptionEditActivity.getTemplate(activity).getId());
            }

            PrescriptionEditActivity.setTemplateLoaded(activity, true);
        } else {
            // Outside template mode the loaded template replaces the activity's template.
            PrescriptionEditActivity.setTemplate(activity, template);
        }
        // A blank TemplateDrug is added last, keeping the trailing empty row that onAddDrug and
        // onDelete rely on.
        drugs.add(new TemplateDrug());
        for (TemplateDrug drug : drugs) {
            PrescriptionEditActivity.addDrugItem(activity, drug);
        }
        PrescriptionEditActivity.refreshDrugList(activity);
        if (!StringUtils.isEmpty(PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice())) {
            PrescriptionEditActivity.getAdviceView(activity).setText(PrescriptionEditActivity.getTemplate(activity).getDoctorAdvice());
        } else {
            // Empty advice falls back to a string resource.
            PrescriptionEditActivity.getAdviceView(activity).setText(R.string.OpenPrescriptionActivity006);// 医嘱就写这个
        }

        if (!PrescriptionEditActivity.isTemplateMode(activity)
            && PrescriptionEditActivity.getPageType(activity).equals("1")) {
            // A null description is joined as the text "null".
            activity.setTitle("用药建议："
                + (PrescriptionEditActivity.getTemplate(activity)
                    .getDescription()));
            PrescriptionEditActivity.setTemplateName(activity, PrescriptionEditActivity.getTemplate(activity)
                .getDescription());
        }
        // The loading flag is cleared only after all rows and text are in place.
        PrescriptionEditActivity.setLoading(activity, false);
    }
}
