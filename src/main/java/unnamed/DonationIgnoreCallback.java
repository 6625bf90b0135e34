/*
 * Handles the reply to ignoring a donation. An exact "OK" sets the clicked donation's status to
 * "3" and redraws the list. Any other message is shown as a toast of messageContent, or as empty
 * text if that field is missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;
import unnamed.HelpSeekerAdapter.ItemClickListener;

class DonationIgnoreCallback extends DefaultRequestListener {
	final ItemClickListener listener;

	DonationIgnoreCallback(ItemClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject object = new JSONObject(data);
		String message = object.optString("message");
		if ("OK".equals(message)) {
			listener.getAdapter().donations.get(listener.position).setStatus("3");
			listener.getAdapter().notifyDataSetChanged();
		} else {
			String desc = object.optString("messageContent");
			LoadingDialogUtil.showToast(listener.getAdapter().context, desc);
		}
	}
}
