/*
 * Maps selection types to integer codes 1 to 4 and back, with NOT_SUPPORTED covering every other
 * code.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Complies with the SELECTION TYPE (below):
 * SAPUP_LOW    = 1
 * SAPUP_HIGH   = 2
 * C-buffer     = 3
 * SAPUP_BOTH   = 4
 * 
 */
public enum SelectionType
{
     SINGLE_VALUE     ,    // 1
     INTERVAL         ,    // 2
     COMPLEX_SELECTION,    // 3
     MULTIPLE_VALUES  ,    // 4
     NOT_SUPPORTED    ;    // Set to INVALID
    
    /**
     * Overloads the built-in valueOf(String) with an int argument; codes outside 1 to 4, including
     * 0, return NOT_SUPPORTED.
     */
    public static SelectionType valueOf(int encodedValue)
    {
        switch(encodedValue)
            {
                case 1: return SINGLE_VALUE     ; 
                case 2: return INTERVAL         ; 
                case 3: return COMPLEX_SELECTION; 
                case 4: return MULTIPLE_VALUES  ;
            
                default : return NOT_SUPPORTED  ; 
            }
    }
    
    public static int intValue(SelectionType selectionType)
    {
        switch(selectionType)
            {
                case SINGLE_VALUE     :return 1; 
                case INTERVAL         :return 2; 
                case COMPLEX_SELECTION:return 3; 
                case MULTIPLE_VALUES  :return 4;
            
                // Only NOT_SUPPORTED reaches here and gets 0, which valueOf(int) turns back into
                // NOT_SUPPORTED, so every constant survives a round trip. A null argument throws
                // NullPointerException at the switch.
                default : return 0  ; 
            }
    }    
}
