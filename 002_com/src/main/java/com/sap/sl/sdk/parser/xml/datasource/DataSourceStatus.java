package com.sap.sl.sdk.parser.xml.datasource;

/**
 * Status of a data source as read from a DSINFOS status attribute.
 */
public enum DataSourceStatus {

	 incomplete,
	 created,
	 invalid;

	    private static final DataSourceStatus[] VALUES_ARRAY =
	            new DataSourceStatus[] {
	        incomplete,
	        created,
	        invalid,
	    };
	    
	    /**
	     * Linear, case-sensitive match on the constant name: "created" returns created, while
	     * "Created", an unknown name or null returns null.
	     */
	    public static DataSourceStatus getByName(String name){
	    	
	    	for ( int i = 0; i < VALUES_ARRAY.length; i++ ){
	    		DataSourceStatus result = VALUES_ARRAY[i];
	    		if ( result.name().equals( name ) ){
	    			return result;
	    		}
	    	}
	    	return null;
	    }
}
