/*
 * Stand-in for xUtils 2 (no registry serves xUtils), written from the project's callers: the table mapping behind
 * DbUtils and Selector, i.e. how an entity class maps to a table. Table name from @Table(name), else the class name with '.'
 * replaced by '_'. Columns: every non-static field (superclasses first) of a storable type (see
 * ColumnConverterFactory) that is not @Transient, named by @Column(column) / @Id(column), else by the field
 * name. The primary key is the @Id field, else a field named "id" or "_id"; an int/long key is
 * auto-increment.
 */
package com.lidroid.xutils.db.table;

import android.database.Cursor;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.converter.ColumnConverter;
import com.lidroid.xutils.db.converter.ColumnConverterFactory;
import com.lidroid.xutils.db.sqlite.ColumnDbType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class EntityTable {

	private static final ConcurrentHashMap<Class<?>, EntityTable> TABLES = new ConcurrentHashMap<Class<?>, EntityTable>();

	private final Class<?> entityType;
	private final String tableName;
	private final List<EntityColumn> columns;
	private final EntityColumn id;

	private EntityTable(Class<?> entityType) {
		this.entityType = entityType;
		Table table = entityType.getAnnotation(Table.class);
		tableName = table != null && table.name().length() > 0 ? table.name() : entityType.getName().replace('.', '_');

		List<Class<?>> hierarchy = new ArrayList<Class<?>>();
		for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
			hierarchy.add(0, c);
		}
		List<EntityColumn> list = new ArrayList<EntityColumn>();
		EntityColumn annotatedId = null;
		EntityColumn namedId = null;
		for (Class<?> c : hierarchy) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
						|| field.isAnnotationPresent(Transient.class)) {
					continue;
				}
				ColumnConverter converter = ColumnConverterFactory.getColumnConverter(field.getType());
				if (converter == null) {
					continue;
				}
				String name = field.getName();
				Column column = field.getAnnotation(Column.class);
				Id idAnnotation = field.getAnnotation(Id.class);
				if (idAnnotation != null && idAnnotation.column().length() > 0) {
					name = idAnnotation.column();
				} else if (column != null && column.column().length() > 0) {
					name = column.column();
				}
				if (find(list, name) != null) {
					continue;
				}
				field.setAccessible(true);
				EntityColumn entityColumn = new EntityColumn(name, field, converter);
				list.add(entityColumn);
				if (idAnnotation != null && annotatedId == null) {
					annotatedId = entityColumn;
				} else if (namedId == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) {
					namedId = entityColumn;
				}
			}
		}
		columns = Collections.unmodifiableList(list);
		id = annotatedId != null ? annotatedId : namedId;
	}

	public static EntityTable get(Class<?> entityType) {
		EntityTable table = TABLES.get(entityType);
		if (table == null) {
			table = new EntityTable(entityType);
			TABLES.put(entityType, table);
		}
		return table;
	}

	private static EntityColumn find(List<EntityColumn> list, String name) {
		for (EntityColumn c : list) {
			if (c.name.equalsIgnoreCase(name)) {
				return c;
			}
		}
		return null;
	}

	public String getTableName() {
		return tableName;
	}

	/** All columns, the primary key included. */
	public List<EntityColumn> getColumns() {
		return columns;
	}

	/** The column of the given name (case-insensitive), or null. */
	public EntityColumn getColumn(String name) {
		return find(columns, name);
	}

	/** The primary-key column, or null when the entity has none. */
	public EntityColumn getId() {
		return id;
	}

	/** True when the key is an int/long that the database assigns. */
	public boolean isAutoIncrementId() {
		if (id == null) {
			return false;
		}
		Class<?> type = id.field.getType();
		return type == int.class || type == Integer.class || type == long.class || type == Long.class;
	}

	/** A new entity filled from the cursor's current row (columns the row lacks are left unset). */
	public Object createEntity(Cursor cursor) throws ReflectiveOperationException {
		Constructor<?> constructor = entityType.getDeclaredConstructor();
		constructor.setAccessible(true);
		Object entity = constructor.newInstance();
		for (EntityColumn column : columns) {
			int index = cursor.getColumnIndex(column.name);
			if (index >= 0) {
				column.setValue(entity, cursor, index);
			}
		}
		return entity;
	}

	public static final class EntityColumn {

		private final String name;
		private final Field field;
		private final ColumnConverter converter;

		EntityColumn(String name, Field field, ColumnConverter converter) {
			this.name = name;
			this.field = field;
			this.converter = converter;
		}

		public String getName() {
			return name;
		}

		public ColumnDbType getColumnDbType() {
			return converter.getColumnDbType();
		}

		/** The field's value in the entity, converted for the database. */
		@SuppressWarnings("unchecked")
		public Object getColumnValue(Object entity) throws IllegalAccessException {
			Object value = field.get(entity);
			return value == null ? null : converter.fieldValue2ColumnValue(value);
		}

		/** Sets a database-assigned key (rowid) into an int/long key field. */
		public void setRowId(Object entity, long rowId) throws IllegalAccessException {
			Class<?> type = field.getType();
			if (type == int.class || type == Integer.class) {
				field.set(entity, (int) rowId);
			} else {
				field.set(entity, rowId);
			}
		}

		void setValue(Object entity, Cursor cursor, int index) throws IllegalAccessException {
			Object value = converter.getFieldValue(cursor, index);
			if (value != null || !field.getType().isPrimitive()) {
				field.set(entity, value);
			}
		}
	}
}
