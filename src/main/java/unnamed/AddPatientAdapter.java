/*
 * Lists patient contacts as rows with an avatar, a display name and an add state, and lets the
 * user send an add request from a row. getView reuses inflated rows through a holder stored in the
 * view tag, picks the name to show, then maps the contact's add-status code to either a status
 * label or a button. The button's tag carries the row position. onClick reads that position back
 * and calls ContactManager.addContactGroup, and AddPatientCallback later writes the returned
 * status into the same list slot and redraws. The list is the caller's own object, shared with
 * AddPatientCallback through the package-visible contacts field.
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

public class AddPatientAdapter extends BaseAdapter implements ItemList<ContactEx>,View.OnClickListener {
	private Context context;
	/**
	 * Overwritten on every getView call, so it only refers to the row being filled during that
	 * call.
	 */
	private AddPatientViewHolder holder;

	private String keyword;
	/**
	 * Package-visible so AddPatientCallback can update an item by position; addItems and
	 * clearItems change this same list object.
	 */
	ArrayList<ContactEx> contacts;
	/**
	 * When false, getCount shows at most three rows.
	 */
	private boolean showAll=true;


	public AddPatientAdapter(Context context,ArrayList<ContactEx> contacts) {
		this.context = context;
        this.contacts=contacts;
	}
	
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * With showAll the full size is returned, otherwise min(size, 3): 5 contacts give 3, 2
	 * contacts give 2. The initial 3 is replaced on every path.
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
			holder = new AddPatientViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_addpatient_item, null);

			holder.avatar = (CircleImageView) convertView.findViewById(R.id.addpaitent_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.addpaitent_item_name);
			holder.statusView = (TextView) convertView.findViewById(R.id.addpaitent_item_status);
			holder.addButton = (TextView) convertView.findViewById(R.id.addpaitent_item_add_btn);
			convertView.setTag(holder);
		} else {
			// A reused row already carries the holder that was set in its tag when it was first
			// inflated.
			holder = (AddPatientViewHolder) convertView.getTag();
		}

		final ContactEx contact = contacts.get(position);
        //设置头像
        ImageLoaderHelper.loadImage(holder.avatar, contact.getIconUrl());

		// With a non-empty keyword, the name is highlighted through
		// ContactSearchAdapter.highlightKeyword, but an added contact ("1") that has a remark
		// shows the remark plainly; an empty name shows the anonymous-patient label.
		if (!TextUtils.isEmpty(keyword)) {
			if (TextUtils.isEmpty(contact.getName())) {
				holder.nameView.setText("匿名患者");
			}else{
				if("1".equals(contact.getAddStatus())){
					if(!StringUtils.isEmpty(contact.getRemark())){
						holder.nameView.setText(contact.getRemark());
					}else{
						holder.nameView
								.setText(ContactSearchAdapter.highlightKeyword(
										contact.getName(), keyword));
					}
				}else{
					holder.nameView.setText(ContactSearchAdapter
							.highlightKeyword(contact.getName(), keyword));
				}
			}
		} else {
			// Same choice without highlighting: remark for an added contact that has one,
			// otherwise the name.
			if (TextUtils.isEmpty(contact.getName())) {
				holder.nameView.setText("匿名患者");
			}else{
				if("1".equals(contact.getAddStatus())){
					if(!StringUtils.isEmpty(contact.getRemark())){
						holder.nameView.setText(contact.getRemark());
					}else{
						holder.nameView.setText(contact.getName());
					}
				}else{
					holder.nameView.setText(contact.getName());
				}

			}
		}

		// Codes "1" and "3" show a label and hide the button, and "2" and "0" show the button with
		// different captions; any other code leaves whatever the reused row showed before.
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
		// One listener, the adapter itself, serves every row; the position tag set just above is
		// what tells the clicks apart.
		holder.addButton.setOnClickListener(this);

		return convertView;
	}

	/**
	 * The tag is turned into a string and parsed back to an int to get the position. The contact
	 * id goes to addContactGroup as a string with account type "2", and AddPatientCallback
	 * receives the same index to update that row when the reply arrives.
	 */
	@Override
	public void onClick(View v) {
		//表示点击了添加按钮
		int index =Integer.valueOf(String.valueOf(v.getTag()));
		ContactEx data = contacts.get(index);
		long contactId=data.getId();
		ContactGroup contactGroupJ = new ContactGroup();
		contactGroupJ.setAccountId(contactId);
		contactGroupJ.setAccountType("2");
		ContactManager.addContactGroup(context,"" + contactId, "2", "",
					new AddPatientCallback(this, index));
	}



	/**
	 * Appends to the shared list without notifying, so the caller must call notifyDataSetChanged.
	 */
	@Override
	public void addItems(ArrayList<ContactEx> newContacts) {
		this.contacts.addAll(newContacts);
	}

	@Override
	public void clearItems() {
		this.contacts.clear();
	}

	@Override
	public int size() {
		return contacts.size();
	}

	/**
	 * True only when the index is below size and that item has a non-null id; with 4 items, index
	 * 4 gives false.
	 */
	@Override
	public boolean hasItemAt(int index) {
		if (size() - 1 >= index)
			return contacts.get(index).getId() != null;
		return false;
	}
}
