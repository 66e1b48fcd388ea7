package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.semanticlayer.qt.internal.AbstractOlapQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.sap.tracelog.TraceLog;

/**
 * Goal of this class is to analyze on the query and choose the candidates (measures and/or dimensions)
 * which may removed in a part of the query.
 */
final class BICSQueryStrippingRuler extends AbstractOlapQueryStrippingRuler {

    /**
     * Constructor
	 * @param aQueryUniverse queryUniverse
	 * @param aQuerySpec querySpec
	 * @param generator query generator
	 */
	BICSQueryStrippingRuler(QueryUniverseImpl aQueryUniverse, QuerySpec aQuerySpec, QueryGenerator generator) {
		super(aQueryUniverse, aQuerySpec, generator);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.internal.AbstractOlapQueryStrippingRuler#chooseQueryStrippingCandidates()
	 */
	@Override
	public void chooseQueryStrippingCandidates() {
        // Nothing to do if the query cannot be stripped
        if (!isQueryStrippable()) {
            // Non-strippable queries return before any tracing, so the entry and exit lines appear
            // only for real analysis.
            return;
        }
                	
    	TraceLog.L(">> BICSQueryStrippingRuler::chooseQueryStrippingCandidates");
        traceQueryStrippingStatus(true);

        // Test if the query is a LOV query and could be unstripped
        Boolean bIsLOVQueryUnstripped = unstripLovQuery();
        // An unstripped LOV query skips all candidate analysis; the three steps below must run in
        // this order, each using lists built by the previous one.
        if (!bIsLOVQueryUnstripped) {
            // Analyze dimensions location in the grouping set for LOV
            checkCandidateInGroupingSet();
            
            // Parse the dependency path of each object which appears in the queryspec (including scope segments)
            // Then, build up the lists of dimension/scope/measure objects that are strippable candidates
            processObjectsDependencies();
            
        	// Update the scope segments for each measure accordingly to the removal of objects requested by the REMOVE/ONLY operators
            // Scope segments may be not retained
            validateStrippedQueryAndUpdateScopeObjects();         
        }
        // Status is traced on both paths so the LOV shortcut shows up in the log too.
        traceQueryStrippingStatus(false);                
    	TraceLog.L("<< BICSQueryStrippingRuler::chooseQueryStrippingCandidates");
	}
}
