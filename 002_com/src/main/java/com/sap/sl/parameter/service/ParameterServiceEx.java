package com.sap.sl.parameter.service;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;

import java.util.List;

/**
 * Extends the service with lookups over the full parameter definition. getAllParameters ignores
 * whether a parameter is mandatory, so its result can be larger than getNeededParameters for the
 * same provider; getParameterByIdentifier finds one parameter by identifier.
 */
public interface ParameterServiceEx extends ParameterService{
	
	/**
	 * Returns a list of all parameters possibly needed for the given
	 * parameter provider. The list of parameters does not take into account
	 * if a parameter is mandatory/etc. The purpose for this method is to
	 * have an entry point for the semantics of the parameter definition.
	 * 
	 * The {@link #getNeededParameters(ParameterProvider)} method will give
	 * a list of the parmaeters used in the optimal configuration.
	 * 
	 * @param provider
	 *            the parameter provider to get parameters for
	 * @return the list of possibly needed {@link Parameter}-s 
	 */
	List<Parameter> getAllParameters(ParameterProvider provider);
	
	/**
	 * Returns parameter by the given identifier form {@link Identified#getIdentifier()}
	 * of the given provider.
	 * 
	 * @param provider
	 *            the parameter provider to get parameters for
	 * @param identifier
	 * @return the {@link Parameter}-s with a particular identifier 
	 */
	Parameter getParameterByIdentifier(ParameterProvider provider, String identifier);
}
