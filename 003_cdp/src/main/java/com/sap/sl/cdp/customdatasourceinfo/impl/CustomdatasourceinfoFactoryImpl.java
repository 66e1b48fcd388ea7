package com.sap.sl.cdp.customdatasourceinfo.impl;

import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoFactory;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.SourcePathType;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.util.CDPLogHelper;
import com.sap.sl.datasourceinfo.DataSourceType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model Factory. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class CustomdatasourceinfoFactoryImpl extends EFactoryImpl
		implements CustomdatasourceinfoFactory {
	/**
	 * Creates the default factory implementation.
	 * 
	 * @generated NOT
	 */
	public static CustomdatasourceinfoFactory init() {
		try {
			CustomdatasourceinfoFactory theCustomdatasourceinfoFactory = (CustomdatasourceinfoFactory) EPackage.Registry.INSTANCE
					.getEFactory(CustomdatasourceinfoPackage.eNS_URI);
			if (theCustomdatasourceinfoFactory != null) {
				return theCustomdatasourceinfoFactory;
			}
		} catch (Exception exception) {
			CDPLogHelper.logError(CustomdatasourceinfoFactoryImpl.class, "Error getting EFactory", exception);
			throw new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR, null, exception);
		}
		return new CustomdatasourceinfoFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * 
	 * @generated NOT
	 */
	public CustomdatasourceinfoFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the given model class.
	 * 
	 * @generated NOT
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case CustomdatasourceinfoPackage.CUSTOM_DATA_SOURCE_INFO:
			return createCustomDataSourceInfo();
		case CustomdatasourceinfoPackage.FHSQL_DATA_SOURCE_INFO:
			return createFHSQLDataSourceInfo();
		default:
			throw new IllegalArgumentException(
					"The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case CustomdatasourceinfoPackage.SOURCE_PATH_TYPE:
			return createSourcePathTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException(
					"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case CustomdatasourceinfoPackage.SOURCE_PATH_TYPE:
			return convertSourcePathTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException(
					"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public CustomDataSourceInfo createCustomDataSourceInfo() {
		CustomDataSourceInfoImpl customDataSourceInfo = new CustomDataSourceInfoImpl();
		return customDataSourceInfo;
	}

	/**
	 * @generated
	 */
	public FHSQLDataSourceInfo createFHSQLDataSourceInfo() {
		FHSQLDataSourceInfoImpl fhsqlDataSourceInfo = new FHSQLDataSourceInfoImpl();
		fhsqlDataSourceInfo.setDataSourceType(DataSourceType.FHSQL);
		return fhsqlDataSourceInfo;
	}

	public CustomDataSourceInfo createCustomDataSourceInfo(String pluginType, String pluginSubType) {
		if (CDPLogHelper.isDebug(getClass())) {
			CDPLogHelper.logDebug(getClass(), "Entering getCustomDataSourceInfo"); //$NON-NLS-1$
			CDPLogHelper.logDebug(getClass(), "DSType - " + pluginType + " DSSubType - " + pluginSubType); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new CustomDataSourceInfoImpl(pluginType, pluginSubType);
	}

	/**
	 * @generated
	 */
	public SourcePathType createSourcePathTypeFromString(EDataType eDataType, String initialValue) {
		SourcePathType result = SourcePathType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertSourcePathTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public CustomdatasourceinfoPackage getCustomdatasourceinfoPackage() {
		return (CustomdatasourceinfoPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static CustomdatasourceinfoPackage getPackage() {
		return CustomdatasourceinfoPackage.eINSTANCE;
	}

}
