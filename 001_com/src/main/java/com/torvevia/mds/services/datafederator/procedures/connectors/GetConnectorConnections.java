package com.torvevia.mds.services.datafederator.procedures.connectors;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

/**
 * One row of the getConnectorConnections procedure; the record constructor reads columns 0 to 4 in
 * order.
 */
public class GetConnectorConnections {

	private String connector;
	private String connectionId;
	private String referenceCount;
	private Date lastAccessTime;
	private String state;

	private static final String QUERY = "CALL getConnectorConnections";

	/**
	 * The procedure takes no arguments, so the statement is just the fixed CALL text.
	 */
	public static String createQuery() {
		StringBuilder builder = new StringBuilder(128);
		builder.append(QUERY);
		return builder.toString();
	}

	/**
	 * Default constructor
	 */
	public GetConnectorConnections() {
	}

	public GetConnectorConnections(Record record) throws CSException {
		connector = DFProcedureHelper.getString((Field) record.get(0));
		connectionId = DFProcedureHelper.getString((Field) record.get(1));
		// Kept as a string as returned by the helper; it is not parsed as a number here.
		referenceCount = DFProcedureHelper.getString((Field) record.get(2));
		lastAccessTime = DFProcedureHelper.getDate((Field) record.get(3));
		state = DFProcedureHelper.getString((Field) record.get(4));
	}

	/**
	 * @return the connector
	 */
	public String getConnector() {
		return connector;
	}

	/**
	 * @param connector
	 *            the connector to set
	 */
	public void setConnector(String connector) {
		this.connector = connector;
	}

	/**
	 * @return the connectionId
	 */
	public String getConnectionId() {
		return connectionId;
	}

	/**
	 * @param connectionId
	 *            the connectionId to set
	 */
	public void setConnectionId(String connectionId) {
		this.connectionId = connectionId;
	}

	/**
	 * @return the referenceCount
	 */
	public String getReferenceCount() {
		return referenceCount;
	}

	/**
	 * @param referenceCount
	 *            the referenceCount to set
	 */
	public void setReferenceCount(String referenceCount) {
		this.referenceCount = referenceCount;
	}

	/**
	 * @return the lastAccessTime
	 */
	public Date getLastAccessTime() {
		return lastAccessTime;
	}

	/**
	 * @param lastAccessTime
	 *            the lastAccessTime to set
	 */
	public void setLastAccessTime(Date lastAccessTime) {
		this.lastAccessTime = lastAccessTime;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

}
