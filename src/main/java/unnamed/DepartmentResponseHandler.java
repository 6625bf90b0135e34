/*
 * Loads the department list for SortDepartmentCaseActivity from a JSON response. parseJsonData
 * stores the "sections" array on the activity when message is "OK"; otherwise it dismisses loading
 * dialogs and toasts messageContent. processData reads the list parseJsonData stored and creates
 * the adapter on first use. It then gives each department a sort letter from the first letter of
 * its name's pinyin, sorts with ExcellentCaseDepartmentComparator and refreshes the list.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.home.SortDepartmentCaseActivity;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentResponseHandler extends ApiClient.DefaultRequestListener {

    final SortDepartmentCaseActivity activity;

    public DepartmentResponseHandler(SortDepartmentCaseActivity activity) {


        this.activity = activity;


    }


    @Override


    public void parseJsonData(String json) throws JSONException {


        // An empty or null response is ignored and nothing is stored.
        if (!TextUtils.isEmpty(json)) {


            JSONObject jsonObj = new JSONObject(json);


            GsonUtils.createDateGson();


            String message = jsonObj.optString("message");


            // The match is case-sensitive: only "OK" is accepted here.
            if ("OK".equals(message)) {


                // getJSONObject throws JSONException when "result" is missing, and that exception
                // leaves parseJsonData.
                JSONObject jsonResult = jsonObj.getJSONObject("result");


                Gson gson = GsonUtils.createDefaultGson();


                SortDepartmentCaseActivity.setDepartments(activity, gson.fromJson(jsonResult.optString("sections"), new DepartmentListTypeToken(this).getType()));


            } else {


                LoadingDialogUtil.dismissAll();


                String messageContent = jsonObj.optString("messageContent");


                Toast.makeText(SortDepartmentCaseActivity.getViewContext(activity), messageContent, Toast.LENGTH_SHORT).show();


            }


        }


    }


    @Override


    public void processData(String data) {


        // The adapter is created and attached only once; later calls reuse it.
        if (SortDepartmentCaseActivity.getAdapter(activity) == null) {


            SortDepartmentCaseActivity.setAdapter(activity, new DepartmentAdapter(SortDepartmentCaseActivity.getPageContext(activity), SortDepartmentCaseActivity.getDepartments(activity)));


            SortDepartmentCaseActivity.getListView(activity).setAdapter(SortDepartmentCaseActivity.getAdapter(activity));


        }


        for (int i = 0, length = SortDepartmentCaseActivity.getDepartments(activity).size(); i < length; ++i) {


            // Example: a name whose pinyin starts with "n" gets "N"; a pinyin starting with a
            // digit or symbol fails the [A-Z] test and gets "#".
            String pinyin = PinyinHelper.getInstance().toPinyin(SortDepartmentCaseActivity.getDepartments(activity).get(i).getName());


            String sortLetter = (pinyin).substring(0, 1).toUpperCase(Locale.getDefault());


            if (sortLetter.matches("[A-Z]")) {


                SortDepartmentCaseActivity.getDepartments(activity).get(i).setSortLetters(sortLetter.toUpperCase());


            } else {


                SortDepartmentCaseActivity.getDepartments(activity).get(i).setSortLetters("#");


            }


        }


        // Sorting works in place on the activity's list; the same list is then handed to the
        // adapter and redrawn.
        Collections.sort(SortDepartmentCaseActivity.getDepartments(activity), new ExcellentCaseDepartmentComparator());


        SortDepartmentCaseActivity.getAdapter(activity).setDepartments(SortDepartmentCaseActivity.getDepartments(activity));


        SortDepartmentCaseActivity.getAdapter(activity).notifyDataSetChanged();


    }


}
