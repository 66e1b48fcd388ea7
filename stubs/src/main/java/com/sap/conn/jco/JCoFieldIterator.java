// Stand-in for the RFC connector's client API: iterates over the fields of a record.
package com.sap.conn.jco;

import java.util.NoSuchElementException;

public class JCoFieldIterator {

    private final JCoRecord record;

    private int index;

    JCoFieldIterator(JCoRecord record) {
        this.record = record;
    }

    public boolean hasNextField() {
        return index < record.getMetaData().getFieldCount();
    }

    public JCoField nextField() {
        if (!hasNextField()) {
            throw new NoSuchElementException();
        }
        return new JCoField(record, record.getMetaData().getName(index++));
    }
}
