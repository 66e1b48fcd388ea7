// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the entry point that
// gives services and objects.
package com.torvevia.sdk.core;

import com.torvevia.sdk.core.config.AbstractConfigurator;
import com.torvevia.sdk.core.config.ModuleType;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.FrameworkModule;
import com.torvevia.sdk.core.internal.service.IContextFactory;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.internal.ServerServiceImpl;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.WeakHashMap;

/**
 * Starts on first use: loads the configurators listed in
 * META-INF/services/com.torvevia.sdk.core.config.AbstractConfigurator and builds one Guice
 * injector from the framework's module and the configurators' global modules. A configurator
 * that cannot be loaded is logged and left out.
 */
public final class Core {

	private static final ILogger LOGGER = LoggerFactory.getLogger(Core.class);

	private static volatile Injector injector;
	private static List<IContextFactory> contextFactories = Collections.emptyList();
	private static Map<Class<?>, Class<?>> contextualServices = Collections.emptyMap();
	private static final Map<IContext, Map<Class<?>, Object>> CONTEXTUAL_INSTANCES = new WeakHashMap<IContext, Map<Class<?>, Object>>();

	private Core() {
	}

	private static Injector injector() {
		Injector current = injector;
		if (current == null) {
			synchronized (Core.class) {
				if (injector == null) {
					start();
				}
				current = injector;
			}
		}
		return current;
	}

	private static void start() {
		List<Module> modules = new ArrayList<Module>();
		modules.add(new FrameworkModule());
		List<IContextFactory> factories = new ArrayList<IContextFactory>();
		Map<Class<?>, Class<?>> services = new HashMap<Class<?>, Class<?>>();
		Iterator<AbstractConfigurator> configurators = ServiceLoader.load(AbstractConfigurator.class, Core.class.getClassLoader()).iterator();
		while (true) {
			AbstractConfigurator configurator;
			try {
				if (!configurators.hasNext()) {
					break;
				}
				configurator = configurators.next();
			} catch (ServiceConfigurationError e) {
				LOGGER.log(Level.WARN, "A configurator cannot be loaded: " + e.getMessage(), e);
				continue;
			} catch (LinkageError e) {
				LOGGER.log(Level.WARN, "A configurator cannot be loaded: " + e, e);
				continue;
			}
			modules.addAll(configurator.getModules(ModuleType.GLOBAL));
			services.putAll(configurator.getContextualServices());
			if (configurator.getContextFactory() != null) {
				factories.add(configurator.getContextFactory());
			}
			LOGGER.log(Level.INFO, "configurator " + configurator.getClass().getName() + " loaded");
		}
		contextFactories = Collections.unmodifiableList(factories);
		contextualServices = Collections.unmodifiableMap(services);
		injector = Guice.createInjector(modules);
	}

	/** The service bound to the type. */
	public static <T> T getService(Class<T> type) {
		return injector().getInstance(type);
	}

	/**
	 * The context's instance of a contextual service (made on first request, with the context
	 * injected); for a type that is not a contextual service, the service bound to it.
	 */
	public static <T> T getService(Class<T> type, final IContext context) {
		Injector root = injector();
		Class<?> implementation = contextualServices.get(type);
		if (implementation == null) {
			return root.getInstance(type);
		}
		synchronized (CONTEXTUAL_INSTANCES) {
			Map<Class<?>, Object> instances = CONTEXTUAL_INSTANCES.get(context);
			if (instances == null) {
				instances = new HashMap<Class<?>, Object>();
				CONTEXTUAL_INSTANCES.put(context, instances);
			}
			Object instance = instances.get(type);
			if (instance == null) {
				Injector contextInjector = root.createChildInjector(new AbstractModule() {
					@Override
					protected void configure() {
						bind(IContext.class).toInstance(context);
					}
				});
				instance = contextInjector.getInstance(implementation);
				instances.put(type, instance);
			}
			return type.cast(instance);
		}
	}

	/** The service bound to the type under the qualifier (see Qualifiers). */
	public static <T> T getService(Class<T> type, Annotation qualifier) {
		return injector().getInstance(Key.get(type, qualifier));
	}

	/** An object of the type, made with what the configurators bind. */
	public static <T> T create(Class<T> type) {
		return injector().getInstance(type);
	}

	/** The context factories of the configurators, in loading order. */
	public static List<IContextFactory> getContextFactories() {
		injector();
		return contextFactories;
	}

	/**
	 * Forgets the context's contextual services and destroys its servers; called when the context
	 * is destroyed.
	 */
	public static void release(IContext context) {
		synchronized (CONTEXTUAL_INSTANCES) {
			CONTEXTUAL_INSTANCES.remove(context);
		}
		IServerService serverService = injector().getInstance(IServerService.class);
		if (serverService instanceof ServerServiceImpl) {
			((ServerServiceImpl) serverService).destroyServers(context);
		}
	}
}
