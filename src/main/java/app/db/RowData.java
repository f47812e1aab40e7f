/*
 * Immutable holder for one row result: its row index, column count, name, value and type text, all
 * set once by the constructor.
 */
package app.db;

public final class RowData {
    public final String name;
    public final String value;
    public final int rowIndex;
    public final int columnCount;
    public final String type;

    public RowData(final int rowIndex, final int columnCount, final String name, final String value, final String type) {
        this.name = name;
        this.value = value;
        this.rowIndex = rowIndex;
        this.columnCount = columnCount;
        this.type = type;
    }
}
