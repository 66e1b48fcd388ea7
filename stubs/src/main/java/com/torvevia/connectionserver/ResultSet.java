// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * The result of a statement: its column descriptions and its rows, read when it was executed.
 */
public class ResultSet {

    private final DescriptionSet descriptions;
    private final RecordSet records;
    private boolean closed;

    ResultSet(DescriptionSet descriptions, RecordSet records) {
        this.descriptions = descriptions;
        this.records = records;
    }

    public DescriptionSet Descriptions() {
        return this.descriptions;
    }

    public RecordSet Records() {
        return this.records;
    }

    public void close() throws CSException {
        this.closed = true;
    }

    boolean isClosed() {
        return this.closed;
    }
}
