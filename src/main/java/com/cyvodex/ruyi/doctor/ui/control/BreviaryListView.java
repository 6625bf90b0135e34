/*
 * A search list with an inflated title header and a clickable footer whose presence follows the
 * bound ItemList. Every requestLayout recomputes the list's visibility and footer, so adapter
 * changes that trigger layout keep them in step. The footer's attached state is recorded in a view
 * tag keyed by this view's own id, which makes adding and removing idempotent. Footer clicks are
 * forwarded with this list's id, so one listener can tell several lists apart.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import unnamed.ItemList;

public class BreviaryListView  extends SearchListView implements View.OnClickListener {


	/**
	 * 脚的点击监听器
	 *
	 */
	public  interface OnFooterClickListener {
		public void onFooterClick(int id);
	}

   Context context;
	View headView;
	View footView;

	/**
	 * Set only when setAdapter receives an ItemList; while it is null, updateFooterVisibility does
	 * nothing.
	 */
	ItemList breviaryAdapter;
 
	TextView headTitle ;
	TextView footDescription;

	OnFooterClickListener footerClickListener;
	
    public BreviaryListView(Context context) {
		this(context, null);
	}

	public BreviaryListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BreviaryListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;

		initViews();
	}
   
	
	private void initViews() {
		headView = View.inflate(context, R.layout.view_contact_searchview_doctor_head, null );
		footView = View.inflate(context, R.layout.view_contact_searchlistview_doctor_footview, null );
 
		headTitle = (TextView)headView.findViewById(R.id.breviarylistview_head_title);
		footDescription = (TextView)footView.findViewById(R.id.breviarylistview_footer_description);
	
	    addHeaderView( headView);
	    // The footer is only attached later by updateFooterVisibility; its clicks arrive at
	    // onClick below.
	    footView.setOnClickListener(this);
 	}
	
    public void setHeadTitle(String title){
    	this.headTitle.setText(title);
 	}
    
    public void setFootDescription( String description){
    	this.footDescription.setText(description);
     }
    
 	
	public void setFooterClickListener(OnFooterClickListener footerClickListener) {
		this.footerClickListener = footerClickListener;
	}

	/**
	 * Re-entry guard: updateFooterVisibility changes visibility and footers, which themselves
	 * request layout, and without the flag those nested calls would recompute again.
	 */
	boolean inLayout = false;
	
	@Override
	public void requestLayout() {
		if (!inLayout){
			inLayout = true;
			updateFooterVisibility();
		}
		super.requestLayout();
		// Cleared after super returns so the next independent request recomputes the footer.
		inLayout = false;
		
	}
    
	
	@Override
	public void setAdapter(ListAdapter adapter) {
		if(adapter instanceof  ItemList){
			this.breviaryAdapter=(ItemList)adapter;
		}
		super.setAdapter(adapter);
		
	}
	
	/**
	 * With 0 items the whole list is hidden. With 1 to 3 items there is no footer. With more than
	 * 3, the footer is shown only when hasItemAt(3) is true.
	 */
	private void updateFooterVisibility(){
		if(breviaryAdapter!=null){
			if (breviaryAdapter.size() ==0){
				this.setVisibility(View.GONE);
			}else{
				this.setVisibility(View.VISIBLE);

				if ( breviaryAdapter.size() <=3)
				{
					removeFooter(footView);
				}else{
					//更多
					if ( breviaryAdapter.hasItemAt(3)){
						addFooter(footView);
							
						}else
						{
							removeFooter(footView);
						}
				}
			}

		}
	}
	
	
	
	/**
	 * addFooterView runs only when no tag is stored under this view's id, so repeated calls never
	 * attach the footer twice.
	 */
	private void addFooter( View view){
		if (this.getTag(this.getId()) == null) {
			this.setTag(this.getId(), view);
			addFooterView(view);
		} 
	}
	
	/**
	 * Mirrors addFooter: only removes when the tag shows the footer is attached, then clears it.
	 */
	private void removeFooter( View view){
		if (this.getTag(this.getId()) != null) {
			this.setTag(this.getId(), null);
			removeFooterView(view);
		} 
	}

	/**
	 * Reports this list's id rather than the footer's, letting one listener serve several lists.
	 */
	@Override
	public void onClick(View v) {
		if (footerClickListener != null) {
				footerClickListener.onFooterClick(this.getId());
		}
		
	}
}
