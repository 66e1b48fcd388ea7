// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.celib.properties.Property;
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

    /**
     * The IDs held in the lists of an object (bags with SI_TOTAL and numbered entries): in the list
     * of that name, or in every list when the name is null.
     */
    public static Set<Integer> linkedIDs(IProperties properties, String name) {
        Set<Integer> ids = new LinkedHashSet<Integer>();
        for (Object value : properties.values()) {
            Property property = (Property) value;
            if (name != null && !name.equals(property.getName())) {
                continue;
            }
            if (property.getValue() instanceof IProperties) {
                IProperties bag = (IProperties) property.getValue();
                if (bag.getProperty(PropertyIDs.SI_TOTAL) == null) {
                    continue;
                }
                for (Object item : bag.values()) {
                    Property entry = (Property) item;
                    if (!entry.getID().equals(PropertyIDs.SI_TOTAL) && entry.getValue() instanceof Integer) {
                        ids.add((Integer) entry.getValue());
                    }
                }
            }
        }
        return ids;
    }
}
