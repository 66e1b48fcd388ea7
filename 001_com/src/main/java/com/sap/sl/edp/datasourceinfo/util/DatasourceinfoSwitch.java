package com.sap.sl.edp.datasourceinfo.util;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.edp.datasourceinfo.PropertyDataSourceInfo;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage
 */
public class DatasourceinfoSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static DatasourceinfoPackage modelPackage;

	public DatasourceinfoSwitch() {
		// The package is cached in a static field on first construction and shared by every switch
		// built afterwards.
		if (modelPackage == null) {
			modelPackage = DatasourceinfoPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classes of this package dispatch by classifier ID. Any other class is retried with its
		// first supertype only, and a class with no supertypes goes to defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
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
			case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO: {
				PropertyDataSourceInfo propertyDataSourceInfo = (PropertyDataSourceInfo)theEObject;
				T result = casePropertyDataSourceInfo(propertyDataSourceInfo);
				// Fallback runs from the most specific case to its supertype and then to
				// defaultCase. The first non-null result wins, and null comes back if all of them
				// return null.
				if (result == null) result = caseDataSourceInfo(propertyDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY: {
				Map.Entry<String, Object> eStringToEObjectMapEntry = (Map.Entry<String, Object>)theEObject;
				T result = caseEStringToEObjectMapEntry(eStringToEObjectMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T casePropertyDataSourceInfo(PropertyDataSourceInfo object) {
		return null;
	}

	public T caseEStringToEObjectMapEntry(Map.Entry<String, Object> object) {
		return null;
	}

	public T caseDataSourceInfo(DataSourceInfo object) {
		return null;
	}

	/**
	 * Every case returns null unless overridden, so a switch that overrides nothing yields null
	 * for any object.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //DatasourceinfoSwitch
