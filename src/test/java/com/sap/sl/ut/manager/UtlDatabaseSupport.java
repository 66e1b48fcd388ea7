/*
 * Shared base for the usage-type tests. Before each test, it drops and recreates the tables of the
 * local PostgreSQL database sl from the schema.sql bundled next to UtlMain. It also writes a
 * secure-store file into the JUnit temp folder and keeps that file's path in props. Helpers run
 * the command line through reflection, append the connection arguments, build content archives and
 * read query results back as flat strings. onDb relies on props being set by createSchema, and the
 * file helpers rely on the injected dir; the static helpers need only the database.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.manager.command.result.CommandResult;
import com.sap.sl.ut.manager.command.result.CommandResultType;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * The local PostgreSQL database sl with a schema made afresh from the shipped schema.sql, a
 * secure store pointing at it, test files, and UtlMain run as its main method runs it.
 */
abstract class UtlDatabaseSupport {

	static final String URL = "jdbc:postgresql://localhost:5432/sl";
	/**
	 * createSchema drops exactly these tables before it runs schema.sql again.
	 */
	static final String[] TABLES = { "BC_SL_PRODUCTS", "BC_SL_PARTS", "BC_SL_ACTIVE_PARTS", "BC_SL_COMPONENTS",
			"BC_SL_PART_DEPENDS", "BC_SL_PART_COVERED", "BC_SL_PRDVERS", "BC_SL_SWFEATURE", "BC_SL_SWFEATUREINC",
			"BC_SL_TECH_USAGES", "BC_DDDBTABLERT" };

	/**
	 * JUnit injects a new temporary directory for each test. It holds the store file, the logs and
	 * every file the tests write.
	 */
	@TempDir
	Path dir;

	String props;

	@BeforeEach
	void createSchema() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			// a failed precondition of -activated/-configured leaves its connection open in a
			// transaction (the process exits then); end those so the tables can be dropped
			s.executeQuery("SELECT pg_terminate_backend(pid) FROM pg_stat_activity WHERE datname = current_database()"
					+ " AND pid <> pg_backend_pid() AND state = 'idle in transaction' AND query LIKE '%BC_SL_%'");
			// All the tables are dropped in one statement, and IF EXISTS lets the very first run
			// start on an empty database.
			s.execute("DROP TABLE IF EXISTS " + String.join(", ", TABLES));
			try (InputStream in = UtlMain.class.getResourceAsStream("persistence/db/schema.sql")) {
				// The \A delimiter makes next() return the whole stream. Lines starting with --
				// are blanked before splitting, so a semicolon inside a comment cannot cut a
				// statement. Every remaining semicolon ends a statement.
				String sql = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("(?m)^--.*$", "");
				for (String statement : sql.split(";")) {
					// Blank pieces, such as the text after the last semicolon, are skipped instead
					// of being sent as empty statements.
					if (statement.trim().length() > 0) {
						s.execute(statement);
					}
				}
			}
		}
		// The store maps the data-source name SLDB to URL together with a user and password. onDb
		// passes this file as -ssprops, and some tests overwrite props with other stores.
		props = write("secstore.properties", "SLDB.url=" + URL + "\nSLDB.user=sl\nSLDB.password=sl\n");
	}

	@AfterAll
	static void removeWorkFiles() throws Exception {
		// the archive commands extract into ./tempExtract, syntax errors log to ./utl_syntax_err.log
		deleteTree(new File("tempExtract"));
		new File("utl_syntax_err.log").delete();
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection(URL, "sl", "sl");
	}

	/** Runs the command line as UtlMain.main does, and returns the exit code. */
	static int run(String... args) throws Exception {
		// The no-argument constructor and exec(String[]) are reached with setAccessible, so the
		// exit code comes back as a return value.
		Constructor<UtlMain> constructor = UtlMain.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		Method exec = UtlMain.class.getDeclaredMethod("exec", String[].class);
		exec.setAccessible(true);
		// The array is cast to Object so that invoke treats it as the single argument of exec
		// rather than spreading it as the varargs list.
		return (Integer) exec.invoke(constructor.newInstance(), (Object) args);
	}

	static int code(CommandResultType type) {
		// Turns a result type into the integer exit code that run returns, so tests compare
		// against the type instead of a literal number.
		return CommandResult.createDefaultCommandResult(type).getAsInt();
	}

	/** The command with the connection parameters and a log file. */
	String[] onDb(String... command) {
		List<String> args = new ArrayList<>(Arrays.asList(command));
		// The command comes first and the connection part follows. For example, onDb("-clean",
		// "-clean_active=true") becomes -clean -clean_active=true -sid=sl -dsn=SLDB
		// -ssprops=<store> -log=<dir>/utl.log.
		args.addAll(Arrays.asList("-sid=sl", "-dsn=SLDB", "-ssprops=" + props, "-log=" + dir.resolve("utl.log")));
		return args.toArray(new String[0]);
	}

	String write(String name, String content) throws Exception {
		return Files.write(dir.resolve(name), content.getBytes(StandardCharsets.UTF_8)).toString();
	}

	static String resource(String name) throws Exception {
		try (InputStream in = UtlDatabaseSupport.class.getResourceAsStream(name)) {
			// ISO-8859-1 maps each byte to exactly one char, so writing the text back with the
			// same charset restores the original bytes.
			return new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next();
		}
	}

	/** A folder holding one content archive (an .sda with utdef.xml) made from the resource. */
	String contentFolder(String name, String utdefResource) throws Exception {
		Path folder = Files.createDirectories(dir.resolve(name));
		// The archive is named from the folder name, so contentFolder("content", ...) creates
		// example.com~sl.ut.content~content.sda in the folder content.
		try (OutputStream out = Files.newOutputStream(folder.resolve("example.com~sl.ut.content~" + name + ".sda"));
				ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("utdef.xml"));
			zip.write(resource(utdefResource).getBytes(StandardCharsets.ISO_8859_1));
			zip.closeEntry();
		}
		return folder.toString();
	}

	int importKeydb() throws Exception {
		return run(onDb("-import", "-importfile=" + write("keydb.xml", resource("keydb.xml"))));
	}

	static String query(String sql) throws Exception {
		// Each row becomes its values joined by commas and is ended by a semicolon. For example,
		// rows (1, BASIC) and (2, EXTRA) give "1,BASIC;2,EXTRA;", no rows give "", and an SQL NULL
		// appears as null.
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					rows.append(i > 1 ? "," : "").append(rs.getString(i));
				}
				rows.append(";");
			}
			return rows.toString();
		}
	}

	static void deleteTree(File f) {
		File[] children = f.listFiles();
		// Children are deleted before their folder, because File.delete removes only empty
		// directories. listFiles returns null for a plain file or a missing path, and that ends
		// the recursion.
		for (int i = 0; children != null && i < children.length; i++) {
			deleteTree(children[i]);
		}
		f.delete();
	}

	int activate(String usage, String action) throws Exception {
		// The action is passed on verbatim, so differences of case and invalid values reach the
		// command's own parsing.
		return run(onDb("-activated", "-prod_name=P1", "-usage_name=" + usage,
				"-usage_vendor=example.com", "-action=" + action));
	}

	int configure(String usage, String action) throws Exception {
		return run(onDb("-configured", "-prod_name=P1", "-usage_name=" + usage,
				"-usage_vendor=example.com", "-action=" + action));
	}

	static PartIF part(SystemIF system, String name) {
		// Looks only in the first product of the system. A name not found there fails the test,
		// with the name as the message.
		for (PartIF p : system.getProductList()[0].getParts()) {
			if (name.equals(p.getName())) {
				return p;
			}
		}
		throw new AssertionError(name);
	}
}
