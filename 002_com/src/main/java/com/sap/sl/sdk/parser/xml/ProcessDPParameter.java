/*
 * Names three data provider parameters; getName gives each a string, one of them mixed case, and
 * since all three are covered the default branch is not reached.
 */
package com.sap.sl.sdk.parser.xml;

public enum ProcessDPParameter {
    CHECK_ALL_SQL, PURGE_PREVIOUSVALUES,REFRESH_ALLOWEDDPS;
    
    public final String getName() {
        switch(this) {
        case CHECK_ALL_SQL: return "checkallsql";
        case PURGE_PREVIOUSVALUES: return "purgepreviousvalues";
        case REFRESH_ALLOWEDDPS: return "refreshDpsWithUniverseRights";
        default: return null;
        }
    }
}
