package com.torvevia.mds.connection;

/**
 * OLAP connectivity.
 * 
 */
public interface OlapConnection extends Connection {
	/**
	 * Returns the value of the '<em><b>Network Layer</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Network Layer</em>' attribute.
	 * @see #setNetworkLayer(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getOlapConnection_NetworkLayer()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getNetworkLayer();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.OlapConnection#getNetworkLayer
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
	 * @see com.torvevia.mds.connection.ConnectionPackage#getOlapConnection_DataBase()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getDataBase();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.OlapConnection#getDataBase <em>Data Base</em>}' attribute. <!--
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
	 * @see com.torvevia.mds.connection.ConnectionPackage#getOlapConnection_ConnectionString()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getConnectionString();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.OlapConnection#getConnectionString <em>Connection String</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Connection String</em>' attribute.
	 * @see #getConnectionString()
	 * @generated
	 */
	void setConnectionString(String value);

	/**
	 * Returns the value of the '<em><b>Cube</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Cube</em>' attribute.
	 * @see #setCube(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getOlapConnection_Cube()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getCube();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.OlapConnection#getCube <em>Cube</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Cube</em>' attribute.
	 * @see #getCube()
	 * @generated
	 */
	void setCube(String value);

	/**
	 * Returns the value of the '<em><b>Catalog</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @return the value of the '<em>Catalog</em>' attribute.
	 * @see #setCatalog(String)
	 * @see com.torvevia.mds.connection.ConnectionPackage#getOlapConnection_Catalog()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getCatalog();

	/**
	 * Sets the value of the '
	 * {@link com.torvevia.mds.connection.OlapConnection#getCatalog <em>Catalog</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 * @param value
	 *            the new value of the '<em>Catalog</em>' attribute.
	 * @see #getCatalog()
	 * @generated
	 */
	void setCatalog(String value);

} // OlapConnection
