/*
 * Slides a header and a footer into view as the user drags, runs a state machine from normal
 * through release-to-refresh or release-to-load to refreshing, loading and done, and reports
 * refresh and load-more through OnRefreshListener. dispatchTouchEvent turns finger movement into
 * headerOffset (downward, never negative) or moveOffset (upward, never positive), and onLayout
 * shifts the header, content and footer children by their sum. After a release, and after
 * finishRefresh or finishLoad, RefreshTimer sends a message every 5 ms to the handler built with
 * this layout, while the static accessors expose offsets, thresholds, state and timer to code that
 * holds only the layout. autoRefresh drives the same states from a background RefreshTask. Child
 * views are looked up on the first onLayout, so setState, finishRefresh, finishLoad and autoLoad
 * need a layout pass first.
 */
package com.cyvodex.ruyi.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.PullRefreshHandler;
import unnamed.R2;
import unnamed.ScrollResetHandler;
import unnamed.ScrollStopHandler;
import unnamed.TagToggleCallback;

/**
 * 自定义ViewGroup , 实现下拉刷新的效果
 */
public class CommonPullToRefreshLayout extends RelativeLayout {

    public static final String TAG = "PullToRefreshLayout";

    // 初始状态
    public static final int STATE_NORMAL = 0;
    // 释放刷新状态
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    // 刷新状态
    public static final int STATE_REFRESHING = 2;
    // 释放加载状态
    public static final int STATE_RELEASE_TO_LOAD = 3;
    // 加载状态
    public static final int STATE_LOADING = 4;
    // 刷新完毕或者加载完毕OK状态
    public static final int STATE_DONE = 5;

    //刷新OK监听字段
    public static final int RESULT_SUCCEED = 0;
    /**
     * finishRefresh and finishLoad treat any value other than RESULT_SUCCEED the same way as this
     * one.
     */
    public static final int RESULT_FAIL = 1;

    /**
     * Child 2; laid out at the top with its own first child's height, and hidden while the header
     * is pulled down.
     */
    private View spacerView;
    /**
     * Child 0; the measured height of its first child becomes headerThreshold.
     */
    private View headerView;
    private View headerPullIcon;
    private View headerRefreshingIcon;
    private TextView headerStateText;
    private View headerResultIcon;

    /**
     * Child 3, placed directly below the content view.
     */
    private View footerView;
    private View footerPullIcon;
    private View footerLoadingIcon;
    private View footerResultIcon;
    private TextView footerStateText;
    /**
     * Child 1; it must implement TagToggleCallback, because touch moves cast it to ask onExpand()
     * or onCollapse() before a new pull may start.
     */
    private View contentView;

    /**
     * Periodic ticker started by startMoveBackTimer and cancelled on every ACTION_DOWN.
     */
    private RefreshTimer refreshTimer;
    private TranslateAnimation translationAnim;
    private RotateAnimation pullReverseAnim;
    private RotateAnimation rotatingAnim;

    /**
     * Set to -1 when a second pointer goes down or up, otherwise 0; a move seen while it is -1 is
     * not applied as a pull, it only clears the flag and updates lastY, so changing fingers does
     * not make the offset jump.
     */
    private int multiTouchFlag;

    /**
     * Holds one of the STATE_ constants; change it through setState so the header and footer views
     * follow.
     */
    private int state = STATE_NORMAL;
    private float downY;
    /**
     * Y of the previous event; each move adds the difference, divided by damping, to one offset.
     */
    private float lastY;
    /**
     * Downward pull distance in pixels, clamped to 0..measured height.
     */
    public float headerOffset = 0;
    /**
     * Upward pull distance, stored as a negative value in -measured height..0; onLayout adds it to
     * headerOffset.
     */
    private float moveOffset = 0;

    /**
     * Pull distances that arm refresh and load; the 200 default holds only until the first
     * onLayout replaces both with measured heights.
     */
    private float headerThreshold = 200;
    private float footerThreshold = 200;

    /**
     * Pixels added per step when autoRefresh moves the header down.
     */
    public float pullSpeed = 8f;

    private Context context;

    private OnRefreshListener listener;

    private boolean initialized = false;
    /**
     * Set when the user drags the header during REFRESHING or the footer during LOADING; read
     * through isActionTriggered.
     */
    private boolean actionTriggered = false;

    /**
     * Divisor for finger movement, recomputed after every move; at 2 the content follows at half
     * the finger's speed.
     */
    private float damping = 2f;

    /**
     * Per-gesture flags reset to true on ACTION_DOWN; pushing one offset back past zero disables
     * that side and enables the other until the next gesture.
     */
    private boolean canPullDown = true;
    private boolean canPullUp = true;

    /**
     * Target of every RefreshTimer tick; constructed with this layout.
     */
    Handler handler = new PullRefreshHandler(this);

    /**
     * These static accessors give code that holds only a layout instance access to its private
     * offsets, thresholds, state, icons and timer; addMoveOffset returns the new sum.
     */
    public static float getMoveOffset(CommonPullToRefreshLayout layout) {
        return layout.moveOffset;
    }

    public static float setMoveOffset(CommonPullToRefreshLayout layout, float offset) {
        layout.moveOffset = offset;
        return offset;
    }

    public static void applyState(CommonPullToRefreshLayout layout, int state) {
        layout.setState(state);
    }

    public static float addMoveOffset(CommonPullToRefreshLayout layout, float delta) {
        return layout.moveOffset += delta;
    }

    public static boolean isActionTriggered(CommonPullToRefreshLayout layout) {
        return layout.actionTriggered;
    }

    public static int getState(CommonPullToRefreshLayout layout) {
        return layout.state;
    }

    public static float getHeaderThreshold(CommonPullToRefreshLayout layout) {
        return layout.headerThreshold;
    }

    public static RefreshTimer getRefreshTimer(CommonPullToRefreshLayout layout) {
        return layout.refreshTimer;
    }

    public static float getFooterThreshold(CommonPullToRefreshLayout layout) {
        return layout.footerThreshold;
    }

    public static View getHeaderIcon(CommonPullToRefreshLayout layout) {
        return layout.headerPullIcon;
    }

    public static View getFooterIcon(CommonPullToRefreshLayout layout) {
        return layout.footerPullIcon;
    }

    public static void startMoveBack(CommonPullToRefreshLayout layout) {
        layout.startMoveBackTimer();
    }

    public CommonPullToRefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public CommonPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonPullToRefreshLayout(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 设置刷新动作监听
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the timer and loads the three animations only; child lookups wait until onLayout,
     * when the children are attached.
     */
    private void initView(Context context) {

        this.context = context;
        refreshTimer = new RefreshTimer(handler);
        pullReverseAnim = (RotateAnimation) AnimationUtils.loadAnimation(
                context, R2.Anim.common_pull_reverse_anim);
        rotatingAnim = (RotateAnimation) AnimationUtils.loadAnimation(context,
                R2.Anim.common_pull_rotating);
        translationAnim = (TranslateAnimation) AnimationUtils.loadAnimation(
                context, R2.Anim.common_pull_translation);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Linear interpolation keeps the arrow flip and the spinner at constant speed; the
        // translation animation keeps whatever interpolator it was loaded with.
        pullReverseAnim.setInterpolator(interpolator);
        rotatingAnim.setInterpolator(interpolator);

    }

    /**
     * Each call replaces any running task with a new one ticking every 5 ms with no initial delay.
     */
    private void startMoveBackTimer() {
        refreshTimer.schedule(5);
    }

    /**
     * 完成刷新操作，显示刷新结果
     */
    public void finishRefresh(int type) {

        // Stops the refreshing animation and swaps in a result icon and text; any type other than
        // RESULT_SUCCEED gets the failure resources.
        headerRefreshingIcon.clearAnimation();
        headerRefreshingIcon.setVisibility(View.GONE);
        switch (type) {
            case RESULT_SUCCEED:
                headerResultIcon.setVisibility(View.VISIBLE);
                headerStateText
                        .setText(R2.StringRes.common_pull_refresh_succeed);
                headerResultIcon
                        .setBackgroundResource(R2.Drawable2.common_pull_refresh_succeed);
                break;
            default:
                headerResultIcon.setVisibility(View.VISIBLE);
                headerStateText.setText(R2.StringRes.common_pull_refresh_fail);
                headerResultIcon
                        .setBackgroundResource(R2.Drawable2.common_pull_refresh_failed);
                break;
        }
        // While the header is still out, a message is posted 1000 ms ahead to a new handler on
        // this layout and the result stays shown; otherwise the state goes straight to DONE and
        // the move-back ticks start.
        if (headerOffset > 0) {
            new ScrollStopHandler(this).sendEmptyMessageDelayed(0, 1000);
        } else {
            setState(STATE_DONE);
            startMoveBackTimer();
        }

    }

    /**
     * 完成加载更多操作，显示加载结果
     */
    public void finishLoad(int type) {
        footerLoadingIcon.clearAnimation();
        footerLoadingIcon.setVisibility(View.GONE);
        switch (type) {
            case RESULT_SUCCEED:
                footerResultIcon.setVisibility(View.VISIBLE);
                footerStateText.setText(R2.StringRes.common_pull_load_succeed);
                footerResultIcon
                        .setBackgroundResource(R2.Drawable2.common_pull_succeed);
                break;
            default:
                footerResultIcon.setVisibility(View.VISIBLE);
                footerStateText.setText(R2.StringRes.common_pull_load_fail);
                footerResultIcon
                        .setBackgroundResource(R2.Drawable2.common_pull_failed);
                break;
        }
        // Same decision as in finishRefresh, but the footer counts as out while moveOffset is
        // negative.
        if (moveOffset < 0) {
            new ScrollResetHandler(this).sendEmptyMessageDelayed(0, 1000);
        } else {
            setState(STATE_DONE);
            startMoveBackTimer();
        }
    }

    /**
     * Stores the state, then updates only the views of the side it belongs to; STATE_NORMAL resets
     * both header and footer, and STATE_DONE changes no view, so a result icon stays until the
     * state returns to NORMAL.
     */
    private void setState(int state) {
        this.state = state;
        switch (this.state) {
            case STATE_NORMAL:
                headerResultIcon.setVisibility(View.GONE);
                headerStateText.setText(R2.StringRes.common_pull_to_refresh);
                headerPullIcon.clearAnimation();
                headerPullIcon.setVisibility(View.VISIBLE);

                footerResultIcon.setVisibility(View.GONE);
                footerStateText.setText(R2.StringRes.common_pull_pullup_to_load);
                footerPullIcon.clearAnimation();
                footerPullIcon.setVisibility(View.VISIBLE);

                break;
            case STATE_RELEASE_TO_REFRESH:
                headerStateText
                        .setText(R2.StringRes.common_pull_release_to_refresh);
                // Flips the pull arrow to show that letting go now starts a refresh.
                headerPullIcon.startAnimation(pullReverseAnim);
                break;
            case STATE_REFRESHING:
                headerPullIcon.clearAnimation();
                headerRefreshingIcon.setVisibility(View.VISIBLE);
                headerPullIcon.setVisibility(View.INVISIBLE);
                headerRefreshingIcon.startAnimation(translationAnim);
                headerStateText.setText(R2.StringRes.common_pull_refreshing);
                break;
            case STATE_RELEASE_TO_LOAD:
                footerStateText
                        .setText(R2.StringRes.common_pull_release_to_load);
                footerPullIcon.startAnimation(pullReverseAnim);
                break;
            case STATE_LOADING:
                footerPullIcon.clearAnimation();
                footerLoadingIcon.setVisibility(View.VISIBLE);
                footerPullIcon.setVisibility(View.INVISIBLE);
                footerLoadingIcon.startAnimation(rotatingAnim);
                footerStateText.setText(R2.StringRes.common_pull_loading);
                break;
            case STATE_DONE:
                break;
        }
    }

    private void resetFlags() {
        this.canPullDown = true;
        this.canPullUp = true;

    }

    /**
     * Sees every event before the children and always returns true, so this layout consumes the
     * whole gesture while still passing each event on through super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                // Touching stops the move-back ticks, so the offsets stay where the finger caught
                // them.
                refreshTimer.cancel();
                multiTouchFlag = 0;
                resetFlags();
                break;
            case MotionEvent.ACTION_UP:
                if (headerOffset > headerThreshold || -moveOffset > footerThreshold) {
                    actionTriggered = false;
                }
                // Releasing in an armed state enters the action state and calls the listener once;
                // releasing below the threshold leaves the state unchanged.
                if (state == STATE_RELEASE_TO_REFRESH) {
                    setState(STATE_REFRESHING);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (state == STATE_RELEASE_TO_LOAD) {
                    setState(STATE_LOADING);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                }

                // Runs after every release, whatever the state, so the handler ticks always start.
                startMoveBackTimer();

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A pointer change makes the next move be skipped as a pull; see multiTouchFlag.
                multiTouchFlag = -1;
                break;


            case MotionEvent.ACTION_MOVE:

                if (multiTouchFlag == 0) {
                    // Operator precedence makes this headerOffset > 0 || (onExpand() &&
                    // canPullDown && state != STATE_LOADING): a header already out keeps following
                    // the finger, while a new downward pull needs the content's onExpand(), the
                    // down flag and no load in progress.
                    if (headerOffset > 0 || ((TagToggleCallback) contentView).onExpand() && canPullDown && state != STATE_LOADING) {
                        headerOffset += (event.getY() - lastY) / damping;
                        // Pushing the header back past zero clamps it and hands the rest of the
                        // gesture to the footer side.
                        if (headerOffset < 0) {
                            headerOffset = 0;
                            canPullDown = false;
                            canPullUp = true;
                        }
                        // Capping at the layout height also keeps the damping angle at most pi/2.
                        if (headerOffset > getMeasuredHeight()) {
                            headerOffset = getMeasuredHeight();
                        }
                        if (state == STATE_REFRESHING) {
                            actionTriggered = true;

                        }
                    } else if (moveOffset < 0 || ((TagToggleCallback) contentView).onCollapse() && canPullUp && state != STATE_REFRESHING) {
                        // Mirrors the header branch: moving the finger up makes moveOffset more
                        // negative, clamped to -measured height..0.
                        moveOffset += (event.getY() - lastY) / damping;
                        if (moveOffset > 0) {
                            moveOffset = 0;
                            canPullDown = true;
                            canPullUp = false;
                        }
                        if (moveOffset < -getMeasuredHeight()) {
                            moveOffset = -getMeasuredHeight();
                        }
                        if (state == STATE_LOADING) {
                            actionTriggered = true;
                        }

                    } else {
                        // Neither side may pull, so both flags are re-enabled for the rest of the
                        // gesture.
                        resetFlags();
                    }
                } else {
                    // Skipped move: only the flag is cleared, and lastY is updated below, so the
                    // delta across the pointer change is dropped.
                    multiTouchFlag = 0;
                }
                lastY = event.getY();
                // Damping grows with the total pull as 2 + 2*tan(pi/2 * pulled/height); with
                // height 1000 it is 2 at 0 and 4 at 500 (tan pi/4 = 1), so there a 40 px finger
                // move adds 10 px, and it grows without bound near the full height.
                damping = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight()
                        * (headerOffset + Math.abs(moveOffset))));

                if (headerOffset > 0 || moveOffset < 0) {

                    // A new layout is only needed while something is pulled out; onLayout reads
                    // both offsets.
                    requestLayout();

                }
                if (headerOffset > 0) {
                    // Dropping to or below the threshold from RELEASE_TO_REFRESH or DONE returns
                    // to NORMAL, reaching it from NORMAL arms refresh; at exactly the threshold
                    // both checks match and the state ends as RELEASE_TO_REFRESH.
                    if (headerOffset <= headerThreshold
                            && (state == STATE_RELEASE_TO_REFRESH || state == STATE_DONE)) {
                        setState(STATE_NORMAL);
                    }
                    if (headerOffset >= headerThreshold && state == STATE_NORMAL) {
                        setState(STATE_RELEASE_TO_REFRESH);
                    }

                } else if (moveOffset < 0) {

                    // Same rule for the footer, using the pulled distance -moveOffset.
                    if (-moveOffset <= footerThreshold
                            && (state == STATE_RELEASE_TO_LOAD || state == STATE_DONE)) {
                        setState(STATE_NORMAL);
                    }
                    if (-moveOffset >= footerThreshold && state == STATE_NORMAL) {
                        setState(STATE_RELEASE_TO_LOAD);
                    }
                }
                // Once the total pull exceeds 8 px the event is rewritten to ACTION_CANCEL before
                // super dispatches it, so children drop any press or scroll they were tracking.
                if (headerOffset + Math.abs(moveOffset) > 8) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        super.dispatchTouchEvent(event);

        return true;
    }

    /**
     * Moves the header open on a background task in pullSpeed steps 20 ms apart, then starts a
     * refresh as a release would; see RefreshTask.
     */
    public void autoRefresh() {
        new RefreshTask().execute(20);
    }

    /**
     * Opens the footer fully at once with no animation, enters LOADING and calls onLoadMore,
     * skipping RELEASE_TO_LOAD.
     */
    public void autoLoad() {
        moveOffset = -footerThreshold;
        requestLayout();
        setState(STATE_LOADING);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /**
     * Finds the icon and text views by id inside the header and footer; called once, from the
     * first onLayout.
     */
    private void initChildViews() {
        headerPullIcon = headerView.findViewById(R2.Id2.pull_icon);
        headerStateText = (TextView) headerView.findViewById(R2.Id2.state_tv);
        headerRefreshingIcon = headerView.findViewById(R2.Id2.refreshing_icon);
        headerResultIcon = headerView.findViewById(R2.Id2.state_iv_result);
        footerPullIcon = footerView.findViewById(R2.Id2.pullup_icon);
        footerStateText = (TextView) footerView
                .findViewById(R2.Id2.loadstate_tv);
        footerLoadingIcon = footerView.findViewById(R2.Id2.loading_icon);
        footerResultIcon = footerView.findViewById(R2.Id2.loadstate_iv);

    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {

        Log.d("Test", "Test");

        // First pass only: children are taken by index as 0 header, 1 content, 2 spacer, 3 footer,
        // so the layout needs at least four children in that order, with header, spacer and footer
        // being ViewGroups; later changes to the children are not picked up.
        if (!initialized) {

            headerView = getChildAt(0);
            contentView = getChildAt(1);
            spacerView = getChildAt(2);
            footerView = getChildAt(3);
            initialized = true;
            initChildViews();

            // A pull counts as far enough once it reveals the header's or footer's first child in
            // full.
            headerThreshold = ((ViewGroup) headerView).getChildAt(0).getMeasuredHeight();
            footerThreshold = ((ViewGroup) footerView).getChildAt(0).getMeasuredHeight();

        }

        // The spacer is placed at the top outside the shifted stack, with its height taken from
        // its own first child.
        spacerView.layout(0, 0, spacerView.getMeasuredWidth(), ((ViewGroup) spacerView).getChildAt(0).getMeasuredHeight());

        if (headerOffset > 0) {
            spacerView.setVisibility(View.GONE);
        } else {
            spacerView.setVisibility(View.VISIBLE);
        }

        // The stack is shifted by headerOffset + moveOffset: the header ends where the content
        // starts and the footer starts where the content ends; with headerOffset 150, moveOffset 0
        // and a 300 px header, the header spans -150..150 and the content starts at 150.
        headerView.layout(0,
                (int) (headerOffset + moveOffset) - headerView.getMeasuredHeight(),
                headerView.getMeasuredWidth(),
                (int) (headerOffset + moveOffset));

        contentView.layout(0,
                (int) (headerOffset + moveOffset),
                contentView.getMeasuredWidth(),
                (int) (headerOffset + moveOffset) + contentView.getMeasuredHeight());


        footerView.layout(0,
                (int) (headerOffset + moveOffset) + contentView.getMeasuredHeight(),
                footerView.getMeasuredWidth(),
                (int) (headerOffset + moveOffset) + contentView.getMeasuredHeight() + footerView.getMeasuredHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The Timer thread ends here; schedule creates a new one when it is needed again.
        refreshTimer.cancel();
        if (refreshTimer.timer != null) {
            refreshTimer.timer.cancel();
            refreshTimer.timer = null;
        }
    }


    /**
     * 定时器
     */
    public class RefreshTimer {

        /**
         * The one task currently scheduled, or null; schedule and cancel both cancel it first.
         */
        private HandlerTimerTask scheduledTask;
        private Handler handler;
        /**
         * Set to null on detach; schedule creates a new Timer when it is needed again.
         */
        private Timer timer;

        public RefreshTimer(Handler handler) {
            this.handler = handler;
            timer = new Timer();
        }

        /**
         * period is in milliseconds; a cancelled TimerTask cannot be scheduled again, so each call
         * builds a new HandlerTimerTask.
         */
        public void schedule(long period) {

            if (scheduledTask != null) {
                scheduledTask.cancel();
                scheduledTask = null;
            }
            scheduledTask = new HandlerTimerTask(handler);
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(scheduledTask, 0, period);

        }

        /**
         * Stops only the task; the Timer thread keeps running until onDetachedFromWindow cancels
         * it.
         */
        public void cancel() {
            if (scheduledTask != null) {

                scheduledTask.cancel();
                scheduledTask = null;
            }
        }

        class HandlerTimerTask extends TimerTask {

            private Handler handler;

            public HandlerTimerTask(Handler handler) {
                this.handler = handler;
            }

            @Override
            public void run() {
                // Runs on the Timer's thread and only sends an empty message, leaving all work to
                // the handler.
                handler.obtainMessage().sendToTarget();
            }

        }

    }

    /**
     * AsyncTask: the offset loop runs in doInBackground, while onProgressUpdate and onPostExecute,
     * which touch views, run on the UI thread.
     */
    class RefreshTask extends AsyncTask<Integer, Float, String> {

        protected String animateOffset(Integer... params) {

            // Counts from the current headerOffset up to the threshold in pullSpeed steps,
            // publishing each value and sleeping params[0] ms (20 from autoRefresh); from 0 with a
            // 190 px threshold that is 24 steps ending at 192, while with 200 the last value is
            // exactly 200.
            float offset = headerOffset;
            while (offset < 1 * getHeaderThreshold(CommonPullToRefreshLayout.this)) {
                offset += pullSpeed;

                publishProgress(offset);
                try {
                    Thread.sleep(params[0]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } // wait for a while
            }

            return null;
        }


        /**
         * Enters REFRESHING whatever state the steps reached, notifies the listener and starts the
         * move-back ticks, as a release does.
         */
        protected void onRefreshDone(String result) {
            applyState(CommonPullToRefreshLayout.this, STATE_REFRESHING);

            if (listener != null) {
                listener.onRefresh(CommonPullToRefreshLayout.this);
            }

            startMoveBack(CommonPullToRefreshLayout.this);

        }

        protected void updateProgress(Float... progress) {

            // The published value is stored in the field on the UI thread, and only a value
            // strictly above the threshold switches the state.
            headerOffset = progress[0];
            if (headerOffset > getHeaderThreshold(CommonPullToRefreshLayout.this)) {
                applyState(CommonPullToRefreshLayout.this, STATE_RELEASE_TO_REFRESH);
            }

            requestLayout();
        }

        @Override
        protected String doInBackground(Integer... params) {

            return animateOffset(params);
        }

        @Override
        protected void onPostExecute(String result) {
            onRefreshDone(result);
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            updateProgress(values);
        }


    }

    /**
     * 刷新加载回调接口
     */
    public interface OnRefreshListener {

        /**
         * 下拉刷新回调
         */
        public void onRefresh(CommonPullToRefreshLayout pullToRefreshLayout);

        /**
         * 加载更多回调
         */
        public void onLoadMore(CommonPullToRefreshLayout pullToRefreshLayout);

        public void onPullStateChanged();
    }

}
