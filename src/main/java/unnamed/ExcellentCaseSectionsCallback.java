/*
 * Loads the department sections for the case screen and builds the department filter from them.
 * parseJsonData stores the sections on the activity when the reply's message is OK; otherwise it
 * dismisses the loading dialogs and shows the server's messageContent. processData reads that
 * stored list, so it depends on parsing having stored it first.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcellentCaseSectionsCallback extends ApiClient.DefaultRequestListener {
    final ExcellentCaseActivity activity;

    public ExcellentCaseSectionsCallback(ExcellentCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processData(String json) {
        for (int i = 0; i < ExcellentCaseActivity.getDepartments(this.activity).size(); i++) {
            String pinyin = PinyinHelper.getInstance().getPinyin(ExcellentCaseActivity.getDepartments(this.activity).get(i).getName());
            // Only the first character of the pinyin is kept and upper-cased; for example, a name
            // whose pinyin is "abc" gives "A".
            String sortString = pinyin.substring(0, 1).toUpperCase(Locale.getDefault());
            // Any first character outside A to Z, such as a digit, puts the department under "#".
            if (sortString.matches("[A-Z]")) {
                ExcellentCaseActivity.getDepartments(this.activity).get(i).setSortLetters(sortString.toUpperCase());
            } else {
                ExcellentCaseActivity.getDepartments(this.activity).get(i).setSortLetters("#");
            }
        }
        // The sort runs in place after every department has its letter, and the same list object
        // is then passed to the filter view.
        Collections.sort(ExcellentCaseActivity.getDepartments(this.activity), new ExcellentCaseDepartmentComparator());
        ExcellentCaseActivity.setFilterPopup(this.activity, new DepartmentFilterView(this.activity, ExcellentCaseActivity.getDepartmentLayout(this.activity), ExcellentCaseActivity.getDepartments(this.activity)));
        // The activity itself receives the department chosen in the filter popup.
        ExcellentCaseActivity.getFilterPopup(this.activity).setOnDepartmentSelectedListener(this.activity);
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        // An empty or null reply returns early and leaves the stored departments as they were.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject result = new JSONObject(json);
        GsonUtils.createDateGson();
        if ("OK".equals(result.optString("message"))) {
            JSONObject data = result.getJSONObject("result");
            ExcellentCaseActivity.setDepartments(this.activity, (List) GsonUtils.createDefaultGson().fromJson(data.optString("sections"), new ExcellentCaseSectionsType(this).getType()));
            return;
        }
        LoadingDialogUtil.dismissAll();
        // The toast shows the server's own messageContent text.
        Toast.makeText(ExcellentCaseActivity.getContextOf(this.activity), result.optString("messageContent"), Toast.LENGTH_SHORT).show();
    }
}
