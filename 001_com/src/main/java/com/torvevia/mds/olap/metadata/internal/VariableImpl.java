/*
 * A variable type that adds nothing to AbstractVariable except reporting itself as not
 * hierarchical.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.ICube;

import java.util.List;

/**
 * The non-hierarchical variable implementation
 *
 */
public final class VariableImpl extends AbstractVariable {
    /**
     * Passes every argument unchanged to the AbstractVariable constructor.
     */
    public VariableImpl(IOlapClient connection, ICube cube, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties) {
        super(connection,cube,name,description,caption,uniqueName,properties);
    }

    /**
     * Fixed answer for every instance of this class.
     */
    public boolean isHierarchical() {
        return false;
    }
}
