package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.universe.securityinfo.SecurityInfoFactory
 * @model kind="package"
 * @generated
 */
public interface SecurityInfoPackage extends EPackage {

	/**
	 * The package name.
	 * 
	 * @generated
	 */
	String eNAME = "securityinfo";

	/**
	 * The package namespace URI.
	 * 
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.universe.securityinfo";

	/**
	 * The package namespace name.
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "securityinfo";

	/**
	 * The singleton instance of the package.
	 * 
	 * @generated
	 */
	SecurityInfoPackage eINSTANCE = SecurityInfoPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.universe.securityinfo.impl.SecurityInfoImpl <em>Info</em>}' class.
	 * 
	 * @see com.torvevia.mds.universe.securityinfo.impl.SecurityInfoImpl
	 * @see com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl#getSecurityInfo()
	 * @generated
	 */
	int SECURITY_INFO = 0;

	/**
	 * The number of structural features of the '<em>Info</em>' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int SECURITY_INFO_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '<em>And Or</em>' data type. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see com.torvevia.mds.universe.securityinfo.AndOr
	 * @see com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl#getAndOr()
	 * @generated
	 */
	int AND_OR = 1;

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.universe.securityinfo.SecurityInfo <em>Info</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Info</em>'.
	 * @see com.torvevia.mds.universe.securityinfo.SecurityInfo
	 * @generated
	 */
	EClass getSecurityInfo();

	/**
	 * Returns the meta object for data type '{@link com.torvevia.mds.universe.securityinfo.AndOr <em>And Or</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the meta object for data type '<em>And Or</em>'.
	 * @see com.torvevia.mds.universe.securityinfo.AndOr
	 * @generated
	 */
    EDataType getAndOr();

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	SecurityInfoFactory getSecurityInfoFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.torvevia.mds.universe.securityinfo.impl.SecurityInfoImpl <em>Info</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.torvevia.mds.universe.securityinfo.impl.SecurityInfoImpl
		 * @see com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl#getSecurityInfo()
		 * @generated
		 */
		EClass SECURITY_INFO = eINSTANCE.getSecurityInfo();

		/**
		 * The meta object literal for the '<em>And Or</em>' data type. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @see com.torvevia.mds.universe.securityinfo.AndOr
		 * @see com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl#getAndOr()
		 * @generated
		 */
		EDataType AND_OR = eINSTANCE.getAndOr();
	}

} // SecurityInfoPackage
