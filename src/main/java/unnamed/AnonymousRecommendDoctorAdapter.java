/*
 * Supplies avatar-and-name cells for a list of contacts, each cell a quarter of the screen wide.
 * The department line is always hidden, and a fixed placeholder text replaces an empty name.
 * getView inflates a row and caches its views in a holder only when no recycled view is given,
 * then rebinds every field so a reused cell never keeps another contact's data.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class AnonymousRecommendDoctorAdapter extends BaseAdapter {
	
	/**
	 * The activity is the context for inflation and the screen-width lookup. contacts is stored as
	 * given, so it must be non-null, and later changes to it need notifyDataSetChanged.
	 */
	Activity activity;
	List<TbContact> contacts;
	
	public AnonymousRecommendDoctorAdapter(Activity activity,List<TbContact> contacts){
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
		AnonymousDoctorViewHolder holder ;
		if(convertView == null){
			convertView = View.inflate(activity, R.layout.fragment_mobileclinics_recomenddoctor_list_item, null);
			holder = new AnonymousDoctorViewHolder();
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.recomenddoctor_icron);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
			// Width is set once, at inflation: screen width divided by four, so 1080 px gives 270
			// px per cell. Recycled cells keep that width.
			holder.itemLayout.getLayoutParams().width = DensityUtils.getScreenWidth(activity) / 4;
			holder.nameView = (TextView) convertView.findViewById(R.id.recomenddoctor_name);
			holder.departmentView = (TextView) convertView.findViewById(R.id.recomenddoctor_department);
			convertView.setTag(holder);
		}else{
			holder = (AnonymousDoctorViewHolder) convertView.getTag();
		}
		ImageLoaderHelper.displayImage(holder.avatar, contacts.get(position).getIconUrl());
		// TextUtils.isEmpty treats both null and "" as missing, so either one shows the
		// placeholder.
		holder.nameView.setText(TextUtils.isEmpty(contacts.get(position).getName()) ? "匿名" : contacts.get(position).getName());
		// The department line is hidden again on every bind, because a recycled row may come from
		// another adapter state.
		holder.departmentView.setVisibility(View.GONE);
		return convertView;
	}

	class AnonymousDoctorViewHolder {
		LinearLayout itemLayout; 
		CircleImageView avatar ;
		TextView nameView;
		TextView departmentView;
	}
	
}
