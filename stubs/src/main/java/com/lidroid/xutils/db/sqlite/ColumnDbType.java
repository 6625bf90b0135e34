/*
 * Stand-in for xUtils 2's ColumnDbType (no registry serves xUtils), written from the project's callers:
 * the SQLite storage type a ColumnConverter keeps its values in.
 */
package com.lidroid.xutils.db.sqlite;

public enum ColumnDbType {
	INTEGER, REAL, TEXT, BLOB
}
