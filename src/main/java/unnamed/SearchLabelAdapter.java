package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;

import java.util.List;

/**
 * 搜索标签/药品适配器
 */
public class SearchLabelAdapter extends BaseAdapter {
	/**
	 * Receives the chosen medicine. If it is null, taps do nothing.
	 */
	MedicineSuggestPopup.MedicineSelectListener listener;
	List<TbMedicine> items;
	private Context context;

	public SearchLabelAdapter(List<TbMedicine> data, Context context) {
		this.items = data;
		this.context = context;

	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Assumes a non-null list. getCount alone treats null as empty.
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		ViewHolder holder = null;
		if (arg1 == null) {
			holder = new ViewHolder();
			arg1 = LayoutInflater.from(context).inflate(
					R.layout.adapter_searchlabel_item, null);
			holder.nameText = (TextView) arg1.findViewById(R.id.name_TextView);
			arg1.setTag(holder);
		} else {
			holder = (ViewHolder) arg1.getTag();
		}

		// Each row shows the medicine's getRemark() value.
		holder.nameText.setText(items.get(arg0).getRemark());

		// The listener is rebuilt on each bind so its captured position matches the recycled row.
		arg1.setOnClickListener(new SearchLabelClickListener(this, arg0));

		return arg1;
	}

	public void setListener(MedicineSuggestPopup.MedicineSelectListener listener) {
		this.listener = listener;
	}

	class ViewHolder {
		TextView nameText;

		private ViewHolder() {
		}
	}
}
