/*
 * Binds consultation chat entries to rows that pair a patient's gender, age and question with a
 * doctor's avatar, name, profession, hospital and reply. Child views are looked up once for each
 * inflated row and kept in a holder stored as that row's tag. The list passed in is kept by
 * reference, so changes to it appear after notifyDataSetChanged.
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
import com.cyvodex.ruyi.model.ex.DiseaseIndexChatItem;

import java.util.List;

public class DiseaseIndexAdapter extends BaseAdapter {
	
	private Context context;
	private List<DiseaseIndexChatItem> items;

	public DiseaseIndexAdapter(Context context, List<DiseaseIndexChatItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A holder is made up front, but it is filled and attached as the tag only when a new row
		// is inflated; a recycled row replaces it with its cached holder.
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_disease_index, null);
			holder.avatarView = (ImageView)convertView.findViewById(R.id.img_casehistory_item_avatar);
			holder.genderView = (TextView)convertView.findViewById(R.id.index_item_gender);
			holder.ageView = (TextView)convertView.findViewById(R.id.index_item_age);
			holder.questionView = (TextView)convertView.findViewById(R.id.index_item_question);
			holder.nameView = (TextView)convertView.findViewById(R.id.index_item_name);
			holder.sectionView = (TextView)convertView.findViewById(R.id.index_item_section);
			holder.hospitalView = (TextView)convertView.findViewById(R.id.index_item_hospital);
			holder.answerView = (TextView)convertView.findViewById(R.id.index_item_answer);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		ImageLoaderHelper.displayImage(holder.avatarView, this.items.get(position).getIconUrl());
		holder.genderView.setText(this.items.get(position).getGender());
		// The age goes through String.valueOf so setText receives text; a bare int passed to
		// TextView.setText is read as a string resource id.
		holder.ageView.setText(String.valueOf(this.items.get(position).getAge()));
		holder.nameView.setText(this.items.get(position).getDoctorName());
		holder.sectionView.setText(this.items.get(position).getProfession());
		holder.hospitalView.setText(this.items.get(position).getHospital());
		holder.answerView.setText(this.items.get(position).getDoctorReply());
		holder.questionView.setText(this.items.get(position).getPatientReply());
		
		return convertView;
	}

	public class ViewHolder {
		public ImageView avatarView;
		public TextView questionView;
		public TextView genderView;
		public TextView ageView;
		public TextView nameView;
		public TextView sectionView;
		public TextView hospitalView;
		public TextView answerView;
	}
}
