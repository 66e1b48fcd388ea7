// Stand-in for the RFC connector's client API: the import, export or table parameters of a function.
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JCoParameterList extends JCoRecord {

    private final Map<String, Object> values = new HashMap<String, Object>();

    public JCoParameterList(String name, List<String> fieldNames) {
        super(new JCoMetaData(name, fieldNames));
    }

    /** A list holding the given tables as parameters. */
    public static JCoParameterList ofTables(String name, JCoRecord... records) {
        final List<String> names = new ArrayList<String>();
        for (JCoRecord record : records) {
            names.add(record.getMetaData().getName());
        }
        final JCoParameterList list = new JCoParameterList(name, names);
        for (JCoRecord record : records) {
            list.values.put(record.getMetaData().getName(), record);
        }
        return list;
    }

    @Override
    protected Map<String, Object> values() {
        return values;
    }

    public JCoTable getTable(String name) {
        // A field that is not a table throws ClassCastException here, while JCo throws
        // ConversionException.
        return (JCoTable) getValue(name);
    }

    public JCoStructure getStructure(String name) {
        return (JCoStructure) getValue(name);
    }
}
