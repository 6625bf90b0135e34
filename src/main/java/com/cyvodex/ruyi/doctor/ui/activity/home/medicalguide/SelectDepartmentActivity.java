/*
 * Shows the top-level medical guide categories loaded from ChatDao as a list, with one row per
 * category showing its name. The list is read once in onCreate and then shared by the adapter and
 * the static getCategories accessor, so a position reported by the list view indexes straight into
 * it. Row taps go to MedicalGuideDepartmentItemClickListener and the title bar's right button goes
 * to DepartmentSearchClickListener; both are given this activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbGuideCategory;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.List;

import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.MedicalGuideDepartmentItemClickListener;
import unnamed.DepartmentSearchClickListener;

public class SelectDepartmentActivity extends ActivitySupport {
	private ListView listView;  
	private List<TbGuideCategory> categories;

	/**
	 * Returns the same list the adapter displays; it is null until onCreate has loaded it.
	 */
	public static List<TbGuideCategory> getCategories(SelectDepartmentActivity activity) {
		return activity.categories;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_selectdepartment);
        setTitle("医学指南");
        
        // Must be loaded before initViews, because attaching the adapter makes the list view call
        // getCount, which reads categories.
        categories = ChatDao.getGuideCategories();
        initViews();
	}
	private void initViews() {
		setOnTouchView(findViewById(R.id.SelectDepartmentActivity_listView_section));
		listView = (ListView)findViewById(R.id.SelectDepartmentActivity_listView_section);
		listView.setAdapter(new DepartmentAdapter(this));
		// Sizes the title bar's right button to a 20 dp square, converted to pixels for this
		// screen, before it gets the search background.
		rightTitleView.setWidth(DensityUtils.dip2px(this, 20.0F));
		rightTitleView.setHeight(DensityUtils.dip2px(this, 20.0F));
		setRightButton("", new DepartmentSearchClickListener(this));
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
		listView.setOnItemClickListener(new MedicalGuideDepartmentItemClickListener(this));
	}
	public class DepartmentAdapter extends BaseAdapter {
        private DepartmentViewHolder holder;
        private Context context;

        DepartmentAdapter(Context context) {
            this.context = context;
        }
        @Override
        public int getCount() {
        	return categories.size();
        }

        @Override
        public Object getItem(int position) {
        	return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so the id passed to item click listeners equals
            // the index into categories.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // a new row view is inflated on every call
            holder = new DepartmentViewHolder();
            // The holder is stored in a field but rebuilt here on every call, so it only ever
            // refers to the row being built now.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_section_listview_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.section_item_text);
            holder.iconView = (ImageView) convertView.findViewById(R.id.section_item_img);
            holder.titleView.setText(categories.get(position).getName());
            int parentID = Integer.valueOf(categories.get(position).getParentID());
            // Rows whose parent id is above zero get the right arrow; for zero or less the image
            // is left as the row layout defines it.
            if(parentID>0){
            	holder.iconView.setImageResource(R.drawable.btn_arrow_right_off);
            }
            return convertView;
        }
        
		class DepartmentViewHolder {
			public TextView titleView;
			public ImageView iconView;
		}
    }
}
