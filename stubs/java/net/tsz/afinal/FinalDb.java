// Small replacement of the outside library afinal (not the library's code), written from the
// app's callers: a plain ORM over android.database.sqlite that stores entity fields as columns.
package net.tsz.afinal;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Table name: {@link Table#name()}, else the class name with '.' replaced by '_'. Primary key: the
 * field named "id" or "_id"; an int/long key is autoincrement.
 * The other fields of type String, int, long, boolean, float, double (or boxed) are columns by
 * field name. Tables are created when missing; an existing table is read and written through the
 * columns it has (matched by name, case-insensitive), others are ignored.
 */
public class FinalDb {

	public interface DbUpdateListener {
		void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
	}

	private static final String TAG = "FinalDb";

	/** One open database per file (or per data folder for a nameless, in-memory one). */
	private static final Map<String, FinalDb> OPEN = new HashMap<String, FinalDb>();

	private final SQLiteDatabase db;
	private final boolean debug;
	private final Map<Class<?>, Entity> entities = new HashMap<Class<?>, Entity>();

	private FinalDb(SQLiteDatabase db, boolean debug) {
		this.db = db;
		this.debug = debug;
	}

	public static FinalDb create(Context context, String dbName) {
		return create(context, dbName, false, 1, null);
	}

	/**
	 * Opens the database file context.getDatabasePath(dbName), creating it when missing. An empty
	 * name gives an in-memory database that lives as long as the process. When the stored version
	 * is lower than dbVersion, listener.onUpgrade runs before the new version is stored.
	 */
	public static synchronized FinalDb create(Context context, String dbName, boolean debug,
			int dbVersion, DbUpdateListener listener) {
		boolean memory = TextUtils.isEmpty(dbName);
		File file = context.getDatabasePath(memory ? "memory" : dbName);
		String key = memory ? file.getParent() + "/:memory:" : file.getAbsolutePath();
		FinalDb finalDb = OPEN.get(key);
		if (finalDb == null || !finalDb.db.isOpen() || !(memory || file.exists())) {
			SQLiteDatabase db;
			if (memory) {
				db = SQLiteDatabase.create(null);
			} else {
				db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
			}
			finalDb = new FinalDb(db, debug);
			OPEN.put(key, finalDb);
		}
		int oldVersion = finalDb.db.getVersion();
		if (oldVersion < dbVersion) {
			if (oldVersion > 0 && listener != null) {
				listener.onUpgrade(finalDb.db, oldVersion, dbVersion);
				finalDb.forgetTables();
			}
			finalDb.db.setVersion(dbVersion);
		}
		return finalDb;
	}

	/** Inserts the entity; an autoincrement key left at 0 (or null) gets the new row id. */
	public void save(Object entity) {
		Entity e = entity(entity.getClass());
		ContentValues values = e.values(entity);
		if (e.key != null && e.hasColumn(e.key.getName())) {
			Object id = get(e.key, entity);
			boolean unset = id == null || (e.autoKey && ((Number) id).longValue() == 0);
			if (!unset) {
				put(values, e.key.getName(), id);
			}
		}
		log("INSERT INTO " + e.table + " " + values);
		long rowId = db.insert(quote(e.table), null, values);
		if (rowId != -1 && e.autoKey && e.hasColumn(e.key.getName())) {
			Object id = get(e.key, entity);
			if (id == null || ((Number) id).longValue() == 0) {
				Class<?> t = e.key.getType();
				Object value = Long.valueOf(rowId);
				if (t == int.class || t == Integer.class) {
					value = Integer.valueOf((int) rowId);
				}
				set(e.key, entity, value);
			}
		}
	}

	/** Updates the row whose key equals the entity's key. */
	public void update(Object entity) {
		Entity e = entity(entity.getClass());
		if (e.key == null) {
			throw new IllegalStateException("no id field in " + entity.getClass().getName());
		}
		Object id = get(e.key, entity);
		String where = quote(e.key.getName()) + " = ?";
		log("UPDATE " + e.table + " WHERE " + where + " [" + id + "]");
		db.update(quote(e.table), e.values(entity), where,
				new String[] { String.valueOf(id) });
	}

	/** Updates every row matching the given SQL where clause with the entity's non-key fields. */
	public void update(Object entity, String where) {
		Entity e = entity(entity.getClass());
		log("UPDATE " + e.table + " WHERE " + where);
		db.update(quote(e.table), e.values(entity), emptyToNull(where), null);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return findAllByWhere(clazz, null);
	}

	/** Rows matching the given SQL where clause (all rows when it is empty), as a new ArrayList. */
	public <T> List<T> findAllByWhere(Class<T> clazz, String where) {
		Entity e = entity(clazz);
		String sql = "SELECT * FROM " + quote(e.table);
		if (!TextUtils.isEmpty(where)) {
			sql += " WHERE " + where;
		}
		log(sql);
		ArrayList<T> list = new ArrayList<T>();
		Cursor c = db.rawQuery(sql, null);
		try {
			while (c.moveToNext()) {
				list.add(clazz.cast(e.read(c)));
			}
		} finally {
			c.close();
		}
		return list;
	}

	public void deleteByWhere(Class<?> clazz, String where) {
		Entity e = entity(clazz);
		log("DELETE FROM " + e.table + " WHERE " + where);
		db.delete(quote(e.table), emptyToNull(where), null);
	}

	public void deleteAll(Class<?> clazz) {
		Entity e = entity(clazz);
		log("DELETE FROM " + e.table);
		db.delete(quote(e.table), null, null);
	}

	// ---- entity description ----

	/** Drops what is known of the tables, so they are checked again on next use. */
	private synchronized void forgetTables() {
		entities.clear();
	}

	private synchronized Entity entity(Class<?> clazz) {
		Entity e = entities.get(clazz);
		if (e == null) {
			e = new Entity(clazz);
			createTable(e);
			entities.put(clazz, e);
		}
		return e;
	}

	private void createTable(Entity e) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		sql.append(quote(e.table)).append(" (");
		boolean first = true;
		if (e.key != null) {
			sql.append(quote(e.key.getName())).append(' ').append(sqlType(e.key.getType()))
					.append(e.autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
			first = false;
		}
		for (Field f : e.fields) {
			if (!first) {
				sql.append(", ");
			}
			sql.append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
			first = false;
		}
		sql.append(')');
		log(sql.toString());
		db.execSQL(sql.toString());
		Cursor c = db.rawQuery("PRAGMA table_info(" + quote(e.table) + ")", null);
		try {
			int nameIndex = c.getColumnIndexOrThrow("name");
			while (c.moveToNext()) {
				e.columns.add(c.getString(nameIndex).toLowerCase());
			}
		} finally {
			c.close();
		}
	}

	private static final class Entity {
		final Class<?> clazz;
		final String table;
		Field key;
		boolean autoKey;
		final List<Field> fields = new ArrayList<Field>();
		final Map<String, Field> byColumn = new HashMap<String, Field>();
		final Set<String> columns = new HashSet<String>();

		Entity(Class<?> clazz) {
			this.clazz = clazz;
			Table t = clazz.getAnnotation(Table.class);
			table = t != null && !TextUtils.isEmpty(t.name()) ? t.name()
					: clazz.getName().replace('.', '_');
			List<Field> all = new ArrayList<Field>();
			for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
							|| sqlType(f.getType()) == null
							|| byColumn.containsKey(f.getName().toLowerCase())) {
						continue;
					}
					f.setAccessible(true);
					all.add(f);
					byColumn.put(f.getName().toLowerCase(), f);
				}
			}
			for (Field f : all) {
				if (f.getName().equals("id") || f.getName().equals("_id")) {
					key = f;
					break;
				}
			}
			for (Field f : all) {
				if (f != key) {
					fields.add(f);
				}
			}
			if (key != null) {
				Class<?> kt = key.getType();
				autoKey = kt == int.class || kt == Integer.class || kt == long.class
						|| kt == Long.class;
			}
		}

		boolean hasColumn(String name) {
			return columns.contains(name.toLowerCase());
		}

		ContentValues values(Object entity) {
			ContentValues values = new ContentValues();
			for (Field f : fields) {
				if (hasColumn(f.getName())) {
					put(values, f.getName(), get(f, entity));
				}
			}
			return values;
		}

		Object read(Cursor c) {
			Object o;
			try {
				Constructor<?> ctor = clazz.getDeclaredConstructor();
				ctor.setAccessible(true);
				o = ctor.newInstance();
			} catch (Exception ex) {
				throw new RuntimeException("cannot create " + clazz.getName(), ex);
			}
			for (int i = 0; i < c.getColumnCount(); i++) {
				Field f = byColumn.get(c.getColumnName(i).toLowerCase());
				if (f != null) {
					set(f, o, column(c, i, f.getType()));
				}
			}
			return o;
		}
	}

	// ---- values ----

	private static String sqlType(Class<?> t) {
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == Integer.class || t == long.class || t == Long.class
				|| t == boolean.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
			return "REAL";
		}
		return null;
	}

	private static Object column(Cursor c, int i, Class<?> t) {
		if (c.isNull(i)) {
			return null;
		}
		if (t == String.class) {
			return c.getString(i);
		}
		if (t == int.class || t == Integer.class) {
			return c.getInt(i);
		}
		if (t == long.class || t == Long.class) {
			return c.getLong(i);
		}
		if (t == boolean.class || t == Boolean.class) {
			if (c.getType(i) == Cursor.FIELD_TYPE_STRING) {
				String s = c.getString(i);
				return "1".equals(s) || "true".equalsIgnoreCase(s);
			}
			return c.getLong(i) != 0;
		}
		if (t == float.class || t == Float.class) {
			return c.getFloat(i);
		}
		return c.getDouble(i);
	}

	/** Puts a field's value under its quoted column name (field names may be SQL words). */
	private static void put(ContentValues values, String field, Object v) {
		String name = quote(field);
		if (v == null) {
			values.putNull(name);
		} else if (v instanceof String) {
			values.put(name, (String) v);
		} else if (v instanceof Integer) {
			values.put(name, (Integer) v);
		} else if (v instanceof Long) {
			values.put(name, (Long) v);
		} else if (v instanceof Boolean) {
			values.put(name, ((Boolean) v) ? 1 : 0);
		} else if (v instanceof Float) {
			values.put(name, (Float) v);
		} else {
			values.put(name, (Double) v);
		}
	}

	private static Object get(Field f, Object o) {
		try {
			return f.get(o);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	/** Sets a field; a null value leaves a primitive field at its current value. */
	private static void set(Field f, Object o, Object v) {
		if (v == null && f.getType().isPrimitive()) {
			return;
		}
		try {
			f.set(o, v);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	private static String quote(String name) {
		return "\"" + name + "\"";
	}

	private static String emptyToNull(String where) {
		return TextUtils.isEmpty(where) ? null : where;
	}

	private void log(String sql) {
		if (debug) {
			Log.d(TAG, sql);
		}
	}
}
