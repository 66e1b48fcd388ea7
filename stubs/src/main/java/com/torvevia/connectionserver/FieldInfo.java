// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * Description of a column or parameter: name, SQL type, digits, size, nullability, sign and
 * whether it takes an input value.
 */
public class FieldInfo {

    String name;
    SQLType dataType = SQLType.SQL_Default;
    int decimalDigits;
    int displaySize;
    boolean nullable = true;
    boolean unsigned;
    InputColumn inputColumn = InputColumn.NOINPUT;

    FieldInfo() {
    }

    public String Name() {
        return this.name;
    }

    public SQLType DataType() {
        return this.dataType;
    }

    public int DecimalDigits() {
        return this.decimalDigits;
    }

    public int DisplaySize() {
        return this.displaySize;
    }

    public boolean Nullable() {
        return this.nullable;
    }

    public boolean Unsigned() {
        return this.unsigned;
    }

    public InputColumn InputColumn() {
        return this.inputColumn;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
