/*
 * Shows the doctor's favourite case records in a paged list that reloads from page 1 whenever the
 * screen resumes. Requests go through FavoriteCaseRequest with the current page number and page
 * size, and CaseCollectionLoadCallback handles each reply. That callback reaches the list, view
 * and adapter through the static accessors and calls updateLoadMore. Pull-to-refresh and load-more
 * both start disabled, and load-more is switched on only after a full page arrives.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.CaseHistoryEx;

import java.util.ArrayList;

import unnamed.CaseCollectionAdapter;
import unnamed.CaseCollectionItemClickListener;
import unnamed.CaseCollectionLoadCallback;
import unnamed.FavoriteCaseRequest;

/**
 * 病历收藏
 */
public class MyCaseCollectionActivity extends ActivitySupport implements XListView.RefreshListener {

    private XListView caseListView;
    private CaseCollectionAdapter adapter;
    private ArrayList<CaseHistoryEx> caseList = new ArrayList();
    /**
     * Page numbers start at 1. onRefresh and onResume reset it, and each onLoadMore raises it by
     * one.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    public static ArrayList<CaseHistoryEx> getCaseList(MyCaseCollectionActivity activity) {
        return activity.caseList;
    }

    public static XListView getCaseListView(MyCaseCollectionActivity activity) {
        return activity.caseListView;
    }

    public static CaseCollectionAdapter getAdapter(MyCaseCollectionActivity activity) {
        return activity.adapter;
    }

    public static void updateLoadMore(MyCaseCollectionActivity activity, XListView listView, ArrayList<CaseHistoryEx> cases) {
        activity.setLoadMoreVisible(listView, cases);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycasecollectionactivity);
        this.caseListView = (XListView) findViewById(R.id.SearchListView_CaseHistorySub);
        this.caseListView.setRefreshListener(this);
        this.setTitle("病历收藏");
        setupList();
    }

    private void setupList() {
        setOnTouchView(this.caseListView);
        // Both gestures start disabled, so paging is only possible after setLoadMoreVisible turns
        // it on.
        this.caseListView.setLoadMoreEnabled(false);
        this.caseListView.setRefreshEnabled(false);
        this.adapter = new CaseCollectionAdapter(this.mContext);
        this.adapter.setData(this.caseList, null);
        this.caseListView.setAdapter(this.adapter);
        this.caseListView.setOnItemClickListener(new CaseCollectionItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied and the page reset on every resume, so returning from another screen
        // reloads from page 1.
        this.caseList.clear();
        this.pageNo = 1;
        this.loadCases();
    }

    private void loadCases() {
        FavoriteCaseRequest.loadFavoriteData(this.mContext, String.valueOf(this.pageNo), String.valueOf(this.pageSize),
                new CaseCollectionLoadCallback(this));
    }

    @Override
    public void onRefresh() {
        this.pageNo = 1;
        this.loadCases();
    }

    @Override
    public void onLoadMore() {
        this.pageNo += 1;
        this.loadCases();
    }

    private void setLoadMoreVisible(XListView listView, ArrayList<CaseHistoryEx> cases) {
        // Load-more stays on only when a page came back full. With pageSize 10, ten rows enable
        // it, while seven rows or a null list disable it.
        if ((cases != null) && (cases.size() >= this.pageSize))
            listView.setLoadMoreEnabled(true);
        else
            listView.setLoadMoreEnabled(false);
    }
}
