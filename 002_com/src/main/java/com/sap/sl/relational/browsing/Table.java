package com.sap.sl.relational.browsing;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.Table#getCatalogName <em>Catalog Name</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Table#getSchemaName <em>Schema Name</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getTable()
 * @model
 * @generated
 */
public interface Table extends Node {
	/**
	 * Returns the value of the '<em><b>Catalog Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Catalog Name</em>' attribute.
	 * @see #setCatalogName(String)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getTable_CatalogName()
	 * @model required="true"
	 * @generated
	 */
	String getCatalogName();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.Table#getCatalogName <em>Catalog Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Catalog Name</em>' attribute.
	 * @see #getCatalogName()
	 * @generated
	 */
	void setCatalogName(String value);

	/**
	 * Returns the value of the '<em><b>Schema Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Schema Name</em>' attribute.
	 * @see #setSchemaName(String)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getTable_SchemaName()
	 * @model required="true"
	 * @generated
	 */
	String getSchemaName();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.Table#getSchemaName <em>Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Schema Name</em>' attribute.
	 * @see #getSchemaName()
	 * @generated
	 */
	void setSchemaName(String value);

} // Table
