/*
 * Checks the bindings of business items in a universe. For an SQL-bound business object it decodes
 * and parses the select and where clauses, builds object-level scripts through a QT parse service,
 * describes each script against the database, and compares the first column's type with the
 * object's type. For an OLAP-bound item it parses the custom MDX and checks it through an OLAP
 * client. doExecute collects the items from the checked object, sets the universe field and calls
 * checkBusinessObject on each; that method dispatches to the SQL or OLAP check and turns a
 * returned exception into an error. The parse service, OLAP client and OLAP connection are fields
 * shared across the items of one run, and the client is disposed once the loop ends.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessObjectSQLMDXValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This class represents the implementation of the "BusinessObjectSQLMDXValidityRule" rule
 */
public class BusinessObjectSQLMDXValidityExecutor extends AbstractDBRuleExecutor
{
    private static GenericLogger logger = LoggingHelper.getLogger(BusinessObjectSQLMDXValidityExecutor.class);

    /**
     * Cleared at the start of each doExecute, so the first getParseService call of a run builds a
     * service bound to that run's universe.
     */
    private ParseExpressionService parseService;
    /**
     * Set by doExecute before any item is checked; the decode calls and the parse service creation
     * both read it.
     */
    private Universe universe;
    /**
     * Set to true only when the described column type differs from the object's type; it selects
     * the return-datatype message instead of the execution message.
     */
    private boolean isWrongDataType;
    /**
     * Set to true only on a QT parse failure or a failed checkStatement; it selects the
     * invalid-expression message for OLAP items.
     */
    private boolean isInvalidExpression;
    /**
     * One client serves the OLAP checks of consecutive items in a run; it is replaced when the
     * solved connection changes, and it is disposed and cleared after the loop.
     */
    private IOlapClient olapClient;
    /**
     * The solved OLAP connection that the cached client was built for.
     */
    private OlapConnection olapConnection;

    private static boolean isEmpty(String string)
    {
        return string == null || string.length() == 0;
    }

    /**
     * Constructor
     *
     * @param rule
     *            the rule instance
     */
    public BusinessObjectSQLMDXValidityExecutor(final BusinessObjectSQLMDXValidityRule rule)
    {
        super(rule);
        this.setLinkedToDataFoundation(false);
    }

    /**
     * Do execute the current rule
     *
     * @param checkedObject
     *            a business item, a folder or a universe
     * @param monitor
     *            a monitor
     *
     * @return null; findings are reported as errors and warnings
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        final String taskName = getRule().getName();
        // The total work is unknown (-1) until the items are collected; the task is begun again
        // with the real count once the list is known.
        monitor.beginTask(taskName, -1);
        this.parseService = null;
        List<BusinessItem> businessItems;
        // If the checked object adapts to a business item, only that item is checked, with its
        // children for some types; otherwise the object is taken as a universe and all of its
        // business items are checked.
        final BusinessItem item = getAdapter(checkedObject, BusinessItem.class);
        if (item == null)
        {
            this.universe = getAdapter(checkedObject, Universe.class);
            businessItems = UniverseHelper.getBusinessItems(this.universe, BusinessItem.class);
        }
        else
        {
            this.universe = UniverseHelper.getUniverse(item);
            if (item instanceof BusinessObject)
            {
                if (item instanceof Hierarchy)
                {
                    // A hierarchy is checked first, followed by its calculated members, attributes
                    // and levels.
                    final Hierarchy hierarchy = (Hierarchy) item;
                    businessItems = new ArrayList<BusinessItem>();
                    businessItems.add(hierarchy);
                    businessItems.addAll(hierarchy.getCalculatedMembers());
                    businessItems.addAll(hierarchy.getAttributes());
                    businessItems.addAll(hierarchy.getLevels());
                }
                else if (item instanceof Dimension)
                {
                    // For a dimension, and likewise for a level below, the attributes are checked
                    // first and the item itself last.
                    businessItems = new ArrayList<BusinessItem>();
                    final Dimension dimension = (Dimension) item;
                    businessItems.addAll(dimension.getAttributes());
                    businessItems.add(dimension);
                }
                else if (item instanceof Level)
                {
                    businessItems = new ArrayList<BusinessItem>();
                    final Level level = (Level) item;
                    businessItems.addAll(level.getAttributes());
                    businessItems.add(level);
                }
                else
                {
                    businessItems = Collections.singletonList(item);
                }
            }
            else if (item instanceof CalculatedMember)
            {
                businessItems = Collections.singletonList(item);
            }
            else if (item instanceof NamedSet)
            {
                businessItems = Collections.singletonList(item);
            }
            else
            {
                // Any item that is not a business object, calculated member or named set is cast
                // to Folder, and every business item beneath it is collected.
                final Folder folder = (Folder) item;
                businessItems = UniverseHelper.getBusinessItems(folder, BusinessItem.class);
            }
        }

        // With no items, the task keeps its unknown size and no OLAP client can have been created,
        // so the cleanup is skipped.
        if (!businessItems.isEmpty())
        {
            monitor.beginTask(taskName, businessItems.size());
            try
            {
                for (final BusinessItem object : businessItems)
                {
                    // Cancellation is tested before each item; a CanceledOperationException leaves
                    // the loop, but the finally block still disposes the client.
                    checkCanceled();
                    final String name = UniverseHelper.getBusinessItemPath(object);
                    monitor.subTask(name);
                    checkBusinessObject(object, name);

                    monitor.worked(1);
                }
            }
            finally
            {
                // This runs even when an item check throws, and it clears both cached fields so
                // that the next run builds a new client.
                if (null != this.olapClient)
                {
                    this.olapClient.dispose();
                }
                this.olapClient = null;
                this.olapConnection = null;
            }
        }
        // Findings are recorded through addError and addWarning, so no status object is returned.
        return null;
    }

    /**
     * Check a business item by validating its binding. If the binding is SQL, parse it and describe the resulting query. If the binding is OLAP, check validity
     * of the MDX expression. Report any error according to its type (error on SQL execution, wrong data type, invalid OLAP expression...).
     *
     * @param businessItem
     *            the business object to be checked
     * @param itemName
     *            name of this business object
     */
    private void checkBusinessObject(BusinessItem businessItem, String itemName)
    {
        // reset error datatype indicator
        this.isWrongDataType = false;
        // Both flags are reset here because the check methods only ever set them to true; without
        // the reset, a flag left by the previous item would pick the wrong message key.
        this.isInvalidExpression = false;
        // Check name validity
        if ((!(businessItem instanceof Attribute)) && isEmpty(itemName))
        {
            // Attributes are exempt from the empty-name check, and an empty name does not stop the
            // binding check that follows.
            this.addError(businessItem, null, "RULE_OLAP_BUSINESSOBJECT_INVALID_NAME_MSG",
                    itemName);
        }
        final EntityBinding binding = BindingHelper.getBinding(businessItem);
        // An item with no binding gets only the name check.
        if (binding == null)
        {
            return;
        }

        try
        {
            // Filters are skipped in both branches, and the SQL check applies only to business
            // objects.
            if (binding instanceof SQLBinding && businessItem instanceof BusinessObject
                    && !(businessItem instanceof Filter))
            {
                final BusinessObject businessObject = (BusinessObject) businessItem;
                final Exception exception = checkSQLWithQTParseService( (SQLBinding) binding,
                        businessObject);
                // For example, if the describe returns a numeric column for a string object,
                // isWrongDataType is true and the return-datatype message is used.
                if (exception != null)
                {
                    this.addError(businessObject, exception,
                            this.isWrongDataType ? "RULE_BUSINESS_OBJECT_INVALID_RETURN_DATATYPE_MSG"
                                    : "RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG",
                            itemName);
                }
                else
                {
                    // A measure whose SQL parses and describes correctly is also checked for an
                    // aggregation function in each result expression.
                    if (businessItem instanceof Measure)
                    {
                        final Measure measure = (Measure) businessItem;
                        boolean hasAggregationFunction = false;

                        for (final EntityBinding b : measure.getBindings())
                        {
                            if (b instanceof SQLBinding)
                            {
                                final SQLBinding sqlBinding = (SQLBinding) b;

                                // The flag is recomputed for every binding, so each warning
                                // decision below reflects only the current binding.
                                hasAggregationFunction = RelationalUniverseHelper
                                        .hasGroupFunction(sqlBinding.getResult());
                            }
                            else
                            {
                                // A non-SQL binding on a measure throws; the generic catch below
                                // reports it as an execution error for the item.
                                throw new IllegalStateException(
                                        "This measure does not contain solely SQLBindings");
                            }

                            if (!hasAggregationFunction)
                            {
                                // The warning is added once per SQL binding that lacks a group
                                // function, so a measure with two such bindings gets two warnings.
                                this.addWarning(measure, null,
                                        "RULE_MEASURE_MISSING_AGGREGATION_FUNCTION_MSG", itemName);
                            }
                        }
                    }
                }
            }
            else if (binding instanceof OLAPBinding && !(businessItem instanceof Filter))
            {
                final Exception exception = checkOLAPWithQTParseService(
                        (OLAPBinding) binding, businessItem, itemName);
                if (exception != null)
                {
                    // Other returned exceptions, such as an empty expression, no connection or a
                    // failed client creation, leave isInvalidExpression false and use the
                    // execution message.
                    this.addError(businessItem,
                            exception, this.isInvalidExpression ? "RULE_OLAP_INVALID_EXPR_MSG"
                                    : "RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG", itemName);
                }
            }
        }
        catch (final CanceledOperationException coe)
        {
            // Cancellation is rethrown so the generic catch cannot record it as an item error, and
            // the whole run stops.
            throw coe;
        }
        catch (final Exception e)
        {
            // Any other exception thrown during decoding, parsing or the measure loop becomes an
            // execution error, and the caller moves on to the next item.
            this.addError(businessItem, e, "RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG", itemName);
        }
    }

    /**
     * Perform the check of the given SQL binding with the given business object thanks to QT ParseExpressionService and the specified solver.
     *
     * @param sqlBinding
     *            the SQL binding to check
     * @param businessObject
     *            the business object
     * @return any {@link Exception} triggered by the check, <b>null</b> otherwise
     * @throws Exception
     *             any error
     */
    private Exception checkSQLWithQTParseService(SQLBinding sqlBinding,
            BusinessObject businessObject) throws Exception
    {
        final IConnectionSolver solver = getSolver();

        // Each getPvLocale call also checks for cancellation, so a cancel can interrupt the run
        // between the two decodes.
        final String selectEquivalent = BindingHelper.decodeResultExpression(this.universe,
                sqlBinding, solver, getPvLocale(solver));
        final String whereEquivalent = BindingHelper.decodeFilterExpression(this.universe,
                sqlBinding, solver, getPvLocale(solver));

        // Parse all SQL clauses to throw accurate message
        if (!isEmpty(selectEquivalent))
        {
            // These parses are called only for their exceptions, and their results are ignored; a
            // failure propagates to checkBusinessObject, which reports it as an execution error.
            getParseService().getSelectParseSQL(selectEquivalent);
        }
        if (!isEmpty(whereEquivalent))
        {
            getParseService().getWhereParseSQL(whereEquivalent);
        }

        // Parse again at object level
        final List<ParseExpressionService.ParseExpressionResult> parseExprList = getParseService().getObjectParseSQL(
                businessObject);
        // An empty result list from the object-level parse is reported as invalid SQL.
        if (parseExprList.isEmpty())
        {
            return new RuntimeException("Invalid SQL");
        }

        // The first pass returns the first result that has an empty script and an exception, so no
        // describe is run when one of the results failed in that way.
        for (final ParseExpressionService.ParseExpressionResult result : parseExprList)
        {
            final String sqlQuery = result.getScript();
            final QTException qtEx = result.getException();
            if (isEmpty(sqlQuery) && qtEx != null)
            {
                return qtEx;
            }
        }

        for (final ParseExpressionService.ParseExpressionResult result : parseExprList)
        {
            final String sqlQuery = result.getScript();
            final DescriptionSet descriptionSet;
            try
            {
                // A failing describe is wrapped together with the script text that caused it.
                descriptionSet = getJob().describe(sqlQuery);
            }
            catch (final Exception e)
            {
                return new RuntimeException("Describe failed: " + getSafeString(sqlQuery), e);
            }
            if (descriptionSet.isEmpty())
            {
                return new RuntimeException("No data returned: " + getSafeString(sqlQuery));
            }
            // Only the type of the first described column is compared, after it is mapped to a
            // DataType.
            final DataType dataType = DataFoundationHelper.getDataType(((ColumnDescription) descriptionSet.get(0))
                    .DataType());
            final DataType objectType = BindingHelper.getDataType(businessObject);
            // A null object type also counts as a mismatch, which produces the message "Wrong data
            // type: null".
            if (null == objectType || !objectType.equals(dataType))
            {
                this.isWrongDataType = true;
                return new RuntimeException("Wrong data type: " + getSafeString(objectType));
            }
        }

        // Reached only when every script was described with a matching first-column type.
        return null;
    }

    private String getSafeString(Object o)
    {
        if (o == null)
        {
            return "null";
        }

        if (o instanceof String)
        {
            return (String) o;
        }

        return o.toString();
    }

    /**
     * Perform the check of the given OLAP binding with the given business item thanks to QT ParseExpressionService and the specified solver.
     *
     * @param olapBinding
     *            the OLAP binding to check
     * @param businessItem
     *            the business item
     * @param name
     *            the business item name
     * @return any {@link Exception} triggered by the check, <b>null</b> otherwise
     */
    private Exception checkOLAPWithQTParseService(OLAPBinding olapBinding,
            BusinessItem businessItem, String name)
    {
        final OLAPBindingSet olapBindingSet = (OLAPBindingSet) olapBinding.getBindingSet();
        final IConnectionSolver solver = getSolver();

        // Business named sets are not checked
        final NamedSet namedSet = businessItem instanceof NamedSet ? (NamedSet) businessItem : null;
        // Named sets of the business type return null before any decoding, so this rule never
        // reports them.
        if (namedSet != null && namedSet.getType() == NamedSetType.BUSINESS)
        {
            return null;
        }

        final String mdxExpr = BindingHelper.decodeExpression(this.universe, olapBinding, solver,
                getPvLocale(solver));
        if (isEmpty(mdxExpr))
        {
            // This exception is reported with the execution message, because isInvalidExpression
            // is still false at this point.
            return new RuntimeException("Empty MDX expression");
        }
        final Connection connection = olapBindingSet.getDataSource().getConnection();
        if (connection == null)
        {
            return new RuntimeException("No connection defined");
        }
        String mdxExpressionResult = null;
        // Parse MDX expression and store as actual, internal expression to test
        if (olapBinding.isCustom())
        {
            try
            {
                // Dimensions, measures, named sets and calculated members are parsed from the
                // decoded expression, while levels, hierarchies and attributes are parsed from the
                // item itself; the order of the instanceof tests decides the parser for an item
                // that matches several types.
                if (businessItem instanceof Dimension)
                {
                    mdxExpressionResult = getParseService().getDimensionParseMDX(mdxExpr);
                }
                else if (businessItem instanceof Level)
                {
                    mdxExpressionResult = getParseService().getLevelParseMDX((Level) businessItem);
                }
                else if (businessItem instanceof Measure)
                {
                    mdxExpressionResult = getParseService().getMeasureParseMDX(mdxExpr);
                }
                else if (businessItem instanceof NamedSet)
                {
                    final Hierarchy hierarchy = ((NamedSet) businessItem).getHierarchy();
                    mdxExpressionResult = getParseService().getNamedSetParseMDX(hierarchy, mdxExpr);
                }
                else if (businessItem instanceof CalculatedMember)
                {
                    final CalculatedMember calcMember = (CalculatedMember) businessItem;
                    final Hierarchy hierarchy = calcMember.getHierarchy();
                    mdxExpressionResult = getParseService().getCalculatedMemberParseMDX(hierarchy,
                            mdxExpr);
                }
                else if (businessItem instanceof Hierarchy)
                {
                    mdxExpressionResult = getParseService().getHierarchyParseMDX(
                            (Hierarchy) businessItem);
                }
                else if (businessItem instanceof Attribute)
                {
                    mdxExpressionResult = getParseService().getAttributeParseMDX(
                            (Attribute) businessItem);
                }
                else
                {
                    logger.logError("Invalid class: " + businessItem.getClass().getName());
                    // The caller also receives the returned exception and reports it with the
                    // execution message, because isInvalidExpression stays false.
                    this.addError(businessItem, null, "RULE_OLAP_UNSUPPORTED_EXPR_MSG", name);
                    return new RuntimeException("Invalid class: " + businessItem.getClass().getName());
                }
            }
            catch (final QTException qtEx)
            {
                // A QT parse failure marks the expression as invalid, which selects the OLAP
                // invalid-expression message.
                this.isInvalidExpression = true;
                return qtEx;
            }
        }
        // Check the internal MDX and report errors on MDX, not on SQL...
        if (mdxExpressionResult != null)
        {
            // Records whether the cached client has to be replaced because the connection changed.
            boolean newParam = false;
            // The connection is solved on every call, even when the cached connection is kept.
            final OlapConnection c = solver.solveOlap(connection);
            // The first OLAP check of a run simply stores the solved connection.
            if (this.olapConnection == null)
            {
                this.olapConnection = c;
            }
            else if (!this.olapConnection.equals(connection))
            {
                this.olapConnection = c;
                newParam = true;
            }

            // The old client is disposed before a new one is built for the new connection.
            if (newParam && this.olapClient != null)
            {
                this.olapClient.dispose();
                this.olapClient = null;
            }

            if (this.olapClient == null)
            {
                try
                {
                    // The client is built from the item's universe when one is found; if the
                    // lookup returns null or throws, the solved connection is used instead.
                    Universe universe = null;
                    try
                    {
                        universe = UniverseHelper.getUniverse(businessItem);
                    }
                    catch (final Exception e)
                    {
                        universe = null;
                    }

                    if (universe == null)
                    {
                        this.olapClient = OlapClientHelper.createOlapClient(this.olapConnection,
                                solver);
                    }
                    else
                    {
                        this.olapClient = OlapClientHelper.createOlapClient(universe, solver);
                    }
                }
                catch (final OlapException e)
                {
                    // A creation failure is reported with the execution message, and the client
                    // field stays null, so the next item tries again.
                    return e;
                }
            }

            try
            {
                // The parsed MDX is validated by the OLAP client; a failure marks the expression
                // as invalid.
                this.olapClient.checkStatement(mdxExpressionResult);
            }
            catch (final OlapException olapEx)
            {
                this.isInvalidExpression = true;
                return olapEx;
            }
        }

        return null;
    }

    /**
     * Maps a Java class to a DataType. Boolean, the numeric primitives and BigDecimal give
     * NUMERIC, String gives STRING, byte and Array give BLOB, java.util.Date gives DATE and
     * java.sql.Time gives DATE_TIME. Any other class, including boxed types such as Integer, gives
     * null. Matching uses equals, so java.sql.Timestamp, a Date subclass, gives null.
     */
    public static DataType getDataTypeFromJavaClass(Class< ? > classToAnalyze)
    {
        // Maps the java datatype to its BO equivalent.
        if (classToAnalyze.equals(boolean.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(String.class))
        {
            return DataType.STRING;
        }
        if (classToAnalyze.equals(BigDecimal.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(Array.class))
        {
            return DataType.BLOB;
        }
        if (classToAnalyze.equals(byte.class))
        {
            return DataType.BLOB;
        }
        if (classToAnalyze.equals(Date.class))
        {
            return DataType.DATE;
        }
        if (classToAnalyze.equals(double.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(float.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(int.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(long.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(short.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(long.class))
        {
            return DataType.NUMERIC;
        }
        if (classToAnalyze.equals(Time.class))
        {
            return DataType.DATE_TIME;
        }
        return null;
    }

    /**
     * @param connection
     *            the connection solver
     * @return the locale object storing the preferred viewing language (PVL), or null when the solver has no session
     */
    private Locale getPvLocale(IConnectionSolver connection)
    {
        final Locale locale;
        // Without a session the locale is null, and the decode calls receive null.
        if (connection.hasSession())
        {
            locale = connection.getSession().getPrincipalLocale();
        }
        else
        {
            locale = null;
        }
        checkCanceled();
        return locale;
    }

    private ParseExpressionService getParseService()
    {
        // The service is created at most once per run, because doExecute clears the field, and it
        // is reused for every item; it keeps the universe and solver that were current when it was
        // created.
        if (this.parseService == null)
        {
            final QT qt = QTFactory.newQTInstance();
            this.parseService = qt.newParseExpressionService(this.universe, getSolver());
        }
        return this.parseService;
    }
}
