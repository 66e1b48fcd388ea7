/*
 * Writes one SL resource to an XML file and reads it back, building a fresh EMF resource set for
 * each call that maps the "xml" extension to an XML factory and registers the connection, data
 * foundation, business layer and security packages by namespace URI. load needs initialize to have
 * run first, since it gets the resources registry and MDS services from the stored context. After
 * reading, a resource with an empty resource path is registered as volatile. Otherwise that path
 * is read as a file URI whose MDS entity is loaded and attached to the resource's info entries.
 */
package com.sap.sl.sdk.authoring.spi;

import com.torvevia.mds.entity.Entity;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerPackageImpl;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionPackageImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFoundationPackageImpl;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityPackageImpl;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

public class XmlSerializer implements ContextService {

	private SlContext context;

	@Override
	public void initialize(SlContext context) {
		this.context = context;
	}

	@Override
	public void close() {

	}

	/**
	 * A new set per call means save and load calls share no loaded objects; the package
	 * registrations let the namespace URIs in a file resolve to the model classes when it is read.
	 */
	private static ResourceSet createResourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();

		// Register the XML resource factory for the "xml" extension
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("xml",
						new XMLResourceFactoryImpl());

		// Register the packages
		EPackage.Registry registry = resourceSet.getPackageRegistry();
		registry.put(
				"http://com.sap.sl.sdk.authoring.connection",
				ConnectionPackageImpl.eINSTANCE);
		registry.put(
				"http://com.sap.sl.sdk.authoring.datafoundation",
				DataFoundationPackageImpl.eINSTANCE);
		registry.put(
				"http://com.sap.sl.sdk.authoring.businesslayer",
				BusinessLayerPackageImpl.eINSTANCE);
		registry.put(
				"http://com.sap.sl.sdk.authoring.security",
				SecurityPackageImpl.eINSTANCE);

		return resourceSet;
	}

	public void save(SlResource object, File path) {
		URI fileURI = URI.createFileURI(path.getPath());
		ResourceSet resourceSet = createResourceSet();
		Resource resource = resourceSet.createResource(fileURI);
		// The cast throws ClassCastException if the given resource is not also an EMF object.
		resource.getContents().add((EObject) object);

		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		try {
			resource.save(options);
		} catch (IOException e) {
			throw new NestedException(e);
		}
	}

	public SlResource load(File path) {

		URI fileURI = URI.createFileURI(path.getPath());
		ResourceSet resourceSet = createResourceSet();

		// Get the resource
		Resource resource = resourceSet.createResource(fileURI);
		SlResource slResource;
		try {
			resource.load(null);

			List<EObject> objects = resource.getContents();
			// A file with zero root objects, or with more than one, is rejected as invalid.
			if (objects.size() != 1) {
				throw new RuntimeException("Invalid resource: " + path);
			}
			slResource = (SlResource) objects.get(0);
		} catch (IOException e) {
			throw new NestedException(e);
		}
		ResourcesRegistryService registry = this.context
				.getService(ResourcesRegistryService.class);
		String resourcePath = slResource.getResourcePath();

		// A null resource path would throw NullPointerException here rather than fall into either
		// branch.
		if (resourcePath.isEmpty()) {
			registry.registerVolatileResource(slResource);
		} else {
			/*
			 * We have to:
			 * 
			 * 1. register the new resource in the ResourcesRegistryService, so
			 * the resources graph is correct;
			 * 
			 * 2. load the BO MDS entity in memory and store it as a resource
			 * info entry.
			 */
			java.net.URI uri = java.net.URI.create(resourcePath);
			// File(URI) accepts only an absolute "file:" URI with no query or fragment, and throws
			// IllegalArgumentException otherwise.
			File mdsResourcePath = new File(uri);
			MdsResourceService mdsResourceService = this.context
					.getService(MdsResourceService.class);
			Entity entity = mdsResourceService.load(mdsResourcePath);
			registry.registerLocalResourceDescriptor(mdsResourcePath,
					slResource);
			registry.getResourceInfos(slResource).put(
					"businessobjects.mds", entity);
		}
		return slResource;
	}
}
