/*
 * Shows contact search results with an avatar and a name, highlighted when a keyword is set. Only
 * after enableButtons does a row also show the add-status label or the add button, using the same
 * status codes as AddPatientAdapter. The button's tag carries the row position. onClick sends
 * addContactGroup with account type "2", and ContactListCallback writes the returned status into
 * the list and redraws. addItems replaces the list instead of appending to it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;

public class SubscriptionSearchAdapter extends BaseAdapter implements ItemList<ContactEx>,View.OnClickListener {
	private Context context;
	/**
	 * Overwritten on every getView call, so it only refers to the row being filled during that
	 * call.
	 */
	private ContactViewHolder holder;

	private String keyword;
	/**
	 * Package-visible so ContactListCallback can update an item's add status by position.
	 */
	ArrayList<ContactEx> contacts;
	private boolean showAll=true;
	/**
	 * Off by default, so rows show neither the label nor the button until enableButtons is called.
	 */
	private boolean showButtons = false;


	public SubscriptionSearchAdapter(Context context,ArrayList<ContactEx> contacts) {
		this.context = context;
        this.contacts=contacts;
	}
	
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void enableButtons() {
		this.showButtons = true;
	}

	/**
	 * With showAll the full size is returned, otherwise min(size, 3): 7 results give 3 rows.
	 */
	public int getCount() {
		int count=3;
		if(showAll){
			count=contacts.size();
		}else{
			if(contacts.size()>3){
				count=3;
			}else{
				count=contacts.size();
			}
		}
		return count;
	}

	public Object getItem(int position) {
		return contacts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ContactViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_addpatient_item, null);

			holder.avatar = (CircleImageView) convertView.findViewById(R.id.addpaitent_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.addpaitent_item_name);
			holder.statusView = (TextView) convertView.findViewById(R.id.addpaitent_item_status);
			holder.addButton = (TextView) convertView.findViewById(R.id.addpaitent_item_add_btn);

			convertView.setTag(holder);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}

		final ContactEx contact = contacts.get(position);
        //设置头像
        ImageLoaderHelper.loadImage(holder.avatar, contact.getIconUrl());

		// Unlike AddPatientAdapter, remarks are never shown here; an empty name gives the
		// anonymous-patient label, and any other name is shown, highlighted when a keyword is set.
		if (!TextUtils.isEmpty(keyword)) {
			if (TextUtils.isEmpty(contact.getName())) {
				holder.nameView.setText("匿名患者");
			}else{
				holder.nameView.setText(ContactSearchAdapter
						.highlightKeyword(contact.getName(), keyword));
			}
		} else {
			if (TextUtils.isEmpty(contact.getName())) {
				holder.nameView.setText("匿名患者");
			}else{
				holder.nameView.setText(contact.getName());
			}
		}

		if (showButtons) {
			// Codes "1" and "3" show a label, and "2" and "0" show the button with different
			// captions; any other code keeps whatever the reused row showed before.
			if("1".equals(contact.getAddStatus())){
				holder.addButton.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("已添加");
			}else if("2".equals(contact.getAddStatus())){
				holder.addButton.setVisibility(View.VISIBLE);
				holder.statusView.setVisibility(View.GONE);
				holder.addButton.setText("添加");
			}else if("0".equals(contact.getAddStatus())){
				holder.addButton.setVisibility(View.VISIBLE);
				holder.statusView.setVisibility(View.GONE);
				holder.addButton.setText("接受");
			}else if("3".equals(contact.getAddStatus())){
				holder.addButton.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("等待验证");
			}
			// 设置添加按钮，将位置记录在tag中供点击时取用
			holder.addButton.setTag(position);
			// The tag and the listener are set only when buttons are shown, so the click path
			// depends on enableButtons.
			holder.addButton.setOnClickListener(this);
		} else {
			// Both views are hidden explicitly, so a reused row does not keep the status from an
			// earlier use.
			holder.addButton.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * The tag holds the position set in getView. A contact with a null id is ignored.
	 */
	@Override
	public void onClick(View v) {
		//表示点击了添加按钮
		int index =Integer.valueOf(String.valueOf(v.getTag()));
		ContactEx data = contacts.get(index);
		if (data.getId() == null) {
			return;
		}
		// The id goes to addContactGroup as a string, and ContactListCallback receives the index
		// to update that row when the reply comes.
		long contactId=data.getId();
		ContactGroup contactGroupJ = new ContactGroup();
		contactGroupJ.setAccountId(contactId);
		contactGroupJ.setAccountType("2");
		ContactManager.addContactGroup(context,"" + contactId, "2", "",
				new ContactListCallback(this, index));
	}



	/**
	 * Replaces the list without notifying the view; ContactListCallback then works on the new
	 * list.
	 */
	@Override
	public void addItems(ArrayList<ContactEx> newContacts) {
		this.contacts=null;
		this.contacts=newContacts;
	}

	@Override
	public void clearItems() {
		this.contacts.clear();
	}

	@Override
	public int size() {
		return contacts.size();
	}

	@Override
	public boolean hasItemAt(int index) {
		// True only when the index is below size and that item has a non-null id; with 2 items,
		// index 2 gives false.
		if (size() - 1 >= index)
			return contacts.get(index).getId() != null;
		return false;
	}

	class ContactViewHolder {
		CircleImageView avatar;
		TextView nameView;
		TextView statusView;
		TextView addButton;
	}

}
