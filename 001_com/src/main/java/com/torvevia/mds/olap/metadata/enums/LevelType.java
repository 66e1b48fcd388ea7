/*
 * Lists level types and turns integer level-type codes into them through toValue, the only method.
 * The constants are declared alphabetically, so their ordinal() has no relation to the integer
 * codes. The switch is the sole mapping, and there is no conversion from a constant back to its
 * code.
 */
package com.torvevia.mds.olap.metadata.enums;

public enum LevelType {
    Account,
    All,
    BomResource,
    Calculated,
    Channel,
    Company,
    CurrencyDestination,
    CurrencySource,
    Customer,
    CustomerGroup,
    CustomerHousehold,
    GeoCity,
    GeoContinent,
    GeoCountry,
    GeoCounty,
    GeoPoint,
    GeoPostalCode,
    GeoRegion,
    GeoStateOrProvince,
    OrgUnit,
    Person,
    Product,
    ProductGroup,
    Promotion,
    Quantitative,
    Regular,
    Representative,
    Reserved1,
    Scenario,
    Time,
    TimeDays,
    TimeHalfYears,
    TimeHours,
    TimeMinutes,
    TimeMonths,
    TimeQuarters,
    TimeSeconds,
    TimeUndefined,
    TimeWeeks,
    TimeYears,
    Utility;


    /**
     * Returns the corresponding LevelType given its
     * integer equivalent.
     *
     * @param xmla_level_type_value the integer representation of the LevelType.
     * @return the LevelType corresponding to the input.
     */
    public static LevelType toValue(int xmla_level_type_value)
    {
        // Each of the 41 constants has exactly one case code, and a code must match a case
        // exactly: 20 gives TimeYears and 36 gives TimeHalfYears, while 16, between them, matches
        // no case.
        switch (xmla_level_type_value)
        {
        case 0: return Regular;
        case 1: return All;
        case 2: return Calculated;
        case 4: return Time;
        case 8: return Reserved1;
        case 20: return TimeYears;
        case 36: return TimeHalfYears;
        case 68: return TimeQuarters;
        case 132: return TimeMonths;
        case 260: return TimeWeeks;
        case 516: return TimeDays;
        case 772: return TimeHours;
        case 1028: return TimeMinutes;
        case 2052: return TimeSeconds;
        case 4100: return TimeUndefined;
        case 4113: return OrgUnit;
        case 4114: return BomResource;
        case 4115: return Quantitative;
        case 4116: return Account;
        case 4117: return Scenario;
        case 4118: return Utility;
        case 4129: return Customer;
        case 4130: return CustomerGroup;
        case 4131: return CustomerHousehold;
        case 4145: return Product;
        case 4146: return ProductGroup;
        case 4161: return Person;
        case 4162: return Company;
        case 4177: return CurrencySource;
        case 4178: return CurrencyDestination;
        case 4193: return Channel;
        case 4194: return Representative;
        case 4209: return Promotion;
        case 8193: return GeoContinent;
        case 8194: return GeoRegion;
        case 8195: return GeoCountry;
        case 8196: return GeoStateOrProvince;
        case 8197: return GeoCounty;
        case 8198: return GeoCity;
        case 8199: return GeoPostalCode;
        case 8200: return GeoPoint;
        // Any unlisted code, negatives included, falls back to Regular, the same result as code 0.
        // So a Regular result does not prove the input was 0, and the input code cannot be
        // recovered from the result.
        default: return Regular;
        }
    }
}
