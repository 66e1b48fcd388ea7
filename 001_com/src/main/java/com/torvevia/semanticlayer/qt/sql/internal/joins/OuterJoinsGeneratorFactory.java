/*
 * Chooses the outer-join SQL generator for one query tree leaf. It starts from the leaf's outer
 * behavior, replaces it when the universe's outer-join-generation dynamic parameter names a
 * recognized behavior, and then maps the result to a generator subclass. Any behavior without its
 * own case gets the usual generator.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

public class OuterJoinsGeneratorFactory {
    public static OuterJoinsGenerator createGenerator(SQLQueryTreeNode leaf) {
        OuterJoinsGenerator outerGenerator;
        OuterBehavior outerBehavior = leaf.getOuterBehavior();

        Universe universe = leaf.getQueryUniverse().getUniverse();

        // can control outerJoins generation type in universe parameters;
        if (universe != null) {
            // The parameter is read only when the leaf's query universe has a universe object;
            // otherwise the leaf's own behavior is used unchanged.
            String outerString = UniverseHelper.getDynamicParameter(universe, DynamicParametersDictionary.OUTERJOINS_GENERATION);
            OuterBehavior overloadedOuterBehavior = getOuterBehaviorFromString(outerString);
            // A null result means the parameter was empty or unrecognized, so the leaf's behavior
            // is kept. For example, "ANSI_92" gives ANSI92 and builds an Ansi92OuterJoin.
            if (overloadedOuterBehavior != null)
                outerBehavior = overloadedOuterBehavior;
        }

        // Build the good generator according to the outer behavior
        switch (outerBehavior) {
        case INFORMIX:
            outerGenerator = new InformixOuterJoin(leaf);
            break;
        case ODBC:
            outerGenerator = new OdbcOuterJoin(leaf);
            break;
        case RDB:
        case INGRES:
        case RDB_II:
        case DB2:
            // Four behaviors share this generator, so only this branch passes the behavior on for
            // the generator to tell them apart.
            outerGenerator = new AnsiIIOuterJoin(leaf, outerBehavior);
            break;
        // ACCESS has no string mapping, so it can only come from the leaf itself.
        case ANSI92:
        case ACCESS:
            // only ANSI92 ACCESS
            outerGenerator = new Ansi92OuterJoin(leaf,leaf.getPRMProperties());
            break;
        case GENERIC_ODBC:
            outerGenerator = new GenericODBCOuterJoin(leaf,leaf.getPRMProperties());
            break;
        default:
            outerGenerator = new UsualOuterJoin(leaf);
            break;
        }
        return outerGenerator;

    }

    /**
     * Matching is exact and case-sensitive, so "ansi_92" or "ANSI92" yields null.
     */
    private static OuterBehavior getOuterBehaviorFromString(String outer) {

        if ((outer == null) || (outer.length() == 0))
            return null;
        // we test the different values used.
        if (outer.equals("DB2"))
            return OuterBehavior.DB2;
        if (outer.equals("INGRES"))
            return OuterBehavior.INGRES;
        if (outer.equals("INFORMIX"))
            return OuterBehavior.INFORMIX;
        if (outer.equals("ANSI_92"))
            return OuterBehavior.ANSI92;
        if (outer.equals("USUAL"))
            return OuterBehavior.USUAL;
        if (outer.equals("ODBC"))
            return OuterBehavior.ODBC;
        if (outer.equals("GENERIC_ODBC"))
            return OuterBehavior.GENERIC_ODBC;
        return null;
    }

}
