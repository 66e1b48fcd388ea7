/*
 * An XMI resource with the fallback lookup helper whose save override does nothing, so its
 * contents are never written out through save.
 */
package com.torvevia.mds.resource.xmi;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class NoSaveXMIResource extends CustomXMIResource {
	
	public NoSaveXMIResource(URI uri) {
		super(uri);
	}
	
	/**
	 * @see com.torvevia.mds.resource.xmi.CustomXMIResource#save(java.util.Map)
	 */
	@Override
	public void save(final Map<?, ?> options) throws IOException {
		// No-op
	}

}
