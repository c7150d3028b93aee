/*
 * Maps annotated entity classes to SQLite tables by reflection. Every query, delete, save and
 * update call runs createTableIfNotExist before it touches the table. Writes flatten the @Column
 * fields into ContentValues through values and putValue. Reads rebuild entities through toEntity,
 * which converts each column back according to the field's declared type. Rows are identified by a
 * field named id, and Selector and WhereBuilder supply the condition and ordering for findAll. The
 * allowTransaction and debug flags belong to the instance and can be changed between calls.
 */
package library.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import library.db.annotation.Column;
import library.db.annotation.Table;
import library.db.sqlite.Selector;
import library.db.sqlite.WhereBuilder;

/**
 * 本地数据库：实体类按注解映射到表（@Table表名，@Column列名），字段id为自增主键；表在第一次用到时创建
 */
public class LocalDatabase {
	private static final String TAG = "LocalDatabase";
	private static final String DEFAULT_NAME = "local.db";
	private final SQLiteDatabase db;
	/**
	 * Only save reads this flag; when it is false, the insert and the id write-back run without a
	 * transaction of their own.
	 */
	private boolean allowTransaction = true;
	/**
	 * Off by default; when on, debugLog sends CREATE statements and saved or updated values to
	 * logcat under TAG.
	 */
	private boolean debug;

	private LocalDatabase(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * 打开（不存在则创建）应用数据库目录下的数据库；名称为空时用默认名称
	 */
	public static LocalDatabase create(Context context, String dbName) {
		// A null or empty name both fall back to DEFAULT_NAME, so they open the same file;
		// MODE_PRIVATE keeps that file in the app's own database directory.
		String name = dbName == null || dbName.length() == 0 ? DEFAULT_NAME : dbName;
		return new LocalDatabase(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
	}

	public void configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
	}

	public void configDebug(boolean debug) {
		this.debug = debug;
	}

	public void createTableIfNotExist(Class<?> entityType) throws DbException {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
				.append(tableName(entityType)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(entityType)) {
			sql.append(", ").append(field.getAnnotation(Column.class).name());
		}
		execute(sql.append(")").toString());
	}

	/**
	 * LIMIT 1 without ORDER BY returns whichever row SQLite yields first, and an empty table gives
	 * null; any failure, reflection errors in toEntity included, surfaces as DbException.
	 */
	public <T> T findFirst(Class<T> entityType) throws DbException {
		createTableIfNotExist(entityType);
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM " + tableName(entityType) + " LIMIT 1", null);
			try {
				return cursor.moveToFirst() ? toEntity(cursor, entityType) : null;
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * Reads every matching row through findAll and keeps the first, so the selector's orderBy
	 * decides which row that is; returns null when nothing matches.
	 */
	public <T> T findFirst(Selector selector) throws DbException {
		List<T> list = findAll(selector);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The cast is unchecked because Selector holds a Class<?>, so the caller's T must match it. A
	 * null where means no WHERE clause, and a null orderBy leaves the order to SQLite. When
	 * nothing matches, the result is an empty list, not null.
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		createTableIfNotExist(selector.getEntityType());
		WhereBuilder where = selector.getWhere();
		try {
			Cursor cursor = db.query(tableName(selector.getEntityType()), null,
					where == null ? null : where.getClause(), where == null ? null : where.getArgs(),
					null, null, selector.getOrderBy());
			try {
				List<T> list = new ArrayList<T>();
				while (cursor.moveToNext()) {
					list.add((T) toEntity(cursor, selector.getEntityType()));
				}
				return list;
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * 按id删除一行
	 */
	public void delete(Object entity) throws DbException {
		// The class needs an id field; its value is bound as text, so an id of 7 deletes the row
		// whose id is 7.
		createTableIfNotExist(entity.getClass());
		try {
			db.delete(tableName(entity.getClass()), "id = ?",
					new String[] { String.valueOf(idField(entity.getClass()).get(entity)) });
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
		createTableIfNotExist(entityType);
		try {
			// where is required here; deleteAll covers removing every row.
			db.delete(tableName(entityType), where.getClause(), where.getArgs());
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public void deleteAll(Class<?> entityType) throws DbException {
		createTableIfNotExist(entityType);
		try {
			// A null where clause removes every row but keeps the table, and AUTOINCREMENT does
			// not hand out the removed ids again.
			db.delete(tableName(entityType), null, null);
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * 插入一行，并把生成的id写回实体
	 */
	public void save(Object entity) throws DbException {
		createTableIfNotExist(entity.getClass());
		try {
			// Values are built before the transaction starts, so a reflection error aborts without
			// opening one.
			ContentValues values = values(entity);
			if (allowTransaction) {
				db.beginTransaction();
			}
			try {
				// insertOrThrow throws on a failed insert; the finally block then ends the
				// transaction without setTransactionSuccessful, which rolls it back.
				long id = db.insertOrThrow(tableName(entity.getClass()), null, values);
				Field idField = idField(entity.getClass());
				if (idField != null) {
					// Writes the new row id back as an int; for example, the first insert into a
					// fresh table sets id to 1. A class without an id field is still inserted.
					idField.set(entity, (int) id);
				}
				if (allowTransaction) {
					db.setTransactionSuccessful();
				}
			} finally {
				if (allowTransaction) {
					db.endTransaction();
				}
			}
			debugLog("save " + values);
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * 按id更新一行
	 */
	public void update(Object entity) throws DbException {
		// The changed-row count is dropped, so an id with no row changes nothing and raises no
		// error.
		updateRow(entity);
	}

	/**
	 * 按id更新，没有这一行时插入
	 */
	public void saveOrUpdate(Object entity) throws DbException {
		// Tries an update first and inserts only when no row matched. For example, an unsaved
		// entity whose int id is still 0 matches no row, because AUTOINCREMENT starts at 1, so
		// save inserts it and writes the new id back. The inserted row never keeps the entity's
		// old id, because values() leaves id out.
		if (updateRow(entity) == 0) {
			save(entity);
		}
	}

	private int updateRow(Object entity) throws DbException {
		createTableIfNotExist(entity.getClass());
		try {
			ContentValues values = values(entity);
			debugLog("update " + values);
			// id is only the WHERE key and never part of values, so it is never changed;
			// saveOrUpdate relies on the affected-row count returned here.
			return db.update(tableName(entity.getClass()), values, "id = ?",
					new String[] { String.valueOf(idField(entity.getClass()).get(entity)) });
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	private void execute(String sql) throws DbException {
		debugLog(sql);
		try {
			db.execSQL(sql);
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	private void debugLog(String text) {
		if (debug) {
			Log.d(TAG, text);
		}
	}

	private static String tableName(Class<?> entityType) {
		Table table = entityType.getAnnotation(Table.class);
		// @Table wins; otherwise the simple class name is used, so a class User maps to table
		// User.
		return table != null ? table.name() : entityType.getSimpleName();
	}

	private static List<Field> columns(Class<?> entityType) {
		List<Field> fields = new ArrayList<Field>();
		// Only fields declared on the class itself count, not inherited ones; setAccessible lets
		// private fields be read and written.
		for (Field field : entityType.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static Field idField(Class<?> entityType) {
		try {
			// Matches the field named exactly id, whatever its annotations, and returns null when
			// there is none. save and toEntity handle that null; delete and updateRow expect the
			// field to exist.
			Field field = entityType.getDeclaredField("id");
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static ContentValues values(Object entity) throws IllegalAccessException {
		ContentValues values = new ContentValues();
		for (Field field : columns(entity.getClass())) {
			// id is written only if it also carries @Column.
			putValue(values, field.getAnnotation(Column.class).name(), field.get(entity));
		}
		return values;
	}

	private static void putValue(ContentValues values, String column, Object value) {
		// null becomes SQL NULL, a Boolean becomes 1 or 0, and anything else becomes its toString,
		// so an Integer 25 is stored as "25".
		if (value == null) {
			values.putNull(column);
		} else if (value instanceof Boolean) {
			values.put(column, (Boolean) value ? 1 : 0);
		} else {
			values.put(column, value.toString());
		}
	}

	private static <T> T toEntity(Cursor cursor, Class<T> entityType) throws Exception {
		// newInstance needs an accessible no-argument constructor.
		T entity = entityType.newInstance();
		Field idField = idField(entityType);
		if (idField != null) {
			idField.set(entity, cursor.getInt(cursor.getColumnIndex("id")));
		}
		for (Field field : columns(entityType)) {
			int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
			// A column missing from the result (index -1) or holding NULL leaves the field at the
			// value the constructor gave it.
			if (index < 0 || cursor.isNull(index)) {
				continue;
			}
			Class<?> type = field.getType();
			// The field's declared type picks the getter. A stored 1/0 comes back as a boolean,
			// with any non-zero value read as true, and any type not listed receives the column as
			// a String.
			if (type == boolean.class || type == Boolean.class) {
				field.set(entity, cursor.getInt(index) != 0);
			} else if (type == int.class || type == Integer.class) {
				field.set(entity, cursor.getInt(index));
			} else if (type == long.class || type == Long.class) {
				field.set(entity, cursor.getLong(index));
			} else if (type == double.class || type == Double.class) {
				field.set(entity, cursor.getDouble(index));
			} else if (type == float.class || type == Float.class) {
				field.set(entity, cursor.getFloat(index));
			} else {
				field.set(entity, cursor.getString(index));
			}
		}
		return entity;
	}
}
