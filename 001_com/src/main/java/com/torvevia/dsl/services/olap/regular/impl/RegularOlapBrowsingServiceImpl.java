/*
 * Keeps one OLAP client per open browsing session and turns the client's metadata into browse
 * nodes. openSession creates the client and a random token; every other public method first
 * resolves the session through getClient, which throws unless the token is known and the session
 * is OPENED, so calls belong between openSession and closeSession. Root nodes are the top catalogs
 * of all data sources; the children of a catalog are found by a depth-first search by unique name
 * over every catalog tree, then listed as sub-catalogs followed by cubes as sources.
 */
package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.internal.SolverUtility;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.impl.RegularOlapBrowsingSessionImpl;
import com.sap.sl.olap.regular.impl.RegularOlapNodeImpl;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.sap.sl.olap.regular.service.exception.GetChildNodeFailedException;
import com.sap.sl.olap.regular.service.exception.InvalidSessionStateException;
import com.sap.sl.olap.regular.service.exception.OpenRegularOlapBrowsingSessionFailedException;
import com.sap.sl.olap.regular.service.exception.ParentNodeNotExistException;
import com.sap.sl.olap.regular.service.exception.SearchNotSupportedException;
import com.sap.sl.olap.regular.service.exception.SessionNotExistException;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Browses the metadata of a regular OLAP server through its OLAP client: the root nodes are the
 * catalogs of the server's data sources; a catalog holds its catalogs and its cubes, the sources,
 * each with a connection specification that names its catalog and cube. Each open browsing
 * session keeps its client under a random token until it is closed.
 */
public class RegularOlapBrowsingServiceImpl extends AbstractManagedService implements RegularOlapBrowsingService
{
	private static final long serialVersionUID = 1L;

	/**
	 * An entry lives from openSession until closeSession; a session whose token is absent here is
	 * reported as not existing.
	 */
	private final ConcurrentMap<String, IOlapClient> sessionTokenToClientMap = new ConcurrentHashMap<String, IOlapClient>();

	/**
	 * The client is connected with the session's credentials, so a server that cannot be reached
	 * fails here.
	 */
	public RegularOlapBrowsingSession openSession(ConnectionSpecification connectionSpecification)
	{
		IOlapClient client;
		try
		{
			// The connection string is parsed again into the OLAP client's own specification type,
			// and the session provider is taken from this service.
			client = OlapClientFactory.Create(ConnectionManager.createConnectionSpecification(connectionSpecification.getConnectionString()),
				SolverUtility.getSessionProvider(this));
		}
		catch (OlapException exception)
		{
			throw new OpenRegularOlapBrowsingSessionFailedException(connectionSpecification, exception);
		}

		// The factory's result is cast to the implementation class to set the token and the state.
		RegularOlapBrowsingSessionImpl session = (RegularOlapBrowsingSessionImpl) RegularFactory.eINSTANCE.createRegularOlapBrowsingSession();
		// A random UUID makes two sessions sharing a token practically impossible, so the put
		// below does not replace another session's client.
		String sessionToken = UUID.randomUUID().toString();
		session.setToken(sessionToken);
		session.setState(RegularOlapBrowsingSessionState.OPENED);
		// This put is what makes the token valid for getClient.
		this.sessionTokenToClientMap.put(sessionToken, client);
		return session;
	}

	public RegularOlapBrowsingSession openSession(OlapConnectionItem connectionItem)
	{
		return openSession(connectionItem.getConnectionSpecification());
	}

	/**
	 * The client is disposed and the session given is marked closed.
	 */
	public void closeSession(RegularOlapBrowsingSession session)
	{
		IOlapClient client = getClient(session);
		// The client is disposed before its entry is removed; the two-argument remove deletes the
		// entry only while the token still maps to this same client.
		client.dispose();
		this.sessionTokenToClientMap.remove(session.getToken(), client);
		((RegularOlapBrowsingSessionImpl) session).setState(RegularOlapBrowsingSessionState.CLOSED);
	}

	public List<RegularOlapNode> getRootNodes(RegularOlapBrowsingSession session)
	{
		IOlapClient client = getClient(session);
		List<RegularOlapNode> nodes = new ArrayList<RegularOlapNode>();
		try
		{
			// Catalogs of all data sources are collected into one list, in data-source order and
			// then catalog order.
			for (IDataSource dataSource : client.getDataSources())
			{
				for (ICatalog catalog : dataSource.getCatalogs())
				{
					nodes.add(toNode(catalog, null));
				}
			}
		}
		catch (OlapException exception)
		{
			throw new GetChildNodeFailedException(exception);
		}
		return nodes;
	}

	/**
	 * A source has no child nodes; a catalog is found by its unique name among the catalogs of
	 * the server.
	 */
	public List<RegularOlapNode> getChildNodes(RegularOlapBrowsingSession session, RegularOlapNode node)
	{
		IOlapClient client = getClient(session);
		List<RegularOlapNode> nodes = new ArrayList<RegularOlapNode>();
		// Sources are leaves, so the empty list returns before any server call, yet getClient
		// above has already checked the session.
		if (node instanceof RegularOlapSource)
		{
			return nodes;
		}
		try
		{
			ICatalog parent = null;
			for (IDataSource dataSource : client.getDataSources())
			{
				for (ICatalog catalog : dataSource.getCatalogs())
				{
					// Once a match is found, parent keeps it and find is not called again, so the
					// first match in data-source and catalog order wins; if two sources both hold
					// a catalog with the same unique name, the first source's catalog is used.
					parent = parent != null ? parent : find(catalog, node.getUniqueName());
				}
			}
			if (parent == null)
			{
				throw new ParentNodeNotExistException(node);
			}
			// Sub-catalogs are added before cubes, so folders precede sources in the result.
			for (ICatalog catalog : parent.getCatalogs())
			{
				nodes.add(toNode(catalog, parent));
			}
			for (ICube cube : parent.getCubes())
			{
				nodes.add(toSource(client, cube, parent));
			}
		}
		catch (OlapException exception)
		{
			throw new GetChildNodeFailedException(node, exception);
		}
		return nodes;
	}

	/**
	 * The OLAP clients offer no search of sources.
	 */
	public boolean isSearchSourceSupported(RegularOlapBrowsingSession session)
	{
		// The lookup is kept only to check the session: an unknown or closed session throws
		// instead of returning false.
		getClient(session);
		return false;
	}

	public List<RegularOlapSource> searchSources(RegularOlapBrowsingSession session, String searchPattern, String wildCard, boolean isExact)
	{
		getClient(session);
		throw new SearchNotSupportedException();
	}

	/**
	 * Searches pre-order: the catalog itself, then each child subtree in turn, returning the first
	 * match or null if none matches.
	 */
	private static ICatalog find(ICatalog catalog, String uniqueName) throws OlapException
	{
		if (catalog.getUniqueName().equals(uniqueName))
		{
			return catalog;
		}
		for (ICatalog child : catalog.getCatalogs())
		{
			ICatalog found = find(child, uniqueName);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	private static RegularOlapNode toNode(ICatalog catalog, ICatalog parent)
	{
		RegularOlapNodeImpl node = (RegularOlapNodeImpl) RegularFactory.eINSTANCE.createRegularOlapCatalog();
		fill(node, catalog.getName(), catalog.getUniqueName(), catalog.getCaption(), catalog.getDescription(), parent);
		node.setFolder(true);
		node.setSource(false);
		return node;
	}

	/**
	 * The source's connection string is the client's own connection string with this catalog's
	 * name and cube name added, so each source's specification names its own catalog and cube.
	 */
	private static RegularOlapNode toSource(IOlapClient client, ICube cube, ICatalog catalog) throws OlapException
	{
		RegularOlapSource source = RegularFactory.eINSTANCE.createRegularOlapSource();
		fill((RegularOlapNodeImpl) source, cube.getName(), cube.getUniqueName(), cube.getCaption(), cube.getDescription(), catalog);
		String connectionString = OlapClientHelper.createConnectionSpecification(client.getConnectionSpecification().getConnectionString(),
			catalog.getName(), cube.getName(), null).getConnectionString();
		source.setConnectionSpecification(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionString));
		return source;
	}

	private static void fill(RegularOlapNodeImpl node, String name, String uniqueName, String caption, String description, ICatalog parent)
	{
		node.setName(name);
		node.setUniqueName(uniqueName);
		node.setCaption(caption);
		node.setDescription(description);
		// Root catalogs get a null parent unique name.
		node.setParentUniqueName(parent == null ? null : parent.getUniqueName());
	}

	/**
	 * The client of an open session of this service.
	 */
	private IOlapClient getClient(RegularOlapBrowsingSession session)
	{
		// A null session is reported the same way as an unknown token.
		IOlapClient client = session == null ? null : this.sessionTokenToClientMap.get(session.getToken());
		if (client == null)
		{
			throw new SessionNotExistException();
		}
		// The token is checked before the state, so a session closed through closeSession, whose
		// entry is gone, raises SessionNotExistException rather than InvalidSessionStateException.
		if (session.getState() != RegularOlapBrowsingSessionState.OPENED)
		{
			throw new InvalidSessionStateException(session.getState(), RegularOlapBrowsingSessionState.OPENED);
		}
		return client;
	}
}
