package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the <code>AbstractOlapEntityFinder</code> class used to search catalogs in the OLAP metadatas.
 */
public class CatalogFinder extends AbstractOlapEntityFinder {

    private final CatalogType catalogType;

    private final List<ICatalog> catalogs = new ArrayList<>();

    /**
     * Default constructor.
     *
     * @param bicsClient          the BICSClient to be used to access the metadatas
     * @param pattern             the pattern which specifies the characteristics of catalogs we are looking for.
     * @param catalogType         the type of catalogs to be found.
     * @param resultSize          the maximum size of the result
     * @param findByTechnicalName the criterion used to filter the values.
     *                            If <code>true</code> the technical names are filtered.
     *                            If <code>false</code> the captions are filtered.
     */
    protected CatalogFinder(final BICSClient bicsClient, final String pattern, final CatalogType catalogType, final int resultSize, final boolean findByTechnicalName) {
        super(bicsClient, pattern, resultSize, findByTechnicalName);
        this.catalogType = catalogType;
    }

    protected List<ICatalog> getResult() {
        return this.catalogs;
    }

    @Override
    protected boolean needCubeInspection() {
        // Only catalogs are collected here, so cubes need not be inspected.
        return false;
    }

    @Override
    protected void addIfCatalogMatches(final ICatalog catalog) {
        // Both the exact catalog type and the pattern must match; catalogs of other types are
        // never collected.
        if (catalog.getCatalogType() == this.catalogType && matches(catalog)) {
            catalogs.add(catalog);
        }

    }

    @Override
    protected void addIfCubeMatches(final ICube cube) {
    }

    @Override
    protected boolean isQuotaAttained() {
        // Uses >=, so a result size of zero or below counts as reached at once.
        return catalogs.size() >= getResultSize();
    }

}
