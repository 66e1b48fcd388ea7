package com.torvevia.dsl.services.query.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.query.UserCapabilities;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.filesystem.FSSession;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;

/**
 * {@link UserCapabilities} implementation.
 * 
 */
final class UserCapabilitiesImpl implements UserCapabilities
{
	private ManagedSession session = null;
	private ConsumptionSecurityService service = null;

	/**
	 * Constructor.
	 * 
	 * @param aSession
	 *            session holding the service implemented by this class
	 */
	protected UserCapabilitiesImpl(final ManagedSession aSession)
	{
		// The service is not fetched here but on the first rights check, and only when connected.
		this.session = aSession;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws ServiceNotFoundException
	 *             when the related service was not found / initialized
	 */
	public boolean hasDataAccessRightOnUniverse(final String universeId) throws ServiceNotFoundException
	{
		// A null session or a file-system session counts as not connected, and then every right is
		// granted without asking the security service.
		if (!isConnected()) {
			return true;
		}
		
		return getService().isAllowed(MetadataRight.UniverseDataAccess, ResourceIDImpl.create(universeId));
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @throws ServiceNotFoundException
	 *             when the related service was not found / initialized
	 */
	public boolean isGrantedCreateEditQueryRight(final String universeId) throws ServiceNotFoundException
	{
		if (!isConnected()) {
			return true;
		}
		
		return getService().isAllowed(MetadataRight.EditQuery, ResourceIDImpl.create(universeId));
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @throws ServiceNotFoundException
	 *             when the related service was not found / initialized
	 */
	public boolean hasDataAccessRightOnConnection(final String connectionId) throws ServiceNotFoundException
	{
		if (!isConnected()) {
			return true;
		}
		
		return getService().isAllowed(MetadataRight.ConnectionDataAccess, ResourceIDImpl.create(connectionId));
	}
	
	
	/**
	 * Returns the related service. Initialize the service if needed.
	 * 
	 * @return service.
	 * @throws ServiceNotFoundException
	 *             when the related service was not found / initialized
	 */
	private ConsumptionSecurityService getService() throws ServiceNotFoundException {
		// The service is looked up once and cached; a failed lookup leaves it null, so the next
		// call tries again.
		if (this.service == null) {
			this.service = this.session.getService(ConsumptionSecurityService.class);
		}
		return this.service;
	}
	
	private boolean isConnected(){
		// A file-system session is treated like no session at all, so offline work is never
		// blocked by rights checks.
		return session != null && !(session instanceof FSSession);
	}

}
