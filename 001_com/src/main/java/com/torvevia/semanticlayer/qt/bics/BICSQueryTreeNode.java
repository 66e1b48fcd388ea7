/*
 * Holds a BICS state string as this node's data source script and returns it exactly as stored
 * through setDataSourceScript. The state must be set before use, because getDataSourceScript and
 * toString return null until then, and generateDataSourceScript always throws instead of building
 * one. The relational accessors (data source, data foundation, PRM properties, applied contexts,
 * aggregate-aware context) all return null, grouping generation is always NONE and clearing sorts
 * has no effect.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;

import java.util.List;

/**
 * Query tree node holding a BICS state as its data source script.
 */
public final class BICSQueryTreeNode extends QueryTreeNode {

	/**
	 * BICS state
	 */
	private String bicsState;
	
	/**
	 * Constructor
	 * @param queryGenerator query generator
	 */
	public BICSQueryTreeNode(QueryGenerator queryGenerator) {
		// Only the generator's query universe is passed on, together with RequestOperator.NULL;
		// the generator itself is not kept by this node.
		super(queryGenerator.getQueryUniverse(), null, RequestOperator.NULL, false);
	}

	@Override
	public void init() {
		// Columns are refreshed only once a request has been attached; a node without a request is
		// left unchanged.
		if (request != null) { 
			updateColumnsOfRequest();
		}
	}

	@Override
	public String toString() {
		return bicsState;
	}

	@Override
	public String getDataSourceScript() {
		return bicsState;
	}

    /*
     * (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.internal.QueryTreeNode#generateDataSourceScript()
     */
	@Override
	public void generateDataSourceScript() {
		// The BICS state cannot be built here and must be supplied through setDataSourceScript, so
		// any caller that asks this node to generate a script gets a RuntimeException.
		throw new RuntimeException("Not applicable to BICS");
	}

	@Override
	public void setDataSourceScript(String script) {
		this.bicsState = script;
	}

    @Override
    public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged) {
    	// The flag is ignored and no grouping generation is ever requested for a BICS node.
    	return GroupingGeneration.NONE;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.internal.QueryTreeNode#getDataSource()
     */
	@Override
	public String getDataSource() {
		return null;
	}

    /*
     * (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.internal.QueryTreeNode#getDataFoundation()
     */
	@Override
	public DataFoundation getDataFoundation() {
		return null;
	}

	@Override
	public PrmProperties getPRMProperties() {
		return null;
	}
	
	@Override
	public void clearSorts() {
		// Override and do nothing
	}
	
	/**
	 * Copies the given node into this one
	 * @param srcNode node to copy
	 */
	@Override
	public void copyNode(QueryTreeNode srcNode) {
		super.copyNode(srcNode);
	}	

	@Override
	public List<Context> getAppliedContexts() {
		return null;
	}
	
	@Override
	public AggregateAwareContext getAwareContext() {
		return null;
	}

}
