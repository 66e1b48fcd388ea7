/*
 * Builds and caches an ObjectLocation for each model object, holding a display name, its
 * identifier within its resource, a category path and the resource name. getLocation builds the
 * four strings with the static helpers on the first request and stores the result in a shared map;
 * later requests for the same key return the stored instance.
 */
package com.torvevia.mds.integrity.rules;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class LocationFactory {
    public LocationFactory() {
        locations = new HashMap<EObject, ObjectLocation>();
    }

    /**
     * Null is rejected before locking. The lookup and the insert share one synchronized block, so
     * two concurrent callers cannot both build and store a location for one object.
     */
    public ObjectLocation getLocation(EObject object) {
        if (object == null)
            throw new IllegalArgumentException();

        synchronized (locations) {
            ObjectLocation location = locations.get(object);
            if (location == null) {
                String name = getName(object);
                String id = getIdentifier(object);
                String loc = getObjectLocation(object);
                String res = getResourceName(object);
                location = new ObjectLocation(name, id, loc, res);
                locations.put(object, location);
            }

            return location;
        }
    }

    /**
     * Join is tested before Entity, so an object of both types is named by its expression. Any
     * other object falls back to toString.
     */
    private static String getName(EObject obj) {
        if (obj instanceof Join) {
            return ((Join) obj).getExpression();
        }

        if (obj instanceof Entity) {
            return ((Entity) obj).getBusinessName();
        }

        return obj.toString();
    }

    /**
     * An object that is not attached to a resource gets an empty identifier instead of null.
     */
    private static String getIdentifier(EObject obj) {
        Resource resource = obj.eResource();
        return resource != null ? obj.eResource().getURIFragment(obj) : "";
    }

    /**
     * BusinessItem is checked first. A column is placed under its table's business name, e.g. a
     * column of table Customer yields Tables/Customer.
     */
    private static String getObjectLocation(EObject obj) {
        if (obj instanceof BusinessItem) {
            return UniverseHelper.getBusinessItemPath((BusinessItem) obj);
        }

        if (obj instanceof Join) {
            return "Joins"; //$NON-NLS-1$
        }

        if (obj instanceof Table) {
            return "Tables"; //$NON-NLS-1$
        }

        if (obj instanceof Context) {
            return "Contexts"; //$NON-NLS-1$
        }

        if (obj instanceof Column) {
            Column column = (Column) obj;
            return "Tables/" + column.getTable().getBusinessName(); //$NON-NLS-1$
        }

        return ""; //$NON-NLS-1$
    }

    /**
     * A platform URI becomes a decoded workspace path, e.g. platform:/resource/proj/u.blx gives
     * /proj/u.blx.
     */
    private static String getResourceName(EObject obj) {
        Resource resource = obj.eResource();
        if (resource == null)
            return ""; //$NON-NLS-1$

        URI uri = resource.getURI();
        if (uri.isPlatform()) {
            return uri.toPlatformString(true);
        }

        return uri.toString();
    }

    /**
     * Also serves as the lock for getLocation. Entries are only ever added.
     */
    private Map<EObject, ObjectLocation> locations;

}
