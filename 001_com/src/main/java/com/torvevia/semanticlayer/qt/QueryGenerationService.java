package com.torvevia.semanticlayer.qt;

import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * QueryGenerationService Interface.
 *
 */
public interface QueryGenerationService
{

    /**
     * Returns an empty QuerySpec
     * 
     * @return the created QuerySpec
     * @throws QTException
     *             when QueryUniverse cannot be created
     */
    QuerySpec newQuery() throws QTException;

    /**
     * Returns a QueryExecutionPlan of the Querydeclared by the specified QuerySpec,with its required RuntimeParameter answers
     * 
     * @param querySpec
     * @param answers
     *            a {@link java.util.List} object.
     * @return the created QueryExecutionPlan
     * @throws com.torvevia.semanticlayer.qt.QTException
     *             if any.
     */
    QueryExecutionPlan generateQueryExecutionPlan(QuerySpec querySpec, List<Answer> answers) throws QTException;

    /**
     * @return the generated QueryUniverse
     */
    QueryUniverse getQueryUniverse();

    /**
     * Provides the support level of features available for direct (non federation, i.e. composing universe) data-providers. This does NOT stands for JOINEd data providers. That is in case of out-join
     * semantics, those capabilities are NOT applicable.
     * 
     * @return a {@link com.sap.sl.capabilities.QueryPanelQueryCapabilities} object.
     */
    QueryPanelQueryCapabilities getQueryPanelQueryCapabilities();

    /**
     * Provides the support level of features for particular data-provider semantics. This is a more general capabilities that are applicable for JOINed providers too:
     * 
     * @return a {@link com.sap.sl.capabilities.DataProviderQueryCapabilities} object.
     */
    DataProviderQueryCapabilities getDataProviderQueryCapabilities();

    
    /**
     * Examine syntax of a custom SQL/MDX script for security before run (against SQL injection). Script can't be correctly parsed throws an exception. Script is checked for security (i.e. direct
     * modification of DB data). In all other cases an exception is thrown.
     * 
     * Note that only the type of custom script is considered - Dimension or Measure. No possibility to restrict modifications on particular data objects.
     * 
     * @param scriptContent
     * @param scriptParameters
     *            a {@link java.util.Collection} object.
     * @param connectionPivots
     *            a {@link java.util.List} object.
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    void checkCustomScript(String scriptContent, Collection<Parameter> scriptParameters, List<DataProviderValues> connectionPivots) throws QTException;

    /**
     * Sets the preferred viewing locale set in the session properties in Commandcenter
     * @param locale
     */
    public void setPreferredViewingLocale(Locale locale);
    
    /**
     * Read side of setPreferredViewingLocale. This interface sets no default for it.
     */
    public Locale getPreferredViewingLocale();

}
