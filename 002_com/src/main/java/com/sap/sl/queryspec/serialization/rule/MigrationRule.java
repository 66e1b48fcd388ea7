package com.sap.sl.queryspec.serialization.rule;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * A rule repairs model objects that carried attributes the current model does not know when they
 * were loaded.
 */
public interface MigrationRule {

	/**
     * Check if can handle the incompatibility of the object in the model
     */
	public boolean handlesProblem(EObject object, AnyType unknownData);
	
	
	/**
	 * Get the first supported version of the rule. If the model version is larger
	 * then the rule cannot handle migration in appropriate manner.
	 */
	public String getSupportedVersion();
	
	/**
	 * Do conversion. 
	 */
	public void convert(EObject object, AnyType unknownData);
}
