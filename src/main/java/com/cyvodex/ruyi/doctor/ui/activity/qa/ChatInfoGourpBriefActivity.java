/*
 * Lets the user edit a contact's brief text, starting from the "brief" intent extra, and posts it
 * to the server as the contact's detail field. The listener and callback objects are handed this
 * activity and reach its private state only through the static accessors at the end. The modified
 * flag, which they can set, decides whether the hardware back key is intercepted with a
 * save-or-exit dialog.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ApiClient;
import unnamed.BriefBackClickListener;
import unnamed.BriefExitButtonListener;
import unnamed.BriefSaveClickListener;
import unnamed.BriefTextWatcher;
import unnamed.DialogHelper;
import unnamed.GsonUtils;
import unnamed.SaveBriefCallback;

public class ChatInfoGourpBriefActivity extends ActivitySupport {

	private String brief;

	private EditText briefEdit;

	/**
	 * Boxed Boolean that is auto-unboxed in onKeyDown and isModified. In this class it changes
	 * only through setModified, so until that is called back exits directly.
	 */
	private Boolean modified = false;

	private TbContact contact;

	public static int fixedValue = 3232;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_chatinfogourpbrief);
		this.setTitle("群聊简介");
		brief = getIntent().getStringExtra("brief");
		// This contact is dereferenced in saveBrief, so saving needs the "TbContact" extra to be
		// present.
		contact = (TbContact) getIntent().getSerializableExtra("TbContact");
		briefEdit = (EditText) findViewById(R.id.chatinfogourpbrief_edit);

		// A null or empty brief leaves the field with its layout default instead of calling
		// setText.
		if (!TextUtils.isEmpty(brief)) {
			briefEdit.setText(brief);
		}
		// The watcher is attached after the initial setText, so filling in the existing brief does
		// not reach it.
		briefEdit.addTextChangedListener(new BriefTextWatcher(this));

		findViewById(R.id.title_bar_back).setOnClickListener(
				new BriefBackClickListener(this));
		setRightButton("保存", new BriefSaveClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key-down (repeat count 0) is handled here, and only while modified
		// is set. Returning true consumes the event, so the activity stays open and the dialog's
		// listener decides what happens next; every other case goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
				&& modified) {
			DialogHelper
					.showTextConfirm(this, "您还未保存，请保存后再退出", "保存", "退出",
							new BriefExitButtonListener(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void saveBrief() {
		// The request carries only the contact id and the current text of the edit field,
		// serialized with Gson under the "contactJson" body parameter.
		RequestParams params = new RequestParams();
		ContactEx contactEx = new ContactEx();
		contactEx.setId(Long.valueOf(contact.getId()));
		contactEx.setDetail(String.valueOf(briefEdit.getText()));
		Gson gson = GsonUtils.createDefaultGson();
		String contactJson = gson.toJson(contactEx);
		params.addBodyParameter("contactJson", contactJson);
		// Whatever follows the server's reply is handled by SaveBriefCallback, which is given this
		// activity.
		ApiClient.postData(this, "doctor_updateContactInfo.action", params,
				new SaveBriefCallback(this));
	}

	public static EditText getBriefEdit(ChatInfoGourpBriefActivity activity) {
		return activity.briefEdit;
	}

	public static String getBrief(ChatInfoGourpBriefActivity activity) {
		return activity.brief;
	}

	public static void setModified(ChatInfoGourpBriefActivity activity, boolean modified) {
		activity.modified = modified;
	}

	public static boolean isModified(ChatInfoGourpBriefActivity activity) {
		return activity.modified;
	}

	public static TbContact getContact(ChatInfoGourpBriefActivity activity) {
		return activity.contact;
	}

	/**
	 * Gives the listener classes a way to trigger the private saveBrief.
	 */
	public static void callSave(ChatInfoGourpBriefActivity activity) {
		activity.saveBrief();
	}
}
