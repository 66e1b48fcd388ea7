package com.sap.sl.repository.item.info;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Repository Item Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.info.RepositoryItemInfo#getRepositoryType <em>Repository Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getRepositoryItemInfo()
 * @model
 * @generated
 */
public interface RepositoryItemInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>Repository Type</b></em>' attribute.
	 * The default value is <code>"CMS"</code>.
	 * The literals are from the enumeration {@link com.sap.sl.repository.item.info.RepositoryType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Repository Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Repository Type</em>' attribute.
	 * @see com.sap.sl.repository.item.info.RepositoryType
	 * @see #setRepositoryType(RepositoryType)
	 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getRepositoryItemInfo_RepositoryType()
	 * @model
	 * @generated
	 */
	RepositoryType getRepositoryType();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.info.RepositoryItemInfo#getRepositoryType <em>Repository Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Repository Type</em>' attribute.
	 * @see com.sap.sl.repository.item.info.RepositoryType
	 * @see #getRepositoryType()
	 * @generated
	 */
	void setRepositoryType(RepositoryType value);

} // RepositoryItemInfo
