/*
 * Handles the server reply to ignoring a help request. An exact "OK" marks the clicked row's apply
 * as status "3" and refreshes the list. Anything else shows the reply's messageContent as a toast,
 * which is empty text when that field is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;
import unnamed.HelpSeekerAdapter.ItemClickListener;

class ApplyIgnoreCallback extends DefaultRequestListener {
	final ItemClickListener itemListener;

	ApplyIgnoreCallback(ItemClickListener itemListener) {
		super();
		this.itemListener = itemListener;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject object = new JSONObject(data);
		String status = object.optString("message");
		if ("OK".equals(status)) {
			itemListener.getAdapter().applies.get(itemListener.position).setStatus("3");
			itemListener.getAdapter().notifyDataSetChanged();
		} else {
			String desc = object.optString("messageContent");
			LoadingDialogUtil.showToast(itemListener.getAdapter().context, desc);
		}
	}
}
