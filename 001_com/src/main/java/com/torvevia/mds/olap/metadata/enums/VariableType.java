package com.torvevia.mds.olap.metadata.enums;

/*
 * This is for Type of variable:
 * VARIABLE TYPE	Byte
 * -------------	----
 * MEMBER	        0x00
 * NUMERIC   	    0x01
 * HIERARCHY	    0x02 
 * HIERARCHY NODE	0x03 
 * TEXT	            0x04 
 * PASSWORD 	    0x05 
 * NOT SUPPORTED    INVALID
 */
public enum VariableType{
    /**
     * Ordinals 0 to 5 line up with the byte codes in the header; NOT_SUPPORTED gets ordinal 6,
     * which is no valid byte.
     */
    MEMBER          ,// 0x00
    NUMERIC         ,// 0x01
    HIERARCHY       ,// 0x02 
    HIERARCHY_NODE  , // 0x03 
    TEXT            , // 0x04 
    PASSWORD        , // 0x05 
    NOT_SUPPORTED   ;  // Set to Invalid    
}
