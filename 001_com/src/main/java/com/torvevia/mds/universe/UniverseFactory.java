package com.torvevia.mds.universe;

import com.torvevia.mds.universe.impl.UniverseFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.UniversePackage
 * @generated
 */
public interface UniverseFactory extends EFactory
{
    /**
     * The singleton instance of the factory.
     * @generated
     */
    UniverseFactory eINSTANCE = UniverseFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Universe</em>'.
     * @return a new object of class '<em>Universe</em>'.
     * @generated
     */
    Universe createUniverse();

    /**
     * Returns a new object of class '<em>Parameters</em>'.
     * @return a new object of class '<em>Parameters</em>'.
     * @generated
     */
    UniverseParameters createUniverseParameters();

    Ansi92JoinOptions createAnsi92JoinOptions();

    /**
     * Returns a new object of class '<em>Perspective</em>'.
     * @return a new object of class '<em>Perspective</em>'.
     * @generated
     */
    Perspective createPerspective();

    /**
     * Returns a new object of class '<em>Query</em>'.
     * @return a new object of class '<em>Query</em>'.
     * @generated
     */
    Query createQuery();

    /**
     * Returns a new object of class '<em>Incompatible Items</em>'.
     * @return a new object of class '<em>Incompatible Items</em>'.
     * @generated
     */
    IncompatibleItems createIncompatibleItems();

    /**
     * Returns the package supported by this factory.
     * @return the package supported by this factory.
     * @generated
     */
    UniversePackage getUniversePackage();

}
