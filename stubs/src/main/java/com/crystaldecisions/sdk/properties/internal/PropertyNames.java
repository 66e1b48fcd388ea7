// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.properties.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Numbers of property names. A name made of digits ("1", "2"...) is its own number; every other
 * name gets a number of its own the first time it is seen, above the range of such ranks.
 */
public final class PropertyNames {

    private static final int FIRST_NAMED_ID = 0x10000000;

    private static final Map<String, Integer> IDS = new HashMap<String, Integer>();
    private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();

    private PropertyNames() {
    }

    /** The number of a name (or the number itself when given an Integer). */
    public static synchronized Integer idOf(Object nameOrId) {
        if (nameOrId instanceof Integer) {
            return (Integer) nameOrId;
        }
        if (nameOrId instanceof Number) {
            return Integer.valueOf(((Number) nameOrId).intValue());
        }
        String name = String.valueOf(nameOrId);
        if (name.length() > 0 && name.length() < 10 && name.matches("\\d+")) {
            return Integer.valueOf(name);
        }
        Integer id = IDS.get(name);
        if (id == null) {
            id = Integer.valueOf(FIRST_NAMED_ID + IDS.size());
            IDS.put(name, id);
            NAMES.put(id, name);
        }
        return id;
    }

    /** The name of a number. */
    public static synchronized String nameOf(Integer id) {
        String name = NAMES.get(id);
        return name != null ? name : String.valueOf(id);
    }
}
