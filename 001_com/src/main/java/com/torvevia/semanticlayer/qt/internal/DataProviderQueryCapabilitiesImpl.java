/*
 * Reports the query limits and options that a universe sets for a data provider. Each numeric
 * limit reads the universe parameters from getUniverseDynamicParameters and returns the stored
 * value only when its enabled flag is set. Each boolean option is true when those parameters set
 * it, and otherwise falls back to a dynamic parameter that defaults to false. The SQL prefix takes
 * the BEGIN_SQL dynamic parameter first and the begin SQL of an SQL data source second.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;

/**
 * The query capabilities of a data provider on a universe: the query limits and options set in
 * the universe (a limit that is not enabled is -1) and its dynamic parameters.
 */
final class DataProviderQueryCapabilitiesImpl extends QueryCapabilitiesImpl implements
        DataProviderQueryCapabilities {

    /**
     * Also returned when the universe has no parameters at all, so callers must read -1 as "no
     * limit" and never as a real size or time.
     */
    private static final long NOT_LIMITED = -1;

    protected DataProviderQueryCapabilitiesImpl(final QueryUniverse pUniverse) {
        super(pUniverse);
    }

    public long getMaxResultSetSize() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        // The enabled flag decides, not the stored value: a max result set size of 5000 with its
        // flag off still gives -1.
        if (parameters != null && parameters.isMaxResultSetSizeEnabled()) {
            return parameters.getMaxResultSetSize();
        }
        return NOT_LIMITED;
    }

    public long getMaxExecutionTime() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        if (parameters != null && parameters.isMaxExecutionTimeEnabled()) {
            return parameters.getMaxExecutionTime();
        }
        return NOT_LIMITED;
    }

    public long getCostEstimate() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        if (parameters != null && parameters.isCostEstimateEnabled()) {
            return parameters.getCostEstimate();
        }
        return NOT_LIMITED;
    }

    public long getMaxSizeofTextObjects() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        if (parameters != null && parameters.isMaxItemLengthEnabled()) {
            return parameters.getMaxItemLength();
        }
        return NOT_LIMITED;
    }

    public boolean autoUpdateQuery() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        // The universe parameter can only switch the option on. When it is false, the
        // AUTO_UPDATE_QUERY dynamic parameter still decides, so either source set to true gives
        // true.
        if (parameters != null && parameters.isAutoUpdateQuery()) {
            return true;
        }
        return UniverseHelper.getDynamicParameterAsBoolean(getUniverse(), DynamicParametersDictionary.AUTO_UPDATE_QUERY, false);
    }

    /**
     * The MAX_INLIST_VALUES dynamic parameter; 0 (no limit) when it is not set.
     */
    public int getMaxInListValues() {
        return UniverseHelper.getDynamicParameterAsInteger(getUniverse(), DynamicParametersDictionary.MAX_INLIST_VALUES, 0);
    }

    public boolean forceSortedLOV() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        if (parameters != null && parameters.isForceSortedLov()) {
            return true;
        }
        return UniverseHelper.getDynamicParameterAsBoolean(getUniverse(), DynamicParametersDictionary.FORCE_SORTED_LOV, false);
    }

    public boolean disableArrayFetchSizeOptimization() {
        UniverseParameters parameters = getUniverseDynamicParameters();
        if (parameters != null && parameters.isDisableArrayFetchSizeOptimization()) {
            return true;
        }
        return UniverseHelper.getDynamicParameterAsBoolean(getUniverse(), DynamicParametersDictionary.DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION, false);
    }

    /**
     * The SQL sent before each query: the BEGIN_SQL dynamic parameter of the universe, else the
     * begin SQL of its relational data source; null when there is none.
     */
    public String getSQLPrefix() {
        String beginSql = UniverseHelper.getDynamicParameter(getUniverse(), DynamicParametersDictionary.BEGIN_SQL);
        // An empty BEGIN_SQL counts as unset, so it falls through to the data source instead of
        // becoming the prefix.
        if (beginSql == null || beginSql.length() == 0) {
            DataSource dataSource = queryUniverse.getDataSource();
            // A null or non-SQL data source fails this instanceof test and leaves beginSql as it
            // was.
            if (dataSource instanceof SQLDataSource) {
                beginSql = ((SQLDataSource) dataSource).getBeginSQL();
            }
        }
        // Both null and empty come back as null, so callers only need a null check.
        return (beginSql == null || beginSql.length() == 0) ? null : beginSql;
    }
}
