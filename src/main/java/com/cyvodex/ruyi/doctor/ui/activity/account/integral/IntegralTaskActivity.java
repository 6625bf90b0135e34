/*
 * Lists credit tasks and lets the user act on each one. onCreate builds the list and adapter,
 * posts doctorIntegral_getTask, and adds a rules button, and onResume posts the same request
 * again, so a first launch fetches the list twice. Each row's button is styled by btnStatus and
 * linkText. An active task either claims its prize through doctorIntegral_getTaskPrize or opens
 * its link. finish reports RESULT_OK only when hasCompletedTask is true, and IntegralSignActivity
 * reacts to that by reloading credit details.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account.integral;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.ex.IntegralTaskEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.ApiClient;
import unnamed.LinkOpener;
import unnamed.DialogHelper;
import unnamed.RuleClickListener;
import unnamed.TaskListCallback;
import unnamed.TaskPrizeCallback;

public class IntegralTaskActivity extends ActivitySupport {
	
	private ListView				taskListView;
	private TaskAdapter				taskAdapter;
	/**
	 * It can be swapped through setTaskList. TaskAdapter reads this field on every call, so a
	 * swapped list shows up once the adapter is notified.
	 */
	private List<IntegralTaskEx>	taskList				= new ArrayList<IntegralTaskEx>();
	/**
	 * Set through setHasCompletedTask. It decides the result code returned in finish.
	 */
	private boolean					hasCompletedTask		= false;
	
	public static TaskAdapter getTaskAdapter(IntegralTaskActivity activity) {
		return activity.taskAdapter;
	}
	
	public static List setTaskList(IntegralTaskActivity activity, List taskList) {
		activity.taskList = taskList;
		return taskList;
	}
	
	public static boolean setHasCompletedTask(IntegralTaskActivity activity, boolean hasCompletedTask) {
		activity.hasCompletedTask = hasCompletedTask;
		return hasCompletedTask;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_integral_task);
		setTitle("积分任务");
		initTaskList();
		loadTasks();
		initRightButton();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here also refreshes the list when the user returns from a page opened through
		// a task link.
		loadTasks();
	}
	
	// 加载任务列表
	private void loadTasks() {
		ApiClient.postData(this, "doctorIntegral_getTask.action", null, new TaskListCallback(this));
	}
	
	// 初始化右边按钮
	private void initRightButton() {
		setRightButton("积分说明", new RuleClickListener(this));
	}
	
	// 初始化列表
	private void initTaskList() {
		// rightTitleView comes from ActivitySupport. The text size is set here, before
		// initRightButton runs.
		rightTitleView.setTextSize(13);
		taskListView = (ListView) findViewById(R.id.taskListView);
		taskAdapter = new TaskAdapter(this);
		taskListView.setAdapter(taskAdapter);
	}
	
	/**
	 * A non-static inner class, so it reads the outer taskList directly and does not hold its own
	 * copy.
	 */
	public class TaskAdapter extends BaseAdapter {
		private Context	context;
		
		public TaskAdapter(Context context) {
			this.context = context;
		}
		
		@Override
		public int getCount() {
			return taskList.size();
		}
		
		@Override
		public Object getItem(int position) {
			return taskList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TaskViewHolder holder;
			// Rows are inflated once and then reused through the holder stored in the view's tag.
			if (convertView == null) {
				holder = new TaskViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.view_account_integral_task_listview_item, null);
				holder.contentView = (TextView) convertView.findViewById(R.id.task_content_TextView);
				holder.integralView = (TextView) convertView.findViewById(R.id.task_integral_TextView);
				holder.actionButton = (Button) convertView.findViewById(R.id.task_operation_Button);
				convertView.setTag(holder);
			} else {
				holder = (TaskViewHolder) convertView.getTag();
			}
			final IntegralTaskEx task = taskList.get(position);
			holder.contentView.setText(task.getItemName());
			holder.integralView.setText(task.getRemark());
			holder.actionButton.setText(task.getBtnText());
			String btnStatus = task.getBtnStatus();
			// "1" is active. An empty linkText gets the claim style with white text, and a
			// non-empty one gets the link style with green text. Any btnStatus other than "1" or
			// "0" leaves the reused button's earlier colour, background and listener as they were.
			if ("1".equals(btnStatus)) {
				if (TextUtils.isEmpty(task.getLinkText())) {
					holder.actionButton.setTextColor(Color.WHITE);
					holder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_integral_button_click_get));
				} else {
					holder.actionButton.setTextColor(context.getResources().getColor(R.color.text_color_33cc66));
					holder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_integral_button_click));
				}
				// A fresh listener is attached on every bind, so it always refers to the task at
				// this position.
				holder.actionButton.setOnClickListener(new TaskActionListener(context, task));
			} else if ("0".equals(btnStatus)) {
				holder.actionButton.setTextColor(Color.WHITE);
				holder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_corners_button_press));
				holder.actionButton.setOnClickListener(null);
			}
			return convertView;
		}
	}
	
	/**
	 * Static accessors that expose a listener's private fields.
	 */
	public static IntegralTaskEx getTask(TaskActionListener listener) {
		return listener.task;
	}
	
	public static Context getContext(TaskActionListener listener) {
		return listener.context;
	}
	
	public class TaskActionListener implements OnClickListener {
		private Context			context;
		private IntegralTaskEx	task;
		
		public TaskActionListener(Context context, IntegralTaskEx task) {
			this.context = context;
			this.task = task;
		}
		
		@Override
		public void onClick(View v) {
			// Nothing happens unless the guest check returns false.
			if (!DialogHelper.showGuestDialogIfNeeded(IntegralTaskActivity.this)) {
				// The status is checked again at click time, and "0" ignores the tap. Calling
				// equals on getBtnStatus throws if the status is null.
				if (!task.getBtnStatus().equals("0")) {
					String linkText = task.getLinkText();
					if (TextUtils.isEmpty(linkText)) { // linkText为空时表示领取
						RequestParams params = new RequestParams();
						params.addBodyParameter("integralTaskId", "" + task.getId());
						// The callback gets this listener rather than the activity, so it can
						// reach the task and context through the static accessors.
						ApiClient.postData(context, "doctorIntegral_getTaskPrize.action", params, new TaskPrizeCallback(this));
					} else {// 进入链接
						try {
							LinkOpener.openLink(context, linkText, null);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Caches one row's three child views so that reused rows skip findViewById.
	 */
	class TaskViewHolder {
		TextView	contentView, integralView;
		Button		actionButton;
	}
	
	@Override
	public void finish() {
		if (hasCompletedTask) {
			setResult(RESULT_OK);
		}
		super.finish();
	}
	
}
