/*
 * Resource factory that wraps every requested URI in a new NoSaveXMIResource, whose save calls do
 * nothing.
 */
package com.torvevia.mds.resource.xmi;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class NoSaveXMIResourceFactory implements Resource.Factory {

	public Resource createResource(URI uri) {
		return new NoSaveXMIResource(uri);
	}
	
}
