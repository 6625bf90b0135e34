/*
 * Stand-in for xUtils 2's DbException (no registry serves xUtils), written from the project's callers:
 * the checked error DbUtils throws when a database operation fails.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

	private static final long serialVersionUID = 1L;

	public DbException(String detailMessage) {
		super(detailMessage);
	}

	public DbException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
