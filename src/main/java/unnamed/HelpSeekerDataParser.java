/*
 * Parses one page of help-seeker applies from a JSON reply and writes it into HelpSeekerActivity's
 * list, adapter and XListView through the activity's static accessors. Page 1 replaces the list
 * and later pages append to it. The page size decides whether load-more stays on. Any message
 * other than ok only shows a toast.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.HelpSeekerActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpSeekerDataParser extends ApiClient.JsonResponseHandler {
    final HelpSeekerActivity activity;

	public HelpSeekerDataParser(HelpSeekerActivity activity) {
		super();
        this.activity = activity;
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		  JSONObject obj = new JSONObject(json);
	        // The message check ignores case, so both OK and ok count as success.
	        if ("ok".equalsIgnoreCase(obj.optString("message"))) {
	            JSONObject result = obj.optJSONObject("result");
	            // applyList arrives as a JSON string inside result and is decoded by Gson through
	            // the type token.
	            List<MedicineApplyEx> applies = (List) GsonUtils.getGson().fromJson(result.optString("applyList"), new HelpSeekerMedicineApplyListType(this).getType());
	            // An empty page on a list that already has entries means the end was reached, so a
	            // toast is shown and load-more is turned off. An empty first page clears the list.
	            if (applies == null || applies.size() <= 0) {
	                // A later page that comes back empty while the list is also empty falls
	                // through both branches and changes nothing.
	                if (HelpSeekerActivity.getPageIndex(this.activity) == 1) {
	                    HelpSeekerActivity.getApplyList(this.activity).clear();
	                    HelpSeekerActivity.getAdapter(this.activity).notifyDataSetChanged();
	                    HelpSeekerActivity.getListView(this.activity).setPullLoadEnable(false);
	                } else if (HelpSeekerActivity.getApplyList(this.activity).size() > 0) {
	                    this.activity.showToast("\u6682\u65e0\u66f4\u591a\u6c42\u52a9\u8005");
	                    HelpSeekerActivity.getListView(this.activity).setPullLoadEnable(false);
	                }
	            } else {
	                if (HelpSeekerActivity.getPageIndex(this.activity) == 1) {
	                    HelpSeekerActivity.getApplyList(this.activity).clear();
	                    HelpSeekerActivity.getApplyList(this.activity).addAll(applies);
	                    HelpSeekerActivity.getAdapter(this.activity).notifyDataSetChanged();
	                } else {
	                    HelpSeekerActivity.getApplyList(this.activity).addAll(applies);
	                    HelpSeekerActivity.getAdapter(this.activity).notifyDataSetChanged();
	                }
	                // Pull-to-refresh is turned back on after any non-empty page.
	                HelpSeekerActivity.getListView(this.activity).setPullRefreshEnable(true);
	                // a full page means more entries may follow
	                if (applies.size() >= 10) {
	                    HelpSeekerActivity.getListView(this.activity).setPullLoadEnable(true);
	                } else {
	                    // A short page, for example 7 entries, is taken as the last one, so
	                    // load-more goes off.
	                    HelpSeekerActivity.getListView(this.activity).setPullLoadEnable(false);
	                }
	            }
	        } else {
	            // Any other message, including a missing one, shows the fixed error toast and
	            // leaves the list as it was.
	            this.activity.showToast("\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25");
	        }
	}
}
