/*
 * Shows an EPUB table of contents as a flat ListView that behaves like a tree. The EpubContent
 * entries arrive serialized in the launching Intent under "epubContents". The adapter indents each
 * row by its level. When a row's open/close icon is tapped, the adapter either splices that
 * entry's children into the same list or removes its descendants, then refreshes the view. Row
 * taps go to ContentItemClickListener, which can read the current list through accessContents.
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
import com.cyvodex.ruyi.doctor.epub.domain.EpubContent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.ContentItemClickListener;

public class EpubContentActivity extends Activity {

	private ListView listView;
	private List<EpubContent> contents;
	private ContentAdapter adapter;

	//供外部监听器类访问目录列表
	public static List accessContents(EpubContentActivity activity) {
		// Returns the very list the adapter edits, so it holds only the rows currently visible,
		// not the whole tree.
		return activity.contents;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_list);
		listView = (ListView) findViewById(R.id.lv);
		contents=(List<EpubContent>)getIntent().getSerializableExtra("epubContents");
		// The activity and the adapter share one list instance, and expanding or collapsing
		// changes it in place.
		adapter=new ContentAdapter(this, contents);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ContentItemClickListener(this));
	}
	
	class ViewHolder{
		TextView title;
		ImageView icon;
	}
	
	class ContentAdapter extends BaseAdapter implements View.OnClickListener{
		private Context context;
		private List<EpubContent> contents;
		
		public ContentAdapter(Context context, List<EpubContent> contents){
			this.context = context;
			this.contents = contents;
		}
		@Override
		public int getCount() {
			// A null list counts as empty, so the screen shows no rows instead of failing.
			return (contents != null && contents.size() > 0) ? contents.size():0;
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
			ViewHolder holder;
			if (convertView==null) {
				convertView=View.inflate(context, R.layout.epub_list_item, null);
				holder=new ViewHolder();
				holder.title=(TextView)convertView.findViewById(R.id.epub_title_tv);
				holder.icon=(ImageView)convertView.findViewById(R.id.epub_list_item_open_img);
				convertView.setTag(holder);
			}else {
				holder=(ViewHolder)convertView.getTag();
			}
			//获取数据在集合中的对象
			EpubContent element=contents.get(position);
			//找到这个目录下的子目录
			List<EpubContent> childrenContents=element.getEpubContents();
			int contentLevel=element.getLevel();//目录的层级
			int level=0;
			String space="";
			// Four spaces are added per level: an entry at level 2 gets eight leading spaces
			// before its title.
			while (level<contentLevel) {
				//空格程度根据目录级倍数增加
				space+="    ";
				level++;
			}
			//设置显示（如果有子目录的显示目录中的图标并且设置目录展开形态，没有就隐藏）
			if (childrenContents==null || childrenContents.size()==0) {
				holder.icon.setVisibility(View.GONE);
			}else {
				holder.icon.setVisibility(View.VISIBLE);
				if (element.isExpanded()) {
					holder.icon.setImageResource(R.drawable.epub_list_item_open);
				}else {
					holder.icon.setImageResource(R.drawable.epub_list_item_close);
				}
			}
			// The position is stored on the icon at every bind, because a recycled row reuses the
			// same ImageView for a different entry.
			holder.icon.setTag(position);
			holder.icon.setOnClickListener(this);
			holder.title.setText(space+element.getTitle());
			return convertView;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.epub_list_item_open_img:
				//找到当前点击的目录
				EpubContent currEpubContent=contents.get((Integer)v.getTag());
				if (currEpubContent.isExpanded()) {
					//收缩
					currEpubContent.setExpanded(false);
					ArrayList<EpubContent> subContents=new ArrayList<EpubContent>();
					// Descendants are the run of following rows with a deeper level, and the scan
					// stops at the first row at the same or a shallower level. Example: tapping
					// index 2 at level 1, with rows 3 and 4 at levels 2 and 3 and row 5 at level
					// 1, removes rows 3 and 4.
					for (int i = (Integer)v.getTag()+1; i < contents.size(); i++) {//寻找当前需要收缩的目录的子目录
						if (currEpubContent.getLevel()<contents.get(i).getLevel()) {
							subContents.add(contents.get(i));
						}else {
							break;
						}
					}
					contents.removeAll(subContents);
				}else {
					//展开
					currEpubContent.setExpanded(true);
					LinkedList<EpubContent> children=currEpubContent.getEpubContents();
					// Children are inserted back to front at the same index, so they end up in
					// their original order right below the parent. Each child is marked collapsed,
					// so its own subtree stays hidden.
					for (int i = children.size()-1; i >-1; i--) {
						EpubContent epubContent=children.get(i);
						epubContent.setExpanded(false);
						contents.add((Integer)v.getTag()+1, epubContent);//插入到当前目录之后
					}
				}
				notifyDataSetChanged();
				break;

			default:
				break;
			}
			
		}
		
	}

}
