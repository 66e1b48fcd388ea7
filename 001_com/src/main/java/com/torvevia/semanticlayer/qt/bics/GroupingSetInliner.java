/*
 * Decides which child grouping sets of the BICS root node are covered by making a row
 * characteristic's result line visible in the query view. createInlinerAndUpdateQueryView picks
 * the real inliner when the BICS runtime config enables grouping set inlining, or a no-op one
 * otherwise. It runs inline() at once and returns the inliner, so callers can then ask isInlined
 * for each grouping set. The real inliner collects the names of the non-structure row
 * characteristics. It keeps each child grouping set that has measures and whose group-by
 * identifiers form a strict, ordered prefix of those names, and sets the characteristic just after
 * that prefix to VISIBLE.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * handle well know grouping set in order to inline them as measure result
 * visibility
 */
public abstract class GroupingSetInliner {
    /**
     * Called only from the factory, before the inliner is returned; the simple variant changes the
     * query view here.
     */
    abstract void inline();

    
    /**
     * Meaningful only after inline() has run, which the factory guarantees.
     */
    public abstract boolean isInlined(GroupingSet groupingSet);

    public static GroupingSetInliner createInlinerAndUpdateQueryView(IQueryView queryView,
            BICSQueryTreeNode queryRootNode) {
        GroupingSetInliner groupingSetInliner = BICSRuntimeConfig.INSTANCE.inlineGroupingSet() ? new SimplepGroupingSetInliner(queryView,
                queryRootNode) : new NoOpGroupingSetInliner();
        groupingSetInliner.inline();
        return groupingSetInliner;
    }

    public static class NoOpGroupingSetInliner extends GroupingSetInliner {
        private NoOpGroupingSetInliner() {
            // noop
        }

        @Override
        public void inline() {
        }

        @Override
        public boolean isInlined(GroupingSet groupingSet) {
            // With inlining disabled, every grouping set, null included, is reported as not
            // inlined.
            return false;
        }
    }
    
    public static class SimplepGroupingSetInliner extends GroupingSetInliner {

        
        private final IQueryView queryView;
        
      
        private final BICSQueryTreeNode queryRootNode;

        private final List<GroupingSet> inlinedGroupingSet = new ArrayList<GroupingSet>();
        private List<String> mainGroupingSet;

        private SimplepGroupingSetInliner(IQueryView queryView, BICSQueryTreeNode queryRootNode) {
            this.queryView = queryView;
            this.queryRootNode = queryRootNode;
        }

        @Override
        public boolean isInlined(GroupingSet groupingSet){
            if (groupingSet == null) {
                // A null grouping set counts as inlined even though canBeInlined rejects it, so
                // the query view is never changed for it.
                return true;
            }
           return inlinedGroupingSet.contains(groupingSet);
        }
       
        
        @Override
        public void inline() {
            // Must be filled before the loop, since canBeInlined compares each grouping set
            // against these names.
            mainGroupingSet = extractMainGroupingSet();
            List<QueryTreeNode> children = queryRootNode.getChildren();
            for (QueryTreeNode child : children) {
                GroupingSet groupingSet = child.getGroupingSet();
                if (canBeInlined(groupingSet)) {
                    updateQueryViewWithGroupingSet(groupingSet);
                    inlinedGroupingSet.add(groupingSet);
                }
            }
      
        }

        private void updateQueryViewWithGroupingSet(GroupingSet groupingSet) {
            List<String> groupByObjectsIdentifiers = groupingSet.getGroupByObjectsIdentifier();
            List<String> measuresIdentifiers = groupingSet.getMeasuresIdentifier();
            // Sets without measures are skipped; canBeInlined applies the same rule, so this only
            // guards direct calls.
            if (measuresIdentifiers == null || measuresIdentifiers.size()==0){
                return;
            }
            if (groupByObjectsIdentifiers == null){
                groupByObjectsIdentifiers =Collections.emptyList();
            }
            int size = groupByObjectsIdentifiers.size();
            // The index equals the group-by count. With main rows [A, B, C] and group-by [A], size
            // is 1, so the characteristic at index 1 of getCharacteristics() gets its results
            // shown.
            IQvCharacteristic characteristic = queryView.getRowsAxis().getCharacteristics().get(size);
            characteristic.setResultVisibility(Visibility.VISIBLE);
        }

        private boolean canBeInlined(GroupingSet groupingSet) {
            if (groupingSet == null) {
                return false;
            }
            List<String> groupByObjectsIdentifiers = groupingSet.getGroupByObjectsIdentifier();
            List<String> measuresIdentifiers = groupingSet.getMeasuresIdentifier();
            if (measuresIdentifiers == null || measuresIdentifiers.size()==0){
                return false;
            }
            if (groupByObjectsIdentifiers == null){
                groupByObjectsIdentifiers =Collections.emptyList();
            }
            // A set is inlined only if its group-by objects are a strict prefix, in order, of the
            // main row characteristics; a set as long or longer is not inlined.
            if (groupByObjectsIdentifiers.size() >= mainGroupingSet.size()){
                return false;
            }
            // For example, main rows [A, B, C] and group-by [xA, xB] become [A, B] after stripping
            // and match positions 0 and 1, so the set is inlined; [xB] fails at position 0.
            for (int i=0; i< groupByObjectsIdentifiers.size(); i++){
                String identifier = groupByObjectsIdentifiers.get(i);
                identifier = toCharacteristicName(identifier);
                String mainIdentifier = mainGroupingSet.get(i);
                if (!identifier.equals(mainIdentifier)){
                    return false;
                }
            }
            
            return true;
        }


        private String toCharacteristicName(String identifier) {
            // Drops the first character, so the identifier can be compared with the characteristic
            // names read from the query view.
            return identifier.substring(1);
        }


        private List<String> extractMainGroupingSet() {
            List<String> names = new ArrayList<String>();
            IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt = queryView.getRowsAxis().getCharacteristicsExt();
            for (IQvCharacteristic iQvCharacteristic : characteristicsExt) {
                // Structures are left out, so prefix positions count only real characteristics.
                if (! iQvCharacteristic.isStructure()){
                    names.add(iQvCharacteristic.getName());
                }
            }
            return names;
        }
    }
    
}
