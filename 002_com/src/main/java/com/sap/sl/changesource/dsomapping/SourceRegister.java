/*
 * Builds a register of every data source object that the source query specs reference, then
 * suggests a mapping from each one to an element of the target data source. Construction walks
 * each query spec and creates one proxy per distinct object id: an available source when the
 * source data source holds that element, and a missing source otherwise. It then enriches the
 * proxies from their query specs and from the dictionary's data provider expressions, and warns
 * about incomplete missing sources. The static suggestedDSOMapping entry point builds a register
 * and lets DSOMapping pick a target for each proxy. The proxies call back into the register's
 * findTargetWith methods, which share lazily built target caches and the path maps of both data
 * sources.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.changesource.helper.ComparatorsExtras;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.changesource.variables.DictionaryHelper;
import com.sap.sl.core.emf.util.Comparators;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.core.emf.util.Iterables;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.QuerySpecIdCollector;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EObject;

/**
 * A register serves a single suggestion run. The proxy map and the target caches are only ever
 * added to, never cleared, so a register reflects the data sources as they were when it was first
 * used.
 */
final class SourceRegister {

	private final ChangeSourceMode mode;
	/**
	 * Null when the query specs come without a source data source. Then findSourceElement finds
	 * nothing, and every captured id becomes a MissingSource.
	 */
	private final DataSource sourceDSOrNull;
	private final Iterable<QuerySpec> sourceQSs;
	private final DataSource targetDS;
	/**
	 * Maps a dictionary expression to its possibly rewritten DSO id. Its result must not be null,
	 * and a result that differs from the expression's own id causes the expression to be skipped.
	 */
	private final Function<DPExpression, String> dpExprDSOIdPatcher;
	private final DSOIdConverter dsoIdConverter;
	/**
	 * Null exactly when sourceDSOrNull is null. The path and display helpers receive it as is.
	 */
	private final DataSourceHelpers.PathMap sourcePathMapOrNull;
	private final DataSourceHelpers.PathMap targetPathMap;

	/**
	 * Its constructor reads the register's mode and both data sources, so it must be created after
	 * those fields are assigned.
	 */
	private final class DSOIdConverter {

		private final DataSourceType sourceDSType;
		private final DataSourceHeader sourceDSHeaderOrNull;
		private final DataSourceHeader targetDSHeader;

		public DSOIdConverter() {
			this.sourceDSType = mode.getSourceDataSourceType();

			// Stays null for query specs with no source data source, and is passed unchanged to
			// XIId.fixedDSOId.
			this.sourceDSHeaderOrNull = getSourceDataSourceOrNull() != null ?  // QS with no DS
					getSourceDataSourceOrNull().getHeader() : null;

			this.targetDSHeader = getTargetDataSource().getHeader();
		}

		public final String fixedSourceId(final String sourceId) {
			return XIId.fixedDSOId(sourceId, sourceDSHeaderOrNull);
		}

		public final String fixedTargetId(final String targetId) {
			return XIId.fixedDSOId(targetId, targetDSHeader);
		}

		/**
		 * Normalizes a caller-supplied target id against the target header before the lookup. It
		 * serves explicit target selections.
		 */
		public final DataSourceElement getTargetElementWithFixedTargetId(final String targetId) {
			final String fixedTargetId = fixedTargetId(targetId);
			return DataSourceHelpers.getDataSourceElement(getTargetDataSource(), fixedTargetId);
		}

		/**
		 * Converts the source proxy's id into target form using the source data source type and
		 * the target header, so same-id matching also works when the two data sources differ in
		 * type.
		 */
		private String targetId(final DSOProxy sourceProxy) {
			return XIId.convertedDSOId(sourceProxy.getId(), sourceDSType, targetDSHeader);
		}

		/**
		 * Callers treat a null result as no same-id candidate.
		 */
		public final DataSourceElement findTargetElementWithSameId(final DSOProxy sourceProxy) {
			final String targetId = targetId(sourceProxy);
			return DataSourceHelpers.findDataSourceElement(getTargetDataSource(), targetId);
		}

	}

	final String fixedSourceId(final String sourceId) {
		return dsoIdConverter.fixedSourceId(sourceId);
	}

	final String fixedTargetId(final String targetId) {
		return dsoIdConverter.fixedTargetId(targetId);
	}

	private DataSourceElement getTargetElementWithFixedTargetId(final String targetId) {
		return dsoIdConverter.getTargetElementWithFixedTargetId(targetId);
	}

	/**
	 * The constructor does all the work: creating an instance walks every source query spec and
	 * registers each captured id, so the register discards the object itself.
	 */
	private final class CaptureIdVisitor extends QuerySpecIdCollector {

		/**
		 * The query spec currently being walked. The id callbacks read it to attach each query
		 * object to its spec, and it is null between walks.
		 */
		private QuerySpec currentSourceQS = null;

		public CaptureIdVisitor() {
			final Scope.Scoper scope = TraceLog.L.scope("ChangeSourceHelper.CaptureIdVisitor.captureSourceQueries");
			try {
				for (final QuerySpec sourceQS : getSourceQuerySpecs()) {
					captureSourceQuery(sourceQS);
				}
			}
			finally {
				scope.close();
			}
		}

		private void captureSourceQuery(final QuerySpec sourceQS) {
			// A null entry in the source query specs fails here, before any callback runs.
			this.currentSourceQS = Objects.nonNullOrThrow(sourceQS);
			final Scope.Scoper scope = TraceLog.L.arg("QsDpId", sourceQS.getDataProviderId()).arg("QsName", sourceQS.getName())
					.scope("ChangeSourceHelper.CaptureIdVisitor.captureSourceQuery");
			try {
				// The inherited walk calls collectEObjectId or collectEObjectIdName for each id it
				// meets under sourceQS, and both funnel into onCapture.
				visitDescendants(sourceQS);
			}
			finally {
				scope.close();
			}
			this.currentSourceQS = null;
		}

		private void onCapture(final EObject queryObject, final String sourceId, final String sourceNameOrNull) {
			// Null or empty ids are dropped, so no proxy is ever registered under an empty key.
			if (sourceId == null || sourceId.length() == 0) {
				return;
			}
			captureDSOIdInSourceQS(currentSourceQS, queryObject, sourceId, sourceNameOrNull);
		}

		@Override
		protected void collectEObjectId(final EObject queryObject, final String id) {
			onCapture(queryObject, id, null);
		}

		@Override
		protected void collectEObjectIdName(final EObject queryObject, final String id, final String name) {
			onCapture(queryObject, id, name);
		}

	}

	/**
	 * Order matters here. dsoIdConverter needs mode and both data sources, and both path maps must
	 * exist before capture, because each RegisteredSource computes its paths in field
	 * initializers. Capture must precede the complement steps, which only enrich proxies that are
	 * already registered. The checks come last so their warnings see the enriched proxies.
	 */
	private SourceRegister(final ChangeSourceMode mode, final DataSource sourceDSOrNull, final Iterable<QuerySpec> sourceQSs,
			final Dictionary dictionary, final Function<DPExpression, String> dpExprDSOIdPatcher, final DataSource targetDS) {
		this.mode = mode;
		this.sourceDSOrNull = sourceDSOrNull;
		this.sourceQSs = sourceQSs;
		this.targetDS = Objects.nonNullOrThrow(targetDS);
		this.dpExprDSOIdPatcher = dpExprDSOIdPatcher;
		this.dsoIdConverter = new DSOIdConverter();
		this.sourcePathMapOrNull = sourceDSOrNull != null ?
				new DataSourceHelpers.PathMap(sourceDSOrNull) :
				null;
		this.targetPathMap = new DataSourceHelpers.PathMap(targetDS);
		// The instance is thrown away; its constructor has already filled abstractSources.
		new CaptureIdVisitor();
		complementSourceProxyWithQuerySpecs();
		complementSourceProxyWithDictionary(dictionary);
		checkSourceProxies();
	}

	private DSOMapping suggestedDSOMapping(final MappingStrategy suggestion) {
		// Removal is the fallback argument given to orElse.
		final MappingStrategy mappingStrategy = suggestion.orElse(MappingStrategy.Removal);
		final DSOMapping dsoMapping = DSOMapping.make(this);
		// Proxies are visited in ascending id order from the TreeMap. Each must receive a non-null
		// target update or the call fails.
		for (final AbstractSource sourceProxy : getSourceProxies()) {
			final DSOProxy.TargetUpdate targetUpdate = Objects.nonNullOrThrow(dsoMapping.findAndUpdateTarget(sourceProxy, mappingStrategy));
			sourceProxy.suggestTarget(targetUpdate);
		}
		return dsoMapping;
	}

	static DSOMapping suggestedDSOMapping(final ChangeSourceMode mode, final DataSource sourceDSOrNull, final Iterable<QuerySpec> sourceQSs,
			final Dictionary dictionary, final Function<DPExpression, String> dpExprDSOIdPatcher, final DataSource targetDS,
			final MappingStrategy suggestion) {
		final SourceRegister register =
				new SourceRegister(mode, sourceDSOrNull, sourceQSs, dictionary, dpExprDSOIdPatcher, targetDS);
		return register.suggestedDSOMapping(suggestion);
	}

	final ChangeSourceMode getChangeSourceMode() {
		return this.mode;
	}

	final DataSource getSourceDataSourceOrNull() {
		return this.sourceDSOrNull;
	}

	final DataSource getTargetDataSource() {
		return this.targetDS;
	}

	final Iterable<QuerySpec> getSourceQuerySpecs() {
		return this.sourceQSs;
	}

	/**
	 * A live view of the TreeMap values in ascending id order.
	 */
	private final Iterable<AbstractSource> getSourceProxies() {
		return this.abstractSources.values();
	}

	/**
	 * Holds one proxy per distinct source id. It is filled only by RegisteredSource constructors,
	 * and the TreeMap makes iteration order deterministic by id.
	 */
	private final Map<String, AbstractSource> abstractSources = new TreeMap<String, AbstractSource>();

	private DataSourceElement findSourceElement(final String sourceQSDSOId) {
		final DataSourceElement sourceElementOrNull = getSourceDataSourceOrNull() != null ?	// QS with no DS
				DataSourceHelpers.findDataSourceElement(getSourceDataSourceOrNull(), sourceQSDSOId) : null;
		// The lookup by query spec id can return an element whose own identifier differs; for
		// example, id A resolving to an element identified as B. That case is logged as an error
		// and reported through failwith.
		if (sourceElementOrNull != null && !sourceQSDSOId.equals(sourceElementOrNull.getIdentifier())) {
			final String message = String
					.format("DSO id %s (legacy?) from source QS is inconsistent with source DS element id of %s",
							DataSourceHelpers.getDisplayId(sourceQSDSOId), getDisplaySource(sourceElementOrNull));
			TraceLog.Error("ChangeSourceHelper.findOrAddSourceProxy: %s", message);
			ChangeSourceException.failwith("SourceRegister.findOrAddSourceProxy: %s", message);
		}
		return sourceElementOrNull;
	}

	private AbstractSource findSourceProxy(final String sourceId) {
		return this.abstractSources.get(sourceId);
	}

	private AbstractSource findOrAddSourceProxy(final String sourceQSDSOId, String sourceQSDSONameOrNull) {
		// The element lookup happens before the proxy lookup, so the consistency check in
		// findSourceElement runs on every capture of an id, not only the first.
		final DataSourceElement sourceElementOrNull = findSourceElement(sourceQSDSOId);
		final AbstractSource foundSourceProxyOrNull = findSourceProxy(sourceQSDSOId);
		// Later captures of the same id reuse the first proxy. The name check below therefore
		// applies only to the first capture.
		if (foundSourceProxyOrNull != null) {
			return foundSourceProxyOrNull;
		}

		// verify source QS DSO name is same as source DS element name
		if (sourceElementOrNull != null &&
				!DataSourceHelpers.getName(sourceElementOrNull).equals(sourceQSDSONameOrNull)) {
			TraceLog.Warning("ChangeSourceHelper.addSourceProxy: ignored DSO name %s from source QS, using source DS element name of %s",
					DataSourceHelpers.getDisplayName(sourceQSDSONameOrNull), getDisplaySource(sourceElementOrNull));
			sourceQSDSONameOrNull = null;
		}

		return registerSourceProxy(sourceElementOrNull, sourceQSDSOId, sourceQSDSONameOrNull);
	}

	/**
	 * Either constructor registers the new proxy in abstractSources, so the returned object is
	 * already in the register.
	 */
	private RegisteredSource registerSourceProxy(final DataSourceElement sourceElementOrNull, final String sourceId, final String sourceNameOrNull) {
		if (sourceElementOrNull != null) {
			return new AvailableSource(sourceElementOrNull);
		}
		return new MissingSource(sourceId, sourceNameOrNull);
	}

	/**
	 * Called for each captured id. It registers the id on first sight, then records the query
	 * object against the given query spec.
	 */
	final void captureDSOIdInSourceQS(final QuerySpec sourceQS, final EObject queryObject, final String sourceId, final String sourceNameOrNull) {

		final AbstractSource abstractSource = findOrAddSourceProxy(sourceId, sourceNameOrNull);
		abstractSource.addSourceQueryObject(sourceQS, queryObject);
	}

	/**
	 * Missing sources have no source element to validate against, so they accept any target.
	 */
	private static boolean isMissingSourceOrIsValidTarget(
			final DSOProxy.TargetValidationPolicy validationPolicy, final DSOProxy sourceProxy, final DataSourceElement targetElement) {
		return sourceProxy.isMissingSource() || sourceProxy.isValidTarget(validationPolicy, targetElement);
	}

	/**
	 * Returns null both for a null candidate and for a candidate the strategy rejects, so callers
	 * can move to the next candidate or fall back to removal.
	 */
	private static DSOProxy.TargetReplacement validTargetReplacementOrNull(final MappingStrategy.SuggestionStrategy strategy,
			final AbstractSource sourceProxy, final DataSourceElement targetElementOrNull) {
		if (targetElementOrNull == null) {
			return null;
		}
		if (isMissingSourceOrIsValidTarget(strategy, sourceProxy, targetElementOrNull)) {
			return AbstractSource.targetReplacement(strategy, sourceProxy, targetElementOrNull);
		}
		return null;
	}

	/**
	 * One way of computing a target update for a proxy under a suggestion strategy.
	 */
	interface SuggestionComputation {

		DSOProxy.TargetUpdate findTarget(MappingStrategy.SuggestionStrategy strategy, DSOProxy sourceProxy);

		/**
		 * Template with a single candidate: the element from findTargetElementOrNull is kept if
		 * validTargetReplacementOrNull accepts it. Otherwise the removal result is returned, and
		 * that result may itself be null.
		 */
		abstract class AbstractUniqueSuggestionComputation implements SuggestionComputation {

			protected abstract DataSourceElement findTargetElementOrNull(MappingStrategy.SuggestionStrategy strategy, DSOProxy sourceProxy);

			protected abstract DSOProxy.TargetReplacement validTargetReplacementOrNull(MappingStrategy.SuggestionStrategy strategy,
					DSOProxy sourceProxy, DataSourceElement targetElement);

			protected abstract DSOProxy.TargetRemoval validTargetRemovalOrNull(MappingStrategy.SuggestionStrategy strategy, DSOProxy sourceProxy);

			@Override
			public final DSOProxy.TargetUpdate findTarget(final MappingStrategy.SuggestionStrategy strategy, final DSOProxy sourceProxy) {
				final DataSourceElement targetElementOrNull = findTargetElementOrNull(strategy, sourceProxy);
				final DSOProxy.TargetReplacement targetReplacementOrNull = validTargetReplacementOrNull(strategy, sourceProxy, targetElementOrNull);
				if (targetReplacementOrNull != null) {
					return targetReplacementOrNull;
				}
				return validTargetRemovalOrNull(strategy, sourceProxy);
			}

		}

	}

	/**
	 * The candidate comes from the converter, which translates the proxy id into target form.
	 */
	private DSOProxy.TargetReplacement findTargetWithSameId(final MappingStrategy.SuggestionStrategy strategy, final AbstractSource sourceProxy) {
		final DataSourceElement targetElementOrNull = sourceProxy.findTargetElementWithSameId();
		return validTargetReplacementOrNull(strategy, sourceProxy, targetElementOrNull);
	}

	private DSOProxy.TargetReplacement findTargetWithSameTechnicalName(final MappingStrategy.SuggestionStrategy strategy, final AbstractSource sourceProxy) {
		final String sourceTechnicalNameOrNull = sourceProxy.getTechnicalNameOrNull();
		// Without a source technical name, or when the target data source does not support
		// technical names, null is returned without scanning.
		if (sourceTechnicalNameOrNull != null && DataSourceHelpers.isTechnicalNameSupported(getTargetDataSource())) {
			final Iterable<? extends DataSourceElement> targetElements = getTargetBusinessLayerItems(); // must take BLIs here
			// Scans business layer items in flat list order. The first item whose technical name
			// matches and that passes validation wins, so later items with the same name are never
			// considered.
			for (final DataSourceElement targetElement : targetElements) {
				final String targetTechnicalNameOrNull = DataSourceHelpers.getTechnicalNameOrNull(targetElement);
				if (DSOProxy.SourceTargetMatch.of(sourceTechnicalNameOrNull, targetTechnicalNameOrNull).isEqual()) {
					final DSOProxy.TargetReplacement targetReplacementOrNull = validTargetReplacementOrNull(strategy, sourceProxy, targetElement);
					if (targetReplacementOrNull != null) {
						return targetReplacementOrNull;
					}
				}
			}
			return null;
		}
		return null;
	}

	private DSOProxy.TargetReplacement findTargetWithSamePath(final MappingStrategy.SuggestionStrategy strategy, final AbstractSource sourceProxy) {

		final String sourcePathOrNull = sourceProxy.getPathOrNull(); // find target path for same source path
		// The source path, which may be null, is looked up in the target path map as is.
		final DataSourceElement targetElementOrNull = targetPathMap.getItemOrNull(sourcePathOrNull);
		return validTargetReplacementOrNull(strategy, sourceProxy, targetElementOrNull);
	}

	private DSOProxy.TargetReplacement findTargetWithCloseName(final MappingStrategy.SuggestionStrategy strategy,
			final AbstractSource sourceProxy, final double maxDistanceRate) {
		final String sourceNameOrNull = sourceProxy.getNameOrNull();
		if (sourceNameOrNull == null) { // sanity check
			return null;
		}
		// Candidates come from ClosestTargetDataSourceElementsByName over all target business
		// layer items and prompts, in the order it returns them. The first one that validates
		// wins.
		final Iterable<? extends DataSourceElement> targetElements = closestTargetElementsByName(sourceNameOrNull, maxDistanceRate);
		for (final DataSourceElement targetElement : targetElements) {
			final DSOProxy.TargetReplacement targetReplacementOrNull = validTargetReplacementOrNull(strategy, sourceProxy, targetElement);
			if (targetReplacementOrNull != null) {
				return targetReplacementOrNull;
			}
		}
		return null;
	}

	private DSOProxy.TargetUpdate findTargetWithSelectionOrRemoval(final MappingStrategy.SuggestionStrategy strategy,
			final AbstractSource sourceProxy, final String targetIdOrNull) {

		// An explicit target id is normalized against the target header before the lookup.
		final DataSourceElement targetElementOrNull = targetIdOrNull != null ?
				getTargetElementWithFixedTargetId(targetIdOrNull) :
				null;
		final DSOProxy.TargetReplacement targetReplacementOrNull = validTargetReplacementOrNull(strategy, sourceProxy, targetElementOrNull);
		if (targetReplacementOrNull != null) {
			return targetReplacementOrNull;
		}
		// Reached when no id was given, when the id yields no element, or when validation rejects
		// the element.
		return AbstractSource.targetRemoval(strategy, sourceProxy);
	}

	/* begin helpers to deal with unmodifiable copies of target collections */

	// use when modifications of @result are forbidden
	private static <T> List<T> unmodifiableCopy(final List<T> list) {
		final List<T> copy =
				new ArrayList<T>(list);
		return Collections.<T> unmodifiableList(copy);
	}

	// copies the elements of @iterable into an unmodifiable list
	private static <T> List<T> unmodifiableCopy(final Iterable<T> iterable) {
		// The elements are copied before wrapping, so the cached list does not follow later
		// changes to the underlying collection.
		final List<T> copy = new ArrayList<T>();
		for (final T t : iterable) {
			copy.add(t);
		}
		return Collections.<T> unmodifiableList(copy);
	}

	/**
	 * Filled on first use and never refreshed. The same rule holds for the other target caches
	 * below.
	 */
	private List<BusinessLayerItem> cacheTargetBusinessLayerItems = null;

	private List<BusinessLayerItem> getTargetBusinessLayerItems() {
		if (this.cacheTargetBusinessLayerItems == null) {
			this.cacheTargetBusinessLayerItems = unmodifiableCopy(getTargetDataSource().getBusinessLayerItemFlatList());
		}
		return cacheTargetBusinessLayerItems;
	}

	private List<Prompt> cacheTargetPrompts = null;

	private List<Prompt> getTargetPrompts() {
		if (this.cacheTargetPrompts == null) {
			this.cacheTargetPrompts = unmodifiableCopy(getTargetDataSource().getPrompts());
		}
		return cacheTargetPrompts;
	}

	private List<DataSourceElement> cacheTargetElements = null;

	/**
	 * Business layer items come first, then prompts; this is the candidate order fed to name
	 * matching.
	 */
	private List<DataSourceElement> getTargetElements() {
		if (this.cacheTargetElements == null) {
			List<DataSourceElement> list = new ArrayList<DataSourceElement>();
			list.addAll(getTargetBusinessLayerItems());
			list.addAll(getTargetPrompts());
			this.cacheTargetElements = Collections.unmodifiableList(list);
		}
		return cacheTargetElements;
	}

	/**
	 * Keyed by the exact requested class, so each type is filtered only once per register.
	 */
	private Map<Class<? extends DataSourceElement>, List<? extends DataSourceElement>> cacheTargetTypedElements =
			new HashMap<Class<? extends DataSourceElement>, List<? extends DataSourceElement>>();

	private List<? extends DataSourceElement> getTargetElements(final Class<? extends DataSourceElement> objectTypeOrNull) {
		if (objectTypeOrNull == null) {
			return getTargetElements();
		}
		List<? extends DataSourceElement> list = cacheTargetTypedElements.get(objectTypeOrNull);
		if (list == null) {
			// Filters the combined target list down to elements of the requested type, keeping
			// their order.
			list = unmodifiableCopy(Iterables.filter(objectTypeOrNull, getTargetElements()));
			cacheTargetTypedElements.put(objectTypeOrNull, list);
		}
		return list;
	}

	private Iterable<? extends DataSourceElement> closestTargetElementsByName(final String expectedName, final double maxDistanceRate,
			final Class<? extends DataSourceElement> expectedObjectTypeOrNull) {
		// A null type means the search covers every target business layer item and prompt.
		final Iterable<DataSourceElement> targetElements = ClosestTargetDataSourceElementsByName.find(expectedName, maxDistanceRate,
				getTargetElements(expectedObjectTypeOrNull));
		return targetElements;
	}

	private Iterable<? extends DataSourceElement> closestTargetElementsByName(final String expectedName, final double maxDistanceRate) {
		return closestTargetElementsByName(expectedName, maxDistanceRate, /* expectedObjectTypeOrNull */null);
	}

	/* end helpers to deal with unmodifiable copies of target collections */

	public final String getSourceParentPathOrNull(final DSOProxy sourceProxy) {
		// The path and display helpers below pass the matching path map to DataSourceHelpers. On
		// the source side, that map is null when there is no source data source.
		return getSourceParentPathOrNull(sourceProxy.getElementOrNull());
	}

	public final String getSourceParentPathOrNull(final DataSourceElement sourceElementOrNull) {
		return DataSourceHelpers.getParentPathOrNull(this.sourcePathMapOrNull, sourceElementOrNull);
	}

	public final String getSourcePathOrNull(final DSOProxy sourceProxy) {
		return getSourcePathOrNull(sourceProxy.getElementOrNull());
	}

	public final String getSourcePathOrNull(final DataSourceElement sourceElementOrNull) {
		return DataSourceHelpers.getPathOrNull(this.sourcePathMapOrNull, sourceElementOrNull);
	}

	public final String getTargetParentPathOrNull(final DataSourceElement targetElementOrNull) {
		return DataSourceHelpers.getParentPathOrNull(this.targetPathMap, targetElementOrNull);
	}

	public final String getTargetPathOrNull(final DataSourceElement targetElementOrNull) {
		return DataSourceHelpers.getPathOrNull(this.targetPathMap, targetElementOrNull);
	}

	final String getDisplaySource(final DataSourceElement sourceElement) {
		return DataSourceHelpers.getDisplay(sourceElement, this.sourcePathMapOrNull);
	}

	final String getDisplayTarget(final DataSourceElement targetElement) {
		return DataSourceHelpers.getDisplay(targetElement, this.targetPathMap);
	}

	// used to sort sources
	private final static Function<AbstractSource, DataSourceElement> sourceOptElement = new Function<AbstractSource, DataSourceElement>() {
		@Override
		public DataSourceElement apply(final AbstractSource x) {
			return x.getElementOrNull();
		}
	};
	/**
	 * Fails immediately on a null id instead of letting a comparison misbehave.
	 */
	private final static Function<AbstractSource, String> sourceId = new Function<AbstractSource, String>() {
		@Override
		public String apply(final AbstractSource x) {
			return Objects.nonNullOrThrow(x.getId(), "AbstractDSOProxy's id is null");
		}
	};
	private final static Function<AbstractSource, Class<? extends DataSourceElement>> sourceOptObjectType = new Function<AbstractSource, Class<? extends DataSourceElement>>() {
		@Override
		public Class<? extends DataSourceElement> apply(final AbstractSource x) {
			return x.getObjectTypeOrNull();
		}
	};
	private final static Function<Class<? extends DataSourceElement>, Integer> objectTypeCategory = new Function<Class<? extends DataSourceElement>, Integer>() {
		@Override
		public Integer apply(final Class<? extends DataSourceElement> x) {
			// For example, a Prompt class maps to 1 and a BusinessLayerItem class maps to 0.
			return Prompt.class.isAssignableFrom(x) ? 1 : 0;
		}
	};
	private final static Function<DataSourceElement, BusinessLayerItem> elementOptItem = new Function<DataSourceElement, BusinessLayerItem>() {
		@Override
		public BusinessLayerItem apply(final DataSourceElement x) {
			// Elements that are not business layer items become null here, which steers the
			// comparison to its alternative branch.
			return Objects.castOrNull(BusinessLayerItem.class, x);
		}
	};
	private final static Function<AbstractSource, String> sourceOptName = new Function<AbstractSource, String>() {
		@Override
		public String apply(final AbstractSource x) {
			return x.getNameOrNull();
		}
	};
	private final static Function<DataSourceElement, String> elementName = new Function<DataSourceElement, String>() {
		@Override
		public String apply(final DataSourceElement x) {
			// Fails immediately on a null name.
			return Objects.nonNullOrThrow(x.getName(), "DataSourceElement's name is null");
		}
	};
	private final static Function<DataSourceElement, String> elementId = new Function<DataSourceElement, String>() {
		@Override
		public String apply(final DataSourceElement x) {
			return Objects.nonNullOrThrow(x.getIdentifier(), "DataSourceElement's id is null");
		}
	};
	private final static Comparator<DataSourceElement> byElementName = Comparators.comparing(elementName);
	// non-prompt types sort before prompt types
	private final static Comparator<Class<? extends DataSourceElement>> byObjectTypeCategory = Comparators.comparing(objectTypeCategory);
	private final static Comparator<AbstractSource> bySourceId = Comparators.comparing(sourceId);

	/**
	 * Orders items by their position in the source data source. With no source path map, every
	 * pair of items compares as equal.
	 */
	private final Comparator<BusinessLayerItem> itemDataSourceOrder = new Comparator<BusinessLayerItem>() {

		@Override
		public int compare(final BusinessLayerItem x1, final BusinessLayerItem x2) {
			return sourcePathMapOrNull == null ? 0 : sourcePathMapOrNull.getDataSourceOrder().compare(x1, x2);
		}

	};
	/**
	 * Keyed first on the optional source element. For elements, it is keyed on the optional
	 * business layer item in data source order, with name then id as the alternative. For sources
	 * without an element, it compares object type category, then name, and finally id.
	 */
	private final Comparator<AbstractSource> byDataSourceOrder =
			ComparatorsExtras.comparingNullableOr(sourceOptElement,
					ComparatorsExtras.comparingNullableOr(elementOptItem, itemDataSourceOrder, Comparators.thenComparing(byElementName, elementId)),
					ComparatorsExtras.comparingNullableOrAndThen(sourceOptObjectType, byObjectTypeCategory,
							ComparatorsExtras.comparingNullableOrAndThen(sourceOptName, bySourceId)));

	final Comparator<? super AbstractSource> getComparator() {
		return this.byDataSourceOrder;
	}

	/**
	 * Each instance puts itself into abstractSources when constructed and caches its source path
	 * and parent path. All lookups delegate back to the enclosing register.
	 */
	private abstract class RegisteredSource extends AbstractSource {

		private RegisteredSource(final String id, final String nameOrNull) {
			super(id, nameOrNull);
			registerDSOProxy();
		}

		private RegisteredSource(final DataSourceElement sourceElement) {
			super(sourceElement);
			registerDSOProxy();
		}

		private void registerDSOProxy() {
			// An existing entry with the same id would be replaced. findOrAddSourceProxy looks up
			// the id first, so captures construct only one proxy per id.
			abstractSources.put(getId(), this);
		}

		/**
		 * Field initializers run after the super constructor has set the element and before
		 * registerDSOProxy. The value is computed once, which is why the source path map must
		 * already exist.
		 */
		private final String parentPathOrNull = SourceRegister.this.getSourceParentPathOrNull(this);

		@Override
		public final String getParentPathOrNull() {
			return parentPathOrNull;
		}

		@Override
		public final String getSourceParentPathOrNull(final DataSourceElement sourceElementOrNull) {
			return SourceRegister.this.getSourceParentPathOrNull(sourceElementOrNull);
		}

		@Override
		public final String getTargetParentPathOrNull(final DataSourceElement targetElementOrNull) {
			return SourceRegister.this.getTargetParentPathOrNull(targetElementOrNull);
		}

		private final String pathOrNull = SourceRegister.this.getSourcePathOrNull(this);

		@Override
		public final String getPathOrNull() {
			return pathOrNull;
		}

		@Override
		public final String getSourcePathOrNull(final DataSourceElement sourceElementOrNull) {
			return SourceRegister.this.getSourcePathOrNull(sourceElementOrNull);
		}

		@Override
		public final String getTargetPathOrNull(final DataSourceElement targetElement) {
			return SourceRegister.this.getTargetPathOrNull(targetElement);
		}

		@Override
		public final String getDisplaySource(final DataSourceElement sourceElement) {
			return SourceRegister.this.getDisplaySource(sourceElement);
		}

		@Override
		public final String getDisplayTarget(final DataSourceElement targetElement) {
			return SourceRegister.this.getDisplayTarget(targetElement);
		}

		@Override
		public final DataSourceElement findTargetElementWithSameId() {
			// Passes the proxy itself so the converter can translate its id into target form.
			return dsoIdConverter.findTargetElementWithSameId(RegisteredSource.this);
		}

		@Override
		public final DSOProxy.TargetReplacement findTargetWithSameId(final MappingStrategy.SuggestionStrategy strategy) {
			return SourceRegister.this.findTargetWithSameId(strategy, RegisteredSource.this);
		}

		@Override
		public final DSOProxy.TargetReplacement findTargetWithSameTechnicalName(final MappingStrategy.SuggestionStrategy strategy) {
			return SourceRegister.this.findTargetWithSameTechnicalName(strategy, RegisteredSource.this);
		}

		@Override
		public final DSOProxy.TargetReplacement findTargetWithSamePath(final MappingStrategy.SuggestionStrategy strategy) {
			return SourceRegister.this.findTargetWithSamePath(strategy, RegisteredSource.this);
		}

		@Override
		public final DSOProxy.TargetReplacement findTargetWithCloseName(final MappingStrategy.SuggestionStrategy strategy, final double maxDistanceRate) {
			return SourceRegister.this.findTargetWithCloseName(strategy, RegisteredSource.this, maxDistanceRate);
		}

		@Override
		public final DSOProxy.TargetUpdate findTargetWithSelectionOrRemoval(final MappingStrategy.SuggestionStrategy strategy, final String targetIdOrNull) {
			return SourceRegister.this.findTargetWithSelectionOrRemoval(strategy, RegisteredSource.this, targetIdOrNull);
		}

	}

	/**
	 * A source known only from query specs, carrying the query spec id and possibly its name.
	 */
	private final class MissingSource extends RegisteredSource {

		private MissingSource(final String id, final String nameOrNull) {
			super(id, nameOrNull);
			TraceLog.XS("ChangeSourceHelper.MissingSource %s", this);
		}

	}

	/**
	 * A source backed by an element found in the source data source.
	 */
	private final class AvailableSource extends RegisteredSource {

		private AvailableSource(final DataSourceElement sourceElement) {
			super(sourceElement);
			TraceLog.XS("ChangeSourceHelper.AvailableSource %s", this);
		}

	}

	/**
	 * Each proxy enriches itself from the query specs recorded during capture, so this must run
	 * after capture.
	 */
	private void complementSourceProxyWithQuerySpecs() {
		final Scope.Scoper scope = TraceLog.L.scope("ChangeSourceHelper.SourceRegister.complementSourceProxyWithQuerySpecs.loop");
		try {
			for (final AbstractSource sourceProxy : getSourceProxies()) {
				complementSourceProxyWithQuerySpecs(sourceProxy);
			}
		}
		finally {
			scope.close();
		}
	}

	private void complementSourceProxyWithQuerySpecs(final AbstractSource sourceProxy) {
		sourceProxy.complementWithQuerySpecs();
	}

	private void complementSourceProxyWithDictionary(final Dictionary dictionary) {
		final Scope.Scoper scope = TraceLog.L.scope("ChangeSourceHelper.SourceRegister.complementSourceProxyWithDictionary.loop");
		try {
			// This iterates sourceQSs a second time after capture, so the Iterable must yield the
			// same specs again.
			for (final QuerySpec sourceQS : sourceQSs) {
				complementSourceProxyWithDictionary(dictionary, sourceQS);
			}
		}
		finally {
			scope.close();
		}
	}

	private void complementSourceProxyWithDictionary(final Dictionary dictionary, final QuerySpec sourceQS) {
		final Scope.Scoper scope = TraceLog.L.arg("QsDpId", sourceQS.getDataProviderId()).arg("QsName", sourceQS.getName())
				.scope("ChangeSourceHelper.SourceRegister.complementSourceProxyWithDictionary.sourceQS");
		try {
			final String sourceDPIdOrNull = sourceQS.getDataProviderId();
			// A query spec without a data provider id only produces a warning and contributes no
			// dictionary expressions.
			if (sourceDPIdOrNull == null) {
				TraceLog.Warning("ChangeSourceHelper.SourceRegister.complementSourceProxyWithDictionary null sourceDPId for test only");
			}
			else {
				final Iterable<DPExpression> dpExpressions = DictionaryHelper.getDPExpressions(dictionary, sourceDPIdOrNull);
				complementSourceProxyWithDictionaryRec(dpExpressions);
			}
		}
		finally {
			scope.close();
		}
	}

	/**
	 * Visits each top-level expression together with its nested attribute or level expressions.
	 */
	private void complementSourceProxyWithDictionaryRec(final Iterable<DPExpression> dpExpressions) {
		for (final DPExpression dpExpression : dpExpressions) {
			complementSourceProxyWithDictionaryRec(dpExpression);
		}
	}

	private void complementSourceProxyWithDictionary(final DPExpression dpExpression) {
		// The id is checked in sequence: missing ids, legacy ids, and ids no registered proxy
		// knows are each skipped with a warning. Only the remaining expressions enrich a proxy.
		final String sourceDpExprDSOIdOrNull = dpExpression.getDataSourceObjectID();
		if (sourceDpExprDSOIdOrNull == null) {
			TraceLog.Warning("ChangeSourceHelper.SourceRegister.complementSourceProxyWithDictionary skipping DpExpr with missing DSOId, DpExpr=%s",
					PrettyEObjects.pretty(dpExpression));
			return;
		}
		final String patchedSourceDpExprDSOId = Objects.nonNullOrThrow(dpExprDSOIdPatcher.apply(dpExpression));
		// For example, if the expression's id is A and the patcher returns A2, the id counts as
		// patched and is skipped.
		final boolean isPatched = !patchedSourceDpExprDSOId.equals(sourceDpExprDSOIdOrNull);
		if (isPatched) { // expressions with legacy ids are skipped
			TraceLog.Warning("ChangeSourceHelper.SourceRegister.complementSourceProxyWithDictionary skipping DpExpr with legacy DSOId=%s, DpExpr=%s",
					DataSourceHelpers.getDisplayId(sourceDpExprDSOIdOrNull), PrettyEObjects.pretty(dpExpression));
			return;
		}
		// No proxy means no query spec referenced this id during capture.
		final AbstractSource sourceProxyOrNull = findSourceProxy(sourceDpExprDSOIdOrNull);
		if (sourceProxyOrNull == null) {
			TraceLog.Warning("ChangeSourceHelper.SourceRegister.complementSourceProxyWithDictionary cannot find source from DpExpr's DSOId=%s%n(maybe because of over-fetch), DpExpr=%s",
					DataSourceHelpers.getDisplayId(sourceDpExprDSOIdOrNull), PrettyEObjects.pretty(dpExpression));
			return;
		}
		sourceProxyOrNull.complementWithDictionary(dpExpression);
	}

	private void complementSourceProxyWithDictionaryRec(final DPExpression dpExpression) {
		complementSourceProxyWithDictionary(dpExpression);
		// The static type of each cast selects the matching overload. When the cast gives null,
		// that overload does nothing.
		complementSourceProxyWithDictionaryRec(Objects.castOrNull(DimensionExpression.class, dpExpression));
		complementSourceProxyWithDictionaryRec(Objects.castOrNull(HierarchyExpression.class, dpExpression));
	}

	private void complementSourceProxyWithDictionaryRec(final DimensionExpression dimensionExpression) {
		if (dimensionExpression != null) {
			// Attributes and levels are enriched directly, without descending further into them.
			for (final AttributeExpression atttributeExpression : dimensionExpression.getAttributes()) {
				complementSourceProxyWithDictionary(atttributeExpression);
			}
		}
	}

	private void complementSourceProxyWithDictionaryRec(final HierarchyExpression hierarchyExpression) {
		if (hierarchyExpression != null) {
			for (final LevelExpression levelExpression : hierarchyExpression.getLevels()) {
				complementSourceProxyWithDictionary(levelExpression);
			}
		}
	}

	/**
	 * Produces warnings only and never fails.
	 */
	private void checkSourceProxies() {
		final Scope.Scoper scope = TraceLog.L.scope("ChangeSourceHelper.SourceRegister.checkSourceProxy.loop");
		try {
			for (final AbstractSource sourceProxy : getSourceProxies()) {
				checkSourceProxy(sourceProxy);
			}
		}
		finally {
			scope.close();
		}
	}

	private void checkSourceProxy(final DSOProxy sourceProxy) {
		// Available sources take their details from the source element, so only missing sources
		// are checked.
		if (!sourceProxy.isMissingSource()) { // ok if found in sourceDS
			return;
		}
		if (sourceProxy.getNameOrNull() == null) {
			TraceLog.Warning("ChangeSourceHelper.SourceRegister.checkSourceProxy SourceProxy with missing name:%n%s", sourceProxy);
		}
		if (sourceProxy.getObjectTypeOrNull() == null) {
			TraceLog.Warning("ChangeSourceHelper.SourceRegister.checkSourceProxy SourceProxy with missing ObjectType:%n%s", sourceProxy);
		}
		// Filters are exempt from the data type check. A proxy with a null object type still gets
		// checked, because null is not Filter.class.
		if (sourceProxy.getObjectTypeOrNull() != Filter.class) {
			if (sourceProxy.getDataTypeOrNull() == null) {
				TraceLog.Warning("ChangeSourceHelper.SourceRegister.checkSourceProxy SourceProxy with missing DataType:%n%s", sourceProxy);
			}
		}
	}

}
