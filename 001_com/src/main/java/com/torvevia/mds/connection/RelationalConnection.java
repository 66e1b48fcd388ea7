package com.torvevia.mds.connection;

import java.util.Map;

/**
 * Relational connectivity.
 * 
 */
public interface RelationalConnection extends Connection {
	/**
	 * Returns the value of the '<em><b>Network Layer</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Network Layer</em>' attribute.
	 * @see #setNetworkLayer(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_NetworkLayer()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getNetworkLayer();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getNetworkLayer
	 * <em>Network Layer</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Network Layer</em>' attribute.
	 * @see #getNetworkLayer()
	 * @generated
	 */
	void setNetworkLayer(String value);

	/**
	 * Returns the value of the '<em><b>Data Base</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Data Base</em>' attribute.
	 * @see #setDataBase(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_DataBase()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getDataBase();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getDataBase <em>Data Base</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Data Base</em>' attribute.
	 * @see #getDataBase()
	 * @generated
	 */
	void setDataBase(String value);

	/**
	 * Returns the value of the '<em><b>Connection String</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Connection String</em>' attribute.
	 * @see #setConnectionString(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_ConnectionString()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getConnectionString();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getConnectionString <em>Connection String</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * -->
	 * <!-- end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Connection String</em>' attribute.
	 * @see #getConnectionString()
	 * @generated
	 */
	void setConnectionString(String value);

	/**
	 * Returns the value of the '<em><b>Parameter String</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Parameter String</em>' attribute.
	 * @see #setParameterString(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_ParameterString()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getParameterString();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.RelationalConnection#getParameterString <em>Parameter String</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc
	 * -->
	 * <!-- end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Parameter String</em>' attribute.
	 * @see #getParameterString()
	 * @generated
	 */
	void setParameterString(String value);

    /**
     * Returns the value of the '<em><b>Connection Available</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Connection Available</em>' attribute.
     * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_ConnectionAvailable()
     * @generated
     */
	boolean isConnectionAvailable();

	/**
	 * Returns the value of the '<em><b>Connection Uri</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Connection Uri</em>' attribute.
	 * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_ConnectionUri()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getConnectionUri();

	/**
	 * Returns the value of the '<em><b>Client Params</b></em>' map. The key is
	 * of type {@link java.lang.String}, and the value is of type {@link java.lang.String}, <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Client Params</em>' map.
	 * @see com.torvevia.mds.connection.ConnectionPackage#getRelationalConnection_InternalClientParams()
	 * @generated
	 */
	Map<String, String> getClientParams();

}
