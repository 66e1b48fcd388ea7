package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.lov.LovProvider;

/**
 * Factory for lov provider processors.
 */
public interface LovProviderProcessorFactory {

    /**
     * Singleton instance of the factory.
     */
    public static final LovProviderProcessorFactory INSTANCE = LovProviderProcessorFactoryImpl.init();

    /**
     * Creates a new lov processor for given lov provider.
     * 
     * @param context
     *            The current context of the lov provider
     * @param lovProvider
     *            The current lov provider for the processor.
     * @return A new lov processor for given lov provider.
     */
    LovProviderProcessor createLovProviderProcessor(IContext context, LovProvider lovProvider);
}
