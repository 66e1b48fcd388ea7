// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.properties.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.Date;
import java.util.Map;

/**
 * The property bag of an info object; nested bags are SDKPropertyBags too.
 */
public class SDKPropertyBag extends PropertyBag implements IProperties {

    public SDKPropertyBag() {
    }

    public IProperty getProperty(Object nameOrId) {
        return getItem(nameOrId);
    }

    public String getString(Object nameOrId) {
        Property property = getItem(nameOrId);
        return property == null || property.getValue() == null ? null : property.getValue().toString();
    }

    public int getInt(Object nameOrId) {
        Property property = getItem(nameOrId);
        if (property == null || property.getValue() == null) {
            return 0;
        }
        Object value = property.getValue();
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
    }

    public boolean getBoolean(Object nameOrId) {
        Property property = getItem(nameOrId);
        if (property == null || property.getValue() == null) {
            return false;
        }
        Object value = property.getValue();
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : Boolean.parseBoolean(value.toString());
    }

    public Date getDate(Object nameOrId) {
        Property property = getItem(nameOrId);
        return property == null ? null : (Date) property.getValue();
    }

    public IProperties getProperties(Object nameOrId) {
        Property property = getItem(nameOrId);
        return property != null && property.getValue() instanceof IProperties ? (IProperties) property.getValue() : null;
    }

    public IProperty add(Object nameOrId, Object value, int flags) {
        return addItem(nameOrId, value, flags);
    }

    /**
     * Adds a property; with a null value and the PROP_BAG flag the property holds a new, empty
     * bag.
     */
    public Property addItem(Object nameOrId, Object value, int flags) {
        Object stored = value;
        if (stored == null && (flags & PROP_BAG) != 0) {
            stored = new SDKPropertyBag();
        }
        Integer id = com.crystaldecisions.sdk.properties.internal.PropertyNames.idOf(nameOrId);
        Property property = new Property(id, stored, flags);
        this.items.put(id, property);
        return property;
    }

    public IProperty setProperty(Object nameOrId, Object value) {
        Property property = getItem(nameOrId);
        if (property == null) {
            return addItem(nameOrId, value, 0);
        }
        property.setValue(value);
        return property;
    }

    /** Adds a property holding a new, empty bag. */
    public Property addPropertyBag(Object nameOrId, Object kind) {
        return addItem(nameOrId, null, PROP_BAG);
    }

    /** Adds a property holding a new bag of numbered entries, with SI_TOTAL 0. */
    public Property addArray(Object nameOrId) {
        Property property = addItem(nameOrId, null, PROP_BAG);
        ((SDKPropertyBag) property.getValue()).addItem(PropertyIDs.SI_TOTAL, Integer.valueOf(0), 0);
        return property;
    }

    /** A deep copy of this bag. */
    public SDKPropertyBag copy() {
        SDKPropertyBag copy = new SDKPropertyBag();
        for (Map.Entry<Integer, Property> entry : this.items.entrySet()) {
            Property property = entry.getValue();
            Object value = property.getValue();
            if (value instanceof SDKPropertyBag) {
                value = ((SDKPropertyBag) value).copy();
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            } else if (value instanceof Date) {
                value = ((Date) value).clone();
            }
            copy.items.put(entry.getKey(), new Property(entry.getKey(), value, property.getFlags()));
        }
        return copy;
    }
}
