/*
 * Reads an Output element holding DSEditOptions sets and turns it into one QueryCapability. parse
 * first builds a capability filled with defaults, then applies each DSEditOption of every set in
 * document order. A later option therefore overwrites flags set by an earlier one, while options
 * that add operators or rankings never take away defaults. An option name selects a
 * DSEditionFeature by the literal's string form; unknown names are only logged at debug level. The
 * in-list maximum and the sampling mode read a raw value attribute, and every other feature reads
 * a true/false value.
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
 * Parse <Output><DP><DSEditOptions>. Each <DSEditOptions/ holds a set of options
 */
public class DSEditOptionsParser extends AbstractXMLParser {

	/**
	 * Tag and attribute descriptors shared by every read call and by the name table.
	 */
	protected static final DSEditOptionsStruct TAGS = DSEditOptionsStruct
			.getInstance();
	private static final ILogger LOGGER = LoggerFactory
			.getLogger(DSEditOptionsParser.class);

	/**
	 * The reader goes to the base class, and every later read and skip call works on it.
	 */
	public DSEditOptionsParser(XmlReader reader) {
		setReader(reader);
	}

	/**
	 * Walks the nodes under Output until its end tag; any node that is not a DSEditOptions start
	 * is passed over by next().
	 */
	public QueryCapability parse() throws XmlException {
		readStartElement(TAGS.OUTPUT);
		QueryCapability queryCapability = createDefaultQueryCapability();
		while (!isEndElement(TAGS.OUTPUT)) {
			// there may be multiple option sets
			if (isStartElement(TAGS.DSEDITOPTIONS))
				parseDSEditOption(queryCapability);

			// Also runs after a handled set, which ends on the DSEditOptions end tag, so the loop
			// moves on to the next sibling.
			next();
		}
		requireEndElement(TAGS.OUTPUT);
		return queryCapability;
	}

	/**
	 * Creates the default query capability, which the data source edit
	 * options found in the xml then update
	 */
	private QueryCapability createDefaultQueryCapability() {
		QueryCapability queryCapability = DatasourceFactory.eINSTANCE
				.createQueryCapability();

		DataProcessingCapability dataProcessingCapability = DatasourceFactory.eINSTANCE
				.createDataProcessingCapability();
		FilterCapability filterCapability = DatasourceFactory.eINSTANCE
				.createFilterCapability();
		GeneralCapability generalCapability = DatasourceFactory.eINSTANCE
				.createGeneralCapability();
		ResultObjectCapability resultObjectCapability = DatasourceFactory.eINSTANCE
				.createResultObjectCapability();

		// These defaults stay in place unless an option changes them; no option in this class
		// removes a default operator, object type or logical operator.
		dataProcessingCapability.setMaxRetrievalTimeAvailable(true);
		dataProcessingCapability.setMaxRowRetrievedAvailable(true);

		filterCapability.getSupportedLogicalOperators().add(LogicalOperator.OR);
		filterCapability.getSupportedLogicalOperators().add(
				LogicalOperator.AND);

		filterCapability.getSupportedObjects()
				.add(ObjectType.ATTRIBUTE);
		filterCapability.getSupportedObjects().add(
				ObjectType.DIMENSION);
		filterCapability.getSupportedObjects().add(ObjectType.MEASURE);

		// Thirteen comparison operators are on by default; BOTH, EXCEPT, IS_NULL and NOT_IS_NULL
		// can only be added later by options.
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.EQUAL);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.NOT_EQUAL);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.BETWEEN);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.NOT_BETWEEN);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.LIKE);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.NOT_LIKE);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.EXISTS);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.GREATER);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.GREATER_OR_EQUAL);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.LESS);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.LESS_OR_EQUAL);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.IN_LIST);
		filterCapability.getSupportedComparisonOperators().add(
				ComparisonOperator.NOT_IN_LIST);

		filterCapability.setConstantComparisonSupported(true);
		filterCapability.setFreeValuesForMultiValuesPromptSupported(true);
		filterCapability.setResultHierarchyInFilterSupported(false);
		filterCapability.setResultObjectInFilterSupported(true);
		filterCapability.setHierarchyConstantOperandSupported(false);

		resultObjectCapability.setBuildLogicalSetWithMemberFunctionsAvailable(false);
		resultObjectCapability.setBuildLogicalSetWithMetadataFunctionsAvailable(false);
		resultObjectCapability.setMemberSelectionMode(MemberSelectionMode.DRILL);
		resultObjectCapability.setLevelSelectionMode(LevelSelectionMode.DEPTH);
		resultObjectCapability.setMultipleIntraDimensionalHierarchiesSupported(false);
		resultObjectCapability.setUseAttributeSeparatelyAvailable(true);

		// The sub-capabilities must be attached here, because every option update reaches them
		// through the getters of queryCapability.
		queryCapability.setDataProcessingCapability(dataProcessingCapability);
		queryCapability.setGeneralCapability(generalCapability);
		queryCapability.setFilterCapability(filterCapability);
		queryCapability.setResultObjectCapability(resultObjectCapability);

		// Editing is always enabled; no option changes it.
		queryCapability.setQueryEditable(true);
		return queryCapability;
	}

	public void parseDSEditOption(QueryCapability queryCapability)
			throws XmlException {
		// The name lookup map is rebuilt on each call, once per option set.
		requireStartElement(TAGS.DSEDITOPTIONS);

		// create all simple feature lookup map
		Map<String, DSEditionFeature> simpleFeatures = getSimpleFeatures();

		XmlReaderState state = new XmlReaderState(reader);

		// iterate over all children
		while (state.next())
			if (isStartElement(TAGS.DSEDITOPTION)) {
				// The name is read with the required-attribute accessor, so each DSEditOption is
				// expected to carry one.
				String optionName = getReqAttrValue(TAGS.DSEDITOPTION_NAME);

				// A name matches only when it equals IEEnumLiteral.toStr of a DSEditionFeature
				// literal exactly.
				if (simpleFeatures.containsKey(optionName)) {
					DSEditionFeature editionFeature = simpleFeatures
							.get(optionName);
					updateQueryCapabilities(editionFeature, queryCapability);
				}
				else if (LOGGER.isEnabled(Level.DEBUG)) {
					// log unknown feature
					LOGGER.log(Level.DEBUG, "Unknown DS edit option: " + optionName);
				}
				// Skips the rest of the DSEditOption element, known or not, so its content is
				// never read as sibling options.
				skip();
			}
			else
				skipUnknownElement();

		// Leaves the reader on the DSEditOptions end tag; the next() in parse then moves past it.
		readToEndElement(TAGS.DSEDITOPTIONS);
	}

	/**
	 * Updates the query capability for the given feature
	 */
	private void updateQueryCapabilities(DSEditionFeature editionFeature,
			QueryCapability queryCapability) {
		// Only these two features carry a non-boolean value; every other feature reads the value
		// attribute as true/false.
		switch (editionFeature) {
		case MAX_OPERAND_FOR_IN_LIST:
			updateMaxOperandForInList(queryCapability);
			break;
		case ALLOW_SAMPLING_MODE:
			updateSamplingMode(queryCapability);
			break;
		default:
			// interpret boolean value
			boolean editOptionValue = getAttrTrueFalseValue(TAGS.DSEDITOPTION_VALUE);
			// Example: a COMBINED_QUERIES option with a value read as false sets combined queries
			// to unsupported.
			updateQueryCapability(editionFeature, queryCapability,
					editOptionValue);
		}
	}

	private void updateMaxOperandForInList(QueryCapability queryCapability) {
		int max = -1;
		String value = getReqAttrValue(TAGS.DSEDITOPTION_VALUE);
		try {
			// Example: "50" sets the in-list maximum to 50 and "-3" is stored as it is, with no
			// range check; "abc" raises an XmlException that wraps the NumberFormatException.
			max = Integer.parseInt(value);
		}
		catch (NumberFormatException e) {
			throw new XmlException(String.format(
					"The attribute value %s of tag:attribute %s is not an integer", value,
					TAGS.DSEDITOPTION_VALUE.toString()), e);
		}

		queryCapability.getGeneralCapability().setMaxValuesForInList(max);
	}

	private void updateSamplingMode(QueryCapability queryCapability) {
		// The value is compared with the string forms of the two sampling literals; any other
		// string sets the sampling level to NONE.
		String samplingMode = getReqAttrValue(TAGS.DSEDITOPTION_VALUE);
		if (Cmp.equals(
				IEEnumLiteral.toStr(DSEditionFeature.SAMPLING_FREE_RANDOM),
				samplingMode)) {
			DataProcessingCapability dataProcessingCapability = queryCapability
					.getDataProcessingCapability();
			dataProcessingCapability
					.setSamplingLevel(SamplingLevel.RANDOM);
		}
		else if (Cmp.equals(
				IEEnumLiteral
						.toStr(DSEditionFeature.SAMPLING_REPEATABLE_RANDOM),
				samplingMode)) {
			DataProcessingCapability dataProcessingCapability = queryCapability
					.getDataProcessingCapability();
			dataProcessingCapability
					.setSamplingLevel(SamplingLevel.REPEATABLE_RANDOM);
		}
		else {
			DataProcessingCapability dataProcessingCapability = queryCapability
					.getDataProcessingCapability();
			dataProcessingCapability
					.setSamplingLevel(SamplingLevel.NONE);
		}
	}

	/**
	 * Updates the query capability for a given feature having a boolean value
	 */
	@SuppressWarnings("deprecation")
	private void updateQueryCapability(DSEditionFeature editionFeature,
			QueryCapability queryCapability, boolean editOptionValue) {
		// Some features set a flag to the value. Others only add operators or rankings when the
		// value is true, so false leaves the defaults unchanged.
		switch (editionFeature) {
		// True adds both the BOTH and EXCEPT comparison operators.
		case BOTH_EXCEPT_OPERATOR:
			if (editOptionValue) {
				queryCapability
						.getFilterCapability()
						.getSupportedComparisonOperators()
						.add(ComparisonOperator.BOTH);
				queryCapability
						.getFilterCapability()
						.getSupportedComparisonOperators()
						.add(ComparisonOperator.EXCEPT);
			}
			break;
		case COMBINED_QUERIES:
			queryCapability.getGeneralCapability().setCombinedQueriesSupported(
					editOptionValue);
			break;
		case CONTEXT_MULTI_SELECT:
			queryCapability.getGeneralCapability()
					.setContextMultipleSelectionSupported(editOptionValue);
			break;
		case DUPLICATE_ROW:
			queryCapability.getDataProcessingCapability()
					.setRemoveDuplicateRowsAvailable(editOptionValue);
			break;
		case MISSING_ROW:
			queryCapability.getDataProcessingCapability()
					.setRemoveEmptyRowsAvailable(editOptionValue);
			break;
		case NULL_OPERATORS:
			if (editOptionValue) {
				queryCapability
						.getFilterCapability()
						.getSupportedComparisonOperators()
						.add(ComparisonOperator.IS_NULL);
				queryCapability
						.getFilterCapability()
						.getSupportedComparisonOperators()
						.add(ComparisonOperator.NOT_IS_NULL);
			}
			break;
		case OBJECT_COMPARISON:
			queryCapability.getFilterCapability().setObjectComparisonSupported(
					editOptionValue);
			break;
		// True adds TOP_PERCENT and BOTTOM_PERCENT; RANK below adds TOP and BOTTOM in the same
		// way.
		case PERCENTAGE_RANK:
			if (editOptionValue) {
				queryCapability.getFilterCapability().getSupportedRankings()
						.add(RankingType.TOP_PERCENT);
				queryCapability.getFilterCapability().getSupportedRankings()
						.add(RankingType.BOTTOM_PERCENT);
			}
			break;
		case QUERYSORT_ON_ANY_OBJECT:
			queryCapability
					.getResultObjectCapability()
					.setSortNonResultObjectsAvailable(editOptionValue);
			break;
		case RANK:
			if (editOptionValue) {
				queryCapability.getFilterCapability().getSupportedRankings()
						.add(RankingType.TOP);
				queryCapability.getFilterCapability().getSupportedRankings()
						.add(RankingType.BOTTOM);
			}
			break;
		case SUBQUERY:
			queryCapability.getFilterCapability().setSubQueriesSupported(
					editOptionValue);
			// The flag follows the value, but the sub-query details are filled only when it is
			// true.
			if (editOptionValue) {
				QueryOnQueryBuilder.fillSubQueryCapacity(queryCapability
						.getFilterCapability());
			}
			break;
		// True turns on query script viewing, sorting of objects, custom query scripts and
		// show/hide scope, and turns off query stripping.
		case VIEW_SQL:
			queryCapability.getGeneralCapability().setViewQueryScriptAvailable(
					editOptionValue);
			queryCapability.getResultObjectCapability()
					.setSortObjectsAvailable(editOptionValue);
			queryCapability.getGeneralCapability()
					.setCustomQueryScriptSupported(editOptionValue);
			queryCapability.getGeneralCapability()
					.setShowHideScopeSupported(editOptionValue);
			// Inverted on purpose: query stripping is available only when the option is false.
			queryCapability.getDataProcessingCapability()
					.setQueryStrippingAvailable(!editOptionValue);
			break;
		case ALLOW_QUERYONQUERY:
			queryCapability.getFilterCapability().setQueryOnQuerySupported(
					editOptionValue);
			// As with SUBQUERY, the query-on-query details are filled only when the option is
			// true.
			if (editOptionValue) {
				QueryOnQueryBuilder.fillQueryOnQueryCapacity(queryCapability
						.getFilterCapability());
			}
			break;
		// Features with no case here are accepted and do nothing. Example: an option named like
		// the SAMPLING_FREE_RANDOM literal is in the map, reads a boolean and ends here.
		default:
		}

	}

	/**
	 * Creates the lookup map
	 */
	protected Map<String, DSEditionFeature> getSimpleFeatures() {
		// Keys are the literal string forms; if two literals shared a string form, only one would
		// stay in the map.
		Map<String, DSEditionFeature> features = new HashMap<String, DSEditionFeature>();
		// iterate over all literal and create a map, with str(enum) as key name
		Set<DSEditionFeature> items = IEEnumLiteral
				.getEnums(DSEditionFeature.class);
		for (DSEditionFeature feature : items)
			features.put(IEEnumLiteral.toStr(feature), feature);

		return features;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Adds the Output, DP, DSEditOptions and DSEditOption names to the name table prepared by
		// the base class.
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.DSEDITOPTIONS.getName());
		table.add(TAGS.DSEDITOPTION.getName());
		return table;
	}
}
