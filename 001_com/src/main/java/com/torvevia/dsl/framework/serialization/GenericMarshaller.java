package com.torvevia.dsl.framework.serialization;

/**
 * Serializes a generic Object into a String representation and vice-versa. Intent is to make available a simple usage contract to clients that
 * need to render portions of their state into a textual information, or needs to deserialize textual information into actual instances
 * 
 */
public interface GenericMarshaller
{
    /**
     * Stringifies the supplied Object into a textual result
     * 
     * @param object
     *            the instance to stringify
     * @return the String version of the supplied object
     * @throws SerializationException
     *             on failure
     */
    String marshall(Object object) throws SerializationException;

    /**
     * Instantiates an Object from its supplied textual representation
     * 
     * @param stringifiedObject
     *            the String version of the Object
     * @return the instantiated Object to return
     * @throws SerializationException
     *             on failure
     */
    Object unmarshall(String stringifiedObject) throws SerializationException;
}
