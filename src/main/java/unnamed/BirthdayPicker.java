/*
 * Shows a popup with year, month and day wheels and writes the chosen date into the TextView it
 * was shown from. The constructor fills the wheels and starts them at today. showAt takes the
 * TextView, restores the wheels from its text and keeps an optional Handler. Each wheel change
 * runs updateDays through BirthdayWheelListener, which resizes the day wheel to the chosen month
 * and rebuilds the date string, so the string tracks the wheels. onClick writes that string on
 * submit and reports submit or cancel to the Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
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

public class BirthdayPicker extends PopupWindow implements View.OnClickListener {

	/**
	 * Wheel positions. The constructor overwrites these defaults, because the date string it
	 * builds always contains '-'.
	 */
	private int yearIndex = 80, monthIndex = 5, dayIndex = 14;
	/**
	 * Receives what=1 after submit and what=2 after any other click. It may be null.
	 */
	private Handler callback = null;
	private Activity activity;
	private View contentView;
	private ViewFlipper flipper;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	/**
	 * The view passed to showAt. onClick writes the result into it.
	 */
	private TextView target;
	private BirthdayWheelAdapter dayAdapter;
	private BirthdayWheelAdapter monthAdapter;
	private BirthdayWheelAdapter yearAdapter;
	/**
	 * The current selection as yyyy-MM-dd, rebuilt by each updateDays call.
	 */
	private String date;
	private boolean dayVisible;
	private Button submitButton;
	private Button cancelButton;
	private String[] labels;

	public BirthdayPicker(Activity activity) {
		this(activity, true);
	}

	public BirthdayPicker(Activity activity, boolean showDay) {
		super(activity);
		Calendar calendar = Calendar.getInstance();
		this.activity = activity;
		// Today's date without zero padding, so month 3 gives "-3-". It only seeds the wheel
		// indexes below, and updateDays replaces it.
		date = calendar.get(Calendar.YEAR) + "-"
				+ (calendar.get(Calendar.MONTH) + 1) + "-"
				+ calendar.get(Calendar.DATE);
		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.control_select_birthday, null);
		flipper = new ViewFlipper(activity);
		flipper.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		yearWheel = (WheelView) contentView.findViewById(R.id.year);
		monthWheel = (WheelView) contentView.findViewById(R.id.month);
		dayWheel = (WheelView) contentView.findViewById(R.id.day);
		submitButton = (Button) contentView.findViewById(R.id.submit);
		cancelButton = (Button) contentView.findViewById(R.id.cancel);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		BirthdayWheelListener listener = new BirthdayWheelListener(this);
		// calendar
		int intialYear = calendar.get(Calendar.YEAR);
		if (date != null && date.contains("-")) {
			String[] attrs = date.split("-");
			// Counts the years back from the current year. The year wheel starts at the current
			// year minus 100, so index 100 - year is the seeded year. The seed is today here, so
			// year is 0 and the index is 100.
			int year = intialYear - Integer.parseInt(attrs[0]);
			yearIndex = 100 - year;
			monthIndex = Integer.parseInt(attrs[1]) - 1;
			dayIndex = Integer.parseInt(attrs[2]) - 1;
		}
		// labels must be loaded before updateDays runs, because updateDays reads labels[2] for the
		// day wheel. labels[0] and labels[1] serve the year and month wheels.
		labels = activity.getResources().getStringArray(R.array.date);
		// month
		monthAdapter = new BirthdayWheelAdapter(activity, 1, 12, 5);
		monthAdapter.setLabel(labels[1]);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCurrentItem(monthIndex);
		monthWheel.addChangingListener(listener);
		// year
		yearAdapter = new BirthdayWheelAdapter(activity, intialYear - 100,
				intialYear + 100, 80);
		yearAdapter.setLabel(labels[0]);
		yearWheel.setViewAdapter(yearAdapter);
		// The year wheel spans the current year Y minus 100 to plus 100, which is 201 entries, so
		// index i shows year Y - 100 + i.
		yearWheel.setCurrentItem(yearIndex);
		yearWheel.addChangingListener(listener);
		// day
		updateDays(yearWheel, monthWheel, dayWheel);
		dayWheel.setCurrentItem(dayIndex);
		updateDays(yearWheel, monthWheel, dayWheel);
		dayWheel.addChangingListener(listener);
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

	/**
	 * Hiding the day wheel also makes onClick drop the day from the written text.
	 */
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
	 * the popup is shown, and the Handler is stored last.
	 */
	public void showAt(View parent, int gravity, int x, int y, Handler callback) {
		super.showAtLocation(parent, gravity, x, y);
		target = (TextView) parent;
		flipper.startFlipping();
		restoreFromText(parent);
		this.callback = callback;
	}

	/**
	 * Reads yyyy-MM-dd, or yyyy-MM when the day wheel is hidden, and moves the wheels to it. Empty
	 * text leaves the wheels where they are. With the day hidden, the day index is set to 1.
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

				if (isDayVisible())
					dayIndex = Integer.parseInt(attrs[2]) - 1;
				else
					dayIndex = 1;

				yearWheel.setCurrentItem(yearIndex);
				monthWheel.setCurrentItem(monthIndex);
				dayWheel.setCurrentItem(dayIndex);
				// Runs after all three wheels have moved, so the day range matches the restored
				// month and date is rebuilt from the restored values.
				updateDays(yearWheel, monthWheel, dayWheel);
			}
		}
	}

	/**
	 * Rebuilds the day wheel for the month and year on the other two wheels, then stores the
	 * resulting yyyy-MM-dd in date.
	 */
	final void updateDays(WheelView year, WheelView month, WheelView day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100 + year.getCurrentItem());
		// Day 1 stops the month set next from rolling over. With today on the 31st and February
		// chosen, a lenient Calendar would otherwise land in March.
		calendar.set(Calendar.DATE, 1);
		calendar.set(Calendar.MONTH, month.getCurrentItem());
		// getActualMaximum counts leap years, so February gives 29 in a leap year and 28
		// otherwise.
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int cday = calendar.get(Calendar.DATE) - 1;
		dayAdapter = new BirthdayWheelAdapter(activity, 1, maxDays, cday);
		dayAdapter.setLabel(labels[2]);
		day.setViewAdapter(dayAdapter);
		// Keeps the selected day inside the new month. Day index 30 (the 31st) in a 30-day month
		// gives min(30, 31) = 30, so index 29 is selected.
		int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
		day.selectItem(curDay - 1, true);
		// The calendar year was set to Y - 100 plus the raw wheel index. Index 80
		// gives Y + 80 - 100 = Y - 20.
		date = calendar.get(Calendar.YEAR) + "-"
				+ padTwo(String.valueOf(month.getCurrentItem() + 1)) + "-"
				+ padTwo(String.valueOf(day.getCurrentItem() + 1));
	}

	@Override
	public void onClick(View v) {
		// Any click other than submit is treated as cancel.
		if (v.getId() == R.id.submit) {
			// With the day hidden, the text is cut at the last '-', so yyyy-MM-dd becomes yyyy-MM.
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

	/**
	 * Adds one zero only to strings shorter than two characters, so "7" becomes "07" and "12"
	 * stays.
	 */
	private String padTwo(String value) {
		return value.length() < 2 ? "0" + value : value;
	}

	/**
	 * A number wheel adapter from minvalue to maxvalue, with text size 24 and a sans-serif
	 * typeface.
	 */
	class BirthdayWheelAdapter extends WheelTextAdapter {

		public BirthdayWheelAdapter(Context context, int minvalue, int maxvalue,
				int index) {
			super(context, minvalue, maxvalue);
			setTextSize(24);
		}

		@Override
		protected void configureTextView(TextView p) {
			super.configureTextView(p);
			p.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public CharSequence getItemText(int index) {
			return super.getItemText(index);
		}
	}
}
