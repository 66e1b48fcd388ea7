/*
 * Turns the query request held by an MDXQueryTreeNode into MDX text. The result objects, member
 * selections, condition tree and grouping set are first rebuilt as GOM objects through one shared
 * factory. generateMdx validates the request, builds the GOM query objects, member selections,
 * security filters, filter condition, grouping set and metadata, and hands them to MDXCompilers
 * for the main statement. It then builds one overfetch statement with MDXOverfetcher for each
 * distinct member-selection hierarchy, using inputs cut down to that hierarchy. Measures,
 * calculated members, named sets and dimensions with custom bindings are expanded recursively from
 * their parsed expression parts into a short text and an extended text. Provider properties read
 * in the constructor decide many branches, and building the filter rewrites the request's
 * condition tree in place.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.IMDXCompilers;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.sap.tracelog.TraceLog;
import java.util.List;
import java.util.Vector;
import shared.SharedObjectWithID;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.Messages;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetExpressionImpl;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import java.util.ArrayList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import java.util.Locale;

/**
 * Generates the main MDX statement of a query and one overfetch MDX statement
 * per hierarchy used with a member selection.
 */
public class MDXGenerator implements IMDXGenerator {

    private static final ILogger LOGGER = LoggerManager.getLogger(MDXGenerator.class);
    /**
     * One static factory is shared by every generator instance and builds every GOM node in this
     * class. It is created once, when the class is loaded.
     */
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();

    /**
     * Source of everything the generator reads: the request, the query universe, the query
     * parameters, the grouping set and the prompt dictionary. It is dereferenced without a null
     * check in the constructor and in most methods.
     */
    private final MDXQueryTreeNode mdxQueryTreeNode;
    /**
     * Provider properties resolved once from the query universe in the constructor. They decide
     * provider-specific branches such as the Ascendants strategy, filter support, the LIKE
     * operator, grouping sets and calculated-member properties.
     */
    private PrmProperties prmProperties;

    /**
     * Renders GOM expressions back into MDX text. It is used wherever an extended expression must
     * inline another object's full formula, and for the uda set of server named sets when
     * prmProperties.isEssbase() holds.
     */
    private MDXPrinter mdxPrinter ;

    /**
     * Value returned by generateMdx: the main statement plus one overfetch entry per
     * member-selection hierarchy. It is a non-static inner class, so each instance belongs to a
     * generator instance.
     */
    public final class MDXResult {

        private String mdxStatement;
        private List<HierarchyOverfetchInfo> hierarchyOverfetchInfos;

        public MDXResult(String mdxStatement, List<HierarchyOverfetchInfo> hierarchyOverfetchInfos) {
            this.mdxStatement = mdxStatement;
            this.hierarchyOverfetchInfos = hierarchyOverfetchInfos;
        }

        public String getMdxStatement() {
            return mdxStatement;
        }

        /**
         * Lets a caller replace the main statement text after generation. The overfetch list held
         * alongside it is left untouched.
         */
        public void setStatement(final String statement) {
            this.mdxStatement = statement;
        }

        /**
         * Returns the list object held by this result, the same Vector that generateMdx filled, in
         * the order the hierarchies were first met in the request.
         */
        public  List<HierarchyOverfetchInfo> getHierarchyOverfetchInfo() {
            return hierarchyOverfetchInfos;
        }

    }    

    /**
     * Pairs a hierarchy identifier, taken from a result object's member selection, with the
     * overfetch MDX compiled for that hierarchy alone.
     */
    public final class HierarchyOverfetchInfo {

        private String hierarchyUuid;
        private String overfetchMDX;
        
        public HierarchyOverfetchInfo(String hierarchyUuid, String overfetchMDX){
            this.hierarchyUuid = hierarchyUuid;
            this.overfetchMDX = overfetchMDX;
        }

        public String getHierarchyUuid() {
            return hierarchyUuid;
        }

        public String getOverfetchMDX() {
            return overfetchMDX;
        }

    }

    /**
     * Both the provider properties and the printer are derived from the node here, once. A null
     * node fails at the first dereference.
     */
    public MDXGenerator(final MDXQueryTreeNode mdxQueryTreeNode) {
        this.mdxQueryTreeNode = mdxQueryTreeNode;
        // The properties come from the query universe, so each generator is bound to one universe
        // and provider for its whole life.
        prmProperties = MDXGeneratorHelper.getPrmProperties(mdxQueryTreeNode.getQueryUniverse());
        mdxPrinter = new MDXPrinter(prmProperties);
    }

    /**
     * Builds everything in a fixed order: validation, then the ordered result list, then the GOM
     * parts, then the main compile, then one overfetch compile per hierarchy. A QuerySpecException
     * raised anywhere in the try block becomes an InternalError. Since throwError always throws,
     * the result is only returned on success.
     */
    public MDXResult generateMdx() {
        TraceLog.L(">>MDXGenerator::generateMdx");
        // Validation runs before any GOM object is built. Unknown objects, or custom bindings with
        // bad or cross references, fail with their specific error codes instead of failing later
        // inside the recursive expression builders.
        this.validateQuerySpec();

        String mdxStatement = null;
        // Starts empty, so a request with no member selections returns an empty overfetch list and
        // only the main statement.
        List<HierarchyOverfetchInfo> hierarchyOverfetchInfos = new Vector<HierarchyOverfetchInfo>();

        try {                        
            // Result objects in the order of the query specification
            //
            List<SharedObjectWithID> gomOrderedResultObjects = this.getGomOrderedResultObjects();                                    

                        
            // To build the GOM query specification
            //
            QueryObjects gomQueryObjects = this.buildGomQueryObjects();                        
            // One GOM member selection per set expression, or one default-member selection when a
            // result object's selection has no set expression.
            MemberSelectionList gomMemberSelectionList = this.buildGomMemberSelectionList();
            // Empty when the universe has no query-time member sets. Otherwise there is one filter
            // per member-selection hierarchy that has such a set.
            SecurityFilters gomSecurityFilters = this.buildGomSecurityFilters();
            // This converts the request's condition tree to binary form in place before
            // translating it, so the request object itself is changed by generation.
            FilterCondition gomFilterConditions = this.buildGomFilterConditions();
            // Empty unless the request carries a non-initial grouping set, which also requires the
            // provider to support smart measures.
            GroupingSet gomGroupingSet = this.buildGomGroupingSet();

            // The flat query combines the pieces above; the rank objects are made with no
            // arguments.
            BOQuery gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjects, 
            		                                                gomFactory.makeRankObjects(),
                                                                    gomMemberSelectionList, 
                                                                    gomSecurityFilters,
                                                                    gomGroupingSet,
                                                                    gomFilterConditions);
            // The metadata takes only the plain query objects, so default aggregations can be
            // added for measures among them and not for member selections.
            MetaData gomMetaData = this.buildGomMetaData(gomQueryObjects);
            
            QuerySpecification gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);
                        
            // To build the compiler
            //
            IMDXCompilers mdxCompiler = new MDXCompilers(mdxQueryTreeNode.getQueryParameters(),
            		                                     mdxQueryTreeNode.getQueryUniverse().getUniverse().getDynamicParameters(),
                                                         prmProperties, gomOrderedResultObjects, gomQuerySpecification);
            
            // To generate the Main MDX Statement
            //
            mdxStatement = mdxCompiler.compile();

            // The statement is written only when debug logging is on for LOGGER.
            logDebug(" [MDXGenerator::generateMdx] Main MDX statement:\n" + mdxStatement);            
            
            // To generate the Overfetch MDX Statements
            //
          
            // To understand which hierarchies to overfetch
            List<String> hierarchiesId = new Vector<String>();
            
            // The request is read again here to find the hierarchies that need an overfetch
            // statement.
            com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();            
            // Each result object that has a member selection adds that selection's identifier
            // once, in first-seen order. For example, result objects A (selection H1), B (none), C
            // (selection H1) and D (selection H2) give [H1, H2]. Vector.contains is a linear scan,
            // which keeps duplicates out.
            List<ResultObject> resultOjectsList = request.getResultObjects();
            for(ResultObject resultObjectItem : resultOjectsList) {
                
                if (resultObjectItem.getMemberSelection() != null){
                    if (!hierarchiesId.contains(resultObjectItem.getMemberSelection().getIdentifier())){
                        // Add each hierarchy in use once
                        hierarchiesId.add(resultObjectItem.getMemberSelection().getIdentifier());
                    }
                }                    
            }       
            
            // The universe is used to turn each collected identifier back into a business
            // Hierarchy.
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
           
            // To build one overfetch statement per hierarchy
            for (String hierarchyId : hierarchiesId){

                // The cast requires the member selection identifier to resolve to a Hierarchy in
                // the universe.
                Hierarchy hierarchy = (Hierarchy)queryUniverse.getBusinessObjectFromIdentifier(hierarchyId);
                
                // To get the hierarchy to overfetch as a GOM entity
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchyToOverfetch = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                
                // Member selections for the overfetch of this hierarchy
                MemberSelectionList gomMemberSelectionListForOverfetch = getMemberSelectionListForOverfetch(gomMemberSelectionList, gomHierarchyToOverfetch);
                
                // To build the gomQueryObjects linked to the needed Member Selections
                QueryObjects gomQueryObjectsForOverfetch = getQueryObjectsForOverfetch(gomQueryObjects, gomHierarchyToOverfetch, gomMemberSelectionListForOverfetch);
                
                // Ordered result objects for the overfetch of this hierarchy
                List<SharedObjectWithID> gomOrderedResultObjectsForOverfetch = getGomOrderedResultObjectsForOverfetch(gomOrderedResultObjects, gomHierarchyToOverfetch);

                // To build the GOM query specification with an empty grouping set and a true condition
                gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjectsForOverfetch, 
                                                                gomFactory.makeRankObjects(),
                                                                gomMemberSelectionListForOverfetch, 
                                                                gomSecurityFilters,
                                                                gomFactory.makeGroupingSet(),
                                                                gomFactory.maketrue_condition());
                // The overfetch query gets an empty grouping set and a true condition, but it
                // reuses the security filters and the metadata built for the main query.
                gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);
                
                // To build the overfetcher
            	MDXOverfetcher mdxOverfetcher = new MDXOverfetcher(prmProperties, 
            	                                                   gomOrderedResultObjectsForOverfetch, 
            	                                                   gomQuerySpecification, gomHierarchyToOverfetch);
                
            	// To generate the overfetch mdx statement only
            	String mdx = mdxOverfetcher.compile();
                // The overfetch MDX is logged under the hierarchy's business name, and only when
                // debug logging is on.
                logDebug(" [MDXGenerator::generateMdx] MDX Overfetch statement for hierarchy " + hierarchy.getBusinessName() + ":\n" + mdx);

                // Stored under the request's identifier, not the GOM hierarchy, so callers can
                // match entries back to the result objects' member selections.
                HierarchyOverfetchInfo overfetchInfo = new HierarchyOverfetchInfo(hierarchyId, mdx);                        
                hierarchyOverfetchInfos.add(overfetchInfo);
            }            
                         
        } catch (QuerySpecException ex) {            
            // QuerySpecException reaches here from SetExpressionImpl.validate, or from a level set
            // expression whose level is not found. The original exception is kept as the cause.
            throwError("[MDXGenerator::generateMdxStatement] QuerySpecException Exception caugth", QTErrorCode.InternalError, ex);
        } 

        // This is reached only when no exception was raised, so the statement has been set by the
        // compiler.
        MDXResult mdxResult = new MDXResult(mdxStatement, hierarchyOverfetchInfos);
        TraceLog.L("<<MDXGenerator::generateMdx");
        return mdxResult;
      
    }


    /**
     * Logs through TraceLog, then always throws the exception made by QTExceptionFactory. Java
     * cannot see that it never returns, so callers still need a value or a break on each path
     * after calling it.
     */
    private static void throwError(QTErrorCode qtErrorCode, String qtErrorMessage, String methodeHeader) {
        logError("[ERROR] " + methodeHeader + " " + qtErrorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, qtErrorMessage);
    }

    /**
     * Keeps the caught exception as the cause of the internal error and logs it through LOGGER
     * with its stack trace. No message arguments are passed.
     */
    private static void throwError(String errorMessage, QTErrorCode qtErrorCode, Exception ex) {
        logError("[ERROR] " + errorMessage, ex);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, ex, new Object[0]);
    }

    /**
     * Errors that come with an exception go to LOGGER, and only when error logging is enabled on
     * it.
     */
    private static void logError(String msg, Exception ex) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(msg, ex);
        }
    }

    /**
     * Errors without an exception go to TraceLog instead of LOGGER, so the two overloads write to
     * different sinks.
     */
    private static void logError(String msg) {
        TraceLog.Error(msg);
    }

    /**
     * The callers concatenate the message before the call, and the guard only decides whether
     * LOGGER receives it.
     */
    private static void logDebug(String msg) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(msg);
        }
    }

    //
    // Turns an n-ary condition tree into a binary one, in place: a node with more than
    // two children keeps its first child and gets, as second child, a copy of itself
    // without that first child. Leaves and nodes with at most two children are unchanged.
    //

    private static void naryToBinary(ConditionTreeNode conditionTreeNode) {
        if (conditionTreeNode.isLeaf()) {
            return;
        }
        // Worked example: OR(a,b,c,d) is copied to OR(a,b,c,d), and the copy loses its first child
        // to become OR(b,c,d). The original is trimmed to OR(a) and gets the copy appended, giving
        // OR(a, OR(b,c,d)). The recursion below then turns the copy into OR(b, OR(c,d)). The copy
        // has the same operator as the original, so mixing AND and OR in one node cannot happen.
        if (conditionTreeNode.getChildren().size() > 2) {
            ConditionTreeNode newSubNode = ((ConditionTreeNodeImpl)conditionTreeNode).copy();
            // Remove first child
            newSubNode.getChildren().remove(0);
            // Remove all other children
            while (conditionTreeNode.getChildren().size() != 1) {
                conditionTreeNode.getChildren().remove(1);
            }
            // pick up the child removed
            conditionTreeNode.getChildren().add(newSubNode);
        }
        // The recursion also visits the new right-hand copy, so chains of any length end up as
        // nested pairs. Null children are skipped.
        for (ConditionTreeNode child : conditionTreeNode.getChildren()) {
            if (child != null) {
                naryToBinary(child);
            }
        }
    }

    /**
     * The same rewrite applied to a security AND/OR tree of named sets. A null tree or a leaf is
     * left as it is. For example, AND(s1,s2,s3) becomes AND(s1, AND(s2,s3)). This is needed
     * because getSetExpressionFromSecurityFilterTree reads only operands 0 and 1 of each inner
     * node.
     */
    private static void naryToBinary(AndOr<NamedSet> securityNamedSets) {
        if (securityNamedSets == null || securityNamedSets.isLeaf()) {
            return;
        }
        if (securityNamedSets.getOperands().size() > 2) {
            AndOr<NamedSet> copySubNode = securityNamedSets.copy();
            // Remove first child
            copySubNode.getOperands().remove(0);
            // Remove all other children
            while (securityNamedSets.getOperands().size() != 1) {
                securityNamedSets.getOperands().remove(1);
            }
            // pick up the child removed
            securityNamedSets.getOperands().add(copySubNode);
        }
        for (AndOr<NamedSet> child : securityNamedSets.getOperands()) {
            naryToBinary(child);
        }
    }

    /**
     * Only result objects without a member selection become query objects, in request order. Each
     * is built with the MEMBER_UNIQUE_NAME dimension property, which measures ignore.
     */
    private QueryObjects buildGomQueryObjects() {

        // To build a GOM QueryObjects including only result objects without Member Selection
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        List<ResultObject> resultOjectsList = request.getResultObjects();
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        List<QueryObject> gomQueryObjectsList = new Vector<QueryObject>();

        for (ResultObject resultObjectItem : resultOjectsList) {

            if (resultObjectItem.getMemberSelection() == null) {
                //1 - Add dimensions and measures        
                BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
                QueryObject gomQueryObject = this.makeGomQueryObject(busObj);
                gomQueryObjectsList.add(gomQueryObject);
                
                logDebug("[MDXGenerator::buildGomQueryObjects] Adding [" + gomQueryObject + "] to Result Objects");
            }
        }

        // The factory takes an array, so the list is copied to one of exactly its size; an empty
        // request gives an empty array.
        return gomFactory.makeQueryObjects(gomQueryObjectsList.toArray(new QueryObject[gomQueryObjectsList.size()]));
    }

    /**
     * Walks the result objects that have a member selection. An empty set-expression list yields
     * the hierarchy's default member, and a non-empty list yields one GOM selection per
     * expression, in order. A QuerySpecException from validating the expressions propagates to
     * generateMdx.
     */
    private MemberSelectionList buildGomMemberSelectionList() throws QuerySpecException {

        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        List<ResultObject> resultOjectsList = request.getResultObjects();
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        List<MemberSelection> gomMemberSelectionList = new Vector<MemberSelection>();

        for (ResultObject resultObjectItem : resultOjectsList) {

            com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
            if (qtMemberSelection != null) {

                List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();

                if (qtSetExpressions.isEmpty()) {
                    // Build a default MemberSelection if no member selection is defined
                    Hierarchy hierarchy = (Hierarchy)queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
                    MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
                    gomMemberSelectionList.add(gomMemberSelection);
                } else {
                    // Build member selections from set expressions of the QT query specification
                    this.enrichGomMemberSelectionList(qtMemberSelection.getIdentifier(), qtSetExpressions, gomMemberSelectionList);
                }
            } 
        }

        // The list is copied to a sized array for the factory; a request with no member selections
        // gives an empty list.
        return gomFactory.makeMemberSelectionList(gomMemberSelectionList.toArray(new MemberSelection[gomMemberSelectionList.size()]));
    }

    /**
     * Builds one GOM security filter per hierarchy that is both used with a member selection and
     * has a query-time member set in the universe's security info.
     */
    private SecurityFilters buildGomSecurityFilters() {
    	QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
    	
    	SecurityInfo security = queryUniverse.getUniverse().getSecurityInfo();
    	// With no security info, or no query-time member sets, the factory's no-argument empty
    	// filter list is returned and the loop is skipped.
    	if (security == null || !security.hasQueryTimeMemberSets()) {
    		return gomFactory.makeSecurityFilters();
    	}
    	
    	//
    	// Go over all result objects and for every hierarchy, create a GOM object
    	// 
    	List<ResultObject> results = mdxQueryTreeNode.getRequest().getResultObjects();
    	List<SecurityFilter> gomSecurityFilters = new Vector<SecurityFilter>();
    	
        for (ResultObject result : results) {
        	
        	// Only result objects with a member selection are filtered
            if (result.getMemberSelection() == null) {
                continue;
            }
    		
            // Result objects whose identifier does not resolve to a Hierarchy are skipped, as are
            // those without a member selection.
            BusinessObject bObject = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
            Hierarchy hierarchy = null;

            if(bObject instanceof Hierarchy) {
            	hierarchy = (Hierarchy)bObject;
            }
            
            // Only hierarchies are filtered
            if (hierarchy == null) {
                continue;
            }

            // The universe returns the AND/OR tree of named sets for this hierarchy; null means no
            // query-time member set applies to it.
            AndOr<NamedSet> securityFilters = security.getQueryTimeMemberSet(hierarchy);
            
            // Security not enabled for this hierarchy
        	if (securityFilters == null) {
        		continue;
        	}
        	
        	// rend le nary tree binaire
            naryToBinary(securityFilters);
        	
        	// The business hierarchy is converted to its GOM form so the filter is keyed the same
        	// way as member selections.
        	com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
        	SecurityFilter gomSecurityFilter = makeGomSecurityFilter(gomHierarchy, securityFilters);
        	gomSecurityFilters.add(gomSecurityFilter);
        }
    	
        // The filters are returned in the order their hierarchies appear among the result objects.
        return gomFactory.makeSecurityFilters(gomSecurityFilters.toArray(new SecurityFilter[gomSecurityFilters.size()]));
    }

    private SecurityFilter makeGomSecurityFilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy, AndOr<NamedSet> securityFilters) {

    	// The whole security tree is folded into a single GOM set expression, which is then
    	// attached to the hierarchy.
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression selection = getSetExpressionFromSecurityFilterTree(securityFilters);
        return gomFactory.makeSecurityFilter(hierarchy, selection);
    }

    /**
     * Recursively folds a binary AND/OR tree: AND becomes Intersect and OR becomes Union. For
     * example, AND(n1, OR(n2,n3)) gives Intersect(sel(n1), Union(sel(n2), sel(n3))). A node that
     * is neither AND nor OR yields null.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getSetExpressionFromSecurityFilterTree(AndOr<NamedSet> securityFilters) {
    	if (securityFilters.isLeaf()) {
    		NamedSet bspNamedSet = securityFilters.getLeafElement();

    		// Each leaf named set is built as INCLUDED and cast to UserNamedSet, so every leaf
    		// must produce a user named set: either a BUSINESS set or a NATIVE set with a custom
    		// binding.
    		UserNamedSet gomNamedSet = (UserNamedSet)createsGomNamedSet(bspNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
    		return gomNamedSet.getselection();
    	}
    	
    	// The tree must already be binary here; any operand after index 1 would be ignored.
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression left = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(0));
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression right = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(1));
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression all = null;

    	if (securityFilters.isAnd()) {
        	all = gomFactory.makeIntersect(left, right);
    	} else if (securityFilters.isOr()) {
        	all = gomFactory.makeUnion(left, right);
    	}

    	return all;
    }
    /**
     * add a List of Gom Member Selection in a list 
     * @param hierarchyUuid identifier of the hierarchy the set expressions apply to
     * @param setExpressions set expressions to convert
     * @param gomMemberSelectionList list the created Gom member selections are added to
     * @throws QuerySpecException
     */
    private void enrichGomMemberSelectionList(String hierarchyUuid,List<SetExpression>setExpressions, List<MemberSelection> gomMemberSelectionList) throws QuerySpecException
    {
        //Standard MemberSelection are just added after checking they are valid
        for (SetExpression setExpression : setExpressions)
        {
           // An invalid expression throws QuerySpecException here, before anything is built for
           // it.
           SetExpressionImpl.validate(setExpression);
            MemberSelection gomMemberSelection = null;
            //Selection policy follows the excluded flag of the set expression
            MemberSelectionPolicy policy = gomFactory.makeINCLUDED_MEMBERSELECTION();
            if (setExpression.isExcluded())
            {
                policy = gomFactory.makeEXCLUDED_MEMBERSELECTION();
            }
            
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
            
            // Named set expressions delegate to createsGomNamedSet, which may return a user named
            // set or a server named set depending on the set's type and binding.
            if (setExpression instanceof NamedSetExpression)
            {
                NamedSet namedSet = (NamedSet) queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression)setExpression).getNamedSetIdentifier());
                gomMemberSelection = createsGomNamedSet(namedSet, policy);
            }
            else if (setExpression instanceof CalculatedMemberSetExpression)
            {
                // Calculated member expressions produce a UserCalculatedMember carrying the chosen
                // policy.
                CalculatedMember calculatedMember = (CalculatedMember) queryUniverse.getBusinessItemFromIdentifier(((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier());
                gomMemberSelection = createsGomUserCalculatedMember(calculatedMember, policy);
            }
            else if (setExpression instanceof LevelSetExpression)
            {
                // A level expression selects every member of that level. The hierarchy comes from
                // the level itself, not from hierarchyUuid, and a level id that is not found
                // raises QuerySpecException.
                Level functionLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(((LevelSetExpression) setExpression).getLevelIdentifier());
                if (functionLevel == null)
                {
                    throw new QuerySpecException(Messages.QT_SQL_INVALID_OBJECT);
                }
                Level memberLevel = functionLevel;
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(memberLevel);
                Hierarchy hierarchy = functionLevel.getHierarchy();

                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeMembers(gomMemberLevel);
                gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            } // end LevelSet
            else if (setExpression instanceof IntervalSetExpression)
            {
                // Interval expressions use hierarchyUuid for the hierarchy and a separate
                // granularity level for both bounds.
                Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                Level granularityLevel = (Level)queryUniverse.getBusinessObjectFromIdentifier(((IntervalSetExpression)setExpression).getGranularityLevelIdentifier());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomGranularityLevel = MDXGeneratorHelper.makeGomLevel(granularityLevel);
                // Interval bounds: first descendant of the start member and last descendant of the end member at the granularity level
                MemberExpression startMember = gomFactory.makeSetItem(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberStartKey()),
                            gomGranularityLevel, gomFactory.makeSELF()),0);
                MemberExpression endMember = gomFactory.makeSetItem(gomFactory.makeTail(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberEndKey()),
                            gomGranularityLevel, gomFactory.makeSELF()), 1), 0);
                // Example: start member 2020, end member 2021, granularity Month gives an interval
                // from the first month of 2020 to the last month of 2021. Tail(...,1) keeps only
                // the last descendant, and item 0 takes it as a member.
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeInterval(startMember,endMember);
                gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);    // IntervalSet
            } // end IntervalSet
            else if (setExpression instanceof MemberSetExpression)
            {
                MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
                // Each case below resolves the hierarchy from hierarchyUuid and wraps its set in a
                // MemberSelectionSet with the policy.
                switch (memberSetExpression.getQuerySetType())
                {
                    // Children yields the direct children of the member, and the member itself is
                    // not part of that set.
                    case Children:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory
                                .makeChildren(gomFactory.makeMember(memberSetExpression.getMemberKey()));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
                    // DescendantsByLevel and DescendantsByDistance have no body of their own and
                    // fall through to the DescendantsAll block, so all three are decided only by
                    // the distance value.
                    case DescendantsByLevel:
                    case DescendantsByDistance:

                    case DescendantsAll:
                    {
                        // Descendants of the member, the member itself excluded
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        // a negative distance means all descendants
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
                        // Example with distance 2 from member M: Descendants with SELF_AND_BEFORE
                        // gives M, its children and its grandchildren, and Except then removes M.
                        // With distance 0 only M is selected and then removed, leaving an empty
                        // set.
                        int distance = memberSetExpression.getDistance();
                        if (distance >= 0)
                        {
                            String memberKey = memberSetExpression.getMemberKey();

                            gomSetExpr = //
                                gomFactory.makeExcept(//
                                    gomFactory.makeDescendantsByDistance(//
                                        gomFactory.makeMember(memberKey), //
                                        memberSetExpression.getDistance(), //
                                        gomFactory.makeSELF_AND_BEFORE()), //
                                    gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        }
                        else
                        {
                            // A negative distance takes every descendant at any depth, again
                            // without the member itself.
                            String memberKey = memberSetExpression.getMemberKey();

                            gomSetExpr = //
                                gomFactory.makeExcept(//
                                    gomFactory.makeDescendantsAll(gomFactory.makeMember(memberKey)), //
                                    gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        }
                        break;
                    } // end DescendantsByDistance, DescendantsAll

                    // Members of the whole hierarchy down to the given distance, with
                    // SELF_AND_BEFORE. No member key is read and nothing is removed.
                    case HierarchyMembersByDistance:
                    {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = //
                            gomFactory.makeHierarchyMembersByDistance(gomHierarchy, //
                                memberSetExpression.getDistance(), //
                                gomFactory.makeSELF_AND_BEFORE());
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomHierarchy, gomSetExpr, policy);
                        break;
                    }

                    // A single tuple holding the member built from the key.
                    case Member:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory
                                .makeTuple(gomFactory.makeMember(memberSetExpression.getMemberKey())));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    // A single tuple holding the parent of the keyed member.
                    case Parent:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory
                                .makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetExpression.getMemberKey()))));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    // The Ascendants set is built in one of three ways, chosen by provider
                    // properties. Each way removes the member itself with Except.
                    case Ascendants:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
                        String memberKey = memberSetExpression.getMemberKey();
                        // When the provider has an Ascendants operator, it is used directly.
                        if (prmProperties.supportAscendantsOperator()){
                            gomSetExpr = //
                                gomFactory.makeExcept(//
                                    gomFactory.makeAscendants(gomFactory.makeMember(memberKey)), //
                                    gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            }
                        else if (prmProperties.isEssbase()){
                                // Ancestors of the member up to the first level of the hierarchy
                                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level hierarchyTopMemberLevel= gomFactory.makeHierarchyLevel(gomMemberHierarchy,1);
                                // When prmProperties.isEssbase() is true, Ancestors is taken up to
                                // level 1 of the hierarchy, the hierarchy's first level.
                                gomSetExpr = //
                                    gomFactory.makeExcept(//
                                        gomFactory.makeAncestors(gomFactory.makeMember(memberKey), //
                                        hierarchyTopMemberLevel), //
                                        gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            }
                        else{
                                // Level based hierarchy: union of Ancestors(member, level) for every level above the member's level.
                                if (memberHierarchy.getType() == HierarchyType.LEVEL_BASED){
                                    // Otherwise, for level-based hierarchies, each level listed
                                    // before the member's level adds Ancestors(member, level), and
                                    // the sets are combined in one enumerated set. Example: levels
                                    // [Year, Quarter, Month] with the member on Month give
                                    // Ancestors(m, Year) and Ancestors(m, Quarter). Levels are
                                    // compared by identity, and the list order decides which
                                    // levels count as above.
                                    Level memberLevel = (Level)queryUniverse.getBusinessObjectFromIdentifier(memberSetExpression.getLevelIdentifier());
                                    List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>  toUnion = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
                                    List<Level> hierarchyLevelList = memberHierarchy.getLevels();
                                    for (int i=0;i<hierarchyLevelList.size();i++){
                                        Level currentLevel = hierarchyLevelList.get(i);
                                        if (currentLevel == memberLevel){
                                            break;
                                        }
                                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExprToUnion = //
                                            gomFactory.makeAncestors(gomFactory.makeMember(memberKey), MDXGeneratorHelper.makeGomLevel(currentLevel));
                                        toUnion.add(gomSetExprToUnion);
                                    }
                                    gomSetExpr = //
                                        gomFactory.makeExcept(//
                                            gomFactory.makeEnumeratedSetExpression(toUnion.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[toUnion.size()])), //
                                            gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                                }
                                else{
                                    // Any hierarchy type other than level based ends here with an
                                    // InternalError, when the provider has neither an Ascendants
                                    // operator nor isEssbase().
                                    throwError(QTErrorCode.InternalError, "Unkown hierarchy type " + memberHierarchy.getType(),
                                               "[MDXGenerator::enrichGomMemberSelectionList]");
                                }
                            }
                        // The selection is built once, after whichever of the three strategies set
                        // gomSetExpr.
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                    } // Ascendants
                    break;

                    // Siblings of the member, with the member itself removed through Except.
                    case Siblings:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        String memberKey = memberSetExpression.getMemberKey();
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = //
                            gomFactory.makeExcept(//
                                gomFactory.makeSiblings(gomFactory.makeMember(memberKey)), //
                                gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    // The helper picks the provider-specific form of the set of all hierarchy
                    // members.
                    case HierarchyMembers:
                    {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    default:

                    {
                        throwError(QTErrorCode.InternalError, "", "[MDXGenerator::enrichGomMemberSelectionList] ISetExpression " + ((MemberSetExpression) setExpression).getQuerySetType()
                                   + " is not supported");

                        throwError(QTErrorCode.InternalError, "SetExpression type " + ((MemberSetExpression) setExpression).getQuerySetType() + " is not supported",
                                   "[MDXGenerator::enrichGomMemberSelectionList]");

                        throwError(QTErrorCode.InternalError, "", "[MDXGenerator::enrichGomMemberSelectionList] SetExpression " + memberSetExpression.getQuerySetType() + " is not supported");
                    }
                    break;
                }
            } // end MemberSet
            else if (setExpression instanceof PromptSetExpression)
            {
                // The prompt is decoded to text for this hierarchy using the prompt dictionary's
                // locale, which may be null. The decoded text is then used as one member key in a
                // single tuple.
                Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                StringBuilder buffer = new StringBuilder();
                QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), hierarchyUuid, (PromptSetExpression) setExpression, buffer, getPvlLocale());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);

                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory
                        .makeMember(buffer.toString())));
                gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            } // end PromptSet
            else
            {
                // Any other SetExpression subclass ends generation with an InternalError naming
                // the class.
                throwError(QTErrorCode.InternalError, "Unexpected SetExpression type " + setExpression.getClass().getName(), "[MDXGenerator::enrichGomMemberSelectionList]");
            }
            logDebug("[MDXGenerator::enrichGomMemberSelectionList] adding Member Selection " + gomMemberSelection + " to MemberSelection");
            // Selections are appended in the order of the set expressions, one per expression, so
            // the caller's list order follows the request.
            gomMemberSelectionList.add(gomMemberSelection);
        } // end loop
    }
    
    /**
     * The default property MEMBER_UNIQUE_NAME is used for dimensions, levels and hierarchies;
     * measure branches ignore it.
     */
    private QueryObject makeGomQueryObject(BusinessObject busObj)
    {
        return makeGomQueryObject(busObj, gomFactory.makeMEMBER_UNIQUE_NAME());
    }

    /**
     * Text written for a dimension referenced in an expression: a plain dimension gives the name of
     * its level, a calculated one its own short or extended (full) statement.
     */
    private static String referencedDimensionText(QueryObject gomDimension, boolean extended)
    {
        if (gomDimension instanceof CalculatedDimensionObject)
        {
            return (extended ? gomDimension.getfullSelection() : gomDimension.getselection()).getmdxstatement();
        }
        // Any other query object must have a level, whose name is written as the dimension's text.
        return gomDimension.getlevel().getname();
    }
	
	/**
	 * Dispatches on the business object's type, and the dimension property travels into the GOM
	 * object. Attribute branches re-enter this method with the attribute's container and a derived
	 * property, so the same type rules apply to the container. An attribute type other than
	 * DISPLAY or PRIMARY_KEY leaves the result null.
	 */
	private QueryObject makeGomQueryObject(final BusinessObject busObj, final DimensionProperty dimProp)
    {
        String hierarchyName = null;
        String levelName = null;
        QueryObject gomObject = null;
        
        if (busObj instanceof Level)
        {
        	final Level level = (Level) busObj;
        	final Hierarchy hierarchyObject = level.getHierarchy();
            // A level without a parent hierarchy is an internal error; throwError never returns,
            // so the code below never sees a null hierarchy.
            if (hierarchyObject == null)
            {
                throwError(QTErrorCode.InternalError,
            			"Cant find parent hierarchy for level " + 
            			level.getBusinessName(),
            			"[MDXGenerator::makeGomQueryObject]");
            }
        	// The depth from the helper is stored on the GOM level, and hierarchy and level are
        	// referenced by name from the helper.
        	final int levelDepth = MDXGeneratorHelper.getLevelDepth(level);
        	hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchyObject);
            levelName = MDXGeneratorHelper.getNameFromBusinessObject(level);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeLevel(levelName, levelDepth); 
            gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp);
        }
        else if (busObj instanceof Measure)
        {
            // Measures take the VALUE cell property; dimProp is not used for them.
            gomObject = createsGomMeasure((Measure) busObj );
        }
        // we only allow properties attached to value based hierarchy
        else if (busObj instanceof Hierarchy)
        {
        	final Hierarchy hierarchy = (Hierarchy)busObj;
            // A VALUE_BASED hierarchy becomes a dimension object whose level has the hierarchy's
            // own name and depth 0. Any other type throws.
            if (hierarchy.getType() == HierarchyType.VALUE_BASED)
            {
                hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeLevel(hierarchyName, 0);
                gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp); 
            }
            else
            {
            	throwError(QTErrorCode.InternalError,
            			   "Attaching a property directly attached to a level based hierarchy is forbidden", 
            			   "[MDXGenerator::makeGomQueryObject]");
            }
        }
        else if (busObj instanceof Attribute)
        {
        	// The attribute's binding expression selects the branch. The values FORMATTED_VALUE,
        	// UNIT and UNIQUE_NAME are special, and any other text is used as a property name on
        	// the container.
        	final String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(busObj).getExpression();
        	final AttributeType attributeType = ((Attribute)busObj).getType();
            // Only DISPLAY and PRIMARY_KEY attributes produce an object; other types are logged
            // and the method returns null.
            if (attributeType == AttributeType.DISPLAY || attributeType == AttributeType.PRIMARY_KEY)
            {
                // special case where we need to get the measure binding
                if (attributeBinding.equals("FORMATTED_VALUE"))
                {
                    // FORMATTED_VALUE must sit in a Measure and becomes that measure with the
                    // FORMATTED_VALUE cell property instead of VALUE.
                    if (busObj.eContainer() instanceof Measure)
                    {
                        gomObject = createsGomMeasure((Measure)busObj.eContainer(),
                        								gomFactory.makeFORMATTED_VALUE());
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, 
        						   "FORMATTED_VALUE container must be a Measure but is " + busObj.eContainer().getClass().getName(), 
        						   "[MDXGenerator::makeGomQueryObject]");
                    }    
                }
                else if (attributeBinding.equals("UNIT"))
                {
                    if (busObj.eContainer() instanceof Measure)
                    {
                        // UNIT must also sit in a Measure, and it is only accepted when the
                        // provider reports support for the unit measure property.
                        if (prmProperties.supportUnitMeasureProperty())
                        {
                        	gomObject = createsGomMeasure((Measure)busObj.eContainer(), gomFactory.makeUNIT());
                        }
                        else
                        {
                        	throwError(QTErrorCode.InternalError, "UNIT properties are only supported on SAP", "[MDXGenerator::makeGomQueryObject]");
                        }
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, 
						   "UNIT container must be a Measure but is " + busObj.eContainer().getClass().getName(), 
						   "[MDXGenerator::makeGomQueryObject]");                    	
                    } 
                }
                else if (attributeBinding.equals("UNIQUE_NAME"))
                {
                	// UNIQUE_NAME is handled by container type. A Level re-enters the Level branch
                	// with a UNIQUE_NAME property on its hierarchy, a Hierarchy gets a VOID level,
                	// and a Dimension is handled by the dimension-attribute helper.
                	DimensionProperty gomDimensionProperty = null;
                                        
                    if (busObj.eContainer() instanceof Level)
                    {
                        final Level associatedLevel = (Level)busObj.eContainer();
                        final Hierarchy hierarchy = associatedLevel.getHierarchy();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                        
                        gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Hierarchy)
                    {
                        final Hierarchy hierarchy = (Hierarchy)busObj.eContainer();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        // A VOID level is used because a hierarchy-wide unique name does not
                        // belong to any one level.
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeVOID_LEVEL();
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                        
                        gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Dimension)
                    {
                        gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute)busObj);
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, "Unknown Container for attribute: " + busObj.eContainer().getClass().getName(), "[MDXGenerator::makeGomQueryObject]");                    	
                    }
                }
                else
                {
                    // For any other binding, a Level container gets a level property named by the
                    // binding text and re-enters the Level branch.
                    if (busObj.eContainer() instanceof Level)
                    {
                        final Level associatedLevel = (Level)busObj.eContainer();
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = MDXGeneratorHelper.makeGomLevel(associatedLevel);
                        final String associatedHierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(associatedLevel.getHierarchy());
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(associatedHierarchyName);
                        final DimensionProperty gomDimensionProperty = gomFactory.makeLevelProperty(attributeBinding, gomLevel, gomHierarchy);
                        gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Hierarchy)
                    {
                        final Hierarchy hierarchy = (Hierarchy)busObj.eContainer();
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        final DimensionProperty gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                        // Re-entering with the hierarchy goes through the Hierarchy branch, which
                        // throws unless the hierarchy is VALUE_BASED.
                        gomObject = makeGomQueryObject(hierarchy, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Dimension)
                    {
                        gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute)busObj);
                    }
                    else
                    {
                    	throwError(QTErrorCode.InternalError, "Unknown Container for display attribute: " + busObj.eContainer().getClass().getName(), "[MDXGenerator::makeGomQueryObject]");
                    }
                }
            }
            else
            {
                // This message goes straight to LOGGER.debug without the isDebugEnabled guard used
                // in logDebug.
                LOGGER.debug("[MDXGenerator::makeGomQueryObject] Unknown AttributeType " + attributeType);
            }
        }
        else if (busObj instanceof Dimension)
        {
        	// A custom binding gives a calculated dimension built from the parsed expression.
        	// Otherwise the result is a plain dimension object on the binding's hierarchy unique
        	// name, whose level is the binding expression at depth 1.
        	final Dimension dimension = (Dimension)busObj;
        	final OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(dimension);
        	
        	if(mdxBinding.isCustom())
        	{
                // The short expression refers to other calculated objects by their escaped names,
                // and the extended one inlines their printed full formulas. The three lists record
                // every referenced calculated measure, calculated member and user named set so the
                // compiler can declare them.
                final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
                final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
                final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
                final StringBuilder calculatedDimensionExpression = new StringBuilder();
                final StringBuilder extendedCalculatedDimensionExpression = new StringBuilder();
				final EncodedExpression encodedExpression = mdxBinding.getEncodedExpression();
                
                // A custom dimension whose binding has no parsed parts was never encoded, and it
                // is rejected with an InternalError.
                if(encodedExpression == null || encodedExpression.getParsedParts().size() == 0)
                {
                    throwError(QTErrorCode.InternalError ,
                    		   "Dimension " + dimension.getBusinessName() + " has not been encoded before", 
                    		   "[MDXGenerator::makeGomQueryObject]");                            		
                }
                final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();
                // The parts are appended in order to both builders, so text parts keep their place
                // between references. Part types other than those tested add nothing.
                for (final ParsedPart part : parsedParts)
                {
                	// For OBJECT_SELECT reference type
    				// we aim at building a FreeHandMdx, a VectorNamedMemberSelection & VectorQueryObject.
                    if (part instanceof ParsedReferencePart)
                    {
                        final ParsedReferencePart referencePart = (ParsedReferencePart)part;
                        // OBJECT_SELECT parts point at other universe objects; PROMPT parts are
                        // decoded below, and any other reference type throws.
                        if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT )
                        {
                        	final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                            if (businessItem instanceof Measure)
                            {
                            	final Measure Measure1 = (Measure) businessItem;
    							final OLAPBinding binding = BindingHelper.getOLAPBinding(Measure1);
							// A custom measure is expanded recursively: the short text gets its
							// escaped name and the extended text its printed full expression. A
							// non-custom measure contributes its raw binding expression to both.
							// Example: parts [ref Profit (custom), text " / 2"] give "<escaped
							// Profit name> / 2" and "<printed Profit formula> / 2".
							if (binding != null && binding.isCustom())
                                {
                                    final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject)createsGomMeasure(Measure1); 
                                    referencedCalculatedMeasures.add(calculatedMeasure);
                                    calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasure.getname(), prmProperties));
                                    extendedCalculatedDimensionExpression.append(mdxPrinter.print(calculatedMeasure.getfullExpr()));
                                }
                                else
                                {
                                    calculatedDimensionExpression.append(binding.getExpression());
                                    extendedCalculatedDimensionExpression.append(binding.getExpression());
                                }
                            }
                            
                            else if (businessItem instanceof CalculatedMember)
                            {

                                // A calculated member always contributes its escaped name to both
                                // texts. Its definition reaches the compiler through
                                // referencedCalculatedMembers, not through inlining.
                                final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(
                                		(CalculatedMember)businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                referencedCalculatedMembers.add(gomUserCalculatedMember);
                                calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                                extendedCalculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            }
                            else if (businessItem instanceof NamedSet)
                            {
                                final MemberSelection gomNamedSet = createsGomNamedSet(
                                		(NamedSet)businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                // User named sets work like custom measures: the name goes into
                                // the short text and the printed full selection into the extended
                                // text.
                                if (gomNamedSet instanceof UserNamedSet)
                                {
                                    referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                                    calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));
                                    extendedCalculatedDimensionExpression.append(mdxPrinter.print(gomNamedSet.getfullSelection()));
                                }
                                else if (gomNamedSet instanceof ServerNamedSet)
                                {
                                	String serverNamedSetExpression = null;
                                	// Server named sets have the same text in both builders. When
                                	// isEssbase() holds, that text is the printed uda set on their
                                	// hierarchy; otherwise it is the bracketed name, for example
                                	// name Top10 gives [Top10].
                                	if(prmProperties.isEssbase())
                                	{
                                		final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda( gomNamedSet.gethierarchy(), gomNamedSet.getname());
                                		serverNamedSetExpression = mdxPrinter.print(uda);
                                	}
                                	else
                                	{
                                		serverNamedSetExpression = String.format("[%s]",gomNamedSet.getname());
                                	}
                                	calculatedDimensionExpression.append(serverNamedSetExpression);
                                	extendedCalculatedDimensionExpression.append(serverNamedSetExpression);
                                }
                                else
                                {
                                	throwError(QTErrorCode.InternalError,
                        					   "Forbidden element referenced by the MDXParser: "+businessItem.getClass().getName(), 
                        					   "[MDXGenerator::makeGomQueryObject]");                                      
                                }
                            }
                            else if (businessItem instanceof Dimension)
                            {
                                // A referenced dimension is built recursively. A plain one
                                // contributes its level name to both texts, and a calculated one
                                // its short and full statements respectively.
                                final QueryObject gomDimension = makeGomQueryObject((Dimension)businessItem);
                                String expression = null;
                                String extendedExpression = null;
                                if (gomDimension instanceof DimensionObject)
                                {
                                	expression = gomDimension.getlevel().getname();
                                	extendedExpression = gomDimension.getlevel().getname();
                                }
                                else if(gomDimension instanceof CalculatedDimensionObject)
                                {
                                	expression = gomDimension.getselection().getmdxstatement();
                                	extendedExpression = gomDimension.getfullSelection().getmdxstatement();
                                }
                                else
                                {
                                	throwError(QTErrorCode.InternalError,
                        					   "forbidden element " + gomDimension.getClass().getName() + " referenced by the MDXParser", 
                        					   "[MDXGenerator::makeGomQueryObject]");
                                }
                                calculatedDimensionExpression.append(expression);
                                extendedCalculatedDimensionExpression.append(extendedExpression);
                            }
                            else
                            {
                            	throwError(QTErrorCode.InternalError,
            					   		   "forbidden element referenced by the MDXParser", 
            					   		   "[MDXGenerator::makeGomQueryObject]");                              
                            }
                        }
                        else if (referencePart.getReferenceType() == ReferenceType.PROMPT)
                        {
                            // The prompt is decoded once for each builder, and both calls produce
                            // text from the same prompt object.
                            calculatedDimensionExpression.append( getPromptExpression(referencePart));
                            extendedCalculatedDimensionExpression.append( getPromptExpression(referencePart));
                        }
                        else
                        {
                        	throwError(QTErrorCode.InternalError,
            						   "Unexpected reference type: " + referencePart.getReferenceType(), 
            						   "[MDXGenerator::makeGomQueryObject]");                              
                        }
                    }
                    else if (part instanceof ParsedTextPart)
                    {
                        // Literal MDX text between references is copied verbatim into both
                        // expressions.
                        final ParsedTextPart textPart = (ParsedTextPart) part;
                        calculatedDimensionExpression.append(textPart.getText());
                        extendedCalculatedDimensionExpression.append(textPart.getText());
                    }
                    else if (part instanceof ParsedLocalPromptPart)
                    {
                        final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                        calculatedDimensionExpression.append(promptPart.getExpression());
                        extendedCalculatedDimensionExpression.append(promptPart.getExpression());
                    }
                    else if (part instanceof ParsedOuterSymbolPart)
                    {
                    	// Outer symbol parts are not allowed inside a dimension expression and
                    	// raise an InternalError.
                    	throwError(QTErrorCode.InternalError ,
                    			   "Unexpected part type: " + part.getClass().getName(),
                    			   "[MDXGenerator::makeGomQueryObject]");                            		
                    }
                }
                // The dimension's business name is escaped for the provider and wrapped in
                // brackets to form the calculated dimension's name.
                final String escapedName = MDXGeneratorHelper.escapeName(dimension.getBusinessName(), prmProperties);
                // When the binding names no hierarchy, one is made up from the business name and
                // the binding expression. Example: dimension Region with expression X gives
                // _CustomDimHierarchy_RegionX.
                if (mdxBinding.getHierarchyUniqueName() != null)
                {
                    hierarchyName = mdxBinding.getHierarchyUniqueName();                
                }
                else
                {
                    logError("[MDXGenerator::makeGomQueryObject] No hierarchy is is associated to dimension "+ dimension.getBusinessName());
                    hierarchyName = "_CustomDimHierarchy_" + dimension.getBusinessName() + mdxBinding.getExpression();
                }                
                // Both texts are wrapped as free-hand MDX together with the three reference lists
                // and the requested property.
                gomObject = gomFactory.makeCalculatedDimensionObject(String.format("[%s]", escapedName), 
                		gomFactory.makeHierarchy(hierarchyName), 
                		gomFactory.makeFreeHandMdx(calculatedDimensionExpression.toString()),
                		gomFactory.makeFreeHandMdx(extendedCalculatedDimensionExpression.toString()),
                		gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()]) ),
                        gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                        gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                        dimProp);
            }
            else
            {
                // Non-custom dimensions are referenced through the binding's hierarchy unique
                // name, with the binding expression as a level at depth 1.
                gomObject = gomFactory.makeDimensionObject(gomFactory.makeHierarchy(mdxBinding.getHierarchyUniqueName()),
                		gomFactory.makeLevel(mdxBinding.getExpression(), 1),
                        dimProp);
            }
        }
        else
        {
        	// Any other business object type is rejected, naming its class.
        	throwError(QTErrorCode.InternalError,  "Unknown type: " + busObj.getClass().getName(), "[MDXGenerator::makeGomQueryObject]");
        }
        return gomObject;
    }

	/*********************************
	 * 
	 *            METHODS
	 * 
	 *********************************/
	
	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE TO GENERATE MDX
	 * 
	 ****************************************************************************************************************************************************************/
    
    /**
     * 
     * Transform a {@link Attribute} contained by a {@link Dimension} to GOM.
     * 
     * @param attribute the {@link Attribute} to transform.
     * @return the GOM object.
     */
	private QueryObject makeGomQueryObjectFromAttributeContainedByDimension(Attribute attribute)
	{
	    // Types
	    // Can only be a dimension attribute. type attribute cannot contained by a Measure anymore.
	    if (attribute.getType() != AttributeType.DISPLAY && attribute.getType() != AttributeType.PRIMARY_KEY)
	    {
	        throwError(QTErrorCode.InternalError, "Unknown attribute type " + attribute.getType(),"[MDXGenerator::makeGomQueryObjectFromSapAttribute]");
	    }
	
	    // Value
	    String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(attribute).getExpression();
	 
	    // The caller only reaches here for attributes whose container is a Dimension, so the cast
	    // holds.
	    Dimension attributeDimension = (Dimension) attribute.eContainer();
	
	    // SAP hierarchy property
	    // Examples: [Employé].[Employé].[Shipping city]
	    // [Shipping country].[Brazil].[ Shipping city]
	    if (prmProperties.isSap())
	    {
	        // When isSap() holds, the first result object that is a Hierarchy inside the
	        // attribute's dimension supplies the hierarchy for the property. The object is then
	        // built through the Hierarchy branch, which requires a VALUE_BASED hierarchy.
	        for (ResultObject resultObject : mdxQueryTreeNode.getRequest().getResultObjects())
            {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(resultObject.getIdentifier());

                if (businessObject instanceof Hierarchy)
                {
                    Hierarchy hierarchy = (Hierarchy) businessObject;

                    // Usefull for SAP attribute
                    if (businessObject.eContainer() instanceof Dimension)
                    {
                        Dimension dimension = (Dimension) businessObject.eContainer();
                        
                        // The first matching hierarchy wins and returns at once. When none
                        // matches, the dimension's own binding is used below.
                        if (dimension.equals(attributeDimension))
                        {
                            // Hierarchy
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);

                            // Property
                            DimensionProperty gomDimensionProperty = null;

                            if (attributeBinding.equals("UNIQUE_NAME"))
                            {
                                gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                            }
                            else
                            {
                                gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                            }
                            return makeGomQueryObject(hierarchy, gomDimensionProperty);
                        }
                    }
                }
            }
	    }
	
	    // Hierarchy
	    OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(attributeDimension);

	    // The fallback names the hierarchy from the dimension's binding and builds the object
	    // through the Dimension branch, carrying the property.
	    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(mdxBinding.getHierarchyUniqueName());

	    // Property
	    DimensionProperty gomDimensionProperty = null;

	    if (attributeBinding.equals("UNIQUE_NAME"))
	    {
	        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
	    }
	    else
	    {
	        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
	    }

	    // UNIQUE_NAME becomes the unique-name property, and any other binding text a dimension
	    // property of that name.
	    return makeGomQueryObject(attributeDimension, gomDimensionProperty);
		
	}

	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE FILTER
	 * 
	 ****************************************************************************************************************************************************************/

	
	/**
	 * 
	 * Create the GOM tree from the classic BO ConditionTree.
	 * 
	 * @return the root of the GOM tree. All its leaves are Sxplicitcondition objects.
	 */
	private FilterCondition buildGomFilterConditions()
	{
		// Filter
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();

		// The cast to the implementation class is required by naryToBinary's copy step. A request
		// without a condition tree yields the true condition.
		ConditionTreeNodeImpl boConditionTreeRootNode = (ConditionTreeNodeImpl) request.getConditionTree();

		FilterCondition gomTree = null;
		// If filter is null.
		if (boConditionTreeRootNode == null)
		{
			gomTree = gomFactory.maketrue_condition();
		}
		// reduce filter
		else
		{
			// The converter below accepts only nodes with exactly two children, so n-ary nodes are
			// split first. This changes the request's own tree.
			naryToBinary(boConditionTreeRootNode);
			
			gomTree = getGomFilterConditionTreeFromBOConditionTree(boConditionTreeRootNode);
			
			// The resulting tree is logged only when debug logging is enabled.
			logDebug("[MDXGenerator] Tree : [" + gomTree + "]");
			
		}

		return gomTree;
	}


	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE GROUPINDSET
	 * 
	 ****************************************************************************************************************************************************************/
	
	private GroupingSet buildGomGroupingSet()
	{
	    // Starts null; exactly one of the two branches below assigns it.
	    GroupingSet result = null;
	    
	    List<GroupingSetObject> groupingSetObjects = new Vector<GroupingSetObject>();
	    
	    com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet groupingSet = mdxQueryTreeNode.getGroupingSet();
	    
	    // A null or initial grouping set gives the factory's empty grouping set. Any other
	    // requires provider support for smart measures, checked next.
	    if (groupingSet != null && (!groupingSet.isInitialGroupingset()))
	    {
	        if (!prmProperties.supportSmartMeasures())
	        {
	            throwError(QTErrorCode.InternalError, "GroupingSet (SmartMeasures) are not supported on " + prmProperties.getTARGET_PROVIDER(), "[MDXGenerator::buildGomGroupingSet]");
	        }
	        
	        // Measures
	        List<String> measureIds = groupingSet.getMeasuresIdentifier();
	        // Measure identifiers must resolve to a Measure, or to an Attribute contained in a
	        // Measure; anything else throws.
	        for (String measureId : measureIds)
            {
                BusinessObject businessObject =  mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(measureId);

                if (businessObject instanceof Measure)
                {
                    Measure measure = (Measure) businessObject;

                    QueryObject gomMeasure = createsGomMeasure(measure);
                    
                    // A plain measure enters the grouping set by its hierarchy and unique name
                    // only.
                    GroupingSetObject groupingSetMeasure = gomFactory.makeGroupingSetMeasure(gomMeasure.gethierarchy(), gomMeasure.getname());
                    
                    groupingSetObjects.add(groupingSetMeasure);
                    
                    continue;
                }
                
                if (businessObject instanceof Attribute)
                {
                    if (businessObject.eContainer() instanceof Measure)
                    {
                        // The attribute's query object is its measure with a non-VALUE cell
                        // property, such as FORMATTED_VALUE or UNIT, which is passed on with the
                        // measure's name.
                        QueryObject gomMeasure = makeGomQueryObject(businessObject);
                        
                        GroupingSetObject groupingSetMeasureAttribute = gomFactory.makeGroupingSetMeasureAttribute(gomMeasure.gethierarchy(), gomMeasure.getname(), gomMeasure.getcellProperty());
                        
                        groupingSetObjects.add(groupingSetMeasureAttribute);
                    }
                    else
                    {
                        throwError(QTErrorCode.InvalidObject, "Attribute " + businessObject.getBusinessName() + " container must be a Measure but is " + businessObject.eContainer().getClass().getName(), "[MDXGenerator::buildGomGroupingSet]");
                    }
                    
                    continue;
                }
                
                throwError(QTErrorCode.InternalError, "Unexpected BusinessObject " + businessObject.getClass().getName(), "[MDXGenerator::buildGomGroupingSet]");
            }
	        
	        // Dimensions
	        List<String> dimensionAttributesIds = groupingSet.getGroupByObjectsIdentifier();
	        // Group-by identifiers may be a Hierarchy, an Attribute or a Dimension; each
	        // contributes by hierarchy, or for attributes by hierarchy and property.
	        for (String dimensionAttributesId : dimensionAttributesIds)
            {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(dimensionAttributesId);
                
                if (businessObject instanceof Hierarchy)
                {
                    Hierarchy businessHierarchy = (Hierarchy) businessObject;
                    
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(businessHierarchy);
                    
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomHierarchy);
                    
                    groupingSetObjects.add(groupingSetDimension);
                    
                    continue;
                }
                
                if (businessObject instanceof Attribute)
                {
                    Attribute attribute = (Attribute) businessObject;
                    
                    QueryObject gomDimensionObject = makeGomQueryObject(attribute);
                    
                    // The attribute's query object supplies both its hierarchy and its dimension
                    // property, so the grouping is on that property.
                    GroupingSetObject groupingSetProperty = gomFactory.makeGroupingSetProperty(gomDimensionObject.gethierarchy(), gomDimensionObject.getproperty());
                    
                    groupingSetObjects.add(groupingSetProperty);
                    
                    continue;
                }
                
                if (businessObject instanceof Dimension)
                {
                    Dimension dimension = (Dimension) businessObject;
                    
                    // Only the hierarchy is read, so plain and calculated dimension objects are
                    // both accepted.
                    QueryObject gomDimensionObject = makeGomQueryObject(dimension);
                    
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomDimensionObject.gethierarchy());
                    
                    groupingSetObjects.add(groupingSetDimension);
                    
                    continue;
                }
                
                throwError(QTErrorCode.InternalError, "Unexpected BusinessObject " + businessObject.getClass().getName(), "[MDXGenerator::buildGomGroupingSet]");
            }
	        
	        // Measures come first, then dimensions, each group in the order the grouping set lists
	        // them.
	        result = gomFactory.makeGroupingSet(groupingSetObjects.toArray(new GroupingSetObject[groupingSetObjects.size()]));
	    }
	    else
	    {
	        // initial grouping set
	        result = gomFactory.makeGroupingSet();
	    }
	    
		return result;

	}

    /**
     * 
     * Convert a binary tree of ConditionNode to a GOM one.
     * 
     * @param binaryNode the root of the BO binary tree to convert
     * @return the FilterCondition object corresponding to the root of the converted tree.<br>
     * In the tree there is only AND & OR operator. The leaf are SimpleCondition.
     */
	private FilterCondition getGomFilterConditionTreeFromBOConditionTree(ConditionTreeNode binaryNode)
	{
		// Walks a binary tree recursively, turning AND into makeand and OR into makeor. Example:
		// AND(a, OR(b,c)) gives and(leaf(a), or(leaf(b), leaf(c))). Leaves are converted by
		// makeGomFilterConditionFromLeaf.
		FilterCondition gomNode = null;

		if (binaryNode.isLeaf())
		{
			gomNode = makeGomFilterConditionFromLeaf(binaryNode);
		}
		else
		{
			// naryToBinary must have run first; any inner node without exactly two children is an
			// internal error.
			if (binaryNode.getChildren().size() != 2)
			{
				throwError(QTErrorCode.InternalError, "Binary node has " + binaryNode.getChildren().size() + " chidren", "[MDXGenerator::getGomFilterConditionTreeFromBOConditionTree]");
			}

			LogicalOperator operator = binaryNode.getLogicalOperator();

			if (operator == LogicalOperator.AND)
			{
				gomNode = gomFactory.makeand(getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)), getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
			}
			else if (operator == LogicalOperator.OR)
			{
				gomNode = gomFactory.makeor(getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)), getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
			}
			else
			{
				// Operators other than AND and OR end the conversion with InvalidOperator.
				throwError(QTErrorCode.InvalidOperator, "Unknown operator " + operator.name(), "[MDXGenerator::getGomFilterConditionTreeFromBOConditionTree]");
			}
		}

		return gomNode;
	}

	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE METADATA
	 * 
	 ****************************************************************************************************************************************************************/
	
	/**
	 * 
	 * Build the metadata sections: {@link Cube} and {@link EndMdx}, plus default aggregations for measures
	 * on SSAS 2000 and SAP BW 3.x.
	 * 
	 * @return the GOM metadata.
	 */
	private MetaData buildGomMetaData(QueryObjects resultObjects)
	{
		// The cube name from the provider properties is always the first item.
		Vector<MetaDataItem> metaDataItems = new Vector<MetaDataItem>();

		// Cube name.
		metaDataItems.add(gomFactory.makeCubeData(prmProperties.getCubeName()));

		// EndMdx is optional.
		MDXDataSource dataSource = (MDXDataSource) mdxQueryTreeNode.getQueryUniverse().getDataSource();

		// End MDX is added only when the data source returns non-null, non-empty text.
		String endMdx = dataSource.getEndMDX();
		if (endMdx != null && !endMdx.equals(""))
		{
			metaDataItems.add(gomFactory.makeEndMdxData(endMdx));
		}
		
		
		// Only for the two TARGET_PROVIDER values tested here, each plain or calculated measure
		// among the given query objects gets a default SUM aggregation. Measures inside member
		// selections or filters are not covered.
		if (prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000 ||
			prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SAPBW3X)
		{
		  //Setting default aggregation SUM on all measures of SSAS2000 and SAP BW 3.x universes
		  QueryObject[] queryObjects = MDXCompilerHelper.toArray(resultObjects);

		  for(QueryObject item : queryObjects)
		  {
			  //Only measures, not measures attributes
		      if (item instanceof MeasureObject)
			  {
				  MeasureObject measure = (MeasureObject)item;
			  
				  // The aggregation is keyed by the measure's unique name as built by
				  // createsGomMeasure.
				  MetaDataItem measureData = gomFactory.makeMeasureData(measure.getname(), gomFactory.makeAggregationPolicyList(gomFactory
					   .makeDefaultAggregation(gomFactory.makeSUM())));
				  metaDataItems.add(measureData);
				  
				  logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to measure " + measure.getname());
		      }
		      //Only calculated measures
		      else if (item instanceof CalculatedMeasureObject)
			  {
				  CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject)item;
			  
				  MetaDataItem measureData = gomFactory.makeMeasureData(calculatedMeasure.getname(), gomFactory.makeAggregationPolicyList(gomFactory
					   .makeDefaultAggregation(gomFactory.makeSUM())));
				  metaDataItems.add(measureData);
				  
				  logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to calculated measure " + calculatedMeasure.getname());
		      } 
		  }
		}
			
		return gomFactory.makeMetaData(metaDataItems.toArray(new MetaDataItem[metaDataItems.size()]));

	}

	/**
	 * Result objects without a member selection become QueryObjects, the others MemberSelections.
	 * 
	 * @return the GOM result objects, in the request's order.
	 * @throws QuerySpecException
	 */
	private List<SharedObjectWithID> getGomOrderedResultObjects() throws QuerySpecException
	{
		// Mirrors the separate query-object and member-selection builders but keeps the request
		// order. Example: request [measure M, hierarchy H with two set expressions, level L] gives
		// [QO(M), MS1(H), MS2(H), QO(L)].
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
		
		List<ResultObject> resultOjectsList = request.getResultObjects();

		
		QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
		
		List<SharedObjectWithID> result = new Vector<SharedObjectWithID>();
		
		for (ResultObject resultObjectItem : resultOjectsList)
		{
			if(resultObjectItem.getMemberSelection() == null){
				BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
				QueryObject gomQueryObject = makeGomQueryObject(busObj);
				
				result.add(gomQueryObject);
			}
			else
			{
				com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
				List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();
				
				// if there is no expression, just build the default member.
				if (qtSetExpressions.isEmpty())
				{
					// As in buildGomMemberSelectionList, an empty selection falls back to the
					// hierarchy's default member.
					Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
					MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
					
					result.add(gomMemberSelection);
				}
				// several setExpression
				else
				{
					List<MemberSelection> temp = new Vector<MemberSelection>();

					// A temporary list keeps the selections of one result object together; addAll
					// then appends them in order.
					enrichGomMemberSelectionList(qtMemberSelection.getIdentifier(), qtSetExpressions, temp);

					result.addAll(temp);
				}
			}
		}
		
		return result;
	}

    /**
     * 
     * Build a GOM MemberSelection from a {@link Hierarchy}.
     * 
     * @param hierarchy
     * @return
     */
    private MemberSelection buildDefaultMember(Hierarchy hierarchy)
    {
        // A non-empty default member string set on the hierarchy is used as a member key.
        // Otherwise the server's default member of the hierarchy is asked for. The result is
        // always a one-tuple INCLUDED selection.
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);

        MemberExpression gomDefaultMember = null;

        if (hierarchy.getDefaultMember() != null && hierarchy.getDefaultMember().length() != 0)
        {
            gomDefaultMember = gomFactory.makeMember(hierarchy.getDefaultMember());
        }
        else
        {
            gomDefaultMember = gomFactory.makeDefaultMember(gomMemberHierarchy);
        }

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomDefaultMember));

        return gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, gomFactory.makeINCLUDED_MEMBERSELECTION());
    }

	/****************************************************************************************************************************************************************
	 * 
	 *                                                   VARS & SELECTORS
	 * 
	 ****************************************************************************************************************************************************************/

	
	/**
	 * 
	 * Create the GOM object corresponding to a {@link Measure}.
	 * 
	 * @param measure
	 * @return
	 */
	private QueryObject createsGomMeasure(Measure measure)
	{
		// VALUE is the cell property used for a plain measure reference.
		return createsGomMeasure(measure, gomFactory.makeVALUE());
	}



    private QueryObject createsGomMeasure(Measure measure,
                                          CellProperty cellProperty) 
    {
        QueryObject gomQueryObject = null;

        // Every measure is placed on the provider's measure hierarchy, whose name comes from the
        // properties and not from the measure.
        OLAPBinding olapBinding = BindingHelper.getOLAPBinding(measure);

        String hierachyName = prmProperties.getMeasureHierarchyName();
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierachyName);
        
        // A custom binding is expanded from its parsed parts into short and extended expressions,
        // and the result is a calculated measure object. Otherwise the result is a plain measure
        // object.
        if(olapBinding.isCustom()){
            List<CalculatedMeasureObject>  referencedCalculatedMeasures  = new Vector<CalculatedMeasureObject>();
            List<UserCalculatedMember> referencedCalculatedMembers  = new Vector<UserCalculatedMember>();
            List<UserNamedSet>         referencedUserNamedSet       = new Vector<UserNamedSet>();
    
            StringBuilder calculatedMeasureExpression        = new StringBuilder();
            StringBuilder extendedCalculatedMeasureExpression = new StringBuilder();
            EncodedExpression encodedExpression               = olapBinding.getEncodedExpression();
            // A custom measure with no parsed parts was never encoded and is rejected.
            if(encodedExpression==null ||
            encodedExpression.getParsedParts().size()==0){
                throwError(QTErrorCode.InternalError,
                       "Measure " + measure.getBusinessName() +" has not been encoded before",
                       "[MDXGenerator::createsGomMeasure]");
            }

      

           
            List<ParsedPart> parsedParts = encodedExpression.getParsedParts();
            for (ParsedPart element : parsedParts) {
                if(element instanceof ParsedReferencePart){
                    ParsedReferencePart referencePart = (ParsedReferencePart)element;
                    if(referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT){
                        //encoded parts
                        BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();
                        // Custom measures referenced here are expanded recursively, following
                        // reference chains. validateQuerySpec runs checkCrossOrBadReferences on
                        // result and condition objects before generation starts. A non-custom
                        // referenced measure adds its raw binding expression to both texts.
                        if(businessItem instanceof Measure){
                        
                            Measure referencedMeasure = (Measure)businessItem;
                            OLAPBinding olapMeasureBinding = BindingHelper.getOLAPBinding(referencedMeasure);
                            if(olapMeasureBinding!=null &&
                           olapMeasureBinding.isCustom()){
                                //method call << recursivité >>
                                
                                CalculatedMeasureObject gomMeasure = (CalculatedMeasureObject)createsGomMeasure(referencedMeasure);
                                referencedCalculatedMeasures.add(gomMeasure);
                                
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomMeasure.getname(),prmProperties));
                                extendedCalculatedMeasureExpression.append(this.mdxPrinter.print(gomMeasure.getfullExpr()));
                              
                            }else{
                           
                                calculatedMeasureExpression.append(olapMeasureBinding.getExpression());
                                extendedCalculatedMeasureExpression.append(olapMeasureBinding.getExpression());
                            }
                        }else if(businessItem instanceof CalculatedMember){
                            UserCalculatedMember refereredCalculatedMember = createsGomUserCalculatedMember((CalculatedMember)businessItem, 
                                                                                                        gomFactory.makeINCLUDED_MEMBERSELECTION());
                            referencedCalculatedMembers.add(refereredCalculatedMember);
                            calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMember.getname(),prmProperties));
                            extendedCalculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMember.getname(),prmProperties));
                        }else if(businessItem instanceof NamedSet){
                            MemberSelection gomNamedSet = createsGomNamedSet((NamedSet)businessItem,
                                                                   gomFactory.makeINCLUDED_MEMBERSELECTION());
                            // A user named set puts its name in the short text and its printed
                            // full selection in the extended text. A server named set adds the
                            // same uda text or bracketed name to both.
                            if(gomNamedSet instanceof UserNamedSet){
                                referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(),prmProperties));
                                extendedCalculatedMeasureExpression.append(this.mdxPrinter.print(gomNamedSet.getfullSelection()));
                            }else if(gomNamedSet instanceof ServerNamedSet){
                                String expression = null;
                                if(prmProperties.isEssbase()){
                                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression  gomSetExpression = gomFactory.makeUda(gomNamedSet.gethierarchy(),gomNamedSet.getname());
                                    expression          = this.mdxPrinter.print(gomSetExpression);
                                }else{
                                    expression           = String.format("[%s]",gomNamedSet.getname());
                                }
                                calculatedMeasureExpression.append(expression);
                                extendedCalculatedMeasureExpression.append(expression);
                            }else{
                                throwError(QTErrorCode.InternalError,
                                           "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(),
                                           "[MDXGenerator::createsGomMeasure]");
                                 }
                        }else if(businessItem instanceof Dimension){
                            Dimension refereredDimension = (Dimension)businessItem;
                            QueryObject gomDimension = makeGomQueryObject(refereredDimension);
                            // A referenced dimension is written as its level name, not as a
                            // member expression (a calculated one as its own statements).
                            calculatedMeasureExpression.append(referencedDimensionText(gomDimension, false));
                            extendedCalculatedMeasureExpression.append(referencedDimensionText(gomDimension, true));
                        }else if(businessItem instanceof Hierarchy){
                            Hierarchy refereredHierarchy = (Hierarchy)businessItem;
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy_ = MDXGeneratorHelper.makeGomHierarchy(refereredHierarchy);
                            calculatedMeasureExpression.append(gomHierarchy_.getname());
                            extendedCalculatedMeasureExpression.append(gomHierarchy_.getname());
                        }else{
                            throwError(QTErrorCode.InternalError,
                                       "Forbidden element referenced by the MDXParser",
                                       "[MDXGenerator::createsGomMeasure]");
                        }
                    }else if(referencePart.getReferenceType() == ReferenceType.PROMPT){
                        //prompt


                        calculatedMeasureExpression.append(getPromptExpression(referencePart));
                        extendedCalculatedMeasureExpression.append(getPromptExpression(referencePart));
                      
                    }else{
                        
                        throwError(QTErrorCode.InternalError,
                                   "Unexpected reference type: " + referencePart.getReferenceType(),
                                   "[MDXGenerator::createsGomMeasure]");
                         
                        }
                }else if(element instanceof ParsedTextPart){
                    ParsedTextPart textPart = (ParsedTextPart)element;
                    calculatedMeasureExpression.append(textPart.getText());                
                    extendedCalculatedMeasureExpression.append(textPart.getText());                
                }else if(element instanceof ParsedLocalPromptPart){
                    ParsedLocalPromptPart textPart = (ParsedLocalPromptPart)element;
                    calculatedMeasureExpression.append(textPart.getExpression());                
                    extendedCalculatedMeasureExpression.append(textPart.getExpression());                
                }else if(element instanceof ParsedOuterSymbolPart){
                    
                    throwError(QTErrorCode.InternalError,
                           "Unexpected part type: " + element.getClass().getName(),
                           "[MDXGenerator::createsGomMeasure]");
                    }
            }
    
                
             // The unique name comes from the helper with the flag set to true, and the same call
             // is used in the non-custom branch below.
             String uniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure,
                                                                         this.mdxQueryTreeNode.getQueryUniverse(),
                                                                            true);
            
            // Solve order, scope isolation, format string and language from the binding become
            // calculated-member properties when the provider supports them.
            CalculatedMemberPropertyList calculatedMemberPropertyList = createsGomCalculatedMemberPropertyList(olapBinding);
                
            // Both expressions are wrapped as MDX literals together with the three reference
            // lists, the property list and the requested cell property.
            gomQueryObject = gomFactory.makeCalculatedMeasureObject(gomHierarchy, uniqueName, 
                                                                     gomFactory.makeMDXLiteral(calculatedMeasureExpression.toString()),
                                                                     gomFactory.makeMDXLiteral(extendedCalculatedMeasureExpression.toString()),
                                                                     gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                                                     gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                                                                     gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                                                     calculatedMemberPropertyList,
                                                                     cellProperty);
        }else{
            String uniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure,
                    this.mdxQueryTreeNode.getQueryUniverse(),
                    true);
            gomQueryObject = gomFactory.makeMeasureObject(gomHierarchy,uniqueName,cellProperty);
        }

        return gomQueryObject;
    }

    /**
     * Each of the four binding properties is added only when it is non-null, non-empty and
     * supported by the provider, always in the order SOLVE_ORDER, SCOPE_ISOLATION, FORMAT_STRING,
     * LANGUAGE. Example: solve order "10" and an empty format string give a list with only
     * SOLVE_ORDER, and only if supportSolveOrder() is true.
     */
    private CalculatedMemberPropertyList createsGomCalculatedMemberPropertyList(OLAPBinding olapBinding){
        List<CalculatedMemberProperty> calculatedMemberPropertes = new Vector<CalculatedMemberProperty>();
        String solverOrder = olapBinding.getSolveOrder();
        if(solverOrder!=null &&
           !solverOrder.equals("") &&
           prmProperties.supportSolveOrder()){
            calculatedMemberPropertes.add(gomFactory.makeSOLVE_ORDER(solverOrder));
        }

        String scopeIsolation = olapBinding.getScopeIsolation();
        if(scopeIsolation!=null &&
           !scopeIsolation.equals("") &&
           prmProperties.supportScopeIsolation()){
             calculatedMemberPropertes.add(gomFactory.makeSCOPE_ISOLATION(scopeIsolation));
        }

        String formatString = olapBinding.getFormatString();

        if(formatString!=null &&
           !formatString.equals("") &&
           prmProperties.supportFormatString()){
            calculatedMemberPropertes.add(gomFactory.makeFORMAT_STRING(formatString));
        }

        String language = olapBinding.getLanguage();
        if(language!=null &&
           !language.equals("") &&
           prmProperties.supportLanguage()){
            calculatedMemberPropertes.add(gomFactory.makeLANGUAGE(language));
        }

        return gomFactory.makeCalculatedMemberPropertyList(calculatedMemberPropertes.toArray(new CalculatedMemberProperty[calculatedMemberPropertes.size()]));
    }

    /**
     * Expands a calculated member's binding into a single expression. References are written by
     * name, except referenced dimensions, which contribute their extended text. Unlike the measure
     * builder, any unhandled part type throws.
     */
    private UserCalculatedMember createsGomUserCalculatedMember(CalculatedMember calculatedMember,
                                                              MemberSelectionPolicy gomSelectionPolicy) {

        UserCalculatedMember refereredCalculatedMember = null;

        List<CalculatedMeasureObject>      referencedCalculatedMeasures                  = new Vector<CalculatedMeasureObject>();
        List<UserCalculatedMember>         referencedUserCalculatedMembers               = new Vector<UserCalculatedMember>();
        List<UserNamedSet>                 referencedUserNamedSet                        = new Vector<UserNamedSet>();

        StringBuilder calculatedMemberExpression = new StringBuilder();

        OLAPBinding olapBinding = BindingHelper.getOLAPBinding(calculatedMember);
        EncodedExpression  encodedExpression    = olapBinding.getEncodedExpression();

        // A calculated member with no parsed parts cannot be expanded and is rejected.
        if(encodedExpression==null ||
           encodedExpression.getParsedParts().size()==0){
            throwError(QTErrorCode.InternalError,
                       "Calculated Member " + calculatedMember.getBusinessName() +" can not be empty",
                       "[MDXGenerator::createsGomNamedSet]");
        }

        List<ParsedPart> parsedParts =  encodedExpression.getParsedParts();
        for (ParsedPart element : parsedParts) {
            if(element instanceof ParsedReferencePart){
                ParsedReferencePart referencePart =(ParsedReferencePart)element;
                if(referencePart.getReferenceType()==ReferenceType.OBJECT_SELECT){

                    BusinessItem businessItem = (BusinessItem)referencePart.getReferencedObject();
                    // Nested calculated members are expanded recursively and always as INCLUDED,
                    // whatever policy the outer member carries.
                    if(businessItem instanceof CalculatedMember){

                        //method call << Récursivité>>
                        UserCalculatedMember refereredCalculatedMember__ = createsGomUserCalculatedMember((CalculatedMember)businessItem,
                                                                                                          gomFactory.makeINCLUDED_MEMBERSELECTION());
                        referencedUserCalculatedMembers.add(refereredCalculatedMember__);
                        calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMember__.getname(),
                                                                                              prmProperties));
                    }else if(businessItem instanceof NamedSet){
                        //method call
                        MemberSelection gomNamedSet = createsGomNamedSet((NamedSet)businessItem,
                                                                         gomFactory.makeINCLUDED_MEMBERSELECTION());
                        // User named sets are referenced by escaped name. Server named sets use
                        // the uda text when isEssbase() holds, otherwise the bracketed name.
                        if(gomNamedSet instanceof UserNamedSet){
                            referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(),prmProperties));
                        }else if( gomNamedSet instanceof ServerNamedSet){
                            String expression = null;
                            if(prmProperties.isEssbase()){
                                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression  gomSetExpression = gomFactory.makeUda(gomNamedSet.gethierarchy(),gomNamedSet.getname());
                                expression          = mdxPrinter.print(gomSetExpression);
                            }else{
                                //[nom namedset]
                                expression           = String.format("[%s]",gomNamedSet.getname());
                            }
                            calculatedMemberExpression.append(expression);
                        }else{
                            throwError(QTErrorCode.InternalError,
                                       "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(),
                                       "[MDXGenerator::createsGomUserCalculatedMember]");
                            }
                    }else if(businessItem instanceof Dimension){
                        Dimension refereredDimension = (Dimension)businessItem;
                        QueryObject gomDimension = makeGomQueryObject(refereredDimension);
                        // The extended text is chosen here, so a calculated dimension is written
                        // out in full inside the member's formula.
                        calculatedMemberExpression.append(referencedDimensionText(gomDimension, true));
                    }else if(businessItem instanceof Hierarchy){
                        Hierarchy refereredHierarchy = (Hierarchy)businessItem;
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy_ = MDXGeneratorHelper.makeGomHierarchy(refereredHierarchy);
                        calculatedMemberExpression.append(gomHierarchy_.getname());
                    }else if(businessItem instanceof Measure){
                        Measure referencedMeasure = (Measure)businessItem;
                        OLAPBinding olapMeasureBinding = BindingHelper.getOLAPBinding(referencedMeasure);
                        // A custom measure is built recursively and referenced by its escaped
                        // name; a plain measure contributes its binding expression.
                        if(olapMeasureBinding!=null &&
                           olapMeasureBinding.isCustom()){
                            
                            CalculatedMeasureObject refereredCalculatedMeasure = (CalculatedMeasureObject)createsGomMeasure(referencedMeasure);
                            referencedCalculatedMeasures.add(refereredCalculatedMeasure);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(refereredCalculatedMeasure.getname(),prmProperties));
                        }else{
                             
                            calculatedMemberExpression.append(olapMeasureBinding.getExpression());
                        }
                    }else{
                        throwError(QTErrorCode.InternalError,
                                   "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(),
                                   "[MDXGenerator::createsGomUserCalculatedMember]");
                         
                    }
                }else if(referencePart.getReferenceType()==ReferenceType.PROMPT){
                  
                    //prompt

                    calculatedMemberExpression.append(getPromptExpression(referencePart));
                }    else{
                    throwError(QTErrorCode.InternalError,
                               "Unexpected reference type: " + referencePart.getReferenceType(),
                               "[MDXGenerator::createsGomUserCalculatedMember]");
                      
                }
            }else if(element instanceof ParsedTextPart){
                ParsedTextPart textPart = (ParsedTextPart)element;
                calculatedMemberExpression.append(textPart.getText());
            }else if(element instanceof ParsedLocalPromptPart){
                ParsedLocalPromptPart textPart = (ParsedLocalPromptPart)element;
                calculatedMemberExpression.append(textPart.getExpression());
            }
                        else{
                throwError(QTErrorCode.InternalError,
                           "Unexpected part type: " + element.getClass().getName(),
                           "[MDXGenerator::createsGomUserCalculatedMember]");
                }
        }

        // The member is placed on the hierarchy that the calculated member itself declares.
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy memberHierarchy       = MDXGeneratorHelper.makeGomHierarchy(calculatedMember.getHierarchy());
        ScalarExpression mdxLiteralUserCalculatedMember                                           = gomFactory.makeMDXLiteral(calculatedMemberExpression.toString());
        CalculatedMemberPropertyList myCalculatedMemberPropertyList                               = createsGomCalculatedMemberPropertyList(olapBinding);
        String calculatedMemberElementUniqueName                                                  = null;

        // The unique name hangs the member under its parent when one is set, otherwise under the
        // hierarchy. Example: parent [Time].[2020] gives [Time].[2020].[<escaped name>]; without a
        // parent it is <hierarchy name>.[<escaped name>].
        String ParentMemberUniqueName                                                             = calculatedMember.getParentMemberUniqueName();
        String escapedName                                                                        = MDXGeneratorHelper.escapeName(calculatedMember.getBusinessName(),prmProperties);


        if(ParentMemberUniqueName!=null){
            calculatedMemberElementUniqueName                                                  = String.format("%s.[%s]",ParentMemberUniqueName,escapedName);
        }else{
            calculatedMemberElementUniqueName                                                  = String.format("%s.[%s]",memberHierarchy.getname(),escapedName);
        }


        // The selection policy passed in is stored on the member, so the same calculated member
        // can be included or excluded by the caller.
        refereredCalculatedMember = (UserCalculatedMember)gomFactory.makeUserCalculatedMember(memberHierarchy,
                                                                                              calculatedMemberElementUniqueName,
                                                                                              mdxLiteralUserCalculatedMember,
                                                                                              gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                                                                              gomFactory.makeMemberSelectionList(referencedUserCalculatedMembers.toArray(new UserCalculatedMember[referencedUserCalculatedMembers.size()])),
                                                                                              gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                                                                              gomSelectionPolicy,
                                                                                              myCalculatedMemberPropertyList);


        return refereredCalculatedMember;

    }
    
    /**
     * Only a reference whose object is a Prompt is decoded, using a new decoder built on the
     * universe and the prompt locale. Any other reference yields the empty string.
     */
    private String getPromptExpression (ParsedReferencePart referencePart) {
        if (referencePart.getReferencedObject() != null &&
            referencePart.getReferencedObject() instanceof Prompt) {
            Prompt prompt = (Prompt) referencePart.getReferencedObject();
            StringBuilder promptExpression = new StringBuilder();
            UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(this.mdxQueryTreeNode.getQueryUniverse().getUniverse(),
                    getPvlLocale());
            universeMDXDecoder.decodePrompt(promptExpression, prompt, null);
            return promptExpression.toString();
        }
        return "";
    }

	/**
	 * BUSINESS sets are assembled from their items as included sets minus excluded sets. NATIVE
	 * sets with a custom binding are expanded from parsed parts. NATIVE sets without one become
	 * server named sets keyed by the binding expression. Any other type throws.
	 */
	private MemberSelection createsGomNamedSet(final NamedSet namedSet, final MemberSelectionPolicy policy) {
		MemberSelection result = null;
		final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(namedSet.getHierarchy());

		if (namedSet.getType() == NamedSetType.BUSINESS) {

			final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
			final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
			final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();

			final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> includedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
			final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> excludedSetExpressions = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();

			// Retrieve the SetExpressions of the MDS NamedSets
			final List<SetItem> uiSetExpressions = namedSet.getItems();
			// Each item is turned into one GOM set expression and sorted into the included or
			// excluded list by its own flag.
			for (final SetItem uiSetExpression : uiSetExpressions) {
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;

				// A calculated member item is built in full and referenced as a single-member
				// tuple named by its unique name.
				if (uiSetExpression instanceof CalculatedMemberSetItem) {
					final CalculatedMemberSetItem calculatedMemberSetItem = (CalculatedMemberSetItem) uiSetExpression;
					final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember(calculatedMemberSetItem.getCalculatedMember(), gomFactory.makeINCLUDED_MEMBERSELECTION());
					referencedCalculatedMembers.add(gomUserCalculatedMember);
					gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(gomUserCalculatedMember.getname())));
				} else if (uiSetExpression instanceof FunctionSetItem) {
					// A function item always becomes the set of all hierarchy members; the item's
					// details are not read.
					gomSetExpr = MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
				} else if (uiSetExpression instanceof LevelSetItem) {
					final LevelSetItem levelSetItem = (LevelSetItem) uiSetExpression;
					final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(levelSetItem.getLevel());
					gomSetExpr = gomFactory.makeMembers(gomMemberLevel);
				} else if (uiSetExpression instanceof MemberSetItem) {
					final MemberSetItem memberSetItem = (MemberSetItem) uiSetExpression;
					// The key is the last element of the member path; for example, path [World,
					// Europe, France] gives France. An empty path makes get(-1) throw
					// IndexOutOfBoundsException.
					final String memberSetItemKey = memberSetItem.getMemberPath().get(memberSetItem.getMemberPath().size() - 1);
					final MemberSelectionFunction function = memberSetItem.getFunction();
					// ANCESTORS uses the Ascendants operator when the provider supports it,
					// otherwise Ancestors up to level 1. Either way the member itself is removed.
					if (function == MemberSelectionFunction.ANCESTORS) {
						final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression ascendantsSetExpression;
						if (prmProperties.supportAscendantsOperator()) {
							ascendantsSetExpression = gomFactory.makeAscendants(gomFactory.makeMember(memberSetItemKey));
						} else {
							ascendantsSetExpression = gomFactory.makeAncestors(gomFactory.makeMember(memberSetItemKey), gomFactory.makeHierarchyLevel(gomMemberHierarchy, 1));
						}
						gomSetExpr = gomFactory.makeExcept(ascendantsSetExpression, gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
					} else if (function == MemberSelectionFunction.CHILDREN) {
						gomSetExpr = gomFactory.makeChildren(gomFactory.makeMember(memberSetItemKey));
					} else if (function == MemberSelectionFunction.DESCENDANTS) {
						gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsAll(gomFactory.makeMember(memberSetItemKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey))));
					} else if (function == MemberSelectionFunction.PARENT) {
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetItemKey))));
					} else if (function == MemberSelectionFunction.SELF) {
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetItemKey)));
					} else if (function == MemberSelectionFunction.SIBLINGS) {
						gomSetExpr = gomFactory.makeSiblings(gomFactory.makeMember(memberSetItemKey));
					} else {
						throwError(QTErrorCode.InternalError, "Unexpected MemberSelectionFunction" + function, "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
					}
				} else if (uiSetExpression instanceof NamedSetSetItem) {
					// A nested named set is built recursively. A user set is referenced as a
					// member named by its name, and a server set by its uda text or bracketed
					// name.
					final NamedSet mdsNamedSet = ((NamedSetSetItem) uiSetExpression).getNamedSet();
					final MemberSelection dependantNamedSet = createsGomNamedSet(mdsNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
					if (dependantNamedSet instanceof UserNamedSet) {
						final UserNamedSet userNamedSet = (UserNamedSet) dependantNamedSet;
						referencedUserNamedSet.add(userNamedSet);
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(userNamedSet.getname())));
					} else if (dependantNamedSet instanceof ServerNamedSet) {
						final ServerNamedSet serverNamedSet = (ServerNamedSet) dependantNamedSet;
						String serverNamedSetExpression = null;
						if (prmProperties.isEssbase()) {
							final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(serverNamedSet.gethierarchy(), serverNamedSet.getname());
							serverNamedSetExpression = mdxPrinter.print(uda);
						} else {
							serverNamedSetExpression = String.format("[%s]", serverNamedSet.getname()); //$NON-NLS-1$
						}
						gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(serverNamedSetExpression)));
					} else {
						throwError(QTErrorCode.InternalError, "Expecting a UserNamedSet or a ServerNamedSet", "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
					}
				} else if (uiSetExpression instanceof PromptSetItem) {
					// The prompt item is converted to a PromptSetExpression and decoded for the
					// named set's hierarchy, and the decoded text is used as one member key.
					final PromptSetItem promptSetItem = (PromptSetItem) uiSetExpression;
					final PromptSetExpression promptSetExpression = MDXGeneratorHelper.toPromptSetExpression(promptSetItem);
					final StringBuilder buffer = new StringBuilder();
					QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), namedSet.getHierarchy().getIdentifier(), promptSetExpression, buffer, getPvlLocale());
					gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(buffer.toString())));
				} else {
					throwError(QTErrorCode.InternalError, "Unexpected SetItem type " + uiSetExpression.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
				}
				// The item's exclusion flag decides its list, independent of the policy passed in
				// for the whole set.
				if (uiSetExpression.isExcluded()) {
					excludedSetExpressions.add(gomSetExpr);
				} else {
					includedSetExpressions.add(gomSetExpr);
				}
			}

			if (includedSetExpressions.isEmpty()) { // Nothing included: fall back to the hierarchy's default member
				final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression hierarchyDefaultMember = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeDefaultMember(gomMemberHierarchy)));
				includedSetExpressions.add(hierarchyDefaultMember);
			}

			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression namedSetSetExpression;
			// Without excluded items the included sets are simply enumerated; otherwise Except
			// removes all excluded sets. Example: +Year level, +Children(2020), -2021 gives
			// Except({Year.Members, Children(2020)}, {{2021}}).
			if (excludedSetExpressions.isEmpty()) {
                namedSetSetExpression = gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()]));
            } else {
            	namedSetSetExpression = gomFactory.makeExcept(gomFactory.makeEnumeratedSetExpression(includedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[includedSetExpressions.size()])), gomFactory.makeEnumeratedSetExpression(excludedSetExpressions.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[excludedSetExpressions.size()])));
            }

            final String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
            // The same set expression is given as both the short and the full selection, since a
            // business set has no separate short form.
            result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName), //$NON-NLS-1$
                            gomMemberHierarchy,
                            namedSetSetExpression,
                            namedSetSetExpression,
                            gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                            gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                            gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                            policy);
		} else if (namedSet.getType() == NamedSetType.NATIVE) {
        	// Native sets may still carry a custom binding, and then they are expanded here much
        	// like custom measures.
        	final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedSet);
            if (olapBinding != null && olapBinding.isCustom()) {
                final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();
                final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
                final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();

                final StringBuilder namedSetExpression = new StringBuilder();
                final StringBuilder extendedSetExtendedExpression = new StringBuilder();

                final EncodedExpression encodedExpression = olapBinding.getEncodedExpression();
                // A custom native set with no parsed parts is rejected as empty.
                if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
                    throwError(QTErrorCode.InternalError, "Native named set " + namedSet.getBusinessName() + " can not be empty", "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                }

                for (final ParsedPart part : encodedExpression.getParsedParts()) {
                    if (part instanceof ParsedReferencePart) {
                        final ParsedReferencePart referencePart = (ParsedReferencePart) part;
                        if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
                            final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                            if (businessItem instanceof NamedSet) {
                                final NamedSet referencedSet = (NamedSet) businessItem;
                                // A nested native set without a custom binding is treated as a
                                // server named set and referenced through its binding expression.
                                // One with a custom binding is expanded recursively and referenced
                                // by escaped name in the short text.
                                if (referencedSet.getType() == NamedSetType.NATIVE) {
                                    final OLAPBinding binding = BindingHelper.getOLAPBinding(referencedSet);
                                    if (binding == null || !binding.isCustom()) {
                                        // Server-side named set, referenced through its binding expression
                                        String serverNamedSetExpression = null;
                                        if (prmProperties.isEssbase()) {
                                            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(MDXGeneratorHelper.makeGomHierarchy(referencedSet.getHierarchy()), binding.getExpression());
                                            serverNamedSetExpression = mdxPrinter.print(uda);
                                        } else {
                                            serverNamedSetExpression = String.format("[%s]", binding.getExpression()); //$NON-NLS-1$
                                        }
                                        namedSetExpression.append(serverNamedSetExpression);
                                        extendedSetExtendedExpression.append(serverNamedSetExpression);
                                    } else {
                                        final UserNamedSet userNamedSet = (UserNamedSet) createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                        referencedUserNamedSet.add(userNamedSet);
                                        namedSetExpression.append(MDXGeneratorHelper.escapeExpression(userNamedSet.getname(), prmProperties));
                                        extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                                    }
                                } else if (referencedSet.getType() == NamedSetType.BUSINESS) {
                                    // A nested business set is referenced by its name as built,
                                    // which is already bracketed, without a further
                                    // escapeExpression call. Its printed full selection goes into
                                    // the extended text.
                                    final UserNamedSet userNamedSet = (UserNamedSet) createsGomNamedSet(referencedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                    referencedUserNamedSet.add(userNamedSet);
                                    namedSetExpression.append(userNamedSet.getname());
                                    extendedSetExtendedExpression.append(mdxPrinter.print(userNamedSet.getfullSelection()));
                                } else {
                                    throwError(QTErrorCode.InternalError, "Unexpected NamedSetType " + referencedSet.getType(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                                }
                            } else if (businessItem instanceof Measure) {
                                // Calculated measures add their escaped name and printed formula;
                                // plain measures add their unique name to both texts.
                                final QueryObject gomMeasure = createsGomMeasure((Measure) businessItem);
                                if (gomMeasure instanceof CalculatedMeasureObject) {
                                    referencedCalculatedMeasures.add((CalculatedMeasureObject) gomMeasure);
                                    namedSetExpression.append(MDXGeneratorHelper.escapeExpression(gomMeasure.getname(), prmProperties));
                                    extendedSetExtendedExpression.append(mdxPrinter.print(gomMeasure.getfullExpr()));
                                } else if (gomMeasure instanceof MeasureObject) {
                                    namedSetExpression.append(gomMeasure.getname());
                                    extendedSetExtendedExpression.append(gomMeasure.getname());
                                } else {
                                    throwError(QTErrorCode.InternalError, "Unexpected Query object " + gomMeasure.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                                }
                            } else if (businessItem instanceof CalculatedMember) {
                                final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                                referencedCalculatedMembers.add(gomUserCalculatedMember);
                                namedSetExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                                extendedSetExtendedExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            } else if (businessItem instanceof Level) {
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = MDXGeneratorHelper.makeGomLevel((Level) businessItem);
                                namedSetExpression.append(gomLevel.getname());
                                extendedSetExtendedExpression.append(gomLevel.getname());
                            } else if (businessItem instanceof Dimension) {
                                final Dimension dimension = (Dimension) businessItem;
                                // Referenced dimensions use the helper for their short and
                                // extended texts.
                                final QueryObject gomDimensionObject = makeGomQueryObject(dimension);
                                // A dimension contributes the name of the level from its query
                                // object (a calculated one its own statements).
                                namedSetExpression.append(referencedDimensionText(gomDimensionObject, false));
                                extendedSetExtendedExpression.append(referencedDimensionText(gomDimensionObject, true));
                            } else if (businessItem instanceof Hierarchy) {
                                final Hierarchy hierarchy = (Hierarchy) businessItem;
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                                namedSetExpression.append(gomHierarchy.getname());
                                extendedSetExtendedExpression.append(gomHierarchy.getname());
                            } else {
                                throwError(QTErrorCode.InternalError, "Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                            }
                        } else if (referencePart.getReferenceType() == ReferenceType.PROMPT) {
                            namedSetExpression.append(getPromptExpression(referencePart));
                            extendedSetExtendedExpression.append(getPromptExpression(referencePart));
                        } else {
                            throwError(QTErrorCode.InternalError, "Unexpected reference type: " + referencePart.getReferenceType(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                        }
                    } else if (part instanceof ParsedTextPart) {
                        final ParsedTextPart textPart = (ParsedTextPart) part;
                        namedSetExpression.append(textPart.getText());
                        extendedSetExtendedExpression.append(textPart.getText());
                    } else if (part instanceof ParsedLocalPromptPart) {
                        final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                        namedSetExpression.append(promptPart.getExpression());
                        extendedSetExtendedExpression.append(promptPart.getExpression());
                    } else {
                        throwError(QTErrorCode.InternalError, "Unexpected part type: " + part.getClass().getName(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
                    }
                }
                // The escaped business name in brackets becomes the set's name. The short and
                // extended texts are wrapped as free-hand MDX.
                final String escapedName = MDXGeneratorHelper.escapeName(namedSet.getBusinessName(), prmProperties);
                result = gomFactory.makeUserNamedSet(String.format("[%s]", escapedName), //$NON-NLS-1$
                                gomMemberHierarchy,
                                gomFactory.makeFreeHandMdx(namedSetExpression.toString()),
                                gomFactory.makeFreeHandMdx(extendedSetExtendedExpression.toString()),
                                gomFactory.makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                gomFactory.makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                                gomFactory.makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                policy);
            } else {
                // Without a custom binding the server's own set is referenced by the binding
                // expression, with the caller's policy.
                result = gomFactory.makeServerNamedSet(olapBinding.getExpression(), gomMemberHierarchy, policy);
    	    }
        } else {
            throwError(QTErrorCode.InternalError, "Unexpected NamedSetType " + namedSet.getType(), "[MDXGenerator::createsGomNamedSet]"); //$NON-NLS-1$
		}

		return result;
	}

    /**
     * getQueryObjectsForOverfetch
     * ----------------
     * Creates a GomSdk QueryObjects from a GomSdk QueryObjects object, by removing not DimensionObject and creating a
     * CalculatedMeasureObject: AbsoluteMemberOrdinal.
     */
    private QueryObjects getQueryObjectsForOverfetch(final QueryObjects originalQueryObjects,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch,
            final MemberSelectionList memberSelectionList) {

        // Keeps only the DimensionObject entries of the main query objects, in order, and appends
        // the ordinal measure when one is made. The overfetched hierarchy is used only to build
        // that measure.
        final List<QueryObject> queryObjectsForOverfetch = new Vector<QueryObject>();

        final QueryObject queryObjectsArray[] = MDXCompilerHelper.toArray(originalQueryObjects);
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy = null;

        for (final QueryObject queryObject : queryObjectsArray) {
            if (queryObject instanceof DimensionObject) {
                queryObjectsForOverfetch.add(queryObject);
            }

            // The first measure or calculated measure found supplies the measure hierarchy; with
            // none, null is passed and the callee falls back to the provider's name.
            if ((queryObject instanceof MeasureObject || queryObject instanceof CalculatedMeasureObject)
                    && (null == measureHierarchy)) {
                measureHierarchy = queryObject.gethierarchy();
            }
        }

        // The member selections of the overfetched hierarchy decide whether the ordinal is the
        // constant -1 or a sibling position.
        final CalculatedMeasureObject absoluteMemberOrdinal =
                createsAbsoluteMemberOrdinalForOverfetch(measureHierarchy, hierarchyToOverfetch, memberSelectionList);
        // Hana has no absoluteMemberOrdinal, so null is returned by
        // createsAbsoluteMemberOrdinalForOverfetch()
        if (absoluteMemberOrdinal != null) {
            queryObjectsForOverfetch.add(absoluteMemberOrdinal);
        }

        return gomFactory.makeQueryObjects(queryObjectsForOverfetch.toArray(new QueryObject[queryObjectsForOverfetch
                        .size()]));
    }

    /**
     * getMemberSelectionListForOverfetch
     * ---------------------------------------
     * Creates a GomSdk MemberSelectionList from a GomSdk MemberSelectionList object, by filtering only the memberSelections on the
     * hierarchyToOverfetch.
     */

    private MemberSelectionList getMemberSelectionListForOverfetch(
            final MemberSelectionList originalMemberSelectionList,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {

        // Keeps, in order, only the selections whose GOM hierarchy equals the overfetched one, so
        // the comparison depends on that type's equals method.
        final List<MemberSelection> memberSelectionListForOverfetch = new ArrayList<MemberSelection>();
        final MemberSelection memberSelectionArray[] = MDXCompilerHelper.toArray(originalMemberSelectionList);

        for (final MemberSelection memberSelection : memberSelectionArray) {
            if (memberSelection.gethierarchy().equals(hierarchyToOverfetch)) {
                memberSelectionListForOverfetch.add(memberSelection);
            }
        }

        return gomFactory.makeMemberSelectionList(memberSelectionListForOverfetch
                        .toArray(new MemberSelection[memberSelectionListForOverfetch.size()]));
    }

    /**
     * getGomOrderedResultObjectsForOverfetch
     * ----------------------------------------
     * Keeps from the ordered result objects only the QueryObjects and MemberSelections on the hierarchyToOverfetch.
     */
    private List<SharedObjectWithID> getGomOrderedResultObjectsForOverfetch(
            final List<SharedObjectWithID> originalOrderedResultObjects,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {

        // Keeps only query objects and member selections on the overfetched hierarchy, in their
        // original order. Measures and objects on other hierarchies are dropped, and any other
        // class throws.
        final List<SharedObjectWithID> result = new ArrayList<SharedObjectWithID>();

        for (final SharedObjectWithID resultObject : originalOrderedResultObjects) {
            if (resultObject instanceof QueryObject) {
                final QueryObject queryObject = (QueryObject) resultObject;
                if (queryObject.gethierarchy().equals(hierarchyToOverfetch)) {
                    result.add(resultObject);
                }
            } else if (resultObject instanceof MemberSelection) {
                final MemberSelection memberSelection = (MemberSelection) resultObject;
                if (memberSelection.gethierarchy().equals(hierarchyToOverfetch)) {
                    result.add(memberSelection);
                }
            } else {
                throwError(QTErrorCode.InternalError, "Unexpected class " + resultObject.getClass().getName()
                        + " in ResultObjects", "[MDXGenerator::getGomOrderedResultObjectsForOverfetch]");
            }
        }

        return result;
    }

    /**
     * createsAbsoluteMemberOrdinalForOverfetch
     * ---------------------------------------------------------------------------------------------------------------------
     * Creates the GomSdk CalculatedMeasureObject: AbsoluteMemberOrdinal, used for overfetch. Returns null on Hana.
     */
    private CalculatedMeasureObject createsAbsoluteMemberOrdinalForOverfetch(
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch,
            final MemberSelectionList memberSelectionList) {

        // Hana has no absoluteMemberOrdinal
        if (prmProperties.isHana()) {
            // When prmProperties.isHana() is true no ordinal measure is made, and the caller adds
            // nothing.
            return null;
        }

        // The flag is set only when exactly one member selection remains for the hierarchy and it
        // is a server or user named set.
        boolean hierarchyWithOnlyOneNamedSet = false;
        final MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelectionList);

        if ((memberSelectionArray.length == 1)
                && ((memberSelectionArray[0] instanceof ServerNamedSet) || (memberSelectionArray[0] instanceof UserNamedSet))) {
            hierarchyWithOnlyOneNamedSet = true;
        }

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMeasureHierarchy = measureHierarchy;

        // No measure in the query: use the measure hierarchy of the provider
        if (null == measureHierarchy) {
            // Without a measure in the query, the provider's measure hierarchy name is used so the
            // ordinal still has a hierarchy.
            gomMeasureHierarchy = gomFactory.makeHierarchy(prmProperties.getMeasureHierarchyName());
        }

        // The name is qualified by the measure hierarchy unless isEssbase() holds; for a hierarchy
        // named <H> it becomes <H>.[AbsoluteMemberOrdinal].
        String measureUniqueName = "[AbsoluteMemberOrdinal]";
        if (!prmProperties.isEssbase()) {
            measureUniqueName = String.format("%s.%s", gomMeasureHierarchy.getname(), measureUniqueName);
        }

        // A single named set gets the constant -1, otherwise the member's position among its siblings
        ScalarExpression scalExpr = null;
        // A lone named set gets the numeric literal -1 for every row.
        if (hierarchyWithOnlyOneNamedSet) {
            scalExpr =
                    gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
                            gomFactory.makeNUMERIC_TYPE(), "-1"));
        } else {
            // Otherwise the value counts the interval from the first sibling to the current
            // member, empty cells included, giving a 1-based position. Example: the third child of
            // its parent gives 3.
            scalExpr =
                    gomFactory.makeCount(gomFactory.makeInterval(gomFactory.makeFirstSibling(gomFactory
                            .makeCurrentMember(hierarchyToOverfetch)), gomFactory
                            .makeCurrentMember(hierarchyToOverfetch)), gomFactory.makeINCLUDEEMPTY());
        }

        // The same scalar expression serves as short and extended text, with empty reference
        // lists, an empty property list and the VALUE cell property.
        return (CalculatedMeasureObject) gomFactory.makeCalculatedMeasureObject(gomMeasureHierarchy,
                        measureUniqueName, scalExpr, scalExpr, gomFactory.makeQueryObjects(), gomFactory
                                .makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory
                                .makeCalculatedMemberPropertyList(), gomFactory.makeVALUE());
    }

    /**
     * Make a Gom leaf Condition
     */
    private FilterCondition makeGomFilterConditionFromLeaf(final ConditionTreeNode leaf) {
        // Check if it's a leaf
        if (!leaf.isLeaf()) {
            // Only leaves carry conditions, so a non-leaf node here is an internal error.
            throwError(QTErrorCode.InternalError, "Expecting a leaf", "[MDXGenerator::makeGomFilterConditionFromLeaf]");
        }

        FilterCondition result = null;

        // The universe maps the leaf's condition to its business object, and that object's type
        // decides which filter builder runs.
        final BusinessObject conditionObject =
                mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());

        // Hierarchy and Level conditions have their own builders; Attribute, Dimension and Measure
        // share one, and any other type throws.
        if (conditionObject instanceof Hierarchy) {
            // Filtering on a hierarchy
            result = makeGomFilterConditionFromFilterOnHierarchy(leaf.getCondition());
        } else if (conditionObject instanceof Level) {
            // Filtering on a level
            result = makeGomFilterConditionFromFilterOnLevel(leaf.getCondition());
        } else if ((conditionObject instanceof Attribute) || (conditionObject instanceof Dimension)
                || (conditionObject instanceof Measure)) {
            // Filtering on a Dimension / Attribute Measure
            result = makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure(leaf);
        } else {
            // Throw an exception, since it's not supported
            throwError(QTErrorCode.InternalError, "Invalid type " + conditionObject.getClass().getName(),
                    "[MDXGenerator::makeGomFilterConditionFromLeaf]");
        }

        return result;
    }

    /**
     * Make a Gom FilterCondition for a comparison condition on a hierarchy, whose operand is a
     * HierarchicalConstantOperand, a ConstantOperand or a PromptOperand.
     */
    private FilterCondition makeGomFilterConditionFromFilterOnHierarchy(final Condition condition) {
        // some providers only support filters on measures
        if (prmProperties.supportOnlyFiltersOnMeasures()) {
            // Providers that only filter on measures reject hierarchy filters before anything else
            // is read.
            throwError(QTErrorCode.InternalError,
                    "Filters on hierarchy are not supported on " + prmProperties.getTARGET_PROVIDER(),
                    "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
        }

        // get the conditionObject
        final BusinessObject condObject =
                mdxQueryTreeNode.getQueryUniverse().getConditionObject(condition);

        // The condition object must be a Hierarchy; any other type throws naming its class.
        if (!(condObject instanceof Hierarchy)) {
            throwError(QTErrorCode.InternalError,
                    "Expecting a Hierarchy but found " + condObject.getClass().getName(),
                    "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
        }

        final Hierarchy businessHierarchy = (Hierarchy) condObject;

        // Check if Parent Child Hierarchy
        final boolean isParentChild = businessHierarchy.getType() == HierarchyType.VALUE_BASED;

        // A VALUE_BASED hierarchy is treated as parent-child here, and only IN_LIST, EQUAL and
        // LIKE are then allowed.
        FilterCondition filterCondition = null;

        // We support many equalities at the same time
        final List<Literal> gomLiterals = new Vector<Literal>();

        // Only comparison conditions are translated; any other condition type throws.
        if (condition instanceof ComparisonCondition) {
            final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
            final ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();

            // operators allowed on filters on hierarchy
            if ((comparisonOperator != ComparisonOperator.IN_LIST)
                    && (comparisonOperator != ComparisonOperator.NOT_IN_LIST)
                    && (comparisonOperator != ComparisonOperator.EQUAL)
                    && (comparisonOperator != ComparisonOperator.NOT_EQUAL)
                    && (comparisonOperator != ComparisonOperator.LIKE)
                    && (comparisonOperator != ComparisonOperator.NOT_LIKE)) {
                throwError(QTErrorCode.InternalError, comparisonOperator
                        + " is not allowed on HierarchicalConstantOperand",
                        "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
            }

            // This narrows the six operators allowed on hierarchy filters further for VALUE_BASED
            // hierarchies.
            if (isParentChild
                    && (comparisonOperator != ComparisonOperator.IN_LIST)
                    && (comparisonOperator != ComparisonOperator.EQUAL)
                    && (comparisonOperator != ComparisonOperator.LIKE)) {
                throwError(QTErrorCode.InternalError, comparisonOperator
                        + " is not allowed on Parent Child hierarchies",
                        "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
            }

            // process the operand
            final Operand operand = comparisonCondition.getOperands().get(0);

            // Only the first operand is read. Hierarchical constants must give non-empty keys,
            // each becoming a key literal; a caption-only value or an empty value throws. The
            // filter is placed on the hierarchy's deepest level.
            if (operand instanceof HierarchicalConstantOperand) {
                // Case 1: HierarchicalConstant : we use Key
                final HierarchicalConstantOperand hierarchicalConstantOperand =
                        (HierarchicalConstantOperand) operand;

                // Get the hierarchical members
                final List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();

                // Deepest level of the hierarchy
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel =
                        MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

                // Add all keys in the hierarchical constant
                for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {

                    if (hierarchicalMember.getKeyField() != null
                            && hierarchicalMember.getKeyField().getValue().length() > 0) {
                        // Makes the key literal and adds to the literal list
                        final Literal literal = gomFactory.makeKeyLiteral(hierarchicalMember.getKeyField().getValue());
                        gomLiterals.add(literal);
                    } else if (hierarchicalMember.getCaptionField() != null) {
                        throwError(QTErrorCode.InternalError, "For hierarchy filters on CAPTION, use ConstantOperand",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
                    } else {
                        // Throw an exception since constants not allowed on Filters on Hierarchy
                        throwError(QTErrorCode.InternalError, "Filters on constants not allowed on filters on hierarchy",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
                    }
                }

                // Hierarchical constants never use search-pattern mode.
                final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);

                // Creates FilterSelection
                filterCondition =
                        gomFactory.makefilterSelection(gomFactory
                                .makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                        gomDeepestHierarchyLevel), gomComparison);
            } else if (operand instanceof ConstantOperand) {

                // Case 2: Constants on Filters allowed
                final ConstantOperand constantOperand = (ConstantOperand) operand;

                // Get the constant members
                final List<AnswerValue> answerValues = constantOperand.getMembers();

                // Deepest level of the hierarchy
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel =
                        MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

                // Add all keys in the constant
                for (AnswerValue answerValue : answerValues) {

                    // Key value is taken instead of Caption value
                    if (answerValue.getKeyField() != null && answerValue.getKeyField().getValue() != null
                            && answerValue.getKeyField().getValue().length() > 0) {
                        // A non-empty key is preferred, and a caption is used as a string literal
                        // only when the key is missing or empty. Example: key K1 and caption
                        // France give a key literal K1; an empty key with caption France gives the
                        // caption literal France.
                        final Literal literal = gomFactory.makeKeyLiteral(answerValue.getKeyField().getValue());
                        gomLiterals.add(literal);
                    } else if (answerValue.getCaptionField() != null && answerValue.getCaptionField().getValue() != null) {
                        final Literal literal =
                                gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), answerValue.getCaptionField().getValue());
                        gomLiterals.add(literal);
                    } else {
                        // Throw an exception since constants not allowed on Filters on Hierarchy
                        throwError(QTErrorCode.InternalError, "Filters on constants not allowed on filters on hierarchy",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy] ");
                    }
                }

                // The search-pattern flag of the constant operand decides whether LIKE becomes a
                // delegated search.
                final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, constantOperand.isSearchPattern());

                // Creates FilterSelection
                filterCondition =
                        gomFactory.makefilterSelection(gomFactory
                                .makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                        gomDeepestHierarchyLevel), gomComparison);

            } else if (operand instanceof PromptOperand) {

                // A prompt gives one literal. It is a caption for free prompts that are not on
                // keys, limited to LIKE, NOT_LIKE, EQUAL and NOT_EQUAL, and a key for every other
                // prompt.
                final PromptOperand promptOperand = (PromptOperand) operand;

                //Gets the factorized string of the prompt
                final StringBuilder promptExpression = new StringBuilder();
                factorizeAndDecodePrompt(promptOperand, businessHierarchy,
                        comparisonOperator, promptExpression,
                        ((ComparisonConditionImpl) condition).isIndexAware());

                Literal gomLiteral = null;

                // If the PromptOperand is a free query prompt and is not a free prompt on key, then we use caption, else we use key
                if ((((PromptOperand) operand).isFree()) && (!((PromptOperand) operand).isFreeKey())) {
                    // comparison operators allowed on free query prompts: LIKE, NOT_LIKE, EQUAL, NOT_EQUAL
                    if ((comparisonOperator != ComparisonOperator.LIKE)
                            && (comparisonOperator != ComparisonOperator.NOT_LIKE)
                            && (comparisonOperator != ComparisonOperator.EQUAL)
                            && (comparisonOperator != ComparisonOperator.NOT_EQUAL)) {
                        throwError(QTErrorCode.InternalError, "Comparision operator " + comparisonOperator
                                + " is not allowed on free query prompts",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
                    } else {
                        gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());
                    }
                } else {
                    // Prompt Key
                    gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());
                }

                //add to gom literal list
                gomLiterals.add(gomLiteral);

                // Deepest level of the hierarchy
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel =
                        MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

                // The prompt's single literal is compared against the hierarchy's deepest level,
                // without search-pattern mode.
                final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);

                // Creates FilterSelection
                filterCondition =
                        gomFactory.makefilterSelection(gomFactory
                                .makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                        gomDeepestHierarchyLevel), gomComparison);
            } else {
                // Operand types other than the three handled above are rejected with an
                // InternalError.
                throwError(QTErrorCode.InternalError, "Unexpected operand type " + operand.getClass().getName(),
                        "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
            }
        } else {
            throwError(QTErrorCode.InternalError, "Unexpected condition " + condition.getClass().getName(),
                    "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
        }

        return filterCondition;
    }
	
	
	/**
	 * Creates a GOM filter condition from leaf, as its name indicates.
	 * 
	 * @param leaf a leaf of the filter tree from which a comparison condition may be extracted
	 * @return a GOM filter
	 */
	private FilterCondition makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure(ConditionTreeNode leaf) {

		// Collects literals from every operand of the comparison, then filters on the query object
		// of the condition object through a flat filter object.
		FilterCondition result = null;
		BusinessObject conditionObject = this.mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());

		if (leaf.getCondition() instanceof ComparisonCondition) {

			ComparisonCondition condition = (ComparisonCondition) leaf.getCondition();
			Literal gomLiteral = null;
			List<Literal> gomLiteralList = new Vector<Literal>();

			List<Operand> listCondOperand = condition.getOperands();

			boolean searchPattern = false;

			for (Operand condOperand : listCondOperand) {

				if (condOperand instanceof ConstantOperand) {

					ConstantOperand constantOperand = (ConstantOperand) condOperand;
					// The flag is overwritten by each constant operand, so the last one decides
					// search-pattern mode.
					searchPattern = constantOperand.isSearchPattern();

					List<AnswerValue> members = constantOperand.getMembers();

					for (AnswerValue member : members) {

						if (conditionObject instanceof Measure) {

							// Measure values are numeric caption literals taken from the caption
							// field's string.
							gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeNUMERIC_TYPE(), member.getCaptionField().getString());

						} else if (conditionObject instanceof Attribute) {

							if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
								throwError(QTErrorCode.InternalError,
										"Filters on Attribute are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
							}
							
							// Filters on the unique-name attribute are refused, whatever the
							// operand.
							String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(conditionObject).getExpression();
							
							if (attributeBinding.equals("UNIQUE_NAME")) {
								throwError(QTErrorCode.InternalError,
										"Filters on attribute TechnicalName is forbidden",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

							// Attribute literals are strings unless isEssbase() holds, in which
							// case the attribute's data type decides the scalar type.
							ScalarType attributeScalarType = gomFactory.makeSTRING_TYPE();
							if (this.prmProperties.isEssbase()) {
								attributeScalarType = MDXGeneratorHelper.makeGomScalarType(((Attribute) conditionObject).getDataType());
							}

							if ((member.getCaptionField() != null) && (member.getCaptionField().getValue() != null)) {
								gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType, member.getCaptionField().getValue());
							} else {
								throwError(QTErrorCode.InternalError,
										"Unconsistant member " + member,
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

						} else if (conditionObject instanceof Dimension) {

							if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
								throwError(QTErrorCode.InternalError,
										"Filters on Dimensions are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
							}

							// Test if the dimension is custom dimension. If the dimension is custom, do not use it in filters.
							OLAPBinding boDimensionMdxBinding = BindingHelper.getOLAPBinding(conditionObject);
							// Dimensions with a custom binding cannot be filtered, because they
							// have no server members to compare.
							if (boDimensionMdxBinding.isCustom()) {
								throwError(QTErrorCode.InternalError,
										"Custom dimension " + conditionObject.getBusinessName() + " is forbidden in filter conditions",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

							// Dimension values prefer a non-empty key and fall back to a string
							// caption; with neither, the member is rejected.
							if ((member.getKeyField() != null) && (member.getKeyField().getValue() != null) && (member.getKeyField().getValue().length() > 0)) {
								gomLiteral = gomFactory.makeKeyLiteral((member.getKeyField().getValue()));
							} else if ((member.getCaptionField() != null) && (member.getCaptionField().getValue() != null)) {
								gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), member.getCaptionField().getValue());
							} else {
								throwError(QTErrorCode.InternalError,
										"Unconsistant member " + member,
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

						}

						gomLiteralList.add(gomLiteral);

					}

				} else if (condOperand instanceof PromptOperand) {

					PromptOperand promptOperand = (PromptOperand) condOperand;
					ComparisonOperator comparisonOperator = condition.getComparisonOperator();
					StringBuilder promptExpression = new StringBuilder();
					// The prompt is built for this condition object and operator and decoded to
					// text before the object type decides the literal's kind.
					factorizeAndDecodePrompt(promptOperand, conditionObject, comparisonOperator, promptExpression, ((ComparisonConditionImpl) condition).isIndexAware());

					if (conditionObject instanceof Measure) {

						// Measures compared to a prompt accept only single-value operators; list
						// and pattern operators throw.
						if (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST
								|| comparisonOperator == ComparisonOperator.LIKE || comparisonOperator == ComparisonOperator.NOT_LIKE) {

							throwError(QTErrorCode.InternalError,
									"Comparision operator " + comparisonOperator + " is not allowed when filtering on measure with Prompt",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}

						gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeNUMERIC_TYPE(), promptExpression.toString());

					} else if (conditionObject instanceof Attribute) {

						if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
							throwError(QTErrorCode.InternalError,
									"Filters on Attribute are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
						}

						// Attributes compared to a prompt refuse IN_LIST and NOT_IN_LIST, and the
						// unique-name attribute is refused as above.
						if (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
							throwError(QTErrorCode.InternalError,
									"Comparision operator" + comparisonOperator + " is not allowed when filtering on attribute with Prompt",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}
						
						String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(conditionObject).getExpression();
						
						if (attributeBinding.equals("UNIQUE_NAME")) {
							throwError(QTErrorCode.InternalError,
									"Filters on attribute TechnicalName is forbidden",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}

						ScalarType attributeScalarType = gomFactory.makeSTRING_TYPE();
						if (this.prmProperties.isEssbase()) {
							attributeScalarType = MDXGeneratorHelper.makeGomScalarType(((Attribute) conditionObject).getDataType());
						}

						gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType, promptExpression.toString());

					} else if (conditionObject instanceof Dimension) {

						if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
							throwError(QTErrorCode.InternalError,
									"Filters on Dimension are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
						}

						// Test if the dimension is custom dimension. If the dimension is custom, do not use it in filters.
						OLAPBinding boDimensionMdxBinding = BindingHelper.getOLAPBinding(conditionObject);
						if (boDimensionMdxBinding.isCustom()) {
							throwError(QTErrorCode.InternalError,
									"Custom dimension " + conditionObject.getBusinessName() + " is forbidden in filter conditions with prompts",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}

						// Free prompts not on keys give a string caption and refuse list
						// operators; other prompts give a key literal.
						if (promptOperand.isFree() && !promptOperand.isFreeKey()) {

							// It is forbidden to use IN LIST or NOT IN LIST operators with a free prompt.
							if (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
								throwError(QTErrorCode.InternalError,
										"Comparision operator" + comparisonOperator + " is not allowed with free query prompts",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

							gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());

						} else {

							gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());

						}

					}

					gomLiteralList.add(gomLiteral);

				} else if (condOperand instanceof HierarchicalConstantOperand) {

					// Hierarchical constants are accepted only for Dimension objects, after the
					// measure-only provider check.
					if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
						throwError(QTErrorCode.InternalError,
								"Filters on Dimension are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
								"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
					}

					if (conditionObject instanceof Dimension) {

						HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;

						List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();

						for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {

							// Each hierarchical value must have a non-empty key, and each becomes
							// a key literal in the list.
							if ((hierarchicalMember.getKeyField() != null) && (hierarchicalMember.getKeyField().getValue().length() > 0)) {

								gomLiteral = gomFactory.makeKeyLiteral(hierarchicalMember.getKeyField().getValue());

							} else if (hierarchicalMember.getCaptionField() != null) {

								throwError(QTErrorCode.InternalError,
										"",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure] For Dimension filters on CAPTION, use ConstantOperand.");

							} else {

								throwError(QTErrorCode.InternalError,
										"",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure] error Filters on constants not allowed on filters on hierarchy.");
							}

							gomLiteralList.add(gomLiteral);
						}

					} else {

						throwError(QTErrorCode.InternalError,
								"",
								"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure] HierarchicalLov can not be attached to a " + ((Object) conditionObject).getClass().getName());
					}

				} else {

					throwError(QTErrorCode.InternalError,
							"Type [" + OperandImpl.getType((OperandImpl) condOperand) + "] not implemented",
							"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");

				}

			}

			// The condition object is rebuilt as a query object with MEMBER_UNIQUE_NAME;
			// attributes re-dispatch by their binding, as in the result objects.
			QueryObject gomQueryObject = makeGomQueryObject(conditionObject);
			ComparisonOperator comparisonOperator = condition.getComparisonOperator();
			Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);

			result = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(gomQueryObject), gomComparison);

		} else {

			throwError(QTErrorCode.InternalError,
					"Unexpected condition type " + leaf.getCondition().getClass().getName(),
					"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");

		}

		return result;

	}
	
	/**
	 * Builds the prompt of the given prompt operand and decodes it into the buffer.
	 */
	private void factorizeAndDecodePrompt(PromptOperand promptOp, BusinessObject object, ComparisonOperator operator, StringBuilder buffer, boolean indexaware) {
		
		// A new collector builds a Prompt from the operand, its business object, the operator and
		// the index-aware flag. A new decoder then appends the prompt's MDX text to the caller's
		// buffer.
		PromptCollector promptCollector = new PromptCollector(mdxQueryTreeNode.getPromptDictionnary(), mdxQueryTreeNode.getQueryUniverse());
		
		Prompt prompt = promptCollector.createPromptFromPromptOperand(promptOp, object, operator, indexaware, getPvlLocale());
		
		UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(this.mdxQueryTreeNode.getQueryUniverse().getUniverse(), getPvlLocale());
		universeMDXDecoder.decodePrompt(buffer, prompt, null);
		
	}

    
    /** Create a top GOM FilterCondition from a BOCondition on a Level
     */
    private FilterCondition makeGomFilterConditionFromFilterOnLevel(Condition condition) {
        // Providers that only filter on measures reject level filters at once.
        if (prmProperties.supportOnlyFiltersOnMeasures()) {
            throwError(QTErrorCode.InternalError, "Filters on Level are not supported on " + prmProperties.getTARGET_PROVIDER(),
                       "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
        }
        FilterCondition gomFilterCondition = null;
        BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(condition);
        if(!(conditionObject instanceof Level)){
            throwError(QTErrorCode.InternalError, "Level expected", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
        }
        Level filterLevel = (Level) conditionObject;
        Hierarchy businessHierarchy = filterLevel.getHierarchy();
        QueryObject gomQueryObject = null;
            
        if (condition instanceof ComparisonCondition) {
            ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
            ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
            List<Literal> gomLiteralList = new Vector<Literal>();
            boolean searchPattern = false;
            Literal gomLiteral = null;
            // With no operands at all, the filter is made on the level itself with an empty
            // literal list.
            if(comparisonCondition.getOperands().isEmpty()) {
                gomQueryObject = makeGomQueryObject(filterLevel);
            }
            for (Operand condOperand : comparisonCondition.getOperands()) {
                if (condOperand instanceof ConstantOperand) {
                    // Constant values prefer a non-empty key and fall back to a string caption;
                    // the filter object is the level built with MEMBER_UNIQUE_NAME.
                    ConstantOperand constantOperand = (ConstantOperand) condOperand;
                    searchPattern = constantOperand.isSearchPattern();
                                     
                    List<AnswerValue> members = constantOperand.getMembers();
                    for(AnswerValue member : members){
                        gomLiteral = null;
                        if((member.getKeyField() != null) && (member.getKeyField().getValue().length()>0)){
                            gomLiteral = gomFactory.makeKeyLiteral(member.getKeyField().getValue());
                        }else if((member.getCaptionField() != null) && (member.getCaptionField().getValue() != null)){
                            gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), member.getCaptionField().getValue());
                        }else{
                            throwError(QTErrorCode.InternalError, "Unconsistant member " + member, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        gomLiteralList.add(gomLiteral);
                    }

                    gomQueryObject = makeGomQueryObject(filterLevel);
                    continue;
                } else if (condOperand instanceof HierarchicalConstantOperand) {
                    // The depths reported by the helpers, compared with the filter level's depth,
                    // decide the path. Example: H=1, L=2 at M=3 with IN_LIST gives a hierarchical
                    // filter returned at once. H=L=3 at M=3 gives flat key literals. H=3, L=4 at
                    // M=3 throws.
                    HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;
                    List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();
                    int filterLevelDepth = MDXGeneratorHelper.getLevelDepth(filterLevel);
                    int membersHighestLevelDepth = MDXGeneratorHelper.getMembersHighestLevelDepth(hierarchicalMembers);
                    int membersLowestLevelDepth = MDXGeneratorHelper.getMembersLowestLevelDepth(hierarchicalMembers);
                    // When both helpers return 0, the members are taken to be on the filter level
                    // itself.
                    if(membersHighestLevelDepth == 0 && membersLowestLevelDepth == 0){
                        membersHighestLevelDepth = filterLevelDepth;
                        membersLowestLevelDepth = filterLevelDepth;
                    }
                    if(membersHighestLevelDepth < filterLevelDepth) {
                        // Only IN_LIST and NOT_IN_LIST can mix members from levels above the
                        // filter level.
                        if((comparisonOperator != ComparisonOperator.IN_LIST) && (comparisonOperator != ComparisonOperator.NOT_IN_LIST)){
                            throwError(QTErrorCode.InternalError, comparisonOperator +" is not allowed on hierarchical filter on Level", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        if(membersLowestLevelDepth > filterLevelDepth) {
                            throwError(QTErrorCode.InternalError, "Member level fond bellow filter level" + membersLowestLevelDepth + "<" + filterLevelDepth, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        for(HierarchicalValue member : hierarchicalMembers){
                            gomLiteral = null;
                            if((member.getKeyField() != null) && (member.getKeyField().getValue().length()>0)){
                                gomLiteral = gomFactory.makeKeyLiteral(member.getKeyField().getValue());
                            }else if(member.getCaptionField() != null){
                                throwError(QTErrorCode.InternalError, "Keys are only allowed with HierarchicalConstantOperand", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }else{
                                throwError(QTErrorCode.InternalError, "Filters on constants not allowed on filters on hierarchy.", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }
                            gomLiteralList.add(gomLiteral);
                        }
                        Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);
                        gomFilterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(
                                gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                MDXGeneratorHelper.makeGomLevel(filterLevel)), gomComparison);
                        // The hierarchical filter is returned directly, so the remaining operands
                        // and the flat filter built after the loop are skipped.
                        return gomFilterCondition;
                    } else if (membersHighestLevelDepth == filterLevelDepth && membersLowestLevelDepth == filterLevelDepth) {
                        for(HierarchicalValue member : hierarchicalMembers){
                            gomLiteral = null;
                            if((member.getKeyField() != null) && (member.getKeyField().getValue().length()>0)){
                                gomLiteral = gomFactory.makeKeyLiteral(member.getKeyField().getValue());
                            }else if(member.getCaptionField() != null){
                                throwError(QTErrorCode.InternalError, "Keys are only allowed with HierarchicalConstantOperand", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }else{
                                throwError(QTErrorCode.InternalError, "Unconsistant member " + member, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                            }
                            gomLiteralList.add(gomLiteral);
                        }
                        // Members exactly on the filter level keep the flat path and add key
                        // literals to the shared list.
                        gomQueryObject = makeGomQueryObject(filterLevel);
                        continue;
                    }
                    // Any other mix of depths ends the method with an InternalError that reports
                    // all three depths.
                    throwError(QTErrorCode.InternalError, "Unexpected member level H:"+ membersHighestLevelDepth +" L:"+membersLowestLevelDepth +" M:"+filterLevelDepth, "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                } else if (condOperand instanceof PromptOperand) {
                    // A prompt gives one literal. Free prompts not on keys give a string caption
                    // and refuse list operators; other prompts give a key literal against a
                    // dimension object for the level.
                    PromptOperand promptOperand = (PromptOperand) condOperand;
                    StringBuilder promptExpression = new StringBuilder();
                    factorizeAndDecodePrompt(promptOperand, filterLevel, comparisonOperator, promptExpression, ((ComparisonConditionImpl)comparisonCondition).isIndexAware());
                    gomLiteral = null;
                    if (promptOperand.isFree() && !promptOperand.isFreeKey()) {
                        if ((comparisonOperator == ComparisonOperator.IN_LIST) || (comparisonOperator == ComparisonOperator.NOT_IN_LIST)){
                            throwError(QTErrorCode.InternalError, "Comparision operator" + comparisonOperator +" is not allowed on with free query prompts", "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                        }
                        gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());
                        
                    } else {
                        gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());
                    }
                    
                    gomLiteralList.add(gomLiteral);
                    
                    // create the dimension ojbect
                    gomQueryObject = (DimensionObject) gomFactory.makeDimensionObject(
                            gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                            MDXGeneratorHelper.makeGomLevel(filterLevel),
                            gomFactory.makeMEMBER_UNIQUE_NAME());
                    
                } else {
                    // Other operand types are rejected, naming their type.
                    throwError(QTErrorCode.InternalError, "Unexpected operand type " + OperandImpl.getType((OperandImpl) condOperand), "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
                }
            }
            // make the gomComparison
            Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);
                    
            // Create the result 
            gomFilterCondition = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(gomQueryObject), gomComparison);
        } else {
            // Only comparison conditions are supported on levels.
            throwError(QTErrorCode.InternalError, "Unexpected Condition " + condition.getClass().getName(), "[MDXGenerator::makeGomFilterConditionFromFilterOnLevel]");
        }
        return gomFilterCondition;
    }

    /** Create a GOM Comparison from a ComparisonOperator, GOM litterals and a searchpattern flag
     */
    private Comparison makeGomComparison(ComparisonOperator comparisonOperator, List<Literal> gomLiteralList, boolean searchPatternActivated) {
        // Single-value operators use only the first literal and ignore any others. An empty list
        // leaves the result null for them, BETWEEN and NOT_BETWEEN need exactly two literals, and
        // IS_NULL and NOT_IS_NULL read none. Example: IN_LIST [k1,k2] gives inlist {k1,k2}, and
        // BETWEEN [10] gives null.
        Comparison gomComparison = null;
        switch (comparisonOperator) {
        case IN_LIST:
            {
                ValueSet gomValueSet = gomFactory.makeValueSet(gomLiteralList.toArray(new Literal[gomLiteralList.size()]));
                gomComparison = gomFactory.make_inlist(gomValueSet);
                break;
            }
        case NOT_IN_LIST:
            {
                ValueSet gomValueSet = gomFactory.makeValueSet(gomLiteralList.toArray(new Literal[gomLiteralList.size()]));
                gomComparison = gomFactory.make_notinlist(gomValueSet);
                break;
            }
        case EQUAL:
            if(!gomLiteralList.isEmpty()){
                Literal literal = gomLiteralList.get(0);
                // EQUAL against a boolean caption literal becomes an is-true test instead of an
                // equality.
                if(literal instanceof CaptionLiteral && literal.gettype() instanceof BOOLEAN_TYPE){
                    gomComparison = gomFactory.make_istrue();
                }else{
                    gomComparison = gomFactory.make_equal(gomLiteralList.get(0));
                }
            }
            break;
        case NOT_EQUAL:
            if(!gomLiteralList.isEmpty()){
                Literal literal = gomLiteralList.get(0);
                // NOT_EQUAL against a boolean caption literal becomes an is-false test.
                if(literal instanceof CaptionLiteral && literal.gettype() instanceof BOOLEAN_TYPE){
                    gomComparison = gomFactory.make_isfalse();
                }else{
                    gomComparison = gomFactory.make_notequal(gomLiteralList.get(0));
                }
            }
            break;
        case LESS:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_lessthan(gomLiteralList.get(0));
            }
            break;
        case GREATER:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_greaterthan(gomLiteralList.get(0));
            }
            break;
        case LESS_OR_EQUAL:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_lessorequal(gomLiteralList.get(0));
            }
            break;
        case GREATER_OR_EQUAL:
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_greaterorequal(gomLiteralList.get(0));
            }
            break;
        case BETWEEN:
            if(gomLiteralList.size() == 2){
                gomComparison = gomFactory.make_between(gomLiteralList.get(0), gomLiteralList.get(1));
            }
            break;
        case NOT_BETWEEN:
            if(gomLiteralList.size() == 2){
                gomComparison = gomFactory.make_notbetween(gomLiteralList.get(0), gomLiteralList.get(1));
            }
            break;
        case LIKE:
            // LIKE requires provider support. With search-pattern mode the first literal goes to a
            // delegated search, otherwise to a plain like.
            if(!prmProperties.supportLikeOperator()){
                throwError(QTErrorCode.InvalidOperator, 
                           "LIKE operator not supported on that cube " + prmProperties.getTARGET_PROVIDER(), 
                           "[MDXGenerator::makeGomComparison]");
            }
            if(!gomLiteralList.isEmpty()){
                 if(searchPatternActivated){
                     gomComparison = gomFactory.make_delegatedsearch(gomLiteralList.get(0));
                 }else{
                     gomComparison = gomFactory.make_like(gomLiteralList.get(0));
                 }
            }
            break;
        case NOT_LIKE:
            // NOT_LIKE also requires provider support, and it has no search-pattern variant.
            if(!prmProperties.supportLikeOperator()){
                throwError(QTErrorCode.InvalidOperator, 
                           "NOTLIKE operator not supported on that cube " + prmProperties.getTARGET_PROVIDER(),
                           "[MDXGenerator::makeGomComparison]");
            }
            if(!gomLiteralList.isEmpty()){
                gomComparison = gomFactory.make_notlike(gomLiteralList.get(0));
            }
            break;
        case IS_NULL:
            gomComparison = gomFactory.make_isnull();
            break;
        case NOT_IS_NULL:
            gomComparison = gomFactory.make_isnotnull();
            break;
        default:
            // Operators not listed above end with InvalidOperator.
            throwError(QTErrorCode.InvalidOperator, "Unknown operator " + comparisonOperator, "[MDXGenerator::makeGomComparison]");
            break;
        }
        return gomComparison;
    }

    /** Throws if a business item with a custom OLAP binding has cross or bad MDX references
     */
    private static void checkCrossOrBadReferences(BusinessItem businessItem, ReferenceAnalyzer referenceAnalyzer){
        // Only items with a custom OLAP binding are analysed. NO_ERROR returns quietly, and each
        // listed status maps to its own error code before throwError ends the call.
        OLAPBinding itemBinding = BindingHelper.getOLAPBinding(businessItem);
        if (itemBinding != null && itemBinding.isCustom()){
            AggregateAwareStatus status = referenceAnalyzer.hasMDXCrossOrBadReferences(businessItem, null);
            QTErrorCode errorCode = null;
            switch (status) {
            case NO_ERROR:
                return;
            case BAD_SELECT_REFERENCE:
                errorCode = QTErrorCode.InvalidSelectReference;
                break;
            case BAD_PROMPT_REFERENCE:
                errorCode = QTErrorCode.InvalidPromptReference;
                break;
            case CROSS_REFERENCE:
                errorCode = QTErrorCode.CrossReference;
                break;
            default:
                break;
            }
            throwError(errorCode, 
                       "Cross or bad reference detected on "+ businessItem.getBusinessName(), 
                       "[MDXGenerator::checkCrossOrBadReferences]");
        }
    }
    
    /** Validate the BOQuery
     */
    private void validateQuerySpec(){
        // Checks that every result object, selected named set, selected calculated member and
        // condition object exists. Custom-bound ones are checked for bad or cross references
        // before any GOM object is built.
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(mdxQueryTreeNode.getQueryUniverse(), mdxQueryTreeNode.getPromptDictionnary());
        
        // check Result objects
        List<ResultObject> resultOjectsList = request.getResultObjects();
        for(ResultObject resultObject : resultOjectsList){
            BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
            // A missing result object throws before the reference check, which would otherwise
            // receive null.
            if (busObj == null) {
                throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe "+ resultObject.getIdentifier(), "[MDXGenerator::validateQuerySpec]");
            }
            checkCrossOrBadReferences(busObj, referenceAnalyzer);
            com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection memberSelection = resultObject.getMemberSelection();
            if(memberSelection != null){
                for(SetExpression setExpression : memberSelection.getSetExpressions()){
                    if (setExpression instanceof NamedSetExpression){
                        NamedSet namedSet = (NamedSet)queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression) setExpression).getNamedSetIdentifier());
                        if(namedSet == null){
                            throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe" , "[MDXGenerator::validateQuerySpec]");
                        }
                        // Business named sets skip the reference check; native ones are checked
                        // through their binding.
                        if(namedSet.getType() == NamedSetType.BUSINESS){
                            continue;
                        }
                        checkCrossOrBadReferences(namedSet, referenceAnalyzer);
                    }else if (setExpression instanceof CalculatedMemberSetExpression){
                        CalculatedMember calculatedMember = (CalculatedMember)queryUniverse.getBusinessItemFromIdentifier(((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier());
                        if(calculatedMember == null){
                            throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe", "[MDXGenerator::validateQuerySpec]");
                        }
                        checkCrossOrBadReferences(calculatedMember, referenceAnalyzer);
                    }
                }
            }
        }
        // check condition objects
        List<ConditionDataNode> flattenConditionTree = new ArrayList<ConditionDataNode>();
        // The helper flattens the condition tree into its data nodes, so every leaf condition's
        // object is looked up and checked.
        MDXGeneratorHelper.flattenConditionTree(request.getConditionTree(), flattenConditionTree, mdxQueryTreeNode.getQueryUniverse());
        for(ConditionDataNode dataNode : flattenConditionTree){
            BusinessObject busObj = queryUniverse.safeFindObject(dataNode.getCondition().getItemIdentifier());
            if (busObj == null) {
                throwError(QTErrorCode.InvalidObjInSelect, "Object not found in universe", "[MDXGenerator::validateQuerySpec]");
            }
            checkCrossOrBadReferences(busObj, referenceAnalyzer);
        }
    }

    /** Extracts the PvlLocale from the PromptDictionary
    */
   protected Locale getPvlLocale() {
       // Returns null when the node, its prompt dictionary or the dictionary's locale is missing.
       // Callers then pass null on to the prompt decoders.
       Locale pvlLocale = null;
       if(mdxQueryTreeNode != null &&
          mdxQueryTreeNode.getPromptDictionnary() != null &&
          mdxQueryTreeNode.getPromptDictionnary().getPvlLocale() != null){
           pvlLocale = mdxQueryTreeNode.getPromptDictionnary().getPvlLocale();
       }
       return pvlLocale;
   }
}
