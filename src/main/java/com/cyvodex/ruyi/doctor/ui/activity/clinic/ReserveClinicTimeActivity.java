/*
 * Lets a doctor pick which of three day parts (morning, afternoon, evening) are open for booking
 * on each weekday, then saves them to the server. loadSettings asks the server for the current
 * times. addWeekGroup then adds one WeekGroupView per weekday, and each group shares its TimeSlot
 * list with weekSlots, so toggles change the same objects that buildSlotValue reads. On save,
 * saveSettings needs all seven fixed weekday names to be in weekSlots. It builds one string per
 * day and posts the reserve as JSON unless every day is empty.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutPatientReserve;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClinicTimeToggleOffListener;
import unnamed.ClinicTimeToggleOnListener;
import unnamed.GsonUtils;
import unnamed.ApiClient;
import unnamed.DialogHelper;
import unnamed.ReserveResultCallback;
import unnamed.ReserveTimeCallback;
import unnamed.StringUtils;
import unnamed.TimeSlotCheckListener;

/**
 * 医生设置预约门诊时间android界面
 */
public class ReserveClinicTimeActivity extends ActivitySupport implements
        View.OnClickListener {

    /**
     * Weekday names in the order addWeekGroup received them; a repeated name is added again here.
     */
    private List<String> weekNames = new ArrayList<String>();

    /**
     * Maps a weekday name to its three TimeSlot objects. A repeated name replaces the earlier
     * list, but the earlier view stays on screen.
     */
    private Map<String, List<TimeSlot>> weekSlots = new HashMap<String, List<TimeSlot>>();
    private final String[] periodNames = {"上午", "下午", "晚上"};

    /**
     * Left null until set from outside; saveSettings reuses an existing reserve or creates one for
     * doctorId.
     */
    public OutPatientReserve reserve;
    private Long doctorId;
    private LinearLayout weekListLayout;

    private boolean outpatientEnabled = false;

    public boolean getOutpatientEnabled() {
        return outpatientEnabled;
    }

    public void setOutpatientEnabled(boolean outpatientEnabled) {
        this.outpatientEnabled = outpatientEnabled;
    }

    /**
     * Needs a long "id" extra in the launching intent; getExtras() is read with no check.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_reserveclinictime);
        setTitle("设定门诊预约时间");
        setRightButton(R.string.save, this);
        weekListLayout = (LinearLayout) findViewById(R.id.lv_week_list);
        doctorId = getIntent().getExtras().getLong("id");
        loadSettings();
        setOnTouchView(findViewById(R.id.base_MyScrollView));
    }

    /**
     * Joins the labels of the selected slots with commas, e.g. morning and evening selected gives
     * "上午,晚上".
     */
    private String collectSelectedSlots(String weekday) {
        StringBuffer buff = new StringBuffer();
        for (TimeSlot slot : weekSlots.get(weekday)) {
            if (slot.selected) {
                if (buff.length() > 0) {
                    buff.append(",");
                }
                buff.append(slot.label);
            }
        }
        return buff.toString();
    }

    /**
     * Builds three slots in periodNames order. A slot is selected when any comma-separated token
     * of openTimes contains its label, so "上午.0,晚上.0" selects morning and evening. A null
     * openTimes becomes "", which splits to one empty token and selects nothing.
     */
    public void addWeekGroup(String weekNames, String openTimes) {
        String slotNames = openTimes == null ? "" : openTimes;
        String[] openSlots = slotNames.split(",");

        ArrayList<TimeSlot> slots = new ArrayList<TimeSlot>();
        for (int i = 0; i < periodNames.length; i++) {
            TimeSlot slot = new TimeSlot();
            slot.label = periodNames[i];
            slot.selected = false;
            for (int j = 0; j < openSlots.length; j++) {
                if (openSlots[j].contains(slot.label)) {
                    slot.selected = true;
                    break;
                }
            }
            slots.add(slot);
        }
        this.weekNames.add(weekNames);
        this.weekSlots.put(weekNames, slots);
        WeekGroupView weekGroup = new WeekGroupView(this, weekNames, slots);
        weekListLayout.addView(weekGroup);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right://保存时间设定
                saveSettings();
                break;
        }
    }

    /**
     * Each name must match a key given to addWeekGroup, because buildSlotValue reads the map entry
     * without a null check.
     */
    private void saveSettings() {
        String onMonday = buildSlotValue("星期一");
        String onTuesday = buildSlotValue("星期二");
        String onWednesday = buildSlotValue("星期三");
        String thursday = buildSlotValue("星期四");
        String friday = buildSlotValue("星期五");
        String onSaturday = buildSlotValue("星期六");
        String sunday = buildSlotValue("星期天");

        //重新设置时间,将之前的time对象覆盖
        if (reserve == null) {
            reserve = new OutPatientReserve();
            reserve.setDoctorId(doctorId);
        }
        reserve.setOnMonday(onMonday);
        reserve.setOnTuesday(onTuesday);
        reserve.setOnWednesday(onWednesday);
        reserve.setThursday(thursday);
        reserve.setFriday(friday);
        reserve.setOnSaturday(onSaturday);
        reserve.setSunday(sunday);

        // Refuses to save when all seven days are empty and shows a toast instead of sending.
        if (StringUtils.isEmpty(reserve.getOnMonday())
                && StringUtils.isEmpty(reserve.getOnTuesday())
                && StringUtils.isEmpty(reserve.getOnWednesday())
                && StringUtils.isEmpty(reserve.getThursday())
                && StringUtils.isEmpty(reserve.getFriday())
                && StringUtils.isEmpty(reserve.getOnSaturday())
                && StringUtils.isEmpty(reserve.getSunday())) {
            Toast.makeText(this, "开通门诊预约后，必须设置至少一个门诊预约时间", Toast.LENGTH_LONG).show();
        } else {
            // Guests get a dialog from showGuestDialogIfNeeded and no request is sent. Otherwise
            // the whole reserve goes as Gson JSON in "outpatientTimeJson".
            if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
                RequestParams params = new RequestParams();
                params.addBodyParameter("outpatientTimeJson", GsonUtils.createDefaultGson().toJson(reserve));
                ApiClient.postData(this, "doctor_setOutpatientTime.action", params, new ReserveResultCallback(this));
            }
        }

    }

    /**
     * Maps slot index to a fixed token: 0 to "上午.0", 1 to "下午.0", 2 to "晚上.0". Morning and
     * afternoon gives "上午.0,下午.0," and the trailing comma is then trimmed to "上午.0,下午.0". These
     * tokens contain the period labels, so addWeekGroup reads them back as selected.
     */
    private String buildSlotValue(String weekDay) {
        List<TimeSlot> slots = weekSlots.get(weekDay);
        StringBuilder timeBuff = new StringBuilder();
        for (int j = 0; j < slots.size(); j++) {
            if (j == 0 && slots.get(j).selected) {
                //上午
                timeBuff.append("上午.0").append(",");
            }
            if (j == 1 && slots.get(j).selected) {
                //下午
                timeBuff.append("下午.0").append(",");
            }
            if (j == 2 && slots.get(j).selected) {
                //晚上
                timeBuff.append("晚上.0");
            }
        }
        String onMonday = timeBuff.toString();
        if (onMonday != null && onMonday.endsWith(",")) {
            onMonday = onMonday.substring(0, onMonday.length() - 1);
        }
        return onMonday == null ? "" : onMonday;
    }


    /**
     * One day part of one weekday; selected is changed in place by the listeners and read when
     * saving.
     */
    public class TimeSlot {
        public String label;
        public boolean selected = false;

        TimeSlot() {}
    }

    /**
     * Row for one weekday: a title, a select-all toggle, an open toggle and a grid of the slots,
     * all sharing the same slots list.
     */
    public class WeekGroupView extends LinearLayout {

        public final ReserveClinicTimeActivity activity = ReserveClinicTimeActivity.this;

        public ToggleButton openToggle;
        public MyGridView slotGrid;
        public TimeSlotAdapter slotAdapter;

        public WeekGroupView(Context c, String groupName,
                             ArrayList<TimeSlot> slots) {
            super(c);
            LayoutInflater inflater = LayoutInflater.from(c);
            View view = inflater.inflate(R.layout.expandablelistview_group_item,
                    this, true);
            TextView titleView = (TextView) view.findViewById(R.id.mTextWeek);
            titleView.setText(groupName);

            ToggleButton selectAllToggle = (ToggleButton) view
                    .findViewById(R.id.mToggleSelectAll);
            this.openToggle = (ToggleButton) view
                    .findViewById(R.id.mToggleServiceOpen);
            this.slotGrid = (MyGridView) view
                    .findViewById(R.id.expandablelistview_gridView);

            slotAdapter = new TimeSlotAdapter(slots, selectAllToggle);
            slotGrid.setAdapter(slotAdapter);

            View slotContainer = view.findViewById(R.id.ll_times);

            // Both toggle listeners get the same slots, select-all toggle and time container, so
            // either can change the slots and the other toggle.
            selectAllToggle.setOnCheckedChangeListener(new ClinicTimeToggleOnListener(this, ReserveClinicTimeActivity.this, slotContainer, slots, selectAllToggle));

            this.openToggle.setOnCheckedChangeListener(new ClinicTimeToggleOffListener(this, ReserveClinicTimeActivity.this, slotContainer, slots, selectAllToggle));

            // Select-all starts checked only when every slot is selected, and the open toggle
            // starts checked when at least one is. With no slots, select-all is checked and open
            // is not.
            boolean isAllSelected = true;
            boolean hasSelected = false;
            for (TimeSlot slot : slots) {
                if (slot.selected) {
                    hasSelected = true;
                } else {
                    isAllSelected = false;
                }
            }
            // The listeners are attached first, so these starting states pass through them
            // whenever they change a toggle.
            selectAllToggle.setChecked(isAllSelected);
            this.openToggle.setChecked(hasSelected);
        }
    }

    /**
     * Grid adapter over one weekday's slots; it keeps the select-all toggle so a slot listener can
     * reach it through getSelectAllButton.
     */
    public class TimeSlotAdapter extends BaseAdapter {

        public final ReserveClinicTimeActivity activity = ReserveClinicTimeActivity.this;

        private List<TimeSlot> slots;
        /**
         * Overwritten in every getView, so it holds whichever row was bound last.
         */
        private ToggleButton checkBox;
        private ToggleButton selectAllButton;

        public TimeSlotAdapter(List<TimeSlot> slots,
                               ToggleButton selectAllButton) {
            this.slots = slots;
            this.selectAllButton = selectAllButton;
        }

        public List<TimeSlot> getSlots() {
            return slots;
        }

        public ToggleButton getSelectAllButton() {
            return selectAllButton;
        }

        public int getCount() {
            return slots.size();
        }

        public Object getItem(int position) {
            return slots.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ReserveClinicTimeActivity.this)
                        .inflate(R.layout.expandablelistview_gridview_item, null);
            }
            // A reused row's own toggle is bound to the position it now shows, before its state is set.
            this.checkBox = (ToggleButton) convertView
                    .findViewById(R.id.Time_checkBox);
            checkBox.setOnCheckedChangeListener(new TimeSlotCheckListener(this, position));

            // Text on and off are both set to the label, so the toggle shows the day part's name
            // whether it is checked or not.
            checkBox.setChecked(slots.get(position).selected);
            checkBox.setTextOn(slots.get(position).label);
            checkBox.setTextOff(slots.get(position).label);
            checkBox.setText(slots.get(position).label);
            return convertView;
        }
    }

    /**
     * Posts an empty body to "doctor_readOutpatientTime.action"; the reply goes to a
     * ReserveTimeCallback that holds this activity.
     */
    private void loadSettings() {
        RequestParams params = new RequestParams();
        ApiClient.postData(this, "doctor_readOutpatientTime.action", params, new ReserveTimeCallback(this));
    }
}
