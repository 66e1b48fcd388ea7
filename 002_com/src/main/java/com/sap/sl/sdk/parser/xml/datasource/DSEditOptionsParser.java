/*
 * Reads a data source edit options document into a QueryCapability. parse builds a default
 * capability, then scans the output element for a dsEditOptions block and hands it to
 * parseDSEditOption. That method maps each DSEDITOPTION name to a DSEditionFeature through
 * getSimpleFeatures, and updateQueryCapabilities sends each feature to an integer, sampling-mode
 * or boolean handler. All handlers change the one capability object in place, in document order.
 * Every step depends on where the shared reader stands, so each method expects the reader on a
 * particular start element when it is called.
 */
package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.sdk.parser.data.DSEditionFeature;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.structure.DSEditOptionsStruct;
import com.sap.sl.util.Cmp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * &lt;output version="1.0">
 * &lt;object>
 * &lt;dsinfo id="bs_bw_narrow_sales1" source="//DEFAULT" type="SAPBW" owner="Administrator" dwhid="014cde88f6c9" hasdp="true" version="1.0">&lt;name>bs_bw_narrow_sales&lt;/name>
 * &lt;messages />
 * &lt;dsEditOptions>
 * .....
 * &lt;DSEDITOPTION name="bothop" value="true" />
 * &lt;DSEDITOPTION name="excop" value="true" />
 * &lt;DSEDITOPTION name="viewsql" value="false" />
 * &lt;DSEDITOPTION name="maxval" value="1000" />
 * &lt;DSEDITOPTION name="querysort.anyobject" value="true" />
 * &lt;DSEDITOPTION name="allowSamplingMode" value="SAMPLING_FREE_RANDOM" />
 * &lt;DSEDITOPTION name="subquery" value="false" />
 * &lt;DSEDITOPTION name="maxval" value="1000" />
 * &lt;DSEDITOPTION name="viewsql" value="false" />
 * &lt;/dsEditOptions>
 * &lt;/dsinfo>
 * &lt;/object>
 * &lt;/output>
 * </pre>
 */
public class DSEditOptionsParser extends AbstractXMLParser {

	/**
	 * Obtain all of the data struct definition for the data provider.
	 */
	protected static final DSEditOptionsStruct TAGS = DSEditOptionsStruct
			.getInstance();

	/**
	 * The sdk logger.
	 */
	private static final ILogger LOGGER = LoggerFactory
			.getLogger(DSEditOptionsParser.class);

	/**
	 * Constructs a parser.
	 * 
	 * @param reader
	 *            the XML reader.
	 */
	public DSEditOptionsParser(XmlReader reader) {
		super();
		setReader(reader);
	}

	/**
	 * parse the data source edit options.
	 * 
	 * @return the query capability.
	 */
	public QueryCapability parse() throws XmlException {

		// Consumes the output start tag, so the loop below begins on the node after it.
		readStartElement(TAGS.OUTPUT);

		// always assign default values
		QueryCapability queryCapability = createDefaultQueryCapability(); 

		// Walks forward one event at a time until the output end tag, so a dsEditOptions element
		// is found even when nested inside object and dsinfo. If none is present, the defaults are
		// returned unchanged.
		while (!isEndElement(TAGS.OUTPUT)) {
			if (isStartElement(TAGS.DSEDITOPTIONS)) {
				parseDSEditOption(queryCapability);
			}
			// After parseDSEditOption has read to the dsEditOptions end tag, this step moves past
			// it so the scan can continue.
			next();
		}
		requireEndElement(TAGS.OUTPUT);
		return queryCapability;
	}

	/**
	 * Create the default QueryCapability, which the edit options then update.
	 * @return the default query capability.
	 */
	private QueryCapability createDefaultQueryCapability() {
		// The factory returns empty capability objects. The general capability gets no defaults
		// here, so its in-list maximum and its combined-query, context and view-SQL flags come
		// only from edit options.
		QueryCapability queryCapability = DatasourceFactory.eINSTANCE.createQueryCapability();
		DataProcessingCapability dataProcessingCapability = DatasourceFactory.eINSTANCE.createDataProcessingCapability();
		FilterCapability filterCapability = DatasourceFactory.eINSTANCE.createFilterCapability();
		GeneralCapability generalCapability = DatasourceFactory.eINSTANCE.createGeneralCapability();
		ResultObjectCapability resultObjectCapability = DatasourceFactory.eINSTANCE.createResultObjectCapability();
		
		dataProcessingCapability.setMaxRetrievalTimeAvailable(true);
		dataProcessingCapability.setMaxRowRetrievedAvailable(true);
		
		// Baseline filter support. BOTH, EXCEPT, IS_NULL, NOT_IS_NULL and all ranking types are
		// left out here and are added only when the matching option is true.
		filterCapability.getSupportedLogicalOperators().add(LogicalOperator.OR);
		filterCapability.getSupportedLogicalOperators().add(LogicalOperator.AND);
		filterCapability.getSupportedObjects().add(ObjectType.ATTRIBUTE);
		filterCapability.getSupportedObjects().add(ObjectType.DIMENSION);
		filterCapability.getSupportedObjects().add(ObjectType.MEASURE);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.EQUAL);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.NOT_EQUAL);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.BETWEEN);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.NOT_BETWEEN);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.LIKE);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.NOT_LIKE);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.EXISTS);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.GREATER);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.GREATER_OR_EQUAL);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.LESS);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.LESS_OR_EQUAL);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.IN_LIST);
		filterCapability.getSupportedComparisonOperators().add(ComparisonOperator.NOT_IN_LIST);
		filterCapability.setConstantComparisonSupported(true);
		filterCapability.setFreeValuesForMultiValuesPromptSupported(true);
		
		// These three filter flags and the result-object flags below are set only here; no case in
		// updateQueryCapability changes them.
		filterCapability.setResultHierarchyInFilterSupported(false);
		filterCapability.setResultObjectInFilterSupported(true);
		filterCapability.setHierarchyConstantOperandSupported(false);
		
		resultObjectCapability.setBuildLogicalSetWithMemberFunctionsAvailable(false);
		resultObjectCapability.setBuildLogicalSetWithMetadataFunctionsAvailable(false);
		resultObjectCapability.setMemberSelectionMode(MemberSelectionMode.DRILL);
		resultObjectCapability.setLevelSelectionMode(LevelSelectionMode.DEPTH);
		resultObjectCapability.setMultipleIntraDimensionalHierarchiesSupported(false);
		resultObjectCapability.setMemberSelectionPromptSupported(false);
		resultObjectCapability.setUseAttributeSeparatelyAvailable(true);
		
		queryCapability.setDataProcessingCapability(dataProcessingCapability);
		queryCapability.setGeneralCapability(generalCapability);
		queryCapability.setFilterCapability(filterCapability);
		queryCapability.setResultObjectCapability(resultObjectCapability);
		queryCapability.setQueryEditable(true);
		
		return queryCapability;
		
	}
	
	/**
	 * Parse the &lt;DSEDITOPTIONS> tags.
	 * 
	 * @param queryCapability
	 *            the query capability to update.
	 * @throws XmlException
	 *             if a format exception occurs.
	 */
	public void parseDSEditOption(QueryCapability queryCapability) throws XmlException {

		// Precondition: the reader must be on the dsEditOptions start tag, as parse ensures before
		// it calls this method.
		requireStartElement(TAGS.DSEDITOPTIONS);

		// The name-to-feature lookup is rebuilt on every call to this method.
		Map<String, DSEditionFeature> simpleFeatures = getSimpleFeatures();
		XmlReaderState state = new XmlReaderState(reader);

		while (state.next()) {
			if (isStartElement(TAGS.DSEDITOPTION)) {
				// The name attribute is required; the value attribute is read later by the handler
				// for that feature.
				String optionName = getReqAttrValue(TAGS.DSEDITOPTION_NAME);

				// Names are looked up by exact string in the HashMap. An unknown name is only
				// logged at debug level and skipped, so it does not stop the parse.
				if (simpleFeatures.containsKey(optionName)) {
					// this is a simple property, uses the same restore method
					DSEditionFeature editionFeature = simpleFeatures
							.get(optionName);
					updateQueryCapabilities(editionFeature, queryCapability);
				} else {
					if (LOGGER.isEnabled(Level.DEBUG)) {
						LOGGER.log(Level.DEBUG, "Unknown DS edit option: "
								+ optionName);
					}
				}

				// Moves past the whole option element before the reader state advances to the next
				// child.
				skip();
			} else {
				// Children that are not DSEDITOPTION elements are passed over along with their
				// content.
				skipUnknownElement();
			}
		}

		readToEndElement(TAGS.DSEDITOPTIONS);
	}

	/**
	 * Updates the query capability from the value of the current edit option.
	 * 
	 * @param editionFeature
	 *            the edit option feature.
	 * @param queryCapability
	 *            the query capability to update.
	 */
	private void updateQueryCapabilities(DSEditionFeature editionFeature,
			QueryCapability queryCapability) {

		// Only the in-list maximum and the sampling mode carry non-boolean values. Every other
		// feature has its value attribute read as true or false.
		switch (editionFeature) {
		case MAX_OPERAND_FOR_IN_LIST: {
			updateMaxOperandForInList(queryCapability);
			break;
		}
		case ALLOW_SAMPLING_MODE: {
			updateSamplingMode(queryCapability);
			break;
		}
		default: {
			// For example, value="false" on excop gives false, which updateQueryCapability then
			// applies.
			boolean editOptionValue = getAttrTrueFalseValue(TAGS.DSEDITOPTION_VALUE);
			updateQueryCapability(editionFeature, queryCapability,
					editOptionValue);

		}

		}
	}

	/**
	 * Sets the maximum number of values in a list from the option value.
	 * 
	 * @param queryCapability
	 *            the query capability to update.
	 */
	private void updateMaxOperandForInList(QueryCapability queryCapability) {
		// The -1 is always replaced by the parsed number, or an exception is thrown first, so it
		// never reaches the capability.
		int max = -1;

		String value = getReqAttrValue(TAGS.DSEDITOPTION_VALUE);
		try {
			// For example, maxval value="1000" sets the maximum to 1000, while a value such as
			// "abc" raises an XmlException that wraps the NumberFormatException.
			max = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new XmlException(String.format(
					"The attribute value %s of tag:attribute %s is not an integer",
					value, TAGS.DSEDITOPTION_VALUE.toString()), e);
		}

		// Relies on the general capability that createDefaultQueryCapability attached to this
		// capability.
		queryCapability.getGeneralCapability().setMaxValuesForInList(max);
	}

	/**
	 * Sets the sampling level from the option value.
	 * 
	 * @param queryCapability
	 *            the query capability to update.
	 */
	private void updateSamplingMode(QueryCapability queryCapability) {
		// The value is compared with the string forms of the two sampling literals. For example,
		// SAMPLING_FREE_RANDOM gives RANDOM. Any other string, including an unknown one, gives
		// NONE rather than an error.
		String samplingMode = getReqAttrValue(TAGS.DSEDITOPTION_VALUE);
		if (Cmp.equals(
				IEEnumLiteral.toStr(DSEditionFeature.SAMPLING_FREE_RANDOM),
				samplingMode)) {
			DataProcessingCapability dataProcessingCapability = queryCapability
					.getDataProcessingCapability();
			dataProcessingCapability.setSamplingLevel(SamplingLevel.RANDOM);
		} else if (Cmp
				.equals(IEEnumLiteral
						.toStr(DSEditionFeature.SAMPLING_REPEATABLE_RANDOM),
						samplingMode)) {
			DataProcessingCapability dataProcessingCapability = queryCapability
					.getDataProcessingCapability();
			dataProcessingCapability
					.setSamplingLevel(SamplingLevel.REPEATABLE_RANDOM);
		} else {
			DataProcessingCapability dataProcessingCapability = queryCapability
					.getDataProcessingCapability();
			dataProcessingCapability.setSamplingLevel(SamplingLevel.NONE);
		}
	}

	/**
	 * Maps each boolean feature onto the capability. Cases that add operators or rankings do
	 * nothing when the value is false, so a false value never removes entries that are already in
	 * the lists.
	 */
	private void updateQueryCapability(DSEditionFeature editionFeature,
			QueryCapability queryCapability, boolean editOptionValue) {
		switch (editionFeature) {
		case BOTH_EXCEPT_OPERATOR: {
			if (editOptionValue) {
				// BOTH and EXCEPT are added as a pair, so one of them never appears without the
				// other.
				queryCapability.getFilterCapability().getSupportedComparisonOperators().add(ComparisonOperator.BOTH);
				queryCapability.getFilterCapability().getSupportedComparisonOperators().add(ComparisonOperator.EXCEPT);
			}

			break;
		}
		case COMBINED_QUERIES: {
			queryCapability.getGeneralCapability().setCombinedQueriesSupported(editOptionValue);
			break;
		}
		case CONTEXT_MULTI_SELECT: {
			queryCapability.getGeneralCapability().setContextMultipleSelectionSupported(editOptionValue);
			break;
		}
		case DUPLICATE_ROW: {
			queryCapability.getDataProcessingCapability().setRemoveDuplicateRowsAvailable(editOptionValue);
			break;
		}
		case MISSING_ROW: {
			queryCapability.getDataProcessingCapability().setRemoveEmptyRowsAvailable(editOptionValue);
			break;
		}
		case NULL_OPERATORS: {
			if (editOptionValue) {
				queryCapability.getFilterCapability().getSupportedComparisonOperators().add(ComparisonOperator.IS_NULL);
				// IS_NULL and NOT_IS_NULL are added only as a pair, for the same reason.
				queryCapability.getFilterCapability().getSupportedComparisonOperators().add(ComparisonOperator.NOT_IS_NULL);			}

			break;
		}
		case OBJECT_COMPARISON: {
			queryCapability.getFilterCapability().setObjectComparisonSupported(editOptionValue);
			break;
		}
		case PERCENTAGE_RANK: {
			
			if (editOptionValue) {
				// Percentage rankings are added independently of the plain TOP and BOTTOM rankings
				// handled by RANK below.
				queryCapability.getFilterCapability().getSupportedRankings().add(RankingType.TOP_PERCENT);
				queryCapability.getFilterCapability().getSupportedRankings().add(RankingType.BOTTOM_PERCENT);
			}

			break;
		}
		case QUERYSORT_ON_ANY_OBJECT: {
			queryCapability.getResultObjectCapability().setSortNonResultObjectsAvailable(editOptionValue);
			break;
		}
		case RANK: {
			
			if (editOptionValue) {
				queryCapability.getFilterCapability().getSupportedRankings().add(RankingType.TOP);
				queryCapability.getFilterCapability().getSupportedRankings().add(RankingType.BOTTOM);
			}

			break;
		}
		case SUBQUERY: {

			queryCapability.getFilterCapability().setSubQueriesSupported(editOptionValue);
			// The builder runs only when subqueries are enabled; a false value just clears the
			// flag.
			if (editOptionValue) {
				QueryOnQueryBuilder.fillSubQueryCapacity(queryCapability
						.getFilterCapability());
			}
			break;
		}
		case VIEW_SQL: {
			queryCapability.getGeneralCapability().setViewQueryScriptAvailable(editOptionValue);
			queryCapability.getResultObjectCapability().setSortObjectsAvailable(editOptionValue);
			queryCapability.getGeneralCapability().setCustomQueryScriptSupported(editOptionValue);
			queryCapability.getGeneralCapability().setShowHideScopeSupported(editOptionValue);
			// Query stripping is the inverse of the view-SQL option: viewsql="false", as in the
			// class example, turns stripping on and the four other flags off.
			queryCapability.getDataProcessingCapability().setQueryStrippingAvailable(!editOptionValue);
			break;
		}
		case ALLOW_QUERYONQUERY: {
			queryCapability.getFilterCapability().setQueryOnQuerySupported(editOptionValue);
			if (editOptionValue) {
				// The query-on-query builder runs only when the option is true, as in the subquery
				// case above.
				QueryOnQueryBuilder.fillQueryOnQueryCapacity(queryCapability.getFilterCapability());
			}
			break;
		}
		// Other features reach this point and change nothing. These include the sampling-mode
		// literal names, which are also keys in the lookup map.
		default: {
		}

		}

	}

	/**
	 * Keys are the string forms of every DSEditionFeature literal, so an option name must match a
	 * literal exactly to be handled. This includes the two sampling-mode literals.
	 */
	protected Map<String, DSEditionFeature> getSimpleFeatures() {
		Map<String, DSEditionFeature> features = new HashMap<String, DSEditionFeature>();
		Set<DSEditionFeature> items = IEEnumLiteral
				.getEnums(DSEditionFeature.class);
		for (DSEditionFeature feature : items) {
			features.put(IEEnumLiteral.toStr(feature), feature);
		}
		return features;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Adds the output, dp and option tag names to the reader's name table, on top of whatever
		// the base class registers.
		IXmlNameTable table = super.prepareNameTable(xmlReader);

		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DSEDITOPTIONS.getName());
		table.add(TAGS.DSEDITOPTION.getName());

		return table;
	}
}
