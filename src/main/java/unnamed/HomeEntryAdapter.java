/*
 * Shows entry cells, each with a title string resource and an icon drawn above it. icons and
 * titles are parallel lists of resource IDs. The count comes from icons, so titles needs at least
 * as many entries. getItem returns null, so callers can work from positions only.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class HomeEntryAdapter extends BaseAdapter {
	
	private Context context;
	
	private List<Integer> icons;
	private List<Integer> titles;
	
	public HomeEntryAdapter(Context context){
		this.context = context;
		icons = new ArrayList<Integer>();
		titles = new ArrayList<Integer>();
	}
	
	/**
	 * Neither setter notifies observers, so call notifyDataSetChanged after replacing either list.
	 */
	public void setIcons(List<Integer> icons){
		this.icons = icons;
	}
	
	public void setTitles(List<Integer> titles){
		this.titles = titles;
	}
	
	
	
	@Override
	public int getCount() {
		return icons.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeEntryViewHolder holder;
        if(convertView == null){
        	holder = new HomeEntryViewHolder();
			convertView = View.inflate(context, R.layout.homepage_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.tv_homepage_part);
            convertView.setTag(holder);
        }
        else
        	holder = (HomeEntryViewHolder) convertView.getTag();
        
        // The Integer unboxes to an int, so setText treats it as a string resource ID rather than
        // as text.
        holder.label.setText(titles.get(position));
        Drawable topDrawable = context.getResources().getDrawable(icons.get(position));
        // Passing the drawable in the top slot draws the icon above the text at the drawable's
        // intrinsic size.
        holder.label.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        return convertView;
	}

	class HomeEntryViewHolder {
        public TextView label;
    }
}
