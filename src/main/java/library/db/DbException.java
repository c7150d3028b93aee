/*
 * Checked exception that carries the cause of a database failure.
 */
package library.db;

/**
 * 数据库操作失败
 */
public class DbException extends Exception {
	private static final long serialVersionUID = 1L;

	public DbException(Throwable cause) {
		super(cause);
	}
}
