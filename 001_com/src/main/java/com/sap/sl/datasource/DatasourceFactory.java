/*
 * The EMF factory for the datasource model. Each create method returns a new instance of one model
 * interface. These cover the data source and its header, business layer items and objects,
 * hierarchies, levels, dimensions, measures, queries, tree nodes, prompts, lists of values,
 * contexts and the capability objects.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DatasourceFactory extends EFactory {
	/**
	 * A shared instance, built by DatasourceFactoryImpl.init() when the interface is first
	 * initialized.
	 */
	DatasourceFactory eINSTANCE = DatasourceFactoryImpl.init();

	DataSource createDataSource();

	DataSourceIdentifier createDataSourceIdentifier();

	DataSourceHeader createDataSourceHeader();

	DataSourceElement createDataSourceElement();

	BusinessLayer createBusinessLayer();

	BusinessLayerItem createBusinessLayerItem();

	BusinessObject createBusinessObject();

	Filter createFilter();

	AnalysisDimension createAnalysisDimension();

	Hierarchy createHierarchy();

	Level createLevel();

	Dimension createDimension();

	Attribute createAttribute();

	Measure createMeasure();

	AggregationAttribute createAggregationAttribute();

	NamedSet createNamedSet();

	CalculatedMember createCalculatedMember();

	Query createQuery();

	Perspective createPerspective();

	TreeNode createTreeNode();

	ItemNode createItemNode();

	FolderNode createFolderNode();

	Property createProperty();

	Prompt createPrompt();

	Lov createLov();

	Context createContext();

	DataProviderCapability createDataProviderCapability();

	QueryCapability createQueryCapability();

	DataSourceCapability createDataSourceCapability();

	GeneralCapability createGeneralCapability();

	DataProcessingCapability createDataProcessingCapability();

	FilterCapability createFilterCapability();

	QueryOnQueryCapability createQueryOnQueryCapability();

	SubQueryCapability createSubQueryCapability();

	ResultObjectCapability createResultObjectCapability();

	/**
	 * Returns the package that holds the metadata of this model.
	 */
	DatasourcePackage getDatasourcePackage();

}
