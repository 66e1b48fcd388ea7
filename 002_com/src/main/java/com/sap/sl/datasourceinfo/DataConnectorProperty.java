package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.EObject;

public interface DataConnectorProperty extends EObject {
	
	String getCaption();
	
	/**
	 * Accessor for the model attribute "key"; the suffix keeps it distinct from other key members.
	 */
	String getKey_2();  // -> function name: "key"
	
	String getDescription();	
	
	String getDefaultValue();
	
	boolean isOptional();
}
