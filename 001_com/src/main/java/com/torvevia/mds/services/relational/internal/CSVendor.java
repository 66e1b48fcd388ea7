package com.torvevia.mds.services.relational.internal;

/**
 * The vendor of a Connection Server driver, named by the database family.
 */
public class CSVendor {

    private final String family;

    public CSVendor(String family) {
        this.family = family;
    }

    /**
     * The family alone is the text shown for the vendor.
     */
    @Override
    public String toString() {
        return family;
    }
}
