package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Interface defining additional support for hidden property on MDS Elements.<br/>
 * This model element is based on: "com.torvevia.mds.entity/HiddenSupport"}
 * 
 */
public interface HiddenSupport extends EObject {
	
	/**
	 * Returns the value of the 'Hidden' attribute.
	 * Determines if the element should be hidden in the UI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the 'Hidden' attribute.
	 * @see com.torvevia.mds.entity.EntityPackage#getHiddenSupport_Hidden()
	 * @model
	 * @generated
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.entity.HiddenSupport#isHidden <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Hidden</em>' attribute.
	 * @see #isHidden()
	 * @generated
	 */
	void setHidden(boolean value);

} // HiddenSupport
