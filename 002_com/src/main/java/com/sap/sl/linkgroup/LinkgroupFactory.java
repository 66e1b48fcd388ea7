package com.sap.sl.linkgroup;

import com.sap.sl.linkgroup.impl.LinkgroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.linkgroup.LinkgroupPackage
 * @generated
 */
public interface LinkgroupFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	LinkgroupFactory eINSTANCE = LinkgroupFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Link Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Link Group</em>'.
	 * @generated
	 */
	LinkGroup createLinkGroup();

	/**
	 * Returns a new object of class '<em>Business Object Reference</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Business Object Reference</em>'.
	 * @generated
	 */
	BusinessObjectReference createBusinessObjectReference();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	LinkgroupPackage getLinkgroupPackage();

} //LinkgroupFactory
