package com.sap.sl.sdk.parser.format;

import com.torvevia.sdk.core.model.Identifiable;

/**
 * enum-like type
 */
public enum FormatNumberType implements Identifiable<Integer> {
    /**
     * the format number is custom
     */
    CUSTOM(0),
    /**
     * the format name is used as a number
     */
    NUMBER(1),
    /**
     * the format name is used as a currency
     */
    CURRENCY(2),
    /**
     * the format name is used only as date time
     */
    DATE_TIME(3),
    /**
     * the format name is used only as boolean
     */
    BOOLEAN(4),
    /**
     * the format name is used only as a percentage
     */
    PERCENT(5);
    
    /**
     * stores the value of the enum value
     */
    private final int value;

    private FormatNumberType(int value) {
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getID() {
        return value();
    }

    /**
     * @return the enum value
     */
    public int value() {
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Returns the constant name, such as "DATE_TIME", not the numeric id.
        return name();
    }

    /**
     * @param value the enum int value
     * @return the enum type or null if not found
     */
    public static FormatNumberType fromId(int value) {
        // Ids are the constructor values, 0 to 5; any other int yields null rather than an
        // exception, so callers must handle a missing type.
        switch (value) {
        case 0:
            return CUSTOM;
        case 1:
            return NUMBER;
        case 2:
            return CURRENCY;
        case 3:
            return DATE_TIME;
        case 4:
            return BOOLEAN;
        case 5:
            return PERCENT;
        default:
            return null;
        }
    }
    
    /**
     * used for resolving object in case of deserialization
     */
    private Object readResolve() {
        // Deserialization would otherwise create a second instance; mapping the stored int back
        // through fromId keeps each constant a singleton, so identity comparisons on the enum keep
        // working.
        return fromId(this.value);
    }
}
