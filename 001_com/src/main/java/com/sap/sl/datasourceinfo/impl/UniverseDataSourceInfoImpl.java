/*
 * Stores a universe's meta version on an EMF model object and keeps the inherited data source type
 * in step with it. Setting the version, whether directly or through the reflective eSet and
 * eUnset, turns null into XI3, fires a SET notification when listeners need one, then sets the
 * type to DSL for the DSL version and to QT for any other. Reflective reads, eIsSet and toString
 * all use the same field, and other feature IDs go to the superclass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseMetaVersion;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Implements common properties for universes.
 */
public class UniverseDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements
		UniverseDataSourceInfo {
	/** The default value of the '{@link #getUniverseMetaVersion() universe meta version}' attribute. */
	protected static final UniverseMetaVersion UNIVERSE_META_VERSION_EDEFAULT = UniverseMetaVersion.XI3;
	/**
	 * The universe meta version, identifies the technology on which the
	 * metadata of the universe is based.
	 */
	protected UniverseMetaVersion universeMetaVersion = UNIVERSE_META_VERSION_EDEFAULT;

	protected UniverseDataSourceInfoImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.UNIVERSE_DATA_SOURCE_INFO;
	}

	@Override
	public UniverseMetaVersion getUniverseMetaVersion() {
		return universeMetaVersion;
	}

	@Override
	public void setUniverseMetaVersion(UniverseMetaVersion newUniverseMetaVersion) {
		UniverseMetaVersion oldUniverseMetaVersion = universeMetaVersion;
		// Null maps to the XI3 default, so the field is never null; for example, passing null
		// yields XI3 and a QT type.
		universeMetaVersion = newUniverseMetaVersion == null ? UNIVERSE_META_VERSION_EDEFAULT : newUniverseMetaVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION, oldUniverseMetaVersion, universeMetaVersion));
		// The type is derived from the value already stored, so the null-to-XI3 fallback also
		// applies to the type.
		if (universeMetaVersion == UniverseMetaVersion.DSL) {
			dataSourceType = DataSourceType.DSL;
		} else {
			dataSourceType = DataSourceType.QT;			
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION:
				return getUniverseMetaVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION:
				setUniverseMetaVersion((UniverseMetaVersion)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION:
				// Unsetting stores XI3 through the setter, which also sets the type back to QT.
				setUniverseMetaVersion(UNIVERSE_META_VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION:
				// Set means different from XI3, so explicitly storing XI3 reports as unset.
				return universeMetaVersion != UNIVERSE_META_VERSION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public String toString() {
		// Proxies print only the superclass form, without the meta version.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (universeMetaVersion: ");
		result.append(universeMetaVersion);
		result.append(')');
		return result.toString();
	}
}
