/*
 * Shows a doctor's own clinic page: profile, pennant count, red-dot markers and links to the
 * clinic's sub-screens. initViews wires clicks, sets the two red dots from stored preferences
 * keyed by the doctor id, and starts the pennant request. Each onResume asks the server again for
 * the doctor's details and re-checks the outpatient red dot. The dots are cleared in onClick,
 * which writes "false" back under the same keys. Incoming push replies handled in onPushLoadEnd
 * can turn the outpatient dot on again.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorAtestationInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorPennantsPageActivity;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ChatDao;
import unnamed.DoctorApi;
import unnamed.DoctorInfoCallback;
import unnamed.GsonUtils;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.OutPatientReplyChecker;
import unnamed.PennantCountCallback;
import unnamed.UrlBuilder;
import unnamed.StringUtils;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;

/**
 * 医生个人门诊界面
 */
@SuppressWarnings("deprecation")
public class PersonClinicActivity extends ActivitySupport implements
        android.view.View.OnClickListener {

    private LinearLayout modifyClinicLayout;// 修改门诊
    private RelativeLayout clinicServiceLayout;// 门诊服务
    private LinearLayout incomeLayout;// 收入明细
    private RelativeLayout shareLayout;// 邀请分享
    private CircleImageView headImage;// 头像
    private Button doctorHomePageButton;// 我的空间
    private Button pennantsButton;// 锦旗数
    private Button attestationButton;// 认证按钮
    private TextView invitationRedPoint;
    private TextView inviteNum;
    private String pennantsNum;
    private DoctorEx doctor;
    private ImageView backImage;
    private ImageView clinicServiceNewIcon;// 门诊服务新图标
    private RelativeLayout outPatientLayout;
    private TextView outPatientRedPoint;//图文门诊的红点
    private LinearLayout goodAtLayout;// 擅长
    private static long lastSyncId = 0;

    /**
     * Doctor record held for code outside this class; nothing in this class reads the field.
     */
    public DoctorEx getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorEx doctor) {
        this.doctor = doctor;
    }

    /**
     * Public wrapper that renders doc through showDoctorInfo; nothing in this class calls it.
     */
    public void refreshDoctorInfo(DoctorEx doc) {
        showDoctorInfo(doc);
    }

    /**
     * Holds the first comma-separated part of the doctor's reserve field, set in showDoctorInfo
     * and sent as the "pennantsNum" extra when the pennant button is tapped.
     */
    public String getPennantsNum() {
        return pennantsNum;
    }

    public void setPennantsNum(String pennantsNum) {
        this.pennantsNum = pennantsNum;
    }

    public Button getPennantsButton() {
        return pennantsButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_clinic_personclinic);
        // Hands the scroll view to setOnTouchView before initViews wires the children.
        setOnTouchView(findViewById(R.id.scrollView));
        initViews();
    }


    /**
     * Finds and wires every clickable view to this activity's onClick, then calls loadPennants
     * last, so the request goes out only after the views exist.
     */
    private void initViews() {
        headImage = (CircleImageView) findViewById(R.id.personClinicActivity_Head_Image);
        modifyClinicLayout = (LinearLayout) findViewById(R.id.personClinicActivity_Modifyclinic_RelativeLayout);
        clinicServiceLayout = (RelativeLayout) findViewById(R.id.personClinicActivity_clinicService_RelativeLayout);
        incomeLayout = (LinearLayout) findViewById(R.id.personClinicActivity_Income_RelativeLayout);
        doctorHomePageButton = (Button) findViewById(R.id.personClinicActivity_DoctorHomePage_RelativeLayout);
        pennantsButton = (Button) findViewById(R.id.doc_clinic_pennants_tv);
        shareLayout = (RelativeLayout) findViewById(R.id.personClinicActivity_share_RelativeLayout);
        outPatientLayout = (RelativeLayout) findViewById(R.id.personClinicActivity_outPatient_RelativeLayout);
        goodAtLayout=(LinearLayout) findViewById(R.id.personClinicActivity_mygoodat);
        goodAtLayout.setOnClickListener(this);

        outPatientRedPoint = (TextView) findViewById(R.id.outpatient_red_point);
        inviteNum = (TextView) findViewById(R.id.personclinic_invite_num);
        invitationRedPoint = (TextView) findViewById(R.id.tv_red_point);
        shareLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        modifyClinicLayout.setOnClickListener(this);
        clinicServiceLayout.setOnClickListener(this);
        incomeLayout.setOnClickListener(this);
        doctorHomePageButton.setOnClickListener(this);
        pennantsButton.setOnClickListener(this);
        outPatientLayout.setOnClickListener(this);
        attestationButton = (Button) findViewById(R.id.attestation_info);
        attestationButton.setOnClickListener(this);
        //门诊服务红点
        clinicServiceNewIcon = (ImageView) findViewById(R.id.iv_clinicService_new);
        // The new-service icon shows unless the stored value under doctor id + "clinicServiceNew"
        // is exactly "false", so a missing preference also shows it; with no stored doctor it is
        // left as the layout has it.
        if (AppConfig.loadDoctor() != null && !"false".equals(AppStorageUtil.getPref(String.valueOf(AppConfig.loadDoctor().getId() + "clinicServiceNew")))) {
            clinicServiceNewIcon.setVisibility(View.VISIBLE);
        }

        // The invitation dot is handled the other way round: it is hidden only when doctor id +
        // "invitation_red_point" holds "false", and otherwise keeps its layout state.
        if (AppConfig.loadDoctor() != null && "false".equals(AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "invitation_red_point"))) {
            invitationRedPoint.setVisibility(View.INVISIBLE);
        }
        backImage = (ImageView) findViewById(R.id.titlebar_back_img);
        backImage.setOnClickListener(this);
        loadPennants();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; most cases just open a screen, and some also play the push-left
        // slide animation.
        switch (v.getId()) {
            case R.id.titlebar_back_img:
                finish();
                break;
            // 进入个人主页
            case R.id.personClinicActivity_DoctorHomePage_RelativeLayout:
                // Passes "isFistTime" = "yes" to the home-page screen, keeping the key spelled as
                // it stands.
                startActivity(new Intent(PersonClinicActivity.this, DoctorClinicInformationActivity.class).putExtra("isFistTime", "yes"));
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
                break;
            case R.id.doc_clinic_pennants_tv:
                startActivity(new Intent(mContext,
                        DoctorPennantsPageActivity.class).putExtra(
                        "pennantsNum", pennantsNum));
                break;
            case R.id.attestation_info:
                startActivity(new Intent(PersonClinicActivity.this,
                        DoctorAtestationInfoActivity.class));
                break;
            //跳转至标签编辑页面
            case R.id.personClinicActivity_mygoodat:
                /*选择标签*/
                if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
                    startActivity(new Intent(mContext,
                            SelectLabelActivity.class).putExtra(
                            "lableFlag", "0"));
                }
                break;
            // 修改门诊
            case R.id.personClinicActivity_Modifyclinic_RelativeLayout:
                startActivity(new Intent(PersonClinicActivity.this,
                        ModifyclinicActivity.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
                break;
            // 门诊服务
            case R.id.personClinicActivity_clinicService_RelativeLayout:
                // Clears the new-service icon once and stores "false", so initViews keeps it
                // hidden on later launches.
                if (clinicServiceNewIcon.getVisibility() == View.VISIBLE) {
                    clinicServiceNewIcon.setVisibility(View.INVISIBLE);
                    AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "clinicServiceNew", "false");
                }
                Intent intent = new Intent(PersonClinicActivity.this,
                        ClinicServiceActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
                break;
            // 收入明细
            case R.id.personClinicActivity_Income_RelativeLayout:
                startActivity(new Intent(PersonClinicActivity.this,
                        IncomeActivity.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
                break;
            case R.id.personClinicActivity_share_RelativeLayout:
                // Only the first tap while the dot is visible stores "false", hides it and sends a
                // message with what 4 to the application's network handler. Later taps just open
                // the share page.
                if (invitationRedPoint.getVisibility() == View.VISIBLE) {
                    AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "invitation_red_point", "false");
                    invitationRedPoint.setVisibility(View.INVISIBLE);
                    Message message = Message.obtain();
                    message.what = 4;
                    DoctorApplication.getInstance().getNetHandler().sendMessage(message);
                }
                // The share page gets its URL from UrlBuilder.invitationUrl, built from the stored
                // doctor id turned into a string.
                startActivity(new Intent(PersonClinicActivity.this, InviteAndShareActivity.class).putExtra("url", UrlBuilder.invitationUrl(AppConfig.loadDoctor().getId() + "")));
                break;
            case R.id.personClinicActivity_outPatient_RelativeLayout:
                AppUtils.trackEvent(mContext, "Clinic_OutPatients_Doctor");
                if (outPatientRedPoint.getVisibility() == View.VISIBLE) {
                    outPatientRedPoint.setVisibility(View.INVISIBLE);
                }

                // Saves the newest stored reply as Gson JSON under doctor id + "redOutPatientId".
                // When there is no reply, the old value stays.
                TbReply latestReply = ChatDao.getLatestReply();
                if (latestReply != null) {
                    AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "redOutPatientId", GsonUtils.createDefaultGson().toJson(latestReply));
                }
                // Unlike the share case, this message (what 4, arg1 0) is sent on every tap, even
                // when the dot was already hidden.
                Message message = Message.obtain();
                message.what = 4;
                message.arg1 = 0;
                DoctorApplication.getInstance().getNetHandler()
                        .sendMessage(message);
                startActivity(new Intent(mContext, OutPatientActivity.class));

                break;
            default:
                break;
        }

    }

    /**
     * Posts an empty body to "doctor_readPennants.action"; the result goes to a
     * PennantCountCallback that holds this activity.
     */
    private void loadPennants() {
        RequestParams params = new RequestParams();
        String url = "doctor_readPennants.action";
        ApiClient.postData(mContext, url, params,
                new PennantCountCallback(this));
    }

    @Override
    public void onResume() {
        // Push receiving starts before super.onResume; onDestroy stops it again.
        startRecvPush();
        super.onResume();
        if (AppConfig.loadDoctor() != null) {
            long id = AppConfig.loadDoctor().getId();
            // Asks for the doctor's info again on every resume, keyed by the stored id and passed
            // to a DoctorInfoCallback along with that id.
            DoctorApi.requestDoctorInfo(mContext, String.valueOf(id), new DoctorInfoCallback(this, id));
            // Outpatient dot becomes GONE, not INVISIBLE, when there is no recent reply, so it
            // gives up its layout space.
            if (new OutPatientReplyChecker().hasRecentOutPatientReply()) {
                outPatientRedPoint.setVisibility(View.VISIBLE);
            } else {
                outPatientRedPoint.setVisibility(View.GONE);
            }
        } else {
            // Without a stored doctor it opens the login screen but does not finish this activity.
            startActivity(new Intent(PersonClinicActivity.this,
                    LoginActivity.class));
        }
    }

    /**
     * UI渲染
     *
     * @param doc
     */
    private void showDoctorInfo(DoctorEx doc) {
        ((TextView) findViewById(R.id.doctor_name_TextView)).setText(valueOrDefault(StringUtils.ellipsize(AppConfig.loadDoctor().getName(), 24, "..."), getString(R.string.DoctorClinicInformationActivity021)));
        ((TextView) findViewById(R.id.doctor_Level_TextView)).setText(doc.getTitle());
        // Department shows the sub-section when present and falls back to the section when the
        // sub-section is empty.
        if (TextUtils.isEmpty(doc.getSubSection())) {
            ((TextView) findViewById(R.id.doctor_sction_TextView)).setText(doc.getSection());
        } else {
            ((TextView) findViewById(R.id.doctor_sction_TextView)).setText(doc.getSubSection());
        }
        ((TextView) findViewById(R.id.doctor_Hospital_TextView)).setText(doc.getHospital());

        ((TextView) findViewById(R.id.tuijian_number)).setText(String.valueOf(doc.getRecommendExponent()));
        ((TextView) findViewById(R.id.fuwu_number)).setText(String.valueOf(doc.getServiceWill()));
        ((TextView) findViewById(R.id.patient_num)).setText(String.valueOf(doc.getOutpatients()));
        ((TextView) findViewById(R.id.yishu_number)).setText(String.valueOf(doc.getServiceLevel()));
        // An empty icon URL sets the default avatar as the background instead of loading an image.
        if (!StringUtils.isEmpty(doc.getIconUrl())) {
            ImageLoaderHelper.display(headImage, doc.getIconUrl());
        } else {
            headImage.setBackgroundResource(R.drawable.avatars_icon);
        }
        // The reserve field is split on commas and its first part is the pennant count, e.g.
        // "12,…" gives "12" and the button reads "锦旗数 12". An empty part or the literal "null"
        // leaves the button text unchanged, but the field is still overwritten.
        if (!StringUtils.isEmpty(doc.getReserve())) {
            // 锦旗数
            pennantsNum = doc.getReserve().split(",")[0];
            if (!StringUtils.isEmpty(pennantsNum) && !pennantsNum.equals("null")) {
                pennantsButton.setText("锦旗数 " + pennantsNum);
            }
        }
    }

    /**
     * Returns defaultValue whenever value is empty by StringUtils.isEmpty, otherwise value. showDoctorInfo uses it
     * for the ellipsized name, which is cut to 24 with "...".
     */
    public String valueOrDefault(String value, String defaultValue) {
        return StringUtils.isEmpty(value) ? defaultValue : value;
    }

    @Override
    protected void onDestroy() {
        // Stops push receiving before super.onDestroy.
        stopRecvPush();
        super.onDestroy();
    }

    @Override
    public boolean onPushLoadEnd(ReplyEx replyEx) {
        // Only type 1 replies are looked at. The ReplyEx is copied into a TbReply by serialising
        // it to JSON and reading it back with the same Gson setup.
        if (replyEx != null && replyEx.getType() == 1) {
            TbReply allMsg = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(replyEx), TbReply.class);
            // A "systemLinkText" message with a non-empty extraItem1 shows the outpatient dot.
            if ("systemLinkText".equals(allMsg.getMsgType())) {
                //提示服务
                if (StringUtils.isNotEmpty(allMsg.getExtraItem1())) {
                    outPatientRedPoint.setVisibility(View.VISIBLE);
                    return false;
                }
            }
        }
        // Returns false on every path, dot shown or not.
        return false;
    }
}
