/*
 * Turns an authoring universe into a consumption DataSource: a header whose parameters come from
 * BW data-source prompts, a business layer of analysis dimensions, dimensions, hierarchies,
 * levels, attributes, measures, named sets and filters, perspective trees over those items, and
 * query and data-source capabilities. getDataSource drives the instance path: clean resets the
 * per-call maps, setUniverse picks the localizers and a fallback locale, and then the header, the
 * business layer, its contents and the capabilities are filled in that order. The instance maps
 * key each created SDK item by its universe identifier, so later steps such as named-set
 * attachment, attribute-to-dimension links and navigation-path levels can find items built
 * earlier. The static methods build DataSourceInfo objects, standalone headers and capability
 * descriptions and keep no state. Because every getDataSource call resets the maps and localizers
 * held in instance fields, one instance serves one conversion at a time.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.services.datasource.localization.EAttributePair;
import com.torvevia.dsl.services.datasource.localization.MappingRules;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.UniverseIntrospector;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasource.exception.InvalidDataSourceException;
import com.sap.sl.datasource.impl.BusinessObjectImpl;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasource.impl.DataSourceImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds per-conversion state (lookup maps, localizers, locales) for the instance methods, while
 * the public static methods can be used without an instance because they read no field.
 */
public class DataSourceFactory {

    /**
     * Logger.
     */
    private static ILogger LOGGER = LoggerManager.getLogger(DataSourceFactory.class);

    /**
     * this map contains a relationship between the identifier of a business item in the universe and the created {@link BusinessLayerItem}.
     */
    private final HashMap<String, BusinessLayerItem> businessLayerItems = new HashMap<String, BusinessLayerItem>();

    /**
     * map between local created NamedSet and its business object.
     */
    private final HashMap<NamedSet, com.torvevia.mds.universe.namedsets.NamedSet> namedSets = new HashMap<NamedSet, com.torvevia.mds.universe.namedsets.NamedSet>();

    /**
     * map between local created {@link CalculatedMember} and its business object.
     */
    private final HashMap<CalculatedMember, com.torvevia.mds.universe.business.CalculatedMember> calculatedMembers = new HashMap<CalculatedMember, com.torvevia.mds.universe.business.CalculatedMember>();

    /**
     * Map between {@link Attribute} and business Attribute, to update them at the end of the creation.
     */
    private final HashMap<Attribute, com.torvevia.mds.universe.business.Attribute> attributes = new HashMap<Attribute, com.torvevia.mds.universe.business.Attribute>();

    /**
     * Client locale set through setPvlLocale; when it is null, setUniverse computes no fallback
     * locale and localize copies source values as they are.
     */
    private Locale pvlLocale;
    /**
     * Locale actually used for translations, chosen in setUniverse from pvlLocale and the locales
     * the business layer localizer supports; null makes localize fall back to plain copying.
     */
    private Locale fallBackLocale;
    /**
     * Localizer for every object except prompts and contexts (see getLocalizer); set by
     * setUniverse at the start of each conversion and nulled by clean.
     */
    private EMFLocalizer blLocalizer;
    /**
     * Localizer for Prompt and Context objects, taken from the data foundation; stays null when
     * the universe has no data foundation, in which case those objects are copied unlocalized.
     */
    private EMFLocalizer dfLocalizer;

    /**
     * Format for the master perspective identifier; with a universe identifier "U1" it yields
     * "PER_U1", as built in createMasterPerspective.
     */
    private static final String PERSPECTIVE_IDENTIFIER = "PER_%1$s"; //$NON-NLS-1$

    // *****************************************************************
    // CONSTANTS
    // *****************************************************************

    /**
     * Technical information key.
     */
    private static final String SI_LINEAGE = "SI_LINEAGE";

    /**
     * Technical information key.
     */
    private static final String SI_MAPPING = "SI_MAPPING";

    /**
     * Technical information key.
     */
    private static final String SI_TECHNICAL_INFORMATION = "SI_TECHNICAL_INFORMATION";

    // *****************************************************************
    // DataSourceInfo creation
    // *****************************************************************
    /**
     * create a DataSourceInfo from a universe located in a repository
     *
     * @param universeName
     * @param universeCUID
     * @return the DataSourceInfo of the universe
     */
    public static DataSourceInfo createDataSourceInfo(String universeName, String universeCUID) {
        // The CUID is passed first and the name second to the repository factory; the resulting
        // CMS item info is then wrapped into a DSL universe data source info.
        CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(universeCUID, universeName);
        return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
    }

    /**
     * create a DataSourceInfo from a universe located in a local filesystem
     *
     * @param path
     * @return the DataSourceInfo of the universe
     */
    public static DataSourceInfo createDataSourceInfo(String path) {
        // Same wrapping as the repository variant, but the item info points at a file system path
        // instead of a CMS object.
        FileSystemItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(path);
        return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
    }

    // *****************************************************************
    // Capabilities creation
    // *****************************************************************
    private static DataSourceCapability createDataSourceCapability(Universe universe) {
        // Delegates all capability rules to DataSourceCapabilityBuilder over an introspector of
        // the universe; getDataSource calls this twice (for the header and for the data source),
        // so each receives its own capability object.
        UniverseIntrospector introspector = new UniverseIntrospector(universe);
        return DataSourceCapabilityBuilder.buildDataSourceCapability(introspector);
    }

    /**
     * Builds the query capability tree: data processing, general, result object and filter
     * sections, most flags copied from the query generation service's query panel capabilities and
     * some forced by universe kind (BICS, BW, Essbase).
     */
    private static QueryCapability createQueryCapability(Universe universe, IConnectionSolver connectionSolver) {

        // extract some information from the universe
        boolean isBicsUniverse = UniverseHelper.isBICSUniverse(universe);
        boolean isBWUniverse = UniverseHelper.isBWUniverse(universe);
        // Only the Essbase test needs the connection solver; the three flags are computed once and
        // reused by several sections below.
        boolean isEssBaseUniverse = UniverseHelper.isEssBaseUniverse(universe, connectionSolver);

        // build the query capabilities from the DSL new query capabilities
        QueryGenerationService service = QTFactory.newQTInstance().newQueryGenerationService(universe, connectionSolver);
        // The query generation service is created for this universe and connection solver, so the
        // answers below reflect that connection rather than generic defaults.
        QueryPanelQueryCapabilities qtCapabilities = service.getQueryPanelQueryCapabilities();

        // now builds the SDK query capabilities

        // #-- Data Processing
        DataProcessingCapability dataProcessingCapability = DatasourceFactory.eINSTANCE.createDataProcessingCapability();

        // These five data processing flags are copied one to one from the query panel capabilities
        // without any universe-specific override.
        dataProcessingCapability.setRemoveDuplicateRowsAvailable(qtCapabilities.canRemoveDuplicateRows());
        dataProcessingCapability.setRemoveEmptyRowsAvailable(qtCapabilities.canRemoveEmptyRows());
        dataProcessingCapability.setMaxRetrievalTimeAvailable(qtCapabilities.allowMaxRetrievalTime());
        dataProcessingCapability.setMaxRowRetrievedAvailable(qtCapabilities.allowMaxRowRetrieved());
        dataProcessingCapability.setQueryStrippingAvailable(qtCapabilities.allowQueryStripping());
        // The switch has no default, so a sampling support value outside the three listed leaves
        // the sampling level at whatever the factory created; RANDOM_AND_REPEATABLE maps to
        // REPEATABLE_RANDOM, the only renamed value.
        switch (qtCapabilities.getSamplingSupport()) {
        case NONE:
            dataProcessingCapability.setSamplingLevel(SamplingLevel.NONE);
            break;
        case RANDOM:
            dataProcessingCapability.setSamplingLevel(SamplingLevel.RANDOM);
            break;
        case RANDOM_AND_REPEATABLE:
            dataProcessingCapability.setSamplingLevel(SamplingLevel.REPEATABLE_RANDOM);
            break;
        }

        // #-- Query
        QueryCapability queryCapability = DatasourceFactory.eINSTANCE.createQueryCapability();
        // The data processing section is attached first; the other sections are attached as each
        // one is completed.
        queryCapability.setDataProcessingCapability(dataProcessingCapability);

        // #-- General
        GeneralCapability generalCapability = DatasourceFactory.eINSTANCE.createGeneralCapability();

        // Combined queries need both the query panel support and the universe dynamic parameter
        // allowing operators; for example support true with operators disallowed gives false.
        generalCapability.setCombinedQueriesSupported(qtCapabilities.allowCombinedQueries() //
        && universe.getDynamicParameters().isAllowOperators());
        generalCapability.setViewQueryScriptAvailable(qtCapabilities.allowViewQueryScript());
        generalCapability.setShowHideScopeSupported(qtCapabilities.allowScopeOfAnalysis());
        generalCapability.setCustomQueryScriptSupported(qtCapabilities.allowEditQueryScript());

        queryCapability.setGeneralCapability(generalCapability);

        // #--Result Object
        ResultObjectCapability resultObjectCapability = DatasourceFactory.eINSTANCE.createResultObjectCapability();

        resultObjectCapability.setSortNonResultObjectsAvailable(qtCapabilities.allowNonResultSortObjects());
        resultObjectCapability.setSortObjectsAvailable(qtCapabilities.allowOrderBy());
        // These three result-object flags are set to true for every universe, independent of the
        // query panel capabilities.
        resultObjectCapability.setBuildLogicalSetWithMemberFunctionsAvailable(true);
        resultObjectCapability.setBuildLogicalSetWithMetadataFunctionsAvailable(true);
        resultObjectCapability.setUseAttributeSeparatelyAvailable(true);
        // BICS universes get DRILL member selection and others COMPLEX; BW universes get DEPTH
        // level selection and others COMPLEX, and only BW universes support member selection
        // completion.
        resultObjectCapability.setMemberSelectionMode(isBicsUniverse ? MemberSelectionMode.DRILL : MemberSelectionMode.COMPLEX);
        resultObjectCapability.setLevelSelectionMode(isBWUniverse ? LevelSelectionMode.DEPTH : LevelSelectionMode.COMPLEX);
        resultObjectCapability.setMultipleIntraDimensionalHierarchiesSupported(qtCapabilities.allowMultipleHierarchiesFromSameDimension());
        resultObjectCapability.setSupportsMemberSelectionCompletion(isBWUniverse);
        queryCapability.setResultObjectCapability(resultObjectCapability);

        // #-- Filter
        FilterCapability filterCapability = DatasourceFactory.eINSTANCE.createFilterCapability();
        // Three operator lists are read: general, level-based hierarchy and value-based hierarchy;
        // each is translated into the matching list owned by the filter capability.
        List<ComparisonOperator> supportedComparisonOperators = qtCapabilities.getSupportedComparisonOperators();
        List<ComparisonOperator> levelBasedHierarchySupportedComparisonOperators = qtCapabilities.getLevelBasedHierarchySupportedComparisonOperators();
        List<ComparisonOperator> valueBasedHierarchySupportedComparisonOperators = qtCapabilities.getValueBasedHierarchySupportedComparisonOperators();

        // translateComparisonOperators appends straight into the capability's own lists, so no
        // setter call is needed; a NULL operator in any source list makes it throw
        // IllegalArgumentException.
        translateComparisonOperators(supportedComparisonOperators, filterCapability.getSupportedComparisonOperators());
        translateComparisonOperators(levelBasedHierarchySupportedComparisonOperators, filterCapability.getSupportedLevelBasedHierarchyComparisonOperators());
        translateComparisonOperators(valueBasedHierarchySupportedComparisonOperators, filterCapability.getSupportedValueBasedHierarchyComparisonOperators());

        // Logical operators are added one by one; when neither AND nor OR is allowed the supported
        // list stays empty.
        if (qtCapabilities.allowAndOperator()) {
            filterCapability.getSupportedLogicalOperators().add(LogicalOperator.AND);
        }

        if (qtCapabilities.allowOrOperator()) {
            filterCapability.getSupportedLogicalOperators().add(LogicalOperator.OR);
        }

        // Filters on properties are published as ATTRIBUTE objects; the other four object types
        // keep their names.
        if (qtCapabilities.allowFiltersOnProperties()) {
            filterCapability.getSupportedObjects().add(ObjectType.ATTRIBUTE);
        }

        if (qtCapabilities.allowFiltersOnDimensions()) {
            filterCapability.getSupportedObjects().add(ObjectType.DIMENSION);
        }

        if (qtCapabilities.allowFiltersOnHierarchies()) {
            filterCapability.getSupportedObjects().add(ObjectType.HIERARCHY);
        }

        if (qtCapabilities.allowFiltersOnLevels()) {
            filterCapability.getSupportedObjects().add(ObjectType.LEVEL);
        }

        if (qtCapabilities.allowFiltersOnMeasures()) {
            filterCapability.getSupportedObjects().add(ObjectType.MEASURE);
        }

        // Ranking kinds are added in pairs: plain rank enables TOP and BOTTOM, percent rank
        // enables TOP_PERCENT and BOTTOM_PERCENT.
        if (qtCapabilities.allowRankFilter()) {
            filterCapability.getSupportedRankings().add(RankingType.TOP);
            filterCapability.getSupportedRankings().add(RankingType.BOTTOM);
        }

        if (qtCapabilities.allowPercentRankFilter()) {
            filterCapability.getSupportedRankings().add(RankingType.TOP_PERCENT);
            filterCapability.getSupportedRankings().add(RankingType.BOTTOM_PERCENT);
        }

        filterCapability.setConstantComparisonSupported(qtCapabilities.allowConstantComparison());
        filterCapability.setObjectComparisonSupported(qtCapabilities.allowBusinessObjectComparison());
        // Essbase turns off result objects in filters and several hierarchies of one dimension in
        // a filter; result hierarchies in filters are off for BICS or Essbase, so a BICS universe
        // that is not Essbase gets true, false, true for these three.
        filterCapability.setResultObjectInFilterSupported(!isEssBaseUniverse);
        boolean isResultHierarchyInFilterSupported = !isBicsUniverse && !(isEssBaseUniverse);
        filterCapability.setResultHierarchyInFilterSupported(isResultHierarchyInFilterSupported);
        filterCapability.setMultipleIntraDimensionalHierarchiesInFilterSupported(!isEssBaseUniverse);

        filterCapability.setFreeValuesForMultiValuesPromptSupported(qtCapabilities.allowFreeValuesForMultiValuesPrompt());
        // Hierarchy constant operands are declared supported for every universe.
        filterCapability.setHierarchyConstantOperandSupported(true);

        // Query-on-query and subquery sections come last because each writes its own enabled flag
        // and optional sub-capability into the filter capability built above.
        buildQueryOnQueryCapability(filterCapability, qtCapabilities);

        buildSubQueryCapability(filterCapability, qtCapabilities, universe);

        queryCapability.setFilterCapability(filterCapability);

        return queryCapability;
    }

    /**
     * Translates every element in source order and appends the results to the given SDK list; an
     * empty source list leaves the target untouched.
     */
    private static void translateComparisonOperators(List<ComparisonOperator> qtComparisonOperators, List<com.sap.sl.datasource.ComparisonOperator> sdkComparisonOperators) {
        for (ComparisonOperator qtComparisonOperator : qtComparisonOperators) {
            com.sap.sl.datasource.ComparisonOperator sdkComparisonOperator = translateComparisonOperator(qtComparisonOperator);
            sdkComparisonOperators.add(sdkComparisonOperator);
        }
    }

    /**
     * Same mapping as adapt(ComparisonOperator) except that there is no NULL case, so NULL reaches
     * the default branch and throws IllegalArgumentException carrying the operator name.
     */
    private static com.sap.sl.datasource.ComparisonOperator translateComparisonOperator(ComparisonOperator qtComparisonOperator) {
        com.sap.sl.datasource.ComparisonOperator sdkComparisonOperator;

        switch (qtComparisonOperator) {

        case BETWEEN:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.BETWEEN;
            break;

        case BOTH:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.BOTH;
            break;

        case EQUAL:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.EQUAL;
            break;

        case EXCEPT:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.EXCEPT;
            break;

        case EXISTS:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.EXISTS;
            break;

        case GREATER:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.GREATER;
            break;

        case GREATER_OR_EQUAL:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.GREATER_OR_EQUAL;
            break;

        case IN_LIST:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.IN_LIST;
            break;

        case IS_NULL:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.IS_NULL;
            break;

        case LESS:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.LESS;
            break;

        case LESS_OR_EQUAL:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.LESS_OR_EQUAL;
            break;

        case LIKE:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.LIKE;
            break;

        case NOT_BETWEEN:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_BETWEEN;
            break;

        case NOT_EQUAL:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_EQUAL;
            break;

        case NOT_IN_LIST:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_IN_LIST;
            break;

        case NOT_IS_NULL:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_IS_NULL;
            break;

        case NOT_LIKE:
            sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_LIKE;
            break;

        default:
            throw new IllegalArgumentException(qtComparisonOperator.getName());
        }

        return sdkComparisonOperator;
    }

    /**
     * The enabled flag is always written; the QueryOnQueryCapability object is created and
     * attached only when the query panel allows query on query, so otherwise the sub-capability
     * stays unset.
     */
    private static void buildQueryOnQueryCapability(FilterCapability filterCapability, QueryPanelQueryCapabilities qtCapabilities) {
        boolean allowQueryOnQuery = qtCapabilities.allowQueryOnQuery();
        filterCapability.setQueryOnQuerySupported(allowQueryOnQuery);

        if (allowQueryOnQuery) {
            QueryOnQueryCapability queryOnQueryCapability = DatasourceFactory.eINSTANCE.createQueryOnQueryCapability();

            // correlation type --> possible comparison operator mapping
            Map<CorrelationType, List<com.sap.sl.datasource.ComparisonOperator>> comparisonOperatorsByCorrelationType = queryOnQueryCapability.getSupportedComparisonOperatorsByCorrelationType();

            // Manuelle translation with iteration
            for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : com.sap.sl.queryspec.CorrelationType.VALUES) {
                // Every correlation type receives an entry, even when the query panel returns an
                // empty operator list for it, so consumers can look up any correlation type.
                List<ComparisonOperator> qSpecComparisonOperators = qtCapabilities.getPossibleComparisonOperatorForQueryOnQuery(qSpecCorrelationType);
                CorrelationType correlationType = adapt(qSpecCorrelationType);
                List<com.sap.sl.datasource.ComparisonOperator> comparisonOperators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>();
                for (ComparisonOperator qSpecComparisonOperator : qSpecComparisonOperators) {
                    com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
                    comparisonOperators.add(comparisonOperator);
                }
                // The map is the capability's own map, so putting into it fills the capability
                // directly.
                comparisonOperatorsByCorrelationType.put(correlationType, comparisonOperators);
            }

            // comparison operator --> possible correlation type
            Map<com.sap.sl.datasource.ComparisonOperator, List<CorrelationType>> correlationTypeByComparisonOperators = queryOnQueryCapability.getSupportedCorrelationTypesByComparisonOperator();

            // Manuelle translation with iteration
            for (ComparisonOperator qSpecComparisonOperator : ComparisonOperator.VALUES) {
                // The reverse map iterates every comparison operator value, including NULL, and
                // asks which correlation types each operator allows.
                List<com.sap.sl.queryspec.CorrelationType> qSpecCorrelationTypes = qtCapabilities.getPossibleCorrelationTypeForQueryOnQuery(qSpecComparisonOperator);
                com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
                // adapt returns null only for NULL, so that operator never becomes a key of the
                // reverse map.
                if (comparisonOperator != null) {
                    List<CorrelationType> correlationTypes = new ArrayList<CorrelationType>();
                    for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : qSpecCorrelationTypes) {
                        CorrelationType correlationType = adapt(qSpecCorrelationType);
                        correlationTypes.add(correlationType);
                    }
                    correlationTypeByComparisonOperators.put(comparisonOperator, correlationTypes);
                }
            }

            // Attached only after both maps are complete.
            filterCapability.setQueryOnQueryCapability(queryOnQueryCapability);
        }
    }

    /**
     * Mirrors buildQueryOnQueryCapability, but the enabled flag also requires the universe dynamic
     * parameter allowing subqueries.
     */
    private static void buildSubQueryCapability(FilterCapability filterCapability, QueryPanelQueryCapabilities qtCapabilities, Universe universe) {
        // For example, query panel support true and universe isAllowSubQueries false gives false,
        // and no SubQueryCapability is built.
        boolean allowSubQueries = qtCapabilities.allowSubQueries() && universe.getDynamicParameters().isAllowSubQueries();
        filterCapability.setSubQueriesSupported(allowSubQueries);

        if (allowSubQueries) {
            SubQueryCapability subQueryCapability = DatasourceFactory.eINSTANCE.createSubQueryCapability();

            // correlation type --> possible comparison operator mapping
            Map<CorrelationType, List<com.sap.sl.datasource.ComparisonOperator>> comparisonOperatorsByCorrelationType = subQueryCapability.getSupportedComparisonOperatorsByCorrelationType();
            // Manuelle translation with iteration
            for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : com.sap.sl.queryspec.CorrelationType.VALUES) {
                // One entry per correlation type, built from the query panel's operators for
                // subqueries with that correlation.
                List<ComparisonOperator> qSpecComparisonOperators = qtCapabilities.getPossibleComparisonOperatorForSubQuery(qSpecCorrelationType);
                CorrelationType correlationType = adapt(qSpecCorrelationType);
                List<com.sap.sl.datasource.ComparisonOperator> comparisonOperators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>();
                for (ComparisonOperator qSpecComparisonOperator : qSpecComparisonOperators) {
                    com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
                    comparisonOperators.add(comparisonOperator);
                }
                comparisonOperatorsByCorrelationType.put(correlationType, comparisonOperators);
            }

            // comparison operator --> possible correlation type
            Map<com.sap.sl.datasource.ComparisonOperator, List<CorrelationType>> correlationTypeByComparisonOperators = subQueryCapability.getSupportedCorrelationTypesByComparisonOperator();
            // Manuelle translation with iteration
            for (ComparisonOperator qSpecComparisonOperator : ComparisonOperator.VALUES) {
                // The reverse direction covers all comparison operators; the null check that
                // follows removes NULL, which adapt maps to null.
                List<com.sap.sl.queryspec.CorrelationType> qSpecCorrelationTypes = qtCapabilities.getPossibleCorrelationTypeForSubQuery(qSpecComparisonOperator);
                com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
                // no null comparison operator in SDK signature
                if (comparisonOperator != null) {
                    List<CorrelationType> correlationTypes = new ArrayList<CorrelationType>();
                    for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : qSpecCorrelationTypes) {
                        CorrelationType correlationType = adapt(qSpecCorrelationType);
                        correlationTypes.add(correlationType);
                    }
                    correlationTypeByComparisonOperators.put(comparisonOperator, correlationTypes);
                }
            }

            // Attached only when subqueries are enabled.
            filterCapability.setSubQueryCapability(subQueryCapability);
        }
    }

    /**
     * Maps query-spec operators to SDK operators by identical names; unlike
     * translateComparisonOperator it accepts NULL and returns null, so callers that build map keys
     * must skip a null result.
     */
    private static com.sap.sl.datasource.ComparisonOperator adapt(ComparisonOperator qspecComparisonOperator) {
        com.sap.sl.datasource.ComparisonOperator result;
        switch (qspecComparisonOperator) {

        case BETWEEN:
            result = com.sap.sl.datasource.ComparisonOperator.BETWEEN;
            break;

        case BOTH:
            result = com.sap.sl.datasource.ComparisonOperator.BOTH;
            break;

        case EQUAL:
            result = com.sap.sl.datasource.ComparisonOperator.EQUAL;
            break;

        case EXCEPT:
            result = com.sap.sl.datasource.ComparisonOperator.EXCEPT;
            break;

        case EXISTS:
            result = com.sap.sl.datasource.ComparisonOperator.EXISTS;
            break;

        case GREATER:
            result = com.sap.sl.datasource.ComparisonOperator.GREATER;
            break;

        case GREATER_OR_EQUAL:
            result = com.sap.sl.datasource.ComparisonOperator.GREATER_OR_EQUAL;
            break;

        case IN_LIST:
            result = com.sap.sl.datasource.ComparisonOperator.IN_LIST;
            break;

        case IS_NULL:
            result = com.sap.sl.datasource.ComparisonOperator.IS_NULL;
            break;

        case LESS:
            result = com.sap.sl.datasource.ComparisonOperator.LESS;
            break;

        case LESS_OR_EQUAL:
            result = com.sap.sl.datasource.ComparisonOperator.LESS_OR_EQUAL;
            break;

        case LIKE:
            result = com.sap.sl.datasource.ComparisonOperator.LIKE;
            break;

        case NOT_BETWEEN:
            result = com.sap.sl.datasource.ComparisonOperator.NOT_BETWEEN;
            break;

        case NOT_EQUAL:
            result = com.sap.sl.datasource.ComparisonOperator.NOT_EQUAL;
            break;

        case NOT_IN_LIST:
            result = com.sap.sl.datasource.ComparisonOperator.NOT_IN_LIST;
            break;

        case NOT_IS_NULL:
            result = com.sap.sl.datasource.ComparisonOperator.NOT_IS_NULL;
            break;

        case NOT_LIKE:
            result = com.sap.sl.datasource.ComparisonOperator.NOT_LIKE;
            break;

        case NULL:
            result = null; // data source API does not return a default value
            break;

        default:
            throw new IllegalArgumentException(qspecComparisonOperator.getName());
        }
        return result;
    }

    /**
     * Maps the four correlation types by identical names; any other value throws
     * IllegalArgumentException with its name.
     */
    private static CorrelationType adapt(com.sap.sl.queryspec.CorrelationType qspecCorrelationType) {
        CorrelationType result;
        switch (qspecCorrelationType) {

        case ALL:
            result = CorrelationType.ALL;
            break;

        case ANY:
            result = CorrelationType.ANY;
            break;

        case FOREACH:
            result = CorrelationType.FOREACH;
            break;

        case NONE:
            result = CorrelationType.NONE;
            break;

        default:
            throw new IllegalArgumentException(qspecCorrelationType.getName());
        }
        return result;
    }

    // *****************************************************************
    // *****************************************************************
    // CONSTRUCTOR
    // *****************************************************************
    // *****************************************************************

    /**
     * Creates a new instance of {@link DataSourceFactory}.
     */
    public DataSourceFactory() {
        // No state is set up here; call setPvlLocale before getDataSource to get localized names,
        // otherwise fallBackLocale stays null and values are copied unlocalized.
        super();
    }

    /**
     * Gets the dataSource.
     *
     * @param universe
     * @param connectionSolver
     * @param dsInfo
     * @return data source
     * @throws DataSourceException
     */
    public DataSource getDataSource(Universe universe, IConnectionSolver connectionSolver, DataSourceInfo dsInfo) throws DataSourceException {
        // Passing null answers means the header identifier carries no answers and no parameter
        // gets a previous answer.
        return getDataSource(universe, connectionSolver, dsInfo, null);
    }

    /**
     * Gets the dataSource.
     *
     * @param universe
     * @param connectionSolver
     * @param dsInfo
     * @param answers
     * @return data source
     * @throws DataSourceException
     */
    public DataSource getDataSource(Universe universe, IConnectionSolver connectionSolver, DataSourceInfo dsInfo, List<Answer> answers) throws DataSourceException {
        // Passing null bindings lets an OLAP conversion run without recording item-to-outline
        // bindings.
        return getDataSource(universe, connectionSolver, dsInfo, answers, null);
    }

    /**
     * Creates the dataSource header. Needed for a fast access to the name and identifier of a DataSource.
     *
     * @param universe the universe
     * @param dsInfo the DataSourceInfo of the universe
     * @param answers prompt answers to create the answerinformation of the parameter of the dataSourceHeader
     * @return the data source header of the dataSource
     * @throws DataSourceException
     */
    public DataSourceHeader getDataSourceHeader(Universe universe, DataSourceInfo dsInfo, List<Answer> answers) throws DataSourceException {
        // Builds only the header; neither clean nor setUniverse is called, and header building
        // uses no localizer, so this can run without a full conversion.
        DataSourceHeader dataSourceHeader = null;
        try {
            dataSourceHeader = createDataSourceHeader(universe, dsInfo, answers);
        } catch (IOException e) {
            LOGGER.error("DataSourceFactory.getDataSourceHeader: invalid universe", e); //$NON-NLS-1$

            // An IOException becomes an InvalidDataSourceException named after the universe, or an
            // empty name when the universe is null.
            throw new InvalidDataSourceException(universe != null ? universe.getBusinessName() : "", e); //$NON-NLS-1$
        }
        return dataSourceHeader;
    }

    /**
     * Creates the data source.
     *
     * @param universe the universe
     * @param connectionSolver the connection solver
     * @param dsInfo the DataSourceInfo of the universe
     * @param answers prompt answers to create the answerinformation
     * @param bindings the map used to store the bindings of the universe when the Universe is olap
     * @return DataSource
     * @throws DataSourceException
     */
    public DataSource getDataSource(Universe universe, IConnectionSolver connectionSolver, //
    DataSourceInfo dsInfo, List<Answer> answers, //
    Map<BusinessLayerItem, String> bindings) throws DataSourceException {
        // Main conversion entry point; each fill step below reads what earlier steps put in the
        // data source or in the instance maps.
        DataSourceImpl dataSourceImpl = null;

        try {
            // clean drops maps left by a previous conversion on this instance, and setUniverse
            // must follow before any localize call because localize reads the localizers and
            // fallback locale it sets.
            clean();
            setUniverse(universe);

            // The cast relies on the factory returning DataSourceImpl, which the private fill
            // methods require as parameter type.
            dataSourceImpl = (DataSourceImpl) DatasourceFactory.eINSTANCE.createDataSource();
            fillDataSourceHeader(universe, dataSourceImpl, dsInfo, answers);
            // The business layer must exist before fillDataSource, because fillBusinessLayer adds
            // items to dataSourceImpl.getBusinessLayer().
            createBusinessLayer(universe, dataSourceImpl);
            fillDataSource(universe, dataSourceImpl, bindings);
            // Capabilities are built last; they read only the universe, not the filled business
            // layer.
            fillQueryCapability(universe, dataSourceImpl, connectionSolver, dsInfo);
            fillDataSourceCapability(universe, dataSourceImpl);
            UniverseParameters dynamicParameters = universe.getDynamicParameters();
            if (dynamicParameters != null) {
                // When a limit is enabled its long value is narrowed to int, otherwise -1 is
                // stored; for example an enabled result size of 5000 gives 5000 and a disabled one
                // gives -1.
                dataSourceImpl.setMaxRowsRetrieved(dynamicParameters.isMaxResultSetSizeEnabled() ? (int) dynamicParameters.getMaxResultSetSize() : -1);
                dataSourceImpl.setMaxRetrievalTime(dynamicParameters.isMaxExecutionTimeEnabled() ? (int) dynamicParameters.getMaxExecutionTime() : -1);
            }
        } catch (IOException e) {
            LOGGER.error("getDataSource: invalid universe", e); //$NON-NLS-1$

            // IOException from header serialization is rethrown as InvalidDataSourceException,
            // keeping the cause.
            throw new InvalidDataSourceException(universe != null ? universe.getBusinessName() : "", e); //$NON-NLS-1$
        }

        // Clearing again after success releases the localizers and lookup maps; the returned data
        // source keeps its own references to the created items.
        clean();

        return dataSourceImpl;
    }

    /**
     * The business layer takes the universe identifier as is; its name and description go through
     * localize, so they are translated when a fallback locale and localizer are available.
     */
    private void createBusinessLayer(Universe universe, DataSourceImpl dataSourceImpl) {
        BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
        businessLayer.setIdentifier(universe.getIdentifier());
        localize(universe, businessLayer, MappingRules.BUSINESSLAYER_NAME);
        localize(universe, businessLayer, MappingRules.BUSINESSLAYER_DESCRIPTION);
        dataSourceImpl.setBusinessLayer(businessLayer);
    }

    /**
     * Build a DataSourceHeader from the DataSourceInfo and the <code>answers</code>.
     *
     * @param dataSourceInfo the dataSourceInfo on the universe.
     * @param name the name of the universe.
     * @param caption the caption of the universe
     * @param answers the answer applied to the udpate prompts of the universe.
     * @return the dataSourceHeader.
     * @throws IOException
     */
    public static DataSourceHeader createDataSourceHeader(DataSourceInfo dataSourceInfo, String name, String caption, List<Answer> answers) throws IOException {
        // The caption doubles as description, so the five-argument variant uses it unless it is
        // empty, in which case the long name is used.
        return createDataSourceHeader(dataSourceInfo, name, caption, caption, answers);
    }

    /**
     * Build a DataSourceHeader from the DataSourceInfo and the <code>answers</code>.
     * 
     * @param dataSourceInfo the dataSourceInfo on the universe.
     * @param name the name of the universe.
     * @param caption the caption of the universe
     * @param description the description of the universe
     * @param answers the answer applied to the udpate prompts of the universe.
     * @return the dataSourceHeader.
     * @throws IOException
     */
    public static DataSourceHeader createDataSourceHeader(DataSourceInfo dataSourceInfo, String name, String caption, String description, List<Answer> answers) throws IOException {
        // Builds a header independent of any universe object; the name is required, while caption
        // and description fall back step by step.
        DataSourceHeader dataSourceHeaderImpl = DatasourceFactory.eINSTANCE.createDataSourceHeader();
        dataSourceHeaderImpl.setName(name);
        // Example: name "Sales", caption "" and description null give long name "Sales" and
        // description "Sales"; caption "Sales Q" and description null give long name and
        // description "Sales Q".
        dataSourceHeaderImpl.setLongName(caption == null || caption.length() == 0 ? name : caption);
        dataSourceHeaderImpl.setDescription(description == null || description.length() == 0 ? dataSourceHeaderImpl.getLongName() : description);

        // build the identification of the DS and update the header
        DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
        // The identifier holds the data source info and, when given, the answers, copied with
        // EcoreUtil.copyAll so the caller's Answer objects stay in their own list.
        if (dataSourceInfo != null) {
            identifier.setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
        }
        if (answers != null) {
            identifier.getAnswers().addAll(EcoreUtil.copyAll(answers));
        }
        // The identifier is serialized to an XMI string; that string becomes the header identifier
        // and, in the universe-based overload, the LOV source of every parameter.
        String dataSourceStringIdentifier = EObjectSerializer.toXMI(identifier, false);
        dataSourceHeaderImpl.setIdentifier(dataSourceStringIdentifier);

        // Only the implementation class exposes setDataSourceInfo, so the info is attached only
        // when the factory returned that class.
        if (dataSourceHeaderImpl instanceof DataSourceHeaderImpl) {
            if (dataSourceInfo != null) {
                ((DataSourceHeaderImpl) dataSourceHeaderImpl).setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
            }
        }

        return dataSourceHeaderImpl;
    }

    // *****************************************************************
    // *****************************************************************
    // METHODS CALLED TO CREATE DataSourceHeader
    // *****************************************************************
    // *****************************************************************

    /**
     * Fill the dataSourceHeader.
     *
     * @param universe
     * @param dataSourceImpl
     * @param dsInfo
     * @param answers
     * @throws java.io.IOException
     */
    private void fillDataSourceHeader(Universe universe, DataSourceImpl dataSourceImpl, DataSourceInfo dsInfo, List<Answer> answers) throws IOException {
        // The header is created in full, parameters and capability included, before being set on
        // the data source.
        DataSourceHeader dataSourceHeader = createDataSourceHeader(universe, dsInfo, answers);
        dataSourceImpl.setHeader(dataSourceHeader);
    }

    /**
     * Reads the business name, the CAPTION property (when a property bag exists) and the
     * description, builds the base header, then adds one parameter per data source prompt and a
     * capability.
     */
    private DataSourceHeader createDataSourceHeader(Universe universe, DataSourceInfo dsInfo, List<Answer> answers) throws IOException {
        String name = universe.getBusinessName();
        String caption = universe.getPropertyBag() == null ? null : universe.getPropertyBag().getPropertyValue("CAPTION");
        String description = universe.getDescription();

        DataSourceHeaderImpl dataSourceHeader = (DataSourceHeaderImpl) createDataSourceHeader(dsInfo, name, caption, description, answers);

        // create dataSource parameters
        Map<String, SapBwVariable> variables = new HashMap<String, SapBwVariable>();

        // identification of the DS, used as LOV source of the parameters
        String dataSourceStringIdentifier = dataSourceHeader.getIdentifier();

        // The variables map is shared by every call in this loop, so a prompt reached both as a
        // top-level prompt and as a dependant of another prompt yields the same SapBwVariable
        // instance.
        for (Prompt prompt : universe.getDataSourcePrompts()) {
            dataSourceHeader.getParameters().add(createParameterFromDataSourceVariable(prompt, variables, answers, dataSourceStringIdentifier));
        }

        // The header gets its own capability object, distinct from the one
        // fillDataSourceCapability sets on the data source.
        DataSourceCapability dataSourceCapability = createDataSourceCapability(universe);
        dataSourceHeader.setCapability(dataSourceCapability);

        return dataSourceHeader;
    }

    // *****************************************************************
    // *****************************************************************
    // METHODS CALLED TO CREATE DataSource
    // *****************************************************************
    // *****************************************************************

    private static void fillQueryCapability(Universe universe, DataSourceImpl dataSourceImpl, IConnectionSolver connectionSolver, DataSourceInfo dsInfo) {
        // Query capabilities come from the universe; a PQuery data source info additionally marks
        // the query as not editable.
        QueryCapability queryCapability = createQueryCapability(universe, connectionSolver);
        if (dsInfo instanceof PQueryDataSourceInfo) {
            queryCapability.setQueryEditable(false);
        }
        dataSourceImpl.setQueryCapability(queryCapability);
    }

    private static void fillDataSourceCapability(Universe universe, DataSourceImpl dataSourceImpl) {
        // Builds a fresh capability from the universe and sets it on the data source.
        DataSourceCapability dataSourceCapability = createDataSourceCapability(universe);
        dataSourceImpl.setDataSourceCapability(dataSourceCapability);
    }

    // *****************************************************************
    // *****************************************************************
    // ACCESSORS
    // *****************************************************************
    // *****************************************************************

    /**
     * Contains the locale of the client application: it can be used to localize the design service result.
     *
     * @param pvlLocale the pvlLocale to set
     */
    public void setPvlLocale(Locale pvlLocale) {
        // Takes effect at the next getDataSource, where setUniverse derives fallBackLocale from
        // it.
        this.pvlLocale = pvlLocale;
    }

    // *****************************************************************
    // *****************************************************************
    // LOCALIZATIZATION LOGIC
    // *****************************************************************
    // *****************************************************************

    /**
     * @param universe
     * @return the business layer localizer
     */
    public static EMFLocalizer getBusinessLayerLocalizer(Universe universe) {
        // Adapts the universe to an EMFLocalizer through the universe adapter factory; the cast
        // assumes the adapter returned is of that type.
        UniverseAdapterFactory localizerFactory = new UniverseAdapterFactory();
        return (EMFLocalizer) localizerFactory.adapt(universe, EMFLocalizer.class);
    }

    /**
     * @param universe
     * @return the data foundation localizer
     */
    public static EMFLocalizer getDataFoundationLocalizer(Universe universe) {
        // Returns null when the universe has no data foundation; otherwise adapts the data
        // foundation the same way as the business layer localizer.
        EMFLocalizer result = null;
        UniverseAdapterFactory localizerFactory = new UniverseAdapterFactory();
        DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        if (dataFoundation != null) {
            result = (EMFLocalizer) localizerFactory.adapt(dataFoundation, EMFLocalizer.class);
        }
        return result;
    }

    private void setUniverse(Universe inUniverse) {
        // Both localizers are refreshed for every conversion; the fallback locale is computed only
        // when there is a business layer localizer and a client locale.
        blLocalizer = getBusinessLayerLocalizer(inUniverse);
        dfLocalizer = getDataFoundationLocalizer(inUniverse);
        // The fallback locale is picked among the business layer localizer's supported locales,
        // then replaced by the localizer's cached instance of that locale.
        if ((null != blLocalizer) && (null != pvlLocale)) {
            // create reusable tool.
            FallbackLocaleUtil fallbackUtility = new FallbackLocaleUtil(blLocalizer.getSupportedLocale());
            // find a suitable fallback locale based on our current UA locale.
            fallBackLocale = fallbackUtility.getFallbackByLocale(pvlLocale);
            // use the instance cached by the localizer.
            fallBackLocale = blLocalizer.getCachedLocale(fallBackLocale);
            if (blLocalizer.isLocaleVisible(fallBackLocale)) {
                // visible - keep this locale
            }
        }
    }

    /**
     * Returns true if msgstatus is in NEEDS_REVIEW_TRANSLATION, NEEDS_REVIEW_L10N, TRANSLATED, SIGNED_OFF or FINAL.
     *
     * @param statusValue
     * @return true if message is ready to be localized with the translation in reposiotry.
     */
    public static boolean okForLocalization(MessageStatus statusValue) {
        // Only the five listed statuses return true; any other status, and null, compares unequal
        // to all of them and returns false.
        boolean statusOK = false;
        statusOK = statusValue == MessageStatus.NEEDS_REVIEW_TRANSLATION //
        || statusValue == MessageStatus.NEEDS_REVIEW_L10N //
        || statusValue == MessageStatus.TRANSLATED //
        || statusValue == MessageStatus.SIGNED_OFF //
        || statusValue == MessageStatus.FINAL //
        ;
        return statusOK;
    }

    /**
     * Copies one attribute from source to target, substituting a translation only when a
     * localizer, a fallback locale, a visible locale, a message entry with an accepted status and
     * a non-null value are all present; every other case maps the raw source value.
     */
    private void localize(EObject srcObject, EObject targetObject, EAttributePair attrPair) {
        EMFLocalizer localizer = getLocalizer(srcObject);
        AbstractLocalizer.MessageEntry<EAttribute> localizerEntry;
        Object localizedValue;
        boolean statusOK = false;

        // Without a localizer (for example a prompt when the data foundation localizer is null) or
        // without a fallback locale, the raw value is mapped.
        if ((null == localizer) || (null == fallBackLocale)) {
            // best we can do is copy over value. ignore the TextContext
            attrPair.map(srcObject, targetObject);
        } else {
            // Only try localization if locale is visible.
            if (localizer.isLocaleVisible(fallBackLocale)) {
                // note that we're putting in a default value to anyway copy if
                // there is no MessageEntry or MessageStatus is wrong value.
                localizerEntry = localizer.getMessageEntry(srcObject, attrPair.getInAttribute(), fallBackLocale, false);

                // A missing entry leaves statusOK false, which later forces the raw value.
                if (null != localizerEntry) {
                    MessageStatus msgStatus;
                    msgStatus = localizerEntry.getStatus();
                    statusOK = okForLocalization(msgStatus);
                }
                // The value is read only from an existing entry, so a null entry gives a null
                // value instead of a NullPointerException.
                localizedValue = localizerEntry == null ? null : localizerEntry.getValue();

                // Example: status TRANSLATED with value "Umsatz" maps "Umsatz"; status TRANSLATED
                // with a null value, or any status that okForLocalization rejects, maps the raw
                // source value.
                if (statusOK && (null != localizedValue)) {
                    attrPair.map(srcObject, targetObject, localizedValue);
                } else {
                    attrPair.map(srcObject, targetObject);
                }
            } else {
                attrPair.map(srcObject, targetObject);
            }
        }
    }

    /**
     * Returns a localizer depending on the given object.
     *
     * @param object the child object
     * @return the localizer for the given object
     */
    private EMFLocalizer getLocalizer(EObject object) {
        // Prompts and contexts are translated with the data foundation localizer; every other
        // object, including folders, levels and perspectives, uses the business layer localizer.
        if (!(object instanceof Prompt || object instanceof Context)) {
            return blLocalizer;
        } else {
            return dfLocalizer;
        }
    }

    /**
     * transform a prompt into a DataSource Parameter.
     *
     * @param prompt the prompt to transform
     * @param variables The cumulative list of variables this list may be enriched to handle dependencies(prompt inside prompt)
     * @param answers The answers provided
     * @param dataSourceIdentifier the identifier of the data source, used as LOV source
     * @return the dataSource Parameter to provide as an answer
     */
    private SapBwVariable createParameterFromDataSourceVariable(Prompt prompt, Map<String, SapBwVariable> variables, List<Answer> answers, String dataSourceIdentifier) {

        // Converts one BW variable prompt into a parameter, recursing into dependant prompts;
        // results are cached in the variables map by prompt identifier.
        String promptIdentifier = prompt.getIdentifier();
        PropertyBag varBag = prompt.getPropertyBag();
        // The variable type comes from the SAP_BW_VARIABLE_TYPE property; a value that is not the
        // name of a VariableType constant makes valueOf throw IllegalArgumentException.
        VariableType variableType = com.torvevia.mds.olap.metadata.enums.VariableType
                .valueOf(varBag.getPropertyValue("SAP_BW_VARIABLE_TYPE"));

        // A cached variable is returned as is, without rebuilding answer information or
        // dependencies.
        SapBwVariable sapVariable = variables.get(promptIdentifier);
        if (sapVariable == null) {
            sapVariable = createSapBwVariableFromPrompt(prompt, variableType, pvlLocale);

            AnswerInformation answerInfo = createAnswerInformationFromPrompt(prompt, varBag, variableType, answers, dataSourceIdentifier);
            sapVariable.setAnswerInformation(answerInfo);

            // The variable is cached before its dependants are processed, so a dependant chain
            // leading back to this prompt gets the cached variable instead of recursing again.
            variables.put(promptIdentifier, sapVariable);

            // Each dependant is built (or fetched from the cache) and listed in this variable's
            // dependencies in the prompt's order.
            for (Prompt dependantPrompt : prompt.getDependantPrompts()) {
                sapVariable.getDependencies().add(createParameterFromDataSourceVariable(dependantPrompt, variables, answers, dataSourceIdentifier));
            }
        }

        return sapVariable;
    }

    /**
     * Creates a regular BW variable whose object type follows the variable type and whose
     * identifier, name, prompted and optional flags come from the prompt.
     */
    private static SapBwVariable createSapBwVariableFromPrompt(Prompt prompt, VariableType variableType, Locale pvlLocale) {

        SapBwVariable sapBwVariable = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
        sapBwVariable.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);

        // BW variable object type mapping
        SapBwVariableObjectType sapBwVariableObjectType;
        // HIERARCHY maps to HIERARCHY; HIERARCHY_NODE and MEMBER map to MEMBER; NUMERIC, PASSWORD
        // and TEXT map to LITERAL; any other type throws IllegalArgumentException.
        switch (variableType) {
        case HIERARCHY:
            sapBwVariableObjectType = SapBwVariableObjectType.HIERARCHY;
            break;

        case HIERARCHY_NODE:
        case MEMBER:
            sapBwVariableObjectType = SapBwVariableObjectType.MEMBER;
            break;
        case NUMERIC:
        case PASSWORD:
        case TEXT:
            sapBwVariableObjectType = SapBwVariableObjectType.LITERAL;
            break;
        default:
            throw new IllegalArgumentException();
        }
        sapBwVariable.setSapBwVariableObjectType(sapBwVariableObjectType);

        // generic variable attributes
        sapBwVariable.setIdentifier(prompt.getIdentifier());
        // Localized texts are filled by PromptParameterHelper using the client locale, not the
        // fallback locale used by localize.
        PromptParameterHelper.updatelocalizedInformation(sapBwVariable, prompt, pvlLocale);
        sapBwVariable.setPrompted(prompt.isPromptToUser());
        sapBwVariable.setName(prompt.getBusinessName());
        sapBwVariable.setOptional(prompt.isOptional());
        // Every variable is flagged first level, including variables created as dependants of
        // another prompt.
        sapBwVariable.setFirstLevel(true);
        return sapBwVariable;
    }

    /**
     * Builds the answer description of a prompt: selection type, data and key types,
     * list-of-values flags, the caller's previous answer, LOV location and default answer.
     */
    private static AnswerInformation createAnswerInformationFromPrompt(Prompt prompt, PropertyBag variableBag, VariableType variableType, List<Answer> answers, String dataSourceIdentifier) {
        // selection type mapping
        SelectionType mdsSelectionType = SelectionType.valueOf(variableBag.getPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE"));
        com.sap.sl.parameter.SelectionType selectionType;
        // SINGLE_VALUE maps to SINGLE_VALUE, MULTIPLE_VALUES to MULTI_VALUE, and both INTERVAL and
        // COMPLEX_SELECTION to INTERVAL; any other value throws IllegalArgumentException.
        switch (mdsSelectionType) {
        case SINGLE_VALUE:
            selectionType = com.sap.sl.parameter.SelectionType.SINGLE_VALUE;
            break;
        case MULTIPLE_VALUES:
            selectionType = com.sap.sl.parameter.SelectionType.MULTI_VALUE;
            break;
        case INTERVAL:
        case COMPLEX_SELECTION:
            selectionType = com.sap.sl.parameter.SelectionType.INTERVAL;
            break;
        default:
            throw new IllegalArgumentException(mdsSelectionType.name());
        }

        // Index-aware prompts work with key values, which gives key type TEXT; other prompts get
        // key type UNKNOWN.
        boolean isWithKeyValues = prompt.isIndexAware();
        DataType promptDataType = converted(prompt.getDataType());

        // answer information creation
        AnswerInformation answerInfo = ParameterFactory.eINSTANCE.createAnswerInformation();
        answerInfo.setSelectionType(selectionType);
        // Date, date-time and calendar-date prompts are never constrained to the list of values,
        // whatever the prompt says.
        if ((promptDataType == DataType.DATE) || //

                (promptDataType == DataType.DATE_TIME) || //
                (promptDataType == DataType.CALENDAR_DATE)) {
            answerInfo.setConstrainedToListOfValues(false);
        } else {
            answerInfo.setConstrainedToListOfValues(prompt.isConstrained());
        }

        answerInfo.setKeyType(isWithKeyValues ? DataType.TEXT : DataType.UNKNOWN);

        answerInfo.setDataType(promptDataType);
        // The same three date types are also never flagged as having a list of values on the
        // answer information.
        if ((promptDataType == DataType.DATE) || //

                (promptDataType == DataType.DATE_TIME) || //
                (promptDataType == DataType.CALENDAR_DATE)) {
            answerInfo.setWithListOfValues(false);
        } else {
            answerInfo.setWithListOfValues(prompt.isWithListOfValues());
        }
        answerInfo.setWithKeyValues(isWithKeyValues);

        // Only the first answer whose parameter id equals the prompt identifier is used; it is
        // copied with EcoreUtil.copy so the caller's answer stays in its own container.
        if (answers != null) {
            for (Answer answer : answers) {
                if (answer.getParameterId().equals(prompt.getIdentifier())) {
                    // the first answer matching the prompt is copied as the previous answer
                    answerInfo.setPreviousAnswer(EcoreUtil.copy(answer));
                    break;
                }
            }
        }

        if (prompt.isWithListOfValues()) // if there are not list of values, lovInformation is left empty
        {

            AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();

            LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
            // Delegated search is offered only for MEMBER and HIERARCHY_NODE variables; it is
            // never mandatory, and the list is flat.
            lovProperties.setUserDelegatedSearchAllowed(variableType == VariableType.MEMBER || variableType == VariableType.HIERARCHY_NODE);
            lovProperties.setDelegatedSearchMandatory(false);
            lovProperties.setHierarchical(false);
            // Key-value support of the LOV mirrors the answer information computed above.
            lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());

            lovProperties.setWithParameters(false);

            answerLovInformation.setLovProperties(lovProperties);

            LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
            // The LOV is served by the data source itself: the object id is the prompt identifier,
            // the source id is the serialized data source identifier and there is no report.
            lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);
            lovInfo.setLovType(LovType.DATASOURCE);

            lovInfo.setObjectID(prompt.getIdentifier());
            lovInfo.setReportID(null);
            lovInfo.setSourceID(dataSourceIdentifier);
            answerLovInformation.setLovInfo(lovInfo);

            answerInfo.setLovInformation(answerLovInformation);
        }

        // The default answer is converted from the authoring model to the consumption model.
        answerInfo.setDefaultAnswer(AnswerConverter.convertAnswerFromAuthoringToConsumption(prompt.getDefaultAnswer()));

        return answerInfo;
    }

    /**
     * Cleans containers and objects used during transformation.
     */
    private void clean() {
        // Releases the localizers and empties the four lookup maps; getDataSource calls it before
        // and after a conversion.
        blLocalizer = null;
        dfLocalizer = null;
        businessLayerItems.clear();
        namedSets.clear();
        calculatedMembers.clear();
        attributes.clear();
    }

    /**
     * Fills the data source from the universe.
     *
     * @param universe the original universe
     * @param dataSourceImpl the destination data source
     * @param bindings the map used to store the bindings of the universe when the Universe is olap
     */
    private void fillDataSource(Universe universe, DataSource dataSourceImpl, Map<BusinessLayerItem, String> bindings) {
        // The order matters: perspectives must exist before the business layer is walked, because
        // fillBusinessLayer maps and fills them, and the business layer must be filled before
        // navigation paths, which look up dimensions in businessLayerItems.
        boolean isOlap = UniverseHelper.isOlapUniverse(universe);

        // Creates the master perspective (when visible) and one perspective per universe
        // perspective, all still empty.
        createDataSourcePerspectives(universe, dataSourceImpl);

        fillBusinessLayer(universe, dataSourceImpl, isOlap, bindings);
        fillBusinessQueries(universe, dataSourceImpl);
        fillPrompts(universe, dataSourceImpl);
        fillLovs(universe, dataSourceImpl);
        fillContexts(universe, dataSourceImpl);
        // Navigation paths run after the business layer so their levels can link to already
        // created dimensions.
        fillNavigationPaths(universe, dataSourceImpl);

        if (!isOlap) {
            solveMultiThreadingIssue(universe);
        }
    }

    private void solveMultiThreadingIssue(Universe universe) {
        DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);

        if (dataFoundation != null) {
            SQLDataSource sds = dataFoundation.getDataSource();

            if (sds != null) {

                // only walks the parameter keys
                for (String key : sds.getParameters().keySet()) {
                }
            }
        }
    }

    /**
     * The master perspective, when visible, is added first, followed by the universe perspectives;
     * protected so a subclass can change which perspectives are produced.
     */
    protected void createDataSourcePerspectives(Universe universe, DataSource dataSourceImpl) {
        if (universe.isMasterPerspectiveVisible()) {
            createMasterPerspective(universe, dataSourceImpl);
        }
        createPerspectives(universe, dataSourceImpl);
    }

    private void fillBusinessLayer(Universe universe, DataSource dataSourceImpl, boolean isOlap, Map<BusinessLayerItem, String> bindings) {
        // One helper serves the whole walk, and the perspective mapping and node maps are built
        // once before the recursion starts from the root folder items with no parent SDK item.
        AbstractBusinessLayerHelper businessLayerHelper = createBusinessLayerHelper(isOlap, bindings);
        Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping = createPerspectiveMapping(universe, dataSourceImpl);
        Map<Perspective, Map<String, TreeNode>> perspectivesContext = createPerspectivesContext(dataSourceImpl);
        fillBusinessLayer(universe, businessLayerHelper, dataSourceImpl.getBusinessLayer(), universe.getRootFolder().getBusinessItems(), null, dataSourceImpl, isOlap, perspectivesMapping,
                perspectivesContext);
        // Named sets are attached to hierarchies only after the whole tree is walked, because
        // their hierarchy may appear later in the walk than the named set.
        updateNamedSets();
    }

    /**
     * OLAP universes get a helper that records bindings and technical names; relational universes
     * get a helper that does nothing.
     */
    protected AbstractBusinessLayerHelper createBusinessLayerHelper(boolean isOlap, Map<BusinessLayerItem, String> bindings) {
        return isOlap ? new OlapBusinessLayerHelper(bindings) : new RelationalBusinessLayerHelper();
    }

    /**
     * One empty node map per perspective, master included; it is filled with tree nodes keyed by
     * universe identifier as items are inserted, so children can find their parent node.
     */
    private static Map<Perspective, Map<String, TreeNode>> createPerspectivesContext(DataSource dataSourceImpl) {
        Map<Perspective, Map<String, TreeNode>> perspectivesContext = new HashMap<Perspective, Map<String, TreeNode>>();
        for (Perspective dataSourcePerspective : dataSourceImpl.getPerspectives()) {
            perspectivesContext.put(dataSourcePerspective, new HashMap<String, TreeNode>());
        }
        return perspectivesContext;
    }

    /**
     * Pairs each non-master SDK perspective with the universe perspective of the same identifier;
     * the master has no universe counterpart and is never a key.
     */
    private static Map<Perspective, com.torvevia.mds.universe.Perspective> createPerspectiveMapping(Universe universe, DataSource dataSourceImpl) {
        Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping = new HashMap<Perspective, com.torvevia.mds.universe.Perspective>();
        for (Perspective dataSourcePerspective : dataSourceImpl.getPerspectives()) {
            // Skipping the master here is why fillPerspectives handles the master separately
            // before reading this mapping.
            if (dataSourceImpl.getMasterPerspective() == dataSourcePerspective)
                continue;
            for (com.torvevia.mds.universe.Perspective universePerspective : universe.getPerspectives()) {
                if (universePerspective.getIdentifier().equals(dataSourcePerspective.getIdentifier())) {
                    perspectivesMapping.put(dataSourcePerspective, universePerspective);
                }
            }
        }
        return perspectivesMapping;
    }

    /**
     * Inactive attributes are never visible; an active attribute of a measure is always visible;
     * any other active attribute is visible only when its type is DISPLAY.
     */
    private static boolean isVisibleAttribute(com.torvevia.mds.universe.business.Attribute businessAttribute) {
        if (!businessAttribute.getState().equals(ItemState.ACTIVE)) {
            return false;
        }
        if (businessAttribute.eContainer() instanceof Measure) {
            return true;
        } else {
            return businessAttribute.getType() == AttributeType.DISPLAY;
        }
    }

    /**
     * Recursive walk over one list of business items; skips hidden or denied items, creates the
     * SDK item for each kind, places it in perspective trees and attaches it either to the
     * business layer or to the parent SDK item passed in.
     */
    private void fillBusinessLayer(Universe universe, AbstractBusinessLayerHelper businessLayerHelper, BusinessLayer businessLayerImpl, EList<BusinessItem> businessItems,
            BusinessLayerItem businessLayerObjectImpl, DataSource dataSourceImpl, boolean isOlap, Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping,
            Map<Perspective, Map<String, TreeNode>> perspectivesContext) {

        Hierarchy businessHierarchy;
        Dimension businessDimension;
        com.torvevia.mds.universe.namedsets.NamedSet businessNamedSet;
        Measure businessMeasure;
        Folder businessFolder;
        AnalysisDimension businessAnalysisDimension;
        com.sap.sl.datasource.Hierarchy hierarchyImpl;
        com.sap.sl.datasource.Level levelImpl;
        com.sap.sl.datasource.Dimension dimensionImpl;
        com.sap.sl.datasource.Measure measureImpl;

        for (BusinessItem businessItem : businessItems) {

            // Hidden means any state other than ACTIVE; a hidden or denied item is skipped
            // together with everything below it.
            if (isBusinessItemHidden(businessItem)) {
                continue;
            }

            if (isBusinessItemDenied(universe, businessItem)) {
                continue;
            }

            // AnalysisDimension and Measure are tested before Folder because fillPerspectives
            // treats both as folders, and a plain folder branch here would create no SDK item for
            // them.
            if (businessItem instanceof AnalysisDimension) {

                businessAnalysisDimension = (AnalysisDimension) businessItem;
                com.sap.sl.datasource.AnalysisDimension analysisDimensionImpl = createBusinessLayerAnalysisDimension(businessLayerHelper, businessAnalysisDimension);

                // The analysis dimension is placed in perspective trees before its children are
                // walked, so their nodes can be nested under it.
                fillPerspectives(businessItem, analysisDimensionImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                // The analysis dimension is passed as parent, so hierarchies and dimensions found
                // below it attach to it instead of to the business layer.
                fillBusinessLayer(universe, businessLayerHelper, businessLayerImpl, businessAnalysisDimension.getBusinessItems(), analysisDimensionImpl, dataSourceImpl, isOlap, perspectivesMapping,
                        perspectivesContext);

                businessLayerImpl.getAnalysisDimensions().add(analysisDimensionImpl);
            } else if (businessItem instanceof Measure) {

                // A measure is added to the business layer before its attributes; its attributes
                // only need to be active and not denied, without the DISPLAY type rule.
                businessMeasure = (Measure) businessItem;
                measureImpl = createBusinessLayerMeasure(businessLayerHelper, businessMeasure);

                fillPerspectives(businessItem, measureImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                businessLayerImpl.getMeasures().add(measureImpl);

                for (com.torvevia.mds.universe.business.Attribute measureAttribute : businessMeasure.getAttributes()) {
                    if (measureAttribute.getState() != ItemState.ACTIVE) {
                        continue;
                    }
                    if (isBusinessItemDenied(universe, measureAttribute)) {
                        continue;
                    }
                    Attribute measureAttributeImpl = createBusinessLayerAttribute(businessLayerHelper, measureAttribute, isOlap);

                    fillPerspectives(measureAttribute, measureAttributeImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                    measureImpl.getAttributes().add(measureAttributeImpl);
                }

                // Items nested in a measure are walked with the measure as parent SDK item.
                fillBusinessLayer(universe, businessLayerHelper, businessLayerImpl, businessMeasure.getBusinessItems(), measureImpl, dataSourceImpl, isOlap, perspectivesMapping, perspectivesContext);
            } else if (businessItem instanceof Folder) {

                // Empty folders are dropped completely, so no folder node appears for them in any
                // perspective.
                if (((Folder) businessItem).getBusinessItems().isEmpty()) {
                    continue;
                }

                // A folder produces only perspective folder nodes, no SDK item, and its content is
                // walked with the current parent unchanged, so items in a folder inside an
                // analysis dimension still attach to that analysis dimension.
                fillPerspectives(businessItem, null, dataSourceImpl, perspectivesMapping, perspectivesContext);

                businessFolder = (Folder) businessItem;
                fillBusinessLayer(universe, businessLayerHelper, businessLayerImpl, businessFolder.getBusinessItems(), businessLayerObjectImpl, dataSourceImpl, isOlap, perspectivesMapping,
                        perspectivesContext);
            } else if (businessItem instanceof Hierarchy) {
                businessHierarchy = (Hierarchy) businessItem;
                hierarchyImpl = createBusinessLayerHierarchy(businessLayerHelper, businessHierarchy);

                // Hierarchies met directly in the item tree go to the business layer's hierarchy
                // list only for non-OLAP universes; in OLAP they are reachable through their
                // analysis dimension.
                if (!isOlap) {
                    businessLayerImpl.getHierarchies().add(hierarchyImpl);
                }
                // The hierarchy node is inserted before its attributes and levels, so their
                // perspective insertion finds it as parent node.
                fillPerspectives(businessItem, hierarchyImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                // Hierarchy attributes use the visibility rule (active, and DISPLAY unless under a
                // measure) and the security check.
                for (com.torvevia.mds.universe.business.Attribute hierarchyAttribute : businessHierarchy.getAttributes()) {
                    if (!isVisibleAttribute(hierarchyAttribute)) {
                        continue;
                    }
                    if (isBusinessItemDenied(universe, hierarchyAttribute)) {
                        continue;
                    }
                    Attribute attributeImpl = createBusinessLayerAttribute(businessLayerHelper, hierarchyAttribute, isOlap);

                    fillPerspectives(hierarchyAttribute, attributeImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                    hierarchyImpl.getAttributes().add(attributeImpl);
                }

                for (Level businessLevel : businessHierarchy.getLevels()) {
                    // prevent hidden level to be exported
                    if (businessLevel.getState() != ItemState.ACTIVE) {
                        continue;
                    }
                    if (isBusinessItemDenied(universe, businessLevel)) {
                        continue;
                    }

                    // The level's ordinal counts every level of the hierarchy, hidden ones
                    // included, so ordinals can skip numbers when hidden levels are dropped here.
                    levelImpl = createBusinessLayerLevel(businessLayerHelper, businessLevel);

                    // The level is placed in perspectives before its attributes, which look up the
                    // level's node as their parent.
                    fillPerspectives(businessLevel, levelImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                    for (com.torvevia.mds.universe.business.Attribute levelAttribute : businessLevel.getAttributes()) {
                        if (!isVisibleAttribute(levelAttribute)) {
                            continue;
                        }
                        if (isBusinessItemDenied(universe, levelAttribute)) {
                            continue;
                        }

                        Attribute levelAttributeImpl = createBusinessLayerAttribute(businessLayerHelper, levelAttribute, isOlap);

                        fillPerspectives(levelAttribute, levelAttributeImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                        levelImpl.getAttributes().add(levelAttributeImpl);
                    }

                    hierarchyImpl.getLevels().add(levelImpl);
                }

                // Calculated members without a hierarchy are logged and skipped; the others are
                // exported only when active and not denied.
                for (com.torvevia.mds.universe.business.CalculatedMember calculatedMember : businessHierarchy.getCalculatedMembers()) {
                    // a member without hierarchy is skipped with a warning
                    if (calculatedMember.getHierarchy() == null) {
                        String calculatedMemberError = "DataSourceFactory: CalculatedMember[%1$s; %2$s] without hierarchy"; //$NON-NLS-1$
                        LOGGER.warn(String.format(calculatedMemberError, calculatedMember.getBusinessName(), calculatedMember.getIdentifier()));
                    } else {
                        if (calculatedMember.getState() != ItemState.ACTIVE) {
                            continue;
                        }
                        if (isBusinessItemDenied(universe, calculatedMember)) {
                            continue;
                        }

                        CalculatedMember calculatedMemberImpl = createBusinessLayerCalculatedMember(businessLayerHelper, calculatedMember);
                        hierarchyImpl.getCalculatedMembers().add(calculatedMemberImpl);
                    }
                }

                // Under an analysis dimension the hierarchy is also listed in it, and becomes its
                // default hierarchy when the universe marks it as the analysis dimension's
                // default.
                if (businessLayerObjectImpl instanceof com.sap.sl.datasource.AnalysisDimension) {
                    ((com.sap.sl.datasource.AnalysisDimension) businessLayerObjectImpl).getHierarchies().add(hierarchyImpl);
                    businessAnalysisDimension = UniverseHelper.getAnalysisDimension(businessHierarchy);
                    if (null != businessAnalysisDimension) {
                        if (businessHierarchy.equals(businessAnalysisDimension.getDefaultHierarchy())) {
                            ((com.sap.sl.datasource.AnalysisDimension) businessLayerObjectImpl).setDefaultHierarchy(hierarchyImpl);
                        }
                    }
                }

            } else if (businessItem instanceof Dimension) {
                // A dimension joins its parent analysis dimension when there is one, otherwise the
                // business layer's top-level dimension list.
                businessDimension = (Dimension) businessItem;
                dimensionImpl = createBusinessLayerDimension(businessLayerHelper, businessDimension);

                fillPerspectives(businessItem, dimensionImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                if (businessLayerObjectImpl instanceof com.sap.sl.datasource.AnalysisDimension) {
                    ((com.sap.sl.datasource.AnalysisDimension) businessLayerObjectImpl).getDimensions().add(dimensionImpl);
                } else {
                    businessLayerImpl.getDimensions().add(dimensionImpl);
                }

                // In OLAP universes the dimension's own hierarchies are built here, each with
                // levels, attributes and calculated members under the same filters as above;
                // hidden hierarchies are skipped.
                if (isOlap) {
                    for (Hierarchy hierarchy : businessDimension.getHierarchies()) {
                        if (isBusinessItemHidden(hierarchy)) {
                            continue;
                        }
                        hierarchyImpl = createBusinessLayerHierarchy(businessLayerHelper, hierarchy);

                        fillPerspectives(hierarchy, hierarchyImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                        dimensionImpl.getHierarchies().add(hierarchyImpl);

                        if (null != businessDimension) {
                            // The universe's default hierarchy of the dimension becomes the SDK
                            // dimension's active hierarchy.
                            if (hierarchy.equals(businessDimension.getDefaultHierarchy())) {
                                dimensionImpl.setActiveHierarchy(hierarchyImpl);
                            }
                        }

                        businessAnalysisDimension = UniverseHelper.getAnalysisDimension(hierarchy);
                        if (null != businessAnalysisDimension) {
                            if (hierarchy.equals(businessAnalysisDimension.getDefaultHierarchy())) {
                                ((com.sap.sl.datasource.AnalysisDimension) businessLayerObjectImpl).setDefaultHierarchy(hierarchyImpl);
                            }
                        }

                        // Levels are filtered exactly as in the relational hierarchy branch:
                        // inactive or denied levels are dropped.
                        for (Level level : hierarchy.getLevels()) {
                            // prevent hidden level to be exported
                            if (level.getState() != ItemState.ACTIVE) {
                                continue;
                            }

                            if (isBusinessItemDenied(universe, level)) {
                                continue;
                            }
                            levelImpl = createBusinessLayerLevel(businessLayerHelper, level);

                            // Inserting the level before its attributes lets each attribute find
                            // the level's node in the perspective map.
                            fillPerspectives(level, levelImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                            for (com.torvevia.mds.universe.business.Attribute attribute : level.getAttributes()) {
                                if (!isVisibleAttribute(attribute)) {
                                    continue;
                                }
                                if (isBusinessItemDenied(universe, attribute)) {
                                    continue;
                                }
                                Attribute levelAttributeImpl = createBusinessLayerAttribute(businessLayerHelper, attribute, isOlap);
                                fillPerspectives(attribute, levelAttributeImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);
                                levelImpl.getAttributes().add(levelAttributeImpl);
                            }

                            // A level is added to the hierarchy only after its attributes are
                            // filled.
                            hierarchyImpl.getLevels().add(levelImpl);
                        }

                        // add attributes to the hierarchy; the hierarchy case was done previously but not this case
                        for (com.torvevia.mds.universe.business.Attribute hierarchyAttribute : hierarchy.getAttributes()) {
                            if (!isVisibleAttribute(hierarchyAttribute)) {
                                continue;
                            }
                            if (isBusinessItemDenied(universe, hierarchyAttribute)) {
                                continue;
                            }
                            Attribute hierarchyAttributeImpl = createBusinessLayerAttribute(businessLayerHelper, hierarchyAttribute, isOlap);

                            fillPerspectives(hierarchyAttribute, hierarchyAttributeImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                            hierarchyImpl.getAttributes().add(hierarchyAttributeImpl);
                        }

                        // add calculated member to the hierarchy
                        for (com.torvevia.mds.universe.business.CalculatedMember calculatedMember : hierarchy.getCalculatedMembers()) {
                            // a member without hierarchy is skipped with a warning
                            if (calculatedMember.getHierarchy() == null) {
                                String calculatedMemberError = "DataSourceFactory: CalculatedMember[%1$s; %2$s] without hierarchy"; //$NON-NLS-1$
                                LOGGER.warn(String.format(calculatedMemberError, calculatedMember.getBusinessName(), calculatedMember.getIdentifier()));
                            } else {
                                if (calculatedMember.getState() != ItemState.ACTIVE) {
                                    continue;
                                }
                                if (isBusinessItemDenied(universe, calculatedMember)) {
                                    continue;
                                }
                                CalculatedMember calculatedMemberImpl = createBusinessLayerCalculatedMember(businessLayerHelper, calculatedMember);
                                hierarchyImpl.getCalculatedMembers().add(calculatedMemberImpl);
                            }
                        }
                    }
                }

                // add attributes to the dimension
                for (com.torvevia.mds.universe.business.Attribute dimensionAttribute : businessDimension.getAttributes()) {
                    // Dimension attributes are handled for both OLAP and relational universes,
                    // with the same visibility and security filters.
                    if (!isVisibleAttribute(dimensionAttribute)) {
                        continue;
                    }
                    if (isBusinessItemDenied(universe, dimensionAttribute)) {
                        continue;
                    }
                    Attribute dimensionAttributeImpl = createBusinessLayerAttribute(businessLayerHelper, dimensionAttribute, isOlap);

                    fillPerspectives(dimensionAttribute, dimensionAttributeImpl, dataSourceImpl, perspectivesMapping, perspectivesContext);

                    dimensionImpl.getAttributes().add(dimensionAttributeImpl);
                }
            } else if (businessItem instanceof com.torvevia.mds.universe.namedsets.NamedSet) {
                // Named sets are not added to the business layer here; they are registered in the
                // namedSets map and attached to their hierarchy by updateNamedSets.
                businessNamedSet = (com.torvevia.mds.universe.namedsets.NamedSet) businessItem;

                // a namedSet without hierarchy is skipped with a warning
                if (businessNamedSet.getHierarchy() == null) {
                    String calculatedMemberError = "DataSourceFactory: NamedSet[%1$s; %2$s] without hierarchy"; //$NON-NLS-1$
                    LOGGER.warn(String.format(calculatedMemberError, businessNamedSet.getBusinessName(), businessNamedSet.getIdentifier()));
                } else {
                    // check the hierarchy of the namedSet. If hidden, do not export the namedSet.
                    if (isBusinessItemHidden(businessNamedSet.getHierarchy()) == false) {
                        // The named set is created only when its hierarchy is active; its
                        // perspective placement happens now, before its hierarchy link exists.
                        NamedSet namedSet = createBusinessLayerNamedSet(businessLayerHelper, (com.torvevia.mds.universe.namedsets.NamedSet) businessItem);
                        fillPerspectives(businessItem, namedSet, dataSourceImpl, perspectivesMapping, perspectivesContext);
                    }
                }
            } else if (businessItem instanceof Filter) {
                // Every filter reached here is added to the business layer, but compulsory ones
                // are kept out of all perspective trees.
                com.sap.sl.datasource.Filter filter = createBusinessLayerBusinessFilter(businessLayerHelper, (Filter) businessItem);
                if (isVisibleFilter((Filter) businessItem)) {
                    fillPerspectives(businessItem, filter, dataSourceImpl, perspectivesMapping, perspectivesContext);
                }
                businessLayerImpl.getFilters().add(filter);
            }
        }
        // Runs at the end of every recursive call over all attributes gathered so far; the last
        // run, at the end of the top-level call, sees every created dimension and overwrites any
        // earlier partial link.
        completeAttributes();
    }

    private static boolean isBusinessItemHidden(BusinessItem businessItem) {
        // Any state other than ACTIVE counts as hidden.
        return businessItem.getState() != ItemState.ACTIVE;
    }

    /**
     * Places one item into every perspective tree: the master perspective receives everything,
     * other perspectives receive folders and analysis dimensions that contain an included item,
     * levels and attributes whose parent is present, and other items that the perspective includes
     * directly.
     */
    private void fillPerspectives(BusinessItem businessItem, BusinessLayerItem businessLayerObjectImpl, DataSource dataSourceImpl,
            Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping, Map<Perspective, Map<String, TreeNode>> perspectivesContext) {
        if (businessItem instanceof AnalysisDimension) {
            for (Perspective dataSourcePerspective : dataSourceImpl.getPerspectives()) {
                if (dataSourceImpl.getMasterPerspective() == dataSourcePerspective) {
                    insertBusinessItem(businessItem, businessLayerObjectImpl, dataSourcePerspective, perspectivesContext);
                } else {
                    if (isVisible((Folder) businessItem, perspectivesMapping.get(dataSourcePerspective))) {
                        insertBusinessItem(businessItem, businessLayerObjectImpl, dataSourcePerspective, perspectivesContext);
                    }
                }
            }
        } else if (businessItem instanceof Folder && !(businessItem instanceof Measure)) {
            for (Perspective dataSourcePerspective : dataSourceImpl.getPerspectives()) {
                if (dataSourceImpl.getMasterPerspective() == dataSourcePerspective) {
                    insertFolder(businessItem, dataSourcePerspective, perspectivesContext);
                } else {
                    if (isVisible((Folder) businessItem, perspectivesMapping.get(dataSourcePerspective))) {
                        insertFolder(businessItem, dataSourcePerspective, perspectivesContext);
                    }
                }
            }
        } else {
            for (Perspective dataSourcePerspective : dataSourceImpl.getPerspectives()) {
                if (dataSourceImpl.getMasterPerspective() == dataSourcePerspective) {
                    insertBusinessItem(businessItem, businessLayerObjectImpl, dataSourcePerspective, perspectivesContext);
                } else {
                    // Level and Attribute are only added under their parent node, when the parent is present in the perspective.
                    if (businessItem instanceof Level || businessItem instanceof com.torvevia.mds.universe.business.Attribute) {
                        // A level or attribute is added to a non-master perspective only when its
                        // container's node is already there; otherwise it is left out of that
                        // perspective.
                        Map<String, TreeNode> tree = perspectivesContext.get(dataSourcePerspective);
                        BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
                        if (tree.containsKey(parentItem.getIdentifier())) {
                            ItemNode itemNodeImpl = DatasourceFactory.eINSTANCE.createItemNode();
                            itemNodeImpl.setItem(businessLayerObjectImpl);
                            TreeNode parentNodeImpl = tree.get(parentItem.getIdentifier());
                            parentNodeImpl.getChildren().add(itemNodeImpl);
                            // The new node is registered so attributes of a level can later find
                            // the level's node.
                            tree.put(businessLayerObjectImpl.getIdentifier(), itemNodeImpl);
                        }
                    } else {
                        com.torvevia.mds.universe.Perspective universePerspective = perspectivesMapping.get(dataSourcePerspective);
                        // Other items, such as dimensions, measures, hierarchies, named sets and
                        // filters, need to be listed in the universe perspective's included items.
                        if (universePerspective.getIncludedItems().contains(businessItem)) {
                            insertBusinessItem(businessItem, businessLayerObjectImpl, dataSourcePerspective, perspectivesContext);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the SDK item in an item node and nests it under the node registered for the universe
     * container's identifier, or adds it as a root node when the container has no node in this
     * perspective.
     */
    private static void insertBusinessItem(BusinessItem businessItem, BusinessLayerItem businessLayerObjectImpl, Perspective perspective, Map<Perspective, Map<String, TreeNode>> perspectivesContext) {
        ItemNode itemNodeImpl = DatasourceFactory.eINSTANCE.createItemNode();
        itemNodeImpl.setItem(businessLayerObjectImpl);
        Map<String, TreeNode> tree = perspectivesContext.get(perspective);
        BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
        if (tree.containsKey(parentItem.getIdentifier())) {
            TreeNode parentNodeImpl = tree.get(parentItem.getIdentifier());
            parentNodeImpl.getChildren().add(itemNodeImpl);
        } else {
            perspective.getRootNodes().add(itemNodeImpl);
        }
        // The node is registered under the SDK item identifier, which updateBusinessLayerItem set
        // to the universe identifier, so children that look up their universe container find it.
        tree.put(businessLayerObjectImpl.getIdentifier(), itemNodeImpl);
    }

    /**
     * Builds a folder node with a localized name, the raw description and the universe identifier,
     * nested under the container's node when present or else added at the root.
     */
    private void insertFolder(BusinessItem businessItem, Perspective perspective, Map<Perspective, Map<String, TreeNode>> perspectivesContext) {
        FolderNode folderNodeImpl = DatasourceFactory.eINSTANCE.createFolderNode();
        localize(businessItem, folderNodeImpl, MappingRules.FOLDER_NAME);
        folderNodeImpl.setIdentifier(businessItem.getIdentifier());
        folderNodeImpl.setDescription(businessItem.getDescription());
        Map<String, TreeNode> tree = perspectivesContext.get(perspective);
        BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
        if (tree.containsKey(parentItem.getIdentifier())) {
            TreeNode parentNodeImpl = tree.get(parentItem.getIdentifier());
            parentNodeImpl.getChildren().add(folderNodeImpl);
        } else {
            perspective.getRootNodes().add(folderNodeImpl);
        }
        tree.put(businessItem.getIdentifier(), folderNodeImpl);
    }

    /**
     * Recursive search: a folder is visible when any direct child is included in the perspective
     * or any subfolder is visible; an empty folder is never visible.
     */
    private boolean isVisible(Folder rootFolder, com.torvevia.mds.universe.Perspective perspective) {
        if (rootFolder.getBusinessItems().isEmpty()) {
            return false;
        }
        for (BusinessItem item : rootFolder.getBusinessItems()) {
            if (perspective.getIncludedItems().contains(item)) {
                return true;
            }
            if (item instanceof Folder) {
                if (isVisible((Folder) item, perspective)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Without security information nothing is denied; otherwise the universe security information
     * decides per item.
     */
    private static boolean isBusinessItemDenied(Universe universe, BusinessItem item) {
        if (universe.getSecurityInfo() == null) {
            return false;
        }
        return universe.getSecurityInfo().isMetadataDenied(item);
    }

    /**
     * Non-hidden queries are copied with name, description, identifier and definition taken as
     * they are, without localization.
     */
    private static void fillBusinessQueries(Universe universe, DataSource dataSourceImpl) {
        com.sap.sl.datasource.Query queryImpl;

        for (Query businessQuery : universe.getQueries()) {
            if (businessQuery.isHidden()) {
                continue;
            }

            queryImpl = createBusinessLayerQuery(businessQuery);
            dataSourceImpl.getQueries().add(queryImpl);
        }
    }

    /**
     * Hidden shared prompts are skipped; the remaining ones are localized with the data foundation
     * localizer.
     */
    private void fillPrompts(Universe universe, DataSource dataSourceImpl) {

        com.sap.sl.datasource.Prompt promptImpl;
        // only shared prompts must be fetched
        for (Prompt prompt : UniverseHelper.getSharedPrompts(universe)) {
            if (!prompt.isHidden()) {
                promptImpl = createDataSourcePrompt(prompt);
                dataSourceImpl.getPrompts().add(promptImpl);
            }
        }
    }

    /**
     * Every non-hidden list of values of the universe becomes an SDK list of values with a
     * localized name and description.
     */
    private void fillLovs(Universe universe, DataSource dataSourceImpl) {

        com.sap.sl.datasource.Lov lovImpl;

        for (Lov businessLov : UniverseHelper.getListsOfValues(universe)) {
            if (businessLov.isHidden()) {
                continue;
            }

            lovImpl = createDataSourceLov(businessLov);
            dataSourceImpl.getListsOfValues().add(lovImpl);
        }
    }

    /**
     * Turns each navigation path into a level-based drill hierarchy whose levels stand for the
     * path's dimensions.
     */
    private void fillNavigationPaths(Universe universe, DataSource dataSourceImpl) {
        com.sap.sl.datasource.Level levelImpl; // $JL-DFC$

        List<NavigationPath> navigationPaths = null; //$JL-OPT$

        // Custom navigation paths replace the default ones entirely when the universe uses them.
        if (universe.isUseCustomNavigationPaths()) {
            navigationPaths = universe.getCustomNavigationPaths();
        } else {
            navigationPaths = UniverseHelper.createDefaultNavigationPaths(universe);
        }

        for (NavigationPath navigationPath : navigationPaths) {
            String hierarchyKey = navigationPath.getIdentifier();

            // The drill hierarchy is not usable for filter, result or sort and has no list of
            // values; its name is the raw business name.
            com.sap.sl.datasource.Hierarchy hierarchyImpl = DatasourceFactory.eINSTANCE.createHierarchy();
            hierarchyImpl.setName(navigationPath.getBusinessName());
            hierarchyImpl.setIdentifier(hierarchyKey);
            hierarchyImpl.setType(HierarchyType.LEVEL_BASED);
            hierarchyImpl.setWithListOfValues(false);

            hierarchyImpl.setForFilter(false);
            hierarchyImpl.setForResult(false);
            hierarchyImpl.setForSort(false);

            for (Dimension dimension : navigationPath.getDimensions()) {
                String dimensionKey = dimension.getIdentifier();

                levelImpl = DatasourceFactory.eINSTANCE.createLevel();
                // Level identifiers join the path and dimension identifiers with a dot, for
                // example "NP1" and "DIM_A" give "NP1.DIM_A".
                levelImpl.setIdentifier(String.format("%s.%s", hierarchyKey, dimensionKey)); //$NON-NLS-1$
                // set its name and description based on the internationalized dimension
                localize(dimension, levelImpl, MappingRules.LEVEL_NAME);
                localize(dimension, levelImpl, MappingRules.LEVEL_DESCRIPTION);

                levelImpl.setForResult(dimension.isForResult());
                levelImpl.setForFilter(dimension.isForFilter());
                levelImpl.setForSort(dimension.isForSort());
                levelImpl.setWithListOfValues(dimension.isWithListOfValues());
                levelImpl.setDataType(convertDataTypeFromAuthoringToConsumption(dimension.getDataType()));

                // Get the dataSource dimension corresponding to the business dimension
                BusinessLayerItem item = businessLayerItems.get(dimensionKey);
                // Only dimensions created in the business layer walk (active, not denied) yield a
                // level; others are dropped, so a path can end up with fewer levels or none and is
                // still added.
                if (item instanceof com.sap.sl.datasource.Dimension) {
                    levelImpl.setDimension((com.sap.sl.datasource.Dimension) item);

                    hierarchyImpl.getLevels().add(levelImpl);
                }
            }

            dataSourceImpl.getDrillPaths().add(hierarchyImpl);
            // The drill hierarchy is registered under the path identifier after it is added to the
            // drill paths.
            businessLayerItems.put(hierarchyImpl.getIdentifier(), hierarchyImpl);
        }
    }

    /**
     * Only relational universes publish contexts; their names and descriptions are localized with
     * the data foundation localizer.
     */
    private void fillContexts(Universe universe, DataSource dataSourceImpl) {
        com.sap.sl.datasource.Context contextImpl;
        // only relational universe have contexts
        if (UniverseHelper.isRelationalUniverse(universe)) {
            DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
            // get the contexts
            for (Context dfContext : dataFoundation.getContexts()) {
                contextImpl = createDataSourceContext(dfContext);
                dataSourceImpl.getContexts().add(contextImpl);
            }
        }
    }

    /**
     * Creates the master perspective from the universe's localized texts, adds it to the
     * perspective list and marks it as master.
     */
    protected void createMasterPerspective(Universe universe, DataSource dataSourceImpl) {
        Perspective masterPerspectiveImpl = DatasourceFactory.eINSTANCE.createPerspective();

        localize(universe, masterPerspectiveImpl, MappingRules.MASTER_PERSPECTIVE_NAME);
        localize(universe, masterPerspectiveImpl, MappingRules.MASTER_PERSPECTIVE_DESCRIPTION);
        // For a universe identifier "U1" the master perspective identifier is "PER_U1".
        String masterPerspectiveIdentifier = String.format(PERSPECTIVE_IDENTIFIER, universe.getIdentifier());
        masterPerspectiveImpl.setIdentifier(masterPerspectiveIdentifier);
        dataSourceImpl.getPerspectives().add(masterPerspectiveImpl);

        dataSourceImpl.setMasterPerspective(masterPerspectiveImpl);
    }

    /**
     * One perspective per universe perspective, in universe order; the universe identifier is kept
     * so createPerspectiveMapping can pair them.
     */
    protected void createPerspectives(Universe universe, DataSource dataSourceImpl) {
        Perspective perspectiveImpl = null;
        for (com.torvevia.mds.universe.Perspective perspective : universe.getPerspectives()) {
            perspectiveImpl = DatasourceFactory.eINSTANCE.createPerspective();
            localize(perspective, perspectiveImpl, MappingRules.PERSPECTIVE_NAME);
            localize(perspective, perspectiveImpl, MappingRules.PERSPECTIVE_DESCRIPTION);
            perspectiveImpl.setIdentifier(perspective.getIdentifier());
            dataSourceImpl.getPerspectives().add(perspectiveImpl);
        }
    }

    /**
     * Attaches each registered named set to the SDK hierarchy created for its universe hierarchy;
     * a named set whose hierarchy is null throws NamedSetWithoutHierarchyException, and an active
     * hierarchy with no SDK counterpart throws IllegalStateException.
     */
    private void updateNamedSets() {
        com.torvevia.mds.universe.namedsets.NamedSet businessNamedSet;
        NamedSet namedSet;
        Hierarchy businessHierarchy;
        com.sap.sl.datasource.Hierarchy hierarchyImpl;

        for (Iterator<NamedSet> iter = namedSets.keySet().iterator(); iter.hasNext();) {
            namedSet = iter.next();
            businessNamedSet = namedSets.get(namedSet);
            businessHierarchy = businessNamedSet.getHierarchy();
            // a namedSet without hierarchy cannot be filtered
            if (businessHierarchy == null) {
                throw new NamedSetWithoutHierarchyException(businessNamedSet.getBusinessName(), businessNamedSet.getIdentifier());

            } else {
                // check the hierarchy of the namedSet. If hidden, do not export the namedSet.
                if (isBusinessItemHidden(businessHierarchy) == false) {
                    // The hierarchy is found by its universe identifier in businessLayerItems,
                    // filled during the business layer walk.
                    hierarchyImpl = (com.sap.sl.datasource.Hierarchy) businessLayerItems.get(businessHierarchy.getIdentifier());
                    if (hierarchyImpl != null) {
                        hierarchyImpl.getNamedSets().add(namedSet);
                    } else {
                        // Inconsistent state: the hierarchy of the namedSet is not mapped in the data source.
                        throw new IllegalStateException("Hierarchy of a namedSet exists in the universe but is not mapped into a data source hierarchy."); //$NON-NLS-1$
                    }
                }

            }

        }
    }

    /**
     * Common setup for every SDK business item: localized name and description, universe
     * identifier, path, custom properties copied from the property bag, then bindings through the
     * helper.
     */
    private void updateBusinessLayerItem(AbstractBusinessLayerHelper businessLayerHelper, BusinessLayerItem businessLayerObjectImpl, BusinessItem businessItem) {
        localize(businessItem, businessLayerObjectImpl, MappingRules.BUSINESSITEM_NAME);
        localize(businessItem, businessLayerObjectImpl, MappingRules.BUSINESSITEM_DESCRIPTION);

        // All lookup maps and perspective trees rely on this identifier equalling the universe
        // identifier.
        businessLayerObjectImpl.setIdentifier(businessItem.getIdentifier());
        businessLayerObjectImpl.setPath(UniverseHelper.getBusinessItemPath(businessItem));

        if (businessItem.getPropertyBag() != null) {
            com.sap.sl.datasource.Property customPropertyImpl;
            for (Property businessProperty : businessItem.getPropertyBag().getProperties()) {
                customPropertyImpl = DatasourceFactory.eINSTANCE.createProperty();
                customPropertyImpl.setKey(businessProperty.getName());
                customPropertyImpl.setValue(businessProperty.getValue());
                businessLayerObjectImpl.getCustomProperties().add(customPropertyImpl);
            }
        }

        // Bindings are added after the property bag is copied, so addPropertyIfNeeded keeps any
        // property bag entry with the same key.
        businessLayerHelper.updateBindings(businessLayerObjectImpl, businessItem);
    }

    /**
     * Copies typing and usage flags, the list-of-values kind, the display format and technical
     * information from a universe business object onto its SDK counterpart.
     */
    private static void updateBusinessObject(BusinessObject businessLayerObjectImpl, com.torvevia.mds.universe.business.BusinessObject businessObject) {
        businessLayerObjectImpl.setDataType(convertDataTypeFromAuthoringToConsumption(businessObject.getDataType()));
        businessLayerObjectImpl.setForFilter(businessObject.isForFilter());
        businessLayerObjectImpl.setForResult(businessObject.isForResult());
        businessLayerObjectImpl.setForSort(businessObject.isForSort());
        businessLayerObjectImpl.setWithListOfValues(businessObject.isWithListOfValues());

        businessLayerObjectImpl.setDelegatedSearchForced(businessObject.isLovFilterBeforeUse());
        businessLayerObjectImpl.setUserDelegatedSearchAllowed(businessObject.isLovSearchable());

        // The LOV type stays NONE unless the object has a list of values; then BusinessObjectLov
        // gives BUSINESS_QUERY, SQLQueryLov gives SQL_QUERY, StaticLov gives STATIC, and any other
        // LOV, null included, gives BUSINESS_OBJECT.
        com.sap.sl.datasource.LovType lovType = com.sap.sl.datasource.LovType.NONE;
        if (businessLayerObjectImpl.isWithListOfValues()) {
            Lov lov = businessObject.getListOfValues();
            lovType = //
            (lov instanceof BusinessObjectLov) ? com.sap.sl.datasource.LovType.BUSINESS_QUERY //
                    : (lov instanceof SQLQueryLov) ? com.sap.sl.datasource.LovType.SQL_QUERY //
                            : (lov instanceof StaticLov) ? com.sap.sl.datasource.LovType.STATIC //
                                    : com.sap.sl.datasource.LovType.BUSINESS_OBJECT //
                    ;
        }
        // this property is not exposed in the ecore model
        ((BusinessObjectImpl) businessLayerObjectImpl).setLovType(lovType);

        // The display format is converted to a string by FormatAdapter and set through the
        // implementation class.
        DisplayFormat displayFormat = businessObject.getFormat();
        String businessLayerObjectFormat = FormatAdapter.adaptDisplayFormat(displayFormat);

        ((BusinessObjectImpl) businessLayerObjectImpl).setFormat(businessLayerObjectFormat);

        // Lineage, mapping and technical information are appended as custom properties after the
        // format.
        addMappingTechnicalInformation(businessLayerObjectImpl, businessObject);
    }

    /**
     * add the lineage, mapping and technical information if they exist
     *
     * @param businessLayerObjectImpl
     * @param businessObject
     */
    private static void addMappingTechnicalInformation(BusinessObject businessLayerObjectImpl, com.torvevia.mds.universe.business.BusinessObject businessObject) {
        // Adds up to three custom properties under the SI_ keys, one for each of lineage, mapping
        // and technical information that is not null.
        com.sap.sl.datasource.Property customPropertyImpl;
        if (businessObject.getLineage() != null) {
            customPropertyImpl = DatasourceFactory.eINSTANCE.createProperty();
            customPropertyImpl.setKey(SI_LINEAGE);
            customPropertyImpl.setValue(businessObject.getLineage());
            businessLayerObjectImpl.getCustomProperties().add(customPropertyImpl);
        }
        if (businessObject.getMapping() != null) {
            customPropertyImpl = DatasourceFactory.eINSTANCE.createProperty();
            customPropertyImpl.setKey(SI_MAPPING);
            customPropertyImpl.setValue(businessObject.getMapping());
            businessLayerObjectImpl.getCustomProperties().add(customPropertyImpl);
        }
        if (businessObject.getTechnicalInformation() != null) {
            customPropertyImpl = DatasourceFactory.eINSTANCE.createProperty();
            customPropertyImpl.setKey(SI_TECHNICAL_INFORMATION);
            customPropertyImpl.setValue(businessObject.getTechnicalInformation());
            businessLayerObjectImpl.getCustomProperties().add(customPropertyImpl);
        }
    }

    /**
     * Converts the authoring data type to the SDK data type.
     *
     * @param authoringDataType
     * @return same data type under the SDK format.
     */
    public static com.sap.sl.datasource.DataType convertDataTypeFromAuthoringToConsumption(com.torvevia.mds.toolkit.DataType authoringDataType) {
        // Maps matching names; TIME_SPAN becomes TIME, and every type not listed, KEY_STRING
        // included, becomes DATA_UNKNOWN.
        switch (authoringDataType) {
        case DATE:
            return com.sap.sl.datasource.DataType.DATE;
        case DATE_TIME:
            return com.sap.sl.datasource.DataType.DATE_TIME;
        case CALENDAR_DATE:
            return com.sap.sl.datasource.DataType.CALENDAR_DATE;
        case TIME_SPAN:
            return com.sap.sl.datasource.DataType.TIME;
        case MEMBER:
            return com.sap.sl.datasource.DataType.MEMBER;
        case NUMERIC:
            return com.sap.sl.datasource.DataType.NUMERIC;
        case PERCENT:
            return com.sap.sl.datasource.DataType.PERCENT;
        case STRING:
            return com.sap.sl.datasource.DataType.STRING;
        case LONG_TEXT:
            return com.sap.sl.datasource.DataType.LONG_TEXT;
        case BOOLEAN:
            return com.sap.sl.datasource.DataType.BOOLEAN;
        case BLOB:
            return com.sap.sl.datasource.DataType.BLOB;
        default:
            // any other type is unknown to the SDK
            return com.sap.sl.datasource.DataType.DATA_UNKNOWN;
        }
    }

    /**
     * The analysis dimension type is matched by literal name; EMF getByName returns null when no
     * SDK literal has that name.
     */
    private com.sap.sl.datasource.AnalysisDimension createBusinessLayerAnalysisDimension(AbstractBusinessLayerHelper businessLayerHelper, AnalysisDimension businessAnalysisDimension) {
        com.sap.sl.datasource.AnalysisDimension analysisDimension = DatasourceFactory.eINSTANCE.createAnalysisDimension();
        updateBusinessLayerItem(businessLayerHelper, analysisDimension, businessAnalysisDimension);
        analysisDimension.setType(AnalysisDimensionType.getByName(businessAnalysisDimension.getType().getName()));
        businessLayerItems.put(analysisDimension.getIdentifier(), analysisDimension);
        return analysisDimension;
    }

    /**
     * Hierarchy type is matched by name, member selection is copied, then business object fields;
     * the result is registered for named sets and navigation lookups.
     */
    private com.sap.sl.datasource.Hierarchy createBusinessLayerHierarchy(AbstractBusinessLayerHelper businessLayerHelper, Hierarchy businessHierarchy) {
        com.sap.sl.datasource.Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
        updateBusinessLayerItem(businessLayerHelper, hierarchy, businessHierarchy);
        hierarchy.setType(HierarchyType.getByName(businessHierarchy.getType().getName()));
        hierarchy.setAllowsMemberSelection(businessHierarchy.isAllowsMemberSelection());
        updateBusinessObject(hierarchy, businessHierarchy);
        businessLayerItems.put(hierarchy.getIdentifier(), hierarchy);
        return hierarchy;
    }

    /**
     * The ordinal is the level's index among all levels of its hierarchy, for example 2 for the
     * third level, counted before hidden levels are filtered.
     */
    private com.sap.sl.datasource.Level createBusinessLayerLevel(AbstractBusinessLayerHelper businessLayerHelper, Level businessLevel) {
        com.sap.sl.datasource.Level level = DatasourceFactory.eINSTANCE.createLevel();
        level.setOrdinal(businessLevel.getHierarchy().getLevels().indexOf(businessLevel));
        // updateBusinessLayerItem already maps the generic item name; the branches below may
        // overwrite it with the level-specific mapping.
        updateBusinessLayerItem(businessLayerHelper, level, businessLevel);
        String levelBusinessName = businessLevel.getBusinessName();
        // A non-empty level name is localized as a level name; an empty one falls back to the
        // dimension's name, and with no dimension a null name becomes "" while an empty name keeps
        // the generic mapping.
        if (levelBusinessName != null && levelBusinessName.length() != 0) {
            // set its name and description based on the internationalized businessLevel
            localize(businessLevel, level, MappingRules.LEVEL_NAME);
        } else {
            if (businessLevel.getDimension() != null) {
                levelBusinessName = businessLevel.getDimension().getBusinessName();
                // set its name and description based on the internationalized dimension instead of the level
                localize(businessLevel.getDimension(), level, MappingRules.LEVEL_NAME);
            }
            if (levelBusinessName == null) {
                level.setName(""); //$NON-NLS-1$
            }
        }
        level.setAllLevel(businessLevel.isAllLevel());
        updateBusinessObject(level, businessLevel);
        businessLayerItems.put(level.getIdentifier(), level);
        return level;
    }

    /**
     * Creates an SDK attribute; the name comes from the attribute, else from its dimension, else
     * is empty, and OLAP measure attributes also get a type.
     */
    private Attribute createBusinessLayerAttribute(AbstractBusinessLayerHelper businessLayerHelper, com.torvevia.mds.universe.business.Attribute businessAttribute, boolean isOlap) {
        Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();
        updateBusinessLayerItem(businessLayerHelper, attribute, businessAttribute);
        Dimension dimension = businessAttribute.getDimension(); // can be null
        String propertyBusinessName = businessAttribute.getBusinessName();
        if (propertyBusinessName != null && propertyBusinessName.length() != 0) {
            // set its name based on the internationalized businessAttribute
            localize(businessAttribute, attribute, MappingRules.ATTRIBUTE_NAME);
        } else if (dimension != null) {
            // set its name based on the internationalized dimension
            localize(dimension, attribute, MappingRules.ATTRIBUTE_NAME);
        } else {
            attribute.setName(""); //$NON-NLS-1$
        }
        updateBusinessObject(attribute, businessAttribute);

        // attribute of measure gets currency, unit, scaling factor or regular type
        com.sap.sl.datasource.AttributeType type;
        // For an OLAP attribute under a measure, the binding expression selects the type:
        // "CURRENCY", "UNIT" and "SCALING_FACTOR" map to their types and anything else to REGULAR;
        // other attributes get no type here.
        if (isOlap && businessAttribute.eContainer() instanceof Measure) {
            String technicalName = BindingHelper.getOLAPBinding(businessAttribute).getExpression();
            // Regular, currency, unit, scaling
            if (technicalName.equals("CURRENCY")) {
                type = com.sap.sl.datasource.AttributeType.CURRENCY;
            } else if (technicalName.equals("UNIT")) {
                type = com.sap.sl.datasource.AttributeType.UNIT;
            } else if (technicalName.equals("SCALING_FACTOR")) {
                type = com.sap.sl.datasource.AttributeType.SCALING_FACTOR;
            } else {
                type = com.sap.sl.datasource.AttributeType.REGULAR;
            }
            attribute.setType(type);
        }
        // Registered in attributes as well, so completeAttributes can later link the SDK attribute
        // to its SDK dimension.
        businessLayerItems.put(attribute.getIdentifier(), attribute);
        attributes.put(attribute, businessAttribute);
        return attribute;
    }

    /**
     * Links each collected SDK attribute to the SDK dimension created for its universe dimension;
     * attributes without a universe dimension are left unchanged.
     */
    private void completeAttributes() {
        Set<Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute>> entrySet = attributes.entrySet();

        for (Iterator<Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute>> it = entrySet.iterator(); it.hasNext();) {
            Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute> entry = it.next();
            com.torvevia.mds.universe.business.Attribute businessAttribute = entry.getValue();
            Dimension businessDimension = businessAttribute.getDimension();
            if (null != businessDimension) {
                // The lookup returns null while the dimension has not been created yet, which sets
                // a null dimension until a later run finds it.
                com.sap.sl.datasource.Dimension dimensionImpl = (com.sap.sl.datasource.Dimension) businessLayerItems.get(businessDimension.getIdentifier());
                Attribute attributeImpl = entry.getKey();
                attributeImpl.setDimension(dimensionImpl);
            }
        }
    }

    /**
     * The default aggregation is matched by literal name of the universe aggregation function.
     */
    private com.sap.sl.datasource.Measure createBusinessLayerMeasure(AbstractBusinessLayerHelper businessLayerHelper, Measure businessMeasure) {
        com.sap.sl.datasource.Measure measure = DatasourceFactory.eINSTANCE.createMeasure();
        updateBusinessLayerItem(businessLayerHelper, measure, businessMeasure);
        updateBusinessObject(measure, businessMeasure);
        measure.setDefaultAggregation(AggregationFunction.getByName(businessMeasure.getAggregationFunction().getName()));
        businessLayerItems.put(measure.getIdentifier(), measure);
        return measure;
    }

    /**
     * A dimension needs only the common item setup and business object fields; its hierarchies and
     * attributes are added by the caller.
     */
    private com.sap.sl.datasource.Dimension createBusinessLayerDimension(AbstractBusinessLayerHelper businessLayerHelper, Dimension businessDimension) {
        com.sap.sl.datasource.Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();
        updateBusinessLayerItem(businessLayerHelper, dimension, businessDimension);
        updateBusinessObject(dimension, businessDimension);
        businessLayerItems.put(dimension.getIdentifier(), dimension);
        return dimension;
    }

    /**
     * Registered in namedSets, the input of updateNamedSets.
     */
    private NamedSet createBusinessLayerNamedSet(AbstractBusinessLayerHelper businessLayerHelper, com.torvevia.mds.universe.namedsets.NamedSet businessObject) {
        NamedSet namedSetImpl = DatasourceFactory.eINSTANCE.createNamedSet();
        updateBusinessLayerItem(businessLayerHelper, namedSetImpl, businessObject);
        businessLayerItems.put(namedSetImpl.getIdentifier(), namedSetImpl);
        namedSets.put(namedSetImpl, businessObject);
        return namedSetImpl;
    }

    /**
     * Filters only get the common item setup and registration; no business object fields apply.
     */
    private com.sap.sl.datasource.Filter createBusinessLayerBusinessFilter(AbstractBusinessLayerHelper businessLayerHelper, Filter filter) {
        com.sap.sl.datasource.Filter filterImpl = DatasourceFactory.eINSTANCE.createFilter();
        updateBusinessLayerItem(businessLayerHelper, filterImpl, filter);
        businessLayerItems.put(filterImpl.getIdentifier(), filterImpl);
        return filterImpl;
    }

    /**
     * Registered both by identifier and in calculatedMembers, keyed by the SDK object.
     */
    private CalculatedMember createBusinessLayerCalculatedMember(AbstractBusinessLayerHelper businessLayerHelper, com.torvevia.mds.universe.business.CalculatedMember businessCalculatedMember) {
        CalculatedMember calculatedMember = DatasourceFactory.eINSTANCE.createCalculatedMember();
        updateBusinessLayerItem(businessLayerHelper, calculatedMember, businessCalculatedMember);
        businessLayerItems.put(calculatedMember.getIdentifier(), calculatedMember);
        calculatedMembers.put(calculatedMember, businessCalculatedMember);
        return calculatedMember;
    }

    /**
     * Queries are not localized; name and description are taken as they are.
     */
    private static com.sap.sl.datasource.Query createBusinessLayerQuery(Query businessQuery) {
        com.sap.sl.datasource.Query query = DatasourceFactory.eINSTANCE.createQuery();
        query.setName(businessQuery.getBusinessName());
        query.setDescription(businessQuery.getDescription());
        query.setIdentifier(businessQuery.getIdentifier());
        query.setQueryDefinition(businessQuery.getQueryDefinition());
        return query;
    }

    /**
     * Lists of values are localized with the business layer localizer, as getLocalizer sends them
     * there.
     */
    private com.sap.sl.datasource.Lov createDataSourceLov(Lov businessLov) {
        com.sap.sl.datasource.Lov lov = DatasourceFactory.eINSTANCE.createLov();
        localize(businessLov, lov, MappingRules.LOV_NAME);
        localize(businessLov, lov, MappingRules.LOV_DESCRIPTION);
        lov.setIdentifier(businessLov.getIdentifier());
        return lov;
    }

    /**
     * Contexts are localized with the data foundation localizer, as getLocalizer selects it for
     * Context objects.
     */
    private com.sap.sl.datasource.Context createDataSourceContext(Context context) {
        com.sap.sl.datasource.Context contextImpl = DatasourceFactory.eINSTANCE.createContext();
        localize(context, contextImpl, MappingRules.CONTEXT_NAME);
        localize(context, contextImpl, MappingRules.CONTEXT_DESCRIPTION);
        contextImpl.setIdentifier(context.getIdentifier());
        return contextImpl;
    }

    /**
     * Name, question and description are localized with the data foundation localizer; the data
     * type is matched by literal name and is null when no SDK literal matches.
     */
    private com.sap.sl.datasource.Prompt createDataSourcePrompt(Prompt businessPrompt) {
        com.sap.sl.datasource.Prompt promptImpl = DatasourceFactory.eINSTANCE.createPrompt();

        promptImpl.setIdentifier(businessPrompt.getIdentifier());

        localize(businessPrompt, promptImpl, MappingRules.PROMPT_NAME);
        localize(businessPrompt, promptImpl, MappingRules.PROMPT_QUESTION);
        localize(businessPrompt, promptImpl, MappingRules.PROMPT_DESCRIPTION);

        promptImpl.setDataType(com.sap.sl.datasource.DataType.getByName(businessPrompt.getDataType().getName()));

        return promptImpl;
    }

    /**
     * Strategy for the binding step of updateBusinessLayerItem, chosen once per conversion by
     * createBusinessLayerHelper.
     */
    private abstract static class AbstractBusinessLayerHelper {

        protected AbstractBusinessLayerHelper() {
            super();
        }

        public abstract void updateBindings(BusinessLayerItem businessLayerObjectImpl, BusinessItem businessItem);
    }

    /**
     * Relational universes carry no OLAP binding to record.
     */
    private static final class RelationalBusinessLayerHelper extends AbstractBusinessLayerHelper {

        protected RelationalBusinessLayerHelper() {
            super();
        }

        @Override
        public void updateBindings(BusinessLayerItem businessLayerObjectImpl, BusinessItem businessItem) {
            // nothing to do
        }
    }

    /**
     * Records OLAP bindings into the caller's map and exposes the binding expression as a
     * TECHNICAL_NAME custom property.
     */
    class OlapBusinessLayerHelper extends AbstractBusinessLayerHelper {
        /**
         * May be null, in which case bindings are not recorded but the custom properties are still
         * added.
         */
        private final Map<BusinessLayerItem, String> bindings;

        public OlapBusinessLayerHelper(Map<BusinessLayerItem, String> bindings) {
            this.bindings = bindings;
        }

        @Override
        public void updateBindings(BusinessLayerItem businessLayerObjectImpl, BusinessItem businessItem) {
            // Items without an OLAP binding are left untouched.
            OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);

            if (olapBinding != null) {
                String outlineIdentifier = olapBinding.getExpression();
                if (bindings != null) {
                    bindings.put(businessLayerObjectImpl, outlineIdentifier);
                }
                // addPropertyIfNeeded keeps an existing TECHNICAL_NAME property, such as one
                // copied from the property bag earlier in updateBusinessLayerItem.
                addPropertyIfNeeded(businessLayerObjectImpl.getCustomProperties(), PropertyName.TECHNICAL_NAME.name(), outlineIdentifier);
                if (olapBinding.isCustom()) {
                    addPropertyIfNeeded(businessLayerObjectImpl.getCustomProperties(), "CUSTOM_BINDING", "true"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } // else do nothing
        }
    }

    /**
     * Adds a key/value property unless a property with the same key exists; properties with a null
     * key never match, and a null collection throws IllegalArgumentException.
     */
    static void addPropertyIfNeeded(Collection<com.sap.sl.datasource.Property> properties, String key, String value) {
        if (properties == null) {
            throw new IllegalArgumentException();
        }
        // search a property with the same key and don't add a property with value if there is one
        for (com.sap.sl.datasource.Property p : properties) {
            if (p.getKey() != null) {
                if (p.getKey().equals(key)) {
                    return;
                }
            }
        }
        // if not found add a new property with the key and value
        com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
        property.setKey(key);
        property.setValue(value);
        properties.add(property);
    }

    /**
     * Returns the SDK's DataType for the corresponding Authoring DataType.
     *
     * @param authoringDataType
     * @return the DataType value
     */

    private static DataType converted(com.torvevia.mds.toolkit.DataType authoringDataType) {
        // Parameter data type mapping: STRING becomes TEXT, KEY_STRING is kept, and types not
        // listed, such as TIME_SPAN and BLOB, become UNKNOWN.
        switch (authoringDataType) {
        case DATE:
            return DataType.DATE;
        case DATE_TIME:
            return DataType.DATE_TIME;
        case CALENDAR_DATE:
            return DataType.CALENDAR_DATE;
        case MEMBER:
            return DataType.MEMBER;
        case NUMERIC:
            return DataType.NUMERIC;
        case PERCENT:
            return DataType.PERCENT;
        case STRING:
            return DataType.TEXT;
        case LONG_TEXT:
            return DataType.LONG_TEXT;
        case BOOLEAN:
            return DataType.BOOLEAN;
        case KEY_STRING:
            return DataType.KEY_STRING;
        default:
            return DataType.UNKNOWN;
        }
    }

    /**
     * Compulsory filters are kept out of perspective trees; all other filters are placed.
     */
    private static boolean isVisibleFilter(Filter businessFilter) {
        if (businessFilter.isCompulsory()) {
            return false;
        }
        return true;
    }

    /**
     * Carries the named set's name and identifier as message arguments; updateNamedSets throws it
     * for a named set whose hierarchy is null.
     */
    public static final class NamedSetWithoutHierarchyException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * @param namedSetName
         * @param namedSetIdentifier
         */
        public NamedSetWithoutHierarchyException(String namedSetName, String namedSetIdentifier) {
            super(Messages.NAMEDSET_WITHOUT_HIERARCHY, new String[] { //
                    namedSetName, //
                    namedSetIdentifier //
                    });
        }
    }

    /**
     * Carries the calculated member's name and identifier as message arguments for the
     * CALCULATEDMEMBER_WITHOUT_HIERARCHY message.
     */
    public static final class CalculatedMemberWithoutHierarchyException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * @param calculateMemberName
         * @param calculateMemberIdentifier
         */
        public CalculatedMemberWithoutHierarchyException(String calculateMemberName, String calculateMemberIdentifier) {
            super(Messages.CALCULATEDMEMBER_WITHOUT_HIERARCHY, new String[] { //
                    calculateMemberName, //
                    calculateMemberIdentifier, //
                    });
        }
    }

}
