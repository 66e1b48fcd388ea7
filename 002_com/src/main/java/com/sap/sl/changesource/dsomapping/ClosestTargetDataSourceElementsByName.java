/*
 * Finds the target data source elements whose names are within a bounded distance of an expected
 * text, in an order fixed by name and then id. The SortedByDistance.Abstract base receives the
 * candidates through addAll and is itself returned as the result Iterable. This class supplies the
 * base with the expected text, the text of each target (its name), the cutoff for an acceptable
 * distance, and the tie-breaking comparator. A single find call builds, fills and returns an
 * instance, so no instance is shared between calls.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.Comparators;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.datasource.DataSourceElement;

import java.util.Comparator;

final class ClosestTargetDataSourceElementsByName
extends SortedByDistance.Abstract<DataSourceElement>
{
    private static final Function<DataSourceElement,String>
    name = new Function<DataSourceElement,String>() {
        @Override public String apply(DataSourceElement target) {
            return DataSourceHelpers.getName(target);
        }};

    private static final Function<DataSourceElement,String>
    id = new Function<DataSourceElement,String>() {
        @Override public String apply(DataSourceElement target) {
            return DataSourceHelpers.getId(target);
        }};

    /**
     * Targets are ordered by the name that DataSourceHelpers reports.
     */
    private static final Comparator<DataSourceElement>
    byName = Comparators.comparing(name);

    /**
     * Targets with equal names are then ordered by id, so duplicate names still get a fixed order.
     */
    private static final Comparator<DataSourceElement>
    byNameThenId = Comparators.thenComparing(byName, id);

    /**
     * Clamps i into the range i1..i2, which assumes i1 <= i2. For example, between(0, 7, 9) gives
     * 7 and between(0, 7, -2) gives 0.
     */
    private static int between(int i1, int i2, int i) {
        return Math.min(Math.max(i1, i), i2);
    }

    private final String
    expectedText;

    /**
     * The result is clamped to 0..expectedText.length(). For example, "Revenue" (length 7) with
     * rate 0.5 gives (int)3.5 = 3, and rate 2.0 gives 14, which is clamped to 7.
     */
    private final int
    maxDistance;    // >= 0

    /**
     * expectedText must not be null, because its length is read. A negative rate yields 0, which
     * accepts only distance-0 matches.
     */
    private ClosestTargetDataSourceElementsByName(String expectedText, double maxDistanceRate) {
        this.expectedText = expectedText;
        this.maxDistance = between(0, expectedText.length(), (int)(expectedText.length() * maxDistanceRate));
    }

    /**
     * A rate of 1.0 makes the maximum distance equal to the full length of the expected text.
     */
    private ClosestTargetDataSourceElementsByName(String expectedText) {
        this(expectedText, 1.0);
    }

    @Override protected final String
    expectedText() {
        return expectedText;
    }

    @Override protected final String
    getText(DataSourceElement target) {
        return DataSourceHelpers.getName(target);
    }

    /**
     * The limit is inclusive, so a distance equal to maxDistance is still accepted.
     */
    @Override protected final boolean
    isAcceptable(DataSourceElement target, int distance) {
        return distance <= maxDistance;
    }

    @Override protected final Comparator<DataSourceElement>
    getComparator() {
        return byNameThenId;
    }

    /**
     * Every call works on a fresh instance. The returned object is that instance, already filled
     * with targetElements.
     */
    public static Iterable<DataSourceElement>
    find(String expectedName, double maxDistanceRate, Iterable<? extends DataSourceElement> targetElements) {
        ClosestTargetDataSourceElementsByName
        closest = new ClosestTargetDataSourceElementsByName(expectedName, maxDistanceRate);
        closest.addAll(targetElements);
        return closest;
    }

}
