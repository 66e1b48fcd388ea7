package com.torvevia.dsl.services.datasource.localization;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * EAttribute: EClass+EAttribute
 * Client is used to define pair of EAttribute between its overloaded 
 * model and MDS model
 */
public class EAttributePair {
	/**
	 * Public and mutable: these fields can be changed after construction, bypassing the getters.
	 */
	public  EClass      inClass;
	public  EAttribute  inAttribute;

    public  EClass      outClass;
	public  EAttribute  outAttribute;

	/**
	 * register a pair of attributes between an out object(from MDS)
	 * and the in object(of client's model)
	 * 
	 * @param in the attribute of the in class
	 * @param out the corresponding attribute in the target model
	 */
	private EAttributePair(EAttributeSpec in, EAttributeSpec out ){
		this.inClass = in.eClass;
		this.inAttribute = in.eAttribute;

		this.outClass = out.eClass;
		this.outAttribute = out.eAttribute;
    
	}
	
	public EAttribute getInAttribute(){
		return this.inAttribute;
	}
	
	public EAttribute getOutAttribute(){
		return this.outAttribute;
	}
	
	/**
	 * The only way to build a pair, since the constructor is private; every call returns a new
	 * instance.
	 */
	public static EAttributePair registerAttributesPair(
			EAttributeSpec in, 
			EAttributeSpec out ) {
		
		return new EAttributePair(in, out);
	}
	
	/**
	 * Copies the value of the in attribute onto the out attribute. A type mismatch or a null
	 * attribute fails inside EMF.
	 */
	public void map(EObject in, EObject out){
		Object value = in.eGet(this.getInAttribute());
		out.eSet(this.getOutAttribute(), value);
	}
    
	/**
	 * The overload value always replaces the source value; the in object is not read.
	 */
	public void map(EObject in, EObject out, Object overloadValue){
		out.eSet(this.getOutAttribute(), overloadValue);
	}
	

}
