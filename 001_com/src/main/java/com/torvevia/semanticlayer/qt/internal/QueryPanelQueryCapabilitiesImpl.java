package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.connectionserver.DbParameterSet;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.SamplingMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Query capabilities implementation for the query panel.<br>
 * <br>
 * It provide various query capabilities information used to build the query.
 */
final class QueryPanelQueryCapabilitiesImpl extends QueryCapabilitiesImpl implements
        QueryPanelQueryCapabilities {

    /**
     * This is the PRM parameter name tested for measure filter support. The lookup uses the exact
     * text.
     */
    private static final String SQL_HAVING = "HAVING"; //$NON-NLS-1$

    /**
     * Creates the query capabilities implementation.<br>
     * Only constructor.<br>
     * 
     * @param pUniverse
     *            Universe on which the capabilities are requested
     */
    protected QueryPanelQueryCapabilitiesImpl(final QueryUniverse pUniverse) {
        super(pUniverse);
    }

    public boolean allowMultipleHierarchiesFromSameDimension() {
        boolean result = false;

        // MDX universe: check if it is supported by MDX universe PRM
        if (UniverseHelper.isBICSUniverse(getUniverse())) {
            // BICS universe
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // relational universe
            result = false;
        } else if (UniverseHelper.isMDXUniverse(getUniverse())) {
            // The PRM is read only for MDX universes. BICS and relational universes are answered
            // without it.
            PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
            result = prmProperties.supportMultipleHierarchiesFromSameDimension();
        }

        return (result);
    }

    // SQLPanel
    public boolean allowViewQueryScript() {
        boolean result = false;

        // View uses the MDX test, while edit below uses the OLAP test. A universe matching none of
        // the tested kinds gets false in both.
        if (UniverseHelper.isBICSUniverse(getUniverse())) {
            // BICS universe doesn't support view query script capability
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // relational universe
            result = true;
        }

        // MDX universe
        else if (UniverseHelper.isMDXUniverse(getUniverse())) {
            // for MDX universe, view query option is always available
            result = true; 
        }
        return (result);
    }

    public boolean allowEditQueryScript() {
        boolean result = false;

        // A universe that is OLAP but matched by neither earlier branch cannot edit the script.
        // One matching no kind also keeps false.
        if (UniverseHelper.isBICSUniverse(getUniverse())) {
            // BICS universe doesn't support edit query script capability
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // relational universe
            result = true;
        } else if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // do not allow edit query script option for OLAP universe
            result = false;
        }
        
        return (result);
    }

    // Filters in query panel
    public boolean allowFiltersOnMeasures() {
        // The default of true covers every universe that is neither BICS nor relational. BICS is
        // tested first, so a BICS universe gets false even if it matches another kind.
        boolean result = true; // true for Olap universes
        if (UniverseHelper.isBICSUniverse(getUniverse())) {
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // For relational universes this depends on the PRM declaring HAVING. Without it,
            // conditions on aggregated measures could not be generated.
            result = getPRMProperties().isSupported(SQL_HAVING);
        }
        return result;
    }

    public boolean allowFiltersOnHierarchies() {
        return true;
    }

    public boolean allowFiltersOnDimensions() {
        return true;
    }

    // filters on properties
    public boolean allowFiltersOnProperties() {
        return true;
    }

    // filters on level
    public boolean allowFiltersOnLevels() {
        return true;
    }

    // operators
    private boolean allowLikeOperator() {
        boolean result = false;

        if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // relational universe
            result = true;
        } else if (UniverseHelper.isBICSUniverse(getUniverse())) {
            // BICS universe : FALSE
            result = false;
        }
        // MDX universe: check if it is supported by MDX universe PRM
        else if (UniverseHelper.isMDXUniverse(getUniverse())) {
            // LIKE support for MDX comes from the MDX PRM, not the relational PRM.
            PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
            result = prmProperties.supportLikeOperator();
        }
        return (result);
    }

    /**
     * Condition set on NULL only available for SQL universe that supports the "
     * <FIELD/OPERAND>IS NULL" condition, and for MDX universe.
     */
    private boolean allowIsNullOperator() {
        // The relational test comes first, so the PRM is read only for relational universes.
        if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // check that parameter is supported
            DbParameterSet.Operator isNullOp = getPRMProperties().findOperator("NULL");
            if (null == isNullOp) {
                // No, 'is null' not supported
                return false;
            } else {
                // Yes - 'is null' is supported
                return true;
            }
        } else if (UniverseHelper.isMDXUniverse(getUniverse())) {
            // MDX Hierarchy supports NULL operator in HierarchyFilterCondition
            return true;
        } else {
            // NULL operator is not supported for BICS universe
            return false;
        }
    }

    /**
     * OR operator available only for SQL universe.<br>
     * {@inheritDoc}.
     * 
     * @see QueryCapabilities#allowOrOperator()
     */
    public boolean allowOrOperator() {
        boolean result = false;
        // The OLAP test runs first, so only a non-OLAP relational universe gets true.
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // OLAP universe
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // SQL universe
            result = true;
        }
        return result;
    }

    /**
     * AND operator available for SQL or OLAP universe.<br>
     * {@inheritDoc}.
     * 
     * @see QueryCapabilities#allowAndOperator()
     */
    public boolean allowAndOperator() {
        return true;
    }

    // operators in output context
    public boolean allowQueryOnQuery() {
        boolean result = false;
        if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            result = true;
        }
        return result;
    }

    /**
     * The null check runs before the capability check. A null operator therefore gives
     * IllegalArgumentException even on a universe without query on query. Each call returns a new
     * mutable list, and an operator not listed below yields an empty list.
     */
    public List<CorrelationType> getPossibleCorrelationTypeForQueryOnQuery(ComparisonOperator queryOnQueryComparisonOperator) {
        if (queryOnQueryComparisonOperator == null) {
            throw new IllegalArgumentException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForQueryOnQuery] null ComparisonOperator");
        }

        // allowQueryOnQuery is true only for relational universes, so on any other universe this
        // always throws.
        if (!allowQueryOnQuery()) {
            throw new RuntimeException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForQueryOnQuery] Query on query is not supported for that universe");
        }

        // This table and the one in getPossibleComparisonOperatorForQueryOnQuery describe the same
        // pairs seen from both sides. Change them together. For example, EQUAL pairs only with ANY
        // and NOT_EQUAL only with ALL.
        List<CorrelationType> list = new ArrayList<CorrelationType>();
        switch (queryOnQueryComparisonOperator) {

            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
                list.add(CorrelationType.ANY);
                list.add(CorrelationType.ALL);
                break;

            case IN_LIST:
            case NOT_IN_LIST:
                list.add(CorrelationType.NONE);
                break;

            case EQUAL:
                list.add(CorrelationType.ANY);
                break;

            case NOT_EQUAL:
                list.add(CorrelationType.ALL);
                break;

            default:
                // if other compare operator is provided (not mentioned above), nothing is returned
                break;
        }
        return list;
    }

    public List<ComparisonOperator> getPossibleComparisonOperatorForQueryOnQuery(CorrelationType queryOnQueryCorrelationType) {
        if (queryOnQueryCorrelationType == null) {
            throw new IllegalArgumentException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForQueryOnQuery] null CorrelationType");
        }

        if (!allowQueryOnQuery()) {
            throw new RuntimeException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForQueryOnQuery] Query on query is not supported for that universe");
        }

        List<ComparisonOperator> list = new ArrayList<ComparisonOperator>();

        switch (queryOnQueryCorrelationType) {
            case ANY:
                list.add(ComparisonOperator.GREATER);
                list.add(ComparisonOperator.GREATER_OR_EQUAL);
                list.add(ComparisonOperator.LESS);
                list.add(ComparisonOperator.LESS_OR_EQUAL);
                list.add(ComparisonOperator.EQUAL);
                break;

            case ALL:
                list.add(ComparisonOperator.GREATER);
                list.add(ComparisonOperator.GREATER_OR_EQUAL);
                list.add(ComparisonOperator.LESS);
                list.add(ComparisonOperator.LESS_OR_EQUAL);
                list.add(ComparisonOperator.NOT_EQUAL);
                break;

            case NONE:
                list.add(ComparisonOperator.IN_LIST);
                list.add(ComparisonOperator.NOT_IN_LIST);
                break;

            default:
                // if other correlation type is provided (not mentioned above), nothing is returned
                break;
        }

        return list;
    }

    /**
     * Subquery pairs differ from query on query. Here NOT_EQUAL accepts both ANY and ALL. Keep
     * this table and getPossibleComparisonOperatorForSubQuery in step.
     */
    public List<CorrelationType> getPossibleCorrelationTypeForSubQuery(ComparisonOperator subQueryComparisonOperator) {
        if (subQueryComparisonOperator == null) {
            throw new IllegalArgumentException("[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForSubQuery] null ComparisonOperator");
        }

        // allowSubQueries is true only for relational universes whose dynamic parameters allow
        // subqueries. Any other universe makes this throw rather than return an empty list.
        if (!allowSubQueries()) {
            throw new RuntimeException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleCorrelationTypeForSubQuery] SubQuery are not supported for that universe");
        }

        List<CorrelationType> list = new ArrayList<CorrelationType>();

        switch (subQueryComparisonOperator) {
            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
            case NOT_EQUAL:
                list.add(CorrelationType.ANY);
                list.add(CorrelationType.ALL);
                break;

            case IN_LIST:
            case NOT_IN_LIST:
                list.add(CorrelationType.NONE);
                break;

            case EQUAL:
                list.add(CorrelationType.ANY);
                break;

            default:
                // if other compare operator is provided (not mentioned above), nothing is returned
                break;
        }

        return list;

    }

    public List<ComparisonOperator> getPossibleComparisonOperatorForSubQuery(CorrelationType subQueryCorrelationType) {
        if (subQueryCorrelationType == null) {
            throw new IllegalArgumentException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForSubQuery] null CorrelationType");
        }

        if (!allowSubQueries()) {
            throw new RuntimeException(
                    "[QueryPanelQueryCapabilitiesImpl::getPossibleComparisonOperatorForSubQuery] SubQueries are not supported for that universe");
        }

        // otherwise
        List<ComparisonOperator> list = new ArrayList<ComparisonOperator>();

        switch (subQueryCorrelationType) {
            case ANY:
                list.add(ComparisonOperator.GREATER);
                list.add(ComparisonOperator.GREATER_OR_EQUAL);
                list.add(ComparisonOperator.LESS);
                list.add(ComparisonOperator.LESS_OR_EQUAL);
                list.add(ComparisonOperator.EQUAL);
                list.add(ComparisonOperator.NOT_EQUAL);
                break;

            case ALL:
                list.add(ComparisonOperator.GREATER);
                list.add(ComparisonOperator.GREATER_OR_EQUAL);
                list.add(ComparisonOperator.LESS);
                list.add(ComparisonOperator.LESS_OR_EQUAL);
                list.add(ComparisonOperator.NOT_EQUAL);
                break;

            case NONE:
                list.add(ComparisonOperator.IN_LIST);
                list.add(ComparisonOperator.NOT_IN_LIST);
                break;

            default:
                // if other correlation type is provided (not mentioned above), nothing is returned
                break;
        }

        return list;
    }

    // operands
    public boolean allowMemberSelection() {
        boolean result = false;
        // Member selection is offered only for OLAP universes.
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // OLAP universe
            result = true;
        }
        return result;
    }

    public boolean allowBusinessObjectComparison() {
        boolean result = false;
        // The OLAP test runs first. A universe that is neither OLAP nor relational also gets
        // false.
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // OLAP universe
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // SQL universe
            result = true;
        }
        return result;
    }

    public boolean allowConstantComparison() {
        return true;
    }

    // global
    public boolean allowCartesianProduct() {
        // The SQL control stores a prevent flag, so its value is inverted here.
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // OLAP universe
            return false;
        } else {
            // depends on the SQL control settings
            return !getSqlControl().isPreventCartesianProduct();
        }
    }

    public boolean allowScopeOfAnalysis() {
        // Every non-OLAP universe gets scope of analysis, including any kind not tested elsewhere.
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // OLAP universe
            return false;
        } else {
            return true;
        }
    }

    public boolean allowMaxRowRetrieved() {
        return true;
    }

    public boolean allowMaxRetrievalTime() {
        // Maximum retrieval time is withheld only from BICS universes.
        if (UniverseHelper.isBICSUniverse(getUniverse())) {
            // BICS universe
            return false;
        } else {
            return true;
        }
    }

    public boolean allowFreeValuesForMultiValuesPrompt() {
        // Only MDX is excluded. BICS and relational universes both allow free values.
        if (UniverseHelper.isMDXUniverse(getUniverse())) {
            // MDX universe does not allow free values for multi-values prompt
            return false;
        } else {
            // Other universe allows free values for multi-values prompt
            return true;
        }
    }

    /**
     * Combining queries depends only on the dynamic parameters, for every universe kind.
     */
    public boolean allowCombinedQueries() {
        // derives from the universe dynamic parameters
        return getUniverseDynamicParameters().isAllowOperators();
    }

    public boolean allowQueryStripping() {
        // only BICS universes support query stripping
        return UniverseHelper.isBICSUniverse(getUniverse());
    }

    // complex operands
    private boolean allowComplexOperands() {
        if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // Complex operands need both a relational universe and the dynamic parameter. This
            // controls BOTH and EXCEPT in getSupportedComparisonOperators.
            return getUniverseDynamicParameters().isAllowComplexOperands();
        }
        // not supported for other universes
        return false;
    }

    // Result capabilities
    public boolean canRemoveDuplicateRows() {
        boolean result = false;
        // Duplicate removal for SQL follows the DISTINCT state in the PRM.
        if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // get PRM properties
            result = getPRMProperties().getParameterState("DISTINCT");
        } else if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // This branch also receives BICS universes that count as OLAP. Those get false, so
            // within the OLAP kinds only non-BICS universes can remove duplicate rows.
            result = !UniverseHelper.isBICSUniverse(getUniverse());
        }
        return result;
    }

    public boolean canRemoveEmptyRows() {
        boolean result = false;
        // Empty row removal is offered only for OLAP universes.
        if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            result = false;
        } else if (UniverseHelper.isOlapUniverse(getUniverse())) {
            result = true;
        }
        return result;
    }

    // multi querying
    public boolean allowMultiSQLStatementsFromContexts() {
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // does not apply to OLAP: olap is not targeted
            return false;
        } else {
            // Only non-OLAP universes reach this, so the dynamic parameter is consulted only
            // there.
            return getUniverseDynamicParameters().isMultipleSQLForContext();
        }
    }

    public boolean allowMultiSQLStatementsFromMeasures() {
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            // does not apply to OLAP: olap is not targeted
            return false;
        } else {
            return getUniverse().getDynamicParameters().isMultipleSQLForMeasure();
        }
    }

    // scopes
    public boolean allowMultipleContextSelection() {
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            return false;
        } else {
            return false;
        }
    }

    public boolean allowPercentRankFilter() {
        boolean result = false;

        // olap universe
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // SQL universe
            result = getPRMProperties().isPercentRankSupported();
        }

        return (result);
    }

    public boolean allowRankFilter() {
        boolean result = false;

        // olap universe
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            result = false;
        } else if (UniverseHelper.isRelationalUniverse(getUniverse())) {
            // SQL universe
            result = getPRMProperties().isRankSupported();
        }

        return result;
    } 

    public boolean allowSubQueries() {
        // subquery capability comes from Universe dynamic parameters
        if (UniverseHelper.isRelationalUniverse(getUniverse())) { 
            // OK SQL universe
            return getUniverseDynamicParameters().isAllowSubQueries();
        } else {
            // Non SQL universe cannot
            return false;
        }
    }

    public SamplingMode getSamplingSupport() {
        // not supported by OLAP universe
        if (UniverseHelper.isOlapUniverse(getUniverse())) {
            return SamplingMode.NONE;
        } else {
            // The PRM sampling value is mapped one to one onto the query spec enum. Any value not
            // listed, including one added later, degrades to NONE instead of failing.
            switch (getPRMProperties().getSamplingSupport()) {
                case NONE:
                    return SamplingMode.NONE;
                case RANDOM:
                    return SamplingMode.RANDOM;
                case RANDOM_AND_REPEATABLE:
                    return SamplingMode.RANDOM_AND_REPEATABLE;
                default:
                    return SamplingMode.NONE;
            }
        }
    }

    public boolean allowNonResultSortObjects() {
        if (UniverseHelper.isOlapUniverse(getUniverse())) { 
            // not supported by OLAP universe
            return false;
        } else {
            // Sorting on objects outside the result and ORDER BY both come from the PRM for
            // non-OLAP universes. OLAP universes always get false.
            return getPRMProperties().getAllowNonResultSortObject();
        }
    }

    public boolean allowOrderBy() {
        // no order by for OLAP
        if (UniverseHelper.isOlapUniverse(getUniverse())) { 
            return false;
        } else {
            return getPRMProperties().getAllowOrderBy();
        }
    }

    public List<ComparisonOperator> getLevelBasedHierarchySupportedComparisonOperators() {
        // BICS universes get the shorter value based list: EQUAL, IN_LIST and possibly LIKE, with
        // no negated forms.
        if (UniverseHelper.isBICSUniverse(getUniverse())) {
            // BICS universe uses the value based hierarchy operators
            return getValueBasedHierarchySupportedComparisonOperators();
        }
        
        // The list is built fresh on each call, so callers may change it without affecting later
        // results.
        List<ComparisonOperator> result = new ArrayList<ComparisonOperator>();
        // always add Equal, Not_Equal support for level based hierarchies
        result.add(ComparisonOperator.EQUAL);
        result.add(ComparisonOperator.NOT_EQUAL);
        // always add In_List, Not_In_List on level based hierarchies
        result.add(ComparisonOperator.IN_LIST);
        result.add(ComparisonOperator.NOT_IN_LIST);
        // For BICS universes allowLikeOperator is false, so LIKE appears only for relational
        // universes or MDX universes whose PRM supports it.
        if (allowLikeOperator()) {
            // add Like, Not_Like if 'like operator' capability is set
            result.add(ComparisonOperator.LIKE);
            result.add(ComparisonOperator.NOT_LIKE);
        }
        return result;
    }

    public List<ComparisonOperator> getValueBasedHierarchySupportedComparisonOperators() {
        List<ComparisonOperator> result = new ArrayList<ComparisonOperator>();
        // always add Equal support for value based hierarchies
        result.add(ComparisonOperator.EQUAL);
        // always add In_List on value based hierarchies
        result.add(ComparisonOperator.IN_LIST);
        // apply 'like operator' capability on value based hierarchies
        if (allowLikeOperator()) {
            result.add(ComparisonOperator.LIKE);
        }
        return result;
    }

    /**
     * Return the list of all supported comparison operators.<br>
     * Comparison operators depend on the capabilities.
     * 
     * @return List of all supported comparison operators
     */
    public List<ComparisonOperator> getSupportedComparisonOperators() {
        // Ten operators are always present. For example, a relational universe whose PRM supports
        // LIKE and NULL and whose dynamic parameters allow complex operands gets 10 + 2 + 2 + 2 =
        // 16 operators.
        List<ComparisonOperator> result = new ArrayList<ComparisonOperator>();

        // always add Equal, Not_Equal, In_List, Not_In_List, Between, Not_Between, Greater and LESS, Greater_Equal and Less_Equal
        result.add(ComparisonOperator.EQUAL);
        result.add(ComparisonOperator.NOT_EQUAL);
        result.add(ComparisonOperator.IN_LIST);
        result.add(ComparisonOperator.NOT_IN_LIST);
        result.add(ComparisonOperator.BETWEEN);
        result.add(ComparisonOperator.NOT_BETWEEN);
        result.add(ComparisonOperator.GREATER);
        result.add(ComparisonOperator.GREATER_OR_EQUAL);
        result.add(ComparisonOperator.LESS);
        result.add(ComparisonOperator.LESS_OR_EQUAL);

        // add Like, Not_Like if 'like operator' capability is set
        if (allowLikeOperator()) {
            result.add(ComparisonOperator.LIKE);
            result.add(ComparisonOperator.NOT_LIKE);
        }

        // add BOTH, EXCEPT only for SQL universe that supports complex operands
        if (allowComplexOperands()) {
            result.add(ComparisonOperator.BOTH);
            result.add(ComparisonOperator.EXCEPT);
        }

        // add IS_NULL, NOT_IS_NULL for SQL/MDX universes and if supported
        if (allowIsNullOperator()) {
            result.add(ComparisonOperator.IS_NULL);
            result.add(ComparisonOperator.NOT_IS_NULL);
        }

        return result;
    }
}
