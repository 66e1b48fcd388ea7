package com.torvevia.mds.universe.binding;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>OLAP Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getHierarchyUniqueName <em>Hierarchy Unique Name</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getEncodedExpression <em>Encoded Expression</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#isCustom <em>Custom</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getSolveOrder <em>Solve Order</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getScopeIsolation <em>Scope Isolation</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getFormatString <em>Format String</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.OLAPBinding#getLanguage <em>Language</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding()
 * @model
 * @generated
 */
public interface OLAPBinding extends EntityBinding {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Expression</em>' attribute.
	 * @see #setExpression(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_Expression()
	 * @model required="true"
	 * @generated
	 */
	String getExpression();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getExpression <em>Expression</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 * @see #getExpression()
	 * @generated
	 */
	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Hierarchy Unique Name</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Hierarchy Unique Name</em>' attribute.
	 * @see #setHierarchyUniqueName(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_HierarchyUniqueName()
	 * @model required="true"
	 * @generated
	 */
	String getHierarchyUniqueName();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getHierarchyUniqueName <em>Hierarchy Unique Name</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Hierarchy Unique Name</em>' attribute.
	 * @see #getHierarchyUniqueName()
	 * @generated
	 */
	void setHierarchyUniqueName(String value);

	/**
	 * Returns the value of the '<em><b>Encoded Expression</b></em>' containment reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Encoded Expression</em>' containment reference.
	 * @see #setEncodedExpression(EncodedExpression)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_EncodedExpression()
	 * @model containment="true"
	 * @generated
	 */
	EncodedExpression getEncodedExpression();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getEncodedExpression <em>Encoded Expression</em>}' containment reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Encoded Expression</em>' containment reference.
	 * @see #getEncodedExpression()
	 * @generated
	 */
	void setEncodedExpression(EncodedExpression value);

	/**
	 * Returns the value of the '<em><b>Custom</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Custom</em>' attribute.
	 * @see #setCustom(boolean)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_Custom()
	 * @model required="true"
	 * @generated
	 */
	boolean isCustom();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#isCustom <em>Custom</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Custom</em>' attribute.
	 * @see #isCustom()
	 * @generated
	 */
	void setCustom(boolean value);

	/**
	 * Returns the value of the '<em><b>Solve Order</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Solve Order</em>' attribute.
	 * @see #setSolveOrder(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_SolveOrder()
	 * @model
	 * @generated
	 */
	String getSolveOrder();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getSolveOrder <em>Solve Order</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Solve Order</em>' attribute.
	 * @see #getSolveOrder()
	 * @generated
	 */
	void setSolveOrder(String value);

	/**
	 * Returns the value of the '<em><b>Scope Isolation</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Scope Isolation</em>' attribute.
	 * @see #setScopeIsolation(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_ScopeIsolation()
	 * @model
	 * @generated
	 */
	String getScopeIsolation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getScopeIsolation <em>Scope Isolation</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Scope Isolation</em>' attribute.
	 * @see #getScopeIsolation()
	 * @generated
	 */
	void setScopeIsolation(String value);

	/**
	 * Returns the value of the '<em><b>Format String</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Format String</em>' attribute.
	 * @see #setFormatString(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_FormatString()
	 * @model
	 * @generated
	 */
	String getFormatString();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getFormatString <em>Format String</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Format String</em>' attribute.
	 * @see #getFormatString()
	 * @generated
	 */
	void setFormatString(String value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Language</em>' attribute.
	 * @see #setLanguage(String)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getOLAPBinding_Language()
	 * @model
	 * @generated
	 */
	String getLanguage();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getLanguage <em>Language</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Language</em>' attribute.
	 * @see #getLanguage()
	 * @generated
	 */
	void setLanguage(String value);

} // OLAPBinding
