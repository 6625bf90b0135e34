/*
 * Stand-in for xUtils 2's Selector (no registry serves xUtils), written from the project's callers:
 * a "SELECT * FROM <entity's table>" query with a WHERE clause, ORDER BY, LIMIT and OFFSET, run by
 * DbUtils.findAll/findFirst with bound values. toString() gives the same query as plain SQL text
 * (values written as escaped literals), as callers pass it to new SqlInfo(...).
 */
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.db.table.EntityTable;

import java.util.ArrayList;
import java.util.List;

public class Selector {

	private final Class<?> entityType;
	private final WhereBuilder whereBuilder = WhereBuilder.b();
	private final List<String> orderBys = new ArrayList<String>();
	private int limit = 0;
	private int offset = 0;

	private Selector(Class<?> entityType) {
		this.entityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	public Selector where(String columnName, String op, Object value) {
		whereBuilder.and(columnName, op, value);
		return this;
	}

	public Selector and(String columnName, String op, Object value) {
		whereBuilder.and(columnName, op, value);
		return this;
	}

	/** Appends raw SQL to the WHERE clause, as written. */
	public Selector expr(String expr) {
		whereBuilder.expr(expr);
		return this;
	}

	public Selector orderBy(String columnName) {
		orderBys.add(columnName);
		return this;
	}

	public Selector orderBy(String columnName, boolean desc) {
		orderBys.add(columnName + (desc ? " DESC" : " ASC"));
		return this;
	}

	public Selector limit(int limit) {
		this.limit = limit;
		return this;
	}

	public Selector offset(int offset) {
		this.offset = offset;
		return this;
	}

	public Class<?> getEntityType() {
		return entityType;
	}

	/**
	 * The query text. With bindArgs, values are '?' placeholders appended to bindArgs; with null, they
	 * are written into the text as SQL literals.
	 */
	public String toSql(List<Object> bindArgs) {
		StringBuilder sb = new StringBuilder("SELECT * FROM \"")
				.append(EntityTable.get(entityType).getTableName()).append('"');
		String where = whereBuilder.toSql(bindArgs);
		if (where.length() > 0) {
			sb.append(" WHERE ").append(where);
		}
		if (!orderBys.isEmpty()) {
			sb.append(" ORDER BY ");
			for (int i = 0; i < orderBys.size(); i++) {
				if (i > 0) {
					sb.append(", ");
				}
				sb.append(orderBys.get(i));
			}
		}
		if (limit > 0) {
			sb.append(" LIMIT ").append(limit);
			if (offset > 0) {
				sb.append(" OFFSET ").append(offset);
			}
		} else if (offset > 0) {
			sb.append(" LIMIT -1 OFFSET ").append(offset);
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return toSql(null);
	}
}
