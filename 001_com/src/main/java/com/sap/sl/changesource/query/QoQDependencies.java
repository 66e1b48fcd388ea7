/*
 * Records which data providers each provider's query spec refers to through data-provider
 * operands. It uses a source-to-target provider map to decide which query specs must be rewritten
 * and which provider to update. All collection happens in the constructor reached through build.
 * It indexes the given providers by id, then loads each one's query spec and parses each operand's
 * referenced object into its DP key. The keys are stored both as ids and as provider objects.
 * rewriteQuerySpecInPlace is static and separate: it swaps each operand's reference through an id
 * map and throws on any unmapped reference.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.helper.DPOId;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.tracelog.TraceLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class QoQDependencies {

    private final Map<DataProvider, DataProvider> sourceDPsAndTargetDPs;

    private QoQDependencies(
            DataProviderService dataProviderService,
            Iterable<DataProvider> dpsInCertification,
            Map<DataProvider, DataProvider> sourceDPsAndTargetDPs
        ) {
        // The map is kept by reference, so later changes by the caller affect isSourceDataProvider
        // and dataProviderToUpdate.
        this.sourceDPsAndTargetDPs = sourceDPsAndTargetDPs;

        //collect referenced DataProviders for all DataProviders
        for(DataProvider dp : dpsInCertification)
            dataProvidersById.put(dp.getID(), dp);

        // Runs after indexing is complete, so references to providers that appear later in the
        // iteration still resolve.
        for (DataProvider dataProvider : dpsInCertification) {
            Set<String> referencedDPIds = retrieveReferencedDPIds(dataProviderService, dataProvider);

            Set<DataProvider> referencedDPs = new LinkedHashSet<DataProvider>();
            for(String dpId : referencedDPIds) {
                // An id outside dpsInCertification resolves to null, and that null is added to the
                // set.
                referencedDPs.add(dataProvidersById.get(dpId));
            }

            referencedDPIdsById.put(dataProvider.getID(), referencedDPIds);
            referencedDPsByDP.put(dataProvider, referencedDPs);
        }
    }

    /**
     * Field initializers run before the constructor body, so these maps exist even though they are
     * declared after the constructor.
     */
    private final Map<String, DataProvider> dataProvidersById = new LinkedHashMap<String, DataProvider>();
    private final Map<String, Set<String>> referencedDPIdsById = new HashMap<String, Set<String>>();
    private final Map<DataProvider, Set<DataProvider>> referencedDPsByDP = new HashMap<DataProvider, Set<DataProvider>>();

    public static QoQDependencies
        build(
            DataProviderService dataProviderService,
            Iterable<DataProvider> dpsInCertification,
            Map<DataProvider, DataProvider> sourceDPsAndTargetDPs) {
        return new QoQDependencies(dataProviderService, dpsInCertification, sourceDPsAndTargetDPs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // HashMap iteration, so the order of lines in the output is unspecified.
        for(Map.Entry<String, Set<String>> dpIdAndReferencedIds : referencedDPIdsById.entrySet()) {
            sb.append(dpIdAndReferencedIds.getKey()).append(" (").append(dataProvidersById.get(dpIdAndReferencedIds.getKey()).getName()).append(") -> {");
            for(String s : dpIdAndReferencedIds.getValue())
                sb.append(" ").append(s);

            sb.append(" }").append("\n");
        }
        return sb.toString();
    }

    /**
     * Returns null for an id that was not passed to build.
     */
    public Set<String> getReferencedDPIds(String dpId) { return referencedDPIdsById.get(dpId); }

    public Set<DataProvider> getReferencedDataProviders(DataProvider dp) { return referencedDPsByDP.get(dp); }

    private static Set<String> retrieveReferencedDPIds(DataProviderService dps, DataProvider source) {
        QuerySpec decompressedQuerySpec = dps.getQuerySpec(source);
        return retrieveReferencedDPIds(decompressedQuerySpec);
    }

    private static Set<String> retrieveReferencedDPIds(QuerySpec querySpec) {
        TraceLog.XS("ChangeSourceHelper.QoQDependencies.retrieveReferencedDPIds(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));

        // TreeSet sorts and deduplicates keys. For example, operands "DP3.a" and "DP3.b" give
        // {"DP3"}.
        Set<String> ids = new TreeSet<String>();

        for (DataProviderOperand dpo : EObjects.descendants(DataProviderOperand.class, querySpec)) {
            // A reference not of the form DP<digits>.<objId> throws IllegalArgumentException and
            // aborts construction.
            DPOId parsedDPOid = DPOId.fromString(dpo.getReferencedDPObject());
            ids.add(parsedDPOid.dpKey);
        }
        // A spec with no operands yields the immutable shared empty set instead of the TreeSet.
        return ids.isEmpty() ? Collections.<String>emptySet() : ids;
    }

    private boolean isSourceDataProvider(DataProvider dp) { return sourceDPsAndTargetDPs.containsKey(dp); }

    public boolean mustRewriteQuerySpec(DataProvider dp) {
        // dp must have been passed to build; otherwise the lookup returns null and iterating it
        // throws NullPointerException.
        Set<DataProvider> referencedDPs = getReferencedDataProviders(dp);
        for(DataProvider referencedDP : referencedDPs) {
            if(isSourceDataProvider(referencedDP))
                return true;
        }
        return false;
    }

    public DataProvider dataProviderToUpdate(DataProvider dp) {
        boolean isSourceDataProvider = isSourceDataProvider(dp);
        // A provider that is not a source is updated in place. A source mapped to null yields
        // null.
        return isSourceDataProvider ? sourceDPsAndTargetDPs.get(dp) : dp;
    }

    public static void rewriteQuerySpecInPlace(QuerySpec querySpec, Map<String, String> idsMap, Dictionary dictionary) {
        TraceLog.XS("ChangeSourceHelper.QoQDependencies.rewriteQuerySpec(querySpec)%n%s", QueryHelper.lazyPrint(querySpec));

        for (DataProviderOperand dpo : EObjects.descendants(DataProviderOperand.class, querySpec)) {
            String refDPOToReplace = dpo.getReferencedDPObject();
            // Keys are full references such as "DP1.obj". A missing key and a key mapped to null,
            // which is how getIdsMap records removals, both reach the throw.
            String replacement = idsMap.get(refDPOToReplace);

            if(replacement == null) {
              //throw for all identifier, whether it is removed or not in the mappings:
                DPExpression dpExpr = dictionary.getDPExpressionByID(refDPOToReplace);
                String name = (dpExpr != null ? dpExpr.getName() : null);
                throw new IllegalArgumentException(String.format("ChangeSource QueryOnQuery dependencies: DataProvider object '%s' ('%s' in DataSource) is not bound to a target DataProvider object,%nHint: this object cannot be removed in ChangeSource mapping", refDPOToReplace, name != null ? name : "unknown"));
            }

    
            // Operands are rewritten as they are met, so when a later operand throws, earlier ones
            // are already changed.
            dpo.setReferencedDPObject(replacement);
        }
    }
}
