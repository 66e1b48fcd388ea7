/*
 * Declares one operation that copies state from a source query view into a target, plus a wrapper
 * that runs another cloner inside a statistics scope.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import java.util.Set;

public interface QueryViewCloner {
    public void clone(IQueryView source, IQueryView target, Set<String> fullAxisCharacteristics,
            Set<String> selectedHierarchyMembersCharacteristics, final BICSClient bicsClient,
            boolean isLastClone) throws BICSException;

    /**
     * Delegates to the wrapped cloner with identical arguments, adding only the scope bookkeeping
     * around the call.
     */
    class QueryViewClonerWithScope implements QueryViewCloner {
        protected final BICSClient bicsClient;
        private final QueryViewCloner cloner;

        public QueryViewClonerWithScope(BICSClient bicsClient, QueryViewCloner cloner) {
            this.bicsClient = bicsClient;
            this.cloner = cloner;
        }

        @Override
        public void clone(IQueryView source, IQueryView target, Set<String> fullAxisCharacteristics,
                Set<String> selectedHierarchyMembersCharacteristics, BICSClient bicsClient,
                boolean isLastClone) throws BICSException {
            // The scope is opened on the client passed to clone, which shadows the field of the
            // same name, and tagged with the full-axis characteristics.
            StatisticsSink.Scope scope = bicsClient.createScope("QueryViewCloner.clone", fullAxisCharacteristics);
            try {
                cloner.clone(source, target, fullAxisCharacteristics, selectedHierarchyMembersCharacteristics,
                        bicsClient, isLastClone);
            }
            finally {
                // In finally so the scope is reported even when the wrapped cloner throws.
                bicsClient.notifyWithScope(scope);
            }
        }
    }

}
