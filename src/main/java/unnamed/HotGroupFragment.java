/*
 * Fragment that lists hot groups in a pull-to-refresh XListView, paging through
 * doctor_searchHotGroup.action with type 5 and ten items per page. The adapter, the lazy icon
 * scroll listener, HotGroupItemClickListener and HotGroupSearchCallback all work on the same
 * contacts list object. The callback appends each page to that list and sets isLastPage. Refresh
 * empties the list and restarts at page 1; load-more advances pageNum and either requests the next
 * page or, once isLastPage is set, only resets the list view's loading state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HotGroupFragment extends BaseFragment implements View.OnClickListener, XListView.RefreshListener {

	private View rootView;
	XListView listView;
	GroupChatAdapter adapter;
	boolean isLastPage;
	/**
	 * Sent to the server as the page size; showContacts also uses it to judge whether an already
	 * filled list ended on a partial page.
	 */
	private final int pageSize = 10;
	private int pageNum = 1;
	LazyIconScrollListener scrollListener;
	List<TbContact> contacts = new ArrayList<TbContact>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.group_chat_view, container, false);
		listView = (XListView) rootView.findViewById(R.id.listview);
		scrollListener = new LazyIconScrollListener(activity, listView, contacts);
		listView.setOnScrollListener(scrollListener);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setRefreshListener(HotGroupFragment.this);
		adapter = new GroupChatAdapter(activity, contacts);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HotGroupItemClickListener(this));
		showContacts();
		return rootView;
	}

	/**
	 * The context goes to the callback, which skips the list update when it is null;
	 * ApiClient.showLoading is cleared before every request from this fragment.
	 */
	private void loadPage(Context context, int pageNum, int mode) {
		ApiClient.showLoading = false;
		RequestParams params = new RequestParams();
		params.addBodyParameter("key", "");
		params.addBodyParameter("pageNum", "" + pageNum);
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("type", 5 + "");
		ApiClient.callServerApi(activity, "doctor_searchHotGroup.action", params, new HotGroupSearchCallback(this, context));
	}

	@Override
	public void onRefresh() {
		// Refresh empties the shared list in place and restarts at page 1, so the adapter and the
		// scroll listener keep seeing the same list.
		contacts.clear();
		adapter.notifyDataSetChanged();
		pageNum = 1;
		isLastPage = false;
		loadPage(activity, pageNum, 1);

	}

	@Override
	public void onLoadMore() {
		// pageNum goes up even when no request follows, so after the last page it keeps growing
		// until onRefresh sets it back to 1.
		pageNum++;
		if (isLastPage) {
			listView.setPullLoadEnable(false);
			listView.setPullRefreshEnable(true);
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime(DateUtils.getCurrentTime());
		} else {
			loadPage(activity, pageNum, 1);
		}
	}

	/**
	 * A list that is already filled is shown as is: a size not divisible by 10, for example 23,
	 * marks the last page, while exactly 20 leaves load-more on. An empty list triggers a load of
	 * page pageNum.
	 */
	private void showContacts() {
		if (contacts != null && contacts.size() > 0) {
			adapter.setContacts(contacts);
			adapter.notifyDataSetChanged();
			if (contacts.size() % pageSize != 0) {
				isLastPage = true;
				listView.setPullRefreshEnable(true);
				listView.setPullLoadEnable(false);
			} else {
				listView.setPullLoadEnable(true);
			}
		} else {
			loadPage(activity, pageNum, 1);
		}
	}

	@Override
	public void onClick(View v) {

	}
}
