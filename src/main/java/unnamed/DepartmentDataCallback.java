/*
 * Fetches the department sections for ClinicalGuideAllActivity and keeps them in this callback's
 * lists. parseJsonData clears both lists and, when the message is exactly "OK", fills sections
 * from result.sections. processData then gives each named department a sort letter, stores each
 * one as JSON in the "ClinicalGuide_key" preferences, and sorts the filtered copy held in
 * filterDateList. parseJsonData must run before processData, which reads what it left behind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideAllActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentDataCallback extends ApiClient.DefaultRequestListener {
    final ClinicalGuideAllActivity activity;

    public DepartmentDataCallback(ClinicalGuideAllActivity activity) {
        this.activity = activity;
    }
    List<ExcellentCaseDepartment> sections = new ArrayList<ExcellentCaseDepartment>();
    List<ExcellentCaseDepartment> filterDateList = new ArrayList<ExcellentCaseDepartment>();
    
    @Override
    public void parseJsonData(String data) throws JSONException {
        if (!TextUtils.isEmpty(data) && data != null) {
            JSONObject jsonObject;
                jsonObject = new JSONObject(data);
                GsonUtils.createDateGson();
                // Clearing happens before the message check, so a non-OK answer leaves no sections
                // and processData then commits an emptied preferences file.
                sections.clear();
                filterDateList.clear();
                if ("OK".equals(jsonObject.optString("message"))) {
                    JSONObject result = jsonObject.getJSONObject("result");
                    sections = GsonUtils.createDefaultGson().fromJson(result.optString("sections"), new DepartmentSectionTypeToken(this).getType());              
                }
        }
    }

    @Override
    public void processData(String data) {        
        SharedPreferences departmentSP = activity.getSharedPreferences("ClinicalGuide_key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = departmentSP.edit();
        // Editor.clear is applied first on commit, so keys left from a longer earlier list
        // disappear and only "0" to n-1 remain.
        editor.clear();
        String sortStr = null;
        for (int i = 0; i < sections.size(); i++) {
            ExcellentCaseDepartment section = sections.get(i);
            if (section.getClass() != null && section.getName() != null) {
                // The first pinyin letter is uppercased: a pinyin starting with "n" gives "N", and
                // any first character outside A–Z gives "#".
                sortStr = PinyinHelper.getInstance().getPinyin(section.getName()).substring(0, 1).toUpperCase(Locale.getDefault());
                if (sortStr.matches("[A-Z]")) {
                    section.setSortLetters(sortStr.toUpperCase());
                } else {
                    section.setSortLetters("#");
                }
                filterDateList.add(section);
            }
        }
        // Entries are saved in server order, before the sort below, so key "0" holds the first
        // department received, not the first alphabetically.
        for (int i = 0; i < filterDateList.size(); i++) {
            editor.putString(String.valueOf(i), GsonUtils.createDefaultGson().toJson(filterDateList.get(i)));
        }
        editor.commit();
        Collections.sort(filterDateList, new ExcellentCaseDepartmentComparator());        
    }
}
