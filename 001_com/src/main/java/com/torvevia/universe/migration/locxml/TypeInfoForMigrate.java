package com.torvevia.universe.migration.locxml;

/**
 * 
 * class wrap the provided migrate type
 * 
 * 
 */
public class TypeInfoForMigrate {

    /**
     * Construct TypeInfoForMigrate
     * @param type
     * @param xiPropertIds
     */
    public TypeInfoForMigrate(Class<?> type, int... xiPropertIds) {
        this.managedType = type;
        // The array is stored as passed, so later changes by the caller are seen through
        // getXIPropertIds.
        this.xiPropertIds = xiPropertIds;
    }

    /**
     * get xi properties IDs registered to migrate
     * 
     * @return the properties IDs
     */
    public int[] getXIPropertIds() {
        return xiPropertIds;
    }

    /**
     * get the managed type
     * 
     * @return the managed type
     */
    public Class<?> getManagedType() {
        return managedType;
    }

    private Class<?> managedType;
    private int[] xiPropertIds;
}
