package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Info Query</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.InfoQuery#isMdxCompliant <em>Mdx Compliant</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoQuery()
 * @model
 * @generated
 */
public interface InfoQuery extends SapBwSource {

    /**
     * Returns the value of the '<em><b>Mdx Compliant</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Mdx Compliant</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Mdx Compliant</em>' attribute.
     * @see #setMdxCompliant(boolean)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoQuery_MdxCompliant()
     * @model required="true"
     * @generated
     */
    boolean isMdxCompliant();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.InfoQuery#isMdxCompliant
     * <em>Mdx Compliant</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Mdx Compliant</em>' attribute.
     * @see #isMdxCompliant()
     * @generated
     */
	void setMdxCompliant(boolean value);
} // InfoQuery
