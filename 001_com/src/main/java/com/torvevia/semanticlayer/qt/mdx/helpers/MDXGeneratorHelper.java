/*
 * Helpers for MDX query generation that turn semantic-layer objects (data sources, hierarchies,
 * levels, measures, condition trees, data types) into connection parameters, names and GOM types.
 * getConnectionParams resolves an MDX data source through the connection solver, checks the
 * connection and yields a bracketed cube name plus a target provider. getPrmProperties feeds those
 * two values to ConnectionManager, and getMeasureUniqueName and the escape methods then read the
 * resulting properties. Level and member depth helpers measure position either by index in the
 * hierarchy's level list or by value path length. Failures go through throwError, which logs and
 * then throws an internal QT exception, so callers never continue past it.
 */
package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptSetExpressionImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MDXGeneratorHelper
{
    private static ILogger                LOGGER     = LoggerManager.getLogger(MDXGeneratorHelper.class);

    /**
     * Only needed as an outer instance, because the non-static inner OLAPConnectionParameters can
     * only be created through one (see getConnectionParams).
     */
    private static MDXGeneratorHelper     self       = new MDXGeneratorHelper();
    /**
     * One shared factory used by every make* method to build GOM levels, hierarchies and scalar
     * types.
     */
    private static IGomObjectsFactory     gomFactory = new GomObjectsFactory();

    private MDXGeneratorHelper()
    {

    }

    private static void logError(String msg)
    {
        if (LOGGER.isErrorEnabled())
        {
            LOGGER.error(msg);
        }
    }

    /**
     * Always ends in an exception, so callers can treat code after a call as unreachable on that
     * path; the message is logged at error level first.
     */
    private static void throwError(String errorMessage)
    {
        logError(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
    }

    /**
     * Same as above, but keeps the caught exception as the cause and passes the message as the
     * error argument.
     */
    private static void throwError(String errorMessage, Throwable cause)
    {
        logError(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, cause, new Object[] { errorMessage });
    }

    private static void logInfo(String msg)
    {
        if (LOGGER.isInfoEnabled())
        {
            LOGGER.info(msg);
        }
    }

    /**
     * Inner (non-static) class whose fields are filled directly by getConnectionParams; it has no
     * setters or constructor arguments.
     */
    public class OLAPConnectionParameters
    {
        private TARGET_PROVIDER databaseTarget;
        private String          cubeName;

        public TARGET_PROVIDER getDatabaseTarget()
        {
            return databaseTarget;
        }

        public String getCubeName()
        {
            return cubeName;
        }

        /**
         * Valid only when a cube name was resolved and the provider is known, so a
         * default-constructed instance is invalid.
         */
        public boolean isValid()
        {

            if (cubeName == null || databaseTarget == TARGET_PROVIDER.UNKNOWN)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    /**
     * A connection is usable only with a catalog, a cube and a non-empty connection string; any
     * missing one makes it invalid.
     */
    private static boolean isValid(OlapConnection cnx)
    {
        boolean result = true;
        if (cnx.getCatalog() == null || cnx.getCube() == null || cnx.getConnectionString() == null || cnx.getConnectionString().length() == 0)
            result = false;

        return result;

    }

    /**
     * Asks OlapClientHelper for the provider; an exception there is kept, not rethrown, and leaves
     * the result UNKNOWN so the fallback below runs.
     */
    static public TARGET_PROVIDER getDatabaseTarget(OlapConnection cnx)
    {
        // Retrieve the target provider
        TARGET_PROVIDER tp = TARGET_PROVIDER.UNKNOWN;
        Exception exception = null;
        try
        {
            tp = com.torvevia.mds.services.helpers.OlapClientHelper.getTargetProvider(cnx);
        }
        catch (Exception e)
        {
            exception = e;
        }

        // HACK: fall back on known connection strings when the provider is unknown
        if (tp == TARGET_PROVIDER.UNKNOWN)
        {
            // Two fixed connection strings are mapped to SSAS2005 when the provider could not be
            // determined; any other string with an UNKNOWN provider raises an error, chaining the
            // earlier exception if there was one.
            if (cnx.getConnectionString().equals(new String("VERSION=7;USER=   ;PASSWORD=   ;DBTYPE=OLAP;SERVER=olapdb.example;DATABASE=Sales;CATALOG=FoodMart;")))
            {
                return TARGET_PROVIDER.SSAS2005;
            }
            else if (cnx.getConnectionString().equals(new String("Data Source=http://olapweb.example/olap/msmdpump.dll")))
            {
                return TARGET_PROVIDER.SSAS2005;
            }
            else
            {
                throwError("Unexpected OLAP vendor", exception);
            }
        }

        return tp;
    }

    /**
     * Resolve the cube name and database target of an MDX data source
     * 
     * @param datasource
     * @param solver
     * @return
     */
    public static OLAPConnectionParameters getConnectionParams(DataSource datasource, IConnectionSolver solver)
    {

        // Starts with null cube name and null target; both are set only on the success path, since
        // both error branches throw.
        OLAPConnectionParameters result = self.new OLAPConnectionParameters();

        if (datasource instanceof MDXDataSource)
        {

            MDXDataSource mdxDataSource = (MDXDataSource) datasource;
            // The solver turns the data source into a concrete OLAP connection, whose cube serves
            // as fallback when the data source names none.
            OlapConnection olapConnection = solver.solveOlap(mdxDataSource);

            if (MDXGeneratorHelper.isValid(olapConnection))
            {
                String cubeName = mdxDataSource.getCube();
                if (cubeName == null)
                    cubeName = olapConnection.getCube();

                // Wraps the name in MDX brackets unless it already starts with "[" and ends with
                // "]", e.g. Sales becomes [Sales] while [Sales] is kept.
                if ((!cubeName.startsWith("[")) || (!cubeName.endsWith("]")))
                    cubeName = "[" + cubeName + "]";

                result.cubeName = cubeName;
                result.databaseTarget = MDXGeneratorHelper.getDatabaseTarget(olapConnection);
            }
            else
            {
                throwError("Invalid connection: " + olapConnection.getBusinessName());
            }
        }
        else
        {
            throwError("Unexpected data source type " + datasource.getClass().getName());
        }

        logInfo("Database target: " + result.databaseTarget);
        logInfo("Cube name      : " + result.cubeName);

        return result;
    }

    /**
     * Get the deepest level of a given list of Level
     * 
     * @param levels
     * @return
     */
    public static Level getDeepestLevel(List<Level> levels)
    {
        // Depth is the level's index in its own hierarchy; the highest index wins, ties keep the
        // first one met, and an empty list returns null.
        Level result = null;
        // Starting at -1 means a level not found in its hierarchy's list (index -1) is never
        // chosen.
        int deepest = -1;
        for (Level level : levels)
        {
            int levelDepth = getLevelDepth(level);
            if (levelDepth > deepest)
            {
                deepest = levelDepth;
                result = level;
            }
        }
        return result;

    }

    /**
     * Get the last level of the hierarchy
     * 
     * @param hierarchy
     * @return
     */
    public static Level getDeepestLevel(Hierarchy hierarchy)
    {
        // Takes the last entry of the hierarchy's level list, relying on that list being ordered
        // from top to bottom; an empty hierarchy gives null.
        Level result = null;
        List<Level> levels = hierarchy.getLevels();
        if (!levels.isEmpty())
        {
            result = levels.get(levels.size() - 1);
        }

        return result;
    }

    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getGomDeepestLevel(Hierarchy hierarchy)
    {

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level result = null;

        // Level-based hierarchies map to a GOM level for their last level, value-based ones to the
        // factory's void level, and any other type is an error.
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED)
        {
            result = MDXGeneratorHelper.makeGomLevel(getDeepestLevel(hierarchy));
        }
        else if (hierarchy.getType() == HierarchyType.VALUE_BASED)
        {
            result = gomFactory.makeVOID_LEVEL();
        }
        else
        {
            throwError("Error unexpected hierarchy type " + hierarchy.getType());
        }

        return result;
    }

    /**
     * @param level
     * @return - int the level depth for this level
     */
    public static int getLevelDepth(Level level)
    {
        Hierarchy hierarchy = level.getHierarchy();
        if (hierarchy == null)
        {
            throwError("Error cant find level for " + level.getBusinessName());
        }
        // The depth is the zero-based index, e.g. the third level of a hierarchy gives 2; a level
        // absent from the list gives -1.
        return hierarchy.getLevels().indexOf(level);
    }

    /**
     * Find the higher level depth for given members
     * 
     * @param hierarchicalMembers
     * @return
     */
    public static int getMembersHighestLevelDepth(List<HierarchicalValue> hierarchicalMembers)
    {

        // Returns the shortest value path length among the members, e.g. paths of sizes 3 and 2
        // give 2; with no members the starting value 1000 is returned.
        int membersHigherLevelDepth = 1000; // TODO : Find a reliable
                                            // way to gap this limitation

        for (HierarchicalValue hierarchicalMember : hierarchicalMembers)
        {
            List<FlatValue> path = hierarchicalMember.getValuePath();

            int memberLevelDepth = path.size();
            if (memberLevelDepth < membersHigherLevelDepth)
            {
                membersHigherLevelDepth = memberLevelDepth;
            }
        }

        return membersHigherLevelDepth;
    }

    /**
     * Find the lowest level depth for given members
     * 
     * @param hierarchicalMembers
     * @return
     */
    public static int getMembersLowestLevelDepth(List<HierarchicalValue> hierarchicalMembers)
    {

        // Returns the longest value path length among the members, e.g. paths of sizes 3 and 2
        // give 3; with no members it returns -1.
        int membersLowestLevelDepth = -1; // TODO : Find a reliable way
                                          // to gap this limitation

        for (HierarchicalValue hierarchicalMember : hierarchicalMembers)
        {
            List<FlatValue> path = hierarchicalMember.getValuePath();

            int memberLevelDepth = path.size();
            if (memberLevelDepth > membersLowestLevelDepth)
            {
                membersLowestLevelDepth = memberLevelDepth;
            }
        }

        return membersLowestLevelDepth;
    }

    /**
     * Escape name using the Cube Properties
     * 
     * @param nameToEscape
     * @param cubeProperties
     * @return The escaped name
     */
    public static String escapeName(String nameToEscape, PrmProperties cubeProperties)
    {

        // Null, empty names or an empty escape map return the input unchanged.
        String escapedString = nameToEscape;

        // Manage escape sequences
        if ((escapedString != null) && (escapedString.length() != 0) && (cubeProperties.getNameEscapeSequences().size() != 0))
        {
            Set<Character> escapeKeys = cubeProperties.getNameEscapeSequences().keySet();

            // Each key character is replaced by its mapped sequence in key-set order, and each
            // replacement runs on the output of the previous one; for example a map of ] to ]]
            // turns A]B into A]]B.
            for (Character escapeKey : escapeKeys)
            {
                escapedString = escapedString.replace(escapeKey.toString(), cubeProperties.getNameEscapeSequences().get(escapeKey.charValue()));
            }

            if (escapedString.equals(nameToEscape) == false)
            {
                logInfo("[MDXGeneratorHelper::escapeName] Replacing calculated item name [" + nameToEscape + "] by [" + escapedString + "]");
            }
        }

        return escapedString;
    }

    /**
     * Escape Expression (calculated item definition) using the Cube Properties
     * 
     * @param expressionToEscape
     * @param cubeProperties
     * @return The escaped string
     */
    public static String escapeExpression(String expressionToEscape, PrmProperties cubeProperties)
    {

        // Same algorithm as escapeName, but driven by the expression escape map instead of the
        // name map.
        String escapedString = expressionToEscape;

        // Manage escape sequences
        if ((escapedString != null) && (escapedString.length() != 0) && (cubeProperties.getExpressionEscapeSequences().size() != 0))
        {
            Set<Character> escapeKeys = cubeProperties.getExpressionEscapeSequences().keySet();

            for (Character escapeKey : escapeKeys)
            {
                escapedString = escapedString.replace(escapeKey.toString(), cubeProperties.getExpressionEscapeSequences().get(escapeKey.charValue()));
            }

            if (escapedString.equals(expressionToEscape) == false)
            {
                logInfo("[MDXGeneratorHelper::escapeExpression] Replacing calculated item expression [" + expressionToEscape + "] by ["
                        + escapedString + "]");
            }
        }

        return escapedString;
    }

    public static String getMeasureUniqueName(Measure measure, QueryUniverse queryUniverse, boolean escapeSpecialCharacters)
    {
        OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);

        String measureUniqueName = null;
        // Custom measures have no stored expression, so their unique name is built from the
        // business name and the cube's measure hierarchy; other measures use their binding
        // expression as is.
        if (measureBinding.isCustom())
        {
            // Resolves the connection again through getPrmProperties on every call, which also
            // throws if the universe's data source is not MDX.
            PrmProperties prmProperties = getPrmProperties(queryUniverse);

            String measureHierarchyName = prmProperties.getMeasureHierarchyName();
            String measureName = null;
            if (escapeSpecialCharacters)
            {
                measureName = escapeName(measure.getBusinessName(), prmProperties);
            }
            else
            {
                measureName = measure.getBusinessName();
            }

            // With no measure hierarchy name, or on Essbase, the name stands alone, e.g. [Sales];
            // otherwise it is qualified, e.g. hierarchy [Measures] gives [Measures].[Sales].
            if ((measureHierarchyName.length() == 0) || prmProperties.isEssbase())
            {
                measureUniqueName = '[' + measureName + ']';
            }
            else
            {
                measureUniqueName = String.format("%s.[%s]", measureHierarchyName, measureName);
            }
        }
        else
        {
            measureUniqueName = measureBinding.getExpression();
        }

        return measureUniqueName;
    }

    public static String getNameFromBusinessObject(BusinessObject bobj)
    {
        return getBindingFromBusinessObject(bobj).getExpression();
    }

    /**
     * Throws rather than returning null, so getNameFromBusinessObject and the make* methods can
     * use the binding directly.
     */
    public static OLAPBinding getBindingFromBusinessObject(BusinessObject bobj)
    {
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(bobj);

        if (mdxBinding == null)
        {
            throwError("Unable to retrieve OLAPBinding from BusinessObject " + bobj.getBusinessName());
        }

        return mdxBinding;
    }

    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy makeGomHierarchy(Hierarchy hierarchy)
    {
        String hierarchyName = getNameFromBusinessObject(hierarchy);
        return gomFactory.makeHierarchy(hierarchyName);

    }

    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeGomLevel(Level level)
    {
        String levelName = getNameFromBusinessObject(level);
        // The GOM level carries the same zero-based depth that getLevelDepth computes from the
        // hierarchy's level list.
        int levelDepth = getLevelDepth(level);

        return gomFactory.makeLevel(levelName, levelDepth);
    }

    public static PromptSetExpression toPromptSetExpression(PromptSetItem promptSetItem)
    {
        // Copies the excluded flag and question from the item, always marks the expression
        // persistent and puts it at user position 0.
        PromptSetExpression promptSetExpression = new PromptSetExpressionImpl();

        promptSetExpression.setExcluded(promptSetItem.isExcluded());

        List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();
        for (AnswerValue defaultValue : defaultValues)
        {
            promptSetExpression.addDefaultValue(defaultValue);
        }

        promptSetExpression.setPersistent(true);
        promptSetExpression.setQuestion(promptSetItem.getQuestion());
        promptSetExpression.setUserPosition(0);

        return promptSetExpression;
    }

    public static PrmProperties getPrmProperties(QueryUniverse queryUniverse)
    {
        // Assumes the universe is a QueryUniverseImpl; the MDXDataSource cast below is reached
        // only after getConnectionParams has accepted the data source as MDX.
        QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
        OLAPConnectionParameters connectionParams = MDXGeneratorHelper.getConnectionParams(queryUniverseImpl.getDataSource(), queryUniverseImpl.getSolver());
        return ConnectionManager.getPrmProperties(connectionParams.getDatabaseTarget(), connectionParams.getCubeName(),
                ((MDXDataSource) queryUniverseImpl.getDataSource()).getMeasuresHierarchyUniqueName());
    }

    /**
     * Depth-first walk that appends leaf condition nodes to the caller's list in left-to-right
     * order; inner nodes are not added, and queryUniverse is only passed down the recursion.
     */
    public static void flattenConditionTree(ConditionTreeNode node, List<ConditionDataNode> flattenConditionTree, QueryUniverseImpl queryUniverse)
    {

        if (node == null)
        {
            return;
        }

        if (node.isLeaf())
        {
            // A leaf is assumed to be a ConditionDataNode; any other leaf type would fail this
            // cast.
            ConditionDataNode data = (ConditionDataNode) node;

            flattenConditionTree.add(data);
        }
        else
        {
            for (ConditionTreeNode child : node.getChildren())
            {
                flattenConditionTree(child, flattenConditionTree, queryUniverse);
            }
        }
    }

    /**
     * Maps each known MDS type to one of four GOM scalar types: DATE_TIME shares the date type,
     * LONG_TEXT shares string and PERCENT shares numeric; any other type raises an error.
     */
    public static ScalarType makeGomScalarType(DataType mdsDataType)
    {
        ScalarType gomScalarType = null;

        if (mdsDataType.equals(DataType.STRING))
            gomScalarType = gomFactory.makeSTRING_TYPE();
        else if (mdsDataType.equals(DataType.NUMERIC))
            gomScalarType = gomFactory.makeNUMERIC_TYPE();
        else if (mdsDataType.equals(DataType.BOOLEAN))
            gomScalarType = gomFactory.makeBOOLEAN_TYPE();
        else if (mdsDataType.equals(DataType.DATE))
            gomScalarType = gomFactory.makeDATE_TYPE();
        else if (mdsDataType.equals(DataType.DATE_TIME))
            gomScalarType = gomFactory.makeDATE_TYPE();
        else if (mdsDataType.equals(DataType.LONG_TEXT))
            gomScalarType = gomFactory.makeSTRING_TYPE();
        else if (mdsDataType.equals(DataType.PERCENT))
            gomScalarType = gomFactory.makeNUMERIC_TYPE();
        else
            throwError("Unknown data type " + mdsDataType.toString());

        return gomScalarType;
    }

}
