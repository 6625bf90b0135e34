/*
 * Shows a group chat's card and lets the doctor join it or open it. onCreate reads the group id
 * and scan code from the Intent and binds the views. Every onResume posts the group id to the scan
 * endpoint, and JoinGroupChatCallback receives this activity. The static accessors and the public
 * flags let code outside the class reach the activity's fields. A tap on the join row closes the
 * page, opens the chat, or asks ContactManager to add the doctor, depending on that state.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa.factory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ContactManager;
import unnamed.JoinGroupChatCallback;
import unnamed.StringUtils;

/**
 * 打开群聊页面
 */
public class JoinGroupChatActivity extends ActivitySupport implements View.OnClickListener {

	/**
	 * Read from the "contactGroupID" extra; it is sent as "contactId" in the scan request and
	 * passed to addSelfToGroup.
	 */
	private String contactGroupId; // 组id
	/**
	 * Null until setContact is called; the join branch of onClick needs it to be non-null.
	 */
	private ContactEx contact;
	private CircleImageView headImage; // 头像
	private TextView groupName; // 群聊组名
	private LinearLayout joinGroupChatLayout; // 点击切换到群聊页面
	private TextView joinText; // 加入群聊
	private TextView groupMemberNum; // 群成员数量
	private String scanCode;
	private TextView joinDetailText;

	public static ContactEx getContact(JoinGroupChatActivity act) {
		return act.contact;
	}

	public static ContactEx setContact(JoinGroupChatActivity act, ContactEx contact) {
		act.contact = contact;
		return act.contact;
	}

	public static CircleImageView getHeadImage(JoinGroupChatActivity act) {
		return act.headImage;
	}

	public static TextView getGroupName(JoinGroupChatActivity act) {
		return act.groupName;
	}

	public static Context getHostContext(JoinGroupChatActivity act) {
		return act.mContext;
	}

	public static TextView getJoinDetailText(JoinGroupChatActivity act) {
		return act.joinDetailText;
	}

	public static TextView getJoinText(JoinGroupChatActivity act) {
		return act.joinText;
	}

	public static TextView getGroupMemberNum(JoinGroupChatActivity act) {
		return act.groupMemberNum;
	}

	/**
	 * Only read in this class: with the defaults a tap tries to join, and once chatReady is true a
	 * tap opens the chat instead.
	 */
	public boolean chatReady = false;
	public boolean canJoin = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_joingroupchat);
		contactGroupId = getIntent().getStringExtra("contactGroupID");
		scanCode=getIntent().getStringExtra("scanCode");
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate means the group data is requested again each time
		// the page returns to the foreground.
		loadScanInfo();
	}

	/**
	 * 从服务器获取参数
	 */
	private void loadScanInfo() {
		RequestParams rp = new RequestParams();
		rp.addBodyParameter("contactId", contactGroupId);
		rp.addBodyParameter("scanType", "1");
		ApiClient.postData(mContext, "doctorScanCommon_scan.action", rp, new JoinGroupChatCallback(this));
		
	}

	private void initViews() {
		headImage = (CircleImageView) findViewById(R.id.head_img);
		groupName = (TextView) findViewById(R.id.group_name);
		groupMemberNum = (TextView) findViewById(R.id.group_member_num);
		joinGroupChatLayout = (LinearLayout) findViewById(R.id.join_groupchat);
		joinText = (TextView) findViewById(R.id.tv_jointext);
		joinDetailText = (TextView) findViewById(R.id.join_detailtext);
		joinGroupChatLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.join_groupchat:
			// A loaded contact whose count is 0 makes the tap close the page instead of joining or
			// opening the chat.
			if (contact != null && !StringUtils.isEmpty(contact.getCnt()) && contact.getCnt() == 0) {
				finish();
				return;
			}
			if (chatReady) {
				openGroupChat();
			} else {
				if (canJoin && contact != null)
					ContactManager.addSelfToGroup(contactGroupId, this, scanCode);
			}
			break;
		default:
			break;
		}
	}

	public void openGroupChat() {
		// Looks up the locally stored chat contact for this doctor's id and the group's id;
		// contact must already be set, since contact.getId() is read without a null check.
		TbContact chatContact = ChatDao.contactFromGroup("" + AppConfig.loadDoctor().getId(), "1", contact.getId() + "");
		// Without a local record that has an id, ChatActivity would get no contact id, so a toast
		// is shown instead.
		if (chatContact != null && chatContact.getId() != null) {
			Intent i = new Intent(mContext, ChatActivity.class);
			i.putExtra("topicId", contact.getTopicId() + "");
			i.putExtra("contactId", chatContact.getId());
			i.putExtra("BACK_TO_HOME", "true");
			startActivity(i);
		} else {
			showToast("群聊信息有误，请稍后重试！");
		}
	}

}
