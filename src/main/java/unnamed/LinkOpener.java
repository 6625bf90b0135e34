package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashGiftActivity;
import com.cyvodex.ruyi.model.ex.IntegralTaskEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a credits link. The link text is JSON: type 1 is a web address ("url"), shown in the
 * app's web view when "open" is 0 and handed to the browser when it is 1. With an exchange item
 * any other link opens the exchange form for that item.
 */
public class LinkOpener {

	public static void openLink(Context context, String linkText, IntegralTaskEx item) throws JSONException {
		JSONObject link = new JSONObject(linkText);
		if (link.optInt("type") == 1) {
			String url = link.optString("url");
			if (link.optInt("open") == 1) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} else {
				context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
			}
		} else if (item != null) {
			Intent intent = new Intent(context, CashGiftActivity.class);
			intent.putExtra("taskId", item.getId() == null ? 0L : item.getId().longValue());
			intent.putExtra("picUrl", item.getIconUrl());
			intent.putExtra("giftCredits", item.getRemark());
			intent.putExtra("giftName", item.getItemName());
			context.startActivity(intent);
		}
	}

	/** Opens a link without an exchange item; a link that is not JSON is only printed. */
	public static void open(Context context, String linkText) {
		try {
			openLink(context, linkText, null);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
