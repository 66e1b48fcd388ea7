package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SQL Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.SQLBinding#getExtraTables <em>Extra Tables</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.SQLBinding#getResult <em>Result</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.SQLBinding#getFilter <em>Filter</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getSQLBinding()
 * @model
 * @generated
 */
public interface SQLBinding extends EntityBinding {
	/**
	 * Returns the value of the '<em><b>Extra Tables</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.datafoundation.Table}.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Extra Tables</em>' reference list.
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getSQLBinding_ExtraTables()
	 * @model
	 * @generated
	 */
	EList<Table> getExtraTables();

	/**
	 * Returns the value of the '<em><b>Result</b></em>' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Result</em>' reference.
	 * @see #setResult(BusinessSQLEncodedExpression)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getSQLBinding_Result()
	 * @model required="true"
	 * @generated
	 */
	BusinessSQLEncodedExpression getResult();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.SQLBinding#getResult <em>Result</em>}' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Result</em>' reference.
	 * @see #getResult()
	 * @generated
	 */
	void setResult(BusinessSQLEncodedExpression value);

	/**
	 * Returns the value of the '<em><b>Filter</b></em>' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Filter</em>' reference.
	 * @see #setFilter(BusinessSQLEncodedExpression)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getSQLBinding_Filter()
	 * @model
	 * @generated
	 */
	BusinessSQLEncodedExpression getFilter();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.SQLBinding#getFilter <em>Filter</em>}' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Filter</em>' reference.
	 * @see #getFilter()
	 * @generated
	 */
	void setFilter(BusinessSQLEncodedExpression value);

} // SQLBinding
