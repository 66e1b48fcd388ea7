package com.torvevia.dsl.framework.serialization;

/**
 * Singleton GenericMarshaller whose marshalling and unmarshalling operations are not supported
 * 
 */
public class XStreamMarshaller implements GenericMarshaller //NOPMD
{
    /**
     * Singleton instantiation
     */
    private static final XStreamMarshaller INSTANCE = new XStreamMarshaller();

    /**
     * Retrieves the XStreamMarshaller singleton
     * 
     * @return the XStreamMarshaller singleton
     */
    public static XStreamMarshaller getInstance()
    {
        return INSTANCE;
    }

    /**
     * Constructs the XStreamMarshaller
     * 
     */
    private XStreamMarshaller()
    {
        // Only instance
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String marshall(Object object)
    {
        // Always throws. Callers get the unchecked UnsupportedOperationException, not a
        // SerializationException.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object unmarshall(String object)
    {
        // Unmarshalling is likewise unsupported for every input, including null.
        throw new UnsupportedOperationException();
    }

}
