/*
 * Stand-in for xUtils 2's SqlInfo (no registry serves xUtils), written from the project's callers:
 * an SQL statement with the values bound to its '?' placeholders, in order.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlInfo {

	private String sql;
	private final List<Object> bindArgs = new ArrayList<Object>();

	public SqlInfo() {
	}

	public SqlInfo(String sql) {
		this.sql = sql;
	}

	public SqlInfo(String sql, Object... bindArgs) {
		this.sql = sql;
		if (bindArgs != null) {
			this.bindArgs.addAll(Arrays.asList(bindArgs));
		}
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public void addBindArg(Object arg) {
		bindArgs.add(arg);
	}

	public Object[] getBindArgs() {
		return bindArgs.toArray();
	}
}
