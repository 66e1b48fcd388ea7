package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Pattern;

/**
 * Responsible to find cube and catalogs based on basic pattern matching method.
 */
public abstract class AbstractOlapEntityFinder
{
    /**
     * The bics client used to search cubes and catalogs.
     */
    private final BICSClient bicsClient;

    /**
     * The pattern to look for.
     */
    private final String pattern;

    /**
     * Max number of results.
     */
    private final int resultSize;

    /**
     * Whether to find by technical names.
     */
    private final boolean findByTechnicalName;

    /**
     * @return whether the finder need to inspect cube during a Find process or not.
     */
    protected abstract boolean needCubeInspection();

    /**
     * Add a catalog if it matches the pattern.
     * @param catalog to test
     */
    protected abstract void addIfCatalogMatches(ICatalog catalog);

    /**
     * Add a cube if it matches the pattern.
     * @param cube to test
     */
    protected abstract void addIfCubeMatches(ICube cube);

    /**
     * @return true if finder has found result quota, else, false.
     */
    protected abstract boolean isQuotaAttained();

    /**
     * @return the pattern to look for.
     */
    public String getPattern()
    {
        return pattern;
    }

    /**
     * @return true if pattern match on technical name, else false
     */
    public boolean isFindByTechnicalNameMethod()
    {
        return findByTechnicalName;
    }

    /**
     * @return the max number of results
     */
    public int getResultSize()
    {
        return resultSize;
    }

    /**
     * Find cube and catalogs based on the passed pattern.
     * @throws OlapException
     */
    public final void find() throws OlapException
    {
        // Get the root catalogs
        IDataSource dataSource = bicsClient.getDataSources().get(0);
        // Only the first data source is browsed; an empty list makes get(0) throw.
        Iterable<ICatalog> rootCatalogs = bicsClient.getBrowser().getCatalogs(dataSource);
        LinkedList<ICatalog> nodesToInspect = new LinkedList<ICatalog>();
        Iterator<ICatalog> rootCatalogsIterator = rootCatalogs.iterator();
        // The root level is scanned first; every visited catalog is queued so its children are
        // scanned later, in breadth-first order.
        find(rootCatalogsIterator, nodesToInspect);
        // Next iteration depth
        while(!nodesToInspect.isEmpty() && !isQuotaAttained())
        {   // Do inspection on the top node available
            // poll takes from the head while find appends at the tail, which gives level-by-level
            // order: all roots, then their children, and so on.
            ICatalog node = nodesToInspect.poll();
            Iterator<ICatalog> catalogsIterator  = bicsClient.getBrowser().getCatalogs(node).iterator();
            // The quota is also checked inside find, so a search can stop part way through a
            // level.
            find(catalogsIterator, nodesToInspect);
        }
    }

    /**
     * Constructor.
     * @param bicsClient the bics client used to search.
     * @param pattern the pattern to look for.
     * @param resultSize max number of results.
     * @param findByTechnicalName whether to match on technical names.
     */
    protected AbstractOlapEntityFinder(BICSClient bicsClient, String pattern, int resultSize, boolean findByTechnicalName)
    {
        this.pattern = pattern;
        this.bicsClient = bicsClient;
        this.resultSize = resultSize;
        this.findByTechnicalName = findByTechnicalName;
    }

    /**
     * Does the catalog match the pattern.
     * @param catalog to look for
     * @return true if catalog's (unique)(caption) match the path pattern.
     */
    protected boolean matches(ICatalog catalog)
    {
        String catalogName = (isFindByTechnicalNameMethod())
                           ? catalog.getUniqueName()
                           : catalog.getCaption();
        // A catalog with a null name never matches. The pattern is a full Java regex that must
        // match the whole name: "AB.*" matches "ABC" but not "XABC".
        return (catalogName != null) && Pattern.matches(getPattern(), catalogName);
    }

    /**
     * Does the cube match the pattern.
     * @param cube to test
     * @return true if cube's (unique)(caption) match the path pattern plus the given cube type.
     */
    protected boolean matches(ICube cube, CubeType cubeTypeToFind)
    {
        // As in the catalog check, a cube with a null name never matches.
        String cubeName = (isFindByTechnicalNameMethod())
                        ? cube.getUniqueName()
                        : cube.getCaption();
        CubeType cubeType = cube.getCubeType();
        // The type is compared first, so the regex runs only for cubes of the requested type.
        return (cubeType == cubeTypeToFind) && (cubeName != null) && Pattern.matches(getPattern(), cubeName);
    }

    /**
     * Look for catalog and/or cube matches the pattern and queue the visited catalogs. Break if finder
     * attain the result quota.
     * @param catalogsIterator current iterator of catalogs.
     * @param nodesToInspect list of catalog to inspect.
     * @throws OlapException
     */
    private void find(Iterator<ICatalog> catalogsIterator, LinkedList<ICatalog> nodesToInspect) throws OlapException
    {
        while(catalogsIterator.hasNext() && !isQuotaAttained())
        {   // Check the next catalog
            ICatalog candidate = catalogsIterator.next();
            addIfCatalogMatches(candidate);
            // The candidate is queued whether it matched or not, so non-matching catalogs are
            // still searched below.
            nodesToInspect.addLast(candidate);
            // Look for match in the inner cubes
            if(needCubeInspection())
            {
                // The quota is not checked between cubes, so one catalog can add results beyond
                // the quota.
                findCubeInCatalog(candidate);
            }
        }
    }

    /**
     * Retrieves the cubes associated with this catalog.
     * @param catalog to inspect.
     * @throws OlapException
     */
    private void findCubeInCatalog(ICatalog catalog) throws OlapException
    {
        IOlapCollection<ICube> cubes = catalog.getCubes();
        for(ICube cube : cubes)
        {
            addIfCubeMatches(cube);
        }
    }
}
