package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 分享工具：通过系统分享（Intent.ACTION_SEND）把文字、链接或图片交给用户选择的应用
 */
public class ShareManager {

	private static final String CHOOSER_TITLE = "分享到";

	private final Activity activity;

	public ShareManager(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 分享文字和链接。type为分享来源，系统分享不区分来源。
	 */
	public void showSharePopup(int type, ShareContent content) {
		String title = firstNotEmpty(content.title, content.subject, content.caption, content.qqTitle,
				content.shortTitle, content.timelineTitle);
		String url = firstNotEmpty(content.shareUrl, content.url, content.targetUrl);
		// 已带链接的完整文字优先
		String text = firstNotEmpty(content.smsText, content.contentSms, content.fullText, content.titleWithUrl,
				content.fullTitle);
		if (text == null) {
			String description = firstNotEmpty(content.description, content.summary, content.digest,
					content.content, content.text, content.summaryText, content.shortText, content.wechatText,
					content.wxText, content.contentWx, content.timelineText, content.contentWxCircle,
					content.weiboText, content.sinaText, content.contentSina, content.qqText, content.contentQQ,
					content.qqZoneText, content.contentQQzone);
			StringBuilder sb = new StringBuilder();
			if (title != null) {
				sb.append(title);
			}
			if (description != null && !description.equals(title)) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(description);
			}
			if (url != null) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(url);
			}
			text = sb.toString();
		} else if (url != null && !text.contains(url)) {
			text = text + "\n" + url;
		}

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		if (title != null) {
			intent.putExtra(Intent.EXTRA_SUBJECT, title);
		}
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, CHOOSER_TITLE));
	}

	/**
	 * 分享图片：本地有该图片时分享文件，否则分享图片地址
	 */
	public void share(String picUrl) {
		if (TextUtils.isEmpty(picUrl)) {
			return;
		}
		String path = picUrl.startsWith("CF:") ? picUrl.substring(3) : picUrl;
		File file = path.startsWith("/") ? new File(path) : new File(AppConfig.FILE_DIR + path);
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (file.exists()) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		} else {
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, path.contains("://") ? path : AppConfig.FILE_URL + path);
		}
		activity.startActivity(Intent.createChooser(intent, CHOOSER_TITLE));
	}

	/**
	 * 分享页面返回的结果。系统分享不需要回调处理，这里不做任何事。
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private static String firstNotEmpty(String... values) {
		for (String value : values) {
			if (!TextUtils.isEmpty(value)) {
				return value;
			}
		}
		return null;
	}
}
