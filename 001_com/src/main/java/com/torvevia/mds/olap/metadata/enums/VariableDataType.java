package com.torvevia.mds.olap.metadata.enums;

/*
 * This is for Data type of variable
 * VARIABLE_DATA_TYPE                   Byte 
 * -------------------                  ----
 * CHARACTER                            0x00
 * DATE                                 0x01
 * NUMBER                               0x02
 * NOT SUPPORTED                        INVALID
 */
public enum VariableDataType
{
    /**
     * Ordinals 0 to 2 line up with the byte codes shown; NOT_SUPPORTED's ordinal 3 is not a valid
     * code.
     */
    CHARACTER   ,  // 0x00
    DATE        ,  // 0x01
    NUMBER      ,  // 0x02
    NOT_SUPPORTED;  // Set to Invalid
}
