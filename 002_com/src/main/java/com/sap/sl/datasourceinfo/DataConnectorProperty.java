package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.EObject;

public interface DataConnectorProperty extends EObject {
	
	String getCaption();
	
	/**
	 * Accessor for the model attribute "key".
	 */
	String getKey();
	
	String getDescription();	
	
	String getDefaultValue();
	
	boolean isOptional();
}
