/*
 * Converts lists of values (LOVs) and prompts from an MDS data foundation or business layer into
 * SDK objects, appending the results to the lists obtained from the SDK model's getLovs and
 * getParameters. The LOV pass runs first and fills sdkLovs; prompts and business objects are then
 * linked to columns of those converted LOVs by identifier and mapping index, which is why
 * convertLovsAndPrompts runs the passes in that order. The constructor chosen sets the mode: the
 * business-layer one also indexes every SDK business item by identifier in itemMap, which business
 * LOV columns, prompt associations and business-object links read. Business query LOVs get their
 * columns from a lazily created BusinessQueryLovUpdater and have their stored query definition XML
 * converted.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.qs.converter.QuerySpecConverter;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovColumnImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovColumnImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.datafoundation.Answer;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ParameterImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.StaticLovColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.StaticLovImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.exception.NestedException;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Converter service between MDS and SDK for Lov and Prompt elements
 */
public class MdsSdkLovPromptConverter {
	/**
	 * Map handed to SdkHelper.createInheritedData for every converted LOV and prompt.
	 */
	private final Map<UniverseReference, com.sap.sl.sdk.authoring.commons.UniverseReference> coreReferences;
	/**
	 * Null when built from a data foundation; convertPrompts uses this to choose which kinds of
	 * LOV association it resolves.
	 */
	private final Universe mdsBusinessLayer;
	/**
	 * Source MDS LOVs; also searched by identifier in detectSQLQueryLovColumns and
	 * detectBusinessQueryLovColumns, and by containment in convertAssociatedLovs.
	 */
	private final List<com.torvevia.mds.parameter.lov.Lov> mdsLovs;
	/**
	 * Target SDK LOV list; converted LOVs are appended here, and getLovColumn later finds them
	 * here by identifier.
	 */
	private final List<com.sap.sl.sdk.authoring.datafoundation.Lov> sdkLovs;
	private final List<com.torvevia.mds.parameter.Prompt> mdsPrompts;
	private final List<com.sap.sl.sdk.authoring.datafoundation.Parameter> sdkPrompts;
	private final IConnectionSolver solver;
	/**
	 * Turns DSL query specs into the XSD form whose XML becomes a business query LOV expression.
	 */
	private final QuerySpecConverter querySpecConverter = new QuerySpecConverter(Locale.getDefault());

	/**
	 * SDK business items keyed by identifier, filled once in the business-layer constructor; null
	 * in data-foundation mode.
	 */
	private final Map<String, BlItem> itemMap;
	/**
	 * Created on first use in convertBusinessQueryLovColumns and reused for every later business
	 * query LOV.
	 */
	private BusinessQueryLovUpdater lovUpdater;

	/**
	 * Converter service between MDS and SDK for Lov and Prompt elements
	 * 
	 * @param mdsDataFoundation
	 *            the MDS data foundation
	 * @param sdkDataFoundation
	 *            the SDK data foundation
	 * @param solver
	 *            the connection solver
	 * @param coreReferences
	 *            the map of UniverseReferences
	 */
	public MdsSdkLovPromptConverter(DataFoundation mdsDataFoundation,
			com.sap.sl.sdk.authoring.datafoundation.DataFoundation sdkDataFoundation, IConnectionSolver solver,
			Map<UniverseReference, com.sap.sl.sdk.authoring.commons.UniverseReference> coreReferences) {
		// Data-foundation mode: with no business layer and no item map, only data-foundation LOV
		// associations can be resolved for prompts.
		this.mdsBusinessLayer = null;
		this.mdsLovs = mdsDataFoundation.getListsOfValues();
		this.sdkLovs = sdkDataFoundation.getLovs();
		this.mdsPrompts = mdsDataFoundation.getPrompts();
		this.sdkPrompts = sdkDataFoundation.getParameters();
		this.solver = solver;
		this.itemMap = null;
		this.coreReferences = coreReferences;
	}

	/**
	 * Converter service between MDS and SDK for Lov and Prompt elements
	 * 
	 * @param mdsBusinessLayer
	 *            the MDS business layer
	 * @param sdkBusinessLayer
	 *            the SDK business layer
	 * @param solver
	 *            the connection solver
	 * @param coreReferences
	 *            the map of UniverseReferences
	 */
	public MdsSdkLovPromptConverter(Universe mdsBusinessLayer, BusinessLayer sdkBusinessLayer, IConnectionSolver solver,
			Map<UniverseReference, com.sap.sl.sdk.authoring.commons.UniverseReference> coreReferences) {
		this.mdsBusinessLayer = mdsBusinessLayer;
		this.mdsLovs = mdsBusinessLayer.getListsOfValues();
		this.sdkLovs = sdkBusinessLayer.getLovs();
		this.mdsPrompts = mdsBusinessLayer.getPrompts();
		this.sdkPrompts = sdkBusinessLayer.getParameters();
		this.solver = solver;
		this.itemMap = new HashMap<String, BlItem>();
		// Indexes the whole SDK folder tree before any conversion runs, since hierarchical LOV
		// columns and prompt and business-object associations look items up by identifier.
		fillItemMap(sdkBusinessLayer.getRootFolder());
		this.coreReferences = coreReferences;
	}

	/**
	 * Convert Lovs from MDS to SDK
	 */
	public void convertLovs() {
		// Dispatches on the concrete MDS LOV type; each result is appended to sdkLovs in source
		// order.
		for (com.torvevia.mds.parameter.lov.Lov mdsLov : mdsLovs) {
			if (mdsLov instanceof StaticLov) {
				sdkLovs.add(convertStaticLov((StaticLov) mdsLov));
			} else if (mdsLov instanceof SQLQueryLov) {
				SQLQueryLov mdsSQLQueryLov = (SQLQueryLov) mdsLov;
				// The SQL LOV shell and its columns are built in two calls so that
				// convertSQLQueryLovColumns can also be reused on its own by
				// detectSQLQueryLovColumns.
				com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = convertSQLQueryLov(mdsSQLQueryLov);
				convertSQLQueryLovColumns(mdsSQLQueryLov, sdkSQLQueryLov);
				sdkLovs.add(sdkSQLQueryLov);
			} else if (mdsLov instanceof BusinessObjectLov) {
				BusinessObjectLov mdsBusinessObjectLov = (BusinessObjectLov) mdsLov;
				// A business object LOV becomes either a hierarchical LOV (one column per
				// dimension) or a query LOV; any other type value adds nothing.
				switch (mdsBusinessObjectLov.getType()) {
				case HIERARCHICAL:
					sdkLovs.add(convertBusinessHierarchicalLov(mdsBusinessObjectLov));
					break;

				case QUERY:
					sdkLovs.add(convertBusinessQueryLov(mdsBusinessObjectLov));
					break;
				}
			} else {
				// Any MDS LOV class not handled above stops the whole conversion with an
				// exception.
				throw SdkHelper.createInvalidClassException(mdsLov);
			}
		}
	}

	/**
	 * Convert Lovs and Prompts from MDS to SDK
	 */
	public void convertLovsAndPrompts() {
		// LOVs must exist in sdkLovs before prompts and business objects look up their columns.
		// convertAssociatedLovs reads the MDS business layer, so this method needs the
		// business-layer constructor.
		convertLovs();
		convertPrompts();
		convertAssociatedLovs();
	}

	/**
	 * Convert Prompts from MDS to SDK
	 */
	public void convertPrompts() {
		// Each MDS prompt becomes a new SDK parameter carrying its flags, data type, LOV
		// association and default answer.
		for (com.torvevia.mds.parameter.Prompt mdsPrompt : mdsPrompts) {
			ParameterImpl sdkPrompt = (ParameterImpl) DataFoundationFactory.INSTANCE.createParameter();
			sdkPrompt.setIdentifier(mdsPrompt.getIdentifier());
			sdkPrompt.setName(mdsPrompt.getBusinessName());
			sdkPrompt.setDescription(SdkHelper.getNotNullString(mdsPrompt.getDescription()));
			sdkPrompt.setHidden(mdsPrompt.isHidden());
			SdkHelper.createInheritedData(mdsPrompt, sdkPrompt, coreReferences);
			sdkPrompt.setUserPrompted(mdsPrompt.isPromptToUser());
			sdkPrompt.setPromptText(mdsPrompt.getQuestion());
			sdkPrompt.setDataType(convertPromptDataType(mdsPrompt.getDataType()));
			sdkPrompt.setMultipleValuesAllowed(mdsPrompt.isAllowMultiValues());
			sdkPrompt.setKeepLastValuesEnabled(mdsPrompt.isKeepLastValues());
			sdkPrompt.setIndexAwarePrompt(mdsPrompt.isIndexAware());
			sdkPrompt.setSelectedOnlyFromList(mdsPrompt.isConstrained());

			// In data-foundation mode only an MDS LOV reference is resolved; a business object LOV
			// reference is not looked at.
			if (this.mdsBusinessLayer == null) {
				if (mdsPrompt.getListOfValues() != null) {
					sdkPrompt.setAssociatedLov(getLovColumn(mdsPrompt.getListOfValues(),
							mdsPrompt.getListOfValuesMappingIndex()));
				}
			}
			else {
				if (mdsPrompt.getListOfValues() != null) {
					// A direct LOV reference takes precedence; the business object identifier is
					// only used when no LOV is set.
					sdkPrompt.setAssociatedLov(getLovColumn(mdsPrompt.getListOfValues(),
							mdsPrompt.getListOfValuesMappingIndex()));
				} else if (mdsPrompt.getListOfValuesBusinessObjectIdentifier() != null) {
					// Associates the prompt with the SDK business item itself rather than a LOV
					// column; a missing identifier yields null.
					BlItem blItem = itemMap.get(mdsPrompt.getListOfValuesBusinessObjectIdentifier());
					sdkPrompt.setAssociatedLov(blItem);
				}
			}

			// A prompt without a default answer keeps the SDK parameter's default.
			if (mdsPrompt.getDefaultAnswer() != null) {
				sdkPrompt.setDefaultAnswer(convertAnswer(mdsPrompt.getDefaultAnswer()));
			}
			SdkHelper.convertMdsCustomProperties(mdsPrompt, sdkPrompt.getCustomProperties());
			sdkPrompts.add(sdkPrompt);
		}
	}

	/**
	 * Finds the SDK LOV with the same identifier as the MDS LOV and picks its column at the
	 * mapping index; returns null when no converted LOV matches, so convertLovs must have run
	 * first.
	 */
	public LovColumn getLovColumn(Lov mdsLov, int mdsLovMappingIndex) {
		for (com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov : sdkLovs) {
			if (sdkLov.getIdentifier().equals(mdsLov.getIdentifier())) {
				return getLovColumn(sdkLov, mdsLovMappingIndex);
			}
		}

		return null;
	}

	/**
	 * Static and SQL LOVs count the mapping index over visible columns only, while business LOVs
	 * use it as a plain list position. Example: static columns [A hidden, B, C] with index 1 skip
	 * A, pass B (index becomes 0) and return C.
	 */
	private LovColumn getLovColumn(com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov, int mdsLovMappingIndex) {
		if (sdkLov instanceof com.sap.sl.sdk.authoring.datafoundation.StaticLov) {

			for (StaticLovColumn sdkStaticLovColumn : ((com.sap.sl.sdk.authoring.datafoundation.StaticLov) sdkLov)
					.getColumns()) {
				if (sdkStaticLovColumn.isHidden()) {
					continue;
				}

				// Decrementing the index once per visible column makes it reach zero on the wanted
				// column; hidden columns never consume an index step.
				if (mdsLovMappingIndex == 0) {
					return sdkStaticLovColumn;
				} else {
					mdsLovMappingIndex--;
				}
			}

			// Index beyond the visible columns, or negative, leaves no match.
			return null;
		} else if (sdkLov instanceof com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov) {

			for (SQLQueryLovColumn sdkSQLQueryLovColumn : ((com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov) sdkLov)
					.getColumns()) {
				if (sdkSQLQueryLovColumn.isHidden()) {
					continue;
				}

				if (mdsLovMappingIndex == 0) {
					return sdkSQLQueryLovColumn;
				} else {
					mdsLovMappingIndex--;
				}
			}

			return null;
		} else if (sdkLov instanceof BusinessHierarchicalLov) {

			List<BusinessHierarchicalLovColumn> sdkColumns = ((BusinessHierarchicalLov) sdkLov).getColumns();
			// Out-of-range indexes, including negative ones, return null instead of throwing.
			if (mdsLovMappingIndex >= 0 && mdsLovMappingIndex < sdkColumns.size()) {
				return sdkColumns.get(mdsLovMappingIndex);
			} else {
				return null;
			}
		} else if (sdkLov instanceof BusinessQueryLov) {

			List<BusinessQueryLovColumn> sdkColumns = ((BusinessQueryLov) sdkLov).getColumns();

			if (mdsLovMappingIndex >= 0 && mdsLovMappingIndex < sdkColumns.size()) {
				return sdkColumns.get(mdsLovMappingIndex);
			} else {
				return null;
			}
		} else {
			throw SdkHelper.createInvalidClassException(sdkLov);
		}
	}

	/**
	 * Walks the MDS business layer from its root folder and links each business object to the SDK
	 * LOV column it uses; requires the business-layer constructor since it dereferences
	 * mdsBusinessLayer.
	 */
	public void convertAssociatedLovs() {
		List<? extends BusinessItem> mdsBusinessItems = this.mdsBusinessLayer.getRootFolder().getBusinessItems();
		DataFoundation mdsDataFoundation = UniverseHelper.getDataFoundation(this.mdsBusinessLayer);

		convertAssociatedLovs(mdsBusinessItems, mdsDataFoundation);
	}

	/**
	 * Rebuilds the columns of an existing SDK SQL LOV from the first MDS LOV with the same
	 * identifier; that MDS LOV must be an SQLQueryLov or the cast fails. With no match nothing
	 * changes.
	 */
	public void detectSQLQueryLovColumns(com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov) {
		for (com.torvevia.mds.parameter.lov.Lov mdsLov : mdsLovs) {
			if (mdsLov.getIdentifier().equals(sdkSQLQueryLov.getIdentifier())) {
				SQLQueryLov mdsSQLQueryLov = (SQLQueryLov) mdsLov;
				convertSQLQueryLovColumns(mdsSQLQueryLov, sdkSQLQueryLov);
				break;
			}
		}
	}

	/**
	 * Adds columns to an SDK business query LOV from the first MDS LOV with the same identifier,
	 * which must be a BusinessObjectLov; with no match nothing changes.
	 */
	public void detectBusinessQueryLovColumns(BusinessQueryLov sdkBusinessQueryLov) {
		for (com.torvevia.mds.parameter.lov.Lov mdsLov : mdsLovs) {
			if (mdsLov.getIdentifier().equals(sdkBusinessQueryLov.getIdentifier())) {
				BusinessObjectLov mdsBusinessQueryLov = (BusinessObjectLov) mdsLov;
				convertBusinessQueryLovColumns(mdsBusinessQueryLov, sdkBusinessQueryLov);
				break;
			}
		}
	}

	/**
	 * Builds the SDK static LOV in three passes: columns, then key-column links, then rows of
	 * values.
	 */
	private com.sap.sl.sdk.authoring.datafoundation.StaticLov convertStaticLov(StaticLov mdsStaticLov) {
		StaticLovImpl sdkStaticLov = (StaticLovImpl) DataFoundationFactory.INSTANCE.createStaticLov();
		copyCommonProperties(mdsStaticLov, sdkStaticLov);

		// --- Static Lov Columns
		for (com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn : mdsStaticLov.getColumns()) {
			StaticLovColumnImpl sdkStaticLovColumn = (StaticLovColumnImpl) DataFoundationFactory.INSTANCE.createStaticLovColumn();
			sdkStaticLovColumn.setName(mdsLovColumn.getName());
			sdkStaticLovColumn.setHidden(mdsLovColumn.isHidden());
			sdkStaticLovColumn.setDataType(convertPromptDataType(mdsLovColumn.getType()));
			sdkStaticLovColumn.setStaticLov(sdkStaticLov);
			sdkStaticLovColumn.setObjectName(mdsLovColumn.getTechnicalName());
			sdkStaticLov.getColumns().add(sdkStaticLovColumn);
		}
		// --- Static Lov Columns 2nd pass
		for (com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn : mdsStaticLov.getColumns()) {
			if (mdsLovColumn.getKeyColumn() != null) {
				// Columns are matched by technical name, falling back to name; an unmatched column
				// throws IllegalArgumentException.
				StaticLovColumn sdkKeyStaticLovColumn = getStaticLovColumn(mdsLovColumn.getKeyColumn(), sdkStaticLov);
				StaticLovColumn sdkStaticLovColumn = getStaticLovColumn(mdsLovColumn, sdkStaticLov);

				sdkStaticLovColumn.setKeyColumn(sdkKeyStaticLovColumn);
			}
		}

		// --- Static Lov Rows
		for (StaticLovRow mdsStaticLovRow : mdsStaticLov.getRows()) {
			com.sap.sl.sdk.authoring.datafoundation.StaticLovRow sdkStaticLovRow = DataFoundationFactory.INSTANCE.createStaticLovRow();

			// --- Static Lov Values
			for (com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn : mdsStaticLov.getColumns()) {
				// Column data is a map from row id to text; a row id missing from the map gives a
				// null value, which convertStaticValue keeps as a string.
				com.torvevia.mds.parameter.lov.StaticLovColumn mdsStaticLovColumn = (com.torvevia.mds.parameter.lov.StaticLovColumn) mdsLovColumn;
				String value = mdsStaticLovColumn.getData().get(Integer.valueOf(mdsStaticLovRow.getId()));
				FlatValue sdkStaticValue = convertStaticValue(value,
						getStaticLovColumn(mdsStaticLovColumn, sdkStaticLov).getDataType());
				sdkStaticLovRow.getValues().add(sdkStaticValue);
			}

			sdkStaticLov.getRows().add(sdkStaticLovRow);
		}

		return sdkStaticLov;
	}

	private com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov convertSQLQueryLov(SQLQueryLov mdsSQLQueryLov) {
		SQLQueryLovImpl sdkSQLQueryLov = (SQLQueryLovImpl) DataFoundationFactory.INSTANCE.createSQLQueryLov();
		copyCommonProperties(mdsSQLQueryLov, sdkSQLQueryLov);

		sdkSQLQueryLov.setSQLExpression(SdkHelper.getNotNullString(mdsSQLQueryLov.getQuery()));
		sdkSQLQueryLov.setMaxRowCountEnabled(mdsSQLQueryLov.isMaxRowsEnabled());
		sdkSQLQueryLov.setMaxRowCount(mdsSQLQueryLov.getMaxRows());
		sdkSQLQueryLov.setQueryExecutionTimeoutEnabled(mdsSQLQueryLov.isMaxRetrievalTimeEnabled());
		sdkSQLQueryLov.setQueryExecutionTimeout(mdsSQLQueryLov.getMaxRetrievalTime());

		// Snapshots hidden flag, name and type of every MDS column keyed by technical name, then
		// writes the snapshot back onto the columns.
		Map<String, com.torvevia.mds.parameter.lov.LovColumn> oldLovColumns = new HashMap<String, com.torvevia.mds.parameter.lov.LovColumn>();
		for (com.torvevia.mds.parameter.lov.LovColumn column : mdsSQLQueryLov.getColumns()) {
			com.torvevia.mds.parameter.lov.LovColumn oldLovColumn = LovFactory.eINSTANCE.createLovColumn();
			oldLovColumn.setHidden(column.isHidden());
			oldLovColumn.setName(column.getName());
			oldLovColumn.setType(column.getType());
			// Columns sharing a technical name keep only the last snapshot in this map, so each of
			// them receives that last column's values below.
			oldLovColumns.put(column.getTechnicalName(), oldLovColumn);
		}

		for (com.torvevia.mds.parameter.lov.LovColumn column : mdsSQLQueryLov.getColumns()) {
			com.torvevia.mds.parameter.lov.LovColumn oldLovColumn = oldLovColumns.get(column.getTechnicalName());
			column.setHidden(oldLovColumn.isHidden());
			column.setName(oldLovColumn.getName());
			column.setType(oldLovColumn.getType());
		}
		return sdkSQLQueryLov;
	}

	/**
	 * Clears the SDK column list before filling it, so calling this again, as
	 * detectSQLQueryLovColumns does, replaces rather than duplicates columns.
	 */
	private void convertSQLQueryLovColumns(SQLQueryLov mdsSQLQueryLov,
			com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov) {
		List<SQLQueryLovColumn> sdkColumns = ((SQLQueryLovImpl) sdkSQLQueryLov).getInternalColumns();
		sdkColumns.clear();

		for (com.torvevia.mds.parameter.lov.LovColumn mdsSQLQueryLovColumn : mdsSQLQueryLov.getColumns()) {
			SQLQueryLovColumnImpl sdkSQLQueryLovColumn = (SQLQueryLovColumnImpl) DataFoundationFactory.INSTANCE.createSQLQueryLovColumn();
			sdkSQLQueryLovColumn.setName(mdsSQLQueryLovColumn.getName());
			sdkSQLQueryLovColumn.setHidden(mdsSQLQueryLovColumn.isHidden());
			sdkSQLQueryLovColumn.setDataType(convertPromptDataType(mdsSQLQueryLovColumn.getType()));
			sdkSQLQueryLovColumn.setSqlQueryLov(sdkSQLQueryLov);
			sdkSQLQueryLovColumn.setObjectName(mdsSQLQueryLovColumn.getTechnicalName());
			sdkColumns.add(sdkSQLQueryLovColumn);
		}

		// Key links are set after all columns exist; both sides are looked up by display name and
		// an unknown name throws IllegalArgumentException.
		for (com.torvevia.mds.parameter.lov.LovColumn mdsSQLQueryLovColumn : mdsSQLQueryLov.getColumns()) {
			if (mdsSQLQueryLovColumn.getKeyColumn() != null) {
				SQLQueryLovColumn sdkKeySQLQueryLovColumn = getSQLQueryLovColumn(mdsSQLQueryLovColumn.getKeyColumn()
						.getName(), sdkSQLQueryLov);
				SQLQueryLovColumn sdkSQLQueryLovColumn = getSQLQueryLovColumn(mdsSQLQueryLovColumn.getName(),
						sdkSQLQueryLov);
				sdkSQLQueryLovColumn.setKeyColumn(sdkKeySQLQueryLovColumn);
			}
		}
	}

	/**
	 * Copies row and timeout limits, then adds one column per MDS dimension in order, each
	 * pointing at the SDK dimension found in itemMap by identifier.
	 */
	private BusinessHierarchicalLov convertBusinessHierarchicalLov(BusinessObjectLov mdsBusinessHierarchicalLov) {
		BusinessHierarchicalLovImpl sdkBusinessHierarchicalLov = (BusinessHierarchicalLovImpl) BusinessLayerFactory.INSTANCE.createBusinessHierarchicalLov();
		copyCommonProperties(mdsBusinessHierarchicalLov, sdkBusinessHierarchicalLov);

		sdkBusinessHierarchicalLov.setMaxRowCountEnabled(mdsBusinessHierarchicalLov.isMaxRowsEnabled());
		sdkBusinessHierarchicalLov.setMaxRowCount(mdsBusinessHierarchicalLov.getMaxRows());
		sdkBusinessHierarchicalLov.setQueryExecutionTimeoutEnabled(mdsBusinessHierarchicalLov.isMaxRetrievalTimeEnabled());
		sdkBusinessHierarchicalLov.setQueryExecutionTimeout(mdsBusinessHierarchicalLov.getMaxRetrievalTime());

		for (Dimension mdsBusinessHierarchicalLovDimension : mdsBusinessHierarchicalLov.getDimensions()) {
			BlItem sdkDimension = itemMap.get(mdsBusinessHierarchicalLovDimension.getIdentifier());

			BusinessHierarchicalLovColumnImpl sdkBusinessHierarchicalLovColumn = (BusinessHierarchicalLovColumnImpl) BusinessLayerFactory.INSTANCE.createBusinessHierarchicalLovColumn();
			// The item found by identifier is cast to an SDK Dimension; an identifier absent from
			// itemMap gives a column with a null dimension.
			sdkBusinessHierarchicalLovColumn.setDimension((com.sap.sl.sdk.authoring.businesslayer.Dimension) sdkDimension);
			sdkBusinessHierarchicalLovColumn.setBusinessHierarchicalLov(sdkBusinessHierarchicalLov);
			sdkBusinessHierarchicalLovColumn.setDataType(convertPromptDataType(mdsBusinessHierarchicalLovDimension.getDataType()));
			sdkBusinessHierarchicalLov.getColumns().add(sdkBusinessHierarchicalLovColumn);
		}
		return sdkBusinessHierarchicalLov;
	}

	/**
	 * Columns are built before the query expression; both write into the same SDK LOV.
	 */
	public BusinessQueryLov convertBusinessQueryLov(BusinessObjectLov mdsBusinessQueryLov) {
		BusinessQueryLovImpl sdkBusinessQueryLov = (BusinessQueryLovImpl) BusinessLayerFactory.INSTANCE.createBusinessQueryLov();
		copyCommonProperties(mdsBusinessQueryLov, sdkBusinessQueryLov);

		sdkBusinessQueryLov.setSearchInDatabaseAllowed(mdsBusinessQueryLov.isSearchOnDatabase());
		sdkBusinessQueryLov.setFilterForcedBeforeUse(mdsBusinessQueryLov.isFilterBeforeUse());

		convertBusinessQueryLovColumns(mdsBusinessQueryLov, sdkBusinessQueryLov);
		convertBusinessQueryLovQuery(mdsBusinessQueryLov, sdkBusinessQueryLov);

		return sdkBusinessQueryLov;
	}

	/**
	 * An empty or null definition gives an empty expression; a parsed spec with no queries tree
	 * leaves the expression untouched. Any failure while parsing or converting is rethrown as
	 * NestedException.
	 */
	private void convertBusinessQueryLovQuery(BusinessObjectLov mdsBusinessQueryLov, BusinessQueryLov sdkBusinessQueryLov) {
		try {
			Query query = mdsBusinessQueryLov.getQuery();
			String queryDefinitionString = query.getQueryDefinition();
			if (queryDefinitionString == null || queryDefinitionString.length() == 0) {
				sdkBusinessQueryLov.setExpression("");
			} else {
				QuerySpec querySpec = QuerySpecSerializer.fromXML(queryDefinitionString);
				if (querySpec.getQueriesTree() != null) {
					// The stored XML is read as a DSL query spec, converted to the XSD model and
					// serialized again as the SDK expression.
					QuerySpecification qsQuerySpec = querySpecConverter.convertDslToXsdQuerySpec(querySpec);
					String queryDefinitionXml = querySpecConverter.getXmlString(qsQuerySpec);
					sdkBusinessQueryLov.setExpression(queryDefinitionXml);
				}
			}
		} catch (Exception e) {
			throw new NestedException(e);
		}
	}

	private void convertBusinessQueryLovColumns(BusinessObjectLov mdsBusinessQueryLov,
			BusinessQueryLov sdkBusinessQueryLov) {
		if (lovUpdater == null) {
			lovUpdater = new BusinessQueryLovUpdater(mdsBusinessLayer, solver);
		}

		// A null mapping list means no columns can be derived, so the SDK LOV keeps whatever
		// columns it already has.
		List<LovHelper.LovMappingColumn> mappingColumns = lovUpdater.getLovMappingColumns(mdsBusinessQueryLov);
		if (mappingColumns == null) {
			return;
		}
		// The MDS LOV columns are updated from the mapping before the SDK columns are created from
		// that same mapping.
		lovUpdater.updateLovColumns(mdsBusinessQueryLov, mappingColumns);

		List<BusinessQueryLovColumn> sdkColumns = ((BusinessQueryLovImpl) sdkBusinessQueryLov).getInternalColumns();
		for (LovHelper.LovMappingColumn mappingColumn : mappingColumns) {
			BusinessQueryLovColumnImpl sdkBusinessQueryLovColumn = (BusinessQueryLovColumnImpl) BusinessLayerFactory.INSTANCE.createBusinessQueryLovColumn();
			sdkBusinessQueryLovColumn.setBusinessQueryLov(sdkBusinessQueryLov);
			sdkBusinessQueryLovColumn.setCaptionName(mappingColumn.getCaption());

			// The mapping type is first converted by the updater, then folded into one of the four
			// LOV data types by convertDataType.
			sdkBusinessQueryLovColumn.setDataType(convertDataType(lovUpdater
					.convertResultDataType(mappingColumn.getType())));

			sdkBusinessQueryLovColumn.setIdentifier(mappingColumn.getIdentifier());
			sdkColumns.add(sdkBusinessQueryLovColumn);
		}

	}

	/**
	 * Only the four LOV data types are accepted for prompts and LOV columns; any other MDS type
	 * throws IllegalArgumentException carrying its name.
	 */
	private LovParameterDataType convertPromptDataType(DataType mdsDataType) {
		switch (mdsDataType) {
		case NUMERIC:
			return LovParameterDataType.NUMERIC;
		case STRING:
			return LovParameterDataType.STRING;
		case DATE:
			return LovParameterDataType.DATE;
		case DATE_TIME:
			return LovParameterDataType.DATE_TIME;
		default:
			throw new IllegalArgumentException(mdsDataType.name());
		}

	}

	/**
	 * Wider mapping for business query LOV columns: BOOLEAN counts as NUMERIC, BLOB and UNKNOWN as
	 * STRING, CALENDAR_DATE and TIME_SPAN as DATE; any other type throws.
	 */
	private LovParameterDataType convertDataType(DataType mdsDataType) {
		switch (mdsDataType) {
		case BOOLEAN:
		case NUMERIC:
			return LovParameterDataType.NUMERIC;
		case BLOB:
		case STRING:
		case UNKNOWN:
			return LovParameterDataType.STRING;
		case DATE:
		case CALENDAR_DATE:
		case TIME_SPAN:
			return LovParameterDataType.DATE;
		case DATE_TIME:
			return LovParameterDataType.DATE_TIME;
		default:
			throw new IllegalArgumentException(mdsDataType.name());
		}

	}

	/**
	 * Mirrors the MDS answer shape: one value, a list of values, or a low and high pair; any other
	 * answer class throws.
	 */
	private Answer convertAnswer(com.torvevia.mds.parameter.Answer mdsAnswer) {
		if (mdsAnswer instanceof SingleValueAnswer) {
			SingleValueAnswer mdsSingleValueAnswer = (SingleValueAnswer) mdsAnswer;
			com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer sdkSingleValueAnswer = DataFoundationFactory.INSTANCE.createSingleValueAnswer();
			TypedValue sdkValue = convertValue(mdsSingleValueAnswer.getAnswerValue());
			sdkSingleValueAnswer.setValue(sdkValue);

			return sdkSingleValueAnswer;
		} else if (mdsAnswer instanceof MultiValueAnswer) {
			MultiValueAnswer mdsMultiValueAnswer = (MultiValueAnswer) mdsAnswer;
			com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer sdkMultipleValueAnswer = DataFoundationFactory.INSTANCE.createMultipleValueAnswer();
			// Values are converted and appended in source order, so the SDK answer keeps the MDS
			// value order.
			for (AnswerValue mdsValue : mdsMultiValueAnswer.getAnswerValues()) {
				TypedValue sdkValue = convertValue(mdsValue);
				sdkMultipleValueAnswer.getValues().add(sdkValue);
			}

			return sdkMultipleValueAnswer;
		} else if (mdsAnswer instanceof IntervalAnswer) {

			IntervalAnswer mdsIntervalAnswer = (IntervalAnswer) mdsAnswer;
			com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer sdkIntervalAnswer = DataFoundationFactory.INSTANCE.createIntervalAnswer();

			TypedValue mdsLowValue = convertValue(mdsIntervalAnswer.getInterval().getLowValue());
			TypedValue mdsHighValue = convertValue(mdsIntervalAnswer.getInterval().getHighValue());

			sdkIntervalAnswer.setLowValue(mdsLowValue);
			sdkIntervalAnswer.setHighValue(mdsHighValue);
			return sdkIntervalAnswer;
		} else {
			throw SdkHelper.createInvalidClassException(mdsAnswer);
		}

	}

	/**
	 * Values that do not parse for their column type are kept as strings rather than rejected.
	 * DATE and DATE_TIME text holds epoch milliseconds, so "0" becomes 1970-01-01 UTC. A null string fails to
	 * parse and is also kept as a string.
	 */
	private FlatValue convertStaticValue(String mdsValue, LovParameterDataType sdkDataType) {
		switch (sdkDataType) {
		case STRING: {
			StringValue sdkStringValue = DataFoundationFactory.INSTANCE.createStringValue();
			sdkStringValue.setValue(mdsValue);

			return sdkStringValue;
		}
		case NUMERIC: {
			try {
				// Example: "1e3" parses to 1000.0, while "abc" lands in the catch below and stays
				// a StringValue "abc".
				double numericValue = Double.valueOf(String.valueOf(mdsValue));
				NumericValue sdkNumericValue = DataFoundationFactory.INSTANCE.createNumericValue();
				sdkNumericValue.setValue(numericValue);
				return sdkNumericValue;
			} catch (NumberFormatException e) {
				StringValue sdkStringValue = DataFoundationFactory.INSTANCE.createStringValue();
				sdkStringValue.setValue(mdsValue);
				return sdkStringValue;
			}
		}
		case DATE:
		case DATE_TIME: {
			try {
				// Example: "86400000" becomes a Date one day after the epoch; "abc" is kept as a
				// StringValue.
				Long millisecondTime = Long.valueOf(mdsValue);
				DateValue sdkDateValue = DataFoundationFactory.INSTANCE.createDateValue();
				sdkDateValue.setValue(new Date(millisecondTime));
				return sdkDateValue;
			} catch (NumberFormatException e) {
				StringValue sdkStringValue = DataFoundationFactory.INSTANCE.createStringValue();
				sdkStringValue.setValue(mdsValue);
				return sdkStringValue;
			}
		}
		default:
			throw new IllegalArgumentException(sdkDataType.name());
		}
	}

	/**
	 * Flat values are converted from their caption field. A hierarchical value becomes its path
	 * values followed by its own caption, e.g. path [Europe, France] with caption Paris gives
	 * [Europe, France, Paris].
	 */
	private TypedValue convertValue(AnswerValue mdsValue) {
		if (mdsValue instanceof com.torvevia.mds.parameter.FlatValue) {
			com.torvevia.mds.parameter.FlatValue mdsFlatValue = (com.torvevia.mds.parameter.FlatValue) mdsValue;
			Field mdsField = mdsFlatValue.getCaptionField();

			return convertField(mdsField);
		} else if (mdsValue instanceof HierarchicalValue) {
			HierarchicalValue mdsHierarchicalValue = (HierarchicalValue) mdsValue;
			com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue sdkHierarchicalValue = DataFoundationFactory.INSTANCE.createHierarchicalValue();
			for (com.torvevia.mds.parameter.FlatValue mdsFlatValue : mdsHierarchicalValue.getValuePath()) {
				// Each path element is a flat MDS value, so the recursive call returns a FlatValue
				// and the cast holds.
				sdkHierarchicalValue.getFlatValues().add((FlatValue) convertValue(mdsFlatValue));
			}
			sdkHierarchicalValue.getFlatValues().add(convertField(mdsHierarchicalValue.getCaptionField()));

			return sdkHierarchicalValue;
		} else {
			throw SdkHelper.createInvalidClassException(mdsValue);
		}
	}

	/**
	 * Only STRING, DATE and DOUBLE fields are converted; any other field type throws
	 * IllegalArgumentException carrying its name.
	 */
	private FlatValue convertField(Field mdsField) {
		switch (mdsField.getType()) {
		case STRING: {
			StringValue sdkStringValue = DataFoundationFactory.INSTANCE.createStringValue();
			sdkStringValue.setValue(mdsField.getString());
			return sdkStringValue;
		}
		case DATE: {
			DateValue sdkDateValue = DataFoundationFactory.INSTANCE.createDateValue();
			sdkDateValue.setValue(mdsField.getDate());
			return sdkDateValue;
		}
		case DOUBLE: {
			NumericValue sdkNumericValue = DataFoundationFactory.INSTANCE.createNumericValue();
			sdkNumericValue.setValue(mdsField.getDouble());
			return sdkNumericValue;
		}
		default:
			throw new IllegalArgumentException(mdsField.getType().name());
		}
	}

	/**
	 * Recursive walk over folders and business objects: each business object gets its LOV column
	 * and enabled flag, then its attributes and folder contents are walked the same way.
	 */
	private void convertAssociatedLovs(List<? extends BusinessItem> mdsBusinessItems, DataFoundation mdsDataFoundation) {
		for (BusinessItem mdsBusinessItem : mdsBusinessItems) {
			// Attributes are only handled when they are of DISPLAY type; every other attribute is
			// skipped with its subtree.
			if (mdsBusinessItem instanceof Attribute && ((Attribute) mdsBusinessItem).getType() != AttributeType.DISPLAY) {
				continue;
			}

			if (mdsBusinessItem instanceof BusinessObject) {
				BusinessObject mdsBusinessObject = (BusinessObject) mdsBusinessItem;
				Lov mdsLov = mdsBusinessObject.getListOfValues();
				// The SDK counterpart is found by identifier in itemMap, built from the same
				// business layer.
				com.sap.sl.sdk.authoring.businesslayer.BusinessObject sdkBusinessObject = (com.sap.sl.sdk.authoring.businesslayer.BusinessObject) itemMap
						.get(mdsBusinessObject.getIdentifier());

				if (mdsLov != null) {
					LovColumn sdkLovColumn = null;
					// A LOV owned by the business layer was already converted into sdkLovs; a LOV
					// owned by the data foundation is converted here on the fly and is not added
					// to sdkLovs. A LOV in neither list leaves the column null.
					if (mdsLovs.contains(mdsLov)) {
						sdkLovColumn = getLovColumn(mdsLov, mdsBusinessObject.getLovMappingIndex());

					} else if (mdsDataFoundation.getListsOfValues().contains(mdsLov)) {
						com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov = convertDataFoundationLov(mdsLov);
						if (sdkLov.getIdentifier().equals(mdsLov.getIdentifier())) {
							sdkLovColumn = getLovColumn(sdkLov, mdsBusinessObject.getLovMappingIndex());
						}
					}
					// Runs whenever the MDS object has a LOV, so a LOV that could not be resolved
					// sets the association to null.
					sdkBusinessObject.setAssociatedLov(sdkLovColumn);
				}
				// The enabled flag is copied even when the object has no LOV.
				sdkBusinessObject.setAssociatedLovEnabled(mdsBusinessObject.isWithListOfValues());
				convertAssociatedLovs(mdsBusinessObject.getAttributes(), mdsDataFoundation);
			}

			if (mdsBusinessItem instanceof Folder) {
				convertAssociatedLovs(((Folder) mdsBusinessItem).getBusinessItems(), mdsDataFoundation);
			}
		}
	}

	/**
	 * Converts a data-foundation LOV the same way convertLovs does for static and SQL LOVs; any
	 * other LOV type returns null.
	 */
	private com.sap.sl.sdk.authoring.datafoundation.Lov convertDataFoundationLov(Lov mdsLov) {
		com.sap.sl.sdk.authoring.datafoundation.Lov sdkLov = null;

		if (mdsLov instanceof StaticLov) {
			sdkLov = convertStaticLov((StaticLov) mdsLov);
		}
		if (mdsLov instanceof SQLQueryLov) {
			SQLQueryLov mdsSQLQueryLov = (SQLQueryLov) mdsLov;
			com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov = convertSQLQueryLov(mdsSQLQueryLov);
			convertSQLQueryLovColumns(mdsSQLQueryLov, sdkSQLQueryLov);
			sdkLov = sdkSQLQueryLov;
		}
		return sdkLov;
	}

	/**
	 * Matching prefers the technical name on the MDS side and the object name on the SDK side,
	 * each falling back to the display name when null. No match throws IllegalArgumentException.
	 */
	private StaticLovColumn getStaticLovColumn(com.torvevia.mds.parameter.lov.LovColumn mdsLovColumn,
			com.sap.sl.sdk.authoring.datafoundation.StaticLov sdkStaticLov) {
		String mdsLovColumnName = mdsLovColumn.getTechnicalName();
		if (mdsLovColumnName == null) {
			mdsLovColumnName = mdsLovColumn.getName();
		}

		for (StaticLovColumn sdkStaticLovColumn : sdkStaticLov.getColumns()) {
			String sdkLovColumnName = ((StaticLovColumnImpl) sdkStaticLovColumn).getObjectName();
			if (sdkLovColumnName == null) {
				sdkLovColumnName = sdkStaticLovColumn.getName();
			}

			if (sdkLovColumnName.equals(mdsLovColumnName)) {
				return sdkStaticLovColumn;
			}
		}

		throw new IllegalArgumentException();
	}

	/**
	 * Matches on display name only and returns the first column found; no match throws
	 * IllegalArgumentException.
	 */
	private SQLQueryLovColumn getSQLQueryLovColumn(String mdsLovColumnName,
			com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov sdkSQLQueryLov) {
		for (SQLQueryLovColumn sdkSQLQueryLovColumn : sdkSQLQueryLov.getColumns()) {
			if (sdkSQLQueryLovColumn.getName().equals(mdsLovColumnName)) {
				return sdkSQLQueryLovColumn;
			}
		}

		throw new IllegalArgumentException();
	}

	/**
	 * Depth-first walk over every container below the root; an identifier seen twice keeps the
	 * item visited last.
	 */
	private void fillItemMap(BlContainer container) {
		for (BlItem item : container.getChildren()) {
			itemMap.put(item.getIdentifier(), item);
			if (item instanceof BlContainer) {
				fillItemMap((BlContainer) item);
			}
		}
	}

	/**
	 * Identifier, name, description, hidden flag and inherited data are shared by every LOV type;
	 * a null description becomes a non-null string through SdkHelper.
	 */
	private void copyCommonProperties(Lov mdsLov, LovImpl sdkLov) {
		sdkLov.setIdentifier(mdsLov.getIdentifier());
		sdkLov.setName(mdsLov.getBusinessName());
		sdkLov.setDescription(SdkHelper.getNotNullString(mdsLov.getDescription()));
		sdkLov.setHidden(mdsLov.isHidden());
		SdkHelper.createInheritedData(mdsLov, sdkLov, coreReferences);
	}

	/**
	 * Immutable pairing of an MDS LOV with the column mapping index used to pick one of its
	 * columns.
	 */
	public static class MdsLovColumn {
		private final Lov lov;
		private final int mappingIndex;

		public MdsLovColumn(Lov lov, int mappingIndex) {
			this.lov = lov;
			this.mappingIndex = mappingIndex;
		}

		public Lov getLov() {
			return lov;
		}

		public int getMappingIndex() {
			return mappingIndex;
		}
	}

}
