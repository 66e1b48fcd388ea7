/*
 * Answers whether a hierarchy or dimension appears in BICS variables, using two sets fetched once
 * from the client and then reused. Hierarchies are matched by name. isDimensionWithHNV checks only
 * the first set of the pair, using the dimension's unique name. isDimensionWithHNVorCV checks both
 * sets, using the dimension's name. A failed fetch is rethrown as a BaseRuntimeException.
 */
package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.protocol.bics.BICSClient;

import java.util.Set;

final class EntitySeenInVariablesCache {

    private Set<String> hierarchiesSeenInHVs = null;
    private Pair<Set<String>, Set<String>> characteristicsWithHNVorCV = null;
    private final BICSClient bicsClient;

    EntitySeenInVariablesCache(BICSClient bicsClient) {
        this.bicsClient = bicsClient;
    }

    boolean isHiearchySeenInHVs(IHierarchy olapHierarchy) {
        fillEntitySeenInVariablesSets();
        return hierarchiesSeenInHVs.contains(olapHierarchy.getName());
    }

    public boolean isHiearchySeenInHVs(String hierarchyName) {
        fillEntitySeenInVariablesSets();
        return hierarchiesSeenInHVs.contains(hierarchyName);
    }

    boolean isDimensionWithHNVorCV(IHierarchy olapHierarchy) {
        fillEntitySeenInVariablesSets();
        String dimensionName = olapHierarchy.getDimension().getName();
        return characteristicsWithHNVorCV.getFirst().contains(dimensionName) || characteristicsWithHNVorCV.getSecond().contains(dimensionName);
    }

    boolean isDimensionWithHNV(IDimension olapDimension) {
        fillEntitySeenInVariablesSets();
        return characteristicsWithHNVorCV.getFirst().contains(olapDimension.getUniqueName());
    }

    // Lazily loads both sets from the BICS client on first use
    private void fillEntitySeenInVariablesSets() {
        // Both sets must be non-null to skip loading, so if the second fetch fails after the first
        // one succeeded, the next query fetches both again.
        if (hierarchiesSeenInHVs != null && characteristicsWithHNVorCV != null) {
            return;
        }
        try {
            hierarchiesSeenInHVs = bicsClient.getHierarchiesWithHVs();
            characteristicsWithHNVorCV = bicsClient.getCharacteristicsWithHNVorCV();
        } catch (OlapException ex) {
            throw new BaseRuntimeException(ex);
        }
    }
}
