/*
 * Shows the book's table of contents, passed as the serialized "listNodes" extra, as an expandable
 * tree flattened into a ListView. The adapter changes that same list in place: expanding an entry
 * inserts its children right after it, and collapsing removes the following run of deeper entries.
 * Each row is indented by its directory level. Taps on a row go to HtmlItemClickListener, and taps
 * on the toggle icon go to the adapter.
 */
package com.cyvodex.ruyi.doctor.epub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.HtmlItemClickListener;

public class OtherZipContentActivity extends Activity {

    private ListView listView;
    private HtmlItemAdapter adapter;
    private List<OtherZipHtmlItem> listNodes;
    private List<OtherZipHtmlItem> dirList;

    /**
     * Returns the live list the adapter edits, so callers see the current expanded state.
     */
    public static List getListNodes(OtherZipContentActivity activity) {
        return activity.listNodes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epub_list);
        listView=(ListView) findViewById(R.id.lv);
        listNodes=(List<OtherZipHtmlItem>) getIntent().getSerializableExtra("listNodes");
        dirList=(List<OtherZipHtmlItem>) getIntent().getSerializableExtra("dirList");
        adapter=new HtmlItemAdapter(this,listNodes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HtmlItemClickListener(this));
    }

    class HtmlItemAdapter extends BaseAdapter implements View.OnClickListener {
        private Context context;
        private List<OtherZipHtmlItem> nodes;
        public HtmlItemAdapter(Context context,List<OtherZipHtmlItem> list){
            this.context=context;
            this.nodes=list;
        }
        @Override
        public int getCount() {
            // A null or empty list gives zero rows.
            return nodes !=null && nodes.size() > 0 ? nodes.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                view = View.inflate(context, R.layout.epub_list_item, null);
                holder = new ViewHolder();
                holder.titleView = (TextView) view.findViewById(R.id.epub_title_tv);
                holder.toggleView = (ImageView) view.findViewById(R.id.epub_list_item_open_img);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            OtherZipHtmlItem item = nodes.get(position);
            List<OtherZipHtmlItem> children = item.getChildren();
            int level = item.getDirLevel();
            String pre = "";
            // The loop runs level + 1 times, adding four spaces each time, so level 0 gets 4
            // spaces and level 2 gets 12.
            for (int j = -1; j < level; j++) {
                pre = pre + "    ";
            }
            // Leaves get no toggle icon. Parents show the open or close icon according to
            // isExpanded.
            if(children == null || children.size() == 0){
                holder.toggleView.setVisibility(View.GONE);
            }else{
                holder.toggleView.setVisibility(View.VISIBLE);
                if(item.isExpanded()){
                    holder.toggleView.setImageResource(R.drawable.epub_list_item_open);
                }else{
                    holder.toggleView.setImageResource(R.drawable.epub_list_item_close);
                }
            }
            // The row position is stored on the icon so onClick can find the item. It is reset on
            // every bind because views are recycled.
            holder.toggleView.setTag(new Integer(position));
            holder.toggleView.setOnClickListener(this);
            holder.titleView.setText(pre+item.getDirName());
            return view;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.epub_list_item_open_img:
                    OtherZipHtmlItem item = nodes.get((Integer) view.getTag());
                    if (item.isExpanded()) { // 收起被点击的条目
                        item.setExpanded(false);
                        ArrayList<OtherZipHtmlItem> rmList = new ArrayList<>();
                        // Removes the unbroken run of deeper entries after the item. For example,
                        // with the item at position 3 and level 1, and the next levels being 2, 3,
                        // 2, 1, positions 4 to 6 are removed and the loop stops at the level-1
                        // entry.
                        for (int i = ((Integer) view.getTag() + 1); i < nodes.size()
                                && item.getDirLevel() < nodes
                                .get(i).getDirLevel(); i++) {
                            OtherZipHtmlItem temp = nodes.get(i);
                            if (item.getDirLevel() < temp.getDirLevel()) {
                                rmList.add(nodes.get(i));
                            }
                        }
                        nodes.removeAll(rmList);
                    } else {
                        item.setExpanded(true);
                        List<OtherZipHtmlItem> children = item.getChildren();
                        // Inserting the children in reverse at position + 1 keeps their order: for
                        // children A, B, C, C goes in first, then B before it, then A, giving A,
                        // B, C.
                        for (int i = children.size() - 1; i > -1; i--) {
                            OtherZipHtmlItem child = children.get(i);
                            // A newly shown child is marked collapsed because its own children are
                            // not in the list.
                            child.setExpanded(false);
                            nodes.add((Integer) view.getTag() + 1, child);
                        }
                    }
                    // The positions of every row after the toggled one have changed, so the whole
                    // list is redrawn.
                    notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    }
    class ViewHolder{
        public ImageView toggleView;
        public TextView titleView;
    }
}
