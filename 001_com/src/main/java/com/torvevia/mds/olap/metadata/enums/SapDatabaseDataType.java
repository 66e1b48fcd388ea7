package com.torvevia.mds.olap.metadata.enums;

/**
 * The enumeration for types of datatype of property values
 *
 */
public enum SapDatabaseDataType
{
    /**
     * Constant names serve as the type codes, so renaming one changes its valueOf lookup.
     */
    ACCP,
    CHAR,
    CLNT,
    CUKY,
    CURR,
    DATS,
    DEC,
    FLTP,
    INT1,
    INT2,
    INT4,
    LANG,
    NUMC,
    QUAN,
    RAW,
    TIMS,
    UNIT;
}
