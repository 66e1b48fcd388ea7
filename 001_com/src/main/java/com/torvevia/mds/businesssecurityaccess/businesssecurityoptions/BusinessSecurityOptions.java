package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Universe;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Business Security Options</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getPerspectiveAggregationMode <em>Perspective Aggregation Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getFilterAggregationMode <em>Filter Aggregation Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getNamedSetAggregationMode <em>Named Set Aggregation Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getUniverse <em>Universe</em>}</li>
 *   <li>{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#isForceDisplayData <em>Force Display Data</em>}</li>
 * </ul>
 *
 * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage#getBusinessSecurityOptions()
 */
public interface BusinessSecurityOptions extends Identifiable, Entity {
    /**
     * Returns the value of the '<em><b>Perspective Aggregation Mode</b></em>' attribute.
     * The default value is <code>AND_OR</code>.
     * The literals are from the enumeration {@link com.torvevia.mds.toolkit.security.AggregationMode}.
     * @return the value of the '<em>Perspective Aggregation Mode</em>' attribute.
     * @see com.torvevia.mds.toolkit.security.AggregationMode
     * @see #setPerspectiveAggregationMode(AggregationMode)
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage#getBusinessSecurityOptions_PerspectiveAggregationMode()
     * @generated
     */
    AggregationMode getPerspectiveAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getPerspectiveAggregationMode <em>Perspective Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Perspective Aggregation Mode</em>' attribute.
     * @see com.torvevia.mds.toolkit.security.AggregationMode
     * @see #getPerspectiveAggregationMode()
     * @generated
     */
    void setPerspectiveAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>Filter Aggregation Mode</b></em>' attribute.
     * The default value is <code>AND_OR</code>.
     * The literals are from the enumeration {@link com.torvevia.mds.toolkit.security.AggregationMode}.
     * @return the value of the '<em>Filter Aggregation Mode</em>' attribute.
     * @see com.torvevia.mds.toolkit.security.AggregationMode
     * @see #setFilterAggregationMode(AggregationMode)
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage#getBusinessSecurityOptions_FilterAggregationMode()
     * @generated
     */
    AggregationMode getFilterAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getFilterAggregationMode <em>Filter Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Filter Aggregation Mode</em>' attribute.
     * @see com.torvevia.mds.toolkit.security.AggregationMode
     * @see #getFilterAggregationMode()
     * @generated
     */
    void setFilterAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>Named Set Aggregation Mode</b></em>' attribute.
     * The default value is <code>AND_OR</code>.
     * The literals are from the enumeration {@link com.torvevia.mds.toolkit.security.AggregationMode}.
     * @return the value of the '<em>Named Set Aggregation Mode</em>' attribute.
     * @see com.torvevia.mds.toolkit.security.AggregationMode
     * @see #setNamedSetAggregationMode(AggregationMode)
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage#getBusinessSecurityOptions_NamedSetAggregationMode()
     * @generated
     */
    AggregationMode getNamedSetAggregationMode();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getNamedSetAggregationMode <em>Named Set Aggregation Mode</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Named Set Aggregation Mode</em>' attribute.
     * @see com.torvevia.mds.toolkit.security.AggregationMode
     * @see #getNamedSetAggregationMode()
     * @generated
     */
    void setNamedSetAggregationMode(AggregationMode value);

    /**
     * Returns the value of the '<em><b>Universe</b></em>' reference.
     * @return the value of the '<em>Universe</em>' reference.
     * @see #setUniverse(Universe)
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage#getBusinessSecurityOptions_Universe()
     * @generated
     */
    Universe getUniverse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getUniverse <em>Universe</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Universe</em>' reference.
     * @see #getUniverse()
     * @generated
     */
    void setUniverse(Universe value);

    /**
     * Returns the value of the '<em><b>Force Display Data</b></em>' attribute.
     * The default value is <code>"false"</code>.
     * @return the value of the '<em>Force Display Data</em>' attribute.
     * @see #setForceDisplayData(boolean)
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage#getBusinessSecurityOptions_ForceDisplayData()
     * @generated
     */
    boolean isForceDisplayData();

    /**
     * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#isForceDisplayData <em>Force Display Data</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Force Display Data</em>' attribute.
     * @see #isForceDisplayData()
     * @generated
     */
    void setForceDisplayData(boolean value);

} // BusinessSecurityOptions
