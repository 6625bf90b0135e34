/*
 * A doctor builds a list of drug rows plus a free-text advice field on this screen, and then
 * either saves them as a reusable template (type "1") or sends them as a prescription for a chat
 * topic. Each row is held both as a child of listLayout and as an entry in drugItems, in the same
 * order. The last row is left out when rows are collected. The static accessors give helper
 * callback classes access to the private state: title-bar dialogs, row listeners, and template
 * load and save callbacks. A successful send returns RESULT_CODE_SAVED with the reply and closes
 * the screen.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.Prescription;
import com.cyvodex.ruyi.model.PrescriptionTemplate;
import com.cyvodex.ruyi.model.TemplateDrug;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ContactActions;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.PrescriptionDaysPickerDialog;
import unnamed.DrugItemEditEnabler;
import unnamed.GsonUtils;
import unnamed.InputDialog;
import unnamed.ListSelectDialog;
import unnamed.NewlineStripWatcher;
import unnamed.PrescriptionDrugItemCallback;
import unnamed.PrescriptionDrugItemView;
import unnamed.PrescriptionFinishCallback;
import unnamed.PrescriptionTemplateLoadCallback;
import unnamed.PrescriptionTitleBarActions;
import unnamed.PrescriptionTitleBarCallbacks;
import unnamed.StringUtils;
import unnamed.PrescriptionTemplateSaveCallback;
import unnamed.WheelPopupWindow;
import unnamed.ChatDao;

/**
 * 用药建议编辑页面
 */
public class PrescriptionEditActivity extends ActivitySupport implements View.OnClickListener {
    /** 发送成功后返回的 resultCode */
    public static final int RESULT_CODE_SAVED = 9000;

    /**
     * Container whose children are the drug rows. Every add and remove also changes drugItems, so
     * both keep the same order.
     */
    private LinearLayout listLayout;
    private TextView addButton;
    private TextView storageButton;
    private TextView previewButton;
    private EditText chargeEdit;
    /**
     * Row whose drug gets the medicine picked through request code 999. It is set from outside
     * through setCurrentDrugItem.
     */
    private PrescriptionDrugItemView focusedItem;
    /**
     * Name view of that same row. It receives the chosen medicine's remark when the picker
     * returns.
     */
    private TextView drugNameView;
    /**
     * Page mode from the "type" extra: "1" edits a template, and any other value, null included,
     * writes a prescription to send.
     */
    private String type;
    /**
     * Template being edited or saved. It stays null until setTemplate supplies one or onClick
     * creates one just before the name dialog.
     */
    private PrescriptionTemplate template;
    /**
     * Set only in prescription mode. There getLongExtra falls back to 0, so the boxed value is
     * non-null; in template mode it stays null.
     */
    private Long topicId;
    private ListSelectDialog dayPicker;
    private List<PrescriptionDrugItemView> drugItems = new ArrayList<PrescriptionDrugItemView>();
    /**
     * Static, so the one-second preview throttle is shared by every instance of this screen.
     */
    private static long lastClickTime;
    /**
     * Set true when a template is chosen through the plus button. The setTemplateLoaded and
     * setLoading wrappers also write it.
     */
    private boolean templateLoaded = false;
    private WheelPopupWindow wheelPopup;
    /**
     * Set only by typing in the advice box. Back navigation also checks each row's own change
     * flag.
     */
    private boolean dirty = false;
    /**
     * When empty, the save dialog proposes the first row's drug name instead.
     */
    private String templateName = "";
    /**
     * Receiver id for the non-group send. It is added to the request only when not empty.
     */
    private String userId;

    /**
     * The static accessors from here on let classes outside this one read and change private
     * state. They add no logic beyond forwarding to a field or private method.
     */
    public static boolean isTemplateMode(PrescriptionEditActivity activity) {
        return activity.templateLoaded;
    }

    public static void setTemplateLoaded(PrescriptionEditActivity activity, boolean loaded) {
        activity.templateLoaded = loaded;
    }

    public static void setLoading(PrescriptionEditActivity activity, boolean loading) {
        activity.templateLoaded = loading;
    }

    public static PrescriptionTemplate getTemplate(PrescriptionEditActivity activity) {
        return activity.template;
    }

    public static void setTemplate(PrescriptionEditActivity activity, PrescriptionTemplate template) {
        activity.template = template;
    }

    public static void setTemplateName(PrescriptionEditActivity activity, String templateName) {
        activity.templateName = templateName;
    }

    public static String getPageType(PrescriptionEditActivity activity) {
        return activity.type;
    }

    public static EditText getAdviceView(PrescriptionEditActivity activity) {
        return activity.chargeEdit;
    }

    public static List<PrescriptionDrugItemView> getDrugItems(PrescriptionEditActivity activity) {
        return activity.drugItems;
    }

    public static void addDrugItem(PrescriptionEditActivity activity, TemplateDrug drug) {
        activity.addDrugItem(drug);
    }

    public static void removeDrugItem(PrescriptionEditActivity activity, PrescriptionDrugItemView item) {
        activity.removeDrugItem(item);
    }

    /**
     * Despite the name, this only recomputes which rows show a delete button.
     */
    public static void refreshDrugList(PrescriptionEditActivity activity) {
        activity.refreshDeleteVisibility();
    }

    public static void saveTemplate(PrescriptionEditActivity activity, String name, List<TemplateDrug> drugs) {
        activity.saveTemplate(name, drugs);
    }

    public static TextView getDrugNameView(PrescriptionEditActivity activity) {
        return activity.drugNameView;
    }

    public static void setPendingDrugNameView(PrescriptionEditActivity activity, TextView drugNameView) {
        activity.drugNameView = drugNameView;
    }

    public static void setCurrentDrugItem(PrescriptionEditActivity activity, PrescriptionDrugItemView item) {
        activity.focusedItem = item;
    }

    public static WheelPopupWindow getPopupWindow(PrescriptionEditActivity activity) {
        return activity.wheelPopup;
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }

    /**
     * Wires the views and the advice-box watchers, then picks the mode. Template mode either
     * starts with one blank row or fetches a template by id. Prescription mode reads topicId and
     * userid and starts with one blank row. The day picker and wheel popup are built last from the
     * same twelve duration labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_prescription_edit);
        listLayout = (LinearLayout) findViewById(R.id.ListView_openprescription);
        addButton = (TextView) findViewById(R.id.btn_openprescription_add);
        storageButton = (TextView) findViewById(R.id.btn_openprescription_Storage);
        previewButton = (TextView) findViewById(R.id.btn_openprescription_image_Preview);
        chargeEdit = (EditText) findViewById(R.id.edit_openprescription_Charge);
        chargeEdit.addTextChangedListener(new NewlineStripWatcher(this));
        chargeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits typed by the user count, not text filled in from a loaded template.
                if (chargeEdit.hasFocus()) {
                    dirty = true;
                }
            }
        });
        addButton.setOnClickListener(this);
        storageButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        findViewById(R.id.title_bar_back).setOnClickListener(this);

        // "1"：保存模板
        // 其他：开处方
        type = getIntent().getStringExtra("type");
        // Template mode hides the store-as-template button, so the title bar's right button is the
        // only save path there.
        if ("1".equals(type)) {
            setRightButton(R.string.save, this);
            storageButton.setVisibility(View.INVISIBLE);
            String id = getIntent().getStringExtra("id");
            // With no id there is nothing to fetch, so one blank row is shown. With an id, rows
            // depend on the load callback's handling of the response.
            if (StringUtils.isEmpty(id)) {
                setTitle("新建用药建议模板");
                addDrugItem(new TemplateDrug());
                refreshDeleteVisibility();
            } else {
                loadTemplate(id);
            }
        } else {
            setRightButton(R.string.Send_out, this);
            storageButton.setVisibility(View.VISIBLE);
            topicId = getIntent().getLongExtra("topicId", 0);
            userId = getIntent().getStringExtra("userid");
            setTitle("用药建议");
            addDrugItem(new TemplateDrug());
            refreshDeleteVisibility();
        }
        // dayOptions is an instance field initialised at construction, so it already holds its
        // labels when onCreate copies them.
        List<String> dayData = new ArrayList<String>();
        for (int i = 0; i < dayOptions.length; i++) {
            dayData.add(dayOptions[i]);
        }
        dayPicker = new PrescriptionDaysPickerDialog(PrescriptionEditActivity.this, mContext,
                "请选择用药天数", null, dayData);
        wheelPopup = new WheelPopupWindow(PrescriptionEditActivity.this, new String[] {
                "1天", "2天", "3天", "4天", "5天", "6天", "1周", "2周", "3周", "1个月", "2个月", "3个月"
        });
    }

    /**
     * closeInput runs first, so the soft keyboard is hidden before any dialog or new screen
     * appears.
     */
    @Override
    public void onClick(View v) {
        closeInput();
        switch (v.getId()) {
            case R.id.title_bar_back:
                // This local copy shadows the field, so scanning the rows never marks the activity
                // itself dirty. Example: the field is false and one row reports hasChanged, so the
                // prompt shows while the field stays false.
                boolean dirty = this.dirty;
                if (!dirty) {
                    for (PrescriptionDrugItemView pv : drugItems) {
                        if (pv.hasChanged()) {
                            dirty = true;
                            break;
                        }
                    }
                }
                if (!dirty) {
                    closeInput();
                    PrescriptionEditActivity.this.finish();
                } else {
                    // With unsaved changes, template mode asks to save and prescription mode asks
                    // to send before leaving. The two helper classes handle the chosen button.
                    if ("1".equals(type)) {//模板保存
                        DialogHelper.showTextConfirm(mContext, "用药建议还未保存，请保存后再退出。", "保存",
                                "退出", new PrescriptionTitleBarActions(this));
                    } else {
                        DialogHelper.showTextConfirm(mContext, "是否发送当前用药建议", "发送", "退出",
                                new PrescriptionTitleBarCallbacks(this));
                    }
                }
                break;
            case R.id.title_bar_right:
                // collectDrugs already showed a toast whenever it returns null or an empty list,
                // so a bare return is enough.
                List<TemplateDrug> drugs = collectDrugs();
                if (drugs == null || drugs.size() == 0) {
                    return;
                }
                // When showGuestDialogIfNeeded returns true, the click is taken over and nothing
                // is saved or sent.
                if (!DialogHelper.showGuestDialogIfNeeded(PrescriptionEditActivity.this)) {
                    if ("1".equals(type)) {
                        // saveTemplate writes the advice and the name into template, so a null
                        // template is replaced by a new one. A template that is already loaded is
                        // reused and updated in place.
                        if (template == null) {
                            template = new PrescriptionTemplate();
                            showSaveTemplateDialog(drugs);
                        } else {
                            showSaveTemplateDialog(drugs);
                        }
                    } else {
                        // Passes the topic id as text to the open chat screen's reply helper
                        // before sending. This reads the static ChatActivity.instance.
                        ChatActivity.instance.replyHelper.setTopicId(this.topicId != null ? topicId.toString() : null);
                        sendPrescription(drugs);
                    }
                }
                break;
            case R.id.btn_openprescription_add:
                // Opens the template list with type "3". The chosen template id comes back under
                // request code 777.
                startActivityForResult(
                        new Intent(PrescriptionEditActivity.this, PrescriptionTemplateActivity.class).putExtra(
                                "type", "3"), 777);
                break;
            case R.id.btn_openprescription_Storage:// 存储模板
                if (!DialogHelper.showGuestDialogIfNeeded(PrescriptionEditActivity.this)) {
                    List<TemplateDrug> drugs2 = collectDrugs();
                    if (drugs2 == null || drugs2.size() == 0) {
                        return;
                    }
                    // Always starts from a new template object here, so storing from prescription
                    // mode never reuses a previously set template.
                    template = new PrescriptionTemplate();
                    showSaveTemplateDialog(drugs2);
                }
                break;
            case R.id.btn_openprescription_image_Preview:// 预览
                // A tap counts only if more than 1000 ms have passed since the last tap, and every
                // tap resets the clock, counted or not. Example: taps at 10000 and 10600 ms ignore
                // the second; a third tap at 11500 is ignored too, since 10600 + 1000 > 11500.
                if (lastClickTime + 1000 < System.currentTimeMillis()) {
                    ArrayList<TemplateDrug> listPre = collectDrugs();
                    if (listPre == null || listPre.size() == 0) {
                        return;
                    }
                    startActivity(new Intent(PrescriptionEditActivity.this,
                            PrescriptionImagePreviewActivity.class)
                            .putExtra("list", listPre)
                            .putExtra("charge", chargeEdit.getText().toString())
                            .putExtra("topicId", topicId));
                }
                lastClickTime = System.currentTimeMillis();
                break;
        }
    }

    /**
     * The new row's position equals the list size before adding, so positions match list indices.
     * Enabling edits is posted to the layout's message queue, so it runs later on the UI thread,
     * after this method returns.
     */
    private void addDrugItem(TemplateDrug drug) {
        PrescriptionDrugItemView v = new PrescriptionDrugItemView(PrescriptionEditActivity.this, drug);
        v.setPosition(drugItems.size());
        v.setListener(new PrescriptionDrugItemCallback(PrescriptionEditActivity.this, v));
        listLayout.addView(v);
        listLayout.post(new DrugItemEditEnabler(PrescriptionEditActivity.this, v));
        drugItems.add(v);
    }

    /**
     * Renumbers the remaining rows so positions still equal indices; removing position 1 of rows
     * 0, 1, 2 leaves 0 and 1. If no row is left, a blank one is added.
     */
    private void removeDrugItem(PrescriptionDrugItemView drug) {
        listLayout.removeView(drug);
        drugItems.remove(drug);
        for (int pos = 0; pos < drugItems.size(); pos++) {
            drugItems.get(pos).setPosition(pos);
        }
        if (drugItems.size() == 0) {
            addDrugItem(new TemplateDrug());
        }
    }

    /**
     * Only posts the template id. Reading the response and building rows is up to
     * PrescriptionTemplateLoadCallback.
     */
    private void loadTemplate(String id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("templateId", id);
        ApiClient.postData(PrescriptionEditActivity.this, "prescription_readTemplateById.action",
                params, new PrescriptionTemplateLoadCallback(PrescriptionEditActivity.this));
    }

    /**
     * Every row but the last shows delete. With three rows, positions 0 and 1 show it and position
     * 2 hides it; a single row hides it.
     */
    private void refreshDeleteVisibility() {
        for (int i = 0; i < drugItems.size(); i++) {
            drugItems.get(i).setDeleteVisible(i != drugItems.size() - 1);
        }
    }

    /**
     * Request code 999 returns a medicine for focusedItem and its name view. Request code 777
     * returns a template id picked through the plus button. Results other than RESULT_OK are
     * ignored for both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 999 && resultCode == RESULT_OK) {
            TbMedicine medicine = (TbMedicine) data.getSerializableExtra("drug");
            if (medicine != null) {
                drugNameView.setText(medicine.getRemark());
                TemplateDrug drug = focusedItem.getDrug();
                if (drug != null) {
                    // Integer.parseInt throws NumberFormatException if the medicine id is not a
                    // plain integer string.
                    drug.setMedicineId(Integer.parseInt(medicine.getId()));
                    drug.setMedicineName(medicine.getRemark());
                }
            }
        }
        // 点击加号处理
        if (requestCode == 777 && resultCode == RESULT_OK) {
            String templateId = data.getStringExtra("id");
            if (!StringUtils.isEmpty(templateId)) {
                templateLoaded = true;
                // Drops the trailing row from both the layout and the list before the chosen
                // template is fetched.
                listLayout.removeView(drugItems.get(drugItems.size() - 1));
                drugItems.remove(drugItems.size() - 1);
                loadTemplate(templateId);
            }
        }
    }

    /**
     * Walks every row except the last and stops at the first row without a drug name or days,
     * showing a toast and returning null. Example: with three rows where row 1 lacks days, the
     * days message shows. With a single row the list stays empty, so the "choose drugs" toast
     * shows and null is returned.
     */
    private ArrayList<TemplateDrug> collectDrugs() {
        ArrayList<TemplateDrug> drugs = new ArrayList<>();
        for (int i = 0; i < drugItems.size() - 1; i++) {
            TemplateDrug drug = drugItems.get(i).getDrug();
            if (StringUtils.isEmpty(drug.getDrugName())) {
                showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001)
                        .toString(), "药名"));
                return null;
            }
            if (StringUtils.isEmpty(drug.getDays())) {
                showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001)
                        .toString(), "天数"));
                return null;
            }
            drugs.add(drug);
        }
        if (drugs.size() == 0) {
            showToast("请选择用药建议药品及用药天数!");
            return null;
        }
        return drugs;
    }

    /**
     * The inflated view is never displayed. Its EditText only holds the proposed name, and that
     * text becomes the dialog's default. Confirming is handled by PrescriptionTemplateSaveCallback
     * together with the collected drugs.
     */
    private void showSaveTemplateDialog(final List<TemplateDrug> drugs) {
        View v = getLayoutInflater().inflate(R.layout.view_account_change_nikename, null);
        EditText nameEdit = (EditText) v.findViewById(R.id.et_name);
        if (StringUtils.isEmpty(templateName)) {
            // collectDrugs returned at least one drug, so row 0 exists here.
            nameEdit.setText(drugItems.get(0).getDrug().getDrugName());
        } else {
            nameEdit.setText(templateName);
        }
        InputDialog.showInputWithTitle(mContext, "新建用药建议模板", nameEdit.getText().toString(), "确定", "取消",
                new PrescriptionTemplateSaveCallback(PrescriptionEditActivity.this, drugs));
    }

    /**
     * Copies the current advice text and the given name into template, then posts template and
     * drugs as JSON. template must be non-null, which onClick ensures before the dialog opens.
     */
    private void saveTemplate(String name, List<TemplateDrug> drugs) {
        RequestParams params = new RequestParams();
        Gson gson = GsonUtils.createDefaultGson();
        template.setDoctorAdvice(chargeEdit.getText().toString());
        template.setDescription(name);
        params.addBodyParameter("template", gson.toJson(template));
        params.addBodyParameter("drugs", gson.toJson(drugs));
        ApiClient.postData(PrescriptionEditActivity.this, "prescription_saveTemplate.action",
                params, new PrescriptionFinishCallback(PrescriptionEditActivity.this));
    }

    /**
     * In a group or doctor chat (static flags on ChatActivity), sends through the reply endpoint
     * with the intent's contactId and a random sentStatus from 0 to 999 as text. Otherwise it
     * saves the prescription for the topic, adding userId only when present.
     */
    private void sendPrescription(List<TemplateDrug> drugs) {
        RequestParams params = new RequestParams();
        Gson gson = GsonUtils.createDefaultGson();
        Prescription prescription = new Prescription();
        prescription.setDoctorAdvice(chargeEdit.getText().toString());
        prescription.setTopicId(topicId);
        params.addBodyParameter("prescription", gson.toJson(prescription));
        params.addBodyParameter("drugs", gson.toJson(drugs));
        if(ChatActivity.isGroupChat || ChatActivity.isDoctorChat){
        	params.addBodyParameter("contactId", getIntent().getStringExtra("contactId"));
        	params.addBodyParameter("sentStatus", new Random().nextInt(1000) + "");
        	ApiClient.postData(PrescriptionEditActivity.this, "doctorReply_sendPrescriptionMessage.action",
                    params,new SendReplyCallback());
        }else{
        	if(!TextUtils.isEmpty(userId)){
        		params.addBodyParameter("userId", userId);
        	}
            ApiClient.postData(PrescriptionEditActivity.this, "prescription_savePrescription.action",
                    params, new SendPrescriptionCallback());
        }
    }

    private String[] dayOptions = new String[] {
            "1天", "2天", "3天", "4天", "5天", "6天", "1周", "2周", "3周", "1个月", "2个月", "3个月"
    };

    /**
     * processData relies on the fields that parseJsonData fills. It hands message, id and the
     * optional reply back to the caller, then finishes the screen.
     */
    class SendPrescriptionCallback extends ApiClient.DefaultRequestListener {
        String message, id;
        ReplyEx reply;

        private SendPrescriptionCallback() {}

        @Override
        public void parseJsonData(String json) throws JSONException {
            JSONObject obj = new JSONObject(json);
            // Stores contact data from the whole response before the reply itself is read.
            ContactActions.saveContactFromJson(json);
            message = obj.optString("message");
            id = obj.optString("id");
            reply = GsonUtils.createDefaultGson().fromJson(obj.optString("reply"), ReplyEx.class);
            if (reply != null) {
                // The local contact is looked up by topic id and official id. It is updated only
                // if found and the reply carries contact data; saveContactIfNewer decides whether
                // it is written.
                TbContact t = ChatDao.findContact(reply.getTopicId().toString(), reply.getOfficialId());
                if (t != null && reply.getContact() != null) {
                    t.setOrderStatus(reply.getContact().getOrderStatus());
                    t.setPayOrderFlag(reply.getContact().getPayOrderFlag());
                    t.setLastContent(reply.getContent());
                    // The post time is stored as text with a zone offset, in the pattern
                    // "yyyy-MM-dd HH:mm:ss Z".
                    t.setLastPostTime(DateUtils.formatDate(reply.getPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                    ChatDao.saveContactIfNewer(t);
                }
            }
        }

        @Override
        public void processData(String json) {
            Intent data = new Intent();
            data.putExtra("CF:", message);
            data.putExtra("id", id);
            if (reply != null) {
                Bundle b = new Bundle();
                b.putSerializable("reply", reply);
                data.putExtras(b);
            }
            setResult(RESULT_CODE_SAVED, data);
            PrescriptionEditActivity.this.finish();
        }
    }

    /**
     * An "ERR" message shows messageContent as a toast and leaves the screen open. Any other
     * message is itself a JSON object holding the reply and its sentStatus.
     */
    class SendReplyCallback extends ApiClient.DefaultRequestListener {
        String message;
        private TbReply reply;

        private SendReplyCallback() {}

        @Override
        public void parseJsonData(String json) throws JSONException {
            JSONObject obj = new JSONObject(json);
            message = obj.getString("message");
            if(message.equalsIgnoreCase("ERR")){
            	try {
    				showToast(obj.getString("messageContent"));
    			} catch (JSONException e) {
    				e.printStackTrace();
    				return;
    			}
            	return;
            }
            // The success message is parsed again as JSON. getString throws JSONException if
            // "reply" or "sentStatus" is missing.
            JSONObject objj = new JSONObject(message);
            reply = GsonUtils.createDefaultGson().fromJson(objj.getString("reply"),
            		TbReply.class);
            reply.setSentStatus(objj.getString("sentStatus"));
        }

        @Override
        public void processData(String json) {
            // On "ERR", nothing is returned and the screen stays open, so the doctor can try
            // again.
            if(message.equalsIgnoreCase("ERR")){
            	return;
            }
            Intent data = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("reply", reply);
            data.putExtras(b);
            setResult(RESULT_CODE_SAVED, data);
            PrescriptionEditActivity.this.finish();
        }
    }
}
