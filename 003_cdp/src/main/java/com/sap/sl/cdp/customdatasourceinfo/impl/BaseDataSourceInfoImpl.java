/*
 * Keeps six data-source attributes (plugin type, name and version, a source path type, a class ID
 * and a data-source path) as an EMF model object layered over the attributes of
 * DataSourceInfoImpl. Each setter stores the new value and then, when EMF notification is
 * required, sends a SET event carrying the old and new values. The reflective eGet, eSet, eUnset
 * and eIsSet switch on feature ID to these typed accessors and hand any other ID to the
 * superclass. Equality and hashing use only these six fields.
 */
package com.sap.sl.cdp.customdatasourceinfo.impl;

import com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.SourcePathType;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract, so instances come only from concrete subclasses, which inherit both the typed and the
 * reflective access to these fields.
 */
public abstract class BaseDataSourceInfoImpl extends DataSourceInfoImpl implements BaseDataSourceInfo {
	// Feature IDs: 3 pluginType, 4 pluginName, 5 pluginVersion, 6 sourcePathType, 7 clsID, 8 dataSourcePath
	protected static final String PLUGIN_TYPE_EDEFAULT = null;
	protected String pluginType = PLUGIN_TYPE_EDEFAULT;

	protected static final String PLUGIN_NAME_EDEFAULT = null;
	protected String pluginName = PLUGIN_NAME_EDEFAULT;

	protected static final String PLUGIN_VERSION_EDEFAULT = null;
	protected String pluginVersion = PLUGIN_VERSION_EDEFAULT;

	/**
	 * The only default that is not null, so it shapes both setSourcePathType and eIsSet below.
	 */
	protected static final SourcePathType SOURCE_PATH_TYPE_EDEFAULT = SourcePathType.FILE;
	protected SourcePathType sourcePathType = SOURCE_PATH_TYPE_EDEFAULT;

	protected static final String CLS_ID_EDEFAULT = null;
	protected String clsID = CLS_ID_EDEFAULT;

	protected static final String DATA_SOURCE_PATH_EDEFAULT = null;
	protected String dataSourcePath = DATA_SOURCE_PATH_EDEFAULT;

	/**
	 * Leaves every field at its EDEFAULT initializer: five nulls and SourcePathType.FILE.
	 */
	protected BaseDataSourceInfoImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reflection and serialization look up this class's features through the metaclass
		// returned here.
		return CustomdatasourceinfoPackage.Literals.BASE_DATA_SOURCE_INFO;
	}

	@Override
	public String getPluginType() {
		return pluginType;
	}

	@Override
	public void setPluginType(String newPluginType) {
		// The old value is captured before assignment so the event can report both values; the
		// same pattern repeats in every setter below.
		String oldPluginType = pluginType;
		pluginType = newPluginType;
		// The event object is built only when EMF says delivery is on and adapters are attached,
		// so a plain set costs one assignment.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_TYPE, oldPluginType, pluginType));
	}

	@Override
	public String getPluginName() {
		return pluginName;
	}

	@Override
	public void setPluginName(String newPluginName) {
		String oldPluginName = pluginName;
		pluginName = newPluginName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_NAME, oldPluginName, pluginName));
	}

	@Override
	public String getPluginVersion() {
		return pluginVersion;
	}

	@Override
	public void setPluginVersion(String newPluginVersion) {
		String oldPluginVersion = pluginVersion;
		pluginVersion = newPluginVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_VERSION, oldPluginVersion, pluginVersion));
	}

	@Override
	public SourcePathType getSourcePathType() {
		return sourcePathType;
	}

	@Override
	public void setSourcePathType(SourcePathType newSourcePathType) {
		SourcePathType oldSourcePathType = sourcePathType;
		// A null argument is stored as FILE, so this setter never leaves the field null; for
		// example, setting null while the field is FILE sends an event with old FILE and new FILE.
		sourcePathType = newSourcePathType == null ? SOURCE_PATH_TYPE_EDEFAULT : newSourcePathType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE, oldSourcePathType, sourcePathType));
	}

	@Override
	public String getClsID() {
		return clsID;
	}

	@Override
	public void setClsID(String newClsID) {
		String oldClsID = clsID;
		clsID = newClsID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__CLS_ID, oldClsID, clsID));
	}

	@Override
	public String getDataSourcePath() {
		return dataSourcePath;
	}

	@Override
	public void setDataSourcePath(String newDataSourcePath) {
		String oldDataSourcePath = dataSourcePath;
		dataSourcePath = newDataSourcePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH, oldDataSourcePath, dataSourcePath));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Matched IDs go to the typed getters, so any getter override also changes reflective
		// reads; the resolve and coreType flags are only passed on to the superclass.
		switch (featureID) {
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_TYPE:
			return getPluginType();
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_NAME:
			return getPluginName();
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_VERSION:
			return getPluginVersion();
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE:
			return getSourcePathType();
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__CLS_ID:
			return getClsID();
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH:
			return getDataSourcePath();
		}
		// Any feature ID not matched above, including those declared by the superclass, is
		// resolved there.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_TYPE:
			// The casts throw ClassCastException when a caller passes a value of the wrong type
			// for the feature.
			setPluginType((String)newValue);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_NAME:
			setPluginName((String)newValue);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_VERSION:
			setPluginVersion((String)newValue);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE:
			// A null value passes the cast and is then stored as FILE by the setter.
			setSourcePathType((SourcePathType)newValue);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__CLS_ID:
			setClsID((String)newValue);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH:
			setDataSourcePath((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_TYPE:
			// Unset goes through the setters, so listeners get a normal SET event back to the
			// default rather than an UNSET event.
			setPluginType(PLUGIN_TYPE_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_NAME:
			setPluginName(PLUGIN_NAME_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_VERSION:
			setPluginVersion(PLUGIN_VERSION_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE:
			setSourcePathType(SOURCE_PATH_TYPE_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__CLS_ID:
			setClsID(CLS_ID_EDEFAULT);
			return;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH:
			setDataSourcePath(DATA_SOURCE_PATH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_TYPE:
			// With a null default, "set" simply means non-null; the ternary form would still work
			// if a non-null default were introduced.
			return PLUGIN_TYPE_EDEFAULT == null ? pluginType != null : !PLUGIN_TYPE_EDEFAULT.equals(pluginType);
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_NAME:
			return PLUGIN_NAME_EDEFAULT == null ? pluginName != null : !PLUGIN_NAME_EDEFAULT.equals(pluginName);
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__PLUGIN_VERSION:
			return PLUGIN_VERSION_EDEFAULT == null ? pluginVersion != null : !PLUGIN_VERSION_EDEFAULT.equals(pluginVersion);
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE:
			// Identity comparison is enough for enum constants; because the setter maps null to
			// FILE, this is true only for a value other than FILE.
			return sourcePathType != SOURCE_PATH_TYPE_EDEFAULT;
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__CLS_ID:
			return CLS_ID_EDEFAULT == null ? clsID != null : !CLS_ID_EDEFAULT.equals(clsID);
		case CustomdatasourceinfoPackage.BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH:
			return DATA_SOURCE_PATH_EDEFAULT == null ? dataSourcePath != null : !DATA_SOURCE_PATH_EDEFAULT.equals(dataSourcePath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, since its attribute fields do not hold loaded
		// data.
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by, for a new instance, " (pluginType: null,
		// pluginName: null, pluginVersion: null, sourcePathType: FILE, clsID: null,
		// dataSourcePath: null)", with FILE printed by the enum's toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pluginType: ");
		result.append(pluginType);
		result.append(", pluginName: ");
		result.append(pluginName);
		result.append(", pluginVersion: ");
		result.append(pluginVersion);
		result.append(", sourcePathType: ");
		result.append(sourcePathType);
		result.append(", clsID: ");
		result.append(clsID);
		result.append(", dataSourcePath: ");
		result.append(dataSourcePath);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the six fields of this class feed the hash, with null counted as 0, which matches
		// equals. With all six contributions 0 the result is 31^6 = 887503681, which still fits in
		// an int.
		result = prime * result + ((clsID == null) ? 0 : clsID.hashCode());
		result = prime * result + ((dataSourcePath == null) ? 0 : dataSourcePath.hashCode());
		result = prime * result + ((pluginName == null) ? 0 : pluginName.hashCode());
		result = prime * result + ((pluginType == null) ? 0 : pluginType.hashCode());
		result = prime * result + ((pluginVersion == null) ? 0 : pluginVersion.hashCode());
		result = prime * result + ((sourcePathType == null) ? 0 : sourcePathType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Any subclass instance passes this check, so objects of two different subclasses with the
		// same six values compare equal, whatever their inherited fields hold.
		if (!(obj instanceof BaseDataSourceInfoImpl))
			return false;
		BaseDataSourceInfoImpl other = (BaseDataSourceInfoImpl) obj;
		// Each field gets a null-safe comparison: both null counts as a match, and one null counts
		// as a mismatch.
		if (clsID == null) {
			if (other.clsID != null)
				return false;
		} else if (!clsID.equals(other.clsID))
			return false;
		if (dataSourcePath == null) {
			if (other.dataSourcePath != null)
				return false;
		} else if (!dataSourcePath.equals(other.dataSourcePath))
			return false;
		if (pluginName == null) {
			if (other.pluginName != null)
				return false;
		} else if (!pluginName.equals(other.pluginName))
			return false;
		if (pluginType == null) {
			if (other.pluginType != null)
				return false;
		} else if (!pluginType.equals(other.pluginType))
			return false;
		if (pluginVersion == null) {
			if (other.pluginVersion != null)
				return false;
		} else if (!pluginVersion.equals(other.pluginVersion))
			return false;
		// Enum equals is identity, so this agrees with the != test used in eIsSet.
		if (sourcePathType == null) {
			if (other.sourcePathType != null)
				return false;
		} else if (!sourcePathType.equals(other.sourcePathType))
			return false;
		// Reached only when all six fields match.
		return true;
	}
}
