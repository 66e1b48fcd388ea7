package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * Changes the DataSource parameters of a data provider.
 * 
 */
public class DPChangeDataSourceParameterCommand extends DPCommand {

	/**
	 * Stored as given, not copied.
	 */
	private final List<Answer> answers;

	/**
	 * Factory method to instantiate Parser command
	 * 
	 * @param answer the parameter answers
	 * @param dataProvider the data provider
	 * @param ouputOptions the output options
	 * @return the new command
	 * 
	 */
	static public DPChangeDataSourceParameterCommand newInstance(
		List<Answer> answer, DataProvider dataProvider,
		List<OutputOption> ouputOptions) {
		return new DPChangeDataSourceParameterCommand(answer, dataProvider,
			ouputOptions);
	}

	private DPChangeDataSourceParameterCommand(List<Answer> answers,
			DataProvider dataProvider, List<OutputOption> ouputOptions) {
		// Passes the output options through to the base command.
		super(ProcessDPAction.CHANGE_DSPARAM, ouputOptions, dataProvider);
		this.answers = answers;
	}

	public String getDataSourceKey() {
		// Reads the key through the data provider's data source header each time, so it follows
		// later changes to that header.
		return getDataProvider().getDataSourceHeader().getKey();
	}

	public List<Answer> getAnswers() {
		return answers;
	}

}
