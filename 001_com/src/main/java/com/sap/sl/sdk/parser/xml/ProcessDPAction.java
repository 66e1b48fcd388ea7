/*
 * Lists the data-provider actions and the command string each one stands for; getCommandName
 * returns that string exactly as declared, all lower case except "getFormulaMembers".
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
	CLEAR_CONTEXT("clearcontext"),
	SYNCHRO("synchro"), 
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
	GET_FORMULA_MEMBERS("getFormulaMembers");
	 
	ProcessDPAction(String value) {
		this.value = value;
	}

	/**
	 * Set once by the constructor for each constant and returned unchanged by getCommandName.
	 */
	private final String value;

	/**
	 * Returns the command name.
	 * 
	 * @return the command name.
	 */
	public final String getCommandName() {
		return value;
	}
}
