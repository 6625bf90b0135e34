/*
 * Stand-in for xUtils 2's HttpUtils (no registry serves xUtils), written from the project's callers:
 * sends requests and downloads files through Apache httpclient 4.5 on a small pool of worker threads;
 * the callbacks run on the main looper (see HttpHandler). Sockets come from the platform (see
 * PlatformSocketFactory): httpclient's SSLConnectionSocketFactory cannot load on Android, whose boot class
 * path holds older copies of some org.apache.http.conn classes.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtils {

	private static final int DEFAULT_CONN_TIMEOUT = 15 * 1000;
	private static final int DEFAULT_RETRY_COUNT = 3;
	private static final int DEFAULT_POOL_SIZE = 3;

	private final HttpClient httpClient;
	private final int connTimeout;
	private volatile int soTimeout;
	private volatile HttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(DEFAULT_RETRY_COUNT, false);
	private final ThreadPoolExecutor executor;

	public HttpUtils() {
		this(DEFAULT_CONN_TIMEOUT);
	}

	public HttpUtils(int connTimeout) {
		this.connTimeout = connTimeout;
		this.soTimeout = connTimeout;
		PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", new PlatformSocketFactory(false))
						.register("https", new PlatformSocketFactory(true))
						.build());
		connectionManager.setMaxTotal(10);
		connectionManager.setDefaultMaxPerRoute(10);
		httpClient = HttpClientBuilder.create()
				.setConnectionManager(connectionManager)
				.setRetryHandler(new HttpRequestRetryHandler() {
					@Override
					public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
						return retryHandler.retryRequest(exception, executionCount, context);
					}
				})
				.build();
		executor = new ThreadPoolExecutor(DEFAULT_POOL_SIZE, DEFAULT_POOL_SIZE, 30, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		executor.allowCoreThreadTimeOut(true);
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public HttpUtils configSoTimeout(int timeout) {
		this.soTimeout = timeout;
		return this;
	}

	public HttpUtils configRequestRetryCount(int count) {
		this.retryHandler = new DefaultHttpRequestRetryHandler(count, false);
		return this;
	}

	public HttpUtils configRequestThreadPoolSize(int threadPoolSize) {
		if (threadPoolSize > executor.getMaximumPoolSize()) {
			executor.setMaximumPoolSize(threadPoolSize);
			executor.setCorePoolSize(threadPoolSize);
		} else {
			executor.setCorePoolSize(threadPoolSize);
			executor.setMaximumPoolSize(threadPoolSize);
		}
		return this;
	}

	private RequestConfig requestConfig() {
		return RequestConfig.custom()
				.setConnectTimeout(connTimeout)
				.setConnectionRequestTimeout(connTimeout)
				.setSocketTimeout(soTimeout)
				.build();
	}

	public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params,
			RequestCallBack<T> callBack) {
		HttpHandler<T> handler = new HttpHandler<T>(httpClient, method, url,
				params == null ? null : params.getEntity(), requestConfig(), callBack, null, false, false);
		executor.execute(handler);
		return handler;
	}

	/**
	 * Downloads url to target (GET). autoResume continues a partly written file with a Range request;
	 * autoRename gives the file the name the server sends. The result is the written File.
	 */
	public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
			RequestCallBack<File> callBack) {
		HttpHandler<File> handler = new HttpHandler<File>(httpClient, HttpRequest.HttpMethod.GET, url, null,
				requestConfig(), callBack, target, autoResume, autoRename);
		executor.execute(handler);
		return handler;
	}

	/**
	 * Plain or TLS sockets from the platform (TLS checks the host name with the platform's verifier).
	 * A connect or handshake timeout is thrown as an InterruptedIOException: httpclient would wrap a
	 * SocketTimeoutException in a ConnectTimeoutException constructor that Android's copy of that class lacks.
	 */
	private static final class PlatformSocketFactory implements LayeredConnectionSocketFactory {

		private final boolean tls;

		PlatformSocketFactory(boolean tls) {
			this.tls = tls;
		}

		@Override
		public Socket createSocket(HttpContext context) throws IOException {
			return new Socket();
		}

		@Override
		public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
				InetSocketAddress localAddress, HttpContext context) throws IOException {
			Socket sock = socket != null ? socket : createSocket(context);
			if (localAddress != null) {
				sock.bind(localAddress);
			}
			try {
				sock.connect(remoteAddress, connectTimeout);
				if (!tls) {
					return sock;
				}
				// the handshake happens before httpclient applies the request's socket timeout
				sock.setSoTimeout(HttpClientContext.adapt(context).getRequestConfig().getSocketTimeout());
				return createLayeredSocket(sock, host.getHostName(), remoteAddress.getPort(), context);
			} catch (SocketTimeoutException e) {
				sock.close();
				InterruptedIOException timeout = new InterruptedIOException("Connect to " + host + " timed out");
				timeout.initCause(e);
				throw timeout;
			} catch (IOException e) {
				sock.close();
				throw e;
			}
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
			SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
			sslSocket.startHandshake();
			if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, sslSocket.getSession())) {
				sslSocket.close();
				throw new SSLPeerUnverifiedException("Host name '" + target + "' does not match the certificate");
			}
			return sslSocket;
		}
	}
}
