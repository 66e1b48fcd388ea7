package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * Parameter that picks execution plan contexts for a query; useful and chosen contexts are plain
 * references, while compatible pairs are contained.
 */
public interface ContextParameter extends Parameter {

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute. 
	 */
	int getPosition();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.ContextParameter#getPosition
	 * <em>Position</em>}' feature. 
	 */
	void setPosition(int value);

	/**
	 * Returns the value of the '<em><b>Useful Contexts</b></em>' reference list. The list contents are of type
	 * {@link com.sap.sl.parameter.ExecPlanContext}. 
	 * The contexts available for this parameter.
	 *
	 */
	EList<ExecPlanContext> getUsefulContexts();

	/**
	 * Returns the value of the '<em><b>Chosen Contexts</b></em>' reference list. The list contents are of type
	 * {@link com.sap.sl.parameter.ExecPlanContext}. 
	 * Selections of paths, as
	 * can be chosen by the end-user from the available paths.
	 *
	 */
	EList<ExecPlanContext> getChosenContexts();

	/**
	 * Returns the value of the '<em><b>Compatible Contexts</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.sl.parameter.CompatibleContextPair}. 
	 * Pairs of compatible contexts.
	 *
	 */
	EList<CompatibleContextPair> getCompatibleContexts();

	/**
	 * Returns the value of the '<em><b>Bo Query Identifier</b></em>' attribute. 
	 * The identifier of the prompted query.
	 *
	 */
	String getBoQueryIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.ContextParameter#getBoQueryIdentifier <em>Bo
	 * Query Identifier</em>}' attribute. 
	 */
	void setBoQueryIdentifier(String value);
}
