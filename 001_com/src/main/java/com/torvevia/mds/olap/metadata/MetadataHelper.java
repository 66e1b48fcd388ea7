package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureImpl;

/**
 * A class containing utility methods to assist with the manipulation of metadata objects.
 *
 */
public class MetadataHelper {

    /**
     * Sets the passed object as the tag for an entity, thereby associating the object with the entity.
     * 
     * @param entity An entity with which the object is to be associated.
     * @param tag An object to associate with the entity.
     */
    public static void setTag(IOlapEntity entity, Object tag) {
        ((OlapEntityImpl) entity).setTag(tag);
    }

    /**
     * Gets the object that is currently associated with a particular entity.
     * 
     * @param entity An entity with which an object is associated.
     * @return The tag associated with the entity.
     */
    public static Object getTag(IOlapEntity entity) {
        // Only entities that are OlapEntityImpl are accepted. Any other IOlapEntity throws
        // ClassCastException, and a null entity throws NullPointerException.
        return ((OlapEntityImpl) entity).getTag();
    }

    /*
     * Add child measure to a mesaure so as to form hierarchical measures.  
     */
    public static void addChildrenMeasure(IMeasure parent, IMeasure children)
    {
        ((MeasureImpl) parent).addChildrenMeasure(children);
        ((MeasureImpl) children).setParentMeasure(parent);
    }
}
