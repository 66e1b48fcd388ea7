/*
 * String keys for data source parameter maps, plus the fixed values one of those keys accepts,
 * grouped into generic, XLS and TXT settings.
 */
package com.sap.sl.cdp.customdatasourceinfo;

public interface ParameterIdentifiers {
    public static final String DS_SOURCE_FILE_PATH = "ds.custom.params.file_path";    
    public static final String DS_SOURCE_CUID = "ds.custom.params.cuid";
    public static final String DS_SOURCE_CAPTION = "ds.custom.params.name";
    
    public static final String DS_FIRST_ROW_AS_OBJNAME = "ds.first_raw_as_object_names";
    /**
     * Alias that yields the same key string as DS_FIRST_ROW_AS_OBJNAME, so lookups under either
     * name match.
     */
    @Deprecated
	public static final String DS_XLS_FIRST_ROW_AS_OBJNAME = DS_FIRST_ROW_AS_OBJNAME;
    /**
     * Its value should be one of the three DS_XLS_RANGE_SELECTION_* mode strings defined below.
     */
    public static final String DS_XLS_RANGE_SELECTION = "ds.custom.params.range_mode_selection";  //all,freehand_range,named_range
    public static final String DS_XLS_WORKSHEETS = "ds.custom.params.worksheets";
    public static final String DS_XLS_SELECTED_WORKSHEET = "ds.custom.params.selected_worksheet_name";
	public static final String DS_XLS_NAMED_RANGES = "ds.custom.params.named_ranges";
	public static final String DS_XLS_SELECTED_NAMED_RANGES = "ds.custom.params.selected_range";
	/**
	 * Unlike most keys here, this one has no params segment in its text.
	 */
	public static final String DS_CMSPATH = "ds.custom.cmspath";
	    
	/**
	 * These three are values for the range selection key, not keys themselves.
	 */
	public static final String DS_XLS_RANGE_SELECTION_NORANGE = "all";
	public static final String DS_XLS_RANGE_SELECTION_FREEHAND_MODE = "freehand_range";
	public static final String DS_XLS_RANGE_SELECTION_NAMEDRANGE_MODE = "named_range";
	
	public static final String DS_TXT_DELIMITER = "ds.custom.params.delimiter";
	public static final String DS_TXT_SEPARATOR = "ds.custom.params.separator";
	public static final String DS_TXT_LOCALE = "ds.custom.params.locale";
	public static final String DS_TXT_CHARSET = "ds.custom.params.charset";
	public static final String DS_TXT_DATE_PATTERN = "ds.custom.params.date_pattern";
}
