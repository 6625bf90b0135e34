/*
 * Reports an outpatient order status change back to the calling screen. parseJsonData closes all
 * loading dialogs for any non-null reply and sets success only when message is OK. processData
 * then returns orderStatus as an extra with RESULT_OK and finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门诊订单状态
 */
public final class OrderStatusResultCallback extends ApiClient.DefaultRequestListener {
	final int orderStatus;
	final Activity activity;
	
	/**
	 * Stays false for a null body or any message other than OK, so processData does nothing in
	 * those cases.
	 */
	boolean success = false;

	public OrderStatusResultCallback(int orderStatus, Activity activity) {
		super();
		this.orderStatus = orderStatus;
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		if (json != null) {
			JSONObject jsonObject = new JSONObject(json);
			String msg = jsonObject.optString("message");
			if ("OK".equals(msg)) {
				LoadingDialogUtil.dismissAll();
				success = true;
			}else{
				LoadingDialogUtil.dismissAll();
			}
		}
	}

	@Override
	public void processData(String json) {
		if (success) {
			Intent back = new Intent();
			back.putExtra("orderStatus", orderStatus);
			activity.setResult(Activity.RESULT_OK, back);
			activity.finish();
		}
	}
}
