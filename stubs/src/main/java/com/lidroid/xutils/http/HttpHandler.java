/*
 * Stand-in for xUtils 2's HttpHandler (no registry serves xUtils), written from the project's callers:
 * one request run on a worker thread (a download when a target path is given), whose state callers read
 * and which they can cancel. Every RequestCallBack event is delivered on the main looper, in order.
 */
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HttpHandler<T> implements Runnable {

	private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
	private static final long PROGRESS_INTERVAL_MS = 300;

	private final HttpClient client;
	private final HttpRequest.HttpMethod method;
	private final String url;
	private final HttpEntity entity;
	private final RequestConfig config;
	private final RequestCallBack<T> callBack;
	private final String target;
	private final boolean autoResume;
	private final boolean autoRename;

	private volatile State state = State.WAITING;
	private volatile HttpRequest request;
	private long lastProgressTime;

	/**
	 * A request whose result is the response body as text (target == null), or a download written to
	 * target whose result is the File.
	 */
	public HttpHandler(HttpClient client, HttpRequest.HttpMethod method, String url, HttpEntity entity,
			RequestConfig config, RequestCallBack<T> callBack, String target, boolean autoResume, boolean autoRename) {
		this.client = client;
		this.method = method;
		this.url = url;
		this.entity = entity;
		this.config = config;
		this.callBack = callBack;
		this.target = target;
		this.autoResume = autoResume;
		this.autoRename = autoRename;
	}

	public State getState() {
		return state;
	}

	public RequestCallBack<T> getRequestCallBack() {
		return callBack;
	}

	public boolean isCancelled() {
		return state == State.CANCELLED;
	}

	/**
	 * Stops a waiting or running request and reports onCancelled; a finished one is left as it is.
	 */
	public void cancel() {
		synchronized (this) {
			if (state == State.CANCELLED || state == State.SUCCESS || state == State.FAILURE) {
				return;
			}
			state = State.CANCELLED;
		}
		HttpRequest r = request;
		if (r != null) {
			r.abort();
		}
		MAIN_HANDLER.post(new Runnable() {
			@Override
			public void run() {
				callBack.onCancelled();
			}
		});
	}

	/** Moves to a new state unless cancelled; returns false when cancelled. */
	private synchronized boolean moveTo(State next) {
		if (state == State.CANCELLED) {
			return false;
		}
		state = next;
		return true;
	}

	@Override
	public void run() {
		try {
			HttpRequest req = new HttpRequest(method, url);
			req.setConfig(config);
			if (entity != null) {
				req.setEntity(new UploadProgressEntity(entity));
			}
			File file = target == null ? null : new File(target);
			long existing = 0;
			if (file != null && autoResume && file.isFile()) {
				existing = file.length();
				if (existing > 0) {
					req.setHeader("Range", "bytes=" + existing + "-");
				}
			}
			request = req;
			if (!moveTo(State.STARTED)) {
				return;
			}
			MAIN_HANDLER.post(new Runnable() {
				@Override
				public void run() {
					if (!isCancelled()) {
						callBack.onStart();
					}
				}
			});
			HttpResponse response = client.execute(req);
			final Object result;
			if (file == null) {
				int code = response.getStatusLine().getStatusCode();
				HttpEntity body = response.getEntity();
				if (code >= 300) {
					EntityUtils.consumeQuietly(body);
					throw new HttpException(code, response.getStatusLine().getReasonPhrase());
				}
				result = body == null ? null : EntityUtils.toString(body, "UTF-8");
			} else {
				result = saveFile(response, file, existing);
			}
			if (!moveTo(State.SUCCESS)) {
				return;
			}
			MAIN_HANDLER.post(new Runnable() {
				@SuppressWarnings("unchecked")
				@Override
				public void run() {
					callBack.onSuccess(new ResponseInfo<T>((T) result));
				}
			});
		} catch (Throwable e) {
			if (!moveTo(State.FAILURE)) {
				return;
			}
			final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
			final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			MAIN_HANDLER.post(new Runnable() {
				@Override
				public void run() {
					callBack.onFailure(error, msg);
				}
			});
		}
	}

	private File saveFile(HttpResponse response, File file, long existing) throws IOException, HttpException {
		int code = response.getStatusLine().getStatusCode();
		HttpEntity body = response.getEntity();
		// 416 on a resumed download: the file is already complete.
		if (code == 416 && existing > 0) {
			EntityUtils.consumeQuietly(body);
			return renamed(response, file);
		}
		if (code >= 300) {
			EntityUtils.consumeQuietly(body);
			throw new HttpException(code, response.getStatusLine().getReasonPhrase());
		}
		boolean append = existing > 0 && code == 206;
		long current = append ? existing : 0;
		long total = body.getContentLength();
		if (total >= 0) {
			total += current;
		}
		if (!moveTo(State.LOADING)) {
			EntityUtils.consumeQuietly(body);
			return file;
		}
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		InputStream in = body.getContent();
		OutputStream out = new FileOutputStream(file, append);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				if (isCancelled()) {
					return file;
				}
				out.write(buffer, 0, n);
				current += n;
				reportProgress(total, current, false, false);
			}
			out.flush();
			reportProgress(total, current, false, true);
		} finally {
			out.close();
			in.close();
		}
		return renamed(response, file);
	}

	/** With autoRename, the file takes the name the response gives it (Content-Disposition), if free. */
	private File renamed(HttpResponse response, File file) {
		if (!autoRename) {
			return file;
		}
		String name = null;
		Header header = response.getFirstHeader("Content-Disposition");
		if (header != null) {
			for (HeaderElement element : header.getElements()) {
				NameValuePair param = element.getParameterByName("filename");
				if (param != null && param.getValue() != null) {
					name = new File(param.getValue()).getName();
				}
			}
		}
		if (name == null || name.length() == 0 || name.equals(file.getName())) {
			return file;
		}
		File renamed = new File(file.getParentFile(), name);
		if (!renamed.exists() && file.renameTo(renamed)) {
			return renamed;
		}
		return file;
	}

	private void reportProgress(final long total, final long current, final boolean isUploading, boolean force) {
		long now = System.currentTimeMillis();
		if (!force && now - lastProgressTime < PROGRESS_INTERVAL_MS) {
			return;
		}
		lastProgressTime = now;
		MAIN_HANDLER.post(new Runnable() {
			@Override
			public void run() {
				if (!isCancelled()) {
					callBack.onLoading(total, current, isUploading);
				}
			}
		});
	}

	/** Reports upload progress while the request body is written. */
	private class UploadProgressEntity extends HttpEntityWrapper {

		UploadProgressEntity(HttpEntity wrapped) {
			super(wrapped);
		}

		@Override
		public void writeTo(OutputStream outStream) throws IOException {
			final long total = getContentLength();
			super.writeTo(new FilterOutputStream(outStream) {
				private long current;

				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					out.write(b, off, len);
					current += len;
					reportProgress(total, current, true, current == total);
				}

				@Override
				public void write(int b) throws IOException {
					out.write(b);
					current++;
					reportProgress(total, current, true, current == total);
				}
			});
		}
	}

	public enum State {
		WAITING(0), STARTED(1), LOADING(2), FAILURE(3), CANCELLED(4), SUCCESS(5);

		private final int value;

		State(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}

		public static State valueOf(int value) {
			for (State s : values()) {
				if (s.value == value) {
					return s;
				}
			}
			return null;
		}
	}
}
