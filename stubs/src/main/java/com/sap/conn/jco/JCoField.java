// Stand-in for the RFC connector's client API: one field of a record, read through its owner.
package com.sap.conn.jco;

public class JCoField {

    private final JCoRecord record;

    private final String name;

    JCoField(JCoRecord record, String name) {
        this.record = record;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return record.getValue(name);
    }

    public String getString() {
        return record.getString(name);
    }

    public int getInt() {
        return record.getInt(name);
    }
}
