package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.olap.metadata.IVariable;

/**
 * Thrown when a mandatory variable from the olap source is not answered by the external app
 * 
 */
public final class UnansweredMandatoryVariableException extends DataSourceException
{
	/**
	 * Serialization Id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param variable
	 *            The variable
	 */
	public UnansweredMandatoryVariableException(IVariable variable)
	{
		// The exception message names the variable by its unique name.
		super(Messages.UNANSWERED_MANDATORY_VARIABLE, variable.getUniqueName());
	}
}
