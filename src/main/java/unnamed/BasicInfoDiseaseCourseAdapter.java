/*
 * Builds the rows of a disease-course list in one of two modes, fixed by which constructor is
 * used. In list mode each DiseaseCourseItem becomes a row with date, description, a diagnosis-type
 * label, colour and icon, up to three thumbnails loaded from URLs, and a nested grid of the
 * nonzero document counts. In case mode the adapter shows exactly one row, filled from a Bundle
 * and a list of local picture paths. A row tap or long press goes to CourseItemListener. A grid
 * cell tap goes to DiagnosisClickListener. Both listeners are called without a null check, so they
 * must be set before the user can tap.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.DiseaseCourseItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 病历列表适配器
 */
public class BasicInfoDiseaseCourseAdapter extends BaseAdapter implements OnClickListener, OnLongClickListener{

	private Context context;
	private List<DiseaseCourseItem> courseItems;
	private List<String> picUrls;
	/**
	 * Set only by the second constructor; when true, getCount is 1 and getItem returns null
	 * without reading courseItems.
	 */
	private boolean caseMode = false;
	private Bundle extras;
	private CourseItemListener itemListener = null;
	private DiagnosisClickListener diagnosisListener = null;
	/**
	 * A single holder shared by all rows and replaced on each getView, so after a bind it refers
	 * only to the row built last.
	 */
	private ViewHolder holder;
	/**
	 * Replaced on each list-mode bind; each row's grid keeps its own adapter instance once set.
	 */
	private DiseaseCourseGridAdapter gridAdapter;
	
	/**
	 * List mode: picUrls and extras stay null and caseMode stays false, so only courseItems is
	 * read.
	 */
	public BasicInfoDiseaseCourseAdapter(Context context, List<DiseaseCourseItem> courseItems) {
		this.context = context;
		this.courseItems = courseItems;
	}

	/**
	 * Case mode: courseItems stays null, which is fine because no case-mode path reads it; extras
	 * must supply "date", "Description" and "type".
	 */
	public BasicInfoDiseaseCourseAdapter(Context context, List<String> picUrls, Bundle extras, boolean caseHistory) {
		this.context = context;
		this.picUrls = picUrls;
		this.extras = extras;
		this.caseMode = caseHistory;
	}

	@Override
	public int getCount() {
		// In case mode there is one row even when picUrls is null or empty.
		return caseMode?1:courseItems.size();
	}

	@Override
	public Object getItem(int position) {
		return caseMode?null:courseItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// the row is always inflated anew, the recycled view is not reused
		if (true) {
			
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.view_basic_info_listview_item, null);
			holder = new ViewHolder();
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.casehistory_adapter_listview_item);
			holder.circleImage = (ImageView) convertView.findViewById(R.id.img_basicinfo_Circle);
			holder.dateText = (TextView) convertView.findViewById(R.id.text_basicinfo_date);
			holder.courseText = (TextView) convertView.findViewById(R.id.text_basicinfo_course);
			holder.typeText = (TextView) convertView.findViewById(R.id.text_basicinfo_type);
			holder.lengthText = (TextView) convertView.findViewById(R.id.text_basicinfo_imageLength);
			// Exactly three thumbnail slots exist, so at most three pictures are shown whatever
			// the count.
			holder.imageViews = new ImageView[3];
			holder.imageViews[0] = (ImageView) convertView.findViewById(R.id.disease_record_img_1);
			holder.imageViews[1] = (ImageView) convertView.findViewById(R.id.disease_record_img_2);
			holder.imageViews[2] = (ImageView) convertView.findViewById(R.id.disease_record_img_3);
			holder.gridView = (GridView) convertView.findViewById(R.id.basicinfo_gridView);
			holder.imageLayout=(LinearLayout)convertView.findViewById(R.id.imageLayout);
			holder.blowLayout=(LinearLayout)convertView.findViewById(R.id.blow_content_layout);
			
		}

		if (caseMode) {
			holder.gridView.setVisibility(View.GONE);
			holder.dateText.setText(extras.getString("date"));
			// TextUtils.isEmpty treats both null and "" as empty, so a missing key falls back to
			// the placeholder text.
			if (!TextUtils.isEmpty(extras.getString("Description"))) {
				holder.courseText.setText(extras.getString("Description"));
			} else {
				holder.courseText.setText("没有更多描述");
			}
			// The count uses the full list size, not the three shown: 5 paths gives "共5张图片" while
			// only three thumbnails appear.
			holder.lengthText.setText("共" + (picUrls == null ? 0 : picUrls.size()) + "张图片");
			// Only "1" (首诊) and "2" (复诊) are styled; any other type keeps the label, colours and
			// icon of the inflated layout.
			if ("1".equals(extras.getString("type"))) {
				holder.typeText.setText("首诊");
				holder.typeText.setTextColor(context.getResources().getColor(R.color.text_990000));
				holder.dateText.setTextColor(context.getResources().getColor(R.color.text_990000));
				holder.circleImage.setImageResource(R.drawable.type1_icon);
			} else if ("2".equals(extras.getString("type"))) {
				holder.typeText.setText("复诊");
				holder.typeText.setTextColor(context.getResources().getColor(R.color.text_ff6600));
				holder.dateText.setTextColor(context.getResources().getColor(R.color.text_ff6600));
				holder.circleImage.setImageResource(R.drawable.type2_icon);
			}
			// Slot i is shown only if there is an i-th path: 2 paths show slots 0 and 1 and hide
			// slot 2.
			for (int i = 0; i < holder.imageViews.length; i++) {
				if (picUrls != null && picUrls.size() > i) {
					holder.imageViews[i].setVisibility(View.VISIBLE);
					// The bitmap comes from ImageUtils.decodeScaled called directly here, so
					// decoding happens during getView.
					holder.imageViews[i].setImageBitmap(ImageUtils.decodeScaled(picUrls.get(i)));
				} else {
					holder.imageViews[i].setVisibility(View.GONE);
				}
			}
			
			// Hides the whole strip, not just the slots, when there is nothing to show.
			if(picUrls == null || picUrls.isEmpty())
				holder.imageLayout.setVisibility(View.GONE);
			else
				holder.imageLayout.setVisibility(View.VISIBLE);
		} else {
			holder.gridView.setVisibility(View.VISIBLE);
			// May be null; the thumbnail loop below checks for that before each access.
			List<String> iconUrl = courseItems.get(position).getIconUrl();

			holder.dateText.setText(courseItems.get(position).getDate());
			if (!TextUtils.isEmpty(courseItems.get(position).getDesc())) {
				holder.courseText.setText(courseItems.get(position).getDesc());
			} else {
				holder.courseText.setText("暂无描述");
			}
			// Types 1 and 2 show the picture count and recolour the date. Types 3 and 4 hide the
			// count with INVISIBLE, which keeps its space, and leave the date colour alone. Type 3
			// also removes blowLayout entirely. Other codes keep layout defaults.
			if ("1".equals(courseItems.get(position).getDiagnosisType())) {
				holder.lengthText.setText("共" + courseItems.get(position).getCount() + "张图片");
				holder.typeText.setText("首诊");
				holder.typeText.setTextColor(context.getResources().getColor(R.color.text_990000));
				holder.dateText.setTextColor(context.getResources().getColor(R.color.text_990000));
				holder.circleImage.setImageResource(R.drawable.type1_icon);
			} else if ("2".equals(courseItems.get(position).getDiagnosisType())) {
				holder.lengthText.setText("共" + courseItems.get(position).getCount() + "张图片");
				holder.typeText.setText("复诊");
				holder.typeText.setTextColor(context.getResources().getColor(R.color.text_ff6600));
				holder.dateText.setTextColor(context.getResources().getColor(R.color.text_ff6600));
				holder.circleImage.setImageResource(R.drawable.type2_icon);
			} else if ("3".equals(courseItems.get(position).getDiagnosisType())) {
				holder.typeText.setText("图文咨询");
				holder.typeText.setTextColor(context.getResources().getColor(R.color.text_0377ff));
				holder.lengthText.setVisibility(View.INVISIBLE);
				holder.circleImage.setImageResource(R.drawable.type3_icon);
				holder.blowLayout.setVisibility(View.GONE);
			} else if ("4".equals(courseItems.get(position).getDiagnosisType())) {
				holder.typeText.setText("电话咨询");
				holder.typeText.setTextColor(context.getResources().getColor(R.color.text_00c909));
				holder.lengthText.setVisibility(View.INVISIBLE);
				holder.circleImage.setImageResource(R.drawable.type4_icon);
			}
			
			// Unlike case mode, these thumbnails are URLs handed to ImageLoaderHelper rather than
			// decoded in place.
			for (int i = 0; i < holder.imageViews.length; i++) {
				if (iconUrl != null && iconUrl.size() > i) {
					holder.imageViews[i].setVisibility(View.VISIBLE);
					ImageLoaderHelper.loadImage(holder.imageViews[i], iconUrl.get(i));
				} else {
					holder.imageViews[i].setVisibility(View.GONE);
				}
			}
			
			// The array order fixes the meaning of each count: its index becomes the "type" the
			// grid turns into a label, and type + 1 is the code sent on click.
			int[] typeNum = { courseItems.get(position).getNum1(), courseItems.get(position).getNum2(), courseItems.get(position).getNum3(), courseItems.get(position).getNum4(), courseItems.get(position).getNum5() };

			ArrayList<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			// Zero counts are dropped, so a grid position is not the type index: counts
			// {0,2,0,1,0} give items [{type 1, num 2}, {type 3, num 1}].
			for (int i = 0; i < typeNum.length; i++) {
				if (typeNum[i] != 0) {
					Map<String, Object> item = new HashMap<String, Object>();
					item.put("type", i);
					item.put("num", typeNum[i]);
					items.add(item);
				}
			}

			// The row position is passed so a cell click can find this row's course id in
			// courseItems.
			gridAdapter=new DiseaseCourseGridAdapter(items, position);
			holder.gridView.setAdapter(gridAdapter);
			gridAdapter.notifyDataSetChanged();
			
			
			// The tag carries the row position back to onClick and onLongClick. Case mode never
			// attaches these listeners, so its single row does not react to taps.
			holder.itemLayout.setTag(position);
			holder.itemLayout.setOnClickListener(this);
			holder.itemLayout.setOnLongClickListener(this);
		}
		return convertView;
	}

	public interface CourseItemListener {
		public void onItemLongClick(int position);

		public void onItemClick(int position);
	}
	
	/**
	 * diagnosisType is the grid "type" index plus one as a string, and adapterPosition is the
	 * outer row position.
	 */
	public interface DiagnosisClickListener {
		public void onDiagnosisClick(String diagnosisType, String diseaseCourseId, int adapterPosition);
	}

	public void setItemListener(CourseItemListener listener) {
		this.itemListener = listener;
	}

	public void setDiagnosisListener(DiagnosisClickListener listener) {
		this.diagnosisListener = listener;
	}
	
	@Override
	public void onClick(View v) {
		// The tag is an Integer set in getView and parsed back through its string form.
		Integer position = Integer.valueOf(String.valueOf(v.getTag()));
		itemListener.onItemClick(position);
	}

	@Override
	public boolean onLongClick(View v) {
		Integer position = Integer.valueOf(String.valueOf(v.getTag()));
		itemListener.onItemLongClick(position);
		// Returning true consumes the long press, so a click is not also delivered for the same
		// touch.
		return true;
	}

	/**
	 * One cell per nonzero document count of a single course row, with a click on a cell reporting
	 * the document type and that row's course.
	 */
	class DiseaseCourseGridAdapter extends BaseAdapter implements OnClickListener {

		private ArrayList<Map<String, Object>> gridData;
		private int courseIndex;
		/**
		 * Overwritten on each getView, so it holds only the most recently built cell's text.
		 */
		public TextView textView;

		public DiseaseCourseGridAdapter(ArrayList<Map<String, Object>> items, int index) {
			this.courseIndex=index;
			this.gridData = items;
		}

		@Override
		public int getCount() {
			return gridData.size();
		}

		@Override
		public Object getItem(int position) {
			return gridData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.view_casehistory_gridview_item, null);

			textView = (TextView) view.findViewById(R.id.gridviewadapter_text_ocrtype);
			// Type 0–4 selects the label, followed by the count in brackets: type 2 with num 3
			// shows "用药建议单(3)". Any other value leaves the layout text.
			int index = (Integer) gridData.get(position).get("type");

			int num=(Integer) gridData.get(position).get("num");
			switch (index) {
			case 0:
				textView.setText("检查报告(" + num + ")");
				break;

			case 1:
				textView.setText("病历(" + num + ")");
				break;

			case 2:
				textView.setText("用药建议单(" + num + ")");
				break;

			case 3:
				textView.setText("出院小结(" + num + ")");
				break;

			case 4:
				textView.setText("影像检查(" + num + ")");
				break;

			}

			// The cell's own grid position, used by onClick to look up its "type" in gridData.
			textView.setTag(position);
			textView.setOnClickListener(this);

			return view;
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.gridviewadapter_text_ocrtype) {
				Integer position = Integer.valueOf(String.valueOf(v.getTag()));
				int code = (Integer) gridData.get(position).get("type");
				// For a cell of type 0 this sends "1", the row's disease course id as a string,
				// and courseIndex.
				diagnosisListener.onDiagnosisClick(String.valueOf(code + 1), String.valueOf(courseItems.get(courseIndex).getDiseaseCourseId()),courseIndex);
			}

		}
	}

	/**
	 * Caches one row's views; here it is rebuilt with each inflation rather than stored as the
	 * row's tag.
	 */
	class ViewHolder {
		public LinearLayout imageLayout;
		public LinearLayout blowLayout;
		public LinearLayout itemLayout;
		public ImageView circleImage;
		public TextView dateText;
		public TextView courseText;
		public TextView typeText;
		public TextView lengthText;
		public GridView gridView;
		public ImageView [] imageViews;
	}
}
