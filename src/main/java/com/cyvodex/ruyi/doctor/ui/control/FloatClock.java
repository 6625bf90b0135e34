package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import unnamed.FloatClockHandler;
import unnamed.FloatClockTextWatcher;
import unnamed.FloatClockUpdater;

/**
 * Clock floating at the edge of a patient chat that counts down the hours until the consultation
 * order closes ("距离订单关闭还有N小时"). Tapping the clock shows or hides the countdown text.
 * The hours left are recorded per topic and contact, so the countdown goes on across visits.
 */
public class FloatClock extends FrameLayout {

	/** The clock is shown and ticking. */
	private static final int STATUS_COUNTING = 100;
	/** No order to count down for: nothing is shown and no tick is scheduled. */
	public static final int STATUS_STOPPED = 101;
	/** Hours an order stays open. */
	public static final long ORDER_HOURS = 48L;
	public static final long HOUR_MS = 3600000L;
	public static final int MESSAGE_TICK = 200;
	private static final String PREFS = "float_clock";

	private final View clockContainer;
	private final View clockIcon;
	private final TextView countdownText;
	private Handler countdownHandler;
	private boolean countdownVisible;
	private int status = STATUS_STOPPED;
	private long hours = ORDER_HOURS;
	private String recordKey;

	public FloatClock(Context context) {
		this(context, null);
	}

	public FloatClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		clockContainer = LayoutInflater.from(context).inflate(R.layout.chatactivity_floatclock, this, false);
		addView(clockContainer);
		clockIcon = clockContainer.findViewById(R.id.floatclock_clock);
		countdownText = (TextView) clockContainer.findViewById(R.id.floatclock_expand);
		countdownText.addTextChangedListener(new FloatClockTextWatcher(this));
		clockIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				countdownVisible = !countdownVisible;
				post(new FloatClockUpdater(FloatClock.this));
			}
		});
		setVisibility(View.GONE);
	}

	/**
	 * Shows the countdown of the given chat's order; without a topic the clock is hidden.
	 */
	public void refresh(String topicId, String contactId) {
		if (countdownHandler != null) {
			countdownHandler.removeMessages(MESSAGE_TICK);
			countdownHandler = null;
		}
		if (TextUtils.isEmpty(topicId)) {
			status = STATUS_STOPPED;
			recordKey = null;
			setVisibility(View.GONE);
			return;
		}
		status = STATUS_COUNTING;
		recordKey = topicId + "_" + contactId;
		SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (!prefs.contains(recordKey + "_hours")) {
			recordHours(this, ORDER_HOURS);
		}
		setVisibility(View.VISIBLE);
		countdownHandler = new FloatClockHandler(this);
		countdownHandler.sendEmptyMessage(MESSAGE_TICK);
		post(new FloatClockUpdater(this));
	}

	public static void updateViews(FloatClock clock) {
		clock.setVisibility(clock.status == STATUS_STOPPED ? View.GONE : View.VISIBLE);
	}

	public static View getClockContainer(FloatClock clock) {
		return clock.clockContainer;
	}

	public static View getClockIcon(FloatClock clock) {
		return clock.clockIcon;
	}

	public static boolean isCountdownVisible(FloatClock clock) {
		return clock.countdownVisible;
	}

	public static TextView getCountdownText(FloatClock clock) {
		return clock.countdownText;
	}

	public static Handler getCountdownHandler(FloatClock clock) {
		return clock.countdownHandler;
	}

	public static void setCountdownHandler(FloatClock clock, Handler handler) {
		clock.countdownHandler = handler;
	}

	public static int getStatus(FloatClock clock) {
		return clock.status;
	}

	public static long getHours(FloatClock clock) {
		return clock.hours;
	}

	public static void setHours(FloatClock clock, long hours) {
		clock.hours = hours;
	}

	/**
	 * Hours left: the recorded hours less the whole hours since they were recorded.
	 */
	public static void updateHours(FloatClock clock) {
		if (clock.recordKey == null) {
			return;
		}
		SharedPreferences prefs = clock.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		long recorded = prefs.getLong(clock.recordKey + "_hours", ORDER_HOURS);
		long recordedAt = prefs.getLong(clock.recordKey + "_time", System.currentTimeMillis());
		long elapsed = (System.currentTimeMillis() - recordedAt) / HOUR_MS;
		clock.hours = recorded - elapsed;
	}

	/** Stores the hours left as of now for this chat. */
	public static void recordHours(FloatClock clock, long hours) {
		if (clock.recordKey == null) {
			return;
		}
		clock.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putLong(clock.recordKey + "_hours", hours)
				.putLong(clock.recordKey + "_time", System.currentTimeMillis())
				.commit();
	}
}
