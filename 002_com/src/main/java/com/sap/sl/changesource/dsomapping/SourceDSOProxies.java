/*
 * Builds a suggested mapping from the data-source objects referenced by source QuerySpecs onto a
 * target DataSource. The static entry point creates an instance whose constructor first builds
 * path maps for both data sources. It then walks every QuerySpec, keeping one proxy per referenced
 * id, and afterwards enriches those proxies with Dictionary expressions. A strategy chosen by mode
 * then reads the proxies and asks this class for suggested targets, paths and type compatibility.
 * A proxy wraps the source element when the source DataSource holds the id, and otherwise stands
 * alone with just the id and name.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.QuerySpecIdCollector;
import com.sap.tracelog.TraceLog;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EObject;

/**
 * Proxies to associate the QuerySpec with structure mapping capabilities.
 */
final class SourceDSOProxies {
    /**
     * Besides choosing the strategy, the mode changes which element kinds count as compatible and
     * how hierarchies and attributes are compared.
     */
    private final ChangeSourceMode mode;
    private final DataSource sourceDSOrNull;
    private final DataSource targetDS;
    private final Iterable<QuerySpec> sourceQSs;
    /**
     * Stays null when no source DataSource is given, so every source path lookup then yields null.
     */
    private final DataSourceHelpers.PathMap sourcePathMapOrNull;
    private final DataSourceHelpers.PathMap targetPathMap;

    /** The source proxies by source DSO id */
    private final Map<String, DSOProxy.SourceDSOProxy> sourceDSOProxies = new TreeMap<String, DSOProxy.SourceDSOProxy>();

    /**
     * Does all its work in its constructor, so creating an instance is enough to collect every id
     * in every source QuerySpec.
     */
    private final class CaptureIdVisitor extends QuerySpecIdCollector {
        /**
         * Holds the QuerySpec being visited so the id callbacks, which only receive the query
         * object, can record which QuerySpec the reference came from; it is null between
         * QuerySpecs.
         */
        private QuerySpec currentSourceQS = null;

        public CaptureIdVisitor() {
            for (final QuerySpec sourceQS : SourceDSOProxies.this.getSourceQuerySpecs()) {
                this.currentSourceQS = Objects.nonNullOrThrow(sourceQS);
                this.visitDescendants(sourceQS);
                this.currentSourceQS = null;
            }
        }

        private void doAddSourceDSOProxy(EObject queryObject, String sourceId, String sourceNameOrNull) {
            // Null or empty ids are skipped and create no proxy.
            if (sourceId == null || sourceId.length() == 0)
                return;

            SourceDSOProxies.this.addSourceDSOProxy(this.currentSourceQS, queryObject, sourceId, sourceNameOrNull);
        }

        @Override
        protected void collectEObjectId(EObject queryObject, String id) {
            this.doAddSourceDSOProxy(queryObject, id, null);
        }

        @Override
        protected void collectEObjectIdName(EObject queryObject, String id, String name) {
            this.doAddSourceDSOProxy(queryObject, id, name);
        }
    }

    /**
     * The order of steps matters: the path maps must exist before the visitor runs, because each
     * new proxy computes its paths from them while it is being built, and the Dictionary pass only
     * enriches proxies that the visitor has already registered.
     */
    private SourceDSOProxies(ChangeSourceMode mode, DataSource sourceDSOrNull, DataSource targetDS, Iterable<QuerySpec> sourceQSs, Dictionary dictionaryOrNull) {
        this.mode = mode;
        this.sourceDSOrNull = sourceDSOrNull;
        this.targetDS = Objects.nonNullOrThrow(targetDS);
        this.sourceQSs = sourceQSs;
        this.sourcePathMapOrNull = sourceDSOrNull != null ? new DataSourceHelpers.PathMap(sourceDSOrNull) : null;
        this.targetPathMap = new DataSourceHelpers.PathMap(targetDS);
        // Created only for the side effects of its constructor; the instance itself is dropped.
        new CaptureIdVisitor();

        // complete with Dictionary to add hints in source proxies that are only referenced by id
        if (dictionaryOrNull != null)
            this.complement(dictionaryOrNull);
    }

    /**
     * The strategy gets this instance so it can read the collected proxies and call back for
     * suggested targets and paths.
     */
    private DSOMapping suggestedDSOMapping(DataSource targetDS, ChangeSourceMode mode) {
        final MappingStrategy strategy = MappingStrategyFactory.create(this, mode);
        return strategy.suggestedDSOMapping();
    }

    /**
     * Computes and returns a mapping suggestion for querySpecs's on the target DataSource.
     *
     * @param sourceDSOrNull
     *            to give some more information in the suggestion phase if a source DataSource is available.
     * @param sourceQSs
     *            the source QuerySpecs.
     * @param targetDS
     *            the target DataSource
     * @param mode 
     *            the ChangeSource mode
     *
     * @return the computed DSOMapping.
     */
    public static DSOMapping suggestedDSOMapping(DataSource sourceDSOrNull, Iterable<QuerySpec> sourceQSs, Dictionary dictionaryOrNull, DataSource targetDS, ChangeSourceMode mode) {
        // All collection happens inside the constructor, so the proxies are complete before the
        // strategy runs.
        final SourceDSOProxies proxies = new SourceDSOProxies(mode, sourceDSOrNull, targetDS, sourceQSs, dictionaryOrNull);

        return proxies.suggestedDSOMapping(targetDS, mode);
    }

    final ChangeSourceMode getChangeSourceMode() {
        return this.mode;
    }

    /**
     * The source DataSource or null if unavailable.
     */
    final DataSource getSourceDataSourceOrNull() {
        return this.sourceDSOrNull;
    }

    /**
     * The target DataSource parameter of the algorithm.
     */
    final DataSource getTargetDataSource() {
        return this.targetDS;
    }

    /**
     * The source QuerySpecs.
     */
    public final Iterable<QuerySpec> getSourceQuerySpecs() {
        return this.sourceQSs;
    }

    final Iterable<DSOProxy.SourceDSOProxy> getAllSourceDSOProxies() {
        return this.sourceDSOProxies.values();
    }

    /**
     * With no source DataSource every id resolves to null, which leads to a MissingSourceDSOProxy.
     */
    private DataSourceElement findDataSourceElement(String sourceId) {
        return (this.sourceDSOrNull != null)
                ? this.sourceDSOrNull.getDataSourceElement(sourceId)
                : null;
    }

    private DSOProxy.SourceDSOProxy findSourceDSOProxy(String sourceId) {
        return this.sourceDSOProxies.get(sourceId);
    }

    /**
     * Returns the already registered proxy for a repeated id, so each id gets exactly one proxy; a
     * new proxy puts itself into the map from its own constructor, not here.
     */
    private DSOProxy.SourceDSOProxy findOrAddSourceDSOProxy(String sourceId, String sourceNameOrNull) {
        final DSOProxy.SourceDSOProxy oldSourceDSOProxyOrNull = findSourceDSOProxy(sourceId);
        if (oldSourceDSOProxyOrNull != null)
            return oldSourceDSOProxyOrNull;

        final DataSourceElement sourceDSElementOrNull = this.findDataSourceElement(sourceId);
        // The name from the source element is used only when the QuerySpec gave none, and a
        // warning records that the QuerySpec lacked it.
        if (sourceDSElementOrNull != null && sourceNameOrNull == null) {
            sourceNameOrNull = sourceDSElementOrNull.getName();
            TraceLog.Warning("ChangeSourceHelper.addSourceDSOProxy(missing name in QS for '%s', [%s]): %s in source DataSource",
                new Object[]{sourceNameOrNull,
                sourceId,
                sourceDSElementOrNull.eClass().getName()});
        }

        TraceLog.XS("ChangeSourceHelper.addSourceDSOProxy('%s', [%s]): %s in source DataSource",
            new Object[]{sourceNameOrNull,
            sourceId,
            (sourceDSElementOrNull != null) ? sourceDSElementOrNull.eClass().getName()
                    : "NOT FOUND"});

        // Example: an id found in the source DataSource yields an AvailableSourceDSOProxy built
        // from that element; an id not found, or any id when there is no source DataSource, yields
        // a MissingSourceDSOProxy holding the id and the QuerySpec name.
        return (sourceDSElementOrNull != null) ? new AvailableSourceDSOProxy(sourceDSElementOrNull)
                : new MissingSourceDSOProxy(sourceId, sourceNameOrNull);
    }

    /**
     * Every reference adds a query scope, even when the proxy already existed, so one proxy
     * gathers each QuerySpec and query object that uses its id.
     */
    public final DSOProxy.SourceDSOProxy addSourceDSOProxy(QuerySpec sourceQS, EObject queryObject, String sourceId, String sourceNameOrNull) {
        final DSOProxy.SourceDSOProxy sourceDSOProxy = this.findOrAddSourceDSOProxy(sourceId, sourceNameOrNull);
        sourceDSOProxy.addSourceQueryScope(sourceQS, queryObject);
        return sourceDSOProxy;
    }

    /**
     * Falls back to a carriage return and line feed when the system property is absent.
     */
    private static final String lineSeparator = System.getProperty("line.separator", "\r\n");

    /**
     * Whether either of the two strings is null or they are equal.
     */
    private static boolean haveSame(String sourceOrNull, String targetOrNull) {
        // An unknown value on either side counts as a match. Example: a source name of null
        // against the target name "Sales" gives true, while "Revenue" against "Sales" gives false.
        return sourceOrNull == null || targetOrNull == null || targetOrNull.equals(sourceOrNull);

    }

    /**
     * Compares one source proxy with one candidate target element and caches the result of each
     * comparison, for ambiguity checks and for the diagnostic text.
     */
    final class SuggestedTargetImpl implements DSOProxy.SuggestedTarget {
        private final DSOProxy.SourceDSOProxy sourceDSOProxy;
        private final DataSourceElement targetElement;
        /**
         * Holds the criteria by which the strategy found this target; they are only printed and do
         * not affect the comparison flags.
         */
        private final Set<MappingMatch> matches;

        private final String targetId;
        private final String targetName;
        private final String targetTechnicalNameOrNull;
        private final String targetParentPathOrNull;
        private final String targetPathOrNull;
        private final DataType targetDataTypeOrNull;

        private final boolean sameId;
        private final boolean sameName;
        private final boolean sameTechnicalName;
        private final boolean sameParentPath;
        private final boolean samePath;
        private final boolean sameDataType;

        SuggestedTargetImpl(DSOProxy.SourceDSOProxy sourceDSOProxy, DataSourceElement targetElement, EnumSet<MappingMatch> matches) {
            this.sourceDSOProxy = Objects.nonNullOrThrow(sourceDSOProxy);
            this.targetElement = Objects.nonNullOrThrow(targetElement);
            this.matches = Objects.nonNullOrThrow(matches);

            this.targetId = Objects.nonNullOrThrow(targetElement.getIdentifier());
            this.targetName = Objects.nonNullOrThrow(targetElement.getName());
            this.targetTechnicalNameOrNull = Objects.nonNullOrThrow(targetElement.getName());
            this.targetParentPathOrNull = SourceDSOProxies.this.getTargetParentPathOrNull(targetElement);
            this.targetPathOrNull = SourceDSOProxies.this.getTargetPathOrNull(targetElement);
            this.targetDataTypeOrNull = DataSourceHelpers.getDataTypeOrNull(targetElement);

            this.sameId = haveSame(sourceDSOProxy.getId(), targetId);
            this.sameName = haveSame(sourceDSOProxy.getNameOrNull(), targetName);
            this.sameTechnicalName = haveSame(sourceDSOProxy.getTechnicalNameOrNull(), targetTechnicalNameOrNull);
            this.sameParentPath = haveSame(sourceDSOProxy.getParentPathOrNull(), targetParentPathOrNull);
            this.samePath = haveSame(sourceDSOProxy.getPathOrNull(), targetPathOrNull);
            // Unlike the string fields, the data types are compared by identity with no null
            // leniency: null on one side and a data type on the other counts as different, while
            // null on both sides counts as the same.
            this.sameDataType = sourceDSOProxy.getDataTypeOrNull() == targetDataTypeOrNull;
        }

        @Override
        public DataSourceElement getElement() {
            return this.targetElement;
        }

        @Override
        public final String getId() {
            return this.targetId;
        }

        @Override
        public final String getName() {
            return this.targetName;
        }

        public final String getTechnicalNameOrNull() {
            return this.targetTechnicalNameOrNull;
        }

        @Override
        public final String getParentPathOrNull() {
            return this.targetParentPathOrNull;
        }

        @Override
        public final String getPathOrNull() {
            return this.targetPathOrNull;
        }

        @Override
        public final DataType getDataTypeOrNull() {
            return this.targetDataTypeOrNull;
        }

        /**
         * A suggestion is ambiguous if the names differ, or if the names are the same while the parent paths differ.
         */
        @Override
        public boolean isAmbiguous() {
            // Because haveSame treats null as equal, a missing name or parent path on either side
            // never makes a suggestion ambiguous by itself.
            if (this.sameName && !this.sameParentPath) {
                // if the name of the source and target elements are the same then check whether the parent path
                // fragments are the same. If the parent path is not the same then this is an ambiguous mapping
                return true;
            } else if (!this.sameName) {
                // a target with a different name than the source is always considered ambiguous
                return true;
            }
            return false;
        }

        /**
         * Appends a line only when the values differ; left and right are the delimiters around the
         * value. Example: for name "Sales" with sameName false it appends "   different name:
         * [Sales]".
         */
        private StringBuilder printSameOrDifferentValue(StringBuilder sb, String name, boolean same, Object left, Object value, Object right) {
            if (!same)
                sb.append(lineSeparator).append("   different ").append(name).append(": ").append(left).append(value).append(right);
            return sb;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            final String indent = "   ";
            sb.append("SuggestedTarget:").append(lineSeparator);
            sb.append(indent);
            DataSourceHelpers.printDataSourceElement(sb, this.targetElement, this.sourceDSOProxy.getTargetPathOrNull(this.targetElement));
            if (this.isAmbiguous()) {
                sb.append(lineSeparator).append(indent).append("is ambiguous");
            }

            if (!this.matches.isEmpty()) {
                sb.append(lineSeparator).append(indent).append("matched by");
                for (final MappingMatch match : this.matches) {
                    sb.append(" ").append(match);
                }
            }

            this.printSameOrDifferentValue(sb, "id", this.sameId, '\'', this.getId(), '\'');
            this.printSameOrDifferentValue(sb, "parentPath", this.sameParentPath, "", this.getParentPathOrNull(), "");
            this.printSameOrDifferentValue(sb, "name", this.sameName, '[', this.getName(), ']');
            this.printSameOrDifferentValue(sb, "technicalName", this.sameTechnicalName, '\'', this.getTechnicalNameOrNull(), '\'');
            this.printSameOrDifferentValue(sb, "datatype", this.sameDataType, "", this.getDataTypeOrNull(), "");

            return sb.toString();
        }
    }

    final DSOProxy.SuggestedTarget suggestedTarget(DSOProxy.SourceDSOProxy sourceDSOProxy, DataSourceElement targetElement, EnumSet<MappingMatch> matches) {
        return new SuggestedTargetImpl(sourceDSOProxy, targetElement, matches);
    }

    /**
     * Returns null when there is no source DataSource; otherwise the proxy's element, or null when
     * it is not a BusinessLayerItem, is passed on to the source path map.
     */
    final String getSourceParentPathOrNull(DSOProxy.SourceDSOProxy sourceDSOProxy) {
        if (this.sourcePathMapOrNull == null)
            return null;

        final BusinessLayerItem itemOrNull = Objects.castOrNull(BusinessLayerItem.class, sourceDSOProxy.getElementOrNull());
        return this.sourcePathMapOrNull.getParentPathOrNull(itemOrNull);
    }

    final String getSourcePathOrNull(DSOProxy.SourceDSOProxy sourceDSOProxy) {
        if (this.sourcePathMapOrNull == null)
            return null;

        final BusinessLayerItem itemOrNull = Objects.castOrNull(BusinessLayerItem.class, sourceDSOProxy.getElementOrNull());
        return this.sourcePathMapOrNull.getPathOrNull(itemOrNull);
    }

    /**
     * Only BusinessLayerItem targets have a path in the target path map; any other element kind
     * gives null.
     */
    final String getTargetParentPathOrNull(DataSourceElement targetElement) {
        final BusinessLayerItem targetItem = Objects.castOrNull(BusinessLayerItem.class, targetElement);
        if (targetItem == null)
            return null;

        return this.targetPathMap.getParentPathOrNull(targetItem);
    }

    final String getTargetPathOrNull(DataSourceElement targetElement) {
        final BusinessLayerItem targetItem = Objects.castOrNull(BusinessLayerItem.class, targetElement);
        if (targetItem == null)
            return null;

        return this.targetPathMap.getPathOrNull(targetItem);
    }

    /**
     * A source proxy that registers itself in this collection when created.
     */
    private abstract class RegisteredSourceDSOProxy extends DSOProxy.SourceDSOProxy {
        /**
         * Java runs the field initializers of this class after the super call and before the
         * registration call, so both source paths are computed from the state the super
         * constructor set up, and the proxy is in the map only once fully built.
         */
        private RegisteredSourceDSOProxy(String id, String nameOrNull) {
            super(id, nameOrNull);
            this.addSourceDSOProxy();
        }

        private RegisteredSourceDSOProxy(DataSourceElement sourceElement) {
            super(sourceElement);
            this.addSourceDSOProxy();
        }

        private void addSourceDSOProxy() {
            // The ordinal is the map size before insertion, so proxies are numbered 0, 1, 2 in
            // order of creation; findOrAddSourceDSOProxy keeps an existing id from being
            // registered again.
            this.setCreationOrdinal(SourceDSOProxies.this.sourceDSOProxies.size());
            SourceDSOProxies.this.sourceDSOProxies.put(this.getId(), this);
        }

        /**
         * Computed once per proxy from the source path map at construction, so later changes to
         * the proxy do not change this value.
         */
        private final String parentPathOrNull = SourceDSOProxies.this.getSourceParentPathOrNull(this);

        @Override
        public final String getParentPathOrNull() {
            return this.parentPathOrNull;
        }

        @Override
        public final String getTargetParentPathOrNull(DataSourceElement target) {
            return SourceDSOProxies.this.getTargetParentPathOrNull(target);
        }

        private final String pathOrNull = SourceDSOProxies.this.getSourcePathOrNull(this);

        @Override
        public final String getPathOrNull() {
            return this.pathOrNull;
        }

        @Override
        public final String getTargetPathOrNull(DataSourceElement target) {
            return SourceDSOProxies.this.getTargetPathOrNull(target);
        }
    }

    private final class AvailableSourceDSOProxy extends RegisteredSourceDSOProxy {
        private AvailableSourceDSOProxy(DataSourceElement sourceElement) {
            super(sourceElement);
        }

        private DataSourceElement getElement() {
            final DataSourceElement sourceElementOrNull = this.getElementOrNull();
            return Objects.nonNullOrThrow(sourceElementOrNull);
        }

        /**
         * Both checks must pass: the inherited data-type check first, then a matching element kind
         * or a cross-kind mapping allowed by the mode.
         */
        @Override
        public final boolean isCompatibleTarget(DataSourceElement targetElement) {
            // note that these conditions are not symmetrical, beware of the order
            // of the arguments in the calls
            if (!isValidTargetDataType(targetElement))
                return false;

            return targetHasCompatibleType(targetElement);
        }

        /**
         * Elements of the same kind pass the per-kind checks of sourceAndTargetHaveSameType;
         * mappings across kinds are allowed only in UNV_UNX and UNV_BEX modes, and every other
         * mode rejects them.
         */
        private boolean targetHasCompatibleType(DataSourceElement targetElement) {
            final DataSourceElement sourceElement = this.getElement();
            if (sourceAndTargetHaveSameType(sourceElement, targetElement))
                return true;

            // some modes also allow mapping between different element kinds
            switch (SourceDSOProxies.this.mode) {
            case UNV_UNX:
                return sourceAndTargetCanBeMappedTooFor_UNV_UNX(sourceElement, targetElement);

            case UNV_BEX:
                return sourceAndTargetCanBeMappedTooFor_UNV_BEX(sourceElement, targetElement);
            default:
                return false;
            }
        }
    }

    private final class MissingSourceDSOProxy extends RegisteredSourceDSOProxy {
        private MissingSourceDSOProxy(String id, String nameOrNull) {
            super(id, nameOrNull);
        }

        /**
         * With no suggested target yet, the comparison is against null and so returns false,
         * meaning a missing source accepts no target until one has been suggested for it.
         */
        @Override
        public final boolean isCompatibleTarget(DataSourceElement targetElement) {
            // a missing source is only compatible with its already suggested target
            DSOProxy.SuggestedTarget suggestedTargetOrNull = this.getSuggestedTargetOrNull();
            DataSourceElement suggestedTargetElementOrNull = (suggestedTargetOrNull != null) ? suggestedTargetOrNull.getElement() : null;
            return targetElement.equals(suggestedTargetElementOrNull);
        }
    }

    /**
     * Checks whether two DataSourceElement have the same type.
     */
    private boolean sourceAndTargetHaveSameType(DataSourceElement source, DataSourceElement target) {
        // Both arguments must be non-null; a null one throws a NullPointerException instead of
        // returning false.
        if (source == null)
            throw new NullPointerException("ChangeSourceHelper.availableSourceAndTargetHaveSameType expects non-null source element");
        if (target == null)
            throw new NullPointerException("ChangeSourceHelper.availableSourceAndTargetHaveSameType expects non-null target element");
        // first of all check if the class match by any reason
        if (source.eClass().getClassifierID() != target.eClass().getClassifierID())
            return false;

        // Analysis dimensions must agree on being time dimensions. Hierarchies need the same
        // hierarchy type only in UNV_BEX mode. Attributes must agree on being measures in every
        // mode except UNV_BEX. Any other kind passes on class alone.
        switch (source.eClass().getClassifierID()) {
        case 8: { // AnalysisDimension
            final AnalysisDimension s = Objects.cast(source);
            final AnalysisDimension t = Objects.cast(target);
            return DataSourceHelpers.isTimeAnalysisDimension(s) == DataSourceHelpers.isTimeAnalysisDimension(t);
        }
        case 9: { // Hierarchy
            final Hierarchy s = Objects.cast(source);
            final Hierarchy t = Objects.cast(target);
            if (mode != ChangeSourceMode.UNV_BEX)
                return true;
            else
                return s.getType() == t.getType();
        }
        case 12: { // Attribute
            final Attribute s = Objects.cast(source);
            final Attribute t = Objects.cast(target);
            if (mode != ChangeSourceMode.UNV_BEX)
                return DataSourceHelpers.isMeasureAttribute(s) == DataSourceHelpers.isMeasureAttribute(t);
            else
                return true;

        }
        default:
            return true;
        }
    }

    /**
     * Class.isInstance returns false for null, so a null element never matches.
     */
    private static boolean elementIsA(Class<? extends DataSourceElement> elementClass, DataSourceElement element) {
        return elementClass.isInstance(element);
    }

    /**
     * Directional: the first class is tested against the source and the second against the target,
     * so swapping source and target can change the answer.
     */
    private static boolean sourceAndTargetAreCompatible(Class<? extends DataSourceElement> sourceClass, Class<? extends DataSourceElement> targetClass,
            DataSourceElement source, DataSourceElement target) {
        return elementIsA(sourceClass, source) && elementIsA(targetClass, target);
    }

    /**
     * Allowed pairs, each from source to target: Dimension to Level, Dimension to Attribute,
     * Attribute to Dimension, and Dimension to Hierarchy. Example: a Level source with a Dimension
     * target returns false.
     */
    private static boolean sourceAndTargetCanBeMappedTooFor_UNV_UNX(DataSourceElement source, DataSourceElement target) {
        return sourceAndTargetAreCompatible(Dimension.class, Level.class, source, target)
                || sourceAndTargetAreCompatible(Dimension.class, Attribute.class, source, target)
                || sourceAndTargetAreCompatible(Attribute.class, Dimension.class, source, target)
                || sourceAndTargetAreCompatible(Dimension.class, Hierarchy.class, source, target);
    }

    /**
     * Since && binds tighter than ||, each check applies only to its own pair: Dimension to
     * Attribute passes when the target is a measure or a dimension attribute, Attribute to
     * Dimension needs a dimension-attribute source, and Dimension to Level or Hierarchy is always
     * allowed.
     */
    private static boolean sourceAndTargetCanBeMappedTooFor_UNV_BEX(DataSourceElement source, DataSourceElement target) {
        return sourceAndTargetAreCompatible(Dimension.class, Level.class, source, target)
                || sourceAndTargetAreCompatible(Dimension.class, Attribute.class, source, target) && DataSourceHelpers.isMeasureAttribute(target)
                || sourceAndTargetAreCompatible(Attribute.class, Dimension.class, source, target) && DataSourceHelpers.isDimensionAttribute(source)
                || sourceAndTargetAreCompatible(Dimension.class, Attribute.class, source, target) && DataSourceHelpers.isDimensionAttribute(target)
                || sourceAndTargetAreCompatible(Dimension.class, Hierarchy.class, source, target);
    }

    /**
     * Runs after id capture and only adds hints to proxies that already exist; it never creates
     * one.
     */
    private void complement(Dictionary dictionary) {
        for (final QuerySpec sourceQS : this.sourceQSs) {
            this.complement(dictionary, sourceQS);
        }
    }

    private void complement(Dictionary dictionary, QuerySpec sourceQS) {
        // The QuerySpec's data provider id is the key into the Dictionary's expressions; with a
        // null id the QuerySpec is logged and skipped.
        final String sourceDPIdOrNull = sourceQS.getDataProviderId();
        if (sourceDPIdOrNull == null) {
            TraceLog.Warning("ChangeSourceHelper.MappingStrategy.complementSourceDSOProxies null sourceDPId for test only");
        } else {
            final List<DPExpression> expressions = (List) dictionary.getExpressions().get(sourceDPIdOrNull);
            this.complementRec(expressions);
        }
    }

    private void complementRec(Iterable<DPExpression> expressions) {
        for (final DPExpression expression : expressions) {
            this.complementRec(expression);
        }
    }

    /**
     * Expressions with no data-source object id, or whose id no QuerySpec referenced, are logged
     * and skipped, so the Dictionary cannot add proxies that no query uses.
     */
    private void complement(DPExpression expression) {
        final String sourceId = expression.getDataSourceObjectID();
        if (sourceId == null) {
            TraceLog.Warning("ChangeSourceHelper.MappingStrategy.complementSourceDSOProxy expression without DSOId: %s", new Object[]{expression});
            return;
        }

        DSOProxy.SourceDSOProxy sourceDSOProxyOrNull = this.findSourceDSOProxy(sourceId);
        if (sourceDSOProxyOrNull == null) {
            TraceLog.Warning("ChangeSourceHelper.MappingStrategy.complementSourceDSOProxy cannot find SourceDSOProxy (over-fetch?) for DSOId=%s", new Object[]{expression});
            return;
        }

        sourceDSOProxyOrNull.complement(expression);
    }

    /**
     * Complements the expression itself, then its direct attributes if it is a dimension
     * expression, or its direct levels if it is a hierarchy expression; castOrNull yields null for
     * other kinds, and the overloads below do nothing with null.
     */
    private void complementRec(DPExpression expression) {
        this.complement(expression);
        this.complementRec(Objects.castOrNull(DimensionExpression.class, expression));
        this.complementRec(Objects.castOrNull(HierarchyExpression.class, expression));
    }

    private void complementRec(DimensionExpression dimensionExpression) {
        if (dimensionExpression != null) {
            // Attributes are complemented directly and not descended into further.
            for (final AttributeExpression atttributeExpression : dimensionExpression.getAttributes()) {
                this.complement(atttributeExpression);
            }
        }
    }

    private void complementRec(HierarchyExpression hierarchyExpression) {
        if (hierarchyExpression != null) {
            // Levels are complemented directly and not descended into further.
            for (final LevelExpression levelExpression : hierarchyExpression.getLevels()) {
                this.complement(levelExpression);
            }
        }
    }
}
