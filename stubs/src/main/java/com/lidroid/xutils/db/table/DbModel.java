/*
 * Stand-in for xUtils 2's DbModel (no registry serves xUtils), written from the project's callers:
 * one row of a free-form query, column label to value as text.
 */
package com.lidroid.xutils.db.table;

import java.util.HashMap;

public class DbModel {

	private final HashMap<String, String> dataMap = new HashMap<String, String>();

	public void add(String columnName, String valueStr) {
		dataMap.put(columnName, valueStr);
	}

	public String getString(String columnName) {
		return dataMap.get(columnName);
	}

	public int getInt(String columnName) {
		return Integer.valueOf(dataMap.get(columnName));
	}

	public HashMap<String, String> getDataMap() {
		return dataMap;
	}
}
