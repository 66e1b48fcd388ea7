// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base;

import java.util.ArrayList;
import java.util.List;

public final class ComponentSerializer {
    private ComponentSerializer() {
    }

    /**
     * Splits an input string into its components: they are separated by ';', a character preceded
     * by '\' is taken as it is.
     */
    public static String[] deserialize(String inputString) {
        final List<String> components = new ArrayList<String>();
        final StringBuilder current = new StringBuilder();
        for (int i = 0; i < inputString.length(); i++) {
            final char c = inputString.charAt(i);
            if (c == '\\' && i + 1 < inputString.length()) {
                current.append(inputString.charAt(++i));
            } else if (c == ';') {
                components.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        components.add(current.toString().trim());
        return components.toArray(new String[components.size()]);
    }
}
