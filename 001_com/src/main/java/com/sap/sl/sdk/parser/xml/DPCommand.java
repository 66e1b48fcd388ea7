package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;

import java.util.Collections;
import java.util.List;

/**
 * Encapsulation of a command for data provider
 */
public class DPCommand {

	private final ProcessDPAction processDPAction;
	private final ProcessDPParameter processDpParameter;
	private final List<OutputOption> options;
	private final SdkDataProviderImpl dataProvider;
	private int commandIdentifier;
	private String dataSourceIdentifier;
	private String oldDataSourceIdentifier;
	private String dataSourceType;
	private String data;
	private boolean hasDSIDAsAttachment = false;

	/**
	 * Builds a DPCommand
	 * 
	 * @param process
	 *            command associated to data provider
	 */
	public DPCommand(ProcessDPAction process) {
		// The casts only pick the overload; every shorter constructor delegates to the
		// four-argument one.
		this(process, (ProcessDPParameter) null, (List<OutputOption>) null, (DataProvider) null);
	}

	/**
	 * Builds a DPCommand
	 * 
	 * @param process
	 *            command associated to data provider
	 * @param options
	 *            list of options
	 */
	public DPCommand(ProcessDPAction process, List<OutputOption> options) {
		this(process, (ProcessDPParameter) null, options, (DataProvider) null);
	}

	/**
	 * Builds a DPCommand
	 * 
	 * @param process
	 *            command associated to data provider
	 * @param dataProvider
	 *            data provider instance
	 */
	public DPCommand(ProcessDPAction process, DataProvider dataProvider) {
		this(process, (ProcessDPParameter) null, (List<OutputOption>) null, dataProvider);
	}

	/**
	 * Builds a DPCommand
	 * 
	 * @param process
	 *            command associated to data provider
	 * @param options
	 *            list of options
	 * @param dataProvider
	 *            data provider instance
	 */
	public DPCommand(ProcessDPAction process, List<OutputOption> options, DataProvider dataProvider) {
		this(process, (ProcessDPParameter) null, options, dataProvider);
	}

	/**
	 * Builds a DPCommand
	 * 
	 * @param process
	 *            command associated to data provider
	 * @param parameter
	 *            parameter of the command
	 * @param options
	 *            list of options
	 * @param dataProvider
	 *            data provider instance
	 */
	public DPCommand(ProcessDPAction process, ProcessDPParameter parameter, List<OutputOption> options, DataProvider dataProvider) {
		// The action is the only required argument; parameter, options and data provider may be
		// null.
		Check.isNotNull(process, "processDPAction");
		processDPAction = process;
		processDpParameter = parameter;
		this.options = options;
		// Any data provider passed in must be an SdkDataProviderImpl, or this cast throws.
		this.dataProvider = (SdkDataProviderImpl) dataProvider;
	}

	public int getID() {
		return commandIdentifier;
	}

	protected void setID(int commandIdentifier) {
		this.commandIdentifier = commandIdentifier;
	}

	public boolean hasDSIDAsAttachment() {
		return hasDSIDAsAttachment;
	}

	public void setDSIDAsAttachment(boolean hasDSIDAsAttachment) {
		this.hasDSIDAsAttachment = hasDSIDAsAttachment;
	}

	/**
	 * @return set of options for the command
	 */
	public List<OutputOption> getOutputMode() {
		// A null option list reads as empty, and the view returned cannot be modified, although it
		// still reflects later changes to the list passed in.
		if (options == null) return Collections.emptyList();
		return Collections.unmodifiableList(options);
	}

	/**
	 * @return data source identifier
	 */
	public String getDsId() {
		return dataSourceIdentifier;
	}

	/**
	 * @param identifier
	 *            identifier for data source
	 */
	public void setDataSourceID(String identifier) {
		dataSourceIdentifier = identifier;
	}

	public String getOldDSId() {
		return oldDataSourceIdentifier;
	}

	public void setOldDSId(String identifier) {
		oldDataSourceIdentifier = identifier;
	}

	/**
	 * Gets the data source type
	 * 
	 * @return type
	 */
	public String getDsType() {
		return dataSourceType;
	}

	/**
	 * Sets the data source type
	 * 
	 * @param type
	 *            new type
	 */
	public void setDataSourceType(String type) {
		dataSourceType = type;
	}

	/**
	 * @return data for the command
	 */
	public String getData() {
		return data;
	}

	/**
	 * @param data
	 *            for the command
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Returns the data provider instance
	 * 
	 * @return data provider instance
	 */
	public SdkDataProviderImpl getDataProvider() {
		return dataProvider;
	}

	/**
	 * Returns the id of the data provider to which this command is associated.
	 * If the dataProvider is null, then a null id will be returned.
	 * 
	 * @return data provider identifier
	 */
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

}
