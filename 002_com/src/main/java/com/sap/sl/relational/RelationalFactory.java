package com.sap.sl.relational;

import com.sap.sl.relational.impl.RelationalFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a method
 * for each non abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.relational.RelationalPackage
 * @generated
 */
public interface RelationalFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    RelationalFactory eINSTANCE = RelationalFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Connection Specification</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return a new object of class '<em>Connection Specification</em>'.
     * @generated
     */
    ConnectionSpecification createConnectionSpecification();

    /**
     * Returns a new object of class '<em>Connection Specification</em>'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return a new object of class '<em>Connection Specification</em>'.
     * @generated
     */
    ConnectionSpecification createConnectionSpecification(String parseFrom);

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    RelationalPackage getRelationalPackage();

} // RelationalFactory
