package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.model.ex.MarkData;

import java.util.List;

/**
 * Rows of MarkPopup's search list: each shows a mark's name; tapping a row hands the mark to the
 * selection listener.
 */
class MarkListAdapter extends BaseAdapter {
	private final List<MarkData> marks;
	private final Activity activity;
	private MarkPopup.MarkSelectionListener listener;

	MarkListAdapter(List<MarkData> marks, Activity activity) {
		this.marks = marks;
		this.activity = activity;
	}

	void setMarkSelectionListener(MarkPopup.MarkSelectionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return marks == null ? 0 : marks.size();
	}

	@Override
	public Object getItem(int position) {
		return marks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		final MarkData mark = marks.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(mark.getName());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onMarkSelected(mark);
				}
			}
		});
		return convertView;
	}
}
