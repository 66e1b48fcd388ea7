package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.connection.Connection;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connection Swap</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getOriginalConnection <em>Original Connection</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getReplacementConnection <em>Replacement Connection</em>}</li>
 * </ul>
 *
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getConnectionSwap()
 * @model
 * @generated
 */
public interface ConnectionSwap extends EObject {
	/**
	 * Returns the value of the '<em><b>Original Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Original Connection</em>' reference.
	 * @see #setOriginalConnection(Connection)
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getConnectionSwap_OriginalConnection()
	 * @model resolveProxies="false"
	 * @generated
	 */
	Connection getOriginalConnection();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getOriginalConnection <em>Original Connection</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Original Connection</em>' reference.
	 * @see #getOriginalConnection()
	 * @generated
	 */
	void setOriginalConnection(Connection value);

	/**
	 * Returns the value of the '<em><b>Replacement Connection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Replacement Connection</em>' reference.
	 * @see #setReplacementConnection(Connection)
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getConnectionSwap_ReplacementConnection()
	 * @model resolveProxies="false"
	 * @generated
	 */
	Connection getReplacementConnection();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap#getReplacementConnection <em>Replacement Connection</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Replacement Connection</em>' reference.
	 * @see #getReplacementConnection()
	 * @generated
	 */
	void setReplacementConnection(Connection value);

} // ConnectionSwap
