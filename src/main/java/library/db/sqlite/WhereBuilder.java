/*
 * Builds a one-condition WHERE clause with ? placeholders and the matching string arguments for
 * LocalDatabase. The column and operator go into the clause text as given; only values travel as
 * bound arguments.
 */
package library.db.sqlite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 查询条件：列 运算符 值，值作为参数传入；运算符in时值为数组或集合
 */
public class WhereBuilder {

	private final String clause;

	private final List<String> args = new ArrayList<String>();

	private WhereBuilder(String column, String op, Object value) {
		// "in" is matched ignoring case; create("id", "in", new int[] {3, 5}) gives "id IN (?,?)"
		// with arguments "3" and "5".
		if ("in".equalsIgnoreCase(op)) {
			StringBuilder marks = new StringBuilder();
			for (Object item : toList(value)) {
				marks.append(marks.length() == 0 ? "?" : ",?");
				args.add(String.valueOf(item));
			}
			clause = column + " IN (" + marks + ")";
		} else {
			// For example, create("age", ">", 18) gives "age > ?" with argument "18"; a null value
			// becomes the text "null".
			clause = column + " " + op + " ?";
			args.add(String.valueOf(value));
		}
	}

	public static WhereBuilder create(String column, String op, Object value) {
		return new WhereBuilder(column, op, value);
	}

	public String getClause() {
		return clause;
	}

	public String[] getArgs() {
		return args.toArray(new String[args.size()]);
	}

	/**
	 * Collections are copied in iteration order and arrays of any element type are read through
	 * reflection. Anything else, including null or a single value, yields an empty list and so the
	 * clause "IN ()" with no arguments.
	 */
	private static List<Object> toList(Object value) {
		List<Object> list = new ArrayList<Object>();
		if (value instanceof Collection) {
			list.addAll((Collection<?>) value);
		} else if (value != null && value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				list.add(Array.get(value, i));
			}
		}
		return list;
	}
}
