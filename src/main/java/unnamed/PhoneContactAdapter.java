/*
 * Lists phone contacts under first-letter headers, with optional toggles for picking contacts.
 * getView inflates a fresh row for every position and shows a header only on the first row of each
 * letter group, which only works when contacts are sorted by sort letters. In checkable mode each
 * toggle takes its state from selectedKeys, from statusContacts, or from the contact's own agree
 * flag. Toggle changes reach ContactCheckListener, which stores the agree flag and informs the
 * OnSelectListener; CheckItemClickListener and ToggleRowClickListener flip the toggle from the
 * check area and from the whole row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.List;

public class PhoneContactAdapter extends BaseAdapter implements SectionIndexer,
		View.OnClickListener {
	private Context context;

	/**
	 * Package-visible because ContactCheckListener indexes it with the position stored in the
	 * toggle's tag.
	 */
	List<PhoneContact> contacts = null;
	private boolean checkable = false;
	private boolean multiChoice = true;
	private boolean showSectionIndex = true;
	/**
	 * Package-visible so ContactCheckListener can forward check changes to it; it may stay null.
	 */
	OnSelectListener listener;
	/**
	 * Keys have the form "accountType-accountId"; a contact whose key is listed shows as checked
	 * and disabled.
	 */
	private List<String>selectedKeys;
	/**
	 * When non-empty, it decides check states by matching id and account type, instead of using
	 * each contact's own agree flag.
	 */
	private List<PhoneContact> statusContacts=null;

	public PhoneContactAdapter(Context context, List<PhoneContact> contacts) {
		this.context = context;
		this.contacts = contacts;
	}

	/**
	 * Swaps the list and redraws; setContactsSilently swaps it without notifying the view.
	 */
	public void setContacts(List<PhoneContact> contacts) {
		this.contacts = contacts;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public boolean isCheckable() {
		return checkable;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	/** Whether several rows may be checked at once; the rows themselves do not read it. */
	public void setMultiChoice(boolean multiChoice) {
		this.multiChoice = multiChoice;
	}

	public OnSelectListener getListener() {
		return listener;
	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

	public boolean isShowSectionIndex() {
		return showSectionIndex;
	}

	public void setShowSectionIndex(boolean showSectionIndex) {
		this.showSectionIndex = showSectionIndex;
	}

	public List<PhoneContact> getContacts() {
		return contacts;
	}

	public void setContactsSilently(List<PhoneContact> contacts) {
		this.contacts = contacts;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhoneContact contact=contacts.get(position);
		
		PhoneContactViewHolder holder = null;
		// 每次都重新创建视图，不复用convertView
		if (true) {
			holder = new PhoneContactViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_contact_group_member_item, null);

			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.contact_addcontact_rl);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.contact_item_haedImageview);
			holder.catalogView = (TextView) convertView.findViewById(R.id.contact_item_catalog);
			holder.nameView = (TextView) convertView.findViewById(R.id.contact_item_name);
			holder.hospitalView = (TextView) convertView.findViewById(R.id.contact_item_hospital);
			holder.professionView = (TextView) convertView.findViewById(R.id.contact_item_profession);
			holder.checkBox = (ToggleButton) convertView.findViewById(R.id.contact_item_check_img);
			LinearLayout checkll=(LinearLayout)convertView.findViewById(R.id.contact_item_checkll);
			
	        // A new CheckItemClickListener is bound to this row's freshly created holder.
	        checkll.setOnClickListener(new CheckItemClickListener(this, holder));
			convertView.setTag(holder);
		} else {
			holder = (PhoneContactViewHolder) convertView.getTag();
		}

		// 根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);
		final PhoneContact item = contacts.get(position);
		// A header is shown only where this position is the first index with that letter: for sort
		// letters A, A, B, rows 0 and 2 get headers and row 1 does not.
		if (isShowSectionIndex() && position == getPositionForSection(section)) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(contact.getSortLetters());
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}

		ImageLoaderHelper.loadImage(holder.avatar, item.getIconUrl());
		// An empty name shows the anonymous-patient label even when a remark is set; otherwise a
		// non-empty remark is shown in place of the name.
		if (StringUtils.isEmpty(item.getName())) {
			holder.nameView.setText("匿名患者");
		} else {
			if(!StringUtils.isEmpty(item.getRemark())){
				holder.nameView.setText(item.getRemark());
			}else{
				holder.nameView.setText(item.getName());
			}
		}

		// Only account type "1" shows hospital and profession; all other rows hide both.
		if ("1".equals(item.getAccountType())) {
			holder.hospitalView.setVisibility(View.VISIBLE);
			holder.professionView.setVisibility(View.VISIBLE);
			holder.hospitalView.setText(item.getHospital());
			holder.professionView.setText(item.getProfession());
		} else {
			holder.hospitalView.setVisibility(View.GONE);
			holder.professionView.setVisibility(View.GONE);
		}

		if (isCheckable()) {
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.checkBox.setTag(Integer.valueOf(position));

            // For account type "1" and account id 42, the key is "1-42".
            String key=item.getAccountType()+"-"+item.getAccountId();
            if(selectedKeys!=null&&selectedKeys.contains(key)){
                // The listener is removed before setChecked so that restoring the state does not
                // rewrite the agree flag or call the OnSelectListener. In this branch it is never
                // reattached, so preselected rows do not report changes.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(true);
                holder.checkBox.setEnabled(false);
            }else{
                holder.checkBox.setOnCheckedChangeListener(null);
    			// Every statusContacts entry that matches sets the toggle, so the last match wins.
    			// With no match, the toggle keeps the state it has from the freshly inflated
    			// layout.
    			if(statusContacts!=null&&statusContacts.size()!=0){//判断所有联系人协议
    				for (int i = 0; i < statusContacts.size(); i++) {
    					if(item.getId().equals(statusContacts.get(i).getId())&&item.getAccountType().equals(statusContacts.get(i).getAccountType())){
    						holder.checkBox.setChecked(TextUtils.equals("1", statusContacts.get(i).getAgree()));
    					}
    				}
    			}else{
    				holder.checkBox.setChecked(TextUtils.equals("1", item.getAgree()));
    			}
                holder.checkBox.setEnabled(true);
                // The shared listener is attached only after the state is set, so only later
                // changes reach ContactCheckListener.
                holder.checkBox.setOnCheckedChangeListener(checkListener);
            }
			// This check always passes here, because the enclosing branch already required
			// isCheckable(); every checkable row gets its own whole-row click listener.
			if(checkable){
				holder.rootLayout.setOnClickListener(new ToggleRowClickListener(this));//联系人项点击监听
			}
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Throws StringIndexOutOfBoundsException for a contact with empty sort letters.
		return contacts.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Scans from the top and compares each upper-cased first character with the section code;
		// it returns -1 when no contact starts with that code. For sort letters A, B, B and
		// section 66, it returns 1.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = contacts.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section objects are provided; callers get null.
		return null;
	}

	static final class PhoneContactViewHolder {
		RelativeLayout rootLayout;
		CircleImageView avatar;
		TextView catalogView;
		TextView nameView;
		TextView hospitalView;
		TextView professionView;
		ToggleButton checkBox;
	}

	public static interface OnSelectListener {
		void onCheckChanged(boolean checked, PhoneContact contact);
	}
	

    public void setSelectedKeys(List<String> selectedKeys) {
        this.selectedKeys = selectedKeys;
    }
    
    public void setStatusContacts(List<PhoneContact> statusContacts) {
		this.statusContacts = statusContacts;
	}

	/**
	 * A single listener instance shared by all rows. The row position comes from each toggle's
	 * tag, not from the listener itself.
	 */
	CompoundButton.OnCheckedChangeListener checkListener = new ContactCheckListener(this);

        
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

}
