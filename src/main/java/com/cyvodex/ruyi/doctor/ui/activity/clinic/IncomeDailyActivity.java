/*
 * Shows one day's income breakdown for the date passed in the "date" extra, split into image-text,
 * phone and private lists. onCreate binds the views, creates the allDetails list, then loadDayData
 * posts the date and the stored doctor's id, handing the reply to IncomeDailyLoadCallback.
 * parseDailyData turns a response string into an IncomeDailyBean holding a withdrawal record and
 * three typed lists, and parseAllDetails appends the entries of a "details" array to allDetails.
 * calculateTotal adds up dealMoney for every entry whose orderStatus is "2", across dailyData and
 * allDetails. The static accessors expose views, adapters, parsers and the total to code holding
 * an instance, and the three adapters stay null until their setters are called.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.IncomeDailyAllBean;
import com.cyvodex.ruyi.doctor.domain.IncomeDailyBean;
import com.cyvodex.ruyi.doctor.domain.IncomeDailyImageTextBean;
import com.cyvodex.ruyi.doctor.domain.IncomeDailyPhoneBean;
import com.cyvodex.ruyi.doctor.domain.IncomeDailyWithdrawBean;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.SearchListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.IncomeDailyDetailCallback;
import unnamed.IncomeDailyImageTextAdapter;
import unnamed.IncomeDailyImageTextSecondAdapter;
import unnamed.IncomeDailyLoadCallback;
import unnamed.IncomeDailyPhoneAdapter;

/**
 * 每日明细界面
 */
public class IncomeDailyActivity extends ActivitySupport {

	private SearchListView imageTextListView;//图文
	private SearchListView phoneListView;//电话
	private SearchListView privateListView;//私人
	private IncomeDailyImageTextAdapter imageTextAdapter;
	private IncomeDailyPhoneAdapter phoneAdapter;
	private IncomeDailyImageTextSecondAdapter privateAdapter;
	/**
	 * Read from the launching Intent and sent unchanged as the "time" parameter.
	 */
	private String selectedDate;
	/**
	 * Null until setDailyData is called; calculateTotal skips it while null.
	 */
	private IncomeDailyBean dailyData;
	private TextView dayIncomeText;
	private TextView itemNameText;
	private TextView orderStatusText;
	private TextView priceText;
	private TextView itemDateText;

	private LinearLayout totalLayout;
	private LinearLayout summaryLayout;
	private LinearLayout imageTextLayout;
	private LinearLayout phoneLayout;
	private LinearLayout privateLayout;
	private LinearLayout allTypeLayout;

	/**
	 * Created in initViews and only ever appended to by parseAllDetails, which also returns this
	 * same list.
	 */
	private ArrayList<IncomeDailyAllBean> allDetails;

	public static IncomeDailyBean getDailyData(IncomeDailyActivity activity) {
		return activity.dailyData;
	}

	public static void setDailyData(IncomeDailyActivity activity, IncomeDailyBean value) {
		activity.dailyData = value;
	}

	public static ArrayList<IncomeDailyAllBean> getAllDetails(IncomeDailyActivity activity) {
		return activity.allDetails;
	}

	public static LinearLayout getAllTypeLayout(IncomeDailyActivity activity) {
		return activity.allTypeLayout;
	}

	public static LinearLayout getTotalLayout(IncomeDailyActivity activity) {
		return activity.totalLayout;
	}

	public static LinearLayout getSummaryLayout(IncomeDailyActivity activity) {
		return activity.summaryLayout;
	}

	public static LinearLayout getImageTextLayout(IncomeDailyActivity activity) {
		return activity.imageTextLayout;
	}

	public static LinearLayout getPhoneLayout(IncomeDailyActivity activity) {
		return activity.phoneLayout;
	}

	public static LinearLayout getPrivateLayout(IncomeDailyActivity activity) {
		return activity.privateLayout;
	}

	public static SearchListView getImageTextListView(IncomeDailyActivity activity) {
		return activity.imageTextListView;
	}

	public static SearchListView getPhoneListView(IncomeDailyActivity activity) {
		return activity.phoneListView;
	}

	public static SearchListView getPrivateListView(IncomeDailyActivity activity) {
		return activity.privateListView;
	}

	public static IncomeDailyImageTextAdapter getImageTextAdapter(IncomeDailyActivity activity) {
		return activity.imageTextAdapter;
	}

	public static void setImageTextAdapter(IncomeDailyActivity activity, IncomeDailyImageTextAdapter value) {
		activity.imageTextAdapter = value;
	}

	public static IncomeDailyPhoneAdapter getPhoneAdapter(IncomeDailyActivity activity) {
		return activity.phoneAdapter;
	}

	public static void setPhoneAdapter(IncomeDailyActivity activity, IncomeDailyPhoneAdapter value) {
		activity.phoneAdapter = value;
	}

	public static IncomeDailyImageTextSecondAdapter getPrivateAdapter(IncomeDailyActivity activity) {
		return activity.privateAdapter;
	}

	public static void setPrivateAdapter(IncomeDailyActivity activity, IncomeDailyImageTextSecondAdapter value) {
		activity.privateAdapter = value;
	}

	public static TextView getDayIncomeText(IncomeDailyActivity activity) {
		return activity.dayIncomeText;
	}

	public static TextView getItemNameText(IncomeDailyActivity activity) {
		return activity.itemNameText;
	}

	public static TextView getOrderStatusText(IncomeDailyActivity activity) {
		return activity.orderStatusText;
	}

	public static TextView getPriceText(IncomeDailyActivity activity) {
		return activity.priceText;
	}

	public static TextView getItemDateText(IncomeDailyActivity activity) {
		return activity.itemDateText;
	}

	/**
	 * These four accessors all return the same mContext.
	 */
	public static Context getContext(IncomeDailyActivity activity) {
		return activity.mContext;
	}

	public static Context getActivityContext(IncomeDailyActivity activity) {
		return activity.mContext;
	}

	public static Context getWindowContext(IncomeDailyActivity activity) {
		return activity.mContext;
	}

	public static Context getThemeContext(IncomeDailyActivity activity) {
		return activity.mContext;
	}

	/**
	 * Recomputes the sum on each call from the current dailyData and allDetails.
	 */
	public static double getTotalIncome(IncomeDailyActivity activity) {
		return activity.calculateTotal();
	}

	public static ArrayList<IncomeDailyAllBean> parseAllDetailsOf(IncomeDailyActivity activity, String jsonStr) {
		return activity.parseAllDetails(jsonStr);
	}

	public static IncomeDailyBean parseDailyDataOf(IncomeDailyActivity activity, String jsonStr) throws JSONException {
		return activity.parseDailyData(jsonStr);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.income_daily);
		// getStringExtra returns null when the "date" extra is absent, and that null is then
		// passed on as the request date.
		selectedDate = getIntent().getStringExtra("date");
		// Views and the allDetails list are set up before the request is posted, so they exist by
		// the time its reply is handled.
		initViews();
		loadDayData(selectedDate);
	}

	private void initViews() {
		setTitle("每日明细");

		dayIncomeText = (TextView) this
				.findViewById(R.id.text_incomeDaily_DayIncome);
		itemNameText = (TextView) this
				.findViewById(R.id.text_incomedaily_item_name);
		orderStatusText = (TextView) this
				.findViewById(R.id.text_incomedaily_item_orderStatus);
		priceText = (TextView) this
				.findViewById(R.id.text_incomedaily_item_Price);
		itemDateText = (TextView) this
				.findViewById(R.id.text_incomedaily_item_date);

		totalLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout_income_000);
		summaryLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout_income_0000);
		imageTextLayout = (LinearLayout) this
				.findViewById(R.id.RelativeLayout_income_001);
		phoneLayout = (LinearLayout) this
				.findViewById(R.id.RelativeLayout_income_002);
		privateLayout = (LinearLayout) this
				.findViewById(R.id.RelativeLayout_income_003);

		allTypeLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout_income_alltype);

		imageTextListView = (SearchListView) this
				.findViewById(R.id.income_daily_ListView_tw);

		phoneListView = (SearchListView) this
				.findViewById(R.id.income_daily_ListView_dh);

		privateListView = (SearchListView) this
				.findViewById(R.id.income_daily_ListView_sr);

		// parseAllDetails adds to this list, so it depends on initViews having run first.
		allDetails = new ArrayList<IncomeDailyAllBean>();
		this.setOnTouchView(findViewById(R.id.scrollView));
	}

	/**
	 * Example: image-text entries "30" with status "2" and "20" with status "1", plus a details
	 * entry "12.5" with status "2", give 30 + 12.5 = 42.5.
	 */
	private double calculateTotal() {
		double total = 0;
		// When dailyData is set, its imageText, phone and privatee lists must all be non-null
		// because size() is called on each.
		if (dailyData != null) {
			if (dailyData.imageText.size() > 0) {
				for (int i = 0; i < dailyData.imageText.size(); i++) {
					// Only status "2" adds to the sum; the comparison ignores case.
					if ("2"
							.equalsIgnoreCase(dailyData.imageText.get(i).orderStatus)) {
						// Long.parseLong accepts only whole-number text here, and the result is
						// widened to double when added.
						total += Long.parseLong(dailyData.imageText.get(i).dealMoney);
					}
				}
			}
			if (dailyData.phone.size() > 0) {
				for (int i = 0; i < dailyData.phone.size(); i++) {
					if ("2".equalsIgnoreCase(dailyData.phone.get(i).orderStatus)) {
						total += Long.parseLong(dailyData.phone.get(i).dealMoney);
					}
				}
			}
			if (dailyData.privatee.size() > 0) {
				for (int i = 0; i < dailyData.privatee.size(); i++) {
					if ("2"
							.equalsIgnoreCase(dailyData.privatee.get(i).orderStatus)) {
						total += Long.parseLong(dailyData.privatee.get(i).dealMoney);
					}
				}
			}

		}

		if (allDetails != null && allDetails.size() > 0) {
			for (int i = 0; i < allDetails.size(); i++) {
				if ("2".equalsIgnoreCase(allDetails.get(i).orderStatus)) {
					// Details amounts are read with Double.parseDouble, so decimal text such as
					// "12.5" is accepted.
					total += Double.parseDouble(allDetails.get(i).dealMoney);
				}
			}
		}

		return total;
	}

	private void loadDayData(String date) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("time", date);
		// The doctor id comes from the record loaded by AppConfig.loadDoctor.
		params.addBodyParameter("doctorId", String.valueOf(AppConfig
				.loadDoctor().getId()));
		ApiClient.postData(this, "doctorSettlement_getDayDataV25.action",
				params, new IncomeDailyLoadCallback(this));
	}

	/**
	 * On a reply whose message is "OK", each "details" entry is appended to allDetails; on any
	 * other message only a toast is shown.
	 */
	private ArrayList<IncomeDailyAllBean> parseAllDetails(String jsonStr) {
		try {
			JSONObject response = new JSONObject(jsonStr);
			// optString yields an empty string when "message" is absent, which fails the "OK" test
			// and leads to an empty toast.
			String message = response.optString("message");
			if ("OK".equals(message)) {
				// getJSONArray throws when "details" is missing or not an array, and the catch
				// below handles it.
				JSONArray details = response.getJSONArray("details");
				if (details.length() == 0) {
				} else {
					for (int i = 0; i < details.length(); i++) {
						IncomeDailyAllBean bean = new IncomeDailyAllBean();
						JSONObject obj = details.getJSONObject(i);
						// optString fills each missing field with an empty string instead of
						// failing.
						bean.dealTime = obj.optString("dealTime");
						bean.dealMoney = obj.optString("dealMoney");
						bean.orderStatus = obj.optString("orderStatus");
						bean.serviceType = obj.optString("serviceType");
						allDetails.add(bean);
					}
				}
			} else {
				showToast(message);
			}
		} catch (JSONException e) {
			// On a parse error, entries appended before the failure stay in the list.
			e.printStackTrace();
		}
		// The field itself is returned, so the caller and the activity share one list.
		return allDetails;
	}

	private void loadDayDetails(String date) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("time", date);

		ApiClient.postData(this, "doctorSettlement_getDayData.action", params,
				new IncomeDailyDetailCallback(this));
	}

	/**
	 * Builds a fresh bean on each call; any missing required key or wrong type throws
	 * JSONException to the caller.
	 */
	private IncomeDailyBean parseDailyData(String jsonStr)
			throws JSONException {
		IncomeDailyBean bean = new IncomeDailyBean();
		JSONObject obj = new JSONObject(jsonStr);

		// getJSONObject throws if "takeMoney" is absent, so the key must be present, even if only
		// as an empty object.
		JSONObject objTixian = obj.getJSONObject("takeMoney");

		IncomeDailyWithdrawBean withdraw = null;

		// An empty object leaves tixian null, while a filled one must carry all four string
		// fields.
		if (objTixian != null && !objTixian.toString().equals("{}")) {
			withdraw = new IncomeDailyWithdrawBean();

			withdraw.dealTime = objTixian.getString("dealTime");
			withdraw.dealMoney = objTixian.getString("dealMoney");
			withdraw.sellerName = objTixian.getString("sellerName");
			withdraw.orderStatus = objTixian.getString("orderStatus");
		}
		bean.tixian = withdraw;

		ArrayList<IncomeDailyPhoneBean> phone = new ArrayList<IncomeDailyPhoneBean>();
		// Each phone entry needs dealTime, dealMoney, phoneNum and orderStatus; getString throws
		// on any missing one.
		JSONArray objPhone = obj.getJSONArray("phone");
		if (objPhone.length() == 0) {

		} else {
			for (int i = 0; i < objPhone.length(); i++) {
				IncomeDailyPhoneBean phoneBean = new IncomeDailyPhoneBean();
				JSONObject phoneObject = objPhone.getJSONObject(i);
				phoneBean.dealTime = phoneObject.getString("dealTime");
				phoneBean.dealMoney = phoneObject.getString("dealMoney");
				phoneBean.phoneNum = phoneObject.getString("phoneNum");
				phoneBean.orderStatus = phoneObject.getString("orderStatus");
				phone.add(phoneBean);
			}
		}
		bean.phone = phone;

		ArrayList<IncomeDailyImageTextBean> imageText = new ArrayList<IncomeDailyImageTextBean>();
		// Image-text entries carry an id instead of a phone number.
		JSONArray objImageText = obj.getJSONArray("imageText");
		if (objImageText.length() == 0) {

		} else {
			for (int i = 0; i < objImageText.length(); i++) {
				IncomeDailyImageTextBean pictureTextBean = new IncomeDailyImageTextBean();
				JSONObject pictureObject = objImageText.getJSONObject(i);
				pictureTextBean.dealTime = pictureObject.getString("dealTime");
				pictureTextBean.dealMoney = pictureObject.getString("dealMoney");
				pictureTextBean.id = pictureObject.getString("id");
				pictureTextBean.orderStatus = pictureObject
						.getString("orderStatus");
				imageText.add(pictureTextBean);
			}
		}
		bean.imageText = imageText;

		ArrayList<IncomeDailyImageTextBean> privatee = new ArrayList<IncomeDailyImageTextBean>();
		// The JSON key "private" is stored in the bean field privatee, using the same bean type as
		// image-text.
		JSONArray objPrivate = obj.getJSONArray("private");
		if (objPrivate.length() == 0) {
			
		} else {
			for (int i = 0; i < objPrivate.length(); i++) {
				IncomeDailyImageTextBean pictureTextBean = new IncomeDailyImageTextBean();
				JSONObject pictureObject = objPrivate.getJSONObject(i);
				pictureTextBean.dealTime = pictureObject.getString("dealTime");
				pictureTextBean.dealMoney = pictureObject.getString("dealMoney");
				pictureTextBean.orderStatus = pictureObject
						.getString("orderStatus");
				pictureTextBean.id = pictureObject.getString("id");
				privatee.add(pictureTextBean);
			}
		}
		bean.privatee = privatee;
		
		// All three lists are always non-null, and empty when their arrays are empty, which
		// calculateTotal relies on.
		return bean;
	}
}
