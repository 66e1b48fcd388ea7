/*
 * Builds the text of a getConnectorInfo procedure call for one identifier, and holds the single
 * string read back from a result record.
 */
package com.torvevia.mds.services.datafederator.procedures.connectors;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

public class GetConnectorInfo {

	private String result;

	private static final String QUERY = "CALL getConnectorInfo";

	public static String createQuery(String identifier) {
		StringBuilder builder = new StringBuilder(128);
		builder.append(QUERY).append(' ');
		// The identifier's formatting is left to DFProcedureHelper.appendParam, after the call
		// name and one space.
		DFProcedureHelper.appendParam(builder, identifier);
		return builder.toString();
	}

	/**
	 * Default constructor
	 */
	public GetConnectorInfo() {
	}

	public GetConnectorInfo(Record record) throws CSException {
		// Only the record's first field is read; any later fields are ignored.
		result = DFProcedureHelper.getString((Field) record.get(0));
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

}
