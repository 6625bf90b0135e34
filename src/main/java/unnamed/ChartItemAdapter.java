/*
 * Lets each ChartItem build its own row. getView and getItemViewType hand the position, recycled
 * view and context to the item, so the adapter holds no layout of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cyvodex.ruyi.doctor.domain.ChartItem;

import java.util.List;

class ChartItemAdapter extends ArrayAdapter<ChartItem> {

    public ChartItemAdapter(Context context, List<ChartItem> objects) {
        // The zero layout id is never used, because getView never inflates through ArrayAdapter.
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(position, convertView, getContext());
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 1; // only one type of item
    }

}
