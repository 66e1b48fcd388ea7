/*
 * Holds three lookup tables that turn the ordinal of a TreeOp, CubeType or TARGET_PROVIDER
 * constant into a fixed small case number, and fills them once in the static initializer when the
 * class is first loaded. A switch reads table[constant.ordinal()] and branches on the stored
 * number, so the case numbers stay correct even if the enum constants are reordered.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;

/**
 * Ordinal lookup tables for switches over enums in {@link BICSClientImpl}.
 */
class BICSClientImpl$1 {
    static final int[] $SwitchMap$com$businessobjects$mds$olap$configuration$enums$TARGET_PROVIDER;
    static final int[] $SwitchMap$com$businessobjects$mds$olap$metadata$enums$CubeType;
    /**
     * The size comes from values().length at load time, so each ordinal of the loaded enum has a
     * slot. Slots for constants that are not assigned stay 0, which matches none of the case
     * numbers, as these start at 1.
     */
    static final int[] $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp = new int[TreeOp.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError, raised when a named constant
        // does not exist in the loaded enum, skips only that entry and leaves the rest of the
        // table filled.
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp[TreeOp.MDTREEOP_ANCESTORS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp[TreeOp.MDTREEOP_CHILDREN.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp[TreeOp.MDTREEOP_SIBLINGS.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp[TreeOp.MDTREEOP_PARENT.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp[TreeOp.MDTREEOP_SELF.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$TreeOp[TreeOp.MDTREEOP_DESCENDANTS.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        // This table and the TARGET_PROVIDER table are created inside the initializer, after the
        // TreeOp entries are set, and use the same try-per-entry pattern.
        $SwitchMap$com$businessobjects$mds$olap$metadata$enums$CubeType = new int[CubeType.values().length];
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$CubeType[CubeType.Cube.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$CubeType[CubeType.Query.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$metadata$enums$CubeType[CubeType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // Case numbers follow the listing order here: SSAS2005 gives 1, SSAS2008 gives 2 and
        // SSAS2012 gives 3, while any other provider reads 0.
        $SwitchMap$com$businessobjects$mds$olap$configuration$enums$TARGET_PROVIDER = new int[TARGET_PROVIDER.values().length];
        try {
            $SwitchMap$com$businessobjects$mds$olap$configuration$enums$TARGET_PROVIDER[TARGET_PROVIDER.SSAS2005.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$configuration$enums$TARGET_PROVIDER[TARGET_PROVIDER.SSAS2008.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            $SwitchMap$com$businessobjects$mds$olap$configuration$enums$TARGET_PROVIDER[TARGET_PROVIDER.SSAS2012.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
    }
}
