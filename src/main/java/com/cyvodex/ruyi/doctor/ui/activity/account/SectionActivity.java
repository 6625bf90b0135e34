/*
 * Shows a two-level expandable list of sections taken from intent extras: the "sections" list
 * supplies the groups, and the groups named "外科", "内科" and "肿瘤外科" take their children from the
 * "surgery", "neiSections" and "tumorSurgery" extras, while every other group has none. The
 * adapter reads both lists through the static accessors, so the two lists must stay index-aligned.
 * Leaving by the back key or the title-bar back row returns result code 222 with an empty
 * "section" extra. A result for request 777 that carries a non-empty "section" is passed up
 * unchanged with the same code.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.CodeName;

import java.util.ArrayList;

import unnamed.SectionChildClickListener;
import unnamed.SectionGroupClickListener;
import unnamed.StringUtils;

public class SectionActivity extends ActivitySupport implements View.OnClickListener {

    /**
     * Group entries; their order fixes each group's position in the list.
     */
    private ArrayList<CodeName> sections;
    /**
     * Holds one entry per entry of sections, at the same index, with null where that group has no
     * children.
     */
    private ArrayList<ArrayList<CodeName>> groupChildren;

    private ArrayList<CodeName> surgerySections; // 外科子科室
    private ArrayList<CodeName> internalSections;// 内科子科室
    private ArrayList<CodeName> tumorSections; // 肿瘤外科子科室

    private ExpandableListView listView;
    
    private TableRow backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_section);
        setTitle("选择科室");
        listView = (ExpandableListView) findViewById(R.id.listView_section);
        backButton=(TableRow) findViewById(R.id.title_bar_back);
        backButton.setOnClickListener(this);
        // Removing the default indicator leaves the adapter's own arrow image as the only expand
        // marker.
        listView.setGroupIndicator(null);

        Bundle bundle = this.getIntent().getExtras();

        // Without extras, no adapter is set and the list stays empty.
        if (bundle != null) {
            groupChildren = new ArrayList<ArrayList<CodeName>>();

            // A missing key yields null here, which is replaced by an empty list just below.
            sections = (ArrayList<CodeName>) bundle.getSerializable("sections");

            // A missing key leaves that field null, and the group then counts as having zero
            // children.
            surgerySections = (ArrayList<CodeName>) bundle.getSerializable("surgery");
            internalSections = (ArrayList<CodeName>) bundle.getSerializable("neiSections");
            tumorSections = (ArrayList<CodeName>) bundle.getSerializable("tumorSurgery");

            if (sections == null) {
                sections = new ArrayList<CodeName>();
            }
            if (groupChildren == null) {
                groupChildren = new ArrayList<ArrayList<CodeName>>();
            }

            // Builds groupChildren in step with sections, e.g. sections [内科, 自定义科室, 外科] gives
            // [internalSections, null, surgerySections].
            for (int i = 0; i < sections.size(); i++) {
                if ("外科".equals(sections.get(i).getName())) {
                    groupChildren.add(surgerySections);
                } else if ("内科".equals(sections.get(i).getName())) {
                    groupChildren.add(internalSections);
                } else if ("肿瘤外科".equals(sections.get(i).getName())) {
                    groupChildren.add(tumorSections);
                } else {
                    // The null placeholder keeps the indices of both lists aligned.
                    groupChildren.add(null);
                }
            }

            // The adapter is set only after groupChildren is filled, because it reads counts and
            // names from both lists.
            listView.setAdapter(new SectionAdapter(SectionActivity.this));

            listView.setOnGroupClickListener(new SectionGroupClickListener(this));
            listView.setOnChildClickListener(new SectionChildClickListener(this));
        }
    }

    /**
     * Maps the activity's groups and child lists onto expandable-list rows, using holder objects
     * stored in view tags.
     */
    public class SectionAdapter extends BaseExpandableListAdapter {

        private Context context;
        

        public SectionAdapter(Context context) {
            this.context = context;
        }

        public Object getChild(int groupPosition, int childPosition) {
            // Assumes the group has a non-null child list; it is only asked for children when
            // getChildrenCount returned more than zero.
            return getGroupChildren(SectionActivity.this).get(groupPosition).get(childPosition);
        }

        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which is why hasStableIds reports false.
            return childPosition;
        }

        public int getChildrenCount(int groupPosition) {
            // A null child list counts as zero, so such a group shows no children when expanded.
            return getGroupChildren(SectionActivity.this).get(groupPosition) != null
                    ? getGroupChildren(SectionActivity.this).get(groupPosition).size() : 0;
        }

        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                ViewGroup parent) {

            ChildViewHolder childViewHolder;

            // A fresh row stores its holder in the tag so a recycled row can skip the findViewById
            // lookup.
            if (convertView == null) {
                childViewHolder = new ChildViewHolder();

                convertView = LayoutInflater.from(context).inflate(R.layout.view_section_listview_item_child, null);
                childViewHolder.childText = (TextView) convertView.findViewById(R.id.section_item_text_child);

                convertView.setTag(childViewHolder);

            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }
            childViewHolder.childText.setText(
                    getGroupChildren(SectionActivity.this).get(groupPosition).get(childPosition).getName());

            return convertView;
        }

        public Object getGroup(int groupPosition) {
            return getSections(SectionActivity.this).get(groupPosition);
        }

        public int getGroupCount() {
            return getSections(SectionActivity.this).size();
        }

        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            GroupViewHolder groupViewHolder = null;
            View view = null;
            if (view == null) {
                groupViewHolder = new GroupViewHolder();

                view = LayoutInflater.from(context).inflate(R.layout.view_section_listview_item, null);
                groupViewHolder.groupText = (TextView) view.findViewById(R.id.section_item_text);
                groupViewHolder.groupArrow = (ImageView) view.findViewById(R.id.section_item_img);
            }

            groupViewHolder.groupText.setText(getSections(SectionActivity.this).get(groupPosition).getName());

            // Arrow choice: "自定义科室" gets the right arrow, the three groups with children get the
            // down arrow, and any other name keeps the image from the layout.
            if ("自定义科室".equals(getSections(SectionActivity.this).get(groupPosition).getName())) {
                groupViewHolder.groupArrow.setImageResource(R.drawable.btn_arrow_right_off);
            }
            if ("外科".equals(getSections(SectionActivity.this).get(groupPosition).getName())) {
                groupViewHolder.groupArrow.setImageResource(R.drawable.black_arrow_down);
            }
            if ("内科".equals(getSections(SectionActivity.this).get(groupPosition).getName())) {
                groupViewHolder.groupArrow.setImageResource(R.drawable.black_arrow_down);
            }
            if ("肿瘤外科".equals(getSections(SectionActivity.this).get(groupPosition).getName())) {
                groupViewHolder.groupArrow.setImageResource(R.drawable.black_arrow_down);
            }

            // For the three groups with children, an expanded state overrides the down arrow set
            // above with the up arrow.
            if (isExpanded) { // true when the group is expanded
                if ("肿瘤外科".equals(getSections(SectionActivity.this).get(groupPosition).getName())
                        || "外科".equals(getSections(SectionActivity.this).get(groupPosition).getName())
                        || "内科".equals(getSections(SectionActivity.this).get(groupPosition).getName())) {
                    groupViewHolder.groupArrow.setImageResource(R.drawable.black_arrow_up);
                }
            }

            return view;
        }

        public boolean hasStableIds() {
            return false;
        }

        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for the child-click listener to receive clicks.
            return true;
        }

        class GroupViewHolder {

            public TextView groupText;

            public ImageView groupArrow;
        }

        class ChildViewHolder {

            public TextView childText;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the title-bar back row, so both return the same
        // empty result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick(findViewById(R.id.title_bar_back));
        }
        return false;
    }

    /**
     * 监听button的点击
     * 
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_bar_back: {
            // An empty "section" tells the caller that no section was chosen.
            Intent result = new Intent();
            result.putExtra("section", "");
            setResult(222, result);
            finish();
        }
            break;

        default:
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-empty "section" from request 777 closes this screen; an empty one leaves the
        // list open.
        if (requestCode == 777) {
            if (!StringUtils.isEmpty(data.getStringExtra("section"))) {
                String section = data.getStringExtra("section");

                Intent result = new Intent();
                result.putExtra("section", section);
                setResult(222, result);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the live list rather than a copy, so code outside the class sees and changes the
     * same data the adapter uses.
     */
    public static ArrayList<CodeName> getSections(SectionActivity activity) {
        return activity.sections;
    }

    public static ArrayList<ArrayList<CodeName>> getGroupChildren(SectionActivity activity) {
        return activity.groupChildren;
    }
}
