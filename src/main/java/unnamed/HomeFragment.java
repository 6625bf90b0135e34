package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, XListView.RefreshListener {

    public static final int PAGE_SIZE = 10;


    static int flipIndex = 0;
    XListView listView;

    private View rootView;
    private LazyIconScrollListener scrollListener;

    GroupChatAdapter contactAdapter;
    int pageNum = 1;
    List<TbContact> contacts = new ArrayList<TbContact>();
    TextView donationNumView;
    TextView freeGetNumView;

    int offerUnReadCount;
    int askUnReadCount;





    boolean hasMore;


    String hasDonation = "";
    String hasApply = "";


    List<String> latestNews = new ArrayList<String>();

    LinearLayout newsLayout1;
    LinearLayout newsLayout2;


    private RelativeLayout donationLayout;
    private RelativeLayout freeGetLayout;

    private TextView dynamicText1;
    private TextView dynamicText2;
    private TextView dynamicText3;
    private TextView dynamicText4;
    private TextView dynamicText5;
    private TextView dynamicText6;

    private int newsGroupCount = 0;

    boolean newsStarted = false;


    Handler flipHandler = new FlipNewsHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.drug, container, false);
        listView = (XListView) rootView.findViewById(R.id.groupDrugXlistview);

        scrollListener = new LazyIconScrollListener(activity, listView, contacts);
        listView.setOnScrollListener(scrollListener);


        View header = View.inflate(activity, R.layout.drug_header, null);


        donationLayout = (RelativeLayout) header.findViewById(R.id.rl_donation);
        freeGetLayout = (RelativeLayout) header.findViewById(R.id.rl_free_get);
        donationNumView = (TextView) header.findViewById(R.id.tv_donation_num);
        freeGetNumView = (TextView) header.findViewById(R.id.tv_get_num);
        dynamicText1 = (TextView) header.findViewById(R.id.tvDynamicContent1);
        dynamicText2 = (TextView) header.findViewById(R.id.tvDynamicContent2);
        dynamicText3 = (TextView) header.findViewById(R.id.tvDynamicContent3);
        dynamicText4 = (TextView) header.findViewById(R.id.tvDynamicContent4);
        dynamicText5 = (TextView) header.findViewById(R.id.tvDynamicContent5);
        dynamicText6 = (TextView) header.findViewById(R.id.tvDynamicContent6);

        newsLayout1 = (LinearLayout) header.findViewById(R.id.newsDynamicContentLL1);
        newsLayout2 = (LinearLayout) header.findViewById(R.id.newsDynamicContentLL2);


        donationLayout.setOnClickListener(this);
        freeGetLayout.setOnClickListener(this);

        listView.addHeaderView(header);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(new HomeFragmentContactItemClickListener(this));

        contactAdapter = new GroupChatAdapter(activity, contacts);

        listView.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();

        newsStarted = false;
        loadHomePageData();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.trace();
        if (!hidden) {
            onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();

        String unDonationCountString = AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "unDonReadcnt");
        LogUtil.log(unDonationCountString);
        if (!TextUtils.isEmpty(unDonationCountString) && !"0".equals(unDonationCountString)) {
            int unDonationCountInt = Integer.valueOf(unDonationCountString);
            if (unDonationCountInt > 0) {
                offerUnReadCount = unDonationCountInt;
                if (offerUnReadCount > 0) {
                    donationNumView.setVisibility(View.VISIBLE);
                    donationNumView.setText("" + offerUnReadCount);
                } else {
                    donationNumView.setVisibility(View.GONE);
                }
            }
        } else {
            offerUnReadCount = 0;
            donationNumView.setVisibility(View.GONE);
        }

        String getMedicineCountStr = AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "unGetReadcnt");
        LogUtil.log(getMedicineCountStr);
        if (!TextUtils.isEmpty(getMedicineCountStr) && !"0".equals(getMedicineCountStr)) {
            int getMedicineCountInt = Integer.valueOf(getMedicineCountStr);
            if (getMedicineCountInt > 0) {
                askUnReadCount = getMedicineCountInt;
                if (askUnReadCount > 0) {
                    freeGetNumView.setVisibility(View.VISIBLE);
                    freeGetNumView.setText("" + askUnReadCount);
                } else {
                    freeGetNumView.setVisibility(View.GONE);
                }
            }
        } else {
            askUnReadCount = 0;
            freeGetNumView.setVisibility(View.GONE);
        }
        if (offerUnReadCount <= 0 && askUnReadCount <= 0) {
            sendNotifyTabMessage(0);
            AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "communityNotify", "0");
        } else {
            sendNotifyTabMessage(1);
            AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "communityNotify", "1");
        }
    }


    @Override
    public void onRefresh() {
        contacts.clear();
        contactAdapter.notifyDataSetChanged();
        pageNum = 1;
        loadHomePageData();
    }

    public void sendNotifyTabMessage(int unReadCount) {
        if (DoctorApplication.getInstance().getNetHandler() != null) {
            Message message = Message.obtain();
            message.what = 5;
            message.arg1 = unReadCount;
            DoctorApplication.getInstance().getNetHandler().sendMessage(message);
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        if (hasMore) {
            // last page already loaded: only reset the list state
            listView.setPullLoadEnable(false);
            listView.setPullRefreshEnable(true);
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setRefreshTime(DateUtils.getCurrentTime());
        } else {
            loadHomePageData();
        }
    }

    private void loadHomePageData() {
        ApiClient.showLoading = false;
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", "" + pageNum);
        params.addBodyParameter("pageSize", PAGE_SIZE + "");

        ApiClient.postData(activity, "doctorMedicine_getHomePageData.action", params, new HomePageCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_donation:
                if (DialogHelper.showGuestDialogIfNeeded(activity))
                    return;
                if ("1".equals(hasDonation) || "1".equals(AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "hasDonation"))) {
                    startActivityForResult(new Intent(activity, DrugDonationXListViewActivity.class), 1);
                } else {
                    startActivityForResult(new Intent(activity, MyDonationActivity.class), 2);
                }
                break;
            case R.id.rl_free_get:
                if (DialogHelper.showGuestDialogIfNeeded(activity))
                    return;
                if ("1".equals(hasApply) || "1".equals(AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "hasApply"))) {
                    startActivityForResult(new Intent(activity, DrugReceiveXListViewActivity.class), 2);
                } else {
                    startActivity(new Intent(activity, FreeGetMedicineActivity.class));
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        if (flipHandler != null) {
            flipHandler = null;
        }
        super.onDestroy();
    }


    final void prepareNewsItems() {
        if (offerUnReadCount <= 0 && askUnReadCount <= 0) {
            sendNotifyTabMessage(0);
        } else {
            sendNotifyTabMessage(1);
        }

        if (latestNews != null && latestNews.size() > 0) {
            //display six messages at one time, pad the list to a multiple of six
            if ((latestNews.size() / 6) >= 1) {
                //six or more items
                switch (latestNews.size() % 6) {
                    case 1: {
                        latestNews.addAll(latestNews.subList(0, 5));
                    }
                    break;
                    case 2: {
                        latestNews.addAll(latestNews.subList(0, 4));
                    }
                    break;
                    case 3: {
                        latestNews.addAll(latestNews.subList(0, 3));
                    }
                    break;
                    case 4: {
                        latestNews.addAll(latestNews.subList(0, 2));
                    }
                    break;
                    case 5: {
                        latestNews.addAll(latestNews.subList(0, 1));
                    }
                    break;
                }

            } else {
                //fewer than six items
                while (latestNews.size() < 6) {
                    latestNews.add(latestNews.get(0));
                }
            }

            newsGroupCount = latestNews.size() / 3;


        }

    }

    void flipNewsPage() {
        int group = flipIndex % newsGroupCount;
        if (latestNews.size() > group * 3) {
            dynamicText1.setText(dynamicText4.getText());
        }
        if (latestNews.size() > group * 3 + 1) {
            dynamicText2.setText(dynamicText5.getText());
        }
        if (latestNews.size() > group * 3 + 2) {
            dynamicText3.setText(dynamicText6.getText());
        }
        if (latestNews.size() > group * 3 + 0) {
            dynamicText4.setText(latestNews.get(group * 3 + 0));
        }

        if (latestNews.size() > group * 3 + 1) {
            dynamicText5.setText(latestNews.get(group * 3 + 1));
        }
        if (latestNews.size() > group * 3 + 2) {
            dynamicText6.setText(latestNews.get(group * 3 + 2));
        }
    }

    void showFlipNewsLeft() {
        int group = flipIndex % newsGroupCount;
        if (latestNews.size() > group * 6) {
            dynamicText1.setText(dynamicText4.getText());
        }
        if (latestNews.size() > group * 6 + 1) {
            dynamicText2.setText(dynamicText5.getText().toString());
        }
        if (latestNews.size() > group * 6 + 2) {
            dynamicText3.setText(dynamicText6.getText().toString());
        }
    }

    void showFlipNewsRight() {
        int group = flipIndex % newsGroupCount;
        if (latestNews.size() > group * 6 + 3) {
            dynamicText4.setText(latestNews.get(group * 6 + 3));
        }
        if (latestNews.size() > group * 6 + 4) {
            dynamicText5.setText(latestNews.get(group * 6 + 4));
        }
        if (latestNews.size() > group * 6 + 5) {
            dynamicText6.setText(latestNews.get(group * 6 + 5));
        }
    }


    void showFirstNewsPage() {
        if (latestNews.size() > 0) {
            dynamicText1.setText(latestNews.get(0));
        }
        if (latestNews.size() > 1) {
            dynamicText2.setText(latestNews.get(1));
        }
        if (latestNews.size() > 2) {
            dynamicText3.setText(latestNews.get(2));
        }
        if (latestNews.size() > 3) {
            dynamicText4.setText(latestNews.get(3));
        }
        if (latestNews.size() > 4) {
            dynamicText5.setText(latestNews.get(4));
        }
        if (latestNews.size() > 5) {
            dynamicText6.setText(latestNews.get(5));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:

                if (resultCode == Activity.RESULT_OK) {
                    //刷新
                    loadHomePageData();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    //刷新
                    loadHomePageData();
                }
        }

    }

}
