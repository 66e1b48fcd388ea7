/*
 * Builds the dictionary model's objects and converts its data-type values to and from strings for
 * EMF. init returns the factory registered in the global package registry under the package's
 * namespace URI, and makes a new instance only when no factory is registered or the lookup fails.
 * The reflective create switches on an EClass's classifier ID and forwards to one typed create
 * method per concrete class. createFromString and convertToString switch on data-type IDs in the
 * same way: enumerations go through their get lookup and toString, and the three map types go to
 * the base factory.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.GeoMapping;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.UnusedGroupStrategy;
import com.sap.sl.dictionary.Variable;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Holds no state of its own, and nothing is cached or shared between calls: every typed create
 * method returns a new implementation object.
 */
public class DictionaryFactoryImpl extends EFactoryImpl implements DictionaryFactory {
  /**
	 * Creates an instance of the factory.
	 */
	public static DictionaryFactory init() {
		// Prefers the registered factory, so code that shares the registry builds objects through
		// one instance. A registry entry of another type makes the cast throw, and a null result
		// falls through; both cases end with a new factory that is not registered.
		try {
			DictionaryFactory theDictionaryFactory = (DictionaryFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.dictionary"); 
			if (theDictionaryFactory != null) {
				return theDictionaryFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged through the Ecore plugin log and not rethrown, so init
			// itself does not pass the lookup error on to its caller.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DictionaryFactoryImpl();
	}

  /**
	 * Creates an instance of the factory.
	 */
	public DictionaryFactoryImpl() {
		super();
	}

	/**
	 * Classifier IDs with no case here, such as 1, 2 and anything above 20, reach the default and
	 * raise IllegalArgumentException. A new concrete class therefore needs both a case and a typed
	 * create method. For example, an EClass whose getClassifierID() is 9 yields a new
	 * VariableImpl. IDs 21 to 28 are data types, which createFromString handles instead.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDictionary();
			case 3: return createDimensionExpression();
			case 4: return createHierarchyExpression();
			case 5: return createLevelExpression();
			case 6: return createAttributeExpression();
			case 7: return createMeasureExpression();
			case 8: return createLink();
			case 9: return createVariable();
			case 10: return createGroupingVariable();
			case 11: return createGroup();
			case 12: return createRefCell();
			case 13: return createCustomSort();
			case 14: return createCustomSortValue();
			case 15: return createCompatibleObjectSet();
			// The three map-entry creators are typed as Map.Entry, so the result is cast to
			// EObject; the cast succeeds only if the entry implementation is also an EObject.
			case 16: return (EObject)createEStringToDPExpressionMapEntry();
			case 17: return (EObject)createEStringToCompatibleObjectMapEntry();
			case 18: return (EObject)createEStringToDictionaryExpressionMapEntry();
			case 19: return createGeoInfos();
			case 20: return createGeoProperties();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Dispatches on the data type's classifier ID. IDs 21 to 25 are parsed by looking up an
	 * enumerator literal, and 26 to 28 are map types handed to the base factory. Any other ID,
	 * including the class IDs used by create, raises IllegalArgumentException.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 22:
				return createCustomSortTypeFromString(eDataType, initialValue);
			case 23:
				return createExpressionQualificationFromString(eDataType, initialValue);
			case 21:
				return createUnusedGroupStrategyFromString(eDataType, initialValue);
			case 24:
				return createGeoQualificationFromString(eDataType, initialValue);
			case 25:
				return createGeoMappingFromString(eDataType, initialValue);
			case 26:
				return createDPExpressionsMapFromString(eDataType, initialValue);
			case 27:
				return createCompatibleObjectsMapFromString(eDataType, initialValue);
			case 28:
				return createDictionaryExpressionMapFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Uses the same ID mapping as createFromString. A value written here for IDs 21 to 25 reads
	 * back through the matching FromString method only if its toString text is one that get
	 * accepts.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 22:
				return convertCustomSortTypeToString(eDataType, instanceValue);
			case 23:
				return convertExpressionQualificationToString(eDataType, instanceValue);
			case 21:
				return convertUnusedGroupStrategyToString(eDataType, instanceValue);
			case 24:
				return convertGeoQualificationToString(eDataType, instanceValue);
			case 25:
				return convertGeoMappingToString(eDataType, instanceValue);
			case 26:
				return convertDPExpressionsMapToString(eDataType, instanceValue);
			case 27:
				return convertCompatibleObjectsMapToString(eDataType, instanceValue);
			case 28:
				return convertDictionaryExpressionMapToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * DictionaryImpl's constructor is protected, so code outside its package and subclasses
	 * obtains a Dictionary through this method. Its lists and maps are not built here; they are
	 * created lazily on first access.
	 */
	@Override
	public Dictionary createDictionary() {
  	DictionaryImpl dictionary = new DictionaryImpl();
  	return dictionary;
	}

	@Override
	public GroupingVariable createGroupingVariable() {
  	GroupingVariableImpl groupingVariable = new GroupingVariableImpl();
  	return groupingVariable;
	}

	@Override
	public Variable createVariable() {
  	VariableImpl variable = new VariableImpl();
  	return variable;
	}

	@Override
	public Link createLink() {
  	LinkImpl link = new LinkImpl();
  	return link;
	}

	@Override
	public RefCell createRefCell() {  	
		RefCellImpl refCell = new RefCellImpl();
		return refCell;
	}

	@Override
	public DimensionExpression createDimensionExpression() {
  	DimensionExpressionImpl dimensionExpression = new DimensionExpressionImpl();
  	return dimensionExpression;
	}

	@Override
	public HierarchyExpression createHierarchyExpression() {
  	HierarchyExpressionImpl hierarchyExpression = new HierarchyExpressionImpl();
  	return hierarchyExpression;
	}

	@Override
	public LevelExpression createLevelExpression() {
  	LevelExpressionImpl levelExpression = new LevelExpressionImpl();
  	return levelExpression;
	}

	@Override
	public AttributeExpression createAttributeExpression() {
  	AttributeExpressionImpl attributeExpression = new AttributeExpressionImpl();
  	return attributeExpression;
	}

	@Override
	public MeasureExpression createMeasureExpression() {
  	MeasureExpressionImpl measureExpression = new MeasureExpressionImpl();
  	return measureExpression;
	}

	@Override
	public CustomSort createCustomSort() {
  	CustomSortImpl customSort = new CustomSortImpl();
  	return customSort;
	}

	@Override
	public CustomSortValue createCustomSortValue() {
  	CustomSortValueImpl customSortValue = new CustomSortValueImpl();
  	return customSortValue;
	}

	@Override
	public CompatibleObjectSet createCompatibleObjectSet() {
  	CompatibleObjectSetImpl compatibleObjectSet = new CompatibleObjectSetImpl();
  	return compatibleObjectSet;
	}

	/**
	 * Reached reflectively through create for classifier ID 16. DictionaryImpl passes this same
	 * entry class to its internal expressions map, whose keys are data provider identifiers.
	 */
	public Map.Entry<String, List<DPExpression>> createEStringToDPExpressionMapEntry() {
  	EStringToDPExpressionMapEntryImpl eStringToDPExpressionMapEntry = new EStringToDPExpressionMapEntryImpl();
  	return eStringToDPExpressionMapEntry;
	}

	/**
	 * Reached through create for classifier ID 17; DictionaryImpl uses this entry class for its
	 * compatible-objects map.
	 */
	public Map.Entry<String, List<CompatibleObjectSet>> createEStringToCompatibleObjectMapEntry() {
  	EStringToCompatibleObjectMapEntryImpl eStringToCompatibleObjectMapEntry = new EStringToCompatibleObjectMapEntryImpl();
  	return eStringToCompatibleObjectMapEntry;
	}

	/**
	 * Reached through create for classifier ID 18; DictionaryImpl uses this entry class for its
	 * stripped-objects map.
	 */
	public Map.Entry<String, List<DictionaryExpression>> createEStringToDictionaryExpressionMapEntry() {
    EStringToDictionaryExpressionMapEntryImpl eStringToDictionaryExpressionMapEntry = new EStringToDictionaryExpressionMapEntryImpl();
    return eStringToDictionaryExpressionMapEntry;
	}

	@Override
	public Group createGroup() {
		GroupImpl group = new GroupImpl();
		return group;
	}

	@Override
	public GeoInfos createGeoInfos() {
		GeoInfosImpl geoInfos = new GeoInfosImpl();
		return geoInfos;
	}

	@Override
	public GeoProperties createGeoProperties() {
		GeoPropertiesImpl geoProperties = new GeoPropertiesImpl();
		return geoProperties;
	}  

	/**
	 * For an unknown text, get returns null, and this method turns that null into an
	 * IllegalArgumentException naming both the value and the data type. A bad string therefore
	 * never yields a null enumerator.
	 */
	public CustomSortType createCustomSortTypeFromString(EDataType eDataType, String initialValue) {
		CustomSortType result = CustomSortType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A null value converts to null rather than to the text "null"; any other value is written
	 * with its toString.
	 */
	public String convertCustomSortTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule as for the custom sort type, here applied to
	 * ExpressionQualification.
	 */
	public ExpressionQualification createExpressionQualificationFromString(EDataType eDataType, String initialValue) {
		ExpressionQualification result = ExpressionQualification.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExpressionQualificationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule, applied to UnusedGroupStrategy (data-type ID 21).
	 */
	public UnusedGroupStrategy createUnusedGroupStrategyFromString(EDataType eDataType, String initialValue) {
		UnusedGroupStrategy result = UnusedGroupStrategy.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUnusedGroupStrategyToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}  

	/**
	 * Same lookup-or-throw rule, applied to GeoQualification.
	 */
	public GeoQualification createGeoQualificationFromString(EDataType eDataType, String initialValue) {
		GeoQualification result = GeoQualification.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGeoQualificationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw rule, applied to GeoMapping.
	 */
	public GeoMapping createGeoMappingFromString(EDataType eDataType, String initialValue) {
		GeoMapping result = GeoMapping.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGeoMappingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Has no format of its own: parsing is done by the base factory's single-argument
	 * createFromString, and a result that is not a Map makes the cast throw ClassCastException.
	 */
	public Map createDPExpressionsMapFromString(EDataType eDataType, String initialValue) {
		return (Map)super.createFromString(initialValue);
	}

	/**
	 * Writes the value with the base factory's single-argument convertToString, the counterpart of
	 * the parsing above.
	 */
	public String convertDPExpressionsMapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Same delegation to the base factory as the data-provider expressions map.
	 */
	public Map createCompatibleObjectsMapFromString(EDataType eDataType, String initialValue) {
		return (Map)super.createFromString(initialValue);
	}

	public String convertCompatibleObjectsMapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * Same delegation to the base factory as the other two map types.
	 */
	public Map createDictionaryExpressionMapFromString(EDataType eDataType, String initialValue) {
		return (Map)super.createFromString(initialValue);
	}

	public String convertDictionaryExpressionMapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	/**
	 * The cast assumes this factory is attached to the dictionary package; the result is whatever
	 * package the base factory holds.
	 */
	@Override
	public DictionaryPackage getDictionaryPackage() {
		return (DictionaryPackage)getEPackage();
	}

  /**
	 * @deprecated
	 */
	@Deprecated
	public static DictionaryPackage getPackage() {
		// Reads the static singleton rather than the factory's own package, so the result does not
		// depend on how this factory was attached.
		return DictionaryPackage.eINSTANCE;
	}

}
