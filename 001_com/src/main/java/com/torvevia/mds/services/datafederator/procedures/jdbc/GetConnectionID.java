package com.torvevia.mds.services.datafederator.procedures.jdbc;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.mds.services.datafederator.DFProcedureHelper;
import com.sap.connectivity.foundation.api.CSException;

/**
 * getConnectionID() Stored Procedure
 * 
 * - holds a JAVA representation for result record
 * - allows creation of Stored Procedure call
 * - contains the query string constant
 */
public class GetConnectionID {
	
	/**
	 * Creates a call to getConnectionID procedure
	 */
	public static String createQuery(){		
	    // Returns the constant unchanged, so callers can compare or cache it.
	    return QUERY;
	}

	/**
	 * A parameterless call; the procedure takes no arguments here.
	 */
	private static final String QUERY = "CALL getConnectionID";
	
	private String connectionId;
	
	/**
	 * create an instance and call setters to set fields
	 */
	public GetConnectionID() { }
	
	/**
	 * Allow to map a result record to a JAVA representation of a row. 
	 * @param record
	 * @throws CSException
	 */
    public GetConnectionID(Record record) throws CSException {
    	int column = 0;
    	// The first result column is read as the connection id; any other columns in the record
    	// are ignored.
    	this.connectionId = DFProcedureHelper.getString((Field) record.get(column++));
    }
    
	public String getConnectionId() {
		return connectionId;
	}
	
	public void setConnectionId(String connectionId) {
		this.connectionId = connectionId;
	}

}
