package com.torvevia.dsl.services.lov.builder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry for all lov builders.
 *
 */
final class LovProviderBuilderRegistry {


    /**
     * The registered LOV Provider builders.
     *
     */
    private final transient Map<RegistrationKey, LovProviderBuilder> lovProviderBuilderMap =
        new HashMap<RegistrationKey, LovProviderBuilder>();

    /**
     * The list of all registered keys.
     *
     */
    private final transient List<RegistrationKey> registrationKeyList = new ArrayList<RegistrationKey>();
    
    /**
     * Default constructor.
     */
    public LovProviderBuilderRegistry() {
        // Not synchronized; it is filled during factory initialization and only read afterwards.
        super();
    }

    /**
     * Register a LOV provider builder.
     *
     * @param lovProviderType The corresponding LOV provider type.    
     * @param lovProviderBuilder The LOV provider builder
     */
    public void registerLovProviderBuilder( final String lovProviderType,                                             
                                     final LovProviderBuilder lovProviderBuilder ) {
        // Registering the same type twice replaces the map entry but adds a second, equal key to
        // the list; lookup stops at the first key, and the map then returns the newest builder.
        final RegistrationKey registrationKey = new RegistrationKey(lovProviderType);
        lovProviderBuilderMap.put(registrationKey, lovProviderBuilder);
        registrationKeyList.add(registrationKey);
    }

    /**
     * Return the LOV provider builder corresponding to the LOV provider type provided.
     *
     * @param lovProviderType The LOV provider type.    
     * @return The LOV provider builder, or {@code null} if none exists.
     */
    public LovProviderBuilder getLovProviderBuilder( final String lovProviderType ) {
        
        RegistrationKey foundRegistrationKey = null;
        
        // This is a linear scan in registration order rather than a hash lookup; a null argument
        // throws NullPointerException here whenever the list is non-empty.
        for (RegistrationKey candidate : this.registrationKeyList) {
            final String lovProviderTypeCandidate = candidate.getLovProviderType();
            // A key registered with a null type never matches, because equals on a non-null
            // argument returns false for null.
            if ( lovProviderType.equals(lovProviderTypeCandidate)) {
                foundRegistrationKey = candidate;
                break;
            }
        }
        
        LovProviderBuilder lovProviderBuilder;
        
        if (foundRegistrationKey != null){
            lovProviderBuilder = this.lovProviderBuilderMap.get(foundRegistrationKey);
        }
        else {
            lovProviderBuilder = null;
        }
        
        return lovProviderBuilder;
    }

    /**
     * Internal registration key used in the LOV provider builder data structures.
     *
     */    
    private static final class RegistrationKey
        implements Cloneable, Comparable<RegistrationKey>, Serializable {
        /** the serial UID. */

        private static final long serialVersionUID = 1L;
       
        private String lovProviderType;
       

        /**
         * Default constructor.
         **/
        public RegistrationKey(String  lovProviderType){
            this.lovProviderType = lovProviderType;      
        }
       
        public String getLovProviderType( ) {
            return lovProviderType;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean equals( final Object other ) {
            // Equality is delegated to compareTo, which returns 0 only when the types are equal,
            // null included.
            return (other != null) && (getClass() == other.getClass()) ? (compareTo((RegistrationKey)other) == 0) : false;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Hashes only the type, in line with equals, so equal keys share one map slot.
            result = prime * result + ((lovProviderType == null) ? 0 : lovProviderType.hashCode());
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append(this.lovProviderType);
       
            return builder.toString();
        }

        /**
         * {@inheritDoc}.
         */
        public final int compareTo( final RegistrationKey other) {
            // This yields only 0 or 1 and is not antisymmetric, so it supports equality tests only
            // and must not be used for sorting or in a sorted map.
            if (this == other) {
                return 0;
            } else {
                // Currently equals when the type matches.
                if (this.lovProviderType== null) {
                    if (other.lovProviderType != null) {
                        return 1;
                    }
                } else { 
                    if (!this.lovProviderType.equals(other.lovProviderType)) {
                        return 1;
                    }
                }   
             }
            return 0;
        }
    }
}
