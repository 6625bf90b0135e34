/*
 * Binds exam entries to rows that show an item name, a reference value, a unit and a detail icon.
 * Child views are looked up only when a row is inflated and are then kept in a holder tagged on
 * that row. Each bind gives the detail icon a new click listener tied to this adapter.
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
import com.cyvodex.ruyi.model.Exam;

import java.util.List;

public class ExamAdapter extends BaseAdapter {

	/**
	 * Package-private so ExamDetailClickListener can read it to show its toast.
	 */
	Context context;
	private List<Exam> exams;
	
	public ExamAdapter(Context context, List<Exam> exams) {
		this.context = context;
		this.exams = exams;
	}
	
	@Override
	public int getCount() {
		return this.exams.size();
	}

	@Override
	public Object getItem(int position) {
		return this.exams.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.view_casehistory_analyze_case_details_item, null);
			holder = new ViewHolder();
			holder.itemView = (TextView)convertView.findViewById(R.id.inspection_one_tv);
			holder.refValueView = (TextView)convertView.findViewById(R.id.inspection_two_tv);
			holder.unitView = (TextView)convertView.findViewById(R.id.inspection_three_tv);
			holder.detailButton = (ImageView)convertView.findViewById(R.id.inspection_four_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		Exam exam = this.exams.get(position);
		holder.itemView.setText(exam.getItem());
		holder.refValueView.setText(exam.getRefValue());
		holder.unitView.setText(exam.getUnit());
		// Setting the listener on every bind replaces the one left from the row's previous
		// position. The listener receives only the adapter, not the position or the exam.
		holder.detailButton.setOnClickListener(new ExamDetailClickListener(this));
		
		return convertView;
	}

	class ViewHolder {
		public TextView itemView;
		public TextView refValueView;
		public TextView unitView;
		public ImageView detailButton;

		private ViewHolder() {}
	}
}
