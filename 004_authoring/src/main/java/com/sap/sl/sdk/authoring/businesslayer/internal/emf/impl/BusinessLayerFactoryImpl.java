/*
 * Creates the business-layer model objects and turns the model's enumerated data types into
 * strings and back, in the Eclipse Modeling Framework (EMF) factory style. The shared instance
 * eINSTANCE comes from init, which first asks the EMF package registry for the factory registered
 * under the package's namespace URI and only builds a new one when that lookup finds nothing or
 * fails. create maps an EClass's classifier ID to one create method per model type, and each of
 * those returns a new implementation object. createFromString and convertToString map a data
 * type's classifier ID to a pair of helpers for that enumeration. The helpers resolve literals
 * through the enumeration's get method and write them back with toString.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.AccessLevel;
import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.DateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.Filter;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.FormatColor;
import com.sap.sl.sdk.authoring.businesslayer.ItemState;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPathMode;
import com.sap.sl.sdk.authoring.businesslayer.NumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormatType;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormatType;
import com.sap.sl.sdk.authoring.businesslayer.ProjectionFunction;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BusinessLayerFactoryImpl extends EFactoryImpl implements BusinessLayerFactory {
	/**
	 * The singleton instance.
	 */
	public static final BusinessLayerFactoryImpl eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 */
	public static BusinessLayerFactoryImpl init() {
		// The lookup and cast run inside the try so that a failure here cannot stop the static
		// eINSTANCE field from being initialised; any exception falls through to building a fresh
		// factory.
		try {
			// The registry returns whatever factory is registered for this namespace URI. If that
			// object is not a BusinessLayerFactoryImpl, the cast throws ClassCastException, which
			// the catch below handles.
			BusinessLayerFactoryImpl theBusinessLayerFactory = (BusinessLayerFactoryImpl)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.sdk.authoring.businesslayer"); 
			// A registered factory is reused, so code that goes through the registry and code that
			// reads eINSTANCE share one factory object.
			if (theBusinessLayerFactory != null) {
				return theBusinessLayerFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged, not rethrown, so class loading carries on with the
			// fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry returned null or the lookup threw; the result is a new factory
		// that was not obtained from the registry.
		return new BusinessLayerFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BusinessLayerFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch looks only at the integer classifier ID, not at the package the EClass
		// belongs to, so the IDs are read as BusinessLayerPackageImpl constants. An EClass whose
		// ID is not listed, which includes every enumerated data type, ends in the default branch.
		switch (eClass.getClassifierID()) {
			// Each case calls the typed create method below, so the extra setup done for the two
			// custom format types also applies when objects are created generically through
			// create.
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER: return (EObject)createRelationalBusinessLayer();
			case BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER: return (EObject)createOlapBusinessLayer();
			case BusinessLayerPackageImpl.BL_CONTAINER: return (EObject)createBlContainer();
			case BusinessLayerPackageImpl.FOLDER: return (EObject)createFolder();
			case BusinessLayerPackageImpl.BUSINESS_OBJECT: return (EObject)createBusinessObject();
			case BusinessLayerPackageImpl.DIMENSION: return (EObject)createDimension();
			case BusinessLayerPackageImpl.MEASURE: return (EObject)createMeasure();
			case BusinessLayerPackageImpl.ATTRIBUTE: return (EObject)createAttribute();
			case BusinessLayerPackageImpl.ROOT_FOLDER: return (EObject)createRootFolder();
			case BusinessLayerPackageImpl.RELATIONAL_BINDING: return (EObject)createRelationalBinding();
			case BusinessLayerPackageImpl.FILTER: return (EObject)createFilter();
			case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER: return (EObject)createNativeRelationalFilter();
			case BusinessLayerPackageImpl.BUSINESS_LAYER_VIEW: return (EObject)createBusinessLayerView();
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV: return (EObject)createBusinessHierarchicalLov();
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN: return (EObject)createBusinessHierarchicalLovColumn();
			case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV: return (EObject)createBusinessQueryLov();
			case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN: return (EObject)createBusinessQueryLovColumn();
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY: return (EObject)createAggregateIncompatibility();
			case BusinessLayerPackageImpl.BUSINESS_FILTER: return (EObject)createBusinessFilter();
			case BusinessLayerPackageImpl.NAVIGATION_PATH: return (EObject)createNavigationPath();
			case BusinessLayerPackageImpl.VALUE_FORMAT: return (EObject)createValueFormat();
			case BusinessLayerPackageImpl.DISPLAY_FORMAT: return (EObject)createDisplayFormat();
			case BusinessLayerPackageImpl.DATA_FORMAT: return (EObject)createDataFormat();
			case BusinessLayerPackageImpl.DATE_TIME_FORMAT: return (EObject)createDateTimeFormat();
			case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT: return (EObject)createCustomDateTimeFormat();
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT: return (EObject)createPredefinedDateTimeFormat();
			case BusinessLayerPackageImpl.NUMBER_FORMAT: return (EObject)createNumberFormat();
			case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT: return (EObject)createCustomNumberFormat();
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT: return (EObject)createPredefinedNumberFormat();
			case BusinessLayerPackageImpl.CONVERSION_OPTIONS: return (EObject)createConversionOptions();
			default:
				// The message uses the EClass name rather than its ID. For example, an EClass
				// named Foo with an unlisted ID gives "The class 'Foo' is not a valid classifier".
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the eight enumerated data types are handled here; any other data type ID, including
		// a class ID passed by mistake, reaches the default branch and throws.
		switch (eDataType.getClassifierID()) {
			case BusinessLayerPackageImpl.ITEM_STATE:
				return createItemStateFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.ACCESS_LEVEL:
				return createAccessLevelFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.DATA_TYPE:
				return createDataTypeFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.PROJECTION_FUNCTION:
				return createProjectionFunctionFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.FORMAT_COLOR:
				return createFormatColorFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT_TYPE:
				return createPredefinedNumberFormatTypeFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT_TYPE:
				return createPredefinedDateTimeFormatTypeFromString(eDataType, initialValue);
			case BusinessLayerPackageImpl.NAVIGATION_PATH_MODE:
				return createNavigationPathModeFromString(eDataType, initialValue);
			default:
				// Same failure style as create, but the message names the data type instead of a
				// class.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString case for case, so every data type that can be parsed can also
		// be written back.
		switch (eDataType.getClassifierID()) {
			case BusinessLayerPackageImpl.ITEM_STATE:
				return convertItemStateToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.ACCESS_LEVEL:
				return convertAccessLevelToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.DATA_TYPE:
				return convertDataTypeToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.PROJECTION_FUNCTION:
				return convertProjectionFunctionToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.FORMAT_COLOR:
				return convertFormatColorToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT_TYPE:
				return convertPredefinedNumberFormatTypeToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT_TYPE:
				return convertPredefinedDateTimeFormatTypeToString(eDataType, instanceValue);
			case BusinessLayerPackageImpl.NAVIGATION_PATH_MODE:
				return convertNavigationPathModeToString(eDataType, instanceValue);
			default:
				// An unlisted data type throws even when instanceValue is null, because the switch
				// runs before any per-type null check.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public RelationalBusinessLayer createRelationalBusinessLayer() {
		// Nothing is cached, so every call returns a distinct object; two calls give two
		// independent relational business layers.
		RelationalBusinessLayerImpl relationalBusinessLayer = new RelationalBusinessLayerImpl();
		return relationalBusinessLayer;
	}

	@Override
	public OlapBusinessLayer createOlapBusinessLayer() {
		OlapBusinessLayerImpl olapBusinessLayer = new OlapBusinessLayerImpl();
		return olapBusinessLayer;
	}

	@Override
	public BlContainer createBlContainer() {
		// Like the other plain create methods, this does no setup beyond the constructor.
		BlContainerImpl blContainer = new BlContainerImpl();
		return blContainer;
	}

	@Override
	public Folder createFolder() {
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	@Override
	public BusinessObject createBusinessObject() {
		BusinessObjectImpl businessObject = new BusinessObjectImpl();
		return businessObject;
	}

	@Override
	public Dimension createDimension() {
		DimensionImpl dimension = new DimensionImpl();
		return dimension;
	}

	@Override
	public Measure createMeasure() {
		MeasureImpl measure = new MeasureImpl();
		return measure;
	}

	@Override
	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	@Override
	public RootFolder createRootFolder() {
		// A root folder gets its own implementation class even though a plain folder type also
		// exists; which one is built depends only on the method called.
		RootFolderImpl rootFolder = new RootFolderImpl();
		return rootFolder;
	}

	@Override
	public RelationalBinding createRelationalBinding() {
		RelationalBindingImpl relationalBinding = new RelationalBindingImpl();
		return relationalBinding;
	}

	@Override
	public Filter createFilter() {
		FilterImpl filter = new FilterImpl();
		return filter;
	}

	@Override
	public NativeRelationalFilter createNativeRelationalFilter() {
		NativeRelationalFilterImpl nativeRelationalFilter = new NativeRelationalFilterImpl();
		return nativeRelationalFilter;
	}

	@Override
	public BusinessLayerView createBusinessLayerView() {
		BusinessLayerViewImpl businessLayerView = new BusinessLayerViewImpl();
		return businessLayerView;
	}

	@Override
	public BusinessHierarchicalLov createBusinessHierarchicalLov() {
		BusinessHierarchicalLovImpl businessHierarchicalLov = new BusinessHierarchicalLovImpl();
		return businessHierarchicalLov;
	}

	@Override
	public BusinessHierarchicalLovColumn createBusinessHierarchicalLovColumn() {
		BusinessHierarchicalLovColumnImpl businessHierarchicalLovColumn = new BusinessHierarchicalLovColumnImpl();
		return businessHierarchicalLovColumn;
	}

	@Override
	public BusinessQueryLov createBusinessQueryLov() {
		BusinessQueryLovImpl businessQueryLov = new BusinessQueryLovImpl();
		return businessQueryLov;
	}

	@Override
	public BusinessQueryLovColumn createBusinessQueryLovColumn() {
		BusinessQueryLovColumnImpl businessQueryLovColumn = new BusinessQueryLovColumnImpl();
		return businessQueryLovColumn;
	}

	@Override
	public AggregateIncompatibility createAggregateIncompatibility() {
		AggregateIncompatibilityImpl aggregateIncompatibility = new AggregateIncompatibilityImpl();
		return aggregateIncompatibility;
	}

	@Override
	public BusinessFilter createBusinessFilter() {
		BusinessFilterImpl businessFilter = new BusinessFilterImpl();
		return businessFilter;
	}

	@Override
	public NavigationPath createNavigationPath() {
		NavigationPathImpl navigationPath = new NavigationPathImpl();
		return navigationPath;
	}

	@Override
	public ValueFormat createValueFormat() {
		ValueFormatImpl valueFormat = new ValueFormatImpl();
		return valueFormat;
	}

	@Override
	public DisplayFormat createDisplayFormat() {
		DisplayFormatImpl displayFormat = new DisplayFormatImpl();
		return displayFormat;
	}

	@Override
	public DataFormat createDataFormat() {
		DataFormatImpl dataFormat = new DataFormatImpl();
		return dataFormat;
	}

	@Override
	public DateTimeFormat createDateTimeFormat() {
		// The plain date-time format is built with no prefilled members, unlike the custom variant
		// below.
		DateTimeFormatImpl dateTimeFormat = new DateTimeFormatImpl();
		return dateTimeFormat;
	}

	@Override
	public CustomDateTimeFormat createCustomDateTimeFormat() {
		CustomDateTimeFormatImpl customDateTimeFormat = new CustomDateTimeFormatImpl();
		// The two ValueFormatImpl members are assigned straight to the fields rather than through
		// a setter, so a custom date-time format made by this factory starts with both filled in
		// rather than null.
		customDateTimeFormat.dateTimeFormat = new ValueFormatImpl();
		// This is a separate instance from dateTimeFormat, so changing one of the two value
		// formats does not change the other.
		customDateTimeFormat.undefinedFormat = new ValueFormatImpl();
		return customDateTimeFormat;
	}

	@Override
	public PredefinedDateTimeFormat createPredefinedDateTimeFormat() {
		// No members are prefilled here; only the custom date-time and custom number formats get
		// value formats at creation.
		PredefinedDateTimeFormatImpl predefinedDateTimeFormat = new PredefinedDateTimeFormatImpl();
		return predefinedDateTimeFormat;
	}

	@Override
	public NumberFormat createNumberFormat() {
		NumberFormatImpl numberFormat = new NumberFormatImpl();
		return numberFormat;
	}

	@Override
	public CustomNumberFormat createCustomNumberFormat() {
		CustomNumberFormatImpl customNumberFormat = new CustomNumberFormatImpl();
		// The custom number format gets four separate value formats, one each for positive,
		// negative, zero and undefined values, again written directly to the fields.
		customNumberFormat.positiveFormat = new ValueFormatImpl();
		customNumberFormat.negativeFormat = new ValueFormatImpl();
		customNumberFormat.zeroFormat = new ValueFormatImpl();
		// With four distinct objects, editing the zero format, for example, leaves the positive,
		// negative and undefined formats unchanged.
		customNumberFormat.undefinedFormat = new ValueFormatImpl();
		return customNumberFormat;
	}

	@Override
	public PredefinedNumberFormat createPredefinedNumberFormat() {
		PredefinedNumberFormatImpl predefinedNumberFormat = new PredefinedNumberFormatImpl();
		return predefinedNumberFormat;
	}

	@Override
	public ConversionOptions createConversionOptions() {
		ConversionOptionsImpl conversionOptions = new ConversionOptionsImpl();
		return conversionOptions;
	}

	public ItemState createItemStateFromString(EDataType eDataType, String initialValue) {
		// get returns null when initialValue matches no ItemState literal, and the next line turns
		// that null into an exception.
		ItemState result = ItemState.get(initialValue);
		// The message quotes both the rejected text and the data type's name. For example, an
		// input of "abc" gives "The value 'abc' is not a valid enumerator of '" followed by the
		// data type name and "'".
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertItemStateToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null instead of becoming the text "null". A round trip back through
		// createItemStateFromString works only if the literal's toString gives text that
		// ItemState.get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AccessLevel createAccessLevelFromString(EDataType eDataType, String initialValue) {
		// The same lookup-then-reject pattern as for ItemState, applied to AccessLevel.
		AccessLevel result = AccessLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAccessLevelToString(EDataType eDataType, Object instanceValue) {
		// Null passes through; any other value is written with toString and the data type argument
		// is not used.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		// An unknown data-type literal is reported as an IllegalArgumentException, not returned as
		// null.
		DataType result = DataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
		// The eDataType parameter is not used; the value's own toString decides the text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProjectionFunction createProjectionFunctionFromString(EDataType eDataType, String initialValue) {
		// Resolves the text through ProjectionFunction.get and rejects input that has no matching
		// literal.
		ProjectionFunction result = ProjectionFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProjectionFunctionToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null, as in every convert helper in this factory.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FormatColor createFormatColorFromString(EDataType eDataType, String initialValue) {
		// Color literals follow the same rule: text that does not match a literal throws instead
		// of falling back to a default color.
		FormatColor result = FormatColor.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFormatColorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PredefinedNumberFormatType createPredefinedNumberFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Resolves a predefined number format type, which is an enumeration kept separate from the
		// PredefinedNumberFormat object type created above.
		PredefinedNumberFormatType result = PredefinedNumberFormatType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPredefinedNumberFormatTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PredefinedDateTimeFormatType createPredefinedDateTimeFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Same validation as the other helpers, for predefined date-time format types.
		PredefinedDateTimeFormatType result = PredefinedDateTimeFormatType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPredefinedDateTimeFormatTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public NavigationPathMode createNavigationPathModeFromString(EDataType eDataType, String initialValue) {
		// NavigationPathMode text that matches no literal throws, so a bad mode stops the load
		// rather than leaving the field empty.
		NavigationPathMode result = NavigationPathMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertNavigationPathModeToString(EDataType eDataType, Object instanceValue) {
		// The last of the eight writers, which all follow the same null-preserving toString rule.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BusinessLayerPackageImpl getBusinessLayerPackageImpl() {
		// Returns the package held by this factory, cast to the implementation class. If that
		// package is not a BusinessLayerPackageImpl the cast throws ClassCastException, and if no
		// package is set the result is null.
		return (BusinessLayerPackageImpl)getEPackage();
	}

	/**
	 * The singleton instance of BusinessLayerPackageImpl
	 */
	@Deprecated
	public static BusinessLayerPackageImpl getPackage() {
		// Reads the static package singleton directly instead of asking this factory for its
		// package, so the result does not depend on which factory instance is used.
		return BusinessLayerPackageImpl.eINSTANCE;
	}

} //BusinessLayerFactoryImpl
