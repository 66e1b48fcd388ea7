package com.torvevia.mds.services.parser.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;

import java.util.List;

public class JoinSQLParser extends DataFoundationSQLParser
{
    private static final ILogger    LOGGER = LoggerManager.getLogger(JoinSQLParser.class);
    
    /**
     * Scanned in array order and the first match wins, so each longer operator must come before
     * any shorter one it starts with. For example ">=" precedes ">" and "Is Not Null" precedes "Is
     * Null"; otherwise ">=" would be read as ">" followed by a stray "=".
     */
    private static Operator[]       operators =
    {
        // when you add a comparison operator be sure to check
        // that it's not the last part of a compound operator
        // (like !< or !>)
        new Operator(">=", 1),
        new Operator(">", 1),
        new Operator("<=", 1),
        new Operator("<>", 1),
        new Operator("<", 1),
        new Operator("=", 1),
        new Operator("!=", 1),
        new Operator("^=", 1),
        new Operator("Is Not Null", 0),
        new Operator("Is Null", 0),
        new Operator("Not In", 1),
        new Operator("In", 1),
        new Operator("NOT BETWEEN", 2),
        new Operator("BETWEEN", 2),
        new Operator("AND", 1),
        new Operator("OR", 1) };

    /**
     * Set only on sub-parsers built for comments or sub-selects. It stops those parsers from
     * digging into comments and sub-selects again, which bounds the recursion to one level.
     */
    private boolean                 parseWithinSelectOrComment = false;

    
    /**
     * Returns true once setParseWithInSelectOrComment has been called; nothing ever resets it to
     * false.
     */
    public boolean isParseWithInSelectOrComment()
    {
        return parseWithinSelectOrComment;
    }

    /**
     * One-way switch with no way back; it must be called before encodeReferences for the flag to
     * take effect.
     */
    public void setParseWithInSelectOrComment()
    {
        this.parseWithinSelectOrComment = true;
    }

    public JoinSQLParser(DataFoundation dataFoundation, IConnectionSolver solver)
    {
        super(dataFoundation,solver);
    }
    
    
    /**
     * Set the outer join properties of the parser
     * @param commonSQLParserProperties parser properties to update
     * @param prmProperties parameters properties
     */
    @Override
    protected void initOuterProperties(ParserProperties commonSQLParserProperties,PrmProperties prmProperties)
    {        
        /* By default */
        boolean checkForOuterJoins=false;
        // These defaults are written out unchanged unless the outer behavior is USUAL, so
        // outer-join detection is off in every other case.
        boolean leftOuterSymbolIsPrefix=false;
        boolean rightOuterSymbolIsPrefix=false;
        String outerSymbol="";
        
        // The outer behavior is derived from the parameter properties; only USUAL enables
        // outer-join symbol handling.
        OuterBehavior outerBehavior=OuterBehaviorTool.getOuterBehavior(prmProperties);
        
        if (outerBehavior==OuterBehavior.USUAL ) {
            checkForOuterJoins=true;
            String leftOuterSymbol=prmProperties.getLeftOuter();
            String rightOuterSymbol=prmProperties.getRightOuter();
            
            // check left side outer join
            if (leftOuterSymbol.startsWith("$")){
                leftOuterSymbolIsPrefix=false;
                outerSymbol=leftOuterSymbol.substring("$".length());
            }else if (leftOuterSymbol.endsWith("$")){
                leftOuterSymbolIsPrefix=true;
                outerSymbol=leftOuterSymbol.substring(0,leftOuterSymbol.length()-"$".length());
            }
            
            // check right side outer join
            if (rightOuterSymbol.startsWith("$")) rightOuterSymbolIsPrefix=false;  
            else rightOuterSymbolIsPrefix=true;
        }
        // All four properties are written even when outer joins are off, so stale values from an
        // earlier configuration do not survive.
        commonSQLParserProperties.setCheckForOuterJoins(checkForOuterJoins);
        commonSQLParserProperties.setLeftOuterSymbolIsPrefix(leftOuterSymbolIsPrefix);
        commonSQLParserProperties.setRightOuterSymbolIsPrefix(rightOuterSymbolIsPrefix);
        commonSQLParserProperties.setOuterSymbol(outerSymbol);        
    }
  
    /**
     * Compute the representation of an SQL expression with references and return the tree structure.
     * 
     * @param sqlExpression : the SQL expression to parse
     * @return tree structure
     */
    @Override
    public SQLParserResult encodeReferences ( final String sqlExpression )
    {
        // make an SQL parsing for objects references
        SQLParserResult sqlParserResult = (SQLParserResult) super.encodeReferences(sqlExpression);

        //check resolution result
        ParserState sqlParserState=sqlParserResult.getParserState();
        if (!sqlParserState.isSuccessful())
        {
            return sqlParserResult;
        }

        // Errors found during join analysis are added to the same parser state. The base result is
        // therefore returned even when join analysis reports problems.
        final SQLJoinParserResult sqlJoinParserResult=encodeJoinReferences (sqlParserResult,sqlParserState);
        sqlParserResult.setSqlJoinParserResult(sqlJoinParserResult);

        return sqlParserResult;
        
    }
    
    /**
     * A join is said as regular when each join condition contains only one comparison operator 
     * without any logical operators.
     * A complex join is a join equal to a regular join to which one or several condition have been added.
     * @param mainParserResult : the result of the SQL reference parsing
     * @param sqlParserState : the parser state receiving errors
     * @return Join parser result
     */
    private SQLJoinParserResult encodeJoinReferences(final SQLParserResult mainParserResult,final ParserState sqlParserState)
    {
        /* Step 1: Search references linked to a column */
        SQLJoinParserResult joinResult=new SQLJoinParserResult();
        List<ParsedPart> parsedParts=mainParserResult.getEncodedExpression().getParsedParts();
        
    	// The first table seen becomes the left table and the second distinct table becomes the
    	// right table. Columns from any further table are appended to the right list without
    	// de-duplication.
    	Table rightTable=null, leftTable=null;
    	// Counts outer-join markers; only exactly one leads to an OUTER_LEFT or OUTER_RIGHT
    	// setting.
    	int nOuterSymbolDetected = 0;
        
        for(ParsedPart parsedPart:parsedParts){
            if ( parsedPart instanceof ParsedReferencePart )
            {
                ParsedReferencePart parsedReferencePart=(ParsedReferencePart)parsedPart;
                ReferenceType referenceType=parsedReferencePart.getReferenceType();
                
                switch(referenceType){
                    case COLUMN_WITHOUT_TABLE:
                    case COLUMN_AND_TABLE:
                        Column column=(Column)parsedReferencePart.getReferencedObject();
                        // An unresolved column is recorded as an error and skipped, and scanning
                        // of the remaining parts continues.
                        if (column==null){
                            String errorMessage = "JoinSQLParser.buildJoinParts: failed to find item for a reference within the parsed SQL expression "+mainParserResult.getEncodedExpression().getExpression();
                            sqlParserState.addError(errorMessage);
                            LOGGER.warn(errorMessage);
                            break;
                        }
                        Table tableColumn=column.getTable();
                        if (leftTable==null){
                            // first column 
                            leftTable=tableColumn;
                            joinResult.getLeftColumns().add(column);
                        }else if (tableColumn==leftTable){
                            if (!joinResult.getLeftColumns().contains(column)) joinResult.getLeftColumns().add(column);  
                        }else if (rightTable==null){
                            // second table 
                            rightTable=tableColumn;
                            joinResult.getRightColumns().add(column);
                        }
                        else if (tableColumn==rightTable){
                            if (!joinResult.getRightColumns().contains(column)) joinResult.getRightColumns().add(column);
                        }
                        else{
                            // column of a third table
                        	  joinResult.getRightColumns().add(column);
                        }
                        
                }
            }else if ( parsedPart instanceof ParsedTextPart )
            {
                ParsedTextPart parsedTextPart=(ParsedTextPart)parsedPart; 
                if (parsedTextPart.getText().length()>=2
                        && parsedTextPart.getText().charAt(0)=='/'
                        && parsedTextPart.getText().charAt(1)=='*'
                ) continue; //ignore comment
                
                IterableString text=new IterableString(parsedTextPart.getText());
                // Collects every operator in this text, including logical ones such as AND. Any
                // operator beyond the first makes the join complex.
                while (!text.isAtEnd())
                {
                    Operator operator=extractComparisonOperator(text);
                    if (operator!=null){
                        joinResult.getJoinOperators().add(operator.getJoinOperator());
                    }else break;
                }
            }else if ( parsedPart instanceof ParsedOuterSymbolPart )
            {
                ++nOuterSymbolDetected;
            }
        }
        
    	// When both columns belong to the same table, the right table is missing and the left column list has 2 elements
    	if (rightTable == null && leftTable != null && joinResult.getLeftColumns().size() == 2)
    	{
    		rightTable = leftTable;
    		joinResult.getRightColumns().add(joinResult.getLeftColumns().get(1));
    		joinResult.getLeftColumns().remove(1);
    	}

        // A Join is an simple join if there are only one join with a comparison operator without any logical operators. 
        boolean complexJoin=!isRegularJoin(joinResult,parsedParts,nOuterSymbolDetected);
        joinResult.setComplex(complexJoin);
        
        // complex join is save only has COMPLEX JoinOperator        
        if (complexJoin){
            joinResult.getJoinOperators().clear();
            joinResult.getJoinOperators().add(JoinOperator.COMPLEX);
        }
        
        //Update outer of join
        if (nOuterSymbolDetected==1){
            if (!joinResult.isComplex()){
                int indexOuter=-1;
                for (int i=0;i<parsedParts.size();i++){
                    ParsedPart parsedPart = parsedParts.get(i);
                    if (parsedPart instanceof ParsedOuterSymbolPart){
                        indexOuter=i;
                        break;
                    }                        
                }
                // The index counts raw parts, blank text included. For "A (+)= B" the symbol sits
                // at index 1, just after the first column, and yields OUTER_RIGHT. Index 3 is
                // after the operator text and yields OUTER_LEFT; any other position leaves the
                // outer unchanged.
                switch(indexOuter){
                    case 1:
                        joinResult.setOuter(Outer.OUTER_RIGHT);
                        break;
                    case 3:
                        joinResult.setOuter(Outer.OUTER_LEFT);
                        break;
                }
            }
            else joinResult.setOuter(Outer.OUTER_NONE);
        }
        
    	// The idea here is to find a table reference if none have been found with 'real' elements.
    	// Dig into comments...
    	// In some cases, tables are specified using "dummy" columns that reference a table through a non-standard syntax like:
        //
    	// [TABLE!nextTable] --- [TABLE!nextTable] --- ...
    	//
    	// where TABLE iterates through all the tables in a chain of joins.
    	// In this case, the join results should return the "nextTable", or the first table used in the comment as a reference element.
    	if (rightTable == null && leftTable == null && !isParseWithInSelectOrComment())
    	{
            //first we try to find reference to a table among columns within comments
    	    if (setColumnWithinComments(joinResult, parsedParts) == true){
                // A hit inside a comment takes priority, and sub-selects are then not examined.
                return joinResult;
            } 

    	    // second method to find table is done with a sub select...
            setColumnWithinSubSelects (joinResult, parsedParts);
    	}
        return joinResult;
    }
    
    /**
     * Mutable cursor shared by successive getNextNoBlankPart calls so each call resumes where the
     * last one stopped.
     */
    class PartPosition{
        int position=0;
        public PartPosition(int pos)
        {
            position = pos;
        }
    }
    
    /**
     * A Join is an simple join if there are only one join with a comparison operator without any logical operators. 
     * @param joinResult join result
     * @param parsedParts parsed expression
     * @return true if join result is a regular join
     */
    private boolean isRegularJoin(SQLJoinParserResult joinResult,List<ParsedPart> parsedParts,int nOuterSymbolsDetected){
        if (joinResult.getLeftColumns().size()!=1 || joinResult.getRightColumns().size()!=1 || joinResult.getJoinOperators().size()!=1 || nOuterSymbolsDetected>1)
        {
            return false;
        }

        // Simple expression is :
        // column operator column 
        // skip outer symbol
        Column column1=null;
        Column column2=null;

        PartPosition currentPosition=new PartPosition(0);
        ParsedPart part=getNextNoBlankPart(currentPosition,parsedParts);
        if (part!=null && part instanceof ParsedReferencePart){
            // first object must be a column
            ParsedReferencePart parsedReferencePart=(ParsedReferencePart)part;
            ReferenceType referenceType=parsedReferencePart.getReferenceType();
            if (referenceType.equals(ReferenceType.COLUMN_WITHOUT_TABLE) || referenceType.equals(ReferenceType.COLUMN_AND_TABLE)){
                column1=(Column)parsedReferencePart.getReferencedObject();
            }
            if (column1==null) return false;
            
            // check the same colummn
            if (column1!=joinResult.getLeftColumns().get(0)) return false;
            
            part=getNextNoBlankPart(currentPosition,parsedParts);
            if (part==null) return false;
            
            ParsedPart operatorPart=part;
            if (part instanceof ParsedOuterSymbolPart){
                // skip this part (has already computed)
                operatorPart=getNextNoBlankPart(currentPosition,parsedParts);
            }
            
            if (operatorPart!=null && operatorPart instanceof ParsedTextPart) {
                // check operator
                String operatorText=((ParsedTextPart)operatorPart).getText().trim();
                // The operator is compared as trimmed text, so "a =  b" passes but "a = b AND"
                // fails on the text check.
                JoinOperator op = joinResult.getJoinOperators().get(0);
                switch (op)
                {
                case EQUAL:
                    if (!operatorText.equals("=")) return false;
                    break;
                case NOT_EQUAL:
                    if (!(operatorText.equals("!=") || operatorText.equals("<>") || operatorText.equals("^=")))
                    	return false;
                    break;
                case GREATER:
                    if (!operatorText.equals(">")) return false;
                    break;
                case GREATER_OR_EQUAL:
                    if (!operatorText.equals(">=")) return false;
                    break;
                case LESS:
                    if (!operatorText.equals("<")) return false;
                    break;
                case LESS_OR_EQUAL:
                    if (!operatorText.equals("<=")) return false;
                    break;
                default: return false;
                }
                
                part=getNextNoBlankPart(currentPosition,parsedParts);
                if (part==null) return false;
                ParsedPart columnPart=part;
                if (part instanceof ParsedOuterSymbolPart){
                 // skip this part (has already computed)
                    columnPart=getNextNoBlankPart(currentPosition,parsedParts);
                }
                if (columnPart!=null && columnPart instanceof ParsedReferencePart)
                {
                    // second object must be a column
                    parsedReferencePart=(ParsedReferencePart)columnPart;
                    referenceType=parsedReferencePart.getReferenceType();
                    if (referenceType.equals(ReferenceType.COLUMN_WITHOUT_TABLE) || referenceType.equals(ReferenceType.COLUMN_AND_TABLE)){
                        column2=(Column)parsedReferencePart.getReferencedObject();
                    }
                    if (column2==null) return false;
                    
                    // check the same column
                    if (column2!=joinResult.getRightColumns().get(0)) return false;
                    
                    part=getNextNoBlankPart(currentPosition,parsedParts);
                    // skip a trailing outer symbol
                    if (part!=null && part instanceof ParsedOuterSymbolPart) part=getNextNoBlankPart(currentPosition,parsedParts);
                    // Anything left after the second column, except one outer symbol, makes the
                    // join complex.
                    return part==null;
                }else return false;
            }else return false;
        }else return false;
    }

    /**
     * Advances the cursor past every part it inspects, including the part it returns, so the next
     * call starts just after it. Returns null at the end of the list.
     */
    private ParsedPart getNextNoBlankPart(PartPosition currentPosition,List<ParsedPart> parsedParts){
        for (int i=currentPosition.position;i<parsedParts.size();i++){
            currentPosition.position++;
            ParsedPart part=parsedParts.get(i);
            if (!(part instanceof ParsedTextPart) || !isBlankText(((ParsedTextPart)part).getText())  ){
                return part;
            }
        }
        return null;
    }
    
    private boolean isBlankText(String text){
        String trimmed=text.trim();
        return trimmed.length()==0;
    }
    
    /**
     * Search a comparison operator in the given string
     * @param text String to found 
     * @return operator found 
     */
    private Operator extractComparisonOperator (IterableString text)
    {
        String expression = text.getExpression();
                
        while (text.getCurrentIndex() < expression.length())
        {
            for (Operator operator : operators)
            {
                // This length check keeps substring in range near the end of the text.
                if (expression.length() >= text.getCurrentIndex() + operator.getName ().length())
                {
                    String substr = expression.substring (text.getCurrentIndex (), 
                                                  text.getCurrentIndex () + operator.getName ().length());
                    if (operator.getName ().equalsIgnoreCase (substr))
                    {  
                        text.next (text.getCurrentIndex () + operator.getName ().length());
                        return operator;
                    }
                }
            }
            text.next ();
        }
        return null;
    }
    
    /**
     * Search table reference in comments.
     * @param joinResult : the join structure we wish to update
     * @param parsedParts : the expression to be parsed, after the prmFile has been resolved
     * @return returns true if any reference was found, false if not.
     */
    private boolean setColumnWithinComments(final SQLJoinParserResult joinResult, final List<ParsedPart> parsedParts)
    {
    	int size = parsedParts.size();
    	for (int i = size - 1; i >= 0; i--)
    	{
    		ParsedPart parsedPart = parsedParts.get (i);
    		if (parsedPart instanceof ParsedTextPart)
    		{
        		IterableString text = new IterableString (((ParsedTextPart)parsedPart).getText());
        		while (!text.isAtEnd())
        		{
        			String comment = extractComment (text);
        			if (comment == null)
        				break;
            		// The sub-parser is marked as nested, so it cannot fall back to comments
            		// again.
            		JoinSQLParser subParser = new JoinSQLParser(dataFoundation,solver);
            		subParser.setParseWithInSelectOrComment ();
            		SQLParserResult parserResult = subParser.encodeReferences (comment);
            		List<ParsedPart> subParsedParts = parserResult.getEncodedExpression ().getParsedParts ();
            		for (ParsedPart subParsedPart:subParsedParts)
            		{
            			if (subParsedPart instanceof ParsedReferencePart)
            			{
                            if (addReferencedColumn (joinResult, subParsedPart) == true)
                            	//the first column is enough to solve the join. Stop here.
                            	return true;
            			}
            		}
        		}
    		}
    	}
    	return false;
    }

    /**
     * Extract comments from a sql statement.
     * This is different from regular SQL parsing because here we do not look for
     * expressions but raw text.
     * @param text : the sql statement
     * @return the comment inside the expression. If no comment is found around the expression, return null.
     */
    private String extractComment (IterableString text)
    {
        String expression = text.getExpression();
        if (text.getCurrentIndex() < expression.length())
        {
    		int beginIndex = expression.indexOf ("/*", text.getCurrentIndex());
    		if (beginIndex  == -1)
    			return null;
    		text.next ();
    		text.next ();
        	int endIndex = expression.indexOf ("*/", text.getCurrentIndex());
    		if (endIndex == -1)
    			return null;
            text.next (endIndex);
            return expression.substring (beginIndex + 2, endIndex);
        }
        return null;
    }

    /**
     * Search for subselects within the parsedParts and try to parse them to find column references.
     * @param joinResult : the join structure we wish to update
     * @param parsedParts : the expression to be parsed, after the prmFile has been resolved
     */
    private void setColumnWithinSubSelects (SQLJoinParserResult joinResult, final List<ParsedPart> parsedParts)
    {
    	int size = parsedParts.size();
    	for (int i = size - 1; i >= 0; i--)
    	{
    		ParsedPart parsedPart = parsedParts.get (i);
			SelectStatement subSelect = null;
    		if (parsedPart instanceof ParsedReferencePart)
    		{
    			ReferenceType type = ((ParsedReferencePart)parsedPart).getReferenceType();
    			if (type != ReferenceType.SUBSELECT)
    				continue;
    			subSelect = (SelectStatement) ((ParsedReferencePart)parsedPart).getReferencedObject ();
    		}
    		if (subSelect != null)
    		{
        		JoinSQLParser subParser = new JoinSQLParser(dataFoundation,solver);
        		subParser.setParseWithInSelectOrComment ();
        		SQLParserResult parserResult = subParser.encodeReferences (subSelect.getExpression ());
        		List<ParsedPart> subParsedParts = parserResult.getEncodedExpression ().getParsedParts ();
        		for (ParsedPart subParsedPart:subParsedParts)
        		{
        			if (subParsedPart instanceof ParsedReferencePart)
        			{
                        if (addReferencedColumn (joinResult, subParsedPart) == true)
                        	//the first column is enough to solve the join. Stop here.
                        	return;
        			}
        		}
    		}
    	}
    }
    
    /**
     * Adds one column to the left list and returns true when it succeeds. For a table reference,
     * the table's first column stands in for it; a table with no columns adds nothing and returns
     * false.
     */
    private boolean addReferencedColumn(SQLJoinParserResult joinResult,final ParsedPart parsedPart)
    {
        ParsedReferencePart parsedReferencePart=(ParsedReferencePart)parsedPart;
        ReferenceType referenceType=parsedReferencePart.getReferenceType();
        
        switch(referenceType){
            case COLUMN_WITHOUT_TABLE:
            case COLUMN_AND_TABLE:
            	// A non-Column object, including null, is rejected before the cast.
            	if (parsedReferencePart.getReferencedObject () instanceof Column == false)
            		return false;
                Column column=(Column)parsedReferencePart.getReferencedObject();
                joinResult.getLeftColumns().add(column);
                return true;
            case TABLE:
            	Table table = (Table)parsedReferencePart.getReferencedObject();
            	if (table != null && table.getColumns() != null && table.getColumns().size() > 0)
            	{
                    joinResult.getLeftColumns().add(table.getColumns().get(0));
                    return true;
            	}
            	break;
            default:
            	break;
        }
        return false;
    }
}
