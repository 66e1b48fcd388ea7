/*
 * Describes a list-of-values request to a data provider (GET_LOV), or the closing of an LOV by its
 * id (CLOSE_LOV). The constructors differ in which fields they fill: member path, source, refresh
 * flag, and paging through start index and chunk size. Each field left unset keeps its default.
 * getDataSourceParameterValues turns the provider's current single-value parameter answers into
 * data source parameter values through DPDataSourceParameterCommand.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DPLovCommand extends DPCommand {

	private LovInfo lovInfo;
	private LovProviderSettings settings;
	private boolean refreshLov;
	@SuppressWarnings("unused")
	private static final int LOV_INTERVALS_START_INDEX = -1;
	private static final int DEFAULT_LOV_START_INDEX = 0;
	/**
	 * Each constructor that takes no paging arguments keeps start index 0 and chunk size 1000.
	 */
	private int startIndex = DEFAULT_LOV_START_INDEX;
	private static final int DEFAULT_LOV_CHUNCK_SIZE = 1000;
	private int chunkSize = DEFAULT_LOV_CHUNCK_SIZE;	
	/**
	 * The first three constructors set this to false, so it stays true only for the two
	 * constructors that take a chunk size.
	 */
	private boolean printValues = true;
	/**
	 * Only the first constructor replaces this default, and it stores its argument even if that
	 * argument is null.
	 */
	private String lovSource = "DP";
	
	private String lovId;
	private List<Member> path;
	private String parameterIdentifier = null;

	/**
	 * Create a DPLovCommand to read a list of values from the given source
	 * @param info
	 * @param settings
	 * @param path
	 * @param lovSource
	 */
	
	public DPLovCommand(DataProvider dataProvider, LovInfo info, LovProviderSettings settings, List<Member> path, String dataSourceIdentifier, String parameterIdentifier, String lovSource) {
		// This constructor leaves refreshLov false and keeps the default paging of 0 and 1000.
		super(ProcessDPAction.GET_LOV, (List<OutputOption>) null, dataProvider);
		this.printValues = false;
		
		this.lovInfo = info;
		this.settings = settings;
		setDataSourceID(dataSourceIdentifier);
		this.path = path;
		this.parameterIdentifier = parameterIdentifier;
		this.lovSource = lovSource;
	}
	/**
	 * This constructor takes no member path, so path stays null and lovSource stays "DP".
	 */
	public DPLovCommand(DataProvider dataProvider, LovInfo info, LovProviderSettings settings, boolean refreshLov, String dataSourceIdentifier, String parameterIdentifier) {
		super(ProcessDPAction.GET_LOV, (List<OutputOption>) null, dataProvider);
		this.printValues = false;
		
		this.lovInfo = info;
		this.settings = settings;
		this.refreshLov = refreshLov;
		setDataSourceID(dataSourceIdentifier);
		this.parameterIdentifier = parameterIdentifier;
	}
	
	// constructor for close lov.
	public DPLovCommand(String lovId) {
		// No data provider is given here, so getDpID returns null and getDataSourceParameterValues
		// returns an empty list. Only lovId is set.
		super(ProcessDPAction.CLOSE_LOV, (List<OutputOption>) null, (DataProvider) null);
		this.printValues = false;
		this.lovId = lovId;
	}

	
	/**
	 * Create a DPLovCommand to read the intervals 
	 * @param info
	 * @param settings
	 * @param path
	 * @param chunckSize
	 */
	public DPLovCommand(DataProvider dataProvider, LovInfo info, LovProviderSettings settings,List<Member> path, String dataSourceIdentifier, int chunckSize, String parameterIdentifier)
	{
		super(ProcessDPAction.GET_LOV, (List<OutputOption>) null, dataProvider);
		this.lovInfo = info;
		this.settings = settings;
		// Sets the start index to -1 instead of a page offset, which matches the javadoc's
		// description of reading intervals. The chunk size comes from the argument.
		this.startIndex = -1;
		this.chunkSize = chunckSize;
		setDataSourceID(dataSourceIdentifier);
		this.path = path;
		this.parameterIdentifier = parameterIdentifier;
	}

	/**
	 * Here the data source identifier comes before the path, unlike the other constructors, and
	 * both paging values are explicit. For example, start 2000 with chunkSize 1000 asks for the
	 * third block of 1000.
	 */
	public DPLovCommand(DataProvider dataProvider, LovInfo info, LovProviderSettings settings, String dataSourceIdentifier, List<Member> path, int start, int chunkSize, String parameterIdentifier) {
		super(ProcessDPAction.GET_LOV, (List<OutputOption>) null, dataProvider);
		this.lovInfo = info;
		this.settings = settings;
		this.startIndex = start;
		setDataSourceID(dataSourceIdentifier);
		this.path = path;
		this.chunkSize = chunkSize;
		this.parameterIdentifier = parameterIdentifier;
	}

	public LovInfo getLovInfo() {
		return lovInfo;
	}

	public LovProviderSettings getSettings() {
		return settings;
	}

	public int getStartIndex() {
		return startIndex;
	}
	
	public String getParameterIdentifier() {
		return parameterIdentifier;
	}

	public int getChunkSize() {
		return chunkSize;
	}
	
	public boolean isPrintValues() {
		return printValues;
	}
	
	public String getLovId() {
		return lovId;
	}


	public String getLovSource() {
		return lovSource;
	}

	public List<Member> getPath() {
		return path;
	}
	
	public List<DataSourceParameterValue> getDataSourceParameterValues() {
		SdkDataProviderImpl dataProvider = getDataProvider();
		// Without a data provider an empty immutable list is returned.
		if (dataProvider != null) {
			List<SdkDataProviderImpl.DPParameterWrapper> parameters = dataProvider.getParameterWrappers();
			List<DataSourceParameterValue> values = new ArrayList<DataSourceParameterValue>();
			for (SdkDataProviderImpl.DPParameterWrapper parameterWrapper : parameters) {
				Answer answer = parameterWrapper.getAnswer();
				// Parameters with no answer or a non-single-value answer are skipped, so the
				// result can be shorter than the wrapper list.
				if (answer != null && answer instanceof SingleValueAnswer) {
					SingleValueAnswer singleValueAnswer = (SingleValueAnswer) parameterWrapper.getAnswer();
					DataSourceParameterValue value = DPDataSourceParameterCommand.buildDataSourceParameterValue(parameterWrapper.getParameter(), singleValueAnswer);
					values.add(value);
				}
			}
			return values;
		}
		return Collections.emptyList();
	}
	public boolean isRefreshLov() {
		return refreshLov;
	}
}
