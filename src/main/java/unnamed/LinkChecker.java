package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells whether a chat text is a web link, and reads a linked page's title, description and
 * picture for the link preview (OutLink). The page is read on a worker thread; the callback is
 * called on the main thread.
 */
public class LinkChecker {

	public interface FetchCallback {

		void onSuccess(String title, String description, String imageUrl);

		void onFailed(String errorCause);
	}

	private static final int TIMEOUT = 10000;

	private static final int MAX_PAGE_BYTES = 256 * 1024;

	public static boolean isLink(String text) {

		if (TextUtils.isEmpty(text))
			return false;

		String trimmed = text.trim();

		return (trimmed.startsWith("http://") || trimmed.startsWith("https://") || trimmed.startsWith("www."))
				&& Patterns.WEB_URL.matcher(trimmed).matches();
	}

	public static void fetchPageInfo(final String url, final FetchCallback callback) {

		final Handler handler = new Handler(Looper.getMainLooper());

		new Thread(new Runnable() {

			@Override
			public void run() {

				String title = null, description = null, imageUrl = null, error = null;

				try {

					String page = readPage(url.startsWith("www.") ? "http://" + url : url);

					title = find(page, "<meta[^>]+property=[\"']og:title[\"'][^>]+content=[\"']([^\"']*)[\"']");
					if (TextUtils.isEmpty(title))
						title = find(page, "<title[^>]*>([^<]*)</title>");

					description = find(page, "<meta[^>]+property=[\"']og:description[\"'][^>]+content=[\"']([^\"']*)[\"']");
					if (TextUtils.isEmpty(description))
						description = find(page, "<meta[^>]+name=[\"']description[\"'][^>]+content=[\"']([^\"']*)[\"']");

					imageUrl = find(page, "<meta[^>]+property=[\"']og:image[\"'][^>]+content=[\"']([^\"']*)[\"']");
					if (TextUtils.isEmpty(imageUrl))
						imageUrl = find(page, "<img[^>]+src=[\"']([^\"']+)[\"']");
					if (!TextUtils.isEmpty(imageUrl))
						imageUrl = new URL(new URL(url.startsWith("www.") ? "http://" + url : url), imageUrl).toString();

					if (TextUtils.isEmpty(title))
						error = "no title";

				} catch (Exception e) {

					error = String.valueOf(e.getMessage());
				}

				final String pageTitle = title, pageDescription = description, pageImageUrl = imageUrl, err = error;

				handler.post(new Runnable() {

					@Override
					public void run() {

						if (callback == null)
							return;

						if (err == null)
							callback.onSuccess(pageTitle, pageDescription, pageImageUrl);
						else
							callback.onFailed(err);
					}
				});
			}
		}).start();
	}

	private static String readPage(String url) throws Exception {

		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();

		try {

			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setInstanceFollowRedirects(true);

			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new Exception("HTTP " + conn.getResponseCode());

			String charset = "UTF-8";
			String contentType = conn.getContentType();
			if (contentType != null) {
				Matcher m = Pattern.compile("charset=([\\w-]+)", Pattern.CASE_INSENSITIVE).matcher(contentType);
				if (m.find())
					charset = m.group(1);
			}

			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0 && out.size() < MAX_PAGE_BYTES) {
				out.write(buffer, 0, n);
			}
			in.close();

			return new String(out.toByteArray(), charset);

		} finally {
			conn.disconnect();
		}
	}

	private static String find(String page, String regex) {

		Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(page);

		return m.find() ? m.group(1).trim() : null;
	}
}
