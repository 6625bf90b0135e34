/*
 * Shows medicine names in a one-line list and highlights a search keyword when one is set. getView
 * reuses rows through a holder in the view tag and only sets the name text. getCount shows at most
 * three rows unless showAll is on. addItems and setMedicines replace the backing list instead of
 * adding to it, and neither notifies the view, so refresh must follow them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.Medicine;

import java.util.ArrayList;
import java.util.List;

// 药品adapter
public class MedicineListAdapter extends BaseAdapter implements
		ItemList<Medicine>, View.OnClickListener {
	private Context context;

	private MedicineViewHolder holder;
	private String keyword;
	/**
	 * Null after the one-argument constructor until setMedicines or addItems gives a list;
	 * getCount, size and clearItems all dereference it.
	 */
	private List<Medicine> medicines;
	private boolean showAll = true;
	private boolean disabled = false;
	private int mode = MODE_SELECT;
	public static final int MODE_PLAIN = 0;
	public static final int MODE_SELECT = 1;

	class MedicineViewHolder {
		private TextView nameView;
	}

	public MedicineListAdapter(Context context) {
		this.context = context;
	}

	public MedicineListAdapter(Context context, List<Medicine> medicines) {
		this.context = context;
		this.medicines = medicines;
	}

	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void disable() {
		this.disabled = true;
	}

	/**
	 * Same cap as the contact adapters: 10 medicines with showAll off give 3 rows.
	 */
	public int getCount() {
		int count = 3;
		if (showAll) {
			count = medicines.size();
		} else {
			if (medicines.size() > 3) {
				count = 3;
			} else {
				count = medicines.size();
			}
		}
		return count;
	}

	public Object getItem(int position) {
		return medicines.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new MedicineViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_contact_search_pharmacopoeia_listview_item,
					null);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.search_pharmacopoeia_contact);
			convertView.setTag(holder);
		} else {
			holder = (MedicineViewHolder) convertView.getTag();
		}

		final Medicine medicine = medicines.get(position);

		// The test is keyword != null rather than emptiness, so an empty keyword still goes
		// through highlightKeyword.
		if (keyword != null) {
			// An empty show name sets empty text, which also clears the name a reused row showed
			// before.
			if (TextUtils.isEmpty(medicine.getShowName())) {
				holder.nameView.setText("");
			} else {
				holder.nameView.setText(ContactSearchAdapter
						.highlightKeyword(medicine.getShowName(), keyword));
			}
		} else {
			if (TextUtils.isEmpty(medicine.getShowName())) {
				holder.nameView.setText("");
			} else {
				holder.nameView.setText(medicine.getShowName());
			}
		}

		return convertView;
	}

	//更新适配器
	public void refresh() {
		// Needed after addItems or setMedicines, because neither of them notifies the view.
		notifyDataSetChanged();
	}

	/**
	 * Replaces the list instead of appending; the adapter then uses the caller's list object
	 * itself.
	 */
	@Override
	public void addItems(ArrayList<Medicine> newMedicines) {
		this.medicines = null;
		this.medicines = newMedicines;
	}

	public void setMedicines(List<Medicine> medicines) {
		this.medicines = null;
		this.medicines = medicines;
	}

	@Override
	public void clearItems() {
		// Empties the list object the adapter was given, which is also the caller's list.
		this.medicines.clear();
	}

	@Override
	public int size() {
		return medicines.size();
	}

	@Override
	public boolean hasItemAt(int index) {
		if (size() - 1 >= index)
			return medicines.get(index).getId() != null;
		return false;
	}

	@Override
	public void onClick(View v) {
	}

}
