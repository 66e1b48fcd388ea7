/*
 * Serves shallow views of a data source's business layer. Each public method casts the
 * DataProvider to QuerySpecDataProvider and takes its DataSource. It then either adapts a
 * top-level business layer list directly, or first finds the full ("eager") object matching a
 * shallow one by identifier and adapts that object's children through LazyDataSourceAdapter. The
 * private find methods do the matching with linear scans and Objects.equals on identifiers, and
 * return the first hit or null. Hierarchies and levels are searched in a fixed order: business
 * layer hierarchies first, then those under analysis dimensions, then those under dimensions.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.service.BusinessLayerLazyLoadingService;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowNamedSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class BusinessLayerLazyLoadingServiceImpl extends AbstractManagedService implements
        BusinessLayerLazyLoadingService {
    /**
     * Serialization version; the class declares no other fields, so each call works only from its
     * arguments.
     */
    private static final long serialVersionUID = 1L;

    public Iterator<ShallowAnalysisDimension> getAnalysisDimensions(DataProvider dataProvider) {
        // Any DataProvider that is not a QuerySpecDataProvider makes this cast throw
        // ClassCastException. The same holds for every public method here.
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        BusinessLayer bl = ds.getBusinessLayer();
        List<AnalysisDimension> dims = bl.getAnalysisDimensions();
        return LazyDataSourceAdapter.adaptAnalysisDimensions(dims);
    }

    public Iterator<ShallowDimension> getDimensions(DataProvider dataProvider) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        BusinessLayer bl = ds.getBusinessLayer();
        List<Dimension> dims = bl.getDimensions();
        return LazyDataSourceAdapter.adaptDimensions(dims);
    }

    public Iterator<ShallowFilter> getFilters(DataProvider dataProvider) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        BusinessLayer bl = ds.getBusinessLayer();
        List<Filter> filters = bl.getFilters();
        return LazyDataSourceAdapter.adaptFilters(filters);
    }

    public Iterator<ShallowHierarchy> getHierarchies(DataProvider dataProvider) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        BusinessLayer bl = ds.getBusinessLayer();
        List<Hierarchy> hiers = bl.getHierarchies();
        return LazyDataSourceAdapter.adaptHierarchies(hiers);
    }

    public Iterator<ShallowMeasure> getMeasures(DataProvider dataProvider) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        BusinessLayer bl = ds.getBusinessLayer();
        List<Measure> measures = bl.getMeasures();
        return LazyDataSourceAdapter.adaptMeasures(measures);
    }

    /**
     * The shallow analysis dimension is resolved to its eager counterpart among the top-level
     * analysis dimensions, and that object's dimensions are adapted.
     */
    public Iterator<ShallowDimension> getDimensions(DataProvider dataProvider,
            ShallowAnalysisDimension shallowAD) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        AnalysisDimension eagerAD = findShallowAnalysisDimension(ds, shallowAD);
        return LazyDataSourceAdapter.adaptDimensions(eagerAD.getDimensions());
    }

    public Iterator<ShallowHierarchy> getHierarchies(DataProvider dataProvider,
            ShallowAnalysisDimension shallowAD) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        AnalysisDimension eagerAD = findShallowAnalysisDimension(ds, shallowAD);
        return LazyDataSourceAdapter.adaptHierarchies(eagerAD.getHierarchies());
    }

    /**
     * Measures are matched only against the business layer's top-level measure list, both here and
     * in getAttributes for a measure.
     */
    public Iterator<ShallowAggregationAttribute> getAggregationAttributes(DataProvider dataProvider,
            ShallowMeasure shallowMsr) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Measure eagerMsr = findShallowMeasure(ds, shallowMsr);
        return LazyDataSourceAdapter.adaptAggregationAttributes(eagerMsr.getAggregationAttributes());
    }

    public Iterator<ShallowAttribute> getAttributes(DataProvider dataProvider,
            ShallowMeasure shallowMsr) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Measure eagerMsr = findShallowMeasure(ds, shallowMsr);
        return LazyDataSourceAdapter.adaptAttributes(eagerMsr.getAttributes());
    }

    /**
     * The dimension is matched only against the business layer's top-level dimensions, so
     * dimensions held inside analysis dimensions are not searched.
     */
    public Iterator<ShallowAttribute> getAttributes(DataProvider dataProvider,
            ShallowDimension shallowDim) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Dimension eagerDim = findShallowDimension(ds, shallowDim);
        return LazyDataSourceAdapter.adaptAttributes(eagerDim.getAttributes());
    }

    public Iterator<ShallowHierarchy> getHierarchies(DataProvider dataProvider,
            ShallowDimension shallowDim) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Dimension eagerDim = findShallowDimension(ds, shallowDim);
        return LazyDataSourceAdapter.adaptHierarchies(eagerDim.getHierarchies());
    }

    /**
     * The hierarchy is resolved through the three-tier search, so a hierarchy that lives under an
     * analysis dimension or a dimension is found as well. The same lookup serves calculated
     * members, levels and named sets below.
     */
    public Iterator<ShallowAttribute> getAttributes(DataProvider dataProvider,
            ShallowHierarchy shallowHier) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Hierarchy eagerHier = findShallowHierarchy(ds, shallowHier);
        return LazyDataSourceAdapter.adaptAttributes(eagerHier.getAttributes());
    }

    /**
     * The level is found by scanning the levels of every hierarchy in the same three-tier order,
     * and the first matching identifier wins.
     */
    public Iterator<ShallowAttribute> getAttributes(DataProvider dataProvider, ShallowLevel shallowLevel) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Level eagerLevel = findShallowLevel(ds, shallowLevel);
        return LazyDataSourceAdapter.adaptAttributes(eagerLevel.getAttributes());
    }

    public Iterator<ShallowMember> getCalculatedMembers(DataProvider dataProvider,
            ShallowHierarchy shallowHier) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Hierarchy eagerHier = findShallowHierarchy(ds, shallowHier);
        return LazyDataSourceAdapter.adaptCalculatedMembers(eagerHier.getCalculatedMembers());
    }

    public Iterator<ShallowLevel> getLevels(DataProvider dataProvider, ShallowHierarchy shallowHier) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Hierarchy eagerHier = findShallowHierarchy(ds, shallowHier);
        return LazyDataSourceAdapter.adaptLevels(eagerHier.getLevels());
    }

    public Iterator<ShallowNamedSet> getNamedSets(DataProvider dataProvider, ShallowHierarchy shallowHier) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        Hierarchy eagerHier = findShallowHierarchy(ds, shallowHier);
        return LazyDataSourceAdapter.adaptNamedSets(eagerHier.getNamedSets());
    }

    /**
     * Unlike the other methods, this one builds the whole result up front: one entry per
     * identifier, in input order. A repeated identifier gives a repeated entry, and an empty array
     * gives an empty iterator.
     */
    public Iterator<ShallowDimension> getDimensions(DataProvider dataProvider,
            String[] dimensionIdentifiers) {
        QuerySpecDataProvider cdp = (QuerySpecDataProvider) dataProvider;
        DataSource ds = cdp.getDataSource();
        List<ShallowDimension> dimensions = new ArrayList<ShallowDimension>(dimensionIdentifiers.length);

        for (int i = 0; i < dimensionIdentifiers.length; ++i) {
            Dimension eagerDimension = findShallowDimensionById(ds, dimensionIdentifiers[i]);
            dimensions.add(LazyDataSourceAdapter.adapt(eagerDimension));
        }
        return dimensions.iterator();
    }

    /**
     * Objects.equals treats two null identifiers as equal, so a shallow object without an
     * identifier matches the first eager one that also lacks an identifier. The method returns
     * null when nothing matches; findShallowMeasure and findShallowDimensionById follow the same
     * rule.
     */
    private AnalysisDimension findShallowAnalysisDimension(DataSource theDataSource,
            ShallowAnalysisDimension shallowAD) {
        AnalysisDimension eagerAD = null;
        List<AnalysisDimension> eagerADs = theDataSource.getBusinessLayer().getAnalysisDimensions();

        for (AnalysisDimension dim : eagerADs) {
            if (Objects.equals(dim.getIdentifier(), shallowAD.getIdentifier())) {
                eagerAD = dim;
                break;
            }
        }
        return eagerAD;
    }

    private Measure findShallowMeasure(DataSource theDataSource, ShallowMeasure shallowMsr) {
        Measure eagerMsr = null;
        List<Measure> eagerMsrs = theDataSource.getBusinessLayer().getMeasures();

        for (Measure msr : eagerMsrs) {
            if (Objects.equals(msr.getIdentifier(), shallowMsr.getIdentifier())) {
                eagerMsr = msr;
                break;
            }
        }
        return eagerMsr;
    }

    private Dimension findShallowDimension(DataSource theDataSource, ShallowDimension shallowDim) {
        return findShallowDimensionById(theDataSource, shallowDim.getIdentifier());
    }

    /**
     * Each tier is searched only if the previous one found nothing. Example: if identifier "H1"
     * exists both at the top level and inside a dimension, the top-level hierarchy is returned;
     * analysis dimensions are checked in list order before dimensions.
     */
    private Hierarchy findShallowHierarchy(DataSource theDataSource, ShallowHierarchy shallowHier) {
        BusinessLayer bl = theDataSource.getBusinessLayer();
        Hierarchy eagerHier = findShallowHierarchy(bl.getHierarchies(), shallowHier);

        if (eagerHier == null) {
            for (AnalysisDimension ad : bl.getAnalysisDimensions()) {
                eagerHier = findShallowHierarchy(ad.getHierarchies(), shallowHier);

                if (eagerHier != null) {
                    break;
                }
            }
        }

        if (eagerHier == null) {
            for (Dimension dim : bl.getDimensions()) {
                eagerHier = findShallowHierarchy(dim.getHierarchies(), shallowHier);

                if (eagerHier != null) {
                    break;
                }
            }
        }
        return eagerHier;
    }

    /**
     * Returns the first hierarchy in the given list whose identifier equals the shallow one, or
     * null when the list is empty or has no match.
     */
    private Hierarchy findShallowHierarchy(List<Hierarchy> eagerHiers,
            ShallowHierarchy shallowHier) {
        Hierarchy eagerHier = null;

        for (Hierarchy hier : eagerHiers) {
            if (Objects.equals(hier.getIdentifier(), shallowHier.getIdentifier())) {
                eagerHier = hier;
                break;
            }
        }
        return eagerHier;
    }

    /**
     * Uses the same tier order as findShallowHierarchy. A level id that appears in hierarchies of
     * several tiers resolves to the earliest tier.
     */
    private Level findShallowLevel(DataSource theDataSource, ShallowLevel shallowLevel) {
        BusinessLayer bl = theDataSource.getBusinessLayer();
        Level eagerLevel = findShallowLevel(bl.getHierarchies(), shallowLevel);

        if (eagerLevel == null) {
            for (AnalysisDimension ad : bl.getAnalysisDimensions()) {
                eagerLevel = findShallowLevel(ad.getHierarchies(), shallowLevel);

                if (eagerLevel != null) {
                    break;
                }
            }
        }

        if (eagerLevel == null) {
            for (Dimension dim : bl.getDimensions()) {
                eagerLevel = findShallowLevel(dim.getHierarchies(), shallowLevel);

                if (eagerLevel != null) {
                    break;
                }
            }
        }
        return eagerLevel;
    }

    /**
     * The first hierarchy that contains a matching level wins, so levels sharing an id in two
     * hierarchies resolve to the one in the earlier hierarchy.
     */
    private Level findShallowLevel(List<Hierarchy> eagerHiers, ShallowLevel shallowLevel) {
        Level eagerLevel = null;

        for (Hierarchy hier : eagerHiers) {
            eagerLevel = findShallowLevel(hier, shallowLevel);

            if (eagerLevel != null) {
                break;
            }
        }
        return eagerLevel;
    }

    /**
     * Scans only this hierarchy's own level list and stops at the first identifier match.
     */
    private Level findShallowLevel(Hierarchy eagerHier, ShallowLevel shallowLevel) {
        Level eagerLevel = null;
        List<Level> eagerLevels= eagerHier.getLevels();

        for (Level level : eagerLevels) {
            if (Objects.equals(level.getIdentifier(), shallowLevel.getIdentifier())) {
                eagerLevel = level;
                break;
            }
        }
        return eagerLevel;
    }

    /**
     * Searches only the top-level dimensions. It is shared by findShallowDimension and the
     * identifier-array overload of getDimensions, so both see the same matching rule.
     */
    private Dimension findShallowDimensionById(DataSource theDataSource, String id) {
        Dimension eagerDimension = null;
        List<Dimension> eagerDimensions = theDataSource.getBusinessLayer().getDimensions();

        for (Dimension dim : eagerDimensions) {
            if (Objects.equals(dim.getIdentifier(), id)) {
                eagerDimension = dim;
                break;
            }
        }
        return eagerDimension;
    }
}
