package com.torvevia.dsl.framework.session;

import java.util.Set;

/**
 * <p>
 * identifying a session type.
 * </p>
 * <p>
 * Thread safety : not thread safe
 * </p>
 * 
 */
public interface SessionType extends Comparable<SessionType>
{

    /**
     * gets a value associated with a particular key.
     * 
     * @param key the key
     * @return the value associated with this key. <code>null</code> is returned if no value is associated with
     *         <i>key</i> in this <code>SessionType</code>.
     */
    String getValue(String key);

    /**
     * gets the collection of keys of this <code>SessionType</code>.
     * 
     * @return the collection of keys.
     */
    Set<String> keySet();

    /**
     * checks if other session type is compatible.
     * 
     * @param other <code>SessionType</code>.
     * @return <code>true</code> if other session type is compatible.
     */
    boolean compatibleWith(SessionType other);

}
