/*
 * Dispatches on an EObject's model class to a typed case method and returns that method's result.
 * doSwitch finds the class's classifier ID in the dictionary package. If the class belongs to
 * another package, it climbs to the first supertype until it reaches one from this package or runs
 * out of supertypes. For each ID, the cases are tried from the most specific type to the most
 * general, and the first non-null result wins. Otherwise defaultCase decides. Every case method
 * returns null, so subclasses override only the cases they handle and leave the rest to fall
 * through.
 */
package com.sap.sl.dictionary.util;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.Variable;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DictionarySwitch<T>  {

	/**
	 * Separate from the factory's field of the same name, but the constructor sets it to the same
	 * DictionaryPackage.eINSTANCE. The switch uses it to decide whether a class belongs directly
	 * to the dictionary package.
	 */
	protected static DictionaryPackage modelPackage;

	
	/**
	 * Only the first construction assigns the shared field, because of the null check.
	 */
	public DictionarySwitch() {
		if (modelPackage == null) {
			modelPackage = DictionaryPackage.eINSTANCE;
		}
	}

	
	/**
	 * theEObject must be non-null, since eClass() is called on it at once.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// A class is handled by ID only when the dictionary package directly contains it. For
		// example, a class from another package whose first supertype is Variable recurses once
		// and then dispatches as case 2.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed. If a class lists several supertypes, the cases
			// for the later ones are never tried. A class with no supertypes goes straight to
			// defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	
	/**
	 * The ID decides which model type theEObject is cast to. The object must really be of that
	 * type, or the cast throws ClassCastException.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				Dictionary dictionary = (Dictionary)theEObject;
				T result = caseDictionary(dictionary);
				// A null result means the case did not handle the object, so the next more general
				// case is tried.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				DictionaryExpression dictionaryExpression = (DictionaryExpression)theEObject;
				T result = caseDictionaryExpression(dictionaryExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Variable variable = (Variable)theEObject;
				T result = caseVariable(variable);
				// A Variable that caseVariable leaves unhandled gets caseDictionaryExpression
				// next, then defaultCase.
				if (result == null) result = caseDictionaryExpression(variable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Link link = (Link)theEObject;
				T result = caseLink(link);
				if (result == null) result = caseDictionaryExpression(link);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				DPExpression dpExpression = (DPExpression)theEObject;
				T result = caseDPExpression(dpExpression);
				if (result == null) result = caseDictionaryExpression(dpExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				DimensionExpression dimensionExpression = (DimensionExpression)theEObject;
				// Example chain for a DimensionExpression: caseDimensionExpression, then
				// caseDPExpression, then caseDictionaryExpression, then defaultCase. The first
				// non-null result is returned.
				T result = caseDimensionExpression(dimensionExpression);
				if (result == null) result = caseDPExpression(dimensionExpression);
				if (result == null) result = caseDictionaryExpression(dimensionExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				HierarchyExpression hierarchyExpression = (HierarchyExpression)theEObject;
				T result = caseHierarchyExpression(hierarchyExpression);
				if (result == null) result = caseDPExpression(hierarchyExpression);
				if (result == null) result = caseDictionaryExpression(hierarchyExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				LevelExpression levelExpression = (LevelExpression)theEObject;
				T result = caseLevelExpression(levelExpression);
				if (result == null) result = caseDPExpression(levelExpression);
				if (result == null) result = caseDictionaryExpression(levelExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				AttributeExpression attributeExpression = (AttributeExpression)theEObject;
				T result = caseAttributeExpression(attributeExpression);
				if (result == null) result = caseDPExpression(attributeExpression);
				if (result == null) result = caseDictionaryExpression(attributeExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				MeasureExpression measureExpression = (MeasureExpression)theEObject;
				T result = caseMeasureExpression(measureExpression);
				if (result == null) result = caseDPExpression(measureExpression);
				if (result == null) result = caseDictionaryExpression(measureExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				CustomSort customSort = (CustomSort)theEObject;
				// CustomSort has no parent case in this switch, so a null result goes straight to
				// defaultCase. The same holds for IDs 11 to 15 and for Dictionary.
				T result = caseCustomSort(customSort);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				CustomSortValue customSortValue = (CustomSortValue)theEObject;
				T result = caseCustomSortValue(customSortValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				CompatibleObjectSet compatibleObjectSet = (CompatibleObjectSet)theEObject;
				T result = caseCompatibleObjectSet(compatibleObjectSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				// The object has to be an EObject that also implements Map.Entry. Because of
				// generic erasure, the cast checks only Map.Entry and does not check the key or
				// list element types.
				@SuppressWarnings("unchecked") Map.Entry<String, List<DPExpression>> eStringToDPExpressionMapEntry = (Map.Entry<String, List<DPExpression>>)theEObject;
				T result = caseEStringToDPExpressionMapEntry(eStringToDPExpressionMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				@SuppressWarnings("unchecked") Map.Entry<String, List<CompatibleObjectSet>> eStringToCompatibleObjectMapEntry = (Map.Entry<String, List<CompatibleObjectSet>>)theEObject;
				T result = caseEStringToCompatibleObjectMapEntry(eStringToCompatibleObjectMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				@SuppressWarnings("unchecked") Map.Entry<String, List<DictionaryExpression>> eStringToDictionaryExpressionMapEntry = (Map.Entry<String, List<DictionaryExpression>>)theEObject;
				T result = caseEStringToDictionaryExpressionMapEntry(eStringToDictionaryExpressionMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no case here, that is outside 0 to 15, goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}


	
	/**
	 * Each case method returns null, which means "not handled". An override that returns non-null
	 * ends the chain for that object and its subtypes.
	 */
	public T caseDictionary(Dictionary object) {
		return null;
	}

	
	/**
	 * Overriding this one case covers Variable, Link, DPExpression and the five DPExpression
	 * subtypes whenever their own cases return null.
	 */
	public T caseDictionaryExpression(DictionaryExpression object) {
		return null;
	}

	
	public T caseVariable(Variable object) {
		return null;
	}

	
	public T caseLink(Link object) {
		return null;
	}

	
	/**
	 * Overriding this case covers the dimension, hierarchy, level, attribute and measure
	 * expressions whenever their own cases return null.
	 */
	public T caseDPExpression(DPExpression object) {
		return null;
	}

	
	public T caseDimensionExpression(DimensionExpression object) {
		return null;
	}

	
	public T caseHierarchyExpression(HierarchyExpression object) {
		return null;
	}

	
	public T caseLevelExpression(LevelExpression object) {
		return null;
	}

	
	public T caseAttributeExpression(AttributeExpression object) {
		return null;
	}

	
	public T caseMeasureExpression(MeasureExpression object) {
		return null;
	}

	
	public T caseCustomSort(CustomSort object) {
		return null;
	}

	
	public T caseCustomSortValue(CustomSortValue object) {
		return null;
	}

	
	public T caseCompatibleObjectSet(CompatibleObjectSet object) {
		return null;
	}

	
	public T caseEStringToDPExpressionMapEntry(Map.Entry<String, List<DPExpression>> object) {
		return null;
	}

	
	public T caseEStringToCompatibleObjectMapEntry(Map.Entry<String, List<CompatibleObjectSet>> object) {
		return null;
	}

	
	public T caseEStringToDictionaryExpressionMapEntry(Map.Entry<String, List<DictionaryExpression>> object) {
		return null;
	}

	
	/**
	 * Returns null, so doSwitch returns null for any object that no override handles. This is also
	 * what happens for classes outside the package that have no supertypes.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
