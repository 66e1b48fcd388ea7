package com.torvevia.xi.sdk.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.xi.sdk.encryption.Encryption;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.io.loader.XIUniverseLoaderFactory;
import com.torvevia.xi.sdk.io.writer.XIUniverseWriterFactory;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A legacy universe file written by the universe writer and read back by the universe loader.
 */
class UniverseFileRoundTripTest {

	@TempDir
	Path dir;

	private static final UniverseFactory FACTORY = UniverseFactory.eINSTANCE;

	/** The parts the writer writes: everything but prompts. */
	private static final int WRITTEN_PARTS = IXIUniverseLoader.LOAD_CONNECTION | IXIUniverseLoader.LOAD_TABLES
			| IXIUniverseLoader.LOAD_JOINS | IXIUniverseLoader.LOAD_CLASSES | IXIUniverseLoader.LOAD_GRAPHICAL_COMMENT
			| IXIUniverseLoader.LOAD_LOVS | IXIUniverseLoader.LOAD_LOCALIZATION;

	private static XISQLFragment sql(String encodedSQL) {
		XISQLFragment fragment = FACTORY.createXISQLFragment();
		fragment.setEncodedSQL(encodedSQL);
		return fragment;
	}

	private static XIBOObject object(int id, String name, int qualification, String select) {
		XIBOObject object = FACTORY.createXIBOObject();
		object.setId(id);
		object.setName(name);
		object.setQualification(qualification);
		object.setDataType(XIDataType.STRING);
		object.setSelectFragment(sql(select));
		object.getSelectTables().add(10);
		return object;
	}

	private static XIUniverse newUniverse(String tableName) {
		XIUniverse universe = FACTORY.createXIUniverse();

		XIParameters parameters = FACTORY.createXIParameters();
		parameters.setFileName("efashion.unv");
		parameters.setLongName("eFashion");
		parameters.setDescription("Retail sales");
		parameters.setUniqueId("UNV-1");
		parameters.setRevisionNumber(7);
		parameters.setMaxLines(5000);
		parameters.setFirstAuthor("designer");
		parameters.setLastAuthor("designer");
		parameters.setLastComment("");
		parameters.setRepositoryName("");
		parameters.setQualifier("public");
		parameters.setOwner("sl");
		Properties dynamic = new Properties();
		dynamic.setProperty("ANSI92", "Yes");
		parameters.setDynamicParameters(dynamic);
		universe.setParameters(parameters);

		XIConnection connection = FACTORY.createXIConnection();
		connection.setId(3);
		connection.setDatabase("PostgreSQL 9");
		connection.setConnectionString("jdbc:postgresql://localhost:5432/sl;user=sl");
		connection.setNetworkLayer("JDBC");
		connection.setParamString("ARRAY_FETCH_SIZE=10");
		connection.setConnectionName("efashion");
		connection.setType(2);
		universe.setConnection(connection);

		XITable table = FACTORY.createXITable();
		table.setId(10);
		table.setName(tableName);
		table.setTableState(XITableState.JOINS_ONLY);
		table.setLeftPosition(40);
		table.setTopPosition(20);
		table.setWeight(4);
		table.setNumberOfLines(120);
		table.getIncompatibleObjectIds().add(101);
		table.setDerivedTableSQL("select * from SHOP_FACTS where AMOUNT > 0");
		XIColumn key = FACTORY.createXIColumn();
		key.setId(1);
		key.setName("SHOP_ID");
		key.setDataType(XIDataType.NUMERIC);
		key.setKeyType(XIKeyType.PRIMARY);
		key.setPrimaryKeyName("PK_SHOP");
		table.getColumns().add(key);
		XIColumn name = FACTORY.createXIColumn();
		name.setId(2);
		name.setName("SHOP_NAME");
		name.setDataType(XIDataType.STRING);
		name.setKeyType(XIKeyType.FOREIGN);
		name.setPrimaryKeyName("");
		table.getColumns().add(name);
		universe.getTables().add(table);
		XITable shops = FACTORY.createXITable();
		shops.setId(20);
		shops.setName("SHOPS");
		shops.setAliasId(10);
		universe.getTables().add(shops);

		XIJoin join = FACTORY.createXIJoin();
		join.setId(11);
		join.setPrimaryTableId(10);
		join.setForeignTableId(20);
		join.setSqlExpression(sql("SHOP_FACTS.SHOP_ID=SHOPS.SHOP_ID"));
		join.setCardinality(XICardinality.CN_1);
		join.setOuterType(XIOuterType.OUTER_LEFT);
		join.getTableIds().add(10);
		join.getColumnNames().add("SHOP_ID");
		join.getTableIds().add(20);
		join.getColumnNames().add("SHOP_ID");
		universe.getJoins().add(join);

		XIBOClass root = FACTORY.createXIBOClass();
		root.setId(1);
		XIBOClass shopClass = FACTORY.createXIBOClass();
		shopClass.setId(100);
		shopClass.setName("Shops");
		XIBOObject shopName = object(101, "Shop name", 2, "SHOP_FACTS.SHOP_NAME");
		// char 1 opens a reference to object 102
		shopName.setWhereFragment(sql("\u0001102 is not null"));
		shopName.getDetails().add(object(102, "Shop code", 1, "SHOP_FACTS.SHOP_ID"));
		shopClass.getObjects().add(shopName);
		root.getObjects().add(shopClass);
		universe.setRootClass(root);

		XIContext context = FACTORY.createXIContext();
		context.setId(1);
		context.setName("Sales");
		context.setDescription("Sales context");
		context.getJoinIds().add(11);
		context.getJoinIds().add(12);
		universe.getContexts().add(context);

		XIHierarchy hierarchy = FACTORY.createXIHierarchy();
		hierarchy.setId(1);
		hierarchy.setName("Geography");
		hierarchy.setDescription("");
		hierarchy.getObjectIds().add(101);
		hierarchy.getObjectIds().add(102);
		universe.getHierarchies().add(hierarchy);

		XIGraphicalComment comment = FACTORY.createXIGraphicalComment();
		comment.setId(1);
		comment.setComment("Fact tables on the left");
		comment.setX(15);
		comment.setY(30);
		universe.getGraphicalComments().add(comment);

		XILov lov = FACTORY.createXILov();
		lov.setObjectId(101);
		lov.setDefinition("<lov/>");
		universe.getLovs().add(lov);

		universe.getHiddenObjectIds().add(102);
		universe.getHiddenJoinIds().add(12);
		universe.setDocumentLocale(Locale.FRANCE);
		return universe;
	}

	private File write(XIUniverse universe) {
		File file = dir.resolve("efashion.unv").toFile();
		XIUniverseWriterFactory.createXIUniverseWriter().write(universe, file);
		return file;
	}

	private static IXIUniverseLoader loader(int parts) {
		IXIUniverseLoader loader = XIUniverseLoaderFactory.createXIUniverseLoader();
		loader.setForTestOnly();
		loader.setLoadMask(parts);
		return loader;
	}

	@Test
	void writtenUniverseIsReadBack() throws Exception {
		File file = write(newUniverse("SHOP_FACTS"));

		IXIUniverseLoader loader = loader(WRITTEN_PARTS);
		XIUniverse read = loader.load(file);

		assertEquals("efashion", read.getName());
		XIParameters parameters = read.getParameters();
		assertEquals("eFashion", parameters.getLongName());
		assertEquals("Retail sales", parameters.getDescription());
		assertEquals(7, parameters.getRevisionNumber());
		assertEquals(5000, parameters.getMaxLines());
		assertEquals("Yes", parameters.getDynamicParameters().getProperty("ANSI92"));

		// the connection strings are stored encrypted and come back in clear
		XIConnection connection = read.getConnection();
		assertEquals("jdbc:postgresql://localhost:5432/sl;user=sl", connection.getConnectionString());
		assertEquals("ARRAY_FETCH_SIZE=10", connection.getParamString());
		assertEquals("PostgreSQL 9", connection.getDatabase());
		assertEquals("efashion", connection.getConnectionName());

		assertEquals(2, read.getTables().size());
		XITable table = read.getTable(10);
		assertEquals("SHOP_FACTS", table.getName());
		assertEquals(XITableState.JOINS_ONLY, table.getTableState());
		assertEquals(40, table.getLeftPosition());
		assertEquals(4, table.getWeight());
		assertEquals(120, table.getNumberOfLines());
		assertEquals(101, (int) table.getIncompatibleObjectIds().get(0));
		assertTrue(table.isDerived());
		assertEquals("select * from SHOP_FACTS where AMOUNT > 0", table.getDerivedTableSQL());
		XIColumn key = table.getColumns().get(0);
		assertEquals("SHOP_ID", key.getName());
		assertEquals(XIDataType.NUMERIC, key.getDataType());
		assertEquals(XIKeyType.PRIMARY, key.getKeyType());
		assertEquals(table, key.getTable());
		assertEquals(XIDataType.STRING, table.getColumns().get(1).getDataType());
		assertEquals(XIKeyType.FOREIGN, table.getColumns().get(1).getKeyType());

		XIJoin join = read.getJoins().get(0);
		assertEquals(11, (int) join.getId());
		assertEquals(10, (int) join.getPrimaryTableId());
		assertEquals(20, (int) join.getForeignTableId());
		assertEquals("SHOP_FACTS.SHOP_ID=SHOPS.SHOP_ID", join.getSqlExpression().getEncodedSQL());
		assertEquals(XICardinality.CN_1, join.getCardinality());
		assertEquals(XIOuterType.OUTER_LEFT, join.getOuterType());
		assertEquals("[SHOP_FACTS.SHOP_ID, SHOPS.SHOP_ID]", join.getFields().toString());
		assertEquals(20, join.getColumnMappings().get(1).getTableId());

		XIBOClass shopClass = (XIBOClass) read.getRootClass().getObjects().get(0);
		assertEquals("Shops", shopClass.getName());
		assertEquals(1, shopClass.getObjects().size());
		XIBOObject shopName = (XIBOObject) shopClass.getObjects().get(0);
		assertEquals("Shop name", shopName.getName());
		assertEquals(2, shopName.getQualification());
		assertEquals(XIDataType.STRING, shopName.getDataType());
		assertEquals("SHOP_FACTS.SHOP_NAME", shopName.getSelect());
		assertEquals("[10]", shopName.getSelectTables().toString());
		assertNull(shopName.getDescription());
		assertEquals(102, (int) ((XIReference) shopName.getWhereFragment().getSQLFragments().get(0)).getReferenceId());
		// the detail is written after its object and attached back to it by its qualification
		XIBOObject shopCode = shopName.getDetails().get(0);
		assertEquals("Shop code", shopCode.getName());
		assertTrue(shopCode.isHidden());

		assertEquals(Locale.FRANCE, read.getDocumentLocale());
		assertEquals(Locale.FRANCE, loader.getLocalizer().getSourceLocale());

		XIContext context = read.getContexts().get(0);
		assertEquals("Sales", context.getName());
		assertEquals("[11, 12]", context.getJoinIds().toString());
		XIHierarchy hierarchy = read.getHierarchies().get(0);
		assertEquals("Geography", hierarchy.getName());
		assertEquals("[101, 102]", hierarchy.getObjectIds().toString());
		XIGraphicalComment comment = read.getGraphicalComments().get(0);
		assertEquals("Fact tables on the left", comment.getComment());
		assertEquals(15, comment.getX());
		assertEquals(30, comment.getY());
		assertEquals("<lov/>", read.getLovs().get(0).getDefinition());
		assertEquals(101, read.getLovs().get(0).getObjectId());
		assertEquals("[102]", read.getHiddenObjectIds().toString());
		assertEquals("[12]", read.getHiddenJoinIds().toString());
	}

	@Test
	void referenceEndingAClauseIsReadBack() throws Exception {
		XIUniverse universe = newUniverse("SHOP_FACTS");
		XIBOObject shopName = (XIBOObject) ((XIBOClass) universe.getRootClass().getObjects().get(0)).getObjects().get(0);
		shopName.setWhereFragment(sql("SHOP_FACTS.SHOP_ID=\u0001102"));

		XIUniverse read = loader(WRITTEN_PARTS).load(write(universe));

		XIBOObject readName = (XIBOObject) ((XIBOClass) read.getRootClass().getObjects().get(0)).getObjects().get(0);
		assertEquals(2, readName.getWhereFragment().getSQLFragments().size());
		assertEquals(102, (int) ((XIReference) readName.getWhereFragment().getSQLFragments().get(1)).getReferenceId());
	}

	@Test
	void promptsRightAfterACommentAreFound() throws Exception {
		XIUniverse universe = newUniverse("SHOP_FACTS");
		universe.getTables().get(0).setDerivedTableSQL("select * from SHOP_FACTS where AMOUNT > /* minimum */@Prompt('Minimum amount?','N',,mono,free)");
		XIBOObject shopName = (XIBOObject) ((XIBOClass) universe.getRootClass().getObjects().get(0)).getObjects().get(0);
		shopName.setWhereFragment(sql("SHOP_FACTS.SHOP_ID >= -- lowest id\n@Prompt('Lowest id?','N',,mono,free)"));

		XIUniverse read = loader(WRITTEN_PARTS | IXIUniverseLoader.LOAD_PROMPT).load(write(universe));

		Set<String> names = new TreeSet<String>();
		for (XIPrompt prompt : read.getPrompts()) {
			names.add(prompt.getName());
		}
		assertEquals("[Lowest id?, Minimum amount?]", names.toString());
	}

	@Test
	void namesOutsideAsciiAreReadBack() throws Exception {
		File file = write(newUniverse("Ventes_été_Zürich"));

		XIUniverse read = loader(WRITTEN_PARTS).load(file);

		assertEquals("Ventes_été_Zürich", read.getTables().get(0).getName());
		assertEquals("SHOP_ID", read.getTables().get(0).getColumns().get(0).getName());
	}

	@Test
	void outputMaskWithEmptyColourFieldsIsReadBack() throws Exception {
		XIUniverse universe = newUniverse("SHOP_FACTS");
		XIBOObject shopName = (XIBOObject) ((XIBOClass) universe.getRootClass().getObjects().get(0)).getObjects().get(0);
		// style fields 2 to 4, the background colour, are left empty
		shopName.setOutputMask("_STY~&0~&0~&~&~&~&STY_~&");
		File file = write(universe);

		XIUniverse read = loader(WRITTEN_PARTS).load(file);

		XIBOObject readName = (XIBOObject) ((XIBOClass) read.getRootClass().getObjects().get(0)).getObjects().get(0);
		assertEquals("_STY~&0~&0~&~&~&~&STY_~&", readName.getOutputMask());
		assertNull(readName.getFormat().getShadingFormat());
	}

	@Test
	void partsLeftOutOfTheMaskAreNotLoaded() throws Exception {
		File file = write(newUniverse("SHOP_FACTS"));

		XIUniverse read = loader(IXIUniverseLoader.LOAD_TABLES).load(file);

		assertNull(read.getConnection());
		assertTrue(read.getGraphicalComments().isEmpty());
		assertTrue(read.getJoins().isEmpty());
		assertNull(read.getRootClass());
		assertEquals(2, read.getTables().size());
		// contexts and hierarchies are always loaded
		assertEquals(1, read.getContexts().size());
		assertEquals(1, read.getHierarchies().size());
	}

	@Test
	void fileWithoutChecksumIsRejected() throws Exception {
		File file = dir.resolve("plain.unv").toFile();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			zip.putNextEntry(new ZipEntry("UNW_Storage/Parameters/Parameters"));
			zip.write(new byte[] { 0, 0, 0, 0 });
			zip.closeEntry();
		}

		RuntimeException failure = assertThrows(RuntimeException.class, () -> loader(WRITTEN_PARTS).load(file));

		assertEquals("Failed to load universe " + file, failure.getMessage());
		assertTrue(failure.getCause().getMessage().startsWith("Invalid universe file"));
	}

	@Test
	void writtenFileCarriesAChecksum() throws Exception {
		File file = write(newUniverse("SHOP_FACTS"));

		try (ZipFile zip = new ZipFile(file)) {
			ZipEntry checksum = zip.getEntry("BO_checksum");
			assertEquals(18, checksum.getSize());
			assertTrue(new com.torvevia.xi.sdk.io.common.Checksum().checkFile(zip));
		}
	}

	@Test
	void connectionStringsAreEncryptedWithDes() throws Exception {
		String encrypted = Encryption.doEncrypt("password=secret");

		assertNotEquals("password=secret", encrypted);
		assertEquals("password=secret", Encryption.doDecrypt(encrypted));
		assertEquals("", Encryption.doEncrypt(""));
		// the cipher works on blocks of 8 bytes: a text of whole blocks comes back as it was
		assertEquals("0123456789abcdef", Encryption.doDecrypt(Encryption.doEncrypt("0123456789abcdef")));
	}
}
