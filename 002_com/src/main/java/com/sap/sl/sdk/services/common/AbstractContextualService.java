/*
 * Gives managed services the scheme and deployment of their session, read either from the
 * framework's managed session or from a bridge context. The bridge context either arrives by
 * injection or is fetched lazily from the native session by getBridgeContext. getScheme and
 * getDeployment test the field itself rather than calling that getter, so calling getBridgeContext
 * first switches them from the managed-session path to the bridge path.
 */
package com.sap.sl.sdk.services.common;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.service.IContextualService;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.google.inject.Inject;

public abstract class AbstractContextualService extends AbstractManagedService implements IContextualService {

	private static final long serialVersionUID = 1L;

	@Inject
	private IContext bridgeContext;

	protected IContext getBridgeContext() {
		// A null field means injection supplied nothing, so the handler is looked up once and
		// cached; later calls and the branch tests in getScheme and getDeployment then see it.
		if (bridgeContext == null) {
			ServiceContext serviceContext = getServiceContext();
			NativeSession nativeSession = serviceContext.getNativeSession();
			bridgeContext = nativeSession.getSessionHandler(IContext.class);
		}
		return bridgeContext;
	}

	protected String getScheme() {
		if (bridgeContext == null) {
			ServiceContext serviceContext = getServiceContext();
			ManagedSession session = serviceContext.getSession();
			return session.getScheme();
		} else {
			// The bridge path expects the shared scheme name to hold both parts, joined by a dot.
			IScheme scheme = getBridgeScheme();
			return getScheme(scheme);
		}
	}

	protected String getDeployment() {
		if (bridgeContext == null) {
			ServiceContext serviceContext = getServiceContext();
			ManagedSession session = serviceContext.getSession();
			return session.getDeployment();
		} else {
			IScheme scheme = getBridgeScheme();
			return getDeployment(scheme);
		}
	}

	private IScheme getBridgeScheme() {
		return (IScheme) CoreContext.getSharedData(bridgeContext, IScheme.KEY);
	}

	private String getScheme(IScheme scheme) {
		// The name must contain a dot: for "a.b.c" this gives "a" and getDeployment gives "b.c",
		// both cut at the first dot; with no dot indexOf returns -1 and substring(0, -1) throws.
		return scheme.getName().substring(0, scheme.getName().indexOf('.'));
	}

	private String getDeployment(IScheme scheme) {
		return scheme.getName().substring(scheme.getName().indexOf('.') + 1);
	}

}
