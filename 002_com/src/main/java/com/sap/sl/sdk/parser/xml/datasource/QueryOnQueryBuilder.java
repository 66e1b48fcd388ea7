/*
 * Builds the query-on-query and sub-query capabilities of a datasource FilterCapability from fixed
 * tables that pair queryspec correlation types with comparison operators. Each fill method creates
 * a capability through DatasourceFactory.eINSTANCE. It walks every queryspec CorrelationType to
 * fill the correlation-to-operators map, then every queryspec ComparisonOperator to fill the
 * reverse map. Each queryspec constant is converted to its datasource counterpart through the two
 * adapt overloads, and the finished capability is stored on the FilterCapability. The four public
 * getPossible methods hold the tables, two per capability, and each pair lists the same pairs from
 * both directions so the two maps agree; no state is kept between calls.
 */
package com.sap.sl.sdk.parser.xml.datasource;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.SubQueryCapability;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class QueryOnQueryBuilder {
	/**
	 * Entries go into the maps returned by the capability's getters. A correlation type that
	 * allows no operator, such as FOREACH here, is still stored, with an empty list.
	 */
	public static void fillQueryOnQueryCapacity(FilterCapability capacity) {
		QueryOnQueryCapability queryOnQueryCapability = DatasourceFactory.eINSTANCE.createQueryOnQueryCapability();

		final Map<CorrelationType, List<ComparisonOperator>> comparisonOperatorsByCorrelationType = queryOnQueryCapability
				.getSupportedComparisonOperatorsByCorrelationType();
		// Iterating VALUES means a queryspec CorrelationType other than ALL, ANY, FOREACH or NONE
		// would make both getPossibleComparisonOperatorForQueryOnQuery and adapt throw
		// IllegalArgumentException, so that enum and these switches have to change together.
		for (final com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : com.sap.sl.queryspec.CorrelationType.VALUES) {
			final List<com.sap.sl.queryspec.ComparisonOperator> qSpecComparisonOperators = QueryOnQueryBuilder
					.getPossibleComparisonOperatorForQueryOnQuery(qSpecCorrelationType);
			final CorrelationType correlationType = QueryOnQueryBuilder.adapt(qSpecCorrelationType);

			final List<ComparisonOperator> comparisonOperators = new ArrayList<ComparisonOperator>();
			for (com.sap.sl.queryspec.ComparisonOperator qSpecComparisonOperator : qSpecComparisonOperators) {
				// The operator tables never list NULL, so adapt never yields null inside this loop
				// and every list element is non-null.
				final ComparisonOperator comparisonOperator = QueryOnQueryBuilder.adapt(qSpecComparisonOperator);
				comparisonOperators.add(comparisonOperator);
			}
			comparisonOperatorsByCorrelationType.put(correlationType, comparisonOperators);
		}

		final Map<ComparisonOperator, List<CorrelationType>> correlationTypeByComparisonOperators = queryOnQueryCapability
				.getSupportedCorrelationTypesByComparisonOperator();
		// For example, GREATER gets [ANY, ALL] from the table and is stored as GREATER -> [ANY,
		// ALL], while BETWEEN falls to the table's default and is stored with an empty list.
		for (final com.sap.sl.queryspec.ComparisonOperator qSpecComparisonOperator : com.sap.sl.queryspec.ComparisonOperator.VALUES) {
			final List<com.sap.sl.queryspec.CorrelationType> qSpecCorrelationTypes = QueryOnQueryBuilder
					.getPossibleCorrelationTypeForQueryOnQuery(qSpecComparisonOperator);
			final ComparisonOperator comparisonOperator = QueryOnQueryBuilder.adapt(qSpecComparisonOperator);

			// Only the NULL operator adapts to null, so it is the one operator left out of this
			// map; every other operator gets an entry, possibly an empty one.
			if (comparisonOperator != null) {
				final List<CorrelationType> correlationTypes = new ArrayList<CorrelationType>();
				for (final com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : qSpecCorrelationTypes) {
					final CorrelationType correlationType = QueryOnQueryBuilder.adapt(qSpecCorrelationType);
					correlationTypes.add(correlationType);
				}
				correlationTypeByComparisonOperators.put(comparisonOperator, correlationTypes);
			}
		}

		// The capability is attached only after both maps are filled; a null capacity fails here
		// with a NullPointerException, after all the building work has been done.
		capacity.setQueryOnQueryCapability(queryOnQueryCapability);
	}

	/**
	 * Same steps as fillQueryOnQueryCapacity but driven by the sub-query tables, which differ: ANY
	 * also allows NOT_EQUAL, IN_LIST and NOT_IN_LIST, and NONE maps to an empty list where
	 * query-on-query gives it IN_LIST and NOT_IN_LIST.
	 */
	public static void fillSubQueryCapacity(FilterCapability capacity) {
		SubQueryCapability subQueryCapability = DatasourceFactory.eINSTANCE.createSubQueryCapability();

		final Map<CorrelationType, List<ComparisonOperator>> comparisonOperatorsByCorrelationType = subQueryCapability
				.getSupportedComparisonOperatorsByCorrelationType();
		for (final com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : com.sap.sl.queryspec.CorrelationType.VALUES) {
			final List<com.sap.sl.queryspec.ComparisonOperator> qSpecComparisonOperators = QueryOnQueryBuilder
					.getPossibleComparisonOperatorForSubQuery(qSpecCorrelationType);
			final CorrelationType correlationType = QueryOnQueryBuilder.adapt(qSpecCorrelationType);

			final List<ComparisonOperator> comparisonOperators = new ArrayList<ComparisonOperator>();
			for (com.sap.sl.queryspec.ComparisonOperator qSpecComparisonOperator : qSpecComparisonOperators) {
				final ComparisonOperator comparisonOperator = QueryOnQueryBuilder.adapt(qSpecComparisonOperator);
				comparisonOperators.add(comparisonOperator);
			}
			comparisonOperatorsByCorrelationType.put(correlationType, comparisonOperators);
		}

		final Map<ComparisonOperator, List<CorrelationType>> correlationTypeByComparisonOperators = subQueryCapability
				.getSupportedCorrelationTypesByComparisonOperator();
		// Unlike its query-on-query twin, getPossibleCorrelationTypeForSubQuery throws for an
		// operator it does not list, so a new queryspec operator must be added to that switch
		// before this loop can run. For instance, IN_LIST is stored here as IN_LIST -> [ANY],
		// against IN_LIST -> [NONE] for query-on-query.
		for (final com.sap.sl.queryspec.ComparisonOperator qSpecComparisonOperator : com.sap.sl.queryspec.ComparisonOperator.VALUES) {
			final List<com.sap.sl.queryspec.CorrelationType> qSpecCorrelationTypes = QueryOnQueryBuilder
					.getPossibleCorrelationTypeForSubQuery(qSpecComparisonOperator);
			final ComparisonOperator comparisonOperator = QueryOnQueryBuilder.adapt(qSpecComparisonOperator);

			if (comparisonOperator != null) {
				final List<CorrelationType> correlationTypes = new ArrayList<CorrelationType>();
				for (final com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : qSpecCorrelationTypes) {
					final CorrelationType correlationType = QueryOnQueryBuilder.adapt(qSpecCorrelationType);
					correlationTypes.add(correlationType);
				}
				correlationTypeByComparisonOperators.put(comparisonOperator, correlationTypes);
			}
		}

		capacity.setSubQueryCapability(subQueryCapability);
	}

	/**
	 * Maps each queryspec operator to the datasource constant of the same name. NULL has no
	 * counterpart and yields null, which the reverse-map loops skip; a null argument throws
	 * NullPointerException at the switch.
	 */
	private static ComparisonOperator adapt(com.sap.sl.queryspec.ComparisonOperator qspecComparisonOperator) {
		final ComparisonOperator result;
		switch (qspecComparisonOperator) {
			case BOTH:
				result = ComparisonOperator.BOTH;
				break;
			case BETWEEN:
				result = ComparisonOperator.BETWEEN;
				break;
			case EQUAL:
				result = ComparisonOperator.EQUAL;
				break;
			case EXCEPT:
				result = ComparisonOperator.EXCEPT;
				break;
			case EXISTS:
				result = ComparisonOperator.EXISTS;
				break;
			case GREATER:
				result = ComparisonOperator.GREATER;
				break;
			case GREATER_OR_EQUAL:
				result = ComparisonOperator.GREATER_OR_EQUAL;
				break;
			case IN_LIST:
				result = ComparisonOperator.IN_LIST;
				break;
			case IS_NULL:
				result = ComparisonOperator.IS_NULL;
				break;
			case LESS:
				result = ComparisonOperator.LESS;
				break;
			case LESS_OR_EQUAL:
				result = ComparisonOperator.LESS_OR_EQUAL;
				break;
			case LIKE:
				result = ComparisonOperator.LIKE;
				break;
			case NOT_BETWEEN:
				result = ComparisonOperator.NOT_BETWEEN;
				break;
			case NOT_EQUAL:
				result = ComparisonOperator.NOT_EQUAL;
				break;
			case NOT_IN_LIST:
				result = ComparisonOperator.NOT_IN_LIST;
				break;
			case NOT_IS_NULL:
				result = ComparisonOperator.NOT_IS_NULL;
				break;
			case NOT_LIKE:
				result = ComparisonOperator.NOT_LIKE;
				break;
			case NULL:
				result = null;
				break;
			// Reached only by a queryspec operator that has no case above.
			default:
				throw new IllegalArgumentException(qspecComparisonOperator.getName());
		}
		return result;
	}

	/**
	 * Same-name mapping for the four correlation types. Unlike the operator overload it never
	 * returns null: anything else throws.
	 */
	private static CorrelationType adapt(com.sap.sl.queryspec.CorrelationType qspecCorrelationType) {
		final CorrelationType result;
		switch (qspecCorrelationType) {
			case ALL:
				result = CorrelationType.ALL;
				break;
			case ANY:
				result = CorrelationType.ANY;
				break;
			case FOREACH:
				result = CorrelationType.FOREACH;
				break;
			case NONE:
				result = CorrelationType.NONE;
				break;
			default:
				throw new IllegalArgumentException(qspecCorrelationType.getName());
		}
		return result;
	}

	/**
	 * @return la liste des {@link com.sap.sl.queryspec.CorrelationType}
	 *         possible pour un type de comparaison.
	 */
	public static List<com.sap.sl.queryspec.CorrelationType> getPossibleCorrelationTypeForQueryOnQuery(
			com.sap.sl.queryspec.ComparisonOperator queryOnQueryComparisonOperator) {
		// Each call returns a new mutable ArrayList, so callers can add to it without affecting
		// later calls.
		final List<com.sap.sl.queryspec.CorrelationType> list = new ArrayList<com.sap.sl.queryspec.CorrelationType>();

		// Any operator not listed, including NULL, BETWEEN and LIKE, reaches the default and
		// yields an empty list rather than an exception.
		switch (queryOnQueryComparisonOperator) {
			case EQUAL:
				list.add(com.sap.sl.queryspec.CorrelationType.ANY);
				break;

			case GREATER:
			case LESS:
			case GREATER_OR_EQUAL:
			case LESS_OR_EQUAL:
				list.add(com.sap.sl.queryspec.CorrelationType.ANY);
				list.add(com.sap.sl.queryspec.CorrelationType.ALL);
				break;

			case NOT_EQUAL:
				list.add(com.sap.sl.queryspec.CorrelationType.ALL);
				break;

			case IN_LIST:
			case NOT_IN_LIST:
				list.add(com.sap.sl.queryspec.CorrelationType.NONE);
				break;

			default:
				break;
		}

		return list;
	}

	/**
	 * @return la liste des {@link ComparisonOperator} possible pour un type de
	 *         correlation.
	 */
	public static List<com.sap.sl.queryspec.ComparisonOperator> getPossibleComparisonOperatorForQueryOnQuery(
			com.sap.sl.queryspec.CorrelationType queryOnQueryCorrelationType) {
		// ALL and ANY share the four ordering operators; only NOT_EQUAL and EQUAL tell them apart,
		// matching NOT_EQUAL -> [ALL] and EQUAL -> [ANY] in the reverse table.
		final List<com.sap.sl.queryspec.ComparisonOperator> list = new ArrayList<com.sap.sl.queryspec.ComparisonOperator>();

		switch (queryOnQueryCorrelationType) {
			case ALL:
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER);
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.NOT_EQUAL);
				break;
			case ANY:
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER);
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.EQUAL);
				break;

			case NONE:
				list.add(com.sap.sl.queryspec.ComparisonOperator.IN_LIST);
				list.add(com.sap.sl.queryspec.ComparisonOperator.NOT_IN_LIST);
				break;

			// FOREACH allows no operator and returns an empty list. Only a constant outside the
			// four known types reaches the default and throws.
			case FOREACH:
				break;

			default:
				throw new IllegalArgumentException(queryOnQueryCorrelationType.getName());
		}

		return list;
	}

	/**
	 * @return la liste des {@link com.sap.sl.queryspec.CorrelationType}
	 *         possible pour un type de comparaison.
	 */
	public static List<com.sap.sl.queryspec.CorrelationType> getPossibleCorrelationTypeForSubQuery(
			com.sap.sl.queryspec.ComparisonOperator subQueryComparisonOperator) {
		final List<com.sap.sl.queryspec.CorrelationType> list = new ArrayList<com.sap.sl.queryspec.CorrelationType>();
		// Each operator that adapt knows has a case. The ten in the first group, NULL among them,
		// allow no correlation and return an empty list.
		switch (subQueryComparisonOperator) {
			case BETWEEN:
			case BOTH:
			case EXCEPT:
			case EXISTS:
			case IS_NULL:
			case LIKE:
			case NOT_BETWEEN:
			case NOT_IS_NULL:
			case NOT_LIKE:
			case NULL:
				break;

			case EQUAL:
			case IN_LIST:
			case NOT_IN_LIST:
				list.add(com.sap.sl.queryspec.CorrelationType.ANY);
				break;

			case GREATER:
			case LESS:
			case GREATER_OR_EQUAL:
			case LESS_OR_EQUAL:
			case NOT_EQUAL:
				list.add(com.sap.sl.queryspec.CorrelationType.ANY);
				list.add(com.sap.sl.queryspec.CorrelationType.ALL);
				break;

			// Reached only by a queryspec operator that has no case above, which stops
			// fillSubQueryCapacity with IllegalArgumentException.
			default:
				throw new IllegalArgumentException(subQueryComparisonOperator.getName());
		}
		return list;
	}

	/**
	 * @return la liste des {@link ComparisonOperator} possible pour un type de
	 *         correlation.
	 */
	public static List<com.sap.sl.queryspec.ComparisonOperator> getPossibleComparisonOperatorForSubQuery(
			com.sap.sl.queryspec.CorrelationType subQueryCorrelationType) {
		final List<com.sap.sl.queryspec.ComparisonOperator> list = new ArrayList<com.sap.sl.queryspec.ComparisonOperator>();

		// This table and getPossibleCorrelationTypeForSubQuery describe the same pairs: for
		// instance, ALL lists NOT_EQUAL here, and NOT_EQUAL lists ALL there.
		switch (subQueryCorrelationType) {
			case ALL:
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER);
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.NOT_EQUAL);
				break;
			// ANY is the widest entry: eight operators, against five for ALL. So in the reverse
			// table every operator with a non-empty list includes ANY.
			case ANY:
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER);
				list.add(com.sap.sl.queryspec.ComparisonOperator.GREATER_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS);
				list.add(com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.NOT_EQUAL);
				list.add(com.sap.sl.queryspec.ComparisonOperator.IN_LIST);
				list.add(com.sap.sl.queryspec.ComparisonOperator.NOT_IN_LIST);
				break;

			// Both types allow no operator here, and fillSubQueryCapacity still stores each of
			// them with an empty list.
			case FOREACH:
			case NONE:
				break;

			default:
				throw new IllegalArgumentException(subQueryCorrelationType.getName());
		}
		return list;
	}
}
