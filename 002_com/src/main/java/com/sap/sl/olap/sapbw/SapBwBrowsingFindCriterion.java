package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Browsing Find Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion#getMethod <em>Method</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindCriterion()
 * @model
 * @generated
 */
public interface SapBwBrowsingFindCriterion extends SapBwBrowsingCriterion {

    /**
     * Returns the value of the '<em><b>Pattern</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Pattern</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Pattern</em>' attribute.
     * @see #setPattern(String)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindCriterion_Pattern()
     * @model
     * @generated
     */
	String getPattern();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion#getPattern
     * <em>Pattern</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Pattern</em>' attribute.
     * @see #getPattern()
     * @generated
     */
	void setPattern(String value);

    /**
     * Returns the value of the '<em><b>Method</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Method</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Method</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod
     * @see #setMethod(SapBwBrowsingFindMethod)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindCriterion_Method()
     * @model required="true"
     * @generated
     */
	SapBwBrowsingFindMethod getMethod();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion#getMethod
     * <em>Method</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Method</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod
     * @see #getMethod()
     * @generated
     */
	void setMethod(SapBwBrowsingFindMethod value);
} // SapBwBrowsingFindCriterion
