/*
 * Shows recommended colleagues in a pull-to-refresh list, with loading more turned off.
 * loadRecommendColleagues posts to "doctorHomepage_getRecDoctorData.action" and hands the reply to
 * MoreColleagueRequest. That handler reaches the contacts, the list and the adapter through the
 * static accessors. The adapter is given the contacts list itself, so the handler fills that list
 * and then refreshes the adapter.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.ColleagueAdapter;
import unnamed.MoreColleagueClickListener;
import unnamed.MoreColleagueRequest;

public class MoreRecomendColleagueActivity extends ActivitySupport implements XListView.RefreshListener {

    private XListView listView;
    private ColleagueAdapter adapter;
    /**
     * Created once and never reassigned, because the adapter is built around this same instance.
     */
    private List<ContactEx> contacts = new ArrayList<ContactEx>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_recomend_colleague);
        setTitle("推荐同行");
        listView = (XListView) findViewById(R.id.more_recomend_doctorLV);
        adapter = new ColleagueAdapter(this, contacts);
        listView.setAdapter(adapter);
        listView.setRefreshListener(this);
        listView.setPullRefreshEnable(true);
        // With load-more disabled, a refresh is the only way the user triggers a new request.
        listView.setPullLoadEnable(false);
        loadRecommendColleagues();
        listView.setOnItemClickListener(new MoreColleagueClickListener(this));
    }

    private void loadRecommendColleagues() {
        RequestParams params = new RequestParams();
        // Longitude and latitude are sent only when a location is known, each turned into a string
        // by concatenation; otherwise the request has no body parameters.
        if (DoctorApplication.getInstance().appHelper.location != null) {
            params.addBodyParameter("lng", DoctorApplication.getInstance().appHelper.location.getLongitude() + "");
            params.addBodyParameter("lat", DoctorApplication.getInstance().appHelper.location.getLatitude() + "");
        }
        // The flag is set before each post, so every request here asks ApiClient to show its
        // loading indicator.
        ApiClient.showLoading = true;
        ApiClient.postData(this, "doctorHomepage_getRecDoctorData.action", params, new MoreColleagueRequest(this));
    }


    @Override
    public void onRefresh() {
        // Cleared before the request, so a refresh replaces the list instead of adding to it.
        contacts.clear();
        loadRecommendColleagues();
        // stopLoading is called straight after the post call, so the refresh header is ended here
        // rather than in the response handler.
        stopLoading();
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefresh this keeps the current rows, so the new reply adds to them.
        loadRecommendColleagues();
        stopLoading();
    }

    /**
     * Ends both the header and the footer states and stamps the header with the current time.
     */
    private void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getCurrentTime());
    }

    public static List getContacts(MoreRecomendColleagueActivity activity) {
        return activity.contacts;
    }

    public static XListView getListView(MoreRecomendColleagueActivity activity) {
        return activity.listView;
    }

    public static ColleagueAdapter getAdapter(MoreRecomendColleagueActivity activity) {
        return activity.adapter;
    }
}
