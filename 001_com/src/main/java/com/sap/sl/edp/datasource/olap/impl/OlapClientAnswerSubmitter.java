/*
 * Concrete submitter that leaves member keys and date captions unchanged and renders date values
 * with Date.toString, so every OLAP answer carries the external app's values as given.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;

import java.util.Date;
import java.util.List;

public final class OlapClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter
{
	private OlapClientAnswerSubmitter(IOlapClient olapClient, List<Answer> answers)
	{
		super(olapClient, answers);
	}

	/**
	 * The constructor is private, so this is the only way to run a submission.
	 */
	public static void submit(IOlapClient olapClient, List<Answer> answers) throws OlapException
	{
		OlapClientAnswerSubmitter submitter = new OlapClientAnswerSubmitter(olapClient, answers);
		submitter.submit();
	}

	@Override
	protected String buildFormattedStringAnswer(IVariable variable, Field captionField)
	{
        // The base class calls this only when formatLiteral throws.
        return captionField.getString();
	}

	@Override
	protected String formatLiteral(IVariable variable, Date dateTime) throws OlapException
	{
        // Date.toString uses the JVM default time zone.
        return dateTime.toString();	    
	}

	@Override
	protected String formatKey(IVariable variable, String key)
	{
		return key;
	}
}
