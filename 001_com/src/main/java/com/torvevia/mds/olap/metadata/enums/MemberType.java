/*
 * Converts member types to and from integer codes 0 to 4; Undefined has no code, so fromValue
 * never returns it and toValue maps it to -1.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Denotes the type of member in the dimension.
 *
 */
public enum MemberType {
    Undefined,
    Unknown,
    Regular,
    All,
    Measure,
    Formula;
    
    public static MemberType fromValue(int xmla_member_type_value){
        switch(xmla_member_type_value){
        case 0: return Unknown;
        case 1: return Regular;
        case 2: return All;
        case 3: return Measure;
        case 4: return Formula;
        // Unmapped codes also yield Unknown, so fromValue(toValue(Undefined)) gives Unknown.
        default: return Unknown;
        }
    }
    
    public static int toValue(MemberType memberType){
        switch(memberType){
        case Regular: return 1;
        case All: return 2;
        case Measure: return 3;
        case Formula: return 4;
        case Unknown: return 0;
        default: return -1;
        }
    }
}
