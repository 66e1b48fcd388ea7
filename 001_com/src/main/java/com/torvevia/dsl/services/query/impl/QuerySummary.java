package com.torvevia.dsl.services.query.impl;

import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.ConstantOperandImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.List;

/**
 * Builds a human-readable text summary of a query specification.
 *
 */

public class QuerySummary
{
  
	/** QuerySummary identifier For Result Objects. */
	private static String ID_C3QUERY_RESULTOBJECT = "Result Objects:" ;

	/** QuerySummary identifier For Scope Of Analysis. */
	private static String ID_C3QUERY_SCOPEOFANALYSIS = "Scope of Analysis:" ;                       

	/** QuerySummary identifier For " where " (part of condition clause). */
	private static String ID_C3QUERY_WHERE = "Where" ; 

	/** QuerySummary identifier For "And" (part of condition clause). */
	private static String ID_C3QUERY_AND = "AND" ;                               

	/** QuerySummary identifier For "Or" (part of condition clause). */
	private static String ID_C3QUERY_OR = "OR" ;                                 

	/** QuerySummary identifier For "Equal" (part of condition clause). */
	private static String ID_C3QUERY_EQUAL = "Equal" ; 

	/** QuerySummary identifier For "NotEqual" (part of condition clause). */
	private static String ID_C3QUERY_NOTEQUAL = "Not Equal" ;                    

	/** QuerySummary identifier For "GreaterThan" (part of condition clause). */
	private static String ID_C3QUERY_GREATERTHAN = "Greater than" ;   

	/** QuerySummary identifier For "GreaterThanOrEqualTo" (part of condition clause). */
	private static String ID_C3QUERY_GREATERTHANOREQUALTO =  
		"Greater than or Equal to" ;                                         

	/** QuerySummary identifier For "LessThan" (part of condition clause). */
	private static String ID_C3QUERY_LESSTHAN = "Less than" ;           

	/** QuerySummary identifier For "LessThanOrEqualTo" (part of condition clause). */
	private static String ID_C3QUERY_LESSTHANOREQUALTO = "Less than or Equal to" ;   

	/** QuerySummary identifier For "Between" (part of condition clause). */
	private static String ID_C3QUERY_BETWEEN = "Beetwen" ;                      

	/** QuerySummary identifier For "NotBetween" (part of condition clause). */
	private static String ID_C3QUERY_NOTBETWEEN = "Not Beetwen" ;                   

	/** QuerySummary identifier For "InList" (part of condition clause). */
	private static String ID_C3QUERY_INLIST = "In List" ;                        

	/** QuerySummary identifier For "NotInList" (part of condition clause). */
	private static String ID_C3QUERY_NOTINLIST = "Not In List" ;                    

	/** QuerySummary identifier For "IsNull" (part of condition clause). */
	private static String ID_C3QUERY_ISNULL = "Is Null" ;                       

	/** QuerySummary identifier For "IsNotNull" (part of condition clause). */
	private static String ID_C3QUERY_ISNOTNULL = "Is Not Null" ;                    

	/** QuerySummary identifier For "Match" (part of condition clause). */
	private static String ID_C3QUERY_MATCH = "Matches pattern" ;                        

	/** QuerySummary identifier For "NotMatch" (part of condition clause). */
	private static String ID_C3QUERY_NOTMATCH = "Different from pattern" ;                     

	/** QuerySummary identifier For "Both" (part of condition clause). */
	private static String ID_C3QUERY_BOTH = "Both" ;                         

	/** QuerySummary identifier For "Except" (part of condition clause). */
	private static String ID_C3QUERY_EXCEPT = "Except" ;                       

	/** QuerySummary identifier For "rank top" clause. */
	private static String ID_C3QUERY_TOP = "Top" ;                           

	/** QuerySummary identifier For "rank bottom" clause. */
	private static String ID_C3QUERY_BOTTOM = "Bottom" ;                        

	/** QuerySummary identifier For "rank top percentage" clause. */
	private static String ID_C3QUERY_PERTOP = "% Top" ;

	/** QuerySummary identifier For "rank bottom percentage" clause. */
	private static String ID_C3QUERY_PERBOTTOM = "% Bottom" ;                

	/** QuerySummary identifier For "... BASED ON ..." clause (rank on BO). */
	private static String ID_C3QUERY_BASEDON = "Based On" ;                     

	/** QuerySummary identifier For "For each ..." clause. */
	private static String ID_C3QUERY_FOREACH = "For Each" ;                      

	/** QuerySummary identifier For "UNION" clause. */
	private static String ID_C3QUERY_UNION = "Union" ;                         

	/** QuerySummary identifier For "MINUS" clause. */
	private static String ID_C3QUERY_MINUS = "Minus" ;                         

	/** QuerySummary identifier For "INTERSECT" clause. */
	private static String ID_C3QUERY_INTERSECT = "Intersect" ;                   

	/** QuerySummary identifier For "filters" */
	private static String ID_C3QUERY_FILTER = "Filters" ;                      

	/** Title of the query definition section. */
	private static String ID_C3QUERY_QUERYDEFINITION = "Query Definition:" ;                  

	private static String ID_C3QUERY_DUPLICATEROWS = "Retrieve Duplicate Rows:";               

	private static String ID_C3QUERY_EMPTYROWS = "Retrieve Empty Rows:";                       

	private static String ID_C3QUERY_MAXTIME = "Max Retrieval Time (s):";                   

	private static String ID_C3QUERY_MAXROWS = "Max Rows Retrieved:";                   

	private static String ID_C3QUERY_QUERYSTRIPPING = "Query Stripping:";                 

	/** Constants */
	private static String LINE_RETURN = "\r\n";

	/** Nested Enumeration used to describe the level of filter.*/
	private enum FilterLevel	{
		/**
		 * No WHERE or FILTER.
		 */
		NO_FILTER,

		/**
		 * FILTER ...
		 */
		FILTER,

		/**
		 * WHERE ...
		 */
		WHERE_FILTER
	}

	/** The query specification as an XML string. */
	private String querySpecification = null ;

	/** The query specification object. */
	private QuerySpec querySpec = null ;                            

	/** Value just for answer of promptquestion. */
	private List<Answer> parameterAnswers = null ;

	/** Used to format the output query summary. */
	private int indentation = 5 ;                                

	/** Buffer storing the query string representation. */
	private String formatedString = "" ;                            

	/** Start position of the last formatted line in the buffer. */
	private int lastIndex = -1 ;     

	/**
	 * Constructs a <code>QuerySummary</code> based on a string containing the query specification.
	 * 
	 * @param querySpecification	String containing the query specification.
	 */
	public QuerySummary(String querySpecification, List<Answer> parameterAnswers)
	{
		this.querySpecification = querySpecification;
		this.parameterAnswers = parameterAnswers;    
	}

	/**
	 * Constructs a <code>QuerySummary</code> based on a logical query specification.
	 * 
	 * @param querySpecification	QuerySpec object containing the query specification.
	 */
	public QuerySummary(QuerySpec querySpecification, List<Answer> parameterAnswers)
	{
		this.querySpec = querySpecification;
		this.parameterAnswers = parameterAnswers;
	}

	/**
	 * Returns a string representing the query summary of the current object. 
	 */
	public String getSummary()
	{
		// The XML form is parsed only once, on the first call, and the QuerySpec is cached. A null
		// XML string together with a null QuerySpec makes this return null.
		if ( this.querySpec == null && this.querySpecification != null )
		{
			this.querySpec = QuerySpecSerializer.fromXML( querySpecification );
		}

		// return the summary
		if ( querySpec != null )
		{
			// The text is appended to formatedString, which is never cleared. A second call on the
			// same instance therefore returns the earlier summary with a second copy appended.
			return getSummary(querySpec, parameterAnswers);
		}

		return null;
	}

	/**
	 * Inserts a CRLF in the query summary buffer.
	 */
	private void formatCRLF()
	{
		formatedString = formatedString + QuerySummary.LINE_RETURN;
	}

	/**
	 * Adds the given title in the query summary buffer.
	 * 
	 * @param string String to add (title).
	 */
	private void startSubTitle(String string, int indent)
	{
		String title = "** " ;
		title = title + string ;
		format(title,indent);
		// Nested content after a sub-title is shifted 3 columns further right. Each call must be
		// paired with endSubTitle(), otherwise all later lines in the buffer stay indented.
		this.indentation = this.indentation + 3;
	}

	/**
	 * Ends a sub-query.
	 */
	private void endSubTitle()
	{
		// Undoes the +3 from startSubTitle(). Calls must be balanced so that this.indentation
		// returns to its previous value.
		this.indentation = this.indentation - 3;
	}

    /**
     * Adds the string param to the query summary buffer (formatted).
     */
    private void format( String str, int indent )
    {
        // No CRLF is added before the very first line, so the buffer never starts with an empty
        // line. Every later call to this overload starts a new line.
        if ( formatedString.length() != 0)
        {
            
            // add carriage return
            formatCRLF();
        }
        
        // keep indent
        this.lastIndex = formatedString.length();
        
        // no indentation is added when indent is -1
        if ( indent != -1 )
        {
            // add indentation
            for ( int i=0; i < indent + this.indentation; i++)
            {
                formatedString = formatedString + " ";
            }
        }
        
        formatedString = formatedString + str;
    }
    
    /**
     * Adds the string param to the query summary buffer.
     */
    private void format( String str )
    {
        // Appends to the current line with no CRLF or padding. Inline pieces such as names,
        // separators and operators go through this overload.
        formatedString = formatedString + str;
    }
	
	
	/**
	 * Returns current caret position.
	 * 
	 * @return	Returns current caret position.
	 */
	private int getLastIndex()
	{
		// Gives the caret column on the current line, measured from the start of that line and
		// minus this.indentation, because format(str, indent) adds this.indentation again. For
		// example, with indentation 5, format("Filters", 5) followed by format(" (") writes 10
		// spaces, then "Filters (", so this returns 19 - 5 = 14. A later format(")", 13) then
		// writes 18 spaces and puts ")" in column 18, directly under "(".
		return formatedString.length() - this.lastIndex - this.indentation ;
	}

	/**
	 * Returns a string representing the query summary of a QuerySpec object.
	 * 
	 * @param querySpecification	The querySpecification to get the summary from.
	 */
	private String getSummary(QuerySpec querySpecification, List<Answer> parameterAnswers) {
		
		QueryTreeNode node = querySpecification.getQueriesTree() ;
		QueryParameters params = querySpecification.getQueryParameters() ;
		getSummary( node, params, this.indentation,true,parameterAnswers) ;
		return formatedString ;
	}
	
	/**
	 * Adds the query summary of a QueryTreeNode object to the buffer.
	 * This method is called recursively.
	 * 
	 * @param queryTreeNode	The query tree node to get the summary from.
	 */
	private void getSummary(QueryTreeNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers)	{
		// Properties are written for every tree node, including operator nodes and each of their
		// children, so a combined query repeats the property block for every sub-query.
		getQueryProperties(params,indent);
		if ( queryTreeNode instanceof QueryOperatorNode )
		{
			getOperatorNodeSummary((QueryOperatorNode) queryTreeNode, params, indent, generateHeader, parameterAnswers);
		} 
		else 
		{
			getQueryDataNodeSummary((QueryDataNode) queryTreeNode, params, indent, generateHeader, parameterAnswers);
		}
	}
	
    /**
     * Generate the summary of query's properties 
     * 
     * @param params    the query parameters of the current query
     * @param indent    The indentation used in the summary
     */
    private void getQueryProperties(QueryParameters params, int indent)
    {
        // The empty formatted line puts a blank separator line before the property block.
        format("", indent);

        // RetrieveDuplicatedRows
        String duplicateRows =""; 
        // A flag prints ON only when the property exists, is activated and holds true. Null or
        // inactive properties print OFF.
        if (params.getDuplicatedRowsProperty()!=null && 
        		params.getDuplicatedRowsProperty().isActivated() &&        		 
        			 params.getDuplicatedRowsProperty().isValue() ) {
        	duplicateRows =" ON";
        } else {
        	duplicateRows =" OFF";
        }
        // RemoveEmptyRows
        String emptyRows =""; 
        if (params.getRemoveEmptyRowsProperty()!=null && 
        		params.getRemoveEmptyRowsProperty().isActivated() && 		 
        			 params.getRemoveEmptyRowsProperty().isValue() ) {
        	// The parameter is "remove" empty rows while the label says "Retrieve" empty rows, so
        	// an active, true remove flag prints OFF. A missing or inactive property prints ON.
        	emptyRows =" OFF";
        } else {
        	emptyRows =" ON";
        }
        // maxTime 
        String maxTime =""; 
        // Shows the value only when the property is present and activated. Otherwise "/" is
        // printed to mean that no limit is set.
        if (params.getMaxRetrievalTimeInSecondsProperty()!=null && 
        		params.getMaxRetrievalTimeInSecondsProperty().isActivated() ) {
        	maxTime =" " + params.getMaxRetrievalTimeInSecondsProperty().getValue();
        } else {
        	maxTime =" /";
        }
        
        // maxRows
        String maxRows =""; 
        if (params.getMaxRowsRetrievedProperty()!=null && 
        		params.getMaxRowsRetrievedProperty().isActivated() ) {
        	maxRows =" " + params.getMaxRowsRetrievedProperty().getValue();
        } else {
        	maxRows =" /";
        }
        // QueryStripping
        String queryStripping =""; 
        if (params.getStripQueryProperty()!=null && 
        		params.getStripQueryProperty().isActivated() && 
        			 params.getStripQueryProperty().isValue() ) {
        	queryStripping =" ON";
        } else {
        	queryStripping =" OFF";
        }
        format(QuerySummary.ID_C3QUERY_DUPLICATEROWS + duplicateRows, indent);
        format(QuerySummary.ID_C3QUERY_EMPTYROWS + emptyRows, indent);
        format(QuerySummary.ID_C3QUERY_MAXTIME + maxTime, indent);
        format(QuerySummary.ID_C3QUERY_MAXROWS + maxRows, indent);
        format(QuerySummary.ID_C3QUERY_QUERYSTRIPPING + queryStripping, indent);
        
    }
	
	/**
	 * Adds the query summary of a QueryOperatorNode object to the buffer.
	 * This method is called recursively.
	 * This method is called only in the case of a queryTreeNode is a QueryOperatorNode.
	 * 
	 * @param queryTreeNode	The operator node to get the summary from.
	 */
	private void getOperatorNodeSummary(QueryOperatorNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers) {
		int level = this.indentation ;
		int nbQueries = queryTreeNode.getChildren().size() ;
		// Children are summarized in order, and the set operator is written on its own line
		// between consecutive children but not after the last one. A node with one child prints no
		// operator.
		for ( int j=0; j<nbQueries; j++ ) {
			// treat sub-query
			getSummary(queryTreeNode.getChildren().get(j),params,level,false, parameterAnswers);
			if( j!=nbQueries-1 ) {
				// An operator other than UNION, INTERSECT or MINUS writes nothing between the
				// children.
				switch ( queryTreeNode.getQueryOperator() ) {
					case UNION:
						format(QuerySummary.ID_C3QUERY_UNION,level) ;
						break;
					case INTERSECT:
						format(QuerySummary.ID_C3QUERY_INTERSECT,level) ;
						break;
					case MINUS:
						format(QuerySummary.ID_C3QUERY_MINUS,level) ;
						break;
				}
			}
		}
		level = level - this.indentation ;
	}
	
	/**
	 * Adds the query summary of a QueryDataNode object to the buffer.
	 * This method is called only in the case of a queryTreeNode is a QueryDataNode.
	 * 
	 * @param queryTreeNode		Part of the <code>QuerySpec</code> to get the summary from.
	 */
	private void getQueryDataNodeSummary( QueryDataNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers) {
		format("", indent) ;
		this.startSubTitle(QuerySummary.ID_C3QUERY_QUERYDEFINITION, indent);
		
		// result objects part
		for ( int j=0; j<queryTreeNode.getBOQuery().getResultObjects().size(); j++ ) {
			
			// The label is written only before the first name, so an empty list prints no "Result
			// Objects:" line at all. Later names are joined with ", " on the same line.
			if ( j!=0 ) {
				format(", ") ;
			} else {
				format(QuerySummary.ID_C3QUERY_RESULTOBJECT,indent) ;
				format(" ") ;
			}
			format(queryTreeNode.getBOQuery().getResultObjects().get(j).getName()) ;
		}
		
		// scope of analysis part
		for ( int j=0; j<queryTreeNode.getBOQuery().getDrillScopeObjects().size(); j++ ) {
			
			// Same rule as result objects: with no drill scope objects the "Scope of Analysis:"
			// line is left out.
			if ( j!=0 ) {
				format(", ") ;
			} else {
				format(QuerySummary.ID_C3QUERY_SCOPEOFANALYSIS, indent) ;
				format(" ") ;
			}
			// add Scope of analysis object name
			format(queryTreeNode.getBOQuery().getDrillScopeObjects().get(j).getName()) ;
			
		}
		// condition part
		if ( queryTreeNode.getBOQuery().getConditionPart().getConditionTree() != null ) {
			// A data node's top-level condition is introduced with "Filters". Conditions nested in
			// rank conditions and sub-queries use the "Where" form instead.
			GenerateConditionSummary(queryTreeNode.getBOQuery().getConditionPart().getConditionTree() ,indent, FilterLevel.FILTER, parameterAnswers) ;
		}
		this.endSubTitle() ;
	}
	
	
	/**
	 * Adds the summary of a condition tree to the buffer.
	 * This method is called recursively.
	 * 
	 * @param conditionTree			The condition tree to get the summary from.
	 * @param filter				The 'filter level' needed to generate the right summary: a filter level enumeration.
	 */
	private void GenerateConditionSummary( ConditionTreeNode conditionTree, int indent, FilterLevel filter, List<Answer> parameterAnswers) {
		// NO_FILTER is used for children of an operator node. Their "(" stays on the current line,
		// and the operator node puts each AND/OR on a new line between them.
		switch ( filter ) {
			case NO_FILTER:
				format(" (") ;
				break;
			case FILTER:
				format(QuerySummary.ID_C3QUERY_FILTER,indent) ;
				format(" (") ;
				break;
			case WHERE_FILTER:
				format(" " + QuerySummary.ID_C3QUERY_WHERE,indent) ;
				format(" (") ;
				break;
		}
		// getLastIndex() is the column just after the opening "(" minus the current base
		// indentation. Callers pass it back to format(..., index) so that AND/OR lines and the
		// closing ")" are placed relative to this parenthesis, whatever the nesting depth.
		int index = getLastIndex() ;
		
		if ( conditionTree instanceof ConditionOperatorNode ) {
			// node operator
			ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)conditionTree ;
			// add some indentation
			int level = 3 ;
			indent = indent + level ;
			// With more than one child, 4 spaces are written after "(" so the first term is pushed
			// right, as later terms are after "AND "/"OR ".
			if ( conditionOperatorNode.getChildren().size() > 1 ) {
				for ( int j=0; j<level + 1; j++ ) {
					format(" ") ;
				}
			}
			// a fixed indentation to align AND and OR terms
			int lengthDifference = QuerySummary.ID_C3QUERY_AND.length()-QuerySummary.ID_C3QUERY_OR.length() ;
			int LengthOr = Math.max(lengthDifference,0) ;
			int LengthAnd = Math.max(lengthDifference,0) ;
			 
			for ( int j=0; j<conditionOperatorNode.getChildren().size() ; j++ ) {
				
				// treat sub-node
				GenerateConditionSummary(conditionOperatorNode.getChildren().get(j),indent, FilterLevel.NO_FILTER, parameterAnswers) ;
				
				// An operator is written between children only, never after the last one. It goes
				// on a new line at the column of this node's "(".
				if ( j!=conditionOperatorNode.getChildren().size()-1 ) {
					// add AND / OR
					switch ( conditionOperatorNode.getLogicalOperator()) {
			     		case AND:
			     			format(QuerySummary.ID_C3QUERY_AND, index ) ;
			     			for ( int k=0; k<LengthAnd; k++ ) {
			     				format(" ") ;
			     			}
			     			break;
			     		case OR:
				     		format(QuerySummary.ID_C3QUERY_OR, index) ;
				     		for ( int k=0; k<LengthOr; k++ ) {
			     				format(" ") ;
			     			}
				     		break;
			     	}
					format(" ") ;
		     	}
			}
			indent = indent - level ;
		} else {	
			// data node
			ConditionDataNode conditionDataNode = (ConditionDataNode)conditionTree ;
		 	Condition condition = conditionDataNode.getCondition() ;

			// A data node can match more than one of these instanceof checks, and the checks are
			// independent, so each matching branch appends its text.
			if ( condition instanceof PredefinedCondition ) {
		    	PredefinedCondition predefinedCondition = (PredefinedCondition)condition ;
		    	
		    	// item label
		    	format(getConditionItemName(predefinedCondition)) ;
		    	format(" ") ;	
	    	}
			
			if ( condition instanceof ComparisonCondition ) {
				ComparisonCondition comparisonCondition = (ComparisonCondition)condition ;
				
                // item label
				format(getConditionItemName(comparisonCondition)) ;
				format(" ") ;	
				
				// An operator not listed here writes no word, but the operands are still appended.
				switch ( comparisonCondition.getComparisonOperator()) {
				    case EQUAL:
				        format(QuerySummary.ID_C3QUERY_EQUAL ) ;
				        break;
				    case NOT_EQUAL:
				        format(QuerySummary.ID_C3QUERY_NOTEQUAL ) ;
				         break;
				    case GREATER:
				        format(QuerySummary.ID_C3QUERY_GREATERTHAN) ;
				        break;
				    case GREATER_OR_EQUAL:
				        format(QuerySummary.ID_C3QUERY_GREATERTHANOREQUALTO) ;
				        break;
				    case LESS:
				        format(QuerySummary.ID_C3QUERY_LESSTHAN) ;
				            break;
				    case LESS_OR_EQUAL:
				        format(QuerySummary.ID_C3QUERY_LESSTHANOREQUALTO) ;
				        break;
				    case BETWEEN:
				        format(QuerySummary.ID_C3QUERY_BETWEEN) ;
				        break;
				    case NOT_BETWEEN:
				        format(QuerySummary.ID_C3QUERY_NOTBETWEEN) ;
				        break ;
				    case IN_LIST:
				        format(QuerySummary.ID_C3QUERY_INLIST) ;
				        break ;
				    case NOT_IN_LIST:
				        format(QuerySummary.ID_C3QUERY_NOTINLIST) ;
				        break ;
				    case IS_NULL:
				        format(QuerySummary.ID_C3QUERY_ISNULL) ;
				        break ;
				    case NOT_IS_NULL:
				        format(QuerySummary.ID_C3QUERY_ISNOTNULL) ;
				        break ;
				    case LIKE:
				        format(QuerySummary.ID_C3QUERY_MATCH );
				        break ;
				    case NOT_LIKE:
				        format(QuerySummary.ID_C3QUERY_NOTMATCH );
				        break ;
				    case BOTH :
				        format(QuerySummary.ID_C3QUERY_BOTH );
				        break ;
				    case EXCEPT:
				        format(QuerySummary.ID_C3QUERY_EXCEPT);
				        break ;
				}
		        for ( int j=0; j<comparisonCondition.getOperands().size(); j++ ) {
		        	// add AND sentence if 2 operands exist
		        	if ( ( comparisonCondition.getComparisonOperator() == ComparisonOperator.NOT_BETWEEN || 
		        			comparisonCondition.getComparisonOperator() == ComparisonOperator.BETWEEN 	 || 
		        			comparisonCondition.getComparisonOperator() == ComparisonOperator.BOTH ) &&
		        			j==1 ) { 
		        		format(" " + QuerySummary.ID_C3QUERY_AND) ;
		        	}
		        	GenerateOperandSummary( comparisonCondition.getOperands().get(j),indent, parameterAnswers) ;
		        }
			}
			if ( condition instanceof RankCondition ) {
				RankCondition rankCondition = (RankCondition)condition ;
				GenerateRankSummary(rankCondition,indent, parameterAnswers) ;
		    }		
		}
		// Uses index - 1 because getLastIndex() was taken after "(", so the closing ")" is placed
		// in the same column as the opening one on a new line.
		format(")",index - 1) ;
	}
		
	
	
	
	/**
	 * Gets the Condition item name, falling back to the item identifier when the name is empty.
	 * @param cond the condition (comparison, predefined or rank)
	 * @return the name depending on the implementation
	 */
	private String getConditionItemName(Condition cond)
	{
	    // Falls back to the identifier only when the name is exactly "". A null name is not
	    // handled here.
	    return cond.getItemName().equals("")?cond.getItemIdentifier():cond.getItemName();
	}
	
    /**
	 * Gets the rank part of the condition.
	 *
	 * @param rankCondition		the rank condition
	 * @param indent            the indentation used for the summary
	 */
	private void GenerateRankSummary( RankCondition rankCondition, int indent, List<Answer> parameterAnswers )
    {
		AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction() ;
		AnalyticalFunctionType analyticalFunctionType = analyticalFunction.getFunctionType() ;
		// add rank type
		switch ( analyticalFunctionType ) {
			case TOP:
				format(QuerySummary.ID_C3QUERY_TOP);
				break;
			case BOTTOM:
				format(QuerySummary.ID_C3QUERY_BOTTOM );
				break;
			case TOP_PERCENT:
				format(QuerySummary.ID_C3QUERY_PERTOP) ;
				break;
			case BOTTOM_PERCENT:
				format(QuerySummary.ID_C3QUERY_PERBOTTOM);
				break;
		}
		format(" ");
		
    	// item label
		format(getConditionItemName(rankCondition)) ;
		format(" ");
    	
    	// BASED ON ...
    	format(QuerySummary.ID_C3QUERY_BASEDON) ;
		format(" ");
		
		// label of the BO
		format(getConditionItemName(rankCondition)) ;
		
		// The "For Each" clause is written only when aggregation levels exist. The first level is
		// preceded by a space and later ones by ", ".
		if ( rankCondition.getAggregationLevels().size() != 0 )	{
			format(" ");
			// FOR EACH ...
	       	format(QuerySummary.ID_C3QUERY_FOREACH) ;
			format(" ");
			// BO list
			for ( int j=0; j < rankCondition.getAggregationLevels().size() ; j++ )
			{
				if ( j!=0 )	{
					format(", ") ;
				} else {
					format(" ") ;
				}
				format(rankCondition.getAggregationLevels().get(j)) ;
			}
		}
		
		// A rank condition's own request filter is written as a nested "Where (...)" block.
		if ( rankCondition.getRequest().getConditionPart().getConditionTree() != null ) {
			// add condition
			GenerateConditionSummary(rankCondition.getRequest().getConditionPart().getConditionTree(), indent, FilterLevel.WHERE_FILTER, parameterAnswers) ;
		}

    }
	
	/**
	 * Gets summary of the operand
	 * @param operand The given operand
	 * @param indent The indentation
	 */
	private void GenerateOperandSummary( Operand operand, int indent, List<Answer> parameterAnswers ) {
		if ( operand instanceof ConstantOperand ) {
			ConstantOperand constantOperand = (ConstantOperand)operand ;
			// Casts to ConstantOperandImpl to read the list-of-values flag, so any other
			// ConstantOperand implementation fails here with ClassCastException.
			boolean isValueFromLov = ((ConstantOperandImpl)constantOperand).isValuesFromLov() ;
			// Values from a list are always wrapped in braces, even when there is only one, and
			// are separated by ";". An empty member list writes nothing.
			if ( isValueFromLov )  {
				for(int m=0; m < constantOperand.getMembers().size() ; m++ ) {
					if ( m==0 )	{
						format(" { ") ;
					}
					GenerateValueFromLovSummary(constantOperand.getMembers().get(m),indent);
					if ( m == constantOperand.getMembers().size()-1 ) {
						format(" }");
					} else {
						format(";");
					}
				}
			} else { // ValueFromFreeHandValue 
				for(int m=0; m < constantOperand.getMembers().size() ; m++ ) {
					// Free-hand values get braces only when there are two or more of them. A
					// single value is printed bare, for example " 10" rather than " { 10 }".
					if ( constantOperand.getMembers().size() != 1 && m==0 ) {
						format(" { ") ;
					}
					
					GenerateFreeValueSummary(constantOperand.getMembers().get(m),indent);
					if ( constantOperand.getMembers().size() != 1 ) {
						if ( m == constantOperand.getMembers().size()-1 ) {
							format(" }");
						} else {
							format(";");
						}
					}
				}
			}
		}
		if ( operand instanceof ObjectOperand ) {
			ObjectOperand objectOperand = (ObjectOperand)operand ;
			// '_'
			format("_");
			// bo name
			format(objectOperand.getObjectIdentifier());
		}
		if ( operand instanceof PromptOperand ) {
			PromptOperand promptOperand = (PromptOperand)operand ;
			if ( promptOperand instanceof QueryPromptOperand ) {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand)promptOperand ;
				
				format(" {");
				// For a prompt, every supplied answer whose parameter's prompt question matches
				// this operand's question (ignoring case) is printed inside the braces. With no
				// match, only " { }" appears. parameterAnswers must not be null.
				for ( Answer answer : parameterAnswers )
				{
					String promptQuestion = PromptParameterHelper.getPromptQuestion(answer.getParameterId());
					if (promptQuestion.equalsIgnoreCase(queryPromptOperand.getQuestion()))
					{
						if (answer instanceof MultiValueAnswer)
						{
							List<AnswerValue> answerValues = ((MultiValueAnswer) answer).getAnswerValues();
							for (AnswerValue answerValue : answerValues)
							{
								format(" ");
								// Each value of a multi-value answer gets a leading space. A
								// single-value caption is appended right after "{" with no space.
								format(answerValue.getCaptionField().getString());
							}
						}
						else if (answer instanceof SingleValueAnswer)
						{
							format(((SingleValueAnswer) answer).getAnswerValue().getCaptionField().getString());
						}
					}
				}
				format(" }");
			}
		}
		if ( operand instanceof DataProviderOperand ) {
			DataProviderOperand dataProviderOperand = (DataProviderOperand)operand ;
			// ' '
			format(" ");
			// dp obj name
			format(dataProviderOperand.getReferencedDPObject());
		}
		if ( operand instanceof SubQueryOperand ) {
			SubQueryOperand subQueryOperand = (SubQueryOperand)operand ;
			GenerateSubQuerySummary(subQueryOperand,indent, parameterAnswers );
		}
	}
	
	
	/**
	 * Gets summary of the subquery
	 * @param subQueryOperand the given subquery operand
	 * @param indent the indentation
	 */
	private void GenerateSubQuerySummary(SubQueryOperand subQueryOperand, int indent, List<Answer> parameterAnswers)	{
		// '('
		format("(");
		// The column after "(" becomes the base for the nested Where block and for the closing ")"
		// of the sub-query.
		int level = getLastIndex() ;
		subQueryOperand.getSubQuery().getResultObjects() ;
		// result objects part
		for ( int j=0; j<subQueryOperand.getSubQuery().getResultObjects().size(); j++ ) {
			
			if ( j!=0 ) {
				format(", ") ;
			} else {
				format(" ");
			}
			format(subQueryOperand.getSubQuery().getResultObjects().get(j).getName()) ;
		}
		format(" ");
		// A sub-query condition is passed level rather than indent, so its lines are placed
		// relative to the sub-query's own parenthesis.
		if ( subQueryOperand.getSubQuery().getConditionPart().getConditionTree() != null ) {
			// add condition
			GenerateConditionSummary(subQueryOperand.getSubQuery().getConditionPart().getConditionTree(), level, FilterLevel.WHERE_FILTER, parameterAnswers) ;
		}
		
		// ')'
		format(")",level - 1) ;
	}
	
	/**
	 * Each value is preceded by one space. indent is accepted but not used.
	 */
	private void GenerateFreeValueSummary(AnswerValue answerValue, int indent) {
		format(" ");
		format(answerValue.getCaptionField().getString());
	}

	/**
	 * LOV values are currently rendered exactly like free-hand values.
	 */
	private void GenerateValueFromLovSummary(AnswerValue answerValue, int indent) {
		GenerateFreeValueSummary(answerValue, indent);
	}

 
}
