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

/**
 * Generates the main MDX statement of a query and one overfetch MDX statement
 * per hierarchy used with a member selection.
 */
public class MDXGenerator implements IMDXGenerator {

    private static final ILogger LOGGER = LoggerManager.getLogger(MDXGenerator.class);
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();

    private final MDXQueryTreeNode mdxQueryTreeNode;
    private PrmProperties prmProperties;

    private MDXPrinter mdxPrinter ;

    /**
     * The statement can be replaced after creation through setStatement; the overfetch list is
     * returned as is, without copying.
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

        public void setStatement(final String statement) {
            this.mdxStatement = statement;
        }

        public  List<HierarchyOverfetchInfo> getHierarchyOverfetchInfo() {
            return hierarchyOverfetchInfos;
        }

    }    

    /**
     * Ties one overfetch MDX statement to the UUID of the hierarchy it overfetches.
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

    public MDXGenerator(final MDXQueryTreeNode mdxQueryTreeNode) {
        this.mdxQueryTreeNode = mdxQueryTreeNode;
        // The properties are read once per generator and shared by the printer, the compiler and
        // every overfetcher.
        prmProperties = MDXGeneratorHelper.getPrmProperties(mdxQueryTreeNode.getQueryUniverse());
        mdxPrinter = new MDXPrinter(prmProperties);
    }

    public MDXResult generateMdx() {
        TraceLog.L(">>MDXGenerator::generateMdx");
        // Validation runs before anything is built, so invalid specifications fail before
        // compilation.
        this.validateQuerySpec();

        String mdxStatement = null;
        List<HierarchyOverfetchInfo> hierarchyOverfetchInfos = new Vector<HierarchyOverfetchInfo>();

        try {                        
            // Result objects in the order of the query specification
            //
            List<SharedObjectWithID> gomOrderedResultObjects = this.getGomOrderedResultObjects();                                    

                        
            // To build the GOM query specification
            //
            QueryObjects gomQueryObjects = this.buildGomQueryObjects();                        
            MemberSelectionList gomMemberSelectionList = this.buildGomMemberSelectionList();
            SecurityFilters gomSecurityFilters = this.buildGomSecurityFilters();
            FilterCondition gomFilterConditions = this.buildGomFilterConditions();
            GroupingSet gomGroupingSet = this.buildGomGroupingSet();

            // Rank objects are always empty here; the main query combines all parts built above.
            BOQuery gomFlatBoQuery = gomFactory.makeBOQueryExtended(gomQueryObjects, 
            		                                                gomFactory.makeRankObjects(),
                                                                    gomMemberSelectionList, 
                                                                    gomSecurityFilters,
                                                                    gomGroupingSet,
                                                                    gomFilterConditions);
            // Metadata is built from the query objects, so it covers only result objects without a
            // member selection.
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

            logDebug(" [MDXGenerator::generateMdx] Main MDX statement:\n" + mdxStatement);            
            
            // To generate the Overfetch MDX Statements
            //
          
            // To understand which hierarchies to overfetch
            List<String> hierarchiesId = new Vector<String>();
            
            // A hierarchy is overfetched only when some result object carries a member selection;
            // its identifier is taken from the member selection, not from the result object.
            com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();            
            List<ResultObject> resultOjectsList = request.getResultObjects();
            for(ResultObject resultObjectItem : resultOjectsList) {
                
                if (resultObjectItem.getMemberSelection() != null){
                    // Duplicates are skipped so each hierarchy gets exactly one overfetch
                    // statement, in the order it first appears in the result objects.
                    if (!hierarchiesId.contains(resultObjectItem.getMemberSelection().getIdentifier())){
                        // Add each hierarchy in use once
                        hierarchiesId.add(resultObjectItem.getMemberSelection().getIdentifier());
                    }
                }                    
            }       
            
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
           
            // To build one overfetch statement per hierarchy
            for (String hierarchyId : hierarchiesId){

                // The cast assumes every member selection identifier resolves to a Hierarchy; any
                // other business object throws ClassCastException here.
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
                // The metadata built from the main query objects is reused for every overfetch
                // query.
                gomQuerySpecification = gomFactory.makeQuerySpecification(gomFlatBoQuery, gomMetaData);
                
                // To build the overfetcher
            	MDXOverfetcher mdxOverfetcher = new MDXOverfetcher(prmProperties, 
            	                                                   gomOrderedResultObjectsForOverfetch, 
            	                                                   gomQuerySpecification, gomHierarchyToOverfetch);
                
            	// To generate the overfetch mdx statement only
            	String mdx = mdxOverfetcher.compile();
                logDebug(" [MDXGenerator::generateMdx] MDX Overfetch statement for hierarchy " + hierarchy.getBusinessName() + ":\n" + mdx);

                HierarchyOverfetchInfo overfetchInfo = new HierarchyOverfetchInfo(hierarchyId, mdx);                        
                hierarchyOverfetchInfos.add(overfetchInfo);
            }            
                         
        } catch (QuerySpecException ex) {            
            // Only QuerySpecException is caught and turned into an internal error; runtime
            // exceptions from the builders or compilers propagate unchanged.
            throwError("[MDXGenerator::generateMdxStatement] QuerySpecException Exception caugth", QTErrorCode.InternalError, ex);
        } 

        // When no result object has a member selection, the overfetch list is empty but still non
        // null.
        MDXResult mdxResult = new MDXResult(mdxStatement, hierarchyOverfetchInfos);
        TraceLog.L("<<MDXGenerator::generateMdx");
        return mdxResult;
      
    }


    /**
     * Logs through TraceLog and then always throws, so callers never continue past it.
     */
    private static void throwError(QTErrorCode qtErrorCode, String qtErrorMessage, String methodeHeader) {
        logError("[ERROR] " + methodeHeader + " " + qtErrorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, qtErrorMessage);
    }

    /**
     * Logs with the cause and always throws an internal error that wraps the cause.
     */
    private static void throwError(String errorMessage, QTErrorCode qtErrorCode, Exception ex) {
        logError("[ERROR] " + errorMessage, ex);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, ex, new Object[0]);
    }

    private static void logError(String msg, Exception ex) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(msg, ex);
        }
    }

    private static void logError(String msg) {
        TraceLog.Error(msg);
    }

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
        // Leaves are returned before getChildren is read, so the recursion stops at them.
        if (conditionTreeNode.isLeaf()) {
            return;
        }
        // Example: a node with children A, B, C, D ends up with children A and a copy holding B,
        // C, D, which the recursion below splits further into B and a node with C, D.
        if (conditionTreeNode.getChildren().size() > 2) {
            // The copy is taken before any child is removed, so it still holds every original
            // child; removing its first child leaves the tail of the list.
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
        // The recursion also visits the new sub node, so nested and freshly created nodes with
        // more than two children are split too; null children are skipped.
        for (ConditionTreeNode child : conditionTreeNode.getChildren()) {
            if (child != null) {
                naryToBinary(child);
            }
        }
    }

    /**
     * Same transformation as for condition trees, applied to security named set trees; null and
     * leaves are left unchanged.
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
        // Unlike the condition tree version, operands are not checked for null before recursing,
        // though a null operand returns at once.
        for (AndOr<NamedSet> child : securityNamedSets.getOperands()) {
            naryToBinary(child);
        }
    }

    private QueryObjects buildGomQueryObjects() {

        // To build a GOM QueryObjects including only result objects without Member Selection
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        List<ResultObject> resultOjectsList = request.getResultObjects();
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        List<QueryObject> gomQueryObjectsList = new Vector<QueryObject>();

        for (ResultObject resultObjectItem : resultOjectsList) {

            // Result objects with a member selection are handled as member selections instead, so
            // each result object is either a query object or a member selection, never both.
            if (resultObjectItem.getMemberSelection() == null) {
                //1 - Add dimensions and measures        
                BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
                QueryObject gomQueryObject = this.makeGomQueryObject(busObj);
                gomQueryObjectsList.add(gomQueryObject);
                
                logDebug("[MDXGenerator::buildGomQueryObjects] Adding [" + gomQueryObject + "] to Result Objects");
            }
        }

        QueryObjects gomQueryObjects = gomFactory.makeQueryObjects(gomQueryObjectsList.toArray(new QueryObject[gomQueryObjectsList.size()]));

        return gomQueryObjects;
    }

    private MemberSelectionList buildGomMemberSelectionList() throws QuerySpecException {

        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        List<ResultObject> resultOjectsList = request.getResultObjects();
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        List<MemberSelection> gomMemberSelectionList = new Vector<MemberSelection>();

        for (ResultObject resultObjectItem : resultOjectsList) {

            com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
            if (qtMemberSelection != null) {

                List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();

                // An empty set expression list still yields one default member selection for the
                // hierarchy, so every member selection result object contributes at least one
                // entry.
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

        return gomFactory.makeMemberSelectionList(gomMemberSelectionList.toArray(new MemberSelection[gomMemberSelectionList.size()]));
    }

    private SecurityFilters buildGomSecurityFilters() {
    	QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
    	
    	SecurityInfo security = queryUniverse.getUniverse().getSecurityInfo();
    	// Without security info or query time member sets, an empty filter collection is returned
    	// and no result object is examined.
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
    		
            BusinessObject bObject = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
            Hierarchy hierarchy = null;

            // The instanceof test lets non hierarchy objects with a member selection be skipped
            // instead of failing on a cast.
            if(bObject instanceof Hierarchy) {
            	hierarchy = (Hierarchy)bObject;
            }
            
            // Only hierarchies are filtered
            if (hierarchy == null) {
                continue;
            }

            AndOr<NamedSet> securityFilters = security.getQueryTimeMemberSet(hierarchy);
            
            // Security not enabled for this hierarchy
        	if (securityFilters == null) {
        		continue;
        	}
        	
        	// rend le nary tree binaire
            naryToBinary(securityFilters);
        	
        	com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
        	SecurityFilter gomSecurityFilter = makeGomSecurityFilter(gomHierarchy, securityFilters);
        	gomSecurityFilters.add(gomSecurityFilter);
        }
    	
        return gomFactory.makeSecurityFilters(gomSecurityFilters.toArray(new SecurityFilter[gomSecurityFilters.size()]));
    }

    private SecurityFilter makeGomSecurityFilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy, AndOr<NamedSet> securityFilters) {

    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression selection = getSetExpressionFromSecurityFilterTree(securityFilters);
        SecurityFilter securityFilter = gomFactory.makeSecurityFilter(hierarchy, selection);
        return securityFilter;
    }

    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getSetExpressionFromSecurityFilterTree(AndOr<NamedSet> securityFilters) {
    	// A leaf becomes the selection of an included user named set; an inner node combines
    	// exactly two operands, so the tree must already have been made binary by naryToBinary.
    	if (securityFilters.isLeaf()) {
    		NamedSet bspNamedSet = securityFilters.getLeafElement();

    		UserNamedSet gomNamedSet = (UserNamedSet)createsGomNamedSet(bspNamedSet, gomFactory.makeINCLUDED_MEMBERSELECTION());
    		return gomNamedSet.getselection();
    	}
    	
    	// Only operands 0 and 1 are read, so any third operand would be silently ignored; callers
    	// must binarize first.
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression left = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(0));
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression right = getSetExpressionFromSecurityFilterTree(securityFilters.getOperands().get(1));
    	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression all = null;

    	// A node that is neither AND nor OR yields null as its set expression.
    	if (securityFilters.isAnd()) {
        	all = gomFactory.makeIntersect(left, right);
    	} else if (securityFilters.isOr()) {
        	all = gomFactory.makeUnion(left, right);
    	}

    	return all;
    }

}
