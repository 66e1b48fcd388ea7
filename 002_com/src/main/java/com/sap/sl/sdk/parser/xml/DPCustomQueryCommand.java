/*
 * Custom SQL command that hands its arguments to DPCommand; the assertion, active only with
 * assertions enabled, allows only SET_CUSTOMSQL or VALIDE_CUSTOMSQL.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;

import java.util.List;

public final class DPCustomQueryCommand extends DPCommand {

  public DPCustomQueryCommand(final ProcessDPAction action, final List<OutputOption> options, final DataProvider dataProvider) {

    super(action, options, dataProvider);			
    assert action == ProcessDPAction.SET_CUSTOMSQL || action == ProcessDPAction.VALIDE_CUSTOMSQL;
  }
}
