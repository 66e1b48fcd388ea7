package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * NamedSets represent a named collection of <code>IMember</code> and associated <code>IProperty</code>
 *
 */
public interface INamedSet extends IOlapEntity {
    /**
     * Returns the cube where this NamedSet is defined.
     * @return the cube
     */
    public ICube getCube();

    /**
     * Returns the hierarchy where this NamedSet is defined.
     * @return the hierarchy - this can be null if scope of this named set is DECUBE_NS_Cube_SCOPE
     */
    public IHierarchy getHierarchy();
    
    /**
     * Returns one String, not a collection of IDimension.
     */
    public String getDimensions();

    public String getDisplay();

    public int getEvaluation_context();

    public String getExpression();

    /**
     * This is a raw integer scope. For cube scope, getHierarchy may return null.
     */
    public int getScope();
}
