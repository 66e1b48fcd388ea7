package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.Pair;

import java.util.List;

/**
 * An <code>IHierarchyInfo</code> is an internal interface used for constructing an instance of <code>IAxisInfo</code> and 
 * contains hierarchy informations about axis hierarchies.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createHierarchyInfo(IAxisInfo, String, String, String, String, String, String)
 * @see QueryObjectFactory#createHierarchyInfo(IAxisInfo, String, String, String, String, String, String, List)
 * @see IAxisInfo
 * 
 */

public interface IHierarchyInfo extends INamed {

    /**
     * Returns the axis description that owns this hierarchy.
     */
    public IAxisInfo getAxisInfo();

    /**
     * Gets the caption of the hierarchy.
     */
    public String getCaption();

    /**
     * Gets the display info of the hierarchy
     */
    public String getDisplayInfo();

    /**
     * gets the level name of the hierarchy
     */
    public String getLevelName();

    /**
     * gets the level number of the hierarchy
     */
    public String getLevelNumber();

    /**
     * gets the unique name of the hierarchy
     */
    public String getUniqueName();

    /**
     * gets the list of MD property names and their associated hierarchy names
     *
     * @return list of {@link Pair} containing MD property name and hierarchy name
     */
    public List<Pair<String, String>> getPropertyNames();

}
