/*
 * Builds in memory a small data foundation (two tables, a primary key and a one-to-many join) and
 * a business layer whose binding set and bindings refer to it, puts each into its own MD resource
 * in a temporary directory and saves them. Reading back happens in a fresh resource set and starts
 * from the business layer, so its references into the data foundation have to be resolved through
 * the data foundation's URI; EcoreUtil.equals then compares the models. The other tests write
 * MDReferences through a deflater and read them through an inflater with a one-byte buffer, save
 * with null options, keep an extension resource across a save that never loaded it, and look up an
 * identifier after the root folder is replaced. Every resource set gets its package registry from
 * DefaultModelMediator before it creates or loads a resource.
 */
package com.torvevia.mds.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.mds.consumption.DefaultModelMediator;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Measure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;

/**
 * A universe made of a data foundation (.dfx) and a business layer (.blx) bound to it is saved to
 * MD archives through MDResource and read back, in a new resource set, equal to what was saved.
 */
class MDResourceUniverseTest
{
	@Test
	void savesAndLoadsDataFoundationAndBusinessLayer() throws Exception
	{
		// Each test writes into a temporary directory of its own, so files saved by one test are
		// never read by another.
		File dir = Files.createTempDirectory("mds").toFile();
		URI dfUri = URI.createFileURI(new File(dir, "Sales.dfx").getAbsolutePath());
		URI blUri = URI.createFileURI(new File(dir, "Sales.blx").getAbsolutePath());

		DataFoundation df = buildDataFoundation();
		Universe universe = buildBusinessLayer(df);

		ResourceSet out = MDResourceSet.create();
		// The registry is filled before any resource is created, so the set knows the model
		// packages when it builds and saves these resources.
		new DefaultModelMediator().definePackageRegistry(out.getPackageRegistry());
		// The content type id picks the kind of resource that is created; the check after the
		// saves expects it to be an MDResource.
		Resource dfResource = out.createResource(dfUri, MDContentType.DATAFOUNDATION.getId());
		dfResource.getContents().add(df);
		Resource blResource = out.createResource(blUri, MDContentType.BUSINESS_LAYER.getId());
		blResource.getContents().add(universe);
		// Both resources belong to the same set, so the bindings in the business layer point at
		// tables held by another resource and are saved as references to that document.
		dfResource.save(new HashMap<Object, Object>());
		blResource.save(new HashMap<Object, Object>());

		assertTrue(dfResource instanceof MDResource);
		assertTrue(new File(dir, "Sales.blx").length() > 0);

		// The business layer is read first; its binding set pulls the data foundation in.
		ResourceSet in = MDResourceSet.create();
		new DefaultModelMediator().definePackageRegistry(in.getPackageRegistry());
		// Only the business layer is asked for; the data foundation is not loaded explicitly.
		Resource blLoaded = in.getResource(blUri, true);
		Universe universe2 = (Universe) blLoaded.getContents().get(0);
		// resolveAll resolves every proxy in the set, which loads the data foundation into this
		// same set before the comparisons below.
		EcoreUtil.resolveAll(in);
		DataFoundation df2 = ((SQLBindingSet) universe2.getBindingSets().get(0)).getDataFoundation();

		assertNotSame(universe, universe2);
		// assertSame checks that the data foundation reached through the binding set is the one
		// this set holds under dfUri, not a separate copy.
		assertSame(in.getResource(dfUri, false), df2.eResource());
		// EcoreUtil.equals compares the models by structure, so objects from two different
		// resource sets can be equal.
		assertTrue(EcoreUtil.equals(df, df2), "data foundation read back differs");
		assertTrue(EcoreUtil.equals(universe, universe2), "business layer read back differs");

		// the cross-document reference from a binding to a table lands in the loaded data foundation
		Measure revenue2 = (Measure) universe2.getRootFolder().getBusinessItems().get(1);
		// Index 1 of the root folder is Revenue, because buildBusinessLayer adds Customer,
		// Revenue, Big orders and Details in that order.
		SQLBinding binding2 = (SQLBinding) revenue2.getBindings().get(0);
		// Revenue was bound to table index 1 (ORDERS), so its loaded binding must point at the
		// ORDERS table of the loaded data foundation.
		assertSame(df2.getTables().get(1), binding2.getExtraTables().get(0));
		assertEquals(AggregationFunction.SUM, revenue2.getAggregationFunction());
		// trimFileExtension drops ".dfx" and lastSegment leaves the file name, so the data
		// foundation came from Sales.dfx.
		assertEquals("Sales", df2.eResource().getURI().trimFileExtension().lastSegment());
	}

	@Test
	void readsReferencesFromAnInflatingStream() throws Exception
	{
		// Only the first join is used; its leftTable reference, to CUSTOMER, is recorded as a
		// dependency of Sales.blx on Sales.dfx.
		SQLJoin join = (SQLJoin) buildDataFoundation().getJoins().get(0);
		URI dfUri = URI.createURI("Sales.dfx");
		MDReferences references = new MDReferences("Sales.blx");
		// The feature is looked up by name on the join's EClass, and the name is what the
		// read-back check expects.
		references.addDependency(dfUri, join, join.getLeftTable(), join.eClass().getEStructuralFeature("leftTable"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The try-with-resources closes the deflater, which finishes the compressed stream before
		// out.toByteArray() is read.
		try (DeflaterOutputStream deflater = new DeflaterOutputStream(out))
		{
			references.write(deflater);
		}

		// an inflating stream may hand over fewer bytes than a read asks for
		MDReferences read = MDReferences.read(new InflaterInputStream(new ByteArrayInputStream(out.toByteArray()),
				new Inflater(), 1));
		// The one-byte input buffer passed to the InflaterInputStream above feeds the inflater a
		// byte at a time, so its reads tend to return fewer bytes than asked for and
		// MDReferences.read must keep reading until it has them all.
		assertEquals("Sales.blx", read.getSourceURI());
		assertEquals("leftTable", read.getReferences(dfUri).get(0).getFeatureName());
	}

	@Test
	void savesWithoutOptions() throws Exception
	{
		File dir = Files.createTempDirectory("mds").toFile();
		URI dfUri = URI.createFileURI(new File(dir, "Sales.dfx").getAbsolutePath());
		DataFoundation df = buildDataFoundation();

		ResourceSet out = MDResourceSet.create();
		new DefaultModelMediator().definePackageRegistry(out.getPackageRegistry());
		Resource dfResource = out.createResource(dfUri, MDContentType.DATAFOUNDATION.getId());
		dfResource.getContents().add(df);
		// A null options map is passed where the first test passes an empty HashMap, so save must
		// accept both.
		dfResource.save(null);

		ResourceSet in = MDResourceSet.create();
		new DefaultModelMediator().definePackageRegistry(in.getPackageRegistry());
		assertTrue(EcoreUtil.equals(df, in.getResource(dfUri, true).getContents().get(0)), "data foundation read back differs");
	}

	@Test
	void keepsAnExtensionThatASecondSaveLeftUntouched() throws Exception
	{
		File dir = Files.createTempDirectory("mds").toFile();
		URI dfUri = URI.createFileURI(new File(dir, "Sales.dfx").getAbsolutePath());
		// The extension URI is derived from the data foundation's URI and the extension's name.
		URI extensionUri = MDResource.URIHelper.buildURIExtension(dfUri, "Sales.dfx.FederationLayer");
		ResourceSet out = MDResourceSet.create();
		new DefaultModelMediator().definePackageRegistry(out.getPackageRegistry());
		MDResource dfResource = (MDResource) out.createResource(dfUri, MDContentType.DATAFOUNDATION.getId());
		dfResource.getContents().add(buildDataFoundation());
		// The extension is a plain XMI resource holding one empty SQLTable; it is attached to the
		// data foundation resource under an id string rather than added to the set.
		Resource extension = new XMIResourceImpl(extensionUri);
		extension.getContents().add(DatafoundationFactory.eINSTANCE.createSQLTable());
		dfResource.addExtension(extensionUri, "com.example.federation", extension);
		dfResource.save(null);

		// read and saved again without asking for the extension
		ResourceSet in = MDResourceSet.create();
		new DefaultModelMediator().definePackageRegistry(in.getPackageRegistry());
		// This set never asks for the extension before saving, so the save must keep the extension
		// that is already in the file.
		in.getResource(dfUri, true).save(null);

		ResourceSet again = MDResourceSet.create();
		new DefaultModelMediator().definePackageRegistry(again.getPackageRegistry());
		// The data foundation is loaded first; the extension is then requested by its URI from the
		// same set.
		again.getResource(dfUri, true);
		assertTrue(again.getResource(extensionUri, true).getContents().get(0) instanceof SQLTable);
	}

	@Test
	void itemsOfAReplacedRootFolderAreNoLongerFound() throws Exception
	{
		Universe universe = buildBusinessLayer(buildDataFoundation());
		// D1 is the first item of the root folder, so the lookup by identifier finds it there.
		assertSame(universe.getRootFolder().getBusinessItems().get(0), universe.getBusinessItemFromIdentifier("D1"));
		universe.setRootFolder(BusinessFactory.eINSTANCE.createFolder());
		// After the root folder is replaced the lookup returns null, so it must not answer from
		// items of the old folder.
		assertNull(universe.getBusinessItemFromIdentifier("D1"));
	}

	/**
	 * CUSTOMER (ID, NAME, primary key on ID) and ORDERS (ID, CUSTOMER_ID, AMOUNT), joined
	 * CUSTOMER.ID = ORDERS.CUSTOMER_ID as one-to-many; CUSTOMER is table 0 and ORDERS table 1, and
	 * other code reads them by these indexes.
	 */
	private static DataFoundation buildDataFoundation()
	{
		DatafoundationFactory f = DatafoundationFactory.eINSTANCE;
		DataFoundation df = f.createDataFoundation();
		df.setIdentifier("DF1");
		df.setBusinessName("Sales");
		df.setDescription("Customers and their orders");
		df.setDataSource(f.createSQLDataSource());

		SQLTable customer = table(df, "T1", "CUSTOMER");
		Column customerId = column(customer, "C1", "ID", SQLDataType.INTEGER);
		column(customer, "C2", "NAME", SQLDataType.VAR_CHAR);
		SQLTable orders = table(df, "T2", "ORDERS");
		column(orders, "C3", "ID", SQLDataType.INTEGER);
		Column orderCustomer = column(orders, "C4", "CUSTOMER_ID", SQLDataType.INTEGER);
		column(orders, "C5", "AMOUNT", SQLDataType.DECIMAL);

		Key primaryKey = f.createKey();
		primaryKey.setName("PK_CUSTOMER");
		primaryKey.setKeyType(KeyType.PRIMARY);
		primaryKey.getColumns().add(customerId);
		customer.setPrimaryKey(primaryKey);

		SQLJoin join = f.createSQLJoin();
		join.setLeftTable(customer);
		join.setRightTable(orders);
		join.getLeftColumns().add(customerId);
		join.getRightColumns().add(orderCustomer);
		// The join expression quotes the table and column names with double quotes.
		join.setExpression("\"CUSTOMER\".\"ID\"=\"ORDERS\".\"CUSTOMER_ID\"");
		join.setCardinality(Cardinality.C1_N);
		df.getJoins().add(join);
		return df;
	}

	/**
	 * Adds the table to the data foundation before returning it, so the order of tables follows
	 * the order of calls.
	 */
	private static SQLTable table(DataFoundation df, String id, String name)
	{
		SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
		table.setIdentifier(id);
		table.setBusinessName(name);
		table.setOwner("SALES");
		df.getTables().add(table);
		return table;
	}

	private static Column column(SQLTable table, String id, String name, SQLDataType type)
	{
		Column column = DatafoundationFactory.eINSTANCE.createColumn();
		column.setIdentifier(id);
		column.setBusinessName(name);
		column.setDataType(type);
		table.getColumns().add(column);
		return column;
	}

	/**
	 * The root folder holds D1, M1, FI1 and the subfolder F1 in that order; the dimension and the
	 * measure are bound to tables of the given data foundation, the filter and the subfolder are
	 * not.
	 */
	private static Universe buildBusinessLayer(DataFoundation df)
	{
		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setIdentifier("U1");
		universe.setBusinessName("Sales");
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
		// One dynamic parameter is set, so the parameter map is also saved and compared.
		universe.getDynamicParameters().getParameters().put("ANSI92", "Yes");

		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(df);
		universe.getBindingSets().add(bindingSet);

		Folder root = BusinessFactory.eINSTANCE.createFolder();
		root.setIdentifier("F0");
		root.setBusinessName("Root");
		universe.setRootFolder(root);

		Dimension customer = BusinessFactory.eINSTANCE.createDimension();
		customer.setIdentifier("D1");
		customer.setBusinessName("Customer");
		customer.setDataType(DataType.STRING);
		bind(customer, bindingSet, "\"CUSTOMER\".\"NAME\"", df.getTables().get(0));
		root.getBusinessItems().add(customer);

		Measure revenue = BusinessFactory.eINSTANCE.createMeasure();
		revenue.setIdentifier("M1");
		revenue.setBusinessName("Revenue");
		revenue.setDataType(DataType.NUMERIC);
		revenue.setAggregationFunction(AggregationFunction.SUM);
		// Only the measure is given a position.
		revenue.setPosition(2.0);
		bind(revenue, bindingSet, "sum(\"ORDERS\".\"AMOUNT\")", df.getTables().get(1));
		root.getBusinessItems().add(revenue);

		Filter bigOrders = BusinessFactory.eINSTANCE.createFilter();
		bigOrders.setIdentifier("FI1");
		bigOrders.setBusinessName("Big orders");
		bigOrders.setFilterType(FilterType.NATIVE);
		bigOrders.setState(ItemState.HIDDEN);
		root.getBusinessItems().add(bigOrders);

		Folder sub = BusinessFactory.eINSTANCE.createFolder();
		sub.setIdentifier("F1");
		sub.setBusinessName("Details");
		root.getBusinessItems().add(sub);
		return universe;
	}

	/**
	 * Each binding belongs to the given binding set, holds the select as an encoded business SQL
	 * expression and lists one extra table, the reference that the first test follows after
	 * loading.
	 */
	private static void bind(BusinessItem item, SQLBindingSet bindingSet, String select, Table table)
	{
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(bindingSet);
		BusinessSQLEncodedExpression result = ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression();
		result.setExpression(select);
		binding.setResult(result);
		binding.getExtraTables().add(table);
		item.getBindings().add(binding);
	}
}
