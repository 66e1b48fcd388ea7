/*
 * Declares the creation operations for the business layer model objects and exposes one shared
 * factory through INSTANCE, which is bound to BusinessLayerFactoryImpl.eINSTANCE. Callers go
 * through INSTANCE's create methods instead of naming implementation classes. Each method takes no
 * arguments and returns the interface type named in its own name. No create method is declared for
 * BusinessLayer, BlItem or Binding.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.emf.util;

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
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerFactoryImpl;

/**
 * Fields declared in an interface are implicitly public static final, so INSTANCE is read from
 * BusinessLayerFactoryImpl.eINSTANCE once, when this interface is initialized, and every caller
 * then shares that one factory object.
 */
public interface BusinessLayerFactory {

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	BusinessLayerFactory INSTANCE = BusinessLayerFactoryImpl.eINSTANCE;

	/**
	 * The relational and OLAP business layers are the only two layer kinds this interface can
	 * create.
	 */
	RelationalBusinessLayer createRelationalBusinessLayer();

	OlapBusinessLayer createOlapBusinessLayer();

	/**
	 * A generic BlContainer can be created here, as can the Folder and RootFolder kinds declared
	 * further down.
	 */
	BlContainer createBlContainer();

	Folder createFolder();

	BusinessObject createBusinessObject();

	Dimension createDimension();

	Measure createMeasure();

	Attribute createAttribute();

	RootFolder createRootFolder();

	/**
	 * RelationalBinding is the only binding kind that has a create method here.
	 */
	RelationalBinding createRelationalBinding();

	Filter createFilter();

	NativeRelationalFilter createNativeRelationalFilter();

	BusinessLayerView createBusinessLayerView();

	BusinessHierarchicalLov createBusinessHierarchicalLov();

	BusinessHierarchicalLovColumn createBusinessHierarchicalLovColumn();

	BusinessQueryLov createBusinessQueryLov();

	BusinessQueryLovColumn createBusinessQueryLovColumn();

	AggregateIncompatibility createAggregateIncompatibility();

	BusinessFilter createBusinessFilter();

	NavigationPath createNavigationPath();

	/**
	 * The format types have create methods both for the general kinds and for their Custom and
	 * Predefined variants, so a caller can ask for the exact variant directly.
	 */
	ValueFormat createValueFormat();

	DisplayFormat createDisplayFormat();

	DataFormat createDataFormat();

	DateTimeFormat createDateTimeFormat();

	CustomDateTimeFormat createCustomDateTimeFormat();

	PredefinedDateTimeFormat createPredefinedDateTimeFormat();

	NumberFormat createNumberFormat();

	CustomNumberFormat createCustomNumberFormat();

	PredefinedNumberFormat createPredefinedNumberFormat();

	/**
	 * A new create method added to this interface must also be implemented by
	 * BusinessLayerFactoryImpl, because INSTANCE is bound to that class's instance.
	 */
	ConversionOptions createConversionOptions();

}
