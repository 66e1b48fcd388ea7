/*
 * A BW variable whose metadata lives in the OLAP property list it was built with. The kind checks
 * combine the variable type and data type inherited from AbstractVariable. Reference dimension,
 * priority and the hierarchical flag are read from properties named after BWPropertyName
 * constants. The static adaptSelectionType maps BICS selection capabilities onto the closest
 * SelectionType.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

import java.util.List;

final class BWVariableImpl extends AbstractVariable implements BWVariable {

    /**
     * Reference dimension name that, on a character member variable, marks a hierarchy version
     * variable.
     */
    private static final String REFDIMNAME_HIERVERSION = "0HIER_VERS";

    /**
     * constructor
     * 
     * @param olapClient
     *            the client
     * @param cube
     *            the cube
     * @param name
     *            variable name
     * @param description
     *            variable description
     * @param caption
     *            variable caption
     * @param uniqueName
     *            unique name
     * @param properties
     *            variable properties (metadata)
     */
    public BWVariableImpl( IOlapClient olapClient, ICube cube, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties ) {
        super( olapClient, cube, name, description, caption, uniqueName, properties );
    }

    @Override
    public String getReferenceDimension() {
        // Properties are looked up by the enum constant's name, so they must appear under that
        // name in the list given to the constructor.
        return getOlapProperties().getStringProperty( BWVariable.BWPropertyName.REFERENCE_DIMENSION.name() );
    }

    @Override
    public int getPriority() {
        return getOlapProperties().getIntProperty( BWPropertyName.PRIORITY.name() );
    }

    @Override
    public boolean isMemberVariable() {
        return getVariableType() == VariableType.MEMBER;
    }

    @Override
    public boolean isHierarchyNodeVariable() {
        return getVariableType() == VariableType.HIERARCHY_NODE;
    }

    @Override
    public boolean isHierarchyVariable() {
        return getVariableType() == VariableType.HIERARCHY;
    }

    @Override
    public boolean isTextVariable() {
        return getVariableType() == VariableType.TEXT;
    }

    @Override
    public boolean isDateVariable() {
        // Date variables are a subset of member variables, so a non-member variable with DATE data
        // type returns false.
        return isMemberVariable() && getDataType() == VariableDataType.DATE;
    }

    @Override
    public boolean isVersionVariable() {
        // Requires all three conditions: member type, CHARACTER data, and a reference dimension
        // exactly equal to "0HIER_VERS", matched case-sensitively.
        return isMemberVariable() && getDataType() == VariableDataType.CHARACTER &&
            getReferenceDimension().equals( REFDIMNAME_HIERVERSION );
    }

    @Override
    public boolean isHierarchical() {
        // A non-empty IS_HIERARCHICAL property overrides the type-based rule. For example, "TRUE"
        // gives true, and "no" gives false even for a hierarchy node variable.
        final String s = getOlapProperties().getStringProperty( BWPropertyName.IS_HIERARCHICAL.name() );
        if ( s != null && s.length() != 0 ) {
            return Boolean.parseBoolean( s );
        }
        // Without that property only hierarchy node variables count as hierarchical; a HIERARCHY
        // variable does not.
        return ( VariableType.HIERARCHY_NODE.equals( getVariableType() ) );
    }

    /**
     * Returns this, so property lookups go through the IOlapProperties methods the variable
     * inherits.
     */
    private IOlapProperties getOlapProperties() {
        return this;
    }

    /**
     * Helper method that adapts the current {@link ISelectionCapabilities} to the {@link SelectionType}.
     * 
     * @param selectionCaps
     *            the ISelectionCapabilities
     * @return the most similar SelectionType
     */
    static SelectionType adaptSelectionType( ISelectionCapabilities selectionCaps ) {
        // Checks run in order and the first hit wins: range plus multiple components, then
        // interval, then multiple components. For example, range support without multiple
        // components or interval falls through to SINGLE_VALUE, which is also the result when no
        // capability is reported.
        SelectionType selType = SelectionType.SINGLE_VALUE;
        if ( selectionCaps.supportsRange() && selectionCaps.supportsMultipleComponents() ) {
            selType = SelectionType.COMPLEX_SELECTION;
        } else if ( selectionCaps.supportsInterval() ) {
            selType = SelectionType.INTERVAL;
        } else if ( selectionCaps.supportsMultipleComponents() ) {
            selType = SelectionType.MULTIPLE_VALUES;
        } else if ( selectionCaps.supportsNodeSelection() || selectionCaps.supportsSingleMember() ) {
            selType = SelectionType.SINGLE_VALUE;
        }
        return selType;
    }

}
