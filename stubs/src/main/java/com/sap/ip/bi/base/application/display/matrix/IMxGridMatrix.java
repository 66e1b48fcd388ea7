// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.display.matrix;

public interface IMxGridMatrix {
    void initMatrix();

    int getColumnCount();

    int getRowCount();

    IMxGridCell getCell(int column, int row);
}
