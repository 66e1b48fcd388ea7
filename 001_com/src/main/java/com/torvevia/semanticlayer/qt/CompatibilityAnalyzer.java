package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;

/**
 * Provides ability to check compatibility of two BusinessItems depending on the underlying
 * {@link com.torvevia.mds.universe.business.Perspective} compatibility mode or the underlying database
 * compatibility rules, if perspectives are not defined.
 * 
 * The compatibility rules may consider the aggregation awareness feature. In such case
 * it is based on the {@link com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext} context.
 *
 */
public interface CompatibilityAnalyzer {
	
	/**
	 * By the contract of areCompatible, only Compatible and Possible count as compatible. The
	 * three Incompatible values name the reason a pair is refused. A new constant must be placed
	 * on one side of that split. Reordering constants changes ordinal() and compareTo() results
	 * for any code that relies on them.
	 */
	public static enum CompatibilityState {
		/**
		 * The items are compatible.
		 */
		Compatible,
		
		/**
		 * The items are incompatible in the underlying context.
		 */
		IncompatibleContexts,
		
		/**
		 * One of the items is a measure that is incompatible with a dimension.
		 */
		IncompatibleMeasures,
		
		/**
		 * One of the items is a dimension (or other object usable in where-clause) that is
		 * incompatible with a measure.
		 */
		IncompatibleWheres,
		
		/**
		 * Compatibility rules are not specified but joins convergence suggests
		 * possible star schema structure. In this state it may be possible to
		 * solve compatibility conflict using context, otherwise join stars will
		 * be computed independently and their queries will be aggregated.
		 */
		Possible
	}
	
	/**
	 * Returns true, if this compatibility analyzer supports full check of aggregation awareness parameters that are 
	 * in underlying {@link com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext} context.
	 * However, the BOEdit layer does not implement aggregates.
	 * In such case we can neither define context of contexts nor allow multiple aggregation resolutions in the same query.
	 */
	public boolean isThoroughAggregateAware();
	
	/**
	 * Return compatibility state of the two items (in aggregation aware context, if this context is used).
	 * 
	 * @param bi1
	 * @param bi2
	 * @param context aggregation aware context (may be null)
	 * @return the compatibility state of the two items
	 */
	public CompatibilityState getCompatibilityState(BusinessItem bi1, BusinessItem bi2, AggregateAwareContext context);

	/**
	 * Returns true if the items are not incompatible in the specified context. That is they
	 * are either Compatible or Possible.
	 * 
	 * @param bi1
	 * @param bi2
	 * @param context aggregation aware context
	 * @return true if the items are compatible
	 */
	public boolean areCompatible(BusinessItem bi1, BusinessItem bi2, AggregateAwareContext context);
	
	/**
	 * Returns underlying graph analyzer that is used to support this compatibility analyzer.
	 * @return the graph analyzer
	 */
	public GraphAnalyser getGraphAnalyser();
	
}
