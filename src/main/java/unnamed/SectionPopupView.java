/*
 * Two-level department picker shown in a PopupWindow: the first list holds guide categories read
 * from ChatDao when the view is built, the second the children of the tapped category. A category
 * whose parent id is 0 is reported straight to the listener; any other loads its subcategories, is
 * highlighted and reveals the second list, whose rows are reported on tap. The listener is static,
 * so every instance reports to the one most recently set. The host view given at construction
 * supplies a title and arrow that dismiss restores to their unselected look.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbGuideCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室选择popupwindow
 * 
 */
public class SectionPopupView extends RelativeLayout {
    private Context context;
    /**
     * Shared by all instances; setSelectListener must be called before any row is tapped, since
     * both click handlers call it without a null check.
     */
    private static SectionSelectListener selectListener = null;
    public PopupWindow popupWindow;
    private TextView titleView;
    private ImageView arrowView;
    private List<TbGuideCategory> sections;
    private SectionAdapter sectionAdapter;
    private SubSectionAdapter subSectionAdapter;
    /**
     * Starts empty, so the second list has no rows until a category with a nonzero parent id is
     * tapped.
     */
    private List<TbGuideCategory> subSections = new ArrayList<TbGuideCategory>();
    private ListView sectionListView;
    private ListView subSectionListView;

    public SectionPopupView(Context context, View view) {
        super(context);
        init(context, view);
    }

    public SectionPopupView(Context context, AttributeSet attrs, View view) {
        super(context, attrs);
        init(context, view);
    }

    /**
     * 初始化了
     * 
     * @param context
     * @param view
     */
    public void init(Context context, View view) {
        this.context = context;
        // sections is read once here and is not reloaded anywhere in this class.
        this.sections = ChatDao.getGuideCategories();
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, inflate returns this layout itself, so the PopupWindow displays
        // this view.
        View popupView = layoutInflater.inflate(
                R.layout.view_qa_popupwindow_listview_view, this, true);
        popupView.findViewById(R.id.popsection_ll).setOnClickListener(
                new ClosePopupListener(this));
        sectionListView = (ListView) popupView
                .findViewById(R.id.popSection_listView);
        subSectionListView = (ListView) popupView
                .findViewById(R.id.popSection_listView2);
        sectionAdapter = new SectionAdapter(context);
        subSectionAdapter = new SubSectionAdapter(context);
        sectionListView.setAdapter(sectionAdapter);
        subSectionListView.setAdapter(subSectionAdapter);
        popupWindow = new PopupWindow(popupView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Title and arrow are looked up in the host view, not the popup, so the host must contain
        // both ids for dismiss to work.
        titleView = (TextView) view
                .findViewById(R.id.tv_name_textview1);
        arrowView = (ImageView) view
                .findViewById(R.id.iv_pop_imageView1);
    }

    public void show(View view) {
        // The drop-down sits directly under the anchor, offset down by the bkg_stroke dimension
        // truncated to whole pixels.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(
                view,
                0,
                (int) getResources().getDimension(
                        R.dimen.bkg_stroke));
    }

    public static void setSelectListener(SectionSelectListener listener) {
        selectListener = listener;
    }

    /**
     * 设置焦点
     * 
     * @param view
     */
    public void showWithFocus(View view) {
        // Focus and outside touch are set after the window is shown, so update() is needed to
        // apply them to the displayed window.
        popupWindow.showAsDropDown(view, 10, context.getResources()
                .getDimensionPixelSize(R.dimen.popmenu_yoff));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        // When the popup is hidden or was never shown, the call does nothing, including the title
        // and arrow reset.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            titleView.setTextColor(getResources().getColor(
                    R.color.text_color_797979));
            arrowView
                    .setBackgroundResource(R.drawable.med_tab_down_icon);
        }
    }

    class SectionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is the row position stored as an Integer by SectionAdapter, read back
            // through its string form.
            Integer position = Integer.valueOf(String
                    .valueOf(v.getTag()));
            int pid = Integer.valueOf(SectionPopupView.this.sections.get(
                    position.intValue()).getParentID());
            if (pid == 0) {
                SectionPopupView.selectListener
                        .onSectionSelected(
                                SectionPopupView.this.sections.get(
                                        position).getID(),
                                SectionPopupView.this.sections.get(
                                        position).getName());
            } else {
                // SubSectionAdapter reads subSections through the outer instance, so replacing the
                // field and notifying makes the second list show the new children; the first
                // adapter is refreshed to move the highlight.
                SectionPopupView.this.subSections = ChatDao
                        .getSubGuideCategories(SectionPopupView.this.sections
                                .get(position).getID());
                SectionPopupView.this.sectionAdapter
                        .setSelectedPosition(position);
                SectionPopupView.this.sectionAdapter
                        .notifyDataSetChanged();
                SectionPopupView.this.subSectionListView
                        .setVisibility(VISIBLE);
                SectionPopupView.this.subSectionAdapter
                        .notifyDataSetChanged();
            }
        }
    }

    public class SectionAdapter extends BaseAdapter {
        private SectionHolder holder;
        /**
         * -1 means no row is highlighted.
         */
        private int selectedPosition = -1;
        private Context context;

        SectionAdapter(Context context) {
            this.context = context;
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Clearing convertView makes every call inflate and bind a new row, so the icon and
            // highlight of one position never carry over to another.
            convertView = null;
            if (convertView != null) {
                this.holder = (SectionHolder) convertView.getTag();
            } else {
                this.holder = new SectionHolder();
                convertView = LayoutInflater.from(this.context).inflate(
                        R.layout.view_section_listview_item, null);
                this.holder.titleView = ((TextView) convertView
                        .findViewById(R.id.section_item_text));
                this.holder.iconView = ((ImageView) convertView
                        .findViewById(R.id.section_item_img));
                this.holder.container = ((RelativeLayout) convertView
                        .findViewById(R.id.main_item_rl));

                this.holder.titleView
                        .setText(SectionPopupView.this.sections.get(position)
                                .getName());
                int pid = Integer
                        .valueOf(SectionPopupView.this.sections.get(position)
                                .getParentID());
                // A positive parent id gets the right-arrow icon; tapping such a row opens the
                // second list instead of selecting it.
                if (pid > 0) {
                    this.holder.iconView
                            .setImageResource(R.drawable.icon_content_select_right);
                }
                // Only the tapped position set through setSelectedPosition gets the bg_color
                // background.
                if ((this.selectedPosition >= 0)
                        && (position == this.selectedPosition)) {
                    this.holder.container.setBackgroundColor(SectionPopupView.this
                            .getResources().getColor(R.color.bg_color));
                }
                this.holder.container.setTag(Integer.valueOf(position));
                this.holder.container
                        .setOnClickListener(new SectionClickListener());
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return SectionPopupView.this.sections.size();
        }

        @Override
        public Object getItem(int position) {
            return SectionPopupView.this.sections.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class SectionHolder {
            public TextView titleView;
            public ImageView iconView;
            public RelativeLayout container;
        }
    }

    class SubSectionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Integer position = Integer.valueOf(String
                    .valueOf(v.getTag()));
            // A null entry is ignored, so no selection is reported for it.
            TbGuideCategory section = SectionPopupView.this.subSections
                    .get(position.intValue());
            if (section != null) {
                SectionPopupView.selectListener.onSectionSelected(
                        section.getID(), section.getName());
            }
        }
    }

    public class SubSectionAdapter extends BaseAdapter {
        private SubSectionHolder holder;
        private Context context;

        SubSectionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView != null) {
                this.holder = (SubSectionHolder) convertView.getTag();
            } else {
                this.holder = new SubSectionHolder();
                convertView = LayoutInflater
                        .from(this.context)
                        .inflate(
                                R.layout.view_section_listview_subsection_item,
                                null);
                this.holder.titleView = ((TextView) convertView
                        .findViewById(R.id.section_item_text));
                this.holder.iconView = ((ImageView) convertView
                        .findViewById(R.id.section_item_img));
                this.holder.container = ((RelativeLayout) convertView
                        .findViewById(R.id.main_item_rl));

                convertView.setTag(this.holder);
            }

            // Unlike SectionAdapter, this adapter reuses convertView through the holder tag, so
            // the position tag, listener and title are bound again on every call.
            this.holder.container.setTag(Integer.valueOf(position));
            this.holder.container.setOnClickListener(new SubSectionClickListener());
            this.holder.titleView.setText(SectionPopupView.this.subSections
                    .get(position).getName());

            return convertView;
        }

        @Override
        public int getCount() {
            return SectionPopupView.this.subSections.size();
        }

        @Override
        public Object getItem(int position) {
            return SectionPopupView.this.subSections.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class SubSectionHolder {
            public TextView titleView;
            public ImageView iconView;
            public RelativeLayout container;
        }
    }

    /**
     * Receives the chosen category's ID and name from either list.
     */
    public interface SectionSelectListener {
        public void onSectionSelected(String sectionId, String sectionName);
    }
}
