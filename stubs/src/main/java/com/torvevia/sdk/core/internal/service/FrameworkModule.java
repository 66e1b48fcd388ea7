// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the framework's own
// bindings.
package com.torvevia.sdk.core.internal.service;

import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerMessage;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.common.blob.IBlobFactory;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;
import com.torvevia.sdk.core.server.internal.BlobFactoryImpl;
import com.torvevia.sdk.core.server.internal.ServerServiceImpl;
import com.torvevia.sdk.core.server.internal.corba.CorbaServerImpl;
import com.torvevia.sdk.core.server.internal.marshaling.xml.BasicResponseXMLMarshaler;
import com.torvevia.sdk.core.server.marshalling.IServerMessageMarshaler;
import com.torvevia.sdk.core.session.ISessionService;
import com.torvevia.sdk.core.session.cms.CmsInprocScheme;
import com.torvevia.sdk.core.session.cms.CmsOccaScheme;
import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.google.inject.name.Names;

/**
 * Binds the server service, the blob factory, and the session services and server of the
 * in-process repository server scheme and of the remote one.
 */
public final class FrameworkModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(IServerService.class).to(ServerServiceImpl.class).in(Singleton.class);
		bind(IBlobFactory.class).to(BlobFactoryImpl.class);
		// the repository server scheme in this process, and its workgroup variant (no repository
		// server): a virtual scheme whose sessions are on the same scheme in workgroup mode
		bind(ISessionService.class).annotatedWith(Names.named(CmsInprocScheme.SCHEME.getName()))
				.toInstance(new SessionServiceImpl(CmsInprocScheme.SCHEME, null));
		bind(ISessionService.class).annotatedWith(Names.named(CmsInprocScheme.SCHEME.getName() + ".workgroup"))
				.toInstance(new SessionServiceImpl(CmsInprocScheme.SCHEME, "WORKGROUP"));
		// its servers are reached through the connectors of the context's deployment
		bind(IServer.class).annotatedWith(Names.named(CmsInprocScheme.SCHEME.getName())).to(CorbaServerImpl.class);
		// the repository server scheme whose servers are reached remotely
		bind(ISessionService.class).annotatedWith(Names.named(CmsOccaScheme.SCHEME.getName()))
				.toInstance(new SessionServiceImpl(CmsOccaScheme.SCHEME, null));
		bind(IServer.class).annotatedWith(Names.named(CmsOccaScheme.SCHEME.getName())).to(CorbaServerImpl.class);
		bind(IServerMessage.class).annotatedWith(Names.named(BasicServerResponse.QNAME)).to(BasicServerResponse.class);
		bind(IServerMessageMarshaler.class).annotatedWith(Names.named(BasicServerResponse.QNAME + "/XMLSchema")).to(BasicResponseXMLMarshaler.class);
	}
}
