package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XITableState;

/**
 * XIUniverseHelper.
 */
public class XIUniverseHelper
{
    /**
     * To get the table state.
     *
     * @param state The XITableState.
     * @return the table state.
     */
    public static int getTableState(XITableState state)
    {
        // EXPANDED and any other or null state both map to -1, which is written as the byte 0xFF.
        if (state == XITableState.COLLAPSED)
            return 0;
        else if (state == XITableState.JOINS_ONLY)
            return 1;
        else if (state == XITableState.EXPANDED)
            return -1;
        else return -1;
    }

    /**
     * To get the dataType.
     *
     * @param dataType The XIDataType.
     * @return the dataType.
     */
    public static int getDataType(XIDataType dataType)
    {
        // There is no code 4; an unknown or null data type maps to -1.
        if (dataType == XIDataType.NULL)
            return 0;
        else if (dataType == XIDataType.NUMERIC)
            return 1;
        else if (dataType == XIDataType.STRING)
            return 2;
        else if (dataType == XIDataType.DATE)
            return 3;
        else if (dataType == XIDataType.BLOB)
            return 5;
        else return -1;
    }

    /**
     * To get the key type.
     *
     * @param keyType The XIKeyType.
     * @return the key type.
     */
    public static int getKeyType(XIKeyType keyType)
    {
        // A missing key type, given as null, is coded 0; there is no code 1, and any other value
        // maps to -1.
        if (keyType == null)
             return 0;
        else if (keyType == XIKeyType.PRIMARY)
            return 2;
        else if (keyType == XIKeyType.SECONDARY)
            return 3;
        else if (keyType == XIKeyType.FOREIGN)
            return 4;
        else return -1;
    }
}
