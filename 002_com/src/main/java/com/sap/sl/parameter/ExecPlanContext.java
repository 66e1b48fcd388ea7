package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * Encapsulates a context to be assigned to a query (the given path).
 */
public interface ExecPlanContext extends EObject {

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute. 
	 * Physical path identifier.
	 *
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.ExecPlanContext#getIdentifier
	 * <em>Identifier</em>}' attribute. 
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. 
	 * The BO name for a reference path.
	 *
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.ExecPlanContext#getName <em>Name</em>}' attribute. 
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. 
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.ExecPlanContext#getDescription
	 * <em>Description</em>}' attribute. 
	 */
	void setDescription(String value);
}
