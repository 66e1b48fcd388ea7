/*
 * Pairs an EClass with one of its attributes, found by name.
 */
package com.torvevia.dsl.services.datasource.localization;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * a spec of EObject EAttribute 
 */
public final class EAttributeSpec {
	public  EClass      eClass;
	public  EAttribute  eAttribute;

	private EAttributeSpec(EClass cls, EAttribute attr){
		this.eClass =  cls;
		this.eAttribute = attr;
	}
    
	public static EAttributeSpec buildAttributeSpec(EClass cls, String attrName){
		// Casts the found feature; a reference name throws ClassCastException, and an unknown name
		// passes as null.
		EAttribute attr = (EAttribute)cls.getEStructuralFeature(attrName);
		return new EAttributeSpec(cls, attr);
	} 
	
	}
