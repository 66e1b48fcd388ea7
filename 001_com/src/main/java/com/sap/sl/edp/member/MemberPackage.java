package com.sap.sl.edp.member;

import com.sap.sl.edp.member.impl.MemberPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MemberPackage extends EPackage {
	String eNAME = "member";

	/**
	 * The registry key for this package; MemberPackageImpl.init() looks the package up by it, so
	 * changing it breaks the lookup.
	 */
	String eNS_URI = "http://com.sap.sl.edp.member";
	
	String eNS_PREFIX = "member";
	
	/**
	 * Reading this field runs MemberPackageImpl.init(), which creates, registers and freezes the
	 * package.
	 */
	MemberPackage eINSTANCE = MemberPackageImpl.init();
	
	/**
	 * Feature ids continue the base Member numbering: 0-10 are inherited, children is 11 and
	 * member name is 12, so the count is 13. DomMemberImpl switches on these ids and passes
	 * unknown ones to its superclass, so renumbering sends features to the wrong handler.
	 */
	int DOM_MEMBER = 0;

    /**
     * The feature id for the '<em><b>Parent</b></em>' container reference.
     */
    int DOM_MEMBER__PARENT = 0;

	/*
     * The feature id for the '<em><b>Key Field</b></em>' attribute. 
     */
    int DOM_MEMBER__KEY_FIELD = 1;

    /**
     * The feature id for the '<em><b>Caption Field</b></em>' attribute.
     */
    int DOM_MEMBER__CAPTION_FIELD = 2;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     */
    int DOM_MEMBER__IDENTIFIER = 3;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     */
    int DOM_MEMBER__NAME = 4;

    /**
     * The feature id for the '<em><b>Level Identifier</b></em>' attribute.
     */
    int DOM_MEMBER__LEVEL_IDENTIFIER = 5;

    /**
     * The feature id for the '<em><b>Member Type</b></em>' attribute.
     */
    int DOM_MEMBER__MEMBER_TYPE = 6;

    /**
     * The feature id for the '<em><b>Level Index</b></em>' attribute.
     */
    int DOM_MEMBER__LEVEL_INDEX = 7;

    /**
     * The feature id for the '<em><b>Children Count</b></em>' attribute.
     */
    int DOM_MEMBER__CHILDREN_COUNT = 8;

    /**
     * The feature id for the '<em><b>With Children</b></em>' attribute.
     */
    int DOM_MEMBER__WITH_CHILDREN = 9;

    /**
     * The feature id for the '<em><b>Properties</b></em>' attribute list.
     */
    int DOM_MEMBER__PROPERTIES = 10;

    /**
     * The feature id for the '<em><b>Children</b></em>' containment reference list.
     */
	int DOM_MEMBER__CHILDREN = 11;
	
	/**
     * The feature id for the '<em><b>Member Name</b></em>' attribute.
     */
	int DOM_MEMBER__MEMBER_NAME = 12;

	/**
     * The number of structural features of the '<em>Dom Member</em>' class.
     */
	int DOM_MEMBER_FEATURE_COUNT = 13;

	EClass getDomMember();

    /**
     * Returns the meta object for the containment reference list '{@link com.sap.sl.edp.member.DomMember#getChildren <em>Children</em>}'.
     * 
     *
     * @return the meta object for the containment reference list '<em>Children</em>'.
     */
	EReference getDomMember_Children();

    /**
     * Returns the meta object for the attribute '{@link com.sap.sl.edp.member.DomMember#getMemberName <em>Member Name</em>}'.
     * 
     *
     * @return the meta object for the attribute '<em>Member Name</em>'.
     */
	EAttribute getDomMember_MemberName();
	
    /**
     * Returns the factory that creates the instances of the model.
     * 
     *
     * @return the factory that creates the instances of the model.
     */
	MemberFactory getMemberFactory();
	
	/**
	 * These constants resolve on first access to Literals, which forces eINSTANCE;
	 * DomMemberImpl.eStaticClass depends on that.
	 */
	interface Literals {
		EClass DOM_MEMBER = eINSTANCE.getDomMember();
		
		EReference DOM_MEMBER__CHILDREN = eINSTANCE.getDomMember_Children();
		
		EAttribute DOM_MEMBER__MEMBER_NAME = eINSTANCE.getDomMember_MemberName();
	}
	
}
