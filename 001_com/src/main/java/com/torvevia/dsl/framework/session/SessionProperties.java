package com.torvevia.dsl.framework.session;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * class representing a session properties.
 * </p>
 * <p>
 * Thread safety : not thread safe
 * </p>
 *
 */
public final class SessionProperties
{
    /**
     * Backing store for all properties; transient, so the values are not carried by serialization.
     * Keys and values follow HashMap rules, so one null key and null values are accepted.
     */
    private final transient Map<String, Object> propertyMap = new HashMap<String, Object>();

    /**
     * Gets a session property.
     *
     * @param propertyName the property name.
     * @return the property associated with <i>propertyName</i> name.
     */
    public Object getSessionProperty(String propertyName)
    {
        // Returns null both when the name is absent and when it was stored with a null value.
        return this.propertyMap.get(propertyName);
    }

    /**
     * Gets a session property.
     *
     * @param <T> the property type.
     * @param propertyName the property name.
     * @param propertyType the property type.
     * @return the property associated with <i>propertyName</i> name.
     */
    public <T> T getSessionProperty(String propertyName, Class<T> propertyType)
    {
        // Class.cast passes null through, and throws ClassCastException when the stored value is
        // not of the requested type.
        return propertyType.cast(this.propertyMap.get(propertyName));
    }

    /**
     * Puts a session property.
     *
     * @param propertyName name of the session property.
     * @param propertyValue value of the session property.
     */
    public void putSessionProperty(String propertyName, Object propertyValue)
    {
        // A second put with the same name replaces the earlier value.
        this.propertyMap.put(propertyName, propertyValue);
    }

    /**
     * Removes a session property.
     *
     * @param propertyName name of the session property.
     */
    public void removeSessionProperty(String propertyName)
    {
        this.propertyMap.remove(propertyName);
    }

    /**
     * Gets all the session property name.
     *
     * @return the session property name set.
     */
    public Set<String> getSessionPropertyNameSet()
    {
        // This is the live key view: removing a name from it removes the property, and it changes
        // as properties are put or removed.
        return this.propertyMap.keySet();
    }

}
