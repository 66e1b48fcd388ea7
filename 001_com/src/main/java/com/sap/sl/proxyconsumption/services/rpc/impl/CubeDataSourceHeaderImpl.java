/*
 * Holds a cube data source header: it contains a DataSourceHeader and a CubeConnection, and it
 * keeps a PhysicalSchemaType that defaults to UNKNOWN_SCHEMA. Setting a reference goes through the
 * public setter, which detaches the old child, attaches the new one and then updates the field
 * through basicSet. All notifications from those steps are gathered in one NotificationChain and
 * sent together at the end. When a child is taken away from its side, eInverseRemove clears the
 * field here through basicSet without calling back into the child. The reflective eSet and eUnset
 * use the same setters, so they keep the same containment bookkeeping.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cube Data Source Header</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl#getDataSourceHeader <em>Data Source Header</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 * </p>
 */
public class CubeDataSourceHeaderImpl extends EObjectImpl implements CubeDataSourceHeader {
	/**
	 * The cached value of the '{@link #getDataSourceHeader() <em>Data Source Header</em>}' containment reference.
	 * @see #getDataSourceHeader()
	 */
	protected DataSourceHeader dataSourceHeader;

	/**
	 * The cached value of the '{@link #getConnection() <em>Connection</em>}' containment reference.
	 * @see #getConnection()
	 */
	protected CubeConnection connection;

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * @see #getSchema()
	 */
	protected static final PhysicalSchemaType SCHEMA_EDEFAULT = PhysicalSchemaType.UNKNOWN_SCHEMA;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * @see #getSchema()
	 */
	protected PhysicalSchemaType schema = SCHEMA_EDEFAULT;

	protected CubeDataSourceHeaderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER;
	}

	public DataSourceHeader getDataSourceHeader() {
		return dataSourceHeader;
	}

	/**
	 * Only assigns the field and queues a notification; it leaves the child's container link
	 * alone, so the caller must handle that side. The returned chain can be null when no adapter
	 * is listening and msgs was null.
	 */
	public NotificationChain basicSetDataSourceHeader(DataSourceHeader newDataSourceHeader, NotificationChain msgs) {
		DataSourceHeader oldDataSourceHeader = dataSourceHeader;
		dataSourceHeader = newDataSourceHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER, oldDataSourceHeader, newDataSourceHeader);
			// The first notification becomes the chain itself, and later ones are appended to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataSourceHeader(DataSourceHeader newDataSourceHeader) {
		// Compares by identity; setting the same object only sends a SET notification whose old
		// and new values are equal.
		if (newDataSourceHeader != dataSourceHeader) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id marks this as the container link rather
			// than an ordinary opposite. The old child is detached before the new one is attached.
			if (dataSourceHeader != null)
				msgs = ((InternalEObject)dataSourceHeader).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER, null, msgs);
			if (newDataSourceHeader != null)
				msgs = ((InternalEObject)newDataSourceHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER, null, msgs);
			// The field changes only after both inverse calls, and dispatch runs once, so
			// listeners see the final state.
			msgs = basicSetDataSourceHeader(newDataSourceHeader, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER, newDataSourceHeader, newDataSourceHeader));
	}

	public CubeConnection getConnection() {
		return connection;
	}

	/**
	 * Follows the same protocol as basicSetDataSourceHeader, for the connection field.
	 */
	public NotificationChain basicSetConnection(CubeConnection newConnection, NotificationChain msgs) {
		CubeConnection oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION, oldConnection, newConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConnection(CubeConnection newConnection) {
		// Follows the same steps as setDataSourceHeader: detach the old child, attach the new one,
		// assign the field and dispatch once.
		if (newConnection != connection) {
			NotificationChain msgs = null;
			if (connection != null)
				msgs = ((InternalEObject)connection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION, null, msgs);
			if (newConnection != null)
				msgs = ((InternalEObject)newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION, null, msgs);
			msgs = basicSetConnection(newConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION, newConnection, newConnection));
	}

	public PhysicalSchemaType getSchema() {
		return schema;
	}

	public void setSchema(PhysicalSchemaType newSchema) {
		PhysicalSchemaType oldSchema = schema;
		// A null value becomes UNKNOWN_SCHEMA, so schema is never null; setSchema(null) notifies
		// SET from the previous value to UNKNOWN_SCHEMA.
		schema = newSchema == null ? SCHEMA_EDEFAULT : newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA, oldSchema, schema));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a child leaves this container from its own side. It clears the field and hands
		// back the chain without dispatching it, so the caller sends the notifications.
		switch (featureID) {
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
				return basicSetDataSourceHeader(null, msgs);
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
				return basicSetConnection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
				return getDataSourceHeader();
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
				return getConnection();
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
				return getSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
				setDataSourceHeader((DataSourceHeader)newValue);
				return;
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
				setConnection((CubeConnection)newValue);
				return;
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
				setSchema((PhysicalSchemaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
				// Unsetting goes through the setter, so the old child is detached properly rather
				// than just having the field set to null.
				setDataSourceHeader((DataSourceHeader)null);
				return;
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
				setConnection((CubeConnection)null);
				return;
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
				setSchema(SCHEMA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
				return dataSourceHeader != null;
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
				return connection != null;
			case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
				// Only a value other than UNKNOWN_SCHEMA counts as set, so explicitly setting
				// UNKNOWN_SCHEMA reads as unset.
				return schema != SCHEMA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the schema is printed; the two contained references are left out of the text.
		result.append(" (schema: ");
		result.append(schema);
		result.append(')');
		return result.toString();
	}

} //CubeDataSourceHeaderImpl
