/*
 * Lets the user pick one outpatient location and hands it back to the calling screen. On creation
 * it binds an empty adapter and posts a request with no parameters to the address endpoint,
 * passing this activity to OutPatientAddressLoadCallback. Static accessors let outside code
 * replace the address list and reach the list view, the empty-text view and the adapter. Each row
 * shows the hospital address, floor and office. Tapping a row's text returns that
 * OutpatientAddress under "outpatientAddress" with RESULT_OK and closes the screen.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutpatientAddress;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import unnamed.ApiClient;
import unnamed.OutPatientAddressLoadCallback;

public class OutPatientAddressActivity extends ActivitySupport {
	private ListView listView;
	private TextView emptyText;
	private AddressAdapter adapter;
	/**
	 * Null until setAddresses fills it. While it is null, the adapter reports zero rows.
	 */
	private List<OutpatientAddress> addresses;

	public static List getAddresses(OutPatientAddressActivity activity) {
		return activity.addresses;
	}

	/**
	 * Takes a raw List, so nothing checks that the elements are OutpatientAddress until getView
	 * reads them.
	 */
	public static List setAddresses(OutPatientAddressActivity activity, List addresses) {
		activity.addresses = addresses;
		return addresses;
	}

	public static ListView getListView(OutPatientAddressActivity activity) {
		return activity.listView;
	}

	public static TextView getEmptyText(OutPatientAddressActivity activity) {
		return activity.emptyText;
	}

	public static AddressAdapter getAdapter(OutPatientAddressActivity activity) {
		return activity.adapter;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_outpatient_address);
        setTitle("选择地点");
        
        listView = (ListView) findViewById(R.id.listview);
        emptyText = (TextView) findViewById(R.id.no_message_tv);
        
        adapter = new AddressAdapter();
        listView.setAdapter(adapter);
        
        loadAddresses();
	}
	
	private void loadAddresses() {
		RequestParams params = new RequestParams();
		ApiClient.postData(mContext, "outpatient_getAddress.action", params, new OutPatientAddressLoadCallback(this));
	}
	
	/**
	 * Adapter over the outer addresses list. It is also the click listener for every row's text
	 * view.
	 */
	public class AddressAdapter extends BaseAdapter implements View.OnClickListener{

		AddressAdapter() {}

		@Override
		public int getCount() {
			return addresses == null ? 0 : addresses.size();
		}

		@Override
		public Object getItem(int position) {
			return addresses.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemHolder holder ;
			// Inflates a row only when none is recycled, and registers the click listener once per
			// inflated row.
			if (null == convertView) {
				holder = new ItemHolder();
				convertView = View.inflate(mContext, R.layout.activity_clinic_outpatient_address_item, null);
				holder.addressText = (TextView) convertView.findViewById(R.id.tv);
				
				convertView.setTag(holder);
				
				holder.addressText.setOnClickListener(this);
			}else{
				holder = (ItemHolder) convertView.getTag();
			}
			// recycled rows must carry their current position
			holder.addressText.setTag(new Integer(position));
			
			OutpatientAddress address = addresses.get(position);
			// Builds text such as "<address> , 3楼, 201室" from the address, floor and office
			// fields.
			holder.addressText.setText(address.getHospitalAddress()+" , "+
			address.getOutpatientFloor()+"楼, "+
					address.getOutpatientOffice()+"室");
			
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// The position comes from the tag that getView refreshes, so it matches the data now
			// shown in that row.
			int position = (Integer) v.getTag();
			
			OutpatientAddress address = (OutpatientAddress)adapter.getItem(position);
			
			// The confirming screen reads this extra back with getSerializableExtra.
			setResult(RESULT_OK, new Intent().putExtra("outpatientAddress", address));
			
			finish();
		}
	}
	
	
	
	class ItemHolder{
		TextView addressText;
	}



}
