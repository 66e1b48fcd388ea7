/*
 * Solves a connection specification with the session's connection solver and wraps it in a
 * CSConnection tree. The tree is kept in a concurrent map under a random UUID token, and that
 * token is returned inside a session object. Each call that takes a session first goes through
 * getCatalog, which rejects unknown tokens and sessions whose state is not OPENED. Browsing walks
 * the tree lazily: children loads an element's children once with a provider that is closed
 * afterwards, find picks a child by type and name, and toNodes maps children to browsing nodes.
 */
package com.torvevia.dsl.services.relational.browsing.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.internal.SolverUtility;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.relational.catalog.CSElement;
import com.torvevia.mds.services.relational.catalog.CSOwner;
import com.torvevia.mds.services.relational.catalog.CSQualifier;
import com.torvevia.mds.services.relational.catalog.CSTable;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.browsing.Catalog;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.relational.browsing.exception.GetChildNodeFailedException;
import com.sap.sl.relational.browsing.exception.InvalidConnectionException;
import com.sap.sl.relational.browsing.exception.InvalidSessionStateException;
import com.sap.sl.relational.browsing.exception.OpenRelationalBrowsingSessionFailedException;
import com.sap.sl.relational.browsing.exception.ParentNodeNotExistException;
import com.sap.sl.relational.browsing.exception.SearchNotSupportedException;
import com.sap.sl.relational.browsing.exception.SessionNotExistException;
import com.sap.sl.relational.browsing.service.RelationalBrowsingService;
import com.sap.sl.repository.item.RelationalConnectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Browses the catalog of a relational connection through the connection server: the catalogs
 * (qualifiers), schemas (owners) and tables the database's dictionary gives, from the highest
 * level the database has. Each open browsing session is kept under a random token until it is
 * closed.
 */
public class RelationalBrowsingServiceImpl extends AbstractManagedService implements RelationalBrowsingService
{
	private static final long serialVersionUID = 1L;

	/** The client parameter naming the database of the connection. */
	private static final String DATABASE_CLIENT_PARAMETER = "DBMS";

	/**
	 * Holds open sessions only. An entry is added once the top level has been read and is removed
	 * on close, so a token missing here makes getCatalog throw. The concurrent map lets sessions
	 * be opened and closed from several threads without outside locking.
	 */
	private final ConcurrentMap<String, CSConnection> sessionTokenToCatalogMap = new ConcurrentHashMap<String, CSConnection>();

	/**
	 * The connection is solved in the session and its top level is read, so a connection that
	 * cannot be reached fails here.
	 */
	public RelationalBrowsingSession openSession(ConnectionSpecification connectionSpecification)
	{
		// The solver belongs to the session this service runs in and is handed to the CSConnection
		// along with the solved connection.
		IConnectionSolver solver = SolverUtility.getSessionSolver(this);
		CSConnection catalog;
		try
		{
			SolvedRelationalConnection connection = solver.solveRelational(toConnection(connectionSpecification));
			catalog = new CSConnection(connection, solver);
		}
		catch (RuntimeException exception)
		{
			// Only a runtime failure in solving or wrapping gets here. It is reported as an
			// invalid connection that carries the specification and the cause.
			throw new InvalidConnectionException(connectionSpecification, exception);
		}
		try
		{
			// Reading the top level now caches it in the catalog, so getRootNodes later reuses it.
			// Any failure here, checked or not, ends the call before a token is stored.
			children(catalog);
		}
		catch (Exception exception)
		{
			throw new OpenRelationalBrowsingSessionFailedException(connectionSpecification, exception);
		}

		RelationalBrowsingSession session = RelationalBrowsingFactory.eINSTANCE.createRelationalBrowsingSession();
		String sessionToken = UUID.randomUUID().toString();
		session.setToken(sessionToken);
		// OPENED is set before the catalog is stored, which matches what getCatalog demands on
		// every later call.
		session.setState(RelationalBrowsingSessionState.OPENED);
		this.sessionTokenToCatalogMap.put(sessionToken, catalog);
		return session;
	}

	public RelationalBrowsingSession openSession(RelationalConnectionItem itemToOpen)
	{
		return openSession(itemToOpen.getConnectionSpecification());
	}

	/**
	 * The session given is marked closed.
	 */
	public void closeSession(RelationalBrowsingSession session)
	{
		// Called for its checks. Closing the same session a second time finds no token and throws
		// SessionNotExistException, because the first close removed it.
		getCatalog(session);
		this.sessionTokenToCatalogMap.remove(session.getToken());
		session.setState(RelationalBrowsingSessionState.CLOSED);
	}

	public List<Node> getRootNodes(RelationalBrowsingSession session)
	{
		CSConnection catalog = getCatalog(session);
		try
		{
			// These are the connection's own children, already loaded by openSession, so this
			// normally reads nothing new from the dictionary.
			return toNodes(children(catalog));
		}
		catch (Exception exception)
		{
			throw new GetChildNodeFailedException(exception);
		}
	}

	/**
	 * A catalog holds schemas or tables, a schema tables; a table has no child nodes.
	 */
	public List<Node> getChildNodes(RelationalBrowsingSession session, Node parent)
	{
		CSConnection catalog = getCatalog(session);
		if (parent instanceof Table)
		{
			// A table answers a new, empty, mutable list without reading the dictionary.
			return new ArrayList<Node>();
		}
		try
		{
			CSElement<?> element;
			if (parent instanceof Catalog)
			{
				// The catalog is looked up by name among the top-level children, and only a
				// CSQualifier can match.
				element = find(children(catalog), parent.getName(), CSQualifier.class);
			}
			else if (parent instanceof Schema)
			{
				String catalogName = ((Schema) parent).getCatalogName();
				// A schema whose catalog name is null or empty is looked for directly under the
				// connection; otherwise it is looked for under the named qualifier. Example: a
				// Schema named SALES with catalog name "" searches the connection's children for a
				// CSOwner named SALES.
				CSElement<?> owners = catalogName == null || catalogName.length() == 0 ? catalog
					: find(children(catalog), catalogName, CSQualifier.class);
				// An unknown catalog name leaves owners null, and that ends as
				// ParentNodeNotExistException below.
				element = owners == null ? null : find(children(owners), parent.getName(), CSOwner.class);
			}
			else
			{
				// Any other node type is treated as a parent that does not exist.
				element = null;
			}
			if (element == null)
			{
				throw new ParentNodeNotExistException(parent);
			}
			return toNodes(children(element));
		}
		catch (ParentNodeNotExistException exception)
		{
			// Rethrown as it is, so the general catch below does not wrap it as
			// GetChildNodeFailedException.
			throw exception;
		}
		catch (Exception exception)
		{
			throw new GetChildNodeFailedException(parent, exception);
		}
	}

	/**
	 * The dictionary of the connection server offers no search of tables.
	 */
	public boolean isSearchTableSupported(RelationalBrowsingSession session)
	{
		getCatalog(session);
		return false;
	}

	public List<Table> searchTables(RelationalBrowsingSession session, String schemaName, String tablePattern, boolean namesIncludeType)
	{
		// The session is checked first, so a bad session gives the session error rather than the
		// not-supported one.
		getCatalog(session);
		throw new SearchNotSupportedException();
	}

	/**
	 * The connection of the specification; the database is the one its client parameters name.
	 */
	private static RelationalConnection toConnection(ConnectionSpecification connectionSpecification)
	{
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		// The connection URI is used as the business name.
		connection.setBusinessName(connectionSpecification.getConnectionUri());
		connection.setNetworkLayer(connectionSpecification.getNetworkLayer());
		PropertyBag clientParams = connectionSpecification.getClientParams();
		// Missing client parameters give a null database instead of failing.
		connection.setDataBase(clientParams == null ? null : clientParams.getPropertyValue(DATABASE_CLIENT_PARAMETER));
		connection.setConnectionString(connectionSpecification.getConnectionString());
		connection.setParameterString(connectionSpecification.getParameterString());
		return connection;
	}

	/**
	 * The children of the element, read from the dictionary on first use.
	 */
	private static CSElement<?>[] children(CSElement<?> element) throws Exception
	{
		// Each element loads its children at most once. After that the cached array is returned,
		// so later changes in the database are not reread through this element.
		if (!element.hasChildrenLoaded())
		{
			SolverCsProvider csProvider = new SolverCsProvider(element.getConnectionSolver(), element.getConnection());
			try
			{
				element.populateChildren(csProvider);
			}
			finally
			{
				// The provider is closed even when populating fails. The exception then goes to
				// the caller, which wraps it.
				csProvider.close();
			}
		}
		return element.getChildren();
	}

	private static CSElement<?> find(CSElement<?>[] elements, String name, Class<?> type)
	{
		for (CSElement<?> element : elements)
		{
			// The first element that matches both the type and the exact, case-sensitive name
			// wins; the method gives null when none matches.
			if (type.isInstance(element) && element.getName().equals(name))
			{
				return element;
			}
		}
		return null;
	}

	/**
	 * Qualifiers become catalogs, owners schemas and tables tables; stored procedures are left out.
	 */
	private static List<Node> toNodes(CSElement<?>[] elements)
	{
		List<Node> nodes = new ArrayList<Node>();
		for (CSElement<?> element : elements)
		{
			Node node;
			if (element instanceof CSQualifier)
			{
				node = RelationalBrowsingFactory.eINSTANCE.createCatalog();
			}
			else if (element instanceof CSOwner)
			{
				Schema schema = RelationalBrowsingFactory.eINSTANCE.createSchema();
				CSQualifier qualifier = ((CSOwner) element).getCSQualifier();
				// A schema under no qualifier gets a null catalog name, which getChildNodes then
				// reads as a schema to look for directly under the connection.
				schema.setCatalogName(qualifier == null ? null : qualifier.getName());
				node = schema;
			}
			else if (element instanceof CSTable)
			{
				CSTable csTable = (CSTable) element;
				Table table = RelationalBrowsingFactory.eINSTANCE.createTable();
				table.setCatalogName(csTable.getQualifier());
				table.setSchemaName(csTable.getOwner());
				// The table's type text is carried as its description.
				table.setDescription(csTable.getType());
				node = table;
			}
			else
			{
				continue;
			}
			node.setName(element.getName());
			// Catalogs and schemas are folders and not sources; tables are the reverse.
			node.setFolder(!(element instanceof CSTable));
			node.setSource(element instanceof CSTable);
			nodes.add(node);
		}
		return nodes;
	}

	/**
	 * The catalog of an open session of this service.
	 */
	private CSConnection getCatalog(RelationalBrowsingSession session)
	{
		// A null session is reported in the same way as an unknown token, before its state is
		// read.
		CSConnection catalog = session == null ? null : this.sessionTokenToCatalogMap.get(session.getToken());
		if (catalog == null)
		{
			throw new SessionNotExistException();
		}
		// A token still in the map is rejected if the session object's state has been changed to
		// something other than OPENED.
		if (session.getState() != RelationalBrowsingSessionState.OPENED)
		{
			throw new InvalidSessionStateException(session.getState(), RelationalBrowsingSessionState.OPENED);
		}
		return catalog;
	}
}
