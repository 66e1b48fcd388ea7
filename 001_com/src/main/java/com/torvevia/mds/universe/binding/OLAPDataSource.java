package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.DataSource;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>OLAP Data Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCatalog <em>Catalog</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCube <em>Cube</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPDataSource()
 * @model abstract="true"
 * @generated
 */
public interface OLAPDataSource extends DataSource {
	/**
	 * Returns the value of the '<em><b>Catalog</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Catalog</em>' attribute.
	 * @see #setCatalog(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPDataSource_Catalog()
	 * @model required="true"
	 * @generated
	 */
	String getCatalog();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCatalog <em>Catalog</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Catalog</em>' attribute.
	 * @see #getCatalog()
	 * @generated
	 */
	void setCatalog(String value);

	/**
	 * Returns the value of the '<em><b>Cube</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Cube</em>' attribute.
	 * @see #setCube(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPDataSource_Cube()
	 * @model required="true"
	 * @generated
	 */
	String getCube();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPDataSource#getCube <em>Cube</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Cube</em>' attribute.
	 * @see #getCube()
	 * @generated
	 */
	void setCube(String value);

} // OLAPDataSource
