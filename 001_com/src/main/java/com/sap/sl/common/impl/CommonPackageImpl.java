/*
 * Builds and registers the runtime metadata for the common model. init reuses a package already
 * held in the global EPackage registry or constructs one, then creates the classifiers and
 * attributes, fills in their names, types, bounds, operations and literals, and freezes the
 * result. The two build steps must run in that order, because initialization reads back objects
 * made in the first step, such as the Field attributes fetched by index. Guard flags stop init
 * from building twice per class and each build step from running twice per instance.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.SortOrder;

import java.util.Calendar;
import java.util.TimeZone;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CommonPackageImpl extends EPackageImpl implements CommonPackage {
	private EClass fieldEClass = null;
	private EEnum fieldTypeEEnum = null;
	private EEnum sortOrderEEnum = null;
	private EDataType javaCalendarEDataType = null;
	private EDataType javaTimeZoneEDataType = null;

	/**
	 * Private, so instances come only through init; the superclass receives the namespace URI and
	 * the factory's shared instance.
	 */
	private CommonPackageImpl() {
		super(eNS_URI, CommonFactory.eINSTANCE);
	}

	/**
	 * Static, so after the first call every later init returns whatever the registry holds for the
	 * namespace URI instead of building again.
	 */
	private static boolean isInited = false;

	public static CommonPackage init() {
		if (isInited) return (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);
		// Reuses a CommonPackageImpl already registered under the namespace URI, or constructs a
		// new one; a registered object of any other type is ignored.
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : new CommonPackageImpl());
		// Set before the build steps, so a nested init call made during them takes the early
		// return.
		isInited = true;
		theCommonPackage.createPackageContents();
		theCommonPackage.initializePackageContents();
		theCommonPackage.freeze();
		return theCommonPackage;
	}

	public EClass getField() {
		return fieldEClass;
	}

	/**
	 * Index 0 is the value attribute, created first in createPackageContents; index 1 in
	 * getField_Type is the type attribute created second.
	 */
	public EAttribute getField_Value() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getField_Type() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getFieldType() {
		return fieldTypeEEnum;
	}

	public EEnum getSortOrder() {
		return sortOrderEEnum;
	}

	public EDataType getJavaCalendar() {
		return javaCalendarEDataType;
	}

	public EDataType getJavaTimeZone() {
		return javaTimeZoneEDataType;
	}

	public CommonFactory getCommonFactory() {
		return (CommonFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the empty Field class, its two attributes, the two enums and the two data types,
	 * using the ids from CommonPackage; the order of the attribute calls fixes the indexes the
	 * attribute getters read.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		fieldEClass = createEClass(FIELD);
		createEAttribute(fieldEClass, FIELD__VALUE);
		createEAttribute(fieldEClass, FIELD__TYPE);
		fieldTypeEEnum = createEEnum(FIELD_TYPE);
		sortOrderEEnum = createEEnum(SORT_ORDER);
		javaCalendarEDataType = createEDataType(JAVA_CALENDAR);
		javaTimeZoneEDataType = createEDataType(JAVA_TIME_ZONE);
	}

	private boolean isInitialized = false;

	/**
	 * Fills in what createPackageContents left empty, so it needs that step to have run first; the
	 * flag makes a second call do nothing.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value is an optional String with no default; the type attribute below uses the FieldType
		// enum with default literal "0", and both have bounds 0 to 1.
		initEAttribute(getField_Value(), ecorePackage.getEString(), "value", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Type(), getFieldType(), "type", "0", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These operations only describe the Field methods in the metadata, with their bodies in
		// FieldImpl; setCalendarDay is declared twice, once with a calendar and once with a date
		// plus a time zone.
		addEOperation(fieldEClass, ecorePackage.getEJavaObject(), "getObject", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEDoubleObject(), "getDouble", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEDate(), "getDate", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEString(), "getString", 0, 1, IS_UNIQUE, IS_ORDERED);
		EOperation op = addEOperation(fieldEClass, null, "setDouble", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDoubleObject(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setDate", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "biasedValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setString", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, getJavaCalendar(), "calendar", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "calendar", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, getJavaTimeZone(), "timeZone", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, ecorePackage.getEDate(), "getCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, getJavaTimeZone(), "timeZone", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEDate(), "getDateTime", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setDateTime", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "date", 0, 1, IS_UNIQUE, IS_ORDERED);
		// Literals are added in the order listed, for FieldType STRING, DATE, DOUBLE and for
		// SortOrder NONE, ASCENDING, DESCENDING.
		initEEnum(fieldTypeEEnum, FieldType.class, "FieldType");
		addEEnumLiteral(fieldTypeEEnum, FieldType.STRING);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DATE);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DOUBLE);
		initEEnum(sortOrderEEnum, SortOrder.class, "SortOrder");
		addEEnumLiteral(sortOrderEEnum, SortOrder.NONE);
		addEEnumLiteral(sortOrderEEnum, SortOrder.ASCENDING);
		addEEnumLiteral(sortOrderEEnum, SortOrder.DESCENDING);
		// Calendar and TimeZone are wrapped as serializable data types so the operations above can
		// use them as parameter types.
		initEDataType(javaCalendarEDataType, Calendar.class, "JavaCalendar", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(javaTimeZoneEDataType, TimeZone.class, "JavaTimeZone", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Creates a resource for the package under its namespace URI.
		createResource(eNS_URI);
		createCodeGenAnnotations();
	}

	/**
	 * Marks both wrapped Java data types with a CodeGen annotation whose ignore detail is true.
	 */
	protected void createCodeGenAnnotations() {
		String source = "CodeGen";
		addAnnotation
		(javaCalendarEDataType, 
		 source, 
		 new String[] {
			 "ignore",
			 "true"
		 });
		addAnnotation
		(javaTimeZoneEDataType, 
		 source, 
		 new String[] {
			 "ignore",
			 "true"
		 });
	}

} //CommonPackageImpl
