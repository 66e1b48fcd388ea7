/*
 * Creates instances for the custom data source model. init returns the factory registered under
 * the package namespace URI, or a new instance when none is registered. A failure during the
 * registry lookup is logged and rethrown as CDPSLException with UNEXPECTED_ERROR. create maps a
 * metaclass to its implementation class.
 */
package com.sap.sl.cdp.customdatasource.impl;

import com.sap.sl.cdp.customdatasource.CDPResultObject;
import com.sap.sl.cdp.customdatasource.CustomdatasourceFactory;
import com.sap.sl.cdp.customdatasource.CustomdatasourcePackage;
import com.sap.sl.cdp.customdatasourceinfo.impl.CustomdatasourceinfoFactoryImpl;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.util.CDPLogHelper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class CustomdatasourceFactoryImpl extends EFactoryImpl implements CustomdatasourceFactory {
	
	public static CustomdatasourceFactory init() {
		try {
			CustomdatasourceFactory theCustomdatasourceFactory = (CustomdatasourceFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.sl.cdp.customdatasource");
			if (theCustomdatasourceFactory != null) {
				return theCustomdatasourceFactory;
			}
		} catch (Exception exception) {
			CDPLogHelper.logError(CustomdatasourceinfoFactoryImpl.class,
					"Error getting EFactory", exception);
			throw new CDPSLException(
					SLCDPMessages.UNEXPECTED_ERROR, null, exception);
		}
		// Default is the last resort
		return new CustomdatasourceFactoryImpl();
	}


	public CustomdatasourceFactoryImpl() {
		super();
	}


	/**
	 * Only the CDP_RESULT_OBJECT classifier is supported; any other EClass raises
	 * IllegalArgumentException naming that class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case CustomdatasourcePackage.CDP_RESULT_OBJECT: return (EObject)createCDPResultObject();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}


	@Override
	public CDPResultObject createCDPResultObject() {
		// The new instance has every feature at its default.
		CDPResultObjectImpl cdpResultObject = new CDPResultObjectImpl();
		return cdpResultObject;
	}


	@Override
	public CustomdatasourcePackage getCustomdatasourcePackage() {
		return (CustomdatasourcePackage) getEPackage();
	}

	/**
	 * Static shortcut to the package singleton.
	 */
	@Deprecated
	public static CustomdatasourcePackage getPackage() {
		return CustomdatasourcePackage.eINSTANCE;
	}

} //CustomdatasourceFactoryImpl
