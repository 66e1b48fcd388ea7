package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.sap.sl.repository.item.RepoitemPackage
 * @generated
 */
public interface RepoitemFactory extends EFactory
{

	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	RepoitemFactory eINSTANCE = RepoitemFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Repository Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Repository Node</em>'.
	 * @generated
	 */
	RepositoryNode createRepositoryNode();

	/**
	 * Returns a new object of class '<em>Repository Item</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Repository Item</em>'.
	 * @generated
	 */
	RepositoryItem createRepositoryItem();

	/**
	 * Returns a new object of class '<em>Repository Folder</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Repository Folder</em>'.
	 * @generated
	 */
	RepositoryFolder createRepositoryFolder();

	/**
	 * Returns a new object of class '<em>Dsl Universe Item</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Dsl Universe Item</em>'.
	 * @generated
	 */
	DslUniverseItem createDslUniverseItem();

	/**
	 * Returns a new object of class '<em>PQuery Item</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>PQuery Item</em>'.
	 * @generated
	 */
	PQueryItem createPQueryItem();

	/**
	 * Returns a new object of class '<em>Olap Connection Item</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Olap Connection Item</em>'.
	 * @generated
	 */
	OlapConnectionItem createOlapConnectionItem();

	/**
	 * Returns a new object of class '<em>Repository Browsing Criterion</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Repository Browsing Criterion</em>'.
	 * @generated
	 */
	RepositoryBrowsingCriterion createRepositoryBrowsingCriterion();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	RepoitemPackage getRepoitemPackage();

} // RepoitemFactory
