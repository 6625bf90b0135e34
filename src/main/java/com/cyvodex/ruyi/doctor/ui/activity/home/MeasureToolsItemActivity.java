/*
 * Lists the calculators of one category, taking the category id and the screen title from the
 * intent extras "id" and "name". loadCalculators asks the DAO for that category's calculators and
 * keeps only the non-null ones whose category ID equals categoryId. The inner adapter holds no
 * data of its own and reads the activity's list through getCalculators on each call. Row clicks
 * and the search button go to listener classes that receive the activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorNew;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.MeasureToolsItemClickListener;
import unnamed.MeasureToolsItemSearchClickListener;

public class MeasureToolsItemActivity extends ActivitySupport {
    public static final String BASE_URL = "http://download.example/calc/";
    private ListView listView;
    private String categoryId;
    /**
     * Filled once in loadCalculators and not changed in this class, so the adapter never needs a
     * refresh.
     */
    private ArrayList<TbCalculatorNew> calculators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measuretools_item);
        setTitle(getIntent().getStringExtra("name"));
        categoryId = getIntent().getStringExtra("id");
        // Loads before initViews, so the list exists when the adapter first asks for its count.
        loadCalculators();
        initViews();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.listView1));
        rightTitleView.setWidth(DensityUtils.dip2px(this, 20));
        rightTitleView.setHeight(DensityUtils.dip2px(this, 20));
        rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
        setRightButton("", new MeasureToolsItemSearchClickListener(this));
        listView = (ListView) findViewById(R.id.listView1);
        listView.setOnItemClickListener(new MeasureToolsItemClickListener(this));
        listView.setAdapter(new CalculatorAdapter());
    }

    private void loadCalculators() {
        calculators = new ArrayList<TbCalculatorNew>();
        List<TbCalculatorNew> allCalculators = ChatDao.getCalculatorsByCategory(categoryId);
        // A null or empty DAO result leaves the list empty.
        if (allCalculators != null && allCalculators.size() != 0) {
            for (int i = 0; i < allCalculators.size(); i++) {
                TbCalculatorNew calculator = allCalculators.get(i);
                // The category is checked again here, so any row whose category ID differs from
                // the requested one is dropped even if the DAO returned it.
                if (calculator != null && categoryId.equals(calculator.getCategoryID())) {
                    calculators.add(calculator);
                }
            }
        }
    }

    public static ArrayList getCalculators(MeasureToolsItemActivity activity) {
        return activity.calculators;
    }

    /**
     * Every method reads the activity's list, so the adapter always shows the activity's current
     * calculators.
     */
    class CalculatorAdapter extends BaseAdapter {
        private CalculatorAdapter() {}

        @Override
        public int getCount() {
            return MeasureToolsItemActivity.getCalculators(MeasureToolsItemActivity.this).size();
        }

        @Override
        public Object getItem(int position) {
            return MeasureToolsItemActivity.getCalculators(MeasureToolsItemActivity.this).get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, because calculators are not looked up by a stable
            // id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated only when there is no recycled view; the holder stored in its
            // tag saves repeating the findViewById lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.adapter_measuretools_parent_item, null);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.itemvalue);
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.ivec);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            TbCalculatorNew calculator = (TbCalculatorNew) MeasureToolsItemActivity.getCalculators(MeasureToolsItemActivity.this).get(position);
            viewHolder.titleView.setText(calculator.getTitle());
            // INVISIBLE keeps the icon's space in the shared row layout, so titles stay aligned
            // while no icon is shown.
            viewHolder.iconView.setVisibility(View.INVISIBLE);
            return convertView;
        }
    }

    /**
     * Holds the two child views of one row, stored as the row view's tag.
     */
    class ViewHolder {
        TextView titleView;
        ImageView iconView;

        private ViewHolder() {}
    }
}
