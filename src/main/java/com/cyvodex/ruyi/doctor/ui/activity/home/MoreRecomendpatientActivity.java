/*
 * Shows recommended patients in a pull-to-refresh list, with loading more turned off.
 * loadRecommendPatients posts an empty request to "doctorHomepage_getRecPatientData.action", and
 * RecommendPatientParser handles the reply. The parser reaches the context, the contacts, the list
 * and the adapter through the static accessors. The adapter wraps the contacts list itself, so
 * filling that list and refreshing the adapter updates the screen.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.content.Context;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.RecommendPatientAdapter;
import unnamed.MorePatientClickListener;
import unnamed.RecommendPatientParser;

public class MoreRecomendpatientActivity extends ActivitySupport implements XListView.RefreshListener {

    private XListView listView;
    private RecommendPatientAdapter adapter;
    /**
     * Created once and never reassigned, because the adapter is built around this same instance.
     */
    private List<ContactEx> contacts = new ArrayList<ContactEx>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_recomend_patient);
        setTitle("推荐患者");
        listView = (XListView) findViewById(R.id.more_recomend_patientLV);
        adapter = new RecommendPatientAdapter(this, contacts);
        listView.setAdapter(adapter);
        listView.setRefreshListener(this);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        loadRecommendPatients();
        listView.setOnItemClickListener(new MorePatientClickListener(this));
    }

    private void loadRecommendPatients() {
        // No location or other parameters are added, unlike the colleague request.
        RequestParams params = new RequestParams();
        ApiClient.showLoading = true;
        ApiClient.postData(this, "doctorHomepage_getRecPatientData.action", params, new RecommendPatientParser(this));
    }

    @Override
    public void onRefresh() {
        // Cleared before the request, so a refresh replaces the rows instead of adding to them.
        contacts.clear();
        loadRecommendPatients();
        // Called right after the post call, so the refresh header stops here and not when the
        // reply arrives.
        stopLoading();
    }

    @Override
    public void onLoadMore() {
        // Keeps the current rows, so the reply adds to them; the list only calls this when
        // load-more is enabled.
        loadRecommendPatients();
        stopLoading();
    }

    private void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getCurrentTime());
    }

    /**
     * Gives the reply parser the activity's stored context.
     */
    public static Context getContext(MoreRecomendpatientActivity activity) {
        return activity.mContext;
    }

    public static List getContacts(MoreRecomendpatientActivity activity) {
        return activity.contacts;
    }

    public static XListView getListView(MoreRecomendpatientActivity activity) {
        return activity.listView;
    }

    public static RecommendPatientAdapter getAdapter(MoreRecomendpatientActivity activity) {
        return activity.adapter;
    }
}
