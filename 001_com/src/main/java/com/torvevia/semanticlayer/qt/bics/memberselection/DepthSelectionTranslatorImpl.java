package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

/**
 * A translator for a member selection completion.
 */
final class DepthSelectionTranslatorImpl extends AbstractSelectionTranslator
        implements DepthSelectionTranslator {

    /** lowest valid drill level. */
    private static final int MIN_DRILL_LEVEL = 0;

    /** maximal initial drill level. */
    private static final int MAX_DRILL_LEVEL = 98;

    /** the relative depth for unlimited depth */
    private static final int RELATIVE_DEPTH_ALL = -1;

    private final int relativeDepth;
    /**
     * Stays null until setMember is called or when the key resolves to no member;
     * translateAsSelectionState then only sets the drill level.
     */
    private ICharacteristicMember member;

    /**
     * Create a translator for a depth selection.
     *
     * @param characteristic the characteristic for this selection
     * @param relativeDepth the depth below this selection's base member
     */
    DepthSelectionTranslatorImpl(IQvCharacteristic characteristic, int relativeDepth) {
        super(characteristic);
        this.relativeDepth = relativeDepth;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.DepthSelectionTranslator#setMember(java.lang.String)
     */
    public void setMember(String memberKey) {
        this.member = BICSHelpers.getMemberByUniqueName(characteristic, memberKey);
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator#translateAsSelectionState()
     */
    public boolean translateAsSelectionState() {
        // Out-of-range depths collapse to the maximum, so the call always succeeds and always
        // returns true.
        int drillLevel = adjustDrillLevel(this.relativeDepth);
        // Reads the hierarchy afresh from the characteristic rather than using the field captured
        // at construction.
        if (characteristic.getHierarchy() != null) {
            characteristic.getHierarchy().setInitialDrillLevel(drillLevel);
        }
        if (member != null) {
            characteristic.getSelectionState().addMember(member);
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator#translateAsDrill()
     */
    public void translateAsDrill() {
        // ignore
    }

    /**
     * Translate a client side relative depth into a server side limit, if necessary.
     *
     * @param drillLevel  the drill level coming from the query specification
     * @return  the drill level to use with the BICS server
     */
    private static int adjustDrillLevel(int drillLevel) {
        // Unlimited depth (-1) maps to the server maximum of 98.
        if (drillLevel == RELATIVE_DEPTH_ALL) {
            return MAX_DRILL_LEVEL;
        }

        // Any other negative value is also treated as unlimited rather than rejected.
        if (drillLevel < MIN_DRILL_LEVEL) {
            return MAX_DRILL_LEVEL;
        }

        // Example: a relative depth of 150 is clamped to 98; a depth of 3 passes through
        // unchanged.
        if (drillLevel > MAX_DRILL_LEVEL) {
            return MAX_DRILL_LEVEL;
        }

        return drillLevel;
    }

}
