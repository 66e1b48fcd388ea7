package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * An MDX specific implementation of the QueryGenerator
 * 
 */
public class MDXQueryGenerator extends QueryGenerator
{
    /** The query tree */
    private MDXQueryTreeNode    mdxQueryTree  = null; 

    /** Boolean that indicates whether or not the current query contains query prompts */
    private boolean             hasQueryPrompts ;

	/**
	 * Constructor that takes a QuerySpec, QueryUniverse and pvl
	 * @param aQuerySpec the current QuerySpec
	 * @param aQueryUniverse the associated QueryUniverse
	 * @param aPvl the pvl required for compilation
	 */
	public MDXQueryGenerator( QuerySpec aQuerySpec, QueryUniverseImpl aQueryUniverse, Locale aPvl )
	{
		super( aQuerySpec, aQueryUniverse, aPvl );
       // Created after super so that the base generator's state exists; init then clears the
       // prompt flag and tree.
       this.queryStrippingRuler = new MDXQueryStrippingRuler(aQueryUniverse, aQuerySpec, this);
	    
		init();
	}

	/**
	 * Resets the prompt flag and the query tree
	 */
	private void init()
	{
	    this.hasQueryPrompts        = false;

		this.mdxQueryTree			   = null;
	}
	
	/**
	 * Returns the corresponding QueryTree
	 * @return a representation of the corresponding QueryTree
	 */
	@Override
	public QueryTreeNode getQueryTree()
	{
        return this.mdxQueryTree;
	}
	
	@Override
    public List<ContextParameter> getContextPromptList()
    {
	    return new ArrayList<ContextParameter>();
    }

	@Override
	public QTStatus run() throws QTException
	{
		generateExecutionPlanTree();
		// The tree built by generateExecutionPlanTree is passed in; generateDataSourceScript may
		// replace mdxQueryTree with the first node that has a data source.
		generateDataSourceScript(mdxQueryTree );
		
        // At the end of generateDataSourceScript(...) execution, the query
        // prompt list is filled and hasQueryPrompts is set accordingly
		QTStatus status;
		// Prompts take precedence over variable substitution; OK only when neither is present.
		if (this.hasQueryPrompts ) 
		{
			status = QTStatus.PromptNeeded;
		}
		else if(checkVariableInScript(getQueryTree())) 
		{
			status = QTStatus.SubstituteNeeded;
		}
		else 
		{
			status = QTStatus.OK;
		}
		
        return updateQueryGenerationStatus( status );
	}

	/**
	 * This method generates the script and fills the query prompt list
	 * @param aQueryTreeNode
	 * @throws QTException
	 */
	private void generateDataSourceScript( QueryTreeNode aQueryTreeNode ) throws QTException
	{
	    // Recurse until the data sources scripts has been generated
	    if(aQueryTreeNode.getDataSource()!= null)
	    {
	        // Recursion stops at the first node with a data source, so nodes below it are not
	        // visited; mdxQueryTree ends up pointing at the last such node reached.
	        this.mdxQueryTree = (MDXQueryTreeNode) aQueryTreeNode;
	        this.mdxQueryTree.generateDataSourceScripts();
	        
            fillQueryPromptList(  );
            
            // if the list is not empty, hasQueryPrompts is set to true
            if (promptDictionary.getQueryExecutionParameters().size() > 0)
            {
                this.hasQueryPrompts = true;
            }
	    }
	    else
	    {
	        // Iterate through all the subtrees
	        for ( QueryTreeNode currentNode : aQueryTreeNode.getChildren() )
	        {
	            generateDataSourceScript( currentNode );
	        }
	    }
	}
    
    protected QTStatus runCustomDataSourceScript()
    {
        final String mdxStatement = ((QuerySpecImpl)getQuery()).getCustomDataSourceScript();
        // A leaf tree receives the custom script itself; otherwise each direct child receives it.
        if(this.mdxQueryTree.getChildCount() == 0) 
        {
            this.mdxQueryTree.setDataSourceScript(mdxStatement);
        }

        for(final QueryTreeNode child : this.mdxQueryTree.getChildren())
        {
            child.setDataSourceScript(mdxStatement);
        }
        
        return QTStatus.OK;
    }

	/**
	 * Generates the query tree
	 */
	@Override
	public void generateExecutionPlanTree()
	{
        // Order matters: predefined filters are added and objects validated before stripping
        // candidates are chosen and the first request rewritten, all before the tree is built from
        // the queries tree.
        getConditionsRewriter().addPredefinedFilters(querySpec.getQueriesTree());
        checkIfForbiddenObjects();
        parseInvalidResultObjects();
        
        // Validate query objects
        validateQuery(querySpec.getQueriesTree());

        getQueryStrippingRuler().chooseQueryStrippingCandidates();

        // rewrite the first request of the query list, if any
        if(((QuerySpecImpl)querySpec).getQueryList() != null)
        {
            rewriteRequest((BOQuery)((QuerySpecImpl)querySpec).getQueryList().get(0));
        }

        this.mdxQueryTree = (MDXQueryTreeNode) QueryTreeNodeFactory.newInstance( querySpec.getQueriesTree(), this, queryUniverse );
		
		boolean isLovQuery = ((QuerySpecImpl)this.querySpec).isLOVQuery();
		CompulsoryFilterProcessor compulsorFilterProcessor = new CompulsoryFilterProcessor(queryUniverse, isLovQuery, this);
		// Compulsory filters are applied to the tree before grouping sets copy it, so every copy
		// carries them.
		compulsorFilterProcessor.applyCompulsoryFilters(mdxQueryTree);

		// add Grouping Sets //
		processGroupingSets();
	}

    /**
     * <p>
     * The grouping sets are processed in this method. We assume that the
     * partial cubes use always the same projection. In MDX we assume that no
     * crosstabs are defined in a GROUP BY clause. So for n grouping sets n
     * subcubes will exists and are derived from up-most initial MDXQueryTree.
     * </p>
     * <p>
     * If the proper removal filters (IS NULL) were introduced by client then
     * this algorithm computes the correct subcube sequence compliant to the
     * corresponding grouping set.
     * </p>
     */
    private void processGroupingSets()
    {
        final List<GroupingSet> groupingSets = querySpec.getGroupingSets();
        int nGroupingSets = groupingSets.size();    
        
        if(nGroupingSets == 0)
        {
            return;
        }
        
        // a single empty grouping set needs no processing
        final int groupingSetSize = groupingSets.get(0).getGroupByObjectsIdentifier().size() + groupingSets.get(0).getMeasuresIdentifier().size();
        // Example: one grouping set with zero group-by objects and zero measures leaves the tree
        // untouched.
        if(nGroupingSets == 1 && groupingSetSize == 0)
        {
            return;
        }

        // prepare GROUPING_SETS
        final MDXQueryTreeNode operatorGroupingSet = (MDXQueryTreeNode) QueryTreeNodeFactory.newOperatorNode( RequestOperator.GROUPING_SET, false, this );
        boolean fullGroupingFound = false;

        // create n sub queries for n grouping sets
        for (int groupN = 0; groupN < nGroupingSets; groupN++)
        {
            final QueryTreeNode queryTreeNode = copyTree(mdxQueryTree, operatorGroupingSet);
            // A false return marks a full grouping; then the original tree is not added as an
            // extra branch.
            if (!queryTreeNode.setGroupingSet(groupingSets.get(groupN), groupN))
            {
                 fullGroupingFound = true;
            }
        }

        // The original tree becomes the last branch, indexed nGroupingSets, with a null grouping
        // set, unless a full grouping already exists or the spec asks to omit it.
        if (!fullGroupingFound && !this.querySpec.isWithoutInitialGroupingSet())
        {
            mdxQueryTree.setGroupingSet(null, nGroupingSets);
            operatorGroupingSet.addChild(mdxQueryTree);
        }

        this.mdxQueryTree = operatorGroupingSet;
    }

    /**
     * copy the tree node for grouping sets
     * 
     * @param sourceNode
     *            the node that is to copied
     * @param parentNode
     *            the parent node to add the resultant node to
     * @return Returns the node that was created
     */
    private QueryTreeNode copyTree(final QueryTreeNode sourceNode, final QueryTreeNode parentNode)
    {
        QueryTreeNode destinationNode;

        if(sourceNode.getRequest() != null)
        {
            // The BOQuery must be copied as it holds the filters and result objects.
            BOQueryImpl boQuery = null;
            if (sourceNode.getRequest() instanceof BOSubQueryImpl)
            {
                boQuery = new BOSubQueryImpl((BOSubQueryImpl) sourceNode.getRequest());
            }
            else
            {
                boQuery = new BOQueryImpl((BOQueryImpl) sourceNode.getRequest());
            }

            destinationNode = new MDXQueryTreeNode(boQuery, this);
        }
        else
        {
            destinationNode = new MDXQueryTreeNode(sourceNode.getOperatorType(), this, sourceNode.isUserOperator());
        }

        // copy the state of this node
        destinationNode.copyNode(sourceNode);
        if(parentNode != null)
        {
            parentNode.addChild(destinationNode);
        }

        for(final QueryTreeNode sourceChild : sourceNode.getChildren())
        {
            copyTree(sourceChild, destinationNode);
        }

        return destinationNode;
    }

	@Override
	public QTStatus runWithParameters(List<Answer> answers)
	    throws QTException 
	{
	    // TreeSet keeps ids sorted and unique; answers of other types are ignored.
	    Set<String> skippedPrompts = new TreeSet<String>();
	    Set<String> answeredPrompts = new TreeSet<String>();
	    
	    // Collect the ids of answered prompts and of skipped prompts
	    for (Answer answer : answers)
	    {
	        String id = answer.getParameterId();
	        if (answer instanceof SingleValueAnswer || answer instanceof MultiValueAnswer)
	        {
	            answeredPrompts.add(id);
	        } 
	        else if (answer instanceof SkippedAnswer)
	        {
	            skippedPrompts.add(id);
	        }
	    }

        // add skipped prompts into prompt dictionary
        getQueryPromptDictionary().setSkippedPrompts(skippedPrompts);

	    generateExecutionPlanTree();
	    generateDataSourceScript(mdxQueryTree);

	    List<String> skippedRequiredPrompts = new ArrayList<String>();
	    for (Parameter parameter: getQueryPromptDictionary().getQueryExecutionParameters())
	    {
	    	// Only non-optional prompts that were explicitly skipped are reported; their prompt
	    	// texts are joined with ", " in the error.
	    	if (!parameter.isOptional() && skippedPrompts.contains(parameter.getIdentifier()))
	    	{
	    		skippedRequiredPrompts.add(parameter.getPromptText());
	    	}
	    }

	    if (skippedRequiredPrompts.size() > 0)
	    {
	    	StringBuilder buf = new StringBuilder();
	    	for (String promptName: skippedRequiredPrompts)
	    	{
	    		if (buf.length() > 0)
	    		{
	    			buf.append(',');
	    			buf.append(' ');
	    		}
	    		buf.append(promptName);
	    	}
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, new Object[] {buf.toString() });
	    }
	    
	    for (Parameter parameter: getQueryPromptDictionary().getQueryExecutionParameters())
	    {
	    	// An unanswered prompt without a default answer, or one marked as prompted, still
	    	// requires user input.
	    	if (!answeredPrompts.contains(parameter.getIdentifier()))
	    	{
	    		if (parameter.isPrompted() ||
	    				parameter.getAnswerInformation() == null ||
	    				parameter.getAnswerInformation().getDefaultAnswer() == null)
	    		{
					return updateQueryGenerationStatus( QTStatus.PromptNeeded );
	    		}
	    	}
	    }
	    
		// With all prompts resolved, the presence of query prompts means values must be
		// substituted.
		return updateQueryGenerationStatus( this.hasQueryPrompts ? QTStatus.SubstituteNeeded : QTStatus.OK );
	}
}
