package com.torvevia.semanticlayer.qt.aggregateaware;

/**
 * Table of the ordered positions of the parts to be used for the aggregate
 * aware version of an intersection
 */
public class AggregateAwareIntersection {

    /**
     * the parts of the corresponding formulas
     */
    final int[] positions;

    /**
     * Constructor
     */
    AggregateAwareIntersection(int[] positions) {
        // The array is kept as given, not copied, so later changes by the caller show through.
        this.positions = positions;
    }

    /**
     * for a given input position it gives the ordered position to be used in
     * the corresponding Aggregate Aware version of an Intersection operator
     *
     * @param lPos
     * @return the ordered position for that position
     */
    int getPosition(int lPos) {
        // lPos must be within 0 and getPositionCount() - 1, otherwise the array access throws.
        return positions[lPos];
    }

    /**
     *
     * @return the size of this Intersection
     */
    int getPositionCount() {
        return positions.length;
    }

}
