package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.entity.Entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <code>CrossReferenceAnalyzer</code> is used to retrieve object references and topLevel entities.
 * 
 */
public class CrossReferenceAnalyzer
{

    /**
     * <code>CrosssReferenceUriChange</code> is used to store an EObject proxy, the original and the new URI used by this proxy.
     * 
     */
    public static class CrossReferenceURIChange
    {
        /**
         * Holds a proxy with its old and new URIs so a caller can later repoint the proxy.
         */
        private InternalEObject proxy;
        private URI originalURI;
        private URI newURI;

        public CrossReferenceURIChange(InternalEObject proxy, URI originalURI, URI newURI)
        {
            this.proxy = proxy;
            this.originalURI = originalURI;
            this.newURI = newURI;
        }

        public void setProxy(InternalEObject proxy)
        {
            this.proxy = proxy;
        }

        public void setOriginalURI(URI originalURI)
        {
            this.originalURI = originalURI;
        }

        public void setNewURI(URI newURI)
        {
            this.newURI = newURI;
        }

        public InternalEObject getProxy()
        {
            return proxy;
        }

        public URI getOriginalURI()
        {
            return originalURI;
        }

        public URI getNewURI()
        {
            return newURI;
        }
    }
    
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(CrossReferenceAnalyzer.class);
    
    /**
     * Check that all cross references inside an EObject have been resolved.
     * 
     * @param object EObject to scan.
     * @return the boolean value.
     */
    public static boolean crossReferencesResolved(EObject object)
    {
        boolean result = true;
        try
        {

            Map<EObject, Collection<EStructuralFeature.Setting>> references = null;
            // Only unresolved proxies are reported, so any entry means some reference is still
            // unresolved.
            references = EcoreUtil.ProxyCrossReferencer.find(object);
            if (references.size() > 0)
            {
                result = false;
            }
        }
        catch (Exception e)
        {
            //keep silent
            if(LOGGER.isDebug())
                LOGGER.logError("CrossReferenceAnalyzer.", e); 
            
        }
        return result;
    }

    /**
     * Retrieves a list of all the top-level entities needed for the given root.
     * 
     * @param root root object.
     * @param modelMediator used to scan the metamodel.
     * @return a list of objects.
     */
    public static List<EObject> findTopLevelObjects(EObject root, ModelMediator modelMediator)
    {
        List<EObject> resultToplevels = new ArrayList<EObject>();
        //objects to exclude are use to avoid scanning the same object twice, ie avoid cycles.
        List<EObject> objectsToExclude = new ArrayList<EObject>();

        List<Class<? extends Entity>> potentialReferenceTypes = modelMediator.getDependencyHierarchy();
        //CrossReferencer expect a list
        ArrayList<EObject> scope = new ArrayList<EObject>(1);
        scope.add(root);

        CrossReferenceAnalyzer.findReferences(root, potentialReferenceTypes, resultToplevels,
                objectsToExclude, true);

        // The root is always added last unless a cycle already put it into the list.
        if (!resultToplevels.contains(root))
        {
            resultToplevels.add(root);
        }
        return resultToplevels;
    }
    
    public static List<EObject> findDirectlyReferencedTopLevelObjects(EObject root, ModelMediator modelMediator)
    {
        List<EObject> resultToplevels = new ArrayList<EObject>();
        //objects to exclude are use to avoid scanning the same object twice, ie avoid cycles.
        List<EObject> objectsToExclude = new ArrayList<EObject>();

        List<Class<? extends Entity>> potentialReferenceTypes = modelMediator.getDependencyHierarchy();
        //CrossReferencer expect a list
        ArrayList<EObject> scope = new ArrayList<EObject>(1);
        scope.add(root);

        CrossReferenceAnalyzer.findReferences(root, potentialReferenceTypes, resultToplevels,
                objectsToExclude, false);
        // Unlike findTopLevelObjects, the root itself is not added to the result.
        return resultToplevels;
    }

    /**
     * find the topLevelObjects referenced by an EObject, call findReferences recursively if recursive==true
     * 
     * @param object EObject to scan.
     * @param potentialReferenceTypes the list of all reference types.
     * @param toplevels the list of all the dependencies.
     * @param objectsToExclude.
     * @param isRecursive.
     *  
     */
    protected static void findReferences(EObject object,
                                         List<Class<? extends Entity>> potentialReferenceTypes,
                                         List<EObject> toplevels,
                                         List<EObject> objectsToExclude,
                                         boolean isRecursive)
    {
        List<EObject> partialRefs = new ArrayList<EObject>();

        //CrossReferencer expect a Collection as parameter
        ArrayList<EObject> scope = new ArrayList<EObject>(1);
        scope.add(object);
        // The object is excluded before the scan so a reference back to it, whether a cycle or a
        // self-reference, is never followed again.
        objectsToExclude.add(object);

        Map<EObject, Collection<EStructuralFeature.Setting>> refs = EcoreUtil.CrossReferencer
                .find(scope);

        for (Iterator<EObject> it = refs.keySet().iterator(); it.hasNext();)
        {
            EObject referencedObject = it.next();
            if (objectsToExclude.contains(referencedObject))
                continue;

            // Only the first matching type counts; the break keeps one object from being added
            // twice through several matching types.
            for (Class<? extends Entity> c : potentialReferenceTypes)
            {
                if (c.isInstance(referencedObject))
                {
                    //we need the partial result for the recursion
                    partialRefs.add(referencedObject);
                    // The contains check keeps the result free of duplicates; it is a linear scan,
                    // so cost grows with the number of top-level objects.
                    if (!toplevels.contains(referencedObject))
                    {
                        toplevels.add(referencedObject);
                    }
                    if (LOGGER.isDebug())
                    {
                        LOGGER.logDebug("CrossReferenceAnalyzer. found candidate : "+ referencedObject);
                    }
                    break;
                }
            }
        }
        // Recursion happens only after the whole level is collected, so the result lists direct
        // references before indirect ones.
        if (isRecursive)
        {
            for(EObject o : partialRefs)
            {
                findReferences(o, potentialReferenceTypes, toplevels, objectsToExclude, isRecursive);
            }
        }
    }
}
