package com.torvevia.mds.toolkit.map.util;

import com.torvevia.mds.toolkit.map.MapPackage;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.toolkit.map.MapPackage
 * @generated
 */
public class MapSwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static MapPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public MapSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = MapPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @generated
	 */
	public T doSwitch(EObject theEObject)
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case MapPackage.ESTRING_TO_STRING_MAP_ENTRY:
			{
				Map.Entry<String, String> eStringToStringMapEntry = (Map.Entry<String, String>)theEObject;
				T result = caseEStringToStringMapEntry(eStringToStringMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case MapPackage.EINT_TO_STRING_MAP_ENTRY:
			{
				Map.Entry<Integer, String> eIntToStringMapEntry = (Map.Entry<Integer, String>)theEObject;
				T result = caseEIntToStringMapEntry(eIntToStringMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EStringToStringMapEntry</em>'.
	 * @generated
	 */
	public T caseEStringToStringMapEntry(Map.Entry<String, String> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EIntToStringMapEntry</em>'.
	 * @generated
	 */
	public T caseEIntToStringMapEntry(Map.Entry<Integer, String> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @generated
	 */
	public T defaultCase(EObject object)
	{
		return null;
	}

} //MapSwitch
