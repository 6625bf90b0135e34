/*
 * Lists colleague contacts with avatar, name, profession, hospital and a wrapping area of mark
 * tags. getView reuses rows through a holder and hides the divider under the last item. It also
 * falls back to a local avatar when the icon URL is empty, and rebuilds the tag area through
 * addMarkTags whenever a contact has marks. addMarkTags lays tags left to right, measures each
 * one, and starts a new row when a tag no longer fits; called from getView, it stops after two
 * rows.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.MarkRecData;

import java.util.List;

public class ColleagueAdapter extends BaseAdapter{
	
	Activity activity;
	List<ContactEx> contacts;
	
	public ColleagueAdapter(Activity activity, List<ContactEx> contacts){
		this.activity = activity;
		this.contacts = contacts;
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
		ColleagueViewHolder holder;
		if(convertView == null){
			holder = new ColleagueViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.home_activity_recomend_colleague_lable_list_item, null);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.recomenddoctort_headIV);
			holder.nameView = (TextView) convertView.findViewById(R.id.doctor_nameTV);
			holder.professionView = (TextView) convertView.findViewById(R.id.doctor_professionTV);
			holder.hospitalView = (TextView) convertView.findViewById(R.id.doctor_hospital_nameTV);
			holder.divider = convertView.findViewById(R.id.underline);
			holder.tagLayout = (LinearLayout) convertView.findViewById(R.id.ll_content_tag);
			convertView.setTag(holder);
		}else{
			holder = (ColleagueViewHolder) convertView.getTag();
		}
		
		// Both branches set the divider, because rows are recycled across positions.
		if(position == contacts.size() - 1)
			holder.divider.setVisibility(View.GONE);
		else
			holder.divider.setVisibility(View.VISIBLE);
		
		ContactEx contact = contacts.get(position);
		String icon = contact.getIconUrl();
		
		if(TextUtils.isEmpty(icon))
			holder.avatar.setImageResource(R.drawable.avatars_icon);
		else
			ImageLoaderHelper.displayImage(holder.avatar, icon);
		
		holder.nameView.setText(contact.getName());
		holder.professionView.setText(contact.getProfession());
		holder.hospitalView.setText(contact.getHospital());
		
		List<MarkRecData> markList = contact.getMarks();
		if(markList != null && markList.size() > 0){
			holder.tagLayout.setVisibility(View.VISIBLE);
			// Passing false caps the tags at two rows.
			addMarkTags(activity, holder.tagLayout, markList,  false);
		}else{
			holder.tagLayout.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	class ColleagueViewHolder{
		CircleImageView avatar ;
		TextView nameView;
		TextView professionView;
		TextView hospitalView;
		View divider;
		LinearLayout tagLayout;
	}
	
	public void addMarkTags(Activity activity, LinearLayout layout, List<MarkRecData> markList, boolean isShowFullTags){
		// Removes tags left over from the contact previously bound to this recycled row.
		layout.removeAllViews();
		LinearLayout markLayout = new LinearLayout(activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT ,LinearLayout.LayoutParams.WRAP_CONTENT);
		markLayout.setLayoutParams(params);
		markLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		int count = 0;
		// Usable width is the screen width minus 90 dp. For example, 1080 px at density 3 gives
		// 1080 - 270 = 810 px.
		int screenWidth = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity,90);
		int remainWidth = screenWidth;
		for (int i = 0; i < markList.size(); i++) {
			View view = View.inflate(activity ,R.layout.tag, null);
			TextView textView = (TextView) view.findViewById(R.id.tv_tag);
			
			MarkRecData markRec = markList.get(i);
			textView.setTextSize(13); 
			LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) textView.getLayoutParams();
			// Margin and padding are in pixels, while setTextSize(13) is in scaled pixels.
			layoutparams.setMargins(0, 0, 10, 0);
			textView.setPadding(8, 8, 8, 8);
			// Only a highlight value of exactly "1" gets the green text and background. Null or
			// any other value gets the normal style.
			if ("1".equals(markRec.getHighlight())) {
				textView.setTextColor(activity.getResources().getColor(R.color.text_color_33cc66));
				textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_green_nor));
			}else{
				textView.setTextColor(activity.getResources().getColor(R.color.account_kuang));
				textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_normal));
			}
			textView.setText(markList.get(i).getMarkName());
			// measure(0, 0) passes UNSPECIFIED specs, which yields the tag's natural width
			// including text, padding and background.
			view.measure(0, 0); 
			// Worked example with 810 px and three 300 px tags: the first two leave 210 px. The
			// third is not narrower than 210, so row one is added, count becomes 1, and the third
			// tag starts a fresh row with 510 px left. That last row is added after the loop.
			if (view.getMeasuredWidth() >= remainWidth) {
				layout.addView(markLayout);
				count++;
				// When the second row fills and isShowFullTags is false, the method returns before
				// adding the current tag or any later ones, so at most two rows appear.
				if(count == 2){
					if(isShowFullTags){   //如果不止两行，且要显示全部标签，标签显示在新的一行中
						markLayout = new LinearLayout(activity);
						params.setMargins(0, 10, 0, 0);
						markLayout.setLayoutParams(params);
						markLayout.setOrientation(LinearLayout.HORIZONTAL);
						remainWidth = screenWidth;
					}else{
						new LinearLayout(activity);
						return;
					}
				}else{
					markLayout = new LinearLayout(activity);
					params.setMargins(0, 10, 0, 0);
					markLayout.setLayoutParams(params);
					markLayout.setOrientation(LinearLayout.HORIZONTAL);
					remainWidth = screenWidth;
				}
			}
			textView.setTag(new Integer(i));
			remainWidth -= view.getMeasuredWidth();
			markLayout.addView(view);
			}      
		// Adds the last, partly filled row. An empty row is skipped.
		if(markLayout.getChildCount() > 0)      
			layout.addView(markLayout); 
	}

}
