package com.sap.sl.datasource.util;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.CorrelationTypeCapability;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * <p>
 * 
 * @see com.sap.sl.datasource.DatasourcePackage
 */
public class DatasourceAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected static DatasourcePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public DatasourceAdapterFactory() {
		// The field is static, so the first instance caches the package and later instances reuse
		// it. isFactoryForType compares against this value and needs it set.
		if (modelPackage == null) {
			modelPackage = DatasourcePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * 
	 */
	public boolean isFactoryForType(Object object) {
		// Identity comparison: only the package instance itself matches.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Objects whose EClass belongs to any other package are rejected, even if they inherit
			// from classes of this model.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		// Notifiers that are not EObjects and are not the package, such as resources, are not
		// handled.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected DatasourceSwitch<Adapter> modelSwitch =
		new DatasourceSwitch<Adapter>()
		{
			// Each case ignores its argument and delegates to the matching create method. To
			// supply adapters, subclasses override the create methods, not the switch.
			@Override
			public Adapter caseDataSource(DataSource object)
			{
				return createDataSourceAdapter();
			}
			@Override
			public Adapter caseDataSourceIdentifier(DataSourceIdentifier object)
			{
				return createDataSourceIdentifierAdapter();
			}
			@Override
			public Adapter caseDataSourceHeader(DataSourceHeader object)
			{
				return createDataSourceHeaderAdapter();
			}
			@Override
			public Adapter caseDataSourceElement(DataSourceElement object)
			{
				return createDataSourceElementAdapter();
			}
			@Override
			public Adapter caseBusinessLayer(BusinessLayer object)
			{
				return createBusinessLayerAdapter();
			}
			@Override
			public Adapter caseBusinessLayerItem(BusinessLayerItem object)
			{
				return createBusinessLayerItemAdapter();
			}
			@Override
			public Adapter caseBusinessObject(BusinessObject object)
			{
				return createBusinessObjectAdapter();
			}
			@Override
			public Adapter caseFilter(Filter object)
			{
				return createFilterAdapter();
			}
			@Override
			public Adapter caseBusinessSetAlias(BusinessSetAlias object)
			{
				return createBusinessSetAliasAdapter();
			}
			@Override
			public Adapter caseBusinessSet(BusinessSet object)
			{
				return createBusinessSetAdapter();
			}
			@Override
			public Adapter caseXIBusinessSet(XIBusinessSet object)
			{
				return createXIBusinessSetAdapter();
			}
			@Override
			public Adapter caseCalendar(Calendar object)
			{
				return createCalendarAdapter();
			}
			@Override
			public Adapter casePeriod(Period object)
			{
				return createPeriodAdapter();
			}
			@Override
			public Adapter caseAnalysisDimension(AnalysisDimension object)
			{
				return createAnalysisDimensionAdapter();
			}
			@Override
			public Adapter caseHierarchy(Hierarchy object)
			{
				return createHierarchyAdapter();
			}
			@Override
			public Adapter caseLevel(Level object)
			{
				return createLevelAdapter();
			}
			@Override
			public Adapter caseDimension(Dimension object)
			{
				return createDimensionAdapter();
			}
			@Override
			public Adapter caseAttribute(Attribute object)
			{
				return createAttributeAdapter();
			}
			@Override
			public Adapter caseMeasure(Measure object)
			{
				return createMeasureAdapter();
			}
			@Override
			public Adapter caseAggregationAttribute(AggregationAttribute object)
			{
				return createAggregationAttributeAdapter();
			}
			@Override
			public Adapter caseNamedSet(NamedSet object)
			{
				return createNamedSetAdapter();
			}
			@Override
			public Adapter caseCalculatedMember(CalculatedMember object)
			{
				return createCalculatedMemberAdapter();
			}
			@Override
			public Adapter caseQuery(Query object)
			{
				return createQueryAdapter();
			}
			@Override
			public Adapter casePerspective(Perspective object)
			{
				return createPerspectiveAdapter();
			}
			@Override
			public Adapter caseTreeNode(TreeNode object)
			{
				return createTreeNodeAdapter();
			}
			@Override
			public Adapter caseItemNode(ItemNode object)
			{
				return createItemNodeAdapter();
			}
			@Override
			public Adapter caseFolderNode(FolderNode object)
			{
				return createFolderNodeAdapter();
			}
			@Override
			public Adapter caseProperty(Property object)
			{
				return createPropertyAdapter();
			}
			@Override
			public Adapter casePrompt(Prompt object)
			{
				return createPromptAdapter();
			}
			@Override
			public Adapter caseLov(Lov object)
			{
				return createLovAdapter();
			}
			@Override
			public Adapter caseContext(Context object)
			{
				return createContextAdapter();
			}
			@Override
			public Adapter caseDataProviderCapability(DataProviderCapability object)
			{
				return createDataProviderCapabilityAdapter();
			}
			@Override
			public Adapter caseQueryCapability(QueryCapability object)
			{
				return createQueryCapabilityAdapter();
			}
			@Override
			public Adapter caseDataSourceCapability(DataSourceCapability object)
			{
				return createDataSourceCapabilityAdapter();
			}
			@Override
			public Adapter caseGeneralCapability(GeneralCapability object)
			{
				return createGeneralCapabilityAdapter();
			}
			@Override
			public Adapter caseDataProcessingCapability(DataProcessingCapability object)
			{
				return createDataProcessingCapabilityAdapter();
			}
			@Override
			public Adapter caseFilterCapability(FilterCapability object)
			{
				return createFilterCapabilityAdapter();
			}
			@Override
			public Adapter caseResultObjectCapability(ResultObjectCapability object)
			{
				return createResultObjectCapabilityAdapter();
			}
			@Override
			public Adapter caseCorrelationTypeCapability(CorrelationTypeCapability object)
			{
				return createCorrelationTypeCapabilityAdapter();
			}
			@Override
			public Adapter caseQueryOnQueryCapability(QueryOnQueryCapability object)
			{
				return createQueryOnQueryCapabilityAdapter();
			}
			@Override
			public Adapter caseSubQueryCapability(SubQueryCapability object)
			{
				return createSubQueryCapabilityAdapter();
			}
			// The two map-entry cases receive the entry itself, typed as Map.Entry with a list of
			// values, rather than a model interface.
			@Override
			public Adapter caseCorrelationTypeToComparisonOperatorMapEntry(Map.Entry<CorrelationType, List<ComparisonOperator>> object)
			{
				return createCorrelationTypeToComparisonOperatorMapEntryAdapter();
			}
			@Override
			public Adapter caseComparisonOperatorToCorrelationTypeMapEntry(Map.Entry<ComparisonOperator, List<CorrelationType>> object)
			{
				return createComparisonOperatorToCorrelationTypeMapEntryAdapter();
			}
			// Reached for objects that no case above handles. It delegates to
			// createEObjectAdapter.
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param target
	 *              the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * 
	 */
	public Adapter createAdapter(Notifier target) {
		// The target is cast to EObject, so a notifier that is not an EObject throws
		// ClassCastException here. With no create method overridden, every case and the default
		// return null, so this returns null.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataSource <em>Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataSource
	 * 
	 */
	public Adapter createDataSourceAdapter() {
		// Returning null leaves DataSource objects without an adapter from this method.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataSourceIdentifier <em>Data Source Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataSourceIdentifier
	 * 
	 */
	public Adapter createDataSourceIdentifierAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataSourceHeader <em>Data Source Header</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataSourceHeader
	 * 
	 */
	public Adapter createDataSourceHeaderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataSourceElement <em>Data Source Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataSourceElement
	 * 
	 */
	public Adapter createDataSourceElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.BusinessLayer <em>Business Layer</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.BusinessLayer
	 * 
	 */
	public Adapter createBusinessLayerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.BusinessLayerItem <em>Business Layer Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.BusinessLayerItem
	 * 
	 */
	public Adapter createBusinessLayerItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.BusinessObject <em>Business Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.BusinessObject
	 * 
	 */
	public Adapter createBusinessObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Period <em>Period</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Period
	 * 
	 */
	public Adapter createPeriodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Calendar <em>Calendar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Calendar
	 * 
	 */
	public Adapter createCalendarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Filter <em>Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Filter
	 * 
	 */
	public Adapter createFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.AnalysisDimension <em>Analysis Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.AnalysisDimension
	 * 
	 */
	public Adapter createAnalysisDimensionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Hierarchy <em>Hierarchy</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Hierarchy
	 * 
	 */
	public Adapter createHierarchyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Level <em>Level</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Level
	 * 
	 */
	public Adapter createLevelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Dimension <em>Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Dimension
	 * 
	 */
	public Adapter createDimensionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Attribute
	 * 
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Measure <em>Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Measure
	 * 
	 */
	public Adapter createMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.BusinessSet <em>Business Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.BusinessSet
	 * 
	 */
	public Adapter createBusinessSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.XIBusinessSet <em>XI Business Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.XIBusinessSet
	 * 
	 */
	public Adapter createXIBusinessSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.AggregationAttribute <em>Aggregation Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.AggregationAttribute
	 * 
	 */
	public Adapter createAggregationAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.NamedSet <em>Named Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.NamedSet
	 * 
	 */
	public Adapter createNamedSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.CalculatedMember <em>Calculated Member</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.CalculatedMember
	 * 
	 */
	public Adapter createCalculatedMemberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Query <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Query
	 * 
	 */
	public Adapter createQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Perspective <em>Perspective</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Perspective
	 * 
	 */
	public Adapter createPerspectiveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.TreeNode <em>Tree Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.TreeNode
	 * 
	 */
	public Adapter createTreeNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.ItemNode <em>Item Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.ItemNode
	 * 
	 */
	public Adapter createItemNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.FolderNode <em>Folder Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.FolderNode
	 * 
	 */
	public Adapter createFolderNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Property <em>Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Property
	 * 
	 */
	public Adapter createPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Prompt <em>Prompt</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Prompt
	 * 
	 */
	public Adapter createPromptAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Lov <em>Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Lov
	 * 
	 */
	public Adapter createLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.Context <em>Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.Context
	 * 
	 */
	public Adapter createContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataProviderCapability <em>Data Provider Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataProviderCapability
	 * 
	 */
	public Adapter createDataProviderCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.QueryCapability <em>Query Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.QueryCapability
	 * 
	 */
	public Adapter createQueryCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataSourceCapability <em>Data Source Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataSourceCapability
	 * 
	 */
	public Adapter createDataSourceCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.GeneralCapability <em>General Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.GeneralCapability
	 * 
	 */
	public Adapter createGeneralCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataProcessingCapability <em>Data Processing Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataProcessingCapability
	 * 
	 */
	public Adapter createDataProcessingCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.FilterCapability <em>Filter Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.FilterCapability
	 * 
	 */
	public Adapter createFilterCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.QueryOnQueryCapability <em>Query On Query Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.QueryOnQueryCapability
	 * 
	 */
	public Adapter createQueryOnQueryCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.SubQueryCapability <em>Sub Query Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.SubQueryCapability
	 * 
	 */
	public Adapter createSubQueryCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for a CorrelationType to ComparisonOperator map entry.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createCorrelationTypeToComparisonOperatorMapEntryAdapter() {
		// This returns null like the other create methods, so map entries get no adapter unless a
		// subclass overrides it.
		return null;
	}

	/**
	 * Creates a new adapter for a ComparisonOperator to CorrelationType map entry.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createComparisonOperatorToCorrelationTypeMapEntryAdapter() {
		// This returns null like the other create methods, so map entries get no adapter unless a
		// subclass overrides it.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.BusinessSetAlias <em>Business Set Alias</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.BusinessSetAlias
	 * 
	 */
	public Adapter createBusinessSetAliasAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.ResultObjectCapability <em>Result Object Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.ResultObjectCapability
	 * 
	 */
	public Adapter createResultObjectCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.CorrelationTypeCapability <em>Correlation Type Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.CorrelationTypeCapability
	 * 
	 */
	public Adapter createCorrelationTypeCapabilityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last fallback, called through defaultCase. Overriding it gives an adapter to
		// every object that no more specific create method handles.
		return null;
	}
}
