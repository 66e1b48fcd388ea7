/*
 * Turns the outer-join generation setting held in a PrmProperties object into an OuterBehavior
 * value. It matches the setting text, ignoring case, against the OUTER_* constants of SQLConsts
 * and falls back to NONE when nothing matches.
 */
package com.torvevia.mds.services.sql;

import com.torvevia.mds.services.relational.PrmProperties;

/**
 * Class to manipulate outer behaviors
 * 
 *
 */
public class OuterBehaviorTool
{

    /**
     * Reads no other state and keeps none, so it gives the same result for the same setting text.
     */
    public static OuterBehavior getOuterBehavior(final PrmProperties prmProperties)
    {
        // A null setting would throw a NullPointerException on the first equalsIgnoreCase call
        // below.
        final String outerBehaviorValue = prmProperties.getOuterJoinsGeneration();
        OuterBehavior outerBehavior;

        // Matching ignores case, so "usual", "Usual" and "USUAL" all give USUAL.
        if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_USUAL))
        {
            outerBehavior = OuterBehavior.USUAL;

        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_INFORMIX))
        {
            outerBehavior = OuterBehavior.INFORMIX;
        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_ODBC))
        {
            outerBehavior = OuterBehavior.ODBC;
        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_RDB))
        {
            outerBehavior = OuterBehavior.RDB;

        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_INGRES))
        {
            outerBehavior = OuterBehavior.INGRES;

        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_DB2))
        {
            outerBehavior = OuterBehavior.DB2;
        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_RDB_II))
        {
            outerBehavior = OuterBehavior.RDB_II;
        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_ACCESS))
        {
            // The setting text for ACCESS is "ACCESS97", not "ACCESS".
            outerBehavior = OuterBehavior.ACCESS;

        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_FULL_ODBC))
        {
            // The text "FULL_ODBC" gives GENERIC_ODBC, not ODBC; "ODBC" alone is matched in the
            // branch above.
            outerBehavior = OuterBehavior.GENERIC_ODBC;

        }
        else if (outerBehaviorValue.equalsIgnoreCase(SQLConsts.OUTER_ANSI_92))
        {
            outerBehavior = OuterBehavior.ANSI92;

        }
        else
        {
            // Any text that matches none of the branches, including an empty string, gives NONE.
            outerBehavior = OuterBehavior.NONE;
        }
        return outerBehavior;
    }
}
