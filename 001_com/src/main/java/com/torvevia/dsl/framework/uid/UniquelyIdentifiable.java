package com.torvevia.dsl.framework.uid;

/**
 * Interface that defines methods of objects that can be uniquely identified.
 */
public interface UniquelyIdentifiable
{
    /**
     * Get the unique identifier.
     * 
     * @return the unique identifier.
     */
    String getUID();
}
