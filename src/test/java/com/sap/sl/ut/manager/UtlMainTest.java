/*
 * Runs each UtlMain command through run and compares the exit code with the code of a
 * CommandResultType, where 0 means success. It then inspects database rows through query, or the
 * files written into the temp folder. Most tests start from importKeydb, so expected rows such as
 * BASIC with ID 1 and EXTRA with ID 2 come from keydb.xml. Database commands get their connection
 * arguments from onDb. The -view and -utdefvalidator runs read archives built by contentFolder and
 * pass only a log.
 */
package com.sap.sl.ut.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.manager.command.result.CommandResultType;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Each command of UtlMain against the local PostgreSQL database.
 */
class UtlMainTest extends UtlDatabaseSupport {

	@Test
	void help() throws Exception {
		// An empty argument list and -help after a command both end with the HELP code.
		assertEquals(code(CommandResultType.HELP), run());
		assertEquals(code(CommandResultType.HELP), run("-export", "-help"));
	}

	@Test
	void syntaxError() throws Exception {
		// Four syntax errors: a misspelled command, -type=csv for an export, a keydb export
		// without -expfile, and -clean combined with -folders.
		assertEquals(code(CommandResultType.SYNTAX_ERROR), run("-exprt"));
		assertEquals(code(CommandResultType.SYNTAX_ERROR), run(onDb("-export", "-type=csv", "-expfile=x.xml")));
		assertEquals(code(CommandResultType.SYNTAX_ERROR), run(onDb("-export", "-type=keydb")));
		assertEquals(code(CommandResultType.SYNTAX_ERROR), run(onDb("-clean", "-clean_active=true", "-folders=x")));
	}

	@Test
	void importKeydbFillsTheTables() throws Exception {
		assertEquals(0, importKeydb());
		// Columns are ID, NAME, PRODUCT_CODE, IS_MANDATORY, IS_DELIVERED and NEED_CONFIGURATION.
		// BASIC is mandatory and delivered, while EXTRA is neither but needs configuration.
		assertEquals("1,BASIC,P1,1,1,0;2,EXTRA,P1,0,0,1;",
				query("SELECT ID, NAME, PRODUCT_CODE, IS_MANDATORY, IS_DELIVERED, NEED_CONFIGURATION FROM BC_SL_PARTS ORDER BY ID"));
		assertEquals("1,CORE,SCA;2,ADDON,sda;", query("SELECT PART_ID, NAME, COMPONENT_TYPE FROM BC_SL_COMPONENTS ORDER BY PART_ID"));
		// EXTRA (part 2) requires BASIC (part 1).
		assertEquals("2,1;", query("SELECT PART_ID, REQUIRES_ID FROM BC_SL_PART_DEPENDS"));
		assertEquals("100,2,7.00,OLD EXTRA;", query("SELECT ID, PART_ID, RELEASE, COVERED FROM BC_SL_PART_COVERED"));
		// a second import replaces the content instead of adding to it
		assertEquals(0, importKeydb());
		// Still two rows, the same count as after the first import.
		assertEquals("2;", query("SELECT COUNT(*) FROM BC_SL_PARTS"));
	}

	@Test
	void exportKeydbCanBeImportedAgain() throws Exception {
		importKeydb();
		// BASIC is activated first so that the export runs while a row exists in
		// BC_SL_ACTIVE_PARTS; the IS_ACTIVE column is still written as an empty element.
		assertEquals(0, activate("BASIC", "true"));
		String file = dir.resolve("export.xml").toString();
		assertEquals(0, run(onDb("-export", "-type=keydb", "-expfile=" + file)));
		String xml = new String(Files.readAllBytes(dir.resolve("export.xml")), StandardCharsets.ISO_8859_1);
		assertTrue(xml.contains("<column name=\"IS_ACTIVE\"/>"), xml);
		// Cleaning with active parts included leaves the tables empty, so the rows read afterwards
		// come from the exported file alone.
		assertEquals(0, run(onDb("-clean", "-clean_active=true")));
		assertEquals(0, run(onDb("-import", "-importfile=" + file)));
		assertEquals("1,BASIC,1;2,EXTRA,0;", query("SELECT ID, NAME, IS_MANDATORY FROM BC_SL_PARTS ORDER BY ID"));
		assertEquals("2,1;", query("SELECT PART_ID, REQUIRES_ID FROM BC_SL_PART_DEPENDS"));
	}

	@Test
	void exportSelectxmlWritesFlagsAsNumbers() throws Exception {
		importKeydb();
		String file = dir.resolve("select.xml").toString();
		assertEquals(0, run(onDb("-export", "-type=selectxml", "-expfile=" + file)));
		// In selectxml the flags appear as numbers, and reading the file back turns IS_MANDATORY 1
		// into isMandatory() true.
		assertTrue(new String(Files.readAllBytes(dir.resolve("select.xml")), StandardCharsets.UTF_8)
				.contains("<field name=\"IS_MANDATORY\" value=\"1\"/>"));
		XMLInfoFactory.registerToAbstractFactory();
		SystemIF system = XMLInfoFactory.getInstance().importXmlFile(file, "selectxml");
		PartIF basic = part(system, "BASIC");
		assertTrue(basic.isMandatory());
		assertEquals("CORE", basic.getComponents()[0].getName());
	}

	@Test
	void exportUtdefKeepsDependenciesAndPredecessors() throws Exception {
		importKeydb();
		String file = dir.resolve("utdef.xml").toString();
		assertEquals(0, run(onDb("-export", "-type=utdef", "-expfile=" + file)));
		XMLInfoFactory.registerToAbstractFactory();
		PartIF extra = part(XMLInfoFactory.getInstance().importXmlFile(file, "utdef"), "EXTRA");
		// The utdef export keeps EXTRA's dependency as BASIC's ID 1 and keeps its covered
		// predecessor OLD EXTRA with release 7.00. The component type comes back as SDA, although
		// the table stored it as sda.
		assertEquals(Arrays.asList("1"), extra.getRequiredPartIds());
		assertEquals("OLD EXTRA", extra.getCoveredParts()[0].getName());
		assertEquals("7.00", extra.getCoveredParts()[0].getRelease());
		assertEquals("SDA", extra.getComponents()[0].getType());
	}

	@Test
	void activatedTrueAndFalse() throws Exception {
		importKeydb();
		assertEquals(0, activate("BASIC", "true"));
		// ACTIVATION_DATE = CURRENT_DATE requires the new row to carry today's date, and
		// IS_CONFIGURED starts at 0.
		assertEquals("P1,BASIC,example.com,0;",
				query("SELECT PRODUCT_CODE, PART_NAME, PART_VENDOR, IS_CONFIGURED FROM BC_SL_ACTIVE_PARTS WHERE ACTIVATION_DATE = CURRENT_DATE"));
		// The action is matched regardless of case: TRUE on an already active usage gives the
		// warning code, not a syntax error, whereas yes is a syntax error.
		assertEquals(code(CommandResultType.ACTION_WARNING), activate("BASIC", "TRUE"));
		assertEquals(0, activate("BASIC", "false"));
		assertEquals("", query("SELECT * FROM BC_SL_ACTIVE_PARTS"));
		assertEquals(code(CommandResultType.ACTION_WARNING), activate("BASIC", "false"));
		assertEquals(code(CommandResultType.UNAVAILABLE_USAGE), activate("NOSUCH", "true"));
		assertEquals(code(CommandResultType.SYNTAX_ERROR), activate("BASIC", "yes"));
	}

	@Test
	void configuredNeedsAnActiveUsage() throws Exception {
		importKeydb();
		// Configuring requires an active usage. This failed precondition is one of those whose
		// open transaction the next createSchema terminates.
		assertEquals(code(CommandResultType.CONFIG_PRECOND_NOT_FULFILLED_ERROR), configure("BASIC", "true"));
		activate("BASIC", "true");
		assertEquals(0, configure("BASIC", "true"));
		assertEquals("1;", query("SELECT IS_CONFIGURED FROM BC_SL_ACTIVE_PARTS"));
		// Repeating configure true gives the warning code, just as a repeated activation does.
		assertEquals(code(CommandResultType.ACTION_WARNING), configure("BASIC", "true"));
		assertEquals(0, configure("BASIC", "false"));
		assertEquals("0;", query("SELECT IS_CONFIGURED FROM BC_SL_ACTIVE_PARTS"));
	}

	@Test
	void cleanKeepsActivePartsUnlessAsked() throws Exception {
		importKeydb();
		activate("BASIC", "true");
		// With -clean_active=false, parts and covered predecessors are emptied but the one active
		// BASIC row stays; with true, that row goes as well.
		assertEquals(0, run(onDb("-clean", "-clean_active=false")));
		assertEquals("0;", query("SELECT COUNT(*) FROM BC_SL_PARTS"));
		assertEquals("0;", query("SELECT COUNT(*) FROM BC_SL_PART_COVERED"));
		assertEquals("1;", query("SELECT COUNT(*) FROM BC_SL_ACTIVE_PARTS"));
		assertEquals(0, run(onDb("-clean", "-clean_active=true")));
		assertEquals("0;", query("SELECT COUNT(*) FROM BC_SL_ACTIVE_PARTS"));
	}

	@Test
	void validate() throws Exception {
		importKeydb();
		// The content path is the test's temp folder, where no archive has been placed, and the
		// check still exits with 0.
		assertEquals(0, run(onDb("-validate", "-prod_name=P1", "-usage_name=BASIC", "-usage_vendor=example.com",
				"-contentpath=" + dir, "-splevel=10")));
	}

	@Test
	void validatefiles() throws Exception {
		assertEquals(0, run(onDb("-validatefiles", "-files=" + dir.resolve("CORE10_0.SCA"))));
		// A files list holding only a comma names no file and is a syntax error.
		assertEquals(code(CommandResultType.SYNTAX_ERROR), run(onDb("-validatefiles", "-files=,")));
	}

	@Test
	void viewWritesTheHtmlPage() throws Exception {
		String html = dir.resolve("view.html").toString();
		// -view gets no database arguments; the page is built from the archive that contentFolder
		// makes from utdef.xml.
		assertEquals(0, run("-view", "-folders=" + contentFolder("content", "utdef.xml"), "-htmlfile=" + html,
				"-log=" + dir.resolve("utl.log")));
		String page = new String(Files.readAllBytes(dir.resolve("view.html")), StandardCharsets.UTF_8);
		assertTrue(page.contains("<td>Content Product</td><td>P2</td>"), page);
		assertTrue(page.contains("<td>PORTAL_ADDON</td><td>12</td>"), page);
		// A predecessor is shown with its release in parentheses, padded with &nbsp;, in the cell
		// before the usage PORTAL.
		assertTrue(page.contains("OLD PORTAL(6.40)&nbsp;&nbsp;</td><td>PORTAL&nbsp;&nbsp;</td>"), page);
		assertTrue(page.contains("<td>EP-ADDON</td><td>Add-on</td><td>example.com</td><td>SDA</td>"), page);
	}

	@Test
	void utdefvalidatorWritesTheReport() throws Exception {
		String report = dir.resolve("report.html").toString();
		assertEquals(0, run("-utdefvalidator", "-folders=" + contentFolder("content", "utdef.xml"),
				"-reportfile=" + report, "-log=" + dir.resolve("utl.log")));
		assertTrue(new String(Files.readAllBytes(dir.resolve("report.html")), StandardCharsets.UTF_8)
				.contains("Validation Result:OK"));
	}

	@Test
	void utdefvalidatorReportsBrokenDefinitions() throws Exception {
		String report = dir.resolve("report.html").toString();
		// A broken definition makes the validator exit with the FALSE code, yet it still writes a
		// report listing the problems it found.
		assertEquals(code(CommandResultType.FALSE), run("-utdefvalidator", "-folders=" + contentFolder("bad", "utdef_bad.xml"),
				"-reportfile=" + report, "-log=" + dir.resolve("utl.log")));
		String page = new String(Files.readAllBytes(dir.resolve("report.html")), StandardCharsets.UTF_8);
		assertTrue(page.contains("There are two products with the same code: P3!"), page);
		assertTrue(page.contains("Missing usage name in product: First!"), page);
	}

	@Test
	void unreachableDatabaseIsASevereDbError() throws Exception {
		// Each reassignment of props is picked up by the next onDb call. A wrong password and a
		// store without an SLDB entry both give SEVERE_DB_ERROR.
		props = write("secstore.properties", "SLDB.url=" + URL + "\nSLDB.user=sl\nSLDB.password=wrong\n");
		assertEquals(code(CommandResultType.SEVERE_DB_ERROR), run(onDb("-export", "-type=keydb", "-expfile=x.xml")));
		props = write("other.properties", "OTHER.url=" + URL + "\n");
		assertEquals(code(CommandResultType.SEVERE_DB_ERROR), run(onDb("-export", "-type=keydb", "-expfile=x.xml")));
		// a store that needs a key phrase cannot be opened without -keyphrase
		props = write("locked.properties", "keyphrase.required=true\nSLDB.url=" + URL + "\nSLDB.user=sl\nSLDB.password=sl\n");
		assertEquals(code(CommandResultType.SEVERE_DB_ERROR), run(onDb("-export", "-type=keydb", "-expfile=x.xml")));
		String file = dir.resolve("x.xml").toString();
		// With -keyphrase the locked store opens and the export succeeds, this time writing into
		// the temp folder.
		assertEquals(0, run(onDb("-export", "-type=keydb", "-expfile=" + file, "-keyphrase=secret")));
	}

	@Test
	void importOfABrokenFileIsAnXmlError() throws Exception {
		String file = write("broken.xml", "<tables><tableset>");
		// An unclosed element makes the import fail with XML_PROCESSING_ERROR rather than a
		// database code.
		assertEquals(code(CommandResultType.XML_PROCESSING_ERROR), run(onDb("-import", "-importfile=" + file)));
	}
}
