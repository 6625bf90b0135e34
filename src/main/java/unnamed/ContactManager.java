/*
 * Entry points for opening, adding and deleting contacts and for joining a group, each ending in a
 * server request whose callback class does the local storage. Opening first tries the stored
 * contact through tryOpenContact and fetches from the server only when it is absent or hidden;
 * ContactGroupFetchCallback then saves the result and opens the detail screen. Two static fields
 * carry state across the asynchronous request. requestCode is set before opening and reset to -1
 * by openContactDetail. isAddingFriend is set by openContactWithSweep before the fetch and cleared
 * by the fetch callback. addContactGroup and deleteContact hand their replies to
 * AddContactGroupCallback and DeleteContactCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.lidroid.xutils.http.RequestParams;

public class ContactManager {

	/**
	 * 联系人打开/添加操作的回调接口，允许调用方在关键步骤拦截或扩展行为。
	 */
	public interface ContactCallback {
		void onSuccess(String message);

		void onError(String message);

		/**
		 * Return true to take over a successful add; AddContactGroupCallback then skips its local
		 * save.
		 */
		boolean interceptAdd(ContactEx contactEx, TbReply reply);
	}

	/** 空实现，不拦截 */
	public static class NoOpCallback implements ContactCallback {
		@Override
		public void onSuccess(String message) {
		}

		@Override
		public void onError(String message) {
		}

		@Override
		public boolean interceptAdd(ContactEx contactEx, TbReply reply) {
			// Returning false lets the default save path run.
			return false;
		}
	}

	/**
	 * Hears the locally stored contact once an add has been accepted and saved.
	 */
	public static abstract class OnContactLoadedListener extends NoOpCallback {
		/**
		 * Called by AddContactGroupCallback with the saved row, only when interceptAdd returned
		 * false.
		 */
		public abstract void onContactLoaded(TbContact contact);
	}

	// 打开客户资料界面时使用的 requestCode，-1 表示使用默认方式打开
	private static int requestCode = -1;

	// 是否为扫码添加流程，随请求的 sweep 参数发送到服务器
	static boolean isAddingFriend = false;

	/**
	 * Does nothing for an empty accountId, and a non-numeric one throws NumberFormatException. The
	 * sweep parameter is sent as the text true or false.
	 */
	public static void fetchContactGroup(final Activity activity, String accountId, String accountType) {
		ContactGroup contactGroup = new ContactGroup();
		if (StringUtils.isNotEmpty(accountId)) {
			long lAccId = Long.parseLong(accountId);
			contactGroup.setAccountId(lAccId);
			contactGroup.setAccountType(accountType);
			RequestParams params = new RequestParams();
			String atuh = GsonUtils.createDefaultGson().toJson(contactGroup);
			params.addBodyParameter("sweep", "" + isAddingFriend);
			params.addBodyParameter("contactGroupJson", atuh);

			ApiClient.postData(activity, "contactV2_getContactGroup.action", params, new ContactGroupFetchCallback(activity));
		}
	}

	/**
	 * 同步新朋友及联系人的添加状态
	 * @param contactEx ContactEx
	 */
	static void syncContactStatus(ContactEx contactEx) {
		// The new-friend row is looked up by the contact's id and marked read.
		TbNewFriend newFriend = ChatDao.getNewFriend("" + contactEx.getId());
		TbContact tbContact = ChatDao.findContactByTypeAndId(contactEx.getType(), "" + contactEx.getId());
		if (newFriend != null) {
			newFriend.setAddStatus(contactEx.getAddStatus());
			newFriend.setReadStatus("1");
			ChatDao.markFriendRead(newFriend);
		}
		//同意之后变为通过
		if (tbContact != null ) {
			// Only an accepted contact is put back into the contact list.
			if("1".equals(contactEx.getAddStatus())){
				tbContact.setShowInContactList("1");
				ChatDao.saveContactIfNewer(tbContact);
			}
		}
	}

	// 本地已有且显示在联系人列表中时直接打开资料页
	public static boolean tryOpenContact(final Activity activity, String accountId, String accountType) {
		// lastReadTime is filled only on the copy used for display; the stored row is not saved.
		// Returns false when the row is missing or not shown in the list, so openContactForResult
		// falls back to a server fetch.
		TbContact tbContact = ChatDao.findContactByTypeAndId(accountType, accountId);
		if (tbContact != null) {
			if(StringUtils.isEmpty(tbContact.getLastReadTime())) {
				tbContact.setLastReadTime(tbContact.getLastPostTime());
			}
			ContactEx contactEx = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(tbContact, TbContact.class), ContactEx.class);
			if ("1".equals(contactEx.getShowInContactList())) {
				contactEx.setAddStatus("1");
				openContactDetail(activity, contactEx);
				return true;
			}
		}
		return false;
	}

	public static void openContact(final Activity activity, String accountId, String accountType) {
		openContactForResult(activity, accountId, accountType, -1);
	}

	static void openContactDetail(final Activity activity, ContactEx contactEx) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("ContactEx", contactEx);
		// The default open uses request code 9 and the from_new extra; a caller's code opens the
		// screen without that extra.
		if (requestCode == -1) {
			Intent intent = new Intent(activity, ContactDetailedInformation.class);
			intent.putExtras(bundle);
			intent.putExtra("from_new", true);
			activity.startActivityForResult(intent, 9);
		} else {
			activity.startActivityForResult(new Intent(activity, ContactDetailedInformation.class).putExtras(bundle), requestCode);
		}

		// Reset so the next open uses the default unless a caller sets a code again.
		requestCode = -1;
	}

	/**
	 * Works like openContactDetail for a plain Context, but the default path starts the screen
	 * without a result; a set requestCode needs the Context to be an Activity.
	 */
	private static void openContactDetailFromContext(Context activity, ContactEx contactEx) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("ContactEx", contactEx);
		if (requestCode == -1) {
			Intent intent = new Intent(activity, ContactDetailedInformation.class);
			intent.putExtras(bundle);
			intent.putExtra("from_new", true);
			activity.startActivity(intent);

		} else {
			((Activity) activity).startActivityForResult(new Intent(activity, ContactDetailedInformation.class).putExtras(bundle), requestCode);
		}

		requestCode = -1;
	}

	public static void openContactWithSweep(final Activity activity, String accountId, String accountType, boolean isAddFriend) {
		// Set before the fetch, so the request's sweep parameter and the reply handling both see
		// it.
		isAddingFriend = isAddFriend;
		fetchContactGroup(activity, accountId, accountType);
	}

	public static void openContactForResult(final Activity activity, String accountId, String accountType, int requestCode) {
		// Stored before the lookup because openContactDetail reads and resets it; on the fetch
		// path it waits until the reply opens the screen.
		ContactManager.requestCode = requestCode;
		if(!tryOpenContact(activity, accountId, accountType)){
			fetchContactGroup(activity, accountId, accountType);
		}
	}

	/**
	 * 添加客户
	 * @param context context
	 * @param accountId 帐号ID
	 * @param accountType 帐号类型
	 * @param authenticate 验证信息
	 */
	public static void addContactGroup(final Context context, String accountId, String accountType, String authenticate,
			final ContactCallback contactCallback) {
		// A shown guest dialog stops the add.
		if (!DialogHelper.showGuestDialogIfNeeded(context)) {
			if (StringUtils.isNotEmpty(accountId)) {
				long lAccId = Long.parseLong(accountId);
				// An attempt to add the signed-in doctor's own account is ignored without a
				// message.
				if (AppConfig.loadDoctor() != null && AppConfig.loadDoctor().getId() == lAccId) {
					return;
				}
				ContactGroup contactGroup = new ContactGroup();
				contactGroup.setAccountId(lAccId);
				contactGroup.setAccountType(accountType);
				RequestParams params = new RequestParams();
				params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(contactGroup));
				params.addBodyParameter("authentication", authenticate);
				// The raw accountId goes to the callback, which uses it to find the new-friend
				// row.
				ApiClient.postData(context, "contactV2_addContactGroup.action", params, new AddContactGroupCallback(contactCallback, accountId, context));
			}
		}

	}

	/**
	 * 删除客户
	 */
	public void deleteContact(Context context, PhoneContact phoneContact, final ContactCallback contactCallback) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(phoneContact));
		// The callback receives this manager as its owner.
		ApiClient.postData(context, "contact_deleteContact.action", params, new DeleteContactCallback(this, contactCallback, phoneContact, context));
	}

	/**
	 * 把当前用户加入群
	 * @param contactId 群ID
	 * @param context
	 * @param scanCode 加入方式标志
	 */
	public static void addSelfToGroup(String contactId, Context context, String scanCode) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("contactId", contactId);
		params.addBodyParameter("scanCode", scanCode);
		ApiClient.postData(context, "doctorGroupCommon_addSelfToGroup.action", params, new ContactInitCallback(context));
	}

}
