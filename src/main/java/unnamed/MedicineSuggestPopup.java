/*
 * Shows medicine label suggestions for a keyword in a drop-down popup under an anchor view. search
 * asks ChatDao for one page, drops entries whose remark was already shown, and hands the rest to
 * the select listener. onRefresh and onLoadMore move the page and repeat the search with the
 * stored keyword. The keyword, the page and the set of shown remarks persist between calls until
 * reset or a reset flag clears them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Drop-down of medicine label suggestions, paged 10 at a time from ChatDao, with load-more
 * through XListView.
 */
public class MedicineSuggestPopup implements XListView.RefreshListener {
    private SearchLabelAdapter adapter;
    private MedicineSelectListener selectListener;
    private XListView listView;
    private PopupWindow popupWindow;
    /**
     * Page number of the next query, starting at 1.
     */
    private int page = 1;
    /**
     * Remarks already handed to the listener; entries with these remarks are filtered out of later
     * results.
     */
    private Set<String> selectedRemarks = new HashSet();
    /**
     * Last non-empty keyword searched; refresh and load-more reuse it.
     */
    private String keyword;

    public interface MedicineSelectListener {
        void onMedicineSelected(TbMedicine tbMedicine);

        void onMedicinesLoaded(List<TbMedicine> list);
    }

    public MedicineSuggestPopup(Context context, List<TbMedicine> list) {
        adapter = new SearchLabelAdapter(list, context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.lable_listview, null);
        listView = (XListView) contentView.findViewById(R.id.lable_popup_listView);
        listView.setAdapter(adapter);
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        // Only load-more is enabled on the list; pull-to-refresh stays off, though onRefresh still
        // handles it.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setRefreshTime(context.getResources().getString(R.string.xlistview_header_hint_time));
        listView.setItemsCanFocus(false);
        listView.setHintTextColor(R.color.black);

        listView.setRefreshListener(this);
        popupWindow = new SuggestPopupWindow(this, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent2));
        // The keyboard can stay up while the list shows.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }

    public void show(View anchor) {
        this.popupWindow.showAsDropDown(anchor);
    }

    /**
     * Forgets the last keyword, page and shown remarks, and closes the list.
     */
    public void reset() {
        this.keyword = null;
        this.page = 1;
        this.selectedRemarks.clear();
        this.popupWindow.dismiss();
    }

    public void setSelectListener(MedicineSelectListener selectListener) {
        this.selectListener = selectListener;
        this.adapter.setListener(selectListener);
    }

    /**
     * A reset value of "1" forgets every remark shown so far; any other value, including null,
     * keeps them. setSelectListener must be called before this method, because the listener is
     * called on every search.
     */
    public List<TbMedicine> search(String keyword, String reset) {
        if ("1".equals(reset)) {
            this.selectedRemarks.clear();
        }
        // Any keyword unlike the stored one, even an empty one, restarts paging at 1, but only a
        // non-empty keyword replaces the stored one.
        if (!StringUtils.isEmpty(this.keyword) && !this.keyword.equals(keyword)) {
            this.page = 1;
        }
        if (!StringUtils.isEmpty(keyword)) {
            this.keyword = keyword;
        }
        // The query uses the keyword argument rather than the stored one, so an empty argument
        // goes to ChatDao as it is.
        List<TbMedicine> searchResults = ChatDao.searchMedicineLabels(keyword, 10, this.page);
        if (searchResults == null) {
            searchResults = new ArrayList();
        }
        // Fewer than 10 results marks the last page, so load-more is switched off.
        if (searchResults.size() < 10) {
            this.listView.setPullLoadEnable(false);
        } else {
            this.listView.setPullLoadEnable(true);
        }
        List<TbMedicine> removeDuplicates = new ArrayList();
        // Example: with remark A already shown and results with remarks A and B, the A entry is
        // dropped and both A and B are remembered for the next page.
        for (TbMedicine medicine : searchResults) {
            if (this.selectedRemarks.contains(medicine.getRemark())) {
                removeDuplicates.add(medicine);
            }
            this.selectedRemarks.add(medicine.getRemark());
        }
        searchResults.removeAll(removeDuplicates);
        this.selectListener.onMedicinesLoaded(searchResults);
        return searchResults;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 but keeps the shown remarks, so entries already delivered are
        // filtered out again.
        this.page = 1;
        search(this.keyword, null);
        refreshListView();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the next page with the stored keyword and keeps the shown remarks.
        this.page++;
        search(this.keyword, null);
        refreshListView();
    }

    private void refreshListView() {
        // Ends both spinners and stamps the current time as the refresh time.
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
        this.listView.setRefreshTime(DateUtils.getCurrentTime());
    }
}
