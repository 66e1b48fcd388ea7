package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure.ResultMeasureDataType;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator;
import com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslatorBuilder;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.AmbiguousHierarchyResolver;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.LevelIdentifierTranslator;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.AbstractQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.ComponentType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeSign;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.impl.AnswerInformationImpl;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.queryspec.QuerySpecVersionFeatures;
import com.sap.tracelog.EventInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class BICSQueryGenerator extends QueryGenerator {

	private final static ILogger LOGGER = LoggerManager
			.getLogger(BICSQueryGenerator.class);

	static final String KEY_FIGURES = "Key Figures";

	// Default for the dynamic parameter
	private final static boolean DEFAULT_AUTO_UPDATE_QUERY = true;

	/**
	 * The same immutable empty list is returned on every call.
	 */
	private static final List<ContextParameter> NO_CONTEXT = Collections.emptyList();

	/** QueryTree of the generator */
	private BICSQueryTreeNode queryRootNode;

	/**
	 * BICS client used to access prompts information, and final query view used
	 * to create dataset
	 */
	private final BICSClient bicsClient;
	private IQueryView queryView;

	/**
	 * bics virtual cube
	 */
	private final ICube cube;

	private QTStatus status;

	/** "hint" to indicate "SORT_OBJECTS" property support */
	private final boolean capabilityIsSortObjectSupported;

	/**
	 * "hint" to indicate "FILTER_ON_MEASURES" property support
	 */
	private final boolean capabilityAllowFiltersOnMeasures;

	/**
	 * Default constructor
	 * 
	 * @param querySpec
	 * @param queryUniverse
	 * @param pvlLocale
	 */
	private BICSQueryGenerator(final QuerySpec querySpec,
			final QueryUniverseImpl queryUniverse, final Locale pvlLocale,
			final AbstractQueryStrippingRuler queryStrippingRuler,
			final BICSClient bicsClient, final ICube cube) {

		super(querySpec, queryUniverse, pvlLocale);

		this.queryStrippingRuler = queryStrippingRuler;

		this.bicsClient = bicsClient;

		this.cube = cube;

		/* Capability to SORT_OBJECTS */
		this.capabilityIsSortObjectSupported = getQueryPanelQueryCapabilities()
				.allowOrderBy();

		/* Capability to filter on measures */
		this.capabilityAllowFiltersOnMeasures = getQueryPanelQueryCapabilities()
				.allowFiltersOnMeasures();

	}

	/**
	 * @param querySpec
	 * @param queryUniverse
	 * @param pvlLocale
	 */
	public static BICSQueryGenerator createBICSQueryGenerator(
			final QuerySpec querySpec, final QueryUniverseImpl queryUniverse,
			final Locale pvlLocale) {

		LOGGER.debug(">>BICSQueryGenerator::BICSQueryGenerator");

		/*
		 * Create the query stripping ruler.
		 */
		final AbstractQueryStrippingRuler queryStrippingRuler = new BICSQueryStrippingRuler(
				queryUniverse, querySpec, null);

		BICSClient bicsClient;
		ICube cube;
		try {
			final Universe universe = queryUniverse.getUniverse();

			/* expect only ONE data source binding */
			assert universe.getBindingSets().size() == 1;

			/* get a connection solver */
			final IConnectionSolver connectionSolver = queryUniverse.getSolver();

			/* create client (data source) */
			bicsClient = (BICSClient) OlapClientHelper.createNamedOlapClient(
					universe, connectionSolver,
					queryUniverse.getManagedSession(),
					queryUniverse.getDataProviderIdentifier());

			// With a custom data source script, strip the "!A" marker from the
			// cube name of the connection.
			QuerySpecImpl querySpecImpl = (QuerySpecImpl)querySpec;
			// With a custom data source script, every "!A" is removed from the connection's cube
			// name. This must happen before getCube, so the cube is resolved from the edited name.
			if (querySpecImpl.hasCustomDataSourceScript()) {
				final String cubeName = bicsClient.getConnectionSpecification()
						.getCube().replace("!A", "");
				bicsClient.getConnectionSpecification().setCube(cubeName);
			}

			/* create cube available in this universe */
			cube = bicsClient.getCube();

		} catch (final OlapException exc) {
			final String message = Messages
					.getLocalizedMessage(Messages.BICS_QUERY_GENERATOR_INITIALIZATION);
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.InternalError, exc, new Object[] { message });
		}

		LOGGER.debug("<<BICSQueryGenerator::BICSQueryGenerator");

		return new BICSQueryGenerator(querySpec, queryUniverse, pvlLocale,
				queryStrippingRuler, bicsClient, cube);
	}

	@Override
	public void generateExecutionPlanTree() {

		LOGGER.debug(">>BICSQueryGenerator::generateExecutionPlanTree");

		final QueryTreeNode node = this.querySpec.getQueriesTree();

		if (!(node instanceof QueryDataNode)) {
			throw QTExceptionFactory
					.createInternalFromErrorId(
							QTErrorCode.InternalError,
							Messages.getLocalizedMessage(Messages.UNEXPECTED_QUERYTREE));
		}

		// Resolve ambiguous legacy hierarchy identifiers
		//
		if (QuerySpecVersionFeatures.usesLegacyHierarchyIdentifiersForBW(this.querySpec.getVersion())) {
			final AmbiguousHierarchyResolver hierarchyResolver = new AmbiguousHierarchyResolver(this.querySpec, this.queryUniverse);
			hierarchyResolver.resolveAmbiguousHierarchyIdentifiers();
		
		}

		// Translate legacy level identifiers
		//
		if (QuerySpecVersionFeatures.usesLegacyLevelIdentifiersForBW(this.querySpec.getVersion())) {
			// the utility class to translate level identifiers
			//
			LevelIdentifierTranslator levelIdentifierTranslator = new LevelIdentifierTranslator(this.querySpec, this.queryUniverse, true);
			levelIdentifierTranslator.translateLegacyLevelIdentifiers();
		}
		
		// activate the dynamic parameter
		this.queryUniverse
				.getUniverse()
				.getDynamicParameters()
				.getParameters()
				.put(DynamicParametersDictionary.AUTO_UPDATE_QUERY,
						Boolean.toString(DEFAULT_AUTO_UPDATE_QUERY));

		final BOQuery boQuery = ((QueryDataNode) node).getBOQuery();

		// Check if we have forbidden objets in our reqest.
		// ----------------------------------------------------
		checkIfForbiddenObjects();

		// Check if all the ressult objects still exist in the query
		// universe
		// ------------------------------------------------------------
		validateObjectsInRequest(boQuery);

		// Decision on which object need to be stripped from the request
		// --------------------------------------------------------------
		getQueryStrippingRuler().chooseQueryStrippingCandidates();

		// Rewrite the query
		// ----------------------
		rewriteRequest(boQuery);

		// Build DataRequest trees
		// ----------------------
		final List<GroupingSet> groupingSets = this.querySpec.getGroupingSets();
		// A plain request tree is built when there are no grouping sets, or when there is a single
		// grouping set with neither group-by objects nor measures. Any other case builds a
		// GROUPING_SET operator node with one child per set.
		if (groupingSets == null
				|| groupingSets.isEmpty()
				|| (groupingSets.size() == 1 && groupingSets.get(0)
						.getGroupByObjectsIdentifier().size()
						+ groupingSets.get(0).getMeasuresIdentifier().size() == 0)) {
			// No grouping set
			this.queryRootNode = (BICSQueryTreeNode) QueryTreeNodeFactory.newInstance(this.querySpec.getQueriesTree(), this,
					this.queryUniverse);

		} else {

			// Grouping sets
			this.queryRootNode = (BICSQueryTreeNode) QueryTreeNodeFactory.newOperatorNode(
					RequestOperator.GROUPING_SET, // operator
					false, // is grouping set automaton active
					this); // query generator

			// full group by automaton: tells if a node representing the full group is
			// needed
			boolean needsFullGroup = !this.querySpec.isWithoutInitialGroupingSet();

			// used to assign a unique id to each branch of the tree
			int groupId = 0;

			for (final GroupingSet groupingSet : groupingSets) {

				validateObjectsInGroupingSet(groupingSet);

				// create new branch in the tree
				final com.torvevia.semanticlayer.qt.internal.QueryTreeNode childNode = QueryTreeNodeFactory
						.newInstance(this.querySpec.getQueriesTree(), this, this.queryUniverse);

				// The ids are 0, 1, 2 ... in the order of the grouping sets. A full-group branch,
				// if added, gets the next id, equal to the number of sets.
				if (!childNode.setGroupingSet(groupingSet, groupId++))
					needsFullGroup = false;

				this.queryRootNode.addChild(childNode);
				// The client's dataset flag is reset for every grouping set branch.
				this.bicsClient.getDatasetDone = false;
			}

			if (needsFullGroup) {
				// add a special final branch for the full group by
				final com.torvevia.semanticlayer.qt.internal.QueryTreeNode fullNode = QueryTreeNodeFactory
						.newInstance(this.querySpec.getQueriesTree(), this, this.queryUniverse);

				fullNode.setGroupingSet(null, groupId);

				this.queryRootNode.addChild(fullNode);
			}
		}

		LOGGER.debug("<<BICSQueryGenerator::generateExecutionPlanTree");
	}

	@Override
	protected void validateObjectsInRequest(final BOQuery request)
			throws QTInternalException {

		if (request == null)
			return;

		// Use the resultobject method
		final List<ResultObject> results = request.getResultObjects();
		for (final ResultObject resultObject : results) {
			final String id = resultObject.getIdentifier();
			// Verify there is an objet that has the same identifier
			final BusinessObject busObj = BICSQueryGeneratorHelpers
					.getBusinessObject(this.queryUniverse, id);
			if (busObj != null) {
				// The result object is rewritten to the canonical identifier of its business
				// object, so that later lookups and grouping set checks compare equal ids.
				if (!id.equals(busObj.getIdentifier()))
					resultObject.setIdentifier(busObj.getIdentifier());
			}
		}
		// Check identifiers on condtree
		updateIdentifiersInCondTree(request.getConditionTree());
		super.validateObjectsInRequest(request);
	}

	private void updateIdentifiersInCondTree(
			final ConditionTreeNode conditionNode) throws QTInternalException {

		if (conditionNode == null)
			return;

		// If we have a leaf check if it is an operand or an operator.
		if (conditionNode.isLeaf()) {
			if (conditionNode.getCondition() instanceof ComparisonCondition) {

				final ComparisonCondition condition = (ComparisonCondition) conditionNode
						.getCondition();
				if (condition == null)
					return;

				// Subquery and ranking conditions keep their identifiers unchanged.
				if (condition.getConditionType() == ConditionType.SUBQUERY
						|| condition.getConditionType() == ConditionType.RANK
						|| condition.getConditionType() == ConditionType.PERCENTRANK)
					return;

				final String id = condition.getItemIdentifier();
				// Verify there is an objet that has the same identifier
				final BusinessObject busObj = BICSQueryGeneratorHelpers
						.getBusinessObject(this.queryUniverse, id);

				if (busObj != null) {
					if (!id.equals(busObj.getIdentifier())) {
						condition.setItemIdentifier(busObj.getIdentifier());
					}
				}
			}
		} else {
			// Transverse the node and call the method recursively.
			for (final ConditionTreeNode child : conditionNode.getChildren())
				updateIdentifiersInCondTree(child);
		}
	}

	private void validateObjectsInGroupingSet(final GroupingSet groupingSet) {
		if (groupingSet != null) {
			// The grouping set's own list is updated in place. Identifiers without a business
			// object are left as they are.
			List<String> identifiers = groupingSet.getGroupByObjectsIdentifier();
			for (int i = 0; i < identifiers.size(); i++) {
				String id = identifiers.get(i);
				BusinessObject busObj = BICSQueryGeneratorHelpers
						.getBusinessObject(this.queryUniverse, id);
				if (busObj != null) {
					identifiers.set(i, busObj.getIdentifier());
				}
			}
		}
	}

	@Override
	public com.torvevia.semanticlayer.qt.internal.QueryTreeNode getQueryTree() {
		return this.queryRootNode;
	}

	@Override
	public List<ContextParameter> getContextPromptList() {
		return NO_CONTEXT;
	}

	@Override
	public QTStatus getQueryGenerationStatus() {
		return this.status;
	}

	@Override
	public QTStatus run() throws QTException {
		LOGGER.debug(">>BICSQueryGenerator::run");

		return runWithParameters(null);
	}

	/**
	 * @param answers
	 * @return
	 * @throws QTException
	 */
	@Override
	public QTStatus runWithParameters(final List<Answer> answers)
			throws QTException {

		LOGGER.debug(">>BICSQueryGenerator::runWithParameters");

		try {
			// A null answer list is treated as no answers, which leads to PromptNeeded if any
			// parameter exists.
			final List<Answer> parameterAnswers = (answers == null) ? new ArrayList<Answer>()
					: answers;

			// Add the skipped prompt to the list
			final Set<String> skippedPrompts = new TreeSet<String>();
			final Set<String> answeredPrompts = new TreeSet<String>();
			for (final Answer answer : parameterAnswers) {

				final String id = answer.getParameterId();

				if (answer instanceof SkippedAnswer) {
					skippedPrompts.add(id);
				} else {
					answeredPrompts.add(id);
				}

			}
			this.getQueryPromptDictionary().setSkippedPrompts(
					skippedPrompts);

			// generate data request sub-tree if needed
			generateExecutionPlanTree();

			// set query view final state and submit required answers
			this.status = checkParametersAndSubmitAnswers(parameterAnswers);

			if (this.status != QTStatus.OK) {
				return this.status;
			}
			// Handles structure members sharing the same caption: only measures
			// whose caption is unique take their names from the query view.
			QuerySpecImpl querySpecImpl = (QuerySpecImpl) this.querySpec;
			// Captions of the primary structure's members are collected depth first. The first
			// member with a given caption maps to null. Each later member with the same caption
			// maps to the number of earlier occurrences. For example, captions A, B, A give null,
			// null, 1. Only members mapped to null are renamed below, so the first of a set of
			// duplicates is still renamed.
			IQvStructure primaryStructure = this.queryView.getStructure(0);	
			Map<IQvStructureMember, Integer> known= new HashMap<IQvStructureMember, Integer>();
			
			if(primaryStructure!=null){
				List<String> captionknow= new ArrayList<String>();
				LinkedList<IInfoObjectMember> queue  = new LinkedList<IInfoObjectMember>();
				queue.addAll(primaryStructure.getMembers());
				IQvStructureMember member ;
				while(!queue.isEmpty()){
					IInfoObjectMember first = queue.poll();
					if (!(first instanceof IQvStructureMember)) {
						 continue;
					}else{
						member = (IQvStructureMember) first;
						if(captionknow.contains(member.getDisplayString())){
							int cpt=0;
							for(String caption: captionknow){
								if(caption.equals(member.getDisplayString())){
									cpt= cpt+1;
								}
							}
							known.put(member,new Integer(cpt));
						}
						else{
							known.put(member,null);
						}
						captionknow.add(member.getDisplayString());
						if(member instanceof IQvStructureNode){
							// Children are pushed to the front of the queue. They are therefore
							// visited before the remaining siblings, and in reverse order, because
							// the last child pushed is polled first.
							for (ICharacteristicMember child: ((IQvStructureNode)member).getChildren()){
								queue.addFirst(child);
							}
						}
					}
				}	
			}	
			// Only the first query in the list is scanned. A measure takes the text of the first
			// data cell whose first structure member builds the same measure identifier. The loop
			// breaks on that cell even when the member is a duplicate and is not renamed.
			for (ResultObject ro : querySpecImpl.getQueryList().get(0).getResultObjects()){
				if(NameBuilder.isMeasure(ro.getIdentifier())){					
					for (IQvDataCell cell : this.queryView.getDataCells()){		
						if(cell.getStructureMember(0)!=null){	
							String measureIdentifier=
									NameBuilder.buildMeasureIdentifier(cell.getStructureMember(0).getName());
							if(ro.getIdentifier().equals(measureIdentifier)){ 
								if( known.get(cell.getStructureMember(0))==null){									
									ro.setUniqueName(cell.getStructureMember(0).getText());
									// The business object of the universe is renamed along with
									// the result object, so later lookups by identifier see the
									// caption from the query view.
									this.queryUniverse.getBusinessObjectFromIdentifier(ro.getIdentifier()).setBusinessName(cell.getStructureMember(0).getText());
									this.queryUniverse.getBusinessObjectFromIdentifier(ro.getIdentifier()).setDescription(cell.getStructureMember(0).getText());
								}
								break; 	} 
						}
					}		
				}
			}

			// if this is not a custom script, the execution plan generation will
			// configure the query view from the query spec at this time
			boolean hasCustomDataSourceScript = querySpecImpl.hasCustomDataSourceScript();
			// A custom data source script already defines the working view, so it is not rebuilt
			// from the query spec. Its statements are always marked as using existing totals.
			if (hasCustomDataSourceScript == false) {
				setupQueryView(extractQuery(), this.queryRootNode.getQueryUniverse(),
						parameterAnswers);
			}
			// generate data sources
			if (RequestOperator.NULL == this.queryRootNode.getOperatorType()) {
				// No grouping set

				// store final query view state as serialized xml on server
				String xmlState = getStateXmlAndStoreFinalState();
				this.queryRootNode.setDataSourceScript(generateStatement(null,
						xmlState, hasCustomDataSourceScript));

			} else if (RequestOperator.GROUPING_SET == this.queryRootNode
					.getOperatorType()) {

				// process multiple
				final GroupingSetInliner inliner = GroupingSetInliner
						.createInlinerAndUpdateQueryView(this.queryView,
								this.queryRootNode);

				// store final query view state as serialized xml on server
				String xmlState = getStateXmlAndStoreFinalState();

				// generate statement for each root node
				for (final com.torvevia.semanticlayer.qt.internal.QueryTreeNode child : this.queryRootNode
						.getChildren()) {
					final GroupingSet groupingSet = child.getGroupingSet();
					// do not check if non total, would be inlined if total
					boolean wouldBeInlined = inliner.isInlined(groupingSet);
					// A branch uses existing totals when the inliner reports its grouping set as
					// inlined, or when a custom script is used.
					boolean isInlined = hasCustomDataSourceScript || wouldBeInlined;

					child.setDataSourceScript(generateStatement(groupingSet,
							xmlState, isInlined));
				}
			}
		} catch (BICSException.CantCreateEmptySelectionState ex) {
			throw QTExceptionFactory.createFromErrorId(
					QTErrorCode.NoMemberMatchesQueryFilter,
					ex.getCharacteristic());

		} catch (final OlapException ex) {

			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.InternalError, ex, new Object[] {});

		}

		// A successful run whose script still contains variables is reported as SubstituteNeeded
		// instead of OK.
		if (this.status == QTStatus.OK && checkVariableInScript(this.queryRootNode))
			this.status = QTStatus.SubstituteNeeded;
		return this.status;

	}
	
	/**
	 * The final query view state is stored on the client. The statement then carries the stored
	 * query XML when there is one, and an empty string otherwise.
	 */
	private String getStateXmlAndStoreFinalState() throws OlapException {
		
		if (EventInfo.XS.wouldTrace()) {
			LOGGER.debug("[BICSQueryGenerator::runWithParameters] BICS Script generated:");
			LOGGER.debug("[" + this.queryView.getStateXml(4) +"]");
		}

		// store query view (maybe on server)
		this.bicsClient.storeFinalState(this.queryView);
		
		// use the stored query XML if there is one
        if (this.bicsClient.getPQueryXML() != null) {
            return this.bicsClient.getPQueryXML();
        }
        // else use an empty state
        return "";
	}

	private String generateStatement(final GroupingSet groupingSet,
			final String xmlState, boolean useExistingTotals) {

		// create statement builder
		final BICSStatement.Statement.Builder statementBuilder = //
		BICSStatement.Statement.newBuilder();

		// store the query view state
		statementBuilder.setXmlState(xmlState);

		// tells if this statement represent a grouping set
		statementBuilder.setIsAGroupingSet(groupingSet != null);
		// assign a unique id for this grouping set
		if (groupingSet != null)
			statementBuilder.setGroupingSetId(groupingSet.getIdentifier());

		statementBuilder.setUseExistingTotals(useExistingTotals);

		// the query parameter 'Remove Empty Rows'
		statementBuilder.setRetrieveEmptyRows(querySpec.getQueryParameters()
				.isRemoveEmptyRows());

		// store request result objects "inside" the statement
		final BOQuery query = extractQuery();

		// The TreeMaps find the builder of a characteristic or measure by name. The LinkedLists
		// keep output order: first request, except that a later Dimension/Hierarchy or Measure
		// request moves the entry to the end.
		final Map<String, BICSStatement.ResultDimension.Builder> dimensionMap = new TreeMap<String, BICSStatement.ResultDimension.Builder>();
		final LinkedList<BICSStatement.ResultDimension.Builder> sortedDimensions = new LinkedList<BICSStatement.ResultDimension.Builder>();
		final Map<String, BICSStatement.ResultMeasure.Builder> measureMap = new TreeMap<String, BICSStatement.ResultMeasure.Builder>();
		final LinkedList<BICSStatement.ResultMeasure.Builder> sortedMeasures = new LinkedList<BICSStatement.ResultMeasure.Builder>();

		for (final ResultObject resultObject : query.getResultObjects()) {

			final BusinessObject busObj = BICSQueryGeneratorHelpers
					.safeGetBusinessObject(queryUniverse,
							resultObject.getIdentifier());

			// filter stripped result objects
			// ------------------------------
			if (resultObject.isQueryStrippingCandidate())
				continue;

			// filter out objects not belonging to the current grouping set
			// ------------------------------------------------------------
			if (groupingSet != null
					&& !groupingSet.contains(resultObject.getIdentifier()))
				continue;

			// create result object descriptor "inside" the statement
			// ------------------------------------------------------
			final BICSStatement.ResultObject.Builder expected = //
			BICSStatement.ResultObject.newBuilder();
			expected.setIdentifier(resultObject.getIdentifier());

			// A measure attribute is an Attribute whose container is a Measure. It is grouped
			// under its container measure, keyed by that measure's unique name.
			if ((busObj instanceof Measure)
					|| ((busObj instanceof Attribute) && (((Attribute) busObj)
							.eContainer() instanceof com.torvevia.mds.universe.business.Measure))) {

				final Measure measure = (busObj instanceof Measure) ? (Measure) busObj
						: (Measure) ((Attribute) busObj).eContainer();

				final String measureName = BICSQueryGeneratorHelpers
						.getUniqueNameFromBusinessObject(measure);
				BICSStatement.ResultMeasure.Builder resultMeasure = measureMap
						.get(measureName);

				// create result measure
				// ---------------------
				if (resultMeasure == null) {

					resultMeasure = BICSStatement.ResultMeasure.newBuilder();
					resultMeasure.setMeasureName(measureName);
					resultMeasure.setMeasureCaption(measure.getBusinessName());

					if (DataType.STRING.equals(measure.getDataType())) {
						resultMeasure
								.setMeasureDataType(ResultMeasureDataType.STRING);
					} else {
						resultMeasure
								.setMeasureDataType(ResultMeasureDataType.DEFAULT);
					}

					measureMap.put(measureName, resultMeasure);
					sortedMeasures.addLast(resultMeasure);
				} else if (busObj instanceof Measure) {
					// A later request for the measure itself moves it to the end of the order, as
					// done for dimensions.
					sortedMeasures.remove(resultMeasure);
					sortedMeasures.addLast(resultMeasure);
				}

				// indicate whether this is the measure... or the
				// measure attribute requested
				// ----------------------------------------------
				if (busObj instanceof Attribute) {
					final String bindingExpression = BindingHelper
							.getOLAPBinding(busObj).getExpression();

					// Support CURRENCY / UNIT / FORMATTED_VALUE / SCALING_FACTOR
					if ("CURRENCY".equals(bindingExpression)) {
						expected.setKind(ResultObjectKind.MEASURE_CURRENCY);
					} else if ("UNIT".equals(bindingExpression)) {
						expected.setKind(ResultObjectKind.MEASURE_UNIT);
					} else if ("FORMATTED_VALUE".equals(bindingExpression)) {
						expected.setKind(ResultObjectKind.MEASURE_FORMATTED_VALUE);
					} else if ("SCALING_FACTOR".equals(bindingExpression)) {
						expected.setKind(ResultObjectKind.MEASURE_SCALING_FACTOR);
					} else {
						throw new RuntimeException(
								Messages.getLocalizedMessage(Messages.UNEXPECTED_MEASURE_DETAIL));
					}
				} else {
					expected.setKind(ResultObjectKind.MEASURE);
				}

				// add object to the result measure definition
				// -------------------------------------------
				resultMeasure.addResultObject(expected);

			} else {// Dimension

				// Get the characteristic for the object.
				final IQvCharacteristic characteristic = BICSQueryGeneratorHelpers
						.getCharacteristic(queryView, busObj);

				final String characteristicName = characteristic.getName();
				BICSStatement.ResultDimension.Builder resultDimension = dimensionMap
						.get(characteristicName);

				if (resultDimension == null) {
					// create result dimension
					// -----------------------
					resultDimension = BICSStatement.ResultDimension.newBuilder();
					resultDimension.setCharacteristicName(characteristicName);
					dimensionMap.put(characteristicName, resultDimension);
					sortedDimensions.addLast(resultDimension);

				} else if ((busObj instanceof Dimension)
						|| (busObj instanceof Hierarchy)) {
					sortedDimensions.remove(resultDimension);
					sortedDimensions.addLast(resultDimension);
				}

				// Read the binding to detect wich kind of result object is
				// requested
				final String bindingExpression = BindingHelper.getOLAPBinding(
						busObj).getExpression();

				if (busObj instanceof Dimension) {
					expected.setKind(ResultObjectKind.DIMENSION);

				} else if (busObj instanceof Hierarchy) {

					expected.setKind(ResultObjectKind.HIERARCHY);

				} else if ("UNIQUE_NAME".equals(bindingExpression)) {
					expected.setKind(ResultObjectKind.TECHNICAL_NAME);

				} else {
					// The OLAP binding of a presentation or attribute object has the form
					// "<characteristic name>", then one separator character, then a single
					// presentation index digit, then a technical name. For example, with
					// characteristic "0CUST" and expression "0CUST.20CUST", formattedName is
					// "20CUST", the index is 2 and the technical name is "0CUST". Only one digit
					// is read, so the index must stay in the range 0 to 9.
					String formattedName = bindingExpression
							.substring(characteristic.getName().length() + 1);

					final int presentationIndex = Integer
							.parseInt(formattedName.substring(0, 1));
					final Presentation presentation = BICSHelpers
							.indexToPresentation(presentationIndex);
					expected.setPresentationName(presentation.getName());
					final String technicalName = formattedName.substring(1);

					// If the technical name equals the characteristic's own name, the object is a
					// presentation of the characteristic itself. Any other name refers to one of
					// its attributes.
					if (characteristic.getName().equals(technicalName)) {
						expected.setKind(ResultObjectKind.PRESENTATION);

					} else {
						expected.setKind(ResultObjectKind.ATTRIBUTE);
						expected.setAttributeName(technicalName);
					}
				}

				// add object to the result dimension definition
				// --------------------------------------------
				resultDimension.addResultObject(expected);

			}
		}

		// exclude empty dimensions created by grouping sets
		for (final BICSStatement.ResultDimension.Builder dimension : sortedDimensions) {

			for (final BICSStatement.ResultObject resultObject : dimension
					.getResultObjectList()) {
				// filter out objects not belonging to the current grouping set
				// ------------------------------------------------------------
				if (groupingSet != null
						&& !groupingSet.contains(resultObject.getIdentifier())) {
					continue;
				}
				// add dimension if at least one result object belong to this
				// grouping set
				statementBuilder.addDimension(dimension);
				break;
			}
		}

		// exclude empty measures created by grouping sets
		for (final BICSStatement.ResultMeasure.Builder measure : sortedMeasures) {

			for (final BICSStatement.ResultObject resultObject : measure
					.getResultObjectList()) {
				// filter out objects not belonging to the current grouping set
				// ------------------------------------------------------------
				if (groupingSet != null
						&& !groupingSet.contains(resultObject.getIdentifier())) {
					continue;
				}
				// add measure if at least one result object belong to this
				// grouping set
				statementBuilder.addMeasure(measure);
				break;

			}

		}

		// Encode the statement
		final StatementEncoder encoder = StatementEncoder.create();

		return encoder.encodeAsString(statementBuilder.build());

	}

	/**
	 * The reordering is stable. SAP BW variables stay first in their order, and all other
	 * parameters are moved to the end in theirs. For example, [P1, V1, P2, V2] becomes [V1, V2,
	 * P1, P2].
	 */
	private static void sortParameters(final List<Parameter> parameters) {
		final Iterator<Parameter> it = parameters.iterator();
		final List<Parameter> movedParams = new ArrayList<Parameter>();
		while (it.hasNext()) {
			final Parameter p = it.next();
			if (p.getParameterObjectType() != ParameterObjectType.SAP_BW_VARIABLE) {
				it.remove();
				movedParams.add(p);
			}
		}
		parameters.addAll(movedParams);
	}

	private QTStatus checkParametersAndSubmitAnswers(
			final List<Answer> parameterAnswers) throws OlapException {

		this.status = QTStatus.OK;

		// A custom data source script defines the working view directly
		//
		QuerySpecImpl querySpecImpl = (QuerySpecImpl)this.querySpec;
		// A custom script loads its working view directly and returns OK without collecting or
		// checking prompts or variables.
		if (querySpecImpl.hasCustomDataSourceScript()) {
			final String script = querySpecImpl.hasCustomDataSourceScript() ?
										querySpecImpl.getCustomDataSourceScript() : null;

			this.queryView = this.bicsClient.loadWorkingView(script);

			return this.status; // END
		}

		// Fill the prompt data from the cube
		// ----------------------------------
		this.queryView = this.bicsClient
				.getWorkingView(this.cube, QueryViewState.INITIAL);

		/*
		 * clear old query prompts data
		 */
		this.promptDictionary.clearQueryExecutionParameters();

		// Fill the prompt dictionary from query data.
		fillQueryPromptList();

		// Fill the prompt dictionary from the universe variables (actually from
		// the cube)
		fillVariablesPromptList();

		// re-order variables and prompt
		sortParameters(this.promptDictionary.getQueryExecutionParameters());

		// transform the matched Answers list into a map
		final Map<String, Answer> answers = new TreeMap<String, Answer>();

		// If two answers share a parameter id, the later one wins.
		for (final Answer answer : parameterAnswers) {
			answers.put(answer.getParameterId(), answer);
		}

		// For each prompt and variable check if we have an answer.
		// If there is no answer, or a skipped answer for a non optional
		// parameter, we return PROMPT_NEEDED.
		for (final Parameter parameter : this.promptDictionary
				.getQueryExecutionParameters()) {

			final Answer answer = answers.get(parameter.getIdentifier());

			// The && binds tighter than ||, so this reads as "no answer at all, or a skipped
			// answer to a mandatory parameter". A missing answer stops the run even for an
			// optional parameter. Only an explicit SkippedAnswer lets an optional parameter
			// through. The loop stops at the first parameter that needs a prompt.
			if (answer == null || answer instanceof SkippedAnswer
					&& !parameter.isOptional()) {
				this.status = QTStatus.PromptNeeded;
				break;
			}
		}

		// Data source answers are submitted only when the view has variables and no prompt is
		// missing. Submitting can itself change the status.
		if (this.status == QTStatus.OK && this.queryView.hasVariables()) {
			this.status = BICSPromptParameterHelper.submitDataSourceAnswers(
					this.bicsClient, parameterAnswers);
		}

		if (this.status == QTStatus.OK) {
			/*
			 *  restore the working view as "fully configured"
			 */
			this.queryView = this.bicsClient
					.getWorkingView(this.cube, QueryViewState.FULLY_CONFIGURED);
		}

		return this.status;
	}

	/**
	 * Fill query prompt data.
	 * 
	 * <p>
	 * !! The prompts are directly entered in the resultObjects with a
	 * {@link PromptSetExpression}, or in condition filters with an operand of
	 * type {@link QueryPromptOperand}.
	 */
	@Override
	protected void fillQueryPromptList() {
		// Get the query tree
		final BOQuery query = extractQuery();

		// Carefully inspect this query, and find and link the prompts
		// Parse the resultObjects.
		for (final ResultObject resultObject : query.getResultObjects()) {

			final MemberSelection memberSelection = resultObject
					.getMemberSelection();

			// no member selection
			if (memberSelection == null) {
				continue;
			}

			for (final SetExpression selection : memberSelection
					.getSetExpressions()) {

				if (selection instanceof PromptSetExpression) {

					final PromptParameter parameter = createPromptParameter(
							resultObject.getIdentifier(),
							((PromptSetExpression) selection));

					this.promptDictionary
							.addQueryExecutionParameters(parameter);
				}
			}
		}

		// Parse condition tree.
		final BOReqConditionPart conditionPart = ((BOQueryImpl) query).getConditionPart();
		if (conditionPart == null)
			return;
		final ConditionTreeNode conditionTreeRoot = conditionPart.getConditionTree();

		if (conditionTreeRoot == null) {
			return;
		}

		fillQueryPromptList(conditionTreeRoot);
	}

	/**
	 * 
	 * @return The request of the query tree
	 */
	private BOQuery extractQuery() {

		final com.torvevia.semanticlayer.qt.internal.QueryTreeNode root = getQueryTree();

		BOQuery boQuery;
		switch (root.getOperatorType()) {
		case GROUPING_SET:
			// With grouping sets, the first child's request stands for the whole query.
			if (root.getChildren() == null || root.getChildren().isEmpty()) {
				throw new IllegalStateException(
						Messages.getLocalizedMessage(Messages.MISSING_CHILDREN_IN_GROUPINGSET));
			} else {
				boQuery = root.getChild(0).getRequest();
			}
			break;
		case NULL:
			boQuery = root.getRequest();
			break;
		default:
			throw new UnsupportedOperationException(
					Messages.getLocalizedMessage(Messages.UNSUPPORTED_QUERY_OPERATOR));
		}

		return boQuery;
	}

	/**
	 * Fill query prompt data.
	 * 
	 * @param conditionNode
	 */
	private void fillQueryPromptList(final ConditionTreeNode conditionNode) {

		// For each comparison condition, we parse its operands
		if (conditionNode.getCondition() instanceof ComparisonCondition) {
			final ComparisonCondition comparison = (ComparisonCondition) conditionNode
					.getCondition();

			for (final Operand operand : comparison.getOperands()) {

				// Recover the data corresponding to the prompts in the filter.
				//
				if (operand instanceof QueryPromptOperand) {

					final QueryPromptOperand promptOperand = ((QueryPromptOperand) operand);

					final PromptParameter parameter = createPromptParameter(
							comparison.getItemIdentifier(),
							comparison.getComparisonOperator(), promptOperand);
					this.promptDictionary
							.addQueryExecutionParameters(parameter);
				}
			}
		}

		// Nested condition tree node
		for (final ConditionTreeNode child : conditionNode.getChildren()) {
			fillQueryPromptList(child);
		}

	}

	/**
	 * Fill data related to the 'prompt data' object from Query Prompt Setting
	 * (for result set first filter).
	 * 
	 * @param itemId
	 * @param promptSetObject
	 * @return a new PromptParameter
	 */
	private PromptParameter createPromptParameter(final String itemId,
			final PromptSetExpression promptSetObject) {

		final PromptParameter result = ParameterFactory.eINSTANCE
				.createPromptParameter();

		result.setParameterObjectType(ParameterObjectType.PROMPT_PARAMETER);

		result.setPromptText(promptSetObject.getQuestion());
		result.setPrompted(true);
		result.setName(promptSetObject.getQuestion());

		result.setOptional(false);

		final AnswerInformation answerInfo = result.getAnswerInformation();

		answerInfo.setSelectionType(SelectionType.MULTI_VALUE);
		// The identifier is derived from the question alone, so two prompt set expressions with
		// the same question give the same identifier.
		result.setIdentifier(PromptParameterHelper.getPromptIdentifier(true,
				promptSetObject.getQuestion()));

		answerInfo.setConstrainedToListOfValues(true);
		answerInfo.setWithListOfValues(true);

		answerInfo.setPersistent(promptSetObject.isPersistent());
		answerInfo.setWithKeyValues(true);
		answerInfo.setDataType(com.sap.sl.parameter.DataType.TEXT);
		answerInfo.setKeyType(com.sap.sl.parameter.DataType.TEXT);

		// Set the user position from the prompt data
		//
		if (promptSetObject.getUserPosition() != -1) {
			answerInfo.setUserPosition(promptSetObject.getUserPosition());
		}

		// default answer
		final List<AnswerValue> defaultValues = promptSetObject
				.getDefaultValues();
		if (!defaultValues.isEmpty()) {
			final MultiValueAnswer defaultAnswer = ParameterAnswerFactory
					.createMultiAnswer(result);

			for (final AnswerValue defaultValue : defaultValues) {
				defaultAnswer.getAnswerValues().add(
						EcoreUtil.copy(defaultValue));
			}
			answerInfo.setDefaultAnswer(defaultAnswer);
		}

		// Create the LOV information
		//
		final AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE
				.createAnswerLovInformation();
		final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
		((LovInfoImpl) lovInfo).setObjectID(itemId);
		answerLovInformation.setLovInfo(lovInfo);

		final LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE
				.createLovProperties();

		final BusinessObject busObj = BICSQueryGeneratorHelpers
				.getBusinessObject(this.queryUniverse, itemId);
		if (busObj != null) {
			// LOV properties
			lovProperties.setUserDelegatedSearchAllowed(busObj
					.isLovSearchable());
			lovProperties.setDelegatedSearchMandatory(busObj
					.isLovFilterBeforeUse());
			// hierarchical unless filtering before use
			lovProperties.setHierarchical(!busObj.isLovFilterBeforeUse());
		} else {
			lovProperties.setUserDelegatedSearchAllowed(false);
			lovProperties.setDelegatedSearchMandatory(false);
			lovProperties.setHierarchical(false);
		}

		lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());

		lovProperties.setWithParameters(false);

		answerLovInformation.setLovProperties(lovProperties);

		// cached LOV
		((AnswerInformationImpl) answerInfo)
				.setLovInformation(answerLovInformation);

		return result;
	}

	/**
	 * Fill data related to the 'prompt data' object from filter condition.
	 * 
	 * @param itemId
	 * 
	 * @param promptOperand
	 *            Prompt condition in the filter
	 * @return a new PromptParameter
	 */
	private PromptParameter createPromptParameter(final String itemId,
			final ComparisonOperator comparisonOperator,
			final QueryPromptOperand promptOperand) {

		final PromptParameter result = ParameterFactory.eINSTANCE
				.createPromptParameter();

		result.setParameterObjectType(ParameterObjectType.PROMPT_PARAMETER);

		// set the prompt question as text to be displayed
		//
		result.setPromptText(promptOperand.getPromptQuestion());
		result.setPrompted(true);
		result.setName(promptOperand.getPromptQuestion());
		result.setOptional(promptOperand.isOptional());

		boolean allowMultiValues = true;
		final AnswerInformation answerInfo = result.getAnswerInformation();

		answerInfo.setPersistent(promptOperand.isPersistent());

		// The selection type depends on the arity of the filter's operator.
		//
		switch (getArity(comparisonOperator)) {
		case UNARY:
			allowMultiValues = false;
			answerInfo.setSelectionType(SelectionType.SINGLE_VALUE);
			break;

		case BINARY:
			allowMultiValues = false;
			answerInfo.setSelectionType(SelectionType.SINGLE_VALUE);
			break;

		case NARY:
			answerInfo.setSelectionType(SelectionType.MULTI_VALUE);
			break;

		default:
			throw new RuntimeException("Unexpected prompt");
		}

		// Set the value of the identifier dimension.
		//
		result.setIdentifier(PromptParameterHelper.getPromptIdentifier(
				allowMultiValues, promptOperand.getPromptQuestion()));

		// Find the characteristic of the filter, this determines the type
		// of the prompt parameter.
		//
		final BusinessObject busObj = BICSQueryGeneratorHelpers
				.getBusinessObject(this.queryUniverse, itemId);

		BusinessItem dimension = null;

		// The prompt's data type comes from the dimension owning the filtered object. This is the
		// parent folder for a level or a hierarchy property, and the container for a hierarchy or
		// a dimension property. This dimension must be a Dimension, because of the casts below.
		if (busObj instanceof Level) {
			final Level level = (Level) busObj;
			final Hierarchy hierarchy = level.getHierarchy();

			// get the dimension of the hierarchy
			dimension = hierarchy.getParentFolder();

		} else if (busObj instanceof Dimension) {
			dimension = busObj;
		} else if (busObj instanceof Hierarchy) {
			final Hierarchy hierarchy = (Hierarchy) busObj;

			// Get the dimension of the hierarchy
			dimension = (Dimension) hierarchy.eContainer();

		} else if (busObj instanceof Attribute) {
			// Get the properties host :
			// - hierarchy -> dimension
			// - dimension.
			final Attribute property = (Attribute) busObj;
			final Object container = property.eContainer();
			if (container instanceof Hierarchy) {
				// Get the dimension of the hierarchy.
				final Hierarchy hierarchy = (Hierarchy) container;
				dimension = hierarchy.getParentFolder();
			} else if (container instanceof Dimension) {
				dimension = (Dimension) container;
			}
		}

		if (dimension == null) {
			throw new IllegalArgumentException(String.format(
					"No characteristic for business object of type '%s'",
					busObj.getClass().getName()));
		}

		final DimensionType valueType = ((Dimension) dimension).getType();

		// Read the type of the dimension, and directly set it to the answer.
		//
		final com.sap.sl.parameter.DataType dataType = AnswerConverter
				.convertDataTypeFromAuthoringToConsumption(((Dimension) dimension)
						.getDataType());
		answerInfo.setDataType(dataType);

		// Date-typed prompts have no list of values and no keys. They are answered with values
		// only.
		if (dataType != null
				&& (dataType.equals(com.sap.sl.parameter.DataType.DATE)
						|| dataType.equals(com.sap.sl.parameter.DataType.DATE_TIME) || dataType
							.equals(com.sap.sl.parameter.DataType.CALENDAR_DATE))) {
			// No list of value for this type.
			answerInfo.setKeyType(com.sap.sl.parameter.DataType.UNKNOWN);
			answerInfo.setWithKeyValues(false);
			answerInfo.setWithListOfValues(false);
			answerInfo.setConstrainedToListOfValues(false);

		} else {
			// The LOV is String. It depends on the query prompt
			// the LOV is constrained or not.
			answerInfo.setKeyType(com.sap.sl.parameter.DataType.TEXT);
			answerInfo
					.setConstrainedToListOfValues(!promptOperand.isFree());
			answerInfo
					.setWithListOfValues(promptOperand.isLovContained());
			answerInfo
					.setWithKeyValues(promptOperand.isLovContained());

		}

		// default answer
		final List<AnswerValue> defaultValues = promptOperand
				.getDefaultValues();

		if (!defaultValues.isEmpty()) {
			if (allowMultiValues) {
				final MultiValueAnswer defaultAnswer = ParameterAnswerFactory
						.createMultiAnswer(result);

				for (final AnswerValue defaultValue : defaultValues) {
					defaultAnswer.getAnswerValues().add(
							EcoreUtil.copy(defaultValue));
				}

				answerInfo.setDefaultAnswer(defaultAnswer);
			} else {
				// A single-value prompt uses only the first default value, even if several are
				// defined.
				final AnswerValue defaultValue = defaultValues.get(0);
				answerInfo
						.setDefaultAnswer(ParameterAnswerFactory
								.createSingleAnswer(result,
										EcoreUtil
												.copy(defaultValue)));
			}
		}
		// Set the user position from the prompt data
		//
		if (promptOperand.getUserPosition() != -1) {
			answerInfo.setUserPosition(promptOperand.getUserPosition());
		}

		// Set the LOV information.
		final AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE
				.createAnswerLovInformation();
		// Create the information
		final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
		((LovInfoImpl) lovInfo).setObjectID(itemId);
		answerLovInformation.setLovInfo(lovInfo);

		final LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE
				.createLovProperties();

		// LOV properties
		if (promptOperand.isLovContained() && busObj != null
				&& DimensionType.CAL_DAY != valueType) {
			lovProperties.setUserDelegatedSearchAllowed(busObj
					.isLovSearchable());
			lovProperties.setDelegatedSearchMandatory(busObj
					.isLovFilterBeforeUse());
			// Hierarchical unless filtering before use
			lovProperties.setHierarchical(!busObj.isLovFilterBeforeUse());
		} else {
			lovProperties.setUserDelegatedSearchAllowed(false);
			lovProperties.setDelegatedSearchMandatory(false);
			lovProperties.setHierarchical(false);
		}

		lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
		lovProperties.setWithParameters(false);

		answerLovInformation.setLovProperties(lovProperties);

		// Cached LOV
		((AnswerInformationImpl) answerInfo)
				.setLovInformation(answerLovInformation);

		return result;
	}

	/**
	 * Find the variables of the cube and
	 * add them to the prompt dictionary.
	 *
	 * 
	 * @throws OlapException
	 */
	private void fillVariablesPromptList() throws OlapException {

		// Get variable's list.
		final List<IVariable> variables = this.bicsClient.getVariables(cube);

		// Nothing to do if no variables
		if (variables.size() == 0)
			return;

		// This is a snapshot of the query prompts taken before any variable is added. The
		// dependency step at the end must touch query prompts only.
		final List<Parameter> queryPrompts = new ArrayList<Parameter>(
				this.promptDictionary.getQueryExecutionParameters());

		/*
		 * fast collection of variable dependencies
		 */
		final Map<String, SapBwVariable> variablesMap = new LinkedHashMap<String, SapBwVariable>();

		// QuestionMap to check for conflicts with prompt text. Contains variable
		// if a conflict exists with another parameter
		final Map<String, SapBwVariable> questionMap = new TreeMap<String, SapBwVariable>();

		final Set<String> transitiveDependencies = new TreeSet<String>();
		final List<SapBwVariable> promptTochange = new ArrayList<SapBwVariable>();
		// Create questionMap from query prompts
		for (final Parameter param : queryPrompts) {
			// Prompt texts are compared in lower case using the dictionary locale. Query prompts
			// map to null, so a clashing variable is renamed but the query prompt keeps its text.
			questionMap.put(
					param.getPromptText().toLowerCase(
							this.promptDictionary.getPvlLocale()), null);
		}

		for (final IVariable variable : variables) {
			final SapBwVariable sapVariable = PromptParameterHelper
					.createOlapVariableParameter(variable, this.bicsClient);

			// Prompt text is shared by query prompts and variables and
			// must be unique
			if (questionMap.containsKey(sapVariable.getPromptText()
					.toLowerCase(this.promptDictionary.getPvlLocale())))
			{
				// The later variable is prefixed with its name at once. An earlier variable with
				// the same text is renamed in the loop below. For example, V1 "Year" and V2 "year"
				// become "(V2) year" and "(V1) Year".
				SapBwVariable sapVar = questionMap.get(sapVariable
						.getPromptText().toLowerCase(
								this.promptDictionary.getPvlLocale()));
				sapVariable.setPromptText("(" + sapVariable.getName() + ") "
						+ sapVariable.getPromptText());
				if(sapVar!=null && !promptTochange.contains(sapVar)){
					promptTochange.add(sapVar);
				}
			} else {
				questionMap.put(
						sapVariable.getPromptText().toLowerCase(
								this.promptDictionary.getPvlLocale()),
						sapVariable);
			}

			variablesMap.put(variable.getName(), sapVariable);
		}

		for (final SapBwVariable sapVar : variablesMap.values()) {
			if (promptTochange.contains(sapVar)) {
				sapVar.setPromptText("(" + sapVar.getName() + ") "
						+ sapVar.getPromptText());
			}
			this.promptDictionary.addQueryExecutionParameters(sapVar);
		}

		// Every dependency must be one of the cube variables listed above, otherwise processing
		// fails. The names collected here are the variables that some other variable depends on.
		for (final IVariable variable : variables) {
			for (final IVariable dependency : variable.getDependencies()) {
				final String dependencyName = dependency.getName();
				final SapBwVariable sapVariable = variablesMap
						.get(variable.getName());
				final SapBwVariable sapDependency = variablesMap
						.get(dependencyName);

				if (sapDependency != null) {
					transitiveDependencies.add(dependencyName);
					sapVariable.getDependencies().add(sapDependency);
				} else {
					throw new RuntimeException(
							"Error processing variable dependencies");
				}
			}
		}

		// Each query prompt is made to depend on every variable that no other variable depends on.
		// Query prompts are then asked after those variables.
		if (!queryPrompts.isEmpty()) {

			// specify additional dependencies of query prompts
			// to variables which are no direct dependencies of other variables
			// in order to force the correct order of asking these parameters

			for (final SapBwVariable variable : variablesMap.values()) {
				if (!transitiveDependencies.contains(variable.getName())) {

					for (final Parameter queryPrompt : queryPrompts) {
						queryPrompt.getDependencies().add(variable);
					}

				}
			}
		}
	}

	private static void setupCharacteristicsWithOriginalPresentations(
			final List<DimensionalBag> unstrippedDimensions) throws OlapException {
		/*
		 * add all result attribute coming from the universe in bics query view
		 */
		for (final DimensionalBag c : unstrippedDimensions) {

			final IQvCharacteristic characteristic = c.getCharacteristic();

			if (!c.getResultObjects().isEmpty()) {
				if (characteristic.getPresentations().contains(
						Presentation.TEXT)) {
					characteristic
							.getPresentationsForType(
									PresentationType.RESULT_SET).add(
									Presentation.TEXT);
					characteristic
							.getPresentationsForType(
									PresentationType.SELECTION).add(
									Presentation.TEXT);
					characteristic
							.getPresentationsForType(
									PresentationType.MEMBER_ACCESS).add(
									Presentation.TEXT);
				}

				// The display key is added to the result set only when the runtime configuration
				// asks for it and the characteristic offers it.
				if (true == BICSRuntimeConfig.INSTANCE.displayKeyInResultSet()
						&& characteristic.getPresentations().contains(
								Presentation.DISPLAY_KEY)) {
					characteristic.getPresentationsForType(
							PresentationType.RESULT_SET).add(
							Presentation.DISPLAY_KEY);

				}

				for (final BusinessObject requestedObject : c
						.getResultObjects()) {
					requestObject(characteristic, requestedObject);
				}

			}
		}
	}

	/**
	 * @param queryUniverse
	 *            BO universe bound to the data provider
	 * @param promptAnswers
	 *            user answers for prompts
	 * @throws OlapException
	 */
	private void setupQueryView(final BOQuery boQuery,
			final QueryUniverseImpl queryUniverse, final List<Answer> promptAnswers)
			throws OlapException {

		LOGGER.debug(">>[BICSQueryGenerator::setupQueryView]");

		final StatisticsSink.Scope scope = //
		this.bicsClient.createScope("setupQueryView");
		try {
			setupQueryViewNoScope(boQuery, this.queryRootNode.getQueryUniverse(),
					promptAnswers);
		} finally {
			this.bicsClient.notifyWithScope(scope);
			LOGGER.debug("<<[BICSQueryGenerator::setupQueryView]");
		}

	}

	/**
	 * @param queryUniverse
	 *            BO universe bound to the data provider
	 * @param promptAnswers
	 *            user answers for prompts
	 * @throws OlapException
	 */
	private void setupQueryViewNoScope(final BOQuery boQuery,
			final QueryUniverseImpl queryUniverse, final List<Answer> promptAnswers)
			throws OlapException {

		final List<SelectionTranslator> selectionTranslators = new ArrayList<SelectionTranslator>();

		/*
		 * prepare dimensional information to enforce proper scheme
		 */
		final LinkedList<DimensionalBag> dimensions = new LinkedList<DimensionalBag>();
		final List<DimensionalBag> measures = new ArrayList<DimensionalBag>();
		/*
		 * fill dimension information from result objects
		 */
		final List<ResultObject> resultObjectsList = boQuery.getResultObjects();

		/*
		 * primary dimensionalInformation extraction
		 */
		final Map<String, DimensionalBag> infos = //
		browse(this.bicsClient, this.queryView);

		/*
		 * keep only the excluding range components of the Key Figures selection
		 */
		if (infos.get(KEY_FIGURES) != null && (infos.get(KEY_FIGURES).getCharacteristic() != null
				&& infos.get(KEY_FIGURES).getCharacteristic().getSelectionState() != null)){
			IQvCharacteristic measureCharacteristic = infos.get(KEY_FIGURES).getCharacteristic();

			Iterator<IComponent> componentIter = measureCharacteristic.getSelectionState().getComponents().iterator();
			while (componentIter.hasNext()){
				IComponent component = componentIter.next();
				if (!component.getType().equals(ComponentType.RANGE) //
						|| !((IRange) component).getSign().equals(RangeSign.EXCLUDING)){
					componentIter.remove();
				}
			}
		}

		for (final ResultObject resultObjectItem : resultObjectsList) {

			final BusinessObject busObj = BICSQueryGeneratorHelpers
					.safeGetBusinessObject(queryUniverse,
							resultObjectItem.getIdentifier());

			boolean isStripped = false;
			/*
			 * we are authorized to retrieve stripped hierarchy in bics connector
			 */
			if (resultObjectItem.isQueryStrippingCandidate()) {

				/* only hierarchies with a member selection are kept */
				if (!(busObj instanceof Hierarchy)) {
					continue; // NULL
				}

				final MemberSelection qtMemberSelection = //
				resultObjectItem.getMemberSelection();

				if (qtMemberSelection == null
						|| qtMemberSelection.getSetExpressions().isEmpty()) {
					continue; // NULL
				}

				isStripped = true;
			}

			DimensionalBag bag = null;

			// Manage measures and dimension.
			// --------------------------------

			if ((busObj instanceof Measure)
					|| ((busObj instanceof Attribute) && (((Attribute) busObj)
							.eContainer() instanceof com.torvevia.mds.universe.business.Measure))) {

				final Measure measure = (busObj instanceof Measure) ? (Measure) busObj
						: (Measure) ((Attribute) busObj).eContainer();

				/*
				 * manage measure
				 */
				bag = infos.get(KEY_FIGURES);

				if (bag == null) {

					bag = new DimensionalBag(this.bicsClient, null);

					infos.put(KEY_FIGURES, bag);
				}

				if (!bag.isInResultObjects()) {
					measures.add(bag);
				}

				// Get the component's manager of the selection state
				final IQvCharacteristic measureCharacteristic = //
				bag.getCharacteristic();

				if (measureCharacteristic != null) {

					final String measureName = BICSQueryGeneratorHelpers
							.getUniqueNameFromBusinessObject(measure);

					/*
					 * Remove the excluding ranges on this measure so that it can be selected.
					 */
					if (measureCharacteristic.getSelectionState() != null //
							&& measureCharacteristic.getSelectionState().getInputString().contains(measureName)){
						Iterator<IComponent> componentIter = measureCharacteristic.getSelectionState().getComponents().iterator();
						while (componentIter.hasNext()){
							IComponent component = componentIter.next();
							if (component.getType().equals(ComponentType.RANGE)) {
								IRange range = ((IRange) component);
								if (range.getSign().equals(RangeSign.EXCLUDING) //
										&& range.getLow().getName().equals(measureName)){
									componentIter.remove();
								}
							}

						}
					}

					// Find the measure object and add it in selection filter
					// by using it.
					final IInfoObjectMember measureMember = BICSHelpers
							.getMemberByUniqueName(measureCharacteristic,
									measureName);

					measureCharacteristic.getSelectionState().addMember(
							measureMember);
				}
			} else {

				// characteristic
				// --------------------------------
				final IQvCharacteristic characteristic = BICSQueryGeneratorHelpers
						.getCharacteristic(this.queryView, busObj);

				final String characteristicName = characteristic.getName();

				bag = infos.get(characteristicName);

				// A characteristic requested by a Dimension or Hierarchy object is moved to the
				// end of the list. The row order therefore follows the last such request, not the
				// first attribute seen.
				if (!bag.isInResultObjects()) {
					dimensions.addLast(bag);
				} else if ((busObj instanceof Dimension)
						|| (busObj instanceof Hierarchy)) {
					dimensions.remove(bag);
					dimensions.addLast(bag);
				}

				/*
				 * detect coherency between requested object
				 */
				final MemberSelection qtMemberSelection = resultObjectItem
						.getMemberSelection();

				if (qtMemberSelection == null
						|| qtMemberSelection.getSetExpressions().isEmpty()
						&& qtMemberSelection.getMemberSelectionCompletion() == null) {
					/* no DrillSelect support */
				} else {
					/* DrillSelect */
					bag.setMemberSelection(qtMemberSelection);
				}

				bag.setStripped(isStripped);
			}

			bag.addResultObject(busObj);
		}

		// scan the dimensions in order to define the resulting schema
		int position = 0;

		// Row positions run 0, 1, 2 ... over the unstripped dimensions only. Stripped bags keep no
		// location. The first measures bag gets location (0, 0), on columns.
		final List<DimensionalBag> unstrippedDimensions = new ArrayList<DimensionalBag>(
				dimensions.size());
		for (final DimensionalBag dimension : dimensions) {
			if (!dimension.isStripped()) {
				dimension.setExpectedLocation(1, position++);
				unstrippedDimensions.add(dimension);
			}
		}

		if (!measures.isEmpty()) {
			measures.get(0).setExpectedLocation(0, 0);
		}

		// deactivate all conditions
		for (final IQvCondition condition : this.queryView.getConditions()) {
			condition.setActive(false);
		}

		// Measures go on the columns axis and dimensions on the rows axis. setupAxis keeps the
		// matching prefix already in place and moves the rest to the free axis.
		setupAxis(this.queryView, this.queryView.getColumnsAxis(), measures);
		setupAxis(this.queryView, this.queryView.getRowsAxis(), unstrippedDimensions);

		setupCharacteristicsWithOriginalPresentations(unstrippedDimensions);

		final boolean removeEmptyRows = getQuery().getQueryParameters()
				.isRemoveEmptyRows();

		BICSClientImpl.applyRemoveEmptyRowsOption(this.queryView, removeEmptyRows);

		/*
		 * A map of the filters on characteristics
		 */

		final ConditionTreeNode conditionTreeRootNode = ((BOQueryImpl) boQuery)
				.getConditionTree();

		/*
		 * All filter involved in the condition tree
		 */
		final List<ComparisonCondition> leafConditions = new ArrayList<ComparisonCondition>();
		extractComparisons(conditionTreeRootNode, leafConditions);

		/*
		 * Transform leaf condition in selection state
		 */
		final Map<String, List<ComparisonCondition>> conditionsMap = new TreeMap<String, List<ComparisonCondition>>();
		for (final ComparisonCondition comparison : leafConditions) {
			final String identifier = comparison.getItemIdentifier();

			final BusinessObject busObj = BICSQueryGeneratorHelpers
					.getBusinessObject(queryUniverse, identifier);
			DimensionalBag bag;
			// ------------------------------------------
			// Find the characteristic for the business object of the filter.
			// ------------------------------------------
			if (busObj instanceof Measure) {
				if (this.capabilityAllowFiltersOnMeasures) {
					bag = UnsupportedFeatures.translateFilterOnMeasure(
							this.bicsClient, this.queryView, busObj,
							comparison, infos);
				} else {
					bag = null;
				}
			} else {

				final IQvCharacteristic characteristic = BICSQueryGeneratorHelpers
						.getCharacteristic(this.queryView, busObj);

				final String characteristicName = characteristic.getName();
				bag = infos.get(characteristicName);

				// Stores all comparison conditions for a characteristic inside
				// a list.
				// These conditions will be translated to a selection state
				// (and then added to the characteristic). They must be
				// translated
				// at once.
				List<ComparisonCondition> conditions = conditionsMap
						.get(characteristicName);
				if (conditions == null) {
					conditions = new ArrayList<ComparisonCondition>();
					conditionsMap.put(characteristic.getName(), conditions);
				}
				conditions.add(comparison);
			}

			if (bag != null) {
				bag.addFilter(busObj);
			}

		}

		/*
		 * setup characteristic drills and variables selection and analyze drills
		 */
		final List<DimensionalBag> bags = new ArrayList<DimensionalBag>();
		// Bags whose analysis throws are collected first and removed from infos afterwards.
		// Removing them inside the loop over infos.values() would break the iteration.
		for (final DimensionalBag bag : infos.values()) {
			try {
				bag.analyze();
			} catch (final Exception e) {
				/* bags that fail the analysis are removed */
				bags.add(bag);
			}
		}

		/*
		 * fast suppression list
		 */
		for (final DimensionalBag bag : bags) {
			infos.values().remove(bag);
		}

		// Clear the selection states of the filtered characteristics
		for (final Map.Entry<String, List<ComparisonCondition>> entry : conditionsMap
				.entrySet()) {

			final IQvCharacteristic characteristic = this.queryView
					.getCharacteristic(entry.getKey());

			if (characteristic.getSelectionState() != null) {
				if (characteristic.getSelectionState().getComponents() != null) {
					if (!characteristic.getSelectionState().getComponents()
							.isEmpty()) {
						characteristic.getSelectionState().getComponents()
								.clear();
					}
				}
			}
		}
		
		// Clear the selection states of the characteristics with a member selection
		for(DimensionalBag resultDimension: dimensions){
			
			//	previous available member selection
			//
			final MemberSelection memberSelection = resultDimension.getMemberSelection();
			if( memberSelection == null ){
				// no previous selection - no changement of expression
				continue;	// END FOR
			}
						

			//	find characteristic for the result object
			//
			final IQvCharacteristic characteristic = resultDimension.getCharacteristic();

			/* unset previous filter */
			if (characteristic.getSelectionState() != null) {
				if (characteristic.getSelectionState().getComponents() != null) {
					if (!characteristic.getSelectionState().getComponents()
							.isEmpty()) {
						characteristic.getSelectionState().getComponents()
								.clear();
					}
				}
			}
		}
		for (final Map.Entry<String, List<ComparisonCondition>> entry : conditionsMap
				.entrySet()) {

			//
			// Find characteristic for the result object.
			//
			final IQvCharacteristic characteristic = this.queryView
					.getCharacteristic(entry.getKey());

			// Creates the selection states.
			// EQUAL / IN_LIST conditions are intersected, NOT_EQUAL /
			// NOT_IN_LIST conditions are united, the other conditions are
			// delegated to the selection state.

			final List<ComparisonCondition> delegatedSets = new ArrayList<ComparisonCondition>();

			List<IInfoObjectMember> includedMembers = null;
			List<IInfoObjectMember> excludedMembers = null;

			for (final ComparisonCondition comparison : entry.getValue()) {

				// Find the presentation of the member.
				final Presentation presentation = resolvePresentation(
						characteristic, comparison);

				if (!characteristic.supportsSelectionState()) {
					throw new BICSException(
							Messages.getLocalizedMessage(Messages.UNSUPPORTED_SELECTION_STATE,
									characteristic.getName()));

				} else {

					final ComparisonOperator operator = comparison
							.getComparisonOperator();

					// This first switch only checks that the operator is one that can be
					// translated. Any other operator fails before any operand is resolved.
					switch (operator) {
					case NULL:
					case EQUAL:
					case NOT_EQUAL:
					case GREATER:
					case GREATER_OR_EQUAL:
					case LESS:
					case LESS_OR_EQUAL:
					case IN_LIST:
					case NOT_IN_LIST:
					case BETWEEN:
					case NOT_BETWEEN:
					case LIKE:
					case NOT_LIKE:
						break;

					default:
						throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR,
										operator.name()));
					}

					// Update EQUALS / NOT_EQUALS, IN_LIST / NOT_IN_LIST lists:
					// intersection / union
					// of conditions.
					//
					switch (operator) {
					// The NULL operator is treated like EQUAL. Its members are intersected with
					// the other inclusive conditions on the same characteristic.
					case NULL:
					case EQUAL:
						includedMembers = //
								intersection(
										includedMembers,
										resolveOperand(characteristic,
												presentation, comparison
														.getOperand(0),
												promptAnswers));
						break;

					case NOT_EQUAL:
						excludedMembers = //
						union(excludedMembers,
								resolveOperand(characteristic, presentation,
										comparison.getOperand(0),
										promptAnswers));
						break;

					case IN_LIST:
						includedMembers = //
								intersection(
										includedMembers,
										resolveOperandsList(
												characteristic,
												presentation,
												comparison.getOperands(),
												promptAnswers));
						break;

					case NOT_IN_LIST:
						excludedMembers = //
						union(excludedMembers, resolveOperandsList(
								characteristic, presentation, comparison
										.getOperands(), promptAnswers));
						break;

					case GREATER:
					case GREATER_OR_EQUAL:
					case LESS:
					case LESS_OR_EQUAL:
					case BETWEEN:
					case NOT_BETWEEN:
					case LIKE:
					case NOT_LIKE:
						// Add the rule to the selection state.
						delegatedSets.add(comparison);
						break;

					default:
						throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR,
								operator.name()));
					}

				}
			}

			// includedMembers is non-null only if at least one EQUAL, NULL or IN_LIST condition
			// was seen. Excluded members are then subtracted from it. For example, IN_LIST {A,B,C}
			// with NOT_EQUAL B gives {A,C}. The selection must not end up empty:
			// translateAsComplexSelection throws in that case.
			if (includedMembers != null) {

				if (excludedMembers != null) {
					// Remove the excluded members from the included ones
					includedMembers.removeAll(excludedMembers);
				}

				// Translate a COMPLEX selection --> Add to the selection state
				// the EQUALS / NOT_EQUALS / IN_LIST / NOT_IN_LIST
				// conditions & delegated rules (GREATER_THAN / BETWEEN / etc)
				translateAsComplexSelection(characteristic, includedMembers,
						true, delegatedSets, promptAnswers);

			} else {
				// Add each excluded member to the selection state as an
				// EXCLUDING range, then the delegated rules
				translateAsComplexSelection(characteristic, excludedMembers,
						false, delegatedSets, promptAnswers);
			}

		}

		final IModifiableList<IQvDrillOperation> drillOperations = //
		this.queryView.getDrillOperations();

		// All drill operations are cleared. Drills are applied only after every selection state
		// has been translated. Stripped dimensions get a selection state but no drill.
		drillOperations.clear();

		//
		for (final DimensionalBag resultDimension : dimensions) {

			final MemberSelection memberSelection = resultDimension
					.getMemberSelection();

			if (memberSelection == null) {
				// no previous selection - no changement of expression
				continue;
			}

			//
			final IQvCharacteristic characteristic = resultDimension
					.getCharacteristic();

			/*
			 * translate characteristics selection
			 */
			final SelectionTranslatorBuilder selectionTranslatorBuilder = new SelectionTranslatorBuilder(
					characteristic, memberSelection, promptAnswers,
					this.promptDictionary);

			final SelectionTranslator selectionTranslator;
			if (selectionTranslatorBuilder.isDrillForestBuilder()) {

				// translate execution plan to selection state and drill
				// operation
				//

				selectionTranslator = selectionTranslatorBuilder
						.buildDrillForest(queryUniverse, this.bicsClient);

			} else {
				selectionTranslator = selectionTranslatorBuilder.build();
			}

			/*
			 * store selection state in characteristic itself
			 */
			if (!selectionTranslator.translateAsSelectionState()) {

				LOGGER.error("BICSQueryGenerator::setupQueryView - Could not translate MemberSelection into SelectionState and Drill operations for "
						+ "Characteristic '"
						+ characteristic.getText()
						+ "'.");
				throw new OlapException(
						"Member Selection and Prompt answers for Characteristic '"
								+ characteristic.getText() + "' cannot be "
								+ "translated in a BICS compatible command.");
			}

			/* queue previous drill command */
			if (!resultDimension.isStripped()) {
				selectionTranslators.add(selectionTranslator);
			}

		}

		// Apply drill operations
		// ----------------------
		for (final SelectionTranslator selectionTranslator : selectionTranslators) {
			selectionTranslator.translateAsDrill();
		}

		// SORT_OBJECTS after characteristics setup & drills
		if (this.capabilityIsSortObjectSupported) {
			UnsupportedFeatures.translateSortObjects(this.queryView, boQuery,
					queryUniverse, infos);
		}

		// Make all data cells undetailed
		// ------------------------------
		for (final IQvDataCell dataCell : this.queryView.getDataCells()) {

			dataCell.setDetailCalculation(DataCell.DetailCalculation.NONE);
			dataCell.setCumulation(false);

		}

	}

	private void traceCharacteristics() {

		// Output is printed only when the runtime configuration enables result viewing.
		if (!BICSRuntimeConfig.INSTANCE.viewResult()) {
			return;
		}

		IQvCharacteristic characteristic = null;

		System.out.println("\nCHARACTERISTICS");
		IRestrictedModifiableList<IQvCharacteristic> columns = //
		this.queryView.getColumnsAxis().getCharacteristics();

		System.out.println(columns.size() + " columns");
		for (int i = 0; i < columns.size(); i++) {
			characteristic = columns.get(i);
			System.out.println("column characterictic : "
					+ characteristic.getName());
		}
		IRestrictedModifiableList<IQvCharacteristic> rows = //
		this.queryView.getRowsAxis().getCharacteristics();

		System.out.println(rows.size() + " rows");
		for (int i = 0; i < rows.size(); i++) {
			characteristic = rows.get(i);
			System.out.println("row characterictic : "
					+ characteristic.getName());
		}

		IRestrictedModifiableList<IQvCharacteristic> frees = //
		this.queryView.getFreeAxis().getCharacteristics();

		System.out.println(frees.size() + " free characteristics");
		for (int i = 0; i < frees.size(); i++) {
			characteristic = frees.get(i);
			System.out.println("free characterictic : "
					+ characteristic.getName());
		}

		System.out.println("");

	}

	/**
	 * Perform the intersection of two sets of inforobjects
	 * 
	 * 
	 * @param currentSet
	 *            a List of InfoObjectMember which may be null
	 * @param set
	 *            a List of InfoObjectMember
	 * @return the intersection between the currentSet and set
	 */
	private static List<IInfoObjectMember> intersection(
			List<IInfoObjectMember> currentSet, List<IInfoObjectMember> set) {
		// A null currentSet means no inclusive condition has been seen yet. The incoming list is
		// then returned as it is, not copied. Once both lists exist, the result keeps currentSet's
		// order and drops members that are not in set.
		if (currentSet == null) {
			return set;
		}

		final List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>(
				currentSet.size());
		for (final IInfoObjectMember member : currentSet) {
			if (set.contains(member)) {
				result.add(member);
			}
		}
		return result;
	}

	/**
	 * Perform the union of two sets of inforobjects
	 * 
	 * @param currentSet
	 *            a List of InfoObjectMember which may be null
	 * @param set
	 *            a List of InfoObjectMember
	 * @return the union of the currentSet and set
	 */
	private static List<IInfoObjectMember> union(List<IInfoObjectMember> currentSet, List<IInfoObjectMember> set) {
		// As in intersection, a null currentSet returns the incoming list itself. Otherwise a new
		// list keeps currentSet's order, and members of set that are not already present are
		// appended.
		if (currentSet == null) {
			return set;
		}

		final List<IInfoObjectMember> result = //
		new ArrayList<IInfoObjectMember>(currentSet);
		for (final IInfoObjectMember member : set) {
			if (!result.contains(member)) {
				result.add(member);
			}
		}
		return result;
	}

	private Presentation resolvePresentation(
			final IQvCharacteristic characteristic,
			final ComparisonCondition condition) throws BICSException {

		/*
		 * presentation can be different from type of characterisitc if it akes
		 * an attribute
		 */
		final BusinessObject busObj = BICSQueryGeneratorHelpers
				.getBusinessObject(this.queryUniverse, condition.getItemIdentifier());

		if (busObj instanceof Attribute) {

			final Attribute attribute = (Attribute) busObj;
			/* busObj is an mds model attribute */

			String formattedName = //
			BindingHelper.getOLAPBinding(attribute).getExpression()
					.substring(characteristic.getName().length() + 1);
			final int presentationIndex = Integer.parseInt(formattedName
					.substring(0, 1));
			final String technicalName = formattedName.substring(1);
			if (characteristic.getName().equals(technicalName)) {
				return BICSHelpers.indexToPresentation(presentationIndex);
			} else {
				throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_FILTER));
			}

		} else { // else use the current presentation type
			/* busObj is the characteristic */
			if (characteristic.getMemberNameValueType() == ValueType.CALENDAR_DAY) {
				return Presentation.DISPLAY_KEY;
			}
			final Presentation p = this.bicsClient.getPresentationText(characteristic);
			if (p != null) {
				return p;
			} else {
				return Presentation.TEXT;
			}
		}
	}

	/**
	 * Insert a complex set comparison.
	 * 
	 * <p>
	 * The component(s) (eventually including EXCLUDING range) can have different types.
	 *
	 * @param characteristic
	 * @param members
	 * @param include
	 *            if members form an inclusive or an exclusive set
	 * @param delegatedSets
	 * @throws BICSException
	 */
	private void translateAsComplexSelection(
			final IQvCharacteristic characteristic,
			final List<IInfoObjectMember> members, boolean include,
			final List<ComparisonCondition> delegatedSets,
			final List<Answer> promptAnswers) throws BICSException {

		final IModifiableList<IComponent> components = //
		characteristic.getSelectionState().getComponents();

		// Add each prompt member to the selection state
		if (include) {

			// An inclusive selection with no members cannot be expressed. It raises
			// CantCreateEmptySelectionState, which runWithParameters reports as
			// NoMemberMatchesQueryFilter for this characteristic.
			if (members.isEmpty()) {
				final String msg = //
				Messages.getLocalizedMessage(Messages.NO_MEMBER_MATCHES_QUERYFILTER,
								characteristic.getName());

				LOGGER.error(msg);

				throw new BICSException.CantCreateEmptySelectionState(msg,
						characteristic.getName());

			} else {

				for (final IInfoObjectMember member : members) {
					characteristic.getSelectionState().addMember(member);
				}

			}
		} else {
			// Add each prompt member to the selection state as an
			// EXCLUDING range
			if (members != null) {
				for (final IInfoObjectMember member : members) {

					final IRange range = (IRange) characteristic
							.createSelectionComponent(ComponentType.RANGE);

					range.setSign(RangeSign.EXCLUDING);
					range.setOperator(RangeOperator.EQUAL);
					range.setLow(member);

					components.add(range);
				}
			}
		}

		// Add each delegated set condition to the selection state.
		//
		for (final ComparisonCondition delegatedSet : delegatedSets) {
			translateAsSelectionState(characteristic, delegatedSet,
					promptAnswers);
		}
	}

	/**
	 * Translate a SelectionState.
	 * 
	 * <p>
	 * The condition will be translated as a SelectionState in the
	 * characteristic.
	 * 
	 * @param characteristic
	 * @param comparison
	 * @throws BICSException
	 */
	private void translateAsSelectionState(
			final IQvCharacteristic characteristic,
			final ComparisonCondition comparison,
			final List<Answer> promptAnswers) throws BICSException {

		final Presentation presentation = resolvePresentation(characteristic,
				comparison);
		final ComparisonOperator operator = comparison
				.getComparisonOperator();
		switch (getArity(operator)) {
		case UNARY: {
			final List<IInfoObjectMember> unaryOperands = resolveOperand(
					characteristic, presentation, comparison.getOperands()
							.get(0), promptAnswers);

			// A unary range needs exactly one bound. An operand that resolves to zero members or
			// to several members is rejected.
			if (unaryOperands.size() != 1) {
				throw new BICSException(
						Messages.getLocalizedMessage(Messages.UNSUPPORTED_LOW_OPERAND_SIZE));
			}
			translateUnaryComparison(characteristic, operator, unaryOperands
					.get(0));
			break;
		}
		case BINARY:

			assert comparison.getOperands().size() == 2;

			final List<IInfoObjectMember> lows = resolveOperand(
					characteristic, presentation, comparison.getOperands()
							.get(0), promptAnswers);

			if (lows.size() != 1) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_LOW_OPERAND_SIZE));
			}

			final List<IInfoObjectMember> highs = resolveOperand(
					characteristic, presentation, comparison.getOperands()
							.get(1), promptAnswers);

			if (highs.size() != 1) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_HIGH_OPERAND_SIZE));
			}

			translateBinaryComparison(characteristic, operator, lows.get(0),
					highs.get(0));
			break;

		// IN_LIST and NOT_IN_LIST were already turned into member lists by the caller. Only unary
		// and binary operators may reach this point.
		case NARY:
			throw new RuntimeException(
					"NARY operators should already have been translated");
		case NULLARY:
			throw new RuntimeException("Unexpected operator");
		default:
			throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
		}
	}

	/**
	 * Translate a unary comparison operator as a selection state.
	 * 
	 * @param characteristic
	 * @param operator
	 * @param operand
	 * @throws BICSException
	 */
	private static void translateUnaryComparison(
			final IQvCharacteristic characteristic,
			final ComparisonOperator operator,
			final IInfoObjectMember operand) throws BICSException {

		// Create the range

		final IModifiableList<IComponent> components = //
		characteristic.getSelectionState().getComponents();
		final IRange range = (IRange) characteristic
				.createSelectionComponent(ComponentType.RANGE);

		// Empty selection state gives orientations on the treatment
		if (components.isEmpty()) {

			range.setLow(operand);
			range.setSign(RangeSign.INCLUDING);

			switch (operator) {
			case GREATER:
				range.setOperator(RangeOperator.GREATER_THAN);
				break;
			case GREATER_OR_EQUAL:
				range.setOperator(RangeOperator.GREATER_EQUAL);
				break;
			case LESS:
				range.setOperator(RangeOperator.LESS_THAN);
				break;
			case LESS_OR_EQUAL:
				range.setOperator(RangeOperator.LESS_EQUAL);
				break;
			case LIKE:
				range.setOperator(RangeOperator.CONTAINS_PATTERN);
				break;
			case NOT_LIKE:
				range.setSign(RangeSign.EXCLUDING);
				range.setOperator(RangeOperator.CONTAINS_PATTERN);
				break;

			default:
				throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
			}
		} else {
			// A non empty selection state is restricted by
			// excluding the complement of the filter.
			range.setLow(operand);
			range.setSign(RangeSign.EXCLUDING);

			// Each operator is mapped to its complement. For example, GREATER 10 on a non-empty
			// selection adds "exclude values LESS_EQUAL 10", and LESS_OR_EQUAL 10 adds "exclude
			// GREATER_THAN 10". LIKE has no excluding form here and is rejected. NOT_LIKE excludes
			// the pattern directly.
			switch (operator) {
			case GREATER:
				range.setOperator(RangeOperator.LESS_EQUAL);
				break;
			case GREATER_OR_EQUAL:
				range.setOperator(RangeOperator.LESS_THAN);
				break;
			case LESS:
				range.setOperator(RangeOperator.GREATER_EQUAL);
				break;
			case LESS_OR_EQUAL:
				range.setOperator(RangeOperator.GREATER_THAN);
				break;
			case LIKE:
				throw new BICSException(
						Messages.getLocalizedMessage(Messages.UNSUPPORTED_X_OPERATOR, "LIKE"));
			case NOT_LIKE:
				range.setOperator(RangeOperator.CONTAINS_PATTERN);
				break;

			default:
				throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
			}
		}

		characteristic.getSelectionState().getComponents().add(range);

	}

	/**
	 * Translate a binary comparison operator as a selection state.
	 * 
	 * @param characteristic
	 * @param operator
	 * @param low
	 * @param high
	 * @throws BICSException
	 */
	private static void translateBinaryComparison(
			final IQvCharacteristic characteristic,
			final ComparisonOperator operator, final IInfoObjectMember low,
			final IInfoObjectMember high) throws BICSException {

		final IModifiableList<IComponent> components = //
		characteristic.getSelectionState().getComponents();

		switch (operator) {
		case BETWEEN: // equivalent to range inclusive

			// Empty selection state gives orientations on the treatment
			if (components.isEmpty()) {
				final IRange interval = (IRange) characteristic
						.createSelectionComponent(ComponentType.RANGE);
				interval.setSign(RangeSign.INCLUDING);
				interval.setOperator(RangeOperator.BETWEEN);
				interval.setLow(low);
				interval.setHigh(high);

				components.add(interval);
			} else {
				final IRange below = (IRange) characteristic
						.createSelectionComponent(ComponentType.RANGE);
				below.setSign(RangeSign.EXCLUDING);
				below.setOperator(RangeOperator.LESS_THAN);
				below.setLow(low);

				components.add(below);

				final IRange above = (IRange) characteristic
						.createSelectionComponent(ComponentType.RANGE);
				above.setSign(RangeSign.EXCLUDING);
				above.setOperator(RangeOperator.GREATER_THAN);
				above.setLow(high);

				components.add(above);
			}
			break;

		// NOT_BETWEEN is always a single EXCLUDING interval. Whatever is already in the selection
		// state, it only removes members.
		case NOT_BETWEEN:
			final IRange interval = (IRange) characteristic
					.createSelectionComponent(ComponentType.RANGE);
			interval.setSign(RangeSign.EXCLUDING);
			interval.setOperator(RangeOperator.BETWEEN);
			interval.setLow(low);
			interval.setHigh(high);

			components.add(interval);
			break;

		default:
			throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
		}
	}

	private static enum OperatorArity {
		NULLARY, UNARY, BINARY, NARY, NOT_SUPPORTED;
	}

	private static OperatorArity getArity(final ComparisonOperator operator) {
		switch (operator) {
		case EQUAL:
		case NOT_EQUAL:
		case GREATER:
		case GREATER_OR_EQUAL:
		case LESS:
		case LESS_OR_EQUAL:
		case LIKE:
		case NOT_LIKE:
			return OperatorArity.UNARY;

		case BETWEEN:
		case NOT_BETWEEN:
			return OperatorArity.BINARY;

		case IN_LIST:
		case NOT_IN_LIST:
			return OperatorArity.NARY;

		case IS_NULL:
		case NOT_IS_NULL:
			return OperatorArity.NULLARY;

		default:
			return OperatorArity.NOT_SUPPORTED;
		}
	}

	/**
	 * Resolve a single operand.
	 * 
	 * @param characteristic
	 * @param presentation
	 * @param operand
	 * @param promptAnswers
	 * @return a list of IInfoObjectMember
	 * @throws BICSException
	 */
	private List<IInfoObjectMember> resolveOperand(
			final IQvCharacteristic characteristic,
			final Presentation presentation, final Operand operand,
			final List<Answer> promptAnswers) throws BICSException {

		final List<Operand> operands = new ArrayList<Operand>(1);
		operands.add(operand);

		return resolveOperandsList(characteristic, presentation, operands,
				promptAnswers);
	}

	/**
	 * Resolve a list of operand present in a filter.
	 * 
	 * <p>
	 * An operand can be a constant, a hierarchical constant or a prompt.
	 * 
	 * @param characteristic
	 * @param requestedPresentation
	 * @param operands
	 * @param promptAnswers
	 * @return the resolved members
	 * @throws BICSException
	 */
	private List<IInfoObjectMember> resolveOperandsList(
			final IQvCharacteristic characteristic,
			final Presentation requestedPresentation,
			final List<Operand> operands, final List<Answer> promptAnswers)
			throws BICSException {

		final List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>();
		// When no presentation is given, captions are matched on TEXT.
		final Presentation presentation = (requestedPresentation == null) ? Presentation.TEXT
				: requestedPresentation;

		final IFormatter dateFormatter = this.queryView.getApplication()
				.getFormatter(ValueType.CALENDAR_DAY);

		for (final Operand operand : operands) {

			if (operand instanceof ConstantOperand) {
				// Manage constant condition.
				// The constant can be a list of key
				for (final AnswerValue operandMember : ((ConstantOperand) operand)
						.getMembers()) {
					IInfoObjectMember resolvedMember = null;

					// Constants on a calendar day characteristic are matched through their
					// formatted date on the display key. A date without a member is skipped, not
					// reported.
					if (characteristic.getMemberNameValueType() == ValueType.CALENDAR_DAY) {
						final Date date = operandMember.getCaptionField()
								.getDateTime();
						final IInfoObjectMember member = //
						characteristic.getMember(dateFormatter.formatObject(date), //
								Presentation.DISPLAY_KEY);
						if (member != null) {
							result.add(member);
						}
						continue;
					}

					// A non-empty key is matched by unique name, and a missing member throws.
					// Without a key, the caption is matched, and this may return several members.
					if (hasKeyField(operandMember)) {

						resolvedMember = BICSHelpers
								.getMemberByUniqueName(characteristic,
										operandMember.getKeyField()
												.getString());

						if (resolvedMember == null) {
							throw new BICSException(
									Messages.getLocalizedMessage(Messages.UNRESOLVED_PROMPT_ANSWER,
											operandMember
													.getCaptionField()
													.getString()));
						}
						// add the member
						//
						result.add(resolvedMember);

					} else {
						result.addAll(fetchMembers(characteristic,
								operandMember.getCaptionField().getString(),
								presentation));
					}
				}
			} else if (operand instanceof HierarchicalConstantOperand) {
				for (final HierarchicalValue operandMember : ((HierarchicalConstantOperand) operand)
						.getAnswerValues()) {
					IInfoObjectMember member = null;

					// A missing caption field is matched as an empty caption.
					final String caption = (operandMember.getCaptionField() != null) ? operandMember
							.getCaptionField().getValue()
							: "";

					if (operandMember.getKeyField() != null
							&& operandMember.getKeyField().getValue()
									.length() > 0) {

						member = BICSHelpers.getMemberByUniqueName(
								characteristic, operandMember.getKeyField()
										.getValue());

						if (member == null) {
							throw new BICSException(
									Messages.getLocalizedMessage(Messages.UNRESOLVED_PROMPT_ANSWER,
											caption));
						} else {
							result.add(member);
						}

					} else {
						result.addAll(fetchMembers(characteristic, caption,
								presentation));
					}
				}

			} else if (operand instanceof QueryPromptOperand) {

				final QueryPromptOperand queryPrompt = (QueryPromptOperand) operand;

				// Manage prompt condition.
				// The prompt can be a list of key or a list of captions.

				// Extract the answers
				final Answer answer = //
				findAnswer(queryPrompt.getPromptQuestion(), promptAnswers);

				final com.sap.sl.parameter.DataType dataType = //
				answer.getDataType();

				final List<AnswerValue> memberValues = new ArrayList<AnswerValue>();

				switch (answer.getSelectionType()) {
				case SINGLE_VALUE: {
					final SingleValueAnswer sva = (SingleValueAnswer) answer;

					final Field caption = sva.getAnswerValue()
							.getCaptionField();

					// Date answers are formatted and looked up on the display key, as for
					// constants. A date value without a member is skipped. Non-date values fall
					// through to key or caption matching below.
					if ((com.sap.sl.parameter.DataType.DATE == dataType || com.sap.sl.parameter.DataType.CALENDAR_DATE == dataType)
							&& caption != null
							&& caption.getType() == FieldType.DATE) {

						final Date date = caption.getDateTime();
						final String inputString = //
						dateFormatter.formatObject(date);

						if (inputString != null) {

							final IInfoObjectMember member = //
							characteristic.getMember(inputString, //
									Presentation.DISPLAY_KEY);

							if (member != null) {
								result.add(member);
							}
						}

					} else {
						memberValues.add(sva.getAnswerValue());
					}
					break;
				}

				case MULTI_VALUE: {

					final MultiValueAnswer mva = (MultiValueAnswer) answer;

					if ((com.sap.sl.parameter.DataType.DATE == dataType || com.sap.sl.parameter.DataType.CALENDAR_DATE == dataType)) {

						for (final AnswerValue av : mva.getAnswerValues()) {

							final Field captionField = av.getCaptionField();
							if (captionField != null
									&& captionField.getType() == FieldType.DATE) {

								final Date date = captionField.getDateTime();
								final String inputString = //
								dateFormatter.formatObject(date);

								if (inputString != null) {

									final IInfoObjectMember member = //
									characteristic.getMember(inputString, //
											Presentation.DISPLAY_KEY);

									if (member != null) {
										result.add(member);
									}
								}

							} else {
								memberValues.add(av);
							}
						}
					} else {
						memberValues.addAll(mva.getAnswerValues());
					}

					break;
				}

				default:
					throw new RuntimeException("Unexpected answer");
				}

				// Add all matching values
				for (final AnswerValue value : memberValues) {
					IInfoObjectMember resolvedMember = null;

					if (hasKeyField(value)) {

						resolvedMember = BICSHelpers
								.getMemberByUniqueName(characteristic,
										value.getKeyField().getString());
						if (resolvedMember == null) {
							throw new BICSException(
									Messages.getLocalizedMessage(Messages.UNRESOLVED_PROMPT_ANSWER,
											value.getCaptionField()
													.getString()));
						}
						// add the member
						//
						result.add(resolvedMember);

					} else {
						result.addAll(fetchMembers(characteristic, value
								.getCaptionField().getString(), presentation));
					}
				}

			} else {
				// Unsupported ..
				throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR));

			}
		}

		return result;
	}

	/**
	 * Retrieve the members of a characteristic, using the specified
	 * caption and presentation.
	 * 
	 * <p>
	 * if the result set is empty and the presentation is a key
	 * presentation, then try to fetch the member using the text presentation.
	 * 
	 * @param characteristic
	 * @param caption
	 * @param presentation
	 * @return the matching members
	 * @throws BICSException
	 */
	private static List<IInfoObjectMember> fetchMembers(
			final IQvCharacteristic characteristic, final String caption,
			final Presentation presentation) throws BICSException {

		final IRange range = (IRange) characteristic
				.createSelectionComponent(ComponentType.RANGE);

		/*
		 * construct the starting point
		 */
		ILiteralMember literalMember = //
		characteristic.createPresentationLiteralMember();
		literalMember.setValue(presentation, caption);

		range.setLow(literalMember);
		range.setOperator(RangeOperator.EQUAL);

		List<IInfoObjectMember> result = null;

		if (characteristic.isHierarchyAssigned()) {
			IHierarchy qvHierarchy = characteristic.getHierarchy();
			result = qvHierarchy.getMembers(range);

			// A key presentation that matches nothing is retried with the same string as TEXT,
			// because the answer may carry a caption instead of a key.
			if (result.isEmpty() && presentation.isKeyPresentation()) {

				/*
				 * try with the text presentation
				 */
				literalMember = characteristic.createPresentationLiteralMember();
				literalMember.setValue(Presentation.TEXT, caption);
				range.setLow(literalMember);
				result = qvHierarchy.getMembers(range);
			}
		} else {
			result = characteristic.getMembers(range);

			if (result.isEmpty() && presentation.isKeyPresentation()) {
				/*
				 * try with the text presentation
				 */
				literalMember = characteristic.createPresentationLiteralMember();
				literalMember.setValue(Presentation.TEXT, caption);
				range.setLow(literalMember);
				result = characteristic.getMembers(range);
			}
		}

		// A caption that matches no member always fails. Callers never receive an empty list from
		// here.
		if (result.isEmpty()) {

			LOGGER.error("BICSQueryGenerator::fetchMembers - No member found for Caption '"
					+ caption
					+ "' "
					+ "in Characteristic '"
					+ characteristic.getText() + "'.");
			throw new BICSException("No member found for Caption '" + caption
					+ "' " + "in Characteristic '" + characteristic.getText()
					+ "'.");
		} else {
			return result;
		}
	}

	/**
	 * Indicates if an {@link AnswerValue} object has a non empty Key Field
	 * value.
	 * 
	 * @param answerValue
	 * @return
	 */
	private static boolean hasKeyField(final AnswerValue answerValue) {

		final Field keyField = answerValue.getKeyField();
		if (keyField == null) {
			return false;
		}

		final String key = keyField.getString();
		return (key != null && key.length() > 0);
	}

	private final static Answer findAnswer(final String promptQuestion,
			final List<Answer> answers) {
		for (final Answer answer : answers) {
			if (promptQuestion.equals(PromptParameterHelper
					.getPromptQuestion(answer.getParameterId()))) {
				return answer;
			}
		}
		throw new RuntimeException("Could not find answer to " + promptQuestion);
	}

	private static Map<String, DimensionalBag> browse(final BICSClient bicsClient, final IQueryView queryView) {
		/*
		 * hierachy of objects to add to bics query
		 */
		final Map<String, DimensionalBag> result = new TreeMap<String, DimensionalBag>();

		for (final IQvCharacteristic characteristic : queryView
				.getCharacteristicsForDrillDown()) {

			final String characteristicName = getCharacteristicName(bicsClient, characteristic);
			DimensionalBag bag = result.get(characteristicName);

			if (bag == null) {
				bag = new DimensionalBag(bicsClient, characteristic);
				result.put(characteristicName, bag);
			}
		}

		return result;
	}

	/**
	 * Return the characteristic name.
	 * 
	 * <p>
	 * For the structure of key figures and if it is not reversed, the name is "Key Figures".
	 * 
	 * @param characteristic
	 * @return
	 */
	private static String getCharacteristicName(final BICSClient bicsClient,
			final ICharacteristic characteristic) {
		if (!characteristic.isStructure()) {
			return characteristic.getName();
		}

		final IStructure structure = (IStructure) characteristic;

		// A key figure structure is filed under the fixed name "Key Figures" unless the client
		// reverses it, in which case it keeps its own name. setupQueryViewNoScope looks measures
		// up by that fixed name.
		return (structure.containsKeyfigures() && !bicsClient.reverse_it(characteristic)) ? KEY_FIGURES
				: structure.getName();

	}

	private static void setupAxis(final IQueryView queryView,
			final IQvAxis qvAxis, final List<DimensionalBag> slAxis) {

		// scan unchanged dimensions
		final IRestrictedModifiableList<IQvCharacteristic> axisCharacteristics = //
		qvAxis.getCharacteristics();

		int rank;
		// The prefix of the axis that already matches the expected order is kept. A bag with no
		// characteristic matches any position. For example, axis [A,B,C] with expected [A,D] stops
		// at rank 1.
		for (rank = 0; rank < slAxis.size()
				&& rank < axisCharacteristics.size(); rank++) {

			final DimensionalBag expectedInfo = slAxis.get(rank);
			final ICharacteristic expectedCharacteristic = //
			expectedInfo.getCharacteristic();

			if (expectedCharacteristic != null) {

				// compare characteristics
				final ICharacteristic actualCharacteristic = //
				(ICharacteristic) axisCharacteristics.get(rank);
				if (!actualCharacteristic.equals(expectedCharacteristic)) {
					break;
				}
			}
		}

		// free unexpected characteristics
		final IQvAxis freeAxis = queryView.getFreeAxis();
		final IRestrictedModifiableList<IQvCharacteristic> freeCharacteristics = //
		freeAxis.getCharacteristics();

		// Everything from the mismatch on is moved to the free axis, starting from the end. In the
		// example, C is moved, then B, and D is then appended.
		for (int i = axisCharacteristics.size() - 1; i >= rank; i--) {
			final IQvCharacteristic extra = axisCharacteristics.get(i);
			freeCharacteristics.add(extra);
		}

		for (; rank < slAxis.size(); rank++) {
			final DimensionalBag expectedBag = slAxis.get(rank);
			final IQvCharacteristic expectedCharacteristic = //
			expectedBag.getCharacteristic();

			if (expectedCharacteristic != null) {
				axisCharacteristics.add(expectedCharacteristic);
			}
		}

		// Columns always use symmetric drill. Rows use it only when they hold more than one
		// characteristic.
		final boolean useSymmetricDrill = //
		(qvAxis.getAxisName() == Axis.COLUMNS)
				|| (axisCharacteristics.size() > 1);

		qvAxis.setHierarchyState(false);
		qvAxis.setSymmetricDrillMode(useSymmetricDrill);
		qvAxis.setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);
	}

	private static void requestObject(final IQvCharacteristic characteristic,
			final BusinessObject busObj) {

		if (!(busObj instanceof Attribute)) {
			return;
		}

		final Attribute attribute = (Attribute) busObj;
		/* busObj is an mds model attribute */

		String formattedName = BindingHelper.getOLAPBinding(attribute)
				.getExpression();

		// A technical name binding needs no result presentation.
		if ("UNIQUE_NAME".equals(formattedName)) {
			return;
		}

		// This uses the same binding layout: the name, a separator, one index digit, then the
		// technical name. For example, "0CUST.20CUST" gives index 2 and technical name "0CUST".
		// UNIQUE_NAME bindings have already returned above, because they have no such structure.
		formattedName = formattedName.substring(characteristic.getName()
				.length() + 1);
		final int presentationIndex = Integer.parseInt(formattedName.substring(
				0, 1));
		final Presentation presentation = BICSHelpers
				.indexToPresentation(presentationIndex);
		final String technicalName = formattedName.substring(1);

		if (characteristic.getName().equals(technicalName)) {

			if (presentation != null
					&& !characteristic.getPresentationsForType(
							PresentationType.RESULT_SET).contains(presentation)) {
				characteristic.getPresentationsForType(
						PresentationType.RESULT_SET).add(presentation);
			}

		} else {

			final IAttribute bicsAttribute = characteristic
					.getAttribute(technicalName);
			// An attribute that the characteristic does not expose is ignored.
			if (bicsAttribute == null) {
				return;
			}

			if (!characteristic.getAttributesForPresentationType(
					PresentationType.RESULT_SET).contains(bicsAttribute)) {
				characteristic.getAttributesForPresentationType(
						PresentationType.RESULT_SET).add(bicsAttribute);
			}
			if (!bicsAttribute.getPresentationsForType(
					PresentationType.RESULT_SET).contains(presentation)) {
				bicsAttribute.getPresentationsForType(
						PresentationType.RESULT_SET).add(presentation);
			}
		}

	}

	/**
	 * given root of a tree, extract all comparisons joined by AND
	 * 
	 * @param node
	 *            the root of the tree
	 * @param result
	 *            the list to fill with extracted comparisons
	 */
	private void extractComparisons(final ConditionTreeNode node,
			final List<ComparisonCondition> result) {

		// An absent condition tree yields no comparisons.
		if (node == null) {
			return;
		}

		final List<ConditionTreeNode> children = node.getChildren();
		if (children == null || children.isEmpty()) {

			// Supposed to be an operand in the leaf
			//
			final Condition operand = node.getCondition();
			if (operand instanceof ComparisonCondition) {
				result.add((ComparisonCondition) operand);
			} else {
				throw new RuntimeException(
						"Unsupported operand " + operand.getConditionType());
			}

		} else {

			// Supposed to be a composed operand
			//
			final LogicalOperator op = node.getLogicalOperator();
			// Only AND trees are supported. Any other logical operator, or a leaf that is not a
			// comparison, stops query view setup.
			switch (op) {
			case AND:

				for (final ConditionTreeNode child : node.getChildren()) {
					extractComparisons(child, result);
				}
				break;

			default:
				throw new RuntimeException("Unsupported filter operator " + op);
			}

		}
	}

}
