/*
 * Shows the current user's new-friend records from the local chat store (ChatDao) in a
 * pull-to-refresh list, ten at a time, and lets the doctor accept, ignore or add each one.
 * onResume rebuilds the views and calls loadFriendList. That fills the single friends list, which
 * the adapter, the scroll listener and the request callbacks all read by position. onRefresh goes
 * back to the first page, and onLoadMore appends the next page to displayedFriends before copying
 * it into friends. Accept and add requests go through ContactManager with a FriendRequestCallback;
 * ignore requests are posted directly and handled by IgnoreRequestCallback.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.ContactManager;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.FriendRequestCallback;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.NewFriendScrollListener;
import unnamed.NewFriendsSearchClickListener;
import unnamed.SlidingLayoutStack;
import unnamed.StringUtils;

/**
 * 新的朋友
 **/
public class NewFriendsActivity extends ActivitySupport implements View.OnClickListener,
        XListView.RefreshListener {
	private XListView listView;
	private LinearLayout searchLayout, mobileContactLayout, addPeerLayout, addPatientLayout;
	private FriendAdapter adapter;
	/**
	 * One instance for the activity's whole life, handed to the scroll listener in initViews, so
	 * every reload clears and refills it instead of replacing it.
	 */
	private List<TbNewFriend> friends = new ArrayList<TbNewFriend>();// 加载的朋友列表
	private int pageIndex = 1;// 当前所在页
	/**
	 * Used both as the size of the first page and as the step that onLoadMore adds.
	 */
	private int pageSize = 10;// 每页的大小
	/**
	 * Holds the records shown so far: on the first page it is either allFriends itself or a
	 * subList of allFriends's first pageSize entries.
	 */
	List<TbNewFriend> displayedFriends;// 展示的朋友
	List<TbNewFriend> allFriends;// 本地的朋友
	NewFriendScrollListener scrollListener;
	/**
	 * Set by openFriend so onActivityResult can re-read just that row.
	 */
	private int clickedPosition;
	private Boolean firstLoad = true;

	/**
	 * Returns null until a load has produced at least one row, because the adapter is only created
	 * in loadFriendList or onRefresh when friends is not empty.
	 */
	public static FriendAdapter getFriendAdapter(NewFriendsActivity activity) {
		return activity.adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_newfriends);
		setTitle("新的朋友");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so listeners are rebound, a new scroll listener is made and all
		// records are marked read each time the screen comes back to the front.
		initViews();
		loadFriendList();
	}

	/**
	 * Rebuilds page one from ChatDao. With 23 records the first 10 are shown and pull-to-load
	 * stays on. With 7 records all 7 are shown and it is off. With exactly 10 the >= test keeps it
	 * on, and the next onLoadMore turns it off when it finds the sizes equal.
	 */
	private void loadFriendList() {
		if (friends != null) {
			friends.clear();
			allFriends = ChatDao.getNewFriends();
			if (allFriends != null && allFriends.size() >= pageSize) {
				displayedFriends = allFriends.subList(0, pageSize);
				listView.setPullLoadEnable(true);
			} else {
				displayedFriends = allFriends;
				listView.setPullLoadEnable(false);
			}
			if (displayedFriends != null) {
				for (TbNewFriend friend : displayedFriends) {
					friends.add(friend);
				}
			}
			if (firstLoad) {
				if (friends.size() == 0) {
					listView.setPullLoadEnable(false);
				}
				firstLoad = false;
			}

			// A fresh adapter is set whenever there are rows. When there are none, an existing
			// adapter is only notified, so the list shows empty.
			if (friends != null && friends.size() > 0) {
				adapter = new FriendAdapter();
				listView.setAdapter(adapter);
				if (scrollListener != null) {
					// The scroll listener is flagged the same way after every reload, in
					// loadFriendList, onRefresh and onLoadMore alike.
					scrollListener.setInitialLoad(true);
				}
			} else if (adapter != null) {
				adapter.notifyDataSetChanged();
			}

		}
	}

	private void initViews() {
		listView = (XListView) findViewById(R.id.newfriends_listView);
		listView.setRefreshListener(this);
		listView.setRefreshTime("刚刚");
		searchLayout = (LinearLayout) findViewById(R.id.newfriends_layout_edit);
		mobileContactLayout = (LinearLayout) findViewById(R.id.newfriends_layout1);
		addPeerLayout = (LinearLayout) findViewById(R.id.newfriends_layout2);
		addPatientLayout = (LinearLayout) findViewById(R.id.newfriends_layout3);

		searchLayout.setOnClickListener(this);
		mobileContactLayout.setOnClickListener(this);
		addPeerLayout.setOnClickListener(this);
		addPatientLayout.setOnClickListener(this);
		// The back button reports to onClick, which finishes with RESULT_OK.
		mButtonBack.setOnClickListener(this);
		((ImageView) findViewById(R.id.titlebar_right_search)).setOnClickListener(new NewFriendsSearchClickListener(this));
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		// The scroll listener gets the same friends list object the adapter reads.
		scrollListener = new NewFriendScrollListener(this, listView, friends);
		listView.setOnScrollListener(scrollListener);
		// 将当前用户新朋友的记录全部标记为已读
		ChatDao.markAllFriendsRead();

	}
	
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回按钮
		case R.id.title_bar_back:
			// The result is set before finish so the calling screen receives RESULT_OK.
			setResult(RESULT_OK);
			finish();
			break;
		// 搜索好友
		case R.id.newfriends_layout_edit:
			startActivity(new Intent(this, SearchDoctorActivity.class));
			break;
		// 添加手机联系人
		case R.id.newfriends_layout1:
			// Mobile contacts open directly in preview mode, or once the stored flag equals the
			// literal "true", which PhoneBookAuthActivity writes. A missing flag or any other
			// value leads to the authorisation screen.
			if (DoctorApplication.isTravelPreview()) {
				startActivity(new Intent(this, MobileContactActivity.class));
			} else if ("true".equals(AppStorageUtil.getString("isAllowGetMobileContactStr"))) {
				startActivity(new Intent(this, MobileContactActivity.class));
			} else {
				startActivity(new Intent(this, PhoneBookAuthActivity.class));
			}
			break;
		// 添加同行
		case R.id.newfriends_layout2:
			startActivity(new Intent(this, AddPeerActivity.class));
			break;
		// 添加病友
		case R.id.newfriends_layout3:
			startActivity(new Intent(this, AddPatientActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// 退出时释放列表
		friends.clear();
		super.onDestroy();
	}

	public void openFriend(int position) {
		// The position is remembered before leaving, so a later result can update that row in
		// place.
		this.clickedPosition = position;
		TbNewFriend friend = friends.get(position);
		String userType = friend.getType();// 新朋友是医生还是病友
		ContactManager.openContact(this, friend.getId(), friend.getType());
	}

	/**
	 * Static entry point so that request callbacks outside the adapter can redraw a row's
	 * buttons.
	 */
	public static void refreshButtonsOf(FriendAdapter adapter, ViewHolder holder, int position) {
		adapter.refreshButtons(holder, position);
	}

	/**
	 * Binds rows from friends by position. Each bind creates new click listeners that carry that
	 * position and the row's holder, so later clicks and request callbacks act on that index.
	 */
	public class FriendAdapter extends BaseAdapter implements View.OnClickListener {

		public final NewFriendsActivity activity = NewFriendsActivity.this;

		@Override
		public void onClick(View v) {

		}
		
		/**
		 * parseJsonData stores the response's "message" field, then processData acts on it. "OK"
		 * marks the record ignored (status "4") and saves it as read; "NG" shows a toast; any
		 * other message does nothing.
		 */
		class IgnoreRequestCallback extends ApiClient.DefaultRequestListener
	    {
	        String message = "";
	        private int position;
	        private TbNewFriend friend;
	        private ViewHolder holder;

	        IgnoreRequestCallback(int position, TbNewFriend friend, ViewHolder holder)
	        {
	            this.position = position;
	            this.friend = friend;
	            this.holder = holder;
	        }

	        @Override
	        public void parseJsonData(String data)
	                throws JSONException
	        {
	            JSONObject json = new JSONObject(data);
	            this.message = json.optString("message");
	        }

	        @Override
	        public void processData(String data)
	        {
	            if ("OK".equalsIgnoreCase(this.message)) {
	                this.friend.setAddStatus("4");
	                ChatDao.markFriendRead(this.friend);
	                // The row is redrawn only if that index still holds the very same object
	                // (compared with ==), since friends may have been cleared and refilled while
	                // the request was in flight.
	                if (this.position < friends.size() && friends.get(this.position) == this.friend) {
	                    // 5 - 1 gives "4", the same ignored status set on the record above.
	                    friends.get(this.position).setAddStatus(String.valueOf(5 - 1));
	                    NewFriendsActivity.refreshButtonsOf(FriendAdapter.this,this.holder, this.position);
	                }
	                // Redraws all rows even when the index check fails, because the record object
	                // itself was already updated.
	                FriendAdapter.this.notifyDataSetChanged();
	            } else if ("NG".equalsIgnoreCase(this.message)) {
	                NewFriendsActivity.this.showToast("失败，请稍后再试。");
	            }
	        }
	    }

		/**
		 * Handles taps on the row body and on its three buttons, using the position and holder
		 * captured when the row was bound.
		 */
		class ItemClickListener implements View.OnClickListener {

			private int position;
			private ViewHolder holder;

			public ItemClickListener(int position, ViewHolder holder) {
				this.position = position;
				this.holder = holder;
			}

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				// 好友
				case R.id.view_contact_newfriend_list_item_content:
					// Opening a contact and ignoring a request are both skipped when isFastClick
					// reports a repeated tap.
					if (!DialogHelper.isFastClick(mContext)) {
						openFriend(position);
					}
					break;
				// 忽略
				case R.id.newfriends_ignore_btn:
					if (!DialogHelper.isFastClick(NewFriendsActivity.this)) {
						sendIgnoreRequest(friends.get(position), holder, position);
					}
					break;
				// 接受
				case R.id.newfriends_add_btn2:
					// Statuses "1" (added), "4" (ignored) and "3" (waiting) do nothing; any other
					// status, such as "0" shown as 接受, sends the add request.
					if ("1".equals(friends.get(position).getAddStatus())
							|| "4".equals(friends.get(position).getAddStatus())
							|| "3".equals(friends.get(position).getAddStatus())) {
					} else {
						sendAddRequest(friends.get(position), holder, position);
					}
					break;
				// Same rule for the add button, which refreshButtons shows for status "2".
				case R.id.newfriends_initiative_add_btn:
					if ("1".equals(friends.get(position).getAddStatus())
							|| "4".equals(friends.get(position).getAddStatus())
							|| "3".equals(friends.get(position).getAddStatus())) {
					} else {
						sendAddRequest(friends.get(position), holder, position);
					}
					break;
				default:
					break;
				}
			}
		}

		@Override
		public int getCount() {
			return friends.size();
		}

		@Override
		public Object getItem(int position) {
			return friends.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Uses the holder pattern: views are looked up once per inflated row and cached in its
		 * tag, so a recycled row must have every field reset below.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(NewFriendsActivity.this).inflate(
						R.layout.view_contact_newfriends_listview_item, null);
				holder.patientLayout = (LinearLayout) convertView.findViewById(R.id.newFriends_item_Patientlayout);
				holder.doctorLayout = (LinearLayout) convertView.findViewById(R.id.newFriends_item_Doctorlayout);
				holder.avatarImage = (CircleImageView) convertView.findViewById(R.id.imageView_haed);
				holder.doctorName = (TextView) convertView.findViewById(R.id.newFriends_item_doctorName);
				holder.patientName = (TextView) convertView.findViewById(R.id.newFriends_item_patientName);
				holder.profession = (TextView) convertView.findViewById(R.id.newFriends_item_profession);
				holder.addButton = (Button) convertView.findViewById(R.id.newfriends_add_btn2);
				holder.ignoreButton = (Button) convertView.findViewById(R.id.newfriends_ignore_btn);
				holder.doctorSource = (TextView) convertView.findViewById(R.id.newFriends_item_doctorsource);
				holder.patientSource = (TextView) convertView.findViewById(R.id.newFriends_item_patientsource);
				holder.addLayout = (LinearLayout) convertView.findViewById(R.id.addLayout);
				holder.receiverLayout = (LinearLayout) convertView.findViewById(R.id.receiverlayout);
				holder.initiativeAddButton = (Button) convertView.findViewById(R.id.newfriends_initiative_add_btn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			String filePath = friends.get(position).getIconUrl();
			holder.avatarImage.setTag(position);// 将position保存在头像控件中
			
			// The icon path is taken relative to AppConfig.FILE_DIR. The loader is called only if
			// that file exists; otherwise, or for an empty path, the default avatar is shown.
			if (!TextUtils.isEmpty(filePath)) {
				File file = new File(AppConfig.FILE_DIR+filePath);
				if (!file.exists()) {
					holder.avatarImage.setImageDrawable(SlidingLayoutStack
							.getDefaultAvatar());
				} else {
					ImageLoaderHelper.loadAvatar(holder.avatarImage, filePath);
				}
			} else {
				holder.avatarImage.setImageDrawable(SlidingLayoutStack
						.getDefaultAvatar());
			}
			TbNewFriend friendBean =friends.get(position);
			// The remark overwrites the record's own name, so the change stays on that shared
			// object for later binds and callbacks.
			if(!StringUtils.isEmpty(friendBean.getRemark())){
				friendBean.setName(friendBean.getRemark());
			}
			
			// Type "1" shows the doctor layout with profession; every other type shows the patient
			// layout.
			if("1".equals(friends.get(position).getType())){
				holder.doctorLayout.setVisibility(View.VISIBLE);
				holder.patientLayout.setVisibility(View.GONE);
				holder.doctorName.setText(friends.get(position).getName());
				holder.profession.setText(friends.get(position).getProfession());
				if(!StringUtils.isEmpty(friends.get(position).getAuthentication())){
					holder.doctorSource.setText(friends.get(position).getAuthentication());
				}else{
					holder.doctorSource.setText(friends.get(position).getSourceName());
				}
				
			}else{
				holder.doctorLayout.setVisibility(View.GONE);
				holder.patientLayout.setVisibility(View.VISIBLE);
				// A patient with no name is shown as 匿名患者.
				if(!StringUtils.isEmpty(friends.get(position).getName())){
					holder.patientName.setText(friends.get(position).getName());
				}else{
					holder.patientName.setText("匿名患者");
				}
				// The authentication text wins over the source name when both exist, the same as
				// for doctors.
				if(!StringUtils.isEmpty(friends.get(position).getAuthentication())){
					holder.patientSource.setText(friends.get(position).getAuthentication());
				}else{
					holder.patientSource.setText(friends.get(position).getSourceName());
				}
			}

			// Buttons and listeners are reset on every bind because convertView may be a recycled
			// row from another position.
			refreshButtons(holder, position);
			convertView.setOnClickListener(new ItemClickListener(position, holder));
			holder.addButton.setOnClickListener(new ItemClickListener(position, holder));
			holder.ignoreButton.setOnClickListener(new ItemClickListener(position, holder));
			holder.initiativeAddButton.setOnClickListener(new ItemClickListener(position, holder));
			return convertView;
		}
		
		/**
		 * Maps the status string to the row's buttons: "1" added, "0" accept plus ignore, "4"
		 * ignored, "2" the separate add layout, "3" waiting. For any other status, or a position
		 * past the end, only the ignore button is set visible and the rest keeps the recycled
		 * row's state.
		 */
		private void refreshButtons(final ViewHolder holder, final int position) {
				holder.ignoreButton.setVisibility(View.VISIBLE);
				if (position < friends.size()) {
					// String.valueOf turns a null status into "null", which matches no branch.
					if ("1".equals(String.valueOf(friends.get(position).getAddStatus()))) {// 已添加
						holder.receiverLayout.setVisibility(View.VISIBLE);
						holder.addLayout.setVisibility(View.GONE);
						holder.ignoreButton.setVisibility(View.GONE);
						holder.addButton.setText("已添加");
						holder.addButton.setTextColor(getResources().getColor(
								R.color.text_color_797979));
						holder.addButton.setBackgroundDrawable(null);
					} else if ("0".equals(String.valueOf(friends.get(position).getAddStatus()))) {// 接受
						holder.receiverLayout.setVisibility(View.VISIBLE);
						holder.addLayout.setVisibility(View.GONE);
						holder.ignoreButton.setVisibility(View.VISIBLE);
						holder.addButton.setText("接受");
						holder.addButton.setTextColor(getResources().getColor(
								R.color.white));
						holder.addButton
								.setBackgroundResource(R.drawable.button_determine_onclick);
					} else if ("4".equals(String.valueOf(friends.get(position).getAddStatus()))) {// 已忽略
						holder.receiverLayout.setVisibility(View.VISIBLE);
						holder.addLayout.setVisibility(View.GONE);
						holder.ignoreButton.setVisibility(View.GONE);
						holder.addButton.setText("已忽略");
						holder.addButton.setTextColor(getResources().getColor(
								R.color.text_color_797979));
						holder.addButton.setBackgroundDrawable(null);
					} else if ("2".equals(String.valueOf(friends.get(position).getAddStatus()))) {// 添加
						holder.ignoreButton.setVisibility(View.GONE);
						holder.addLayout.setVisibility(View.VISIBLE);
						holder.receiverLayout.setVisibility(View.GONE);
						holder.initiativeAddButton.setTextColor(getResources().getColor(
								R.color.white));
						holder.initiativeAddButton.setBackgroundResource(R.drawable.button_determine_onclick);
						holder.initiativeAddButton.setText("添加");
					
					} else if ("3".equals(String.valueOf(friends.get(position).getAddStatus()))) {// 等待验证
						holder.receiverLayout.setVisibility(View.VISIBLE);
						holder.addLayout.setVisibility(View.GONE);
						holder.ignoreButton.setVisibility(View.GONE);
						holder.addButton.setText("等待验证");
						holder.addButton.setTextColor(getResources().getColor(
								R.color.text_color_797979));
						holder.addButton.setBackgroundDrawable(null);
					}
				}

		}

		/**
		 * Hands the friend's id and type, with an empty string, to ContactManager.addContactGroup.
		 * The FriendRequestCallback gets this adapter, the record, the holder and the position so
		 * it can update the row.
		 */
		private void sendAddRequest(final TbNewFriend friend, final ViewHolder holder,
				final int position) {
			RequestParams params = new RequestParams();
			ContactGroup friendRequestBean = new ContactGroup();
			friendRequestBean.setAccountId(Long.valueOf(friend.getId()));
			friendRequestBean.setAccountType(friend.getType());
			ContactManager.addContactGroup(NewFriendsActivity.this.mContext, friend.getId(), friend.getType(), "",
							new FriendRequestCallback(this, friend, holder, position));
		}

		/**
		 * Posts the friend's id and type, serialised with Gson, as the form field
		 * contactGroupJson. The response goes to IgnoreRequestCallback for this position.
		 */
		private void sendIgnoreRequest(final TbNewFriend friend, final ViewHolder holder,
				final int position) {
			final String url = "contact_ignoreFriendRequest.action";
			RequestParams params = new RequestParams();
			ContactGroup friendRequestBean = new ContactGroup();
			friendRequestBean.setAccountId(Long.valueOf(friend.getId()));
			friendRequestBean.setAccountType(friend.getType());
			params.addBodyParameter("contactGroupJson", GsonUtils.getGson().toJson(friendRequestBean));
			ApiClient.postData(NewFriendsActivity.this, url, params,
					new IgnoreRequestCallback(position, friend, holder));
		}


	}


	/**
	 * One per inflated row, stored as that row's tag by getView.
	 */
	public class ViewHolder {
		private CircleImageView avatarImage;
		private LinearLayout doctorLayout,patientLayout;
		private TextView doctorName, patientName,profession, extraText,doctorSource,patientSource;
		private Button addButton;
		private Button ignoreButton;
		private Button initiativeAddButton ;
		private LinearLayout receiverLayout ,addLayout;
	}

	/**
	 * Unlike loadFriendList, exactly 10 records are shown in full with pull-to-load off (<= here),
	 * and an existing adapter is reused and notified instead of replaced.
	 */
	@Override
	public void onRefresh() {
		// 下拉刷新获取第一页
		friends.clear();
		allFriends = ChatDao.getNewFriends();
		if (allFriends == null || allFriends.size() <= pageSize) {
			displayedFriends = allFriends;
			listView.setPullLoadEnable(false);
		} else {
			displayedFriends = allFriends.subList(0, pageSize);
			listView.setPullLoadEnable(true);
		}
		for (TbNewFriend friend : displayedFriends) {
			friends.add(friend);
		}
		if (friends != null && friends.size() > 0) {

			if (scrollListener != null) {
				scrollListener.setInitialLoad(true);
			}
			if (adapter == null) {
				adapter = new FriendAdapter();
				listView.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();
		}
		finishLoading();
	}

	@Override
	public void onLoadMore() {
		// 获取加载更多
		allFriends = ChatDao.getNewFriends();

		if (allFriends != null) {
			// Worked example with 23 records and 10 shown: 10 + 10 = 20 is less than 23, so items
			// 10 to 19 are added and loading stays on. On the next call 20 + 10 >= 23 adds items
			// 20 to 22 and turns it off. After that the sizes are equal and only loading is
			// switched off.
			if (displayedFriends.size() == allFriends.size()) {// 本地朋友已全部加载
				listView.setPullLoadEnable(false);
			} else {
				friends.clear();
				if (displayedFriends.size() < allFriends.size()) {
					if (displayedFriends.size() + pageSize >= allFriends.size()) {// 最后一页
						displayedFriends.addAll(displayedFriends.size(), allFriends.subList(
								displayedFriends.size(), allFriends.size()));
						listView.setPullLoadEnable(false);
					} else {
						displayedFriends.addAll(displayedFriends.size(), allFriends.subList(
								displayedFriends.size(), displayedFriends.size() + pageSize));
						listView.setPullLoadEnable(true);
					}

					for (TbNewFriend friend : displayedFriends) {
						friends.add(friend);
					}

					if (scrollListener != null) {
						scrollListener.setInitialLoad(true);
					}
					adapter.notifyDataSetChanged();
				}
			}
		}
		finishLoading();
	}

	/**
	 * Stops both indicators whichever one started, and stamps the current time as the last
	 * refresh.
	 */
	private void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// On RESULT_OK the whole list reloads. On 1000 only the record at clickedPosition is
		// re-read by id and replaced, then all rows are redrawn.
		case 9:
			if (RESULT_OK == resultCode) {
				loadFriendList();
			} else if (resultCode == 1000) {// 表示朋友关系有变化
				TbNewFriend friend = ChatDao.getNewFriend(friends.get(clickedPosition).getId());
				friends.set(clickedPosition, friend);
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Same as getFriendAdapter; it returns null until the adapter exists.
	 */
	public static FriendAdapter getAdapter(NewFriendsActivity activity) {
		return activity.adapter;
	}
}
