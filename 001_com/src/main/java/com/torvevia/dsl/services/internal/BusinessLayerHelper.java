package com.torvevia.dsl.services.internal;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.tracelog.AdminLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Data source related helper tools.
 */
public class BusinessLayerHelper
{
	/**
	 * Encoding used by URLEncoder when a universe path is turned into a URI.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Finds a business layer object from its member ID.
	 * @param perspective
	 * @param objectUuid object UUID
	 * @return the object found or {@code null} if no matching object was found.
	 */
	static public BusinessObject getOutlineBusinessObjectByUUID( Perspective perspective, String objectUuid )
	{
		// A null perspective gives null rather than an exception.
		if ( perspective == null )
		{
			return null;
		}

		BusinessLayerItem outlineObject = getBusinessLayerObjectByUUID( perspective.getRootNodes(), objectUuid );

		// A matching item that is not a BusinessObject still gives null.
		return ( outlineObject instanceof BusinessObject ) ? (BusinessObject) outlineObject : null;
	}

	/**
	 * Finds a business layer object from its member ID.
	 * @param treeNodes
	 * @param objectUuid object UUID
	 * @return the object found or {@code null} if no matching object was found.
	 */
	private static BusinessLayerItem getBusinessLayerObjectByUUID( List<TreeNode> treeNodes, String objectUuid )
	{
		// This is a depth-first search, so the first match in tree order wins. A node's own item
		// is checked before its children.
		for ( TreeNode treeNode : treeNodes )
		{
			if ( treeNode instanceof ItemNode )
			{
				ItemNode itemNode = (ItemNode) treeNode;

				// Items without an identifier would throw here, and a null objectUuid never
				// matches.
				if ( ( itemNode.getItem() != null ) && itemNode.getItem().getIdentifier().equals( objectUuid ) )
				{
					return itemNode.getItem();
				}
			}
			if ( treeNode.getChildren().size() > 0 )
			{
				BusinessLayerItem result = getBusinessLayerObjectByUUID( treeNode.getChildren(), objectUuid );

				if ( result != null )
				{
					return result;
				}
			}
		}

		return null;
	}

	/**
	 * Gets the <code>Universe</code> from a resource id.
	 * @param universeId a repository identifier returned by {@link Universe#getRepositoryId()}
	 * @return the universe found or {@code null} if the universe couldn't be located.
	 */
	private static Universe getUniverseFromId( ManagedSession session, String universeId, boolean refresh )
	{
		// A null or empty id is rejected, which also covers file system paths that are empty.
		if ( universeId == null || universeId.length() == 0 )
		{
			throw new IllegalArgumentException( "universeId must be documented" ); //$NON-NLS-1$
		}

		// All checked lookup failures are logged and rethrown as IllegalStateException, so callers
		// never see a checked exception.
		try
		{
			Universe universe = openUniverseById( session, universeId, refresh );

			return universe;
		}
		catch ( ServiceNotFoundException eServiceNotFound )
		{
			IllegalStateException exception = new IllegalStateException( eServiceNotFound );
			AdminLog.Error( exception );
			throw exception;
		}
		catch ( SecuredConnectionException eSecuredConnection )
		{
			IllegalStateException exception = new IllegalStateException( eSecuredConnection );
			AdminLog.Error( exception );
			throw exception;
		}
		catch ( SessionException eSession )
		{
			IllegalStateException exception = new IllegalStateException( eSession );
			AdminLog.Error( exception );
			throw exception;
		}
	}

	/**
	 * Gets the <code>Universe</code> from a URI.
	 * @param universeId
	 * @return the universe found or {@code null} if the universe couldn't be located.
	 */
	private static Universe getUniverseFromUri( ManagedSession session, String universeId )
	{
		// Same wrapping as getUniverseFromId, plus URI syntax and encoding failures.
		try
		{
			Universe universe = openUniverseByUri( session, universeId );

			return universe;
		}
		catch ( ServiceNotFoundException eServiceNotFound )
		{
			IllegalStateException exception = new IllegalStateException( eServiceNotFound );
			AdminLog.Error( exception );
			throw exception;
		}
		catch ( SecuredConnectionException eSecuredConnection )
		{
			IllegalStateException exception = new IllegalStateException( eSecuredConnection );
			AdminLog.Error( exception );
			throw exception;
		}
		catch ( SessionException eSession )
		{
			IllegalStateException exception = new IllegalStateException( eSession );
			AdminLog.Error( exception );
			throw exception;
		}
		catch ( URISyntaxException eURISyntax )
		{
			IllegalStateException exception = new IllegalStateException( eURISyntax );
			AdminLog.Error( exception );
			throw exception;
		}
		catch ( UnsupportedEncodingException e )
		{
			IllegalStateException exception = new IllegalStateException( e );
			// This logs the cause itself rather than the wrapping exception.
			AdminLog.Error( e );
			throw exception;
		}
	}

	/**
	 * Gets the <code>Universe</code> for the specified <code>DataProvider</code>. This method
	 * will throw an exception if the DataSourceInfo of the DataSourceHeader of the input
	 * DataProvider is not an instance of <code>RepositoryDataSourceInfo</code>.
	 * @param dataProvider
	 * @return
	 * @throws IllegalArgumentException
	 */
	public static Universe getUniverseFromDataProvider( ManagedSession session, DataProvider dataProvider, boolean refresh )
	{
		// A null dataProvider throws NullPointerException here.
		DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();

		if ( dataSourceHeader == null )
		{
			throw new IllegalArgumentException( "dataProvider must have a dataSourceHeader documented" ); //$NON-NLS-1$
		}

		DataSourceInfo dataSourceInfo = dataSourceHeader.getDataSourceInfo();
		// This also rejects a null DataSourceInfo.
		if ( !( dataSourceInfo instanceof RepositoryDataSourceInfo ) )
		{
			throw new IllegalArgumentException( "dataSourceInfo is not a RepositoryDataSourceInfo" ); //$NON-NLS-1$
		}
		return getUniverseFromRepositoryDataSourceInfo( session, (RepositoryDataSourceInfo) dataSourceInfo, refresh );
	}

	/**
	 * Gets the {@link Universe} for the specified {@link RepositoryDataSourceInfo} instance.
	 * @param repositoryDataSourceInfo
	 * @return
	 * @throws IllegalArgumentException
	 */
	public static Universe getUniverseFromRepositoryDataSourceInfo( ManagedSession session,
		RepositoryDataSourceInfo repositoryDataSourceInfo, boolean refresh )
	{
		Universe universe;
		RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
		RepositoryType repositoryType = repositoryItemInfo.getRepositoryType();

		switch ( repositoryType )
		{
			// The CUID takes priority over the path, and the path is used only when the CUID is
			// null or empty.
			case CMS:
				CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;

				String cuid = cmsItemInfo.getCuid();
				String path = cmsItemInfo.getPath();

				if ( ( cuid != null ) && ( cuid.length() != 0 ) )
				{
					universe = getUniverseFromId( session, cuid, refresh );
				}
				else if ( ( path != null ) && ( path.length() != 0 ) )
				{
					// The refresh flag is not applied on the path branch.
					universe = getUniverseFromUri( session, path );
				}
				else
				{
					// A CMS item with neither a CUID nor a path cannot be located.
					throw new IllegalArgumentException();
				}
				break;

			case FILE_SYSTEM:
				FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) repositoryItemInfo;

				path = fileSystemItemInfo.getFilePath();
				// A file system path goes through the id lookup, not the URI lookup.
				universe = getUniverseFromId( session, path, refresh );
				break;

			default:
				// Repository types other than CMS and FILE_SYSTEM are not supported.
				throw new DataSourceException( Messages.UNSUPPORTED_DATA_SOURCE_INFO_TYPE );
		}

		return universe;
	}

	/**
	 * Gets a <code>Universe</code> instance from its full path.
	 * @param universeUri universe path
	 * @return the universe found
	 */
	private static Universe openUniverseByUri( ManagedSession session, String universeUri )
		throws ServiceNotFoundException,
			UnsupportedEncodingException,
			URISyntaxException,
			SecuredConnectionException,
			SessionException
	{
		// The whole path is form-encoded, separators included. For example, "/a b" becomes
		// "%2Fa+b", so the URI is a single opaque segment.
		String encodedUniversePath = URLEncoder.encode( universeUri, ENCODING );

		URI uri = new URI( encodedUniversePath );

		return getUniverseConsumer( session ).getUniverse( uri );
	}

	/**
	 * Gets a <code>Universe</code> instance from its id.
	 * @param universeId cuid / path to UNV or UNX
	 * @return the universe found
	 */
	private static Universe openUniverseById( ManagedSession session, String universeId, boolean refresh )
		throws ServiceNotFoundException,
			SecuredConnectionException,
			SessionException
	{
		ResourceID resourceId = ResourceIDImpl.create( universeId );

		// The one-argument overload is used when no refresh is requested.
		if ( !refresh )
		{
			return getUniverseConsumer( session ).getUniverse( resourceId );
		}
		else
		{
			return getUniverseConsumer( session ).getUniverse( resourceId, refresh );
		}
	}

	/**
	 * Get the universe provider service.
	 * @return
	 * @throws ServiceNotFoundException
	 */
	private static UniverseProviderService getUniverseConsumer( ManagedSession session )
		throws ServiceNotFoundException
	{
		// This throws ServiceNotFoundException if the session has no UniverseProviderService.
		return session.getService( UniverseProviderService.class );
	}

	/**
	 * Get the parents of a business item according to its container.
	 * @param businessItem
	 * @return collection of parent represented as BusinessItems
	 */
	public static List<BusinessLayerItem> getBusinessItemParents( BusinessLayerItem businessItem )
	{
		// The walk goes up through eContainer until the next container is the BusinessLayer. The
		// item itself and the top-level ancestor that sits directly under the layer are both left
		// out. For example, item A in folder F in folder G under the layer gives [F].
		if ( businessItem == null )
		{
			throw new IllegalArgumentException( "businessItem cannot be null" ); //$NON-NLS-1$
		}
		List<BusinessLayerItem> parents = new ArrayList<BusinessLayerItem>();

		BusinessLayerItem currentItem = businessItem;
		// A container that is not a BusinessLayerItem, and not the layer, makes the cast throw
		// ClassCastException.
		while ( ( currentItem != null ) && !( currentItem.eContainer() instanceof BusinessLayer ) )
		{
			currentItem = (BusinessLayerItem) currentItem.eContainer();

			if ( ( currentItem != null ) && !( currentItem.eContainer() instanceof BusinessLayer ) )
			{
				parents.add( currentItem );
			}
		}

		return parents;
	}

	/**
	 * Get the parents of a business item according to its container.
	 * @param businessItem as business item
	 * @return collection of parent represented as BusinessItems
	 */
	public static List<BusinessItem> getBusinessItemParents( BusinessItem businessItem )
	{
		// This mirrors the BusinessLayerItem overload, but the walk stops at the Universe instead.
		// The item and its top-level ancestor are excluded, and the nearest parent comes first.
		if ( businessItem == null )
		{
			throw new IllegalArgumentException( "businessItem cannot be null" ); //$NON-NLS-1$
		}
		List<BusinessItem> parents = new ArrayList<BusinessItem>();

		BusinessItem currentItem = businessItem;
		// A container that is neither a BusinessItem nor the Universe makes the cast throw
		// ClassCastException.
		while ( ( currentItem != null ) && !( currentItem.eContainer() instanceof Universe ) )
		{
			currentItem = (BusinessItem) currentItem.eContainer();

			if ( ( currentItem != null ) && !( currentItem.eContainer() instanceof Universe ) )
			{
				parents.add( currentItem );
			}
		}

		return parents;
	}
}
