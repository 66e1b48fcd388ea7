package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Browsing Find Source Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion#getSourceType <em>Source Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindSourceCriterion()
 * @model
 * @generated
 */
public interface SapBwBrowsingFindSourceCriterion extends SapBwBrowsingFindCriterion {

    /**
     * Returns the value of the '<em><b>Source Type</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.sl.olap.sapbw.SapBwSourceType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Source Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Source Type</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwSourceType
     * @see #setSourceType(SapBwSourceType)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindSourceCriterion_SourceType()
     * @model required="true"
     * @generated
     */
	SapBwSourceType getSourceType();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion#getSourceType
     * <em>Source Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Source Type</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwSourceType
     * @see #getSourceType()
     * @generated
     */
	void setSourceType(SapBwSourceType value);
} // SapBwBrowsingFindSourceCriterion
