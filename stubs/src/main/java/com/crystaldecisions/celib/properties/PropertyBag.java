// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.internal.PropertyNames;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Properties by number, in the order they were added. Keys may be given as names or numbers;
 * the map's values are the Property objects.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PropertyBag extends AbstractMap {

    protected final LinkedHashMap<Integer, Property> items = new LinkedHashMap<Integer, Property>();

    public PropertyBag() {
    }

    /** The property of that name or number, or null. */
    public Property getItem(Object nameOrId) {
        if (nameOrId == null) {
            return null;
        }
        return this.items.get(PropertyNames.idOf(nameOrId));
    }

    @Override
    public Object get(Object nameOrId) {
        return getItem(nameOrId);
    }

    @Override
    public boolean containsKey(Object nameOrId) {
        return getItem(nameOrId) != null;
    }

    /** Stores a value (a Property is stored as it is, any other value is wrapped). */
    @Override
    public Object put(Object nameOrId, Object value) {
        Integer id = PropertyNames.idOf(nameOrId);
        Property property = value instanceof Property ? (Property) value : new Property(id, value, 0);
        return this.items.put(id, property);
    }

    @Override
    public Object remove(Object nameOrId) {
        if (nameOrId == null) {
            return null;
        }
        return this.items.remove(PropertyNames.idOf(nameOrId));
    }

    @Override
    public Set entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                final Iterator<Map.Entry<Integer, Property>> i = PropertyBag.this.items.entrySet().iterator();
                return new Iterator<Map.Entry<Object, Object>>() {
                    public boolean hasNext() {
                        return i.hasNext();
                    }

                    public Map.Entry<Object, Object> next() {
                        Map.Entry<Integer, Property> e = i.next();
                        return new AbstractMap.SimpleEntry<Object, Object>(e.getKey(), e.getValue());
                    }

                    public void remove() {
                        i.remove();
                    }
                };
            }

            @Override
            public int size() {
                return PropertyBag.this.items.size();
            }
        };
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public String toString() {
        return this.items.values().toString();
    }
}
