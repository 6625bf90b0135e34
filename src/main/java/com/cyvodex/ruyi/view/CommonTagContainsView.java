/*
 * Horizontal container that inflates a tag layout and a more button, fills the tag layout from a
 * list of MarkRecData through a MarkTagAdapter, and applies spacing, row limit and clickability
 * from CommonTagConfiguration. It listens to the tag layout: a tag click shows that tag's mark
 * name in a toast, and every measure pass of the tag layout decides whether the more button is
 * shown. The static accessors expose the expanded flag and the tag layout to outside code.
 */
package com.cyvodex.ruyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cyvodex.ruyi.model.ex.MarkRecData;

import java.util.ArrayList;
import java.util.List;

import unnamed.MarkTagAdapter;
import unnamed.R2;
import unnamed.TagExpandListener;

/**
 * MARK列表展示容器
 */
public class CommonTagContainsView extends LinearLayout implements CommonTagLayout.OnTagListener {

    private MarkTagAdapter adapter;
    private CommonTagLayout tagLayout;
    private List<MarkRecData> tagList;
    public ImageView moreButton;
    private Context context;
    private boolean expanded = false;
    /**
     * When true, onLayoutChanged leaves the more button's visibility untouched.
     */
    private boolean fixed;
    private boolean clickable = true;

    public static boolean isExpanded(CommonTagContainsView view) {
        return view.expanded;
    }

    public static boolean setExpanded(CommonTagContainsView view, boolean expanded) {
        view.expanded = expanded;
        return expanded;
    }

    public static CommonTagLayout getTagLayout(CommonTagContainsView view) {
        return view.tagLayout;
    }


    public CommonTagContainsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        // Must run after initView, because it configures tagLayout, which initView creates.
        applyConfiguration(context, attrs, 0);

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(
                R2.Layout2.common_tag_view, null);
        tagLayout = (CommonTagLayout) view
                .findViewById(R2.Id2.common_container_view);
        tagList = new ArrayList<MarkRecData>();
        moreButton = (ImageView) view
                .findViewById(R2.Id2.common_iv_more_view);
        adapter = new MarkTagAdapter(context, tagList);

        moreButton.setOnClickListener(new TagExpandListener(this));
        tagLayout.setListener(this);

        setOrientation(LinearLayout.HORIZONTAL);
        addView(view);
    }

    /**
     * Stores the list for onTagClick lookups and hands it to the adapter;
     * CommonTagLayout.setAdapter ignores every adapter after the first, so repeat calls rely on
     * setMarks and notifyDataSetChanged, whose observer rebuilds the tag views.
     */
    public void setTags(List<MarkRecData> items) {
        this.tagList = items;
        if (null == adapter) {
            adapter = new MarkTagAdapter(context, this.tagList);

        }
        tagLayout.setAdapter(adapter);
        adapter.setMarks(items, clickable);
        adapter.notifyDataSetChanged();
    }

    private void applyConfiguration(Context context, AttributeSet attrs,
                                    int defStyle) {
        CommonTagConfiguration config = new CommonTagConfiguration(context,
                attrs);
        int lineSpacing = config.getLineSpacing();
        int tagSpacing = config.getTagSpacing();
        int rowSize = config.getRowSize();
        this.fixed = config.isFixed();

        tagLayout.setLineSpacing(lineSpacing);
        tagLayout.setHorizontalSpacing(tagSpacing);
        tagLayout.setMaxRows(rowSize);
        tagLayout.setTagClickable(config.isClickable());

    }

    @Override
    public void onTagClick(int position) {
        // Looks the position up in the list last given to setTags; a position outside that list
        // throws IndexOutOfBoundsException.
        Toast.makeText(context, tagList.get(position).getMarkName(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLayoutChanged() {

        // Called at the end of every tag layout measure pass; unless fixed is set, the more button
        // is visible only while the tag layout reports overflow.
        if (moreButton != null && !fixed) {
            if (tagLayout.hasOverflow()) {
                moreButton.setVisibility(View.VISIBLE);
            } else {
                moreButton.setVisibility(View.GONE);
            }
        }
    }


}
