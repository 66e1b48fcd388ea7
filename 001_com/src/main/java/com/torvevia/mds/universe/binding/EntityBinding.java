package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.business.BusinessItem;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entity Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.EntityBinding#getBusinessItem <em>Business Item</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.EntityBinding#getBindingSet <em>Binding Set</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getEntityBinding()
 * @model abstract="true"
 * @generated
 */
public interface EntityBinding extends EObject {
	/**
	 * Returns the value of the '<em><b>Business Item</b></em>' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Business Item</em>' reference.
	 * @see #setBusinessItem(BusinessItem)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getEntityBinding_BusinessItem()
	 * @model
	 * @generated
	 */
	BusinessItem getBusinessItem();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#getBusinessItem <em>Business Item</em>}' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Business Item</em>' reference.
	 * @see #getBusinessItem()
	 * @generated
	 */
	void setBusinessItem(BusinessItem value);

	/**
	 * Returns the value of the '<em><b>Binding Set</b></em>' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @return the value of the '<em>Binding Set</em>' reference.
	 * @see #setBindingSet(BindingSet)
	 * @see com.torvevia.mds.universe.binding.BindingPackage#getEntityBinding_BindingSet()
	 * @model required="true"
	 * @generated
	 */
	BindingSet getBindingSet();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#getBindingSet <em>Binding Set</em>}' reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * </p>
	 *
	 * @param value the new value of the '<em>Binding Set</em>' reference.
	 * @see #getBindingSet()
	 * @generated
	 */
	void setBindingSet(BindingSet value);

} // EntityBinding
