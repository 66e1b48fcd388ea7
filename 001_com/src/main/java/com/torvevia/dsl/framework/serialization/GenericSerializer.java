package com.torvevia.dsl.framework.serialization;

import java.io.Serializable;

/**
 * Serializes a Serializable into a byte/String representation and vice-versa. Intent is to make available a simple usage contract to clients
 * that need to render portions of their state into a textual/binary information, or needs to deserialize textual/binary information into actual
 * instances
 * 
 */
public interface GenericSerializer
{
    /**
     * Serializes the supplied Serializable into a binary result
     * 
     * @param object
     *            the instance to serialize
     * @param compressed
     *            whether the returned data should be compressed
     * @return the binary version of the supplied object
     * @throws SerializationException
     *             on failure
     */
    byte[] toBytes(Serializable object, boolean compressed) throws SerializationException;

    /**
     * Instantiates a Serializable from its supplied binary representation
     * 
     * @param bytes
     *            the binary version of the Serializable
     * @param compressed
     *            whether the supplied data is compressed
     * @return the instantiated Serializable to return
     * @throws SerializationException
     *             on failure
     */
    Serializable fromBytes(byte[] bytes, boolean compressed) throws SerializationException;

    /**
     * Serializes the supplied Serializable into a textual result
     * 
     * @param object
     *            the instance to serialize
     * @param compressed
     *            whether the returned data should be compressed
     * @return the String version of the supplied object
     * @throws SerializationException
     *             on failure
     */
    String toString(Serializable object, boolean compressed) throws SerializationException;

    /**
     * Instantiates a Serializable from its supplied textual representation
     * 
     * @param string
     *            the String version of the Serializable
     * @param compressed
     *            whether the supplied data is compressed
     * @return the instantiated Serializable to return
     * @throws SerializationException
     *             on failure
     */
    Serializable fromString(String string, boolean compressed) throws SerializationException;
}
