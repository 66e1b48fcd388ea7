package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XiUniverseDataSourceInfo</b></em>'.
 *
 * @generated
 */
public class XiUniverseDataSourceInfoImpl extends UniverseDataSourceInfoImpl implements XiUniverseDataSourceInfo {
	protected XiUniverseDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.XI_UNIVERSE_DATA_SOURCE_INFO;
	}


} // XiUniverseDataSourceInfoImpl
