/*
 * Lists the sub-categories under one medical guide section, identified by the "sectionId" and
 * "sectionName" extras of the starting intent. The id selects the rows loaded from ChatDao in
 * onCreate, and the name becomes the screen title when it is not empty. The adapter shows each
 * sub-category's name, and the static getCategories returns that same list, so a clicked position
 * indexes into it.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import unnamed.SubSectionItemClickListener;

public class SelectSubSectionActivity extends ActivitySupport {
	private ListView listView;  
	private List<TbGuideCategory> categories;

	/**
	 * Returns the list the adapter shows; it is null before onCreate runs.
	 */
	public static List<TbGuideCategory> getCategories(SelectSubSectionActivity activity) {
		return activity.categories;
	}

	private String sectionId;
	private String sectionName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_medicalguide_selectsubsection);
        sectionId = getIntent().getStringExtra("sectionId");
        sectionName = getIntent().getStringExtra("sectionName");
        // A missing or empty name leaves the title as the base activity set it.
        if(!TextUtils.isEmpty(sectionName)){
        	setTitle(sectionName);
        }
        // Loaded before initViews because the adapter reads this list as soon as it is attached;
        // sectionId is passed as received, including null when the extra is absent.
        categories = ChatDao.getSubGuideCategories(sectionId);
        initViews();
	}
	private void initViews() {
		listView = (ListView)findViewById(R.id.SelectSubSectionActivity_listView_section);
		listView.setAdapter(new SubSectionAdapter(this));
		listView.setOnItemClickListener(new SubSectionItemClickListener(this));
	}
	public class SubSectionAdapter extends BaseAdapter {
        private SubSectionViewHolder holder;
        private Context context;

        SubSectionAdapter(Context context) {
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
            // The id equals the position, so item click handlers can use it directly as an index
            // into categories.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // a new row view is inflated on every call
            holder = new SubSectionViewHolder();
            // Unlike the department list, no icon is set here; the image shows only what the row
            // layout defines.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_section_listview_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.section_item_text);
            holder.iconView = (ImageView) convertView.findViewById(R.id.section_item_img);
            holder.titleView.setText(categories.get(position).getName());
            return convertView;
        }
        
		class SubSectionViewHolder {
			public TextView titleView;
			public ImageView iconView;
		}
    }
}
