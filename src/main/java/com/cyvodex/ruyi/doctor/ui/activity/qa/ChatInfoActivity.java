/*
 * Shows and edits the settings of one conversation, either a group chat (contact type "3") or a
 * private chat with a doctor or patient. onCreate reads the topic and contact ids from the Intent,
 * loadContact fetches the contact from ChatDao, and showContactInfo fills either the group layout
 * (members split into two grids, brief, name, QR code, exit) or the private layout (one member).
 * Edits go to the server through ApiClient posts whose callbacks and listeners receive this
 * activity, and the static accessors at the end give them access to its private state. The
 * modified flag gathers changes made here or in child screens and decides whether RESULT_OK is
 * returned on back.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ContactGroupSort;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistorySearchActivity;
import com.cyvodex.ruyi.doctor.ui.control.BlankClickableGridView;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.Contact;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AvatarUploadCallback;
import unnamed.ChatDao;
import unnamed.ClickGuard;
import unnamed.ContactGroupAdapter;
import unnamed.ContactGroupSortComparator;
import unnamed.ContactManager;
import unnamed.ChatInfoBackClickListener;
import unnamed.DialogHelper;
import unnamed.GridItemClickListener;
import unnamed.GridItemLongClickListener;
import unnamed.HideInputOnTouchListener;
import unnamed.ChatInfoCheckedChangeListener;
import unnamed.ContactClickListener;
import unnamed.InputDialog;
import unnamed.ImageLoaderHelper;
import unnamed.AliasInputListener;
import unnamed.PinyinHelper;
import unnamed.RefreshContactCallback;
import unnamed.SaveContactCallback;
import unnamed.SetTopicNameCallback;
import unnamed.StringUtils;
import unnamed.GsonUtils;

/**
 * 聊天信息
 */
public class ChatInfoActivity extends ActivitySupport implements OnClickListener, ContactGroupAdapter.GroupActionListener {

    /**
     * Public request code a caller can use when starting this screen; nothing in this class reads
     * it.
     */
    public static int REQUEST_CHAT_INFO = 1002;
    //头部信息
    private LinearLayout headLayout;
    /**
     * Group avatar; tapping it lets the group creator pick and crop a new picture, which
     * uploadGroupIcon then sends.
     */
    private CircleImageView groupIcon;
    /**
     * Hint beside the group header; hidden when the current doctor did not create the group.
     */
    private TextView hintView;
    private RelativeLayout groupDetailLayout;
    private TextView groupDetailText;
    private TextView memberView;
    //名称
    private RelativeLayout nameLayout;
    private TextView nameView;
    //消息免打扰
    private ToggleButton muteToggle;
    //删除并退出
    private LinearLayout exitLayout;
    private Button exitButton;
    /**
     * Simple class name, fixed at construction and returned by getClassName.
     */
    private final String className = getClass().getSimpleName();

    private ImageView expandIcon;
    private ImageView collapseIcon;

    private LinearLayout patientListLayout;
    //跳转二维码
    private RelativeLayout qrCodeLayout;
    /**
     * Conversation id from the Intent; when empty the contact is looked up by type and id instead,
     * and message search is not offered.
     */
    private String topicId;
    private String contactId;
    /**
     * Contact type string: "1" doctor, "3" group, other values (such as "2") are handled as
     * patients.
     */
    private String contactType;

    private TextView firstRoleView;
    private TextView secondRoleView;

    /**
     * Upper member grid; depending on creatorFirst it shows either the doctor adapter or the
     * patient adapter.
     */
    private BlankClickableGridView doctorGrid;
    private BlankClickableGridView patientGrid;

    /**
     * Members whose contact type is not "1" (patients), or the single private-chat partner.
     */
    private List<TbContactGroup> secondaryGroups = new ArrayList<TbContactGroup>();
    /**
     * Members whose contact type is "1" (doctors).
     */
    private List<TbContactGroup> primaryGroups = new ArrayList<TbContactGroup>();

    private ContactGroupAdapter primaryAdapter;
    private ContactGroupAdapter secondaryAdapter;
    private TbContact currentContact;

    private Button chatButton;

    /**
     * Set when members, brief or settings change; back navigation returns RESULT_OK only when it
     * is true.
     */
    private boolean modified = false;

    /**
     * Request codes for the brief editor, the add-members picker and the full member list.
     */
    private static final int REQ_BRIEF = 2, REQ_ADD_MEMBERS = 1, REQ_MANAGE_MEMBERS = 3;

    //多群聊用户是创建者排在前面
    private boolean creatorFirst = false;
    /**
     * The member entry matching the logged-in doctor; its creator flag gates editing the icon and
     * the brief.
     */
    private TbContactGroup selfGroup;
    /**
     * Every loaded member in group-by-add-time order; loadGroupMembers only appends to it, so each
     * reload path first replaces it with a new list to avoid duplicates.
     */
    private List<TbContactGroup> allGroups = new ArrayList<TbContactGroup>();
    private boolean isCreator = false;
    /**
     * Distinct member add times in first-seen order, rebuilt by each groupByAddTime call.
     */
    private List<String> addTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_chatinformation);
        doctorGrid = (BlankClickableGridView) this.findViewById(R.id.grid_chatinformation_iconlist_doctor);
        patientGrid = (BlankClickableGridView) this.findViewById(R.id.grid_chatinformation_iconlist_patient);
        nameLayout = (RelativeLayout) findViewById(R.id.rl_chatinformation_name);
        nameView = (TextView) findViewById(R.id.tv_chatinformation_name);
        muteToggle = (ToggleButton) findViewById(R.id.tg_chatinformation_mute);
        searchMessageView = (TextView) findViewById(R.id.search_chat_message);
        exitLayout = (LinearLayout) findViewById(R.id.ll_chatinformation_exit);
        exitButton = (Button) findViewById(R.id.btn_chatinformation_exit);
        expandIcon = (ImageView) findViewById(R.id.img_chatinfo_plusminus);
        collapseIcon = (ImageView) findViewById(R.id.img_chatinfo_reduction);
        patientListLayout = (LinearLayout) findViewById(R.id.iconList_patient_ll);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.rl_chatinformation_qrcode);
        firstRoleView = (TextView) findViewById(R.id.chatinfo_oneName);
        secondRoleView = (TextView) findViewById(R.id.chatinfo_twoName);
        chatButton = (Button) findViewById(R.id.chatinformation_toChat);

        headLayout = (LinearLayout) findViewById(R.id.chatinfo_haed_ll);
        groupIcon = (CircleImageView) findViewById(R.id.chatinfo_groupIcon_cImageview);
        hintView = (TextView) findViewById(R.id.textView1);
        groupIcon.setOnClickListener(this);

        groupDetailLayout = (RelativeLayout) findViewById(R.id.groupdateils_rl);
        groupDetailText = (TextView) findViewById(R.id.groupDateils_text);
        memberView = (TextView) findViewById(R.id.tv_groupchat_member);

        groupDetailLayout.setOnClickListener(this);

        searchMessageView.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        findViewById(R.id.title_bar_back).setOnClickListener(this);

        expandIcon.setOnClickListener(this);
        collapseIcon.setOnClickListener(this);
        qrCodeLayout.setOnClickListener(this);

        // Extras must be read before loadContact, which depends on topicId, contactType and
        // contactId.
        topicId = getIntent().getStringExtra("topicId");
        contactId = getIntent().getStringExtra("contactId");
        contactType = getIntent().getStringExtra("contactType");


        // Must run before the toggle is initialised below, which reads currentContact.
        loadContact();

        mButtonBack.setOnClickListener(new ChatInfoBackClickListener(this));
        exitButton.setOnClickListener(this);

        // Long presses on the lower grid go to a separate listener; the upper grid's listener is
        // set only for group chats in showContactInfo.
        patientGrid.setListener(new GridItemLongClickListener(this));

        nameLayout.setOnClickListener(this);

        // The stored state is applied before the change listener is attached, so setting it here
        // does not go through that listener.
        muteToggle.setChecked(TextUtils.equals(currentContact.getDontDisturb(), "1"));

        muteToggle.setOnTouchListener(new HideInputOnTouchListener(this));
        muteToggle.setOnCheckedChangeListener(new ChatInfoCheckedChangeListener(this));
        // Touches on the scroll view are passed to setOnTouchView from the base class.
        setOnTouchView(findViewById(R.id.base_MyScrollView));
    }

    private TextView searchMessageView;

    /**
     * Picks the contact by topic when a topic id exists, otherwise by type and id, then redraws
     * the screen from it.
     */
    private void loadContact() {
        if (TextUtils.isEmpty(topicId)) {
            this.currentContact = ChatDao.findContactByTypeAndId(contactType, contactId);
        } else {
            this.currentContact = ChatDao.getTopicContact(topicId, contactId);
        }
        showContactInfo();
    }

    /**
     * For group chats this shows the header, brief and members; for private chats it hides the
     * group-only sections and builds a one-item list from the contact so the same adapter and grid
     * can show the partner.
     */
    private void showContactInfo() {
        if ("3".equals(currentContact.getType())) {
            qrCodeLayout.setVisibility(View.VISIBLE);
            //群聊
            //加载群头像
            if (!TextUtils.isEmpty(currentContact.getIconUrl())) {
                ImageLoaderHelper.displayImage(groupIcon, currentContact.getIconUrl());
            }
            if (!TextUtils.isEmpty(currentContact.getDetail())) {
                groupDetailText.setText(currentContact.getDetail());
            } else {
                // Sets a hint rather than text, so the brief text stays empty and an empty string
                // is what goes to the brief editor.
                groupDetailText.setHint("暂无简介");
            }

            loadGroupMembers();
            doctorGrid.setListener(new GridItemClickListener(this));
        } else {
            //私聊
            setTitle("聊天信息");
            headLayout.setVisibility(View.GONE);
            groupDetailLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            exitLayout.setVisibility(View.GONE);

            findViewById(R.id.ll_doctor_haed).setVisibility(View.GONE);
            // Type "1" is labelled doctor; every other private-chat type is labelled patient.
            if ("1".equals(currentContact.getType())) {
                secondRoleView.setText("医生");
            } else {
                secondRoleView.setText("患者");
            }

            TbContactGroup contactGroup = new TbContactGroup();
            contactGroup.setContactId(currentContact.getId());
            contactGroup.setContactType(currentContact.getType());
            contactGroup.setName(currentContact.getName());
            contactGroup.setIconUrl(currentContact.getIconUrl());
            contactGroup.setHospital(currentContact.getHospital());
            contactGroup.setProfession(currentContact.getProfession());
            secondaryGroups.clear();
            contactGroup.setRemark(currentContact.getRemark());
            secondaryGroups.add(contactGroup);
            secondaryAdapter = new ContactGroupAdapter(this, secondaryGroups);
            // Multi-select is only switched on for type "2", matching the existing note that only
            // patients can get a remark name.
            if ("2".equals(currentContact.getType())) {//只能对患者修改备注名
                secondaryAdapter.setMultiSelect(true);
            }
            secondaryAdapter.setListener(this);
            patientGrid.setAdapter(secondaryAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push receiving restarts each time the screen comes to the foreground; member add and
        // delete pushes then arrive in onPushLoadEnd.
        startRecvPush();
    }

    /**
     * 加载参与群聊的全部成员
     */
    private void loadGroupMembers() {

        // Both role lists are emptied first so a reload does not double them; allGroups is left to
        // the caller.
        primaryGroups.clear();
        secondaryGroups.clear();
        // Members come back grouped by add time, so each role list keeps that order before the
        // creator is moved.
        for (TbContactGroup member : groupByAddTime(ChatDao.getGroupMembers(currentContact.getId()))) {
            if ("1".equals(member.getContactType())) {//医生
                primaryGroups.add(member);
            } else {//患者
                secondaryGroups.add(member);
            }
            allGroups.add(member);
        }

        // Moving the creator to the front inside the loop is only done once, because the loop
        // breaks straight after the remove and insert.
        for (TbContactGroup member : primaryGroups) {
            if ("1".equals(member.getCreator())) {

                primaryGroups.remove(member);
                primaryGroups.add(0, member);
                this.creatorFirst = true;
                break;
            }
        }

        // If the creator is a patient, the flag goes back to false, which puts the patient grid on
        // top below.
        for (TbContactGroup member : secondaryGroups) {
            if ("1".equals(member.getCreator())) {
                secondaryGroups.remove(member);
                secondaryGroups.add(0, member);
                this.creatorFirst = false;
                break;
            }
        }

        for (TbContactGroup member : primaryGroups) {
            // Compares the member's contact id with the logged-in doctor's id as a string; only
            // doctor entries are checked.
            if ("1".equals(member.getContactType()) && member.getContactId().equals(AppConfig.loadDoctor().getId().toString())) {
                selfGroup = member;
                break;
            }
        }


        // Only a creator sees the remove-members icon; everyone else has the header hint hidden.
        if (selfGroup != null && "1".equals(selfGroup.getCreator())) {
            isCreator = true;
            collapseIcon.setVisibility(View.VISIBLE);
        } else {
            isCreator = false;
            hintView.setVisibility(View.GONE);
        }

        // Adapters are created on the first load and refreshed on later loads, since they wrap the
        // same list objects that were just refilled.
        if (this.primaryAdapter == null) {
            this.primaryAdapter = new ContactGroupAdapter(this, primaryGroups);
        } else {
            this.primaryAdapter.notifyDataSetChanged();
        }

        if (this.secondaryAdapter == null) {
            this.secondaryAdapter = new ContactGroupAdapter(this, secondaryGroups);
        } else {
            this.secondaryAdapter.notifyDataSetChanged();
        }

        // Listeners are set on every load so both adapters report deletes and item clicks back to
        // this activity.
        primaryAdapter.setListener(this);
        secondaryAdapter.setListener(this);

        // When the creator is a doctor, doctors are shown in the upper grid; otherwise the grids
        // and labels swap so patients come first, and the lower section is hidden if its list is
        // empty.
        if (creatorFirst) {
            firstRoleView.setText("医生");
            secondRoleView.setText("患者");
            doctorGrid.setAdapter(this.primaryAdapter);
            patientGrid.setAdapter(this.secondaryAdapter);
            if (this.secondaryGroups.size() == 0) {
                patientListLayout.setVisibility(View.GONE);
            } else {
                patientListLayout.setVisibility(View.VISIBLE);
            }
        } else {
            firstRoleView.setText("患者");
            secondRoleView.setText("医生");
            doctorGrid.setAdapter(this.secondaryAdapter);
            patientGrid.setAdapter(this.primaryAdapter);
            if (this.primaryGroups.size() == 0) {
                patientListLayout.setVisibility(View.GONE);
            } else {
                patientListLayout.setVisibility(View.VISIBLE);
            }
        }
        if (primaryAdapter != null) {
            primaryAdapter.notifyDataSetChanged();
        }
        if (secondaryAdapter != null) {
            secondaryAdapter.notifyDataSetChanged();
        }

        // Title and member button show the total of both lists, e.g. 3 doctors and 2 patients give
        // "聊天信息(5)".
        setTitle("聊天信息(" + (primaryGroups.size() + secondaryGroups.size()) + ")");
        memberView.setText("全部群成员（" + (primaryGroups.size() + secondaryGroups.size()) + "）");
        memberView.setVisibility(View.VISIBLE);
        memberView.setOnClickListener(this);
        nameView.setText(currentContact.getName());
    }

    @Override
    public void onClick(View v) {

        // Any click while both grids are in delete mode leaves that mode first; tapping the remove
        // icon then turns it back on, so it stays on.
        if (primaryAdapter != null && secondaryAdapter != null) {
            if (primaryAdapter.isEditMode() && secondaryAdapter.isEditMode()) {//操作编辑态操作
                primaryAdapter.setEditMode(false);
                secondaryAdapter.setEditMode(false);
            }
        }

        // Soft keyboard is hidden before handling any click.
        closeInput();

        switch (v.getId()) {
            case R.id.title_bar_back://返回
                if (modified) {
                    this.setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.chatinfo_groupIcon_cImageview: //更换群头像
                // Only the group creator can change the avatar, and a guest account gets the guest
                // dialog instead.
                if ("1".equals(selfGroup.getCreator()) && !DialogHelper.showGuestDialogIfNeeded(this)) {//仅管理员有编辑权限
                    chooseIcon(groupIcon, true);
                }
                break;
            //加加成员
            case R.id.img_chatinfo_plusminus:
                if (DialogHelper.showGuestDialogIfNeeded(this)) {
                    return;
                }
                // Delete mode is ended before the picker opens so the grids are in normal mode on
                // return.
                if (primaryAdapter != null && primaryAdapter.isEditMode()) {
                    primaryAdapter.setEditMode(false);
                }
                if (secondaryAdapter != null && secondaryAdapter.isEditMode()) {
                    secondaryAdapter.setEditMode(false);
                }

                openAddMembers();

                break;

            //减减成员
            case R.id.img_chatinfo_reduction:
                if (DialogHelper.showGuestDialogIfNeeded(this)) {
                    return;
                }
                // Enables delete mode on both grids at once, which the adapters use to offer
                // removal of members.
                if (primaryAdapter != null && !primaryAdapter.isEditMode()) {
                    primaryAdapter.setEditMode(true);
                }
                if (secondaryAdapter != null && !secondaryAdapter.isEditMode()) {
                    secondaryAdapter.setEditMode(true);
                }

                break;
            case R.id.tv_groupchat_member:
                Intent intent = new Intent(this, ChatInfoMemberActivity.class);
                Bundle bundle = new Bundle();
                // The full member list, the own entry, the contact and the creator flag are passed
                // so the member screen can edit the group; its result comes back as
                // REQ_MANAGE_MEMBERS.
                bundle.putSerializable("group_member", (Serializable) allGroups);
                bundle.putSerializable("selfContactGroup", this.selfGroup);
                bundle.putSerializable("tbContact", this.currentContact);//TbContact
                bundle.putSerializable("isCreate", isCreator);
                intent.putExtras(bundle);
                ChatInfoActivity.this.startActivityForResult(intent, REQ_MANAGE_MEMBERS);
                break;
            //设置备注名
            case R.id.rl_chatinformation_name:
                // Rapid repeat taps are ignored so only one name dialog opens.
                if (ClickGuard.isRapidClick() || DialogHelper.showGuestDialogIfNeeded(this)) {
                    return;
                }
                InputDialog.showInput(this, currentContact.getName(), new AliasInputListener(this));
                break;

            case R.id.rl_chatinformation_qrcode:
                if (DialogHelper.showGuestDialogIfNeeded(this)) {
                    return;
                }
                Bundle qrCodeBundle = new Bundle();
                qrCodeBundle.putSerializable("contactgroup", this.currentContact);
                startActivity(new Intent(mContext, GroupChatQrCodeActivity.class).putExtras(qrCodeBundle));
                break;

            case R.id.search_chat_message:
                if (DialogHelper.showGuestDialogIfNeeded(this)) return;
                // Searching needs a conversation id; without one the tap does nothing.
                if (StringUtils.isEmpty(topicId)) return;
                Intent searchIntent = new Intent(mContext, ChatHistorySearchActivity.class);
                searchIntent.putExtra("topicId", this.topicId);
                searchIntent.putExtra("contactId", this.contactId);
                // Search type 2 is sent for group chats and 1 for private chats, under the key
                // spelled "search_tpye".
                if ("3".equals(currentContact.getType())) {
                    searchIntent.putExtra("search_tpye", 2);
                } else {
                    searchIntent.putExtra("search_tpye", 1);
                }
                startActivity(searchIntent);
                break;

            case R.id.groupdateils_rl: //修改或者编辑群简介
                // The brief is editable only by the creator, and the current brief text is passed
                // in so the editor starts from it.
                if ("1".equals(selfGroup.getCreator())) {//仅管理员有编辑权限
                    if (!DialogHelper.showGuestDialogIfNeeded(this)) {
                        Intent briefIntent = new Intent(ChatInfoActivity.this, ChatInfoGourpBriefActivity.class).putExtra("TbContact", currentContact).putExtra("brief", String.valueOf(groupDetailText.getText()));
                        startActivityForResult(briefIntent, REQ_BRIEF);
                    }
                }
                break;
            case R.id.chatinformation_toChat: //发起聊天
                // Starts the chat screen as a new task and asks it to go back to home, then closes
                // this screen.
                DoctorApplication.getInstance().startActivityClearTask(new Intent(DoctorApplication.getInstance(), ChatActivity.class).putExtra("topicId", String.valueOf(topicId)).putExtra("contactId", contactId).putExtra("BACK_TO_HOME", "true"));
                finish();
                break;
            //删除并退出
            case R.id.btn_chatinformation_exit:
                if (DialogHelper.showGuestDialogIfNeeded(this)) {
                    return;
                }
                // Deleting and leaving needs confirmation; the confirm button is handled by
                // ContactClickListener.
                DialogHelper.showTextConfirm(ChatInfoActivity.this, "删除并退出后，将不再接收此群聊天消息", "确定", "取消", new ContactClickListener(ChatInfoActivity.this));

                break;

        }
    }

    /**
     * Generates a random 15-character jpg name under the upload folder and starts picking an image
     * into it; with canCut false only the path is set.
     */
    public void chooseIcon(ImageView imgview, boolean canCut) {
        closeInput();
        imagePath = AppConfig.FILE_DIR + "upload/" + StringUtils.randomString(15) + ".jpg";
        if (canCut) {
            ImageLoaderHelper.getInstance().pickImage(this, imgview, imagePath, canCut);
        }
    }

    private String imagePath;

    /**
     * Does nothing when the new alias equals the current name; otherwise the contact is copied
     * through a Gson round trip into a Contact, the alias is set as its remark and sent, and
     * SetTopicNameCallback receives the alias.
     */
    private void updateContactAlias(String alias) {
        if (!TextUtils.equals(alias, this.currentContact.getName())) {
            Contact aliasedContact = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(currentContact), Contact.class);
            aliasedContact.setRemark(alias);
            RequestParams params = new RequestParams();
            params.addBodyParameter("contactJson", GsonUtils.getGson().toJson(aliasedContact));
            ApiClient.post(this, "contact_setContactAlias.action", params, new SetTopicNameCallback(this, alias));
        }
    }

    /**
     * Stores the toggle state on the contact as "1" or "0" before sending it; group chats are
     * keyed by contact id, private chats by account id and type.
     */
    private void saveDontDisturb() {
        currentContact.setDontDisturb(muteToggle.isChecked() ? "1" : "0");

        ContactGroup group = new ContactGroup();
        if ("3".equals(currentContact.getType())) {// 聊天组群设置
            group.setContactId(Long.valueOf(currentContact.getId()));
        } else {
            //联系人单独设置
            group.setAccountId(Long.valueOf(currentContact.getId()));
            group.setAccountType(currentContact.getType());
        }
        group.setDontDisturb(currentContact.getDontDisturb());

        // RESULT_OK is set before the request is sent, so the caller refreshes whatever the server
        // answers.
        setResult(RESULT_OK);
        RequestParams params = new RequestParams();
        params.addBodyParameter("contactGroupJson", GsonUtils.getGson().toJson(group));


        ApiClient.post(this, "contact_setDontDisturb.action", params, new RefreshContactCallback(this));
    }

    /**
     * Removes one member from the group: the member row's own id is sent as the group contact id
     * and its contact id and type as the account, with SaveContactCallback getting the removed
     * entry.
     */
    @Override
    public void onDeleteClick(TbContactGroup group) {

        ContactGroup contactGroup = new ContactGroup();
        contactGroup.setContactId(Long.valueOf(group.getId()));
        contactGroup.setAccountId(Long.valueOf(group.getContactId()));
        contactGroup.setAccountType(group.getContactType());

        RequestParams params = new RequestParams();
        params.addBodyParameter("contactGroupJson", GsonUtils.getGson().toJson(contactGroup));

        ApiClient.post(this, "doctorGroupCommon_delContactGroup.action", params, new SaveContactCallback(this, group));
    }

    @Override
    public void onItemClick(TbContactGroup group) {
        // Opens the profile of the tapped member by contact id and type.
        ContactManager.openContact(this, group.getContactId(), group.getContactType());
    }


    /**
     * 添加群聊成员
     */
    public void openAddMembers() {
        // Builds the already-selected list from both role lists; each pkey joins type and id, e.g.
        // type "1" and id "42" give "1-42".
        ArrayList<TbContact> selectedList = new ArrayList<TbContact>();

        TbContact tbContact;
        for (TbContactGroup member : primaryGroups) {
            tbContact = new TbContact();
            tbContact.setId(member.getContactId());
            tbContact.setType(member.getContactType());
            tbContact.setIconUrl(member.getIconUrl());
            tbContact.setName(member.getName());
            tbContact.setPkey(tbContact.getType() + "-" + tbContact.getId());
            selectedList.add(tbContact);
        }
        for (TbContactGroup member : secondaryGroups) {
            tbContact = new TbContact();
            tbContact.setId(member.getContactId());
            tbContact.setType(member.getContactType());
            tbContact.setIconUrl(member.getIconUrl());
            tbContact.setName(member.getName());
            tbContact.setPkey(tbContact.getType() + "-" + tbContact.getId());
            selectedList.add(tbContact);
        }

        Intent intent = new Intent(this, AddGroupChatActivity.class);
        Bundle bundle = new Bundle();

        // For a group, the first doctor entry's id is passed as the group id, the same field
        // onDeleteClick sends as the group contact id; this reads index 0, so the doctor list must
        // not be empty.
        if ("3".equals(currentContact.getType())) {
            bundle.putString("groupId", primaryGroups.get(0).getId());
        }

        bundle.putSerializable("defaultCheckList", selectedList);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQ_ADD_MEMBERS);
    }

    @Override
    public boolean onPushLoadEnd(ReplyEx result) {

        // A null push is handed straight to the base class.
        if (result == null) {
            return super.onPushLoadEnd(result);
        }

        boolean eventhandled = false;

        // Member add or delete pushes rebuild the member lists and count as handled; every other
        // message type is left to the base class.
        if ("delContactGroup".equals(result.getMsgType()) || "addContactGroup".equals(result.getMsgType())) {
            allGroups = new ArrayList<TbContactGroup>();
            loadGroupMembers();
            eventhandled = true;
        } else {
            eventhandled = super.onPushLoadEnd(result);
        }
        return eventhandled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            // On result code 1000 the lists are cleared, the contact is reloaded from the database
            // and 1000 is passed on to this screen's caller.
            case 9:

                if (resultCode == 1000) {

                    secondaryGroups.clear();
                    primaryGroups.clear();
                    allGroups = new ArrayList<TbContactGroup>();
                    loadContact();
                    setResult(1000);
                }

                break;

            case REQ_ADD_MEMBERS: // 增加成员

                // Members are reloaded only for a confirmed group add, and the change is reported
                // back on exit.
                if (resultCode == RESULT_OK && "3".equals(currentContact.getType())) {
                    allGroups = new ArrayList<TbContactGroup>();
                    loadGroupMembers();
                    modified = true;
                }
                break;

            case REQ_BRIEF: // 群简介
                if ("3".equals(currentContact.getType())) {
                    // With data, a returned "isModified" flag of true marks the screen modified. Without data,
                    // members are reloaded and the screen counts as modified whatever the result
                    // code.
                    if (data != null) {
                        // The brief returned by the editor is shown at once before the contact is
                        // reloaded.
                        if (data.getBooleanExtra("isModified", false)) {
                            modified = true;
                            groupDetailText.setText(data.getStringExtra("brief"));
                            allGroups = new ArrayList<TbContactGroup>();
                            loadContact();
                        }
                    } else {
                        allGroups = new ArrayList<TbContactGroup>();
                        loadGroupMembers();
                        modified = true;
                    }
                }
                break;

            case REQ_MANAGE_MEMBERS: // 列表
                // A returned isModified flag reloads the contact; a RESULT_OK without data sends
                // the app back to the main screen on tab index 1.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.getBooleanExtra("isModified", false)) {
                            modified = true;
                            allGroups = new ArrayList<TbContactGroup>();
                            loadContact();
                        }
                    } else {
                        DoctorApplication.getInstance().returnToMain(new Intent().putExtra(MainActivity.TAB_INDEX, 1));
                    }
                }

                break;

            default:
                // Other request codes belong to the image pick and crop flow; only a handled crop
                // result triggers the upload, and any exception from that flow is printed rather
                // than thrown.
                try {
                    boolean result = ImageLoaderHelper.getInstance().handleResult(requestCode, resultCode, data);
                    if (result && requestCode == ImageLoaderHelper.REQUEST_CROP) {
                        uploadGroupIcon();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }


    /**
     * The path is re-read from ImageLoaderHelper, which replaces the one chooseIcon generated. A
     * missing file resets the icon to the default and sends nothing.
     */
    public void uploadGroupIcon() throws Exception {
        // When the file exists, the contact id and the file go to the server together and
        // AvatarUploadCallback handles the answer.
        this.imagePath = ImageLoaderHelper.getInstance().getImagePath();
        if (TextUtils.isEmpty(this.imagePath)) return;
        File file = new File(this.imagePath);
        if (!file.exists()) {
            groupIcon.setImageResource(R.drawable.avatars_icon);
            return;
        }
        RequestParams params = new RequestParams();
        ContactEx contact = new ContactEx();
        contact.setId(Long.valueOf(currentContact.getId()));
        params.addBodyParameter("contactJson", GsonUtils.getGson().toJson(contact));
        params.addBodyParameter("file", file);

        ApiClient.post(this, "doctor_updateContactInfo.action", params, new AvatarUploadCallback(this));

    }

    /**
     * Sorts members by the first letter of the pinyin of their name, uppercased; a letter A to Z
     * is used as the sort key and anything else becomes "#", then ContactGroupSortComparator
     * orders the wrappers and the members are unwrapped in that order.
     */
    private static List<TbContactGroup> sortByName(List<TbContactGroup> data) {
        List<TbContactGroup> result = new ArrayList<TbContactGroup>();
        List<ContactGroupSort> sortList = new ArrayList<ContactGroupSort>();
        ContactGroupSort groupSort;
        String sortLetter;
        for (int i = 0; i < data.size(); i++) {
            groupSort = new ContactGroupSort();
            sortLetter = PinyinHelper.getInstance().toPinyin(data.get(i).getName());
            sortLetter = sortLetter.substring(0, 1).toUpperCase(Locale.getDefault());
            groupSort.setTbContactGroup(data.get(i));
            if (sortLetter.matches("[A-Z]")) {
                groupSort.setSortLetters(sortLetter.toUpperCase(Locale.getDefault()));
            } else {
                groupSort.setSortLetters("#");
            }
            sortList.add(groupSort);
        }
        Collections.sort(sortList, new ContactGroupSortComparator());
        for (int i = 0; i < sortList.size(); i++) {
            result.add(sortList.get(i).getTbContactGroup());
        }
        return result;
    }

    /**
     * Groups members by add time, keeping the times in the order they first appear; e.g. times t1,
     * t2, t1 give the two t1 members (sorted by name) and then the t2 member. Single-member groups
     * skip sorting, and null or empty input gives an empty list.
     */
    private List<TbContactGroup> groupByAddTime(List<TbContactGroup> data) {
        addTimes = new ArrayList<String>();
        List<TbContactGroup> results = new ArrayList<TbContactGroup>();
        HashMap<String, List<TbContactGroup>> res = new HashMap<String, List<TbContactGroup>>();
        String addtime;
        List<TbContactGroup> childList;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                addtime = data.get(i).getAddTime();
                if (res.containsKey(addtime)) {
                    res.get(addtime).add(data.get(i));
                } else {
                    addTimes.add(addtime);
                    childList = new ArrayList<TbContactGroup>();
                    childList.add(data.get(i));
                    res.put(addtime, childList);
                }
            }
        }

        if (addTimes != null && addTimes.size() > 0) {
            for (int i = 0; i < addTimes.size(); i++) {
                childList = res.get(addTimes.get(i));
                if (childList != null) {
                    if (childList.size() == 1) {
                        results.addAll(childList);
                    } else {
                        results.addAll(sortByName(childList));
                    }

                }

            }

        }
        return results;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key behaves like the title bar back button: it returns RESULT_OK only if
        // something changed and always consumes the key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (modified) {
                this.setResult(RESULT_OK);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessors and forwarders give code outside the class read and write access to this
     * activity's private state and methods.
     */
    public static String getClassName(ChatInfoActivity activity) {
        return activity.className;
    }

    public static TbContact getCurrentContact(ChatInfoActivity activity) {
        return activity.currentContact;
    }

    public static CircleImageView getGroupIcon(ChatInfoActivity activity) {
        return activity.groupIcon;
    }

    public static String getImagePath(ChatInfoActivity activity) {
        return activity.imagePath;
    }

    public static TextView getNameView(ChatInfoActivity activity) {
        return activity.nameView;
    }

    public static ContactGroupAdapter getPrimaryAdapter(ChatInfoActivity activity) {
        return activity.primaryAdapter;
    }

    public static ContactGroupAdapter getSecondaryAdapter(ChatInfoActivity activity) {
        return activity.secondaryAdapter;
    }

    public static TbContactGroup getSelfGroup(ChatInfoActivity activity) {
        return activity.selfGroup;
    }

    public static boolean isModified(ChatInfoActivity activity) {
        return activity.modified;
    }

    /**
     * Lets outside code mark the screen as changed so back navigation reports RESULT_OK.
     */
    public static void setModified(ChatInfoActivity activity, boolean modified) {
        activity.modified = modified;
    }

    /**
     * Reloads members without resetting allGroups, unlike the reload paths inside this class.
     */
    public static void refreshGroups(ChatInfoActivity activity) {
        activity.loadGroupMembers();
    }

    /**
     * Forwards to saveDontDisturb so the toggle's change listener can send the new state.
     */
    public static void saveDontDisturbOf(ChatInfoActivity activity) {
        activity.saveDontDisturb();
    }

    /**
     * Forwards the alias entered in the name dialog to updateContactAlias.
     */
    public static void updateContactAliasOf(ChatInfoActivity activity, String alias) {
        activity.updateContactAlias(alias);
    }
}
