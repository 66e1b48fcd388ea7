// Stand-in for the processing server's extension container: base class of the extensions it loads.
package com.torvevia.cdz_ext;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;

/**
 * An extension is created by the container with its public no-argument constructor. The container
 * then hands it the resource under which the extension registers its client contexts, and calls
 * onCleanup when one of those contexts ends.
 */
public abstract class AbstractExtension {

	protected AbstractExtension() {
	}

	/** Called once by the container after the extension is created. */
	public void setMonitoredResource(IMonitoredResource resource) {
	}

	/** Called by the container when a client context registered by this extension ends. */
	public void onCleanup(ResourceContext resourceContext) throws Exception {
	}
}
