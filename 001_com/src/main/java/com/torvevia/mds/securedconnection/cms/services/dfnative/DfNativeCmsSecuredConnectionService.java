package com.torvevia.mds.securedconnection.cms.services.dfnative;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.nativeconnection.cms.IDfNativeInfoObject;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.sap.connectivity.foundation.api.CSException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * {@link DfNativeSecuredConnectionService} implementation.
 */
public class DfNativeCmsSecuredConnectionService extends AbstractCmsSecuredConnectionService implements DfNativeSecuredConnectionService
{
	private static final long serialVersionUID 		= -4862502299817915134L;
	
	/**
	 * The query to get a Df Native Connection.
	 */
	private static final String	DF_NATIVE_CONNECTION_QUERY = "SELECT SI_ID, SI_CUID, SI_NAME, SI_FILES, SI_CONNECTION_TYPE, SI_HAS_CHILDREN FROM CI_APPOBJECTS WHERE SI_CUID='%s'";
	
    /**
    * The query to get the catalogs name.
    *
    */
   private static final String CATALOG_QUERY = "SELECT SI_NAME FROM CI_APPOBJECTS WHERE SI_PARENTID=%s AND SI_KIND='DFS.ConnectorConfiguration'";
	/**
	 * The CMS info store.
	 */
	private IInfoStore	infoStore;

	/**
	 * The parent's folder resource id.
	 */
	private ResourceID	parentFolderId;

	

	
	/**
	 * The info store is fetched from the service context's session once here; every other method
	 * depends on it being set.
	 */
	@Override
	public void serviceCreate(ServiceContext serviceContext) throws SecurityBaseException, ServiceException
	{
		ManagedSession session = getServiceContext().getSession();
		this.infoStore = RepositoryHelper.getInfoStore(session);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService#create(com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO)
	 */
	public ResourceID create(final DfNativeSecuredConnectionDTO securedConnectionDto) throws SecuredConnectionException
	{
		try
		{
			/*
			 *  create the df native file into the CMS.
			 */
			IPluginInfo pluginInfo = this.infoStore.getPluginMgr().getPluginInfo("CrystalEnterprise.DataFederator.DataSource");
	        IInfoObjects objects = this.infoStore.newInfoObjectCollection(); 
	        IDfNativeInfoObject infoObject = (IDfNativeInfoObject)objects.add(pluginInfo); 
	        final DfNativeSerializer nativeSerializer = securedConnectionDto.getDfNativeSerializer();
	
			// The file store content is set up before fillInfoObject writes the serialized content
			// into it.
			infoObject.initFrs();
			infoObject.setParentID(getParentId());
	        
			// Nothing is stored until the commit; the CUID is read only after it, once the object
			// has been saved.
			fillInfoObject(nativeSerializer, infoObject);
			this.infoStore.commit(objects);
			
			return ResourceIDImpl.create(infoObject.getCUID());
		}
		catch (Exception e)
		{
			// Any failure, including a cast or plugin lookup problem, is wrapped in a
			// SecuredConnectionException.
			throw new SecuredConnectionException(Messages.EXCEPTION, e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService#load(com.torvevia.mds.repository.ResourceID, com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory)
	 */
	public DfNativeSecuredConnectionDTO load(ResourceID resourceID, QueryServerConnectionFactory qsCnxFactory) throws SecuredConnectionException
	{
		InputStream inputStream = null;
		
		try
		{
			IDfNativeInfoObject infoObject = getInfoObject(resourceID);
			String name = infoObject.getTitle();
			
			// Load the serializer from the stored file content
			DfNativeSerializer nativeSerializer = DfNativeSerializer.create();
			
			// The stream is closed in the finally block; a close failure there raises its own
			// exception and replaces any result or earlier exception.
			inputStream = infoObject.getFrsContent();
			nativeSerializer.load(qsCnxFactory, inputStream);

			// The catalog is not in the stored content; it is read from the child connector
			// configuration object and set on the serializer after loading.
			String catalog = getCatalog(infoObject.getID());
			nativeSerializer.setCatalog(catalog);
			
			DfNativeSecuredConnectionDTO securedConnectionDTO = SecuredConnectionDTOFactory.createDfNativeSecuredConnectionDTO(name);
			securedConnectionDTO.setDfNativeSerializer(nativeSerializer);
		
			return securedConnectionDTO;
		}
		catch (Exception e)
		{
			throw new SecuredConnectionException(Messages.EXCEPTION, e);
		}
		finally
		{
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch (IOException e)
				{
					throw new SecuredConnectionException(Messages.IO_EXCEPTION, e);
				}
			}
		}
	}

	/**
	 * Loads the Data Federator native connection stored in the repository and gives its
	 * serializer.
	 * 
	 * @param resourceID the connection in the repository
	 * @param qsCnxFactory the factory of connections to the query server the serializer uses
	 * @return the serializer of the connection, its catalog set
	 * @throws CSException when the query server cannot be reached while loading
	 */
	public DfNativeSerializer loadDfNativeCmsSecuredConnection(ResourceID resourceID, QueryServerConnectionFactory qsCnxFactory) throws CSException
	{
		try
		{
			return load(resourceID, qsCnxFactory).getDfNativeSerializer();
		}
		catch (SecuredConnectionException e)
		{
			// A failure of the connection server is reported as such
			if (e.getCause() instanceof CSException)
			{
				throw (CSException) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Updates the Data Federator native connection stored in the repository with a serializer.
	 * 
	 * @param resourceID the connection in the repository
	 * @param name the name of the connection
	 * @param serializer the serializer holding the connection
	 */
	public void updateDfNativeCmsSecuredConnection(ResourceID resourceID, String name, DfNativeSerializer serializer)
	{
		DfNativeSecuredConnectionDTO securedConnectionDTO = SecuredConnectionDTOFactory.createDfNativeSecuredConnectionDTO(name);
		securedConnectionDTO.setDfNativeSerializer(serializer);
		update(resourceID, securedConnectionDTO);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService#update(com.torvevia.mds.repository.ResourceID, com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO)
	 */
	public void update(ResourceID resourceID, DfNativeSecuredConnectionDTO securedConnectionDto) throws SecuredConnectionException
	{
		try
		{
			IInfoObjects objects = getInfoObjects(resourceID);

			// getInfoObjects guarantees a single element, and the same collection is committed so
			// the change is saved.
			IDfNativeInfoObject infoObject = (IDfNativeInfoObject) objects.get(0);
	        DfNativeSerializer nativeSerializer = securedConnectionDto.getDfNativeSerializer();
	        
	        fillInfoObject(nativeSerializer, infoObject);

	        this.infoStore.commit(objects);
		}
		catch (Exception e)
		{
			throw new SecuredConnectionException(Messages.EXCEPTION, e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService#deleteSecuredConnection(com.torvevia.mds.repository.ResourceID)
	 */
	public void deleteSecuredConnection(ResourceID securedConnectionId) throws SecuredConnectionException
	{
		try
		{
			IDfNativeInfoObject infoObject = getInfoObject(securedConnectionId);
			
			// The object is deleted at once, with no separate commit; a missing object surfaces as
			// SecuredConnectionException from the lookup.
			infoObject.deleteNow();
		}
		catch (SDKException e)
		{
			throw new SecuredConnectionException(Messages.SDK_EXCEPTION, e);
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService#getCurrentFolder()
	 */
	public ResourceID getCurrentFolder()
	{
		return this.parentFolderId;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService#setCurrentFolder(com.torvevia.mds.repository.ResourceID)
	 */
	public void setCurrentFolder(ResourceID resourceID)
	{
		this.parentFolderId = resourceID;
	}

	/**
	 * Fill the Information Object with the dfNativeSerializer.
	 * The catalog is left out of the saved content.
	 */
	private void fillInfoObject(DfNativeSerializer nativeSerializer, IDfNativeInfoObject infoObject) throws IOException, SDKException
	{
		infoObject.setTitle(nativeSerializer.getName());
		infoObject.setType(nativeSerializer.getType());
		
		String catalog = nativeSerializer.getCatalog();
		// The catalog is cleared before saving so it is not written into the file content, and the
		// finally block puts it back so the caller's serializer is unchanged even if saving fails.
		nativeSerializer.setCatalog(null);
		
		try
		{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			nativeSerializer.save(outputStream);

			infoObject.setFrsContent(outputStream);
		}
		finally
		{
			nativeSerializer.setCatalog(catalog);
		}
	}

	/**
	 * @return the id of the current folder, or of the default folder if none is set
	 */
	private int getParentId()
	{
		// With no current folder set, a fixed default folder CUID is used, then turned into the
		// numeric id the parent field needs.
		final String cuid = this.parentFolderId == null ? "AZVXOgKIBEdOkiXzUuybja4" : this.parentFolderId.value();
		return RepositoryHelper.getIdForCuid(getServiceContext().getSession(), cuid);
	}

	/**
	 * @param resourceID
	 * @return the collection holding the single matching info object
	 * @throws SDKException
	 * @throws SecuredConnectionException if no info object matches
	 */
	private IInfoObjects getInfoObjects(ResourceID resourceID) throws SDKException, SecuredConnectionException
	{
		// The resource id value is placed straight into the query between quotes.
		String query = String.format(DF_NATIVE_CONNECTION_QUERY, resourceID.value());
		IInfoObjects objects = this.infoStore.query(query);
		
		int size = objects.size();

		// Exactly one match is required: none gives SecuredConnectionException, several give
		// IllegalStateException carrying the count, so callers can safely read index 0.
		if (size == 1)
		{
			// Exactly one InfoObject is expected
		}
		else if (size == 0)
		{
			throw new SecuredConnectionException(Messages.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS, resourceID);
		}
		else
		{
			throw new IllegalStateException(Integer.toString(size));
		}
		return objects;
	}

	/**
	 * @param resourceID
	 * @return the matching info object
	 * @throws SDKException
	 * @throws SecuredConnectionException if no info object matches
	 */
	protected IDfNativeInfoObject getInfoObject(ResourceID resourceID) throws SDKException, SecuredConnectionException
	{
		IInfoObjects objects = getInfoObjects(resourceID);

		return (IDfNativeInfoObject)objects.get(0);
	}

	/**
	 * @param connectionId
	 * @return the catalog name, or null if there is none
	 * @throws SDKException
	 */
	protected String getCatalog(int connectionId) throws SDKException
	{
		String query = String.format(CATALOG_QUERY, connectionId);

		IInfoObjects infoObjects = this.infoStore.query(query);

		int size = infoObjects.size();
		// More than one catalog child is treated as an error, and zero means no catalog, which
		// leaves the serializer's catalog null.
		if (size > 1)
		{
			throw new RuntimeException(Integer.toString(size));
		}
		else if (size == 0)
		{
			return null;
		}

		IInfoObject catalogObject = (IInfoObject) infoObjects.get(0);
		return catalogObject.getTitle();
	}

	
}
