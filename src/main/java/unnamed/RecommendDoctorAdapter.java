/*
 * Supplies doctor cells for a list of contacts, each showing avatar, name and section, and each a
 * quarter of the screen wide. It inflates the same row layout as AnonymousRecommendDoctorAdapter
 * but fills in the department line instead of hiding it. Names are shown as given, with no
 * placeholder.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class RecommendDoctorAdapter extends BaseAdapter {
	
	Activity activity;
	List<TbContact> contacts;
	
	public RecommendDoctorAdapter(Activity activity,List<TbContact> contacts){
		this.activity = activity;
		this.contacts = contacts;
		notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendDoctorViewHolder holder ;
		if(convertView == null){
			convertView = View.inflate(activity, R.layout.fragment_mobileclinics_recomenddoctor_list_item, null);
			holder = new RecommendDoctorViewHolder();
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.recomenddoctor_icron);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
			// Width is fixed at inflation: 1080 px divided by four is 270 px, and recycled cells
			// keep that width.
			holder.itemLayout.getLayoutParams().width = DensityUtils.getScreenWidth(activity) / 4;
			holder.nameView = (TextView) convertView.findViewById(R.id.recomenddoctor_name);
			holder.departmentView = (TextView) convertView.findViewById(R.id.recomenddoctor_department);
			convertView.setTag(holder);
		}else{
			holder = (RecommendDoctorViewHolder) convertView.getTag();
		}
		
		// All three fields are rebound on every call, so a recycled cell shows only the current
		// contact.
		ImageLoaderHelper.displayImage(holder.avatar, contacts.get(position).getIconUrl());
		holder.nameView.setText(contacts.get(position).getName());
		// The department line is never hidden here, so an empty section leaves a blank line.
		holder.departmentView.setText(contacts.get(position).getSection());
		return convertView;
	}

	class RecommendDoctorViewHolder {
		LinearLayout itemLayout; 
		CircleImageView avatar ;
		TextView nameView;
		TextView departmentView;
	}
	
}
