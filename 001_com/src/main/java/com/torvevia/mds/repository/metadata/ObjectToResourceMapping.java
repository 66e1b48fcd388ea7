package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.entity.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ObjectToResourceMapping.
 * Maps specific meta-model class to specific extension
 * and resource storage format.
 */
public class ObjectToResourceMapping {

    /**
     * The Class Bundle groups a set of meta-model types in storing
     * and loading format.
     */
    public static class Bundle {

        /** The model types. */
        private final List<Class<? extends Entity>> modelTypes;

        /**
         * Instantiates a new bundle.
         * 
         * @param types
         *            the model types
         */
        public Bundle(Class<?>... types) {
            // Every type must be an Entity subclass. asSubclass throws ClassCastException
            // otherwise, so the bundle is never partly built. Types keep their argument order, and
            // duplicates are kept.
            this.modelTypes = new ArrayList<Class<? extends Entity>>(types.length);
            for (Class<?> t : types) {
                Class<? extends Entity> subClass = t.asSubclass(Entity.class);
                this.modelTypes.add(subClass);
            }
        }

        /**
         * Returns the number of model types.
         * 
         * @return the type count
         */
        public int getTypeCount() {
            return this.modelTypes.size();
        }

        /**
         * Returns the modelType at index.
         * 
         * @param index
         *            the index
         * @return the type
         */
        public Class<? extends Entity> getType(int index) {
            return this.modelTypes.get(index);
        }
    }

    /** The mappings. */
    private List<Bundle> mappings;

    /**
     * Instantiates a new object to resource mapping.
     */
    public ObjectToResourceMapping() {
        this.mappings = new ArrayList<Bundle>();
    }

    /**
     * Adds a bundle mapping.
     * 
     * @param mapping
     *            the mapping
     * @return the bundle
     */
    public Bundle addBundle(Bundle mapping) {
        // Bundles are kept in insertion order, which getBundle indexes, and the same bundle can be
        // added more than once.
        this.mappings.add(mapping);
        return mapping;
    }

    /**
     * Returns the bundle mapping at index.
     * 
     * @param index
     *            the index
     * @return the bundle
     */
    public Bundle getBundle(int index) {
        return this.mappings.get(index);
    }

    /**
     * Returns the mapping count.
     * 
     * @return the bundle count
     */
    public int getBundleCount() {
        return this.mappings.size();
    }

}
