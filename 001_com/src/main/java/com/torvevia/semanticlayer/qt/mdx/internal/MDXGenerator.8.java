package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import java.util.List;
import java.util.Vector;

/**
 * Turns filter leaves of a query tree into GOM filter conditions. The checks depend on the target
 * provider's properties and on the kind of business object being filtered.
 */
public class MDXGenerator implements IMDXGenerator {

	// The GOM Factory as required by the GOM MDX Generator.
	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();

	private final MDXQueryTreeNode mdxQueryTreeNode;
	
	private PrmProperties prmProperties;
	
	
	/**
	 * Creates a GOM filter condition from leaf, as its name indicates.
	 * 
	 * @param leaf a leaf of the filter tree from which a comparison condition may be extracted
	 * @return a GOM filter
	 */
	private FilterCondition makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure(ConditionTreeNode leaf) {

		FilterCondition result = null;
		// The universe resolves the business object being filtered from the condition. Every
		// literal type chosen below depends on whether this object is a Measure, an Attribute or a
		// Dimension.
		BusinessObject conditionObject = this.mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());

		if (leaf.getCondition() instanceof ComparisonCondition) {

			ComparisonCondition condition = (ComparisonCondition) leaf.getCondition();
			Literal gomLiteral = null;
			// Collects one literal per member, across all operands, in operand order. The single
			// comparison built after the loop receives them all.
			List<Literal> gomLiteralList = new Vector<Literal>();

			List<Operand> listCondOperand = condition.getOperands();

			boolean searchPattern = false;

			for (Operand condOperand : listCondOperand) {

				if (condOperand instanceof ConstantOperand) {

					ConstantOperand constantOperand = (ConstantOperand) condOperand;
					// searchPattern is overwritten by each constant operand, so the flag of the
					// last ConstantOperand applies to the whole comparison built below. Prompt and
					// hierarchical operands leave it unchanged.
					searchPattern = constantOperand.isSearchPattern();

					List<AnswerValue> members = constantOperand.getMembers();

					for (AnswerValue member : members) {

						if (conditionObject instanceof Measure) {

							// Measure constants are compared numerically, using the caption's
							// string form.
							gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeNUMERIC_TYPE(), member.getCaptionField().getString());

						} else if (conditionObject instanceof Attribute) {

							if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
								throwError(QTErrorCode.InternalError,
										"Filters on Attribute are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
							}
							
							String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(conditionObject).getExpression();
							
							// An attribute bound to UNIQUE_NAME is rejected as a filter target,
							// both for constants here and for prompts below.
							if (attributeBinding.equals("UNIQUE_NAME")) {
								throwError(QTErrorCode.InternalError,
										"Filters on attribute TechnicalName is forbidden",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

							ScalarType attributeScalarType = gomFactory.makeSTRING_TYPE();
							// Only Essbase types an attribute literal by the attribute's declared
							// data type. Every other provider compares attribute values as
							// strings.
							if (this.prmProperties.isEssbase()) {
								attributeScalarType = MDXGeneratorHelper.makeGomScalarType(((Attribute) conditionObject).getDataType());
							}

							// An attribute member must carry a caption value. Attributes have no
							// key path.
							if ((member.getCaptionField() != null) && (member.getCaptionField().getValue_2() != null)) {
								gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType, member.getCaptionField().getValue_2());
							} else {
								throwError(QTErrorCode.InternalError,
										"Unconsistant member " + member,
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

						} else if (conditionObject instanceof Dimension) {

							if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
								throwError(QTErrorCode.InternalError,
										"Filters on Dimensions are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
							}

							// Test if the dimension is custom dimension. If the dimension is custom, do not use it in filters.
							OLAPBinding boDimensionMdxBinding = BindingHelper.getOLAPBinding(conditionObject);
							// Custom dimensions are refused in filters because they cannot be
							// expressed as a member filter.
							if (boDimensionMdxBinding.isCustom()) {
								throwError(QTErrorCode.InternalError,
										"Custom dimension " + conditionObject.getBusinessName() + " is forbidden in filter conditions",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

							// A dimension member is matched by key when it has a non-empty key. An
							// empty key string counts as absent and falls back to the caption,
							// which is always typed as a string here.
							if ((member.getKeyField() != null) && (member.getKeyField().getValue_2() != null) && (member.getKeyField().getValue_2().length() > 0)) {
								gomLiteral = gomFactory.makeKeyLiteral((member.getKeyField().getValue_2()));
							} else if ((member.getCaptionField() != null) && (member.getCaptionField().getValue_2() != null)) {
								gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), member.getCaptionField().getValue_2());
							} else {
								throwError(QTErrorCode.InternalError,
										"Unconsistant member " + member,
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

						}

						gomLiteralList.add(gomLiteral);

					}

				} else if (condOperand instanceof PromptOperand) {

					PromptOperand promptOperand = (PromptOperand) condOperand;
					ComparisonOperator comparisonOperator = condition.getComparisonOperator();
					StringBuilder promptExpression = new StringBuilder();
					// The prompt expression is built and decoded before the object kind is
					// inspected. Every branch below then wraps the same decoded text, either as a
					// caption or as a key literal.
					factorizeAndDecodePrompt(promptOperand, conditionObject, comparisonOperator, promptExpression, ((ComparisonConditionImpl) condition).isIndexAware());

					if (conditionObject instanceof Measure) {

						// Measure prompts reject both the list operators and the pattern
						// operators. Attribute prompts below reject only the list operators.
						if (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST
								|| comparisonOperator == ComparisonOperator.LIKE || comparisonOperator == ComparisonOperator.NOT_LIKE) {

							throwError(QTErrorCode.InternalError,
									"Comparision operator " + comparisonOperator + " is not allowed when filtering on measure with Prompt",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}

						gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeNUMERIC_TYPE(), promptExpression.toString());

					} else if (conditionObject instanceof Attribute) {

						if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
							throwError(QTErrorCode.InternalError,
									"Filters on Attribute are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
						}

						if (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
							throwError(QTErrorCode.InternalError,
									"Comparision operator" + comparisonOperator + " is not allowed when filtering on attribute with Prompt",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}
						
						String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(conditionObject).getExpression();
						
						if (attributeBinding.equals("UNIQUE_NAME")) {
							throwError(QTErrorCode.InternalError,
									"Filters on attribute TechnicalName is forbidden",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}

						ScalarType attributeScalarType = gomFactory.makeSTRING_TYPE();
						if (this.prmProperties.isEssbase()) {
							attributeScalarType = MDXGeneratorHelper.makeGomScalarType(((Attribute) conditionObject).getDataType());
						}

						gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType, promptExpression.toString());

					} else if (conditionObject instanceof Dimension) {

						if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
							throwError(QTErrorCode.InternalError,
									"Filters on Dimension are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
						}

						// Test if the dimension is custom dimension. If the dimension is custom, do not use it in filters.
						OLAPBinding boDimensionMdxBinding = BindingHelper.getOLAPBinding(conditionObject);
						if (boDimensionMdxBinding.isCustom()) {
							throwError(QTErrorCode.InternalError,
									"Custom dimension " + conditionObject.getBusinessName() + " is forbidden in filter conditions with prompts",
									"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
						}

						// A free prompt that is not a free-key prompt yields caption text, so it
						// becomes a string caption literal. Every other dimension prompt is
						// treated as a member key.
						if (promptOperand.isFree() && !promptOperand.isFreeKey()) {

							// It is forbidden to use IN LIST or NOT IN LIST operators with a free prompt.
							if (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
								throwError(QTErrorCode.InternalError,
										"Comparision operator" + comparisonOperator + " is not allowed with free query prompts",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");
							}

							gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());

						} else {

							gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());

						}

					}

					gomLiteralList.add(gomLiteral);

				} else if (condOperand instanceof HierarchicalConstantOperand) {

					// This provider check runs before the object kind is tested, so on a
					// measures-only provider a hierarchical operand fails even when attached to a
					// non-dimension.
					if (this.prmProperties.supportOnlyFiltersOnMeasures()) {
						throwError(QTErrorCode.InternalError,
								"Filters on Dimension are not supported on " + this.prmProperties.getTARGET_PROVIDER(),
								"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure]");
					}

					if (conditionObject instanceof Dimension) {

						HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;

						List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();

						for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {

							// Hierarchical members are accepted only by non-empty key. Members
							// carrying just a caption are rejected and must be sent as a
							// ConstantOperand instead.
							if ((hierarchicalMember.getKeyField() != null) && (hierarchicalMember.getKeyField().getValue_2().length() > 0)) {

								gomLiteral = gomFactory.makeKeyLiteral(hierarchicalMember.getKeyField().getValue_2());

							} else if (hierarchicalMember.getCaptionField() != null) {

								throwError(QTErrorCode.InternalError,
										"",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure] For Dimension filters on CAPTION, use ConstantOperand.");

							} else {

								throwError(QTErrorCode.InternalError,
										"",
										"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure] error Filters on constants not allowed on filters on hierarchy.");
							}

							gomLiteralList.add(gomLiteral);
						}

					} else {

						// Hierarchical LOV values are valid only on a Dimension. Any other
						// condition object is reported by its runtime class name.
						throwError(QTErrorCode.InternalError,
								"",
								"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure] HierarchicalLov can not be attached to a " + ((Object) conditionObject).getClass().getName());
					}

				} else {

					// Operand kinds other than constant, prompt and hierarchical constant are
					// reported by their type.
					throwError(QTErrorCode.InternalError,
							"Type [" + OperandImpl.getType((OperandImpl) condOperand) + "] not implemented",
							"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");

				}

			}

			// The filtered object, the operator and all collected literals are combined into one
			// flat filter selection.
			QueryObject gomQueryObject = makeGomQueryObject(conditionObject);
			ComparisonOperator comparisonOperator = condition.getComparisonOperator();
			Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);

			result = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(gomQueryObject), gomComparison);

		} else {

			// Only comparison conditions can be turned into a GOM filter. Any other condition kind
			// is reported by its class name.
			throwError(QTErrorCode.InternalError,
					"Unexpected condition type " + leaf.getCondition().getClass().getName(),
					"[MDXGenerator::makeGomFilterConditionFromFilterOnPropertyAttributeMeasure]");

		}

		return result;

	}
	
	/**
	 * Builds the prompt of the given prompt operand and decodes it into the buffer.
	 */
	private void factorizeAndDecodePrompt(PromptOperand promptOp, BusinessObject object, ComparisonOperator operator, StringBuilder buffer, boolean indexaware) {
		
		// A collector is created per prompt operand, sharing the query node's prompt dictionary
		// and universe.
		PromptCollector promptCollector = new PromptCollector(mdxQueryTreeNode.getPromptDictionnary(), mdxQueryTreeNode.getQueryUniverse());
		
		// The same locale is used both to build the prompt and to decode it, so the caption text
		// matches the expected language.
		Prompt prompt = promptCollector.createPromptFromPromptOperand(promptOp, object, operator, indexaware, getPvlLocale());
		
		UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(this.mdxQueryTreeNode.getQueryUniverse().getUniverse(), getPvlLocale());
		// The decoder appends to the caller's buffer rather than returning a string, so the caller
		// must pass an empty builder.
		universeMDXDecoder.decodePrompt(buffer, prompt, null);
		
	}

}
