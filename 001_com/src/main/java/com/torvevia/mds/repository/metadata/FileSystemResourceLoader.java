package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.MDResourceSet;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * This class suport loading in an object from disk and deal with proxy resolution.
 * It will load objects and deal with proxies in the following way:
 * The physical file that is loaded is used to construct a root resource.
 * This root resource is contained in a resourceSet.   When the root object is
 * returned during demand load all of the proxies will have been loaded into resources
 * which will be contained in the same resource set.
 * 
 * The object that is returned from this method has proxies in it that are fixed.
 *
 */
public class FileSystemResourceLoader {

    /**
     * The root file used to construct the inital file resource.
     */
    private File rootFile = null;
    /**
     * The resourceSet created from the ecore packages which are 
     * passed in during construction.
     */
    private ResourceSet resourceSet = null;
    /**
     * The size of the cache ID.
     */
    private static final int CACHE_ID_INITIAL_SIZE = 5000;
    /**
     * Handle to the logging mechanism.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(FileSystemResourceLoader.class);



    /**
     * Defines an object loader for the given packages.
     * 
     * @param rootFile The root file that is to be loaded.
     * @param packages  The packages that define the meta data.
     */
    public FileSystemResourceLoader(File rootFile, EPackage... packages) {

        // The root file is only stored here; it is not read until one of the load methods runs, so
        // a missing file shows up then rather than at construction.
        this.rootFile = rootFile;

        // Every resource created by this loader, including the ones that proxies resolve into,
        // shares this one resource set, so its package registry must cover all referenced
        // packages.
        resourceSet = getResourceSet(packages);

    }
    
    /**
     * Defines an object loader whose package registry is defined by the model mediator.
     * 
     * @param rootFile  File that is loaded from disk.
     * @param modelMediator Objects used to resolve proxies returned from deserialization.
     */
    public FileSystemResourceLoader(File rootFile, ModelMediator modelMediator) {
        
        this.rootFile = rootFile;
        // The mediator fills the package registry; proxies whose namespace it does not register
        // cannot be resolved into objects.
        resourceSet = getResourceSet(modelMediator);
    }
    
    /**
     * Default constructor.  Does nothing.
     */
    protected FileSystemResourceLoader() {}
    
    /**
     * Load the root object in the file and resolve all proxies.  
     * 
     * @return The root object from the file.  Returned will be null if there is an exception
     * during loading.
     */
    public EObject demandLoad() {
        
        EObject result = null;
        URI rootUri = null;
        
        try {

        	// Create a URI from the file.
            rootUri = URI.createFileURI(rootFile.getAbsolutePath());
            
            // Each call creates a new resource for the same URI in the shared set, so calling
            // demandLoad repeatedly on one loader adds resources rather than reusing the first.
            Resource rootRes = resourceSet.createResource(rootUri);          
            // The options must be built before load because they install the ID map on this
            // resource and turn on deferred IDREF resolution for the parse.
            Map<Object,Object> loadOptions = setLoadOptions(rootRes);
            rootRes.load(loadOptions);
            EList<EObject> objs = rootRes.getContents();


            // Resolve all the proxies in this resource.
            EcoreUtil.resolveAll(resourceSet);
            
            // Look up the proxies that are left.
            Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer.find(rootRes);
            		
            // Leftover proxies are found here, but the loop only computes their URIs and does not
            // log or count them, so unresolved references do not make the load fail.
            Iterator<EObject> it = references.keySet().iterator();
            
            while (it.hasNext()) {
            	EObject prox = it.next();
            	@SuppressWarnings("unused") URI proxUri = null;
            	proxUri = EcoreUtil.getURI(prox); 
            }
            

            // An empty file yields no contents, and the result then stays null, the same value
            // used for a failed load.
            if(objs.size() > 0 ) {
                result = objs.get(0);
            }
            
        } catch(Exception e) {
            // Any failure, including a missing file or an unregistered package, is logged and
            // turned into a null return instead of being thrown.
            LOGGER.logError(e);
            result = null;
        }
        
    
        return result;
        
    }
    
    /**
     * Load up the objets in the file and resolve all proxies.  
     * 
     * @return All top level objects of the resources in the resource set.  Returned will be null
     * if there is an exception during loading.
     */
    public List<EObject> loadObjectsRecursively() {
        
        List<EObject> result = new ArrayList<EObject>();
        URI rootUri = null;
        
        try {

        	// Create a URI from the file.
            rootUri = URI.createFileURI(rootFile.getAbsolutePath());
            
            Resource rootRes = resourceSet.createResource(rootUri);            
            Map<Object,Object> loadOptions = setLoadOptions(rootRes);
            rootRes.load(loadOptions);

            // Resolve all the proxies in this resource.
            EcoreUtil.resolveAll(resourceSet);
            
            // Look up the proxies that are left.
            Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer.find(rootRes);
            		
            Iterator<EObject> it = references.keySet().iterator();
            
            while (it.hasNext()) {
            	EObject prox = it.next();
            	@SuppressWarnings("unused") URI proxUri = null;
            	proxUri = EcoreUtil.getURI(prox);
            }
            
            // The result lists the top-level objects of every resource in the set, with the root
            // file's contents first, followed by the resources pulled in while resolving proxies.
            for(Resource r : resourceSet.getResources()) {
                for(EObject o : r.getContents()) {
                    result.add(o);
                }
            }
            
        } catch(Exception e) {
            LOGGER.logError(e);
            // The partly filled list is discarded, so callers see null rather than a truncated
            // list on failure.
            result = null;
        }
        
    
        return result;
        
    }
    
    /**
     * Loads one file in put it in the output stream passed in.  It does not
     * recursively load in and does not resolve any proxies.
     * @param outputStream The output stream that will contain the content.
     * @throws IOException An exception will be thrown if there is problem reading in file or
     * writting it to the output stream.
     */
    public void loadOneFileInStream(OutputStream outputStream) throws IOException {
   	
        // The options are empty, so the resource factory's default XMI save settings apply.
        Map<Object,Object> saveOptions = new HashMap<Object,Object>();
        URI rootUri = null;
        

        try {
            // Create a URI from the file.
            rootUri = URI.createFileURI(rootFile.getAbsolutePath());
            Resource res = resourceSet.createResource(rootUri);
        		Map<Object,Object> loadOptions = setLoadOptions(res);
            res.load(loadOptions);
            
            res.save(outputStream, saveOptions);
        	
        } catch(Exception e) {
            // The cause is reduced to its message, so the original stack trace is not kept in the
            // thrown IOException.
            throw new IOException("Error in loading in file: " + e.getMessage());
        }
        
    
    }

    /**
     * Is the input object cross references (proxies) resolved.
     * 
     * @param resourceObject
     * @return True if all the proxies have been resolved, false if there are proxies that
     * have not been resolved.
     */
    public static boolean loadCrossReferences(EObject resourceObject) {
    	boolean result = true;
    	// An object that is not in any resource, or a resource with no set, is reported as fully
    	// resolved without any check.
    	Resource resource = resourceObject.eResource();
    	
    	if(resource != null) {
    		ResourceSet resourceSet = resource.getResourceSet();
    		
    		if(resourceSet != null) {
    	    	// Resolution may load further resources into the set as a side effect of this
    	    	// check.
    	    	EcoreUtil.resolveAll(resourceSet);
    	    	
    	            // Verify that no proxies are left.
    	      Map<EObject, Collection<EStructuralFeature.Setting>> references = EcoreUtil.ProxyCrossReferencer.find(resourceSet);
    	      		
    	      Iterator<EObject> it = references.keySet().iterator();
    	      
    	      // A single proxy remaining is enough to report false.
    	      if (it.hasNext()) {
    	    	  result = false;
    	      }

    		}
    	}

    
    	return result;
    	
       
    }
    /**
     * Get the resource set used for loading.
     * 
     * @param modelMediator Object that defines the package registry of the resource set.
     * 
     * @return A resource set.
     */
    protected ResourceSet getResourceSet(ModelMediator modelMediator) {
        
        ResourceSet out = MDResourceSet.create();
        // The "*" key maps every file extension to the XMI factory, so any root file name is
        // parsed as XMI.
        out.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        
        modelMediator.definePackageRegistry(out.getPackageRegistry());
        return out;
    }
        
    /**
     * Construct a resource set used to hold a meta data resource.
     * 
     * @param packages The Emf packages that define the meta data.
     * 
     * @return A resource set.
     */
    protected ResourceSet getResourceSet(EPackage... packages) {
        
        ResourceSet out = MDResourceSet.create();
        out.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        
        
        for (EPackage p : packages) {
            // Packages are keyed by namespace URI; a later package with the same nsURI replaces an
            // earlier one.
            out.getPackageRegistry().put(p.getNsURI(), p);
        }
        
        return out;
    }

	/** This creates the ID to object map and sets it so that proxies will be resolve which improves load time.
	*
	* @param resource The resource that is to be loaded.
	* @return The load options deferring IDREF resolution.
	*/
	private static Map<Object, Object> setLoadOptions(Resource resource) {
		// With an initial capacity of 5000, the map can hold about 3750 IDs at the default 0.75
		// load factor before it first rehashes.
		Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(CACHE_ID_INITIAL_SIZE);
		Map<Object,Object> loadOptions = new HashMap<Object,Object>();
		((ResourceImpl)resource).setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
		
		// IDREFs are resolved only after the whole document is read, so forward references inside
		// a file bind through the ID map.
		loadOptions.put("DEFER_IDREF_RESOLUTION", Boolean.TRUE);
		
		return loadOptions;
	}
    
    

    
    
}
