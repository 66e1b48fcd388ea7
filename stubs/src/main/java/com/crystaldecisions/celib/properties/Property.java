// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.PropertyNames;

/**
 * One property: its number, value and flags. A property whose value is a bag is a container.
 */
public class Property implements IProperty {

    private final Integer id;
    private Object value;
    private int flags;

    public Property(Integer id, Object value, int flags) {
        this.id = id;
        this.value = value;
        this.flags = flags;
    }

    public Integer getID() {
        return this.id;
    }

    public String getName() {
        return PropertyNames.nameOf(this.id);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean isContainer() {
        return this.value instanceof PropertyBag;
    }

    /** The bag this property holds, or null. */
    public PropertyBag getPropertyBag() {
        return this.value instanceof PropertyBag ? (PropertyBag) this.value : null;
    }

    @Override
    public String toString() {
        return getName() + '=' + this.value;
    }
}
