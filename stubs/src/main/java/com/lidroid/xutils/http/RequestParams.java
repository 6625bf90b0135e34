/*
 * Stand-in for xUtils 2's RequestParams (no registry serves xUtils), written from the project's callers:
 * the body parameters of a request, text and files. With files the body is multipart/form-data (httpmime),
 * otherwise a UTF-8 url-encoded form.
 */
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();
	private final List<String> fileNames = new ArrayList<String>();
	private final List<File> files = new ArrayList<File>();

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new BasicNameValuePair(name, value));
	}

	public void addBodyParameter(String name, File file) {
		fileNames.add(name);
		files.add(file);
	}

	/**
	 * The request body built from the parameters added so far.
	 */
	public HttpEntity getEntity() {
		if (files.isEmpty()) {
			return new UrlEncodedFormEntity(bodyParams, UTF_8);
		}
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
		builder.setCharset(UTF_8);
		ContentType text = ContentType.create("text/plain", UTF_8);
		for (NameValuePair pair : bodyParams) {
			builder.addTextBody(pair.getName(), pair.getValue() == null ? "" : pair.getValue(), text);
		}
		for (int i = 0; i < files.size(); i++) {
			builder.addBinaryBody(fileNames.get(i), files.get(i));
		}
		return builder.build();
	}
}
