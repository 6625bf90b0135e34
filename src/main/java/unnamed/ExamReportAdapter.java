/*
 * Lists ExamReport names, one adapter_disease_exam_report row each, using the holder pattern. A
 * holder is created and tagged only when a row is inflated, and is taken from the tag when the
 * list recycles a view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ExamReport;

import java.util.List;

public class ExamReportAdapter extends BaseAdapter {

	private Context context;
	private List<ExamReport> reports;

	public ExamReportAdapter(Context context, List<ExamReport> reports) {
		this.context = context;
		// Kept by reference, so changes to the caller's list show after the list view refreshes.
		this.reports = reports;

	}

	@Override
	public int getCount() {
		return reports.size();
	}

	@Override
	public Object getItem(int position) {
		return reports.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_disease_exam_report, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_diseasecourse_description);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the name is bound, into the tv_diseasecourse_description view.
		holder.name.setText(reports.get(position).getName());
		return convertView;
	}

	class ViewHolder {
		public TextView name;

		private ViewHolder() {}
	}

}
