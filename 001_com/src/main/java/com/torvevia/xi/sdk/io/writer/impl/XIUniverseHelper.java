package com.torvevia.xi.sdk.io.writer.impl;

import com.torvevia.xi.sdk.io.loader.impl.XIUniverseHelper.CardinalityMask;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIOuterType;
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

    /**
     * To get the properties of a join: its cardinality, shortcut and regular bits, as the loader
     * reads them back.
     *
     * @param join The XIJoin.
     * @return the join properties.
     */
    public static int getJoinProperties(XIJoin join)
    {
        int properties = 0;
        XICardinality cardinality = join.getCardinality();
        if (cardinality == XICardinality.CUNKNOWN)
            properties |= CardinalityMask.MASK_CARD_UNKNOWN;
        else if (cardinality == XICardinality.C1_N)
            properties |= CardinalityMask.MASK_CARD_XM;
        else if (cardinality == XICardinality.CN_1)
            properties |= CardinalityMask.MASK_CARD_NX;
        else if (cardinality == XICardinality.CN_N)
            properties |= CardinalityMask.MASK_CARD_XM | CardinalityMask.MASK_CARD_NX;
        if (join.isShortcut())
            properties |= CardinalityMask.MASK_SHORTCUT;
        if (join.isRegular())
            properties |= CardinalityMask.MASK_REGULARJOIN;
        return properties;
    }

    /**
     * To get the outer type of a join.
     *
     * @param outerType The XIOuterType.
     * @return the outer type; an unknown type maps to -1.
     */
    public static int getOuterType(XIOuterType outerType)
    {
        if (outerType == XIOuterType.OUTER_NONE)
            return 0;
        else if (outerType == XIOuterType.OUTER_LEFT)
            return 1;
        else if (outerType == XIOuterType.OUTER_RIGHT)
            return 2;
        else if (outerType == XIOuterType.OUTER_FULL)
            return 3;
        else return -1;
    }

    /**
     * To get the ANSI92 level of a join.
     *
     * @param level The XIAnsi92Level.
     * @return the ANSI92 level; DEFAULT and any other level map to 0.
     */
    public static int getAnsi92Level(XIAnsi92Level level)
    {
        if (level == XIAnsi92Level.ALL_OBJECTS)
            return 1;
        else if (level == XIAnsi92Level.ANY_OBJECTS)
            return 2;
        else if (level == XIAnsi92Level.EXCEPT_OBJECTS)
            return 3;
        else if (level == XIAnsi92Level.NONE)
            return 4;
        else return 0;
    }

    /**
     * To get the stored type of an object reference.
     *
     * @param type The reference type (REF_SELECT_OBJECT or REF_WHERE_OBJECT of the loader).
     * @return 1 for a select object, 2 for a where object.
     */
    public static int getReferenceType(int type)
    {
        // The loader reads 1 as a select object and any other code as a where object.
        if (type == com.torvevia.xi.sdk.io.loader.impl.XIUniverseHelper.REF_SELECT_OBJECT)
            return 1;
        else return 2;
    }
}
