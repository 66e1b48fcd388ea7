/*
 * Holds a storage layer's mapping from model classes to content types, an ordered list of entity
 * classes treated as dependency types, and an object-to-resource mapping, all as protected fields
 * that subclasses fill. Content-type lookups scan the class map for the first key that the object
 * is an instance of, or that the given class is assignable to. The extension methods then read the
 * extension from that lookup result.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * <code>AbstractModelMediator</code> needs to be subclassed in order to define the content type used by a storage layer.
 * 
 */
public abstract class AbstractModelMediator implements ModelMediator
{
    /**
     * Subclasses populate this map; because it is a HashMap, when an entity matches several
     * registered classes, such as a class and its superclass, iteration order rather than
     * specificity decides which content type is returned.
     */
    protected Map<Class<? extends EObject>, MDContentType> CONTENT_TYPES = new HashMap<Class<? extends EObject>, MDContentType>();
    protected List<Class<? extends Entity>> DEPENDENCY_HIERARCHY = new ArrayList<Class<? extends Entity>>();
    protected ObjectToResourceMapping OBJECT_TO_RESOURCE_MAPPING = new ObjectToResourceMapping();

    /**
     * Returns the field itself, so changes made by the caller affect this mediator.
     */
    public List<Class<? extends Entity>> getDependencyHierarchy()
    {
        return DEPENDENCY_HIERARCHY;
    }

    public ObjectToResourceMapping getObjectToResourceMapping()
    {
        return OBJECT_TO_RESOURCE_MAPPING;
    }

    public void setObjectToResourceMapping(ObjectToResourceMapping mapping)
    {
        OBJECT_TO_RESOURCE_MAPPING = mapping;
    }
    
    /**
     * Requires that some registered class match the entity, since the lookup result is
     * dereferenced directly.
     */
    public String getStorageExtension(EObject entity)
    {
        return getStorageContentType(entity).getExtension();
    }

    public String getStorageExtension(Class<? extends EObject> clazz)
    {
        return getStorageContentType(clazz).getExtension();
    }

    /**
     * Returns null when no registered class matches the entity.
     */
    public MDContentType getStorageContentType(EObject entity)
    {
        MDContentType result = null;
        for (Class<? extends EObject> clazz : CONTENT_TYPES.keySet())
        {
            if (clazz.isInstance(entity))
            {
                result = CONTENT_TYPES.get(clazz);
                break;
            }
        }
        return result;
    }

    public MDContentType getStorageContentType(Class<? extends EObject> clazz)
    {
        MDContentType result = null;
        for (Class<? extends EObject> kclazz : CONTENT_TYPES.keySet())
        {
            if (kclazz.isAssignableFrom(clazz))
            {
                result = CONTENT_TYPES.get(kclazz);
                break;
            }
        }
        return result;
    }
}
