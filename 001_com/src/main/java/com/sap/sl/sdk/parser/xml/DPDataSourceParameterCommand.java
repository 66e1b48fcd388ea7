/*
 * A SET_DSPARAM data provider command carrying one parameter answer. getDSParamsValues looks the
 * answered parameter up in the workspace and converts the answer into a one-element list of data
 * source parameter values. The static builder is also used by DPLovCommand for each of a
 * provider's single-value answers.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.common.Field;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;
import com.sap.sl.sdk.parser.data.datasource.impl.DataSourceParameterValueImpl;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.List;

public class DPDataSourceParameterCommand extends DPCommand {

	private Answer answer;
	private WorkspaceImpl workspace;

	/**
	 * Creates a DPDataSourceParameterCommand
	 */
	public DPDataSourceParameterCommand(WorkspaceImpl workspace, Answer answer, DataProvider dataProvider) {
		super(ProcessDPAction.SET_DSPARAM, (List<OutputOption>) null, dataProvider);
		this.answer = answer;	
		this.workspace = workspace;
	}

	/**
	 * Returns the parameter answer
	 */
	public Answer getAnswer() {
		return answer;
	}
	
	/**
	 * Returns a list of <code>DataSourceParameterValue</code> representing the parameter values and parameter ids.
	 */
	public List<DataSourceParameterValue> getDSParamsValues() {
		// Only single-value answers are handled here; any other Answer type fails this cast.
		SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
		String pid = answer.getParameterId();
		Parameter parameter = workspace.getParameter(pid);

		DataSourceParameterValue value = buildDataSourceParameterValue(parameter, singleValueAnswer);
		List<DataSourceParameterValue> values = new ArrayList<DataSourceParameterValue>();
		values.add(value);
		return values;
	}

	/**
	 * Builds a data source parameter value from the parameter and the answer
	 */
	public static DataSourceParameterValue buildDataSourceParameterValue(Parameter parameter, SingleValueAnswer singleValueAnswer) {
		// Keeps the text after the first dot, so "ds.Year" becomes "Year". With no dot, indexOf
		// returns -1 and substring(0) keeps the whole identifier.
		String paramName = parameter.getIdentifier().substring(parameter.getIdentifier().indexOf('.') + 1);	
		
		Field paramField = singleValueAnswer.getAnswerValue().getCaptionField();
		// The answer is read as a date and sent as decimal milliseconds since the epoch. For
		// example, a Date holding 1000 ms becomes the string "1000", the only value in the list.
		long epoch = paramField.getDate().getTime();
		String sEpoch = Long.toString(epoch);
		
		DataSourceParameterValueImpl value = new DataSourceParameterValueImpl();
		value.setID(paramName);
		value.getValues().add(sEpoch);
		
		return value;
	}
	

}
