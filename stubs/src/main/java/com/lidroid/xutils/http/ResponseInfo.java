/*
 * Stand-in for xUtils 2's ResponseInfo (no registry serves xUtils), written from the project's callers:
 * what RequestCallBack.onSuccess receives; callers read the result (the body text, or the downloaded File).
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

	public final T result;

	ResponseInfo(T result) {
		this.result = result;
	}
}
