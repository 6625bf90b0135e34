/*
 * Shows a collapsible tree of EpubContent entries in a PopupWindow and reports a tapped entry's
 * URL through UrlPickListener. The constructor inflates the list layout and makes any touch on the
 * root view dismiss the window. It then builds the list via initList and creates the window at
 * full width and the anchor view's height. The contents list is held by reference in this class,
 * its adapter and ContentsItemClickListener. Expanding and collapsing insert and remove entries in
 * that list in place, so the entry that a row position maps to changes after each toggle. Callers
 * show the window with showAtAnchor and close it with dismiss or by touching the root view.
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
import com.cyvodex.ruyi.doctor.epub.domain.EpubContent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ContentsPopup {
	private ListView listView;
	
	private Context context;
	PopupWindow popupWindow;
	private View anchorView;
	private ContentsAdapter adapter;
	/**
	 * Flat list the rows are drawn from; it is the caller's own list object, so expand and
	 * collapse edits are visible to the caller too.
	 */
	List<EpubContent> contents;
	UrlPickListener listener;
	public ContentsPopup(Context context, List<EpubContent> contents, UrlPickListener listener, View anchorView) {
		this.context = context;
		this.listener = listener;
		this.anchorView = anchorView;
		View rootView = LayoutInflater.from(context).inflate(R.layout.epub_list, null);
		// A touch that reaches the root view closes the popup; the listener returns false, so the
		// event is not consumed.
		rootView.setOnTouchListener(new TouchDismissListener(this));
		initList(rootView, contents);
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
	    int width = manager.getDefaultDisplay().getWidth();
	    int height = manager.getDefaultDisplay().getHeight();
	    
	    
		// The height is read from the anchor once, here, so the anchor must already be laid out or
		// the window is created zero pixels tall.
		popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, anchorView.getHeight());
		// A non-null background is what lets outside touches and the back key dismiss a
		// PopupWindow on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
	}
	
	private void initList(View rootView, List<EpubContent> contents) {
		listView = (ListView) rootView.findViewById(R.id.lv);
		
	    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
	    int width = manager.getDefaultDisplay().getWidth();
	    int height = manager.getDefaultDisplay().getHeight();
        // The list takes four fifths of the display width, for example 864 px on a 1080 px wide
        // screen, and wraps its rows in height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width * 4 / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lp);
        
        this.contents = contents;
        adapter = new ContentsAdapter(context, contents);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ContentsItemClickListener(this));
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
	
	class ContentsAdapter extends BaseAdapter implements View.OnClickListener {

        private List<EpubContent> contents;
        private Context context;

        public ContentsAdapter(Context context, List<EpubContent> contents) {
            this.context = context;
            this.contents = contents;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero rows, otherwise one row per entry.
            return contents != null && contents.size() > 0 ? contents.size() : 0;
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
            ContentsViewHolder holder = null;
            // New rows inflate the item layout and cache their child views in a holder kept as the
            // view tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.epub_list_item, null);
                holder = new ContentsViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.epub_title_tv);
                holder.expandView = (TextView) convertView.findViewById(R.id.epub_title_expand);
                holder.openImage = (ImageView) convertView.findViewById(R.id.epub_list_item_open_img);
                holder.rowView = convertView.findViewById(R.id.epub_title_rl);
                convertView.setTag(holder);
            } else {
                holder = (ContentsViewHolder) convertView.getTag();
            }
            EpubContent content = contents.get(position);
            
            LinkedList<EpubContent> linkedContents = content.getEpubContents();
            // The indent is four spaces per level, so a level 2 entry is drawn with eight spaces
            // before its title.
            int level = content.getLevel();
            String expandStr = "";
            for (int i = 0; i < level; i++) {
                expandStr += "    ";
            }
            // Entries above level 1 get the flat color background; levels 0 and 1 get the
            // selectable drawable.
            if (level > 1) {
            	holder.rowView.setBackgroundDrawable(context.getResources().getDrawable(R.color.epub_bg_color));
            } else {
            	holder.rowView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.epub_contents_item_bg_select));
            }
            
            // The toggle icon is shown only for entries with children, using the open image when
            // expanded and the closed image otherwise.
            if (linkedContents == null || linkedContents.size() == 0) {
                holder.openImage.setVisibility(View.GONE);
            } else {
                holder.openImage.setVisibility(View.VISIBLE);
                
                if (content.isExpanded()) {
                    holder.openImage.setImageResource(R.drawable.epub_list_item_open);
                } else {
                    holder.openImage.setImageResource(R.drawable.epub_list_item_close);
                }
            }
            // The row's current position is stored on the icon for onClick; it is rewritten on
            // every bind because recycled rows and toggles shift positions.
            holder.openImage.setTag(new Integer(position));
            holder.openImage.setOnClickListener(this);
            holder.expandView.setText(expandStr);
            holder.titleView.setText(content.getTitle());
            return convertView;
        }
        @Override
        public void onClick(View v) {
            // Toggles the entry at the icon's stored position. Collapsing removes the run of
            // following entries whose level is greater than its own and stops at the first one at
            // the same or a lower level. For example, a level 1 entry at position 3 followed by
            // levels 2, 3, 2, 1 loses positions 4 to 6. Expanding inserts only the direct
            // children, each marked collapsed, so grandchildren stay hidden until their parent is
            // opened.
            switch (v.getId()) {
                case R.id.epub_list_item_open_img: {
                    EpubContent content = contents.get((Integer) v.getTag());
                    if (content.isExpanded()) {
                        content.setExpanded(false);
                        List<EpubContent> listForRemove = new ArrayList<EpubContent>();

                        
                        
                        for (int i = ((Integer) v.getTag()).intValue() + 1; i < contents.size(); i++) {
                            int level1 = content.getLevel();
                            int level2 = contents.get(i).getLevel();
                            if (level1 < level2) {
                                listForRemove.add(contents.get(i));
                            } else {
                                break;
                            }

                        }
                        
                        
                        contents.removeAll(listForRemove);
                    } else {
                        content.setExpanded(true);
                        LinkedList<EpubContent> children = content.getEpubContents();
                        // Each child is inserted at the same index from last to first, so children
                        // A, B, C end up as A, B, C directly below the parent.
                        for (int i = children.size() - 1; i > -1; i--) {
                            EpubContent child = children.get(i);
                            child.setExpanded(false);
                            contents.add(((Integer) v.getTag()).intValue() + 1, child);
                        }
                    }

                    // Redraws the list, which also refreshes every icon's stored position after
                    // the shift.
                    this.notifyDataSetChanged();
                }
                    ;
                    break;

                default:
                    break;
            }
        }
    }
	
	/**
	 * Receives the URL of the entry the user taps.
	 */
	public interface UrlPickListener {
		void onUrlSelected(String url);
	}
	
	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	class ContentsViewHolder {
        TextView titleView;
        TextView expandView;
        ImageView openImage;
        View rowView;
    }
}
