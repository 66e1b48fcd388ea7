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
	private EClass repositoryItemInfoEClass = null;

	private EClass cmsItemInfoEClass = null;

	private EClass fileSystemItemInfoEClass = null;

	private EEnum repositoryTypeEEnum = null;

	private RepoiteminfoPackageImpl() {
		super(eNS_URI, RepoiteminfoFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static RepoiteminfoPackage init() {
		if (isInited) return (RepoiteminfoPackage)EPackage.Registry.INSTANCE.getEPackage(RepoiteminfoPackage.eNS_URI);

		// Create package meta-data objects
		RepoiteminfoPackageImpl theRepoiteminfoPackage = (RepoiteminfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoiteminfoPackage.eNS_URI) instanceof RepoiteminfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoiteminfoPackage.eNS_URI) : new RepoiteminfoPackageImpl());

		isInited = true;

		// Create package contents
		theRepoiteminfoPackage.createPackageContents();

		// Initialize created meta-data
		theRepoiteminfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRepoiteminfoPackage.freeze();

		return theRepoiteminfoPackage;
	}


	public EClass getRepositoryItemInfo() {
		return repositoryItemInfoEClass;
	}

	public EAttribute getRepositoryItemInfo_RepositoryType() {
		return (EAttribute)repositoryItemInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCmsItemInfo() {
		return cmsItemInfoEClass;
	}

	public EAttribute getCmsItemInfo_Id() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCmsItemInfo_Cuid() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCmsItemInfo_Path() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(2);
	}

	public EClass getFileSystemItemInfo() {
		return fileSystemItemInfoEClass;
	}

	public EAttribute getFileSystemItemInfo_FilePath() {
		return (EAttribute)fileSystemItemInfoEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getRepositoryType() {
		return repositoryTypeEEnum;
	}

	public RepoiteminfoFactory getRepoiteminfoFactory() {
		return (RepoiteminfoFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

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

	private boolean isInitialized = false;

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
