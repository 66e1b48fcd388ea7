// Stand-in for the processing server (its generic container): the generic proxy of a work entity.
package com.torvevia.corba.generic.container.proxy;

import com.torvevia.corba.generic.container.Container;

import java.lang.reflect.InvocationTargetException;

/**
 * Opens the entity in the container's plugin, narrows it with the spec's narrower class and,
 * for a remote entity, wraps it in the spec's proxy class.
 */
public class WorkEntityProxy implements IWorkEntityProxy {

	private Object workEntity;

	public WorkEntityProxy() {
	}

	public void open(WorkEntitySpec spec, String sessionId) {
		Object entity = Container.getInstance().createWorkEntity(spec.getContainerPluginType(), spec.getWorkEntityType(), sessionId);
		try {
			if (spec.getNarrowerClass() != null) {
				entity = spec.getNarrowerClass().getMethod("narrow", Object.class).invoke(null, entity);
			}
			if (spec.getProxyClass() != null) {
				entity = spec.getProxyClass().getConstructor(Object.class).newInstance(entity);
			}
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("cannot open " + spec.getWorkEntityType(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot open " + spec.getWorkEntityType(), e);
		}
		workEntity = entity;
	}

	public Object getWorkEntityObject() {
		return workEntity;
	}

	public void close() {
		workEntity = null;
	}
}
