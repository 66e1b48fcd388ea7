package com.torvevia.dsl.commons.status;

/**
 * The severity of a status. The constants are declared from the least to the most severe, CANCEL
 * being the most severe; each one has its own bit, so that several severities can be combined in
 * a mask.
 */
public enum Severity
{
    /**
     * The bits are 1, 2, 4, 8 and 16. The mask WARNING|ERROR is 0x0C and matches only those two.
     */
    OK(0x01),
    INFO(0x02),
    WARNING(0x04),
    ERROR(0x08),
    CANCEL(0x10);

    private final int value;

    private Severity(int value)
    {
        this.value = value;
    }

    /**
     * Returns the bit of this severity.
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Returns <code>true</code> if the bit of this severity is set in the mask.
     */
    public boolean match(int mask)
    {
        // A mask of 0 matches no severity.
        return (mask & value) != 0;
    }
}
