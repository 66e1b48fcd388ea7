/*
 * Routes a dictionary model object to a type-specific `case...` method and returns that method's
 * result, with null meaning "not handled here". `doSwitch(EObject)` reads the object's EClass. If
 * that class belongs to the dictionary package, it dispatches on the classifier ID. Otherwise it
 * climbs the first supertype until it reaches a dictionary class or runs out. For each ID the more
 * specific case is tried first, then its more general ones, and `defaultCase` last. Every case
 * method here returns null, so a subclass overrides only the cases it needs.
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
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.Variable;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DictionarySwitch<T> {
	/**
	 * Static, so all instances share it. It is set on the first construction, and `doSwitch`
	 * compares class containers against it by identity, so at least one instance must be
	 * constructed before dispatching.
	 */
	protected static DictionaryPackage modelPackage;

	public DictionarySwitch() {
		if (modelPackage == null) {
			modelPackage = DictionaryPackage.eINSTANCE;
		}
	}

	/**
	 * Throws `NullPointerException` for a null argument, because `eClass()` is called on it
	 * directly.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * For a class declared outside the dictionary package, only the first supertype is followed,
	 * recursively. Any further supertypes are never tried. A class with no supertypes ends in
	 * `defaultCase`. Example: class X outside the package extends a `Variable` subclass →
	 * recursion reaches the dictionary class → dispatch by its ID.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * The first non-null result stops the chain. Example for ID 3: `caseDimensionExpression`
	 * returns null → `caseDPExpression` returns null → `caseDictionaryExpression` returns "x" →
	 * "x" is returned and `defaultCase` is not called.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// IDs 0, 11, 13, 14, 15, 16, 17, 18, 19 and 20 have no more general case here, so a
			// null result goes straight to `defaultCase`.
			case 0: {
				Dictionary dictionary = (Dictionary)theEObject;
				T result = caseDictionary(dictionary);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 1: {
				DictionaryExpression dictionaryExpression = (DictionaryExpression)theEObject;
				T result = caseDictionaryExpression(dictionaryExpression);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 2: {
				DPExpression dpExpression = (DPExpression)theEObject;
				T result = caseDPExpression(dpExpression);
				if (result == null) {
					// A `DPExpression` is treated as a `DictionaryExpression` when its own case
					// declines.
					result = caseDictionaryExpression(dpExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 3: {
				DimensionExpression dimensionExpression = (DimensionExpression)theEObject;
				T result = caseDimensionExpression(dimensionExpression);
				if (result == null) {
					// IDs 3 to 7 all fall back through `caseDPExpression` and then
					// `caseDictionaryExpression`, in that order.
					result = caseDPExpression(dimensionExpression);
				}
				if (result == null) {
					result = caseDictionaryExpression(dimensionExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 4: {
				HierarchyExpression hierarchyExpression = (HierarchyExpression)theEObject;
				T result = caseHierarchyExpression(hierarchyExpression);
				if (result == null) {
					result = caseDPExpression(hierarchyExpression);
				}
				if (result == null) {
					result = caseDictionaryExpression(hierarchyExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 5: {
				LevelExpression levelExpression = (LevelExpression)theEObject;
				T result = caseLevelExpression(levelExpression);
				if (result == null) {
					result = caseDPExpression(levelExpression);
				}
				if (result == null) {
					result = caseDictionaryExpression(levelExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 6: {
				AttributeExpression attributeExpression = (AttributeExpression)theEObject;
				T result = caseAttributeExpression(attributeExpression);
				if (result == null) {
					result = caseDPExpression(attributeExpression);
				}
				if (result == null) {
					result = caseDictionaryExpression(attributeExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 7: {
				MeasureExpression measureExpression = (MeasureExpression)theEObject;
				T result = caseMeasureExpression(measureExpression);
				if (result == null) {
					result = caseDPExpression(measureExpression);
				}
				if (result == null) {
					result = caseDictionaryExpression(measureExpression);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 8: {
				Link link = (Link)theEObject;
				T result = caseLink(link);
				if (result == null) {
					// `Link`, `Variable` and `RefCell` skip the DP level and fall back directly to
					// `caseDictionaryExpression`.
					result = caseDictionaryExpression(link);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 9: {
				Variable variable = (Variable)theEObject;
				T result = caseVariable(variable);
				if (result == null) {
					result = caseDictionaryExpression(variable);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 10: {
				GroupingVariable groupingVariable = (GroupingVariable)theEObject;
				T result = caseGroupingVariable(groupingVariable);
				if (result == null) {
					// A `GroupingVariable` falls back first to `caseVariable`, then to
					// `caseDictionaryExpression`.
					result = caseVariable(groupingVariable);
				}
				if (result == null) {
					result = caseDictionaryExpression(groupingVariable);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 11: {
				Group group = (Group)theEObject;
				T result = caseGroup(group);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 12: {
				RefCell refCell = (RefCell)theEObject;
				T result = caseRefCell(refCell);
				if (result == null) {
					result = caseDictionaryExpression(refCell);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 13: {
				CustomSort customSort = (CustomSort)theEObject;
				T result = caseCustomSort(customSort);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 14: {
				CustomSortValue customSortValue = (CustomSortValue)theEObject;
				T result = caseCustomSortValue(customSortValue);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 15: {
				CompatibleObjectSet compatibleObjectSet = (CompatibleObjectSet)theEObject;
				T result = caseCompatibleObjectSet(compatibleObjectSet);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 16: {
				// The map-entry IDs cast the model object to `Map.Entry`. An object with this ID
				// that does not implement `Map.Entry` fails here with `ClassCastException`. The
				// generic types are unchecked.
				@SuppressWarnings("unchecked") Map.Entry<String, List<DPExpression>> eStringToDPExpressionMapEntry = (Map.Entry<String, List<DPExpression>>)theEObject;
				T result = caseEStringToDPExpressionMapEntry(eStringToDPExpressionMapEntry);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 17: {
				@SuppressWarnings("unchecked") Map.Entry<String, List<CompatibleObjectSet>> eStringToCompatibleObjectMapEntry = (Map.Entry<String, List<CompatibleObjectSet>>)theEObject;
				T result = caseEStringToCompatibleObjectMapEntry(eStringToCompatibleObjectMapEntry);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 18: {
				@SuppressWarnings("unchecked") Map.Entry<String, List<DictionaryExpression>> eStringToDictionaryExpressionMapEntry = (Map.Entry<String, List<DictionaryExpression>>)theEObject;
				T result = caseEStringToDictionaryExpressionMapEntry(eStringToDictionaryExpressionMapEntry);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 19: {
				GeoInfos geoInfos = (GeoInfos)theEObject;
				T result = caseGeoInfos(geoInfos);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 20: {
				GeoProperties geoProperties = (GeoProperties)theEObject;
				T result = caseGeoProperties(geoProperties);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			// Any classifier ID without its own branch goes to `defaultCase` untouched.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Each `case...` method returns null, which the dispatch reads as "try the next, more general
	 * case". Override a case and return non-null to end the chain.
	 */
	public T caseDictionary(Dictionary object) {
		return null;
	}

	/**
	 * Reached as the fallback for IDs 2 to 10 and 12. Overriding it therefore also handles those
	 * subtypes whenever their own case returns null.
	 */
	public T caseDictionaryExpression(DictionaryExpression object) {
		return null;
	}

	public T caseGroupingVariable(GroupingVariable object) {
		return null;
	}

	/**
	 * Also reached for `GroupingVariable` objects whose own case returns null.
	 */
	public T caseVariable(Variable object) {
		return null;
	}

	public T caseLink(Link object) {
		return null;
	}

	/**
	 * Shared fallback for dimension, hierarchy, level, attribute and measure expressions.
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

	public T caseGroup(Group object) {
		return null;
	}

	public T caseGeoInfos(GeoInfos object) {
		return null;
	}

	public T caseGeoProperties(GeoProperties object) {
		return null;
	}

	public T caseRefCell(RefCell object) {
		return null;
	}

	/**
	 * Last resort of every chain. Because it returns null here, `doSwitch` returns null when no
	 * override handles the object.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
