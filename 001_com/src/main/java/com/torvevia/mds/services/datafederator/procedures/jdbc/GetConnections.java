package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;

/**
 * getConnections() Stored Procedure
 *
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetConnections {
	
	/**
	 * Creates a call to getConnections procedure
	 */
	public static String createQuery(){		
	    return QUERY;
	}

	/**
	 * A parameterless call that returns one row per connection.
	 */
	private static final String QUERY = "CALL getConnections";

	private String user;
	private String connectionId;
	private Date loginTime;
	
	/**
	 * create an instance and call setters to set fields
	 */
	public GetConnections() { }

	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */	
	public GetConnections(Record record) throws CSException {
		int column = 0;
		// Read order is user, connection id, login time; changing the order of these lines shifts
		// every value into the wrong field.
		this.user = DFProcedureHelper.getString((Field) record.get(column++));
		this.connectionId = DFProcedureHelper.getString((Field) record.get(column++));
		// The third column is converted to a Date through the helper rather than read as a string.
		this.loginTime = DFProcedureHelper.getDate((Field) record.get(column++));
	}

	public String getUser() {
		return user;
	}


	public void setUser(String user) {
		this.user = user;
	}
	
	public String getConnectionId() {
		return connectionId;
	}

	public void setConnectionId(String connectionId) {
		this.connectionId = connectionId;
	}

	public Date getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}
}
