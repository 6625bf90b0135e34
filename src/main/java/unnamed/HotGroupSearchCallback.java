/*
 * Handles one page of hot groups. parseJsonData stores the decoded result.contact array in the
 * contacts field, and processData reads that field to append the page to the fragment's shared
 * list and redraw the adapter. A page of fewer than ten entries, or an empty one, marks the
 * fragment's last page. Every reply and every failure stops the list view's refresh and load-more
 * indicators and updates its refresh time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class HotGroupSearchCallback extends ApiClient.JsonResponseHandler {
	final HotGroupFragment owner;
	final Context context;

	HotGroupSearchCallback(HotGroupFragment owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	List<TbContact> contacts;

	@Override
	public void processData(String content) {
		if (contacts != null && contacts.size() > 0) {
			// A null context or a finishing activity skips the list update, but the indicators are
			// still stopped below.
			if (context != null && !owner.activity.isFinishing()) {
				owner.contacts.addAll(contacts);
				if (contacts.size() < 10) {
					owner.isLastPage = true;
					owner.listView.setPullRefreshEnable(true);
					owner.listView.setPullLoadEnable(false);
				} else {
					owner.listView.setPullLoadEnable(true);
				}
				if (owner.scrollListener != null) {
					// Sets the scroll listener's first-scroll flag again after new rows arrive.
					owner.scrollListener.setFirstScroll(true);
				}
				owner.adapter.setContacts(owner.contacts);
				owner.adapter.notifyDataSetChanged();
			}
		} else {
			// A null or empty page sets the last-page flag and turns off load-more.
			owner.isLastPage = true;
			owner.listView.setPullLoadEnable(false);
		}
		owner.listView.stopLoadMore();
		owner.listView.stopRefresh();
		owner.listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		// An empty body, a non-OK message or an empty contact string leaves contacts null, which
		// processData treats as the last page.
		if (!TextUtils.isEmpty(json)) {
			JSONObject response = new JSONObject(json);
			if ("OK".equals(response.optString("message"))) {
				JSONObject result = response.getJSONObject("result");
				if (!TextUtils.isEmpty(result.optString("contact"))) {
					contacts = (List<TbContact>) GsonUtils.createDefaultGson().fromJson(result.optString("contact"),
							new HotGroupSearchListTypeToken(this).getType());
				}
			}
		}

	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		owner.listView.stopRefresh();
		owner.listView.stopLoadMore();
		owner.listView.setRefreshTime(DateUtils.getCurrentTime());
		// Stops the indicators and returns false.
		return false;
	}

}
