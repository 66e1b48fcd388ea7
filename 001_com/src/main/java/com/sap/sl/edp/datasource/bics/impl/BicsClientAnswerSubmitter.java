/*
 * Submits a list of answers through an OLAP client that must be a BICS client, routing date and
 * key formatting to that client. The static submit builds a one-shot instance and runs the
 * inherited submit on it.
 */
package com.sap.sl.edp.datasource.bics.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.sap.sl.common.Field;
import com.sap.sl.edp.datasource.olap.impl.AbstractOlapClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;

import java.util.Date;
import java.util.List;

public final class BicsClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter {

	private BicsClientAnswerSubmitter(IOlapClient olapClient, List<Answer> answers) {
		super(olapClient, answers);
	}

	public static void submit(IOlapClient olapClient, List<Answer> answers) throws OlapException {
		BicsClientAnswerSubmitter submitter = new BicsClientAnswerSubmitter(olapClient, answers);
		submitter.submit();
	}

	/**
	 * Parses the caption field's value as a date for the variable, then formats that date back as
	 * a literal, so the answer string comes from the client's own date handling.
	 */
	@Override
	protected String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException {
		return getOlapClient().formatLiteral(variable, getOlapClient().parseDate(variable, captionField.getValue()));
	}
	
	/**
	 * The cast throws ClassCastException if the client given to submit is not a BICSClient; each
	 * override here depends on it.
	 */
	@Override
	protected BICSClient getOlapClient() {
		return (BICSClient) super.getOlapClient();
	}
	
	@Override
	protected String formatLiteral(IVariable variable, Date dateTime) throws OlapException {
		return getOlapClient().formatLiteral(variable, dateTime);
	}
	
	@Override
	protected String formatKey(IVariable variable, String key) throws OlapException {
		return getOlapClient().formatKey(variable, key);
	}
	
}
