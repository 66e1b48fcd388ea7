package com.torvevia.mds.services.sql;

/**
 * Enum for services that support result set samplings.
 * modes
 *
 */
public enum SamplingMode
{
    /**
     * no sampling
     */
    NONE,
    /**
     * random sampling
     */
    RANDOM,
    /**
     * repeatable random sampling
     */
    RANDOM_AND_REPEATABLE,
}
