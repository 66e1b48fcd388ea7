package com.torvevia.universe.migration.overload;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

/**
 * 
 * This class defines the overload properties list for XIConnection and provides
 * a simple overload level as well as a nice debug function.
 * 
 */
public class XIConnectionControl {

    /**
     * Construct XIConnectionControl
     */
    public XIConnectionControl() {
    }

    /**
     * XIConnection properties which can be overloaded.
     */
    public enum XIConnectionProperty {
        MAXTIME,
        MAXSIZE,
        MAXCOST,
        MAXTEXT
    }

    /**
     * set connection property
     * 
     * @param val
     *            value of property
     * @param prop
     *            connection property
     */
    public void setProperty(int val, XIConnectionProperty prop) {
        // Ordinal indexing relies on the arrays being sized from values().length, so adding an
        // enum constant resizes them automatically.
        isOverloaded[prop.ordinal()] = true;
        overload[prop.ordinal()] = val;
    }

    /**
     * whether the property has been overloaded or not
     * 
     * @param prop
     *            connection property
     * @return <code>true</code> yes <code>false</code> no
     */
    public boolean isOverloaded(XIConnectionProperty prop) {
        return isOverloaded[prop.ordinal()];
    }

    /**
     * get the value of property
     * 
     * @param prop
     *            connection property
     * @throws IllegalAccessException
     *             if not overload, throw exception
     * @return the property value
     */
    public int getProperty(XIConnectionProperty prop)
            throws IllegalAccessException {
        // Unset properties throw rather than return 0, because 0 could be a real overload value.
        if (isOverloaded[prop.ordinal()]) {
            return overload[prop.ordinal()];
        }
        throw new IllegalAccessException("property is not overloaded");
    }

    /**
     * 
     * print the overloaded properties of a XIConnectionControl.
     * 
     * @return the overload properties, one "name: value" line each
     */
    @Override
    public String toString() {
        String result = "";
        // getProperty is only called after isOverloaded is true, so the catch cannot trigger here.
        try {
            for (XIConnectionProperty prop : XIConnectionProperty.values()) {
                if (isOverloaded(prop)) {
                    // Example: only MAXTIME set to 30 gives "MAXTIME: 30\n"; with nothing set the
                    // result is empty.
                    result += prop.toString() + ": " + getProperty(prop) + "\n";
                }
            }
        } catch (IllegalAccessException e) {
            LOGGER.warn("XIConnectionControl.toString", e);
        }
        return result;

    }

    private static ILogger LOGGER = LoggerManager
            .getLogger(XIConnectionControl.class);
    private final boolean[] isOverloaded = new boolean[XIConnectionProperty
            .values().length];
    private final int[] overload = new int[XIConnectionProperty.values().length];
}
