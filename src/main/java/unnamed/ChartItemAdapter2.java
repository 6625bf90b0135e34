/*
 * Hands row building to each ChartItem, which makes its own view from the position, recycled view
 * and context and reports its own view type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cyvodex.ruyi.doctor.domain.ChartItem;

import java.util.List;

class ChartItemAdapter2 extends ArrayAdapter<ChartItem> {
	public ChartItemAdapter2(Context context, List<ChartItem> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItem(position).getView(position,convertView, getContext());
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).getItemType();
	}

	@Override
	public int getViewTypeCount() {
		
		// The list expects getItemViewType to return values from 0 up to this count minus one, so
		// every ChartItem here must report type 0.
		return 1;
	}
}
