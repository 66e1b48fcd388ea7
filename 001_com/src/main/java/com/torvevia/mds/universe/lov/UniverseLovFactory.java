package com.torvevia.mds.universe.lov;

import com.torvevia.mds.universe.lov.impl.UniverseLovFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.lov.UniverseLovPackage
 * @generated
 */
public interface UniverseLovFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    UniverseLovFactory eINSTANCE = UniverseLovFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Business Query Lov</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Business Query Lov</em>'.
     * @generated
     */
    BusinessQueryLov createBusinessQueryLov();

    /**
     * Returns a new object of class '<em>Business Object Lov</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Business Object Lov</em>'.
     * @generated
     */
    BusinessObjectLov createBusinessObjectLov();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    UniverseLovPackage getUniverseLovPackage();

} // UniverseLovFactory
