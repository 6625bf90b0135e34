/*
 * Builds a two-level calculator category tree from one flat DAO list and shows it in an expandable
 * list. Entries whose parent ID is "-1" become top-level groups, and every other entry is attached
 * under the top-level entry whose ID it names. loadCategories must run before initViews, because
 * the adapter is built from the two collections it fills. The group, child and search listener
 * classes receive the activity and read the same collections through the static accessors.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorCategory;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CalculatorCategoryAdapter;
import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.MeasureToolsChildClickListener;
import unnamed.MeasureToolsGroupClickListener;
import unnamed.MeasureToolsSearchClickListener;

public class MeasureToolsActivity extends ActivitySupport {

    private ExpandableListView expandableList;
    private CalculatorCategoryAdapter adapter;
    /**
     * Top-level categories in DAO order; their positions are the group positions of the list.
     */
    private ArrayList<TbCalculatorCategory> categories;
    /**
     * Maps a top-level category ID to its children in DAO order; IDs with no children get no
     * entry.
     */
    private HashMap<String, ArrayList<TbCalculatorCategory>> childCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measuretools);
        // Runs first so categories and childCategories exist when initViews passes them to the
        // adapter.
        loadCategories();
        initViews();
        setListeners();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.expandableListView_measuretools));
        setTitle("计量工具");
        rightTitleView.setWidth(DensityUtils.dip2px(this, 20));
        rightTitleView.setHeight(DensityUtils.dip2px(this, 20));
        rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
        setRightButton("", new MeasureToolsSearchClickListener(this));
        expandableList = (ExpandableListView) findViewById(R.id.expandableListView_measuretools);
        expandableList.setGroupIndicator(null);
        adapter = new CalculatorCategoryAdapter(this, categories, childCategories);
        expandableList.setAdapter(adapter);
    }

    private void setListeners() {
        expandableList.setOnGroupClickListener(new MeasureToolsGroupClickListener(this));
        expandableList.setOnChildClickListener(new MeasureToolsChildClickListener(this));
    }

    private void loadCategories() {
        categories = new ArrayList<TbCalculatorCategory>();
        childCategories = new HashMap<String, ArrayList<TbCalculatorCategory>>();
        // A null or empty result leaves both collections empty, and the list shows no groups.
        List<TbCalculatorCategory> allCategories = ChatDao.getCalculatorCategories();
        if (allCategories != null && allCategories.size() > 0) {
            ArrayList<TbCalculatorCategory> children = new ArrayList<TbCalculatorCategory>();
            for (int i = 0; i < allCategories.size(); i++) {
                TbCalculatorCategory category = allCategories.get(i);
                // The literal is compared first, so an entry with a null parent ID is simply
                // treated as a child.
                if ("-1".equals(category.getParentID())) {
                    //获取所有父类别分类
                    categories.add(category);
                    String parentID = category.getID();
                    // Every top-level entry scans the whole list again, so the cost grows with the
                    // square of the category count.
                    for (int j = 0; j < allCategories.size(); j++) {
                        TbCalculatorCategory childCategory = allCategories.get(j);
                        // The top-level ID is the receiver here, so each top-level entry needs a
                        // non-null ID.
                        if (parentID.equals(childCategory.getParentID())) {
                            //获取各个类别下的子类别
                            children.add(childCategory);
                        }
                    }
                }
                // children is filled only for top-level entries, so only they get a map entry and
                // hadChild. A copy is stored because children is cleared on every pass. For
                // example, parent "7" with children "7a" and "7b" gives {"7": [7a, 7b]}.
                if (children != null && children.size() > 0) {
                    childCategories.put(category.getID(), new ArrayList<TbCalculatorCategory>(children));
                    category.setHadChild(true);
                }
                children.clear();
            }
        }
    }

    /**
     * These static accessors return the live fields rather than copies, so changes made through
     * them affect what the adapter shows.
     */
    public static ArrayList getCategories(MeasureToolsActivity activity) {
        return activity.categories;
    }

    public static HashMap getChildCategories(MeasureToolsActivity activity) {
        return activity.childCategories;
    }
}
