package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.Map;

/**
 * Outer join routine for the ODBC syntax
 *  
 */
public class OdbcOuterJoin extends OuterJoinsGenerator
{

    /**
     * Build an  ODBC outer join
     */
    OdbcOuterJoin(SQLQueryTreeNode Leaf)
    {
        super(Leaf, OuterBehavior.ODBC);
    }

    /**
     * Builds the FROM part and the JOIN part
     */
    @Override
    public void buildFromPartAndJoins()
    {
        buildOdbcFromPart();
        
        // add join where clause to the select statement
        // i.e.
        // select ...
        // FROM A as S0, B as S1
        // WHERE S0.a = S1.b
        buildJoinsPart(false);
    }

    /**
     * Specific treatement for ODBC: outer joins take the form: "{ oj an_outer_join }"
     * They are written in the FROM clause, comma separated from the list of tables
     */
    private void buildOdbcFromPart()
    {
        String leftTableText = "";
        String rightTableText = "";
        Map<Table, String> tableMapping = leaf.getTableMapping();
        // The base FROM list ends with a newline, which is removed so the oj entries can be joined
        // to it with a comma.
        super.buildFromPart();
        boolean bLine = false;
        int lLenNewLine = "\n".length();
        int lLen = leaf.getFrom().length();
        //Remove the trailing "newLine" character, 
        //a comma separator is needed instead before the joins e.g. FROM A, {oj oj1}
        leaf.getFrom().delete(lLen - lLenNewLine, lLen); 
        for (Join join : leaf.getUsefulJoins())
        {
            SQLJoin sqlJoin = (SQLJoin) join;
            // outer join needed ?
            if (sqlJoin.getOuterType() != Outer.OUTER_NONE && sqlJoin.getOuterType() != Outer.OUTER_FULL)
            {
                String joinSql = getJoinSql(sqlJoin, leaf.getTableMapping(), /* unprefixed= */false);
                Table leftTable = sqlJoin.getLeftTable();
                Table rightTable = sqlJoin.getRightTable();
                // the left and right table are qualified by their aliases
                // initialised in the FROM clause when they have one
                if (tableMapping.containsKey(leftTable))
                {
                    // An alias from the FROM clause takes precedence over the business name, so
                    // the ON condition and the table names refer to the same names.
                    leftTableText = tableMapping.get(leftTable);
                }
                else
                {
                    leftTableText = leftTable.getBusinessName();
                }
                if (tableMapping.containsKey(rightTable))
                {
                    rightTableText = tableMapping.get(rightTable);
                }
                else
                {
                    rightTableText = rightTable.getBusinessName();
                }
                StringBuilder sLine = new StringBuilder();
                sLine.append("{ oj ");                
                sLine.append(leftTableText);
                // Every outer type that is not RIGHT is written as LEFT OUTER JOIN, because NONE
                // and FULL never reach this line.
                sLine.append(sqlJoin.getOuterType()==Outer.OUTER_RIGHT?" RIGHT OUTER JOIN ":" LEFT OUTER JOIN ");
                sLine.append(rightTableText);
                sLine.append(" ON ");
                sLine.append(joinSql);
                sLine.append(" }");
                
                // are we on a subsequent line?
                // if there is at least one table we must put back the comma separator
                if (leaf.getFinalTables().size() > 0 || bLine)
                {
                    leaf.getFrom().append(",");
                    leaf.getFrom().append("\n");
                }
                leaf.getFrom().append("  ");
                leaf.getFrom().append(leaf.getTabulation());
                leaf.getFrom().append(sLine);
                bLine = true;
            }
        }
        // The trailing newline removed above is restored after the last entry.
        leaf.getFrom().append("\n");
    }

}
