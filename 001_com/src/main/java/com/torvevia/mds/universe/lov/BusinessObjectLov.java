package com.torvevia.mds.universe.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Business Object Lov</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getBusinessObject <em>Business Object</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQuery <em>Query</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQueryOverrideExpression <em>Query Override Expression</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessObjectLov#isQueryOverride <em>Query Override</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getDimensions <em>Dimensions</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov()
 */
public interface BusinessObjectLov extends Lov {
    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * The default value is <code>"Query"</code>.
     * The literals are from the enumeration {@link com.torvevia.mds.universe.lov.BusinessObjectLovType}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The type of this List of Values.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Type</em>' attribute.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLovType
     * @see #setType(BusinessObjectLovType)
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov_Type()
     * @model default="Query"
     * @generated
     */
    BusinessObjectLovType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getType <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Type</em>' attribute.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLovType
     * @see #getType()
     * @generated
     */
    void setType(BusinessObjectLovType value);

    /**
     * Returns the value of the '<em><b>Business Object</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The main business object of lov
     * <!-- end-model-doc -->
     * @return the value of the '<em>Business Object</em>' reference.
     * @see #setBusinessObject(BusinessObject)
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov_BusinessObject()
     * @model resolveProxies="false"
     * @generated
     */
    BusinessObject getBusinessObject();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getBusinessObject <em>Business Object</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Business Object</em>' reference.
     * @see #getBusinessObject()
     * @generated
     */
    void setBusinessObject(BusinessObject value);

    /**
     * Returns the value of the '<em><b>Query</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Query definition of the List of Values if
     * {@link com.torvevia.mds.universe.lov.BusinessObjectLov#getType LOV Type} is
     * {@link com.torvevia.mds.universe.lov.BusinessObjectLovType#QUERY Query, parent Query Override},
     * you can connect
     * values directly from dimensions and measures of the query. Else, the default query of universe will
     * be used.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Query</em>' containment reference.
     * @see #setQuery(Query)
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov_Query()
     * @model containment="true"
     * @generated
     */
    Query getQuery();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQuery <em>Query</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Query</em>' containment reference.
     * @see #getQuery()
     * @generated
     */
    void setQuery(Query value);

    /**
     * Returns the value of the '<em><b>Query Override Expression</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The sql expression of the query override of the query if present
     * <!-- end-model-doc -->
     * @return the value of the '<em>Query Override Expression</em>' attribute.
     * @see #setQueryOverrideExpression(String)
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov_QueryOverrideExpression()
     * @model
     * @generated
     */
    String getQueryOverrideExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQueryOverrideExpression <em>Query Override Expression</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Query Override Expression</em>' attribute.
     * @see #getQueryOverrideExpression()
     * @generated
     */
    void setQueryOverrideExpression(String value);

    /**
     * Returns the value of the '<em><b>Query Override</b></em>' attribute.
     * The default value is <code>"false"</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Define If the query is modified or not.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Query Override</em>' attribute.
     * @see #setQueryOverride(boolean)
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov_QueryOverride()
     * @model default="false"
     * @generated
     */
    boolean isQueryOverride();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#isQueryOverride <em>Query Override</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Query Override</em>' attribute.
     * @see #isQueryOverride()
     * @generated
     */
    void setQueryOverride(boolean value);

    /**
     * Returns the value of the '<em><b>Dimensions</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Cached dimensions of the lov.
     * <!-- end-model-doc -->
     * @return the value of the '<em>Dimensions</em>' reference list.
     * @see com.torvevia.mds.universe.lov.UniverseLovPackage#getBusinessObjectLov_Dimensions()
     * @model resolveProxies="false"
     * @generated
     */
    EList<Dimension> getDimensions();

} // BusinessObjectLov
