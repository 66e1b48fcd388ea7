/*
 * Models a data source description as an EMF object with three attributes: type, subtype and
 * caption. Each typed setter stores the new value and, when listeners are attached, sends a SET
 * notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet map
 * the package's feature IDs onto those same accessors, so generic EMF code such as copiers and XMI
 * writers sees exactly what typed callers see. A feature counts as set only while it differs from
 * its default, and unsetting writes the default back through the setter, so listeners hear about
 * it.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DataSourceInfoImpl extends EObjectImpl implements DataSourceInfo {

	/**
	 * Protected, so only subclasses or code in this package can construct instances.
	 */
	protected DataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective calls and feature IDs are resolved against the EClass returned here, so it
		// must match the class built by the package.
		return DatasourceinfoPackage.Literals.DATA_SOURCE_INFO;
	}

	/**
	 * New objects and null assignments both resolve to QT.
	 */
	protected static final DataSourceType DATA_SOURCE_TYPE_EDEFAULT = DataSourceType.QT;

	/**
	 * Starts at the default, so a fresh object reports this feature as not set.
	 */
	protected DataSourceType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

	public DataSourceType getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(DataSourceType newDataSourceType) {
		DataSourceType oldDataSourceType = dataSourceType;
		// Null is normalised to the default, so this field is never null. For example, with DSL
		// stored, setDataSourceType(null) stores QT and notifies old DSL, new QT.
		dataSourceType = newDataSourceType == null ? DATA_SOURCE_TYPE_EDEFAULT : newDataSourceType;
		// Skips building a notification when no adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE, oldDataSourceType, dataSourceType));
	}

	protected static final String DATA_SOURCE_SUB_TYPE_EDEFAULT = "";

	protected String dataSourceSubType = DATA_SOURCE_SUB_TYPE_EDEFAULT;

	public String getDataSourceSubType() {
		return dataSourceSubType;
	}

	public void setDataSourceSubType(String newDataSourceSubType) {
		String oldDataSourceSubType = dataSourceSubType;
		// Unlike the type, null is stored as given; because the default is "", a null subtype
		// reads as set in eIsSet.
		dataSourceSubType = newDataSourceSubType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE, oldDataSourceSubType, dataSourceSubType));
	}

	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION, oldCaption, caption));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
			return getDataSourceType();
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
			return getDataSourceSubType();
		case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
			return getCaption();
		}
		// IDs not declared by this class are handed to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
			// A value of the wrong type fails here with ClassCastException.
			setDataSourceType((DataSourceType)newValue);
			return;
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
			setDataSourceSubType((String)newValue);
			return;
		case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
			setCaption((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
			// Unsetting goes through the setters so listeners still receive a SET notification.
			setDataSourceType(DATA_SOURCE_TYPE_EDEFAULT);
			return;
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
			setDataSourceSubType(DATA_SOURCE_SUB_TYPE_EDEFAULT);
			return;
		case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
			setCaption(CAPTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
			// Identity comparison suffices because enum literals are singletons.
			return dataSourceType != DATA_SOURCE_TYPE_EDEFAULT;
		case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
			// With the default "", an empty subtype reads as unset while null reads as set.
			return DATA_SOURCE_SUB_TYPE_EDEFAULT == null ? dataSourceSubType != null : !DATA_SOURCE_SUB_TYPE_EDEFAULT.equals(dataSourceSubType);
		case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
			return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the base form is printed, which includes the proxy URI.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataSourceType: ");
		result.append(dataSourceType);
		result.append(", dataSourceSubType: ");
		result.append(dataSourceSubType);
		result.append(", caption: ");
		result.append(caption);
		result.append(')');
		return result.toString();
	}

}
