/*
 * Translates the raw integer codes and bit flags of universe data into the SDK's enum types, and
 * some enums back into integer codes. Every method is static and keeps no state, so calls need no
 * particular order. The get methods map codes to enums, and the eval methods map the other way.
 * The nested mask constants drive the join-property tests. Two helpers derive a display name from
 * a file name and combine a local item id with a universe position into one global id.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XITableState;

public class XIUniverseHelper
{
    public static final String UNW_EXTENSION = ".unw";

    public static final String UNV_EXTENSION = ".unv";

    /**
     * These two SQL-part codes are the only values evalReferenceType returns.
     */
    public static final int UNV_SELECT_PART = 0; // part of the SQL

    public static final int UNV_WHERE_PART = 1; // part of the SQL

    /**
     * Reference-type codes; getReferenceType only ever yields the first two of these.
     */
    public static final int REF_SELECT_OBJECT = 0;

    public static final int REF_WHERE_OBJECT = 1;

    public static final int REF_SELECT_TABLE = 3;

    public static final int REF_WHERETABLE = 4;

    public static final int REF_EXTRA_TABLE = 5;

    /**
     * Bit masks tested with bitwise AND against a join's properties word; each constant is a
     * distinct single bit, so several can be set at once.
     */
    public final class CardinalityMask
    {
        public static final int MASK_CARD_UNKNOWN = 0x0004; // cardinality unknown

        public static final int MASK_CARD_XM = 0x0008; // cardinality 1:n or m:n

        public static final int MASK_CARD_NX = 0x0010; // cardinality m:1 or m:n

        public static final int MASK_AUTOJOIN = 0x0020;

        public static final int MASK_INVALIDJOIN = 0x0040;

        public static final int MASK_REGULARJOIN = 0x0080;

        public static final int MASK_SHORTCUT = 0x0100;

        public static final int MASK_SELECTEDJOIN = 0x0200;

        public static final int MASK_CARD_XM_NEVER_0 = 0x0400;

        public static final int MASK_CARD_NX_NEVER_0 = 0x0800;

        public static final int MASK_CARD_NM_00 = 0x1000;

        public static final int MASK_CARD_LOWER_BOUND_KNOWN = 0x2000;
    }

    /**
     * Keeps the text before the first ".un", which matches both .unv and .unw, then turns
     * underscores into spaces, e.g. "Sales_Data.unv" gives "Sales Data". If ".un" is absent or
     * starts at index 0, the result is empty, so "report.txt" and ".unv" both give "". A null
     * argument throws NullPointerException from indexOf.
     */
    public static String getUniverseName(String universeFileName)
    {
        String universeName = "";
        int universeExtensionIndex = universeFileName.indexOf(".un");

        if (universeExtensionIndex > 0)
        {
            universeName = universeFileName.substring(0, universeExtensionIndex);
        }

        // underscores become spaces in the universe name
        universeName = universeName.replace('_', ' ');
        return universeName;
    }

    /**
     * Codes 0 and 1 have their own states; every other value, negatives included, falls to
     * EXPANDED.
     */
    public static XITableState getTableState(int tableState)
    {
        switch (tableState)
        {
            case 0:
                return XITableState.COLLAPSED;
            case 1:
                return XITableState.JOINS_ONLY;
            default:
                return XITableState.EXPANDED;
        }
    }

    /**
     * Checks bits in priority order, and the unknown bit wins over all others. Otherwise the XM
     * and NX bits pick one of four cardinalities. For example, 0x0018 has both bits and gives
     * CN_N, 0x0008 gives C1_N, 0x0010 gives CN_1, 0 gives C1_1, and 0x001C gives CUNKNOWN because
     * 0x0004 is set.
     */
    public static XICardinality getCardinality(int properties)
    {
        if ((properties & CardinalityMask.MASK_CARD_UNKNOWN) != 0)
        {
            return XICardinality.CUNKNOWN;
        }

        if ((properties & CardinalityMask.MASK_CARD_XM) != 0)
        {
            if ((properties & CardinalityMask.MASK_CARD_NX) != 0)
            {
                return XICardinality.CN_N;
            }

            else
            {
                return XICardinality.C1_N;
            }
        }
        else
        {
            if ((properties & CardinalityMask.MASK_CARD_NX) != 0)
            {
                return XICardinality.CN_1;
            }

            else
            {
                return XICardinality.C1_1;
            }
        }
    }

    /**
     * Only code 1 maps to REF_SELECT_OBJECT; every other value, including 0, maps to
     * REF_WHERE_OBJECT.
     */
    public static int getReferenceType(int type)
    {
        if (type == 1)
        {
            return REF_SELECT_OBJECT;
        }
        else
        {
            return REF_WHERE_OBJECT;
        }
    }

    /**
     * Returns UNV_WHERE_PART only for REF_SELECT_OBJECT (0); every other reference type, such as
     * REF_WHERE_OBJECT, yields UNV_SELECT_PART.
     */
    public static int evalReferenceType(int type)
    {
        if (type == REF_SELECT_OBJECT)
        {
            return UNV_WHERE_PART;
        }
        else
        {
            return UNV_SELECT_PART;
        }
    }

    /**
     * Codes 0 to 5 map to data types; any other code returns null, so callers must handle a null
     * result.
     */
    public static XIDataType getDataType(int dataType)
    {
        switch (dataType)
        {
            case 0:
                return XIDataType.NULL;
            case 1:
                return XIDataType.NUMERIC;
            case 2:
                return XIDataType.STRING;
            case 3:
                return XIDataType.DATE;
            case 4:
                return XIDataType.DATE_TIME;
            case 5:
                return XIDataType.BLOB;
            default:
                return null;
        }
    }

    /**
     * Reverses getDataType for its six types, and any other constant gives -1. A null argument
     * throws NullPointerException from the switch.
     */
    public static int evalDataType(XIDataType dataType)
    {
        switch (dataType)
        {
            case NULL:
                return 0;
            case NUMERIC:
                return 1;
            case STRING:
                return 2;
            case DATE:
                return 3;
            case DATE_TIME:
                return 4;
            case BLOB:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Only codes 2, 3 and 4 yield a key type; codes 0 and 1, and any code outside 0 to 4, leave
     * the initial null.
     */
    public static XIKeyType getKeyType(int keyType)
    {
        XIKeyType type = null;

        switch (keyType)
        {
            case 0:
                type = null;
                break;
            case 1:
                type = null;
                break;
            case 2:
                type = XIKeyType.PRIMARY;
                break;
            case 3:
                type = XIKeyType.SECONDARY;
                break;
            case 4:
                // The missing break does no harm here, because this is the last case.
                type = XIKeyType.FOREIGN;
        }

        return type;
    }

    /**
     * Codes 0 to 3 return from inside the switch; any other value reaches the OUTER_UNKNOWN return
     * below.
     */
    public static XIOuterType getOuterType(int outerType)
    {
        switch (outerType)
        {
            case 0:
                return XIOuterType.OUTER_NONE;
            case 1:
                return XIOuterType.OUTER_LEFT;
            case 2:
                return XIOuterType.OUTER_RIGHT;
            case 3:
                return XIOuterType.OUTER_FULL;
        }

        return XIOuterType.OUTER_UNKNOWN;
    }

    public static XIAnsi92Level getAnsi92Level(int joinLevel)
    {
        // Starting at DEFAULT means any code outside 0 to 4 also yields DEFAULT.
        XIAnsi92Level level = XIAnsi92Level.DEFAULT;

        switch (joinLevel)
        {
            case 0:
                level = XIAnsi92Level.DEFAULT;
                break;
            case 1:
                level = XIAnsi92Level.ALL_OBJECTS;
                break;
            case 2:
                level = XIAnsi92Level.ANY_OBJECTS;
                break;
            case 3:
                level = XIAnsi92Level.EXCEPT_OBJECTS;
                break;
            case 4:
                level = XIAnsi92Level.NONE;
        }

        return level;
    }

    /**
     * Unknown codes give NO_DERIVED_DATE, the same as 0. So a round trip through
     * evalDerivedDateType turns, for example, 7 into 0.
     */
    public static XIDerivedDateType getDerivedDateType(int dateType)
    {
        switch (dateType)
        {
            case 0:
                return XIDerivedDateType.NO_DERIVED_DATE;
            case 1:
                return XIDerivedDateType.YEAR_DATE;
            case 2:
                return XIDerivedDateType.QUARTER_DATE;
            case 3:
                return XIDerivedDateType.MONTH_DATE;
            case 4:
                return XIDerivedDateType.WEEK_DATE;
        }

        return XIDerivedDateType.NO_DERIVED_DATE;
    }

    /**
     * Reverses getDerivedDateType and maps any other constant to 0. A null argument throws
     * NullPointerException from the switch.
     */
    public static int evalDerivedDateType(XIDerivedDateType derivedDateType)
    {
        switch (derivedDateType)
        {
            case NO_DERIVED_DATE:
                return 0;
            case YEAR_DATE:
                return 1;
            case QUARTER_DATE:
                return 2;
            case MONTH_DATE:
                return 3;
            case WEEK_DATE:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * True whenever the regular-join bit 0x0080 is set, whatever other bits are also present.
     */
    public static boolean isRegular(int properties)
    {
        return (properties & CardinalityMask.MASK_REGULARJOIN) != 0 ? true : false;
    }

    /*
     * Checks whether the shortcut bit is set in the given join properties.
     */
    public static boolean isShortCut(int properties)
    {
        return (properties & CardinalityMask.MASK_SHORTCUT) != 0 ? true : false;
    }

    /**
     * Compute the global ID from local ID (item's position in the pack file) and the current universe position
     * 
     * @param localID the item id
     * @param universePosition the current universe position in cluster
     * @return the global ID: (universe position shifted left by 16) + local id, or 0 if the local id is 0
     */
    public static int getGlobalId(int localID, int universePosition)
    {
        if (localID == 0)
        {
            return localID;
        }
        else
        {
            // Example: position 3 with local id 5 gives 3 * 65536 + 5 = 196613. The sum is done in
            // long, but the cast keeps only the low 32 bits. A position of 32768 or more therefore
            // comes out negative or truncated, and local ids above 65535 spill into the position
            // bits.
            long unitedIDLong = ((long) universePosition << 16) + localID;
            return (int) unitedIDLong;
        }
    }

}
