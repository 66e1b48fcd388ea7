package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the parsing of a join expression
*/	

public class SQLJoinParserResult 
{
	private List<Column> leftColumns = null;
	private List<Column> rightColumns = null;
    private List<JoinOperator> joinOperators = null;
    private Outer outer;
	private boolean complex;
		
	
	public SQLJoinParserResult()
	{
        leftColumns = new ArrayList<Column>();
        rightColumns = new ArrayList<Column>();
        joinOperators = new ArrayList<JoinOperator>();
    	outer = Outer.OUTER_UNKNOWN;
    	// Complex is the default, so the parser must explicitly mark a join as simple.
    	complex = true;
	}
	
    /**
     * get the Outer value of the join
     * @return the value of OuterJoin, OUTER_UNKNOWN by default
     */
    public Outer getOuter() {
        return outer;
    }

    /**
     * set the Outer value of the join
     * @param outer the type of OuterJoin
     */
    public void setOuter(Outer outer) {
        this.outer = outer;
    }

    /**
     * get the list of the left columns referenced in the join
     * @return list of the left columns referenced in the join
     */
	public List<Column> getLeftColumns()
	{
		return leftColumns;
	}
	
    /**
     * get the list of the right columns referenced in the join
     * @return list of the right columns referenced in the join
     */
	public List<Column> getRightColumns()
	{
		return rightColumns;
	}

	
    /**
     * get the list of all operators separating left of right columns. 
     * @return list of all join operators
     */
	public List<JoinOperator> getJoinOperators()
	{
		return joinOperators;
	}

    /**
     * Get the complex/simple state.
     * @return true if this is a complex join.
     */
	public boolean isComplex() {
		return complex;
	}

    /**
     * Set the complex/simple state of the join.
     * @param complexJoin complexJoin true if this is a complex join.
     */
	public void setComplex(boolean complexJoin) {
		this.complex = complexJoin;
	}
	
}
