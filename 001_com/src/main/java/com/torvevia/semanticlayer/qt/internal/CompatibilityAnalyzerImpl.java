package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Tells whether two business items of a relational universe can be computed by the same SQL
 * statement. The tables each item needs (through its select and where expressions and the objects
 * they reference) must lie in a same context of the data foundation; measures computed on
 * different tables are kept apart, so that each one is aggregated on its own tables.
 *
 * While the query broker builds its compatibility matrix, an item whose aggregate aware choices
 * are not resolved yet is only "possibly" incompatible: another choice may fit.
 */
public class CompatibilityAnalyzerImpl implements CompatibilityAnalyzer
{
    private static final ILogger LOGGER = LoggerManager.getLogger(CompatibilityAnalyzerImpl.class.getCanonicalName());

    private final QueryUniverseImpl queryUniverse;

    private final ReferenceAnalyzer referenceAnalyzer;

    private final Locale pvlLocale;

    /**
     * Built lazily by getGraphAnalyser. It stays null, and is retried on each call, while the
     * universe has no data foundation.
     */
    private GraphAnalyser graphAnalyser = null;

    /**
     * Only while this is set can an aggregate aware item turn an incompatibility into Possible.
     */
    private boolean queryBrokerStep = false;

    public CompatibilityAnalyzerImpl(QueryUniverseImpl queryUniverse, ReferenceAnalyzer referenceAnalyzer, Locale pvlLocale)
    {
        this.queryUniverse = queryUniverse;
        this.referenceAnalyzer = referenceAnalyzer;
        this.pvlLocale = pvlLocale;
    }

    public ReferenceAnalyzer getReferenceAnalyzer()
    {
        return referenceAnalyzer;
    }

    /**
     * The graph of the data foundation of the universe, built on first use; null for a universe
     * without data foundation.
     */
    public GraphAnalyser getGraphAnalyser()
    {
        if (graphAnalyser == null) {
            DataFoundation dataFoundation = queryUniverse.getDataFoundation();
            if (dataFoundation != null) {
                graphAnalyser = GraphFactory.newGraphAnalyser(dataFoundation);
            }
        }
        return graphAnalyser;
    }

    /**
     * The THOROUGH_AGGREGATE_AWARE parameter of the universe: aggregate aware choices are then
     * resolved after the query is split, on each split request.
     */
    public boolean isThoroughAggregateAware()
    {
        return UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.THOROUGH_AGGREGATE_AWARE, false);
    }

    /**
     * Set while the query broker computes the compatibilities of the items of a request.
     */
    public void setQueryBrokerStep(boolean queryBrokerStep)
    {
        this.queryBrokerStep = queryBrokerStep;
    }

    public boolean areCompatible(BusinessItem bi1, BusinessItem bi2, AggregateAwareContext context)
    {
        CompatibilityState state = getCompatibilityState(bi1, bi2, context);
        // Possible counts as compatible, so during the query broker step items with unresolved
        // aggregate aware choices are kept together.
        return state == CompatibilityState.Compatible || state == CompatibilityState.Possible;
    }

    public CompatibilityState getCompatibilityState(BusinessItem bi1, BusinessItem bi2, AggregateAwareContext context)
    {
        // Null items, an item compared with itself, and items that are neither business objects
        // nor filters never constrain each other.
        if (bi1 == null || bi2 == null || bi1 == bi2 || !hasTables(bi1) || !hasTables(bi2)) {
            return CompatibilityState.Compatible;
        }
        GraphAnalyser graph = getGraphAnalyser();
        // Without a data foundation graph there are no contexts to compare, so everything fits.
        if (graph == null) {
            return CompatibilityState.Compatible;
        }

        List<Table> tables1 = getTables(bi1, context);
        List<Table> tables2 = getTables(bi2, context);
        // constants and objects without tables go with anything
        if (tables1.isEmpty() || tables2.isEmpty()) {
            return CompatibilityState.Compatible;
        }

        CompatibilityState state;
        // The context check comes first, so two measures in different contexts report
        // IncompatibleContexts, not IncompatibleMeasures.
        if (!graph.areCompatibleTables(tables1, tables2)) {
            state = CompatibilityState.IncompatibleContexts;
        } else if (bi1 instanceof Measure && bi2 instanceof Measure
                && !new HashSet<Table>(getSelectTables((BusinessObject) bi1, context)).equals(
                        new HashSet<Table>(getSelectTables((BusinessObject) bi2, context)))) {
            state = CompatibilityState.IncompatibleMeasures;
        } else {
            state = CompatibilityState.Compatible;
        }

        // an unresolved aggregate aware choice may still make the items compatible
        if (state != CompatibilityState.Compatible && queryBrokerStep
                && (referenceAnalyzer.isAggregateAwareInDownward(bi1) || referenceAnalyzer.isAggregateAwareInDownward(bi2))) {
            state = CompatibilityState.Possible;
        }

        // The guard keeps the names from being concatenated when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Compatibility of " + bi1.getBusinessName() + " and " + bi2.getBusinessName() + ": " + state);
        }
        return state;
    }

    /**
     * True when the two objects (business objects, filters or aggregate aware parts) need the
     * same set of tables.
     */
    public boolean hasSameTables(Object object1, Object object2, AggregateAwareContext context)
    {
        // Compared as sets, so two objects listing the same tables in another order or with
        // repeats are equal.
        return new HashSet<Table>(getTables(object1, context)).equals(new HashSet<Table>(getTables(object2, context)));
    }

    private static boolean hasTables(BusinessItem item)
    {
        // Only business objects and filters reach tables. Any other item is treated as compatible
        // with everything.
        return item instanceof BusinessObject || item instanceof Filter;
    }

    private List<Table> getTables(Object object, AggregateAwareContext context)
    {
        List<Table> tables = new ArrayList<Table>();
        referenceAnalyzer.getDownwardTables(object, tables, context);
        return tables;
    }

    private List<Table> getSelectTables(BusinessObject object, AggregateAwareContext context)
    {
        List<Table> tables = new ArrayList<Table>();
        referenceAnalyzer.getDownwardSelectTables(object, tables, context);
        return tables;
    }
}
