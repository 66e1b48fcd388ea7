// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A column of a result: its field description, the Java type its values are fetched as and the
 * maximum size of its character values (0 for no limit).
 */
public class ColumnDescription extends FieldInfo {

    JAVAType javaType;
    int size;

    ColumnDescription() {
    }

    /**
     * A description asking for the values of a column as the given Java type.
     */
    public static ColumnDescription getInstance(JAVAType javaType) {
        ColumnDescription description = new ColumnDescription();
        description.javaType = javaType;
        return description;
    }

    public JAVAType JAVADataType() {
        return this.javaType;
    }

    public int Size() {
        return this.size;
    }

    public void Size(int size) {
        this.size = size;
    }
}
