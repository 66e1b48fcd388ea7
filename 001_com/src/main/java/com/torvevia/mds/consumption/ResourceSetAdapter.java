package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.business.BusinessPackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * ResourceSetAdapter provides the cms implementation of fetching
 * resources from the repository. Resource will be retrieved using the repository api
 * and the contents will be loaded in the corresponding EMF resource set. Resource set
 * container created and resources inside it will be retrieved using the EMF apis.
 *
 */
public class ResourceSetAdapter extends ExtensibleURIConverterImpl {

    /**
     * Every failure in this class is logged only when debug logging is on, so a failed load
     * otherwise leaves no trace and shows up only as a null result.
     */
    private static final GenericLogger LOGGER = LoggingHelper
            .getLogger(ResourceSetAdapter.class);
    /**
     * This is the initial capacity of the intrinsic ID map that each loaded resource gets, sized
     * to keep large models from rehashing while they load.
     */
    private static final int CACHE_INITIAL_SIZE = 5000;
    
    private Repository repository = null;

    public ResourceSetAdapter(Repository repository) {

        this.repository = repository;
    }

    /**
     * Gets the resource for the given resource uri
     *
     * @param resourceURI			URI of the resource
     * @param clazz					Class of the resource
     * @param <T>					Identifiable resource
     * @return						Returns the resource of type T
     */
    public <T extends Identifiable> T getResource(URI resourceURI,
                                                  Class<T> clazz) {

        String resourcePath = resourceURI.toString();
        return getResource(resourcePath, clazz);
    }

    /**
     * Gets the resource for the given repository path.
     * @param <T>
     *
     * @param resourcePath
     *            the path of the resource in the repository
     * @param clazz
     *            Class of the resource
     * @return the resource of type T, or null if it could not be loaded
     */
    public <T extends Identifiable> T getResource(String resourcePath,
            Class<T> clazz) {

        // get the ResourceSet
        ResourceSet resourceSet = getResourceSet();

        // The resource path needs to be added to resolve to the default multidomain
        // Resource
        String rootResourcePath = null;
        // The path becomes an absolute URI with the REPOSITORY scheme, so that "a/b.unx" and
        // "/a/b.unx" both give "REPOSITORY:/a/b.unx" and relative proxy URIs resolve against it.
        if (resourcePath.startsWith("/")) {
            rootResourcePath = String.format("REPOSITORY:%s", resourcePath);
        } else {
            rootResourcePath = String.format("REPOSITORY:/%s", resourcePath);
        }
        URI rootResourceURI = URI.createURI(rootResourcePath);
        // Every referenced resource must be loaded into the same set before resolveAll, or
        // cross-resource proxies stay unresolved.
        traverseResourceTree(rootResourceURI,resourceSet);
        
        // the result resource
        T result = null;
        // Any exception here, including a failed cast to clazz, is logged only in debug mode and
        // makes the method return null.
        try {

            // Resolve all the proxies.
            EcoreUtil.resolveAll(resourceSet);

            // Check if any proxies were not resolved
            Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer
                    .find(resourceSet);
            Iterator<EObject> it = references.keySet().iterator();

            // This loop only computes the URIs of the remaining unresolved proxies and discards
            // them, so it has no effect on the result.
            while (it.hasNext()) {
                EObject prox = it.next();
                EcoreUtil.getURI(prox);
            }

            // The root resource is null if the repository had no content for it, and getContents
            // then throws a NullPointerException that the catch swallows, so the method returns
            // null.
            Resource rootResource = resourceSet.getResource(rootResourceURI,
                    false);
            EList<EObject> objs = rootResource.getContents();

            if (objs.size() > 0) {
                // Only the first root object is returned, and a root of a different type raises a
                // ClassCastException that ends up as a null result.
                result = clazz.cast(objs.get(0));
            }
        } catch (Exception e) {
            if(LOGGER.isDebug()){
            	LOGGER.logError(e);
            }
        }

        return result;
    }
    
    
    /**
     * Traverse through the resources and its inner references
     * @param rootResourceURI
     * @param resourceSet 
     */
    public void traverseResourceTree(URI rootResourceURI, ResourceSet resourceSet){
    	if (resourceSet.getResource(rootResourceURI, false) != null) {
    		return;
    	}
    	Set<URI> crossReferences = loadResourceAndFindReferences(rootResourceURI,resourceSet);
    	for(URI uri : crossReferences){
    		traverseResourceTree(uri,resourceSet);
    	}
    }

    /**
     * Loads the resource and returns the absolute URIs of the resources it references.
     *
     * @param absoluteResourceURI
     * @param resourceSet
     * @return the referenced resource URIs
     */
	public Set<URI> loadResourceAndFindReferences(URI absoluteResourceURI,
			ResourceSet resourceSet) {
		// This may be null when the content could not be fetched; findReferences then fails inside
		// its try and returns an empty set, which stops the recursion at that point.
		Resource res = loadResourceWithoutResolveProxies(
				absoluteResourceURI, resourceSet);
		return findReferences(res, absoluteResourceURI,
				resourceSet);
	}
	
	/**
	 * Makes the proxy URIs of the resource absolute and returns the referenced resource URIs.
	 *
	 * @param res
	 * @param absoluteResourceURI
	 * @param resourceSet
	 * @return the referenced resource URIs without fragment
	 */
	public Set<URI> findReferences(Resource res,URI absoluteResourceURI, ResourceSet resourceSet){
		Set<URI> result = new HashSet<URI>();
		try {
			
		// Collect the unresolved proxies.
		Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer
				.find(res);
		Iterator<EObject> it = references.keySet().iterator();

		while (it.hasNext()) {
			EObject prox = it.next();
			URI relativeProxyUri = EcoreUtil.getURI(prox);
			// A relative proxy URI such as "other.dfx#id" resolves against "REPOSITORY:/a/u.blx"
			// to "REPOSITORY:/a/other.dfx#id".
			URI absoluteProxyURI = relativeProxyUri.resolve(absoluteResourceURI);
			// Dropping the fragment gives one entry per referenced resource, however many objects
			// inside it are referenced.
			result.add(absoluteProxyURI.trimFragment());
			InternalEObject proxy = (InternalEObject) prox;
			// The proxy is rewritten to the absolute URI so that resolveAll later finds the
			// resource already loaded under that exact URI.
			proxy.eSetProxyURI(absoluteProxyURI);
		}
	} catch (Exception e) {
		if(LOGGER.isDebug()){
        	LOGGER.logError(e);
        }
    }
		return result;
	}

    /**
     * Gets the resource for the given resourceID
     *
     * @param resourceID			ID of the resource
     * @param clazz					Class of the type of Resource
     * @param <T>					Identifiable resource
     * @return						Returns the Resource for the given resourceID
     */
    public <T extends Identifiable> T getResource(ResourceID resourceID,
            Class<T> clazz) {
        // the result resource
        T result = null;

        // get the ResourceSet
        ResourceSet resourceSet = getResourceSet();
        
        // This resource is registered under the raw ResourceID value, not under the REPOSITORY
        // path, so its relative proxies are resolved against the path built below.
        Resource rootResource = loadResourceWithoutResolveProxies(resourceID,
                resourceSet);

        // Check if any proxies were not resolved.
        Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer
                .find(rootResource);

        try {
            // A resource without cross-references skips the repository path lookup and the
            // traversal entirely.
            if (references.size() != 0) {

                // The resource path needs to be added to resolve to the default
                // multidomain Resource.
                RepositoryFile file = repository.getFile(resourceID);
                String resourcePath = file.getPath();

                String rootResourcePath = null;
                if (resourcePath.startsWith("/")) {
                    rootResourcePath = String.format("REPOSITORY:%s",
                            resourcePath);
                } else {
                    rootResourcePath = String.format("REPOSITORY:/%s",
                            resourcePath);
                }

                URI rootResourceURI = URI.createURI(rootResourcePath);

                // References of the root resource are found directly, because the root is already
                // loaded; only the resources it points to are traversed.
                Set<URI> firstLevelReferences = findReferences(rootResource, rootResourceURI, resourceSet);
                
                for(URI uri : firstLevelReferences){
                	traverseResourceTree(uri,resourceSet);
                }
                // Resolve all the proxies.
                EcoreUtil.resolveAll(resourceSet);

                references = EcoreUtil.ProxyCrossReferencer.find(resourceSet);
                Iterator<EObject> it = references.keySet().iterator();

                while (it.hasNext()) {
                    EObject prox = it.next();
                    EcoreUtil.getURI(prox);
                }
            }

            EList<EObject> objs = rootResource.getContents();

            if (objs.size() > 0) {
                result = clazz.cast(objs.get(0));
            }
        } catch (Exception e) {
            if(LOGGER.isDebug()){
            	LOGGER.logError(e);
            }
        }

        return result;
    }

    /**
     * Loads the resource content without resolving references.
     *
     * @param absoluteResourceURI
     *            the absolute URI to the resource.
     * @param resourceSet
     *            the ResourceSet representing the "resource space".
     */
    private Resource loadResourceWithoutResolveProxies(
            URI absoluteResourceURI, ResourceSet resourceSet) {

        Resource result = null;
        String resourcePath = absoluteResourceURI.toString();
        // Fetching a null stream means the file was missing or could not be read, and in that case
        // no resource is created in the set.
        InputStream resourceContent = loadResource(resourcePath);

        if (resourceContent != null) {

            // The stream is closed when the load is done; a failure to close is logged like a
            // failed load.
            try (InputStream in = resourceContent) {
                // The resource is created before it is loaded. If the load throws, the partly
                // filled resource is still returned and stays registered in the set.
                result = resourceSet.createResource(absoluteResourceURI);
                Map<Object, Object> loadOptions = setLoadOptions(result);

                result.load(in, loadOptions);
            } catch (IOException e) {
            	if(LOGGER.isDebug()){
            		LOGGER.logError(e);
            	}
            }
        }
        return result;
    }
    
    /**
     * Loads the resource content without resolving references.
     *
     * @param resourceID
     *            the ResourceID
     * @param resourceSet
     *            the ResourceSet representing the "resource space".
     */
    private Resource loadResourceWithoutResolveProxies(ResourceID resourceID,
            ResourceSet resourceSet) {

        Resource result = null;
        InputStream resourceContent = loadResource(resourceID);

        if (resourceContent != null) {

            try (InputStream in = resourceContent) {
                // The ResourceID value is used as the resource URI unchanged.
                URI uri = URI.createURI(resourceID.value());
                result = resourceSet.createResource(uri);
                Map<Object, Object> loadOptions = setLoadOptions(result);

                result.load(in, loadOptions);
            } catch (IOException e) {
            	if(LOGGER.isDebug()){
            		LOGGER.logError(e);
            	}
            }
        }

        return result;
    }
    
    /**
     * Load's the resource for the given resource path.
     *
     * @param resourcePath	Resource path
     * @return			Returns the InputStream for the given path
     */
    private InputStream loadResource(String resourcePath) {

        InputStream result = null;
        RepositoryFile file = null;
        try {

            // A path that is not a valid java.net.URI, for example one containing spaces, is
            // logged and gives a null stream.
            java.net.URI uri = new java.net.URI(resourcePath);
            file = repository.getFile(uri);

        } catch (RepositoryException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        } catch (InvalidUriException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        } catch (URISyntaxException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        }

        if (file != null) {
            result = file.getDataStream();
        }

        return result;
    }
 
    /**
     * Load's the resource for the given resource ID.
     *
     * @param resourceID	Resource ID
     * @return			Returns the InputStream for the given ID
     */
    private InputStream loadResource(ResourceID resourceID) {

        InputStream result = null;
        RepositoryFile file = null;
        try {

            file = repository.getFile(resourceID);

        } catch (RepositoryException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        }

        if (file != null) {
            result = file.getDataStream();
        }

        return result;
    }

   

    /**
     * Saves the resource at the given path to the output stream.
     *
     * @param resourcePath
     * @param outputStream
     * @throws IOException
     */
    public void saveFirstLevelResource(String resourcePath,
            OutputStream outputStream) throws IOException {

        // get the resource set
        ResourceSet resourceSet = getResourceSet();

        URI resourceUri = URI.createURI(resourcePath);
        // The second argument true makes EMF load the resource on demand through createInputStream
        // below, with proxy resolution left to the normal EMF behaviour.
        Resource resource = resourceSet.getResource(resourceUri, true);

        Map<Object, Object> saveOptions = new HashMap<Object, Object>();
        resource.save(outputStream, saveOptions);
    }

    /**
     * Loads a resource from the input stream without traversing its references.
     *
     * @param resourcePath
     * @param clazz
     * @param inputStream
     * @return the first root object of the resource, or null if it is empty
     * @throws IOException
     */
    public <T extends Identifiable> T loadFirstLevelResource(
            String resourcePath, Class<T> clazz, InputStream inputStream)
            throws IOException {

        // get the resource set
        ResourceSet resourceSet = getResourceSet();

        URI resourceUri = URI.createURI(resourcePath);
        // The resource is created and loaded into a new, separate set, so no references are
        // traversed or resolved here.
        Resource resource = resourceSet.createResource(resourceUri);
        Map<Object, Object> loadOptions = setLoadOptions(resource);

        resource.load(inputStream, loadOptions);

        EList<EObject> objects = resource.getContents();
        T result = null;

        if (objects != null && objects.size() > 0) {
            result = clazz.cast(objects.get(0));
        }

        return result;
    }

    /**
     * Serializes the resource to a string using the given charset.
     *
     * @param resource
     * @param charsetName
     * @return the serialized resource
     * @throws IOException
     */
    public static String resourceToString(Resource resource, String charsetName)
            throws IOException {

        // save options
        Map<Object, Object> saveOptions = new HashMap<Object, Object>();
        saveOptions.put(XMLResource.OPTION_ENCODING, charsetName);

        StringWriter stringWriter = new StringWriter();
        // The stream writes characters into the StringWriter using the same charset that is
        // declared in the XML encoding, so the two agree.
        OutputStream outputStream = new URIConverter.WriteableOutputStream(
                stringWriter, charsetName);
        resource.save(outputStream, saveOptions);
        return stringWriter.toString();
    }

    /**
     * Creates a resource set with the model packages registered and this adapter as URI converter.
     *
     * @return the resource set
     */
    private ResourceSet getResourceSet() {
        // register the resources and packages
        ResourceSet resourceSet = MDResourceSet.create();

        Resource.Factory.Registry resourceFactoryRegistry = resourceSet
                .getResourceFactoryRegistry();

        Map<String, Object> extensionToFactoryMap = resourceFactoryRegistry
                .getExtensionToFactoryMap();

        XMIResourceFactoryImpl impl = new XMIResourceFactoryImpl();

        EPackage.Registry packageRegistry = resourceSet.getPackageRegistry();

        // The "*" key maps every extension to XMI, because repository paths and ResourceID values
        // need not carry a known file extension.
        extensionToFactoryMap.put("*", impl);

        // These namespace URIs must match the nsURI values in the serialized models, or loading
        // fails with an unknown package error.
        packageRegistry.put("http://com.torvevia.mds.connection",
                ConnectionPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.datafoundation",
                DatafoundationPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.universe", UniversePackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.universe.business", BusinessPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.universe.binding", BindingPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.parameter.lov", LovPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.parameter",
                ParameterPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.datafoundation.view", ViewPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.businesssecurityaccess",
                BusinessSecurityAccessPackage.eINSTANCE);
        packageRegistry.put("http://com.torvevia.mds.datafoundationsecurityaccess",
                DatafoundationSecurityAccessPackage.eINSTANCE);
        
        // This adapter is installed as the converter so that EMF demand loads read from the
        // repository.
        resourceSet.setURIConverter(this);

        return resourceSet;
    }

    @Override
    public InputStream createInputStream(URI uri) {

        InputStream result = null;
        RepositoryFile file = null;
        try {
            // Only the path part of the EMF URI is passed, so the REPOSITORY scheme and any
            // fragment are dropped before the repository lookup.
            file = repository.getFile(new java.net.URI(uri.path()));
        } catch (RepositoryException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        } catch (InvalidUriException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        } catch (URISyntaxException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        }

        if (file != null) {
            result = file.getDataStream();
        }

        return result;
    }

    /**
     * Convert a string to java URI
     *
     * @param path
     *            the string representing uri
     * @return the java net URI
     */
    java.net.URI createUri(String path) {
        java.net.URI result = null;
        try {
            result = new java.net.URI(path);
        } catch (URISyntaxException e) {
        	if(LOGGER.isDebug()){
        		LOGGER.logError(e);
        	}
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.resource.URIConverter#createOutputStream(org.eclipse.emf.common.util.URI)
     */
    public OutputStream createOutputStream(URI uri) {
        // Writing through this converter is not supported; only the save overloads that take an
        // explicit stream are usable.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.resource.URIConverter#getURIMap()
     */
    @Override
    public Map<URI, URI> getURIMap() {
        // Returning null rather than a map means that any EMF code that consults the URI map
        // through this converter receives null.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.resource.URIConverter#normalize(org.eclipse.emf.common.util.URI)
     */
    @Override
    public URI normalize(URI uri) {
        return super.normalize(uri);
    }

    private Map<Object, Object> setLoadOptions(Resource resource) {
        Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(
                CACHE_INITIAL_SIZE);
        Map<Object, Object> loadOptions = new HashMap<Object, Object>();
        ((ResourceImpl) resource)
                .setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
        // With deferred resolution, IDREFs are resolved only after the whole document has been
        // read, so forward references inside a file work.
        loadOptions.put(XMIResource.OPTION_DEFER_IDREF_RESOLUTION,
                Boolean.TRUE);
        return loadOptions;
    }
}
