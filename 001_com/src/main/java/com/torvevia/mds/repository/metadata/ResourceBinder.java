package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.entity.Entity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class allows to dynamically bind resources loaded to a context.<br/>
 * So, you can create a resource and call the Bind operation to bind the data
 * in the resource 
 * to a context that was created and/or explicitely loaded.<br/> 
 * All references in the resource to this context are then resolved.<br/>
 * The resource bound to a context is then able to reference the data of this context.
 * 
 *@exclude
 */
public class ResourceBinder {

	private ResourceSet resourceSet = null;
	private Resource resourceContext = null;
	private boolean isInitialized = false;
	private ModelMediator modelMediator = null;
	private EObject context = null;
	private final String LATE_BINDING_URI = "LATE_BINDING_URI";

	private static final GenericLogger LOGGER = LoggingHelper
			.getLogger(MetaDataRepository.class);

	public ResourceBinder(ModelMediator modelMediator_) {

		modelMediator = modelMediator_;
	}

	/**
	 * Load a resource from a stream on the context.
	 */
	@Deprecated
	public <T extends Entity> T loadContext(InputStream contextStream_,
			Class<T> class_) {

		EObject eObject;
		Iterator<EObject> objectsIterator;
		ByteArrayInputStream contentIn;
		T result = null;

		try {

			isInitialized = false;
			// All resources loaded later through this binder are created in the same resource set
			// as this context, which is what lets their proxies resolve against it.
			URI uri = URI.createURI(LATE_BINDING_URI);
			resourceSet = ResourceSetFactory
					.createInputResourceSet(modelMediator);
			resourceContext = resourceSet.createResource(uri);

			// Copy the content of stream in a byte array that will be used to
			// create the input stream
			int buffSize = 2048;
			byte[] readBuffer = new byte[buffSize];
			ByteArrayOutputStream contentOut = new ByteArrayOutputStream();

			int count = 0;
			// Reads until end of stream, so the whole input is buffered in memory before EMF
			// parses it.
			while ((count = contextStream_.read(readBuffer, 0, buffSize)) != -1) {

				contentOut.write(readBuffer, 0, count);
			}

			// Now, load the resource from the content created
			contentIn = new ByteArrayInputStream(contentOut.toByteArray());
			// Loading replaces the content of the context resource; a second call builds a new
			// resource set and drops the earlier context.
			resourceContext.load(contentIn, resourceSet.getLoadOptions());

			objectsIterator = resourceContext.getContents().iterator();

			// When several root objects match class_, the last one wins and becomes the context.
			while (objectsIterator.hasNext()) {

				eObject = objectsIterator.next();

				if (class_.isInstance(eObject)) {

					result = class_.cast(eObject);
					// Memorize the context
					context = result;
				}
			}

			// If the resource and the context were created correctly, put on
			// initialized state of binder
			if (resourceSet != null && resourceContext != null) {

				isInitialized = true;
			}

		}

		catch (Exception ex_) {

			LOGGER.logError("LateBinder:loadContext()", ex_);
		}

		return result;
	}

	/**
	 * Does nothing and returns null until loadContext has succeeded once.
	 */
	public <T extends Entity> T loadAndBindToContext(InputStream contextStream_,
			String resourceName_, Class<T> class_) {

		Resource resource;
		EObject eObject;
		Iterator<EObject> objectsIterator;

		T result = null;

		if (isInitialized) {

			try {

				URI uri = URI.createURI(resourceName_);
				resource = resourceSet.createResource(uri);

				// The resource is added to the shared resource set, so it stays there for later
				// resolution passes.
				resource.load(contextStream_, resourceSet.getLoadOptions());

				objectsIterator = resource.getContents().iterator();

				while (objectsIterator.hasNext()) {

					eObject = objectsIterator.next();

					if (class_.isInstance(eObject)) {

						result = class_.cast(eObject);
					}
				}

				// Binding is attempted only when a root object of the requested class was found.
				if (result != null) {

					bindToContext(result);
				}

			}

			catch (Exception ex_) {

				if (LOGGER.isDebug()) {
					LOGGER.logError("LateBinder:loadAndBindToContext()", ex_);
				}
			}

		}

		return result;

	}

	/**
	 * Resolve the proxies to bind the object for the provided object near the
	 * resource context.
	 * 
	 * @param objectWithProxies_
	 *            This object is bound to the context in order to resolve all
	 *            its references to the elements of the context.
	 */
	private boolean bindToContext(EObject objectWithProxies_) {

		boolean result = true;
		Map<EObject, Collection<EStructuralFeature.Setting>> externalReferences;
		Iterator<EObject> externalReferencesIterator;
		EObject proxyObject;
		URI proxUri;
		EObject resolvedObject;
		InternalEObject internalProxy;
		EObject loadedObject;
		String fragmentId;

		try {

			Resource contextResource = resourceContext;

			// Find all the cross references to proxy object in the target resource
			externalReferences = EcoreUtil.ProxyCrossReferencer
					.find(objectWithProxies_);

			externalReferencesIterator = externalReferences.keySet().iterator();

			while (externalReferencesIterator.hasNext()) {

				proxyObject = externalReferencesIterator.next();
				proxUri = EcoreUtil.getURI(proxyObject);
				fragmentId = proxUri.fragment();
				// Looks up by fragment only, so the proxy's resource part is ignored and the
				// object is searched in the context resource.
				loadedObject = contextResource.getEObject(fragmentId);

				internalProxy = (InternalEObject) proxyObject;
				// Resolution uses the context resource's set, so the proxy resolves against
				// objects loaded in loadContext.
				resolvedObject = EcoreUtil.resolve(internalProxy,
						contextResource);

				if (loadedObject != null && resolvedObject != null) {

					if (loadedObject.equals(resolvedObject)) {
						
						if (LOGGER.isDebug()) {
							
							LOGGER.logDebug(
									"LateBinder:bindToContext(). object already loaded:"
											+ loadedObject.toString());
						}						
					}							
				}
			}
			
			// Resolves every proxy in every resource of the set, not only those of
			// objectWithProxies_.
			EcoreUtil.resolveAll(resourceSet);
			
			// Now verify that all is resolved
			externalReferences = EcoreUtil.ProxyCrossReferencer
					.find(objectWithProxies_);

			externalReferencesIterator = externalReferences.keySet().iterator();

			while (externalReferencesIterator.hasNext()) {

				proxyObject = externalReferencesIterator.next();
				proxUri = EcoreUtil.getURI(proxyObject);
				
				if (LOGGER.isDebug()) {
					
					LOGGER.logDebug(
							"LateBinder:bindToContext(). Unresolved reference: "
									+ proxUri.path());
				}				
			}

		}

		catch (Exception ex) {
			if (LOGGER.isDebug()) {
				LOGGER.logError(ex);
			}

			result = false;
		}
		return result;
	}
	
	/**
	 * Null until loadContext has found a root object of the requested class.
	 */
	public EObject getContext() {
		
		return context;		
	}
	

}
