package com.torvevia.xi.sdk.universe.map.util;

import com.torvevia.xi.sdk.universe.map.MapPackage;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy of the map package.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.torvevia.xi.sdk.universe.map.MapPackage
 */
public class MapSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static MapPackage modelPackage;

	/**
	 * The package is cached in a static field on first construction and shared by every instance,
	 * whatever T is.
	 */
	public MapSwitch() {
		if (modelPackage == null) {
			modelPackage = MapPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// The identity test means only classes owned directly by this package are dispatched by
		// classifier ID. Any other class climbs toward one that is.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed; further supertypes are never consulted. A
			// class with no supertypes goes straight to defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	@SuppressWarnings("unchecked")
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY: {
				Map.Entry<String, Object> eStringToObjectMapEntry = (Map.Entry<String, Object>)theEObject;
				T result = caseEStringToObjectMapEntry(eStringToObjectMapEntry);
				// A null from the specific case falls through to defaultCase. If both return null,
				// doSwitch returns null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseEStringToObjectMapEntry(Map.Entry<String, Object> object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //MapSwitch
