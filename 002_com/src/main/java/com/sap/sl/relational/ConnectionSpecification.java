package com.sap.sl.relational;

import com.sap.sl.common.PropertyBag;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connection Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getNetworkLayer <em>Network Layer</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getDatabase <em>Database</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getConnectionString <em>Connection String</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getParameterString <em>Parameter String</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getUserPassword <em>User Password</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getConnectionUri <em>Connection Uri</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#getClientParams <em>Client Params</em>}</li>
 *   <li>{@link com.sap.sl.relational.ConnectionSpecification#isConnectionAvailable <em>Connection Available</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification()
 * @model
 * @generated
 */
public interface ConnectionSpecification extends EObject {
	/**
	 * Returns the value of the '<em><b>Network Layer</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Network Layer</em>' attribute.
	 * @see #setNetworkLayer(String)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_NetworkLayer()
	 * @model
	 * @generated
	 */
	String getNetworkLayer();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getNetworkLayer <em>Network Layer</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Network Layer</em>' attribute.
	 * @see #getNetworkLayer()
	 * @generated
	 */
	void setNetworkLayer(String value);

	/**
	 * Returns the value of the '<em><b>Database</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.relational.DatabaseType}.
	 * 
	 * @return the value of the '<em>Database</em>' attribute.
	 * @see com.sap.sl.relational.DatabaseType
	 * @see #setDatabase(DatabaseType)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_Database()
	 * @model
	 * @generated
	 */
	DatabaseType getDatabase();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getDatabase <em>Database</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Database</em>' attribute.
	 * @see com.sap.sl.relational.DatabaseType
	 * @see #getDatabase()
	 * @generated
	 */
	void setDatabase(DatabaseType value);

	/**
	 * Returns the value of the '<em><b>Connection String</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Connection String</em>' attribute.
	 * @see #setConnectionString(String)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_ConnectionString()
	 * @model
	 * @generated
	 */
	String getConnectionString();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getConnectionString <em>Connection String</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Connection String</em>' attribute.
	 * @see #getConnectionString()
	 * @generated
	 */
	void setConnectionString(String value);

	/**
	 * Returns the value of the '<em><b>Parameter String</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Parameter String</em>' attribute.
	 * @see #setParameterString(String)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_ParameterString()
	 * @model
	 * @generated
	 */
	String getParameterString();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getParameterString <em>Parameter String</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Parameter String</em>' attribute.
	 * @see #getParameterString()
	 * @generated
	 */
	void setParameterString(String value);

	/**
	 * Returns the value of the '<em><b>User Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>User Name</em>' attribute.
	 * @see #setUserName(String)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_UserName()
	 * @model
	 * @generated
	 */
	String getUserName();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getUserName <em>User Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>User Name</em>' attribute.
	 * @see #getUserName()
	 * @generated
	 */
	void setUserName(String value);

	/**
	 * Returns the value of the '<em><b>User Password</b></em>' attribute.
	 * 
	 * @return the value of the '<em>User Password</em>' attribute.
	 * @see #setUserPassword(String)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_UserPassword()
	 * @model
	 * @generated
	 */
	String getUserPassword();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getUserPassword <em>User Password</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>User Password</em>' attribute.
	 * @see #getUserPassword()
	 * @generated
	 */
	void setUserPassword(String value);

	/**
	 * Returns the value of the '<em><b>Connection Uri</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Connection Uri</em>' attribute.
	 * @see #setConnectionUri(String)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_ConnectionUri()
	 * @model
	 * @generated
	 */
	String getConnectionUri();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getConnectionUri <em>Connection Uri</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Connection Uri</em>' attribute.
	 * @see #getConnectionUri()
	 * @generated
	 */
	void setConnectionUri(String value);

	/**
	 * Returns the value of the '<em><b>Client Params</b></em>' reference.
	 * 
	 * @return the value of the '<em>Client Params</em>' reference.
	 * @see #setClientParams(PropertyBag)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_ClientParams()
	 * @model
	 * @generated
	 */
	PropertyBag getClientParams();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#getClientParams <em>Client Params</em>}' reference.
	 * 
	 * @param value the new value of the '<em>Client Params</em>' reference.
	 * @see #getClientParams()
	 * @generated
	 */
	void setClientParams(PropertyBag value);

	/**
	 * Returns the value of the '<em><b>Connection Available</b></em>' 
	 * attribute.
	 * 
	 * @return the value of the '<em>Connection Available</em>' attribute.
	 * @see #setConnectionAvailable(boolean)
	 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification_ConnectionAvailable()
	 * @model
	 * @generated
	 */
	boolean isConnectionAvailable();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.ConnectionSpecification#isConnectionAvailable <em>Connection Available</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Connection Available</em>' attribute.
	 * @see #isConnectionAvailable()
	 * @generated
	 */
	void setConnectionAvailable(boolean value);

} // ConnectionSpecification
