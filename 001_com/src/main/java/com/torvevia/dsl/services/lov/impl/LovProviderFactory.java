package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilderFactory;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BICSLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.CascadingLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.DefaultHierarchyLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.OlapBusinessObjectLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.QuerySpecLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderInfo;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Factory that initiates the creation of an LOV provider depending on the type
 * of the LOV to be processed (e.g. static, SQL, etc.).
 * <p>
 * During creation of the LOV provider the LOV and/or LOV provider types are
 * determined and it is recommended to initiate the creation of the LOV provider
 * by calling one of the <code>createLovProvider</code> methods.
 * </p>
 * 
 */
public class LovProviderFactory {

    /**
     * Builds a provider straight from an LOV object, skipping the business-object lookup. The
     * LovInfo is created fresh and takes only the LOV identifier as object ID, and the data source
     * info is always derived from the universe and session scheme. If the LOV type is none of the
     * handled kinds, null is returned.
     */
    public static AbstractLovProvider createLovProvider(ManagedSession session,
            Universe context, Lov lov, int member) {
        return createLovProvider(session, context, lov, member, new LovProviderBuilderMap());
    }

    /**
     * Same as {@link #createLovProvider(ManagedSession, Universe, Lov, int)}, the LOV provider
     * builders being taken from the given map, which keeps them across calls.
     */
    public static AbstractLovProvider createLovProvider(ManagedSession session,
            Universe context, Lov lov, int member, LovProviderBuilderMap builders) {
        LovProviderSettings lovPSettings = LovFactory.eINSTANCE
                .createLovProviderSettings();
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        ((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
        DataSourceInfo info = checkDataSourceInfo(session, null, context);
        return (AbstractLovProvider) createLovProviderfromLov(session, info,
                context, lov, lovInfo, lovPSettings, member, builders);
    }

    /**
     * Creates the LOV provider to be used for the passed in
     * <code>lovInfo</code> object.
     * <p>
     * This is used to select the LOV provider to be used and to call the
     * creation of the correct provider.
     * <p>
     * The data source info is derived from the universe, see
     * {@link #createLovProvider(ManagedSession, DataSourceInfo, Universe, LovInfo, LovProviderSettings, int, Locale)}
     * 
     * @param session
     *            {@link ManagedSession} session to which the universe belongs
     * @param u
     *            {@link Universe} full universe or context is returned by
     *            dataprovider
     * @param lovinfo
     *            {@link LovInfo}
     * @param settings
     *            {@link LovProviderSettings}
     * @param member
     *            the index of the corresponding member on the query structure if
     *            he is already selected
     * @param pvl
     *            {@link Locale} used by the OLAP LOV providers
     * @return the newly created LOV provider as a {@link AbstractLovProvider}
     *         instance.
     */
    public static AbstractLovProvider createLovProvider(ManagedSession session,
            Universe u, LovInfo lovinfo, LovProviderSettings settings,
            int member, Locale pvl) {
        // Passing null forces the data source info to be derived from the universe identifier and
        // the session scheme.
        DataSourceInfo info = checkDataSourceInfo(session, null, u);
        return createLovProvider(null, session, info, u,
                lovinfo, settings, member, pvl);
    }

    /**
     * @param dp
     *            {@link DataProvider} to which the lov belong
     * @param session
     * @param lovinfo
     * @param settings
     * @param member
     * @param pvl
     * @return the newly created LOV provider as a {@link AbstractLovProvider}
     *         instance.
     */
    public static AbstractLovProvider createLovProvider(DataProvider dp,
            ManagedSession session, LovInfo lovinfo,
            LovProviderSettings settings, int member, Locale pvl) {

        // Casts the data provider to AbstractDataProviderWithUniverse, so a provider of any other
        // kind fails here with a ClassCastException. A null dp fails with a NullPointerException.
        DataSourceInfo info = dp.getDataSourceHeader().getDataSourceInfo();
        Universe context = ((AbstractDataProviderWithUniverse) dp)
                .getUniverseForLov();
        AbstractLovProvider itemApt = createLovProvider(
                dp, session, info, context, lovinfo, settings, member, pvl);

        return itemApt;
    }

    /**
     * Calls {@link #createLovProvider(DataProvider, ManagedSession, DataSourceInfo, Universe, LovInfo, LovProviderSettings, int, Locale)}
     * without a data provider.
     * 
     * @param session
     * @param info
     * @param u
     * @param lovinfo
     * @param settings
     * @param member
     * @param pvl
     */
    public static AbstractLovProvider createLovProvider(
            ManagedSession session, DataSourceInfo info, Universe u,
            LovInfo lovinfo, LovProviderSettings settings, int member,
            Locale pvl) {
        return createLovProvider(null, session, info, u,
                lovinfo, settings, member, pvl);
    }

    /**
     * @param dp
     *            {@link DataProvider} to which the lov belong if the parameter
     *            <code>lovinfo</code> relates to a {@link BusinessObject},
     *            belongs to the passed in <code>context</code> {@link Universe}
     *            . or else the <code>dp</code> is null
     * @param session
     *            {@link ManagedSession} session to which the universe belongs
     * @param info
     *            {@link DataSourceInfo} of the Universe files the
     *            <code>dp</code> is using
     * @param context
     *            {@link Universe} full universe or context is returned by
     *            dataprovider
     * @param lovinfo
     * @param settings
     * @param member
     *            the index of the corresponding member on the query structure if
     *            he is already selected
     * @param pvl
     *            {@link Locale} used by the OLAP LOV providers
     */
    public static AbstractLovProvider createLovProvider(DataProvider dp,
            ManagedSession session, DataSourceInfo info, Universe context,
            LovInfo lovinfo, LovProviderSettings settings, int member,
            Locale pvl) {

        // When info is null, a data source info is built from the context universe. Otherwise the
        // caller's info is used as is.
        DataSourceInfo dsInfo = checkDataSourceInfo(session, info, context);
        LovProvider itemApt = null;

        // Find the business object or the LOV object and try to find the correct
        // LOV provider according to its class type.
        BusinessObject lovBusObj = context
                .getBusinessObjectFromIdentifier(lovinfo.getObjectID());
        // No business object has this ID, so the ID is looked up as an LOV instead. If neither
        // lookup matches, lov is null, no instanceof branch matches, and the result is null.
        if (lovBusObj == null) {
            Lov lov = UniverseHelper.getLovByIdentifier(context,
                    lovinfo.getObjectID());
            itemApt = createLovProviderfromLov(session, dsInfo, context, lov,
                    lovinfo, settings, member);
        } else if (lovBusObj.isWithListOfValues()) {
            // A business object without a list of values gets no provider, and this method returns
            // null.
            itemApt = createLovProviderFromBusinessObject(dp, session, dsInfo,
                    context, lovBusObj, lovinfo, settings, member, pvl);
        }
        // The cast assumes every builder returns an AbstractLovProvider. A builder returning any
        // other LovProvider would make this throw ClassCastException.
        return (AbstractLovProvider) itemApt;
    }

    private static LovProvider createLovProviderFromBusinessObject(
            DataProvider dp, ManagedSession session, DataSourceInfo info,
            Universe context, BusinessObject bo, LovInfo lovinfo,
            LovProviderSettings lpsettings, int member, Locale pvl) {
        LovProvider itemApt;
        LovProviderBuilder lpBuilder;
        LovProviderInfo lpInfo;
        // An explicit LOV on the object wins, except for drill requests, which always go to the
        // hierarchy or object providers below. The object's own LOV mapping index replaces the
        // caller's member index here.
        if (lovinfo.getLovType() != LovType.DRILL_OBJECT
                && bo.getListOfValues() != null) {
            Lov lov = bo.getListOfValues();
            itemApt = createLovProviderfromLov(session, info, context, lov,
                    lovinfo, lpsettings, bo.getLovMappingIndex());
        } else if (UniverseHelper.isBICSUniverse(context)) {
            lpBuilder = LovProviderBuilderFactory
                    .createLovProviderBuilder("bicsLovProvider");
            if (bo instanceof Level) {
                Level lvl = (Level) bo;
                Hierarchy hier = lvl.getHierarchy();
                // The level's position in its hierarchy caps the depth. For example, the third
                // level gives 2. A level missing from its hierarchy's list gives -1.
                int maxHierDepth = hier.getLevels().indexOf(lvl);
                BICSLovProviderInfo bicslpInfo = new BICSLovProviderInfo(
                        lovinfo, lpsettings, dp, hier, maxHierDepth);
                lpInfo = bicslpInfo;
            } else {
                // -1 marks a non-level object that has no depth limit.
                BICSLovProviderInfo bicslpInfo = new BICSLovProviderInfo(
                        lovinfo, lpsettings, dp, bo, -1);
                lpInfo = bicslpInfo;
            }
            itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);
        } else if (bo instanceof Level) {
            Level l = (Level) bo;
            Hierarchy h = l.getHierarchy();
            if (UniverseHelper.isOlapUniverse(context)) {
                lpBuilder = LovProviderBuilderFactory
                        .createLovProviderBuilder("olapBusinessObjectLovProvider");
                OlapBusinessObjectLovProviderInfo olapLpInfo = new OlapBusinessObjectLovProviderInfo(
                        lovinfo, lpsettings, info, h, h.getLevels().indexOf(l),
                        pvl);
                lpInfo = olapLpInfo;
            } else {
                lpBuilder = LovProviderBuilderFactory
                        .createLovProviderBuilder("businessObjectLovProvider");
                lpInfo = new BusinessObjectLovProviderInfo(lovinfo, lpsettings,
                        info, h, h.getLevels().indexOf(l));
            }
            itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);
        } else if (UniverseHelper.isRelationalUniverse(context)
                && bo instanceof Hierarchy) {
            Hierarchy parentChildhierarchy = (Hierarchy) bo;
            // Only level-based and value-based hierarchies have dedicated providers. Any other
            // hierarchy type falls back to an LOV looked up by the requested object ID.
            if (parentChildhierarchy.getType() == HierarchyType.LEVEL_BASED) {
                lpBuilder = LovProviderBuilderFactory
                        .createLovProviderBuilder("levelBasedHierarchyLovProvider");
                DefaultHierarchyLovProviderInfo dhInfo = new DefaultHierarchyLovProviderInfo(
                        lovinfo, lpsettings, info, (Hierarchy) bo, -1);
                lpInfo = dhInfo;
                itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);
            } else if (parentChildhierarchy.getType() == HierarchyType.VALUE_BASED) {
                lpBuilder = LovProviderBuilderFactory
                        .createLovProviderBuilder("parentChildHierarchyLovProvider");
                DefaultHierarchyLovProviderInfo dhInfo = new DefaultHierarchyLovProviderInfo(
                        lovinfo, lpsettings, info, (Hierarchy) bo, -1);
                lpInfo = dhInfo;

                itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);
            } else {
                // This looks up by lovinfo's ID, not the hierarchy's own LOV. It may return null,
                // giving a null provider.
                Lov lov = UniverseHelper.getLovByIdentifier(context,
                        lovinfo.getObjectID());
                itemApt = createLovProviderfromLov(session, info, context, lov,
                        lovinfo, lpsettings, member);
            }
        } else {
            // Any other business object: OLAP or standard business object LOV provider.
            if (UniverseHelper.isOlapUniverse(context)) {
                lpBuilder = LovProviderBuilderFactory
                        .createLovProviderBuilder("olapBusinessObjectLovProvider");
                lpInfo = new OlapBusinessObjectLovProviderInfo(
                        lovinfo, lpsettings, info, bo, -1, pvl);
            } else {
                lpBuilder = LovProviderBuilderFactory
                        .createLovProviderBuilder("businessObjectLovProvider");
                lpInfo = new BusinessObjectLovProviderInfo(
                        lovinfo, lpsettings, info, bo, -1);
            }

            itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);
        }
        return itemApt;
    }

    /**
     * Chooses the builder by the runtime class of the LOV. A null or unrecognised LOV yields null
     * rather than an exception.
     */
    private static LovProvider createLovProviderfromLov(
            ManagedSession session, DataSourceInfo info, Universe context,
            Lov lov, LovInfo lovinfo, LovProviderSettings lpsettings,
            int member) {
        return createLovProviderfromLov(session, info, context, lov, lovinfo,
                lpsettings, member, new LovProviderBuilderMap());
    }

    private static LovProvider createLovProviderfromLov(
            ManagedSession session, DataSourceInfo info, Universe context,
            Lov lov, LovInfo lovinfo, LovProviderSettings lpsettings,
            int member, LovProviderBuilderMap builders) {

        LovProvider itemApt = null;
        LovProviderBuilder lpBuilder;
        LovProviderInfo lpInfo;
        // Determine which LOV provider to use based on the
        // type of the LOV.
        if (lov instanceof StaticLov) {
            StaticLov l = (StaticLov) lov;

            lpBuilder = builders.get("staticLovProvider");
            StaticLovProviderInfo staticLpInfo = new StaticLovProviderInfo(
                    lovinfo, lpsettings, l, member);
            lpInfo = staticLpInfo;

            itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);

        } else if (lov instanceof SQLQueryLov) {
            SQLQueryLov l = (SQLQueryLov) lov;
            lpBuilder = builders.get("sqlLovProvider");
            SQLLovProviderInfo sqlLpInfo = new SQLLovProviderInfo(lovinfo,
                    lpsettings, l, member);
            lpInfo = sqlLpInfo;

            itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);

        } else if (lov instanceof BusinessObjectLov) {
            BusinessObjectLov l = (BusinessObjectLov) lov;
            // Only QUERY-type object LOVs use the query-spec provider. Every other type is treated
            // as cascading.
            if (l.getType() == BusinessObjectLovType.QUERY) {
                lpBuilder = builders.get("querySpecLovProvider");
                QuerySpecLovProviderInfo qslpInfo = new QuerySpecLovProviderInfo(
                        lovinfo, lpsettings, info, l, member);
                lpInfo = qslpInfo;
            } else {
                lpBuilder = builders.get("cascadingLovProvider");
                lpInfo = new CascadingLovProviderInfo(lovinfo, lpsettings, info,
                        l, member);
            }
            itemApt = lpBuilder.buildLovProvider(session, context, lpInfo);
        }
        return itemApt;
    }

    /**
     * Returns the given info when it is non-null. Otherwise it builds one from the universe
     * identifier, and a null context gives a null identifier.
     */
    private static DataSourceInfo checkDataSourceInfo(ManagedSession session,
            DataSourceInfo info, Universe context) {

        DataSourceInfo dsInfo;
        if (info == null) {
            String universeId = null;

            if (context != null) {
                universeId = context.getIdentifier();
            }

            RepositoryItemInfo itemInfo = null;
            // The session scheme decides the repository kind: "cms" gives a CMS item, and anything
            // else gives a file-system item. A null scheme throws a NullPointerException here.
            if (session.getScheme().equals("cms")) {
                itemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(
                        universeId, null);
            } else {
                itemInfo = RepositoryItemInfoFactory.INSTANCE
                        .createFileSystemItemInfo(universeId);
            }

            dsInfo = UniverseDataSourceInfoFactory.INSTANCE
                    .createDslUniverseDataSourceInfo(itemInfo);
        } else {
            dsInfo = info;
        }
        return dsInfo;
    }

    /**
     * The LOV provider builders already resolved, by LOV provider type; a type is resolved
     * through {@link LovProviderBuilderFactory} the first time it is asked for.
     */
    public static class LovProviderBuilderMap {
        private final Map<String, LovProviderBuilder> builders = new HashMap<String, LovProviderBuilder>();

        public LovProviderBuilder get(String lovProviderType) {
            LovProviderBuilder builder = builders.get(lovProviderType);
            if (builder == null) {
                builder = LovProviderBuilderFactory.createLovProviderBuilder(lovProviderType);
                builders.put(lovProviderType, builder);
            }
            return builder;
        }
    }

}
