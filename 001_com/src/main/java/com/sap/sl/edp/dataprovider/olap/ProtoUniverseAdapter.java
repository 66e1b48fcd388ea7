/*
 * EMF adapter used only as a type marker: it keeps no target, ignores every notification, and
 * reports itself as an adapter only for its own class.
 */
package com.sap.sl.edp.dataprovider.olap;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

public class ProtoUniverseAdapter implements Adapter {

	@Override
	public Notifier getTarget() {
		return null;
	}

	@Override
	public boolean isAdapterForType(final Object type) {
		// The test compares class objects, so a lookup must pass ProtoUniverseAdapter.class
		// itself.
		return type.equals(ProtoUniverseAdapter.class);
	}

	@Override
	public void notifyChanged(final Notification notification) {
	}

	@Override
	public void setTarget(final Notifier newTarget) {
	}

}
