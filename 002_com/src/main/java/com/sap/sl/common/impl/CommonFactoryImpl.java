package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.common.SortOrder;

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
public class CommonFactoryImpl extends EFactoryImpl implements CommonFactory {
	public static CommonFactory init() {
		try {
			CommonFactory theCommonFactory = (CommonFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.common");
			if (theCommonFactory != null) {
				return theCommonFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonFactoryImpl();
	}

	public CommonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createField();
		case 1:
			return createPropertyBag();
		case 2:
			return createProperty();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			return createFieldTypeFromString(eDataType, initialValue);
		case 4:
			return createSortOrderFromString(eDataType, initialValue);
		case 5:
			return createJavaCalendarFromString(eDataType, initialValue);
		case 6:
			return createJavaTimeZoneFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			return convertFieldTypeToString(eDataType, instanceValue);
		case 4:
			return convertSortOrderToString(eDataType, instanceValue);
		case 5:
			return convertJavaCalendarToString(eDataType, instanceValue);
		case 6:
			return convertJavaTimeZoneToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	public PropertyBag createPropertyBag() {
		PropertyBagImpl propertyBag = new PropertyBagImpl();
		return propertyBag;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public FieldType createFieldTypeFromString(EDataType eDataType, String initialValue) {
		FieldType result = FieldType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFieldTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SortOrder createSortOrderFromString(EDataType eDataType, String initialValue) {
		SortOrder result = SortOrder.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSortOrderToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public java.util.Calendar createJavaCalendarFromString(EDataType eDataType, String initialValue) {
		return (java.util.Calendar) super.createFromString(eDataType, initialValue);
	}

	public String convertJavaCalendarToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public java.util.TimeZone createJavaTimeZoneFromString(EDataType eDataType, String initialValue) {
		return (java.util.TimeZone) super.createFromString(eDataType, initialValue);
	}

	public String convertJavaTimeZoneToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public CommonPackage getCommonPackage() {
		return (CommonPackage) getEPackage();
	}

	@Deprecated
	public static CommonPackage getPackage() {
		return CommonPackage.eINSTANCE;
	}

} //CommonFactoryImpl
