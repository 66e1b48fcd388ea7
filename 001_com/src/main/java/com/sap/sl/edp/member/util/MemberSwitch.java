package com.sap.sl.edp.member.util;

import com.sap.sl.edp.member.DomMember;
import com.sap.sl.edp.member.MemberPackage;
import com.sap.sl.member.Member;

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
 * @see com.sap.sl.edp.member.MemberPackage
 */
public class MemberSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static MemberPackage modelPackage;

	public MemberSwitch() {
		if (modelPackage == null) {
			modelPackage = MemberPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes owned by the member package dispatch by ID. Others climb through their
		// first supertype until one is, or reach defaultCase when none is left.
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
			case MemberPackage.DOM_MEMBER: {
				DomMember domMember = (DomMember)theEObject;
				T result = caseDomMember(domMember);
				// caseMember is tried only when caseDomMember returned null, then defaultCase.
				if (result == null) result = caseMember(domMember);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs with no case here go straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseDomMember(DomMember object) {
		return null;
	}

	public T caseMember(Member object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //MemberSwitch
