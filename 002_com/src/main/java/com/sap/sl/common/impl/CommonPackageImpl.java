/*
 * Builds and holds the runtime Ecore description of the common model: three classes, two enums and
 * two Java-backed data types. init() takes an already registered instance or constructs a new one.
 * It then calls createPackageContents, which makes the empty metaobjects and their features in ID
 * order. Next, initializePackageContents names them and sets types, bounds and operations, and
 * finally the package is frozen. The getters read fields that createPackageContents fills, so
 * before it runs the class getters return null and the feature getters throw.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.common.SortOrder;

public class CommonPackageImpl extends org.eclipse.emf.ecore.impl.EPackageImpl implements CommonPackage
{
	/**
	 * Filled by createPackageContents and read by the getters below; null until then.
	 */
	private org.eclipse.emf.ecore.EClass fieldEClass = null;
	private org.eclipse.emf.ecore.EClass propertyBagEClass = null;
	private org.eclipse.emf.ecore.EClass propertyEClass = null;
	private org.eclipse.emf.ecore.EEnum fieldTypeEEnum = null;
	private org.eclipse.emf.ecore.EEnum sortOrderEEnum = null;
	private org.eclipse.emf.ecore.EDataType javaCalendarEDataType = null;
	private org.eclipse.emf.ecore.EDataType javaTimeZoneEDataType = null;

	/**
	 * Private, so instances come only through init(); the superclass receives the namespace URI
	 * and the factory singleton from CommonFactory.
	 */
	private CommonPackageImpl()
	{
		super(eNS_URI, CommonFactory.eINSTANCE);
	}

	/**
	 * Set to true before the contents are built, so a nested call to init() goes straight to the
	 * registry lookup instead of building a second package.
	 */
	private static boolean isInited = false;

	public static com.sap.sl.common.CommonPackage init()
	{
		if (isInited) return (CommonPackage)org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

		// Reuses a CommonPackageImpl already registered under the namespace URI if there is one;
		// otherwise it constructs a new one.
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof CommonPackageImpl ? org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new CommonPackageImpl());

		isInited = true;

		// Order matters: initializePackageContents reads the metaobjects and the index-based
		// feature lists that createPackageContents makes, and freeze runs last, once the package
		// is complete.
		theCommonPackage.createPackageContents();
		theCommonPackage.initializePackageContents();
		theCommonPackage.freeze();

		return theCommonPackage;
	}

	public org.eclipse.emf.ecore.EClass getField()
	{
		return fieldEClass;
	}

	/**
	 * Feature getters fetch by position, so they depend on createPackageContents adding value
	 * before type; index 0 here matches FIELD__VALUE.
	 */
	public org.eclipse.emf.ecore.EAttribute getField_Value()
	{
		return (org.eclipse.emf.ecore.EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	public org.eclipse.emf.ecore.EAttribute getField_Type()
	{
		return (org.eclipse.emf.ecore.EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}

	public org.eclipse.emf.ecore.EClass getPropertyBag()
	{
		return propertyBagEClass;
	}

	public org.eclipse.emf.ecore.EReference getPropertyBag_Properties()
	{
		return (org.eclipse.emf.ecore.EReference)propertyBagEClass.getEStructuralFeatures().get(0);
	}

	public org.eclipse.emf.ecore.EClass getProperty()
	{
		return propertyEClass;
	}

	public org.eclipse.emf.ecore.EAttribute getProperty_Name()
	{
		return (org.eclipse.emf.ecore.EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	public org.eclipse.emf.ecore.EAttribute getProperty_Value()
	{
		return (org.eclipse.emf.ecore.EAttribute)propertyEClass.getEStructuralFeatures().get(1);
	}

	public org.eclipse.emf.ecore.EEnum getFieldType()
	{
		return fieldTypeEEnum;
	}

	public org.eclipse.emf.ecore.EEnum getSortOrder()
	{
		return sortOrderEEnum;
	}

	public org.eclipse.emf.ecore.EDataType getJavaCalendar()
	{
		return javaCalendarEDataType;
	}

	public org.eclipse.emf.ecore.EDataType getJavaTimeZone()
	{
		return javaTimeZoneEDataType;
	}

	/**
	 * Returns the factory that was given to the constructor, cast to this model's factory type.
	 */
	public CommonFactory getCommonFactory()
	{
		return (CommonFactory)getEFactoryInstance();
	}

	/**
	 * Guards against building the contents twice; a second call returns at once.
	 */
	private boolean isCreated = false;

	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Passing the ID constants keeps each metaobject's ID equal to the constants in
		// CommonPackage. Any added or reordered call here must be matched there and in the
		// index-based feature getters.
		fieldEClass = createEClass(FIELD);
		createEAttribute(fieldEClass, FIELD__VALUE);
		createEAttribute(fieldEClass, FIELD__TYPE);

		propertyBagEClass = createEClass(PROPERTY_BAG);
		createEReference(propertyBagEClass, PROPERTY_BAG__PROPERTIES);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__NAME);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		fieldTypeEEnum = createEEnum(FIELD_TYPE);

		sortOrderEEnum = createEEnum(SORT_ORDER);

		javaCalendarEDataType = createEDataType(JAVA_CALENDAR);

		javaTimeZoneEDataType = createEDataType(JAVA_TIME_ZONE);
	}

	/**
	 * Same one-time guard as isCreated, for the initialization step.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Takes the package name, prefix and namespace from the interface constants so the
		// metadata agrees with them.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Field has two single-valued attributes: value as a String and type as the FieldType
		// enum. The calls that follow list its hand-written get and set methods as model
		// operations, each with its parameters in order.
		initEClass(fieldEClass, com.sap.sl.common.Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getField_Value(), ecorePackage.getEString(), "value", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Type(), this.getFieldType(), "type", "0", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		org.eclipse.emf.ecore.EOperation op;
		addEOperation(fieldEClass, ecorePackage.getEJavaObject(), "getObject", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEDoubleObject(), "getDouble", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEDate(), "getDate", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(fieldEClass, ecorePackage.getEString(), "getString", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setDouble", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDoubleObject(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setDate", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "biasedValue", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setString", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getJavaCalendar(), "calendar", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "calendar", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getJavaTimeZone(), "timeZone", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, ecorePackage.getEDate(), "getCalendarDay", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getJavaTimeZone(), "timeZone", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(fieldEClass, ecorePackage.getEDate(), "getDateTime", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(fieldEClass, null, "setDateTime", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "date", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(propertyBagEClass, PropertyBag.class, "PropertyBag", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 makes properties an unbounded ordered list, and IS_COMPOSITE makes
		// it a containment, so each Property has at most one containing bag.
		initEReference(getPropertyBag_Properties(), this.getProperty(), null, "properties", null, 0, -1, PropertyBag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		op = addEOperation(propertyBagEClass, ecorePackage.getEString(), "getPropertyValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(propertyBagEClass, null, "setPropertyValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The order of the literals here sets their positions: STRING, DATE, DOUBLE in FieldType
		// and NONE, ASCENDING, DESCENDING in SortOrder.
		initEEnum(fieldTypeEEnum, FieldType.class, "FieldType");
		addEEnumLiteral(fieldTypeEEnum, FieldType.STRING);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DATE);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DOUBLE);

		initEEnum(sortOrderEEnum, com.sap.sl.common.SortOrder.class, "SortOrder");
		addEEnumLiteral(sortOrderEEnum, SortOrder.NONE);
		addEEnumLiteral(sortOrderEEnum, SortOrder.ASCENDING);
		addEEnumLiteral(sortOrderEEnum, SortOrder.DESCENDING);

		// Both data types map directly to the JDK classes Calendar and TimeZone and are marked
		// serializable.
		initEDataType(javaCalendarEDataType, java.util.Calendar.class, "JavaCalendar", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(javaTimeZoneEDataType, java.util.TimeZone.class, "JavaTimeZone", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Wraps the finished package in a resource under its namespace URI.
		createResource(eNS_URI);
		createCodeGenAnnotations();
	}

	/**
	 * Attaches a CodeGen annotation with ignore set to true to the two Java-backed data types;
	 * this is called last in initializePackageContents.
	 */
	protected void createCodeGenAnnotations()
	{
		String source = "CodeGen";
		addAnnotation(javaCalendarEDataType, source, new String[] { "ignore", "true" });
		addAnnotation(javaTimeZoneEDataType, source, new String[] { "ignore", "true" });
	}

}
