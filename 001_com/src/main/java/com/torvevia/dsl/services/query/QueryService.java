package com.torvevia.dsl.services.query;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collection;
import java.util.List;

/**
 * Managed service that creates queries, builds and substitutes execution plans, and checks scripts
 * and data access rights.
 */
public interface QueryService extends ManagedService {

    /**
     * Retrieves user capabilities
     * 
     * @return UserCapabilities
     */
    UserCapabilities getUserCapabilities();

    /** Get the data provider query capabilities.
     *
     * @param dataSourceId Specifies the DataSource ID
     * @return DataProviderQueryCapabilities
     * @throws QueryServiceException this exception is thrown if the useCapabilities is null */
    DataProviderQueryCapabilities getDataProviderQueryCapabilities(String dataSourceId) throws QueryServiceException;

    /** Get the query panel query capabilities.
     *
     * @param dataSourceId Specifies the DataSource ID
     * @return QueryPanelQueryCapabilities
     * @throws QueryServiceException this exception is thrown if the useCapabilities is null */
    QueryPanelQueryCapabilities getQueryPanelQueryCapabilities(String dataSourceId) throws QueryServiceException;

    /** Create a new query.
     *
     * @param dataSourceId Specifies the DataSource ID
     * @return the new query spec
     * @throws QueryServiceException this exception is thrown if the datasourceId is null or empty */
    QuerySpec newQuery(String dataSourceId) throws QueryServiceException;

    /** Get the execution plan for the specified QuerySpec.
     * 
     * @param querySpec A Query Spec.
     * @param queryAnswers answers to parameters concerning query (like prompt ... etc).
     * @param dataSourceInfo the datasource replacing universe ID; used by BICS universes on SapBW.
     * @param dataSourceAnswers answers to variable that may be inherited from universe should be taken into
     *        consideration for getting the right dataProvider id, for example for replacement path and dependent filter.
     *        If retrieval of dataProvider id has not been done please set this to empty list.
     * @param dataProviderId the data provider id.
     * @return the execution plan for the specified QuerySpec. */
    QueryExecutionPlan getQueryExecutionPlan(QuerySpec querySpec, List<Answer> queryAnswers,
            DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderId)
            throws ServiceNotFoundException, QueryServiceException;

    /** Substitute values in the specified QueryExecutionPlan.
     * 
     * @param queryexecutionplan A query execution plan.
     * @param answers A collection of Answers.
     * @param firstSubstitution Specifies the first value for substitution.
     * @param secondSubstitution Specifies the second value for substitution.
     * @param thirdSubstitution Specifies the third value for substitution.
     * @param fourthSubstitution Specifies the fourth value for substitution.
     * @param fifthSubstitution Specifies the fifth value for substitution.
     * @param sixthSubstitution Specifies the sixth value for substitution.
     * @param dataProviderValues A list containing values for substitution per provider for the data source.
     * @param dataSourceInfo the datasource replacing universe ID; used by BICS universes on SapBW.
     * @param dataProviderId the data provider id.
     * @return Returns the substituted value.
     * @throws ServiceNotFoundException If a needed service is not found.
     * @throws QueryServiceException If a problem is encountered. */
    QueryExecutionPlan substitute(QueryExecutionPlan queryexecutionplan, Collection<Answer> answers,
            String firstSubstitution, String secondSubstitution, String thirdSubstitution, String fourthSubstitution,
            String fifthSubstitution, String sixthSubstitution, List<DataProviderValues> dataProviderValues,
            DataSourceInfo dataSourceInfo, String dataProviderId)
            throws ServiceNotFoundException, QueryServiceException;

    /** Check the consistency of a custom filter or script.
     * 
     * @param script A script where names are used for referencing objects. For example,
     * 
     * <pre>
     * &quot;[City] = @[Promo Sales]&quot;
     * </pre>
     * 
     * could be a valid filter.
     * @param parameters The complete set of Parameters involved in the dataprovider. (this is a placeholder, only empty
     *        list of parameters can be set, and any precancellation should be done over the result of this method).
     * @param dataSourceInfo the datasource replacing universe ID; used by BICS universes on SapBW.
     * @param queryAnswers answers to parameters which are needed to retreive data provider ID if needed; if calling
     *        DataProviderService.getDataProviderId(String,String) then set this to empty list.
     *        DataProviderService.getDataProviderId(String) ask the user or may need some parameters, and these answers
     *        will have to be given here. These answers to parameters should not include "answers" previously given to
     *        outer parameters.
     * @param dataProviderId the data provider id, containing inside replacement path and outer parameters ancestors.
     * @param dataProviderValues dataProviderValues A list containing values for substitution per provider for the data
     *        source. */
    void checkCustomScript(String script, Collection<Parameter> parameters, DataSourceInfo dataSourceInfo,
            List<Answer> queryAnswers, String dataProviderId, List<DataProviderValues> dataProviderValues)
            throws QueryServiceException;

    /** Check data access rights on a universe
     * 
     * @param dataSourceInfo the datasource replacing universe ID; used by BICS universes on SapBW.
     * @param queryAnswers answers to parameters to get the right dataProviderId (useful for SapBW Variables retrieval);
     *        otherwise set this to null
     * @param dataProviderId the data provider id. Set to "null" (the string, not the Java conventional string) if
     *        getting dataProviderId has been done by another way (if you set null here, null will be given to dataAccess
     *        check routines).
     * @throws ServiceNotFoundException - ServiceNotFoundException
     * @throws QueryServiceException either if answer does not respect constraint that query service user should set
     *         (which are NULL_ANSWER_IN_LIST, SDK_ERROR, INTERNAL_ERROR and CANNOT_CLONE), or if substitution is needed
     *         and that, for any reason, answer was not given correctly (which are REQUIRED_PARAMETER,
     *         PARAMETER_SERVICE_NOT_FOUND, DATA_PROVIDER_ID_NOT_FOUND, PARAMETER_CARDINALITY_MISMATCH) */
    void checkDataAccessRights(DataSourceInfo dataSourceInfo, List<Answer> queryAnswers, String dataProviderId)
            throws ServiceNotFoundException, QueryServiceException;

}
