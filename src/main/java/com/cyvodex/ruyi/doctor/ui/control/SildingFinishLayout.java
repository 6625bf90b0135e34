/*
 * Lets a page be closed by dragging from the left edge. A touch that starts in the left sixteenth
 * of the width scrolls the parent view (contentView) with the finger. The previous layout from
 * SlidingLayoutStack is first shifted a quarter width left, then follows at a quarter of the
 * speed. On release the parent either slides fully out, after which
 * SildingCallback.onSildingFinish runs, or springs back, and computeScroll drives both Scroller
 * animations. Touches arrive through onInterceptTouchEvent and through onTouch on children
 * registered with addTouchView.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.SlidingLayoutStack;

public class SildingFinishLayout extends RelativeLayout implements View.OnTouchListener
{
	private List<View> touchViews = new ArrayList<View>();
	public Scroller	scroller;	// 滑动控制
	private int			screenWidth;		// 控件宽度
	public ViewGroup	contentView; // 父布局

	private int			downX, downY, lastX, touchSlop; // 距离参数
	private boolean		isSliding;		// 是否正在滑动
	private boolean		isFinishing;	// 是否滑出结束
	private SildingCallback sildingCallback;
	private TouchInterceptor touchInterceptor;

	private boolean edgeStarted = false;
	private SildingFinishLayout previousLayout = null;

	public void setSildingCallback(SildingCallback sildingCallback)
	{
		this.sildingCallback = sildingCallback;
	}

	public SildingFinishLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SildingFinishLayout(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new Scroller(context);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		if( changed )
		{
			// Scrolling is applied to the parent, not to this layout, and both fields are
			// refreshed only when bounds change; before the first layout screenWidth is 0 and
			// contentView is null.
			contentView = (ViewGroup) getParent();
			screenWidth = getWidth();
		}
	}

	public void addTouchView( View touchView )
	{
		touchViews.add(touchView);
		touchView.setOnTouchListener(this);
	}

	// 提供自定义的滑动结束时的接口
	public interface SildingCallback
	{
		public abstract void onSildingFinish();
		public abstract boolean isCloseInput();
	}

	private void slideOutToFinish()
	{
		// delX is the distance still to travel: with width 1080 and scrollX -600, delX is 480, so
		// the parent scrolls by -479 to -1079 over 480 ms while the previous layout returns to 0
		// over the same time.
		int delX = screenWidth + contentView.getScrollX();
		scroller.startScroll(contentView.getScrollX(), 0, -delX + 1, 0,
				Math.abs(delX));
		if( this.previousLayout != null )
		{
			previousLayout.scroller.startScroll(previousLayout.contentView.getScrollX(), 0,
					-previousLayout.contentView.getScrollX(), 0, Math.abs(delX));
			previousLayout.postInvalidate();
		}
		postInvalidate();
	}
	private void resetSlide()
	{
		int currentScrollX = contentView.getScrollX();
		// Animates this parent back to scrollX 0 over |scrollX| milliseconds, and the previous
		// layout back to 0 over the same duration.
		scroller.startScroll(contentView.getScrollX(), 0, -currentScrollX, 0, Math.abs(currentScrollX));
		if( this.previousLayout != null )
		{
			previousLayout.scroller.startScroll(previousLayout.contentView.getScrollX(), 0,
					-previousLayout.contentView.getScrollX(), 0, Math.abs(currentScrollX));
			previousLayout.postInvalidate();
		}
		postInvalidate();
	}

	private boolean isAbsListView(View v)
	{
		return v instanceof AbsListView;
	}


	private boolean isScrollView(View v)
	{
		return v instanceof ScrollView;
	}
	private boolean isWebView(View v)
	{
		return v instanceof WebView;
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		int action = ev.getAction();
		switch( action )
		{
		case MotionEvent.ACTION_DOWN:
			downX = lastX = (int) ev.getRawX();
			downY = (int) ev.getRawY();
			// Edge zone: a width of 1080 gives 67 pixels. A down there is intercepted so the drag
			// goes to this layout; other downs fall through to the default branch, since this case
			// has no break.
			if( downX < screenWidth / 16 )
			{
				previousLayout = SlidingLayoutStack.findPrevious(this);
				if( previousLayout != null )
				{
					int currentScrollX = previousLayout.contentView.getScrollX();
					// Sets the previous layout's scrollX to exactly a quarter width, whatever it
					// was before, so it can slide back in during the drag.
					previousLayout.contentView.scrollBy(screenWidth / 4 - currentScrollX, 0);
				}
				return true;
			}
		default:
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev)
	{
		boolean result = true;
		try
		{
			TouchInterceptor interceptor = (this.touchInterceptor);

			if (interceptor != null)
			{
				interceptor.onIntercept(v, ev);
			}
			int action = ev.getAction();
			switch( action )
			{
			case MotionEvent.ACTION_DOWN:
				downX = lastX = (int) ev.getRawX();
				downY = (int) ev.getRawY();
				if( downX < screenWidth / 16 )
				{
					edgeStarted = true;
					if( sildingCallback != null )
					{
						sildingCallback.isCloseInput();
					}
					previousLayout = SlidingLayoutStack.findPrevious(this);
					if( previousLayout != null )
					{
						int currentScrollX = previousLayout.contentView.getScrollX();
						previousLayout.contentView.scrollBy(screenWidth / 4 - currentScrollX, 0);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if( edgeStarted )
				{
					isSliding = false;
					edgeStarted = false;
					// Finishing requires dragging past half the width, e.g. scrollX of -540 or
					// less at width 1080.
					if( contentView.getScrollX() <= -screenWidth / 2 )
					{
						isFinishing = true;
						slideOutToFinish();
					}
					else
					{
						resetSlide();
						isFinishing = false;
					}
				}
				previousLayout = null;
				break;
			case MotionEvent.ACTION_MOVE:
				int moveX = (int) ev.getRawX();
				// A move that enters the edge zone can also start an edge drag, but only when
				// isCloseInput returns true.
				if( moveX < screenWidth / 16 )
				{
					if( sildingCallback != null )
					{
						if( sildingCallback.isCloseInput() )
						{
							edgeStarted = true;
						}
					}
				}
				if( edgeStarted )
				{
					// Negative when the finger moves right, and scrollBy with a negative delta
					// moves the parent's content right.
					int deltaX = lastX - moveX;
					lastX = moveX;


					// Counts as a horizontal drag only when horizontal travel exceeds the touch
					// slop and vertical travel stays under it; a list view then gets a cancel
					// event so it drops its own touch handling.
					if( Math.abs(moveX - downX) > touchSlop &&
							Math.abs((int) ev.getRawY() - downY) < touchSlop )
					{
						isSliding = true;
						if( isAbsListView(v) )
						{
							MotionEvent cancelEvent = MotionEvent.obtain(ev);
							cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (ev.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
							v.onTouchEvent(cancelEvent);
							cancelEvent.recycle();
						}
					}
					// The drag is followed only while the finger is right of the down point, and
					// the parent moves only when a previous layout exists; for scrolling children
					// the event is then consumed without reaching them.
					if( moveX - downX >= 0 && this.isSliding )
					{
						if( previousLayout != null )
						{
							contentView.scrollBy(deltaX, 0); // 改变View的坐标，实现拖动的效果
							previousLayout.contentView.scrollBy(deltaX / 4, 0); // 改变View的坐标，实现拖动的效果
						}

						if( isScrollView(v) || isAbsListView(v) || isWebView(v) )
						{
							return result;
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Scrolling children still receive events not consumed by a drag, including after a caught
		// exception.
		if( isScrollView(v) || isAbsListView(v) || isWebView(v) )
		{
			result = v.onTouchEvent(ev);
		}
		return result;
	}

	@Override
	public void computeScroll()
	{
		// 调用startScroll的时候scroller.computeScrollOffset()返回true，
		if( scroller.computeScrollOffset() )
		{
			contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();

			// Fires once the animation reports finished, and only for slide-out, not for reset.
			if( scroller.isFinished() && (sildingCallback != null) && isFinishing )
			{
				sildingCallback.onSildingFinish();
			}
		}
	}

	public static interface TouchInterceptor
	{
		boolean onIntercept(View v, MotionEvent ev);
	}

	public void setTouchInterceptor(TouchInterceptor inteceptor)
	{
		this.touchInterceptor = inteceptor;
	}

}
