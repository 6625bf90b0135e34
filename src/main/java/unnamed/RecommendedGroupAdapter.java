/*
 * Lists recommended groups with a name, a detail line and an icon for each. A tap on a row reads
 * the group from the row's keyed tag and opens its chat with ChatNavigator.openContact. onClick
 * casts the context to Activity, so the adapter must be built with an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbRecommendedGroup;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.List;

public class RecommendedGroupAdapter extends BaseAdapter implements View.OnClickListener{

	private List<TbRecommendedGroup> groups;
	private Context context;
	private ReplyEx reply;
	
	public RecommendedGroupAdapter(List<TbRecommendedGroup> groups,
			Context context, ReplyEx reply) {
		super();
		this.groups = groups;
		this.context = context;
		this.reply = reply;
	}

	@Override
	public int getCount() {
		// A null or empty list gives zero rows.
		return groups == null || groups.size() == 0 ? 0 : groups.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null; the group for each row is kept in the row's keyed tag instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class RecommendedGroupViewHolder {
		ImageView image;
		TextView nameView;
		TextView detailView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendedGroupViewHolder holder;
		if (convertView == null) {
			holder = new RecommendedGroupViewHolder();
			convertView = View.inflate(context, R.layout.chat_recommended_group_list_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.chat_recommended_gruop_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.chat_recommended_gruop_name);
			holder.detailView = (TextView) convertView.findViewById(R.id.chat_recommended_gruop_detail);
			// The holder goes in the plain tag, and the group later goes in the tag keyed by
			// chat_recommended_gruop_img; the two slots are separate, so neither overwrites the
			// other.
			convertView.setTag(holder);
		} else {
			holder = (RecommendedGroupViewHolder) convertView.getTag();
		}
		TbRecommendedGroup item = groups.get(position);
		holder.nameView.setText(item.getName());
		if (TextUtils.isEmpty(item.getDetail())) {
			// An empty detail shows a placeholder meaning "none yet".
			holder.detailView.setText("暂无");
		} else {
			holder.detailView.setText(item.getDetail());
		}
		ImageLoaderHelper.display(holder.image, item.getIconUrl());
		// The row's keyed tag holds the group, and onClick reads it from there.
		convertView.setTag(R.id.chat_recommended_gruop_img, item);
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The group comes back from the keyed tag set in getView. Its contact id is opened as the
		// chat id with the fixed second argument "0".
		TbRecommendedGroup item = (TbRecommendedGroup) v.getTag(R.id.chat_recommended_gruop_img);
		item.getTopicId();
		String chatId = item.getContactId();
		ChatNavigator.openContact((Activity) context, chatId, "0");
	}
}
