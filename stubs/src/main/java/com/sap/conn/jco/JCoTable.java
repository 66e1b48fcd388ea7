// Stand-in for the RFC connector's client API: a table, with a cursor on its current row.
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JCoTable extends JCoRecord {

    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();

    private int row = -1;

    public JCoTable(String name, List<String> fieldNames) {
        super(new JCoMetaData(name, fieldNames));
    }

    @Override
    protected Map<String, Object> values() {
        if (row < 0 || row >= rows.size()) {
            throw new IllegalStateException("Table " + getMetaData().getName() + " has no current row");
        }
        return rows.get(row);
    }

    public int getNumRows() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void firstRow() {
        row = rows.isEmpty() ? -1 : 0;
    }

    /** Moves to the next row; false (staying on the last row) when there is none. */
    public boolean nextRow() {
        if (row + 1 < rows.size()) {
            row++;
            return true;
        }
        return false;
    }

    /** Appends an empty row and makes it the current one. */
    public void appendRow() {
        rows.add(new HashMap<String, Object>());
        row = rows.size() - 1;
    }

    public void deleteAllRows() {
        rows.clear();
        row = -1;
    }
}
