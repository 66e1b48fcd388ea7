/*
 * Models a custom data source, defined by a connection ID, a SQL text and a connection name, as an
 * EMF object. Each setter stores its value and, when listeners are attached, sends a SET
 * notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods route the three feature IDs to those same accessors and pass any other ID up to the
 * superclass, so the prefix rule and notifications apply on both paths. writeDSParams turns the
 * stored values into DSPARAM entries of one DSPARAMS element.
 */
package com.sap.sl.cdp.customdatasourceinfo.impl;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FHSQLDataSourceInfoImpl extends CustomDataSourceInfoImpl implements FHSQLDataSourceInfo
{
	/**
	 * All three defaults are null, so a fresh instance holds no connection, SQL or name, and
	 * eUnset returns a feature to null.
	 */
	protected static final String CONNECTION_ID_EDEFAULT = null;
	protected String connectionID = CONNECTION_ID_EDEFAULT;
	protected static final String SQL_EDEFAULT = null;
	protected String sql = SQL_EDEFAULT;
	protected static final String CONNECTION_NAME_EDEFAULT = null;
	protected String connectionName = CONNECTION_NAME_EDEFAULT;

	protected FHSQLDataSourceInfoImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return CustomdatasourceinfoPackage.Literals.FHSQL_DATA_SOURCE_INFO;
	}

	public String getConnectionID()
	{
		return connectionID;
	}

	public void setConnectionID(String newConnectionID)
	{
		// The old value is captured before any change so the notification can report it.
		String oldConnectionID = connectionID;
		// A non-null connection ID is always stored with the "CnxCUID=" prefix.
		if (newConnectionID != null && newConnectionID.startsWith("CnxCUID=") == false)
		{
			connectionID = "CnxCUID=" + newConnectionID;
		}
		else
		{
			connectionID = newConnectionID;
		}
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_ID, oldConnectionID, connectionID));
	}

	public String getSql()
	{
		return sql;
	}

	public void setSql(String newSql)
	{
		String oldSql = sql;
		sql = newSql;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__SQL, oldSql, sql));
	}

	public String getConnectionName()
	{
		return connectionName;
	}

	public void setConnectionName(String newConnectionName)
	{
		String oldConnectionName = connectionName;
		connectionName = newConnectionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME, oldConnectionName, connectionName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_ID:
			return getConnectionID();
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__SQL:
			return getSql();
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME:
			return getConnectionName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_ID:
			// A non-String value fails here with ClassCastException; null is accepted and passed
			// on to the setter.
			setConnectionID((String)newValue);
			return;
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__SQL:
			setSql((String)newValue);
			return;
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME:
			setConnectionName((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_ID:
			// Unsetting goes through the setter, so listeners are notified; null skips the prefix
			// step.
			setConnectionID(CONNECTION_ID_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__SQL:
			setSql(SQL_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME:
			setConnectionName(CONNECTION_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_ID:
			// With a null default this reduces to a non-null check, so an empty string still
			// counts as set.
			return CONNECTION_ID_EDEFAULT == null ? connectionID != null : !CONNECTION_ID_EDEFAULT.equals(connectionID);
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__SQL:
			return SQL_EDEFAULT == null ? sql != null : !SQL_EDEFAULT.equals(sql);
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME:
			return CONNECTION_NAME_EDEFAULT == null ? connectionName != null : !CONNECTION_NAME_EDEFAULT.equals(connectionName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy has not been resolved, so its fields are not listed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (connectionID: ");
		result.append(connectionID);
		result.append(", sql: ");
		result.append(sql);
		result.append(", connectionName: ");
		result.append(connectionName);
		result.append(')');
		return result.toString();
	}

	@Override
	protected void writeDSParams(XmlWriter xmlWriter)
	{
		// The connection ID parameter is written every time, even when the ID is null; the name
		// and SQL parameters are added only when non-empty.
		xmlWriter.startElement("DSPARAMS");
		xmlWriter.startElement("DSPARAM");
		xmlWriter.attribute("NAME", "ds.fhsql.cxn.cuid");
		// The value is the stored form, already prefixed with "CnxCUID=" by setConnectionID.
		xmlWriter.attribute("VALUE", getConnectionID());
		xmlWriter.endElement("DSPARAM");
		String connectionName = getConnectionName();
		if (connectionName != null && connectionName.length() > 0)
		{
			xmlWriter.startElement("DSPARAM");
			xmlWriter.attribute("NAME", "ds.fhsql.cxn.name");
			xmlWriter.attribute("VALUE", getConnectionName());
			xmlWriter.endElement("DSPARAM");
		}
		String sql = getSql();
		if (sql != null && sql.length() > 0)
		{
			xmlWriter.startElement("DSPARAM");
			xmlWriter.attribute("NAME", "ds.fhsql.user_sql");
			xmlWriter.attribute("VALUE", sql);
			xmlWriter.endElement("DSPARAM");
		}
		xmlWriter.endElement("DSPARAMS");
	}
}
