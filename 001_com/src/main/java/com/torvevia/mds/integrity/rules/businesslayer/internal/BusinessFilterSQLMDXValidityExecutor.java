/*
 * Checks business filters of a universe against their binding. SQL-bound filters are decoded,
 * split into where-clause scripts by a parse service that is created on first use, and each script
 * is described through the rule job. OLAP-bound filters are only checked for their binding set and
 * filter type. doExecute resolves the checked object to one filter, the filters under a folder, or
 * the filters of a universe, then passes each one to checkBusinessFilter while it reports
 * progress. Failures are recorded through addError. The exception is a binding that is neither SQL
 * nor OLAP, which raises IllegalArgumentException.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessFilterSQLMDXValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Business filter DB rule executor.
 *
 */
public class BusinessFilterSQLMDXValidityExecutor extends AbstractDBRuleExecutor // $codepro.audit.disable
{

    /**
     * Message key used by both the SQL and the OLAP checks; the filter's business name is passed
     * as its argument.
     */
    private static final String INVALID_EXECUTION_MSG =
            "RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG";

    /**
     * parseService
     */
    private ParseExpressionService parseService;

    /**
     * @param string
     * @return true if the string is empty or null
     */
    private static boolean isEmpty(String string) {
        // A string that holds only whitespace counts as non-empty here.
        return string == null || string.length() == 0;
    }

    /**
     * Constructor.
     *
     * @param rule
     */
    public BusinessFilterSQLMDXValidityExecutor(BusinessFilterSQLMDXValidityRule rule) {
        super(rule);
        setLinkedToDataFoundation(false);
    }

    /**
     * Returns null; findings are recorded by the per-filter checks. The adapter lookups are tried
     * in the order filter, folder, universe, so an object that adapts to several types is handled
     * by the first match. The second beginTask replaces the unknown total with the filter count:
     * for example, 3 filters give 3 units, one for each worked(1).
     */
    @Override
    protected IRuleStatus doExecute(final Object checkedObject, ITaskMonitor monitor) {
        Filter filter;
        List<Filter> businessFilters;
        Universe universe;
        Folder folder;
        final String taskName = getRule().getName();
        // -1: amount of work not known yet
        monitor.beginTask(taskName, -1);

        // The assignment inside the condition keeps the adapted filter for use in this branch.
        if (null != (filter = getAdapter(checkedObject, Filter.class))) {
            businessFilters = Collections.singletonList(filter);
            universe = UniverseHelper.getUniverse(filter);
        } else if (null != (folder = getAdapter(checkedObject, Folder.class))) {
            universe = UniverseHelper.getUniverse(folder);
            businessFilters = UniverseHelper.getBusinessItems(folder, Filter.class);
        } else {
            // This branch is reached when the object adapts to neither a filter nor a folder, so
            // universe may be null here.
            universe = getAdapter(checkedObject, Universe.class);
            businessFilters = UniverseHelper.getBusinessItems(universe, Filter.class);
        }

        // With no filters the task keeps its unknown total and nothing is checked.
        if (!businessFilters.isEmpty()) {
            monitor.beginTask(taskName, businessFilters.size());
            for (Filter businessFilter : businessFilters) {
                // Cancellation is tested before each filter, not inside a filter's check.
                checkCanceled();
                monitor.subTask(businessFilter.getBusinessName());
                checkBusinessFilter(businessFilter, universe);
                monitor.worked(1);
            }
        }
        return null;

    }

    /**
     * @param filter
     * @param universe
     */
    private void checkBusinessFilter(Filter filter, Universe universe) {
        // A missing universe is reported, but the binding checks below still run with the null
        // universe.
        if (null == universe) {
            addError(filter, null, "RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG",
                    filter.getBusinessName());
        }
        EntityBinding binding = BindingHelper.getBinding(filter);
        // The check is chosen by the binding's runtime type, and SQL is tested first.
        if (binding instanceof SQLBinding) {
            checkSQLWithQTParseService((SQLBinding) binding, universe, filter);
        } else if (binding instanceof OLAPBinding) {
            checkOLAP((OLAPBinding) binding, universe, filter);
        } else {
            final String type;
            // A null binding and an unrecognised binding class both end up in the same exception,
            // which is not caught in this class and so leaves doExecute.
            if (null == binding) {
                type = "null";
            } else {
                type = binding.getClass().getName();
            }
            throw new IllegalArgumentException("Invalid binding: " + type);
        }
    }

    /**
     * @param sqlBinding
     * @param universe
     * @param filter
     */
    private void checkSQLWithQTParseService(SQLBinding sqlBinding, Universe universe,
            Filter filter) {
        // result starts true and becomes false on the first failed condition; exception holds the
        // cause, if there is one, for the error record.
        boolean result = true;
        Exception exception = null;

        try {
            BusinessSQLEncodedExpression sqlEncodedExpr = sqlBinding.getFilter();
            if (null == sqlEncodedExpr) // TODO: Why this check is good?
            {
                // With no encoded expression, a business-type filter passes only if its query
                // definition is non-empty; every other filter type fails.
                if (filter.getFilterType().equals(FilterType.BUSINESS)) {
                    result = !isEmpty(filter.getQueryDefinition());
                } else {
                    result = false;
                }
            } else {
                IConnectionSolver solver = getSolver();
                // The expression is decoded with the session's principal locale when a session
                // exists, and with a null locale otherwise.
                DecoderResult decRes = EncodeDecodeHelper.decodeExpression(universe,
                        sqlEncodedExpr, solver, getPvLocale(solver));

                String expression = decRes.getDecodedExpression();

                // Returns the cached service held in the field of the same name.
                ParseExpressionService parseService = getParseService(universe);

                List<ParseExpressionService.ParseExpressionResult> parseExprList =
                        parseService.getWhereParseSQL(expression);

                String sqlQuery = null;

                // An empty parse result list counts as invalid. Otherwise the results are checked
                // in order, and the loop stops at the first failure.
                if (!parseExprList.isEmpty()){
                    for (int i = 0; i < parseExprList.size(); i++) {
                        checkCanceled();
                        sqlQuery = parseExprList.get(i).getScript();
                        exception = parseExprList.get(i).getException();
                        // A script that is empty and comes with an exception fails at once. A
                        // non-empty script that comes with an exception still goes on to describe,
                        // and its exception stays in exception for any error added later.
                        if (isEmpty(sqlQuery) && exception != null) {
                            result = false;
                            break;
                        }
                        // The script is described through the rule's job, and an empty description
                        // set marks the filter invalid.
                        DescriptionSet descriptionSet = getJob().describe(sqlQuery);
                        if (descriptionSet.isEmpty()) {
                            result = false;
                            break;
                        }
                    }

                } else {
                    result = false;

                }

            }
        } catch (Exception e) {
            // Any exception from decoding, parsing or describing is caught here and turned into
            // the single error below.
            exception = e;
            result = false;
        }

        // At most one error is added per filter, and it carries the last exception that was
        // recorded.
        if (!result) {
            addError(filter, exception, INVALID_EXECUTION_MSG, filter.getBusinessName());
        }
    }

    /**
     * @param solver
     */
    private Locale getPvLocale(IConnectionSolver solver) {
        // checkCanceled runs after the session lookup, so a cancel is noticed before decoding
        // starts.
        Locale locale = solver.hasSession() ? solver.getSession().getPrincipalLocale() : null;
        checkCanceled();
        return locale;
    }

    /**
     * @param mdxBinding
     * @param universe
     * @param filter
     */
    private void checkOLAP(OLAPBinding mdxBinding, Universe universe, Filter filter) {
        // Passes only when the binding set is an OLAPBindingSet and the filter is of business
        // type; no MDX text is parsed.
        boolean result = true;
        BindingSet bindingSet = mdxBinding.getBindingSet();

        if (bindingSet instanceof OLAPBindingSet) {
            result = FilterType.BUSINESS.equals(filter.getFilterType());
        } else {
            result = false;
        }

        if (!result) {
            addError(filter, null, INVALID_EXECUTION_MSG, filter.getBusinessName());
        }

    }

    /**
     * Gets the parse service.
     *
     * @return the parse service
     */
    private ParseExpressionService getParseService(Universe universe) {
        // The service is created on the first call with the universe given at that time and is
        // kept in the field; every later call returns that same instance.
        if (parseService == null) {
            QT qt = QTFactory.newQTInstance();
            parseService = qt.newParseExpressionService(universe, getSolver());
        }
        return parseService;
    }

}
