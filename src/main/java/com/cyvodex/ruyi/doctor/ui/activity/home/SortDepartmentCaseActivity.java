/*
 * Shows the departments for excellent case records in a list with an alphabet side bar. initViews
 * links the side bar to a pop-up letter view and to SideBarScrollListener, and builds the adapter
 * over the departments list. loadData then posts an empty request to
 * "doctor_goodCaseContent.action", handled by DepartmentResponseHandler. Static getters and
 * setters let that handler and the listeners read and replace the list, the adapter and the
 * context.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DepartmentAdapter;
import unnamed.DepartmentItemClickListener;
import unnamed.DepartmentResponseHandler;
import unnamed.SideBarScrollListener;

public class SortDepartmentCaseActivity extends ActivitySupport {
    private ListView listView;
    private SideBar sideBar;
    private TextView dialogText;
    private DepartmentAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the first reply arrives.
     */
    private List<ExcellentCaseDepartment> departments = new ArrayList<ExcellentCaseDepartment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sort_department);
        setTitle("优秀病历");
        initViews();
        setListeners();
        // The request is sent last, so the list view and the adapter already exist when the
        // response handler uses them.
        loadData();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.excellent_case_department_lv));
        listView = (ListView) findViewById(R.id.excellent_case_department_lv);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        // The side bar shows the letter being touched in this text view.
        sideBar.setTextView(dialogText);
        // Letter changes go to SideBarScrollListener, which receives the activity.
        sideBar.setOnTouchingLetterChangedListener(new SideBarScrollListener(this));
        adapter = new DepartmentAdapter(this, departments);
        listView.setAdapter(adapter);
    }

    private void setListeners() {
        listView.setOnItemClickListener(new DepartmentItemClickListener(this));
    }

    private void loadData() {
        requestDepartments();
    }

    private void requestDepartments() {
        ApiClient.showLoading = true;
        // A new empty parameter set is posted each time; ApiClient is told to show its loading
        // indicator.
        ApiClient.postData(this, "doctor_goodCaseContent.action", new RequestParams(), new DepartmentResponseHandler(this));
    }

    public static List<ExcellentCaseDepartment> getDepartments(SortDepartmentCaseActivity activity) {
        return activity.departments;
    }

    /**
     * Only the field changes here; nothing is passed to the adapter or the list view. The argument
     * is returned so the call can be used as an expression.
     */
    public static List setDepartments(SortDepartmentCaseActivity activity, List departments) {
        activity.departments = departments;
        return departments;
    }

    public static ListView getListView(SortDepartmentCaseActivity activity) {
        return activity.listView;
    }

    /**
     * This accessor and the next two all return the same stored mContext.
     */
    public static Context getPageContext(SortDepartmentCaseActivity activity) {
        return activity.mContext;
    }

    public static Context getViewContext(SortDepartmentCaseActivity activity) {
        return activity.mContext;
    }

    public static Context getContext(SortDepartmentCaseActivity activity) {
        return activity.mContext;
    }

    /**
     * Replaces the stored adapter and returns it; attaching it to the list view is left to the
     * caller.
     */
    public static DepartmentAdapter setAdapter(SortDepartmentCaseActivity activity, DepartmentAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static DepartmentAdapter getAdapter(SortDepartmentCaseActivity activity) {
        return activity.adapter;
    }
}
