/*
 * Turns the server's global search response into the search screen's lists. parseJsonData fills
 * four typed lists in fields from the raw body; processData copies them into the activity's shared
 * lists and posts code 2 to the screen's handler. A failure posts the same code, so the screen
 * still refreshes with the lists it holds.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.model.ClinicalPath;
import com.cyvodex.ruyi.model.GoodCase;
import com.cyvodex.ruyi.model.Medicine;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局搜索结果监听
 */
public class SearchResultCallback extends ApiClient.DefaultRequestListener {
    /**
     * These fields carry the parsed response from parseJsonData to processData; a response that is
     * not ok parses no lists into them.
     */
    String message;
    JSONObject result;
    ArrayList<ContactEx> contacts;
    ArrayList<ClinicalPath> clinicalPaths;
    ArrayList<GoodCase> goodCases;
    ArrayList<Medicine> medicines;

    final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable error, String strMsg) {
        // Posting code 2 on failure makes the handler apply the lists it already holds, after
        // which it schedules the loading dialog's dismissal.
        SearchActivity.getHandler(activity).sendEmptyMessage(2);
        return super.onFailure(error, strMsg);
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        Gson gson = GsonUtils.createDefaultGson();
        JSONObject jsonObj = new JSONObject(data);
        message = jsonObj.optString("message");
        // The check ignores case, so ok and OK both succeed; any other message shows the server's
        // messageContent as a toast.
        if ("ok".equalsIgnoreCase(message)) {
            result = jsonObj.optJSONObject("result");
            contacts = gson.fromJson(result.optJSONArray("contact")
                .toString(), new ContactListType(this).getType());
            clinicalPaths = gson.fromJson(
                result.optJSONArray("clinicalPaths").toString(),
                    new ClinicalPathListType(this).getType());
            goodCases = gson.fromJson(
                result.optJSONArray("godCases").toString(), new GoodCaseListType(this).getType());
            medicines = gson.fromJson(
                result.optJSONArray("medicines").toString(), new MedicineListType(this).getType());
        } else {
            activity.showToast(jsonObj.optString("messageContent"));
        }
    }

    @Override
    public void processData(String data) {
        // Contacts are split by type code into four activity lists, each cleared first: 1 to
        // search doctors, 2 to patients, 8 to doctors and 3 to about group chats, and other codes
        // are dropped. A type 8 contact thus appears through the public contact adapter.
        if (contacts != null) {
            SearchActivity.getSearchDoctorContacts(activity).clear();
            SearchActivity.getSearchPatientContacts(activity).clear();
            SearchActivity.getDoctors(activity).clear();
            SearchActivity.getAboutGroupChats(activity).clear();
            for (ContactEx contact : contacts) {
                if ("1".equals(contact.getType())) {
                    SearchActivity.getSearchDoctorContacts(activity).add(contact);
                } else if ("2".equals(contact.getType())) {
                    SearchActivity.getSearchPatientContacts(activity).add(contact);
                } else if ("8".equals(contact.getType())) {
                    SearchActivity.getDoctors(activity).add(contact);
                } else if ("3".equals(contact.getType())) {
                    SearchActivity.getAboutGroupChats(activity).add(contact);
                }
            }
        }

        if (clinicalPaths != null) {
            SearchActivity.getDownloads(activity).clear();
            // Each clinical path becomes a download record keyed by its id; the department id
            // fills both departID and code, and the department name goes into firstName.
            for (int i = 0; i < clinicalPaths.size(); i++) {
                ClinicalPath path = clinicalPaths.get(i);
                TbDownloadInfo info = new TbDownloadInfo();
                info.setId(String.valueOf(path.getId()));
                info.setClinicalTitle(path.getClinicalTitle());
                info.setFileUrl(path.getClinicalUrl());
                info.setDepartID(path.getDepartID());
                info.setCode(path.getDepartID());
                info.setFirstName(path.getDepartName());
                info.setCreateTime(path.getCreateTime());
                // A stored record found by file URL supplies length, save name, path, progress and
                // state, so a file already fetched or paused shows that status.
                TbDownloadInfo local = ChatDao.getDownloadInfo(String
                        .valueOf(path.getClinicalUrl()));
                if (local != null) {
                    info.setFileLength(local.getFileLength());
                	info.setFileSaveName(local.getFileSaveName());
                	info.setFileSavePath(local.getFileSavePath());
                	info.setCurrentLength(local.getCurrentLength());
                	info.setState(local.getState());
                }
                // The contains check relies on TbDownloadInfo equality to skip repeated paths.
                if (!SearchActivity.getDownloads(activity).contains(info)) {
                	SearchActivity.getDownloads(activity).add(info);
                }
            }
        }

        if (goodCases != null) {
            // Good cases are kept in the good cases list, which the case adapter reads.
            SearchActivity.getGoodCases(activity).clear();
            for (GoodCase goodCase : goodCases) {
                SearchActivity.getGoodCases(activity).add(goodCase);
            }
        }

        if (medicines != null) {
            SearchActivity.getMedicines(activity).clear();
            for (Medicine medicine : medicines) {
                SearchActivity.getMedicines(activity).add(medicine);
            }
        }

        // Code 2 is posted after every list above has been replaced, so the handler reads a
        // complete set.
        SearchActivity.getHandler(activity).sendEmptyMessage(2);
    }
}
