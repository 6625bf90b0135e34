/*
 * Shows what is known about one exam item whose value is high or low: its reference value, up to
 * three related diseases, medicines and family-health entries, and a list of replies. onCreate
 * reads the direction flag and item id, builds the views with every section hidden, and posts the
 * id to diseaseCourseExamReport_searchByItem.action with a DiseaseIndexJsonCallback. parseResult
 * turns response JSON into an ExamSearchResult and showResult fills the screen from it; outside
 * code reaches the parser through the static accessors. The item name that showResult stores
 * becomes the search key when the list's load-more gesture asks search_searchReply.action for
 * further reply pages.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XXListView;
import com.cyvodex.ruyi.model.DiseaseWithBLOBs;
import com.cyvodex.ruyi.model.Exam;
import com.cyvodex.ruyi.model.FamilyHealthWithBLOBs;
import com.cyvodex.ruyi.model.MedicineWithBLOBs;
import com.cyvodex.ruyi.model.ex.DiseaseIndexChatItem;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.DiseaseIndexAdapter;
import unnamed.DiseaseIndexChatListTypeToken;
import unnamed.DiseaseIndexJsonCallback;
import unnamed.DiseaseIndexPageCallback;
import unnamed.DiseaseListTypeToken;
import unnamed.FamilyHealthListTypeToken;
import unnamed.GsonUtils;
import unnamed.MedicineListTypeToken;
import unnamed.PraiseChartClickListener;
import unnamed.StringUtils;

public class DiseaseIndexActivity extends ActivitySupport implements View.OnClickListener, XXListView.IXListViewListener {

    private LinearLayout diseaseLayout;
    private LinearLayout medicineLayout;
    private LinearLayout wikiLayout;
    private LinearLayout replyLayout;
    private RelativeLayout diseaseItem1;
    private RelativeLayout diseaseItem2;
    private RelativeLayout diseaseItem3;
    private RelativeLayout medicineItem1;
    private RelativeLayout medicineItem2;
    private RelativeLayout medicineItem3;
    private RelativeLayout wikiItem1;
    private RelativeLayout wikiItem2;
    private RelativeLayout wikiItem3;
    private TextView wikiTitle1;
    private TextView wikiTitle2;
    private TextView wikiTitle3;
    private TextView diseaseName1;
    private TextView diseaseName2;
    private TextView diseaseName3;
    private TextView medicineName1;
    private TextView medicineName2;
    private TextView medicineName3;

    private XXListView resultListView;
    private DiseaseIndexAdapter replyAdapter;
    /**
     * Kept for outside code through setSearchResult and getSearchResult; showResult takes its data
     * as a parameter instead of reading this field.
     */
    private ExamSearchResult searchResult;

    /**
     * The reply page to request next. It starts at 1, so the first load-more asks for page 2 with
     * pageSize 3.
     */
    private int pageNum = 1;
    private int pageSize = 3;
    /**
     * true shows the high label and highValue, false the low label and lowValue.
     */
    private boolean higher = true;
    /**
     * Item id sent when the intent carries no itemId extra.
     */
    private String itemId = "50";
    /**
     * Empty until showResult copies the exam item name in; loadReplies sends it as searchKey, so a
     * load-more before any result arrives searches for "".
     */
    private String itemName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casehistory_diseaseindex);
        // Only presence matters: any non-null isHigher extra, even "false", selects the high case,
        // and a missing one selects low.
        if (getIntent().getStringExtra("isHigher") != null) {
            higher = true;
        } else {
            higher = false;
        }
        if (getIntent().getStringExtra("itemId") != null) {
            itemId = getIntent().getStringExtra("itemId");
        }
        initViews();
        resultListView.setOnItemClickListener(new PraiseChartClickListener(this));
        // Called after initViews, so the sections the response fills already exist and start
        // hidden.
        loadExamReports();
    }

    /**
     * The response is handled by a DiseaseIndexJsonCallback built with this activity.
     */
    private void loadExamReports() {
        RequestParams rp=new RequestParams();
        rp.addBodyParameter("itemId", itemId);
        ApiClient.postData(this, "diseaseCourseExamReport_searchByItem.action", rp, new DiseaseIndexJsonCallback(this));
    }

    /**
     * Text and visibility come from searchResult.exam and the four lists. The reference value is
     * appended to whatever index_content_tv already shows, so each further call adds it again
     * rather than replacing it.
     */
    public void showResult(ExamSearchResult searchResult) {
        itemName = searchResult.exam.getItem();
        setTitle(itemName);

        // The label is the item name followed by 偏高 or 偏低, picked by higher.
        if (higher) {
            ((TextView) findViewById(R.id.index_tv)).setText(itemName + "偏高");
        } else {
            ((TextView) findViewById(R.id.index_tv)).setText(itemName + "偏低");
        }
        ((TextView) findViewById(R.id.index_content_tv)).append(searchResult.exam.getRefValue());
        if (higher) {
            ((TextView) findViewById(R.id.high_low_value))
                .setText(searchResult.exam.getHighValue());
        } else {
            ((TextView) findViewById(R.id.high_low_value)).setText(searchResult.exam.getLowValue());
        }
        // Each of the three sections shows at most three rows in list order, with the entry id as
        // the row's tag and a null name shown as empty text. Example: two diseases make rows 1 and
        // 2 visible and hide row 3, and a fourth disease is never shown. A null or empty list
        // hides the whole section.
        if (searchResult.diseases != null && searchResult.diseases.size() > 0) {
            diseaseLayout.setVisibility(View.VISIBLE);
            diseaseItem1.setVisibility(View.VISIBLE);
            diseaseItem1.setTag(searchResult.diseases.get(0).getId());
            diseaseName1.setText(StringUtils.emptyIfNull(searchResult.diseases.get(0).getName()));
            if (searchResult.diseases.size() > 1) {
                diseaseItem2.setVisibility(View.VISIBLE);
                diseaseItem2.setTag(searchResult.diseases.get(1).getId());
                diseaseName2.setText(StringUtils.emptyIfNull(searchResult.diseases.get(1).getName()));
            } else {
                diseaseItem2.setVisibility(View.GONE);
            }
            if (searchResult.diseases.size() > 2) {
                diseaseItem3.setVisibility(View.VISIBLE);
                diseaseItem3.setTag(searchResult.diseases.get(2).getId());
                diseaseName3.setText(StringUtils.emptyIfNull(searchResult.diseases.get(2).getName()));
            } else {
                diseaseItem3.setVisibility(View.GONE);
            }
        } else {
            diseaseLayout.setVisibility(View.GONE);
        }

        // Same three-row pattern for medicines, using getShowName for the text.
        if (searchResult.medicines != null && searchResult.medicines.size() > 0) {
            medicineLayout.setVisibility(View.VISIBLE);
            medicineItem1.setVisibility(View.VISIBLE);
            medicineItem1.setTag(searchResult.medicines.get(0).getId());
            medicineName1.setText(StringUtils.emptyIfNull(searchResult.medicines.get(0).getShowName()));
            if (searchResult.medicines.size() > 1) {
                medicineItem2.setVisibility(View.VISIBLE);
                medicineItem2.setTag(searchResult.medicines.get(1).getId());
                medicineName2.setText(StringUtils.emptyIfNull(searchResult.medicines.get(1)
                    .getShowName()));
            } else {
                medicineItem2.setVisibility(View.GONE);
            }
            if (searchResult.medicines.size() > 2) {
                medicineItem3.setVisibility(View.VISIBLE);
                medicineItem3.setTag(searchResult.medicines.get(2).getId());
                medicineName3.setText(StringUtils.emptyIfNull(searchResult.medicines.get(2)
                    .getShowName()));
            } else {
                medicineItem3.setVisibility(View.GONE);
            }
        } else {
            medicineLayout.setVisibility(View.GONE);
        }

        // Same pattern for family-health entries, using getTitle; initViews gives these rows no
        // click listener.
        if (searchResult.familyHealths != null && searchResult.familyHealths.size() > 0) {
            wikiLayout.setVisibility(View.VISIBLE);
            wikiItem1.setVisibility(View.VISIBLE);
            wikiItem1.setTag(searchResult.familyHealths.get(0).getId());
            wikiTitle1.setText(StringUtils.emptyIfNull(searchResult.familyHealths.get(0).getTitle()));
            if (searchResult.familyHealths.size() > 1) {
                wikiItem2.setVisibility(View.VISIBLE);
                wikiItem2.setTag(searchResult.familyHealths.get(1).getId());
                wikiTitle2.setText(StringUtils.emptyIfNull(searchResult.familyHealths.get(1).getTitle()));
            } else {
                wikiItem2.setVisibility(View.GONE);
            }
            if (searchResult.familyHealths.size() > 2) {
                wikiItem3.setVisibility(View.VISIBLE);
                wikiItem3.setTag(searchResult.familyHealths.get(2).getId());
                wikiTitle3.setText(StringUtils.emptyIfNull(searchResult.familyHealths.get(2).getTitle()));
            } else {
                wikiItem3.setVisibility(View.GONE);
            }
        } else {
            wikiLayout.setVisibility(View.GONE);
        }

        // A new adapter is built on every call, so the list shows only this result's replies, with
        // no carry-over from an earlier call.
        if (searchResult.replies != null && searchResult.replies.size() != 0) {
            replyAdapter = new DiseaseIndexAdapter(mContext, searchResult.replies);
            resultListView.setAdapter(replyAdapter);
            replyLayout.setVisibility(View.VISIBLE);
        } else {
            replyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Throws JSONException when the text is not a JSON object. A missing key makes optString
     * return "", which Gson turns into null, and showResult treats a null list as an empty
     * section. The keys read are exam, disease, medicines, replys and familyHealths; each list
     * uses its own TypeToken subclass to carry its generic element type.
     */
    private ExamSearchResult parseResult(String result) throws JSONException {
        ExamSearchResult searchResult = new ExamSearchResult();
        JSONObject json = new JSONObject(result);
        Gson gson = GsonUtils.createDefaultGson();
        Type type1;
        Type type2;
        Type type3;
        Type type4;
        searchResult.exam =
                GsonUtils.createDefaultGson().fromJson(json.optString("exam"), Exam.class);
        type1 = new DiseaseListTypeToken(this).getType();
        searchResult.diseases = gson.fromJson(json.optString("disease"), type1);
        type2 = new MedicineListTypeToken(this).getType();
        searchResult.medicines = gson.fromJson(json.optString("medicines"), type2);
        type3 = new DiseaseIndexChatListTypeToken(this).getType();
        searchResult.replies = gson.fromJson(json.optString("replys"), type3);
        type4 = new FamilyHealthListTypeToken(this).getType();
        searchResult.familyHealths = gson.fromJson(json.optString("familyHealths"), type4);
        return searchResult;
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.scroll_search_result));
        diseaseLayout = (LinearLayout) findViewById(R.id.linear_result_search);
        medicineLayout = (LinearLayout) findViewById(R.id.linear_result_search2);
        replyLayout = (LinearLayout) findViewById(R.id.linear_result_search3);
        wikiLayout = (LinearLayout) findViewById(R.id.linear_result_search4);
        resultListView = (XXListView) findViewById(R.id.search_result_listView);

        // Only pull-up load-more is enabled; pull-down refresh is off, and onRefresh has no body.
        resultListView.setPullLoadEnable(true);
        resultListView.setPullRefreshEnable(false);
        resultListView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
        resultListView.setXListViewListener(this);

        // All four sections start hidden; showResult reveals only those that have data.
        diseaseLayout.setVisibility(View.GONE);
        medicineLayout.setVisibility(View.GONE);
        replyLayout.setVisibility(View.GONE);
        wikiLayout.setVisibility(View.GONE);

        diseaseItem1 = (RelativeLayout) findViewById(R.id.rel_diseases_1);
        diseaseItem2 = (RelativeLayout) findViewById(R.id.rel_diseases_2);
        diseaseItem3 = (RelativeLayout) findViewById(R.id.rel_diseases_3);
        medicineItem1 = (RelativeLayout) findViewById(R.id.rel_medicines_1);
        medicineItem2 = (RelativeLayout) findViewById(R.id.rel_medicines_2);
        medicineItem3 = (RelativeLayout) findViewById(R.id.rel_medicines_3);
        wikiItem1 = (RelativeLayout) findViewById(R.id.rel_wiki_1);
        wikiItem2 = (RelativeLayout) findViewById(R.id.rel_wiki_2);
        wikiItem3 = (RelativeLayout) findViewById(R.id.rel_wiki_3);

        wikiTitle1 = (TextView) findViewById(R.id.tv_wiki_1);
        wikiTitle2 = (TextView) findViewById(R.id.tv_wiki_2);
        wikiTitle3 = (TextView) findViewById(R.id.tv_wiki_3);

        diseaseName1 = (TextView) findViewById(R.id.tv_diseases_1);
        diseaseName2 = (TextView) findViewById(R.id.tv_diseases_2);
        diseaseName3 = (TextView) findViewById(R.id.tv_diseases_3);

        medicineName1 = (TextView) findViewById(R.id.tv_medicines_1);
        medicineName2 = (TextView) findViewById(R.id.tv_medicines_2);
        medicineName3 = (TextView) findViewById(R.id.tv_medicines_3);

        // Only the six disease and medicine rows are routed to onClick.
        diseaseItem1.setOnClickListener(this);
        diseaseItem2.setOnClickListener(this);
        diseaseItem3.setOnClickListener(this);
        medicineItem1.setOnClickListener(this);
        medicineItem2.setOnClickListener(this);
        medicineItem3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Asks for page pageNum of replies matching itemName, pageSize at a time; the response goes to
     * a DiseaseIndexPageCallback.
     */
    private void loadReplies() {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("searchKey", itemName);
        rp.addBodyParameter("pageNum", String.valueOf(pageNum));
        rp.addBodyParameter("pageSize", String.valueOf(pageSize));
        ApiClient.postData(this, "search_searchReply.action", rp, new DiseaseIndexPageCallback(this));
    }

    /**
     * Ends both the refresh and load-more spinners and stamps the header with the current time.
     */
    private void refreshList() {
        resultListView.stopRefresh();
        resultListView.stopLoadMore();
        resultListView.setRefreshTime(DateUtils.getCurrentTime());
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so the first gesture asks for page 2; refreshList
        // runs right after loadReplies returns.
        pageNum++;
        loadReplies();
        refreshList();
    }

    /**
     * Holds one parsed exam-report response; a field stays null when its key was absent.
     */
    public class ExamSearchResult {
        public Exam exam;
        public List<DiseaseWithBLOBs> diseases;
        public List<MedicineWithBLOBs> medicines;
        public List<DiseaseIndexChatItem> replies;
        public List<FamilyHealthWithBLOBs> familyHealths;

        ExamSearchResult() {
        }
    }

    /**
     * The static accessors below let code holding an activity instance reach its private members;
     * the parseResult accessor forwards to the private parser and passes its JSONException on.
     */
    public static Context getContext(DiseaseIndexActivity diseaseIndexActivity) {
        return diseaseIndexActivity.mContext;
    }

    public static ExamSearchResult setSearchResult(DiseaseIndexActivity diseaseIndexActivity,
            ExamSearchResult result) {
        diseaseIndexActivity.searchResult = result;
        return result;
    }

    public static ExamSearchResult parseResult(DiseaseIndexActivity diseaseIndexActivity,
            String json) throws JSONException {
        return diseaseIndexActivity.parseResult(json);
    }

    public static ExamSearchResult getSearchResult(DiseaseIndexActivity diseaseIndexActivity) {
        return diseaseIndexActivity.searchResult;
    }

    public static XXListView getResultListView(DiseaseIndexActivity diseaseIndexActivity) {
        return diseaseIndexActivity.resultListView;
    }

    public static DiseaseIndexAdapter getReplyAdapter(DiseaseIndexActivity diseaseIndexActivity) {
        return diseaseIndexActivity.replyAdapter;
    }
}
