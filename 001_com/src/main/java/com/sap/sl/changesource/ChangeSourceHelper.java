package com.sap.sl.changesource;

import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.dsomapping.DSOProxy;
import com.sap.sl.changesource.dsomapping.MappingStrategy;
import com.sap.sl.changesource.dsomapping.MappingStrategyFactory;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.changesource.query.CaptureIdVisitor;
import com.sap.sl.changesource.query.MemberSelectionUpdater;
import com.sap.sl.changesource.query.QoQDependencies;
import com.sap.sl.changesource.query.QueryHelper;
import com.sap.sl.changesource.query.ResultObjectsMerger;
import com.sap.sl.changesource.reportspec.ReportSpecUpdater;
import com.sap.sl.changesource.variables.DPOMapping;
import com.sap.sl.changesource.variables.LinkMapping;
import com.sap.sl.changesource.variables.LinkSpec;
import com.sap.sl.changesource.variables.ParameterHandler;
import com.sap.sl.changesource.variables.VariableFormulaHelper;
import com.sap.sl.changesource.variables.VariableMapping;
import com.sap.sl.changesource.variables.VariablesHelper;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.QuerySpecVisitor;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.Scope.Scoper;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Helper in order to change a source DataSource to a target DataSource in Data Providers,
 * Query Specifications, Report Specifications and Dictionary Expressions.
 */
public final class ChangeSourceHelper {
    
    public class CSMapping {
        
        private final DataProvider sourceDP;
        private final DataProvider targetDP;
        private final DSOMapping dsoMapping;
        
        private CSMapping(DataProvider sourceDP, DataProvider targetDP, DSOMapping dsoMapping) {
            this.sourceDP = sourceDP;
            this.targetDP = targetDP;
            this.dsoMapping = dsoMapping;
        }
        
        public DataProvider getSource() { return this.sourceDP; }
        public DataProvider getTarget() { return this.targetDP; }
        
        public DSOMapping getDSOMapping() { return this.dsoMapping; }
        
        @Override
        public String toString() {
            return String.format("CSMapping(%s->%s):%n%s", getSource().getName(), getTarget().getName(), getDSOMapping());
        }
        
        /**
         * @param source a non-null source DataSourceObject proxy
         * @param target a non-null target DataSourceObject
         * 
         * @return whether source can be mapped to target (true) or not (false)
         */
        public boolean isValidTarget(DSOProxy source, BusinessLayerItem target) {
            // Only the proxied source element takes part in the check; a proxy whose proxied
            // object is null yields false unless a later rule in sourceAndTargetCanBeMapped
            // accepts it, and none does since each needs an instance of a source class.
            return sourceAndTargetCanBeMapped(source.getProxiedObject(), target);
        }
        
        /**
         * The mode is shared by all CSMappings of the enclosing helper, since every source/target
         * pair must resolve to the same ChangeSourceMode.
         */
        public ChangeSourceMode getMode() { return ChangeSourceHelper.this.mode; }
    }
    
    /**
     * A source can be mapped when both elements have the same EMF classifier with the extra checks
     * of sourceAndTargetHaveSameType, or when one of the listed cross-type pairs applies. The two
     * Dimension->Attribute rules accept the target attribute if it is either a measure attribute
     * or a dimension attribute.
     */
    private static boolean sourceAndTargetCanBeMapped(DataSourceElement source, BusinessLayerItem target) {
        return sourceAndTargetHaveSameType(source,    target)
            || sourceAndTargetAreCompatible(Dimension.class, Level.class,       source,       target)
            || sourceAndTargetAreCompatible(Dimension.class, Attribute.class,   source,       target) && DataSourceHelpers.isMeasureAttribute(target)
            || sourceAndTargetAreCompatible(Attribute.class, Dimension.class,   source,       target) && DataSourceHelpers.isDimensionAttribute(source)
            || sourceAndTargetAreCompatible(Dimension.class, Attribute.class,   source,       target) && DataSourceHelpers.isDimensionAttribute(target)
            || sourceAndTargetAreCompatible(Dimension.class, Hierarchy.class,   source,       target);
    }

    /**
     * Logical implication: false only when p holds and q does not. Used so that a TIME source
     * dimension or a default source hierarchy demands the same property on the target, while a
     * non-TIME or non-default source accepts any target.
     */
    private static boolean implies(boolean p, boolean q) {
        return !p || q;
    }
    /**
     * A null source is not an error and simply cannot be mapped, whereas a null target is rejected
     * because callers must always pass a real target element.
     */
    private static boolean sourceAndTargetHaveSameType(DataSourceElement source, BusinessLayerItem target) {
        if (target == null)
            throw new NullPointerException("ChangeSourceHelper.sourceAndTargetHaveSameType expects non-null target");
        if (source == null)
            return false;
        // Elements of different EMF classifiers never have the same type, so the switch below only
        // ever sees source and target of one classifier and the casts cannot fail.
        if (source.eClass().getClassifierID() != target.eClass().getClassifierID())
            return false;
        switch (source.eClass().getClassifierID()) {
        case DatasourcePackage.ANALYSIS_DIMENSION: {
            final AnalysisDimension s = (AnalysisDimension) source;
            final AnalysisDimension t = (AnalysisDimension) target;
            // A TIME analysis dimension may only go to a TIME one; a non-TIME source may go to a
            // TIME or non-TIME target.
            return implies(s.getType() == AnalysisDimensionType.TIME, t.getType() == AnalysisDimensionType.TIME);
        }
        case DatasourcePackage.HIERARCHY: {
            final Hierarchy s = (Hierarchy) source;
            final Hierarchy t = (Hierarchy) target;
            // Hierarchies must agree on type, and a default source hierarchy needs a default
            // target; a non-default source accepts either.
            if (s.getType() != t.getType())
                return false;
            return implies(s.isDefaultHierarchy(), t.isDefaultHierarchy());
        }
        default:
            // Every other classifier is matched on the classifier alone.
            return true;
        }
    }
    private static boolean sourceAndTargetAreCompatible(Class<?> sourceClass, Class<?> targetClass,
            DataSourceElement source, BusinessLayerItem target) {
        // isInstance is false for null, so a null source or target makes this rule fail rather
        // than throw.
        return sourceClass.isInstance(source) && targetClass.isInstance(target);
    }

    // Fields
    
    private final WorkspaceService workspaceService;
    private final Workspace workspace;
    private final DataProviderService dataProviderService;
    private final DictionaryService dictionaryService;
    private final Dictionary dictionary;
    
    private final Map<DataProvider,DataProvider> sourceDPsAndTargetDPs;
    private final Iterable<DataProvider> dataProviders;
    private final Iterable<LinkSpec> initialLinkSpecs;
    private final QoQDependencies qoqDependencies;
    private final ChangeSourceMode mode;
    private final DataSource sourceDSOrNull;
    private final DataSource targetDS;
    
    private final LazyCSMappings csMappings = new LazyCSMappings();
    private final LazyDPOMapping dpoMapping = new LazyDPOMapping();

    private ParameterHandler parameterHandlerOrNull = null;
    
    /**
     * Despite the name these helpers throw rather than return, so callers can use them as a
     * statement followed by unreachable code.
     */
    private static void buildIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
    private static void buildIllegalArgumentException(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }
    
    /**
     * Any failure, including Errors, is downgraded to a warning and a null result; the source
     * DataSource is optional and later code tolerates its absence.
     */
    private static DataSource getSourceDataSourceOrNull(DataProviderService dataProviderService, DataProvider dataProvider) {
        try {
            return dataProviderService.getDataSource(dataProvider);
        }
        catch (Throwable t) {
            TraceLog.Warning("ChangeSourceHelper cannot load source data source");
            return null;
        }
    }
    /**
     * Unlike the source, the target DataSource is required: any failure is rethrown as
     * IllegalArgumentException carrying the header name, or a fixed text if the provider or its
     * header is null.
     */
    private static DataSource getTargetDataSource(DataProviderService dataProviderService, DataProvider dataProvider) {
        try {
            return dataProviderService.getDataSource(dataProvider);
        }
        catch (Throwable t) {
            TraceLog.Error("ChangeSourceHelper cannot load target data source");
            final String args = dataProvider == null
                             || dataProvider.getDataSourceHeader() == null
                              ? "Invalid Target DataSourceHeader"
                              : dataProvider.getDataSourceHeader().getName();
            final String msg = String.format("ChangeSourceHelper cannot load target data source: %s", args);
            buildIllegalArgumentException(msg, t);
            // Never reached because buildIllegalArgumentException always throws; it only satisfies
            // the compiler.
            return null;
        }
    }
    /**
     * Two DataProviders share a DataSource exactly when their header identifiers are equal.
     */
    private static String getDataSourceUniqueName(DataProvider dataProvider) {
        return dataProvider.getDataSourceHeader().getIdentifier();
    }
    /**
     * @param iterable a non-null, possibly empty Iterable
     * 
     * @return null if iterable is empty or the first element of iterable
     */
    private static <T> T witness(Iterable<T> iterable) {
        // Returns on the first element, so only one element of the iterable is ever consumed.
        for (T witness : iterable)
            return witness; // can return on first iteration, of course
        return null; // iterable is empty
    }
    /**
     * @param dataProviders a non-null Iterable of non-null DataProviders
     * 
     * @return a witness element of dataProviders in case dataProviders is non-empty and all dataProviders
     *                                         have the same DataSource (uniqueName throughout all dataProviders)
     * 
     * @throws IllegalArgumentException if a non-null list is empty or if the dataSources have different uniqueName 
     */
    private static DataProvider checkCommonDataSource(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
        // A null first element is treated as empty too, so an iterable starting with null is
        // rejected the same way.
        if (witness(dataProviders)==null)
            buildIllegalArgumentException("data providers list is empty");
        // The iterable is traversed again, so it must yield the same first element on each
        // iteration.
        final DataProvider witnessDP = witness(dataProviders);
        final String commonDSUniqueName = getDataSourceUniqueName(witnessDP);
        for (DataProvider dataProvider : dataProviders) {
            final String uniqueName = getDataSourceUniqueName(dataProvider);
            // Comparison is against the first provider's identifier; a null identifier on the
            // first provider would throw NullPointerException here.
            if (!uniqueName.equals(commonDSUniqueName))
                buildIllegalArgumentException(String.format("data providers have different data sources: '%s' and '%s'", commonDSUniqueName, uniqueName));
        }
        return witnessDP;
    }
    /**
     * @param dataProviders a non-null Iterable of non-null DataProviders
     * 
     * @return the common DataSource of dataProviders in case dataProviders is non-empty and all dataProviders
     *                                         have the same DataSource (uniqueName throughout all dataProviders),
     *         or null if the DataSource cannot be loaded
     * 
     * @throws IllegalArgumentException if a non-null list is empty or if the dataSources have different uniqueName 
     */
    private static DataSource getCommonSourceDataSourceOrNull(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
        final DataProvider dataProvider = checkCommonDataSource(dataProviderService, dataProviders);
        return getSourceDataSourceOrNull(dataProviderService, dataProvider);
    }
    private static DataSource getCommonTargetDataSource(DataProviderService dataProviderService, Iterable<DataProvider> dataProviders) {
        final DataProvider dataProvider = checkCommonDataSource(dataProviderService, dataProviders);
        return getTargetDataSource(dataProviderService, dataProvider);
    }
    private static DataSourceType dataSourceType(DataProvider dataProvider) {
        return dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType();
    }
    /**
     * The mode is derived from a single source/target pair; the other pairs are assumed to share
     * these types since all sources and all targets share a DataSource.
     */
    private static ChangeSourceMode changeSourceMode(Map.Entry<DataProvider,DataProvider> sourceAndTarget) {
        final DataSourceType sourceType = dataSourceType(sourceAndTarget.getKey());
        final DataSourceType targetType = dataSourceType(sourceAndTarget.getValue());
        final ChangeSourceMode mode = ChangeSourceMode.mode(sourceType, targetType);
        if (mode == null)
            buildIllegalArgumentException(String.format("unsupported ChangeSourceMode: %s->%s", sourceType,targetType));
        return mode;
    }
    
    private static DataProvider createTargetDataProvider(WorkspaceService workspaceService, Workspace workspace, DataSourceInfo targetDataSourceInfo) {
        return workspaceService.addDataProvider(workspace, targetDataSourceInfo);
    }
    
    /**
     * @param sourceDPs a non-null Iterable of all DataProviders for which a target DataProvider is created
     */
    @Deprecated
    public static List<DataProvider> createTargetsDataProviders(WorkspaceService workspaceService,
                                                                Workspace workspace,
                                                                final DataSourceInfo targetDataSourceInfo,
                                                                Iterable<DataProvider> sourceDPs) {
        // One new target DataProvider is created per source; the source itself is only counted, so
        // the result has the same size and order as sourceDPs.
        List<DataProvider> targets = new ArrayList<DataProvider>();
        for (DataProvider sourceDP : sourceDPs) {
            DataProvider targetDP = createTargetDataProvider(workspaceService, workspace, targetDataSourceInfo);
            targets.add(targetDP);
        }
        return targets;
    }
    
    /**
     * @param sourceDPs a non-null list of all DataProviders for which a target DataProvider is created
     */
    @Deprecated
    public static List<DataProvider> createTargetsDataProviders(WorkspaceService workspaceService, Workspace workspace,
                                                                final DataSourceInfo targetDataSourceInfo,
                                                                DataProvider... sourceDPs) {
        return createTargetsDataProviders(workspaceService, workspace, targetDataSourceInfo, Arrays.asList(sourceDPs));
    }

    private static Map<DataProvider,DataProvider> sourcesAndTargets(Iterable<DataProvider> sourceDPs, Iterable<DataProvider> targetDPs) {
        // LinkedHashMap keeps source order so that CSMappings, removal and renaming run in the
        // caller's order. Pairing stops at the shorter iterable, and a DataProvider repeated among
        // the sources keeps only its last target.
        final Map<DataProvider,DataProvider> sourcesAndTargets = new LinkedHashMap<DataProvider, DataProvider>();
        Iterator<DataProvider> source = sourceDPs.iterator();
        Iterator<DataProvider> target = targetDPs.iterator();
        while (source.hasNext() && target.hasNext())
            sourcesAndTargets.put(source.next(), target.next());
        return sourcesAndTargets;
    }
    private static Map<DataProvider,DataProvider> sourcesAndTargets(final WorkspaceService workspaceService,
                                                                    final Workspace workspace,
                                                                    Iterable<DataProvider> sourceDPs,
                                                                    final DataSourceInfo targetDSInfo) {
        // The target iterable is endless and creates a new DataProvider on each next(); the loop
        // above stops it once the sources run out, so exactly one target is created per source.
        return sourcesAndTargets(sourceDPs, new Iterable<DataProvider>() {
            @Override public Iterator<DataProvider> iterator() {
                return new Iterator<DataProvider>() {
                    @Override public boolean hasNext() { return true; }
                    @Override public DataProvider  next() {
                        return createTargetDataProvider(workspaceService, workspace, targetDSInfo);
                    }
                    @Override public void remove() { throw new UnsupportedOperationException("Iterator.remove"); }
                };
            }
        });
    }
    private static Iterable<LinkSpec> buildLinkSpecs(Dictionary dictionary) {
        List<LinkSpec> linkSpecs = new ArrayList<LinkSpec>();
        List<Link> links = dictionary.getLinks();
        for (Link link: links) {
            linkSpecs.add(LinkSpec.fromLink(link));
        }
        return linkSpecs;
    }
    
    @Deprecated
    public static ChangeSourceHelper build(WorkspaceService workspaceService, Workspace workspace,
                                    DataProviderService dataProviderService, DictionaryService dictionaryService,
                                    List<DataProvider> sourceDPs, List<DataProvider> targetDPs) {
        Scoper scope = TraceLog.M.scope("ChangeSourceHelper.build");
        try {
            // The pairing helper silently truncates to the shorter list, so unequal sizes are
            // rejected here first.
            if (sourceDPs.size() != targetDPs.size())
                buildIllegalArgumentException("source data providers list and target data providers list have different sizes");
            return new ChangeSourceHelper(workspaceService, workspace, dataProviderService, dictionaryService,
                                          sourcesAndTargets(sourceDPs, targetDPs), null);
        } finally {
            scope.close();
        }
    }
    
    /**
     * @param workspaceService a non-null WorkspaceService service
     * @param workspace a non-null Workspace
     * @param dataProviderService a non-null DataProviderService service
     * @param dictionaryService a non-null DictionaryService service
     * 
     * @param sourceDPs a non-null Iterable of all DataProviders that will be converted to DataProviders on the target DataSource
     * 
     * @param targetDSInfo a non-null DataSourceInfo of the target DataSource ; one target DataProvider is created
     *                     with it for each source DataProvider
     *                                      
     * @return a new non-null ChangeSourceHelper for sourceDPs -> targetDPs
     * 
     * @throws IllegalArgumentException if sourceDPs is empty or if sourceDSes and targetDSes have different uniqueName
     */
    public static ChangeSourceHelper build(WorkspaceService workspaceService, Workspace workspace,
                                    DataProviderService dataProviderService, DictionaryService dictionaryService,
                                    Iterable<DataProvider> sourceDPs, DataSourceInfo targetDSInfo) {
        return build(workspaceService, workspace, dataProviderService, dictionaryService,
                     sourceDPs, targetDSInfo, null);
    }
    
    /**
     * @param workspaceService a non-null WorkspaceService service
     * @param workspace a non-null Workspace
     * @param dataProviderService a non-null DataProviderService service
     * @param dictionaryService a non-null DictionaryService service
     * 
     * @param sourceDPs a non-null Iterable of all DataProviders that will be converted to DataProviders on the target DataSource
     * 
     * @param targetDSInfo a non-null DataSourceInfo of the target DataSource ; one target DataProvider is created
     *                     with it for each source DataProvider
     * @param dsoIdsMapOrNull a null or non-null Map of source DataSourceObject IDs to target DataSourceObject IDs ;
     *        if null, the mappings are suggested
     *                                      
     * @return a new non-null ChangeSourceHelper for sourceDPs -> targetDPs
     * 
     * @throws IllegalArgumentException if sourceDPs is empty or if sourceDSes and targetDSes have different uniqueName
     */
    public static ChangeSourceHelper build(WorkspaceService workspaceService, Workspace workspace,
                                    DataProviderService dataProviderService, DictionaryService dictionaryService,
                                    Iterable<DataProvider> sourceDPs, DataSourceInfo targetDSInfo,
                                    Map<String,String> dsoIdsMapOrNull) {
        // The scope is closed in finally so tracing stays balanced even when building throws.
        Scoper scope = TraceLog.M.scope("ChangeSourceHelper.build");
        try {
            return new ChangeSourceHelper(workspaceService, workspace, dataProviderService, dictionaryService,
                                          sourceDPs, targetDSInfo, dsoIdsMapOrNull);
        } finally {
            scope.close();
        }
    }
    
    ChangeSourceHelper(WorkspaceService workspaceService, Workspace workspace,
                    DataProviderService dataProviderService, DictionaryService dictionaryService,
                    Iterable<DataProvider> sourceDPs, DataSourceInfo targetDSInfo,
                    Map<String,String> dsoIdsMapOrNull) {
        this(workspaceService, workspace, dataProviderService, dictionaryService,
             sourcesAndTargets(workspaceService, workspace, sourceDPs, targetDSInfo), dsoIdsMapOrNull);
    }
    
    ChangeSourceHelper(WorkspaceService workspaceService, Workspace workspace,
                    DataProviderService dataProviderService, DictionaryService dictionaryService,
                    Map<DataProvider,DataProvider> sourceDPsAndTargetDPs,
                    Map<String,String> dsoIdsMapOrNull) {
        // Checked first so the common-DataSource and mode lookups below never see an empty map.
        if (sourceDPsAndTargetDPs.isEmpty())
            buildIllegalArgumentException("source data providers list is empty");
        this.workspaceService = workspaceService;
        this.workspace = workspace;
        this.dataProviderService = dataProviderService;
        this.dictionaryService = dictionaryService;
        // The Dictionary is fetched once; all later lookups and link specs refer to this instance.
        this.dictionary = dictionaryService.getDictionary(workspace);
        
        this.sourceDPsAndTargetDPs = sourceDPsAndTargetDPs;
        this.dataProviders = workspaceService.getDataProviders(workspace);
        // Links are captured now, before any rewriting adds target links, so buildFinalLinkMapping
        // can later map each original link.
        this.initialLinkSpecs = buildLinkSpecs(dictionary);
        // QoQ dependencies are computed over all workspace DataProviders before any query is
        // rewritten.
        this.qoqDependencies = QoQDependencies.build(dataProviderService, dataProviders,
                                                     sourceDPsAndTargetDPs);
        // Source must be resolved before the mode and mappings; it may be null if it cannot be
        // loaded, while a target failure aborts construction.
        this.sourceDSOrNull = getCommonSourceDataSourceOrNull(dataProviderService, sourceDPsAndTargetDPs.keySet());
        this.targetDS       = getCommonTargetDataSource(dataProviderService, sourceDPsAndTargetDPs.values());
        this.mode           = changeSourceMode(witness(sourceDPsAndTargetDPs.entrySet()));
        
        // Must run last, since the lazy mappings read sourceDSOrNull, targetDS, mode and
        // dictionary assigned above.
        setMappings(dsoIdsMapOrNull);
        
        TraceLog.XS("%s built", this);
    }
    
    @Override
    public String toString() { return String.format("ChangeSourceHelper{%s}", this.mode); }
    
    /**
     * @return a null DataSource if the source DataSource cannot be loaded,
     *         or the source DataSource otherwise
     */
    public final DataSource getSourceDataSourceOrNull() { return this.sourceDSOrNull; }
    public final DataSource getTargetDataSource() { return this.targetDS; }
    
    private Iterable<DataProvider> getDataProviders() { return this.dataProviders; }
    
    /**
     * Returns a fresh copy in map order, so callers cannot modify the pairing.
     */
    public final List<DataProvider> getSourceDataProviders() { return new ArrayList<DataProvider>(this.sourceDPsAndTargetDPs.keySet()); }
    public final List<DataProvider> getTargetDataProviders() { return new ArrayList<DataProvider>(this.sourceDPsAndTargetDPs.values()); }
    
    /**
     * Lazily built CSMappings, either suggested or described by a provided DataSourceObject IDs map
     */
    private final class LazyCSMappings extends Lazy<List<CSMapping>,Map<String,String>> {
        @Override
        protected List<CSMapping> build() { return buildSuggestedCSMappings(); }
        @Override
        protected List<CSMapping> build(Map<String,String> dsoIdsMapOrNull) {
            return buildCSMappings(dsoIdsMapOrNull);
        }
    }
    
    private List<CSMapping> buildCSMappings(Map<String,String> dsoIdsMapOrNull) {
        // A null map means suggest mappings, while a non-null map, even empty, means use exactly
        // the provided IDs.
        return dsoIdsMapOrNull != null
                ? buildProvidedCSMappings(dsoIdsMapOrNull)
                : buildSuggestedCSMappings();
    }
    
    /**
     * @param dsoIdsMap a non-null user-provided Map of user-provided DataSourceObject IDs ; can be the empty Map
     * 
     * @return a list of CSMappings described by dsoIdsMap
     */
    private List<CSMapping> buildProvidedCSMappings(Map<String,String> dsoIdsMap) {
        TraceLog.XS("ChangeSourceHelper.buildProvidedCSMappings for %d DP sources", this.sourceDPsAndTargetDPs.size());
        final List<CSMapping> csMappings = new ArrayList<CSMapping>();

        // One DSOMapping instance is shared by every CSMapping, so changes through one CSMapping's
        // mapping are seen by all.
        final DSOMapping dsoMapping = DSOMapping.from(dsoIdsMap); // We reuse the same dsoMapping for all DataProviders
        
        for (Map.Entry<DataProvider,DataProvider> sourceAndTarget : this.sourceDPsAndTargetDPs.entrySet()) {
            final DataProvider sourceDP = sourceAndTarget.getKey();
            final DataProvider targetDP = sourceAndTarget.getValue();
            final CSMapping csMapping = new CSMapping(sourceDP, targetDP, dsoMapping);
            csMappings.add(csMapping);
        }
        return csMappings;
    }
    
    /**
     * @return a list of built CSMappings from source to target Data Providers, resulting from
     *         matching each source DataSourceObject to its corresponding target element ;
     *         the DSOProxy for a DataSourceObject is retrieved from QuerySpec(sourceDP)
     */
    private List<CSMapping> buildSuggestedCSMappings() {
        TraceLog.XS("ChangeSourceHelper.buildSuggestedCSMappings for %d DP sources", this.sourceDPsAndTargetDPs.size());
        final List<CSMapping> csMappings = new ArrayList<CSMapping>(this.sourceDPsAndTargetDPs.size());
        
        for (Map.Entry<DataProvider,DataProvider> sourceAndTarget : this.sourceDPsAndTargetDPs.entrySet()) {
            final DataProvider sourceDP = sourceAndTarget.getKey();
            final DataProvider targetDP = sourceAndTarget.getValue();
            final CSMapping csMapping = new CSMapping(sourceDP, targetDP,
                                                      buildSuggestedDSOMapping(dataProviderService, dictionary, this.mode, sourceDSOrNull, this.targetDS, sourceDP));
            csMappings.add(csMapping);
        }
        return csMappings;
    }
    
    private static DSOMapping buildSuggestedDSOMapping(DataProviderService dataProviderService, Dictionary dictionary, ChangeSourceMode mode,
                                                       DataSource sourceDSOrNull, DataSource targetDS, DataProvider sourceDP) {
        final QuerySpec sourceQS = dataProviderService.getQuerySpec(sourceDP);
        return buildSuggestedDSOMapping(sourceDSOrNull, targetDS, sourceQS, mode, dictionary, sourceDP.getID());
    }
    
    /**
     * Collects the DSO proxies referenced by the QuerySpec keyed by ID; the source DataSource may
     * be null.
     */
    private static Map<String,DSOProxy> queryDSOProxies(DataSource sourceDSOrNull, QuerySpec sourceQS) {
        final Map<String,DSOProxy> dsoProxies = new HashMap<String,DSOProxy>();
        final QuerySpecVisitor<?> visitor = new CaptureIdVisitor(dsoProxies, sourceDSOrNull);
        visitor.visitDescendants(sourceQS);
        return dsoProxies;
    }
    
    /**
     * @param sourceDSOrNull a null or non-null source DataSource
     * @param targetDSOrNull a null or non-null target DataSource
     * @param sourceQS a non-null sourceQS ; sourceQS contains the source DataSource proxies
     * @param mode a non-null ChangeSourceMode
     * @param dictionaryOrNull only used when sourceDSOrNull == null, for complementing source DataSource DataSourceObjects
     * @param sourceDPIdOrNull only used when sourceDSOrNull == null, for complementing source DataSource DataSourceObjects
     * 
     * @return the DSOMapping built by the MappingStrategy for mode
     */
    public static DSOMapping buildSuggestedDSOMapping(DataSource sourceDSOrNull, DataSource targetDSOrNull,
                                                      QuerySpec sourceQS, ChangeSourceMode mode,
                                                      Dictionary dictionaryOrNull, String sourceDPIdOrNull) {
        final Scoper scope = TraceLog.M.arg("SourceDpId", sourceDPIdOrNull).scope("ChangeSourceHelper.buildSuggestedDSOMapping");
        try {
            final Map<String,DSOProxy> dsoProxies = queryDSOProxies(sourceDSOrNull, sourceQS);
            final MappingStrategy mappingStrategy = MappingStrategyFactory.create(sourceDSOrNull, targetDSOrNull, dsoProxies, mode);
            // Dictionary info supplements the proxies only when the source DataSource could not be
            // loaded and a dictionary is given.
            if (sourceDSOrNull == null && dictionaryOrNull != null)
                mappingStrategy.complementWithDictionaryInfo(dictionaryOrNull, sourceDPIdOrNull);
            return mappingStrategy.getDSOMapping();
        } finally {
            scope.close();
        }
    }
    
    private List<CSMapping> getCSMappings() { return this.csMappings.get(); }
    
    /**
     * Refreshes CSMappings with user-provided Source->Target DataSource mapping hints (see param)
     * 
     * @param dsoIdsMapOrNull a null or non-null Map of source DataSourceObject IDs to target DataSourceObject IDs ;
     *        if null, the mappings are suggested
     */
    public final void setMappings(Map<String,String> dsoIdsMapOrNull) { this.csMappings.set(dsoIdsMapOrNull); }
    
    /**
     * @return a non-null unmodifiable view on CSMappings
     */
    public final List<CSMapping> getMappings() { return Collections.unmodifiableList(getCSMappings()); }

    /**
     * Passing null disables prompt resolution in duplicateQueries.
     */
    public final void setParameterHandler(ParameterHandler parameterHandler) {
        this.parameterHandlerOrNull = parameterHandler;
    }
    
    private QuerySpec rewriteQuery(CSMapping csMapping) {
        QuerySpec targetQS = QueryHelper.duplicateQuery(dataProviderService, csMapping.getDSOMapping(), csMapping.getSource(), csMapping.getTarget());
        // The mode is fixed to UNV_BEX before its target type is checked; result objects are
        // merged and member selections updated only for DIRECT_ACCESS or DSL targets.
        if(this.mode == ChangeSourceMode.UNV_BEX
                && (this.mode.getTargetDataSourceType() == DataSourceType.DIRECT_ACCESS
                || this.mode.getTargetDataSourceType() == DataSourceType.DSL)) { 
            ResultObjectsMerger.update(targetQS);
            MemberSelectionUpdater.update(this.targetDS, targetQS);
        }
        return targetQS;
    }
    
    private void updateQuerySpec(DataProvider dataProvider, QuerySpec querySpec) {
        final Scoper scope = TraceLog.M.arg("DpId",dataProvider.getID()).arg("DpName",dataProvider.getName()).scope("updateQuerySpec");
        try {
            TraceLog.XS("ChangeSourceHelper.updateQuerySpec querySpec=%s", QueryHelper.lazyPrint(querySpec));
            dataProviderService.setQuerySpec(dataProvider, querySpec);
            // The QuerySpec is set before prepare so the DataProvider is prepared against the new
            // query.
            dataProviderService.prepare(dataProvider);
        } finally {
            scope.close();
        }
    }
    
    /**
     * Rewrites Query Specifications by duplication
     * 
     * @throws ChangeSourceException if some mapping would remove all result objects
     */
    public final void duplicateQueries() {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.duplicateQueries");
        try {
            // Queries must be rewritten before prompts are resolved on the target DataProviders.
            rewriteQueries();
            resolvePrompts();
        } finally {
            scope.close();
        }
    }
    
    private void checkCSMappingIsValid() {
        for (CSMapping csMapping : getCSMappings()) {
            // One mapping that drops every result object aborts the whole operation.
            if (csMapping.getDSOMapping().wouldRemoveAllResultObjects())
                throw ChangeSourceException.buildAllResultObjectsRemovedException();
        }
    }
    
    private void rewriteQueries() {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.rewriteQueries");
        try {
            // All mappings are checked before any target QuerySpec is written, so a failure leaves
            // no target partly rewritten.
            checkCSMappingIsValid(); // Stops early if some mapping would remove all result objects
            for (CSMapping csMapping : getCSMappings()) {
                DataProvider targetDP = csMapping.getTarget();
                QuerySpec targetQS = rewriteQuery(csMapping);
                updateQuerySpec(targetDP, targetQS);
            }
        } finally {
            scope.close();
        }
    }
    
    private void resolvePromptsOnDp(DataProvider dataProvider) {
        final Scoper scope = TraceLog.S.arg("DpId",dataProvider.getID()).arg("DpName",dataProvider.getName()).scope("ChangeSourceHelper.resolvePromptsOnDp");
        try {
            if (parameterHandlerOrNull != null) {
                parameterHandlerOrNull.handleDataProvider(dataProvider);
            }
        } finally {
            scope.close();
        }
    }
    
    private void resolvePrompts() {
        // Returning early skips the per-provider loop and its trace scope when there is no
        // handler.
        if (parameterHandlerOrNull == null) {
            TraceLog.S("ChangeSourceHelper.resolvePrompts with null callback");
            return;
        }
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.resolvePrompts");
        try {
            for (DataProvider targetDP : this.sourceDPsAndTargetDPs.values())
                resolvePromptsOnDp(targetDP);
        } finally {
            scope.close();
        }
    }
    
    // DPOs mapping and tracing
    
    // Index of the dictionary's DPExpressions by DataSourceObject ID
    private final static class Dso2Dpos {
        
        /**
         * DSO ID to every DPExpression using it, across all DataProviders of the dictionary,
         * descendants included.
         */
        private final Map<String,List<DPExpression>> dso2dpos = new HashMap<String,List<DPExpression>>();
        private final Dictionary dictionary;
        
        public Dso2Dpos(Dictionary dictionary) {
            this.dictionary = dictionary;
            for (String dpId : dictionary.getExpressions().keySet()) {
                final Iterable<DPExpression> dpExpressions = allDPExpressionsFrom(dictionary, dpId);
                for (DPExpression dpExpression : dpExpressions) {
                    final String dsoId = dpExpression.getDataSourceObjectID();
                    addKeyValue(dso2dpos, dsoId, dpExpression);
                }
            }
        }
        
        private static Iterable<DPExpression> allDPExpressionsFrom(Dictionary dictionary, String dpId) {
            final Iterable<DPExpression> dpExpressions = dictionary.getExpressions().get(dpId);
            // A set removes duplicates when the same expression is found as a descendant of
            // several roots.
            Collection<DPExpression> result = new HashSet<DPExpression>();
            for (DPExpression dpExpression : dpExpressions) {
                // descendants is taken to include nested DPExpressions so nested ones are indexed
                // too.
                for (DPExpression dpExpr : EObjects.descendants(DPExpression.class, dpExpression))
                    result.add(dpExpr);
            }
            return result;
        }
        
        private static <K,V> void addKeyValue(Map<K,List<V>> map, K key, V value) {
            final List<V> values;
            // A LinkedList is created on first use of a key, so every stored list is non-empty.
            if (!map.containsKey(key)) {
                values = new LinkedList<V>();
                map.put(key, values);
            } else
                values = map.get(key);
            values.add(value);
        }
        
        /**
         * @param targetDpId the DataProviderID of DPExpression(s) that can be found in Dictionary
         * @param targetDso a non-null targetDso
         * 
         * @return the first DPExpression whose DataSourceObjectID is targetDso and which is in the DataProvider with ID targetDpId,
         *         or null if no such DPExpression can be found
         */
        private DPExpression findTargetDpExpressionInSameDp(String targetDpId, String targetDso) {
            final List<DPExpression> candidateTargetDpExpressions = dso2dpos.get(targetDso);
            if (candidateTargetDpExpressions != null) {
                final List<DPExpression> targetDpExpressions = new ArrayList<DPExpression>();
                for (DPExpression candidateTargetDpExpression : candidateTargetDpExpressions) {
                    if (candidateTargetDpExpression.getDataProviderID().equals(targetDpId))
                        targetDpExpressions.add(candidateTargetDpExpression);
                }
                if (!targetDpExpressions.isEmpty()) {
                    // Several matches are tolerated with a warning; only the first in index order
                    // is used.
                    if (targetDpExpressions.size() != 1)
                        TraceLog.Warning("ChangeSourceHelper.findTargetDpExpressionInSameDp('%s') taking only first element of multiple dso2dpo mapping:%n%s",
                                         targetDso, targetDpExpressions);
                    return targetDpExpressions.get(0);
                }
            }
            return null; // no mapping ; note that we can occasionally still search in the parent dso
        }
        
        private static String findParentDso(DataSource dataSource, String childDso) {
            final DataSourceElement child = DataSourceHelpers.findDataSourceElement(DataSourceElement.class, childDso, dataSource);
            if (child == null) {
                TraceLog.Warning("ChangeSourceHelper.findParentDso('%s') = null since child is null", childDso);
                return null;
            }
            final DataSourceElement parent = EObjects.findParent(DataSourceElement.class, child);
            if (parent == null) {
                TraceLog.Warning("ChangeSourceHelper.findParentDso('%s') = null since parent is null", childDso);
                return null;
            }
            // A null parent identifier ends the upward search in findTargetDpExpression.
            final String parentDso = parent.getIdentifier(); // can be null but that's not an issue
            TraceLog.XS("ChangeSourceHelper.findParentDso('%s') = '%s'", childDso, parentDso);
            return parentDso;
        }
        
        /**
         * @param targetDpId the DataProviderID that can be found in Dictionary
         * @param targetDso the targetDso
         * 
         * @return the first DPExpression corresponding to targetDso in the DataProvider with ID targetDpId ;
         *         looks up for the parent(s) of targetDso if this has no corresponding DPExpression
         *         in the DataProvider with ID targetDpId
         */
        private DPExpression findTargetDpExpression(DataSource targetDS, String targetDpId, String targetDso) {
            DPExpression targetDpExpression = null;
            // Climbs the target DataSource from the mapped DSO toward its ancestors until an
            // expression in the target DataProvider is found or the chain ends, for example a
            // level with no expression resolves to its hierarchy's expression.
            while (targetDso != null && (targetDpExpression = findTargetDpExpressionInSameDp(targetDpId, targetDso)) == null)
                targetDso = findParentDso(targetDS, targetDso);
            return targetDpExpression;
        }

        public DPOMapping buildDPOMappings(DataSource targetDS, Iterable<CSMapping> csMappings) {
            final DPOMapping dpoMapping = new DPOMapping();
            for (CSMapping csMapping : csMappings) {
                final DSOMapping dsoMapping = csMapping.getDSOMapping();
                final String sourceDpId = csMapping.getSource().getID();
                final String targetDpId = csMapping.getTarget().getID();
                final Iterable<DPExpression> sourceDpExpressions = allDPExpressionsFrom(dictionary, sourceDpId);
                for (DPExpression sourceDpExpression : sourceDpExpressions) {
                    final String sourceDso = sourceDpExpression.getDataSourceObjectID();
                    // Removed source DSOs mark their expressions removed; mapped ones without any
                    // target expression are left out of the mapping.
                    if (dsoMapping.isRemoved(sourceDso))
                        dpoMapping.remove(sourceDpExpression);
                    else {
                        final String  targetDso = dsoMapping.getTarget(sourceDso);
                        final DPExpression targetDpExpression = findTargetDpExpression(targetDS, targetDpId, targetDso);
                        if (targetDpExpression != null)
                            dpoMapping.addMapping(sourceDpExpression, targetDpExpression);
                    }
                }
            }
            return dpoMapping;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            for (String dso : dso2dpos.keySet()) {
                builder.append("dsoid " + dso + " {\n");
                for (DPExpression  expression : dso2dpos.get(dso))
                    builder.append("   dpid " + expression.getID() + "\n");
                builder.append("}\n");
            }
            return builder.toString();
        }
    }
    
    private static DPOMapping buildDPOMapping(Dictionary dictionary, DataSource targetDS, Iterable<CSMapping> csMappings) {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildDPOMappings");
        try {
            final Dso2Dpos dso2dpos = new Dso2Dpos(dictionary);
            TraceLog.XS("ChangeSourceHelper.buildDPOMappings dso2dpos %s", dso2dpos);
            final DPOMapping dpoMapping = dso2dpos.buildDPOMappings(targetDS, csMappings);
            TraceLog.XS("ChangeSourceHelper.DPOMapping %s", dpoMapping);
            return dpoMapping;
        } finally {
            scope.close();
        }
    }
    
    /**
     * Lazily built DPOMapping
     */
    private final class LazyDPOMapping extends Lazy<DPOMapping,Void> {
        @Override
        protected DPOMapping build() { return buildDPOMapping(dictionary, targetDS, getCSMappings()); }
        @Override
        protected DPOMapping build(Void useless) { return build(); }
    }
    
    /**
     * @deprecated use getDPOMapping()
     */
    @Deprecated
    public final DPOMapping buildDPOMappings() { return getDPOMapping(); }
    
    public final DPOMapping getDPOMapping() { return this.dpoMapping.get(); }
    
    /**
     * @param linkSpec a non-null LinkSpec in the source DataSource
     * 
     * @return the first DPExpression of linkSpec.getDpExpressionIds() that is not removed by the DPOMapping,
     *         or null if all of them are removed
     */
    private DPExpression findSourceDpExpressionInLink(LinkSpec linkSpec) {
        for (String id : linkSpec.getDpExpressionIds()) {
            final DPExpression sourceDpExpression = dictionary.getDPExpressionByID(id);
            // Expressions not removed are returned, including those with no target in the mapping.
            if (!getDPOMapping().isRemoved(sourceDpExpression)) {
                TraceLog.XS("ChangeSourceHelper.findSourceDPExpressionInLink using kept source %s in source %s",
                            PrettyDPExpression.of(sourceDpExpression), linkSpec);
                return sourceDpExpression;
            }
            else {
                TraceLog.Warning("ChangeSourceHelper.findSourceDpExpressionInLink skipping removed source DPExpr %s in source %s",
                                 id, linkSpec);
            }
        }
        TraceLog.Warning("ChangeSourceHelper.findSourceDpExpressionInLink cannot find any source DPExpr in source %s", linkSpec);
        return null;
    }
    
    private Link findTargetLink(DPExpression sourceDPExpression) {
        final DPExpression targetDPExpression = getDPOMapping().getTarget(sourceDPExpression);
        TraceLog.XS("ChangeSourceHelper.findTargetLink for source %s whose target is %s",
                    PrettyDPExpression.of(sourceDPExpression), PrettyDPExpression.of(targetDPExpression));
        for (Link link : dictionary.getLinks()) {
            if (link.getLinkedExpressions().contains(targetDPExpression)) {
                TraceLog.XS("ChangeSourceHelper.findTargetLink for source %s whose target is %s returns %s",
                            PrettyDPExpression.of(sourceDPExpression), PrettyDPExpression.of(targetDPExpression), PrettyLink.of(link));
                return link;
            }
        }
        TraceLog.Warning("ChangeSourceHelper.findTargetLink for source %s not found",
                         PrettyDPExpression.of(sourceDPExpression));
        return null;
    }
    
    /**
     * @return a LinkMapping with (sourceLinkId -> targetLinkId) entries for the initial links,
     *         where the links without a target link are marked as removed
     */
    private LinkMapping buildFinalLinkMapping() {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.buildFinalLinkMapping");
        try {
            LinkMapping linkMapping = new LinkMapping();
            for (LinkSpec linkSpec : initialLinkSpecs) {
                final String linkId = linkSpec.getId();
                final DPExpression sourceDPExpression = findSourceDpExpressionInLink(linkSpec);
                // A link whose source expressions are all removed, or whose target expression lies
                // in no link, is marked removed.
                final Link targetLink = sourceDPExpression != null ? findTargetLink(sourceDPExpression) : null;
                if (targetLink != null)
                    linkMapping.addMapping(linkId, targetLink.getID());
                else { // if no new link, the initial one must be removed
                    TraceLog.Warning("ChangeSourceHelper must remove link %s since no target link was found", linkSpec);
                    linkMapping.remove(linkId);
                }
            }
            return linkMapping;
        } finally {
            scope.close();
        }
    }
    
    private static Map<String,String> buildDPIdMap(Map<DataProvider,DataProvider> sourceDPsAndTargetDPs) {
        final Map<String,String> idsMap = new HashMap<String, String>();
        for (Map.Entry<DataProvider, DataProvider> mapping : sourceDPsAndTargetDPs.entrySet())
            idsMap.put(mapping.getKey().getID(), mapping.getValue().getID());
        return idsMap;
    }
    /**
     * Later maps overwrite earlier ones on equal keys: link IDs win over DPExpression IDs, which
     * win over DataProvider IDs.
     */
    private static Map<String,String> buildAllDPIdsMap(Map<DataProvider, DataProvider> sourceDPsAndTargetDPs,
                                                            DPOMapping dpoMapping, LinkMapping linkMapping) {
        final Map<String,String> idsMap = new HashMap<String, String>();
        idsMap.putAll(buildDPIdMap(sourceDPsAndTargetDPs));
        idsMap.putAll(dpoMapping .getIdsMap());
        idsMap.putAll(linkMapping.getIdsMap());
        return idsMap;
    }
    private static void updateReportSpec(Map<String,String> idsMap, final ReportSpecUpdater rsUpdaterOrNull) {
        if (rsUpdaterOrNull == null) return;
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateReportSpec");
        try {
            rsUpdaterOrNull.updateReportSpec(idsMap);
        } finally {
            scope.close();
        }
    }
    
    /**
     * Updates the variables, the dependent Query Specifications and the Report Specification, then removes
     * the source and removed variables, removes the source DataProviders, renames the target DataProviders
     * with the source names and renames the new target variables with their old names.
     * 
     * @param variableFormulaHelper a non-null VariableFormulaHelper for the dictionaryService
     * @param rsUpdaterOrNull an optional ReportSpecUpdater ; can be null if no ReportSpec is to be updated
     * 
     * @return a non-null Map of SourceId->TargetId that represents all ID correspondence between
     *         DataProviders, DPExpressions and Links
     *         
     * @deprecated use updateDictionary
     */
    @Deprecated
    public final Map<String,String> updateVariablesAndClean(VariableFormulaHelper variableFormulaHelper, ReportSpecUpdater rsUpdaterOrNull) {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateVariablesAndClean");
        try {
            // Link and DPO mappings must be built before variables are updated and before source
            // DataProviders are removed, since they look up source expressions in the dictionary.
            final LinkMapping linkMapping = buildFinalLinkMapping();
            final Map<String,String> allDPIdsMap = buildAllDPIdsMap(sourceDPsAndTargetDPs, getDPOMapping(), linkMapping);
            final VariableMapping variableMapping =
                    VariablesHelper.updateVariables(variableFormulaHelper, dictionaryService, workspace, dictionary,
                                                    getDPOMapping(), linkMapping, allDPIdsMap);
            for (DataProvider dataProvider : getDataProviders()) {
                // Other queries that depend on a source DataProvider are rewritten with the full
                // ID map so they point to the targets.
                if (qoqDependencies.mustRewriteQuerySpec(dataProvider)) {
                    // Query Specification with dependency on source DataSourceObject must be updated too
                    final DataProvider dataProviderToUpdate = qoqDependencies.dataProviderToUpdate(dataProvider);
                    final QuerySpec querySpecToUpdate = this.dataProviderService.getQuerySpec(dataProviderToUpdate);
                    QoQDependencies.rewriteQuerySpecInPlace(querySpecToUpdate, allDPIdsMap, dictionary);
                    updateQuerySpec(dataProviderToUpdate, querySpecToUpdate);
                }
            }
            updateReportSpec(Collections.unmodifiableMap(allDPIdsMap), rsUpdaterOrNull);
            // Removal runs in reverse sorted order, so variables are removed before those they
            // come after in the sorted order.
            removeSourceVariablesAndRemovedVariables(variableMapping);
            // Sources are removed before renaming so each target can take its source's name.
            removeSourceDPsAndRenameTargetDPs(this.workspaceService);
            // Renaming comes last, after the source variables holding the old names are gone.
            renameTargetVariables();
            return allDPIdsMap;
        } finally {
            scope.close();
        }
    }
    
    private void removeSourceVariablesAndRemovedVariables(final VariableMapping variableMapping) {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.removeSourceVariablesAndRemovedVariables");
        try {
            for (Variable variable : VariablesHelper.getReversedSortedVariables(dictionary)) {
                if (variableMapping.isSource(variable) || variableMapping.isRemoved(variable)) {
                    TraceLog.S("ChangeSourceHelper removing variable '%s'", variable.getName());
                    dictionaryService.removeVariable(workspace, variable.getName());
                }
            }
        } finally {
            scope.close();
        }
    }
    
    private void renameTargetVariables() {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.renameTargetVariables");
        try {
            final Iterable<Variable> variables = VariablesHelper.getSortedVariables(dictionary);
            for (Variable variable : variables) {
                final String variableName = variable.getName();
                if (VariablesHelper.isNewVariableName(variableName)) {
                    String oldVariableName = VariablesHelper.oldVariableName(variableName);
                    String associatedDimensionID = variable.getAssociatedDimensionID();
                    DimensionExpression associatedDimension = (DimensionExpression) dictionary.getDictionaryExpressionByID(associatedDimensionID);
                    TraceLog.S("ChangeSourceHelper renaming variable '%s' as '%s'", variableName, oldVariableName);
                    dictionaryService.updateVariable(workspace, variable, oldVariableName, null, variable.getQualification(), associatedDimension);
                }
            }
        } finally {
            scope.close();
        }
    }
    
    private void removeSourceDPsAndRenameTargetDPs(final WorkspaceService workspaceService) {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.removeSourceDPsAndRenameTargetDPs");
        try {
            for (CSMapping csMapping : getCSMappings()) {
                final DataProvider sourceDP = csMapping.getSource();
                final DataProvider targetDP = csMapping.getTarget();
                TraceLog.S("ChangeSourceHelper removing DataProvider '%s'", sourceDP.getID());
                // Removal precedes renaming so the target can take the source name.
                workspaceService.removeDataProvider(workspace, sourceDP);
                TraceLog.S("ChangeSourceHelper renaming DataProvider '%s' as '%s'", targetDP.getID(), sourceDP.getName());
                workspaceService.renameDataProvider(workspace, targetDP, sourceDP.getName());
            }
        } finally {
            scope.close();
        }
    }
    
    /**
     * Updates the variables, the dependent Query Specifications and the Report Specification, then removes
     * the source and removed variables, removes the source DataProviders, renames the target DataProviders
     * with the source names and renames the new target variables with their old names.
     * 
     * @param variableFormulaHelper a non-null VariableFormulaHelper for the dictionaryService
     * @param rsUpdaterOrNull an optional ReportSpecUpdater ; can be null if no ReportSpec is to be updated
     * 
     * @return a non-null Map of SourceId->TargetId that represents all ID correspondence between
     *         DataProviders, DPExpressions and Links
     */
    public final Map<String,String> updateDictionary(VariableFormulaHelper variableFormulaHelper, ReportSpecUpdater rsUpdaterOrNull) {
        final Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateDictionary");
        try {
            return updateVariablesAndClean(variableFormulaHelper, rsUpdaterOrNull);
        } finally {
            scope.close();
        }
    }
}
