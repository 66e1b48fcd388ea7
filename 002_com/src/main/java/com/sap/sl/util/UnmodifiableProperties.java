/*
 * Properties that throw UnsupportedOperationException from setProperty, load and loadFromXML once
 * built. The map constructor stores each value, with null turned into an empty string. The
 * Properties constructor passes its argument as defaults, so getProperty falls back to it while
 * this table itself starts empty.
 */
package com.sap.sl.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class UnmodifiableProperties extends Properties {

    private static final long serialVersionUID = 1L;
    private static final String ERRORMSG = "This Properties instance is unmodifiable.";

    public UnmodifiableProperties(Map<String, String> map) {
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getValue() != null) {
                // Calls super because this class's own setProperty always throws.
                super.setProperty(entry.getKey(), entry.getValue());
            } else {
                // Properties cannot hold null values, so a null becomes an empty string.
                super.setProperty(entry.getKey(), "");
            }
        }
    }

    public UnmodifiableProperties(Properties props) {
        super(props);
    }

    @Override
    public synchronized void load(InputStream inStream) throws IOException {
        throw new UnsupportedOperationException(ERRORMSG);
    }

    @Override
    public synchronized void loadFromXML(InputStream in) {
        throw new UnsupportedOperationException(ERRORMSG);
    }

    @Override
    public synchronized Object setProperty(String key, String value) {
        throw new UnsupportedOperationException(ERRORMSG);
    }

}
