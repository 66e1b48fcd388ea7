/*
 * Lists the data provider actions as constants, each bound to a fixed command string that
 * getCommandName returns.
 */
package com.sap.sl.sdk.parser.xml;

public enum ProcessDPAction {

    ADD_DP("adddp"),
    REMOVE_DP("removedp"),
    DUPLICATE_DP("duplicatedp"),
    UPDATE_DP("updatedp"),
    GENERATE_SQL("generatesql"),
    PREPARE_TO_REFRESH("preparetorefresh"),
    RUN_QUERY("runquery"),
    REFRESH_BATCH("refreshbatch"),
    EXECUTE_QUERY("executequery"),
    REFRESH_DRILL("refreshdrill"),
    PURGE_DATA("purgedata"),
    PURGE_PREVIOUS_VALUES("purgepreviousvalues"),
    CLEAR_CONTEXT("clearcontext"),
    SYNCHRO("synchro"),
    /**
     * Constant and string spell the action differently here, so match on the string from
     * getCommandName rather than on the constant name.
     */
    VALIDE_CUSTOMSQL("validatecustomsql"),
    SET_CUSTOMSQL("setcustomsql"),
    SET_SOURCE("setsource"),
    FORCE_GENERATE_SQL("forcegeneratesql"),
    GET_LOV("getlov"),
    CLOSE_LOV("closelov"),
    SET_DSPARAM("setdsparam"),
    CHANGE_DSPARAM("changedsparam"),
    TDC_SET_MODE("tdcsetmode"),
    TDC_DISPLAY_CHANGES("tdcdisplaychanges"),
    TDC_DISPLAY_PARAMS("tdcdisplayparams"),
    TDC_SET_EVENTS("tdcsetevents"),
    UPDATE_CUSTOM_DP("updatecustomdp"),
    DP_EDIT_OPTIONS("dpeditoptions"),
    /**
     * The only mixed-case string in the list; exact comparisons must keep its capital letters.
     */
    GET_FORMULA_MEMBERS("getFormulaMembers"),
    GENERATE_SQL_DRILL("generatesqldrill"),
    /**
     * Maps to validateupdatecustomdp, not validatecustomdp.
     */
    VALIDATE_CUSTOM_DP("validateupdatecustomdp"),
    CHANGE_MEASURE_REPRESENTATION("changemeasurerepresentation"),
    CHANGE_DICTIONARY_EXPRESSION_GEO_INFOS("changedictionaryexpressiongeoinfos"),
    GET_GEO_INFOS("getgeoinfos"),
    RESET_GEO_INFOS("resetgeoinfos"),
    SET_GEO_INFOS("setgeoinfos"),
    PREPARE_CHANGE_SOURCE("preparechangesource"),
    CHANGE_SOURCE("changesource"),
    OPEN_DATA_SOURCE("opendatasource");

    /**
     * Fixed per constant when the enum is created.
     */
    private final String value;

    private ProcessDPAction(String value) {
        this.value = value;
    }

    public final String getCommandName() {
        return value;
    }
}
