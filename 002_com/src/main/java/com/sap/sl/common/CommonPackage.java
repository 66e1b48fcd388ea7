/*
 * Declares the EMF package metadata for the common model. It gives the namespace identity, integer
 * IDs for its classes, features and data types, and accessors that return the matching Ecore
 * metaobjects. Class IDs number the classifiers in the order CommonPackageImpl creates them. Each
 * feature ID is the index of that feature within its class's structural-feature list. The
 * singleton comes from CommonPackageImpl.init(), and the nested Literals read it, so touching
 * either builds the whole package first.
 */
package com.sap.sl.common;

public interface CommonPackage extends org.eclipse.emf.ecore.EPackage
{
	final static String eNAME = "common";
	final static String eNS_URI = "http://com.sap.sl.common";
	final static String eNS_PREFIX = "common";

	CommonPackage eINSTANCE = com.sap.sl.common.impl.CommonPackageImpl.init();

	/**
	 * FIELD__VALUE and FIELD__TYPE are indexes 0 and 1 in Field's feature list; the FEATURE_COUNT
	 * constants give each class's feature total, here 2, 1 and 2.
	 */
	final static int FIELD = 0;
	final static int FIELD__VALUE = 0;
	final static int FIELD__TYPE = 1;
	final static int FIELD_FEATURE_COUNT = 2;
	final static int PROPERTY_BAG = 1;
	final static int PROPERTY_BAG__PROPERTIES = 0;
	final static int PROPERTY_BAG_FEATURE_COUNT = 1;
	final static int PROPERTY = 2;
	final static int PROPERTY__NAME = 0;
	final static int PROPERTY__VALUE = 1;
	final static int PROPERTY_FEATURE_COUNT = 2;
	/**
	 * Enums and data types continue the classifier numbering after the three classes, running from
	 * 3 to 6.
	 */
	final static int FIELD_TYPE = 3;
	final static int SORT_ORDER = 4;
	final static int JAVA_CALENDAR = 5;
	final static int JAVA_TIME_ZONE = 6;

	org.eclipse.emf.ecore.EClass getField();
	org.eclipse.emf.ecore.EAttribute getField_Value();
	org.eclipse.emf.ecore.EAttribute getField_Type();
	org.eclipse.emf.ecore.EClass getPropertyBag();
	org.eclipse.emf.ecore.EReference getPropertyBag_Properties();
	org.eclipse.emf.ecore.EClass getProperty();
	org.eclipse.emf.ecore.EAttribute getProperty_Name();
	org.eclipse.emf.ecore.EAttribute getProperty_Value();
	org.eclipse.emf.ecore.EEnum getFieldType();
	org.eclipse.emf.ecore.EEnum getSortOrder();
	org.eclipse.emf.ecore.EDataType getJavaCalendar();
	org.eclipse.emf.ecore.EDataType getJavaTimeZone();

	CommonFactory getCommonFactory();

	/**
	 * Each constant is read once from eINSTANCE when Literals is first loaded, so it is the same
	 * metaobject that the getters return.
	 */
	public interface Literals
	{
		org.eclipse.emf.ecore.EClass FIELD = eINSTANCE.getField();
		org.eclipse.emf.ecore.EAttribute FIELD__VALUE = eINSTANCE.getField_Value();
		org.eclipse.emf.ecore.EAttribute FIELD__TYPE = eINSTANCE.getField_Type();
		org.eclipse.emf.ecore.EClass PROPERTY_BAG = eINSTANCE.getPropertyBag();
		org.eclipse.emf.ecore.EReference PROPERTY_BAG__PROPERTIES = eINSTANCE.getPropertyBag_Properties();
		org.eclipse.emf.ecore.EClass PROPERTY = eINSTANCE.getProperty();
		org.eclipse.emf.ecore.EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();
		org.eclipse.emf.ecore.EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();
		org.eclipse.emf.ecore.EEnum FIELD_TYPE = eINSTANCE.getFieldType();
		org.eclipse.emf.ecore.EEnum SORT_ORDER = eINSTANCE.getSortOrder();
		org.eclipse.emf.ecore.EDataType JAVA_CALENDAR = eINSTANCE.getJavaCalendar();
		org.eclipse.emf.ecore.EDataType JAVA_TIME_ZONE = eINSTANCE.getJavaTimeZone();
	}

}
