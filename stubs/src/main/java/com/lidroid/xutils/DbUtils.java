/*
 * Stand-in for xUtils 2's DbUtils (no registry serves xUtils), written from the project's callers:
 * a small object mapping over an android.database.sqlite database file (see EntityTable for how a class
 * maps to a table). Values always go to SQLite as bound arguments. A table missing for an entity is
 * created when the entity is first saved; reading or changing a missing table finds nothing.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.db.table.EntityTable;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {

	private static final String TAG = "DbUtils";

	private final SQLiteDatabase database;
	private final Set<String> existingTables = Collections.synchronizedSet(new HashSet<String>());
	private boolean allowTransaction = false;
	private boolean debug = false;

	private DbUtils(SQLiteDatabase database) {
		this.database = database;
	}

	/** Opens (creating it if needed) the database file dbName in the directory dbDir. */
	public static DbUtils create(Context context, String dbDir, String dbName) {
		File dir = new File(dbDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new DbUtils(SQLiteDatabase.openOrCreateDatabase(new File(dir, dbName), null));
	}

	public DbUtils configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
		return this;
	}

	public DbUtils configDebug(boolean debug) {
		this.debug = debug;
		return this;
	}

	public void close() {
		database.close();
	}

	// ---- writing entities

	/** Inserts the entity, replacing the row that has the same key; a List is saved item by item. */
	public void saveOrUpdate(Object entity) throws DbException {
		if (entity instanceof List) {
			saveOrUpdateAll((List<?>) entity);
			return;
		}
		beginTransaction();
		try {
			saveOrUpdateOne(entity);
			setTransactionSuccessful();
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			endTransaction();
		}
	}

	public void saveOrUpdateAll(List<?> entities) throws DbException {
		beginTransaction();
		try {
			for (Object entity : entities) {
				saveOrUpdateOne(entity);
			}
			setTransactionSuccessful();
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			endTransaction();
		}
	}

	private void saveOrUpdateOne(Object entity) throws IllegalAccessException {
		EntityTable table = EntityTable.get(entity.getClass());
		createTableIfNotExist(table);
		EntityTable.EntityColumn id = table.getId();
		Object idValue = id == null ? null : id.getColumnValue(entity);
		boolean assignId = table.isAutoIncrementId() && (idValue == null || ((Number) idValue).longValue() == 0);

		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (EntityTable.EntityColumn column : table.getColumns()) {
			if (assignId && column == id) {
				continue;
			}
			if (values.size() > 0) {
				names.append(',');
				marks.append(',');
			}
			names.append('"').append(column.getName()).append('"');
			marks.append('?');
			values.add(column.getColumnValue(entity));
		}
		String sql = "INSERT OR REPLACE INTO \"" + table.getTableName() + "\" (" + names + ") VALUES (" + marks + ")";
		debugSql(sql);
		SQLiteStatement statement = database.compileStatement(sql);
		try {
			for (int i = 0; i < values.size(); i++) {
				DatabaseUtils.bindObjectToProgram(statement, i + 1, values.get(i));
			}
			long rowId = statement.executeInsert();
			if (assignId) {
				id.setRowId(entity, rowId);
			}
		} finally {
			statement.close();
		}
	}

	/**
	 * Sets the named columns (all but the key when none are named) of the rows matching whereBuilder to
	 * the entity's values.
	 */
	public void update(Object entity, WhereBuilder whereBuilder, String... updateColumnNames) throws DbException {
		try {
			EntityTable table = EntityTable.get(entity.getClass());
			if (!tableExists(table)) {
				return;
			}
			List<EntityTable.EntityColumn> columns = new ArrayList<EntityTable.EntityColumn>();
			if (updateColumnNames == null || updateColumnNames.length == 0) {
				for (EntityTable.EntityColumn column : table.getColumns()) {
					if (column != table.getId()) {
						columns.add(column);
					}
				}
			} else {
				for (String name : updateColumnNames) {
					EntityTable.EntityColumn column = table.getColumn(name);
					if (column == null) {
						throw new DbException("no column " + name + " in " + table.getTableName());
					}
					columns.add(column);
				}
			}
			List<Object> args = new ArrayList<Object>();
			StringBuilder sql = new StringBuilder("UPDATE \"").append(table.getTableName()).append("\" SET ");
			for (int i = 0; i < columns.size(); i++) {
				if (i > 0) {
					sql.append(',');
				}
				sql.append('"').append(columns.get(i).getName()).append("\"=?");
				args.add(columns.get(i).getColumnValue(entity));
			}
			appendWhere(sql, whereBuilder, args);
			execNonQuery(new SqlInfo(sql.toString(), args.toArray()));
		} catch (DbException e) {
			throw e;
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/** Deletes the rows of the entity's table that match whereBuilder. */
	public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
		EntityTable table = EntityTable.get(entityType);
		if (!tableExists(table)) {
			return;
		}
		List<Object> args = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder("DELETE FROM \"").append(table.getTableName()).append('"');
		appendWhere(sql, whereBuilder, args);
		execNonQuery(new SqlInfo(sql.toString(), args.toArray()));
	}

	private static void appendWhere(StringBuilder sql, WhereBuilder whereBuilder, List<Object> args) {
		if (whereBuilder != null) {
			String where = whereBuilder.toSql(args);
			if (where.length() > 0) {
				sql.append(" WHERE ").append(where);
			}
		}
	}

	// ---- reading entities

	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		List<T> result = new ArrayList<T>();
		EntityTable table = EntityTable.get(selector.getEntityType());
		if (!tableExists(table)) {
			return result;
		}
		List<Object> args = new ArrayList<Object>();
		String sql = selector.toSql(args);
		Cursor cursor = null;
		try {
			cursor = query(sql, args.toArray());
			while (cursor.moveToNext()) {
				result.add((T) table.createEntity(cursor));
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	public <T> T findFirst(Selector selector) throws DbException {
		List<T> list = findAll(selector.limit(1));
		return list.isEmpty() ? null : list.get(0);
	}

	// ---- free SQL

	public List<DbModel> findDbModelAll(SqlInfo sqlInfo) throws DbException {
		List<DbModel> result = new ArrayList<DbModel>();
		Cursor cursor = execQuery(sqlInfo);
		try {
			while (cursor.moveToNext()) {
				result.add(toDbModel(cursor));
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			cursor.close();
		}
		return result;
	}

	public DbModel findDbModelFirst(SqlInfo sqlInfo) throws DbException {
		Cursor cursor = execQuery(sqlInfo);
		try {
			return cursor.moveToNext() ? toDbModel(cursor) : null;
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			cursor.close();
		}
	}

	private static DbModel toDbModel(Cursor cursor) {
		DbModel model = new DbModel();
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			int type = cursor.getType(i);
			String value = type == Cursor.FIELD_TYPE_NULL || type == Cursor.FIELD_TYPE_BLOB ? null : cursor.getString(i);
			model.add(cursor.getColumnName(i), value);
		}
		return model;
	}

	/** Runs a query; the caller closes the cursor. */
	public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
		try {
			return query(sqlInfo.getSql(), sqlInfo.getBindArgs());
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void execNonQuery(SqlInfo sqlInfo) throws DbException {
		debugSql(sqlInfo.getSql());
		try {
			database.execSQL(sqlInfo.getSql(), sqlInfo.getBindArgs());
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void execNonQuery(String sql) throws DbException {
		debugSql(sql);
		try {
			database.execSQL(sql);
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/** rawQuery with each argument bound by its own type (numbers as numbers, text as text). */
	private Cursor query(String sql, final Object[] bindArgs) {
		debugSql(sql);
		return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
			@Override
			public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
				for (int i = 0; i < bindArgs.length; i++) {
					DatabaseUtils.bindObjectToProgram(query, i + 1, bindArgs[i]);
				}
				return new SQLiteCursor(driver, editTable, query);
			}
		}, sql, null, null);
	}

	// ---- tables

	private boolean tableExists(EntityTable table) {
		String name = table.getTableName();
		if (existingTables.contains(name)) {
			return true;
		}
		Cursor cursor = database.rawQuery(
				"SELECT COUNT(*) FROM sqlite_master WHERE type IN ('table', 'view') AND name = ? COLLATE NOCASE",
				new String[] { name });
		try {
			if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
				existingTables.add(name);
				return true;
			}
			return false;
		} finally {
			cursor.close();
		}
	}

	private void createTableIfNotExist(EntityTable table) {
		if (tableExists(table)) {
			return;
		}
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table.getTableName()).append("\" (");
		List<EntityTable.EntityColumn> columns = table.getColumns();
		for (int i = 0; i < columns.size(); i++) {
			EntityTable.EntityColumn column = columns.get(i);
			if (i > 0) {
				sql.append(", ");
			}
			sql.append('"').append(column.getName()).append("\" ");
			if (column == table.getId() && table.isAutoIncrementId()) {
				sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
			} else {
				sql.append(column.getColumnDbType().name());
				if (column == table.getId()) {
					sql.append(" PRIMARY KEY");
				}
			}
		}
		sql.append(')');
		debugSql(sql.toString());
		database.execSQL(sql.toString());
		existingTables.add(table.getTableName());
	}

	// ---- transactions

	private void beginTransaction() {
		if (allowTransaction) {
			database.beginTransaction();
		}
	}

	private void setTransactionSuccessful() {
		if (allowTransaction) {
			database.setTransactionSuccessful();
		}
	}

	private void endTransaction() {
		if (allowTransaction) {
			database.endTransaction();
		}
	}

	private void debugSql(String sql) {
		if (debug) {
			Log.d(TAG, sql);
		}
	}
}
