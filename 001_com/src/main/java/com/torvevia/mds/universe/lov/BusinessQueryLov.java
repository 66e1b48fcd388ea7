package com.torvevia.mds.universe.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Query;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Business Query Lov</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessQueryLov#getQuery <em>Query</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessQueryLov()
 */
public interface BusinessQueryLov extends Lov {
    /**
     * Returns the value of the '<em><b>Query</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The query of the lov
     * <!-- end-model-doc -->
     * @return the value of the '<em>Query</em>' containment reference.
     * @see #setQuery(Query)
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessQueryLov_Query()
     * @model containment="true"
     * @generated
     */
    Query getQuery();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessQueryLov#getQuery <em>Query</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Query</em>' containment reference.
     * @see #getQuery()
     * @generated
     */
    void setQuery(Query value);

} // BusinessQueryLov
