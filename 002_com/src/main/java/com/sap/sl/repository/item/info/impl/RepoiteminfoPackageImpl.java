package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoFactory;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RepoiteminfoPackageImpl extends EPackageImpl implements RepoiteminfoPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass repositoryItemInfoEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass cmsItemInfoEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass fileSystemItemInfoEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum repositoryTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private RepoiteminfoPackageImpl() {
		super(eNS_URI, RepoiteminfoFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * This method is used to initialize {@link RepoiteminfoPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package
	 * @generated
	 */
	public static RepoiteminfoPackage init() {
		if (isInited) return (RepoiteminfoPackage)EPackage.Registry.INSTANCE.getEPackage(RepoiteminfoPackage.eNS_URI);

		// Obtain or create and register package
		RepoiteminfoPackageImpl theRepoiteminfoPackage = (RepoiteminfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof RepoiteminfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new RepoiteminfoPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theRepoiteminfoPackage.createPackageContents();

		// Initialize created meta-data
		theRepoiteminfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRepoiteminfoPackage.freeze();

		return theRepoiteminfoPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRepositoryItemInfo() {
		return repositoryItemInfoEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRepositoryItemInfo_RepositoryType() {
		return (EAttribute)repositoryItemInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCmsItemInfo() {
		return cmsItemInfoEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCmsItemInfo_Id() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCmsItemInfo_Cuid() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCmsItemInfo_Path() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFileSystemItemInfo() {
		return fileSystemItemInfoEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getFileSystemItemInfo_FilePath() {
		return (EAttribute)fileSystemItemInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getRepositoryType() {
		return repositoryTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RepoiteminfoFactory getRepoiteminfoFactory() {
		return (RepoiteminfoFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		repositoryItemInfoEClass = createEClass(REPOSITORY_ITEM_INFO);
		createEAttribute(repositoryItemInfoEClass, REPOSITORY_ITEM_INFO__REPOSITORY_TYPE);

		cmsItemInfoEClass = createEClass(CMS_ITEM_INFO);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__ID);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__CUID);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__PATH);

		fileSystemItemInfoEClass = createEClass(FILE_SYSTEM_ITEM_INFO);
		createEAttribute(fileSystemItemInfoEClass, FILE_SYSTEM_ITEM_INFO__FILE_PATH);

		// Create enums
		repositoryTypeEEnum = createEEnum(REPOSITORY_TYPE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		cmsItemInfoEClass.getESuperTypes().add(this.getRepositoryItemInfo());
		fileSystemItemInfoEClass.getESuperTypes().add(this.getRepositoryItemInfo());

		// Initialize classes and features; add operations and parameters
		initEClass(repositoryItemInfoEClass, RepositoryItemInfo.class, "RepositoryItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryItemInfo_RepositoryType(), this.getRepositoryType(), "repositoryType", null, 0, 1, RepositoryItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cmsItemInfoEClass, CmsItemInfo.class, "CmsItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCmsItemInfo_Id(), ecorePackage.getEInt(), "id", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCmsItemInfo_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCmsItemInfo_Path(), ecorePackage.getEString(), "path", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileSystemItemInfoEClass, FileSystemItemInfo.class, "FileSystemItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFileSystemItemInfo_FilePath(), ecorePackage.getEString(), "filePath", null, 0, 1, FileSystemItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(repositoryTypeEEnum, RepositoryType.class, "RepositoryType");
		addEEnumLiteral(repositoryTypeEEnum, RepositoryType.CMS);
		addEEnumLiteral(repositoryTypeEEnum, RepositoryType.FILE_SYSTEM);

		// Create resource
		createResource(eNS_URI);
	}

} //RepoiteminfoPackageImpl
