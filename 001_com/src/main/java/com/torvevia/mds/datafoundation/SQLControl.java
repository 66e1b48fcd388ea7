/*
 * Declares an EMF model object made only of boolean getter and setter pairs covering sub-queries,
 * operators, complex operands, query auto-update, multiple contexts, multiple SQL per context or
 * measure, cardinality checks and Cartesian product prevention. It holds no logic, so the effect
 * of each flag lies with whatever code reads it.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.ecore.EObject;

public interface SQLControl extends EObject {
	/**
	 * Each setting comes with a companion whose name ends in "Overloaded"; the two are independent
	 * booleans, and nothing in this interface sets one when the other changes.
	 */
	boolean isAllowSubQueries();

	void setAllowSubQueries(boolean value);

	boolean isAllowSubQueriesOverloadeded();

	void setAllowSubQueriesOverloadeded(boolean value);

	boolean isAllowOperators();

	void setAllowOperators(boolean value);

	boolean isAllowOperatorsOverloaded();

	void setAllowOperatorsOverloaded(boolean value);

	boolean isAllowComplexOperands();

	void setAllowComplexOperands(boolean value);

	boolean isAllowComplexOperandsOverloaded();

	void setAllowComplexOperandsOverloaded(boolean value);

	boolean isAutoUpdateQuery();

	void setAutoUpdateQuery(boolean value);

	boolean isAutoUpdateQueryOverloaded();

	void setAutoUpdateQueryOverloaded(boolean value);

	boolean isMultipleContexts();

	void setMultipleContexts(boolean value);

	boolean isMultipleContextsOverloaded();

	void setMultipleContextsOverloaded(boolean value);

	boolean isMultipleSQLForContext();

	void setMultipleSQLForContext(boolean value);

	boolean isMultipleSQLForContextOverloaded();

	void setMultipleSQLForContextOverloaded(boolean value);

	boolean isMultipleSQLForMeasure();

	void setMultipleSQLForMeasure(boolean value);

	boolean isMultipleSQLForMeasureOverloaded();

	void setMultipleSQLForMeasureOverloaded(boolean value);

	boolean isValidCardinalities();

	void setValidCardinalities(boolean value);

	boolean isValidCardinalitiesOverloaded();

	void setValidCardinalitiesOverloaded(boolean value);

	boolean isPreventCartesianProduct();

	void setPreventCartesianProduct(boolean value);

	boolean isPreventCartesianProductOverloaded();

	void setPreventCartesianProductOverloaded(boolean value);
}
