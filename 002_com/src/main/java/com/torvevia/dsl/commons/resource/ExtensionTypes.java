package com.torvevia.dsl.commons.resource;

/**
 * Store the list of extensions for each Resource Content Types.
 */
public class ExtensionTypes {

	/**
	 * Connection Extension File.
	 */
	public static final String CONNECTION_EXT = "cnx";

	/**
	 * Proxy Extension File.
	 */
	public static final String PROXY_EXT = "cns";

	/**
	 * Data Foundation Extension File.
	 */
	public static final String DATA_FOUNDATION_EXT = "dfx";

	/**
	 * Business Layer Extension File.
	 */
	public static final String BUSINESS_LAYER_EXT = "blx";

	/**
	 * Unx resource File.
	 */
	public static final String UNIVERSE_EXT = "unx";

	/**
	 * Query File.
	 */
	public static final String QUERY_EXT = "qry";

	/**
	 * Business Query File.
	 */
	public static final String BUSINESS_QUERY_EXT = "qrx";
	
	/**
	 * Pquery resource file.
	 */
	public static final String PQUERY_EXT = "pquery";	

	/**
	 * Unv resource file.
	 */
	public static final String LEGACY_UNIVERSE_EXT = "unv";	
	
	/**
	 * BI Variant resource file.
	 */
	public static final String BI_VARIANT_EXT = "biv";		
	
	/**
	 * Sets File.
	 */
	public static final String SETS_EXT = "sets";
	
	/**
	 * Calendar File.
	 */
	public static final String CALENDAR_EXT = "cal";

	/**
	 * Dso Service resource File.
	 */
	public static final String DSO_EXT = "dso";

	/**
	 * Dsa Service resource File.
	 */
	public static final String DSA_EXT = "dsa";
	
	/**
	 * Bso Service resource File.
	 */
	public static final String BSO_EXT = "bso";	
	
	/**
	 * Bsa Service resource File.
	 */
	public static final String BSA_EXT = "bsa";			
	
	/**
	 * Connection Extension when it is archived.
	 */
	public static final String CNX_ARCHIVE_EXT = "_cnx";

	/**
	 * Business Layer Extension when it is archived.
	 */
	public static final String BLX_ARCHIVE_EXT = "_blx";

	/**
	 * Data Foundation Extension when it is archived.
	 */
	public static final String DAFO_ARCHIVE_EXT = "_dfx";

	/**
	 * Proxy Extension when it is archived.
	 */
	public static final String CNXPROXY_ARCHIVE_EXT = "_cns";

	/**
	 * Dsa Service resource File when it is archived.
	 */
	public static final String DSA_ARCHIVE_EXT = "_dsa";

	/**
	 * Dso Service resource File when it is archived.
	 */
	public static final String DSO_ARCHIVE_EXT = "_dso";	

	/**
	 * Bsa Service resource File when it is archived.
	 */
	public static final String BSA_ARCHIVE_EXT = "_bsa";				
	
	/**
	 * Bso Service resource File when it is archived.
	 */
	public static final String BSO_ARCHIVE_EXT = "_bso";		
    
	/**
	 * Get the extension string from the extension value.
	 * @param extension it is the extension value of the extension.
	 * @return it is the formatted extension value with a heading dot.
	 */
	public static String getDottedExtension (String extension){
		// No check is made for null or a leading dot: "unx" gives ".unx", null gives ".null" and
		// ".unx" gives "..unx".
		return "." + extension;
	}

}
