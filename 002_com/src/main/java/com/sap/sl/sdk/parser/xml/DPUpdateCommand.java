/*
 * Update command for the UPDATE_DP action: UpdateCmd names which data provider property to change,
 * and the new value is carried as an untyped object set after construction.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;

import java.util.List;

/*
 * Represents the "update" command which is supposed to modify some properties of a data provider.
 */
public class DPUpdateCommand extends DPCommand {

	public enum UpdateCmd {
		DPNAME,
		DPORDER,
		XML_QUERY_SPEC
	};
	
	private final UpdateCmd	cmd;
	/**
	 * Null until setNewValue is called; its expected type depends on cmd and is not checked here.
	 */
	private Object newval;
	
	public DPUpdateCommand (final List<OutputOption> options, final DataProvider dataProvider, final UpdateCmd cmd) {

		super(ProcessDPAction.UPDATE_DP, options, dataProvider);
		this.cmd = cmd;
	}

	public DPUpdateCommand (final DataProvider dataProvider, final UpdateCmd cmd) {

		super(ProcessDPAction.UPDATE_DP, dataProvider);
		this.cmd = cmd;
	}
	
  public UpdateCmd getUpdateCmd() {
    return cmd;
  }
  
  public void setNewValue(Object val) {
    newval = val;
  }
  
  public Object getNewValue() {
    return newval;
  }
}
