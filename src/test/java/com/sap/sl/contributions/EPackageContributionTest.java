/*
 * Writes a query specification and a data source into one XMI file, then reads them back in a
 * separate resource set after registering the model packages the way the program does. The
 * registry asserts come first because reading back depends on them. The structural comparisons
 * cover every feature the two trees set, and the last two asserts check one attribute of each
 * through the typed interfaces.
 */
package com.sap.sl.contributions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.core.emf.registry.GeneratedPackageInitializer;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.File;
import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The model packages contributed to the generated_package extension point are found through the
 * global EMF package registry, so a query specification and a data source written to an XMI
 * resource read back equal.
 */
class EPackageContributionTest {

    @TempDir
    Path folder;

    @Test
    void querySpecAndDataSourceRoundTripThroughXmiWithContributedPackages() throws Exception {
        // Registration the way the program does it: the contribution is added to the platform,
        // then the generated_package extensions are read into the EMF package registry.
        EPackageContribution.register();
        GeneratedPackageInitializer.init();
        // assertSame checks identity, so the registry must hand out the generated package
        // singletons themselves for each namespace URI, not equal copies.
        assertSame(QueryspecPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI));
        assertSame(DatasourcePackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI));

        // The specification has a name, a universe id, one query with two result objects and a
        // descending sort on the first, and a row limit of 500. Each of these is a feature that
        // the final equality check compares.
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        querySpec.setName("Revenue by year");
        querySpec.setUniverseId("AaBbCc");
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.setName("Query 1");
        query.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO1"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO2"));
        query.getSortObjects().add(SortObjectFactory.createSortObject("DS0.DO1", SortType.DESCENDING));
        // This limit belongs to the query parameters of the specification, apart from the data
        // source's limit of 5000 set below. Both values have to survive the round trip.
        querySpec.getQueryParameters().setMaxRowsRetrieved(500);

        DataSource dataSource = DatasourceFactory.eINSTANCE.createDataSource();
        dataSource.setMaxRowsRetrieved(5000);
        DataSourceHeader header = DatasourceFactory.eINSTANCE.createDataSourceHeader();
        header.setName("eFashion");
        header.setKey("DS0");
        ((DataSourceHeaderImpl) header).setDataSourceInfo(UniverseDataSourceInfoFactory.INSTANCE
                .createDslUniverseDataSourceInfo(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("AaBbCc", "eFashion.unx")));
        // The header, carrying its universe data source info built from a repository item info, is
        // contained in the data source, so it is written and compared along with it.
        dataSource.setHeader(header);
        BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
        dataSource.setBusinessLayer(businessLayer);
        // Year is a string dimension and Revenue a numeric measure. Their identifiers are the same
        // strings the query's result objects use, though each tree is compared on its own.
        Dimension year = DatasourceFactory.eINSTANCE.createDimension();
        year.setIdentifier("DS0.DO1");
        year.setName("Year");
        year.setDataType(DataType.STRING);
        businessLayer.getDimensions().add(year);
        Measure revenue = DatasourceFactory.eINSTANCE.createMeasure();
        revenue.setIdentifier("DS0.DO2");
        revenue.setName("Revenue");
        revenue.setDataType(DataType.NUMERIC);
        businessLayer.getMeasures().add(revenue);

        // The file lives in the JUnit temporary folder, so each run starts without an earlier
        // models.xmi.
        URI uri = URI.createFileURI(new File(folder.toFile(), "models.xmi").getAbsolutePath());
        ResourceSet writeSet = new ResourceSetImpl();
        // Each resource set gets its own mapping from the "xmi" extension to the XMI factory. Both
        // sets then treat the file as XMI without relying on a global factory registration.
        writeSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
        Resource written = writeSet.createResource(uri);
        written.getContents().add(querySpec);
        written.getContents().add(dataSource);
        // Both roots go into one resource in the order added, and the reads by index 0 and 1 rely
        // on that order. save(null) uses the default options.
        written.save(null);

        // A fresh resource set has no packages of its own: the namespaces of the file resolve
        // through the global registry that the contribution filled.
        ResourceSet readSet = new ResourceSetImpl();
        readSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
        // Passing true loads the file now, so the namespaces in it are looked up in the registry
        // during this call.
        Resource read = readSet.getResource(uri, true);

        // Exactly the two roots must come back, with nothing added or lost.
        assertEquals(2, read.getContents().size());
        EObject readQuerySpec = read.getContents().get(0);
        EObject readDataSource = read.getContents().get(1);
        // The object read back must be a new instance from the file, not the one that was saved.
        assertNotSame(querySpec, readQuerySpec);
        // EcoreUtil.equals compares the two trees feature by feature, including contained objects,
        // so a feature lost in writing or reading fails here with the given message.
        assertTrue(EcoreUtil.equals(querySpec, readQuerySpec), "query specification read back differs");
        assertTrue(EcoreUtil.equals(dataSource, readDataSource), "data source read back differs");
        // The cast succeeds only if the read object is an instance of the generated DataSource
        // interface. It would fail if the namespace had resolved to anything else.
        assertEquals("Year", ((DataSource) readDataSource).getBusinessLayer().getDimensions().get(0).getName());
        // The enum literal read back must be DESCENDING, the value set on the sort object before
        // saving.
        assertEquals(SortType.DESCENDING, ((QuerySpec) readQuerySpec).getQueries().get(0).getSortObjects().get(0).getSortType());
    }
}
