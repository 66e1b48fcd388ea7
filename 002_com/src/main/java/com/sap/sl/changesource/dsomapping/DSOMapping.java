/*
 * Maps each source data source object proxy (AbstractSource) to a target DataSourceElement, or to
 * null when the source is removed, with the storage kept in Mapping.AbstractMapping. A
 * MappingStrategy proposes a TargetUpdate for a source. findAndUpdateTarget writes that update
 * both into the mapping and into the proxy. Validation first checks that every source query spec
 * keeps at least one replaced source used as a result object, then checks each source's target.
 * The SourceRegister field supplies the source query specs, the target data source, id fixing and
 * the ordering of sources.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Mapping between ChangeSource Source DataSource Objects
 * and ChangeSource Target DataSource Elements.
 * <p/>
 * The mapping is <i>total</i>. It means it is defined for every Source DSOs.
 * But target elements can be missing (i.e {@code null}).
 */
public final class DSOMapping
extends Mapping.AbstractMapping<AbstractSource,DataSourceElement>
{
    /**
     * Shared by every member that needs the source query specs, the target data source, fixed
     * source ids or the source ordering.
     */
    private final SourceRegister
    register;

    private DSOMapping(SourceRegister register) {
        this.register = register;
    }

    static DSOMapping
    make(SourceRegister register) {
        return new DSOMapping(register);
    }

    /**
     * Delegates the building of the mapping to SourceRegister. The call is wrapped in a trace
     * scope that is closed in finally, even when the build throws.
     */
    public static DSOMapping
    suggestedDSOMapping(ChangeSourceMode mode,
                        DataSource       sourceDSOrNull,
                        Iterable<QuerySpec>   sourceQSs,
                        Dictionary       dictionary,
                        Function<DPExpression,String> dpExprDSOIdPatcher,
                        DataSource       targetDS,
                        MappingStrategy  suggestion)
    {
        // A TreeSet removes duplicate data provider ids and sorts them, which keeps the traced
        // argument stable.
        final Set<String> sourceDPIds = new TreeSet<String>();
        for (QuerySpec sourceQS : sourceQSs) {
            sourceDPIds.add(sourceQS.getDataProviderId());
        }
        final Scope.Scoper scope = TraceLog.M.arg("SourceDPIds", sourceDPIds).scope("ChangeSourceHelper.suggestedDSOMapping");
        try {
            DSOMapping
            suggestedDSOMapping = SourceRegister.suggestedDSOMapping
                (mode, sourceDSOrNull, sourceQSs, dictionary, dpExprDSOIdPatcher, targetDS, suggestion);

            TraceLog.XS("ChangeSourceHelper.suggestedDSOMapping:%n%s", new Object[]{suggestedDSOMapping});
            return suggestedDSOMapping;
        }
        finally {
            scope.close();
        }
    }

    @Override protected final String
    getSourceId(AbstractSource source) {
        return source.getId();
    }

    @Override protected final String
    getTargetId(DataSourceElement target) {
        return target.getIdentifier();
    }

    @Override protected final String
    fixedSourceId(String sourceId) {
        return register.fixedSourceId(sourceId);
    }

    /**
     * Applies a strategy result in two places. A null update leaves both the mapping and the proxy
     * untouched. A non-null update with an element replaces the source by that element, and a null
     * element removes the source. The mapping is changed before the proxy records the update. The
     * update, or null, is returned to the caller.
     */
    final DSOProxy.TargetUpdate
    findAndUpdateTarget(AbstractSource sourceProxy, MappingStrategy strategy) {
        final DSOProxy.TargetUpdate
        targetUpdateOrNull = strategy.findTarget(sourceProxy);
        
        if (targetUpdateOrNull != null) {
            final DataSourceElement
            targetElementOrNull = targetUpdateOrNull.getElementOrNull();
            
            if (targetElementOrNull != null) {
                replaceSourceByTarget(sourceProxy, targetElementOrNull);
            }
            else {
                removeSource(sourceProxy);
            }
            sourceProxy.updateTarget(targetUpdateOrNull);
        }    
        return targetUpdateOrNull;
    }

    /**
     * Let a source DSO be replaced or removed by strategy suggestions.
     * @param sourceId the Id of the source DSO as registered by the ChangeSource.
     * @param strategy a MappingStrategy
     * @return the target update found by the strategy, or {@code null}
     */
    public final DSOProxy.TargetUpdate
    modifySourceIdWithStrategy(String sourceId, MappingStrategy strategy) {
        // Looks up the proxy that the mapping tracks for this id, then applies the strategy
        // through findAndUpdateTarget.
        final AbstractSource
        sourceProxy = getModifiedSourceBySourceId(sourceId);

        final DSOProxy.TargetUpdate
        targetUpdateOrNull = findAndUpdateTarget(sourceProxy, strategy);

        return targetUpdateOrNull;
    }

    /**
     * Applies the strategy to every modified source id in turn, and discards the individual
     * results.
     */
    public final void
    modifySourceIdWithStrategy(MappingStrategy strategy) {
        for (String sourceId : getModifiedSourceIds()) {
            modifySourceIdWithStrategy(sourceId, strategy);
        }
    }

    /**
     * Check if an update proposal for a source DSO is valid
     * @param sourceId the Id of the source DSO as registered by the ChangeSource.
     * @param targetIdOrNull the Id of a Data Source Element in the target DataSource
     * @return <code>true</code> iff the target is valid for the source DSO.
     */
    public final boolean
    isValidTarget(String sourceId, String targetIdOrNull) {
        // A null targetIdOrNull is passed on as a null element, so the proxy itself decides
        // whether removing the source is valid.
        DSOProxy sourceProxy = getModifiedSourceBySourceId(sourceId);

        DataSourceElement
        targetElementOrNull = targetIdOrNull != null? DataSourceHelpers.getDataSourceElement(register.getTargetDataSource(), targetIdOrNull) : null;

        return sourceProxy.isValidTarget(targetElementOrNull);
    }

    /**
     * @return <code>true</code> iff the mapping is valid.
     */
    public final boolean
    isValid() {
        // Builds the same failure as checkIsValid but never throws it.
        final ChangeSourceException
        exc = validationFailure();
        return exc == null;
    }

    /**
     * Records on the trace scope whether validation passed and any error, and throws the failure.
     * The scope is closed in finally on both paths.
     */
    public final void
    checkIsValid() {
        final Scope.Scoper scope = TraceLog.S.scope("ChangeSourceHelper: DSOMapping.checkIsValid");
        try {
            final ChangeSourceException
            exc = validationFailure();

            scope.setResult(exc == null);
            if (exc != null) {
                scope.setError(exc);
                throw exc;
            }
        }
        finally {
            scope.close();
        }
    }

    /**
     * Returns the failure instead of throwing it, and returns null when the mapping is valid. The
     * global check comes first. After that, only the first source whose target is rejected is
     * reported, in the iteration order of getSourcesAndTargets.
     */
    public final ChangeSourceException
    validationFailure() {
        ChangeSourceException
        exc = globalMappingValidationFailure();
        if (exc != null) {
            return exc;
        }

        final Map<AbstractSource,DataSourceElement>
        sourcesAndTargets = getSourcesAndTargets();

        for (final Map.Entry<AbstractSource,DataSourceElement> entry : sourcesAndTargets.entrySet()) {
            final AbstractSource
            abstractSource = entry.getKey();

            final DataSourceElement
            targetElementOrNull = entry.getValue();

            if (!abstractSource.isValidTarget(targetElementOrNull)) {
                return ChangeSourceException.failure
                    ("Invalid Target for source DataSource Object%nsource: %s%ntarget: %s", abstractSource, targetElementOrNull);
            }
        }
        return null;
    }

    /**
     * A missing result object is a failure. A non-injective mapping, where two sources share one
     * target, is only logged as a warning and still passes.
     */
    private ChangeSourceException
    globalMappingValidationFailure() {
        if (!hasResultObjectsLeft()) {
            TraceLog.Warning("ChangeSourceHelper: DSOMapping has no Result Objects left:%n%s", new Object[]{this});
            return ChangeSourceException.failure("Invalid DSOMapping has no Result Objects left");
        }
        if (!isInjective()) {
            TraceLog.Warning("ChangeSourceHelper: DSOMapping is not injective:%n%s", new Object[]{this});
        }
        return null;
    }

    /**
     * Check if result objects are left for every source query specification.
     * @return {@code true} iff for every source query specification of the Mapping
     *                      there is at least one replaced source used as a result object in it.
     */
    private boolean
    hasResultObjectsLeft() {
        for (final QuerySpec sourceQS : register.getSourceQuerySpecs()) {
            if (!hasResultObjectsLeft(sourceQS)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removed sources do not count here, only sources that are still replaced.
     */
    private boolean
    hasResultObjectsLeft(QuerySpec sourceQS) {
        // Find a replaced source used as Result Object in the source query specification
        for (AbstractSource source : getReplacedSources()) {
            if (source.isUsedBySourceQueryIn(sourceQS, QueryspecPackage.Literals.RESULT_OBJECT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the number of keys with the number of distinct values. For example, {a→X, b→X} has
     * size 2 but only 1 distinct value, so it is not injective.
     */
    private static <V>
    boolean isInjectiveMap(Map<?,V> map) {
        return map.size() == new HashSet<V>(map.values()).size();
    }

    /**
     * Drops entries whose target is null, which are the removed sources. Without this, {a→null,
     * b→null} would give one distinct value for two keys and be wrongly reported as non-injective.
     */
    private static <K,V>
    Map<K,V> replacedMap(Map<K,V> fullMap) {
        final Map<K,V>
        map = new HashMap<K,V>();

        for (final Map.Entry<K,V> entry : fullMap.entrySet()) {
            final V value = entry.getValue();

            if (value != null) {
                final K key = entry.getKey();
                map.put(key, value);
            }
        }
        return map;
    }

    private boolean
    isInjective() {
        // Only replaced sources take part in the injectivity check. Any number of removals is
        // allowed.
        final Map<AbstractSource,DataSourceElement>
        fullMap     = getSourcesAndTargets();
        final Map<AbstractSource,DataSourceElement>
        replacedMap = replacedMap(fullMap);
        return isInjectiveMap(replacedMap);
    }

   
    @Override protected final Comparator<? super AbstractSource>
    getSourceComparator() {
        return register.getComparator();
    }

    /**
     * Falls back to "\r\n" when the system property is not set.
     */
    private static final String
    lineSeparator = System.getProperty("line.separator", "\r\n");

    private static final String
    indent = "   ";

    /**
     * Compares the two elements through SourceTargetMatch.of, so two null elements, meaning two
     * removals, count as the same target.
     */
    private static boolean
    haveSameTargets(DSOProxy.TargetUpdate thisUpdate, DSOProxy.TargetUpdate thatUpdate) {
        return DSOProxy.SourceTargetMatch.of(thisUpdate.getElementOrNull(), thatUpdate.getElementOrNull()).isEqual();
    }

    /**
     * True when the current target element equals the suggested one. The print methods use this to
     * label an update as "Suggested" rather than "Custom".
     */
    private static boolean
    hasSuggestedTarget(DSOProxy sourceProxy) {
        final DSOProxy.TargetUpdate
        currentTarget   = sourceProxy.getCurrentTarget();

        final DSOProxy.TargetUpdate
        suggestedTarget = sourceProxy.getSuggestedTarget();

        return haveSameTargets(currentTarget, suggestedTarget);
    }

    /**
     * Writes a multi-line block for a removed source, followed by a blank line, with both its
     * current and its suggested update.
     */
    @Override protected final void
    printRemoved(StringBuilder sb, AbstractSource sourceProxy) {
        final boolean isSuggestedTarget = hasSuggestedTarget(sourceProxy);
        sb.append("Source:").append(lineSeparator)
          .append(indent).append(sourceProxy).append(lineSeparator)
          .append(indent).append("is removed by ").append(isSuggestedTarget? "Suggested" : "Custom").append("Target").append(lineSeparator)
          .append("CurrentTargetUpdate   is ").append(sourceProxy.getCurrentTarget()).append(lineSeparator)
          .append("SuggestedTargetUpdate is ").append(sourceProxy.getSuggestedTarget()).append(lineSeparator)
          .append(lineSeparator)
        ;
    }

    /**
     * Writes the same block as printRemoved, but worded as a replacement.
     */
    @Override protected final void
    printReplaced(StringBuilder sb, AbstractSource sourceProxy, DataSourceElement targetElement) {
        final boolean isSuggestedTarget = hasSuggestedTarget(sourceProxy);
        sb.append("Source:").append(lineSeparator)
          .append(indent).append(sourceProxy).append(lineSeparator)
          .append(indent).append("is replaced by ").append(isSuggestedTarget? "Suggested" : "Custom").append("Target").append(lineSeparator)
          .append("CurrentTargetUpdate   is ").append(sourceProxy.getCurrentTarget()).append(lineSeparator)
          .append("SuggestedTargetUpdate is ").append(sourceProxy.getSuggestedTarget()).append(lineSeparator)
          .append(lineSeparator)
        ;
    }
}
