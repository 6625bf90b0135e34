/*
 * Lists credit history records, with each row showing the record's name, post time and credit
 * amount. A holder on the row tag avoids repeated view lookups.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.IntegralDetailData;

import java.util.List;

public class RuyiCreditsAdapter extends BaseAdapter {
  private Activity activity;
  private List<IntegralDetailData> mList;

  public RuyiCreditsAdapter(Activity act, List<IntegralDetailData> list) {
    this.activity = act;
    this.mList = list;
  }

  @Override
  public int getCount() {
    // A null list gives zero rows, so getView is never asked for a position in that case.
    return null != mList ? mList.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    // With no list, this returns Integer 0 rather than null.
    return null != mList ? mList.get(position) : Integer.valueOf(0);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    RuyiCreditsHolder mViewHolder;
    // A new row inflates the layout and stores its three text views in a holder on the tag; a
    // recycled row fetches that holder.
    if (convertView == null) {
      convertView = LayoutInflater.from(activity).inflate(R.layout.ruyicredits_item, null);
      mViewHolder = new RuyiCreditsHolder();
      mViewHolder.sourceView =(TextView) convertView.findViewById(R.id.ruyicredits_source);
      mViewHolder.timeView =(TextView) convertView .findViewById(R.id.ruyicredits_time);
      mViewHolder.countView =(TextView) convertView .findViewById(R.id.ruyicredits_counts);
      convertView.setTag(mViewHolder);
    } else {
      mViewHolder = (RuyiCreditsHolder) convertView.getTag();
    }
    // Each field is read from the list at this position every time, so the list must still hold
    // that many entries when rows are drawn.
    mViewHolder.sourceView.setText(mList.get(position).getName());
    mViewHolder.timeView.setText(mList.get(position).getPostTime());
    mViewHolder.countView.setText(mList.get(position).getIntegral());
    return convertView;
  }

  class RuyiCreditsHolder {
    TextView sourceView;
    TextView timeView;
    TextView countView;
  }

}
