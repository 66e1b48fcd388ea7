/*
 * A singleton GenericMarshaller whose marshall and unmarshall both throw
 * UnsupportedOperationException for any input.
 */
package com.torvevia.dsl.framework.serialization;

public class XStreamMarshaller implements GenericMarshaller {
    private static final XStreamMarshaller INSTANCE = new XStreamMarshaller();

    public static XStreamMarshaller getInstance() {
	return INSTANCE;
    }

    private XStreamMarshaller() {
    }

    public String marshall(final Object object) {
	throw new UnsupportedOperationException();
    }

    public Object unmarshall(final String stringifiedObject) {
	throw new UnsupportedOperationException();
    }
}
