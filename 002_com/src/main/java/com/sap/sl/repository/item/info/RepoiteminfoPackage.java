package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.sl.repository.item.info.RepoiteminfoFactory
 * @model kind="package"
 * @generated
 */
public interface RepoiteminfoPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "info";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.sl.repository.item.info";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "info";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RepoiteminfoPackage eINSTANCE = RepoiteminfoPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.impl.RepositoryItemInfoImpl <em>Repository Item Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.repository.item.info.impl.RepositoryItemInfoImpl
	 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getRepositoryItemInfo()
	 * @generated
	 */
	int REPOSITORY_ITEM_INFO = 0;

	/**
	 * The feature id for the '<em><b>Repository Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM_INFO__REPOSITORY_TYPE = 0;

	/**
	 * The number of structural features of the '<em>Repository Item Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPOSITORY_ITEM_INFO_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.impl.CmsItemInfoImpl <em>Cms Item Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.repository.item.info.impl.CmsItemInfoImpl
	 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getCmsItemInfo()
	 * @generated
	 */
	int CMS_ITEM_INFO = 1;

	/**
	 * The feature id for the '<em><b>Repository Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CMS_ITEM_INFO__REPOSITORY_TYPE = REPOSITORY_ITEM_INFO__REPOSITORY_TYPE;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CMS_ITEM_INFO__ID = REPOSITORY_ITEM_INFO_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Cuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CMS_ITEM_INFO__CUID = REPOSITORY_ITEM_INFO_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CMS_ITEM_INFO__PATH = REPOSITORY_ITEM_INFO_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Cms Item Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CMS_ITEM_INFO_FEATURE_COUNT = REPOSITORY_ITEM_INFO_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.impl.FileSystemItemInfoImpl <em>File System Item Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.repository.item.info.impl.FileSystemItemInfoImpl
	 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getFileSystemItemInfo()
	 * @generated
	 */
	int FILE_SYSTEM_ITEM_INFO = 2;

	/**
	 * The feature id for the '<em><b>Repository Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILE_SYSTEM_ITEM_INFO__REPOSITORY_TYPE = REPOSITORY_ITEM_INFO__REPOSITORY_TYPE;

	/**
	 * The feature id for the '<em><b>File Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILE_SYSTEM_ITEM_INFO__FILE_PATH = REPOSITORY_ITEM_INFO_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>File System Item Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILE_SYSTEM_ITEM_INFO_FEATURE_COUNT = REPOSITORY_ITEM_INFO_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.RepositoryType <em>Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.repository.item.info.RepositoryType
	 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getRepositoryType()
	 * @generated
	 */
	int REPOSITORY_TYPE = 3;


	/**
	 * Returns the meta object for class '{@link com.sap.sl.repository.item.info.RepositoryItemInfo <em>Repository Item Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Repository Item Info</em>'.
	 * @see com.sap.sl.repository.item.info.RepositoryItemInfo
	 * @generated
	 */
	EClass getRepositoryItemInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.repository.item.info.RepositoryItemInfo#getRepositoryType <em>Repository Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Repository Type</em>'.
	 * @see com.sap.sl.repository.item.info.RepositoryItemInfo#getRepositoryType()
	 * @see #getRepositoryItemInfo()
	 * @generated
	 */
	EAttribute getRepositoryItemInfo_RepositoryType();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.repository.item.info.CmsItemInfo <em>Cms Item Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Cms Item Info</em>'.
	 * @see com.sap.sl.repository.item.info.CmsItemInfo
	 * @generated
	 */
	EClass getCmsItemInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.repository.item.info.CmsItemInfo#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.sl.repository.item.info.CmsItemInfo#getId()
	 * @see #getCmsItemInfo()
	 * @generated
	 */
	EAttribute getCmsItemInfo_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.repository.item.info.CmsItemInfo#getCuid <em>Cuid</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cuid</em>'.
	 * @see com.sap.sl.repository.item.info.CmsItemInfo#getCuid()
	 * @see #getCmsItemInfo()
	 * @generated
	 */
	EAttribute getCmsItemInfo_Cuid();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.repository.item.info.CmsItemInfo#getPath <em>Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Path</em>'.
	 * @see com.sap.sl.repository.item.info.CmsItemInfo#getPath()
	 * @see #getCmsItemInfo()
	 * @generated
	 */
	EAttribute getCmsItemInfo_Path();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.repository.item.info.FileSystemItemInfo <em>File System Item Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>File System Item Info</em>'.
	 * @see com.sap.sl.repository.item.info.FileSystemItemInfo
	 * @generated
	 */
	EClass getFileSystemItemInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.repository.item.info.FileSystemItemInfo#getFilePath <em>File Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>File Path</em>'.
	 * @see com.sap.sl.repository.item.info.FileSystemItemInfo#getFilePath()
	 * @see #getFileSystemItemInfo()
	 * @generated
	 */
	EAttribute getFileSystemItemInfo_FilePath();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.repository.item.info.RepositoryType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Type</em>'.
	 * @see com.sap.sl.repository.item.info.RepositoryType
	 * @generated
	 */
	EEnum getRepositoryType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RepoiteminfoFactory getRepoiteminfoFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.info.impl.RepositoryItemInfoImpl <em>Repository Item Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.repository.item.info.impl.RepositoryItemInfoImpl
		 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getRepositoryItemInfo()
		 * @generated
		 */
		EClass REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItemInfo();

		/**
		 * The meta object literal for the '<em><b>Repository Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPOSITORY_ITEM_INFO__REPOSITORY_TYPE = eINSTANCE.getRepositoryItemInfo_RepositoryType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.info.impl.CmsItemInfoImpl <em>Cms Item Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.repository.item.info.impl.CmsItemInfoImpl
		 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getCmsItemInfo()
		 * @generated
		 */
		EClass CMS_ITEM_INFO = eINSTANCE.getCmsItemInfo();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CMS_ITEM_INFO__ID = eINSTANCE.getCmsItemInfo_Id();

		/**
		 * The meta object literal for the '<em><b>Cuid</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CMS_ITEM_INFO__CUID = eINSTANCE.getCmsItemInfo_Cuid();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CMS_ITEM_INFO__PATH = eINSTANCE.getCmsItemInfo_Path();

		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.info.impl.FileSystemItemInfoImpl <em>File System Item Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.repository.item.info.impl.FileSystemItemInfoImpl
		 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getFileSystemItemInfo()
		 * @generated
		 */
		EClass FILE_SYSTEM_ITEM_INFO = eINSTANCE.getFileSystemItemInfo();

		/**
		 * The meta object literal for the '<em><b>File Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FILE_SYSTEM_ITEM_INFO__FILE_PATH = eINSTANCE.getFileSystemItemInfo_FilePath();

		/**
		 * The meta object literal for the '{@link com.sap.sl.repository.item.info.RepositoryType <em>Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.repository.item.info.RepositoryType
		 * @see com.sap.sl.repository.item.info.impl.RepoiteminfoPackageImpl#getRepositoryType()
		 * @generated
		 */
		EEnum REPOSITORY_TYPE = eINSTANCE.getRepositoryType();

	}

} //RepoiteminfoPackage
