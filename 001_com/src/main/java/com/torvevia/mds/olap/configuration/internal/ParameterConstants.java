/*
 * Property keys under which a parameter's attributes are stored, plus the four Type names the
 * descriptor factory matches against.
 */
package com.torvevia.mds.olap.configuration.internal;

/**
 * Internal class which define the tag used to describe a parameter.
 *
 */
public final class ParameterConstants {
    public static final String TAG_PARAMETER_ID = "Id";

    public static final String TAG_PARAMETER_NAME = "Name";

    /**
     * Its value is compared with the TYPE_ constants by case-sensitive equals, so "string" matches
     * none of them and the factory throws.
     */
    public static final String TAG_PARAMETER_TYPE = "Type";

    public static final String TAG_PARAMETER_INDEX = "Index";

    public static final String TAG_PARAMETER_DEFAULT_VALUE = "DefaultValue";

    /**
     * Flags are read with Boolean parsing, so only "true" in any case counts, and a missing key
     * means false.
     */
    public static final String TAG_PARAMETER_IS_OPTIONAL = "isOptional";

    public static final String TAG_PARAMETER_IS_HIDDEN = "isHidden";

    public static final String TAG_PARAMETER_IS_DYNAMIC = "isDynamic";

    /**
     * Read only by the numeric descriptor; the length keys below are read only by the string
     * descriptor.
     */
    public static final String TAG_PARAMETER_MIN_VALUE = "Min";

    public static final String TAG_PARAMETER_MAX_VALUE = "Max";

    public static final String TAG_PARAMETER_MIN_LENGTH = "MinLength";

    public static final String TAG_PARAMETER_MAX_LENGTH = "MaxLength";

    public static final String TAG_PARAMETER_IS_URL = "isUrl";

    public static final String TAG_PARAMETER_IS_PASSWORD = "isPassword";

    public static final String TAG_PARAMETER_TYPE_STRING = "String";

    public static final String TAG_PARAMETER_TYPE_ENUM = "Enum";

    public static final String TAG_PARAMETER_TYPE_BOOLEAN = "Boolean";

    public static final String TAG_PARAMETER_TYPE_NUMERIC = "Numeric";
}
