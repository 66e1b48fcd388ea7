/*
 * XMI resource that turns on EMF UUID support, so its objects get generated unique identifiers
 * that are used as their XMI IDs.
 */
package com.torvevia.mds.resource.xmi;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class UUIDXMIResourceImpl extends XMIResourceImpl {

	public UUIDXMIResourceImpl(final URI uri) {
		super(uri);
	}

	/**
	 * @see org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl#useUUIDs()
	 */
	@Override
	protected boolean useUUIDs() {
		return true;
	}

}
