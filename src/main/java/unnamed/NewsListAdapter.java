/*
 * Lists the news items after the first, each as a freshly inflated row with a title and an image
 * loaded from the item's icon URL.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbNews;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {
	private Context context;
	private List<TbNews> newsList;
	public NewsListAdapter(Context context, List<TbNews> newsList) {
		this.context = context;
		this.newsList = newsList;
	}
	
	
	@Override
	public int getCount() {
		// Row positions are shifted by one: with 4 news items there are 3 rows, and row 0 shows
		// item 1.
		return this.newsList.size()-1;
	}

	@Override
	public Object getItem(int position) {
		return this.newsList.get(position+1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(context).inflate(R.layout.view_chatmsgnews_item, null,false);
		
		TextView textView = (TextView) view.findViewById(R.id.news_adapter_title_tv);
		ImageView imageView = (ImageView) view.findViewById(R.id.news_adapter_right_image);
		
		textView.setText(this.newsList.get(position+1).getTitle());
		
		ImageLoaderHelper.display(imageView, newsList.get(position+1).getIconUrl());
		
		return view;
	}

}
