package com.torvevia.mds.parameter.lov.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;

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
 * @see com.torvevia.mds.parameter.lov.LovPackage
 */
public class LovSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static LovPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public LovSwitch() {
		// The package reference is shared across all switch instances and set only on first
		// construction.
		if (modelPackage == null) {
			modelPackage = LovPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// A null object fails here with NullPointerException, since its class is read before any
		// case runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classes of this package are dispatched by classifier ID; classes from other packages
		// climb to their first supertype until one of this package is found or the hierarchy runs
		// out.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed, so a foreign class whose model ancestry lies
			// in a later supertype ends in defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The IDs 0 to 5 must match the classifier order in the package; reordering classes there
		// without updating these cases would cast objects to the wrong type.
		switch (classifierID) {
			case LovPackage.LOV_COLUMN: {
				LovColumn lovColumn = (LovColumn)theEObject;
				T result = caseLovColumn(lovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LovPackage.LOV: {
				Lov lov = (Lov)theEObject;
				T result = caseLov(lov);
				// Order runs from the most specific type outward; the first non-null result wins
				// and later cases are not called.
				if (result == null) result = caseIdentifiable(lov);
				if (result == null) result = caseEntity(lov);
				if (result == null) result = casePropertyBagSupport(lov);
				if (result == null) result = caseHiddenSupport(lov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LovPackage.STATIC_LOV_COLUMN: {
				StaticLovColumn staticLovColumn = (StaticLovColumn)theEObject;
				T result = caseStaticLovColumn(staticLovColumn);
				// StaticLovColumn falls back to the LovColumn case before the default.
				if (result == null) result = caseLovColumn(staticLovColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LovPackage.STATIC_LOV_ROW: {
				StaticLovRow staticLovRow = (StaticLovRow)theEObject;
				T result = caseStaticLovRow(staticLovRow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LovPackage.STATIC_LOV: {
				StaticLov staticLov = (StaticLov)theEObject;
				T result = caseStaticLov(staticLov);
				// StaticLov tries its own case, then the full Lov chain, so overriding caseLov
				// also covers StaticLov and FileLov unless their own case answers first.
				if (result == null) result = caseLov(staticLov);
				if (result == null) result = caseIdentifiable(staticLov);
				if (result == null) result = caseEntity(staticLov);
				if (result == null) result = casePropertyBagSupport(staticLov);
				if (result == null) result = caseHiddenSupport(staticLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LovPackage.FILE_LOV: {
				FileLov fileLov = (FileLov)theEObject;
				T result = caseFileLov(fileLov);
				if (result == null) result = caseLov(fileLov);
				if (result == null) result = caseIdentifiable(fileLov);
				if (result == null) result = caseEntity(fileLov);
				if (result == null) result = casePropertyBagSupport(fileLov);
				if (result == null) result = caseHiddenSupport(fileLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unknown IDs skip every typed case and go straight to the default.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.lov.LovColumn <em>LovColumn</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>LovColumn</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLovColumn(LovColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.lov.StaticLovColumn <em>Static Lov Column</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Static Lov Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStaticLovColumn(StaticLovColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.lov.Lov <em>Lov</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Lov</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLov(Lov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.lov.StaticLovRow <em>Static Lov Row</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Static Lov Row</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStaticLovRow(StaticLovRow object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.lov.StaticLov <em>Static Lov</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Static Lov</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStaticLov(StaticLov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.parameter.lov.FileLov <em>File Lov</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Lov</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFileLov(FileLov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIdentifiable(Identifiable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEntity(Entity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property Bag Support</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePropertyBagSupport(PropertyBagSupport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hidden Support</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHiddenSupport(HiddenSupport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// Returning null here means the whole switch yields null.
		return null;
	}

}
