package com.torvevia.dsl.services.dataprovider.optimizer;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

import java.util.List;

/**
 * Service used to process At Execute parameters and provide answers to a Data Provider.
 */
public interface AtExecuteProcessor
{
    /**
     * Check whether the given parameter is an "At Execute" parameter.
     * 
     * @param theParameter
     *            Parameter for which to check if it is "At Execute".
     * 
     * @return Returns whether the parameter is an "At Execute" parameter.
     */
    boolean isParameterToProcess(Parameter theParameter);

    /**
     * Check whether the "At Execute" parameters need processing.
     * 
     * @param theParameters
     *            Parameters for which to check if the "At Execute" parameters need processing.
     * @param theQueryAnswers
     *            Answers for the parameters.
     * 
     * @return Returns whether the At Execute parameters need processing.
     */
    boolean isProcessingNeeded(List<Parameter> theParameters, List<Answer> theQueryAnswers);

    /**
     * Retrieve the "At Execute" answers.
     * 
     * @param theSession
     *            Session to use to retrieve LOV and services.
     * @param theDataProvider
     *            Data provider for which to retrieve values for "At Execute" parameters.
     * @param theParameters
     *            Parameters to provide answers for.
     * @param theQueryAnswers
     *            Query answers of prompts which are used to compute other LOV.
     * 
     * @return Returns the parameter answers.
     * @throws ServiceNotFoundException if a required service cannot be found.
     */
    List<Answer> provideAnswers(
        ManagedSession theSession,
        DataProvider theDataProvider,
        List<Parameter> theParameters,
        List<Answer> theQueryAnswers)
        throws ServiceNotFoundException;
}
