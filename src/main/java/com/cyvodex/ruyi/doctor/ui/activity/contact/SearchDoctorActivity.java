/*
 * A doctor search screen. The typed keyword is posted to "contact_searchContact.action", and the
 * matching doctors are listed with a per-row add or accept button. The results live in doctorList,
 * which this activity owns. The list is filled, and the adapter installed, by callback classes in
 * another package; they reach the fields through the static accessors below. The add button hands
 * the row position to SearchDoctorAddCallback. A result for request code 7979 writes a new add
 * status into the row at selectedPosition and redraws the list.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ContactManager;
import unnamed.DialogHelper;
import unnamed.DoctorItemClickListener;
import unnamed.DoctorKeyListener;
import unnamed.DoctorListLoadCallback;
import unnamed.ImageLoaderHelper;
import unnamed.SearchDoctorAddCallback;
import unnamed.SearchDoctorClickCallback;
import unnamed.SearchDoctorTextWatcher;
import unnamed.StringUtils;

/**
 * 搜索加为同行
 * 
 */
public class SearchDoctorActivity extends ActivitySupport implements
		View.OnClickListener {

	private ListView listView;
	private ArrayList<ContactGroupEx> doctorList = new ArrayList<ContactGroupEx>();
	/**
	 * Index into doctorList of the row that onActivityResult updates. It starts at 0 and changes
	 * only through setSelectedPosition, so the row must be chosen before a 7979 result arrives.
	 */
	private int selectedPosition = 0;
	private EditText editText;
	private TableRow backRow, deleteRow, searchRow;
	private ImageView deleteButton, searchButton;
	/**
	 * Null until setDoctorListAdapter is called, because this class never assigns it otherwise.
	 * searchDoctors checks for null; onActivityResult calls it directly.
	 */
	private SearchDoctorAdapter adapter;

	// 供外部回调类访问
	public static int getSelectedPosition(SearchDoctorActivity activity) {
		return activity.selectedPosition;
	}

	/**
	 * Returns the position it stored, so a caller can use the assignment as an expression.
	 */
	public static int setSelectedPosition(SearchDoctorActivity activity, int position) {
		activity.selectedPosition = position;
		return position;
	}

	public static SearchDoctorAdapter setDoctorListAdapter(SearchDoctorActivity activity,
			SearchDoctorAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static ArrayList<ContactGroupEx> getDoctorList(SearchDoctorActivity activity) {
		return activity.doctorList;
	}

	public static Context getActivityContext(SearchDoctorActivity activity) {
		return activity.mContext;
	}

	public static TableRow getSearchRow(SearchDoctorActivity activity) {
		return activity.searchRow;
	}

	public static SearchDoctorAdapter getDoctorListAdapter(SearchDoctorActivity activity) {
		return activity.adapter;
	}

	public static ListView getDoctorListView(SearchDoctorActivity activity) {
		return activity.listView;
	}

	public static void showUserNotExist(SearchDoctorActivity activity) {
		activity.showUserNotExistDialog();
	}

	public static TableRow getDeleteRow(SearchDoctorActivity activity) {
		return activity.deleteRow;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_searchdoctor);
		initViews();

		// Row taps and key events in the search box go to listener objects that hold this activity
		// and work through the static accessors above.
		listView.setOnItemClickListener(new DoctorItemClickListener(this));
		editText.setOnKeyListener(new DoctorKeyListener(this));

	}

	/**
	 * Clears the old results and refreshes any adapter before the request is sent, so stale rows
	 * vanish while the search runs. DoctorListLoadCallback receives the response.
	 */
	private void searchDoctors(String key) {
		doctorList.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("key", key);
		ApiClient.postData(this, "contact_searchContact.action", params,
				new DoctorListLoadCallback(this));
	}

	private void showUserNotExistDialog() {
		DialogHelper.showTextConfirm(this, "用户不存在", "", "确定",
				new SearchDoctorClickCallback(this));
	}

	private void initViews() {

		setOnTouchView(findViewById(R.id.searchdoctor_listView));
		listView = (ListView) findViewById(R.id.searchdoctor_listView);
		editText = (EditText) findViewById(R.id.searchDoctor_editText);
		backRow = (TableRow) findViewById(R.id.searchDoctor_title_bar_back);
		deleteRow = (TableRow) findViewById(R.id.tr_searchDoctor_delete);
		deleteButton = (ImageView) findViewById(R.id.searchDoctor_delete);
		searchRow = (TableRow) findViewById(R.id.tr_searchDoctorDoctor_searchDoctor);
		searchButton = (ImageView) findViewById(R.id.searchDoctorDoctor_searchDoctor);

		// The clear row starts hidden, and onClick hides it again after emptying the text.
		deleteRow.setVisibility(View.INVISIBLE);
		editText.addTextChangedListener(new SearchDoctorTextWatcher(this));
		backRow.setOnClickListener(this);
		deleteRow.setOnClickListener(this);
		searchRow.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// The table row and the icon inside it share each case, so a tap on either one does the
		// same thing.
		switch (v.getId()) {
		case R.id.searchDoctor_title_bar_back:
			this.finish();
			break;
		case R.id.tr_searchDoctor_delete:
		case R.id.searchDoctor_delete:
			editText.setText("");
			deleteRow.setVisibility(View.INVISIBLE);
			break;
		case R.id.tr_searchDoctorDoctor_searchDoctor:
		case R.id.searchDoctorDoctor_searchDoctor:
			// An empty keyword shows a toast and sends no request.
			if (StringUtils.isEmpty(editText.getText().toString())) {
				showToast("请输入搜索关键字");
				return;
			}
			searchDoctors(editText.getText().toString());
			break;
		}
	}

	/**
	 * Binds doctorList of the enclosing activity directly, so any change to that list needs
	 * notifyDataSetChanged. This adapter is also the single click listener for every row's add
	 * button.
	 */
	public class SearchDoctorAdapter extends BaseAdapter implements
			View.OnClickListener {

		/**
		 * Exposes the enclosing activity to code that holds only the adapter, such as
		 * SearchDoctorAddCallback, which receives this adapter in onClick.
		 */
		public final SearchDoctorActivity activity = SearchDoctorActivity.this;

		@Override
		public int getCount() {
			return doctorList.size();
		}

		@Override
		public Object getItem(int position) {
			return doctorList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is the position itself, so it has no meaning beyond the current contents
			// of doctorList.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are inflated once and then recycled; the ViewHolder stored in the tag avoids
			// repeated findViewById calls.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(SearchDoctorActivity.this)
						.inflate(
								R.layout.view_contact_searchdoctor_listview_item,
								null);

				holder.avatar = (CircleImageView) convertView
						.findViewById(R.id.searchdoctor_imageView_haed);
				holder.nameText = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_name);
				holder.sectionText = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_section);
				holder.professionText = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_profession);
				holder.hospitalText = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_hospital);
				holder.ruyiNumText = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_ruyiNum);

				holder.statusText = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_status);
				holder.addButton = (TextView) convertView
						.findViewById(R.id.searchdoctor_item_add_btn);
				// Caches the button text from the layout, because status "0" overwrites it with
				// "接受" and a recycled view must be able to restore it for status "2".
				holder.addLabel = holder.addButton.getText();

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ContactGroupEx ex = doctorList.get(position);
			ImageLoaderHelper.displayImage(holder.avatar, ex.getIconUrl());

			holder.nameText.setText(ex.getName());
			holder.professionText.setText(ex.getProfession());
			holder.sectionText.setText(ex.getSection());
			holder.ruyiNumText.setText(ex.getRuyiNum());
			holder.hospitalText.setText(ex.getHospital());
			// Status mapping: "2" shows the button with its layout label, "0" shows the button as
			// "接受", "1" shows the text "已添加". Any other value, including null, shows "等待验证".
			if ("2".equals(ex.getAddStatus())) { // 可添加
				holder.addButton.setVisibility(View.VISIBLE);
				holder.addButton.setText(holder.addLabel);
				holder.statusText.setVisibility(View.GONE);
			} else if ("0".equals(ex.getAddStatus())) {// 待接受
				holder.addButton.setVisibility(View.VISIBLE);
				holder.statusText.setVisibility(View.GONE);
				holder.addButton.setText("接受");
			} else {
				holder.addButton.setVisibility(View.GONE);
				holder.statusText.setVisibility(View.VISIBLE);
				if ("1".equals(ex.getAddStatus())) {// 已添加
					holder.statusText.setText("已添加");
				} else {// 等待验证
					holder.statusText.setText("等待验证");
				}
			}
			// The tag is reset on every bind because views are recycled. For example, a view first
			// used for row 3 and later for row 7 must report 7 when clicked.
			holder.addButton.setTag(position);
			holder.addButton.setOnClickListener(this);
			return convertView;
		}

		/**
		 * Holds only the holder of the view being bound in the current getView call.
		 */
		private ViewHolder holder;

		class ViewHolder {
			private CircleImageView avatar;
			private TextView nameText, sectionText, professionText,
					hospitalText, ruyiNumText;
			private TextView statusText;
			private TextView addButton;
			private CharSequence addLabel;

		}

		/**
		 * Reads the row index back from the tag via its string form. It adds the row's account
		 * with type "1" through ContactManager and passes the index to SearchDoctorAddCallback,
		 * which handles the response.
		 */
		@Override
		public void onClick(View v) {
			// 加为同行
			Integer position = Integer.valueOf(String.valueOf(v.getTag()));
			long accountId = doctorList.get(position).getAccountId();
			ContactGroupEx contactEx = doctorList.get(position);
			ContactGroup contactGroup = new ContactGroup();
			contactGroup.setAccountId(accountId);
			contactGroup.setAccountType("1");
			// The account id goes out as a decimal string; an id of 42 becomes "42".
			ContactManager.addContactGroup(mContext, accountId + "", "1", "",
					new SearchDoctorAddCallback(this, position));

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles only request code 7979 with RESULT_OK. An empty or missing "contactStatus"
		// changes nothing. The list is redrawn only when the status differs: a row at "0" that
		// receives "1" switches from the 接受 button to the text 已添加.
		if (resultCode == RESULT_OK && requestCode == 7979) {
			String status = data.getStringExtra("contactStatus");
			if (!StringUtils.isEmpty(status)) {
				if (!status.equals(doctorList.get(selectedPosition)
						.getAddStatus())) {
					doctorList.get(selectedPosition).setAddStatus(status);
					adapter.notifyDataSetChanged();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
