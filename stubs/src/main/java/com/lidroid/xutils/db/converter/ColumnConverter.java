/*
 * Stand-in for xUtils 2's ColumnConverter (no registry serves xUtils), written from the project's callers:
 * turns a field's value into a column value and back, for one field type (see ColumnConverterFactory).
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

public interface ColumnConverter<T> {

	T getFieldValue(Cursor cursor, int index);

	T getFieldValue(String fieldStringValue);

	Object fieldValue2ColumnValue(T fieldValue);

	ColumnDbType getColumnDbType();
}
