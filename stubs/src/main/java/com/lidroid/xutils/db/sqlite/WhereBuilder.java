/*
 * Stand-in for xUtils 2's WhereBuilder (no registry serves xUtils), written from the project's callers:
 * a WHERE clause built from "column op value" conditions joined by AND, plus raw SQL pieces (Selector.expr).
 * Values become '?' placeholders with bind arguments; a null value compared with = / != reads IS (NOT) NULL.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {

	/** Each part is either {column, op, value} or {raw sql}. */
	private final List<Object[]> parts = new ArrayList<Object[]>();

	private WhereBuilder() {
	}

	static WhereBuilder b() {
		return new WhereBuilder();
	}

	public static WhereBuilder b(String columnName, String op, Object value) {
		return new WhereBuilder().and(columnName, op, value);
	}

	public WhereBuilder and(String columnName, String op, Object value) {
		parts.add(new Object[] { columnName, op, value });
		return this;
	}

	WhereBuilder expr(String expr) {
		parts.add(new Object[] { expr });
		return this;
	}

	/**
	 * The clause text. With bindArgs, values are '?' placeholders appended to bindArgs; with null, values
	 * are written into the text as SQL literals (for Selector.toString()).
	 */
	public String toSql(List<Object> bindArgs) {
		StringBuilder sb = new StringBuilder();
		for (Object[] part : parts) {
			if (part.length == 1) {
				sb.append(' ').append(part[0]);
				continue;
			}
			if (sb.length() > 0) {
				sb.append(" AND ");
			}
			String column = (String) part[0];
			String op = ((String) part[1]).trim();
			Object value = part[2];
			sb.append(column).append(' ');
			if (value == null && "=".equals(op)) {
				sb.append("IS NULL");
			} else if (value == null && ("!=".equals(op) || "<>".equals(op))) {
				sb.append("IS NOT NULL");
			} else if (value == null) {
				sb.append(op).append(" NULL");
			} else if (bindArgs != null) {
				sb.append(op).append(" ?");
				bindArgs.add(value);
			} else {
				sb.append(op).append(' ').append(literal(value));
			}
		}
		return sb.toString().trim();
	}

	private static String literal(Object value) {
		if (value instanceof Number) {
			return value.toString();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? "1" : "0";
		}
		return "'" + value.toString().replace("'", "''") + "'";
	}
}
