// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.properties;

import java.util.Date;
import java.util.Map;

/**
 * A bag of properties: keys are property numbers; properties can be asked for by name (String)
 * or number (Integer).
 */
@SuppressWarnings("rawtypes")
public interface IProperties extends Map {

    /** The flag of a property whose value is a bag of properties. */
    int PROP_BAG = 0x08000000;

    /** The property of that name or number, or null. */
    IProperty getProperty(Object nameOrId);

    String getString(Object nameOrId);

    int getInt(Object nameOrId);

    boolean getBoolean(Object nameOrId);

    Date getDate(Object nameOrId);

    /** The bag held by that property, or null. */
    IProperties getProperties(Object nameOrId);

    /**
     * Adds a property; with a null value and the PROP_BAG flag the property holds a new, empty
     * bag.
     */
    IProperty add(Object nameOrId, Object value, int flags);

    /** Sets the value of a property, adding it when missing. */
    IProperty setProperty(Object nameOrId, Object value);
}
