package com.sap.sl.edp.member;

import com.sap.sl.edp.member.impl.MemberFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MemberFactory extends EFactory {
	
	/**
	 * This is initialized when the interface is first used, through MemberFactoryImpl.init(), and
	 * is shared by all callers.
	 */
	MemberFactory eINSTANCE = MemberFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Dom Member</em>'.
     * 
     *
     * @return a new object of class '<em>Dom Member</em>'.
     */
	DomMember createDomMember();

    /**
     * Returns the package supported by this factory.
     * 
     *
     * @return the package supported by this factory.
     */
	MemberPackage getMemberPackage();
}
