/*
 * Lists the people who opened a lucky-money packet. Rows only accumulate through appendItems,
 * which adds to the internal list and refreshes. Each row shows an avatar, name, time and amount,
 * plus a best-luck badge when the entry's best status is "1".
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.LuckyMoneyOpenResultData;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取红包
 */
public class LuckyMoneyReceiverAdapter extends BaseAdapter{
	/**
	 * Overwritten on every getView call and used only within that call.
	 */
	private LuckyMoneyViewHolder holder;
	private Context context;
	private List<LuckyMoneyOpenResultData> items = new ArrayList();

	public LuckyMoneyReceiverAdapter(Context context ) {
		super();
		this.context = context;
	}
	public void appendItems(List<LuckyMoneyOpenResultData> list) {
		// A null list adds nothing but still triggers a refresh.
		if (list != null) {
			items.addAll(list);
		}
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The new holder is used only when the row is inflated; for a recycled row it is replaced
		// by the holder stored in the tag.
		holder=new LuckyMoneyViewHolder();
		LuckyMoneyOpenResultData data=items.get(position);
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.view_getpacketperson_item, null);
			holder.avatar=(CircleImageView) convertView.findViewById(R.id.img_headdisplay);
			//姓名
			holder.nameView=(TextView) convertView.findViewById(R.id.getpacket_personname);
			//时间
			holder.timeView=(TextView) convertView.findViewById(R.id.getpacket_time);
			holder.bestLuckLayout=(LinearLayout) convertView.findViewById(R.id.getpacket_bestLuck);
			//金额
			holder.moneyView=(TextView) convertView.findViewById(R.id.getpacket_money);
			holder.marginLayout=(RelativeLayout) convertView.findViewById(R.id.marginTop_Rl);
			convertView.setTag(holder);
		}else{
			holder=(LuckyMoneyViewHolder) convertView.getTag();
		}
		ImageLoaderHelper.display(holder.avatar, data.getIconUrl());
		holder.nameView.setText(data.getName());
		holder.timeView.setText(data.getShowTime());
		// The money string must parse as a double, or Double.parseDouble throws. The value is
		// formatted by DecimalFormatter.format with 2 and suffixed with the yuan character.
		holder.moneyView.setText(DecimalFormatter.format(2, Double.parseDouble(data.getMoney()))+"元");
		// The badge is set in both branches because recycled rows could otherwise keep a previous
		// entry's badge.
		if(data.getBestStatus()!=null&&"1".equals(data.getBestStatus())){
			holder.bestLuckLayout.setVisibility(View.VISIBLE);
		}else
		{
			holder.bestLuckLayout.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	public class LuckyMoneyViewHolder{
		//最佳逗比
		private LinearLayout bestLuckLayout;
		private CircleImageView avatar;
		private TextView nameView;
		private TextView timeView;
		private TextView moneyView;
		private RelativeLayout marginLayout;
	}


}
