/*
 * Lists patients with their avatar, name, last post time, last message and points, one row per
 * contact. setContacts swaps the list reference without refreshing, so the caller must call
 * notifyDataSetChanged. A null list gives an empty adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class PatientIntegralListAdapter extends BaseAdapter {

	private Context context;
	private List<TbContact> contacts;

	public PatientIntegralListAdapter(Context context, List<TbContact> contacts) {
		this.context = context;
		this.contacts = contacts;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem then returns null.
		return contacts == null ? 0 : contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts == null ? null : contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class PatientViewHolder {
		public LinearLayout container;
		public TextView extraTextView;
		public TextView secondExtraTextView;
		public TextView nameView;
		public CircleImageView avatar;
		public TextView timeView;
		public TextView lastContentView;
		public TextView unreadView;
		public TextView integralView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatientViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.view_clnic_patient_list_item, null);
			holder = new PatientViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.clnic_patient_item_name_tv);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.clnic_patient_item_avatar_iv);
			holder.timeView = (TextView) convertView.findViewById(R.id.clnic_patient_item_time_tv);
			holder.lastContentView = (TextView) convertView.findViewById(R.id.clnic_patient_item_message_tv);
			holder.unreadView = (TextView) convertView.findViewById(R.id.clnic_patient_item_unread_tv);
			holder.integralView = (TextView) convertView.findViewById(R.id.get_integral);
			convertView.setTag(holder);
		} else {
			holder = (PatientViewHolder) convertView.getTag();
		}
		// A null entry leaves the row untouched, so a recycled row keeps the previous contact's
		// contents.
		TbContact contact = contacts == null ? null : contacts.get(position);
		if (contact != null) {
			ImageLoaderHelper.display(holder.avatar, contact.getIconUrl());
			// An empty name falls back to the ChatActivity014 string resource.
			holder.nameView.setText(StringUtils.defaultIfEmpty(contact.getName(), context.getResources().getString(R.string.ChatActivity014)));
			// The time is formatted with the flag true; a result of null or empty shows as an
			// empty string.
			holder.timeView.setText(StringUtils.defaultIfEmpty(ReplyTimeFormatter.formatReplyTime(context, contact.getLastPostTime(), true), ""));
			holder.lastContentView.setText(contact.getLastContent());
			// The unread badge is always hidden in this list, although its text is still set from
			// getUnreadMessageCnt.
			holder.unreadView.setVisibility(View.GONE);
			holder.unreadView.setText(contact.getUnreadMessageCnt());
			holder.integralView.setVisibility(View.VISIBLE);
			// Points are shown as the raw integral value followed by the points suffix.
			holder.integralView.setText(contact.getIntegral()+"积分");
		}
		return convertView;
	}

	/**
	 * Stores the reference only; nothing is redrawn until notifyDataSetChanged is called.
	 */
	public void setContacts(List<TbContact> contacts) {
		this.contacts = contacts;
	}

}
