package com.sap.sl.edp.member.util;

import com.sap.sl.edp.member.DomMember;
import com.sap.sl.edp.member.MemberPackage;
import com.sap.sl.member.Member;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for member elements.
 */
public class MemberAdapterFactory extends AdapterFactoryImpl{
	
	/**
	 * This field is static, so the first constructor call sets it and every instance shares the
	 * same package.
	 */
	protected static MemberPackage modelPackage;
	
	public MemberAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = MemberPackage.eINSTANCE;
		}
	}
	
	@Override
    /**
     * {@inheritDoc}
     */
	public boolean isFactoryForType(Object object) {
		// The package object itself is accepted as a type key, as well as the objects it defines.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose EClass belongs to this package are supported, so base Member
			// instances from the other package are rejected.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}
	
	/**
	 * <p>The model switch for factory types</p>
	 */
	protected MemberSwitch<Adapter> modelSwitch = new MemberSwitch<Adapter>() {
		// The switch tries DomMember first, then the Member supertype, then the default case.
		@Override
		public Adapter caseDomMember(DomMember object) {
			return createDomMemberAdapter();
		}
		
		@Override
		public Adapter caseMember(Member object) {
			return createMemberAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};
	
	/**
	 * <p>Creates an adapter for the target</p>
	 * 
	 * @param target
	 * 		the target of the adapter, not null
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier throws ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}
	
	/**
	 * Creates a new adapter of class {@link com.sap.sl.edp.member.DomMember} 
	 */
	public Adapter createDomMemberAdapter() {
		// Returning null means no adapter is created for this type. Subclasses override this
		// method to supply one.
		return null;
	}
	
	public Adapter createMemberAdapter() {
		// Returning null means no adapter is created for base members unless a subclass overrides
		// this method.
		return null;
	}

	/**
	 * Create an adapter for the default case.
	 * 
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
