/*
 * Lists the doctor's question-and-answer templates as plain strings, requesting page 1 again on
 * every resume, so the list is fetched anew after returning from the editor. Each load posts
 * pageNum and pageSize to the list action, and TemplateListCallback receives the response together
 * with this activity. The static accessors give such callbacks and listeners the live templates,
 * templateNames, adapter, prompt layout and list view. The title-bar button opens
 * TemplateEditActivity without extras, which puts it in new-template mode.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.TemplateDeleteCallback;
import unnamed.TemplateEditItemClickListener;
import unnamed.TemplateListCallback;
import unnamed.TemplateLongClickListener;

/**
 * 问答模板
 * 
 */
public class TemplateListActivity extends ActivitySupport implements View.OnClickListener, XListView.RefreshListener {

    private XListView listView; // 问答模板列表
    /**
     * Backed directly by templateNames, so that list has to be changed in place rather than
     * replaced for the adapter to see it.
     */
    private ArrayAdapter<String> adapter;

    /**
     * deleteTemplate indexes this list by the position it is given.
     */
    private ArrayList<DoctorTemplate> templates; // 问答模板数据
    private LinearLayout promptLayout;

    private ArrayList<String> templateNames;

    /**
     * One-based page counter, reset to 1 on resume and on refresh and raised by one on load-more;
     * e.g. one load-more from page 1 requests pageNum 2 with pageSize 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * The lists exist before onCreate runs, so the adapter is never built on a null list.
     */
    public TemplateListActivity() {
        templates = new ArrayList<DoctorTemplate>();
        templateNames = new ArrayList<String>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_template_list);
        setTitle("问答模板");
        setRightButton("新建", this);

        promptLayout = (LinearLayout) findViewById(R.id.text_TemplateListActivity_Prompt);
        listView = (XListView) findViewById(R.id.lv_collection_template);
        setOnTouchView(listView);
        listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
        // Both pull gestures are off here, so onRefresh and onLoadMore are not reached by pulling
        // while these settings stand.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setRefreshListener(this);

        adapter = new ArrayAdapter<String>(this, R.layout.adapter_account_search_hospital, R.id.tv_hospital_name,
                templateNames);
        listView.setAdapter(adapter);

        /*
         * 添加监听事件
         */
        listView.setOnItemClickListener(new TemplateEditItemClickListener(this));

        listView.setOnItemLongClickListener(new TemplateLongClickListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting before the load makes every return to this screen start again from the first
        // page.
        pageNum = 1;
        loadTemplates();
    }

    /**
     * 加载问答模板
     */
    private void loadTemplates() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        ApiClient.postData(this, "doctorTemplate_findAllById.action", params, new TemplateListCallback(this));
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_bar_right:
            if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
                Intent intent = new Intent(this, TemplateEditActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
            }
            break;

        }
    }

    /**
     * 删除问答模版
     * 
     * @param position
     *            模版位置
     */
    private void deleteTemplate(int position) {
        if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
            // An out-of-range position throws IndexOutOfBoundsException from get; the position is
            // also handed to the callback.
            long key = templates.get(position).getId();
            RequestParams params = new RequestParams();
            params.addBodyParameter("temId", String.valueOf(key));
            ApiClient.postData(this, "doctorTemplate_delete.action", params, new TemplateDeleteCallback(this, position));
        }
    }

    /**
     * Stops both the header and footer indicators and stamps the header with the current time.
     */
    private void finishLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getCurrentTime());
    }

    public void onRefresh() {
        pageNum = 1;
        loadTemplates();
        finishLoading();
    }

    public void onLoadMore() {
        pageNum++;
        loadTemplates();
        finishLoading();
    }

    /*************
     * 内部类获取全局变量的方法..........
     ***********/
    public static ArrayList getTemplates(TemplateListActivity instance) {
        return instance.templates;
    }

    /**
     * Routes through the private instance method, so the guest check still applies.
     */
    public static void deleteTemplate(TemplateListActivity templateListActivity, int position) {
        templateListActivity.deleteTemplate(position);
    }
    public static Context getContext(TemplateListActivity templateListActivity) {
        return templateListActivity.mContext;
    }

    public static int getPageNum(TemplateListActivity templateListActivity) {
        return templateListActivity.pageNum;
    }

    public static ArrayList getTemplateNames(TemplateListActivity templateListActivity) {
        return templateListActivity.templateNames;
    }

    public static ArrayAdapter getAdapter(TemplateListActivity templateListActivity) {
        return templateListActivity.adapter;
    }

    public static LinearLayout getPromptLayout(TemplateListActivity templateListActivity) {
        return templateListActivity.promptLayout;
    }

    public static XListView getListView(TemplateListActivity templateListActivity) {
        return templateListActivity.listView;
    }

    public static int getPageSize(TemplateListActivity templateListActivity) {
        return templateListActivity.pageSize;
    }
}
