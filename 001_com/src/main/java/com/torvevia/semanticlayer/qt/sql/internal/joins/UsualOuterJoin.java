package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * UsualOuterJoin is the generator of SQL items when the OuterBehavior is USUAL (this means that the OuterJoin tables
 * will be transcripted : LEFT JOIN's tables at the list of LEFT JOIN's tables and RIGHT JOIN's tables in RIGHT JOIN's
 * tables).
 */
public class UsualOuterJoin extends OuterJoinsGenerator
{
    /**
     * Constructor.
     * 
     * @param Leaf This is a leaf in the query tree
     */
    UsualOuterJoin(SQLQueryTreeNode Leaf)
    {
        super(Leaf, OuterBehavior.USUAL);
    }

    /**
     * Build the SQL Item for the FROM and JOINS parts.
     */
    @Override
    public void buildFromPartAndJoins()
    {
        // The FROM part is built before the joins.
        this.buildFromPart();
        this.buildJoinsPart(true);
    }
}
