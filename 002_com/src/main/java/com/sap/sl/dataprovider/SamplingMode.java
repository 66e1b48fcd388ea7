package com.sap.sl.dataprovider;

/**
 * Available sampling mode.
 */
public enum SamplingMode {

    /**
     * no sampling.
     */
    NONE(0),
    /**
     * free random sampling.
     */
    FREE_RANDOM(1),
    /**
     * repeatable random sampling.
     */
    REPEATABLE_RANDOM(2);

    /** internal value. */
    private int value;

    /**
     * The integer value is fixed per constant and is not tied to ordinal, so reordering constants
     * keeps it stable.
     */
    private SamplingMode(int value) {
        this.value = value;
    }

    /**
     * get value for current sampling mode.
     * 
     * @return value
     */
    public int getValue() {
        return value;
    }
}
