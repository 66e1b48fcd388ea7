/*
 * Lists dimension types as bare constants with no codes or lookup methods, so only the built-in
 * name() and ordinal() identify them.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Denotes type of the dimension
 *
 */
public enum DimensionType{
    Accounts,
    BillOfMaterials,
    Channel,
    Currency,
    Customers,
    Geography,
    Measure,
    Organization,
    Regular,
    Products,
    Promotion,
    Quantitative,
    Rates,
    Scenario,
    Time,
    Unknown,
    Utility,
    Structure,
    KeyFigures,
    AttributeDimension,
    AttributeCalcDimension,
    CalendarDate;
}
