package com.torvevia.dsl.commons.resource;

/** 
 * Store the list of Ids for each Resource Content Types.
 */
public class ContentTypesIds {

	/** 
	 * Connection for Relational resource. 
	 */	
	public static final String RELATIONAL_CNX_ID = "com.sap.sl.contenttype.connection.relational";
    
	/** 
	 * Connection for Olap resource. 
	 */		
	public static final String OLAP_CNX_ID = "com.sap.sl.contenttype.connection.olap";
	
	/** 
	 * Connection for data federator services resource. 
	 */	
	public static final String DATAFEDERATOR_CNX_ID = "com.sap.sl.contenttype.connection.datafederator";			
	
	/** 
	 * Connection for SAP BW resource. 
	 */	
	public static final String SAP_BW_CNX_ID = "com.sap.sl.contenttype.connection.datafederator.sapbw";		
	

	/** 
	 * Connection for SAS resource. 
	 */	
	public static final String SAS_CNX_ID = "com.sap.sl.contenttype.connection.datafederator.sas";					
	
	/** 
	 * Proxy for Relational resource. 
	 */	
	public static final String RELATIONAL_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.relational.proxy";
			
	/** 
	 * Proxy for Olap resource. 
	 */	
	public static final String OLAP_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.olap.proxy";
	
	/** 
	 * Proxy for data federator services resource. 
	 */
	public static final String DATAFEDERATOR_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.datafederator.proxy";			

	/** 
	 * Proxy for SAP BW resource. 
	 */	
	public static final String SAP_BW_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.datafederator.sapbw.proxy";		
	

	/** 
	 * Proxy for SAS resource. 
	 */	
	public static final String SAS_CNX_PROXY_ID = "com.sap.sl.contenttype.connection.datafederator.sas.proxy";			
									
	/** 
	 * Data Foundation resource. 
	 */		
	public static final String DATAFOUNDATION_ID = "com.sap.sl.contenttype.datafoundation";
			
	/** 
	 * Business Layer resource. 
	 */		
	public static final String BUSINESS_LAYER_ID = "com.sap.sl.contenttype.businesslayer";		
	
	/** 
	 * Business Query resource. 
	 */		
	public static final String BUSINESS_QUERY_ID = "com.sap.sl.contenttype.businessquery";		
	
	/** 
	 * Query resource. 
	 */		
	public static final String QRY_ID = "com.sap.sl.contenttype.query";
	
	/** 
	 * Sets resource. 
	 */		
	public static final String SETS_ID = "com.sap.sl.contenttype.sets";					

	/**
	 * Calendar resource.
	 */
	public static final String CALENDAR_ID = "com.sap.sl.contenttype.calendar";
	
	/** 
	 * Unx resource. 
	 */		
	public static final String UNX_ID = "com.sap.sl.contenttype.universe";				
	
	/** 
	 * Pquery resource. 
	 */		
	public static final String PQUERY_ID = "com.sap.sl.contenttype.pquery";			
				
	
	/** 
	 * Unv resource. 
	 */		
	public static final String LEGACY_UNIVERSE_ID = "com.sap.sl.contenttype.legacy.universe";			
	
	/** 
	 * Data Service for Access resource.
	 */	
	public static final String DSA_ID = "com.sap.sl.contenttype.dsa";			

	/** 
	 * Data Service for Output resource. 
	 */	
	public static final String DSO_ID = "com.sap.sl.contenttype.dso";			
		
	/** 
	 * Business Service for Output resource. 
	 */	
	public static final String BSO_ID = "com.sap.sl.contenttype.bso";			

	/** 
	 * Business Service for Access resource. 
	 */	
	public static final String BSA_ID = "com.sap.sl.contenttype.bsa";					
	
	/**
	 * SharedQuery resource. 
	 */
	public static final String SHAREDQUERY_ID = "com.sap.sl.contenttype.sharedquery";	
	
	/**
	 * BI Variant resource. 
	 */
	public static final String BI_VARIANT_ID = "com.sap.sl.contenttype.bivariant";	
	
	/**
	 * Unknown content.
	 * @deprecated
	 */
	@Deprecated
	public static final String UNKNOWN_ID = "com.sap.sl.contenttype.unknown";
	
}
