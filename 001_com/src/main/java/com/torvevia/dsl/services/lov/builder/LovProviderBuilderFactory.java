package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Imp;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Sev;

import java.text.Format;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * The factory powering the creation and usage of Lov Provider builders. 
 * 
 */
public final class LovProviderBuilderFactory {
    /**
     * The logger for this class.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(LovProviderBuilderFactory.class);

    /**
     * The type attribute for OSGI extension points.
     */
    public static final String ATTRIBUTE_TYPE = "type";

    /**
     * The implementation attribute for OSGI extension points.
     */
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";

    //
    // Trace formats.
    //
    private static final Format CREATE_EXECUTABLE_EXTENSION =
        new MessageFormat("create executable extension: " + " name = \"{0}\"" + " Type = {1}");
    /**
     * MessageFormat instances are not thread-safe; these shared formats are used only from
     * initializeExtension, which runs during static initialization.
     */
    private static final Format REGISTERED_BUILDER =
        new MessageFormat("lov provider builder" + " = {0}" + " registered");

    /**
     * The registry of LOV provider builders.
     */
    private final transient LovProviderBuilderRegistry lovProviderBuilderRegistry;

    /**
     * The singleton instance of the factory.
     */
    private static final LovProviderBuilderFactory INSTANCE = createInstance();

    /**
     * Main constructor.
     * @param lovProviderBuilderRegistry The LOV provider builder registry.
     */
    private LovProviderBuilderFactory(final LovProviderBuilderRegistry lovProviderBuilderRegistry) {
        this.lovProviderBuilderRegistry = lovProviderBuilderRegistry;
    }

    /**
     * Return a LOV provider builder that can handle the given LOV provider type.
     * @param lovProviderType The LOV provider type.
     * @return The LOV provider builder.
     * @throws LovProviderBuilderException.LovProviderBuilderResolutionFailedException If a LOV provider builder could not be resolved.
     */
    public static LovProviderBuilder createLovProviderBuilder(final String lovProviderType) {
        try {
            // A null type fails inside the registry with NullPointerException, which is not
            // wrapped here.
            return INSTANCE.getLovProviderBuilder(lovProviderType);
        } catch (final LovProviderBuilderException eLovProviderBuilder) {
            // Only builder exceptions are wrapped; the original not-registered exception is kept
            // as the cause.
            throw new LovProviderBuilderException.LovProviderBuilderResolutionFailedException(lovProviderType, eLovProviderBuilder);
        }
    }

    /**
     * Return the registered LOV provider builder for the given type.
     * @param lovProviderType The LOV provider type.
     * @return The LOV provider builder.
     * @throws LovProviderBuilderException.LovProviderBuilderNotRegisteredException If a LOV provider type is not registered.
     */
    private LovProviderBuilder getLovProviderBuilder(final String lovProviderType) throws LovProviderBuilderException {
        // Retrieve the registered builder.
        final LovProviderBuilder lovProviderBuilder = lovProviderBuilderRegistry.getLovProviderBuilder(lovProviderType);
        // Null means the type was never registered or its extension failed to load, since failed
        // elements are logged and skipped.
        if (lovProviderBuilder == null) {
            // LOV Provider builder has not been registered or is invalid.
            throw new LovProviderBuilderException.LovProviderBuilderNotRegisteredException(lovProviderType);
        }
        return lovProviderBuilder;
    }

    //
    // Utility methods.
    //

    /**
     * Create, initialize and return the singleton instance.
     * @return The new singleton instance.
     */
    private static LovProviderBuilderFactory createInstance() {
        // Create and populate a registry by inspecting contributions.
        final LovProviderBuilderRegistry registry = new LovProviderBuilderRegistry();

        // A failure in extension loading is logged rather than thrown, so the factory still
        // exists, possibly with an empty registry, and lookups then report unregistered types.
        try {
            // Populate the registry from the extension point.
            initializeExtensionPoint(registry);
        } catch (final LovProviderBuilderException e) {
            AdminLog.Error(e);
        }

        // Create the new factory.
        return new LovProviderBuilderFactory(registry);
    }

    /**
     * Utility method to initialize the extension point.
     * @param registry The LOV provider builder registry.
     */
    private static void initializeExtensionPoint(final LovProviderBuilderRegistry registry) {
        // Open trace scope.
        final Scope.Scoper scope =
            EventInfo.Make.eventInfo(Imp.XS, Sev.None).title("LovProviderBuilderFactory.initializeExtensionPoint")
                .scope("Initializing LovProviderBuilder extensions");
        // The scope is closed in finally so it ends even when reading the extension point throws.
        try {
            // Register the contribution.
            LovProviderBuilderContribution.register();

            // Get the LOV provider builder extension point.
            final IExtensionPoint extensionPoint =
                LovProviderBuilderContribution.getLovProviderBuilderExtensionPoint();

            // Get the extensions.
            final IExtension[] extensions = extensionPoint.getExtensions();

            // Loop on them.
            for (final IExtension extension : extensions) {
                // Get the extensions elements.
                final IConfigurationElement[] configurationElements = extension.getConfigurationElements();

                // Loop on the extensions elements.
                for (final IConfigurationElement configurationElement : configurationElements) {
                    // Each configuration element is isolated: one bad element is logged and the
                    // remaining elements and extensions are still loaded.
                    try {
                        // Initialize that particular extension.
                        initializeExtension(registry, configurationElement);
                    } catch (final LovProviderBuilderException e) {
                        AdminLog.Error(e);
                    }
                }
            }
        } finally {
            // Close the trace scope.
            scope.close();
        }
    }

    /**
     * Utility method to initialize a specific extension.
     * @param registry The LOV provider builder registry.
     * @param configurationElement A configuration element.
     */
    private static void initializeExtension( final LovProviderBuilderRegistry registry,
                                             final IConfigurationElement configurationElement ) {
        // Any failure, including a missing attribute, a class that cannot be loaded, or a
        // ClassCastException, becomes a BadExtensionPointException naming the element.
        try {
            // Get the type.
            final String lovProviderType = configurationElement.getAttribute(ATTRIBUTE_TYPE);

            // Trace.
            if (LOGGER.isDebug()) {
                // The parameter array is built only when debug logging is on, avoiding the
                // formatting cost otherwise.
                final Object[] parameters = new Object[] {
                                                          configurationElement.getName(), getTraceParameter(lovProviderType)
                };
                LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
            }

            // Create the executable instance.
            final LovProviderBuilder lovProviderBuilder =
                (LovProviderBuilder) configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);

            // Trace.
            LOGGER.logDebug(REGISTERED_BUILDER.format(new String[] {
                                                                    lovProviderBuilder.getClass().getName()
            }));

            // Store in the registry.
            registry.registerLovProviderBuilder(lovProviderType, lovProviderBuilder);
        } catch (final Exception e) {
            // A null type attribute is not rejected; it is registered under a null key.
            throw new LovProviderBuilderException.BadExtensionPointException(configurationElement.getName(), e);
        }
    }

    /**
     * Utility method the return a parameter value for tracing.
     * @param value The actual value.
     * @return The traced parameter.
     */
    private static String getTraceParameter(final String value) {
        // Quotes distinguish an empty or "null" string from a missing attribute; for example a
        // value of abc traces as "abc", while a missing value traces as null.
        return (value == null ? "null" : '"' + value + '"');
    }
}
