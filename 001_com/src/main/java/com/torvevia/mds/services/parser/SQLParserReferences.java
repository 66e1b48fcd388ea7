/*
 * Adds sub-selects, columns and aggregate-aware calls found in an SQL expression to the prompt and
 * business-item lists of ParserReferences. Each list starts empty, and each getter returns the
 * stored list itself rather than a copy.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.SelectStatement;

import java.util.ArrayList;
import java.util.List;

/** 
 * 
 * This class implements the references built during the reference analyse of the ExpressionParser
*/

public class SQLParserReferences extends ParserReferences 
{
    private List<SelectStatement> subSelects;
    private List<Column> columns;
    private List<AggregateAwareCall> aggregateAwareCalls;
	
	/**
	 * The implicit super() call creates the inherited prompt and business-item lists first.
	 */
	public SQLParserReferences()
	{
        subSelects = new ArrayList<SelectStatement>();
        columns = new ArrayList<Column>();
        aggregateAwareCalls = new ArrayList<AggregateAwareCall>();        
	}
	
	public List<SelectStatement> getSubSelects()
	{
		return subSelects;
	}
	
	public List<Column> getColumns()
	{
		return columns;
	}
	
	public List<AggregateAwareCall> getAggregateAwareCalls()
	{
		return aggregateAwareCalls;
	}
}
