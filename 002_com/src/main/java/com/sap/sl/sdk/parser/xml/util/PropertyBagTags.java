package com.sap.sl.sdk.parser.xml.util;

/**
 * Contains the name of the tags that is used to create/read METADATA.
 * 
 */
public class PropertyBagTags
{
    /**
     * Marker values stored in place of an unset setting.
     */
    public static String Duplicated_Rows_Undefined = "DUPLICATED_ROWS_UNDEFINED_VALUE";

    public static String Missing_Rows_Undefined = "MISSING_ROWS_UNDEFINED_VALUE";

    public static String Reset_Context_On_Refresh_Undefined = "RESET_CONTEXT_ON_REFRESH_UNDEFINED_VALUE";

    public static String Allow_The_User_To_Edit_Query_Undefined = "ALLOW_THE_USER_TO_EDIT_QUERY_UNDEFINED_VALUE";
}
