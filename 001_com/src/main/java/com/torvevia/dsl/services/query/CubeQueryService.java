package com.torvevia.dsl.services.query;

import com.torvevia.mds.universe.Query;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Query service for cube sources, adding LOV handling, grouping sets, scope objects and drill
 * filters to QueryService.
 */
public interface CubeQueryService extends QueryService {

    /**
     * Recreates the serialized query of a query of a universe.
     */
    QuerySpec getQuery(Query mdsQuerySpec) throws QueryServiceException;

    /**
     * This service gives the ability to open an Universe for creating BICS Query
     *
     * @param universeName : Name of the universe to open
     * @return the queries of the universe
     */
    List<Query> getQueries(String universeName) throws QueryServiceException;

    /** Get the LOV query.
     * 
     * @param dataSourceInfo
     * @param lovInfo
     * @param lovProviderSettings
     * @param maxRows
     * @param parentMembers
     * @return
     * @throws QueryServiceException */
    QuerySpec getLovQuery(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovProviderSettings,
            int maxRows, List<Member> parentMembers) throws QueryServiceException;

    /** Get the execution plan of the LOV query.
     * 
     * @param dataSourceInfo
     * @param lovInfo
     * @param lovProviderSettings
     * @param maxRows
     * @param parentMembers
     * @param answers
     * @return
     * @throws QueryServiceException */
    QueryExecutionPlan getLovQueryExecutionPlan(DataSourceInfo dataSourceInfo, LovInfo lovInfo,
            LovProviderSettings lovProviderSettings, int maxRows, List<Member> parentMembers, List<Answer> answers)
            throws QueryServiceException;

    /** Get the grouping sets from the query spec.
     * 
     * @param querySpec Specifies the query spec.
     * @return Returns the list of grouping sets. */
    List<GroupingSet> getGroupingSets(QuerySpec querySpec);

    /** Add grouping sets for the query spec.
     * 
     * @param queryspec Specifies the query spec.
     * @param rows Specifies a list of row object identifiers.
     * @param columns Specifies a list of column object identifiers. */
    void addGroupingSets(QuerySpec queryspec, List<String> rows, List<String> columns);

    /** Remove a grouping sets from the query spec.
     * 
     * @param querySpec Specifies the query spec.
     * @param groupingsets Specifies a list of grouping sets. */
    void removeGroupingSets(QuerySpec querySpec, List<Integer> groupingsets);

    /** Remove a grouping set from the query spec.
     * 
     * @param querySpec Specifies the query spec.
     * @param groupingset Specifies a grouping set. */
    void removeGroupingSet(QuerySpec querySpec, Integer groupingset);

    /** Modify the structure of a grouping set.
     * 
     * @param querySpec Specifies the query spec.
     * @param groupingset Specifies the grouping set that needs to be changed.
     * @param rows Specifies the list of row object identifiers.
     * @param columns Specifies the list of column object identifiers. */
    void updateGroupingSet(QuerySpec querySpec, Integer groupingset, List<String> rows, List<String> columns);

    /** Get the query spec for a LOV.
     * 
     * @param identifier Specifies the identifier of a LOV.
     * @param universename Specifies the universe name.
     * @return Returns the query spec for the LOV. */
    QuerySpec getLov(String identifier, String universename) throws QueryServiceException;

    /** Add a scope object.
     * 
     * @param queryspec Specifies the query spec.
     * @param identifier Specifies the scope object you want to add. */
    void addScopeObject(QuerySpec queryspec, String identifier);

    /** Remove a scope object.
     * 
     * @param queryspec Specifies the query spec.
     * @param identifier Specifies the scope object you want to remove. */
    void removeScopeObject(QuerySpec queryspec, String identifier);

    /** Add a drill filter. As a filter cannot be directly added, this method will generate a Derived object and it will
     * add this object to the resulting object list.
     * 
     * @param querySpec Specifies the query spec.
     * @param identifier Specifies the identifier of object that must be added to the result objects list.
     * @param detailedDimensionIdentifier Specifies the identifier of object that you want to drill on.
     */
    void addDrillFilter(QuerySpec querySpec, String identifier, String detailedDimensionIdentifier);

    /** Remove the drill filter. The derived object previously added will automatically be removed from the result
     * objects list.
     * 
     * @param querySpec Specifies the query spec.
     * @param identifier Specifies the identifier of object that must be removed from the result objects list.
     * @param detailedDimensionIdentifier Specifies the identifier of object that you want to drill on.
     */
    void removeDrillFilter(QuerySpec querySpec, String identifier, String detailedDimensionIdentifier);

    /** Get the LovProvider for the QueryService.
     * 
     * @param dataSourceInfo the DataSourceInfo which contains the dataSource ID used to retrieve the QueryPanel.
     * @param lovInfo Information on the LOV to retrieve.
     * @param providerSettings the Internal LOV settings. All settings can be retrieved using the method
     *        LovProviderFactory.getLovProviderSettings().
     * @param rowsPerPage the number of values to display on one page. If zero, the method returns the first n values,
     *        to be set in the following method rowsPerPage of the LovProvider.
     * @return A LovProvider to provide the LOV.
     * @throws QueryServiceException : This exception will be thrown when query service caught an Exception */
    LovProvider getLovProvider(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings providerSettings,
            int rowsPerPage) throws QueryServiceException;

    /** Return the Result objects.
     *
     * @param querySpec Specifies queryspec
     * @return list of String */
    List<String> getResultObjectsIdentifiers(QuerySpec querySpec);

    /** Return all the query stripping objects.
     * 
     * @param querySpec Specifies queryspec
     * @return list of String */
    List<String> getQueryStrippingObjects(QuerySpec querySpec);

    /** Return all the scope identifiers.
     * 
     * @param querySpec Specifies queryspec
     * @return list of String */
    List<String> getScopeIdentifiers(QuerySpec querySpec);

    /** Gets a query summary as text.
     * 
     * @param querySpec Specifies queryspec
     * @param answers Specifies answer list
     * @return query summary as text */
    String getQuerySummary(QuerySpec querySpec, List<Answer> answers);

}
