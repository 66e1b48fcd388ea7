/*
 * Checks the info-provider classes directly against the same database and files that the
 * command-line tests use. The freshly built schema, the secure-store file and the temp folder all
 * come from UtlDatabaseSupport. The database tests first fill the tables with importKeydb and then
 * call constuctSystemInfo before reading usages, parts or products. The DBContentUtlMain tests
 * read utdef definitions from a plain file and from a zip archive. They show that dependencies
 * which refer to the database resolve only when connection parameters are passed.
 */
package com.sap.sl.ut.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.PartIF;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/**
 * The info-provider classes on the same database and files as the command line.
 */
class InfoProviderTest extends UtlDatabaseSupport {

	/**
	 * Passes the same sid, data-source name and secure-store path that the command-line tests pass
	 * as -sid, -dsn and -ssprops; the last two arguments are null.
	 */
	UtlMain provider() {
		return new UtlMain("sl", "SLDB", props, null, null);
	}

	@Test
	void databaseProviderFindsActivatesAndCleans() throws Exception {
		importKeydb();
		UtlMain utl = provider();
		utl.constuctSystemInfo();
		PartIF[] usages = utl.findUsage("ADDON", "EXAMPLE.COM");
		assertEquals(1, usages.length);
		assertEquals("EXTRA", usages[0].getName());
		assertEquals("BASIC", usages[0].getRequiredParts()[0].getName());
		// The usage is found with the vendor written in upper case, but no usage of ADDON exists
		// under the vendor other.org.
		assertFalse(utl.checkIfComponentInUsage("ADDON", "other.org"));

		utl.activateUsageType("P1", "EXTRA", "example.com");
		assertEquals("EXTRA;", query("SELECT PART_NAME FROM BC_SL_ACTIVE_PARTS"));
		// Activating a usage type that is already active fails with the precondition key. The
		// message names the usage, the vendor and the product.
		UTInfoException again = assertThrows(UTInfoException.class, () -> utl.activateUsageType("P1", "EXTRA", "example.com"));
		assertEquals("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_STILL_NOT_SET_NOT_FULFILLED", again.getKey());
		assertEquals("The usage type EXTRA of vendor example.com in product P1 is already in the requested state", again.getMessage());
		utl.deActivateUsageType("P1", "EXTRA", "example.com");
		assertEquals("", query("SELECT * FROM BC_SL_ACTIVE_PARTS"));

		utl.cleanContent(true);
		assertEquals("0;", query("SELECT COUNT(*) FROM BC_SL_PRODUCTS"));
	}

	@Test
	void keydbProviderReadsTheFile() throws Exception {
		// Reads the system from keydb.xml alone; no database connection is given to this provider.
		KDBUtlMainInfoIF kdb = new KDBUtlMainInfoIF(write("keydb.xml", resource("keydb.xml")));
		kdb.constuctSystemInfo();
		assertTrue(kdb.checkIfComponentInUsage("CORE", "example.com"));
		assertEquals("OLD EXTRA", part(kdb.getSystemInfo(), "EXTRA").getCoveredParts()[0].getName());
	}

	@Test
	void contentProviderTakesMissingDependenciesFromTheDatabase() throws Exception {
		importKeydb();
		Path folder = Files.createDirectories(dir.resolve("dep"));
		// The definition is written back in ISO-8859-1, the charset resource() read it with, so
		// every byte comes out unchanged.
		String utdef = Files.write(folder.resolve("utdef.xml"), resource("utdef_dep.xml").getBytes("ISO-8859-1")).toString();

		// Without database parameters, the dependencies in utdef_dep.xml cannot be resolved, and
		// constuctSystemInfo fails with the BAD_DEPS key.
		UTInfoException noDb = assertThrows(UTInfoException.class, () -> new DBContentUtlMain(utdef).constuctSystemInfo());
		assertEquals("com.sap.sl.ut.UsageTypesException_OFFLINE_BAD_DEPS", noDb.getKey());

		// With the connection, the same file loads, and EXTRA2 gets BASIC, a part imported from
		// keydb.xml, as its required part.
		DBContentUtlMain content = new DBContentUtlMain(utdef, "sl", "SLDB", props, null, null);
		content.constuctSystemInfo();
		PartIF extra2 = part(content.getSystemInfo(), "EXTRA2");
		assertEquals("BASIC", extra2.getRequiredParts()[0].getName());
	}

	@Test
	void contentProviderMergesAnArchiveWithTwoDefinitions() throws Exception {
		Path sda = dir.resolve("two.sda");
		// The archive holds utdef.xml at its root and a second definition under more/, with one
		// product P4 and one native usage OTHER. Reading both is expected to give two products.
		try (OutputStream out = Files.newOutputStream(sda); ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("utdef.xml"));
			zip.write(resource("utdef.xml").getBytes(StandardCharsets.ISO_8859_1));
			zip.putNextEntry(new ZipEntry("more/utdef.xml"));
			zip.write(("<utdef version=\"1\"><product code=\"P4\" short_name=\"Other\" vendor=\"example.com\">"
					+ "<ut ID=\"41\" NAME=\"OTHER\" VENDOR=\"example.com\" NATIVE=\"true\" LIST_ORDER=\"1\">"
					+ "<components/><predecessors/><dependencies/></ut></product></utdef>").getBytes(StandardCharsets.ISO_8859_1));
		}
		DBContentUtlMain content = new DBContentUtlMain(sda.toString());
		content.constuctSystemInfo();
		assertEquals(2, content.getSystemInfo().getProductList().length);
	}
}
