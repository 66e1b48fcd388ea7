package com.sap.sl.linkgroup.util;

import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkgroupPackage;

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
 * @see com.sap.sl.linkgroup.LinkgroupPackage
 * @generated
 */
public class LinkgroupSwitch<T> {
	protected static LinkgroupPackage modelPackage;

	public LinkgroupSwitch() {
		if (modelPackage == null) {
			modelPackage = LinkgroupPackage.eINSTANCE;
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
				LinkGroup linkGroup = (LinkGroup) theEObject;
				T result = caseLinkGroup(linkGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				BusinessObjectReference businessObjectReference = (BusinessObjectReference) theEObject;
				T result = caseBusinessObjectReference(businessObjectReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseLinkGroup(LinkGroup object) {
		return null;
	}

	public T caseBusinessObjectReference(BusinessObjectReference object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //LinkgroupSwitch
