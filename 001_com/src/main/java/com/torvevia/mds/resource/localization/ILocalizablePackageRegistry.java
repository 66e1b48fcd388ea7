package com.torvevia.mds.resource.localization;

import org.eclipse.emf.ecore.EPackage;

public interface ILocalizablePackageRegistry
{

	public static interface ILocalizablePackageDescriptor
	{

		public String getURI();
		
		/**
		 * @return
		 * return null if the EPackage cannot be found from the URI
		 */
		public EPackage getEPackage();
	};

	public boolean isSupportedURI(String uri);
	
	public String[] getSupportedURIs();
	
	public ILocalizablePackageDescriptor getDescriptor(String uri);

	public boolean addDescriptor(ILocalizablePackageDescriptor descriptor);

	public ILocalizablePackageDescriptor removeDescriptor(String uri);

	

};
