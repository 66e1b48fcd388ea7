package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.RepoiteminfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage
 * @generated
 */
public interface RepoiteminfoFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RepoiteminfoFactory eINSTANCE = RepoiteminfoFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Repository Item Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Repository Item Info</em>'.
	 * @generated
	 */
	RepositoryItemInfo createRepositoryItemInfo();

	/**
	 * Returns a new object of class '<em>Cms Item Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Cms Item Info</em>'.
	 * @generated
	 */
	CmsItemInfo createCmsItemInfo();

	/**
	 * Returns a new object of class '<em>File System Item Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>File System Item Info</em>'.
	 * @generated
	 */
	FileSystemItemInfo createFileSystemItemInfo();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	RepoiteminfoPackage getRepoiteminfoPackage();

} //RepoiteminfoFactory
