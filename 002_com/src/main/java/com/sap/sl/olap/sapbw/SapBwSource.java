package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.OlapSource;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwSource#getSapBwSourceType <em>Sap Bw Source Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwSource()
 * @model
 * @generated
 */
public interface SapBwSource extends SapBwNode, OlapSource {

    /**
     * Returns the value of the '<em><b>Sap Bw Source Type</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.sl.olap.sapbw.SapBwSourceType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Sap Bw Source Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Sap Bw Source Type</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwSourceType
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwSource_SapBwSourceType()
     * @model required="true" transient="true"
     * @generated
     */
	SapBwSourceType getSapBwSourceType();
} // SapBwSource
