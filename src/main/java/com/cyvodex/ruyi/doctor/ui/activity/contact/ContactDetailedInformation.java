/*
 * Shows one contact's profile, as a doctor (type "1") or another contact type, taken from the
 * serializable "ContactEx" intent extra, and turns the friend-request button to match the
 * contact's add-status code. onCreate binds the views, then reads the extras and fills the views,
 * then attaches listeners; the reading step relies on the views already being bound. Network
 * replies for the tag query and the add request go to callback objects that are built with this
 * activity. Those callbacks reach the private fields and update methods through the static
 * accessors at the end. On leaving, the back handlers hand the possibly changed add status back to
 * the caller as the activity result.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.community.UserDonationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.MyListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.DonationRecordAdapter;
import unnamed.ContactDetailOnClickListener;
import unnamed.ContactDetailRefreshCallback;
import unnamed.ContactAddResponse;
import unnamed.ContactDetailCallback;
import unnamed.PopMenu;
import unnamed.DialogHelper;
import unnamed.AppUtils;
import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.GsonUtils;

/**
 * 联系人：联系人好友详细资料
 */
public class ContactDetailedInformation extends ActivitySupport implements View.OnClickListener {
    /**
     * Read from the "ContactEx" extra in loadIntentExtras and replaceable from outside through
     * setContact; stays null when the intent carries no extras.
     */
    private ContactEx contact;// 联系人

    private CircleImageView headImage;// 头像

    private TextView patientName;
    private TextView doctorName;
    private TextView profession;
    private TextView hospital;
    private ImageView honorImage;
    private LinearLayout patientLayout, doctorLayout;

    private TextView validationText;
    private LinearLayout validationLayout;

    private Button addFriendButton;// 加为好友
    private Button clinicButton;// 问诊

    private LinearLayout donationLayout;
    private MyListView donationList;
    private RelativeLayout moreLayout;
    /**
     * Stays null until setPayRecords fills it; onActivityResult indexes into it with the adapter's
     * selected position.
     */
    private List<MedicinePayrecordEx> payRecords;

    /**
     * True when the caller passed "from_new"; it changes what result the back handlers return.
     */
    private boolean fromNew;
    private DonationRecordAdapter donationAdapter;
    private TextView doctorRemark, patientRemark;

    /**
     * topicId is only tested for emptiness before a chat is opened; addStatus mirrors the
     * contact's status and is returned as "contactStatus" by the title-bar back button.
     */
    private String topicId, addStatus = "";
    private LinearLayout tagLayout; // 标签显示区域
    private ImageView moreImage;
    private LinearLayout tagContentLayout;
    /**
     * Flipped by each click on the more arrow and passed to renderTags, which decides how many
     * tags to draw.
     */
    private boolean expanded = false;

    /**
     * Created in bindViews; setupListeners attaches the refresh callback, so bindViews must run
     * first.
     */
    private PopMenu contactLoader;
    private Button extraButton;
    /**
     * Starts empty so renderTags always gets a list; setMarkDataList replaces it with the tags
     * loaded from the server.
     */
    private List<MarkData> markDataList = new ArrayList<MarkData>();
    /**
     * Set only by updateStatusAfterAdd, and read only when fromNew is true.
     */
    private boolean friendStatusChanged = false;
    /**
     * 用户是否创建了病历夹
     */
    private String hasMedicalRecord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_contactdetailedinformation);
        setTitle("详细资料");
        // Order matters: loadIntentExtras sets text and visibility on views that bindViews looks
        // up, and setupListeners reads the contact and uses the popup created in bindViews.
        bindViews();
        loadIntentExtras();
        setupListeners();
    }

    /**
     * When the contact has a non-zero id, the clinic button is shown and tags are requested for
     * both types, but only doctors show the tag area; other types get the button relabelled to
     * view their profile. A contact that is the logged-in doctor hides both buttons. Without a
     * contact, both buttons are hidden.
     */
    private void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromNew = bundle.getBoolean("from_new");
            contact = (ContactEx) bundle.getSerializable("ContactEx");
        }
        if (contact != null) {
            topicId = "" + contact.getTopicId();
            addStatus = contact.getAddStatus();
            updateContactViews();
            if (contact.getId() != null && contact.getId() != 0) {
                clinicButton.setVisibility(View.VISIBLE);
                if ("1".equals(contact.getType())) {
                    tagLayout.setVisibility(View.VISIBLE);
                    loadMarks();
                } else {
                    clinicButton.setText("查看个人资料");
                    tagLayout.setVisibility(View.GONE);
                    loadMarks();
                }
            }
            // The ids are compared as strings, so a null contact id becomes "null" and never
            // matches. For example, a doctor contact with id 42 while the loaded doctor's id is 42
            // hides both buttons.
            if ("1".equals(contact.getType()) && String.valueOf(contact.getId()).equals(String.valueOf(AppConfig.loadDoctor().getId()))) {
                clinicButton.setVisibility(View.GONE);
                addFriendButton.setVisibility(View.GONE);
            }
        } else {
            clinicButton.setVisibility(View.GONE);
            addFriendButton.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        // The right title button is only wired for contacts already added (status "1"); the popup
        // listener below is attached in every case.
        if (contact != null && "1".equals(contact.getAddStatus())) {
            setRightButton("", new ContactDetailOnClickListener(this));
        }
        contactLoader.setListener(new ContactDetailRefreshCallback(this));
    }

    /**
     * Chooses the doctor or patient layout from the type, shows any remark, and falls back to an
     * anonymous label when the name is empty. It finishes by syncing the add button, and is also
     * re-run from outside through triggerUpdateContactViews.
     */
    private void updateContactViews() {
        ImageLoaderHelper.display(headImage, contact.getIconUrl());
        if ("1".equals(contact.getType())) {
            patientLayout.setVisibility(View.GONE);
            doctorLayout.setVisibility(View.VISIBLE);
            bindRemark(doctorRemark, doctorName);
            if (StringUtils.isEmpty(contact.getName())) {
                doctorName.setText("匿名");
            } else {
                doctorName.setText(contact.getName());
            }
            profession.setText(contact.getProfession());
            hospital.setText(contact.getHospital());
        } else {
            patientLayout.setVisibility(View.VISIBLE);
            doctorLayout.setVisibility(View.GONE);
            bindRemark(patientRemark, patientName);
            if (StringUtils.isEmpty(contact.getName())) {
                patientName.setText("匿名患者");
            } else {
                patientName.setText(contact.getName());
            }
        }
        updateAddStatusButton();
    }

    /**
     * A non-empty remark greys the name and shows the remark beside it; otherwise the remark view
     * is hidden.
     */
    private void bindRemark(TextView remarkTextView, TextView nameTextView) {
        if (contact != null && !StringUtils.isEmpty(contact.getRemark())) {
            nameTextView.setTextColor(getResources().getColor(R.color.text_color_797979));
            remarkTextView.setVisibility(View.VISIBLE);
            remarkTextView.setText(contact.getRemark());
        } else {
            remarkTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Status "3" means the request is pending and gets the grey style, and "4" is labelled like
     * "2". Only status "1" explicitly makes the button visible; any unlisted status leaves the
     * button as it was.
     */
    private void updateAddStatusButton() {
        // 联系人的添加状态 0 等待验证，1已添加，2未添加
        if ("0".equals(contact.getAddStatus())) {
            showValidationInfo();
            addFriendButton.setText("接受请求");
        } else if ("2".equals(contact.getAddStatus()) || "4".equals(contact.getAddStatus())) {
            addFriendButton.setText("加为好友");
        } else if ("1".equals(contact.getAddStatus())) {
            addFriendButton.setVisibility(View.VISIBLE);
            addFriendButton.setText("发送消息");
        } else if ("3".equals(contact.getAddStatus())) {
            addFriendButton.setText("等待验证");
            setPendingButtonStyle();
        }
    }

    /**
     * 设置为等待验证状态样式
     */
    private void setPendingButtonStyle() {
        addFriendButton.setBackgroundResource(R.drawable.contactdetailedinfo);
        addFriendButton.setTextColor(getResources().getColor(R.color.text_color_797979));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindViews() {
        patientLayout = (LinearLayout) findViewById(R.id.ContactDetailedInformation_patient);
        doctorLayout = (LinearLayout) findViewById(R.id.ContactDetailedInformation_Doctor);
        headImage = (CircleImageView) findViewById(R.id.ContactDetailedInformation_haedImageview);
        doctorName = (TextView) findViewById(R.id.ContactDetailedInformation_DocotrName);
        patientName = (TextView) findViewById(R.id.PatientDetailedInformation_patientName);
        profession = (TextView) findViewById(R.id.ContactDetailedInformation_profession);
        hospital = (TextView) findViewById(R.id.ContactDetailedInformation_hospital);
        addFriendButton = (Button) findViewById(R.id.ContactDetailedInformation_addFriendBt);
        clinicButton = (Button) findViewById(R.id.ContactDetailedInformation_person_clinc);
        honorImage = (ImageView) findViewById(R.id.iv_honor);

        validationText = (TextView) findViewById(R.id.info_validationinfo_text);
        validationLayout = (LinearLayout) findViewById(R.id.info_validationinfo_layout);

        findViewById(R.id.title_bar_back).setOnClickListener(this);
        addFriendButton.setOnClickListener(this);
        clinicButton.setOnClickListener(this);

        donationLayout = (LinearLayout) findViewById(R.id.ll_donation);
        donationList = (MyListView) findViewById(R.id.my_donation);
        moreLayout = (RelativeLayout) findViewById(R.id.rl_more);
        donationAdapter = new DonationRecordAdapter(this);
        donationList.setAdapter(donationAdapter);
        moreLayout.setOnClickListener(this);

        tagLayout = (LinearLayout) findViewById(R.id.ll_tag);
        tagContentLayout = (LinearLayout) findViewById(R.id.ll_content_tag);
        moreImage = (ImageView) findViewById(R.id.iv_more);
        // The arrow starts hidden, so it can only be clicked after outside code shows it through
        // getMoreImage.
        moreImage.setVisibility(View.GONE);
        moreImage.setOnClickListener(this);

        // rightTitleView belongs to ActivitySupport and is styled here, before setupListeners
        // attaches its click listener.
        rightTitleView.setBackgroundResource(R.drawable.bg_pulldown_remark_selector);
        doctorRemark = (TextView) findViewById(R.id.remark_name_textView_Doctor);
        patientRemark = (TextView) findViewById(R.id.remark_name_textView_patient);
        contactLoader = new PopMenu(ContactDetailedInformation.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // From the new-friend list, RESULT_OK is set only if the status changed, and no data
            // is sent. From anywhere else, RESULT_OK is always returned with the current addStatus
            // under "contactStatus".
            case R.id.title_bar_back:
                if (this.fromNew) {
                    if (this.friendStatusChanged) {
                        this.setResult(Activity.RESULT_OK);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("contactStatus", addStatus);
                    ContactDetailedInformation.this.setResult(Activity.RESULT_OK, intent);
                }
                finish();
                break;
            // Each click toggles expanded, swaps the arrow between up and down, and redraws the
            // tags with the new flag.
            case R.id.iv_more:
                if (!expanded) {
                    moreImage.setVisibility(View.VISIBLE);
                    moreImage.setImageResource(R.drawable.ic_tab_up);
                    moreImage.setVisibility(View.VISIBLE);
                    expanded = true;
                    DoctorClinicInformationActivity.renderTags(this, tagContentLayout, markDataList, expanded, moreImage);
                } else {
                    expanded = false;
                    moreImage.setVisibility(View.VISIBLE);
                    moreImage.setImageResource(R.drawable.ic_tab_down);
                    DoctorClinicInformationActivity.renderTags(this, tagContentLayout, markDataList, expanded, moreImage);
                }
                break;
            case R.id.ContactDetailedInformation_addFriendBt:
                // Guest preview mode only shows a dialog and blocks every add or chat action.
                if (DoctorApplication.isTravelPreview()) {
                    DialogHelper.showGuestDialogIfNeeded(mContext);
                    return;
                }

                // A pending request ("3") ignores clicks.
                if ("3".equals(contact.getAddStatus())) {
                    return;
                }
                if ("1".equals(contact.getAddStatus())) {
                    // The chat is opened with the topic id and contact id stored in the local chat
                    // table for this type and id, not with the ones carried in the extras.
                    if (!StringUtils.isEmpty(topicId)) {
                        TbContact tbContact = ChatDao.findContactByTypeAndId(contact.getType(), String.valueOf(contact.getId()));
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("topicId", tbContact.getLastTopicId());
                        intent.putExtra("contactId", tbContact.getId());
                        intent.putExtra("BACK_TO_HOME", "true");
                        startActivity(intent);
                    }
                } else if ("2".equals(contact.getAddStatus())) {
                    Intent intent = new Intent(this, FriendsValidationInfoActivity.class);
                    intent.putExtra("ex", contact);
                    startActivity(intent);
                    finish();
                } else {
                    sendContactGroupRequest();
                }
                break;
            case R.id.ContactDetailedInformation_person_clinc:
                // Doctors open the clinic page with request code 3, which onActivityResult does
                // not handle; the ContactGroupEx carries only the id. For other types, the case
                // history opens only when outside code has set hasMedicalRecord to "true".
                if ("1".equals(contact.getType())) {
                    Bundle bundle = new Bundle();
                    ContactGroupEx contactGroupEx = new ContactGroupEx();
                    contactGroupEx.setId(contact.getId());
                    bundle.putSerializable("doctor", contactGroupEx);
                    startActivityForResult(new Intent(this, DoctorClinicInformationActivity.class).putExtras(bundle), 3);
                } else {
                    if ("true".equals(hasMedicalRecord)) {
                        Intent intent = new Intent(this, CaseHistoryBasicInfoActivity.class);
                        intent.putExtra("userId", String.valueOf(contact.getId()));
                        startActivity(intent);
                    } else {
                        showToast("该用户尚未创建病历夹");
                    }
                }
                break;

            case R.id.rl_more:
                // Opens the full donation list, passing the account id and type as strings.
                Intent it = new Intent(this, UserDonationActivity.class);
                it.putExtra("accountId", String.valueOf(contact.getId()));
                it.putExtra("accountType", String.valueOf(contact.getType()));
                startActivity(it);
                break;

            default:
                break;
        }
    }

    /**
     * Sends the contact's account id and type as a JSON ContactGroup in the "contactGroupJson"
     * body field.
     */
    private void sendContactGroupRequest() {
        ContactGroup contactGroup = new ContactGroup();
        contactGroup.setAccountId(contact.getId());
        contactGroup.setAccountType(contact.getType());
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(contactGroup));
        ApiClient.postData(this, "contactV2_addContactGroup.action", rp, new ContactAddResponse(this));
    }

    /**
     * The stored verification text is shown only if the local new-friend record exists, has a
     * non-empty message, and is in status "3" or "0"; otherwise the layout keeps its default
     * visibility.
     */
    private void showValidationInfo() {
        TbNewFriend tbNewFriend = ChatDao.getNewFriend(String.valueOf(contact.getId()));
        if (tbNewFriend != null && !TextUtils.isEmpty(tbNewFriend.getAuthentication()) && ("3".equals(tbNewFriend.getAddStatus()) || "0".equals(tbNewFriend.getAddStatus()))) {
            validationLayout.setVisibility(View.VISIBLE);
            validationText.setText(tbNewFriend.getAuthentication());
        }
    }

    /**
     * Runs after a successful add. Example: a doctor contact in "0" or "4" becomes "1" (send
     * message), and any other status becomes pending "3" with the button disabled. A type "2"
     * contact goes from "2" to "3", or from "0" to "1"; other statuses only re-enable the button.
     * Every change updates addStatus and sets friendStatusChanged.
     */
    private void updateStatusAfterAdd() {
        addFriendButton.setEnabled(true);
        if ("1".equals(contact.getType())) {
            if ("0".equals(contact.getAddStatus()) || "4".equals(contact.getAddStatus())) {
                contact.setAddStatus("1");
                addStatus = "1";
                friendStatusChanged = true;
                addFriendButton.setText("发送消息");
                addFriendButton.setBackgroundResource(R.drawable.button_determine);
            } else {
                addFriendButton.setText("等待验证");
                addFriendButton.setEnabled(false);
                contact.setAddStatus("3");
                addStatus = "3";
                friendStatusChanged = true;
            }

        } else if ("2".equals(contact.getType())) {
            if ("2".equals(contact.getAddStatus())) {
                addFriendButton.setText("等待验证");
                addFriendButton.setEnabled(false);
                contact.setAddStatus("3");
                addStatus = "3";
                friendStatusChanged = true;
            } else if ("0".equals(contact.getAddStatus())) {
                contact.setAddStatus("1");
                addStatus = "1";
                friendStatusChanged = true;
                addFriendButton.setText("发送消息");
                addFriendButton.setTextColor(getResources().getColor(R.color.white));
                addFriendButton.setBackgroundResource(R.drawable.button_determine);
            }
        }
    }

    /**
     * Asks for the first page of four tags for this account; ContactDetailCallback handles the
     * reply.
     */
    private void loadMarks() {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("accountId", String.valueOf(contact.getId()));
        rp.addBodyParameter("accountType", String.valueOf(contact.getType()));
        rp.addBodyParameter("pageSize", String.valueOf(4));
        rp.addBodyParameter("pageNum", String.valueOf(1));
        ApiClient.postData(this, "doctorMark_readAccountMarkV3.action", rp, new ContactDetailCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Codes 1 and 2 mark the donation record at the adapter's selected position with order
        // status "1", redraw the list and re-measure its height. Code 2 also confirms that the
        // help message was sent. This needs payRecords to be set and the selection to be a valid
        // index.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    payRecords.get(donationAdapter.getSelectedPosition()).setOrderStatus("1");
                    donationAdapter.setItems(payRecords);
                    donationAdapter.notifyDataSetChanged();
                    AppUtils.setListViewHeight(donationList);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    DialogHelper.showTextConfirm(this, "已发送求助消息", "确定", "", null);
                    payRecords.get(donationAdapter.getSelectedPosition()).setOrderStatus("1");
                    donationAdapter.setItems(payRecords);
                    donationAdapter.notifyDataSetChanged();
                    AppUtils.setListViewHeight(donationList);
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the title-bar back button, the hardware back key never returns "contactStatus";
        // it sets a result only when the screen came from the new-friend list and the status
        // changed.
        if (this.fromNew && this.friendStatusChanged) {
            this.setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * The static accessors and trigger methods expose private fields and update methods to code
     * that holds a reference to this activity, such as the callback objects built with this.
     */
    public static ContactEx getContact(ContactDetailedInformation activity) {
        return activity.contact;
    }

    public static void setContact(ContactDetailedInformation activity, ContactEx contact) {
        activity.contact = contact;
    }

    public static void setHasMedicalRecord(ContactDetailedInformation activity, String hasMedicalRecord) {
        activity.hasMedicalRecord = hasMedicalRecord;
    }

    public static PopMenu getContactLoader(ContactDetailedInformation activity) {
        return activity.contactLoader;
    }

    public static TextView getRightTitleView(ContactDetailedInformation activity) {
        return activity.rightTitleView;
    }

    public static DonationRecordAdapter getDonationAdapter(ContactDetailedInformation activity) {
        return activity.donationAdapter;
    }

    public static LinearLayout getDonationLayout(ContactDetailedInformation activity) {
        return activity.donationLayout;
    }

    public static MyListView getDonationList(ContactDetailedInformation activity) {
        return activity.donationList;
    }

    public static ImageView getHonorImage(ContactDetailedInformation activity) {
        return activity.honorImage;
    }

    public static List<MarkData> getMarkDataList(ContactDetailedInformation activity) {
        return activity.markDataList;
    }

    public static void setMarkDataList(ContactDetailedInformation activity, List<MarkData> markDataList) {
        activity.markDataList = markDataList;
    }

    public static ImageView getMoreImage(ContactDetailedInformation activity) {
        return activity.moreImage;
    }

    public static RelativeLayout getMoreLayout(ContactDetailedInformation activity) {
        return activity.moreLayout;
    }

    public static List<MedicinePayrecordEx> getPayRecords(ContactDetailedInformation activity) {
        return activity.payRecords;
    }

    public static void setPayRecords(ContactDetailedInformation activity, List<MedicinePayrecordEx> payRecords) {
        activity.payRecords = payRecords;
    }

    public static LinearLayout getTagContentLayout(ContactDetailedInformation activity) {
        return activity.tagContentLayout;
    }

    public static LinearLayout getTagLayout(ContactDetailedInformation activity) {
        return activity.tagLayout;
    }

    public static LinearLayout getValidationLayout(ContactDetailedInformation activity) {
        return activity.validationLayout;
    }

    public static boolean isExpanded(ContactDetailedInformation activity) {
        return activity.expanded;
    }

    public static void triggerPendingButtonStyle(ContactDetailedInformation activity) {
        activity.setPendingButtonStyle();
    }

    /**
     * Lets outside code apply the post-add status change after a successful request.
     */
    public static void triggerUpdateStatus(ContactDetailedInformation activity) {
        activity.updateStatusAfterAdd();
    }

    public static void triggerUpdateContactViews(ContactDetailedInformation activity) {
        activity.updateContactViews();
    }
}
