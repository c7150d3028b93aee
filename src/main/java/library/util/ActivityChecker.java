/*
 * A single emptiness test covering null, text, collections, maps, files and arrays.
 */
package library.util;

import java.io.File;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 空值检查
 */
public class ActivityChecker {

	/**
	 * null、空字符串、空集合、空Map、空数组、空文件都算空
	 */
	public static boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			return ((CharSequence) obj).length() == 0;
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof File) {
			// File.length() is 0 for a missing file as well, so a file that does not exist counts
			// as empty.
			return ((File) obj).length() == 0;
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		// Any other object, such as an Integer 0, is never empty.
		return obj.getClass().isArray() && Array.getLength(obj) == 0;
	}
}
