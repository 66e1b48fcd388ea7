/*
 * Describes the common model's metadata: its name, namespace URI and prefix, integer ids for each
 * classifier and each Field attribute, and accessors for the matching Ecore objects. The shared
 * instance comes from the implementation's init, and Literals caches those objects for direct use.
 */
package com.sap.sl.common;

import com.sap.sl.common.impl.CommonPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

public interface CommonPackage extends EPackage {
	String eNAME = "common";

	String eNS_URI = "http://com.sap.sl.common";

	String eNS_PREFIX = "common";

	CommonPackage eINSTANCE = CommonPackageImpl.init();

	int FIELD = 0;
	/**
	 * Field's attribute ids are its feature indexes, value 0 and type 1, so the feature count is
	 * 2; FIELD_TYPE below is a classifier id and is separate from FIELD__TYPE.
	 */
	int FIELD__VALUE = 0;
	int FIELD__TYPE = 1;
	int FIELD_FEATURE_COUNT = 2;
	int FIELD_TYPE = 1;
	int SORT_ORDER = 2;
	int JAVA_CALENDAR = 3;
	int JAVA_TIME_ZONE = 4;
	EClass getField();

	EAttribute getField_Value();

	EAttribute getField_Type();

	EEnum getFieldType();

	EEnum getSortOrder();

	EDataType getJavaCalendar();

	EDataType getJavaTimeZone();

	CommonFactory getCommonFactory();

	public interface Literals {
		EClass FIELD = eINSTANCE.getField();
		EAttribute FIELD__VALUE = eINSTANCE.getField_Value();
		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();
		EEnum FIELD_TYPE = eINSTANCE.getFieldType();
		EEnum SORT_ORDER = eINSTANCE.getSortOrder();
		EDataType JAVA_CALENDAR = eINSTANCE.getJavaCalendar();
		EDataType JAVA_TIME_ZONE = eINSTANCE.getJavaTimeZone();
	}

} //CommonPackage
