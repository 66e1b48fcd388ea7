package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.datasource.DatasourcePackage
 */
public interface DatasourceFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DatasourceFactory eINSTANCE = DatasourceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Data Source</em>'.
	 * @return a new object of class '<em>Data Source</em>'.
	 */
	DataSource createDataSource();

	/**
	 * Returns a new object of class '<em>Data Source Identifier</em>'.
	 * @return a new object of class '<em>Data Source Identifier</em>'.
	 */
	DataSourceIdentifier createDataSourceIdentifier();

	/**
	 * Returns a new object of class '<em>Data Source Header</em>'.
	 * @return a new object of class '<em>Data Source Header</em>'.
	 */
	DataSourceHeader createDataSourceHeader();

	/**
	 * Returns a new object of class '<em>Data Source Element</em>'.
	 * @return a new object of class '<em>Data Source Element</em>'.
	 */
	DataSourceElement createDataSourceElement();

	/**
	 * Returns a new object of class '<em>Business Layer</em>'.
	 * @return a new object of class '<em>Business Layer</em>'.
	 */
	BusinessLayer createBusinessLayer();

	/**
	 * Returns a new object of class '<em>Business Layer Item</em>'.
	 * @return a new object of class '<em>Business Layer Item</em>'.
	 */
	BusinessLayerItem createBusinessLayerItem();

	/**
	 * Returns a new object of class '<em>Business Object</em>'.
	 * @return a new object of class '<em>Business Object</em>'.
	 */
	BusinessObject createBusinessObject();

	/**
	 * Returns a new object of class '<em>Period</em>'.
	 * @return a new object of class '<em>Period</em>'.
	 */
	Period createPeriod();

	/**
	 * Returns a new object of class '<em>Calendar</em>'.
	 * @return a new object of class '<em>Calendar</em>'.
	 */
	Calendar createCalendar();

	/**
	 * Returns a new object of class '<em>Filter</em>'.
	 * @return a new object of class '<em>Filter</em>'.
	 */
	Filter createFilter();

	/**
	 * Returns a new object of class '<em>Analysis Dimension</em>'.
	 * @return a new object of class '<em>Analysis Dimension</em>'.
	 */
	AnalysisDimension createAnalysisDimension();

	/**
	 * Returns a new object of class '<em>Hierarchy</em>'.
	 * @return a new object of class '<em>Hierarchy</em>'.
	 */
	Hierarchy createHierarchy();

	/**
	 * Returns a new object of class '<em>Level</em>'.
	 * @return a new object of class '<em>Level</em>'.
	 */
	Level createLevel();

	/**
	 * Returns a new object of class '<em>Dimension</em>'.
	 * @return a new object of class '<em>Dimension</em>'.
	 */
	Dimension createDimension();

	/**
	 * Returns a new object of class '<em>Attribute</em>'.
	 * @return a new object of class '<em>Attribute</em>'.
	 */
	Attribute createAttribute();

	/**
	 * Returns a new object of class '<em>Measure</em>'.
	 * @return a new object of class '<em>Measure</em>'.
	 */
	Measure createMeasure();

	/**
	 * Returns a new object of class '<em>Business Set</em>'.
	 * @return a new object of class '<em>Business Set</em>'.
	 */
	BusinessSet createBusinessSet();

	/**
	 * Returns a new object of class '<em>XI Business Set</em>'.
	 * @return a new object of class '<em>XI Business Set</em>'.
	 */
	XIBusinessSet createXIBusinessSet();

	/**
	 * Returns a new object of class '<em>Aggregation Attribute</em>'.
	 * @return a new object of class '<em>Aggregation Attribute</em>'.
	 */
	AggregationAttribute createAggregationAttribute();

	/**
	 * Returns a new object of class '<em>Named Set</em>'.
	 * @return a new object of class '<em>Named Set</em>'.
	 */
	NamedSet createNamedSet();

	/**
	 * Returns a new object of class '<em>Calculated Member</em>'.
	 * @return a new object of class '<em>Calculated Member</em>'.
	 */
	CalculatedMember createCalculatedMember();

	/**
	 * Returns a new object of class '<em>Query</em>'.
	 * @return a new object of class '<em>Query</em>'.
	 */
	Query createQuery();

	/**
	 * Returns a new object of class '<em>Perspective</em>'.
	 * @return a new object of class '<em>Perspective</em>'.
	 */
	Perspective createPerspective();

	/**
	 * Returns a new object of class '<em>Tree Node</em>'.
	 * @return a new object of class '<em>Tree Node</em>'.
	 */
	TreeNode createTreeNode();

	/**
	 * Returns a new object of class '<em>Item Node</em>'.
	 * @return a new object of class '<em>Item Node</em>'.
	 */
	ItemNode createItemNode();

	/**
	 * Returns a new object of class '<em>Folder Node</em>'.
	 * @return a new object of class '<em>Folder Node</em>'.
	 */
	FolderNode createFolderNode();

	/**
	 * Returns a new object of class '<em>Property</em>'.
	 * @return a new object of class '<em>Property</em>'.
	 */
	Property createProperty();

	/**
	 * Returns a new object of class '<em>Prompt</em>'.
	 * @return a new object of class '<em>Prompt</em>'.
	 */
	Prompt createPrompt();

	/**
	 * Returns a new object of class '<em>Lov</em>'.
	 * @return a new object of class '<em>Lov</em>'.
	 */
	Lov createLov();

	/**
	 * Returns a new object of class '<em>Context</em>'.
	 * @return a new object of class '<em>Context</em>'.
	 */
	Context createContext();

	/**
	 * Returns a new object of class '<em>Data Provider Capability</em>'.
	 * @return a new object of class '<em>Data Provider Capability</em>'.
	 */
	DataProviderCapability createDataProviderCapability();

	/**
	 * Returns a new object of class '<em>Query Capability</em>'.
	 * @return a new object of class '<em>Query Capability</em>'.
	 */
	QueryCapability createQueryCapability();

	/**
	 * Returns a new object of class '<em>Data Source Capability</em>'.
	 * @return a new object of class '<em>Data Source Capability</em>'.
	 */
	DataSourceCapability createDataSourceCapability();

	/**
	 * Returns a new object of class '<em>General Capability</em>'.
	 * @return a new object of class '<em>General Capability</em>'.
	 */
	GeneralCapability createGeneralCapability();

	/**
	 * Returns a new object of class '<em>Data Processing Capability</em>'.
	 * @return a new object of class '<em>Data Processing Capability</em>'.
	 */
	DataProcessingCapability createDataProcessingCapability();

	/**
	 * Returns a new object of class '<em>Filter Capability</em>'.
	 * @return a new object of class '<em>Filter Capability</em>'.
	 */
	FilterCapability createFilterCapability();

	/**
	 * Returns a new object of class '<em>Query On Query Capability</em>'.
	 * @return a new object of class '<em>Query On Query Capability</em>'.
	 */
	QueryOnQueryCapability createQueryOnQueryCapability();

	/**
	 * Returns a new object of class '<em>Sub Query Capability</em>'.
	 * @return a new object of class '<em>Sub Query Capability</em>'.
	 */
	SubQueryCapability createSubQueryCapability();

	/**
	 * Returns a new object of class '<em>Business Set Alias</em>'.
	 * @return a new object of class '<em>Business Set Alias</em>'.
	 */
	BusinessSetAlias createBusinessSetAlias();

	/**
	 * Returns a new object of class '<em>Business Set Alias</em>'.
	 * @return a new object of class '<em>Business Set Alias</em>'.
	 */
	BusinessSetAlias createBusinessSetAlias(BusinessSet e);

	/**
	 * Returns a new object of class '<em>Result Object Capability</em>'.
	 * @return a new object of class '<em>Result Object Capability</em>'.
	 */
	ResultObjectCapability createResultObjectCapability();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	DatasourcePackage getDatasourcePackage();

} // DatasourceFactory
