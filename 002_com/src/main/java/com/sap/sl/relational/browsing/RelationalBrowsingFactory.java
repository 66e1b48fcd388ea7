package com.sap.sl.relational.browsing;

import com.sap.sl.relational.browsing.impl.RelationalBrowsingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage
 * @generated
 */
public interface RelationalBrowsingFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
	RelationalBrowsingFactory eINSTANCE = RelationalBrowsingFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Catalog</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Catalog</em>'.
   * @generated
   */
	Catalog createCatalog();

  /**
   * Returns a new object of class '<em>Schema</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Schema</em>'.
   * @generated
   */
	Schema createSchema();

  /**
   * Returns a new object of class '<em>Table</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Table</em>'.
   * @generated
   */
	Table createTable();

  /**
   * Returns a new object of class '<em>Session</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Session</em>'.
   * @generated
   */
	RelationalBrowsingSession createRelationalBrowsingSession();

  /**
   * Returns a new object of class '<em>Criterion</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Criterion</em>'.
   * @generated
   */
	RelationalBrowsingCriterion createRelationalBrowsingCriterion();

  /**
   * Returns a new object of class '<em>Get Child Nodes Criterion</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Get Child Nodes Criterion</em>'.
   * @generated
   */
	RelationalBrowsingGetChildNodesCriterion createRelationalBrowsingGetChildNodesCriterion();

  /**
   * Returns a new object of class '<em>Find Criterion</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Find Criterion</em>'.
   * @generated
   */
	RelationalBrowsingFindCriterion createRelationalBrowsingFindCriterion();

  /**
   * Returns the package supported by this factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the package supported by this factory.
   * @generated
   */
	RelationalBrowsingPackage getRelationalBrowsingPackage();

} //RelationalBrowsingFactory
