/*
 * Wraps one section view that has a title, an icon, a divider and a horizontal list. The
 * constructor measures a single list item off screen and sets the list's height to match. bind
 * then fills in the title, icon and adapter, and hides parts for two particular titles.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.HorizontalListView;

public class RecommendSection {

	private TextView titleView;
	private HorizontalListView listView;
	private ImageView iconView;
	private ImageView dividerView;
	private Context context;
	
	public RecommendSection(Context context,View section) {
		this.context = context;
		titleView = (TextView) section.findViewById(R.id.recommonTitle);
		listView = (HorizontalListView) section.findViewById(R.id.Reconmed_list);
		iconView = (ImageView) section.findViewById(R.id.icon);
		dividerView = (ImageView) section.findViewById(R.id.ifshow_line);
		View item = View.inflate(context, R.layout.recommlist_item, null);
		LinearLayout itemLayout = (LinearLayout) item.findViewById(R.id.ll_item);
		// measure(0, 0) passes unspecified specs, so the item takes its natural size.
		itemLayout.measure(0, 0);
		int height=itemLayout.getMeasuredHeight();
		// The cast requires the list's parent to be a LinearLayout.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) listView.getLayoutParams();
		lp.height=height;
		listView.measure(itemLayout.getMeasuredWidth(), height);
	}
	
	public void bind(String title, int iconId, ListAdapter adapter) {
		titleView.setText(title);
		// Views are only ever set to GONE here, so a hidden part stays hidden on later bind calls.
		if("推荐医生".equals(title))
			dividerView.setVisibility(View.GONE);
		if("相关群聊".equals(title))
			listView.setVisibility(View.GONE);
		iconView.setImageResource(iconId);
		listView.setAdapter(adapter);
	}
}
