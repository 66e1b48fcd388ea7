// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

/**
 * A restriction set of a universe of the older format (kind Overload): SQL controls, connection
 * limits, row restrictions, table replacements, hidden objects and the connection to use.
 */
public interface IOverload extends IInfoObject {

    boolean isComplexOperandsAllowedOverloaded();

    boolean isComplexOperandsAllowed() throws SDKException;

    boolean isMultipleContextSelectionAllowedOverloaded();

    boolean isMultipleContextSelectionAllowed() throws SDKException;

    boolean isMultipleSQLStatementsEachContextAllowedOverloaded();

    boolean isMultipleSQLStatementsEachContextAllowed() throws SDKException;

    boolean isMultipleSQLStatementsEachMeasureAllowedOverloaded();

    boolean isMultipleSQLStatementsEachMeasureAllowed() throws SDKException;

    boolean isPreventCartesianProductOverloaded();

    boolean isPreventCartesianProduct() throws SDKException;

    boolean isSubQueriesAllowedOverloaded();

    boolean isSubQueriesAllowed() throws SDKException;

    boolean isUnionIntersectMinusAllowedOverloaded();

    boolean isUnionIntersectMinusAllowed() throws SDKException;

    boolean isCostEstimationWarningOverloaded();

    boolean isCostEstimationWarningEnabled() throws SDKException;

    int getMaxCostEstimation() throws SDKException;

    boolean isLimitExecutionTimeOverloaded();

    boolean isLimitExecutionTimeEnabled() throws SDKException;

    int getMaxExecutionTime() throws SDKException;

    boolean isLimitLongTextObjectsSizeOverloaded();

    boolean isLimitLongTextObjectsSizeEnabled() throws SDKException;

    int getMaxLongTextObjectsSize() throws SDKException;

    boolean isLimitResultSetSizeOverloaded();

    boolean isLimitResultSetSizeEnabled() throws SDKException;

    int getMaxResultSetSize() throws SDKException;

    IRowsOverload getRestrictedRows() throws SDKException;

    ITableMappingsOverload getTableMappings();

    IObjectsOverload getRestrictedObjects();

    /** The ID of the connection the restriction set maps to, 0 for none. */
    int getConnection();
}
