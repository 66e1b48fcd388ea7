package com.torvevia.dsl.commons.util;

/**
 * This interface defines methods for getting adapters on the adaptable object.
 */
public interface Adaptable {

    /**
     * Gets the adapter for the specific type
     * @param klass the adapter type
     * @param <T> type of the adapter
     * @return the typed adapter
     */
    public <T> T getAdapter(Class<T> klass);
}
