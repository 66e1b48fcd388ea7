package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;

import java.util.List;

/**
 * MDX query tree node
 */
public class MDXQueryTreeNode extends QueryTreeNode
{
	private static final ILogger	LOGGER		= LoggerManager.getLogger(MDXQueryTreeNode.class);
	
	/**
	 * Null until generateDataSourceScript runs; getDataSourceScript, getHierarchyOverfetchInfo and
	 * setDataSourceScript dereference it and fail with a NullPointerException if called earlier.
	 */
	private MDXGenerator.MDXResult		mdxResult		= null;
	private QueryParameters				queryParameters	= null;
	private MDXQueryGenerator					mdxQueryGenerator	= null;
	
	/**
	 * Constructor to build MDX query tree node
	 * @param dataSource meta object for DataSource
	 * @param mdxQueryGenerator the MDX query generator
	 */
	public MDXQueryTreeNode(DataSource dataSource, MDXQueryGenerator mdxQueryGenerator)
	{
		// The data source argument is not used; the universe comes from the generator and the node
		// is built with no query and the NULL operator.
		super(mdxQueryGenerator.getQueryUniverse(), null, RequestOperator.NULL, false);
		queryParameters = mdxQueryGenerator.getQuery().getQueryParameters();
		this.mdxQueryGenerator = mdxQueryGenerator;
		init();
	}
	
	/**
	 * Constructor to build MDX query tree node
	 * @param query The legacy BusinessQuery structure to translate
	 * @param mdxQueryGenerator the MDX query generator
	 */
	public MDXQueryTreeNode(BOQueryImpl query, MDXQueryGenerator mdxQueryGenerator)
	{
		super(mdxQueryGenerator.getQueryUniverse(), query, RequestOperator.NULL, false);
		this.queryParameters = mdxQueryGenerator.getQuery().getQueryParameters();
		this.mdxQueryGenerator = mdxQueryGenerator;
		init();
	}
	
	/**
	 * Constructor to build MDX query tree node; the operator and the user operator flag are not used.
	 * @param operator the request operator
	 * @param mdxQueryGenerator the MDX query generator
	 * @param userOP whether the operator is a user operator
	 */
	public MDXQueryTreeNode(RequestOperator operator, MDXQueryGenerator mdxQueryGenerator, boolean userOP)
	{
		// The operator and userOP arguments are ignored, and unlike the other constructors init is
		// not called, so the prompt dictionary stays unset until the caller runs init.
		super(mdxQueryGenerator.getQueryUniverse(), null, RequestOperator.NULL, false);
		this.queryParameters = mdxQueryGenerator.getQuery().getQueryParameters();
		this.mdxQueryGenerator = mdxQueryGenerator;
	}

	/**
	 * Extra init work
	 */
	public void init()
	{
		// The parent's init must run before the prompt dictionary is replaced, and universe
		// prompts are added only after the generator's dictionary is in place.
		super.init();
		setPromptDictionnary(mdxQueryGenerator.getQueryPromptDictionary());		
		// Universe prompts are added only when both the query universe and its universe are
		// present.
		if (null != this.queryUniverse && this.queryUniverse.getUniverse() != null)
			promptDictionary.addUniversePrompts(this.queryUniverse.getUniverse().getPrompts());
	}	

	
	@Override
	public String getDataSource()
	{
		return this.queryUniverse.getDataSource().getIdentifier();
	}

	@Override
	public String getDataSourceScript()
	{
		return this.mdxResult.getMdxStatement();
	}
	
	public List<MDXGenerator.HierarchyOverfetchInfo> getHierarchyOverfetchInfo()
	{
		return this.mdxResult.getHierarchyOverfetchInfo();
	}
	
	@Override
	public void generateDataSourceScript() throws QTException
	{			
		// Each call builds a fresh generator and replaces any earlier result, including a script
		// set through setDataSourceScript.
		IMDXGenerator mdxGenerator = new MDXGenerator(this);
		this.mdxResult = mdxGenerator.generateMdx();
	}
	
	@Override
	public void setDataSourceScript(String script)
	{
		// An externally supplied script is accepted only on a leaf node; a node with children
		// raises an internal error.
		if(getChildCount() != 0)
		{
			LOGGER.error("no children for data source script");
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
		}
		mdxResult.setStatement(script);
	}

	/**
	 * MDX nodes have no relational parameters, data foundation, contexts or aggregate awareness,
	 * so these return null or NONE; callers must handle null.
	 */
	@Override
	public PrmProperties getPRMProperties()
	{
		return null;
	}

	@Override
	public DataFoundation getDataFoundation()
	{
		return null;
	}

	@Override
	public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged)
	{
		return GroupingGeneration.NONE;
	}

	/**
	 * Intentionally a no-op for MDX nodes.
	 */
	public void clearSorts()
	{

	}

	/**
	 * Copies the given query node. 
	 * @param srcNode source query node
	 */
	public void copyNode(QueryTreeNode srcNode)
	{
		super.copyNode(srcNode);
	}

	public QueryParameters getQueryParameters()
	{
		return queryParameters;
	}

	/* (non-javadoc)
	 * @see com.torvevia.semanticlayer.qt.internal.QueryTreeNode#getAppliedContexts()
	 */
	@Override
	public List<Context> getAppliedContexts()
	{
		return null;
	}

	@Override
	public AggregateAwareContext getAwareContext()
	{
		return null;
	}
}
