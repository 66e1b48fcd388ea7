package com.sap.sl.sdk.authoring.businesslayer.internal.emf.util;

import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.Binding;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataFormat;
import com.sap.sl.sdk.authoring.businesslayer.DateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.Filter;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.NumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerPackageImpl;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * the <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 */
public class BusinessLayerSwitch<T> {

	/**
	 * The cached model package
	 */
	protected static BusinessLayerPackageImpl modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public BusinessLayerSwitch() {
		// The model package is cached in a static field on first construction and shared by every
		// instance and type argument. The check is not synchronized. Concurrent first
		// constructions can only assign the same eINSTANCE, so a race stores the same value twice.
		if (modelPackage == null) {
			modelPackage = BusinessLayerPackageImpl.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// A null object fails here with a NullPointerException, because eClass() is called before
		// any case method runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes owned by this model package have classifier IDs that the int switch below
		// understands. A class from another package, such as a subclass defined elsewhere, has to
		// climb to an ancestor in this package first. Its own classifier ID would select the wrong
		// case and a failing cast.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed on the climb. A foreign class whose path into
			// this package runs through a later supertype never reaches the int switch and ends in
			// defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// An empty supertype list means the climb left this package without finding a model
			// class. The object then goes to defaultCase alone, and no caseXXX method is called.
			return 
				eSuperTypes.isEmpty() ? 
					defaultCase(theEObject) : 
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case number must equal the classifier ID that BusinessLayerPackageImpl assigns to
		// that class. The cast in each case trusts this. If the IDs are renumbered without
		// updating these cases, the wrong branch runs and the cast throws ClassCastException.
		switch (classifierID) {
			// Every case calls the most specific method first and then its supertypes. The first
			// non-null result wins, and defaultCase runs only when all of them return null. Moving
			// a line changes which override is used when more than one returns a value.
			case BusinessLayerPackageImpl.BUSINESS_LAYER: {
				BusinessLayer businessLayer = (BusinessLayer)theEObject;
				T result = caseBusinessLayer(businessLayer);
				if (result == null) result = caseSlResource(businessLayer);
				if (result == null) result = caseNameable(businessLayer);
				if (result == null) result = caseCustomizable(businessLayer);
				if (result == null) result = caseQueryScriptCustomizable(businessLayer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A relational layer tries its own case first and then everything a plain business
			// layer would try, in the same order as case 0. An override of caseBusinessLayer
			// therefore also handles relational layers unless caseRelationalBusinessLayer answers
			// first.
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER: {
				RelationalBusinessLayer relationalBusinessLayer = (RelationalBusinessLayer)theEObject;
				T result = caseRelationalBusinessLayer(relationalBusinessLayer);
				if (result == null) result = caseBusinessLayer(relationalBusinessLayer);
				if (result == null) result = caseSlResource(relationalBusinessLayer);
				if (result == null) result = caseNameable(relationalBusinessLayer);
				if (result == null) result = caseCustomizable(relationalBusinessLayer);
				if (result == null) result = caseQueryScriptCustomizable(relationalBusinessLayer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER: {
				OlapBusinessLayer olapBusinessLayer = (OlapBusinessLayer)theEObject;
				T result = caseOlapBusinessLayer(olapBusinessLayer);
				if (result == null) result = caseBusinessLayer(olapBusinessLayer);
				if (result == null) result = caseSlResource(olapBusinessLayer);
				if (result == null) result = caseNameable(olapBusinessLayer);
				if (result == null) result = caseCustomizable(olapBusinessLayer);
				if (result == null) result = caseQueryScriptCustomizable(olapBusinessLayer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.BL_ITEM: {
				BlItem blItem = (BlItem)theEObject;
				T result = caseBlItem(blItem);
				if (result == null) result = caseIdentifiable(blItem);
				if (result == null) result = caseNameable(blItem);
				if (result == null) result = caseCustomizable(blItem);
				if (result == null) result = caseInheritable(blItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A container is also an item. The chain repeats case 3's order after caseBlContainer,
			// so an item-level override still applies to containers.
			case BusinessLayerPackageImpl.BL_CONTAINER: {
				BlContainer blContainer = (BlContainer)theEObject;
				T result = caseBlContainer(blContainer);
				if (result == null) result = caseBlItem(blContainer);
				if (result == null) result = caseIdentifiable(blContainer);
				if (result == null) result = caseNameable(blContainer);
				if (result == null) result = caseCustomizable(blContainer);
				if (result == null) result = caseInheritable(blContainer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.FOLDER: {
				Folder folder = (Folder)theEObject;
				T result = caseFolder(folder);
				if (result == null) result = caseBlContainer(folder);
				if (result == null) result = caseBlItem(folder);
				if (result == null) result = caseIdentifiable(folder);
				if (result == null) result = caseNameable(folder);
				if (result == null) result = caseCustomizable(folder);
				if (result == null) result = caseInheritable(folder);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.BUSINESS_OBJECT: {
				BusinessObject businessObject = (BusinessObject)theEObject;
				T result = caseBusinessObject(businessObject);
				if (result == null) result = caseBlItem(businessObject);
				if (result == null) result = caseIdentifiable(businessObject);
				if (result == null) result = caseNameable(businessObject);
				if (result == null) result = caseCustomizable(businessObject);
				if (result == null) result = caseInheritable(businessObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A dimension has two model supertypes, so the chain lists caseBusinessObject before
			// caseBlContainer. When both are overridden, the business-object result takes
			// precedence for a dimension.
			case BusinessLayerPackageImpl.DIMENSION: {
				Dimension dimension = (Dimension)theEObject;
				T result = caseDimension(dimension);
				if (result == null) result = caseBusinessObject(dimension);
				if (result == null) result = caseBlContainer(dimension);
				if (result == null) result = caseBlItem(dimension);
				if (result == null) result = caseIdentifiable(dimension);
				if (result == null) result = caseNameable(dimension);
				if (result == null) result = caseCustomizable(dimension);
				if (result == null) result = caseInheritable(dimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This is the same two-parent order as the dimension: business object first, then
			// container.
			case BusinessLayerPackageImpl.MEASURE: {
				Measure measure = (Measure)theEObject;
				T result = caseMeasure(measure);
				if (result == null) result = caseBusinessObject(measure);
				if (result == null) result = caseBlContainer(measure);
				if (result == null) result = caseBlItem(measure);
				if (result == null) result = caseIdentifiable(measure);
				if (result == null) result = caseNameable(measure);
				if (result == null) result = caseCustomizable(measure);
				if (result == null) result = caseInheritable(measure);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unlike dimension and measure, an attribute's chain has no caseBlContainer step. An
			// override of caseBlContainer never sees attributes.
			case BusinessLayerPackageImpl.ATTRIBUTE: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseBusinessObject(attribute);
				if (result == null) result = caseBlItem(attribute);
				if (result == null) result = caseIdentifiable(attribute);
				if (result == null) result = caseNameable(attribute);
				if (result == null) result = caseCustomizable(attribute);
				if (result == null) result = caseInheritable(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A root folder falls back through caseFolder. Folder overrides therefore also cover
			// the root folder unless caseRootFolder returns non-null.
			case BusinessLayerPackageImpl.ROOT_FOLDER: {
				RootFolder rootFolder = (RootFolder)theEObject;
				T result = caseRootFolder(rootFolder);
				if (result == null) result = caseFolder(rootFolder);
				if (result == null) result = caseBlContainer(rootFolder);
				if (result == null) result = caseBlItem(rootFolder);
				if (result == null) result = caseIdentifiable(rootFolder);
				if (result == null) result = caseNameable(rootFolder);
				if (result == null) result = caseCustomizable(rootFolder);
				if (result == null) result = caseInheritable(rootFolder);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Binding has no model supertypes here, so only its own case and defaultCase are
			// tried. The shared item, naming and customizing cases are never reached for it.
			case BusinessLayerPackageImpl.BINDING: {
				Binding binding = (Binding)theEObject;
				T result = caseBinding(binding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.RELATIONAL_BINDING: {
				RelationalBinding relationalBinding = (RelationalBinding)theEObject;
				T result = caseRelationalBinding(relationalBinding);
				if (result == null) result = caseBinding(relationalBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.FILTER: {
				Filter filter = (Filter)theEObject;
				T result = caseFilter(filter);
				if (result == null) result = caseBlItem(filter);
				if (result == null) result = caseIdentifiable(filter);
				if (result == null) result = caseNameable(filter);
				if (result == null) result = caseCustomizable(filter);
				if (result == null) result = caseInheritable(filter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The native relational filter falls back through caseFilter, then the same item chain
			// as case 13.
			case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER: {
				NativeRelationalFilter nativeRelationalFilter = (NativeRelationalFilter)theEObject;
				T result = caseNativeRelationalFilter(nativeRelationalFilter);
				if (result == null) result = caseFilter(nativeRelationalFilter);
				if (result == null) result = caseBlItem(nativeRelationalFilter);
				if (result == null) result = caseIdentifiable(nativeRelationalFilter);
				if (result == null) result = caseNameable(nativeRelationalFilter);
				if (result == null) result = caseCustomizable(nativeRelationalFilter);
				if (result == null) result = caseInheritable(nativeRelationalFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.BUSINESS_LAYER_VIEW: {
				BusinessLayerView businessLayerView = (BusinessLayerView)theEObject;
				T result = caseBusinessLayerView(businessLayerView);
				if (result == null) result = caseIdentifiable(businessLayerView);
				if (result == null) result = caseNameable(businessLayerView);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Lov here is the data foundation type, so an override of caseLov in this switch
			// covers both business LOV kinds. This chain has no Customizable step.
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV: {
				BusinessHierarchicalLov businessHierarchicalLov = (BusinessHierarchicalLov)theEObject;
				T result = caseBusinessHierarchicalLov(businessHierarchicalLov);
				if (result == null) result = caseLov(businessHierarchicalLov);
				if (result == null) result = caseIdentifiable(businessHierarchicalLov);
				if (result == null) result = caseNameable(businessHierarchicalLov);
				if (result == null) result = caseInheritable(businessHierarchicalLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The column chain skips Identifiable and Inheritable and goes straight from LovColumn
			// to Nameable.
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN: {
				BusinessHierarchicalLovColumn businessHierarchicalLovColumn = (BusinessHierarchicalLovColumn)theEObject;
				T result = caseBusinessHierarchicalLovColumn(businessHierarchicalLovColumn);
				if (result == null) result = caseLovColumn(businessHierarchicalLovColumn);
				if (result == null) result = caseNameable(businessHierarchicalLovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV: {
				BusinessQueryLov businessQueryLov = (BusinessQueryLov)theEObject;
				T result = caseBusinessQueryLov(businessQueryLov);
				if (result == null) result = caseLov(businessQueryLov);
				if (result == null) result = caseIdentifiable(businessQueryLov);
				if (result == null) result = caseNameable(businessQueryLov);
				if (result == null) result = caseInheritable(businessQueryLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN: {
				BusinessQueryLovColumn businessQueryLovColumn = (BusinessQueryLovColumn)theEObject;
				T result = caseBusinessQueryLovColumn(businessQueryLovColumn);
				if (result == null) result = caseLovColumn(businessQueryLovColumn);
				if (result == null) result = caseNameable(businessQueryLovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// There are no model supertypes for this type, so a null from its own case goes
			// directly to defaultCase.
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY: {
				AggregateIncompatibility aggregateIncompatibility = (AggregateIncompatibility)theEObject;
				T result = caseAggregateIncompatibility(aggregateIncompatibility);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A business filter shares caseFilter with the native relational filter. That gives
			// one place to handle both filter kinds.
			case BusinessLayerPackageImpl.BUSINESS_FILTER: {
				BusinessFilter businessFilter = (BusinessFilter)theEObject;
				T result = caseBusinessFilter(businessFilter);
				if (result == null) result = caseFilter(businessFilter);
				if (result == null) result = caseBlItem(businessFilter);
				if (result == null) result = caseIdentifiable(businessFilter);
				if (result == null) result = caseNameable(businessFilter);
				if (result == null) result = caseCustomizable(businessFilter);
				if (result == null) result = caseInheritable(businessFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.NAVIGATION_PATH: {
				NavigationPath navigationPath = (NavigationPath)theEObject;
				T result = caseNavigationPath(navigationPath);
				if (result == null) result = caseIdentifiable(navigationPath);
				if (result == null) result = caseNameable(navigationPath);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The value, display and plain data formats each stand alone, with no shared parent
			// case in this switch.
			case BusinessLayerPackageImpl.VALUE_FORMAT: {
				ValueFormat valueFormat = (ValueFormat)theEObject;
				T result = caseValueFormat(valueFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.DISPLAY_FORMAT: {
				DisplayFormat displayFormat = (DisplayFormat)theEObject;
				T result = caseDisplayFormat(displayFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.DATA_FORMAT: {
				DataFormat dataFormat = (DataFormat)theEObject;
				T result = caseDataFormat(dataFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Date-time formats fall back to caseDataFormat. Overriding caseDataFormat alone
			// covers this type and all of the custom and predefined formats below.
			case BusinessLayerPackageImpl.DATE_TIME_FORMAT: {
				DateTimeFormat dateTimeFormat = (DateTimeFormat)theEObject;
				T result = caseDateTimeFormat(dateTimeFormat);
				if (result == null) result = caseDataFormat(dateTimeFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Custom date-time formats check caseDateTimeFormat before caseDataFormat, so the more
			// specific format override wins.
			case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT: {
				CustomDateTimeFormat customDateTimeFormat = (CustomDateTimeFormat)theEObject;
				T result = caseCustomDateTimeFormat(customDateTimeFormat);
				if (result == null) result = caseDateTimeFormat(customDateTimeFormat);
				if (result == null) result = caseDataFormat(customDateTimeFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT: {
				PredefinedDateTimeFormat predefinedDateTimeFormat = (PredefinedDateTimeFormat)theEObject;
				T result = casePredefinedDateTimeFormat(predefinedDateTimeFormat);
				if (result == null) result = caseDateTimeFormat(predefinedDateTimeFormat);
				if (result == null) result = caseDataFormat(predefinedDateTimeFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.NUMBER_FORMAT: {
				NumberFormat numberFormat = (NumberFormat)theEObject;
				T result = caseNumberFormat(numberFormat);
				if (result == null) result = caseDataFormat(numberFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Custom number formats follow the same pattern as the custom date-time format, going
			// through caseNumberFormat before caseDataFormat.
			case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT: {
				CustomNumberFormat customNumberFormat = (CustomNumberFormat)theEObject;
				T result = caseCustomNumberFormat(customNumberFormat);
				if (result == null) result = caseNumberFormat(customNumberFormat);
				if (result == null) result = caseDataFormat(customNumberFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT: {
				PredefinedNumberFormat predefinedNumberFormat = (PredefinedNumberFormat)theEObject;
				T result = casePredefinedNumberFormat(predefinedNumberFormat);
				if (result == null) result = caseNumberFormat(predefinedNumberFormat);
				if (result == null) result = caseDataFormat(predefinedNumberFormat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessLayerPackageImpl.CONVERSION_OPTIONS: {
				ConversionOptions conversionOptions = (ConversionOptions)theEObject;
				T result = caseConversionOptions(conversionOptions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no case here, for example a class added to the package without a matching
			// case, goes straight to defaultCase with no specific method called.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Layer'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Layer'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessLayer(BusinessLayer object) {
		// Returning null is what lets the chain continue to the next, more general case. An
		// override that returns non-null for some objects stops the walk only for those objects.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Relational Business Layer'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Relational Business Layer'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRelationalBusinessLayer(RelationalBusinessLayer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Olap Business Layer'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Olap Business Layer'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOlapBusinessLayer(OlapBusinessLayer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Bl Item'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Bl Item'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBlItem(BlItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Bl Container'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Bl Container'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBlContainer(BlContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Folder'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Folder'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFolder(Folder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Object'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Object'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessObject(BusinessObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Dimension'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Dimension'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDimension(Dimension object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Measure'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Measure'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMeasure(Measure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Attribute'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Attribute'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Root Folder'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Root Folder'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRootFolder(RootFolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Binding'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Binding'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBinding(Binding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Relational Binding'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Relational Binding'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRelationalBinding(RelationalBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Filter'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Filter'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFilter(Filter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Native Relational Filter'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Native Relational Filter'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNativeRelationalFilter(NativeRelationalFilter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Layer View'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Layer View'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessLayerView(BusinessLayerView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Hierarchical Lov'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Hierarchical Lov'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessHierarchicalLov(BusinessHierarchicalLov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Hierarchical Lov Column'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Hierarchical Lov Column'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessHierarchicalLovColumn(BusinessHierarchicalLovColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Query Lov'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Query Lov'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessQueryLov(BusinessQueryLov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Query Lov Column'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Query Lov Column'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessQueryLovColumn(BusinessQueryLovColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Aggregate Incompatibility'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Aggregate Incompatibility'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAggregateIncompatibility(AggregateIncompatibility object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Business Filter'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Business Filter'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessFilter(BusinessFilter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Navigation Path'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Navigation Path'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNavigationPath(NavigationPath object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Value Format'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Value Format'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseValueFormat(ValueFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Display Format'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Display Format'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDisplayFormat(DisplayFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataFormat(DataFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Date Time Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Date Time Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDateTimeFormat(DateTimeFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Date Time Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Date Time Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCustomDateTimeFormat(CustomDateTimeFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Predefined Date Time Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined Date Time Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePredefinedDateTimeFormat(PredefinedDateTimeFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Number Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Number Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNumberFormat(NumberFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Number Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Number Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCustomNumberFormat(CustomNumberFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Predefined Number Format</em>'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Predefined Number Format</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePredefinedNumberFormat(PredefinedNumberFormat object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Conversion Options'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Conversion Options'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseConversionOptions(ConversionOptions object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Sl Resource'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Sl Resource'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSlResource(SlResource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Nameable'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Nameable'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNameable(Nameable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Customizable'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Customizable'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCustomizable(Customizable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Query Script Customizable'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Query Script Customizable'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryScriptCustomizable(QueryScriptCustomizable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Identifiable'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Identifiable'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIdentifiable(Identifiable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Inheritable'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Inheritable'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInheritable(Inheritable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Lov'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Lov'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLov(Lov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Lov Column'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'Lov Column'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLovColumn(LovColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'EObject'.
	 * <!-- begin-user-doc --> 
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of 'EObject'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// When every case, including this one, returns null, doSwitch itself returns null. Callers
		// must accept null as "no case handled the object". Overriding this gives a fallback for
		// any object, including ones outside this model.
		return null;
	}

}
