/*
 * Loads department sections for ClinicalGuideActivity and shows them in its letter-grouped list.
 * When the message is exactly "OK", parseJsonData stores the parsed list on the activity;
 * otherwise it dismisses loading dialogs and toasts messageContent. processData builds the adapter
 * on first use and rebuilds the activity's departments list from the sections, giving each a sort
 * letter. It then saves them to the "ClinicalGuide_key" preferences and sorts them for display.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentSectionCallback extends ApiClient.DefaultRequestListener {
    final ClinicalGuideActivity activity;

    public DepartmentSectionCallback(ClinicalGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        if (!TextUtils.isEmpty(data) && data != null) {
            JSONObject jsonObject;
            jsonObject = new JSONObject(data);
            GsonUtils.createDateGson();
            if ("OK".equals(jsonObject.optString("message"))) {
                JSONObject result = jsonObject.getJSONObject("result");
                List<ExcellentCaseDepartment> sections = GsonUtils.createDefaultGson().fromJson(result.optString("sections"), new ClinicalGuideDepartmentListTypeToken(this).getType());
                ClinicalGuideActivity.setSections(activity,sections);
            } else {
                LoadingDialogUtil.dismissAll();
                Toast.makeText(ClinicalGuideActivity.getToastContext(activity), jsonObject.optString("messageContent"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void processData(String data) {
        // The adapter is created once around the activity's departments list, and later answers
        // reuse it.
        if (ClinicalGuideActivity.getAdapter(activity) == null) {
            ClinicalGuideActivity.setAdapter(activity,new DepartmentAdapter(ClinicalGuideActivity.getAdapterContext(activity), ClinicalGuideActivity.getDepartments(activity)));
            ClinicalGuideActivity.getListView(activity).setAdapter(ClinicalGuideActivity.getAdapter(activity));
        }
        SharedPreferences departmentSP = activity.getSharedPreferences("ClinicalGuide_key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = departmentSP.edit();
        editor.clear();
        // Departments are rebuilt from scratch each time, so a repeated load adds no duplicate
        // rows.
        ClinicalGuideActivity.getDepartments(activity).clear();
        String sortStr = null;
        for (int i = 0; i < ClinicalGuideActivity.getSections(activity).size(); i++) {
            ExcellentCaseDepartment section = ClinicalGuideActivity.getSections(activity).get(i);
            if (section.getClass() != null && section.getName() != null) {
                // A pinyin starting with "x" gives "X". Any first character that is not A–Z after
                // uppercasing is grouped under "#", which the side bar can target too.
                sortStr = PinyinHelper.getInstance().getPinyin(section.getName()).substring(0, 1).toUpperCase(Locale.getDefault());
                if (sortStr.matches("[A-Z]")) {
                    section.setSortLetters(sortStr.toUpperCase());
                } else {
                    section.setSortLetters("#");
                }
                ClinicalGuideActivity.getDepartments(activity).add(section);
            }
        }
        // Keys are the indices "0", "1" and so on, written in server order. Editor.clear is
        // applied first at commit, which removes leftovers from a longer earlier list.
        for (int i = 0; i < ClinicalGuideActivity.getDepartments(activity).size(); i++) {
            editor.putString(String.valueOf(i), GsonUtils.createDefaultGson().toJson(ClinicalGuideActivity.getDepartments(activity).get(i)));
        }
        editor.commit();
        // Sorting happens only after saving, so the screen shows the
        // ExcellentCaseDepartmentComparator order while the stored indices keep server order.
        Collections.sort(ClinicalGuideActivity.getDepartments(activity), new ExcellentCaseDepartmentComparator());
        ClinicalGuideActivity.getAdapter(activity).setDepartments(ClinicalGuideActivity.getDepartments(activity));
        ClinicalGuideActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
