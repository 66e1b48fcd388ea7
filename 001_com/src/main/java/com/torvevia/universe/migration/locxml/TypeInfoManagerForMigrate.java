package com.torvevia.universe.migration.locxml;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.ArrayList;
import java.util.List;

/**
 * This class define and manage the managed XIEntity and corresponding
 * properties.
 * 
 * 
 */
public class TypeInfoManagerForMigrate {

    /**
     * Construct TypeInfoManagerForMigrate
     */
    public TypeInfoManagerForMigrate() {
        // order matters: the first assignable type wins, so XIEntity comes last
        add(new TypeInfoForMigrate(XIBOObject.class, 0, 4, 38));
        // The position of each ID in these lists becomes the index passed to DSLLocalizerHelper:
        // position 0 maps to the business name, position 1 to the description, and later positions
        // are dropped.
        add(new TypeInfoForMigrate(XIBOCondition.class, 0, 4));
        add(new TypeInfoForMigrate(XIBOClass.class, 0, 4));
        add(new TypeInfoForMigrate(XIContext.class, 0, 2));
        add(new TypeInfoForMigrate(XIHierarchy.class, 0));
        add(new TypeInfoForMigrate(XIPrompt.class, 0));
        add(new TypeInfoForMigrate(XIUniverse.class, 0, 13));
        add(new TypeInfoForMigrate(XIEntity.class, 0));
    }

    private void add(TypeInfoForMigrate typeInfo) {
        // Both lists grow together, so index idx in one matches index idx in the other.
        supportEntities.add(typeInfo.getManagedType());
        xiProperties.add(typeInfo.getXIPropertIds());
    }

    /**
     * get ID in XI corresponding to this Entity
     * 
     * @param entity
     *            entity
     * @return the properties IDs
     */
    public int[] getXIPropertiesForEntity(Class<?> entity) {
        // Registration order is search order: the first registered type assignable from the entity
        // class wins, so broader types must be added after narrower ones.
        Class<?>[] classes = supportEntities
                .toArray(new Class[supportEntities.size()]);
        for (int idx = 0; idx < classes.length; idx++) {
            if (classes[idx].isAssignableFrom(entity)) {
                return xiProperties.get(idx);
            }
        }
        // Unregistered classes get an empty array, so no message is migrated for them.
        return new int[0];
    }

    private List<Class<?>> supportEntities = new ArrayList<Class<?>>();
    private List<int[]> xiProperties = new ArrayList<int[]>();
}
