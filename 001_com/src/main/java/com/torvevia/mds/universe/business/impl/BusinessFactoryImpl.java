package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.DisplayHint;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.business.QualificationType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class BusinessFactoryImpl extends EFactoryImpl implements BusinessFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static BusinessFactory init()
	{
		try
		{
			BusinessFactory theBusinessFactory = (BusinessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.business");
			if (theBusinessFactory != null)
			{
				return theBusinessFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public BusinessFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case BusinessPackage.BUSINESS_ITEM: return createBusinessItem();
			case BusinessPackage.FOLDER: return createFolder();
			case BusinessPackage.BUSINESS_OBJECT: return createBusinessObject();
			case BusinessPackage.DIMENSION: return createDimension();
			case BusinessPackage.MEASURE: return createMeasure();
			case BusinessPackage.ATTRIBUTE: return createAttribute();
			case BusinessPackage.FILTER: return createFilter();
			case BusinessPackage.HIERARCHY: return createHierarchy();
			case BusinessPackage.LEVEL: return createLevel();
			case BusinessPackage.CALCULATED_MEMBER: return createCalculatedMember();
			case BusinessPackage.ANALYSIS_DIMENSION: return createAnalysisDimension();
			case BusinessPackage.NAVIGATION_PATH: return createNavigationPath();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case BusinessPackage.QUALIFICATION_TYPE:
				return createQualificationTypeFromString(eDataType, initialValue);
			case BusinessPackage.ACCESS_TYPE:
				return createAccessTypeFromString(eDataType, initialValue);
			case BusinessPackage.ITEM_STATE:
				return createItemStateFromString(eDataType, initialValue);
			case BusinessPackage.AGGREGATION_FUNCTION:
				return createAggregationFunctionFromString(eDataType, initialValue);
			case BusinessPackage.ANALYSIS_DIMENSION_TYPE:
				return createAnalysisDimensionTypeFromString(eDataType, initialValue);
			case BusinessPackage.DIMENSION_TYPE:
				return createDimensionTypeFromString(eDataType, initialValue);
			case BusinessPackage.ATTRIBUTE_TYPE:
				return createAttributeTypeFromString(eDataType, initialValue);
			case BusinessPackage.FILTER_TYPE:
				return createFilterTypeFromString(eDataType, initialValue);
			case BusinessPackage.FILTER_SCOPE:
				return createFilterScopeFromString(eDataType, initialValue);
			case BusinessPackage.HIERARCHY_TYPE:
				return createHierarchyTypeFromString(eDataType, initialValue);
			case BusinessPackage.DISPLAY_HINT:
				return createDisplayHintFromString(eDataType, initialValue);
			case BusinessPackage.PROPERTY_NAME:
				return createPropertyNameFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case BusinessPackage.QUALIFICATION_TYPE:
				return convertQualificationTypeToString(eDataType, instanceValue);
			case BusinessPackage.ACCESS_TYPE:
				return convertAccessTypeToString(eDataType, instanceValue);
			case BusinessPackage.ITEM_STATE:
				return convertItemStateToString(eDataType, instanceValue);
			case BusinessPackage.AGGREGATION_FUNCTION:
				return convertAggregationFunctionToString(eDataType, instanceValue);
			case BusinessPackage.ANALYSIS_DIMENSION_TYPE:
				return convertAnalysisDimensionTypeToString(eDataType, instanceValue);
			case BusinessPackage.DIMENSION_TYPE:
				return convertDimensionTypeToString(eDataType, instanceValue);
			case BusinessPackage.ATTRIBUTE_TYPE:
				return convertAttributeTypeToString(eDataType, instanceValue);
			case BusinessPackage.FILTER_TYPE:
				return convertFilterTypeToString(eDataType, instanceValue);
			case BusinessPackage.FILTER_SCOPE:
				return convertFilterScopeToString(eDataType, instanceValue);
			case BusinessPackage.HIERARCHY_TYPE:
				return convertHierarchyTypeToString(eDataType, instanceValue);
			case BusinessPackage.DISPLAY_HINT:
				return convertDisplayHintToString(eDataType, instanceValue);
			case BusinessPackage.PROPERTY_NAME:
				return convertPropertyNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public BusinessItem createBusinessItem()
	{
		BusinessItemImpl businessItem = new BusinessItemImpl();
		return businessItem;
	}

	/**
	 * @generated
	 */
	public Folder createFolder()
	{
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	/**
	 * @generated
	 */
	public BusinessObject createBusinessObject()
	{
		BusinessObjectImpl businessObject = new BusinessObjectImpl();
		return businessObject;
	}

	/**
	 * @generated
	 */
	public Dimension createDimension()
	{
		DimensionImpl dimension = new DimensionImpl();
		return dimension;
	}

	/**
	 * @generated
	 */
	public Measure createMeasure()
	{
		MeasureImpl measure = new MeasureImpl();
		return measure;
	}

	/**
	 * @generated
	 */
	public Attribute createAttribute()
	{
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	/**
	 * @generated
	 */
	public Filter createFilter()
	{
		FilterImpl filter = new FilterImpl();
		return filter;
	}

	/**
	 * @generated
	 */
	public Hierarchy createHierarchy()
	{
		HierarchyImpl hierarchy = new HierarchyImpl();
		return hierarchy;
	}

	/**
	 * @generated
	 */
	public Level createLevel()
	{
		LevelImpl level = new LevelImpl();
		return level;
	}

	/**
	 * @generated
	 */
	public CalculatedMember createCalculatedMember()
	{
		CalculatedMemberImpl calculatedMember = new CalculatedMemberImpl();
		return calculatedMember;
	}

	/**
	 * @generated
	 */
	public AnalysisDimension createAnalysisDimension()
	{
		AnalysisDimensionImpl analysisDimension = new AnalysisDimensionImpl();
		return analysisDimension;
	}

	/**
	 * @generated
	 */
	public NavigationPath createNavigationPath()
	{
		NavigationPathImpl navigationPath = new NavigationPathImpl();
		return navigationPath;
	}

	/**
	 * @generated
	 */
	public QualificationType createQualificationTypeFromString(EDataType eDataType, String initialValue)
	{
		QualificationType result = QualificationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertQualificationTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public AccessType createAccessTypeFromString(EDataType eDataType, String initialValue)
	{
		AccessType result = AccessType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertAccessTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public ItemState createItemStateFromString(EDataType eDataType, String initialValue)
	{
		ItemState result = ItemState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertItemStateToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public AggregationFunction createAggregationFunctionFromString(EDataType eDataType, String initialValue)
	{
		AggregationFunction result = AggregationFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertAggregationFunctionToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public AnalysisDimensionType createAnalysisDimensionTypeFromString(EDataType eDataType, String initialValue)
	{
		AnalysisDimensionType result = AnalysisDimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertAnalysisDimensionTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public DimensionType createDimensionTypeFromString(EDataType eDataType, String initialValue)
	{
		DimensionType result = DimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertDimensionTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue)
	{
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public FilterType createFilterTypeFromString(EDataType eDataType, String initialValue)
	{
		FilterType result = FilterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertFilterTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public FilterScope createFilterScopeFromString(EDataType eDataType, String initialValue)
	{
		FilterScope result = FilterScope.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertFilterScopeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public HierarchyType createHierarchyTypeFromString(EDataType eDataType, String initialValue)
	{
		HierarchyType result = HierarchyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertHierarchyTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public DisplayHint createDisplayHintFromString(EDataType eDataType, String initialValue)
	{
		DisplayHint result = DisplayHint.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertDisplayHintToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public PropertyName createPropertyNameFromString(EDataType eDataType, String initialValue)
	{
		PropertyName result = PropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertPropertyNameToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public BusinessPackage getBusinessPackage()
	{
		return (BusinessPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static BusinessPackage getPackage()
	{
		return BusinessPackage.eINSTANCE;
	}

} //BusinessFactoryImpl
