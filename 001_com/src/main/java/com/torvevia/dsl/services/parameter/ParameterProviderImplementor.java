package com.torvevia.dsl.services.parameter;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

import java.util.List;

/**
 * Contract that every ParameterProvider given to ParameterServiceImpl must also implement, because
 * the service casts to it.
 */
public interface ParameterProviderImplementor {

    /** Called by the Universe manager on the parameter provider. This will get new parameters from the provider. Return
     * true if there are new parameters if not return false
     * 
     * @return true or false */
    boolean prepareToRefresh();

    /** Get the list of parameters the provider holds
     * 
     * @return Returns the list of parameters */
    List<Parameter> getParameters();

    /** Get the list of parameters needed to answer the query
     * 
     * @return Returns the list of parameters needed */
    List<Parameter> getNeededParameters();

    /** Provides answers to the provider
     * 
     * @param answers Specifies the list containing the answers to parameters */
    void provideAnswers(List<Answer> answers);

}
