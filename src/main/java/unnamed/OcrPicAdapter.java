/*
 * Shows pictures, one per map in picList, taking the URL from its "picUrl" entry and loading it
 * through ImageLoaderHelper. Tapping a picture starts PictureBrowseActivity with that URL as
 * "bigImgUrl". Rows are recycled through a ViewHolder kept as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PictureBrowseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class OcrPicAdapter extends BaseAdapter {

	/**
	 * Shared field reassigned on each getView, so it only refers to the row being bound.
	 */
	private ViewHolder holder;
	private Context context;
	private ArrayList<HashMap<String, String>> picList;

	public OcrPicAdapter(Context context, ArrayList<HashMap<String, String>> picList) {
		this.context = context;
		this.picList = picList;
	}

	@Override
	public int getCount() {

		return picList.size();
	}

	@Override
	public Object getItem(int position) {
		return picList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);

			convertView = inflater.inflate(R.layout.view_casehistory_course_ocr_pic, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.course_ocr_pic_iv);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Null when the map has no "picUrl" entry.
		String picUrl = picList.get(position).get("picUrl");
		if(!StringUtils.isEmpty(picUrl))
			ImageLoaderHelper.displayImage(holder.image, picUrl);
		ImageLoaderHelper.displayImage(holder.image, picUrl, picUrl, null, ImageLoaderHelper.defaultOptions);

		
		// A new listener per bind captures the current position, so a recycled view opens the
		// picture it now shows.
		holder.image.setOnClickListener(new PictureClickListener(position));

		return convertView;
	}

	class PictureClickListener implements OnClickListener {
		private int position;

		private PictureClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The URL is read from picList at tap time, so it reflects the list's contents then,
			// not at bind time.
			context.startActivity(new Intent(context, PictureBrowseActivity.class).putExtra("bigImgUrl", picList.get(position).get("picUrl")));
		}
	}

	class ViewHolder {
		ImageView image;
	}
}
