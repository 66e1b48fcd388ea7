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
			case 0: return createBusinessItem();
			case 1: return createFolder();
			case 2: return createBusinessObject();
			case 3: return createDimension();
			case 4: return createMeasure();
			case 5: return createAttribute();
			case 6: return createFilter();
			case 7: return createHierarchy();
			case 8: return createLevel();
			case 9: return createCalculatedMember();
			case 10: return createAnalysisDimension();
			case 11: return createNavigationPath();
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
			case 12:
				return createQualificationTypeFromString(eDataType, initialValue);
			case 13:
				return createAccessTypeFromString(eDataType, initialValue);
			case 14:
				return createItemStateFromString(eDataType, initialValue);
			case 15:
				return createAggregationFunctionFromString(eDataType, initialValue);
			case 16:
				return createAnalysisDimensionTypeFromString(eDataType, initialValue);
			case 17:
				return createDimensionTypeFromString(eDataType, initialValue);
			case 18:
				return createAttributeTypeFromString(eDataType, initialValue);
			case 19:
				return createFilterTypeFromString(eDataType, initialValue);
			case 20:
				return createFilterScopeFromString(eDataType, initialValue);
			case 21:
				return createHierarchyTypeFromString(eDataType, initialValue);
			case 22:
				return createDisplayHintFromString(eDataType, initialValue);
			case 23:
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
			case 12:
				return convertQualificationTypeToString(eDataType, instanceValue);
			case 13:
				return convertAccessTypeToString(eDataType, instanceValue);
			case 14:
				return convertItemStateToString(eDataType, instanceValue);
			case 15:
				return convertAggregationFunctionToString(eDataType, instanceValue);
			case 16:
				return convertAnalysisDimensionTypeToString(eDataType, instanceValue);
			case 17:
				return convertDimensionTypeToString(eDataType, instanceValue);
			case 18:
				return convertAttributeTypeToString(eDataType, instanceValue);
			case 19:
				return convertFilterTypeToString(eDataType, instanceValue);
			case 20:
				return convertFilterScopeToString(eDataType, instanceValue);
			case 21:
				return convertHierarchyTypeToString(eDataType, instanceValue);
			case 22:
				return convertDisplayHintToString(eDataType, instanceValue);
			case 23:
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
