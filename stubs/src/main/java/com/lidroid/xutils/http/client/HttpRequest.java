/*
 * Stand-in for xUtils 2's HttpRequest (no registry serves xUtils), written from the project's callers:
 * an Apache httpclient request sent with the method chosen by HttpMethod (GET for downloads, POST for send).
 */
package com.lidroid.xutils.http.client;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

import java.net.URI;

public class HttpRequest extends HttpEntityEnclosingRequestBase {

	private final HttpMethod method;

	public HttpRequest(HttpMethod method, String uri) {
		this.method = method;
		setURI(URI.create(uri));
	}

	@Override
	public String getMethod() {
		return method.toString();
	}

	public enum HttpMethod {
		GET, POST
	}
}
