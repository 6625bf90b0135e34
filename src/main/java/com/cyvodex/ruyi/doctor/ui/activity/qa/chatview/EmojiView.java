/*
 * Builds a paged emoji picker. It splits EmojiParser.EMOJI_MAP into pages of 20, shows each page
 * as a seven-column grid with a delete entry at the end, and adds one radio dot per page. A tapped
 * cell's name-value pair goes to the registered listener; the delete cell is passed on like any
 * other emoji. The page-change listener gets this view and can reach the dots through
 * getIndicatorGroup.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa.chatview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.XXViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import unnamed.EmojiParser;
import unnamed.EmojiPageChangeListener;

public class EmojiView extends LinearLayout {
	private RadioGroup rgEmoji;
	private OnEmojiClickListener emojiListener;

	/**
	 * Static accessor for the page-change listener, which is built with this view and lives in
	 * another package.
	 */
	public static RadioGroup getIndicatorGroup(EmojiView view) {
		return view.rgEmoji;
	}

	public EmojiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public EmojiView(Context context) {
		super(context);
		initView();
	}

	private void initView() {

		View view = View.inflate(getContext(), R.layout.view_emoji, this);
		XXViewPager pager = (XXViewPager) view.findViewById(R.id.vp_emoji);
		rgEmoji = (RadioGroup) view.findViewById(R.id.rg_emoji);

		// In a layout editor preview the pager gets no adapter, so no pages or dots are built.
		if (!isInEditMode()) {
			pager.setAdapter(new EmojiPagerAdapter(rgEmoji));
		}
		pager.setOnPageChangeListener(new EmojiPageChangeListener(EmojiView.this));
	}

	public void setEmojiListener(OnEmojiClickListener emojiListener) {
		this.emojiListener = emojiListener;
	}

	class EmojiPagerAdapter extends PagerAdapter {
		/**
		 * Pages follow the iteration order of EMOJI_MAP's key set.
		 */
		List<List<NameValuePair>> pages = new ArrayList<List<NameValuePair>>();
		/**
		 * Holds each page's GridView by position while the pager keeps it; destroyItem takes it
		 * out.
		 */
		private HashMap<Integer, GridView> pageViews = new HashMap<Integer, GridView>();
		private RadioGroup indicators;
		private AbsListView.LayoutParams pageParams;
		private int padding;

		public EmojiPagerAdapter(RadioGroup indicators) {
			this.indicators = indicators;
			this.pageParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
			padding = EmojiParser.dpToPx(getContext(), 10.0F);
			if (!isInEditMode()) {
				buildPages();
			}
		}

		private void buildPages() {
			List<NameValuePair> page = null;
			// 遍历
			for (String key : EmojiParser.EMOJI_MAP.keySet()) {
				// Starts a new page when none exists or the current one has 20: 45 entries give
				// pages of 20, 20 and 5, and an empty map gives no pages and no dots.
				if (page == null || page.size() == 20) {
					page = new ArrayList<NameValuePair>();
					pages.add(page);
				}
				// 将表情添加到页面中
				page.add(new BasicNameValuePair(key, EmojiParser.EMOJI_MAP.get(key)));
			}
			indicators.removeAllViews();

			int dotSize = EmojiParser.dpToPx(getContext(), 7.0F);
			// 更新Radio按钮
			for (int i = 0; i < pages.size(); i++) {
				RadioButton dot = new RadioButton(getContext());
				dot.setButtonDrawable(android.R.color.transparent);
				dot.setBackgroundResource(R.drawable.selector_circle_indicator);
				RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(dotSize, dotSize);
				params.setMargins(dotSize, 0, 0, 0);
				dot.setLayoutParams(params);
				// Each dot needs its own id for RadioGroup to track which one is checked; only the
				// first starts checked.
				dot.setId(9999999 + i);
				indicators.addView(dot);
				if (i == 0) {
					dot.setChecked(true);
				} else {
					dot.setChecked(false);
				}
			}

		}

		/**
		 * Takes the grid out of the cache and detaches the same object from the pager.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// 从缓存中移出并移出父容器
			container.removeView(pageViews.remove(position));
		}

		@Override
		public int getCount() {
			return pages != null ? pages.size() : 0;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			List<NameValuePair> page = pages.get(position);
			// A cached grid is reused and not added to the container again; its emoji list is
			// reset on every call below.
			GridView gridView = pageViews.get(position);
			if (gridView == null) {
				gridView = new GridView(getContext());
				gridView.setLayoutParams(pageParams);
				// Twenty emoji plus the delete cell make 21 cells, three full rows of seven; a
				// last page of 5 gives 6 cells.
				gridView.setNumColumns(7);
				gridView.setPadding(padding, padding, padding, padding);
				gridView.setGravity(Gravity.CENTER);
				gridView.setVerticalSpacing(padding);
				EmojiGridAdapter adapter = new EmojiGridAdapter(page);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(adapter);
				container.addView(gridView);
				pageViews.put(position, gridView);
			}
			((EmojiGridAdapter) gridView.getAdapter()).setEmojis(page);
			return gridView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the grid itself as the page key, so identity is enough here.
			return view.equals(object);
		}

	}

	class EmojiGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

		private List<NameValuePair> emojis = new ArrayList<NameValuePair>();
		/**
		 * Keeps one ImageView per position and ignores convertView, so each cell always gets its
		 * own view.
		 */
		private HashMap<Integer, ImageView> imageViews = new HashMap<Integer, ImageView>();
		private AbsListView.LayoutParams itemParams;

		public EmojiGridAdapter(List<NameValuePair> es) {
			emojis.addAll(es);
			// The delete entry uses "emoji_delete" as both name and drawable, and every call to
			// setEmojis appends it again.
			emojis.add(new BasicNameValuePair("emoji_delete", "emoji_delete"));
			itemParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
		}

		public NameValuePair getEmoji(int position) {
			return emojis == null ? null : emojis.get(position);
		}

		public void setEmojis(List<NameValuePair> es) {
			emojis.clear();
			emojis.addAll(es);
			emojis.add(new BasicNameValuePair("emoji_delete", "emoji_delete"));
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return emojis == null ? 0 : emojis.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns nothing; the click path reads entries through getEmoji instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = imageViews.get(position);
			if (imageView == null) {
				imageView = new ImageView(getContext());
				imageView.setLayoutParams(itemParams);
				imageViews.put(position, imageView);
			}
			NameValuePair emoji = emojis.get(position);
			// The pair's value is looked up as a drawable name; getIdentifier returns 0 when no
			// drawable has that name.
			imageView.setImageResource(getContext().getResources().getIdentifier(emoji.getValue(), "drawable", getContext().getPackageName()));
			return imageView;

		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Taps are ignored until a listener is set.
			if (emojiListener != null) {
				emojiListener.onEmojiClick(getEmoji(position));
			}
		}

	}

	public interface OnEmojiClickListener {
		public void onEmojiClick(NameValuePair pair);
	}
}
