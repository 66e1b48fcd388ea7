package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

/**
 * A translator for dimension selections.
 *
 * This class renders a selection into BICS operations, or initial selection state if they
 * are compatible.  A selection might have a particular instruction for how to expand
 * the full MDS hierarchy, a member selection combined with a relative depth, or a
 * member selection combined with a selection of hierarchy levels.
 */
public interface SelectionTranslator {

    /**
     * Try to translate this view as initial selection state.
     *
     * If the selection cannot be expressed as selection state,
     * the result is false.
     *
     * @return true if the selection has been converted into selection state;
     *   false otherwise
     */
    boolean translateAsSelectionState();

    /**
     * Used to replay the selection as a list of drill operations.
     */
    void translateAsDrill();

    /**
     * Factory class for the translator.
     */
    static class Factory {

        /**
         * Create a translator for the given member selection.
         *
         * @param characteristic  the characteristic where the query gets applied to
         * @param memberSelection  the member selection for this query field.
         */
        public static SelectionTranslator create(IQvCharacteristic characteristic,
                MemberSelection memberSelection) {

            if (memberSelection.hasMemberSelectionCompletion()) {
                // A completion takes precedence over any depth set expression.
                int relativeDepth = memberSelection.getMemberSelectionCompletion().getRelativeDepth();

                return new DepthSelectionTranslatorImpl(
                                                             characteristic, relativeDepth);
            } else if (memberSelection.hasDepthSetExpression()) { // drill forest is needed
                // Both remaining branches build the same drill forest; the caller fills it with
                // members, levels or all-members afterwards.
                return new DrillForestImpl(characteristic);
            } else { // drill forest is needed
                return new DrillForestImpl(characteristic);
            }

        }
    }

}
