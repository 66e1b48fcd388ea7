package com.torvevia.mds.olap.protocol.bics.browsing;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategyFactory;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerSearchResult;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;

/**
 * Wrapper of the OS (objectservices) JCO API to support BICS related statistics, detection of
 * accessible based queries, views and filling of MDX compliance statuses.
 * <p>
 * Browse is enabled by the browsing capabilities of OS (objectservices) JCO API.
 *
 */
public class BICSBrowser
{

    // statistics scope names
    final private static String GET_SYSTEM_NODE_SCOPE_NAME = "getSystemNode";
    final private static String GET_ROOT_NODES_SCOPE_NAME = "getRootNodes";
    final private static String GET_CHILDREN_SCOPE_NAME = "getChildren";
    final private static String FIND_NODE_SCOPE_NAME = "findNode";
    
    private final MdxComplianceAnalysisStrategy strategy;
    private final BICSClientImpl bicsClient;

    /**
     * The compliance detection method is read from the runtime configuration once, when the
     * browser is created, and the strategy is fixed for its lifetime.
     */
    public  static BICSBrowser createBrowser(BICSClientImpl bicsClient) {
        BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod
                = BICSRuntimeConfig.INSTANCE.detectMdxCompliance();
        MdxComplianceAnalysisStrategy strategy = MdxComplianceAnalysisStrategyFactory
                .createMdxComplianceAnalysisStrategy(bicsClient, mdxComplianceDetectionMethod);
        return new BICSBrowser(bicsClient, strategy);
    }

    private BICSBrowser(BICSClientImpl bicsClient, MdxComplianceAnalysisStrategy strategy) {      
        this.strategy = strategy;
        this.bicsClient = bicsClient;	
    }	
    
    /**
     * Default node types used by getChildren and getRootNodes when the caller gives no filter.
     */
    private static final OsNodeType[] CUBETYPES = {
        OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.QUERY_VIEW,
        OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.INFOPROVIDER
    };
    
    /**
     * Get list of Info Query by given text 
     * @param text criteria to filter (by name or title - depend by byTechnicalName)
     * @param byTechnicalName
     * @return
     */
    public IOsNode[] findInfoQuery(String text, boolean byTechnicalName) {
        return findNode(OsNodeTypeLeaf.QUERY, text, byTechnicalName);
    }

    /**
     * Get list of InfoProvider by given text 
     * @param text criteria to filter (by name or title - depend by byTechnicalName)
     * @param byTechnicalName
     * @return
     */
    public IOsNode[] findInfoProvider(String text, boolean byTechnicalName) {
        return findNode(OsNodeTypeLeaf.INFOPROVIDER, text, byTechnicalName);
    }

    /**
     * Get list of AREA by given text 
     * @param text criteria to filter (by name or title - depend by byTechnicalName)
     * @param byTechnicalName
     * @return
     */
    public IOsNode[] findInfoArea(String text, boolean byTechnicalName) {
        return findNode(OsNodeTypeLeaf.AREA, text, byTechnicalName);
    }

    public MdxComplianceAnalysisStrategy getMdxComplianceAnalysisStrategy() {
        return strategy;
    }

    private IOsNode[] findNode(OsNodeTypeLeaf osNodeTypeLeaf, String text, boolean byTechnicalName) {
        IOsConsumerNode[] consumerNodes;
        // The scope is opened before the try so the finally block can always close it, even when
        // the search throws.
        StatisticsSink.Scope scope = bicsClient.createScope(FIND_NODE_SCOPE_NAME, osNodeTypeLeaf.getName(), text, String.valueOf(byTechnicalName));
        try {
            // The system node is fetched from the JCo connection on each call, not cached in this
            // browser.
            IOsConsumerNodeSystem systemNode = bicsClient.getJcoConnection().getSystemNode();
            // Get the SearchCriteria for a system node
            IOsSearchCriteria searchCriteria = systemNode.createSearchCriteria();
            // Set the leafType to be searched for.
            searchCriteria.setLeafType(osNodeTypeLeaf);
            // Create SearchExpression and add it to searchcriteria
            IOsSearchExpression searchExpression;
            searchExpression = searchCriteria.createExpression();
            // byTechnicalName chooses the attribute to match: NAME when true, TITLE when false.
            if(byTechnicalName)
                searchExpression.setAttribute(OsAttributeType.NAME);
            else
                searchExpression.setAttribute(OsAttributeType.TITLE);
            searchExpression.setLowValue(text);
            // EQUAL operator: the text must match the chosen attribute as a whole, with no pattern
            // search added here.
            searchExpression.setOperator(IOsSearchExpression.Operator.EQUAL);
            searchCriteria.getExpressionList().add(searchExpression);
            IOsConsumerSearchResult searchResult = systemNode.search(searchCriteria);
            consumerNodes = searchResult.getResult();
            // MDX compliance statuses are filled in on the found nodes before they are returned;
            // if analysis throws, nothing is returned, though the scope is still closed.
            strategy.analyze(consumerNodes);
        } finally {
            // Closes the statistics scope whether the search succeeded or failed, so scopes stay
            // balanced.
            bicsClient.notifyWithScope(scope);        	
        }
        // Only reached when the try block finished normally, so consumerNodes is always assigned
        // here.
        return consumerNodes;
    }

    public IOsNode[] getChildren(IOsNode parentNode) {
        return getChildren(parentNode,CUBETYPES);
    }
    /**
     * Get list of the child nodes with types included in cubeTypes of parent node 
     * @param parentNode
     * @return
     */
    public IOsNode[] getChildren(IOsNode parentNode, OsNodeType[] cubeTypes) {
        // Reads parentNode before the try; a null parent fails before any scope is opened.
        StatisticsSink.Scope scope = bicsClient.createScope(GET_CHILDREN_SCOPE_NAME, parentNode.getTechnicalName());
        IOsNode[] nodes;
        try
        {
            nodes = parentNode.getChildren(cubeTypes);
            // Children are analyzed for MDX compliance, unlike getRootNodes, which returns nodes
            // without analysis.
            strategy.analyze(nodes);
        }
        finally
        {
            bicsClient.notifyWithScope(scope);        	
        }
        return nodes;
    }
    
    public IOsNode[] getRootNodes() {
        return getRootNodes(CUBETYPES);
    }
    /** 
     * Filter the nodes by the specified node type.
     * @param nodeTypeFilter
     * @return 
     */
    public IOsNode[] getRootNodes(OsNodeType[] nodeTypeFilter)
    {
        StatisticsSink.Scope scope = bicsClient.createScope(GET_ROOT_NODES_SCOPE_NAME);
        IOsNode[] rootNodes;
        try
        {
            // Root nodes are filtered only by type and are not passed to the compliance strategy.
            rootNodes = bicsClient.getJcoConnection().getSystemNode().getChildren(nodeTypeFilter);
        }
        finally
        {
            bicsClient.notifyWithScope(scope);        	
        }
        return rootNodes;
    }

    /**
     * @return current system node
     */
    public IOsConsumerNodeSystem getSystemNode()
    {
        // Wraps the plain system node lookup in a statistics scope so its runtime is recorded.
        StatisticsSink.Scope scope = bicsClient.createScope(GET_SYSTEM_NODE_SCOPE_NAME);
        IOsConsumerNodeSystem systemNode;
        try
        {
            systemNode = bicsClient.getJcoConnection().getSystemNode();
        }
        finally
        {
            bicsClient.notifyWithScope(scope);        	
        }	
        return systemNode;
    }
}
