/*
 * Fluent query description for LocalDatabase.findAll, holding the entity class plus a condition
 * and an ORDER BY string, both null until set.
 */
package library.db.sqlite;

/**
 * 查询：实体类型加可选的条件和排序
 */
public class Selector {

	private final Class<?> entityType;

	private WhereBuilder where;

	private String orderBy;

	private Selector(Class<?> entityType) {
		this.entityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	public Selector where(String column, String op, Object value) {
		where = WhereBuilder.create(column, op, value);
		return this;
	}

	/**
	 * 排序，desc为true时降序
	 */
	public Selector orderBy(String column, boolean desc) {
		// For example, orderBy("age", true) gives "age DESC".
		orderBy = column + (desc ? " DESC" : " ASC");
		return this;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public Class<?> getEntityType() {
		return entityType;
	}

	public WhereBuilder getWhere() {
		return where;
	}
}
