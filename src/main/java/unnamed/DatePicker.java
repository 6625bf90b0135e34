/*
 * Shows a popup with year, month, day and time-of-day wheels and writes the choice into the
 * TextView it was shown from. The result is yyyy-MM-dd followed by a space and 上午, 下午 or 晚上
 * (morning, afternoon, evening). Each wheel change runs updateDays through DateWheelListener,
 * which resizes the day wheel to the chosen month and rebuilds the date string with its time
 * suffix. showAt restores the wheels from the TextView's text. On submit, onClick writes the
 * string back unless an optional minimum date rejects it, and it reports submit or cancel to an
 * optional Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

import java.util.Calendar;

public class DatePicker extends PopupWindow implements View.OnClickListener {

	/**
	 * Starting positions for the current year Y: year index 80 is Y - 20, month index 5 is the
	 * sixth month and day index 14 is the 15th. restoreFromText replaces them from the target's
	 * text.
	 */
	private int yearIndex = 80, monthIndex = 5, dayIndex = 14;
	/**
	 * Gets what=1 after an accepted submit and what=2 after any other click. Null is allowed.
	 */
	private Handler callback = null;
	private Activity activity;
	private View contentView;
	private ViewFlipper flipper;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	private WheelView timeWheel;
	private DateWheelAdapter dayAdapter;
	private DateWheelAdapter monthAdapter;
	private DateWheelAdapter yearAdapter;
	private DateWheelAdapter timeAdapter;
	private TextView target;
	/**
	 * The selection as yyyy-MM-dd plus a space and a time-of-day word, rebuilt by updateDays.
	 */
	private String date;
	/**
	 * The time word parsed from the target's text. Null or any unknown value selects 晚上 (index 2).
	 */
	private String timeOfDay;
	/**
	 * The lower limit, written as yyyy-MM-dd plus a space and a time word. Null or empty turns off
	 * the check in onClick.
	 */
	private String minDate;
	private boolean dayVisible;
	private Button submitButton;
	private Button cancelButton;
	private String[] labels;

	public DatePicker(Activity activity) {
		this(activity, true, null);
	}

	/**
	 * @param minDate
	 *            格式: yyyy-MM-dd 上午
	 */
	@SuppressWarnings("deprecation")
	public DatePicker(Activity activity, boolean showDay, String minDate) {
		super(activity);
		this.minDate = minDate;
		Calendar calendar = Calendar.getInstance();
		this.activity = activity;
		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.control_select_date, null);
		flipper = new ViewFlipper(activity);
		flipper.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		yearWheel = (WheelView) contentView.findViewById(R.id.year);
		monthWheel = (WheelView) contentView.findViewById(R.id.month);
		dayWheel = (WheelView) contentView.findViewById(R.id.day);
		timeWheel = (WheelView) contentView.findViewById(R.id.time);
		submitButton = (Button) contentView.findViewById(R.id.submit);
		cancelButton = (Button) contentView.findViewById(R.id.cancel);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		DateWheelListener listener = new DateWheelListener(this);
		// calendar
		int intialYear = calendar.get(Calendar.YEAR);
		if (date != null && date.contains("-")) {
			String[] attrs = date.split("-");
			int year = intialYear - Integer.parseInt(attrs[0]);
			yearIndex = 100 - year;
			monthIndex = Integer.parseInt(attrs[1]) - 1;
			String temp = attrs[2];
			String split[] = temp.split(" ");
			dayIndex = Integer.parseInt(split[0]) - 1;
			timeOfDay = split[1];
		}
		// updateDays reads labels, so labels is loaded before the first updateDays call.
		labels = activity.getResources().getStringArray(R.array.date);
		// month
		monthAdapter = new DateWheelAdapter(activity, 1, 12, 5);
		monthAdapter.setLabel(labels[1]);

		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCurrentItem(monthIndex);
		monthWheel.addChangingListener(listener);
		// year
		yearAdapter = new DateWheelAdapter(activity, intialYear - 100,
				intialYear + 100, 80);
		yearAdapter.setLabel(labels[0]);
		yearWheel.setViewAdapter(yearAdapter);
		// Index i on the year wheel is year Y - 100 + i, covering Y - 100 to Y + 100 for the
		// current year Y.
		yearWheel.setCurrentItem(yearIndex);
		yearWheel.addChangingListener(listener);
		// day
		updateDays(yearWheel, monthWheel, dayWheel);
		dayWheel.setCurrentItem(dayIndex);
		updateDays(yearWheel, monthWheel, dayWheel);
		dayWheel.addChangingListener(listener);
		// time
		timeAdapter = new DateWheelAdapter(activity, 0, 2, 0) {
			@Override
			public CharSequence getItemText(int index) {
				return index == 0 ? "上午" : index == 1 ? "下午" : "晚上";
			}
		};
		timeAdapter.setLabel("");
		timeWheel.setViewAdapter(timeAdapter);
		// Matches the stored time word to an index. Null, as when no text has been restored yet,
		// falls through to index 2.
		if ("上午".equals(timeOfDay))
			timeWheel.setCurrentItem(0);
		else if ("下午".equals(timeOfDay))
			timeWheel.setCurrentItem(1);
		else
			timeWheel.setCurrentItem(2);
		// The time wheel also triggers updateDays, so changing it refreshes the suffix in date.
		timeWheel.addChangingListener(listener);

		setDayVisible(showDay);
		flipper.addView(contentView);
		flipper.setFlipInterval(6000000);
		setContentView(flipper);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		update();
	}

	public boolean isDayVisible() {
		return dayVisible;
	}

	public void setDayVisible(boolean visible) {
		dayVisible = visible;
		if (visible)
			dayWheel.setVisibility(View.VISIBLE);
		else
			dayWheel.setVisibility(View.GONE);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		showAt(parent, gravity, x, y, null);
	}

	/**
	 * parent is cast to TextView, so it must be one. The wheels are restored from its text after
	 * the popup is shown.
	 */
	public void showAt(View parent, int gravity, int x, int y, Handler callback) {
		super.showAtLocation(parent, gravity, x, y);
		target = (TextView) parent;
		flipper.startFlipping();
		restoreFromText(parent);
		this.callback = callback;
	}

	/**
	 * Parses yyyy-MM-dd followed by a space and a time word when the day wheel is visible, or just
	 * yyyy-MM when it is hidden. Empty text leaves the wheels unchanged. With the day hidden, the
	 * day index becomes 1 and the previous time word is kept.
	 */
	private void restoreFromText(View v) {
		if (v instanceof TextView) {
			String dateString = ((TextView) v).getText().toString();
			if (!StringUtils.isEmpty(dateString)) {
				String[] attrs = dateString.split("-");

				int initialYear = Calendar.getInstance().get(Calendar.YEAR);
				// Year Y - 30 in the text gives index (Y - 30) - (Y - 100) = 70.
				yearIndex = Integer.parseInt(attrs[0]) - (initialYear - 100);
				monthIndex = Integer.parseInt(attrs[1]) - 1;

				if (isDayVisible()) {
					String temp = attrs[2];
					// The day field still carries the time word, so "07 下午" splits into day 7 and
					// 下午.
					String split[] = temp.split(" ");
					dayIndex = Integer.parseInt(split[0]) - 1;
					timeOfDay = split[1];
				} else
					dayIndex = 1;

				yearWheel.setCurrentItem(yearIndex);
				monthWheel.setCurrentItem(monthIndex);
				dayWheel.setCurrentItem(dayIndex);
				if ("上午".equals(timeOfDay))
					timeWheel.setCurrentItem(0);
				else if ("下午".equals(timeOfDay))
					timeWheel.setCurrentItem(1);
				else
					timeWheel.setCurrentItem(2);
				// Runs last, so the day range matches the restored month and date is rebuilt with
				// the restored time.
				updateDays(yearWheel, monthWheel, dayWheel);
			}
		}
	}

	/**
	 * Rebuilds the day wheel for the chosen year and month, then writes date from all four wheels.
	 */
	final void updateDays(WheelView year, WheelView month, WheelView day) {
		Calendar calendar = Calendar.getInstance();
		// Day 1 is set first so the month set below can't roll over. With today on the 31st and
		// February chosen, a lenient Calendar would otherwise move into March.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100 + year.getCurrentItem());
		calendar.set(Calendar.MONTH, month.getCurrentItem());
		// Counts leap years, so February gives 29 in a leap year and 28 otherwise.
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int cday = calendar.get(Calendar.DATE) - 1;
		dayAdapter = new DateWheelAdapter(activity, 1, maxDays, cday);
		dayAdapter.setLabel(labels[2]);
		day.setViewAdapter(dayAdapter);
		// Clamps the day to the new month. Index 30 in a 30-day month gives min(30, 31) = 30 and
		// selects index 29.
		int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
		day.selectItem(curDay - 1, true);
		date = calendar.get(Calendar.YEAR) + "-"
				+ padTwo(String.valueOf(month.getCurrentItem() + 1)) + "-"
				+ padTwo(String.valueOf(day.getCurrentItem() + 1));
		// 0：上午，1：下午，2：晚上
		if (timeWheel.getCurrentItem() == 0) {
			date += " 上午";
		} else if (timeWheel.getCurrentItem() == 1) {
			date += " 下午";
		} else if (timeWheel.getCurrentItem() == 2) {
			date += " 晚上";
		}
	}

	@Override
	public void onClick(View v) {
		// Any click other than submit is handled as cancel.
		if (v.getId() == R.id.submit) {
			// 判断时间
			if (!TextUtils.isEmpty(minDate)) {
				// Only the text before the first space of each string is compared, so the time
				// word is ignored. minDate must contain a space, as its documented format does.
				String substring = minDate.substring(0, minDate.indexOf(" "));
				String substring2 = date.substring(0, date.indexOf(" "));
				try {
					// A minimum on or after the selected day blocks the submit. With a minimum of
					// some day 下午 and that same day 上午 selected, the date parts are equal, so the
					// toast asking for a later date shows and the popup stays open.
					if (DateUtils.parseDate(substring).compareTo(
							DateUtils.parseDate(substring2)) >= 0) {
						LoadingDialogUtil.showToast(activity, "请选择["+substring+"]以后的日期。");
						return;
					}
				} catch (Exception e) {
					// A parse failure is only logged, and the submit then goes on as if no minimum
					// were set.
					e.printStackTrace();
				}
			}
			// With the day hidden, the text is cut at the last '-', so yyyy-MM-dd 上午 becomes
			// yyyy-MM and the time word is dropped too.
			if (isDayVisible())
				target.setText(date);
			else
				target.setText(date.substring(0, date.lastIndexOf("-")));
			dismiss();
			if (callback != null)
				callback.sendEmptyMessage(1);
		} else {
			dismiss();
			if (callback != null)
				callback.sendEmptyMessage(2);
		}
	}

	private String padTwo(String value) {
		return value.length() < 2 ? "0" + value : value;
	}

	/**
	 * A number wheel adapter from minvalue to maxvalue with a sans-serif typeface. Its text size
	 * comes from DensityUtils.dipToPx for 8.
	 */
	class DateWheelAdapter extends WheelTextAdapter {

		public DateWheelAdapter(Context context, int minvalue, int maxvalue,
				int index) {
			super(context, minvalue, maxvalue);
			setTextSize(DensityUtils.dipToPx(context, 8.0F));
		}

		@Override
		protected void configureTextView(TextView p) {
			super.configureTextView(p);
			p.setTypeface(Typeface.SANS_SERIF);
		}

		@SuppressWarnings("unused")
		@Override
		public CharSequence getItemText(int index) {
			return super.getItemText(index);
		}
	}
}
