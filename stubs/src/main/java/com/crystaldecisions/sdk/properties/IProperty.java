// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.properties;

/**
 * One property of an info object or property bag.
 */
public interface IProperty {

    Integer getID();

    Object getValue();

    void setValue(Object value);

    int getFlags();

    /** Whether the value is itself a bag of properties. */
    boolean isContainer();
}
