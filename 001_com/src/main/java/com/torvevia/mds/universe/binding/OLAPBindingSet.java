package com.torvevia.mds.universe.binding;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>OLAP Binding Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBindingSet#getDataSource <em>Data Source</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBindingSet()
 * @model
 * @generated
 */
public interface OLAPBindingSet extends BindingSet {
	/**
	 * Returns the value of the '<em><b>Data Source</b></em>' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Data Source</em>' reference.
	 * @see #setDataSource(OLAPDataSource)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBindingSet_DataSource()
	 * @model required="true"
	 * @generated
	 */
	OLAPDataSource getDataSource();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBindingSet#getDataSource <em>Data Source</em>}' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Data Source</em>' reference.
	 * @see #getDataSource()
	 * @generated
	 */
	void setDataSource(OLAPDataSource value);

} // OLAPBindingSet
