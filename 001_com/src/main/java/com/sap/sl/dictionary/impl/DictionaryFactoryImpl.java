/*
 * Creates the dictionary model's objects and converts its datatype values to and from strings.
 * init returns the factory already registered in the global EPackage registry under the package
 * namespace URI; it falls back to a new instance when none is registered or the lookup throws.
 * create, createFromString and convertToString switch on the classifier ID of the given EClass or
 * EDataType and call one typed method per case, and any ID without a case throws
 * IllegalArgumentException. The two enum types are parsed by literal lookup and printed with
 * toString, while the three map types use the base factory's generic string conversion.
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
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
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
 * An implementation of the model <b>Factory</b>.
 */
public class DictionaryFactoryImpl extends EFactoryImpl implements DictionaryFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DictionaryFactory init() {
		// A registered factory takes precedence, so callers of init share that instance instead of
		// each getting its own.
		try {
			DictionaryFactory theDictionaryFactory = (DictionaryFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.sl.dictionary");
			if (theDictionaryFactory != null) {
				return theDictionaryFactory;
			}
		} catch (Exception exception) {
			// Any failure, including a ClassCastException when the registered factory has another
			// type, is only logged. The method then still returns a usable new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DictionaryFactoryImpl();
	}

	public EObject create(EClass eClass) {
		// Only the IDs listed have a case. Others, such as 1 and 4, reach the default branch and
		// throw with the class name in the message.
		switch (eClass.getClassifierID()) {
		case 0:
			return createDictionary();
		case 2:
			return createVariable();
		case 3:
			return createLink();
		case 5:
			return createDimensionExpression();
		case 6:
			return createHierarchyExpression();
		case 7:
			return createLevelExpression();
		case 8:
			return createAttributeExpression();
		case 9:
			return createMeasureExpression();
		case 10:
			return createCustomSort();
		case 11:
			return createCustomSortValue();
		case 12:
			return createCompatibleObjectSet();
		case 13:
			// The entry creators are typed as Map.Entry, so their results are cast to EObject to
			// satisfy create's return type.
			return (EObject) createEStringToDPExpressionMapEntry();
		case 14:
			return (EObject) createEStringToCompatibleObjectMapEntry();
		case 15:
			return (EObject) createEStringToDictionaryExpressionMapEntry();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only datatype IDs 16 to 20 are handled; any other ID, including one that belongs to an
		// EClass, throws. convertToString below uses the same IDs, so each type parses and prints
		// symmetrically.
		switch (eDataType.getClassifierID()) {
		case 16:
			return createCustomSortTypeFromString(eDataType, initialValue);
		case 17:
			return createExpressionQualificationFromString(eDataType, initialValue);
		case 18:
			return createDPExpressionsMapFromString(eDataType, initialValue);
		case 19:
			return createCompatibleObjectsMapFromString(eDataType, initialValue);
		case 20:
			return createDictionaryExpressionMapFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 16:
			return convertCustomSortTypeToString(eDataType, instanceValue);
		case 17:
			return convertExpressionQualificationToString(eDataType, instanceValue);
		case 18:
			return convertDPExpressionsMapToString(eDataType, instanceValue);
		case 19:
			return convertCompatibleObjectsMapToString(eDataType, instanceValue);
		case 20:
			return convertDictionaryExpressionMapToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Dictionary createDictionary() {
		DictionaryImpl dictionary = new DictionaryImpl();
		return dictionary;
	}

	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	public DimensionExpression createDimensionExpression() {
		DimensionExpressionImpl dimensionExpression = new DimensionExpressionImpl();
		return dimensionExpression;
	}

	public HierarchyExpression createHierarchyExpression() {
		HierarchyExpressionImpl hierarchyExpression = new HierarchyExpressionImpl();
		return hierarchyExpression;
	}

	public LevelExpression createLevelExpression() {
		LevelExpressionImpl levelExpression = new LevelExpressionImpl();
		return levelExpression;
	}

	public AttributeExpression createAttributeExpression() {
		AttributeExpressionImpl attributeExpression = new AttributeExpressionImpl();
		return attributeExpression;
	}

	public MeasureExpression createMeasureExpression() {
		MeasureExpressionImpl measureExpression = new MeasureExpressionImpl();
		return measureExpression;
	}

	public CustomSort createCustomSort() {
		CustomSortImpl customSort = new CustomSortImpl();
		return customSort;
	}

	public CustomSortValue createCustomSortValue() {
		CustomSortValueImpl customSortValue = new CustomSortValueImpl();
		return customSortValue;
	}

	public CompatibleObjectSet createCompatibleObjectSet() {
		CompatibleObjectSetImpl compatibleObjectSet = new CompatibleObjectSetImpl();
		return compatibleObjectSet;
	}

	public Map.Entry<String, List<DPExpression>> createEStringToDPExpressionMapEntry() {
		EStringToDPExpressionMapEntryImpl eStringToDPExpressionMapEntry = new EStringToDPExpressionMapEntryImpl();
		return eStringToDPExpressionMapEntry;
	}

	public Map.Entry<String, List<CompatibleObjectSet>> createEStringToCompatibleObjectMapEntry() {
		EStringToCompatibleObjectMapEntryImpl eStringToCompatibleObjectMapEntry = new EStringToCompatibleObjectMapEntryImpl();
		return eStringToCompatibleObjectMapEntry;
	}

	public Map.Entry<String, List<DictionaryExpression>> createEStringToDictionaryExpressionMapEntry() {
		EStringToDictionaryExpressionMapEntryImpl eStringToDictionaryExpressionMapEntry = new EStringToDictionaryExpressionMapEntryImpl();
		return eStringToDictionaryExpressionMapEntry;
	}

	public CustomSortType createCustomSortTypeFromString(EDataType eDataType, String initialValue) {
		// A null from the lookup means the text matches no enum literal. For example, the text
		// "foo" fails with "The value 'foo' is not a valid enumerator of '" plus the type name and
		// "'".
		CustomSortType result = CustomSortType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCustomSortTypeToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null rather than becoming the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ExpressionQualification createExpressionQualificationFromString(EDataType eDataType, String initialValue) {
		ExpressionQualification result = ExpressionQualification.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExpressionQualificationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Map createDPExpressionsMapFromString(EDataType eDataType, String initialValue) {
		// No map-specific parsing happens here; the base factory's one-argument conversion does
		// the work. Its result is cast to a raw Map, so it must be a Map or null.
		return (Map) super.createFromString(initialValue);
	}

	public String convertDPExpressionsMapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	public Map createCompatibleObjectsMapFromString(EDataType eDataType, String initialValue) {
		return (Map) super.createFromString(initialValue);
	}

	public String convertCompatibleObjectsMapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	public Map createDictionaryExpressionMapFromString(EDataType eDataType, String initialValue) {
		return (Map) super.createFromString(initialValue);
	}

	public String convertDictionaryExpressionMapToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	public DictionaryPackage getDictionaryPackage() {
		// The cast assumes this factory was bound to the dictionary package.
		return (DictionaryPackage) getEPackage();
	}

	@Deprecated
	public static DictionaryPackage getPackage() {
		// Gives static access to the package singleton without needing a factory instance.
		return DictionaryPackage.eINSTANCE;
	}

}
