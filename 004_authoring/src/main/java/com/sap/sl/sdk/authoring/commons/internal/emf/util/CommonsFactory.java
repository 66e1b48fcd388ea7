package com.sap.sl.sdk.authoring.commons.internal.emf.util;

import com.sap.sl.sdk.authoring.commons.BlItemInheritedData;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.Property;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl
 * @generated
 */
public interface CommonsFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    CommonsFactory INSTANCE = CommonsFactoryImpl.eINSTANCE;

    /**
     * Returns a new object of class '<em>Identifiable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Identifiable</em>'.
     * @generated
     */
    Identifiable createIdentifiable();

    /**
     * Returns a new object of class '<em>Nameable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Nameable</em>'.
     * @generated
     */
    Nameable createNameable();

    /**
     * Returns a new object of class '<em>Customizable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Customizable</em>'.
     * @generated
     */
    Customizable createCustomizable();

    /**
     * Returns a new object of class '<em>Property</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Property</em>'.
     * @generated
     */
    Property createProperty();

    /**
     * Returns a new object of class '<em>Custom Property</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Custom Property</em>'.
     * @generated
     */
    CustomProperty createCustomProperty();

    /**
     * Returns a new object of class '<em>Query Script Customizable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query Script Customizable</em>'.
     * @generated
     */
    QueryScriptCustomizable createQueryScriptCustomizable();

    /**
     * Returns a new object of class '<em>Universe Reference</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Universe Reference</em>'.
     * @generated
     */
    UniverseReference createUniverseReference();

    /**
     * Returns a new object of class '<em>Inheritable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Inheritable</em>'.
     * @generated
     */
    Inheritable createInheritable();

    /**
     * Returns a new object of class '<em>Inherited Data</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Inherited Data</em>'.
     * @generated
     */
    InheritedData createInheritedData();

    /**
     * Returns a new object of class '<em>Bl Item Inherited Data</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Bl Item Inherited Data</em>'.
     * @generated
     */
    BlItemInheritedData createBlItemInheritedData();

    /**
     * Returns a new object of class '<em>Query Script Property</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Query Script Property</em>'.
     * @generated
     */
    QueryScriptProperty createQueryScriptProperty();

} // CommonsFactory
