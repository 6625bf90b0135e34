/*
 * Backs an alphabetically sectioned list of phone contacts; each row shows an avatar, a type
 * label, a name, a local name and an add button styled by the contact's add status code. getView
 * binds a row through the shared holder field and then calls updateAddButton, which reads that
 * same field, so the two must run in that order on one thread. Each row's position is stored as a
 * view tag and read back by ItemClickListener and AddButtonClickListener, which call
 * sendInvitation or loadContactStatus here. Their callbacks change the contact's status and
 * restyle or redraw the row. The contacts list is shared by reference with the caller and with
 * those listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseAdapter implements SectionIndexer {
	// 界面上下文
	Activity activity;
	// 联系人数据集
	List<PhoneContact> contacts = null;
	// ViewHolder缓存
	private ViewHolder holder = null;

	/**
	 * Child views looked up once per inflated row and kept in the row's tag, so recycled rows skip
	 * the findViewById calls.
	 */
	class ViewHolder {
		private CircleImageView avatarView;

		private TextView catalogView, nameView, typeView, phoneView;

		private Button addButton;

		private LinearLayout itemLayout;
	}

	/***
	 * 构造函数
	 * 
	 * @param activity
	 * @param list
	 */
	public ContactListAdapter(Activity activity, List<PhoneContact> list) {
		this.activity = activity;
		// The list is kept by reference, so later changes by the caller show up after
		// notifyDataSetChanged.
		this.contacts = list;

	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateContacts(List<PhoneContact> list) {
		this.contacts = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	/**
	 * The row position doubles as the id, so ids change whenever rows are inserted or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PhoneContact mContent = contacts.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.view_contact_mobilecontact_listview_item, null);
			holder.catalogView = (TextView) convertView.findViewById(R.id.contact_item_catalog);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.mobileContact_imageView_haed);
			holder.nameView = (TextView) convertView.findViewById(R.id.mobilecontact_item_ruyinName);
			holder.typeView = (TextView) convertView.findViewById(R.id.mobilecontact_item_type);
			holder.phoneView = (TextView) convertView.findViewById(R.id.mobilecontact_item_mobileName);
			holder.addButton = (Button) convertView.findViewById(R.id.mobilecontact_add_btn);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The section is the character code of the first sort letter; for example, "B" gives 66.
		// The catalog header is shown only on the first row whose uppercased first letter equals
		// that code, so a run of rows starting with B gets a single header.
		int section = getSectionForPosition(position);

		if (position == getPositionForSection(section)) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(mContent.getSortLetters());
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}

		ImageLoaderHelper.display(holder.avatarView, contacts.get(position).getIconUrl());

		// Account type "1" gets the doctor label; failing that, statuses "5" and "6" (the invite
		// states in updateAddButton) get the phone-number label, and every other row gets the
		// plain app label.
		if ("1".equals(contacts.get(position).getAccountType())) {
			holder.typeView.setText("如医医生：");
		} else if ("5".equals(String.valueOf(contacts.get(position).getAddStatus()))
				|| "6".equals(String.valueOf(contacts.get(position).getAddStatus()))) {
			holder.typeView.setText("手机号：");
		} else {
			holder.typeView.setText("如医：");
		}
		// Rows in an invite state show the phone number as their name; other rows show the name,
		// or the anonymous text when the name is empty.
		if ("5".equals(String.valueOf(contacts.get(position).getAddStatus()))
				|| "6".equals(String.valueOf(contacts.get(position).getAddStatus()))) {
			holder.nameView.setText(contacts.get(position).getPhoneNumber());
		} else if (StringUtils.isEmpty(contacts.get(position).getName())) {
			holder.nameView.setText("匿名");
		} else {
			holder.nameView.setText(contacts.get(position).getName());
		}
		holder.phoneView.setText(contacts.get(position).getLocalName());

		// Must follow the holder assignment above, because updateAddButton styles holder.addButton
		// of the row being bound.
		updateAddButton(position);

		// Tags are rewritten on every bind, so a recycled row reports its current position to the
		// click listeners.
		holder.addButton.setTag(position);

		holder.itemLayout.setTag(R.id.item_layout, position);

		// The listeners are created on every bind and read the position from the tag when clicked,
		// not when created.
		holder.itemLayout.setOnClickListener(new ItemClickListener(this));

		holder.addButton.setOnClickListener(new AddButtonClickListener(this));

		return convertView;

	}

	/**
	 * Posts the contact's phone number as a one-element JSON array to the invitation action.
	 * InvitationCallback then marks the row as invited, restyles this exact button and caches the
	 * contact, so the row updates without a rebind.
	 */
	final void sendInvitation(Context context, final PhoneContact contact, final Button button, final int position) {

		RequestParams params = new RequestParams();
		// 参数
		List<String> phoneList = new ArrayList<String>();
		phoneList.add(contact.getPhoneNumber());
		params.addBodyParameter("phoneNumberList", GsonUtils.getGson().toJson(phoneList));

		ApiClient.postData(context, "patient_sendPhoneInvitation.action", params,
				new InvitationCallback(this, context, position, button, contact));
	}

	/**
	 * Maps status codes to button text and style: "1" added, "2" add, "3" awaiting verification,
	 * "5" invite, "6" invited. Any other value, including null (compared as "null"), shows accept.
	 * Grey text on white marks a finished or pending state; white text on the button drawable
	 * marks an available action.
	 */
	private void updateAddButton(int j) {
		if ("1".equals(String.valueOf(contacts.get(j).getAddStatus()))) {
			holder.addButton.setText("已添加");
			holder.addButton.setTextColor(activity.getResources().getColor(R.color.text_color_797979));
			holder.addButton.setBackgroundResource(R.color.white);
		} else if ("2".equals(String.valueOf(contacts.get(j).getAddStatus()))) {
			holder.addButton.setText("添加");
			holder.addButton.setTextColor(activity.getResources().getColor(R.color.white));
			holder.addButton.setBackgroundResource(R.drawable.button_determine_onclick);
		} else if ("3".equals(String.valueOf(contacts.get(j).getAddStatus()))) {
			holder.addButton.setText("等待验证");
			holder.addButton.setTextColor(activity.getResources().getColor(R.color.text_color_797979));
			holder.addButton.setBackgroundResource(R.color.white);
		} else if ("5".equals(String.valueOf(contacts.get(j).getAddStatus()))) {
			holder.addButton.setText("邀请");
			holder.addButton.setTextColor(activity.getResources().getColor(R.color.white));
			holder.addButton.setBackgroundResource(R.drawable.button_determine_onclick);
		} else if ("6".equals(String.valueOf(contacts.get(j).getAddStatus()))) {
			holder.addButton.setText("已邀请");
			holder.addButton.setTextColor(activity.getResources().getColor(R.color.text_color_797979));
			holder.addButton.setBackgroundResource(R.color.white);
		} else {
			holder.addButton.setText("接受");
			holder.addButton.setTextColor(activity.getResources().getColor(R.color.white));
			holder.addButton.setBackgroundResource(R.drawable.button_determine_onclick);
		}
	}

	/**
	 * Returns null, so no section list exists for a fast-scroll overlay; sections are only the
	 * character codes used by the two methods below.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * Sends the add request through ContactManager with the account id as a string (a null id
	 * becomes "null") and the account type. AddStatusCallback writes the resulting status back to
	 * this contact and redraws the list.
	 */
	void loadContactStatus(final PhoneContact contact) {
		RequestParams params = new RequestParams();
		// 参数
		ContactGroup param = new ContactGroup();
		param.setAccountId(contact.getAccountId());
		param.setAccountType(contact.getAccountType());
		ContactManager.addContactGroup(activity, "" + contact.getAccountId(), contact.getAccountType(), "", new AddStatusCallback(this, contact));
	}

	/**
	 * Returns the character code of the first sort letter, for example "M" gives 77; the sort
	 * letters must be non-empty.
	 */
	@Override
	public int getSectionForPosition(int position) {
		return contacts.get(position).getSortLetters().charAt(0);
	}

	/**
	 * Linear scan for the first row whose uppercased first sort letter equals the section code. It
	 * returns -1 when no row matches, and no row position equals -1, so no header is shown.
	 */
	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = contacts.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Reduces a string to its uppercase first letter, or "#" for anything outside A-Z; for
	 * example, " zhang" gives "Z" and "3abc" gives "#". An empty or blank string throws in
	 * substring.
	 */
	@SuppressWarnings("unused")
	private String getInitial(String str) {
		str = str.trim().substring(0, 1).toUpperCase();
		if (!(str).matches("[A-Z]")) {
			str = "#";
		}
		return str;
	}
}
