/*
 * Supplies avatar-only grid cells for a list of new-friend records, loading each record's icon URL
 * into a circular image view, using the group chat member cell layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class NewFriendAdapter extends BaseAdapter {

	private Context context;
	private List<TbNewFriend> items;

	public NewFriendAdapter(Context context, List<TbNewFriend> list) {
		this.context = context;
		this.items = list;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// The view passed in is overwritten, so every call inflates a new cell instead of reusing
		// a recycled one.
		view = LayoutInflater.from(context).inflate(R.layout.view_contact_addgroupchat_gridview_item, null);

		CircleImageView textView = (CircleImageView) view.findViewById(R.id.item_textview);
		
		ImageLoaderHelper.display(textView, items.get(i).getIconUrl());

		return view;
	}

}
