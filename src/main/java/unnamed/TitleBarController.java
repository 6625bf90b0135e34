/*
 * Runs the shared title bar: title text, account avatar, search button and an add button that
 * opens a five-item pop-up menu. setup must be called first, since it creates the menu and stores
 * the activity that later clicks use. The menu's item positions follow the order of the icons and
 * labels passed to addItems. handleActivityResult interprets QR scan results, request code 1001,
 * and routes them to contact opening or message dispatch. addContact sends a request whose reply
 * TitleBarAddContactCallback handles through the handler and activity fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.BaseTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.MySlidingPaneLayout;
import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.MyQrCodeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ScanQrCodeActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class TitleBarController implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private TextView titleView;
	private TableRow accountRow;
	private CircleImageView avatarView;
	/**
	 * Package-visible so TitleBarAddContactCallback can post to it; null unless the Handler
	 * constructor was used.
	 */
	Handler handler;
	private IconPopMenu popMenu;
	/**
	 * Package-visible so TitleBarAddContactCallback can show toasts; null until setup runs.
	 */
	Activity activity;
	
	private final String logTag = getClass().getSimpleName();

	public void setup(Activity activity, View view, int titleId ) {
		titleView = (TextView) view.findViewById(R.id.txt_title);
		accountRow = (TableRow) view.findViewById(R.id.tr_account_img);
		avatarView = (CircleImageView) view
				.findViewById(R.id.img_account_avatar);

		// The avatar is loaded only when a doctor record is stored; otherwise the view keeps its
		// default image.
		if (AppConfig.loadDoctor() != null)
			ImageLoaderHelper.displayImage(avatarView, AppConfig.loadDoctor().getIconUrl());

		titleView.setText(titleId);
		accountRow.setOnClickListener(this);
		view.findViewById(R.id.tr_search_img).setOnClickListener(this);
		view.findViewById(R.id.tr_add_img).setOnClickListener(this);
		popMenu = new IconPopMenu(view.getContext());
		// Icons and labels are paired by index, and onItemClick's positions 0–4 rely on this
		// order: group chat, scan, invite, my QR code, feedback.
		popMenu.addItems(new int[] {
				R.drawable.title_icon1,
				R.drawable.title_icon2,
				R.drawable.invitatefriends,
				R.drawable.title_icon3,
				R.drawable.title_icon4 }, new String[] {
				view.getContext().getString(
						R.string.popmenu_start_group_chat),
				view.getContext().getString(R.string.popmenu_scan_2dcode),view.getContext().getString(R.string.popmenu_invitatefriend),
				view.getContext().getString(R.string.popmenu_my_2dcode),
				view.getContext().getString(R.string.popmenu_feedback) });
		popMenu.setItemClickListener(this);
		this.activity = activity;
	}

	public TitleBarController() {
	}

	public TitleBarController(Handler handler) {
		this.handler = handler;
	}

	public void setTitle(int titleId) {
		// All three setTitle overloads do nothing before setup has assigned titleView.
		if (titleView != null)
			titleView.setText(titleId);
	}
	
	public void setTitle(CharSequence title) {
		if (titleView != null)
			titleView.setText(title);
	}
	
	public void setTitle(String title) {
		if (titleView != null)
			titleView.setText(title);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The menu closes before the guest check, so a guest sees the dialog with the menu already
		// gone.
		popMenu.dismiss();
		if (DialogHelper.showGuestDialogIfNeeded(view.getContext())) {
			return;
		}
		switch (position) {
		case 0:
			view.getContext().startActivity(new Intent(view.getContext(),AddGroupChatActivity.class));
			break;
		case 1:
			final Intent scanQRCodeIntent = new Intent(
					view.getContext(),
					ScanQrCodeActivity.class);
			((Activity) view.getContext()).startActivityForResult(
					scanQRCodeIntent,1001);
			break;
		case 2:
			// AppConfig.loadDoctor() is dereferenced here, so a stored doctor record is required
			// for the invite item.
			final Intent inviteIntent =new Intent(view.getContext(),InviteAndShareActivity.class).putExtra("url", UrlBuilder.invitationUrl(AppConfig.loadDoctor().getId() + ""));
			view.getContext().startActivity(inviteIntent);
			break;
		case 3:
			Intent myQrCodeIntent = new Intent(view.getContext(),
					MyQrCodeActivity.class);
			view.getContext().startActivity(myQrCodeIntent);
			break;
		case 4:
			view.getContext().startActivity(new Intent(view.getContext(),FeedBackActivity.class));
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tr_account_img:
			try {
				// Any exception while reaching or toggling the sliding pane is swallowed, so a tap
				// then does nothing.
				MySlidingPaneLayout slidingPane = BaseTabActivity.getSlidingPane();
				if (slidingPane.isOpen()) {
					slidingPane.closePane();
				} else {
					slidingPane.openPane();
				}
			} catch (Exception ex) {
			}
			break;
		case R.id.tr_add_img:
			popMenu.showBelow(v);
			break;
		case R.id.tr_search_img:
			activity.startActivity(new Intent(activity,SearchActivity.class));
			break;
		}
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		try {
			// The image loader gets first claim on every result; when it consumes one, the scan
			// handling below is skipped.
			if (ImageLoaderHelper.getInstance().onActivityResult(requestCode, resultCode, data)) {
				return true;
			}
			switch (requestCode) {
			case 1001:
				if (resultCode == Activity.RESULT_OK && data != null) {
					String content = data.getStringExtra("result");
					Log.d(logTag, "扫一扫二维码返回值:" + content);

					if (content != null) {
						// Content that is not an app URL is rejected with a toast before any
						// parsing.
						if (!AppConfig.isAppUrl(content)) {
							LoadingDialogUtil.showToast(activity,R.string.MainActivity102);				
						} else if (content.indexOf("fordoctor=true") != -1) {
							// The contact id is whatever follows the last "=", so for
							// "…?id=42&fordoctor=true" it would be "true"; the link must end with
							// the id, as in "…?fordoctor=true&id=42", which gives "42".
							int pos = content.lastIndexOf("=");
							final String contactId = content.substring(pos + 1);
							// "fordoctor=true" opens the contact with type "2"; "fordoctor=false"
							// below uses type "1".
							ContactManager.openContactWithSweep(activity, contactId, "2", true);
						} else if (content.indexOf("fordoctor=false") != -1) {
							int pos = content.lastIndexOf("=");
							final String contactId = content.substring(pos + 1);
							ContactManager.openContactWithSweep(activity, contactId, "1", true);
							
						} else {
							Uri uri = null;
							try {
								uri = Uri.parse(content);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Other app URLs pass their type and groupId query values, either
							// possibly null, to MessageRouter.
							if (uri != null) {
								String type = uri.getQueryParameter("type");
								String groupId = uri.getQueryParameter("groupId");
								MessageRouter.getInstance().dispatch(type, groupId);
							}
						}
					}
				}
				// the scan result counts as handled even when it carried nothing usable
				return true;

			}
		} catch (Exception e) {
			// Any exception in result handling is logged and the method returns false.
			Log.e(logTag, e.getMessage(), e);
		}
		return false;
	}
	/**
	 * contactId must parse as a long, or Long.valueOf throws NumberFormatException. The reply goes
	 * to TitleBarAddContactCallback with the same contactType.
	 */
	private void addContact(String contactId, String contactType) {
		// Long.valueOf throws NumberFormatException unless contactId is a decimal long, and then
		// no request is sent.
		ContactGroup cg = new ContactGroup();
		cg.setAccountId(Long.valueOf(contactId));
		cg.setAccountType(contactType);
		RequestParams params = new RequestParams();
		params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson()
				.toJson(cg));
		ApiClient.postData(activity, "doctorUser_addContact.action", params,
				new TitleBarAddContactCallback(this,contactType));
	}
	private List<TbContact> contacts;
	/**
	 * Reloads the whole contact list on each call and compares ids ignoring case; true when no
	 * contact matches.
	 */
	private boolean isNotInContacts(String accId) {
		contacts = ChatDao.getContactList(null);
		for (TbContact cg : contacts) {
			if (cg.getId().equalsIgnoreCase(accId)) {
				return false;
			}
		}
		return true;
	}
	

	
}
