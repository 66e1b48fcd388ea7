package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.Table;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Row Restriction</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getSqlCondition <em>Sql Condition</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getRestrictedTable <em>Restricted Table</em>}</li>
 * </ul>
 *
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getRowRestriction()
 * @model
 * @generated
 */
public interface RowRestriction extends EObject {
	/**
	 * Returns the value of the '<em><b>Sql Condition</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sql Condition</em>' attribute.
	 * @see #setSqlCondition(String)
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getRowRestriction_SqlCondition()
	 * @model
	 * @generated
	 */
	String getSqlCondition();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getSqlCondition <em>Sql Condition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sql Condition</em>' attribute.
	 * @see #getSqlCondition()
	 * @generated
	 */
	void setSqlCondition(String value);

	/**
	 * Returns the value of the '<em><b>Restricted Table</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Restricted Table</em>' reference.
	 * @see #setRestrictedTable(Table)
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getRowRestriction_RestrictedTable()
	 * @model resolveProxies="false"
	 * @generated
	 */
	Table getRestrictedTable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction#getRestrictedTable <em>Restricted Table</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Restricted Table</em>' reference.
	 * @see #getRestrictedTable()
	 * @generated
	 */
	void setRestrictedTable(Table value);

} // RowRestriction
