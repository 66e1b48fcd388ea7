/*
 * Holds one data provider command: its action, an optional parameter, output options and a target
 * data provider. It also holds settings filled in after construction, such as data source ids, raw
 * data and flags. The public constructors delegate, directly or through the four-argument one, to
 * a private constructor that requires a non-null action. Constructors that take a DataProvider
 * derive its type and sub-type from it, while one constructor takes them explicitly for commands
 * without a provider. The id starts at 0 and is assigned through setID when DPCommands.add stores
 * the command, where it equals the command's index. Subclasses add action-specific data.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;

import java.util.Collections;
import java.util.List;

/**
 * Container for parametrized process data provider commands
 */
public class DPCommand {

  // The command action
  private final ProcessDPAction processDPAction;

  // The command cmdParam
  private final ProcessDPParameter processDpParameter;

  // The list of data XML output options
  private final List<OutputOption> options;

  // The data provider targeted by the command
  // Can be null for commands without target data provider
  private final SdkDataProviderImpl dataProvider;

  // The command identifier (index in the commands container)
  private int commandIdentifier;

  private String dataSourceIdentifier;
  private String oldDataSourceIdentifier;
  private String dataSourceType;
  /**
   * Either given explicitly or computed from the data provider at construction; the getters
   * recompute it from the provider when this is null.
   */
  private final DataProviderType dataProviderType;
  private final String dataProviderSubType;

  private String data;

  private boolean hasDSIDAsAttachment = false;

  private boolean applyAndClose = false;

  private boolean viewSQL = false;

  public DPCommand(final ProcessDPAction processDPAction) {
    // The cast of null to ProcessDPParameter selects the (action, parameter, options, provider)
    // constructor over the four-argument one taking a type and sub-type, which would otherwise be
    // ambiguous.
    this(processDPAction, (ProcessDPParameter) null, null, null);
  }

  public DPCommand(final ProcessDPAction processDPAction,
                   final List<OutputOption> options) {
    this(processDPAction, (ProcessDPParameter) null, options, null);
  }

  public DPCommand(final ProcessDPAction processDPAction,
                   final List<OutputOption> options,
                   final DataProviderType dataProviderType,
                   final String dataProviderSubType) {
    // Passes a null provider, so the type and sub-type come only from the arguments.
    this(processDPAction, null, options, null, dataProviderType, dataProviderSubType);
  }

  public DPCommand(final ProcessDPAction processDPAction,
                   final DataProvider dataProvider) {
    this(processDPAction, (ProcessDPParameter) null, null, dataProvider);
  }

  public DPCommand(final ProcessDPAction processDPAction,
                   final List<OutputOption> options,
                   final DataProvider dataProvider) {
    this(processDPAction, (ProcessDPParameter) null, options, dataProvider);
  }

  public DPCommand(final ProcessDPAction processDPAction,
                   final ProcessDPParameter processDpParameter,
                   final List<OutputOption> options,
                   final DataProvider dataProvider) {
    // Derives the type and sub-type from the provider here; for a null provider both become null.
    this(processDPAction, processDpParameter, options, dataProvider, getDataProviderType(dataProvider),
          getDataProviderSubType(dataProvider));
  }

  private DPCommand(final ProcessDPAction processDPAction,
                    final ProcessDPParameter processDpParameter,
                    final List<OutputOption> options,
                    final DataProvider dataProvider,
                    final DataProviderType dataProviderType,
                    final String dataProviderSubType) {

    // Only the action is mandatory; the parameter, options, provider, type and sub-type may all be
    // null.
    Check.isNotNull(processDPAction, "processDPAction");

    this.processDPAction = processDPAction;
    this.processDpParameter = processDpParameter;
    this.options = options;
    // Any non-null provider must be an SdkDataProviderImpl, otherwise this cast throws
    // ClassCastException.
    this.dataProvider = (SdkDataProviderImpl) dataProvider;
    this.dataProviderType = dataProviderType;
    this.dataProviderSubType = dataProviderSubType;
  }

  public int getID() {
    return commandIdentifier;
  }

  /**
   * DPCommands.add calls this with the list size before insertion, so the id equals the command's
   * position in that list.
   */
  protected void setID(final int id) {
    commandIdentifier = id;
  }

  public boolean hasDSIDAsAttachment() {
    return hasDSIDAsAttachment;
  }

  public void setDSIDAsAttachment(final boolean dsidAttach) {
    hasDSIDAsAttachment = dsidAttach;
  }

  public boolean applyAndClose() {
    return applyAndClose;
  }

  public void setApplyAndClose(final boolean b) {
    this.applyAndClose = b;
  }

  public List<OutputOption> getOutputMode() {
    // Returns an empty list for null options and otherwise a read-only view, so callers cannot
    // change the options through it, though later changes to the list passed in still show
    // through.
    return options == null ? Collections.emptyList() : Collections.unmodifiableList(options);
  }

  public String getDsId() {
    return dataSourceIdentifier;
  }

  public void setDataSourceID(final String dataSourceIdentifier) {
    this.dataSourceIdentifier = dataSourceIdentifier;
  }

  public String getOldDSId() {
    return oldDataSourceIdentifier;
  }

  public void setOldDSId(final String oldDataSourceIdentifier) {
    this.oldDataSourceIdentifier = oldDataSourceIdentifier;
  }

  public String getDsType() {
    return dataSourceType;
  }

  public void setDataSourceType(final String dataSourceType) {
    this.dataSourceType = dataSourceType;
  }

  public String getData() {
    return data;
  }

  public void setData(final String data) {
    this.data = data;
  }

  public SdkDataProviderImpl getDataProvider() {
    return dataProvider;
  }

  public String getDpID() {
    return dataProvider == null ? null : dataProvider.getID();
  }

  public String getCommandName() {
    return processDPAction.getCommandName();
  }

  public ProcessDPAction getCommand() {
    return processDPAction;
  }

  public ProcessDPParameter getCommandParameter() {
    return processDpParameter;
  }

  public DataProviderType getDataProviderType() {
    // Falls back to the provider's type when none was stored, giving null when there is no
    // provider either.
    return dataProviderType == null ? getDataProviderType(dataProvider) : dataProviderType;
  }

  public String getDataProviderSubType() {
    return dataProviderSubType == null ? getDataProviderSubType(dataProvider) : dataProviderSubType;
  }

  private static DataProviderType getDataProviderType(final DataProvider dataProvider) {
    // Yields null for a null provider, since instanceof is false for null.
    return dataProvider instanceof SdkDataProviderImpl ? ((SdkDataProviderImpl) dataProvider).getType() : null;
  }

  private static String getDataProviderSubType(final DataProvider dataProvider) {
    final String dataProviderSubType;
    if (dataProvider == null) {
      dataProviderSubType = null;
    } else {
      // Assumes a non-null provider has a data source header with data source info; a null at
      // either step throws NullPointerException.
      final DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
      final DataSourceInfo dataSourceInfo = dataSourceHeader.getDataSourceInfo();
      dataProviderSubType = dataSourceInfo.getDataSourceSubType();
    }
    return dataProviderSubType;
  }

  public void setViewSQL(boolean viewSQLBoolean) {
    this.viewSQL = viewSQLBoolean;
  }

  public boolean isViewSQL() {
    return viewSQL;
  }
}
