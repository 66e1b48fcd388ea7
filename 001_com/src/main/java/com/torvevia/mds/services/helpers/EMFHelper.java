package com.torvevia.mds.services.helpers;

import com.torvevia.mds.entity.Identifiable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class that allows recursive update of the identifiers of the EClasses with Identifiable trait.
 *
 */
public class EMFHelper 
{
    public static URI getProxyURI(EObject obj)
    {
        InternalEObject iObj = (InternalEObject) obj;
        if (iObj == null)
        {
            return null;
        }

        // A proxy's own URI is preferred; for a resolved object the URI of its resource is used,
        // and null is returned when it has neither.
        URI proxyUri = iObj.eProxyURI();
        if (proxyUri == null)
        {
            Resource r = obj.eResource();
            if (r != null)
            {
                proxyUri = r.getURI();
            }
        }
        return proxyUri;
    }

    public static String getFriendlyURI(URI uri)
    {
        // Platform URIs are shown as their workspace path with decoding, for example
        // "/proj/model.xmi"; any other URI is shown as its full string.
        if (uri.isPlatform())
        {
            return uri.toPlatformString(true);
        }
        else
        {
            return uri.toString();
        }
    }

    public static String getFriendlyURI(EObject obj)
    {
        URI uri = getProxyURI(obj);
        return getFriendlyURI(uri != null ? uri : EcoreUtil.getURI(obj));
    }

    /**
     * recursively updates the identifiers of the identifiable objects with a
     * random value.
     * 
     * @param object the Root object
     */
    public static void updateAllIdentifiers(EObject object)
    {
        // The root is handled separately because eAllContents covers only descendants, not the
        // object itself.
        if (object instanceof Identifiable)
            ((Identifiable) object).setIdentifier(UUID.randomUUID().toString());

        // update the children
        TreeIterator<EObject> itContent = object.eAllContents();
        while (itContent.hasNext())
        {
            EObject obj = itContent.next();
            if (obj instanceof Identifiable)
                ((Identifiable) obj).setIdentifier(UUID.randomUUID().toString());
        }
    }

    /**
     * Copies the given object with its contents; identifiers of all identifiable elements
     * of the copy are regenerated to keep them unique.
     *
     * @param of the object to copy.
     */
    public static EObject copy(EObject of)
    {
        EObject copy = EcoreUtil.copy(of);
        // Without regenerating identifiers, the copy would share identifiers with the original and
        // lookups by identifier would become ambiguous.
        updateAllIdentifiers(copy);

        return copy;
    }

    /**
     * uses reflection to determine if a list is a collection of a given E class
     * 
     * @param list
     *            the list that would be inspected
     * @param ofClass
     *            the expected element class
     */
    public static boolean isCollectionOf(EList<?> list, Class<?> ofClass)
    {
        // Only feature-backed ELists implement Setting; plain lists cannot be inspected and always
        // give false.
        if (list instanceof EStructuralFeature.Setting)
        {
            EStructuralFeature.Setting internal = (EStructuralFeature.Setting) list;
            if (ofClass.isAssignableFrom(internal.getEStructuralFeature().getEGenericType().getEClassifier()
                    .getInstanceClass()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * uses reflection to determine the element class of a list, or null if it cannot be determined
     * 
     * @param list
     *            the list that would be inspected
     */
    public static Class<?> getCollectionTemplate(EList<?> list)
    {
        if (list instanceof EStructuralFeature.Setting)
        {
            EStructuralFeature.Setting internal = (EStructuralFeature.Setting) list;
            return internal.getEStructuralFeature().getEGenericType().getEClassifier().getInstanceClass();
        }
        return null;
    }

    /**
     * Parses the referenced elements of MDSModel and creates a list of the URI of the
     * unresolved objects.
     *
     * @param aMdsModel  a (partially loaded) MDSModel
     * @return a list of URI that are required but not present in aMdsModel
     */
    public static List<URI> getMissingDependencies(EObject aMdsModel)
    {
        List<URI> brokenLink = new ArrayList<URI>();

        // Keys are the unresolved proxies; the same target URI can appear for several proxy
        // objects, so duplicates are filtered out.
        Map<EObject, Collection<EStructuralFeature.Setting>> missingElements =
                                                             EcoreUtil.UnresolvedProxyCrossReferencer.find(aMdsModel);
        for (EObject currNode : missingElements.keySet())
        {
            URI uri = EcoreUtil.getURI(currNode);
            if (!containsURI(brokenLink, uri))
                brokenLink.add(uri);
        }

        return brokenLink;
    }

    private static boolean containsURI(List<URI> list, URI uri)
    {
        for (URI item : list)
        {
            // URIs are compared through their platform string form rather than by URI equality.
            String itemPath = item.toPlatformString(true);
            if (itemPath != null ? itemPath.equals(uri.toPlatformString(true))
                    : item.trimFragment().equals(uri.trimFragment()))
                return true;
        }
        return false;
    }

    /**
     * safely delete the object and all it's references.
     * 
     * @param resource
     *            the resource where all the referenced objects live.
     * @param objectsToDelete
     *            objects to delete - EObject
     * @return all deleted objects
     * 
     */
    public static List<?> safeDelete(Resource resource, List<?> objectsToDelete)
    {
        // Recursion state starts empty; the accumulators are shared through every recursive call
        // so each object is visited and reported once.
        return safeDelete(resource, objectsToDelete, new UniqueEList<EObject>(), new ArrayList<Object>(), false);
    }

    /**
     * safely delete the object and all it's references.
     * 
     * @param resource
     *            the root object to search for usages
     * @param objectsToDelete
     *            objects to delete - EObject
     * @return all deleted objects
     * 
     */
    public static List<?> safeDelete(EObject resource, List<?> objectsToDelete)
    {
        return safeDelete(resource, objectsToDelete, new UniqueEList<EObject>(), new ArrayList<Object>(), false);
    }

    /**
     * Iterates recursively on deletable objects and collects the objects that a safe delete
     * would remove, without changing the model.
     * 
     * @param resource
     *            the resource where all the referenced objects live.
     * @param objectsToDelete
     *            objects to delete - EObject
     * @return all objects that would be deleted
     * 
     */
    public static List<?> testSafeDelete(Resource resource, List<?> objectsToDelete)
    {
        return safeDelete(resource, objectsToDelete, new UniqueEList<EObject>(), new ArrayList<Object>(), true);
    }

    /**
     * Iterates recursively on deletable objects and collects the objects that a safe delete
     * would remove, without changing the model.
     * 
     * @param resource
     *            the root object to search for usages
     * @param objectsToDelete
     *            objects to delete - EObject
     * @return all objects that would be deleted
     * 
     */
    public static List<?> testSafeDelete(EObject resource, List<?> objectsToDelete)
    {
        return safeDelete(resource, objectsToDelete, new UniqueEList<EObject>(), new ArrayList<Object>(), true);
    }

    /**
     * safely delete the object and all it's children recursively.
     * 
     * @param resource -- the Resource or root EObject where all the referenced objects live.
     * @param objectsToDelete -- objects to delete
     * @param mustBeDeletedObjects -- object to be deleted
     * @param deletedObjects -- accumulator of the deleted objects
     * @param isTest -- True means no change will be done on the data, false means there is some change made on the data
     *        model.
     * @return list of deleted objects
     * 
     */
    private static List<?> safeDelete(Object resource, List<?> objectsToDelete, List<EObject> mustBeDeletedObjects,
            List<Object> deletedObjects, boolean isTest)
    {

        // Tolerates a null set from callers; a UniqueEList keeps the collected objects free of
        // duplicates.
        if (mustBeDeletedObjects == null)
        {
            mustBeDeletedObjects = new UniqueEList<EObject>();
        }

        // collect all objects to be deleted together with their contents
        for (Object e : objectsToDelete)
        {
            if (!deletedObjects.contains(e))
                deletedObjects.add(e);

            if (!mustBeDeletedObjects.contains(e))
                mustBeDeletedObjects.add((EObject)e);

            // Contained children are added so that references pointing into the deleted subtree
            // are also found and cleared.
            TreeIterator<EObject> content = ((EObject) e).eAllContents();
            while (content.hasNext())
            {
                EObject child = content.next();

                if (!mustBeDeletedObjects.contains(child))
                    mustBeDeletedObjects.add(child);
            }
        }

        // Detaching happens before the usage search, so containment links from the removed
        // objects' old containers are no longer reported as usages.
        if (!isTest)
            simpleDelete(objectsToDelete);

        // get all usages starting from specified set
        Map<EObject, Collection<EStructuralFeature.Setting>> usages = null;
        
        // search usages either in the whole resource or below the given root object
        if (resource instanceof Resource)
            usages = EcoreUtil.UsageCrossReferencer.findAll(mustBeDeletedObjects, (Resource)resource);
        else if (resource instanceof EObject)
            usages = EcoreUtil.UsageCrossReferencer.findAll(mustBeDeletedObjects, (EObject)resource);
        else
            throw new IllegalArgumentException(String.format("safeDelete, invalid instance(%s)", resource));

        for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> usage : usages.entrySet())
        {
            EObject referencedEObject = usage.getKey();
            Collection<EStructuralFeature.Setting> settings = usage.getValue();
            for (EStructuralFeature.Setting setting : settings)
            {
                EObject referencingEObject = setting.getEObject();
                // References held by objects that are themselves being deleted are left alone,
                // because those objects disappear anyway.
                if (!mustBeDeletedObjects.contains(referencingEObject))
                {
                    EStructuralFeature eStructuralFeature = setting.getEStructuralFeature();
                    // Unchangeable features cannot be cleared, so their references are skipped
                    // rather than touched.
                    if (eStructuralFeature.isChangeable())
                    {
                        // a required reference cannot be cleared, so the referencing object is deleted too
                        EAnnotation defaultAnnotation = eStructuralFeature.getEAnnotation("Required");
                        if (defaultAnnotation != null)
                        {
                            // Recursion passes the same accumulators, so an object reached twice
                            // through required references is only collected once. Each call
                            // repeats the usage search over the whole growing set.
                            safeDelete(resource, Collections.singletonList(referencingEObject), mustBeDeletedObjects,
                                    deletedObjects, isTest);
                        }
                        else
                        {
                            // In test mode only the collection of objects that would be deleted
                            // happens; no reference is modified.
                            if (!isTest)
                            {
                                if (eStructuralFeature.isMany())
                                {
                                    Object object = referencingEObject.eGet(eStructuralFeature);
                                    if (object instanceof Collection)
                                    {
                                        @SuppressWarnings("unchecked")
                                        Collection<EObject> collection = (Collection<EObject>) object;
                                        // Removes the referenced object from a multi-valued
                                        // reference, and leaves other values in the list as they
                                        // are.
                                        collection.remove(referencedEObject);
                                    }
                                }
                                else
                                {
                                    referencingEObject.eSet(eStructuralFeature, null);
                                }
                            }
                        }
                    }
                }
            }
        }

        return deletedObjects;
    }

    /**
     * delete all eobjects from their containers
     * 
     * @param objectsToDelete
     */
    public static void simpleDelete(List<?> objectsToDelete)
    {
        EObject eObj;

        for (Object e : objectsToDelete)
        {
            if (e instanceof EObject)
            {
                eObj = (EObject) e;

                EObject container = eObj.eContainer();
                if (container == null)
                {
                    // a top-level object is removed from the contents of its resource
                    EcoreUtil.remove(eObj);
                    continue;
                }
                // feature of the container that holds the object
                EStructuralFeature contentFeature = eObj.eContainingFeature();

                // A contained object is removed either from the list-valued containment feature or
                // by clearing the single-valued one.
                Object x = container.eGet(contentFeature);
                // remove the obj from its container
                if (x instanceof EList<?>)
                    ((EList<?>) x).remove(eObj);
                else if (x instanceof EObject)
                    container.eSet(contentFeature, null);
            }
        }
    }
}
