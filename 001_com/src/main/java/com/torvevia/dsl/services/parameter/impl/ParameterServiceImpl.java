/*
 * Serves parameter requests by casting each ParameterProvider argument to
 * ParameterProviderImplementor and delegating to it, so a provider of any other class raises
 * ClassCastException. provideAnswers also looks up the session's DataProviderService, which must
 * be a DataProviderServiceImpl, and holds that service's read lock while the answers are handed
 * over. hasParameters classifies a provider by its first needed parameter, while
 * getParameterByIdentifier searches the provider's full parameter list.
 */
package com.torvevia.dsl.services.parameter.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.service.ParameterServiceEx;

import java.util.List;

public class ParameterServiceImpl extends AbstractManagedService implements ParameterServiceEx {

    /** Comment for <code>serialVersionUID</code> */
    private static final long serialVersionUID = 1L;

    public ParameterServiceImpl() {
    }

    @Override
    public List<Parameter> getNeededParameters(ParameterProvider provider) {
        ParameterProviderImplementor implementor = (ParameterProviderImplementor) provider;
        return implementor.getNeededParameters();
    }

    @Override
    public void provideAnswers(ParameterProvider paramProvider, List<Answer> answers) {
        ManagedSession managedSession = getServiceContext().getSession();
        DataProviderServiceImpl dataProviderServiceImpl;
        try {
            // A missing service is rethrown unchecked. The cast is needed because the read-lock
            // methods exist only on the implementation class.
            dataProviderServiceImpl = (DataProviderServiceImpl) managedSession.getService(DataProviderService.class);
        } catch (ServiceNotFoundException eServiceNotFound) {
            throw new RuntimeException(eServiceNotFound);
        }
        // The lock is taken before the try block, so the finally block only releases a lock that
        // was actually acquired, even when provideAnswers throws.
        dataProviderServiceImpl.acquireReadLock();
        try {
            ((ParameterProviderImplementor) paramProvider).provideAnswers(answers);
        } finally {
            dataProviderServiceImpl.releaseReadLock();
        }
    }

    @Override
    public ParameterObjectType hasParameters(ParameterProvider parameterProvider) {
        ParameterObjectType ret = null;
        ParameterProviderImplementor paramProviderImpl = (ParameterProviderImplementor) parameterProvider;
        // Uses the needed parameters, not all parameters, so a provider with parameters but none
        // still needed yields null.
        List<Parameter> params = paramProviderImpl.getNeededParameters();
        // Returns the type of the first needed parameter
        if (params != null && !params.isEmpty()) {

            // Only the first needed parameter decides the result. For example, the list
            // [PromptParameter, ContextParameter] gives PROMPT_PARAMETER.
            Parameter param = params.get(0);
            if (param instanceof ContextParameter) {

                ret = ParameterObjectType.CONTEXT_PARAMETER;

            } else if (param instanceof PromptParameter) {

                ret = ParameterObjectType.PROMPT_PARAMETER;

            } else if (param instanceof SapBwVariable) {

                ret = ParameterObjectType.SAP_BW_VARIABLE;

            }
        }
        // Null when the list is null or empty, or when the first parameter is none of the three
        // tested types.
        return ret;
    }

    @Override
    public List<Parameter> getAllParameters(ParameterProvider parameterProvider) {
        ParameterProviderImplementor paramProviderImpl = (ParameterProviderImplementor) parameterProvider;
        return paramProviderImpl.getParameters();
    }

    @Override
    public Parameter getParameterByIdentifier(ParameterProvider parameterProvider, String identifier) {
        Parameter ret = null;
        ParameterProviderImplementor provider = (ParameterProviderImplementor) parameterProvider;
        List<Parameter> allParameters = provider.getParameters();

        // The first parameter whose identifier matches wins, and later duplicates are ignored. A
        // null identifier argument never matches, so the method returns null in that case.
        for (Parameter currentParameter : allParameters) {
            String currentIdentifier = currentParameter.getIdentifier();
            if (currentIdentifier.equals(identifier)) {
                ret = currentParameter;
                break;
            }
        }

        return ret;
    }

}
