/*
 * Backs the group chat section of a contact search, showing each group's avatar, name and
 * description with the search keyword highlighted, its member count and an official badge.
 * getCount caps the list at three rows unless showAll is set, which is the default. Each name's
 * maximum width is the screen width minus a fixed margin and the measured widths of the member
 * count, arrow and badge, so long names are cut before reaching those views. The list given to the
 * constructor or setData is held by reference and read directly by getView, clear and
 * getDataCount.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;

public class SearchGroupAdapter extends BaseAdapter implements View.OnClickListener {
	public static final int MODE_DEFAULT = 0;
	public static final int MODE_EXPANDED = 1;
	/**
	 * When true, every item is shown; when false, getCount returns at most three rows.
	 */
	private boolean showAll = true;
	private Context context;
	private ArrayList<ContactEx> items;
	private boolean finished = false;
	private String keyword;
	private ViewHolder holder;
	private int limit = 1;

	public SearchGroupAdapter(Context context) {
		this.context = context;
	}
	public SearchGroupAdapter(Context context, ArrayList<ContactEx> items) {
		this.context = context;
		this.items = items;
	}

	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void markFinished() {
		this.finished = true;
	}

	/**
	 * For example, with six items and showAll false the count is 3, and with two items it is 2;
	 * with showAll true it is always the full size.
	 */
	@Override
	public int getCount() {
		int count = 3;
		if(showAll==true){
			count=items.size();
		}
		else{
			if (items.size()<=3) {
				count=items.size();
			}else {
				count=3;
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_search_about_groupchat_listview_item, null);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.search_groupchart_icon);
			holder.detailView = (TextView) convertView.findViewById(R.id.search_groupchart_content);
			holder.verifiedIcon = (ImageView) convertView.findViewById(R.id.search_groupchart_Mumbervip);
			holder.memberCountView = (TextView) convertView.findViewById(R.id.search_groupchart_MumberNum);
			holder.nameView = (TextView) convertView.findViewById(R.id.searchDetailed_item_name);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.gv_right_iv);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.searchDetailed_item_layout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ImageLoaderHelper.display(holder.avatarView, items.get(position).getIconUrl());

		// 名称
		ContactEx sortModel = items.get(position);
		// A null keyword shows the plain name; an empty name shows blank text either way.
		if (keyword != null) {
			if (TextUtils.isEmpty(sortModel.getName())) {
				holder.nameView.setText("");
			} else {
				holder.nameView.setText(StringUtils.highlightKeyword(sortModel.getName(), keyword));
			}
		} else {
			if (TextUtils.isEmpty(sortModel.getName())) {
				holder.nameView.setText("");
			} else {
				holder.nameView.setText(sortModel.getName());
			}
		}
		holder.memberCountView.setText("(" + sortModel.getCnt() + ")");
		
		int vipWidth=0;
		// Only an official flag of exactly "0" hides the badge; any other value, including null,
		// shows it.
		if ("0".equals(sortModel.getOfficialFlag())) {
			holder.verifiedIcon.setVisibility(View.GONE);
		} else {
			holder.verifiedIcon.setVisibility(View.VISIBLE);
			// The badge is measured only when visible, so a hidden badge takes no width from the
			// name.
			vipWidth = measureWidth(holder.verifiedIcon);
		}
		
		int memberCountWidth=measureWidth(holder.memberCountView);
		int arrowIconWidth=measureWidth(holder.arrowIcon);
		// Example: on a 1080 px screen where 75 dp is 225 px, with the count at 60 px, the arrow
		// at 40 px and the badge at 50 px, the name may use 1080 - 225 - 60 - 40 - 50 = 705 px.
		int maxWidth=(DensityUtils.getScreenWidth(context))-DensityUtils.dpToPx(context, 75.0F)-memberCountWidth-arrowIconWidth-vipWidth;
		holder.nameView.setMaxWidth(maxWidth);

		// 简介
		String detail = sortModel.getDetail();
		if (keyword == null && "".equals(keyword)) {
			if (detail != null && !"".equals(detail)) {
				holder.detailView.setText(items.get(position).getDetail());
			} else {
				holder.detailView.setText("暂无");
			}
		} else {
			// A non-empty description goes through keyword highlighting; a null or empty one shows
			// the "none yet" placeholder.
			if (detail != null && !"".equals(detail)) {
				holder.detailView.setText(StringUtils.highlightKeyword(sortModel.getDetail(), keyword));
			} else {
				holder.detailView.setText("暂无");
			}
		}
		sortModel.getHospital();
		if (this.finished) {
		}
		
		return convertView;
	}
	
	/**
	 * Measures with unspecified width and height specs, so the result is the view's natural
	 * content width with no parent limit; this works during binding, before the row is laid out.
	 */
	private int measureWidth(View tv) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv.measure(widthMeasureSpec, heightMeasureSpec);
        return tv.getMeasuredWidth();
    }

	/**
	 * Replaces the held list reference without notifying the list; refresh redraws it.
	 */
	public void setData(ArrayList<ContactEx> data) {
		this.items = null;
		this.items = data;
	}

	/**
	 * Clears the held list itself, which also empties the list the caller passed to setData or the
	 * constructor.
	 */
	public void clear() {
		this.items.clear();
	}

	/**
	 * Unlike getCount, returns the full size whatever showAll is; for example, six items give 6
	 * while getCount may give 3.
	 */
	public int getDataCount() {
		return this.items.size();
	}

	/**
	 * Positions past the end return false instead of throwing; for example, with three items
	 * position 3 gives false, while position 2 checks that item's id.
	 */
	public boolean hasId(int position) {
		if (getDataCount() - 1 >= position) {
			return items.get(position).getId() != null;
		}
		return false;
	}

	public void refresh() {
		this.notifyDataSetChanged();
	}
	
	class ViewHolder {
		private CircleImageView avatarView;
		private TextView nameView,memberCountView,unusedView,detailView;
		private ImageView arrowIcon,verifiedIcon;
		private LinearLayout itemLayout;
	}

	@Override
	public void onClick(View v) {
	}

}
