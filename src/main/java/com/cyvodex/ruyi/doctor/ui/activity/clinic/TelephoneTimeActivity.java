/*
 * Edits a doctor's weekly phone-consultation hours. onCreate posts a load request whose reply goes
 * to DoctorTimeLoadHandler. addDaySlots, reachable through addDaySlotsOf, turns one day's
 * comma-separated time string into fourteen hourly TimeSlots, stores them in slotsByDay and adds a
 * DayGroupView with a grid of toggles. saveSchedule joins each day's checked slots back into
 * strings on doctorTime and posts them unless all seven are empty. Listener and handler classes
 * reach doctorTime, the submitting flag and these steps through the static accessors.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.cyvodex.ruyi.model.DoctorTime;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AllDayToggleListener;
import unnamed.DayCheckedListener;
import unnamed.DayVisibilityListener;
import unnamed.DialogHelper;
import unnamed.DoctorTimeLoadHandler;
import unnamed.SaveTimeResultHandler;
import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.GsonUtils;

public class TelephoneTimeActivity extends ActivitySupport {

	public static DoctorTime getDoctorTime(TelephoneTimeActivity activity) {
		return activity.doctorTime;
	}

	public static void setDoctorTime(TelephoneTimeActivity activity, DoctorTime doctorTime) {
		activity.doctorTime = doctorTime;
	}

	public static void addDaySlotsOf(TelephoneTimeActivity activity, String dayLabel, String selectedTimes) {
		activity.addDaySlots(dayLabel, selectedTimes);
	}

	public static void saveScheduleOf(TelephoneTimeActivity activity) {
		activity.saveSchedule();
	}

	public static void finishWithResultOf(TelephoneTimeActivity activity, boolean success) {
		activity.finishWithResult(success);
	}

	public static boolean isSubmitting(TelephoneTimeActivity activity) {
		return activity.submitting;
	}

	public static void setSubmitting(TelephoneTimeActivity activity, boolean submitting) {
		activity.submitting = submitting;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_consult);
		setTitle(R.string.TelephoneTimeActivity001);
		weekContainer = (LinearLayout) findViewById(R.id.lv_week_list);
		//控制scrollview不能上下滑动
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		loadSchedule();
	}
	private void loadSchedule() {
		RequestParams params = new RequestParams();
		// If reading the stored doctor throws, the request is still posted, but without doctorId.
		try {
			params.addBodyParameter("doctorId", String.valueOf(AppConfig.loadDoctor().getId()));
		} catch (Exception e) {

		}
		ApiClient.postData(this, "doctorTime_findById.action", params, new DoctorTimeLoadHandler(this));
	}
	/**
	 * Returns early for a guest. joinSelectedSlots looks days up by these exact labels, so each of
	 * the seven must have been added through addDaySlots beforehand, or the lookup yields null.
	 */
	private void saveSchedule() {
		// 返回 是否是游客
		if (DialogHelper.showGuestDialogIfNeeded(mContext))
			return;
		doctorTime.setOnMonday(joinSelectedSlots("星期一"));// 录入"星期一"选中的时间段
		doctorTime.setOnTuesday(joinSelectedSlots("星期二"));
		doctorTime.setOnWednesday(joinSelectedSlots("星期三"));
		doctorTime.setThursday(joinSelectedSlots("星期四"));
		doctorTime.setFriday(joinSelectedSlots("星期五"));
		doctorTime.setOnSaturday(joinSelectedSlots("星期六"));
		doctorTime.setSunday(joinSelectedSlots("星期天"));
		// When every day is empty a toast is shown and no request is sent.
		if (StringUtils.isEmpty(doctorTime.getOnMonday()) && StringUtils.isEmpty(doctorTime.getOnTuesday())
				&& StringUtils.isEmpty(doctorTime.getOnWednesday()) && StringUtils.isEmpty(doctorTime.getThursday())
				&& StringUtils.isEmpty(doctorTime.getFriday()) && StringUtils.isEmpty(doctorTime.getOnSaturday())
				&& StringUtils.isEmpty(doctorTime.getSunday())) {

			showToast(R.string.TelephoneTimeActivity002);
			return;

		} else {
			RequestParams params = new RequestParams();
			String doctoorTimeJson = GsonUtils.createDefaultGson().toJson(doctorTime);
			params.addBodyParameter("doctorTimeJson", doctoorTimeJson);
			ApiClient.postData(this, "doctorTime_update.action", params, new SaveTimeResultHandler(this));
		}

	}
	/**
	 * The result code is RESULT_OK in both cases; the outcome travels in the "result" boolean
	 * extra.
	 */
	private void finishWithResult(boolean success) {
		Intent lIntent = new Intent();
		lIntent.putExtra("result", success);
		setResult(RESULT_OK, lIntent);
		finish();
	}
	/**
	 * Example: 09:00.0 and 11:00.0 checked, 10:00.0 unchecked gives "09:00.0,11:00.0"; the order
	 * follows timeSlots, not the order of clicks.
	 */
	private String joinSelectedSlots(String dayKey) {
		List<TimeSlot> slots = this.slotsByDay.get(dayKey);
		StringBuffer chosenTimes = new StringBuffer();
		for (TimeSlot timeSlot : slots) {
			if (timeSlot.checked) {
				if (chosenTimes.length() > 0) {
					chosenTimes.append(",");
				}
				chosenTimes.append(timeSlot.time);
			}
		}
		return chosenTimes.toString();
	}
	private void addDaySlots(String dayLabel, String selectedTimes) {
		// A null string becomes "", whose split yields one empty element that matches no slot, so
		// every slot starts unchecked.
		String timeArray = selectedTimes != null ? selectedTimes : "";
		String[] seletedTimeArray = timeArray.split(",");
		ArrayList<TimeSlot> daySlots = new ArrayList<TimeSlot>();
		for (int i = 0; i < this.timeSlots.length; i++) {
			TimeSlot cur = new TimeSlot();
			cur.time = this.timeSlots[i];
			cur.checked = false;
			for (int j = 0; j < seletedTimeArray.length; j++) {
				// Matching is exact string equality, so "9:00" would not check the "09:00.0" slot.
				if (seletedTimeArray[j].equals(cur.time)) {
					cur.checked = true;
					break;
				}
			}
			daySlots.add(cur);
		}
		// Adding the same label twice appends it to days again and adds a second view, while the
		// map keeps only the newer list.
		days.add(dayLabel);
		slotsByDay.put(dayLabel, daySlots);

		weekContainer.addView(new DayGroupView(this, dayLabel, daySlots));
	}
	public static List<TimeSlot> getSlots(SlotAdapter adapter) {
		return adapter.slots;
	}

	public static ToggleButton getSelectAllToggle(SlotAdapter adapter) {
		return adapter.selectAllToggle;
	}

	// 每个grid的适配器
	public class SlotAdapter extends BaseAdapter {

		public final TelephoneTimeActivity activity = TelephoneTimeActivity.this;

		private ToggleButton selectAllToggle;
		private ToggleButton checkBox;
		private List<TimeSlot> slots;

		/**
		 * Keeps the very list stored in slotsByDay, so state changed on these TimeSlot objects is
		 * what joinSelectedSlots reads.
		 */
		public SlotAdapter(List<TimeSlot> slots, ToggleButton selectAll) {
			this.slots = slots;
			this.selectAllToggle = selectAll;
		}

		@Override
		public int getCount() {

			return this.slots.size();
		}

		@Override
		public Object getItem(int position) {

			return this.slots.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = LayoutInflater.from(TelephoneTimeActivity.this).inflate(R.layout.expandablelistview_gridview_item,
						null);
			}
			// A reused cell's own toggle is bound to the position it now shows, before its state is set.
			checkBox = (ToggleButton) convertView.findViewById(R.id.Time_checkBox);// 每个小格子
			checkBox.setOnCheckedChangeListener(new DayCheckedListener(this, position));

			checkBox.setChecked(slots.get(position).checked);
			checkBox.setTextOn(slots.get(position).time);// 点击选中时 切换 文字
			checkBox.setTextOff(slots.get(position).time);// 点击非选中状态 切换 文字
			checkBox.setText(slots.get(position).time);// 获取格子内的时间区域
			return convertView;
		}

	}
	// 每个group的视图
	public class DayGroupView extends LinearLayout {

		public final TelephoneTimeActivity activity = TelephoneTimeActivity.this;

		public MyGridView gridView;
		public SlotAdapter adapter;
		public ToggleButton openToggle;// 服务开启标识（一般在GroupItem中）

		public DayGroupView(Context context, String day, ArrayList<TimeSlot> slots) {
			super(context);
			// The layout is inflated into this view itself because attachToRoot is true.
			View view = LayoutInflater.from(context).inflate(R.layout.expandablelistview_group_item, this, true);
			TextView week = (TextView) view.findViewById(R.id.mTextWeek);
			week.setText(day);
			final ToggleButton selectAllToggle = (ToggleButton) view.findViewById(R.id.mToggleSelectAll);
			openToggle = (ToggleButton) view.findViewById(R.id.mToggleServiceOpen);
			gridView = (MyGridView) view.findViewById(R.id.expandablelistview_gridView);// 获取所有小格子
			adapter = new SlotAdapter(slots, selectAllToggle);
			gridView.setAdapter(adapter);
			final View gridLayout = view.findViewById(R.id.ll_times);
			selectAllToggle.setOnCheckedChangeListener(new AllDayToggleListener(this, TelephoneTimeActivity.this, gridLayout, slots,
					selectAllToggle));
			openToggle.setOnCheckedChangeListener(new DayVisibilityListener(this, TelephoneTimeActivity.this, gridLayout, slots,
					selectAllToggle));
			// checkedCount is incremented for unchecked slots. Example: all fourteen checked gives
			// 0, so select-all is turned on; one unchecked turns it off.
			int checkedCount = 0;
			boolean hasOpenSlot = false;
			for (TimeSlot timeSlot : slots) {
				if (timeSlot.checked) {
					hasOpenSlot = true;
				} else {
					checkedCount++;
				}
			}
			if (checkedCount > 0) {
				selectAllToggle.setChecked(false);
			} else {
				selectAllToggle.setChecked(true);
			}

			// The service toggle is on when at least one slot is checked. Both listeners are
			// attached above, so these setChecked calls can trigger them.
			openToggle.setChecked(hasOpenSlot);

		}

	}
	private LinearLayout weekContainer;

	// 一个小格子数据模型
	public class TimeSlot {
		public String time;
		public boolean checked = false;

		TimeSlot() {
		}
	}
	private DoctorTime doctorTime;
	private List<String> days = new ArrayList<String>();
	private Map<String, List<TimeSlot>> slotsByDay = new HashMap<String, List<TimeSlot>>();
	/**
	 * Fourteen hourly values from 09:00.0 to 22:00.0, compared literally with the server strings
	 * and sent back in the same form.
	 */
	private final String[] timeSlots = { "09:00.0", "10:00.0", "11:00.0", "12:00.0", "13:00.0", "14:00.0", "15:00.0", "16:00.0",
			"17:00.0", "18:00.0", "19:00.0", "20:00.0", "21:00.0", "22:00.0", };
	/**
	 * Read and written only through isSubmitting and setSubmitting.
	 */
	private boolean submitting = false;
}
