package com.sap.sl.olap.util;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;

import java.util.List;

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
 *
 * @see com.sap.sl.olap.OlapPackage
 * @generated
 */
public class OlapSwitch<T> {
	protected static OlapPackage modelPackage;

	public OlapSwitch() {
		if (modelPackage == null) {
			modelPackage = OlapPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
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

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				ConnectionSpecification connectionSpecification = (ConnectionSpecification) theEObject;
				T result = caseConnectionSpecification(connectionSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				OlapSource olapSource = (OlapSource) theEObject;
				T result = caseOlapSource(olapSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseConnectionSpecification(ConnectionSpecification object) {
		return null;
	}

	public T caseOlapSource(OlapSource object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //OlapSwitch
