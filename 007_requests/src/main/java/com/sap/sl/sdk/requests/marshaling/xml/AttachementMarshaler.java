/*
 * Connects the Attachement type to the inherited XML data marshaling by creating new, empty
 * instances.
 */
package com.sap.sl.sdk.requests.marshaling.xml;

import com.torvevia.sdk.core.server.internal.marshaling.xml.AbstractDataMarshaler;
import com.sap.sl.sdk.requests.Attachement;

public class AttachementMarshaler extends AbstractDataMarshaler {

	/**
	 * Declared final, so subclasses cannot change which type gets created.
	 */
	@Override
	protected final Object createInstance() {
		return new Attachement();
	}

}
