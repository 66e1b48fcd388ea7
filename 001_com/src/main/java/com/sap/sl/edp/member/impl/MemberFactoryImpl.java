/*
 * Creates member model objects for the member package, and reuses a factory already registered
 * under the package namespace when there is one.
 */
package com.sap.sl.edp.member.impl;

import com.sap.sl.edp.member.DomMember;
import com.sap.sl.edp.member.MemberFactory;
import com.sap.sl.edp.member.MemberPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the member package.
 */
public class MemberFactoryImpl extends EFactoryImpl implements MemberFactory {

	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static MemberFactory init() {
		try {
			// Prefers the factory that the package registry already holds for this namespace URI.
			MemberFactory theMemberFactory = (MemberFactory)EPackage.Registry.INSTANCE.getEFactory(MemberPackage.eNS_URI);
			if (theMemberFactory != null) {
				return theMemberFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a registered factory of another type, is logged and falls
			// through to a fresh instance.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MemberFactoryImpl();
	}

	public MemberFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case MemberPackage.DOM_MEMBER: return createDomMember();
			default:
				// DomMember is the only class this factory creates; any other classifier is
				// rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DomMember createDomMember() {
		DomMemberImpl domMember = new DomMemberImpl();
		return domMember;
	}

	public MemberPackage getMemberPackage() {
		return (MemberPackage)getEPackage();
	}

} //MemberFactoryImpl
