/*
 * Creates a table with a unique name in the sl database and opens a relational browsing session on
 * that database through a file-system context. It then checks the public schema, the new table
 * under it, that the table has no children, and the error raised for a schema that does not exist.
 * The context is destroyed and the table dropped in a finally block, so a failed assertion does
 * not leave either behind.
 */
package com.sap.sl.sdk.relational.browsing.service;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecificationFactory;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.sdk.session.SdkSessions;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.semanticlayer.qt.sql.RelationalQueryTest;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Relational browsing of the database sl through the connection server, from a file-system
 * session.
 */
class RelationalBrowsingServiceTest {

	/**
	 * Returns the first node whose name equals the given one, or null. A null result makes the
	 * instanceof checks of the callers fail, since instanceof on null is false.
	 */
	private static Node named(List<Node> nodes, String name) {
		for (Node node : nodes) {
			if (node.getName().equals(name)) {
				return node;
			}
		}
		return null;
	}

	@Test
	void browsesTheSchemasAndTablesOfTheDatabase() throws Exception {
		// nanoTime written in base 36 gives the table name a suffix that differs between runs, so
		// leftover or parallel tables do not clash.
		String table = "h11b_" + Long.toString(System.nanoTime(), 36);
		// The table is created before the session opens, so browsing can see it.
		RelationalQueryTest.sql("create table " + table + " (id integer)");
		IContext context = SdkSessions.fileSystem();
		try {
			PropertyBag clientParams = CommonFactory.eINSTANCE.createPropertyBag();
			clientParams.setPropertyValue("DBMS", "PostgreSQL");
			RelationalBrowsingContextualService service = Core.getService(RelationalBrowsingContextualService.class, context);
			// The arguments describe a JDBC connection to the sl database for the PostgreSQL
			// driver. The client parameters carry the DBMS property, and the remaining values are
			// passed as given.
			RelationalBrowsingSession session = service.openSession(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
					"DATASOURCE=localhost:5432;DATABASE=sl;USER=sl;PASSWORD=sl", null, "JDBC", "PostgreSQL", null, clientParams, "sl", "sl", true));

			Node schema = named(service.getRootNodes(session), "public");
			assertTrue(schema instanceof Schema && schema.isFolder());
			Node found = named(service.getChildNodes(session, schema), table);
			assertTrue(found instanceof Table && found.isSource());
			// A table is a source with no child nodes, so browsing below it gives an empty list.
			assertTrue(service.getChildNodes(session, found).isEmpty());

			// This schema exists only in memory and is named after the table, so no such schema is
			// on the server. getChildNodes fails with a message that names it.
			Schema unknown = RelationalBrowsingFactory.eINSTANCE.createSchema();
			unknown.setName(table);
			assertTrue(assertThrows(RuntimeException.class, () -> service.getChildNodes(session, unknown)).getMessage()
					.contains("The node " + table + " does not exist"));
			// Table search is reported as unsupported for this session.
			assertFalse(service.isSearchTableSupported(session));
			service.closeSession(session);
		} finally {
			context.destroy();
			RelationalQueryTest.sql("drop table " + table);
		}
	}
}
