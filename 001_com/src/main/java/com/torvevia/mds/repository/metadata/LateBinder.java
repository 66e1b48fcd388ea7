package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class enables the creation of an EMF resource set and then just in time loading of individual resources to link proxies to.  One can define
 * a basic object called the context object that is returned as the the default demand load object from Resource.load().
 * This context  object has all proxies linked via late binding URI.  Then various model files can be demand loaded with a specific URI to link
 * a proxy inside the context model to a actual object.
 *
 */
public class LateBinder {

    /**
     * All objects in the resource set are contained by this resource.
     */
    private ResourceSet resourceSet = null;
    /**
     * This object contains all of the proxy URIs points to default late bind URIs.
     */
    private EObject context = null;
    
    
    /**
     * Reference used to convert objects convert meta data into XML.
     */
    private ModelMediator modelMediator = null;
    
    /**
     * The default URI that is used to demand load objects that have not be added to a resource set.  This is used for demand load
     * objects lightly. 
     */
    static String LATE_BINDING_URI = "LATE_BINDING_URI.lbu";



    /**
     * The logger.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(MetaDataRepository.class);



    
    /**
     * Construct a late binder.
     * 
     * @param modelMediator  Used to convert a object to its string representation in a XML file.
     */
    public LateBinder(ModelMediator modelMediator)
    {
        // The set is created once per binder; the context resource and every bound object share it
        // so that their proxies can resolve against each other.
        resourceSet = ResourceSetFactory.createOutputMDResourceSet();
        this.modelMediator = modelMediator;

    }

    /**
     * Adds the top level objects of referenceToLinkTo to a resource under the late binding URI
     * in the resource set.
     * @param referenceToLinkTo  The object with the proxy in it that is to be linked.
     */
    public <T extends Entity> void setReferenceContext(T referenceToLinkTo) {
        
        // Every call uses the same fixed URI, so calling this again adds another resource with the
        // same URI to the set.
        URI referenceToLinkToUri = URI.createURI(LATE_BINDING_URI);
        
        @SuppressWarnings("deprecation") MDContentType contentType = modelMediator.getStorageContentType(referenceToLinkTo);
        
        Resource reference = resourceSet.createResource(referenceToLinkToUri,contentType.getId());
        
        // Only the top-level objects are moved into the resource; adding them there removes them
        // from any resource that held them before.
        List<EObject> tops = CrossReferenceAnalyzer.findTopLevelObjects(referenceToLinkTo, modelMediator);
        
        for(EObject t : tops) {
            reference.getContents().add(t);
        }
        
    }
    
    /**
     *  Binds an EMF referent to the context object by putting the object to be bind in the resource set and then making it a top level model.
     * @param objectToBind  The EMF referent that is to be bound with the context object.
     * @return  The EMF referent, after an attempt to resolve its proxies.
     */
    public <T extends Entity> T bindObjectToReference(T objectToBind) {
        
        // The business name serves directly as the resource URI, so two objects with the same name
        // get resources with the same URI.
        String resourceName = objectToBind.getBusinessName();
        
        URI objectToBindUri = URI.createURI(resourceName);
        
        @SuppressWarnings("deprecation") MDContentType contentType = modelMediator.getStorageContentType(objectToBind);
        
        Resource reference = resourceSet.createResource(objectToBindUri,contentType.getId());
        
        // The object must be in the set before binding, or the proxies that point at it could not
        // be resolved.
        reference.getContents().add(objectToBind);
        
        // The boolean result is ignored, so a failed resolution still returns the object, possibly
        // with its proxies unresolved.
        bindToContext(objectToBind);
        
        return objectToBind;
    }
    
    
    /**
     * Set the EMF referent to the proxy that was lazy linked.
     * @param objectWithProxies An EMF object that has at least one proxy linked to a referent.
     * @return  false if resolving failed with an exception, otherwise true.
     */
    private boolean bindToContext(EObject objectWithProxies) {
        
        boolean result = true;

        try {

            // Resolve all the proxies in this resource.
            EcoreUtil.resolveAll(resourceSet);
            
            // Log the proxies that are left.
            Map<EObject, Collection<EStructuralFeature.Setting>> references =
                    EcoreUtil.ProxyCrossReferencer.find(objectWithProxies);

            Iterator<EObject> it = references.keySet().iterator();

            while (it.hasNext()) {

                EObject prox = it.next();

                // Only the URIs of proxies reached from the bound object are reported, and only at
                // debug level.
                URI proxUri = EcoreUtil.getURI(prox);
                
                if(LOGGER.isDebug()) {
                    LOGGER.logDebug("LateBinder:bindToContext(). Unresolved reference: " + proxUri.path());
                   
                }
            }
        } catch (Exception e) {

            if(LOGGER.isDebug()) {
                // Errors are logged only when debug logging is on; otherwise the failure shows
                // only as a false return.
                LOGGER.logError(e);
            } 
            result = false;
        }

        return result;
        
    }
    
    /**
     * 
     * @return Returns the object that links the proxies via the late binding's URIs.
     */
    public EObject getContext() {
        // No method shown assigns the context, so this returns null unless a subclass or other
        // code sets it.
        return context;
        
    }

    
    
}
