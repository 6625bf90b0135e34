/*
 * Shows patients a doctor can add as contacts, under two tabs: recently consulted patients and
 * followers. Choosing a tab, refreshing or loading more posts a paged request whose response
 * AddPatientLoadCallback handles, and the patients list backing PatientAdapter is the state they
 * share. Each row shows the patient's add status and, where an action applies, a button that sends
 * a contact request through ContactManager. A status returned from another screen under request
 * code 7878 is written back into the row at selectedPosition.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import unnamed.AddPatientAddCallback;
import unnamed.AddPatientItemClickListener;
import unnamed.AddPatientLoadCallback;
import unnamed.ApiClient;
import unnamed.ContactManager;
import unnamed.DateUtils;
import unnamed.ImageLoaderHelper;
import unnamed.StringUtils;

/**
 * 添加患者
 */
public class AddPatientActivity extends ActivitySupport implements View.OnClickListener, XListView.RefreshListener {
    /**
     * Tab ids passed to loadPatients; FANS_TYPE selects the followers action, and any other value
     * selects the consulted-patients action.
     */
    private static final int CONSULTED_TYPE = 1;
    private final static int FANS_TYPE = 2;
    private LinearLayout consultedTab, fansTab;
    private XListView patientListView;
    /**
     * Page counter starting at 1: reset on tab change and refresh, incremented on load more; page
     * 3 sends pageNum=3 with pageSize=10.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private PatientAdapter patientAdapter;
    /**
     * Remembers the current tab so refresh and load more reload the same endpoint.
     */
    private int listType = CONSULTED_TYPE;
    private ArrayList<ContactGroupEx> patients = new ArrayList<ContactGroupEx>();
    /**
     * The row that onActivityResult updates; it is changed only through setSelectedPosition.
     */
    private int selectedPosition = 0;

    /**
     * The simulated click on the first tab both highlights it and triggers the first page load, so
     * it must come after initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_addpatient);
        setTitle("添加患者");
        initViews();
        setOnTouchView(findViewById(R.id.base_MyScrollView));
        setOnTouchView(findViewById(R.id.addpatient_listView));
        onClick(findViewById(R.id.addpatient_layout1));

        patientListView.setOnItemClickListener(new AddPatientItemClickListener(this));
    }

    /**
     * Does not clear patients itself; whether a page replaces or extends the list is up to
     * AddPatientLoadCallback.
     */
    private void loadPatients(int patientType) {
        listType = patientType;
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        ApiClient.postData(this, patientType == FANS_TYPE ? "contact_getMyFans.action" : "contact_getConsultedPatients.action", params, new AddPatientLoadCallback(this));
    }


    /**
     * Called right after the request is issued, not from the callback, so the indicators are
     * stopped here whenever the response arrives.
     */
    private void finishListLoading() {
        patientListView.stopRefresh();
        patientListView.stopLoadMore();
        patientListView.setRefreshTime(DateUtils.getCurrentTime());
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadPatients(listType);
        finishListLoading();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        loadPatients(listType);
        finishListLoading();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        setTitle("添加患者");
        consultedTab = (LinearLayout) findViewById(R.id.addpatient_layout1);
        fansTab = (LinearLayout) findViewById(R.id.addpatient_layout2);
        consultedTab.setOnClickListener(this);
        fansTab.setOnClickListener(this);
        patientListView = (XListView) findViewById(R.id.addpatient_listView);
        patientListView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
        // Both pull gestures start disabled, so onRefresh and onLoadMore fire only once something
        // enables them.
        patientListView.setPullRefreshEnable(false);
        patientListView.setPullLoadEnable(false);
        patientListView.setRefreshListener(this);
        patientAdapter = new PatientAdapter();
        patientListView.setAdapter(patientAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //最近就诊
            case R.id.addpatient_layout1: {
                consultedTab.setBackgroundColor(getResources().getColor(R.color.bg_color_selected));
                fansTab.setBackgroundColor(getResources().getColor(R.color.white));
                pageNum = 1;
                loadPatients(CONSULTED_TYPE);
                break;
            }
            //粉丝
            case R.id.addpatient_layout2: {
                consultedTab.setBackgroundColor(getResources().getColor(R.color.white));
                fansTab.setBackgroundColor(getResources().getColor(R.color.bg_color_selected));
                pageNum = 1;
                loadPatients(FANS_TYPE);
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 7878 is handled; an empty status, or one equal to the
        // row's current status, leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 7878) {
            String status = data.getStringExtra("contactStatus");
            if (!StringUtils.isEmpty(status))
                if (!patients.get(selectedPosition).getAddStatus().equals(status)) {
                    patients.get(selectedPosition).setAddStatus(status);
                    patientAdapter.notifyDataSetChanged();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 患者列表适配器
     */
    public class PatientAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * Exposes the outer activity to code holding the adapter, such as the add callback, which
         * receives this adapter.
         */
        public final AddPatientActivity activity = AddPatientActivity.this;

        /**
         * A single holder field is reused across getView calls and holds only the row currently
         * being bound.
         */
        private ViewHolder viewHolder;

        @Override
        public int getCount() {
            return patients.size();
        }

        @Override
        public Object getItem(int position) {
            return patients.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycles convertView through its ViewHolder tag. The name prefers the remark, then the
         * name, then an anonymous label; status "1" shows an added label, "2" an add button, "0"
         * an accept button and "3" a waiting-for-verification label.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(AddPatientActivity.this).inflate(R.layout.view_contact_addpatient_item, null);
                viewHolder.avatarView = (CircleImageView) convertView.findViewById(R.id.addpaitent_icon);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.addpaitent_item_name);
                viewHolder.statusView = (TextView) convertView.findViewById(R.id.addpaitent_item_status);
                viewHolder.addButton = (TextView) convertView.findViewById(R.id.addpaitent_item_add_btn);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ContactGroupEx item = patients.get(position);
            ImageLoaderHelper.display(viewHolder.avatarView, item.getIconUrl());
            if (!TextUtils.isEmpty(item.getRemark())) {
                viewHolder.nameView.setText(item.getRemark());
            } else if (TextUtils.isEmpty(item.getName())) {
                viewHolder.nameView.setText("匿名患者");
            } else {
                viewHolder.nameView.setText(item.getName());
            }
            if ("1".equals(item.getAddStatus())) {
                viewHolder.addButton.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText("已添加");
            } else if ("2".equals(item.getAddStatus())) {
                viewHolder.addButton.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.GONE);
                viewHolder.addButton.setText("添加");
            } else if ("0".equals(item.getAddStatus())) {
                viewHolder.addButton.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.GONE);
                viewHolder.addButton.setText("接受");
            } else if ("3".equals(item.getAddStatus())) {
                viewHolder.addButton.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText("等待验证");
            }

            // The position tag tells the shared click listener which row's button was pressed; it
            // is reset on every bind because recycled buttons move between rows.
            viewHolder.addButton.setTag(position);
            viewHolder.addButton.setOnClickListener(this);
            return convertView;
        }

        @Override
        public void onClick(View v) {
            // The tag is the Integer set in getView, read back through String.valueOf and
            // Integer.valueOf. The request sends the account id as text with account type "2", and
            // AddPatientAddCallback gets the position so it can update that row.
            Integer position = Integer.valueOf(String.valueOf(v.getTag()));
            long accountId = patients.get(position).getAccountId();
            ContactGroup contactGroup = new ContactGroup();
            contactGroup.setAccountId(accountId);
            contactGroup.setAccountType("2");
            ContactManager.addContactGroup(mContext, accountId + "", "2", "", new AddPatientAddCallback(this, position));
        }

    }

    /**
     * 优化listView
     */
    class ViewHolder {
        /**
         * Caches a row's child views so getView avoids repeated findViewById calls.
         */
        private CircleImageView avatarView;
        private TextView nameView;
        private TextView statusView;
        private TextView addButton;
    }

    /**
     * These accessors expose paging, list state and views to code holding an activity reference.
     */
    public static int getPageNum(AddPatientActivity activity) {
        return activity.pageNum;
    }

    public static int getPageSize(AddPatientActivity activity) {
        return activity.pageSize;
    }

    public static ArrayList<ContactGroupEx> getPatients(AddPatientActivity activity) {
        return activity.patients;
    }

    public static PatientAdapter getPatientAdapter(AddPatientActivity activity) {
        return activity.patientAdapter;
    }

    public static XListView getPatientListView(AddPatientActivity activity) {
        return activity.patientListView;
    }

    public static int getSelectedPosition(AddPatientActivity activity) {
        return activity.selectedPosition;
    }

    public static void setSelectedPosition(AddPatientActivity activity, int selectedPosition) {
        activity.selectedPosition = selectedPosition;
    }
}
