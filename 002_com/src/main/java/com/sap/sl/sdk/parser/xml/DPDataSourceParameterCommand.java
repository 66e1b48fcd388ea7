/*
 * Command for the SET_DSPARAM action that turns a parameter answer into data source parameter
 * values. getDSParamsValues looks up the answered parameter in the workspace and builds a
 * one-element list through the static builder, which DPLovCommand also uses for each parameter of
 * a data provider.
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

public class DPDataSourceParameterCommand extends DPCommand
{
	private Answer answer;
	private WorkspaceImpl workspace;

	public DPDataSourceParameterCommand(WorkspaceImpl workspace, Answer answer, DataProvider dataProvider)
	{
		// Options are passed as null, so getOutputMode returns an empty list.
		super(ProcessDPAction.SET_DSPARAM, null, dataProvider);
		this.answer = answer;
		this.workspace = workspace;
	}

	public Answer getAnswer()
	{
		return answer;
	}

	public List<DataSourceParameterValue> getDSParamsValues()
	{
		// Only single-value answers are handled; any other answer type, or a null answer, yields
		// null rather than an empty list.
		if (!(this.answer instanceof SingleValueAnswer))
		{
			return null;
		}

		SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
		final String pid = answer.getParameterId();
		final Parameter parameter = this.workspace.getParameter(pid);
	
		final DataSourceParameterValue value = buildDataSourceParameterValue(parameter, singleValueAnswer);
		final List<DataSourceParameterValue> values = new ArrayList<DataSourceParameterValue>();
		values.add(value);
		return values;
	}

	/**
	 * Builds the value of a data source parameter: the answer's date as epoch milliseconds,
	 * or the default value when the answer holds no date.
	 */
	public static DataSourceParameterValue buildDataSourceParameterValue(final Parameter parameter, final SingleValueAnswer singleValueAnswer)
	{
		// Keeps the part after the first dot: for the identifier "ds.Region" the id is "Region";
		// with no dot, indexOf returns -1 and the whole identifier is kept.
		final String pName = parameter.getIdentifier().substring(parameter.getIdentifier().indexOf('.')+1);
		final Field paramField = singleValueAnswer.getAnswerValue().getCaptionField();
		final DataSourceParameterValueImpl value = new DataSourceParameterValueImpl();
		value.setID(pName);
		if (paramField != null && paramField.getDateTime() != null)
		{
			// For example, a date-time 1000 milliseconds past the epoch is stored as the string
			// "1000".
			final long epoch = paramField.getDateTime().getTime();
			final String sEpoch = Long.toString(epoch);
			value.getValues().add(sEpoch);
		}
		else
		{
			value.useDefault();
		}
		return value;
	}
}
