/*
 * Two-pane exam picker. The left list shows the category names passed in as mainList, and the
 * right list shows the exams of the highlighted category, which are fetched from
 * "patientCaseHistory_getExamName.action". Tapping a category re-fetches and moves the highlight.
 * CheckSubListCallback fills exams and the sub adapter through the static setters. Each add button
 * toggles an exam's unit between "1" and "0" and records the change in selectedExams. The save
 * button's SubmitClickListener can reach saveExams through triggerSaveExams, which posts userId
 * and selectedExams as JSON.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.Exam;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.CheckSubListCallback;
import unnamed.GsonUtils;
import unnamed.SubmitClickListener;
import unnamed.SubmitResultCallback;

public class CheckSubListActivity extends ActivitySupport {

	private ArrayList<String> mainList;
	private ArrayList<Exam> exams;
	/**
	 * Created once and never cleared, so toggles made under different categories pile up until
	 * save. Each entry carries only an exam id and its latest unit.
	 */
	private ArrayList<Exam> selectedExams = new ArrayList<Exam>();
	private ListView mainListView;
	private ListView subListView;
	private MainListAdapter mainAdapter;
	private ArrayList<HashMap<String, Object>> mainItems;
	private ItemClickListener itemClickListener;
	private ExamSubListAdapter subAdapter;
	private String userId;
	/**
	 * Index of examName within mainList; it stays 0 when no name matches.
	 */
	private int selectedIndex;
	/**
	 * Row currently drawn in black; it starts at 0 and onCreate moves it to selectedIndex.
	 */
	private int currentIndex = 0;
	private String caseHistoryId = "";

	public static ArrayList<Exam> getExams(CheckSubListActivity activity) {
		return activity.exams;
	}

	public static void setExams(CheckSubListActivity activity, ArrayList<Exam> value) {
		activity.exams = value;
	}

	public static ArrayList<Exam> getSelectedExams(CheckSubListActivity activity) {
		return activity.selectedExams;
	}

	public static ExamSubListAdapter getSubAdapter(CheckSubListActivity activity) {
		return activity.subAdapter;
	}

	public static void setSubAdapter(CheckSubListActivity activity, ExamSubListAdapter value) {
		activity.subAdapter = value;
	}

	public static ListView getSubListView(CheckSubListActivity activity) {
		return activity.subListView;
	}

	public static void triggerSaveExams(CheckSubListActivity activity) {
		activity.saveExams();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_casehistory_checksublist);
		setTitle("自定义分析数据");
		mainListView = (ListView) findViewById(R.id.checksub_listView);
		subListView = (ListView) findViewById(R.id.checksub_listViewsub);
		String examName = "";
		// 接收数据
		Bundle bundle = getIntent().getExtras();
		// Without extras, mainList stays null and the loop below throws. The caller must supply
		// mainList and a non-null examName, since examName.equals is called on every row.
		if (bundle != null) {
			userId = bundle.getString("userId");
			mainList = bundle.getStringArrayList("mainList");
			caseHistoryId = bundle.getString("caseHistoryId");
			examName = bundle.getString("examName");
		}

		mainItems = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < mainList.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", mainList.get(i));
			// "back" holds a color resource id, not a color; MainListAdapter resolves it when
			// drawing. Every row starts grey.
			map.put("back", R.color.text_color_797979);
			// When the name appears more than once, the last match wins.
			if (examName.equals(mainList.get(i)))
				selectedIndex = i;
			mainItems.add(map);
		}
		mainAdapter = new MainListAdapter(CheckSubListActivity.this, mainItems);
		mainListView.setAdapter(mainAdapter);
		mainAdapter.notifyDataSetChanged();

		setRightButton(R.string.save, new SubmitClickListener(this));
		itemClickListener = new ItemClickListener();
		mainListView.setOnItemClickListener(itemClickListener);

		// The exams request is sent before the highlight is set. For example, with selectedIndex
		// 2, row 0 is re-greyed (it already is), currentIndex becomes 2 and row 2 turns black. An
		// empty mainList makes setItemSelected fail on position 0.
		loadExamName(examName);
		if (currentIndex != selectedIndex)
			setItemSelected(mainAdapter, currentIndex, false);
		currentIndex = selectedIndex;
		setItemSelected(mainAdapter, selectedIndex, true);
	}

	private void loadExamName(String itemName) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("examName", itemName);
		params.addBodyParameter("caseHistoryId", caseHistoryId);
		params.addBodyParameter("userId", userId);
		ApiClient.postData(this, "patientCaseHistory_getExamName.action",
				params, new CheckSubListCallback(this));
	}

	/**
	 * Re-fetches exams for the tapped category name, greys the previously highlighted row and
	 * blackens the tapped one. The right list changes only when the callback delivers the new
	 * exams.
	 */
	class ItemClickListener implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			loadExamName(mainItems.get(position).get("name").toString());
			if (currentIndex != position)
				setItemSelected(mainAdapter, currentIndex, false);
			currentIndex = position;
			setItemSelected(mainAdapter, position, true);
		}
	}

	/**
	 * Draws each category map's "name" text in the color stored under "back". A row's view holder
	 * is kept in the view tag so recycled rows skip findViewById.
	 */
	public class MainListAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<HashMap<String, Object>> items;
		private NameViewHolder holder;

		public MainListAdapter(Context context,
				ArrayList<HashMap<String, Object>> items) {
			super();
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new NameViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.view_casehistory_newchartlist_item, null);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.newchartlist_item_text);
				convertView.setTag(holder);
			} else {
				holder = (NameViewHolder) convertView.getTag();
			}
			holder.nameView.setText(items.get(position).get("name").toString());
			holder.nameView.setTextColor(context.getResources().getColor(
					Integer.valueOf(items.get(position).get("back").toString())));
			return convertView;
		}

		class NameViewHolder {
			TextView nameView;
		}
	}

	/**
	 * Lists the exams of the current category with an add button per row. An exam's unit field
	 * doubles as its added flag: "1" means added. The adapter is also the click listener for every
	 * button.
	 */
	public class ExamSubListAdapter extends BaseAdapter implements
			OnClickListener {
		private Context context;
		private ArrayList<Exam> exams;
		private ExamViewHolder holder;

		public ExamSubListAdapter(Context context, ArrayList<Exam> exams) {
			super();
			this.context = context;
			this.exams = exams;
		}

		@Override
		public int getCount() {
			return exams.size();
		}

		@Override
		public Object getItem(int position) {
			return exams.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new ExamViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.view_sublistfragmentadapter_item, null);
				holder.itemText = (TextView) convertView
						.findViewById(R.id.subList_textView);
				holder.buttonLayout = (LinearLayout) convertView
						.findViewById(R.id.subList_btn);
				holder.buttonText = (TextView) convertView
						.findViewById(R.id.sublist_btn_tv);
				holder.buttonIcon = (ImageView) convertView
						.findViewById(R.id.sublist_btn_img);
				convertView.setTag(holder);
			} else {
				holder = (ExamViewHolder) convertView.getTag();
			}
			holder.itemText.setText(exams.get(position).getItem());

			// Uses the holder field, so it must run after this row's holder has been assigned
			// above.
			updateButtonState(position);

			// The position is stored on the button so onClick can find which exam was tapped.
			holder.buttonLayout.setTag(position);
			holder.buttonLayout.setOnClickListener(this);
			return convertView;
		}

		class ExamViewHolder {
			public TextView itemText;
			public LinearLayout buttonLayout;
			public TextView buttonText;
			public ImageView buttonIcon;
		}

		private void updateButtonState(int position) {
			// String.valueOf compares by text, so a null unit reads as "null" and shows as not
			// added.
			if ("1".equals(String.valueOf(exams.get(position).getUnit()))) {
				holder.buttonText.setText("已添加");
				holder.buttonText.setTextColor(context.getResources().getColor(
						R.color.white));
				holder.buttonLayout
						.setBackgroundResource(R.drawable.button_determine);
				holder.buttonIcon.setImageResource(R.drawable.check_ok_icon);
			} else {
				holder.buttonText.setText("添加");
				holder.buttonText.setTextColor(context.getResources().getColor(
						R.color.main_bottom_bar_text2_color));
				holder.buttonLayout
						.setBackgroundResource(R.drawable.index_back_icon);
				holder.buttonIcon.setImageResource(R.drawable.check_add_icon);
			}
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.subList_btn:
				// Stays true while no selectedExams entry with this exam's id exists; when it is
				// still true after the scan, a new entry is appended.
				boolean flag = true;
				// Only the tapped button's own views are restyled here, without
				// notifyDataSetChanged; later redraws match because updateButtonState reads the
				// unit set below.
				LinearLayout selectLayout = (LinearLayout) v;
				int position = (Integer) selectLayout.getTag();
				TextView selectTextView = (TextView) selectLayout
						.findViewById(R.id.sublist_btn_tv);
				ImageView selectImageView = (ImageView) selectLayout
						.findViewById(R.id.sublist_btn_img);

				// An added exam is switched back to not added.
				if ("1".equals(String.valueOf(exams.get(position).getUnit()))) {

					selectTextView.setText("添加");
					selectTextView.setTextColor(context.getResources().getColor(
							R.color.main_bottom_bar_text2_color));
					selectLayout.setBackgroundResource(R.drawable.index_back_icon);
					selectImageView.setImageResource(R.drawable.check_add_icon);

					for (int i = 0; i < selectedExams.size(); i++) {
						if (exams.get(position).getId().equals(selectedExams.get(i))) {
							selectedExams.remove(i);
							break;
						}
					}

					exams.get(position).setUnit("0");

					// If an existing entry's id equals this exam's id, its unit is
					// updated. Otherwise a new id/unit entry is appended, so removals are recorded
					// too. For example, un-adding exam 7 leaves an entry with id 7 and unit "0".
					for (int i = 0; i < selectedExams.size(); i++) {
						if (exams.get(position).getId().equals(selectedExams.get(i)
								.getId())) {
							selectedExams.get(i).setUnit(
									exams.get(position).getUnit());
							flag = false;
						}
					}

					if (flag) {
						Exam param = new Exam();
						param.setId(exams.get(position).getId());
						param.setUnit(exams.get(position).getUnit());
						selectedExams.add(param);
					}

				} else {

					selectTextView.setText("已添加");
					selectTextView.setTextColor(context.getResources().getColor(
							R.color.white));
					selectLayout
							.setBackgroundResource(R.drawable.button_determine);
					selectImageView.setImageResource(R.drawable.check_ok_icon);

					// The add branch mirrors the one above, with unit "1". For example, the first
					// add of exam 7 appends an entry with id 7 and unit "1", and later toggles
					// rewrite that same entry.
					exams.get(position).setUnit("1");
					for (int i = 0; i < selectedExams.size(); i++) {
						if (exams.get(position).getId().equals(selectedExams.get(i)
								.getId())) {
							selectedExams.get(i).setUnit(
									exams.get(position).getUnit());
							flag = false;
						}
					}

					if (flag) {
						Exam param = new Exam();
						param.setId(exams.get(position).getId());
						param.setUnit(exams.get(position).getUnit());
						selectedExams.add(param);
					}

				}

				break;

			}
		}

	}

	/**
	 * Writes black or grey into the row map shared with mainItems, then redraws the list. The
	 * unchecked cast holds because MainListAdapter returns the HashMap stored at that position.
	 */
	private void setItemSelected(MainListAdapter adapter, int position,
			boolean status) {
		HashMap<String, Object> map = (HashMap<String, Object>) adapter
				.getItem(position);
		if (status)
			map.put("back", R.color.black);
		else
			map.put("back", R.color.text_color_797979);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Sends userId and the accumulated selectedExams serialized by Gson; the entries record
	 * un-adds with unit "0" as well as adds. SubmitResultCallback receives the result.
	 */
	private void saveExams() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", userId);
		params.addBodyParameter("exams", GsonUtils.createDefaultGson().toJson(selectedExams));
		ApiClient.postData(this, "patientCaseHistory_saveExamCustom.action", params, new SubmitResultCallback(this));
	}
}
