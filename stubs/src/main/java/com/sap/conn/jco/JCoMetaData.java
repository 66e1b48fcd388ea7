// Stand-in for the RFC connector's client API: the description of a record (its name and fields).
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JCoMetaData {

    private final String name;

    private final List<String> fieldNames;

    public JCoMetaData(String name, List<String> fieldNames) {
        this.name = name;
        this.fieldNames = Collections.unmodifiableList(new ArrayList<String>(fieldNames));
    }

    public String getName() {
        return name;
    }

    public int getFieldCount() {
        return fieldNames.size();
    }

    public String getName(int index) {
        return fieldNames.get(index);
    }

    public boolean hasField(String fieldName) {
        return fieldNames.contains(fieldName);
    }

    List<String> getFieldNames() {
        return fieldNames;
    }
}
