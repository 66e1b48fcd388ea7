// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a configurator: the Guice modules, contextual services and context factory one part of the
// program contributes. Core loads the configurators listed in
// META-INF/services/com.torvevia.sdk.core.config.AbstractConfigurator when it starts.
package com.torvevia.sdk.core.config;

import com.torvevia.sdk.core.internal.service.IContextFactory;
import com.torvevia.sdk.core.service.IContextualService;
import com.google.inject.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractConfigurator {

	private final Map<ModuleType, List<Module>> modules = new LinkedHashMap<ModuleType, List<Module>>();
	private final Map<Class<?>, Class<?>> contextualServices = new LinkedHashMap<Class<?>, Class<?>>();
	private IContextFactory contextFactory;

	protected AbstractConfigurator() {
	}

	protected void addModule(Module module, ModuleType type) {
		List<Module> list = modules.get(type);
		if (list == null) {
			list = new ArrayList<Module>();
			modules.put(type, list);
		}
		list.add(module);
	}

	protected void setContextFactory(IContextFactory contextFactory) {
		this.contextFactory = contextFactory;
	}

	/**
	 * Core.getService(serviceType, context) then gives an instance of implementationType made for
	 * that context.
	 */
	protected <S extends IContextualService> void bindContextualService(Class<S> serviceType, Class<? extends S> implementationType) {
		contextualServices.put(serviceType, implementationType);
	}

	public List<Module> getModules(ModuleType type) {
		List<Module> list = modules.get(type);
		return list == null ? Collections.<Module>emptyList() : Collections.unmodifiableList(list);
	}

	public Map<Class<?>, Class<?>> getContextualServices() {
		return Collections.unmodifiableMap(contextualServices);
	}

	public IContextFactory getContextFactory() {
		return contextFactory;
	}
}
