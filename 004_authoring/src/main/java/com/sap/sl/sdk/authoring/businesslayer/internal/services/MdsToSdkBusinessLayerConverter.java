/*
 * Converts an MDS universe into the SDK business-layer model. createSdkModel first rewrites SQL
 * bindings whose text still holds @select or @where references. It then builds either a relational
 * layer, copying the folder tree item by item with bindings, formats and filters, or an OLAP
 * layer, recording only the connection path. Finally it copies universe settings, views, custom
 * properties, LOVs and prompts, aggregate incompatibilities and custom navigation paths. The tree
 * copy fills itemMap and uses coreReferences, and the later view and path steps read itemMap, so
 * the tree must be copied first; repair only runs the binding rewrite, forced.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoNumberPatternString;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.UniverseSQLDecoder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.business.impl.FolderImpl;
import com.sap.sl.qs.converter.QuerySpecConverter;
import com.sap.sl.qs.model.FilterPart;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.authoring.businesslayer.AccessLevel;
import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.FormatColor;
import com.sap.sl.sdk.authoring.businesslayer.ItemState;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPathMode;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormatType;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormatType;
import com.sap.sl.sdk.authoring.businesslayer.ProjectionFunction;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerViewImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessObjectImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.OlapBusinessLayerImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBusinessLayerImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RootFolderImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.MdsDataFoundationHelper;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.tools.commons.exception.NestedException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class. Converts MetaDataServices Object Model to SDK Object Model
 */
public class MdsToSdkBusinessLayerConverter 
{
	private Universe universe;
	private IConnectionSolver solver;
	/**
	 * Maps item identifiers to the SDK items built by copyMdsToSdk; views and navigation paths
	 * resolve their MDS items through it. Attributes are never registered here, and a repeated
	 * identifier keeps the last item put.
	 */
	private Map<String, BlItem> itemMap;
	/**
	 * The serial pattern strings parse the stored MDS format text into a BoFmtPattern, and the
	 * createInstance ones render that pattern as the SDK format string; they are held as fields so
	 * every format conversion reuses them.
	 */
	private BoDatePatternString serialDatePatternString;
	private BoDatePatternString toscaDatePatternString;
	private BoNumberPatternString serialNumberPatternString;
	private BoNumberPatternString toscaNumberPatternString;
	/**
	 * Maps MDS universe references to SDK ones. It is assigned only in the relational branch of
	 * createSdkModel, before the tree copy, because copyBusinessItemProperties passes it to
	 * createInheritedData.
	 */
	private Map<UniverseReference, com.sap.sl.sdk.authoring.commons.UniverseReference> coreReferences;

	/**
	 * The solver comes from the context; it and its PVL are handed to every decoding and
	 * binding-update call below.
	 */
	public MdsToSdkBusinessLayerConverter(SlContext context, Universe universe) {
		itemMap = new HashMap<String, BlItem>();

		serialDatePatternString = BoDatePatternString.createSerialInstance();
		toscaDatePatternString = BoDatePatternString.createInstance();
		serialNumberPatternString = BoNumberPatternString.createSerialInstance();
		toscaNumberPatternString = BoNumberPatternString.createInstance();

		this.universe = universe;
		solver = context.getService(IConnectionSolver.class);
	}

	/**
	 * Maps each MDS aggregation function to the SDK projection function of the same name, except
	 * COUNT_NO_EMPTY, which becomes COUNT_WITHOUT_EMPTY. Any unlisted constant throws
	 * IllegalArgumentException, and a null argument fails at the switch with NullPointerException.
	 */
	private static ProjectionFunction getProjectionFunction(AggregationFunction function) 
	{
		switch (function) {
		case NONE:
			return ProjectionFunction.NONE;
		case DELEGATED:
			return ProjectionFunction.DELEGATED;
		case SUM:
			return ProjectionFunction.SUM;
		case COUNT:
			return ProjectionFunction.COUNT;
		case MIN:
			return ProjectionFunction.MIN;
		case MAX:
			return ProjectionFunction.MAX;
		case AVERAGE:
			return ProjectionFunction.AVERAGE;
		case FIRST:
			return ProjectionFunction.FIRST;
		case LAST:
			return ProjectionFunction.LAST;
		case COUNT_NO_EMPTY:
			return ProjectionFunction.COUNT_WITHOUT_EMPTY;
		default:
			throw new IllegalArgumentException(function.name());
		}
	}

	/**
	 * Each listed access type maps to the SDK level of the same name; any other constant falls out
	 * of the switch into the IllegalArgumentException below.
	 */
	private static AccessLevel getSdkAccessLevel(AccessType type) {
		switch (type) {
		case PUBLIC:
			return AccessLevel.PUBLIC;
		case CONTROLLED:
			return AccessLevel.CONTROLLED;
		case RESTRICTED:
			return AccessLevel.RESTRICTED;
		case CONFIDENTIAL:
			return AccessLevel.CONFIDENTIAL;
		case PRIVATE:
			return AccessLevel.PRIVATE;

		}
		throw new IllegalArgumentException(type.name());
	}

	/**
	 * Same-name mapping of the seven listed data types; any other constant reaches the throw after
	 * the switch.
	 */
	private static DataType getSdkDataType(com.torvevia.mds.toolkit.DataType type) {
		switch (type) {
		case NUMERIC:
			return DataType.NUMERIC;
		case STRING:
			return DataType.STRING;
		case DATE:
			return DataType.DATE;
		case DATE_TIME:
			return DataType.DATE_TIME;
		case LONG_TEXT:
			return DataType.LONG_TEXT;
		case BLOB:
			return DataType.BLOB;
		case BOOLEAN:
			return DataType.BOOLEAN;

		}
		throw new IllegalArgumentException(type.name());
	}

	/**
	 * Only ACTIVE, HIDDEN and DEPRECATED are mapped; any other state throws, which aborts the
	 * whole item copy.
	 */
	private static ItemState getSdkItemState(com.torvevia.mds.universe.business.ItemState state) {
		switch (state) {
		case ACTIVE:
			return ItemState.ACTIVE;
		case HIDDEN:
			return ItemState.HIDDEN;
		case DEPRECATED:
			return ItemState.DEPRECATED;

		}
		throw new IllegalArgumentException(state.name());
	}

	// ////////////////////////////////////////////////////////////////////
	// RECALCULATE PARSED PARTS
	// ////////////////////////////////////////////////////////////////////

	/** Go on the universe and recalculate ParsedParts to remove @select and @where. **/
	private void recalculateParsedParts(Folder rootFolder, UniverseSQLDecoder decoder, boolean forced) {
		// Overload resolution uses the static type, so this call goes to the BusinessItem version
		// even when the item is itself a folder, and that version does not recurse.
		for (BusinessItem item : rootFolder.getBusinessItems()) {
			recalculateParsedParts(item, decoder, forced);
			// Attributes live inside business objects rather than in the folder's item list, so
			// they are walked here explicitly.
			if (item instanceof BusinessObject) {
				BusinessObject bo = (BusinessObject) item;
				for (Attribute a : bo.getAttributes()) {
					recalculateParsedParts(a, decoder, forced);
				}
			}
		}

		// Subfolders are entered only when this folder is a FolderImpl; this is the sole path by
		// which deeper items get rewritten.
		if (rootFolder instanceof FolderImpl) {
			for (Folder f : rootFolder.getFolders()) {
				recalculateParsedParts(f, decoder, forced);
			}
		}
	}

	private void recalculateParsedParts(BusinessItem item, UniverseSQLDecoder decoder, boolean forced) {
		SQLBinding binding = BindingHelper.getSQLBinding(item);
		if (binding == null)
			return;

		BusinessSQLEncodedExpression result = binding.getResult();
		BusinessSQLEncodedExpression filter = binding.getFilter();
		// updateSQLBinding takes result and filter together, so the expression without any
		// reference is decoded too and written back alongside the other.
		if (forced || hasTextParsedPart(result) || hasTextParsedPart(filter)) {
			String newResult = decodeExpression(result, decoder);
			String newFilter = decodeExpression(filter, decoder);
			BindingHelper.updateSQLBinding(universe, item, newResult, newFilter, solver, false);
		}
	}

	/**
	 * A missing expression, or a decode that yields null, becomes the empty string so
	 * updateSQLBinding always receives non-null text.
	 */
	private static String decodeExpression(BusinessSQLEncodedExpression exp, UniverseSQLDecoder decoder) {
		if (exp == null)
			return "";

		String sql = decoder.decodeExpression(exp).getDecodedExpression();
		return sql != null ? sql : "";
	}

	private boolean hasTextParsedPart(BusinessSQLEncodedExpression exp) {
		if (exp == null)
			return false;

		for (ParsedPart part : exp.getParsedParts()) {
			if (part instanceof ParsedTextPart) {
				ParsedTextPart textPart = (ParsedTextPart) part;
				// Lowercasing with Locale.ENGLISH keeps the match independent of the default
				// locale's case rules, so "@WHERE" and "@Where" are both found.
				String text = textPart.getText().toLowerCase(Locale.ENGLISH);
				if (text.contains("@select") || text.contains("@where"))
					return true;
			}
		}

		return false;
	}

	/**
	 * Forces the rewrite on every reachable item with an SQL binding, using the relational binding
	 * set; any other kind of binding set throws the SDK invalid-class exception and nothing is
	 * changed.
	 */
	public void repair() {
		BindingSet bindingSet = UniverseHelper.getRelationalBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
			UniverseSQLDecoder decoder = new UniverseSQLDecoder(universe, dataFoundation, solver, solver.getPVL());
			Folder rootFolder = universe.getRootFolder();
			recalculateParsedParts(rootFolder, decoder, true);
		} else {
			throw SdkHelper.createInvalidClassException(bindingSet);
		}
	}

	/**
	 * Convert (MDS) Universe to (SDK) BusinessLayer.
	 * 
	 * @return converted SDK BusinessLayer.
	 */
	public BusinessLayer createSdkModel() {
		BusinessLayerImpl sdkBusinessLayer = null;
		BusinessLayer sdkModel = null;

		BindingSet firstBindingSet = UniverseHelper.getFirstBindingSet(universe);
		if (firstBindingSet instanceof SQLBindingSet) {
			DataFoundation dataFoundation = ((SQLBindingSet) firstBindingSet).getDataFoundation();
			UniverseSQLDecoder decoder = new UniverseSQLDecoder(universe, dataFoundation, solver, solver.getPVL());
			Folder rootFolder = universe.getRootFolder();
			// Not forced here: only bindings that still contain @select or @where text are
			// rewritten before their expressions are read.
			recalculateParsedParts(rootFolder, decoder, false);

			RelationalBusinessLayerImpl relationalBusinessLayer = (RelationalBusinessLayerImpl) BusinessLayerFactory.INSTANCE.createRelationalBusinessLayer();
			// Must run before copyMdsToSdk, since each copied item builds its inherited data from
			// coreReferences.
			this.coreReferences = SdkHelper.createSdkUniverseReferences(universe, relationalBusinessLayer.getCoreUniverseReferences());

			RootFolderImpl rootFolderSdk = (RootFolderImpl) BusinessLayerFactory.INSTANCE.createRootFolder();
			rootFolderSdk.setIdentifier(rootFolder.getIdentifier());
			relationalBusinessLayer.setRootFolder(rootFolderSdk);

			// The path may be null when neither the resource URI nor the object URI is a file URI.
			String path = getResourceURI(dataFoundation);
			relationalBusinessLayer.setDataFoundationPath(path);
			copyMdsToSdk(rootFolder, rootFolderSdk, relationalBusinessLayer);

			sdkBusinessLayer = relationalBusinessLayer;
		} else {
			// This branch copies no folder tree and does not assign coreReferences, so itemMap
			// receives nothing from this call and the view and path lookups below find no items.
			if (firstBindingSet instanceof OLAPBindingSet) {
				OlapBusinessLayerImpl olapBusinessLayer = (OlapBusinessLayerImpl) BusinessLayerFactory.INSTANCE.createOlapBusinessLayer();
				Connection connection = ((OLAPBindingSet) firstBindingSet).getDataSource().getConnection();
				String path = getResourceURI(connection);
				olapBusinessLayer.setConnectionPath(path);

				sdkBusinessLayer = olapBusinessLayer;
			} else {
				throw SdkHelper.createInvalidClassException(firstBindingSet);
			}
		}

		// The settings below are copied the same way for both kinds of layer.
		sdkBusinessLayer.setName(universe.getBusinessName());
		sdkBusinessLayer.setDescription(universe.getDescription());
		sdkBusinessLayer.setComments(universe.getDynamicParameters().getComments());
		// The SDK stores the inverse flag, so a visible master perspective gives masterViewHidden
		// false.
		sdkBusinessLayer.setMasterViewHidden(!universe.isMasterPerspectiveVisible());
		sdkBusinessLayer.setResultSetSizeLimited(universe.getDynamicParameters().isMaxResultSetSizeEnabled());
		sdkBusinessLayer.setResultSetSizeLimit(universe.getDynamicParameters().getMaxResultSetSize());
		sdkBusinessLayer.setQueryExecutionTimeLimited(universe.getDynamicParameters().isMaxExecutionTimeEnabled());
		sdkBusinessLayer.setQueryExecutionTimeLimit(universe.getDynamicParameters().getMaxExecutionTime());
		sdkBusinessLayer.setUseOfSubqueriesAllowed(universe.getDynamicParameters().isAllowSubQueries());
		sdkBusinessLayer.setUseOfCombinedQueriesAllowed(universe.getDynamicParameters().isAllowOperators());
		sdkBusinessLayer.setQueryStrippingAllowed(universe.getDynamicParameters().isAllowQueryStripping());
		sdkBusinessLayer.setComplexOperandsInFilterAllowed(universe.getDynamicParameters().isAllowComplexOperands());
		sdkBusinessLayer.setMultipleSQLStatementsPerMeasureAllowed(universe.getDynamicParameters().isMultipleSQLForMeasure());
		// The cost estimate is narrowed to int by this cast, so any fraction or out-of-range
		// magnitude is not kept as is.
		sdkBusinessLayer.setCostEstimateExcessTime((int) universe.getDynamicParameters().getCostEstimate());
		sdkBusinessLayer.setCostEstimateWarningEnabled(universe.getDynamicParameters().isCostEstimateEnabled());
		// A true flag selects CUSTOM, which is the mode whose paths are copied at the end of this
		// method.
		sdkBusinessLayer.setNavigationPathMode(universe.isUseCustomNavigationPaths() ? NavigationPathMode.CUSTOM : NavigationPathMode.DEFAULT);

		for (Perspective mdsView : universe.getPerspectives()) {
			BusinessLayerViewImpl sdkView = (BusinessLayerViewImpl) BusinessLayerFactory.INSTANCE.createBusinessLayerView();
			sdkView.setName(mdsView.getBusinessName());
			sdkView.setDescription(mdsView.getDescription());
			sdkView.setIdentifier(mdsView.getIdentifier());
			sdkBusinessLayer.getBusinessLayerViews().add(sdkView);

			// Included items resolve through itemMap; items not registered there, such as
			// attributes, are silently left out of the view.
			for (BusinessItem bi : mdsView.getIncludedItems()) {
				String id = bi.getIdentifier();
				BlItem obj = itemMap.get(id);
				if (obj != null) {
					sdkView.getObjects().add(obj);
				}
			}
		}

		// Custom Properties
		SdkHelper.convertMdsCustomProperties(universe, sdkBusinessLayer.getCustomProperties());
		/** Convert universe parameters to query scripting properties **/
		QueryScriptPropertyHelper.convertMdsQueryScriptProperties(universe.getDynamicParameters().getParameters(), sdkBusinessLayer);
		// Runs after the tree copy and receives coreReferences, which is null unless the
		// relational branch set it.
		MdsSdkLovPromptConverter lovPromptConverter = new MdsSdkLovPromptConverter(universe, sdkBusinessLayer, solver, coreReferences);
		lovPromptConverter.convertLovsAndPrompts();

		// Aggregate incompatibilities name data-foundation tables, so they are converted only for
		// relational layers.
		if (sdkBusinessLayer instanceof RelationalBusinessLayer) {
			convertAggregateIncompatibilities(universe, (RelationalBusinessLayer) sdkBusinessLayer);
		}

		for (NavigationPath mdsPath : universe.getCustomNavigationPaths()) {
			com.sap.sl.sdk.authoring.businesslayer.NavigationPath sdkPath = BusinessLayerFactory.INSTANCE.createNavigationPath();
			sdkPath.setName(mdsPath.getBusinessName());
			sdkPath.setDescription(mdsPath.getDescription());

			// Each dimension is looked up by identifier in itemMap and cast to the SDK Dimension
			// type before being added, in the MDS path's order.
			for (Dimension mdDimension : mdsPath.getDimensions()) {
				String id = mdDimension.getIdentifier();
				BlItem obj = itemMap.get(id);
				sdkPath.getDimensions().add((com.sap.sl.sdk.authoring.businesslayer.Dimension) obj);
			}

			sdkBusinessLayer.getCustomNavigationPaths().add(sdkPath);
		}

		sdkModel = sdkBusinessLayer;
		return sdkModel;
	}

	// ////////////////////////////////////////////////////////////////////
	// INTERNAL
	// ////////////////////////////////////////////////////////////////////

	private void copyMdsToSdk(Folder mdsFolder, BlContainer sdkContainer, BusinessLayer sdkParentModel) {
		// Copies depth-first: each item is appended to the container and registered in itemMap
		// before its own children are copied. The map key is the identifier copied from the MDS
		// item in copyBusinessItemProperties, so it matches the identifiers views and paths use.
		List<BlItem> sdkChildren = sdkContainer.getChildren();

		for (BusinessItem mdsItem : mdsFolder.getBusinessItems()) {
			BlItem sdkItem = createSdkItem(mdsItem);
			// Items createSdkItem does not recognise come back null and are neither added nor
			// registered.
			if (sdkItem != null) {
				sdkChildren.add(sdkItem);
				itemMap.put(sdkItem.getIdentifier(), sdkItem);

				if (mdsItem instanceof Folder) {
					copyMdsToSdk((Folder) mdsItem, (BlContainer) sdkItem, sdkParentModel);
				}
			}
		}
	}

	/**
	 * Picks the SDK type by testing the MDS item in a fixed order, where the first matching branch
	 * wins, then creates bindings where needed and copies properties. Returns null for any item
	 * that matches none of the branches.
	 */
	private BlItem createSdkItem(BusinessItem mdsItem) {
		BlItem sdkItem = null;

		if (mdsItem instanceof Measure) {
			sdkItem = BusinessLayerFactory.INSTANCE.createMeasure();
		} else if (mdsItem instanceof Dimension) {
			sdkItem = BusinessLayerFactory.INSTANCE.createDimension();
		} else if (mdsItem instanceof Filter) {
			Filter mdsFilter = (Filter) mdsItem;
			FilterType filterType = mdsFilter.getFilterType();

			switch (filterType) {
			case NATIVE:
				NativeRelationalFilter sdkNativeFilter = BusinessLayerFactory.INSTANCE.createNativeRelationalFilter();
				// The native filter gets its binding at creation because
				// copyBusinessItemProperties later writes select and where into it.
				BusinessLayerFactoryImpl.createBinding(sdkNativeFilter);
				sdkItem = sdkNativeFilter;
				break;
			case BUSINESS: {
				try {
					BusinessFilter sdkBusinessFilter = BusinessLayerFactory.INSTANCE.createBusinessFilter();

					QuerySpecConverter converter = new QuerySpecConverter(Locale.getDefault());

					String queryDefinition = mdsFilter.getQueryDefinition();
					// A null or empty query definition gives an empty expression instead of an XML
					// parse.
					if (queryDefinition != null && queryDefinition.length() != 0) {
						// The stored XML is deserialized to a QuerySpec, converted to a
						// FilterPart, and serialized back to the XML string the SDK filter holds;
						// the converter uses the JVM default locale.
						QuerySpec querySpec = QuerySpecSerializer.fromXML(queryDefinition);
						FilterPart filterPart = converter.convertDslToXsdFilterPart(querySpec);
						String expression = converter.getXmlString(filterPart);
						sdkBusinessFilter.setExpression(expression);
					} else {
						sdkBusinessFilter.setExpression("");
					}

					sdkItem = sdkBusinessFilter;
				} catch (Exception e) {
					// Any failure in that conversion is rethrown wrapped in NestedException,
					// aborting the whole model build.
					throw new NestedException(e);
				}
			}
				break;
			default:
				// Only NATIVE and BUSINESS filters can be converted; any other type stops the
				// conversion.
				throw new IllegalArgumentException("Unsupported filter type " + mdsFilter.getFilterType());
			}

		} else if (mdsItem instanceof BusinessObject) {
			sdkItem = BusinessLayerFactory.INSTANCE.createBusinessObject();
		} else if (mdsItem instanceof Folder) {
			sdkItem = BusinessLayerFactory.INSTANCE.createFolder();
		}

		if (sdkItem == null)
			return null; // Ignore

		// Note: Important! Business Objects require that the binding exists before copying properties
		if (sdkItem instanceof com.sap.sl.sdk.authoring.businesslayer.BusinessObject) {
			// copyBusinessItemProperties casts getBinding() to RelationalBinding and writes to it,
			// so the binding has to be created here first.
			BusinessLayerFactoryImpl.createBinding(sdkItem);
		}

		// BlItem
		copyBusinessItemProperties(mdsItem, sdkItem);

		// Business Objects
		if (mdsItem instanceof BusinessObject) {
			// Business object settings and nested attributes are copied after the common item
			// properties.
			BusinessObject mdsBusinessObject = (BusinessObject) mdsItem;
			com.sap.sl.sdk.authoring.businesslayer.BusinessObject sdkBusinessObject = (com.sap.sl.sdk.authoring.businesslayer.BusinessObject) sdkItem;
			copyBusinessObjectProperties(mdsBusinessObject, sdkBusinessObject);

			// NESTED ATTRIBUTES
			copyAttributes(mdsBusinessObject, (BlContainer) sdkItem);
		}

		return sdkItem;
	}

	/**
	 * Each attribute gets its binding before either copy step, then is appended as a child of the
	 * SDK business object. Attributes bypass itemMap, so only fillBlItems can find them later.
	 */
	private void copyAttributes(BusinessObject mdsBusinessObjectContainer, BlContainer sdkParent) {
		List<Attribute> mdsAttributes = mdsBusinessObjectContainer.getAttributes();

		for (Attribute mdsAttribute : mdsAttributes) {
			com.sap.sl.sdk.authoring.businesslayer.Attribute sdkAttribute = BusinessLayerFactory.INSTANCE.createAttribute();
			BusinessLayerFactoryImpl.createBinding(sdkAttribute);
			copyBusinessObjectProperties(mdsAttribute, sdkAttribute);
			copyBusinessItemProperties(mdsAttribute, sdkAttribute);
			sdkParent.getChildren().add(sdkAttribute);
		}
	}

	// ////////////////////////////////////////////////////////////////////
	// BUSINESS OBJECT
	// ////////////////////////////////////////////////////////////////////

	private void copyBusinessObjectProperties(BusinessObject mdsBusinessObject,
			com.sap.sl.sdk.authoring.businesslayer.BusinessObject sdkBusinessObject) {
		// These four flags are copied one to one.
		sdkBusinessObject.setUsableInResults(mdsBusinessObject.isForResult());
		sdkBusinessObject.setUsableInConditions(mdsBusinessObject.isForFilter());
		sdkBusinessObject.setUsableInSort(mdsBusinessObject.isForSort());
		sdkBusinessObject.setAssociatedLovEnabled(mdsBusinessObject.isWithListOfValues());

		DisplayFormat mdsDisplayFormat = mdsBusinessObject.getFormat();
		// A display format is created only when the MDS object has one; if its data format is
		// neither a date nor a number format, the SDK display format keeps no data format.
		if (mdsDisplayFormat != null) {
			com.sap.sl.sdk.authoring.businesslayer.DisplayFormat sdkDisplayFormat = BusinessLayerFactory.INSTANCE.createDisplayFormat();
			((BusinessObjectImpl) sdkBusinessObject).setDisplayFormat(sdkDisplayFormat);
			DataFormat mdsDataFormat = mdsDisplayFormat.getDataFormat();
			if (mdsDataFormat instanceof DateFormat) {
				DateFormat mdsDateFormat = (DateFormat) mdsDataFormat;
				setDateTimeFormat(mdsDateFormat, sdkDisplayFormat);
			}
			if (mdsDataFormat instanceof NumberFormat) {
				NumberFormat mdsNumberFormat = (NumberFormat) mdsDataFormat;
				setNumberFormat(mdsNumberFormat, sdkDisplayFormat);
			}
		}
	}

	// ////////////////////////////////////////////////////////////////////
	// FORMAT
	// ////////////////////////////////////////////////////////////////////

	private void setDateTimeFormat(DateFormat mdsDateFormat, com.sap.sl.sdk.authoring.businesslayer.DisplayFormat sdkDisplayFormat) {
		// Attempt: Predefined Date Time Format
		TextFormat mdsParentFormat = mdsDateFormat.getDateFormat();
		// A predefined SDK format is used only when the main format string exactly equals one of
		// the known keys in convertMDSPredefinedDateTimeFormat.
		if (mdsParentFormat != null) {
			String mdsParentStringFormat = mdsParentFormat.getFormat();
			PredefinedDateTimeFormatType sdkPredefinedDFormatType = convertMDSPredefinedDateTimeFormat(mdsParentStringFormat);
			if (sdkPredefinedDFormatType != null) {
				PredefinedDateTimeFormat sdkPredefinedDateTimeFormat = BusinessLayerFactory.INSTANCE.createPredefinedDateTimeFormat();
				sdkPredefinedDateTimeFormat.setFormat(sdkPredefinedDFormatType);
				sdkDisplayFormat.setDataFormat(sdkPredefinedDateTimeFormat);
				return;
			}
		}
		// Otherwise: Custom Date Time Format
		CustomDateTimeFormat sdkCustomDateTimeFormat = BusinessLayerFactory.INSTANCE.createCustomDateTimeFormat();
		// Otherwise both parts go to a custom format; a null part leaves its SDK value format
		// untouched.
		convertMDSDateTimeFormat(mdsParentFormat, sdkCustomDateTimeFormat.getDateTimeFormat());
		convertMDSDateTimeFormat(mdsDateFormat.getUndefinedFormat(), sdkCustomDateTimeFormat.getUndefinedFormat());
		sdkDisplayFormat.setDataFormat(sdkCustomDateTimeFormat);
	}

	/**
	 * Mirrors setDateTimeFormat, with the positive format deciding whether a predefined number
	 * format applies.
	 */
	private void setNumberFormat(NumberFormat mdsNumberFormat, com.sap.sl.sdk.authoring.businesslayer.DisplayFormat sdkDisplayFormat) {
		// Attempt: Predefined Number Format
		TextFormat mdsParentFormat = mdsNumberFormat.getPositiveFormat();
		if (mdsParentFormat != null) {
			String mdsParentStringFormat = mdsParentFormat.getFormat();
			PredefinedNumberFormatType sdkPredefinedFormatType = convertMDSPredefinedNumberFormat(mdsParentStringFormat);
			if (sdkPredefinedFormatType != null) {
				PredefinedNumberFormat sdkPredefinedNumberFormat = BusinessLayerFactory.INSTANCE.createPredefinedNumberFormat();
				sdkPredefinedNumberFormat.setFormat(sdkPredefinedFormatType);
				sdkDisplayFormat.setDataFormat(sdkPredefinedNumberFormat);
				return;
			}
		}
		// Otherwise: Custom Number Format
		CustomNumberFormat sdkCustomNumberFormat = BusinessLayerFactory.INSTANCE.createCustomNumberFormat();
		// The custom format copies the positive, negative, zero and undefined parts separately,
		// each through convertMDSNumberFormat.
		convertMDSNumberFormat(mdsParentFormat, sdkCustomNumberFormat.getPositiveFormat());
		convertMDSNumberFormat(mdsNumberFormat.getNegativeFormat(), sdkCustomNumberFormat.getNegativeFormat());
		convertMDSNumberFormat(mdsNumberFormat.getZeroFormat(), sdkCustomNumberFormat.getZeroFormat());
		convertMDSNumberFormat(mdsNumberFormat.getUndefinedFormat(), sdkCustomNumberFormat.getUndefinedFormat());
		sdkDisplayFormat.setDataFormat(sdkCustomNumberFormat);
	}

	/**
	 * Null input changes nothing. Otherwise the format string is reparsed from MDS pattern syntax
	 * into SDK pattern syntax and the color is mapped.
	 */
	private void convertMDSDateTimeFormat(TextFormat mdsTextFormat, ValueFormat sdkValueFormat) {
		if (mdsTextFormat == null) {
			return;
		}

		String mdsStringFormat = mdsTextFormat.getFormat();
		if (mdsStringFormat != null) {
			BoFmtPattern pattern = BoFmtPattern.createDateInstance();
			// The serial instance parses the stored text into the pattern object, and the other
			// instance renders that same pattern as the SDK string.
			serialDatePatternString.parse(mdsStringFormat, pattern);
			String sdkStringFormat = toscaDatePatternString.toString(pattern);
			sdkValueFormat.setFormat(sdkStringFormat);
		} else {
			// A null MDS format string is carried over as a null SDK format.
			sdkValueFormat.setFormat(null);
		}

		Color mdsColor = mdsTextFormat.getColor();
		// A missing color leaves whatever color the SDK value format already holds.
		if (mdsColor != null) {
			FormatColor sdkFormatColor = convertMDSColor(mdsColor);
			sdkValueFormat.setColor(sdkFormatColor);
		}
	}

	/**
	 * Number counterpart of convertMDSDateTimeFormat, using number pattern instances instead of
	 * date ones.
	 */
	private void convertMDSNumberFormat(TextFormat mdsTextFormat, ValueFormat sdkValueFormat) {
		if (mdsTextFormat == null) {
			return;
		}

		String mdsStringFormat = mdsTextFormat.getFormat();
		if (mdsStringFormat != null) {
			BoFmtPattern pattern = BoFmtPattern.createNumberInstance();
			serialNumberPatternString.parse(mdsStringFormat, pattern);
			String sdkStringFormat = toscaNumberPatternString.toString(pattern);
			sdkValueFormat.setFormat(sdkStringFormat);
		} else {
			sdkValueFormat.setFormat(null);
		}

		Color mdsColor = mdsTextFormat.getColor();
		if (mdsColor != null) {
			FormatColor sdkFormatColor = convertMDSColor(mdsColor);
			sdkValueFormat.setColor(sdkFormatColor);
		}
	}

	/**
	 * Maps an exact RGB triple to a named SDK color; null or any triple not listed gives
	 * AUTOMATIC.
	 */
	private FormatColor convertMDSColor(Color mdsColor) {
		FormatColor sdkFormatColor = FormatColor.AUTOMATIC;
		if (mdsColor != null) {
			// Packs the channels as 0xRRGGBB: red 128, green 128, blue 0 gives 0x800000 + 0x8000 =
			// 0x808000, which is DARK_YELLOW, while red 255, green 0, blue 1 gives 0xFF0001, which
			// matches no case and stays AUTOMATIC.
			int rgbCode = (mdsColor.getRed() << 16) + (mdsColor.getGreen() << 8) + (mdsColor.getBlue());
			switch (rgbCode) {
			case 0x000000:
				sdkFormatColor = FormatColor.BLACK;
				break;
			case 0x0000FF:
				sdkFormatColor = FormatColor.BLUE;
				break;
			case 0x000080:
				sdkFormatColor = FormatColor.DARK_BLUE;
				break;
			case 0x00FF00:
				sdkFormatColor = FormatColor.GREEN;
				break;
			case 0x00FFFF:
				sdkFormatColor = FormatColor.CYAN;
				break;
			case 0x008000:
				sdkFormatColor = FormatColor.DARK_GREEN;
				break;
			case 0x008080:
				sdkFormatColor = FormatColor.DARK_CYAN;
				break;
			case 0xFF0000:
				sdkFormatColor = FormatColor.RED;
				break;
			case 0xFF00FF:
				sdkFormatColor = FormatColor.MAGENTA;
				break;
			case 0x800000:
				sdkFormatColor = FormatColor.DARK_RED;
				break;
			case 0x800080:
				sdkFormatColor = FormatColor.DARK_MAGENTA;
				break;
			case 0xFFFF00:
				sdkFormatColor = FormatColor.YELLOW;
				break;
			case 0xFFFFFF:
				sdkFormatColor = FormatColor.WHITE;
				break;
			case 0xC0C0C0:
				sdkFormatColor = FormatColor.LIGHT_GRAY;
				break;
			case 0x808080:
				sdkFormatColor = FormatColor.GRAY;
				break;
			case 0x808000:
				sdkFormatColor = FormatColor.DARK_YELLOW;
				break;
			}
		}
		return sdkFormatColor;
	}

	/**
	 * The table is rebuilt on each call and matched exactly and case-sensitively; a null or
	 * unlisted string returns null, which makes setDateTimeFormat fall back to a custom format.
	 */
	private PredefinedDateTimeFormatType convertMDSPredefinedDateTimeFormat(String mdsStringFormat) {
		PredefinedDateTimeFormatType pRet = null;
		Map<String, PredefinedDateTimeFormatType> hmCorrespondences = new HashMap<String, PredefinedDateTimeFormatType>();
		hmCorrespondences.put("T[Adf]", PredefinedDateTimeFormatType.FULL_DATE);
		hmCorrespondences.put("T[Adl]", PredefinedDateTimeFormatType.LONG_DATE);
		hmCorrespondences.put("T[Adm]", PredefinedDateTimeFormatType.MEDIUM_DATE);
		hmCorrespondences.put("T[Ads]", PredefinedDateTimeFormatType.SHORT_DATE);
		hmCorrespondences.put("T[Atf]", PredefinedDateTimeFormatType.FULL_TIME);
		hmCorrespondences.put("T[Atl]", PredefinedDateTimeFormatType.LONG_TIME);
		hmCorrespondences.put("T[Atm]", PredefinedDateTimeFormatType.MEDIUM_TIME);
		hmCorrespondences.put("T[Ats]", PredefinedDateTimeFormatType.SHORT_TIME);
		hmCorrespondences.put("T[Adtf]", PredefinedDateTimeFormatType.FULL_DATE_TIME);
		hmCorrespondences.put("T[Adtl]", PredefinedDateTimeFormatType.LONG_DATE_TIME);
		hmCorrespondences.put("T[Adtm]", PredefinedDateTimeFormatType.MEDIUM_DATE_TIME);
		hmCorrespondences.put("T[Adts]", PredefinedDateTimeFormatType.SHORT_DATE_TIME);
		hmCorrespondences.put("T[Adi]", PredefinedDateTimeFormatType.INPUT_DATE);
		hmCorrespondences.put("T[Ati]", PredefinedDateTimeFormatType.INPUT_TIME);
		hmCorrespondences.put("T[Adti]", PredefinedDateTimeFormatType.INPUT_DATE_TIME);
		pRet = hmCorrespondences.get(mdsStringFormat);
		if (pRet == null) {
			return null;
		}
		return pRet;
	}

	/**
	 * Same exact lookup for the four predefined number formats; any other string, including null,
	 * returns null and leads to a custom number format.
	 */
	private PredefinedNumberFormatType convertMDSPredefinedNumberFormat(String mdsStringFormat) {
		PredefinedNumberFormatType pRet = null;

		Map<String, PredefinedNumberFormatType> hmCorrespondences = new HashMap<String, PredefinedNumberFormatType>();
		hmCorrespondences.put("T[An]", PredefinedNumberFormatType.NUMERIC);
		hmCorrespondences.put("T[Ap]", PredefinedNumberFormatType.PERCENT);
		hmCorrespondences.put("T[As]", PredefinedNumberFormatType.SCIENTIFIC);
		hmCorrespondences.put("T[Ab]", PredefinedNumberFormatType.BOOLEAN);
		pRet = hmCorrespondences.get(mdsStringFormat);
		if (pRet == null)
			return null;
		return pRet;
	}

	// ////////////////////////////////////////////////////////////////////
	// BUSINESS ITEM
	// ////////////////////////////////////////////////////////////////////

	private void copyBusinessItemProperties(BusinessItem mdsItem, BlItem sdkItem) {
		sdkItem.setName(mdsItem.getBusinessName());
		// A null description is stored through getNotNullString rather than passed on as is.
		sdkItem.setDescription(SdkHelper.getNotNullString(mdsItem.getDescription()));
		((BlItemImpl) sdkItem).setIdentifier(mdsItem.getIdentifier());
		SdkHelper.convertMdsCustomProperties(mdsItem, sdkItem.getCustomProperties());
		// Relies on coreReferences having been set by createSdkModel before the tree copy.
		SdkHelper.createInheritedData(mdsItem, sdkItem, coreReferences);
		sdkItem.setState(getSdkItemState(mdsItem.getState()));

		// overridden state: bit 1 of the overridable properties, unless they are -1
		if (sdkItem.getInheritedData() != null) {
			// Only the lowest bit counts and -1 means no override: 5 gives 5 & 1 = 1, so true; 4
			// gives 0, so false; -1 gives false.
			int properties = mdsItem.getOverridableProperties();
			boolean isStatusOverloaded = (properties == -1 || ((properties & 1) <= 0)) ? false : true;
			((BlItemInheritedDataImpl) sdkItem.getInheritedData()).setStatusOverloaded(isStatusOverloaded);
		}

		// Business-object fields are copied only here; the casts assume the MDS item is a business
		// object whenever the SDK item is one, which the type choice in createSdkItem keeps.
		if (sdkItem instanceof com.sap.sl.sdk.authoring.businesslayer.BusinessObject) {
			com.sap.sl.sdk.authoring.businesslayer.BusinessObject sdkBusinessObject = (com.sap.sl.sdk.authoring.businesslayer.BusinessObject) sdkItem;
			BusinessObject mdsBusinessObject = (BusinessObject) mdsItem;

			sdkBusinessObject.setAccessLevel(getSdkAccessLevel(mdsBusinessObject.getAccess()));
			sdkBusinessObject.setDataType(getSdkDataType(mdsBusinessObject.getDataType()));
			sdkBusinessObject.setLineage(SdkHelper.getNotNullString(mdsBusinessObject.getLineage()));
			sdkBusinessObject.setMapping(SdkHelper.getNotNullString(mdsBusinessObject.getMapping()));
			sdkBusinessObject.setTechnicalInformation(SdkHelper.getNotNullString(mdsBusinessObject.getTechnicalInformation()));

			com.torvevia.mds.universe.binding.SQLBinding mdsSqlBinding = BindingHelper.getSQLBinding(mdsItem);

			// The binding must already exist, created in createSdkItem or copyAttributes, or this
			// cast and the setters below fail.
			RelationalBinding sdkRelationalBinding = (RelationalBinding) sdkBusinessObject.getBinding();
			// Select and where are decoded from the MDS encoded form into SQL text through
			// BindingHelper.
			String resultExpression = getResultExpression(mdsSqlBinding);
			sdkRelationalBinding.setSelect(resultExpression);

			String filterExpression = getFilterExpression(mdsSqlBinding);
			sdkRelationalBinding.setWhere(filterExpression);

			setNewExtraTables(mdsSqlBinding, sdkRelationalBinding);

			// Measures also carry their projection function and the high-precision flag.
			if (sdkItem instanceof com.sap.sl.sdk.authoring.businesslayer.Measure) {
				Measure mdsMeasure = (Measure) mdsItem;
				com.sap.sl.sdk.authoring.businesslayer.Measure sdkMeasure = (com.sap.sl.sdk.authoring.businesslayer.Measure) sdkItem;
				sdkMeasure.setProjectionFunction(getProjectionFunction(mdsMeasure.getAggregationFunction()));
				sdkMeasure.setHighPrecision(mdsMeasure.isHighPrecision());
			}

		}

		if (sdkItem instanceof com.sap.sl.sdk.authoring.businesslayer.Filter) {
			com.sap.sl.sdk.authoring.businesslayer.Filter sdkFilter = (com.sap.sl.sdk.authoring.businesslayer.Filter) sdkItem;
			Filter mdsFilter = (Filter) mdsItem;

			sdkFilter.setAppliedOnLOV(mdsFilter.isApplyOnListOfValues());
			// The scope enum becomes a boolean: only UNIVERSE counts as applied on the universe,
			// every other scope gives false.
			sdkFilter.setAppliedOnUniverse(mdsFilter.getFilterScope() == FilterScope.UNIVERSE);
			sdkFilter.setMandatory(mdsFilter.isCompulsory());

			// Native filters get the same select, where and extra-table copy as business objects,
			// written into the binding created in createSdkItem.
			if (sdkFilter instanceof NativeRelationalFilter) {
				NativeRelationalFilter nativeFilter = (NativeRelationalFilter) sdkFilter;
				RelationalBinding binding = nativeFilter.getBinding();
				com.torvevia.mds.universe.binding.SQLBinding sqlBinding = BindingHelper.getSQLBinding(mdsItem);
				binding.setSelect(getResultExpression(sqlBinding));
				binding.setWhere(getFilterExpression(sqlBinding));
				setNewExtraTables(sqlBinding, binding);
			}
		}
	}

	/**
	 * Adds by name only the extra tables the SQL does not already use: SQL on table A with extra
	 * tables A and B adds only B. The names are appended to the existing list without checking for
	 * duplicates.
	 */
	private void setNewExtraTables(com.torvevia.mds.universe.binding.SQLBinding mdsSqlBinding, RelationalBinding binding) {
		Collection<Table> tablesInvolvedSQL = RelationalUniverseHelper.getTables(mdsSqlBinding);
		List<String> extraTables = binding.getExtraTables();
		for (Table table : mdsSqlBinding.getExtraTables()) {
			// Unresolved EMF proxies are skipped, since they have no loaded table to name.
			if (!table.eIsProxy() && !tablesInvolvedSQL.contains(table)) {
				extraTables.add(MdsDataFoundationHelper.getTableName(table));
			}
		}
	}

	/**
	 * Decodes the binding's result expression to SQL text with the universe, solver and PVL.
	 */
	private String getResultExpression(com.torvevia.mds.universe.binding.SQLBinding mdsSqlBinding) {
		return BindingHelper.decodeResultExpression(universe, mdsSqlBinding, solver, solver.getPVL());
	}

	/**
	 * Same decoding for the binding's filter (where) expression.
	 */
	private String getFilterExpression(com.torvevia.mds.universe.binding.SQLBinding mdsSqlBinding) {
		return BindingHelper.decodeFilterExpression(universe, mdsSqlBinding, solver, solver.getPVL());
	}

	/**
	 * Returns the file path of the object's resource, falling back to the file path of the
	 * object's own URI when it has no resource or the resource URI is not a file URI.
	 */
	private String getResourceURI(EObject eo) {
		String fullname = null;
		Resource r = eo.eResource();
		if (r != null) {
			fullname = r.getURI().toFileString();
		}

		if (fullname == null) {
			// EMF's toFileString returns null for URIs that are not file URIs, so the result can
			// still be null.
			fullname = EcoreUtil.getURI(eo).toFileString();
		}

		return fullname;
	}

	/**
	 * Creates one SDK incompatibility per MDS entry, named by its table, even when none of its
	 * items are found. The items are matched by identifier against the full SDK tree.
	 */
	private void convertAggregateIncompatibilities(Universe mdsBusinessLayer, RelationalBusinessLayer relationalBusinessLayer) {
		Map<String, BlItem> aggregatableItems = new HashMap<String, BlItem>();
		// The map spans the whole SDK tree, including attributes nested under business objects,
		// which itemMap does not hold.
		fillBlItems(relationalBusinessLayer.getRootFolder().getChildren(), aggregatableItems);
		for (IncompatibleItems mdsAggregateIncompatibility : mdsBusinessLayer.getIncompatibleItems()) {
			AggregateIncompatibility sdkAggregateIncompatibility = BusinessLayerFactory.INSTANCE.createAggregateIncompatibility();
			relationalBusinessLayer.getAggregateIncompatibilities().add(sdkAggregateIncompatibility);

			String tableName = MdsDataFoundationHelper.getTableName(mdsAggregateIncompatibility.getTable());
			sdkAggregateIncompatibility.setTableName(tableName);
			for (BusinessItem incompatibleItem : mdsAggregateIncompatibility.getItems()) {
				// Attributes count only when their type is DISPLAY; other attribute types are
				// skipped.
				if (incompatibleItem instanceof Attribute && ((Attribute) incompatibleItem).getType() != AttributeType.DISPLAY) {
					continue;
				}
				// Items with no SDK counterpart in the map are dropped from the incompatibility.
				BlItem aggregatableObject = aggregatableItems.get(incompatibleItem.getIdentifier());
				if (aggregatableObject != null) {
					sdkAggregateIncompatibility.getIncompatibleObjects().add(aggregatableObject);
				}
			}

		}
	}

	/**
	 * Walks the tree recursively so items at every depth are keyed by identifier; a repeated
	 * identifier keeps the item visited last.
	 */
	private void fillBlItems(List<BlItem> items, Map<String, BlItem> aggregatableItems) {
		for (BlItem item : items) {
			aggregatableItems.put(item.getIdentifier(), item);
			if (item instanceof BlContainer) {
				fillBlItems(((BlContainer) item).getChildren(), aggregatableItems);
			}
		}

	}

}
