/*
 * Base descriptor that keeps a package URI and the EPackage found for it in the global EPackage
 * registry at construction time.
 */
package com.torvevia.mds.resource.localization;

import org.eclipse.emf.ecore.EPackage;

/**
 * 
 * it implements common behaviors of ILocalizablePackageDescriptor
 */

public abstract class LocalizablePackageDescriptor implements ILocalizablePackageRegistry.ILocalizablePackageDescriptor {
	
	private String uri;
	private EPackage ePackage;
	
	protected LocalizablePackageDescriptor(String uri)
	{
		// A null or empty URI is rejected; an unregistered URI leaves getEPackage returning null.
		if ( uri == null || uri.length() == 0 )
			throw new IllegalArgumentException(  )
			;
		this.uri = uri;
		ePackage = EPackage.Registry.INSTANCE.getEPackage( uri );
	}
	
	public String getURI() {
		return uri;
	}

	public EPackage getEPackage() {
		return ePackage;
	}

}
