package com.torvevia.mds.connection;

import com.torvevia.mds.toolkit.ServerType;

/**
 * Connexion avec securité,
 * Proxy pour de l'olap et du relationnel
 * 
 */
public interface SecuredConnectionProxy extends Connection {
	/**
	 * Returns the value of the '<em><b>Server Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Server Type</em>' attribute.
	 * @see #setServerType(ServerType)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getSecuredConnectionProxy_ServerType()
	 * @generated
	 */
	ServerType getServerType();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getServerType
	 * <em>Server Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Server Type</em>' attribute.
	 * @see #getServerType()
	 * @generated
	 */
	void setServerType(ServerType value);

	/**
	 * Returns the value of the '<em><b>Cluster Guid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Cluster Guid</em>' attribute.
	 * @see #setClusterGuid(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getSecuredConnectionProxy_ClusterGuid()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getClusterGuid();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getClusterGuid <em>Cluster Guid</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * -->
	 * <!-- end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Cluster Guid</em>' attribute.
	 * @see #getClusterGuid()
	 * @generated
	 */
	void setClusterGuid(String value);

    /**
     * Returns the value of the '<em><b>Server Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Server Name</em>' attribute.
     * @see #setServerName(String)
     * @see com.torvevia.mds.connection.ConnectionPackage#getSecuredConnectionProxy_ServerName()
     * @model dataType="org.eclipse.emf.ecore.EString"
     * @generated
     */
	String getServerName();

	/**
     * Sets the value of the '{@link com.torvevia.mds.connection.SecuredConnectionProxy#getServerName <em>Server Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Server Name</em>' attribute.
     * @see #getServerName()
     * @generated
     */
	void setServerName(String value);

	/**
	 * Returns the value of the '<em><b>Uid</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Uid</em>' attribute.
	 * @see #setUid(int)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getSecuredConnectionProxy_Uid()
	 * @model dataType="org.eclipse.emf.ecore.EInt"
	 * @generated
	 */
	int getUid();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getUid <em>Uid</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Uid</em>' attribute.
	 * @see #getUid()
	 * @generated
	 */
	void setUid(int value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see #setPath(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getSecuredConnectionProxy_Path()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getPath();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.SecuredConnectionProxy#getPath <em>Path</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Path</em>' attribute.
	 * @see #getPath()
	 * @generated
	 */
	void setPath(String value);

} // SecuredConnectionProxy
