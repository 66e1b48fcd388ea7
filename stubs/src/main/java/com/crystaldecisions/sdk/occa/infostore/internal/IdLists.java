// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the bags of numbered entries (SI_TOTAL and "1", "2"...) info objects keep lists in.
 */
public final class IdLists {

    private IdLists() {
    }

    /** The values of the list of that name, empty when it is missing. */
    @SuppressWarnings("unchecked")
    public static <T> Set<T> values(IProperties properties, String name) {
        Set<T> values = new LinkedHashSet<T>();
        IProperties list = properties.getProperties(name);
        if (list == null) {
            return values;
        }
        int total = list.getInt(PropertyIDs.SI_TOTAL);
        for (int i = 1; i <= total; i++) {
            IProperty entry = list.getProperty(String.valueOf(i));
            if (entry != null) {
                values.add((T) entry.getValue());
            }
        }
        return values;
    }
}
