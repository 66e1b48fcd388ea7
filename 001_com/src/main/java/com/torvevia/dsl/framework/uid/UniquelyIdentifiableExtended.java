package com.torvevia.dsl.framework.uid;

/**
 * This interface extends {@link UniquelyIdentifiable} with a setter method.
 */
public interface UniquelyIdentifiableExtended extends UniquelyIdentifiable
{
    /**
     * Set the unique Id.
     * 
     * @param uid the unique identifier.
     */
    void setUID(String uid);
}
