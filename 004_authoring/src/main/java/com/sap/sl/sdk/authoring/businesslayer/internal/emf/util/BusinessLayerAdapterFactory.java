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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerPackageImpl
 * @generated
 */
public class BusinessLayerAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static BusinessLayerPackageImpl modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessLayerAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BusinessLayerPackageImpl.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected BusinessLayerSwitch<Adapter> modelSwitch =
		new BusinessLayerSwitch<Adapter>() {
			@Override
			public Adapter caseBusinessLayer(BusinessLayer object) {
				return createBusinessLayerAdapter();
			}

			@Override
			public Adapter caseRelationalBusinessLayer(RelationalBusinessLayer object) {
				return createRelationalBusinessLayerAdapter();
			}

			@Override
			public Adapter caseOlapBusinessLayer(OlapBusinessLayer object) {
				return createOlapBusinessLayerAdapter();
			}

			@Override
			public Adapter caseBlItem(BlItem object) {
				return createBlItemAdapter();
			}

			@Override
			public Adapter caseBlContainer(BlContainer object) {
				return createBlContainerAdapter();
			}

			@Override
			public Adapter caseFolder(Folder object) {
				return createFolderAdapter();
			}

			@Override
			public Adapter caseBusinessObject(BusinessObject object) {
				return createBusinessObjectAdapter();
			}

			@Override
			public Adapter caseDimension(Dimension object) {
				return createDimensionAdapter();
			}

			@Override
			public Adapter caseMeasure(Measure object) {
				return createMeasureAdapter();
			}

			@Override
			public Adapter caseAttribute(Attribute object) {
				return createAttributeAdapter();
			}

			@Override
			public Adapter caseRootFolder(RootFolder object) {
				return createRootFolderAdapter();
			}

			@Override
			public Adapter caseBinding(Binding object) {
				return createBindingAdapter();
			}

			@Override
			public Adapter caseRelationalBinding(RelationalBinding object) {
				return createRelationalBindingAdapter();
			}

			@Override
			public Adapter caseFilter(Filter object) {
				return createFilterAdapter();
			}

			@Override
			public Adapter caseNativeRelationalFilter(NativeRelationalFilter object) {
				return createNativeRelationalFilterAdapter();
			}

			@Override
			public Adapter caseBusinessLayerView(BusinessLayerView object) {
				return createBusinessLayerViewAdapter();
			}

			@Override
			public Adapter caseBusinessHierarchicalLov(BusinessHierarchicalLov object) {
				return createBusinessHierarchicalLovAdapter();
			}

			@Override
			public Adapter caseBusinessHierarchicalLovColumn(BusinessHierarchicalLovColumn object) {
				return createBusinessHierarchicalLovColumnAdapter();
			}

			@Override
			public Adapter caseBusinessQueryLov(BusinessQueryLov object) {
				return createBusinessQueryLovAdapter();
			}

			@Override
			public Adapter caseBusinessQueryLovColumn(BusinessQueryLovColumn object) {
				return createBusinessQueryLovColumnAdapter();
			}

			@Override
			public Adapter caseAggregateIncompatibility(AggregateIncompatibility object) {
				return createAggregateIncompatibilityAdapter();
			}

			@Override
			public Adapter caseBusinessFilter(BusinessFilter object) {
				return createBusinessFilterAdapter();
			}

			@Override
			public Adapter caseNavigationPath(NavigationPath object) {
				return createNavigationPathAdapter();
			}

			@Override
			public Adapter caseValueFormat(ValueFormat object) {
				return createValueFormatAdapter();
			}

			@Override
			public Adapter caseDisplayFormat(DisplayFormat object) {
				return createDisplayFormatAdapter();
			}

			@Override
			public Adapter caseDataFormat(DataFormat object) {
				return createDataFormatAdapter();
			}

			@Override
			public Adapter caseDateTimeFormat(DateTimeFormat object) {
				return createDateTimeFormatAdapter();
			}

			@Override
			public Adapter caseCustomDateTimeFormat(CustomDateTimeFormat object) {
				return createCustomDateTimeFormatAdapter();
			}

			@Override
			public Adapter casePredefinedDateTimeFormat(PredefinedDateTimeFormat object) {
				return createPredefinedDateTimeFormatAdapter();
			}

			@Override
			public Adapter caseNumberFormat(NumberFormat object) {
				return createNumberFormatAdapter();
			}

			@Override
			public Adapter caseCustomNumberFormat(CustomNumberFormat object) {
				return createCustomNumberFormatAdapter();
			}

			@Override
			public Adapter casePredefinedNumberFormat(PredefinedNumberFormat object) {
				return createPredefinedNumberFormatAdapter();
			}

			@Override
			public Adapter caseConversionOptions(ConversionOptions object) {
				return createConversionOptionsAdapter();
			}

			@Override
			public Adapter caseSlResource(SlResource object) {
				return createSlResourceAdapter();
			}

			@Override
			public Adapter caseNameable(Nameable object) {
				return createNameableAdapter();
			}

			@Override
			public Adapter caseCustomizable(Customizable object) {
				return createCustomizableAdapter();
			}

			@Override
			public Adapter caseQueryScriptCustomizable(QueryScriptCustomizable object) {
				return createQueryScriptCustomizableAdapter();
			}

			@Override
			public Adapter caseIdentifiable(Identifiable object) {
				return createIdentifiableAdapter();
			}

			@Override
			public Adapter caseInheritable(Inheritable object) {
				return createInheritableAdapter();
			}

			@Override
			public Adapter caseLov(Lov object) {
				return createLovAdapter();
			}

			@Override
			public Adapter caseLovColumn(LovColumn object) {
				return createLovColumnAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessLayer <em>Business Layer</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessLayer
	 * @generated
	 */
	public Adapter createBusinessLayerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer <em>Relational Business Layer</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer
	 * @generated
	 */
	public Adapter createRelationalBusinessLayerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer <em>Olap Business Layer</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer
	 * @generated
	 */
	public Adapter createOlapBusinessLayerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BlItem <em>Bl Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BlItem
	 * @generated
	 */
	public Adapter createBlItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BlContainer <em>Container</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BlContainer
	 * @generated
	 */
	public Adapter createBlContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.Folder <em>Folder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.Folder
	 * @generated
	 */
	public Adapter createFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessObject <em>Business Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessObject
	 * @generated
	 */
	public Adapter createBusinessObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.Dimension <em>Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.Dimension
	 * @generated
	 */
	public Adapter createDimensionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.Measure <em>Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.Measure
	 * @generated
	 */
	public Adapter createMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.Attribute
	 * @generated
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.RootFolder <em>Root Folder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.RootFolder
	 * @generated
	 */
	public Adapter createRootFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.Binding <em>Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.Binding
	 * @generated
	 */
	public Adapter createBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.RelationalBinding <em>Relational Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.RelationalBinding
	 * @generated
	 */
	public Adapter createRelationalBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.Filter <em>Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.Filter
	 * @generated
	 */
	public Adapter createFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter <em>Native Relational Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter
	 * @generated
	 */
	public Adapter createNativeRelationalFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView <em>View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView
	 * @generated
	 */
	public Adapter createBusinessLayerViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov <em>Hierarchical Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov
	 * @generated
	 */
	public Adapter createBusinessHierarchicalLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn <em>Hierarchical Lov Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn
	 * @generated
	 */
	public Adapter createBusinessHierarchicalLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov <em>Query Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov
	 * @generated
	 */
	public Adapter createBusinessQueryLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn <em>Query Lov Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn
	 * @generated
	 */
	public Adapter createBusinessQueryLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility <em>Aggregate Incompatibility</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility
	 * @generated
	 */
	public Adapter createAggregateIncompatibilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.BusinessFilter <em>Business Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.BusinessFilter
	 * @generated
	 */
	public Adapter createBusinessFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.NavigationPath <em>Navigation Path</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.NavigationPath
	 * @generated
	 */
	public Adapter createNavigationPathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.ValueFormat <em>Value Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.ValueFormat
	 * @generated
	 */
	public Adapter createValueFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.DisplayFormat <em>Display Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.DisplayFormat
	 * @generated
	 */
	public Adapter createDisplayFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.DataFormat <em>Data Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.DataFormat
	 * @generated
	 */
	public Adapter createDataFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.DateTimeFormat <em>Date Time Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.DateTimeFormat
	 * @generated
	 */
	public Adapter createDateTimeFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat <em>Custom Date Time Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat
	 * @generated
	 */
	public Adapter createCustomDateTimeFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat <em>Predefined Date Time Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat
	 * @generated
	 */
	public Adapter createPredefinedDateTimeFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.NumberFormat <em>Number Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.NumberFormat
	 * @generated
	 */
	public Adapter createNumberFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat <em>Custom Number Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat
	 * @generated
	 */
	public Adapter createCustomNumberFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat <em>Predefined Number Format</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat
	 * @generated
	 */
	public Adapter createPredefinedNumberFormatAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.businesslayer.ConversionOptions <em>Conversion Options</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.businesslayer.ConversionOptions
	 * @generated
	 */
	public Adapter createConversionOptionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.SlResource <em>Sl Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.SlResource
	 * @generated
	 */
	public Adapter createSlResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Nameable <em>Nameable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Nameable
	 * @generated
	 */
	public Adapter createNameableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Customizable <em>Customizable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Customizable
	 * @generated
	 */
	public Adapter createCustomizableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable <em>Query Script Customizable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable
	 * @generated
	 */
	public Adapter createQueryScriptCustomizableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Identifiable <em>Identifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Identifiable
	 * @generated
	 */
	public Adapter createIdentifiableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Inheritable <em>Inheritable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.commons.Inheritable
	 * @generated
	 */
	public Adapter createInheritableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.datafoundation.Lov <em>Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.Lov
	 * @generated
	 */
	public Adapter createLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.datafoundation.LovColumn <em>Lov Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.sdk.authoring.datafoundation.LovColumn
	 * @generated
	 */
	public Adapter createLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
