package com.sap.sl.datasource.shallow;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Shallow Tree Node</b></em>'.
 * 
 *
 */
public interface ShallowTreeNode extends EObject { 
	// Intentionally left empty 
} // ShallowTreeNode
