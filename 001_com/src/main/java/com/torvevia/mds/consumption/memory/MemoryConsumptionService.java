/*
 * Gives every caller one in-memory repository consumer built from the session. serviceCreate gets
 * the session's IdentifiedMap handler from the native session and wraps it in a
 * MemoryRepositoryConsumer. The authoring, publishing and per-URI getters all return that same
 * instance, and the URI is ignored. The getters return null until serviceCreate has run.
 */
package com.torvevia.mds.consumption.memory;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.memory.MemorySessionManager;

import java.net.URI;

public class MemoryConsumptionService extends AbstractManagedService
		implements ConsumptionService {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so after deserialization this is null until serviceCreate runs again.
	 */
	private transient RepositoryConsumer repositoryConsumer;

	@Override
	public void serviceCreate(ServiceContext context) {
		NativeSession session = context.getNativeSession();
		MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder = session.getSessionHandler(MemorySessionManager.IdentifiedMap.class);
		this.repositoryConsumer = new MemoryRepositoryConsumer(entityMapHolder);
	}

	@Override
	public RepositoryConsumer getAuthoringConsumer() {
		return this.repositoryConsumer;
	}

	@Override
	public RepositoryConsumer getPublishingConsumer() {
		return this.repositoryConsumer;
	}

	@Override
	public RepositoryConsumer getRepositoryConsumer(URI repositoryUri) {
		return this.repositoryConsumer;
	}

}
