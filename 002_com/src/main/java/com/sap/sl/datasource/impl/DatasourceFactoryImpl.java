package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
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
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SetType;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class DatasourceFactoryImpl extends EFactoryImpl implements DatasourceFactory {
	public static DatasourceFactory init() {
		try {
			DatasourceFactory theDatasourceFactory = (DatasourceFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.datasource");
			if (theDatasourceFactory != null) {
				return theDatasourceFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatasourceFactoryImpl();
	}

	public DatasourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createDataSource();
		case 1:
			return createDataSourceIdentifier();
		case 2:
			return createDataSourceHeader();
		case 3:
			return createDataSourceElement();
		case 4:
			return createBusinessLayer();
		case 5:
			return createBusinessLayerItem();
		case 6:
			return createBusinessObject();
		case 7:
			return createFilter();
		case 8:
			return createBusinessSetAlias();
		case 9:
			return createBusinessSet();
		case 10:
			return createXIBusinessSet();
		case 11:
			return createCalendar();
		case 12:
			return createPeriod();
		case 13:
			return createAnalysisDimension();
		case 14:
			return createHierarchy();
		case 15:
			return createLevel();
		case 16:
			return createDimension();
		case 17:
			return createAttribute();
		case 18:
			return createMeasure();
		case 19:
			return createAggregationAttribute();
		case 20:
			return createNamedSet();
		case 21:
			return createCalculatedMember();
		case 22:
			return createQuery();
		case 23:
			return createPerspective();
		case 24:
			return createTreeNode();
		case 25:
			return createItemNode();
		case 26:
			return createFolderNode();
		case 27:
			return createProperty();
		case 28:
			return createPrompt();
		case 29:
			return createLov();
		case 30:
			return createContext();
		case 31:
			return createDataProviderCapability();
		case 32:
			return createQueryCapability();
		case 33:
			return createDataSourceCapability();
		case 34:
			return createGeneralCapability();
		case 35:
			return createDataProcessingCapability();
		case 36:
			return createFilterCapability();
		case 37:
			return createResultObjectCapability();
		case 39:
			return createQueryOnQueryCapability();
		case 40:
			return createSubQueryCapability();
		case 41:
			return (EObject) createCorrelationTypeToComparisonOperatorMapEntry();
		case 42:
			return (EObject) createComparisonOperatorToCorrelationTypeMapEntry();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 43:
			return createDataTypeFromString(eDataType, initialValue);
		case 44:
			return createAnalysisDimensionTypeFromString(eDataType, initialValue);
		case 45:
			return createHierarchyTypeFromString(eDataType, initialValue);
		case 46:
			return createAggregationFunctionFromString(eDataType, initialValue);
		case 47:
			return createDataSourceTypeFromString(eDataType, initialValue);
		case 48:
			return createSamplingLevelFromString(eDataType, initialValue);
		case 49:
			return createComparisonOperatorFromString(eDataType, initialValue);
		case 50:
			return createLogicalOperatorFromString(eDataType, initialValue);
		case 51:
			return createObjectTypeFromString(eDataType, initialValue);
		case 52:
			return createRankingTypeFromString(eDataType, initialValue);
		case 53:
			return createMemberSelectionModeFromString(eDataType, initialValue);
		case 54:
			return createLevelSelectionModeFromString(eDataType, initialValue);
		case 55:
			return createLovTypeFromString(eDataType, initialValue);
		case 56:
			return createAttributeTypeFromString(eDataType, initialValue);
		case 57:
			return createCorrelationTypeFromString(eDataType, initialValue);
		case 58:
			return createSetTypeFromString(eDataType, initialValue);
		case 59:
			return createDataSourceLoadingModeFromString(eDataType, initialValue);
		case 60:
			return createPropertyNameFromString(eDataType, initialValue);
		case 61:
			return createDisplayHintFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 43:
			return convertDataTypeToString(eDataType, instanceValue);
		case 44:
			return convertAnalysisDimensionTypeToString(eDataType, instanceValue);
		case 45:
			return convertHierarchyTypeToString(eDataType, instanceValue);
		case 46:
			return convertAggregationFunctionToString(eDataType, instanceValue);
		case 47:
			return convertDataSourceTypeToString(eDataType, instanceValue);
		case 48:
			return convertSamplingLevelToString(eDataType, instanceValue);
		case 49:
			return convertComparisonOperatorToString(eDataType, instanceValue);
		case 50:
			return convertLogicalOperatorToString(eDataType, instanceValue);
		case 51:
			return convertObjectTypeToString(eDataType, instanceValue);
		case 52:
			return convertRankingTypeToString(eDataType, instanceValue);
		case 53:
			return convertMemberSelectionModeToString(eDataType, instanceValue);
		case 54:
			return convertLevelSelectionModeToString(eDataType, instanceValue);
		case 55:
			return convertLovTypeToString(eDataType, instanceValue);
		case 56:
			return convertAttributeTypeToString(eDataType, instanceValue);
		case 57:
			return convertCorrelationTypeToString(eDataType, instanceValue);
		case 58:
			return convertSetTypeToString(eDataType, instanceValue);
		case 59:
			return convertDataSourceLoadingModeToString(eDataType, instanceValue);
		case 60:
			return convertPropertyNameToString(eDataType, instanceValue);
		case 61:
			return convertDisplayHintToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DataSource createDataSource() {
		DataSourceImpl dataSource = new DataSourceImpl();
		return dataSource;
	}

	public DataSourceIdentifier createDataSourceIdentifier() {
		DataSourceIdentifierImpl dataSourceIdentifier = new DataSourceIdentifierImpl();
		return dataSourceIdentifier;
	}

	public DataSourceHeader createDataSourceHeader() {
		DataSourceHeaderImpl dataSourceHeader = new DataSourceHeaderImpl();
		return dataSourceHeader;
	}

	public DataSourceElement createDataSourceElement() {
		DataSourceElementImpl dataSourceElement = new DataSourceElementImpl();
		return dataSourceElement;
	}

	public BusinessLayer createBusinessLayer() {
		BusinessLayerImpl businessLayer = new BusinessLayerImpl();
		return businessLayer;
	}

	public BusinessLayerItem createBusinessLayerItem() {
		BusinessLayerItemImpl businessLayerItem = new BusinessLayerItemImpl();
		return businessLayerItem;
	}

	public BusinessObject createBusinessObject() {
		BusinessObjectImpl businessObject = new BusinessObjectImpl();
		return businessObject;
	}

	public Filter createFilter() {
		FilterImpl filter = new FilterImpl();
		return filter;
	}

	public BusinessSetAlias createBusinessSetAlias() {
		BusinessSetAliasImpl businessSetAlias = new BusinessSetAliasImpl();
		return businessSetAlias;
	}

	public BusinessSetAlias createBusinessSetAlias(BusinessSet e) {
		BusinessSetAliasImpl businessSetAlias = new BusinessSetAliasImpl(e);
		return businessSetAlias;
	}

	public BusinessSet createBusinessSet() {
		BusinessSetImpl businessSet = new BusinessSetImpl();
		return businessSet;
	}

	public XIBusinessSet createXIBusinessSet() {
		XIBusinessSetImpl xIBusinessSet = new XIBusinessSetImpl();
		return xIBusinessSet;
	}

	public Calendar createCalendar() {
		CalendarImpl calendar = new CalendarImpl();
		return calendar;
	}

	public Period createPeriod() {
		PeriodImpl period = new PeriodImpl();
		return period;
	}

	public AnalysisDimension createAnalysisDimension() {
		AnalysisDimensionImpl analysisDimension = new AnalysisDimensionImpl();
		return analysisDimension;
	}

	public Hierarchy createHierarchy() {
		HierarchyImpl hierarchy = new HierarchyImpl();
		return hierarchy;
	}

	public Level createLevel() {
		LevelImpl level = new LevelImpl();
		return level;
	}

	public Dimension createDimension() {
		DimensionImpl dimension = new DimensionImpl();
		return dimension;
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public Measure createMeasure() {
		MeasureImpl measure = new MeasureImpl();
		return measure;
	}

	public AggregationAttribute createAggregationAttribute() {
		AggregationAttributeImpl aggregationAttribute = new AggregationAttributeImpl();
		return aggregationAttribute;
	}

	public NamedSet createNamedSet() {
		NamedSetImpl namedSet = new NamedSetImpl();
		return namedSet;
	}

	public CalculatedMember createCalculatedMember() {
		CalculatedMemberImpl calculatedMember = new CalculatedMemberImpl();
		return calculatedMember;
	}

	public Query createQuery() {
		QueryImpl query = new QueryImpl();
		return query;
	}

	public Perspective createPerspective() {
		PerspectiveImpl perspective = new PerspectiveImpl();
		return perspective;
	}

	public TreeNode createTreeNode() {
		TreeNodeImpl treeNode = new TreeNodeImpl();
		return treeNode;
	}

	public ItemNode createItemNode() {
		ItemNodeImpl itemNode = new ItemNodeImpl();
		return itemNode;
	}

	public FolderNode createFolderNode() {
		FolderNodeImpl folderNode = new FolderNodeImpl();
		return folderNode;
	}

	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	public Prompt createPrompt() {
		PromptImpl prompt = new PromptImpl();
		return prompt;
	}

	public Lov createLov() {
		LovImpl lov = new LovImpl();
		return lov;
	}

	public Context createContext() {
		ContextImpl context = new ContextImpl();
		return context;
	}

	public DataProviderCapability createDataProviderCapability() {
		DataProviderCapabilityImpl dataProviderCapability = new DataProviderCapabilityImpl();
		return dataProviderCapability;
	}

	public QueryCapability createQueryCapability() {
		QueryCapabilityImpl queryCapability = new QueryCapabilityImpl();
		return queryCapability;
	}

	public DataSourceCapability createDataSourceCapability() {
		DataSourceCapabilityImpl dataSourceCapability = new DataSourceCapabilityImpl();
		return dataSourceCapability;
	}

	public GeneralCapability createGeneralCapability() {
		GeneralCapabilityImpl generalCapability = new GeneralCapabilityImpl();
		return generalCapability;
	}

	public DataProcessingCapability createDataProcessingCapability() {
		DataProcessingCapabilityImpl dataProcessingCapability = new DataProcessingCapabilityImpl();
		return dataProcessingCapability;
	}

	public FilterCapability createFilterCapability() {
		FilterCapabilityImpl filterCapability = new FilterCapabilityImpl();
		return filterCapability;
	}

	public ResultObjectCapability createResultObjectCapability() {
		ResultObjectCapabilityImpl resultObjectCapability = new ResultObjectCapabilityImpl();
		return resultObjectCapability;
	}

	public QueryOnQueryCapability createQueryOnQueryCapability() {
		QueryOnQueryCapabilityImpl queryOnQueryCapability = new QueryOnQueryCapabilityImpl();
		return queryOnQueryCapability;
	}

	public SubQueryCapability createSubQueryCapability() {
		SubQueryCapabilityImpl subQueryCapability = new SubQueryCapabilityImpl();
		return subQueryCapability;
	}

	public Map.Entry<CorrelationType, List<ComparisonOperator>> createCorrelationTypeToComparisonOperatorMapEntry() {
		CorrelationTypeToComparisonOperatorMapEntryImpl correlationTypeToComparisonOperatorMapEntry = new CorrelationTypeToComparisonOperatorMapEntryImpl();
		return correlationTypeToComparisonOperatorMapEntry;
	}

	public Map.Entry<ComparisonOperator, List<CorrelationType>> createComparisonOperatorToCorrelationTypeMapEntry() {
		ComparisonOperatorToCorrelationTypeMapEntryImpl comparisonOperatorToCorrelationTypeMapEntry = new ComparisonOperatorToCorrelationTypeMapEntryImpl();
		return comparisonOperatorToCorrelationTypeMapEntry;
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		DataType result = DataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AnalysisDimensionType createAnalysisDimensionTypeFromString(EDataType eDataType, String initialValue) {
		AnalysisDimensionType result = AnalysisDimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnalysisDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public HierarchyType createHierarchyTypeFromString(EDataType eDataType, String initialValue) {
		HierarchyType result = HierarchyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertHierarchyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AggregationFunction createAggregationFunctionFromString(EDataType eDataType, String initialValue) {
		AggregationFunction result = AggregationFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregationFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataSourceType createDataSourceTypeFromString(EDataType eDataType, String initialValue) {
		DataSourceType result = DataSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SamplingLevel createSamplingLevelFromString(EDataType eDataType, String initialValue) {
		SamplingLevel result = SamplingLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSamplingLevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LogicalOperator createLogicalOperatorFromString(EDataType eDataType, String initialValue) {
		LogicalOperator result = LogicalOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLogicalOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RankingType createRankingTypeFromString(EDataType eDataType, String initialValue) {
		RankingType result = RankingType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRankingTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LevelSelectionMode createLevelSelectionModeFromString(EDataType eDataType, String initialValue) {
		LevelSelectionMode result = LevelSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLevelSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		LovType result = LovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CorrelationType createCorrelationTypeFromString(EDataType eDataType, String initialValue) {
		CorrelationType result = CorrelationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCorrelationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SetType createSetTypeFromString(EDataType eDataType, String initialValue) {
		SetType result = SetType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSetTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataSourceLoadingMode createDataSourceLoadingModeFromString(EDataType eDataType, String initialValue) {
		DataSourceLoadingMode result = DataSourceLoadingMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceLoadingModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PropertyName createPropertyNameFromString(EDataType eDataType, String initialValue) {
		PropertyName result = PropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPropertyNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DisplayHint createDisplayHintFromString(EDataType eDataType, String initialValue) {
		DisplayHint result = DisplayHint.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDisplayHintToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DatasourcePackage getDatasourcePackage() {
		return (DatasourcePackage) getEPackage();
	}

	@Deprecated
	public static DatasourcePackage getPackage() {
		return DatasourcePackage.eINSTANCE;
	}

} //DatasourceFactoryImpl
