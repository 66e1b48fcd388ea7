/*
 * Declares one switch telling universe generation whether to detect aggregation functions, with
 * two shared constant instances that answer true and false.
 */
package com.torvevia.mds.universe;

/**
 * Parameters controlling universe generation.
 */
public interface UniverseGenerationParameters
{
    boolean isDetectAggregationFunction();

    /**
     * Callers can pass one of these constants rather than writing their own implementation.
     */
    class Literals
    {
        public static UniverseGenerationParameters DETECT_AGGREGATION_FUNCTION = new UniverseGenerationParameters()
        {
            @Override
            public boolean isDetectAggregationFunction()
            {
                return true;
            }
        };
        public static UniverseGenerationParameters DO_NOT_DETECT_AGGREGATION_FUNCTION = new UniverseGenerationParameters()
        {
            @Override
            public boolean isDetectAggregationFunction()
            {
                return false;
            }
        };
    }
}
