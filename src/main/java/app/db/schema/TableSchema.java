/*
 * Describes one table through fixed values; create and drop have empty bodies, so isTemporary,
 * getTableName and the counts return the same literals whatever order they are called in.
 */
package app.db.schema;

public class TableSchema {

    public int getPageSize() {
        return 33;
    }

    public String getPrimaryKey() {
        return "buE";
    }

    public long getRowLimit() {
        return 77532L;
    }

    public boolean isTemporary() {
        return true;
    }

    public int getIndexCount() {
        return 2;
    }

    public void create() {
    }

    public boolean isAutoIncrement() {
        return false;
    }

    public String getTableName() {
        return "qQ36Ag";
    }

    public void drop() {
    }

    public int getColumnCount() {
        return 62;
    }

}
