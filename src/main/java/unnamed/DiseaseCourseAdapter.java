/*
 * Binds disease-course entries to rows that show a date, a description and up to four thumbnail
 * images. A row's child views are looked up only when the row is inflated and are then kept in a
 * holder stored as its tag, so recycled rows skip the lookups. In compact mode, rows that have
 * images hide the date and the description tip.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.DiseaseCourseItem;

import java.util.List;

public class DiseaseCourseAdapter extends BaseAdapter {

	private Context context;
	private List<DiseaseCourseItem> items;
	/**
	 * When true, rows with at least one image hide the date and description tip; rows without
	 * images show them either way.
	 */
	private boolean compact = false;

	public DiseaseCourseAdapter(Context context, List<DiseaseCourseItem> items, boolean compact) {
		this.context = context;
		this.items = items;
		this.compact = compact;
	}

	public DiseaseCourseAdapter(Context context, List<DiseaseCourseItem> items) {
		this(context, items, false);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so a row is inflated and its
		// children are cached in a holder set as the tag; otherwise the cached holder is read
		// back.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_disease_image_report, null);
			holder = new ViewHolder();
			holder.dateView = (TextView)convertView.findViewById(R.id.tv_diseasecourse_date);
			holder.descTipView = (TextView)convertView.findViewById(R.id.tv_diseasecourse_description_tip);
			holder.descView = (TextView)convertView.findViewById(R.id.tv_diseasecourse_description);
			holder.imageViews = new ImageView[4];
			holder.imageViews[0] = (ImageView)convertView.findViewById(R.id.disease_record_img_1);
			holder.imageViews[1] = (ImageView)convertView.findViewById(R.id.disease_record_img_2);
			holder.imageViews[2] = (ImageView)convertView.findViewById(R.id.disease_record_img_3);
			holder.imageViews[3] = (ImageView)convertView.findViewById(R.id.disease_record_img_4);
			holder.imagesLayout = (LinearLayout)convertView.findViewById(R.id.layout_diseasecourse_images);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.dateView.setText(this.items.get(position).getDate());
		holder.descView.setText(this.items.get(position).getDesc());
		List<String> iconUrl = this.items.get(position).getIconUrl();
		// With no image URLs the image strip is hidden and the date and tip are made visible
		// again, because a recycled row may have had them hidden in compact mode.
		if (iconUrl == null || iconUrl.size() == 0) {
			holder.imagesLayout.setVisibility(View.GONE);
			holder.dateView.setVisibility(View.VISIBLE);
			holder.descTipView.setVisibility(View.VISIBLE);
		} else {
			holder.imagesLayout.setVisibility(View.VISIBLE);
			// Each of the four slots shows the URL at its own index, or is hidden when the list is
			// shorter; for example, two URLs fill slots 0 and 1 and hide slots 2 and 3. URLs after
			// the fourth are not shown.
			for (int i = 0; i < holder.imageViews.length; i++) {
				if (iconUrl == null || iconUrl.size()<= i) {
					holder.imageViews[i].setVisibility(View.GONE);
				} else {
					holder.imageViews[i].setVisibility(View.VISIBLE);
					ImageLoaderHelper.displayImage(holder.imageViews[i], iconUrl.get(i));
				}
			}
			
			if (this.compact) {
				holder.dateView.setVisibility(View.GONE);
				holder.descTipView.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}

	class ViewHolder {
		public TextView dateView;
		public TextView descTipView;
		public TextView descView;
		public ImageView[] imageViews;
		public LinearLayout imagesLayout;

		private ViewHolder() {}
	}
}
