package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class LovFactoryImpl extends EFactoryImpl implements LovFactory {
	public static LovFactory init() {
		try {
			LovFactory theLovFactory = (LovFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.lov");
			if (theLovFactory != null) {
				return theLovFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LovFactoryImpl();
	}

	public LovFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createLovProviderSettings();
		case 1:
			return createSearchSettings();
		case 2:
			return createSortSettings();
		case 3:
			return createLovInfo();
		case 4:
			return createLovProperties();
		case 5:
			return createDataFilterSetting();
		case 6:
			return createDataFilterSettings();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 7:
			return createLovTypeFromString(eDataType, initialValue);
		case 8:
			return createLovSourceTypeFromString(eDataType, initialValue);
		case 9:
			return createDataFilterTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 7:
			return convertLovTypeToString(eDataType, instanceValue);
		case 8:
			return convertLovSourceTypeToString(eDataType, instanceValue);
		case 9:
			return convertDataFilterTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public LovProviderSettings createLovProviderSettings() {
		LovProviderSettingsImpl lovProviderSettings = new LovProviderSettingsImpl();
		return lovProviderSettings;
	}

	public SearchSettings createSearchSettings() {
		SearchSettingsImpl searchSettings = new SearchSettingsImpl();
		return searchSettings;
	}

	public SortSettings createSortSettings() {
		SortSettingsImpl sortSettings = new SortSettingsImpl();
		return sortSettings;
	}

	public LovInfo createLovInfo() {
		LovInfoImpl lovInfo = new LovInfoImpl();
		return lovInfo;
	}

	public LovProperties createLovProperties() {
		LovPropertiesImpl lovProperties = new LovPropertiesImpl();
		return lovProperties;
	}

	public DataFilterSetting createDataFilterSetting() {
		DataFilterSettingImpl dataFilterSetting = new DataFilterSettingImpl();
		return dataFilterSetting;
	}

	public DataFilterSettings createDataFilterSettings() {
		DataFilterSettingsImpl dataFilterSettings = new DataFilterSettingsImpl();
		return dataFilterSettings;
	}

	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		LovType result = LovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovSourceType createLovSourceTypeFromString(EDataType eDataType, String initialValue) {
		LovSourceType result = LovSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataFilterType createDataFilterTypeFromString(EDataType eDataType, String initialValue) {
		DataFilterType result = DataFilterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataFilterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovPackage getLovPackage() {
		return (LovPackage) getEPackage();
	}

	@Deprecated
	public static LovPackage getPackage() {
		return LovPackage.eINSTANCE;
	}

} //LovFactoryImpl
