package com.sap.sl.member;

import com.sap.sl.member.impl.MemberFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc
 * -->
 * @generated
 */
public interface MemberFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    MemberFactory eINSTANCE = MemberFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Member</em>'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Member</em>'.
     * @generated
     */
    Member createMember();

    /**
     * Returns a new object of class '<em>Property</em>'. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * @return a new object of class '<em>Property</em>'.
     * @generated
     */
    MemberProperty createMemberProperty();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    MemberPackage getMemberPackage();

}
