/*
 * Lists exam results, one row per DiseaseCourseExamReport, with formatted exam time, value, unit
 * and a state found by comparing the value with a "low-high" reference range. Values above or
 * below the range get red text, a visible arrow and a pressable background. In-range values, and
 * rows whose value or range cannot be parsed, are reset to plain styling by showPlain. Rows are
 * recycled through a ViewHolder kept as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;

import java.util.List;

public class DiseaseCourseExamReportAdapter extends BaseAdapter {

	private Context context;
	private List<DiseaseCourseExamReport> reports;

	public DiseaseCourseExamReportAdapter(Context context, List<DiseaseCourseExamReport> reports) {
		this.reports = reports;
		this.context = context;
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
		ViewHolder holder = null;
		// Inflates only when there is no recycled row, and stores the holder as the tag so later
		// binds skip the view lookups.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.view_casehistory_one_chart, null);
			holder = new ViewHolder();

			holder.timeText = (TextView) convertView.findViewById(R.id.case_time_tv);
			holder.valueText = (TextView) convertView.findViewById(R.id.case_value_tv);
			holder.unitText = (TextView) convertView.findViewById(R.id.case_unit_tv);
			holder.stateText = (TextView) convertView.findViewById(R.id.case_state_tv);

			holder.arrowImage = (ImageView) convertView.findViewById(R.id.case_jump_iv);

			holder.container = convertView.findViewById(R.id.case_item_ll);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The time is shown through DateUtils.formatDate.
		holder.timeText.setText(DateUtils.formatDate(reports.get(position).getExamTime()));
		holder.unitText.setText(reports.get(position).getUnit());
		holder.valueText.setText(reports.get(position).getValue());

		try {
			// A non-numeric value throws NumberFormatException and a null one throws
			// NullPointerException; both land in the catch below. Example: value "7.0" with range
			// "3.9-6.1" shows 偏高, and "5.2" shows 正常.
			float value = Float.valueOf(reports.get(position).getValue());
			// reference range is given as "low-high"
			String [] low=reports.get(position).getRefValue().split("-");
			// A range without a second part makes low[1] throw ArrayIndexOutOfBoundsException,
			// which also falls to the plain styling.
			float refLow = Float.valueOf(low[0]);
			
			
			// Both bounds are inclusive for "normal": with range "3.9-6.1" a value of exactly 6.1
			// or 3.9 shows 正常.
			if (value > Float.valueOf(low[1])) {
				holder.stateText.setText("偏高");
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.stateText.setTextColor(context.getResources().getColor(R.color.red));
				holder.unitText.setTextColor(context.getResources().getColor(R.color.red));
				holder.valueText.setTextColor(context.getResources().getColor(R.color.red));
				holder.container.setBackgroundResource(R.drawable.whitelayout_onlick);
			} else if (value < refLow) {
				holder.stateText.setText("偏低");
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.stateText.setTextColor(context.getResources().getColor(R.color.red));
				holder.unitText.setTextColor(context.getResources().getColor(R.color.red));
				holder.valueText.setTextColor(context.getResources().getColor(R.color.red));
				holder.container.setBackgroundResource(R.drawable.whitelayout_onlick);
			} else {
				showPlain(holder, "正常");
			}
		} catch (Exception e) {
			System.out.println("不可转换为float");
			e.printStackTrace();
			// Any parse failure resets the row to plain styling with an empty state, so a recycled
			// row does not keep the red styling of an earlier report.
			showPlain(holder, "");
		}
		return convertView;
	}

	/** A value in range, or one that is no number: no arrow, plain colours, the given state. */
	private void showPlain(ViewHolder holder, String state) {
		holder.stateText.setText(state);
		// INVISIBLE rather than GONE keeps the arrow's space in the layout.
		holder.arrowImage.setVisibility(View.INVISIBLE);
		holder.stateText.setTextColor(context.getResources().getColor(R.color.text_2e303d));
		holder.unitText.setTextColor(context.getResources().getColor(R.color.text_2e303d));
		holder.valueText.setTextColor(context.getResources().getColor(R.color.text_2e303d));
		holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
	}

	class ViewHolder {
		public TextView timeText;
		public TextView valueText;
		public TextView unitText;
		public TextView stateText;

		public ImageView arrowImage;
		public View container;
	}
}
