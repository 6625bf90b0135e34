/*
 * Stand-in for xUtils 2's ColumnConverterFactory (no registry serves xUtils), written from the project's
 * callers: the converter for each storable field type. Built in: String, int/Integer, long/Long,
 * boolean/Boolean (1/0), double/Double, float/Float, java.util.Date (milliseconds) and byte[];
 * callers register more (DownloadManager registers one for HttpHandler.State).
 */
package com.lidroid.xutils.db.converter;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class ColumnConverterFactory {

	private static final ConcurrentHashMap<String, ColumnConverter> CONVERTERS = new ConcurrentHashMap<String, ColumnConverter>();

	static {
		ColumnConverter intConverter = new IntegerConverter();
		CONVERTERS.put(int.class.getName(), intConverter);
		CONVERTERS.put(Integer.class.getName(), intConverter);
		ColumnConverter longConverter = new LongConverter();
		CONVERTERS.put(long.class.getName(), longConverter);
		CONVERTERS.put(Long.class.getName(), longConverter);
		ColumnConverter booleanConverter = new BooleanConverter();
		CONVERTERS.put(boolean.class.getName(), booleanConverter);
		CONVERTERS.put(Boolean.class.getName(), booleanConverter);
		ColumnConverter doubleConverter = new DoubleConverter();
		CONVERTERS.put(double.class.getName(), doubleConverter);
		CONVERTERS.put(Double.class.getName(), doubleConverter);
		ColumnConverter floatConverter = new FloatConverter();
		CONVERTERS.put(float.class.getName(), floatConverter);
		CONVERTERS.put(Float.class.getName(), floatConverter);
		CONVERTERS.put(String.class.getName(), new StringConverter());
		CONVERTERS.put(Date.class.getName(), new DateConverter());
		CONVERTERS.put(byte[].class.getName(), new ByteArrayConverter());
	}

	private ColumnConverterFactory() {
	}

	public static void registerColumnConverter(Class columnType, ColumnConverter columnConverter) {
		CONVERTERS.put(columnType.getName(), columnConverter);
	}

	/** The converter for a field type, or null when the type is not storable. */
	public static ColumnConverter getColumnConverter(Class columnType) {
		return CONVERTERS.get(columnType.getName());
	}

	private static class StringConverter implements ColumnConverter<String> {
		public String getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : cursor.getString(index);
		}

		public String getFieldValue(String fieldStringValue) {
			return fieldStringValue;
		}

		public Object fieldValue2ColumnValue(String fieldValue) {
			return fieldValue;
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.TEXT;
		}
	}

	private static class IntegerConverter implements ColumnConverter<Integer> {
		public Integer getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : cursor.getInt(index);
		}

		public Integer getFieldValue(String fieldStringValue) {
			return fieldStringValue == null || fieldStringValue.length() == 0 ? null : Integer.valueOf(fieldStringValue);
		}

		public Object fieldValue2ColumnValue(Integer fieldValue) {
			return fieldValue;
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.INTEGER;
		}
	}

	private static class LongConverter implements ColumnConverter<Long> {
		public Long getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : cursor.getLong(index);
		}

		public Long getFieldValue(String fieldStringValue) {
			return fieldStringValue == null || fieldStringValue.length() == 0 ? null : Long.valueOf(fieldStringValue);
		}

		public Object fieldValue2ColumnValue(Long fieldValue) {
			return fieldValue;
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.INTEGER;
		}
	}

	private static class BooleanConverter implements ColumnConverter<Boolean> {
		public Boolean getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : getFieldValue(cursor.getString(index));
		}

		public Boolean getFieldValue(String fieldStringValue) {
			return fieldStringValue == null ? null : ("1".equals(fieldStringValue) || "true".equalsIgnoreCase(fieldStringValue));
		}

		public Object fieldValue2ColumnValue(Boolean fieldValue) {
			return fieldValue == null ? null : (fieldValue ? 1 : 0);
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.INTEGER;
		}
	}

	private static class DoubleConverter implements ColumnConverter<Double> {
		public Double getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : cursor.getDouble(index);
		}

		public Double getFieldValue(String fieldStringValue) {
			return fieldStringValue == null || fieldStringValue.length() == 0 ? null : Double.valueOf(fieldStringValue);
		}

		public Object fieldValue2ColumnValue(Double fieldValue) {
			return fieldValue;
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.REAL;
		}
	}

	private static class FloatConverter implements ColumnConverter<Float> {
		public Float getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : cursor.getFloat(index);
		}

		public Float getFieldValue(String fieldStringValue) {
			return fieldStringValue == null || fieldStringValue.length() == 0 ? null : Float.valueOf(fieldStringValue);
		}

		public Object fieldValue2ColumnValue(Float fieldValue) {
			return fieldValue;
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.REAL;
		}
	}

	private static class DateConverter implements ColumnConverter<Date> {
		public Date getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
		}

		public Date getFieldValue(String fieldStringValue) {
			return fieldStringValue == null || fieldStringValue.length() == 0 ? null : new Date(Long.valueOf(fieldStringValue));
		}

		public Object fieldValue2ColumnValue(Date fieldValue) {
			return fieldValue == null ? null : fieldValue.getTime();
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.INTEGER;
		}
	}

	private static class ByteArrayConverter implements ColumnConverter<byte[]> {
		public byte[] getFieldValue(Cursor cursor, int index) {
			return cursor.isNull(index) ? null : cursor.getBlob(index);
		}

		public byte[] getFieldValue(String fieldStringValue) {
			return null;
		}

		public Object fieldValue2ColumnValue(byte[] fieldValue) {
			return fieldValue;
		}

		public ColumnDbType getColumnDbType() {
			return ColumnDbType.BLOB;
		}
	}
}
