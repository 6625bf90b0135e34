/*
 * Feeds mark records to an Android adapter view and shows each record as one text tag. The
 * constructor keeps the caller's list by reference, and setMarks refills that same list in place.
 * Each tag's background and text color depend on whether the record's highlight is "1" and on
 * which style setMarks last chose.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.MarkRecData;

import java.util.ArrayList;
import java.util.List;

public class MarkTagAdapter extends BaseAdapter {
	private List<MarkRecData> marks = new ArrayList<MarkRecData>();
	private Context context = null;
	private boolean useCardStyle = true;

	public MarkTagAdapter(Context context, List<MarkRecData> tags) {
		super();
		this.context = context;
		this.marks = tags;
	}

	/**
	 * The list is cleared before copying, so passing in the list the adapter already holds leaves
	 * it empty.
	 */
	public void setMarks(List<MarkRecData> marks, boolean useCardStyle) {
		this.marks.clear();
		this.useCardStyle = useCardStyle;
		this.marks.addAll(marks);
	}

	@Override
	public int getCount() {
		return marks != null ? marks.size() : 0;
	}
	
	public MarkRecData getMark(int position) {
		// A null list gives null; otherwise an index outside the list throws from List.get.
		return marks != null ? marks.get(position) : null;
	}

	@Override
	public Object getItem(int position) {
		return getMark(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Each row is inflated once and its TextView is cached in a ViewHolder on the view's tag,
		// so recycled rows skip the lookup.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.common_tag_textview, null);
			viewHolder = new ViewHolder();
			viewHolder.tagView = (TextView) convertView
					.findViewById(R.id.common_tv_tag);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		MarkRecData tag = getMark(position);
		// With a null record, a recycled row keeps the text and colors it showed before.
		if (tag != null) {
			if (useCardStyle) {
				if ("1".equals(tag.getHighlight())) {
					viewHolder.tagView
							.setBackgroundResource(R.drawable.common_tag_green_bg);
					viewHolder.tagView.setTextColor(context.getResources()
							.getColor(R.color.common_tag_text_color));
				} else {
					viewHolder.tagView
							.setBackgroundResource(R.drawable.common_tag_no_right);
					viewHolder.tagView.setTextColor(context.getResources()
							.getColor(R.color.common_tag_kuang));
				}
			} else {
				if ("1".equals(tag.getHighlight())) {
					viewHolder.tagView
							.setBackgroundResource(R.drawable.common_tag_green_nor);
					viewHolder.tagView.setTextColor(context.getResources()
							.getColor(R.color.common_tag_text_color));
				} else {
					viewHolder.tagView
							.setBackgroundResource(R.drawable.common_tag_no_right);
					viewHolder.tagView.setTextColor(context.getResources()
							.getColor(R.color.common_tag_kuang));
				}
			}

			viewHolder.tagView.setText(tag.getMarkName());
		}

		return convertView;
	}

	static class ViewHolder {
		TextView tagView;
	}

}
