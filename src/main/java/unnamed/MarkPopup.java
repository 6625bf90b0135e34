/*
 * Shows mark search results in a drop-down list with pull-to-load paging and expands
 * "label(alias,…)" names into separate entries. loadMarks fetches ten items per page from ChatDao,
 * flattens and de-duplicates them through filterMarks, and hands the result to the
 * MarkSelectionListener. seenNames and page carry state between calls, so later pages drop names
 * shown earlier; reset clears both. setMarkSelectionListener must run before any load, because
 * loadMarks calls the listener without a null check.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MarkDataEx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MarkPopup implements XListView.RefreshListener {
	private PopupWindow popupWindow;
	private XListView listView;
	private MarkListAdapter adapter;
	private String query;
	/**
	 * One-based page index passed to ChatDao.searchMarkItems; bumped by onLoadMore and set back to
	 * 1 by onRefresh, reset and a changed query.
	 */
	private int page = 1;
	/**
	 * Names already delivered in this search; filterMarks drops any entry whose name is here, so a
	 * name appears at most once across all loaded pages.
	 */
	public Set<String> seenNames = new HashSet<String>();
	private MarkSelectionListener listener;
	/**
	 * Same list instance the adapter displays; refresh only tells the adapter to redraw it.
	 */
	List<MarkData> marks;

	public MarkPopup(Activity activity, List<MarkData> marks) {
		this.marks = marks;
		adapter = new MarkListAdapter(marks, activity);

		View view = LayoutInflater.from(activity).inflate(
				R.layout.lable_listview, null);
		listView = (XListView) view.findViewById(R.id.lable_popup_listView);
		listView.setAdapter(adapter);
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		// Load-more starts enabled and pull-to-refresh is off; loadMarks switches load-more off
		// when a page comes back with fewer than ten items.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setRefreshTime(activity.getResources().getString(
				R.string.xlistview_header_hint_time));
		listView.setItemsCanFocus(false);
		listView.setHintTextColor(R.color.black);
		listView.setRefreshListener(this);
		
		popupWindow = new FocusablePopupWindow(this, view, ViewGroup.LayoutParams.MATCH_PARENT,
			     ViewGroup.LayoutParams.WRAP_CONTENT);
		
		popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(
				R.color.transparent2));
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		// Replaces the color background set just above, so the popup ends up with the empty
		// BitmapDrawable.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(false);
		
	}

	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public void refresh() {
		adapter.notifyDataSetChanged();
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	/**
	 * After a mark is picked: the next search starts over at page 1 with no names seen, and the
	 * popup closes.
	 */
	public void reset() {
		page = 1;
		query = null;
		seenNames.clear();
		dismiss();
	}

	public void showAt(View anchor) {
		popupWindow.showAsDropDown(anchor);
	}

	public void setMarkSelectionListener(MarkSelectionListener l) {
		this.listener = l;
		adapter.setMarkSelectionListener(l);
	}

	public List<MarkData> loadMarks(String query, String keyName, String pageNumber) {
		// keyName "1" starts a fresh de-duplication, so names seen on earlier pages may show
		// again.
		if ("1".equals(keyName)) {
			seenNames.clear();
		}
		// Page resets to 1 when the query changes, or when pageNumber is "100" and the query is
		// unchanged or none is stored yet; onRefresh and onLoadMore pass nulls so neither reset
		// fires and their own page value is kept.
		if (StringUtils.isEmpty(this.query) || this.query.equals(query)) {
			if ("100".equals(pageNumber)) {
				page = 1;
			}
		} else {
			page = 1;
		}
		// An empty query is still searched but does not overwrite the stored one, so the next
		// paging call uses the earlier query.
		if (!StringUtils.isEmpty(query)) {
			this.query = query;
		}
		List<MarkData> markList = new ArrayList<MarkData>();
		List<MarkData> temp = ChatDao.searchMarkItems(query, 10, page);
		// A short page (under ten items) means no further page, so pull-to-load is turned off; a
		// full page keeps it on.
		if (temp.size() < 10) {
			listView.setPullLoadEnable(false);
		} else {
			listView.setPullLoadEnable(true);
		}
		List<MarkData> filtered = filterMarks(temp);
		// temp is cleared and refilled with the filtered entries, so the list returned and the
		// list given to onMarksLoaded are the same object.
		temp.clear();
		markList.addAll(filtered);
		if (markList.size() > 0) {
			temp.addAll(markList);
		}
		listener.onMarksLoaded(temp);
		return temp;
	}

	public List<MarkData> filterMarks(List<MarkData> list) {
		// CopyOnWriteArrayList iterates over a snapshot, which lets the second loop remove entries
		// while walking the list without a ConcurrentModificationException.
		List<MarkData> ListData = new CopyOnWriteArrayList<MarkData>();
		for (MarkData marks : list) {
			if ("1".equals(marks.getType())) {
				// names look like "label(alias1,alias2)"; each alias becomes its own entry
				if (marks.getName().contains("(")) {
					// Drops the trailing ")" and keeps the text before "(": for
					// "Flu(Flu,Influenza)" this gives "Flu", added as a MarkDataEx; the part after
					// "(" is "Flu,Influenza".
					String labelName = marks.getName()
							.substring(0, marks.getName().length() - 1)
							.split("\\(")[0];
					MarkDataEx markTrue = new MarkDataEx();
					markTrue.setName(labelName);
					markTrue.setId(marks.getId());
					markTrue.setType(marks.getType());
					ListData.add(markTrue);
					String markAlias = marks.getName()
							.substring(0, marks.getName().length() - 1)
							.split("\\(")[1];
					if (markAlias.contains(",")) {
						String[] labelaliases = markAlias.split(",");
						for (int i = 0; i < labelaliases.length; i++) {
							// An alias equal to the label is skipped; in the example only
							// "Influenza" becomes an extra MarkData, carrying the same id and
							// type.
							if (labelName.equals(labelaliases[i])) {
								continue;
							} else {
								MarkData alias = new MarkData();
								alias.setName(labelaliases[i]);
								alias.setId(marks.getId());
								alias.setType(marks.getType());
								ListData.add(alias);
							}
						}
					} else {
						MarkData alias = new MarkData();
						alias.setName(markAlias);
						alias.setId(marks.getId());
						alias.setType(marks.getType());
						ListData.add(alias);
					}
				} else {
					ListData.add(marks);
				}
			} else {
				ListData.add(marks);
			}

		}
		// The first entry with a given name is kept and recorded; later ones, in this list or on
		// later pages, are removed.
		for (MarkData re : ListData) {
			if (seenNames.contains(re.getName())) {
				ListData.remove(re);
			}
			seenNames.add(re.getName());
		}
		return ListData;
	}

	@Override
	public void onRefresh() {
		page = 1;
		loadMarks(query, null, null);
		// Stops both header and footer animations and stamps the current time, since the load
		// above has already finished synchronously.
		refreshListView();
	}

	@Override
	public void onLoadMore() {
		page++;
		loadMarks(query, null, null);
		refreshListView();
	}

	private void refreshListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	public interface MarkSelectionListener {
		void onMarkSelected(MarkData markData);

		void onMarksLoaded(List<MarkData> markDatas);
	}
}
