// Stand-in for the processing server's extension container: the life-cycle manager that records which client contexts each resource holds and cleans them up when a context ends.
package com.torvevia.cdz_ext.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifeCycleManager {

	private static final LifeCycleManager INSTANCE = new LifeCycleManager();

	/** Per resource, the registered contexts and, per context, the recorded dependencies. */
	private final Map<IMonitoredResource, Map<ResourceContext, Set<ResourceDependency>>> contexts =
			new LinkedHashMap<IMonitoredResource, Map<ResourceContext, Set<ResourceDependency>>>();

	private LifeCycleManager() {
	}

	public static LifeCycleManager getInstance() {
		return INSTANCE;
	}

	/** Starts watching client contexts. In this stand-in contexts are watched from the start. */
	public void startMonitoring() {
	}

	public synchronized void registerResourceContext(IMonitoredResource resource, ResourceContext context) {
		Map<ResourceContext, Set<ResourceDependency>> held = contextsOf(resource, true);
		if (!held.containsKey(context)) {
			held.put(context, new LinkedHashSet<ResourceDependency>());
		}
	}

	public synchronized void unregisterResourceContext(IMonitoredResource resource, ResourceContext context) {
		Map<ResourceContext, Set<ResourceDependency>> held = contextsOf(resource, false);
		if (held != null) {
			held.remove(context);
		}
	}

	/** Records that the context depends on something; the context is registered if it was not. */
	public synchronized void addResourceDependency(IMonitoredResource resource, ResourceContext context, ResourceDependency dependency) {
		Map<ResourceContext, Set<ResourceDependency>> held = contextsOf(resource, true);
		Set<ResourceDependency> dependencies = held.get(context);
		if (dependencies == null) {
			dependencies = new LinkedHashSet<ResourceDependency>();
			held.put(context, dependencies);
		}
		dependencies.add(dependency);
	}

	/**
	 * The client context has ended (client gone or session closed): every resource that holds it
	 * forgets it and is asked to clean up. The first cleanup failure is rethrown after all resources
	 * were called.
	 */
	public void contextEnded(ResourceContext context) throws Exception {
		List<IMonitoredResource> holders = new ArrayList<IMonitoredResource>();
		synchronized (this) {
			for (Map.Entry<IMonitoredResource, Map<ResourceContext, Set<ResourceDependency>>> entry : contexts.entrySet()) {
				if (entry.getValue().remove(context) != null) {
					holders.add(entry.getKey());
				}
			}
		}
		Exception failure = null;
		for (IMonitoredResource holder : holders) {
			try {
				holder.cleanup(context);
			} catch (Exception e) {
				if (failure == null) {
					failure = e;
				}
			}
		}
		if (failure != null) {
			throw failure;
		}
	}

	private Map<ResourceContext, Set<ResourceDependency>> contextsOf(IMonitoredResource resource, boolean create) {
		Map<ResourceContext, Set<ResourceDependency>> held = contexts.get(resource);
		if (held == null && create) {
			held = new LinkedHashMap<ResourceContext, Set<ResourceDependency>>();
			contexts.put(resource, held);
		}
		return held;
	}
}
