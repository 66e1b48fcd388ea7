// Stand-in for the RFC connector's client API: a structure (one record of fields).
package com.sap.conn.jco;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JCoStructure extends JCoRecord {

    private final Map<String, Object> values = new HashMap<String, Object>();

    public JCoStructure(String name, List<String> fieldNames) {
        super(new JCoMetaData(name, fieldNames));
    }

    @Override
    protected Map<String, Object> values() {
        return values;
    }
}
