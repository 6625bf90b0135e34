/*
 * Shows a collapsible tree of OtherZipHtmlItem entries in a PopupWindow and reports a tapped
 * entry's URI through DirUrlPickListener. It follows the same flow as ContentsPopup: the
 * constructor inflates the list layout and makes root-view touches dismiss the window. It then
 * builds the list and sizes the window to full width by the anchor's height. The items list is
 * held by reference in this class, its adapter and DirItemClickListener, and toggling a row edits
 * it in place. Unlike ContentsPopup, the window is not made focusable or outside-touchable here,
 * and each toggle shows it again at the constructor's anchor view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlItem;

import java.util.ArrayList;
import java.util.List;

public class DirPopup {
    private ListView listView;
    
    private Context context;
    PopupWindow popupWindow;
    /**
     * Kept so onClick can show the window again at this view after each expand or collapse.
     */
    private View anchorView;
    private DirAdapter adapter;
    /**
     * Flat list the rows are drawn from; it is the caller's list object, so toggles change it for
     * the caller as well.
     */
    List<OtherZipHtmlItem> items;
    private List<OtherZipHtmlItem> extraItems;
    DirUrlPickListener listener;
    public DirPopup(Context context, List<OtherZipHtmlItem> items, List<OtherZipHtmlItem> extraItems, DirUrlPickListener listener, View anchorView) {
        this.context = context;
        this.listener = listener;
        this.anchorView = anchorView;
        View rootView = LayoutInflater.from(context).inflate(R.layout.epub_list, null);
        rootView.setOnTouchListener(new DirTouchDismissListener(this));
        initList(rootView, items,extraItems);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        
        
        // The anchor's height is read once, here, so the anchor must already be laid out or the
        // window is zero pixels tall.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, anchorView.getHeight());
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }
    
    private void initList(View rootView, List<OtherZipHtmlItem> items, List<OtherZipHtmlItem> extraItems) {
        listView = (ListView) rootView.findViewById(R.id.lv);
        
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        // The list is four fifths of the display width, for example 864 px on a 1080 px wide
        // screen.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width * 4 / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lp);
        
        this.items = items;
        this.extraItems = extraItems;
        adapter = new DirAdapter(context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DirItemClickListener(this));
    }
    
    /**
     * Puts the window's top-left corner at the given view's on-screen position, with no gravity
     * applied.
     */
    public void showAtAnchor(View anchoredView) {
        int screenPos[] = new int[2];
        anchoredView.getLocationOnScreen(screenPos);
        popupWindow.showAtLocation(anchoredView, Gravity.NO_GRAVITY, screenPos[0], screenPos[1]);
    }
    
    public void dismiss() {
        popupWindow.dismiss();
    }
    class DirAdapter extends BaseAdapter implements View.OnClickListener {

        private List<OtherZipHtmlItem> items;
        private Context context;

        public DirAdapter(Context context, List<OtherZipHtmlItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero rows, otherwise one row per item.
            return items != null && items.size() > 0 ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DirViewHolder holder = null;
            // New rows inflate the item layout and keep their child views in a holder set as the
            // tag; recycled rows read the holder back.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.epub_list_item, null);
                holder = new DirViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.epub_title_tv);
                holder.expandView = (TextView) convertView.findViewById(R.id.epub_title_expand);
                holder.openImage = (ImageView) convertView.findViewById(R.id.epub_list_item_open_img);
                holder.rowView = convertView.findViewById(R.id.epub_title_rl);
                convertView.setTag(holder);
            } else {
                holder = (DirViewHolder) convertView.getTag();
            }
            OtherZipHtmlItem item = items.get(position);
            
            List<OtherZipHtmlItem> itemsChild = item.getChildren();
            int level = item.getDirLevel();
            // The indent starts at six spaces and adds five per level, so level 0 gets six spaces
            // and level 2 gets sixteen.
            String expandStr = "      ";
            for (int i = 0; i < level; i++) {
                expandStr += "     ";
            }
            // Only level 0 items get the selectable drawable; deeper items get the flat color.
            if (level > 0) {
                holder.rowView.setBackgroundDrawable(context.getResources().getDrawable(R.color.epub_bg_color));
            } else {
                holder.rowView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.epub_contents_item_bg_select));
            }
            
            // The toggle icon appears only for items with children and shows the open or closed
            // image from the expanded flag.
            if (itemsChild == null || itemsChild.size() == 0) {
                holder.openImage.setVisibility(View.GONE);
            } else {
                holder.openImage.setVisibility(View.VISIBLE);
                
                if (item.isExpanded()) {
                    holder.openImage.setImageResource(R.drawable.epub_list_item_open);
                } else {
                    holder.openImage.setImageResource(R.drawable.epub_list_item_close);
                }
            }
            // Stores the row's current position for onClick; it is rewritten on each bind because
            // positions shift after toggles and rows are recycled.
            holder.openImage.setTag(new Integer(position));
            holder.openImage.setOnClickListener(this);
            holder.expandView.setVisibility(View.VISIBLE);
            holder.expandView.setText(expandStr);
            holder.titleView.setText(item.getDirName());
            return convertView;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.epub_list_item_open_img: {
                    OtherZipHtmlItem item = items.get((Integer) v.getTag());
                    if (item.isExpanded()) {
                        item.setExpanded(false);
                        List<OtherZipHtmlItem> listForRemove = new ArrayList<OtherZipHtmlItem>();

                        
                        
                        for (int i = ((Integer) v.getTag()).intValue() + 1; i < items.size(); i++) {
                            int level1 = item.getDirLevel();
                            int level2 = items.get(i).getDirLevel();
                            if (level1 < level2) {
                                listForRemove.add(items.get(i));
                            } else {
                                break;
                            }

                        }
                        
                        
                        items.removeAll(listForRemove);
                    } else {
                        item.setExpanded(true);
                        List<OtherZipHtmlItem> children = item.getChildren();
                        // Inserting from the last child to the first at the same index leaves the
                        // children in their original order just below the parent.
                        for (int i = children.size() - 1; i > -1; i--) {
                            OtherZipHtmlItem child = children.get(i);
                            child.setExpanded(false);
                            items.add(((Integer) v.getTag()).intValue() + 1, child);
                        }
                    }

                    // Redraws rows and refreshes each icon's stored position.
                    this.notifyDataSetChanged();
                    
                    // Shows the window again at the constructor's anchor, not at the tapped row.
                    showAtAnchor(anchorView);
                    
                }
                    ;
                    break;

                default:
                    break;
            }
        }
    }
    
    /**
     * Receives the URI built for the tapped item.
     */
    public interface DirUrlPickListener {
        void onUrlSelected(String url);
    }
    
    /**
     * Caches a row's child views so recycled rows skip the lookups.
     */
    class DirViewHolder {
        TextView titleView;
        TextView expandView;
        ImageView openImage;
        View rowView;
    }
}
