package com.sap.sl.lov.util;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the
 * <code>caseXXX</code> method for each class of the model, starting with the
 * actual class of the object and proceeding up the inheritance hierarchy until
 * a non-null result is returned, which is the result of the switch. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * <p>
 * To customize the implementation of this switch, override a framework method
 * that this switch calls when an object defines the corresponding part of the
 * model.
 * </p>
 * 
 * 
 */
public class LovSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #modelPackage
	 */
	protected static LovPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public LovSwitch() {
		// Cached in a static field shared by all switch instances and filled on first
		// construction. doSwitch compares classes against it by identity.
		if (modelPackage == null) {
			modelPackage = LovPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one
	 * returns a non null result; it yields that result. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * 
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must be non-null; its eClass starts the dispatch.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one
	 * returns a non null result; it yields that result. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * 
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// A class contained directly in this package dispatches by its classifier ID.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// A class from another package is retried with its first supertype only; other
			// supertypes are ignored, and a class with none reaches defaultCase. For example, a
			// foreign class whose first supertype is SortSettings dispatches to caseSortSettings.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one
	 * returns a non null result; it yields that result. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * 
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// IDs 0 to 6 must match the classifier order of the package. Each case casts theEObject,
		// so an object that does not match the class throws ClassCastException. Unknown IDs go
		// straight to defaultCase.
		switch (classifierID) {
		case 0: {
			LovProviderSettings lovProviderSettings = (LovProviderSettings) theEObject;
			T result = caseLovProviderSettings(lovProviderSettings);
			// A null from a specific case goes directly to defaultCase, not to any supertype case.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			SearchSettings searchSettings = (SearchSettings) theEObject;
			T result = caseSearchSettings(searchSettings);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			SortSettings sortSettings = (SortSettings) theEObject;
			T result = caseSortSettings(sortSettings);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			LovInfo lovInfo = (LovInfo) theEObject;
			T result = caseLovInfo(lovInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			LovProperties lovProperties = (LovProperties) theEObject;
			T result = caseLovProperties(lovProperties);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			DataFilterSetting dataFilterSetting = (DataFilterSetting) theEObject;
			T result = caseDataFilterSetting(dataFilterSetting);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			DataFilterSettings dataFilterSettings = (DataFilterSettings) theEObject;
			T result = caseDataFilterSettings(dataFilterSettings);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.LovProviderSettings <em>Settings</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseLovProviderSettings(LovProviderSettings object) {
		// Subclasses override the caseXXX methods; a non-null result ends the switch, while null
		// passes on to defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.SearchSettings <em>Search Settings</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseSearchSettings(SearchSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.SortSettings <em>Sort Settings</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseSortSettings(SortSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.LovInfo <em>Info</em>}'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will
	 * terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseLovInfo(LovInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.LovProperties <em>Properties</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseLovProperties(LovProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.DataFilterSetting <em>Setting</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseDataFilterSetting(DataFilterSetting object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.lov.DataFilterSettings <em>Settings</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T caseDataFilterSettings(DataFilterSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 */
	public T defaultCase(EObject object) {
		// Final fallback; its result, null by default, is what doSwitch returns when no case
		// answers.
		return null;
	}

}
