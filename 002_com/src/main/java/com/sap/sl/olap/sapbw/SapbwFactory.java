package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.sapbw.impl.SapbwFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage
 * @generated
 */
public interface SapbwFactory extends EFactory {

    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	SapbwFactory eINSTANCE = SapbwFactoryImpl.init();

	/**
     * Returns a new object of class '<em>Sap Bw Browsing Session</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw Browsing Session</em>'.
     * @generated
     */
	SapBwBrowsingSession createSapBwBrowsingSession();

	/**
     * Returns a new object of class '<em>Sap Bw Browsing Get Child Nodes Criterion</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw Browsing Get Child Nodes Criterion</em>'.
     * @generated
     */
	SapBwBrowsingGetChildNodesCriterion createSapBwBrowsingGetChildNodesCriterion();

	/**
     * Returns a new object of class '<em>Sap Bw Browsing Find Source Criterion</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw Browsing Find Source Criterion</em>'.
     * @generated
     */
	SapBwBrowsingFindSourceCriterion createSapBwBrowsingFindSourceCriterion();

	/**
     * Returns a new object of class '<em>Info Query</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Info Query</em>'.
     * @generated
     */
	InfoQuery createInfoQuery();

	/**
     * Returns a new object of class '<em>Info Provider</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Info Provider</em>'.
     * @generated
     */
	InfoProvider createInfoProvider();

	/**
     * Returns a new object of class '<em>Info Area</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Info Area</em>'.
     * @generated
     */
	InfoArea createInfoArea();

	/**
     * Returns a new object of class '<em>Sap Bw Favorites</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw Favorites</em>'.
     * @generated
     */
	SapBwFavorites createSapBwFavorites();

	/**
     * Returns a new object of class '<em>Sap Bw History</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw History</em>'.
     * @generated
     */
	SapBwHistory createSapBwHistory();

	/**
     * Returns a new object of class '<em>Sap Bw Role</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw Role</em>'.
     * @generated
     */
	SapBwRole createSapBwRole();

	/**
     * Returns a new object of class '<em>Sap Bw Catalog</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Sap Bw Catalog</em>'.
     * @generated
     */
	SapBwCatalog createSapBwCatalog();

	/**
     * Returns a new object of class '<em>PQuery Specification</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>PQuery Specification</em>'.
     * @generated
     */
	PQuerySpecification createPQuerySpecification();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
	SapbwPackage getSapbwPackage();

} //SapbwFactory
