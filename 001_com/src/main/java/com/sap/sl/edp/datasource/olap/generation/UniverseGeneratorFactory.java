/*
 * Loads universe generators from the platform extension registry once, when the class is
 * initialised, and serves them by type. createInstance registers the contribution, reads each
 * configuration element's type and implementation attributes, and stores the created generator in
 * a private registry. Lookups go through createUniverseGenerator, which either returns a
 * registered generator or throws.
 */
package com.sap.sl.edp.datasource.olap.generation;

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

public final class UniverseGeneratorFactory {
	
	/** the logger */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(UniverseGeneratorFactory.class);

	/** the name of the attribute for the name of the query server type */
	public static final String ATTRIBUTE_TYPE = "type";

	/** the name of the attribute for the Universe generator implementation */
	private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";
	
	/**
	 * Debug message with the element name and its traced type, which is quoted or the word null.
	 */
	private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat(
	"create executable extension: name = \"{0}\" universeGeneratorType = {1}");
	
	private static final Format REGISTERED_BUILDER = new MessageFormat(
	"universe generator = {0} registered");
	
	/** the singleton instance */
	private static final UniverseGeneratorFactory INSTANCE = createInstance();

	/** the universe generator registry */
	private final transient UniverseGeneratorRegistry universeGeneratorRegistry;
	
	/**
	 * Constructor
	 * 
	 * @param aUniverseGeneratorRegistry
	 *            universe generator registry
	 */
	private UniverseGeneratorFactory(
			final UniverseGeneratorRegistry aUniverseGeneratorRegistry) {
		universeGeneratorRegistry = aUniverseGeneratorRegistry;
	}
	
	/**
	 * A missing type surfaces as UniverseGeneratorResolutionFailedException wrapping the
	 * not-registered exception, so callers never get null.
	 */
	public static UniverseGenerator createUniverseGenerator(String universeGeneratorType){
		UniverseGenerator universeGenerator = null;		
		try {
			 universeGenerator = INSTANCE.getUniverseGenerator(universeGeneratorType);
		} catch (UniverseGeneratorException e) {			
			throw new UniverseGeneratorException.UniverseGeneratorResolutionFailedException(universeGeneratorType, e);	
		}
		return universeGenerator;
	}
	
	private UniverseGenerator getUniverseGenerator(String universeGeneratorType){
		UniverseGenerator universeGenerator = universeGeneratorRegistry.getUniverseGenerator(universeGeneratorType);				
		if(universeGenerator == null){
			throw new UniverseGeneratorException.UniverseGeneratorNotRegisteredException(universeGeneratorType);
		}			
		return universeGenerator;
	}
	
	/**
	 * Failures while scanning are logged and the factory is still built, possibly with an empty
	 * registry, so later lookups fail per type instead of at class load.
	 */
	private static UniverseGeneratorFactory createInstance() {
		UniverseGeneratorRegistry universeGeneratorRegistry = 
				new UniverseGeneratorRegistry();
		try{
		initializeExtensionPoint(universeGeneratorRegistry);
		}catch (UniverseGeneratorException e) {
			AdminLog.Error(e);
		}
		return new UniverseGeneratorFactory(universeGeneratorRegistry);
	}
	
	private static void initializeExtensionPoint(final UniverseGeneratorRegistry registry) {
		final Scope.Scoper scope;
		scope = EventInfo.Make
				.eventInfo(Imp.XS, Sev.None)
				.title("UniverseGeneratorFactory.initializeExtensionPoint")
				.scope("Initializing UniverseGenerator extensions");
		try {
			// The contribution has to be registered first so that the extension point looked up
			// next exists.
			UniverseGeneratorContribution.register();
			final IExtensionPoint extensionPoint = UniverseGeneratorContribution
					.getUniverseGeneratorExtensionPoint();
			final IExtension[] extensions = extensionPoint.getExtensions();
			for (final IExtension extension : extensions) {
				final IConfigurationElement[] configurationElements = extension
						.getConfigurationElements();
				for (final IConfigurationElement configurationElement : configurationElements) {
					// A bad element is logged and skipped so the remaining contributions still
					// register.
					try {
						initializeExtension(registry, configurationElement);
					} catch (UniverseGeneratorException e) {
						AdminLog.Error(e);
					}
				}
			}
		}finally{
			// The trace scope is closed even when scanning throws.
			scope.close();
		}
	}
	
	private static void initializeExtension(final UniverseGeneratorRegistry registry, final IConfigurationElement configurationElement) {
		try {
			final String universeGeneratorType = configurationElement.getAttribute(ATTRIBUTE_TYPE);
			if (LOGGER.isDebug()) {
				final Object[] parameters = {configurationElement.getName(), getTraceParameter(universeGeneratorType)};
				LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
			}
			// Any failure here, including a ClassCastException when the implementation is not a
			// UniverseGenerator, becomes BadExtensionPointException.
			final UniverseGenerator universeGenerator = (UniverseGenerator) configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
			LOGGER.logDebug(REGISTERED_BUILDER.format(new String[] {universeGenerator.getClass().getName()}));
			// A repeated type replaces the generator registered earlier under it.
			registry.registerUniverseGenerator(universeGeneratorType, universeGenerator);						
		} catch (Exception e) {
			throw new UniverseGeneratorException.BadExtensionPointException(configurationElement.getName(), e);
		}
	}
	
	/**
	 * Example: type olap is traced as "olap" with quotes; a missing attribute is traced as null
	 * without quotes.
	 */
	private static String getTraceParameter(final String universeGeneratorType) {
		return (universeGeneratorType == null) ? "null" : '"'
				+ universeGeneratorType + '"';
	}
}
