package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.resource.MDResourceSet;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Dedicated class to provide in memory representation of resources :
 * <ul>
 *  <li> Input resource : resource loaded from a stream.
 *  <li> Output resource : uses for creation or modification of repository resource.
 * </ul>
 */
class ResourceSetFactory {
	
	/**
	 * This resource set should be used only to create or modify a resource.
	 * It defines the known packages and an output URI converter.
	 */		
	public static ResourceSet createOutputResourceSet(ModelMediator modelMediator_) {
		
		// Each call builds a new, independent resource set; none is shared between callers.
		ResourceSet resourceSet = MDResourceSet.create();
		
		// Add the repository know packages to the look-up registry
		EPackage.Registry packageRegistry = resourceSet.getPackageRegistry();
		// Registering the packages lets the loader map namespace URIs to the repository model
		// classes.
		modelMediator_.definePackageRegistry(packageRegistry);
		
		// Associate an URI converter to the resource set
		OutRepositoryUriConverter converter = new OutRepositoryUriConverter(null, null);		
		// This converter is set only on output sets; input and file-system sets keep the default
		// conversion.
		resourceSet.setURIConverter(converter);
		
		return resourceSet;
	}
	
	/**
	 * Unlike the other factories, no repository packages are registered here.
	 */
	public static ResourceSet createOutputMDResourceSet() {
		
		return MDResourceSet.create();
	}
	
	
	/**
	 * This resource set may be used to read a resource in the repository..
	 * It defines the known packages. 
	 */	
	public static ResourceSet createInputResourceSet(ModelMediator modelMediator_) {	
		
		// ResourceBinder depends on this set to load both the context and the resources bound to
		// it.
		ResourceSet resourceSet = MDResourceSet.create();
		
		// Add the repository known packages to the look-up registry
		EPackage.Registry packageRegistry = resourceSet.getPackageRegistry();
		modelMediator_.definePackageRegistry(packageRegistry);
		
		return resourceSet;
	}
	
	/**
	 * This resource set defines the known packages for use on the file system.
	 */	
	public static ResourceSet getFileSystemResourceSet(ModelMediator modelMediator_) {
		
		ResourceSet resourceSet = MDResourceSet.create();
		
		// Add the repository know packages to the look-up registry
		EPackage.Registry packageRegistry = resourceSet.getPackageRegistry();
		modelMediator_.definePackageRegistry(packageRegistry);
		
		return resourceSet;
		
	}
	

}
