package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.DataFoundation;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SQL Binding Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.SQLBindingSet#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getSQLBindingSet()
 * @model
 * @generated
 */
public interface SQLBindingSet extends BindingSet {
	/**
	 * Returns the value of the '<em><b>Data Foundation</b></em>' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Data Foundation</em>' reference.
	 * @see #setDataFoundation(DataFoundation)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getSQLBindingSet_DataFoundation()
	 * @model required="true"
	 * @generated
	 */
	DataFoundation getDataFoundation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.SQLBindingSet#getDataFoundation <em>Data Foundation</em>}' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Data Foundation</em>' reference.
	 * @see #getDataFoundation()
	 * @generated
	 */
	void setDataFoundation(DataFoundation value);

} // SQLBindingSet
