/*
 * Serves metadata browsing and list-of-values requests that arrive as protobuf OlapAccess
 * messages, by querying a BICSClient and turning its OLAP objects into response builders. Requests
 * that carry previous variable answers first go through synchronizeVariables, which uses
 * resolveVariable and format to build IAnswer objects and hands them to the data source before any
 * members are read. Member requests split into variable-bound lookups, answered by the client's
 * LOV calls, and dimension lookups, which search or walk the hierarchy of the initial query view
 * while the working view's selection is saved and restored around the work. The lazily built
 * variablesMap is the only mutable state, and once filled it serves every later resolveVariable
 * call. Empty member unique names are sent as the EMPTY_KEY sentinel and are mapped back to the
 * empty string when a request names one.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.BrowsingRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.Catalog;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.CubeDescriptor;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSource;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSourceCollection;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSourceContents;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyVariableLOVRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.Member;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest.TreeOp;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.OlapEntity;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.VariableAnswer;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.VariableValue;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Provides the discovering functionalities for a {@link BICSClient}.
 */
/* package */final class BICSDiscoverServer {

	/**
	 * Shared logger; every failure path below logs through it before turning the error into a
	 * response field or rethrowing it.
	 */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(BICSDiscoverServer.class);

	/**
	 * Sentinel sent in place of a null or empty member unique name, so clients always receive a
	 * non-empty identifier; getMembersForLOV turns it back into "" before looking the member up.
	 */
	private static final String EMPTY_KEY = "#EMPTY_KEY#";

	/**
	 * Client that serves every request; it supplies the cube, the query views, the variables and
	 * the LOV lookups.
	 */
	private final BICSClient bicsClient;

	/**
	 * Cache of the cube's variables keyed by name. It is filled on the first resolveVariable call
	 * and not rebuilt afterwards, so later lookups see the variables as they were at that first
	 * call.
	 */
	private Map<String, IVariable> variablesMap;

	/**
	 * Returns the BICS unique name of a member, or EMPTY_KEY when that name is null or empty; for
	 * example, a member whose unique name is "" is reported as "#EMPTY_KEY#".
	 */
	static String getMemberUniqueName(ICharacteristicMember member) {
		String result = BICSHelpers.getUniqueName(member);
		if (result == null || result.length() == 0) {
			result = EMPTY_KEY;
		}

		return result;
	}

	/* package */ BICSDiscoverServer(BICSClient bicsClient) {
		this.bicsClient = bicsClient;
	}

	/* package */ HierarchyLOV getHierarchyVariableLOV(HierarchyVariableLOVRequest request) {
		// Synchronize the variables (answers) received from the server
		try {
			// Previous answers are applied first, without submitting them, so the hierarchy list
			// reflects the answers already given; an empty list skips this step.
			if (!request.getPreviousAnswerList().isEmpty()) {
				synchronizeVariables(request.getPreviousAnswerList(), false);
			}
		} catch (OlapException exc) {
			LOGGER.logError(exc);
			HierarchyLOV.Builder errorResponse = HierarchyLOV.newBuilder();
			errorResponse.setSuccess(false);
			errorResponse.setErrorMessage(exc.getMessage());
			return errorResponse.build();
		}

		HierarchyLOV.Builder response = HierarchyLOV.newBuilder();
		try {
			// The variable is looked up by name through the cached map; an unknown name becomes an
			// OlapException that the catch below handles.
			IVariable variable = resolveVariable(request.getVariableName());
			if (variable == null) {
				throw new OlapException("No Variable found with identifier '" + request.getVariableName() + "'");
			}

			// Retrieve the list of possible values (hierarchies)
			for (IHierarchy hierarchy : bicsClient.getHierarchiesLov(variable)) {
				response.addName(hierarchy.getName());
				response.addCaption(hierarchy.getCaption());
			}
			response.setSuccess(true);
		} catch (OlapException exc) {
			LOGGER.logError(exc);
			response.setErrorMessage(exc.getMessage());
		}
		return response.build();
	}

	/**
	 * Drops and logs each answer whose variable id matches no cube variable through getVariable,
	 * so one stale answer does not block the rest, then hands the remaining answers to the data
	 * source; nothing happens when there is no client.
	 */
	private void provideAnswers(List<IAnswer> answers, boolean submitAnswers) {
		if (bicsClient == null) {
			return;
		}

		List<IAnswer> list = new ArrayList<IAnswer>();
		for (IAnswer answer : answers) {
			IVariable tempQueryVar = getVariable(answer.getVariable());
			if (tempQueryVar == null) {
				LOGGER.logError("ProvideAnswers : No Variable found with identifier = " + answer.getVariable());
			} else {
				list.add(answer);
			}
		}

		BICSPromptParameterHelper.provideDataSourceAnswers(bicsClient, list, submitAnswers);
	}

	/**
	 * Retrieves the variable by the id (technical name).
	 * 
	 * @param variableId the Id of the variable to retrieve.
	 * @return the variable with this id (or <code>null</code>).
	 */
	private IVariable getVariable(String variableId) {
		// Scans the cube's variables in order and compares the given id with the BW identifier
		// derived from each unique name, returning the first match; an OlapException from the cube
		// is rethrown wrapped in an LOVException.
		try {
			ICube cube = bicsClient.getCube();
			IOlapCollection<IVariable> variables = cube.getVariables();
			IVariable variable;
			String bwId;
			for (Iterator<IVariable> it = variables.iterator(); it.hasNext();) {
				variable = it.next();
				bwId = PromptParameterHelper.getSapBwVariableIdentifier(variable.getUniqueName());

				if (variableId.equals(bwId)) {
					return variable;
				}
			}
			return null;
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
	}

	/* package */ MemberLOV getMembers(MembersRequest request) throws Exception {
		try {
			// A request counts as variable-bound only when it carries a non-empty variable unique
			// name; an empty string counts as no variable.
			boolean membersForVariable = request.hasVariableUniqueName() && request.getVariableUniqueName().length() > 0;
			// Answers are submitted only for dimension LOV requests; for variable-bound requests
			// they are provided but not submitted.
			boolean submitAnswers = !membersForVariable;

			// synchronize the variables (answers) received from the server
			if (!request.getPreviousAnswerList().isEmpty()) {
				synchronizeVariables(request.getPreviousAnswerList(), submitAnswers);
			}

			if (membersForVariable) {
				// for a variable, members just need an answer (to apply to the
				// variable's filter)
				return getMembersForVariable(request);
			}

			return getMembersForLOV(request);
		} catch (OlapException exc) {
			// Errors are logged here and rethrown to the caller rather than folded into a
			// response.
			LOGGER.logError(exc);
			throw exc;
		}
	}

	/**
	 * Works on two views. The working view's selection is saved, reset to the initial view's
	 * filters and restored in the finally block. The initial query view receives the working
	 * view's variable inputs and is then used for drilling. Any exception sets the error fields,
	 * is logged and is rethrown as an OlapException.
	 */
	private MemberLOV getMembersForLOV(MembersRequest request) throws OlapException {
		MemberLOV.Builder response = MemberLOV.newBuilder();
		IQueryView queryView = null;
		ISelection select = null;
		try {
			// 1- get the working view of the current cube (which contains the current context selection)
			queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
			String characteristicTechnicalName = request.getDimensionUniqueName();

			// keep the current selection on the queryView
			select = queryView.createSelection();
			select.copyContent(queryView.getSelectionState());

			// get the initial query view
			IQueryView qv = bicsClient.getInitialQueryView();

			// reset the selection of each characteristic in queryView to the one of the initial query view
			for (IQvCharacteristic c : queryView.getCharacteristicsExt()) {
				// Characteristics without a selection state or a component list are left
				// untouched.
				if (c == null || c.getSelectionState() == null || c.getSelectionState().getComponents() == null) {
					continue;
				}
				// Clearing first means that a characteristic whose initial selection is empty ends
				// up with no filter at all, instead of keeping the context filter.
				c.getSelectionState().getComponents().clear();

				IQvCharacteristic t = qv.getCharacteristic(c.getName());
				if (t.getSelectionState() == null || t.getSelectionState().getComponents() == null
						|| t.getSelectionState().getComponents().isEmpty()) {
					continue;
				}

				// set selection from qvToCopy (qv) in queryView
				c.getSelectionState().setInputString(t.getSelectionState().getInputString());
			}

			// if we have variables we initialize the qv selection with queryView values
			if (!queryView.hasVariables() == false) {
				// initialize the query view prompts with queryView values(by Id)
				IVariableProcessor resultProcessor = qv.getVariableProcessor();
				String value;

				for (IProcessorVariable sourceVariable : queryView.getVariableProcessor().getInputVariables()) {
					if (!sourceVariable.supportsStringInput() || !sourceVariable.hasInputString()) {
						continue;
					}
					List<IProcessorVariable> candidates = resultProcessor.getVariablesByTechnicalName(sourceVariable
							.getTechnicalName());

					final IProcessorVariable targetVariable = candidates.get(0);

					value = sourceVariable.getInputString();
					targetVariable.setInputString(value);
				}

				// The copied inputs are submitted together; a rejected submission aborts the
				// lookup with an OlapException.
				if (!resultProcessor.submitVariables()) {
					throw new OlapException("Wrong variable inputs");
				}
			}

			// A search pattern takes precedence over drilling; the search is scoped to the
			// hierarchy when one is named, otherwise to the dimension.
			if (request.hasSearchPattern()) {
				// search for pattern
				String scope = request.hasHierarchyUniqueName() ? request.getHierarchyUniqueName() : request
						.getDimensionUniqueName();
				IOlapCollection<IMember> found = bicsClient.searchMembers(bicsClient.getCube(), scope,
						request.hasHierarchyUniqueName(), request.getSearchPattern(), request.getSearchOnKey());
				Object[] array = found.toArray();
				// Chunking is applied to the search result here. For example, chunkStart 10 and
				// chunkSize 5 with 12 hits give indices 10 and 11, so two members; a start past
				// the end yields none.
				for (int i = request.getChunkStart(), count = 0; i < array.length && count < request.getChunkSize(); count++, i++) {
					IMember member = (IMember) array[i];
					response.addMember(buildMember(member));
				}
			} else {
				// drilldown
				IQvCharacteristic characteristic = qv.getCharacteristic(characteristicTechnicalName);
				// Drilling uses the characteristic of the initial query view, not the working
				// view.
				IQvHierarchy hierarchy = null;
				if (request.hasHierarchyUniqueName()) {
					final String hierarchyName = request.getHierarchyUniqueName();
					// A named hierarchy is assigned to the characteristic and kept for the
					// root-node case; without one, any hierarchy already assigned is removed, so
					// top members come back as a flat list.
					hierarchy = bicsClient.setHierarchy(characteristic, hierarchyName);
				} else if (characteristic.isHierarchyAssigned()) {
					characteristic.setHierarchy(null);
				}
				List<IInfoObjectMember> qvMembers;

				if (request.hasMemberUniqueName()) {
					String memberUniqueName = request.getMemberUniqueName();
					// The sentinel sent out for empty unique names is mapped back to "" so the
					// lookup can find that member.
					if (EMPTY_KEY.equals(memberUniqueName)) {
						memberUniqueName = "";
					}
					IQvCharacteristicMember startingMember = (IQvCharacteristicMember) BICSHelpers.getMemberByUniqueName(characteristic,
							memberUniqueName);
					// An unknown starting member ends the call with an error message instead of an
					// exception; success stays unset and the selection is still restored.
					if (startingMember == null) {
						LOGGER.logError("Member not found. uid =" + request.getMemberUniqueName());
						return response.setErrorMessage("Member not found").build();
					}
					switch (request.getTreeOp()) {
						case ANCESTORS: {
							// Walks upward from the parent until a node has no parent, so the
							// nearest ancestor comes first and the member itself is excluded.
							for (INode ancestor = getParent(startingMember); ancestor != null; ancestor = ancestor.hasParent() ? ancestor
									.getParent() : null) {
								response.addMember(buildMember(ancestor, false));
							}
							break;
						}
						case CHILDREN: {
							// Leaf members have no node and so yield no children.
							if (startingMember.getType().isNode()) {
								for (ICharacteristicMember child : startingMember.getNode().getChildren()) {
									response.addMember(buildMember(child, false));
								}
							}
							break;
						}
						case SIBLINGS: {
							INode father = getParent(startingMember);
							if (father != null) {
								// Siblings are the parent's children minus the member itself,
								// matched by name; a member without a parent yields nothing.
								String excludeId = startingMember.getName();
								for (ICharacteristicMember sibling : father.getChildren()) {
									if (excludeId.equals(sibling.getName())) {
										continue;
									}
									response.addMember(buildMember(sibling, false));
								}
							}
							break;
						}
						case PARENT: {
							INode parent = getParent(startingMember);
							if (parent != null) {
								// PARENT and SELF results carry the parent unique name, unlike the
								// other tree operations.
								response.addMember(buildMember(parent, true));
							}
							break;
						}
						case SELF: {
							response.addMember(buildMember(startingMember, true));
							break;
						}
						case DESCENDANTS: {
							// Adds the whole subtree below the member, depth first.
							collectDescendants(startingMember, response);
							break;
						}
						default: {
							return response.setErrorMessage("Unexpected tree op " + request.getTreeOp()).build();
						}
					}
				} else if (hierarchy == null) {
					// 'top' members
					if (request.hasChunkStart()) {
						// Chunk bounds for top members: start 20 with size 50 gives end 70.
						// Without a size, the end is the total member count, so every member from
						// start onward is returned.
						int start = request.getChunkStart();

						int end;
						if (request.hasChunkSize()) {
							end = start + request.getChunkSize();
						} else {
							end = characteristic.countMembers(null, null);
						}

						qvMembers = characteristic.getMembersSubList(null, null, start, end);
					} else {
						// Without a chunk start, all members of the characteristic are returned.
						qvMembers = characteristic.getMembers();
					}
					for (IInfoObjectMember member : qvMembers) {
						response.addMember(buildMember((ICharacteristicMember) member, false));
					}
				} else {
					// 'top' nodes
					// NOTE: the root nodes are not chunked
					for (ICharacteristicMember rootNode : hierarchy.getRootNodes()) {
						// Each root node is reported with hasChildren true and the depth of its
						// level.
						response.addMember(buildMember(rootNode, false));
					}
				}
			}

			response.setSuccess(true);
		} catch (Exception exc) {
			// The response filled here is not returned; the wrapped OlapException carries the
			// failure to getMembers.
			response.setSuccess(false);
			LOGGER.logError(exc);
			response.setErrorMessage(exc.getMessage());
			throw new OlapException(exc);
		} finally {
			// restore selectionState
			if (select != null) {
				// Runs on success, on error and on early return, after the try body may have
				// changed the working view's selection.
				queryView.getSelectionState().copyContent(select);
			}
		}

		LOGGER.logDebug("LoV chunk size : " + response.getMemberCount());
		return response.build();
	}

	/**
	 * Translates the wire answers into IAnswer objects, stopping at the first unknown variable or
	 * type mismatch, then hands them to provideAnswers with the given submit flag.
	 */
	private void synchronizeVariables(List<VariableAnswer> answers, boolean submitAnswers) throws OlapException {
		// Synchronize the answers received from the server
		List<IAnswer> requestAnswers = translate(answers);
		LOGGER.logDebug("SynchronizeVariables : answers provided = " + requestAnswers.toString());

		// Provide answers on the DataSource
		provideAnswers(requestAnswers, submitAnswers);
	}

	/**
	 * Builds one IAnswer per incoming answer, in the same order. The requested selection type must
	 * agree with the variable's own selection type; otherwise an IllegalArgumentException stops
	 * the whole translation.
	 */
	private List<IAnswer> translate(List<VariableAnswer> answers) throws OlapException {
		List<IAnswer> result = new ArrayList<IAnswer>(answers.size());
		for (VariableAnswer source : answers) {
			IAnswer dest = null;

			IVariable variable = resolveVariable(source.getVariableName());
			if (variable == null) {
				throw new OlapException("No Variable found with identifier '" + source.getVariableName() + "'");
			}

			switch ((source.getSelectionType())) {
				case SINGLE_VALUE: {
					if (bicsClient.getVariableSelectionType(variable) != SelectionType.SINGLE_VALUE) {
						throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
					}

					VariableValue singleValue = source.getSingleValue();

					dest = bicsClient.buildSingleAnswer(variable, format(variable, singleValue));
					break;
				}
				case MULTIPLE_VALUE: {
					// Interval and complex-selection variables accept a multiple-value answer by
					// reading it as a range. Values [5, 9, 12] give the interval 5 to 9, a single
					// value 7 gives 7 to 7, and an empty list gives an empty multiple answer.
					if (bicsClient.getVariableSelectionType(variable) == SelectionType.INTERVAL
							|| bicsClient.getVariableSelectionType(variable) == SelectionType.COMPLEX_SELECTION) {
						// in this case the user make a multiple selection for an interval variable
						// so we use the first two values to get the interval

						VariableValue low = null;
						VariableValue high = null;

						if (source.getMultipleValueList().size() >= 2) {
							low = source.getMultipleValueList().get(0);
							high = source.getMultipleValueList().get(1);
						} else if (source.getMultipleValueList().size() == 1) {
							low = source.getMultipleValueList().get(0);
							high = source.getMultipleValueList().get(0);
						} else { // nothing selected
							// The list is empty here because the value count is zero.
							List<String> values = new ArrayList<String>(source.getMultipleValueCount());
							dest = bicsClient.buildMultipleAnswer(variable.getName(), values);
							break;
						}
						dest = bicsClient.buildIntervalAnswer(variable.getName(), format(variable, low), format(variable, high));
						break;
					}
					// Among the remaining variable types, only MULTIPLE_VALUES accepts a
					// multiple-value answer.
					if (bicsClient.getVariableSelectionType(variable) != SelectionType.MULTIPLE_VALUES) {
						throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
					}
					// Each value is formatted for the variable; a date that cannot be parsed
					// becomes "".
					List<String> values = new ArrayList<String>(source.getMultipleValueCount());
					for (VariableValue value : source.getMultipleValueList()) {
						values.add(format(variable, value));
					}
					dest = bicsClient.buildMultipleAnswer(variable.getName(), values);
					break;
				}
				case INTERVAL_VALUE: {
					if (bicsClient.getVariableSelectionType(variable) != SelectionType.INTERVAL) {
						throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
					}
					// Exactly one range is required; zero ranges or several ranges are rejected.
					if (source.getRangeValueCount() != 1) {
						throw new IllegalArgumentException("Missing interval values");
					}
					VariableValue low = source.getRangeValue(0).getLow();
					VariableValue high = source.getRangeValue(0).getHigh();

					dest = bicsClient.buildIntervalAnswer(variable.getName(), format(variable, low), format(variable, high));
					break;
				}
				case COMPLEX_VALUE: {
					throw new IllegalArgumentException("Complex selection not yet supported");
				}

				default: {
					throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
				}
			}

			result.add(dest);
		}
		return result;
	}

	/**
	 * Format the given variable value as a String.
	 * 
	 * @param variable the variable to set
	 * @param value the value to format
	 * @return value formated
	 * @throws OlapException if an OLAP Error occurs
	 */
	private String format(IVariable variable, VariableValue value) throws OlapException {
		// A missing value formats as "".
		if (value == null) {
			return "";
		}

		// Date values must be epoch milliseconds, read from the date field or, when that is empty,
		// from the text field. For example, "86400000" becomes the date one day after the epoch
		// before the client formats it.
		if (variable.getDataType() == VariableDataType.DATE) {
			// dates are expected as milliseconds, in the date field or else in the text field

			String dateValue = value.getDate();
			try {
				if (dateValue == null || dateValue.length() == 0) {
					dateValue = value.getText();
				}
				Date date = new Date(Long.valueOf(dateValue).longValue());

				return bicsClient.formatLiteral(variable, date);
			} catch (Exception e) {
				// dateValue is not a long means the OlapString is not a date, got alpha numeric like YESTERDAY
				return "";
			}
		}

		// For other types a key wins over a numeric value, which wins over text. Key and text both
		// go through formatKey, numbers go through formatLiteral, and a value with none of these
		// formats as "".
		if (value.hasKey()) {
			return bicsClient.formatKey(variable, value.getKey());
		}
		if (value.hasNumeric()) {
			return bicsClient.formatLiteral(variable, value.getNumeric());
		}
		if (value.hasText()) {
			return bicsClient.formatKey(variable, value.getText());
		}

		return "";
	}

	/* package */ MemberLOV isCaptionPresentationSupported(MembersRequest request) {
		// Reports only whether searching by caption is possible for the variable: success is true
		// only when the request has a search pattern and the client reports caption presentation
		// for the variable in the cube. Errors are logged and give success false with the message.
		MemberLOV.Builder response = MemberLOV.newBuilder();
		try {
			assert request.hasVariableUniqueName();
			IVariable variable = resolveVariable(request.getVariableUniqueName());
			if (variable == null) {
				throw new OlapException("No Variable found with identifier '" + request.getVariableUniqueName() + "'");
			}

			response.setSuccess(false);

			if (request.hasSearchPattern()) {
				// a search is only reported as supported when the variable allows the caption presentation
				if (bicsClient.isCaptionPresentationSupported(bicsClient.getCube(), variable.getUniqueName())) {
					response.setSuccess(true);
				}
			}
		} catch (Exception exc) {
			LOGGER.logError(exc);
			response.setSuccess(false);
			response.setErrorMessage(exc.getMessage());
		}

		return response.build();
	}

	/**
	 * Chooses the client call by the first case that matches: search pattern, then member unique
	 * name for children, then chunk start, then the full list. Each returned IMember is converted
	 * with the static buildMember. An OlapException is logged, recorded and rethrown wrapped.
	 */
	private MemberLOV getMembersForVariable(MembersRequest request) throws OlapException {
		MemberLOV.Builder response = MemberLOV.newBuilder();
		Collection<IMember> members = null;
		try {
			assert request.hasVariableUniqueName();
			IVariable variable = resolveVariable(request.getVariableUniqueName());
			if (variable == null) {
				throw new OlapException("No Variable found with identifier '" + request.getVariableUniqueName() + "'");
			}

			if (request.hasSearchPattern()) {
				members = bicsClient.searchDimensionalLov(variable, request.getSearchPattern(), request.getSearchOnKey());
			} else if (request.hasMemberUniqueName()) {
				// A member unique name supports only a child lookup; a request without a tree op
				// is treated as a child lookup.
				if (request.hasTreeOp() && !request.getTreeOp().equals(TreeOp.CHILDREN)) {
					throw new IllegalArgumentException("Only children can be fetched for a hierarchy node variable");
				}
				members = bicsClient.getChildrenLov(variable, request.getMemberUniqueName());
			} else if (request.hasChunkStart()) {
				int start = request.getChunkStart();

				int end;
				if (request.hasChunkSize()) {
					// The chunk end uses the requested chunk size.
					// Without a size, -1 is passed as the end.
					end = start + request.getChunkSize();
				} else {
					end = -1;
				}

				// For example, start 0 with size 100 asks the client for the range ending at 100.
				members = bicsClient.getDimensionalLov(variable, start, end);
			} else {
				// Retrieve the list of members for the variable
				members = bicsClient.getDimensionalLov(variable);
			}
			// Iterates over an array snapshot of the returned collection.
			for (Object m : members.toArray()) {
				IMember member = (IMember) m;
				response.addMember(buildMember(member));
			}
			response.setSuccess(true);
		} catch (OlapException exc) {
			LOGGER.logError(exc);
			response.setSuccess(false);
			response.setErrorMessage(exc.getMessage());
			throw new OlapException(exc);
		}

		LOGGER.logDebug("LoV chunk size : " + response.getMemberCount());
		return response.build();
	}

	/**
	 * A node member's parent is its node's parent. For a leaf, the parent comes from the
	 * characteristic's assigned hierarchy, and a leaf without a hierarchy has no parent, giving
	 * null.
	 */
	private static INode getParent(ICharacteristicMember qvMember) {
		INode parent = null;
		if (qvMember.getType().isNode()) {
			INode node = qvMember.getNode();
			if (node.hasParent()) {
				parent = node.getParent();
			}
		} else {
			ICharacteristic characteristic = qvMember.getCharacteristic();
			if (characteristic.isHierarchyAssigned()) {
				parent = characteristic.getHierarchy().getParent(qvMember);
			}
		}
		return parent;
	}

	/**
	 * Pre-order: each child is added before its own descendants, so A with children B (which has
	 * child C) and D produces B, C, D; leaves end the recursion.
	 */
	private void collectDescendants(ICharacteristicMember member, MemberLOV.Builder response) {
		if (!member.getType().isNode()) {
			return;
		}
		INode node = member.getNode();
		for (ICharacteristicMember child : node.getChildren()) {
			response.addMember(buildMember(child, false));

			collectDescendants(child, response);
		}
	}

	/**
	 * Converts a query-view member to the wire type. Formula members become FORMULA. Node members
	 * become REGULAR, except structure nodes, which become MEASURE when the structure holds key
	 * figures; that choice is inverted when bicsClient.reverse_it returns true for the
	 * characteristic. All other members become UNKNOWN.
	 */
	private Member buildMember(ICharacteristicMember qvMember, boolean addParentKey) {
		Member.Builder builder = Member.newBuilder();
		builder.setEntityDescriptor(OlapEntity.newBuilder().setUniqueName(getMemberUniqueName(qvMember))
				.setCaption(qvMember.getText()).setName(qvMember.getName()));
		MemberType type = qvMember.getType();
		if (MemberType.FORMULA.equals(type)) {
			builder.setMemberType(Member.MemberType.FORMULA);
		} else if (type.isNode()) {
			if (qvMember.getCharacteristic().isStructure()) {
				IStructure structure = (IStructure) qvMember.getCharacteristic();
				if (!bicsClient.reverse_it(qvMember.getCharacteristic())) {
					if (structure.containsKeyfigures()) {
						builder.setMemberType(Member.MemberType.MEASURE);
					} else {
						builder.setMemberType(Member.MemberType.REGULAR);
					}
				} else {
					if (structure.containsKeyfigures()) {
						builder.setMemberType(Member.MemberType.REGULAR);
					} else {
						builder.setMemberType(Member.MemberType.MEASURE);
					}
				}
			} else {
				builder.setMemberType(Member.MemberType.REGULAR);
			}
		} else {
			builder.setMemberType(Member.MemberType.UNKNOWN);
		}

		// Only node members report children, with the depth taken from the node's level number;
		// leaves report no children and no depth.
		if (qvMember.getType().isNode()) {
			INode node = qvMember.getNode();
			builder.setHasChildren(true) //
					.setDepth(node.getLevel().getLevelNumber());
		} else {
			builder.setHasChildren(false);
		}

		// The parent unique name is filled only when requested and only when a parent exists,
		// using the same empty-name mapping as the member's own name.
		if (addParentKey) {
			ICharacteristicMember papa = getParent(qvMember);
			if (papa != null) {
				builder.setParentUniqueName(getMemberUniqueName(papa));
			}
		}

		return builder.build();
	}

	/**
	 * Converts a metadata member; empty unique names get the sentinel, just as in
	 * getMemberUniqueName.
	 */
	private static Member buildMember(IMember member) {
		Member.Builder builder = Member.newBuilder();

		String memberUniqueName = member.getUniqueName();
		if (memberUniqueName == null || memberUniqueName.length() == 0) {
			memberUniqueName = EMPTY_KEY;
		}
		builder.setEntityDescriptor(OlapEntity.newBuilder().setUniqueName(memberUniqueName).setCaption(member.getCaption())
				.setName(member.getName()));
		// One-to-one mapping of the member type; any other value throws a RuntimeException.
		switch (member.getMemberType()) {
			case Undefined: {
				builder.setMemberType(Member.MemberType.UNDEFINED);
				break;
			}
			case Unknown: {
				builder.setMemberType(Member.MemberType.UNKNOWN);
				break;
			}
			case Regular: {
				builder.setMemberType(Member.MemberType.REGULAR);
				break;
			}
			case All: {
				builder.setMemberType(Member.MemberType.ALL);
				break;
			}
			case Measure: {
				builder.setMemberType(Member.MemberType.MEASURE);
				break;
			}
			case Formula: {
				builder.setMemberType(Member.MemberType.FORMULA);
				break;
			}
			default: {
				throw new RuntimeException("Unexpected member type " + member.getMemberType());
			}
		}

		// Depth is sent only for members with children.
		if (member.hasChildren()) {
			builder.setHasChildren(true) //
					.setDepth(member.getDepth());
		} else {
			builder.setHasChildren(false);
		}

		return builder.build();
	}

	/**
	 * The first call loads every variable of the cube into the map, keyed by name; when two
	 * variables share a name, the later one wins. Unknown names return null.
	 */
	private IVariable resolveVariable(String variableName) throws OlapException {
		if (variablesMap == null) {
			variablesMap = new TreeMap<String, IVariable>();
			for (IVariable variable : bicsClient.getVariables(bicsClient.getCube())) {
				variablesMap.put(variable.getName(), variable);
			}
		}

		return variablesMap.get(variableName);
	}

	/* package */ DataSourceCollection listDataSources() {
		// Lists each data source's provider, URL and authentication mode. If the client throws,
		// the partial list is cleared and an empty collection is returned with no error message.
		DataSourceCollection.Builder response = DataSourceCollection.newBuilder();
		try {
			for (IDataSource dataSource : bicsClient.getDataSources()) {
				DataSource.Builder ds = DataSource.newBuilder();
				ds.setProviderName(dataSource.getProviderName());
				ds.setProviderType(dataSource.getProviderType());
				ds.setUrl(dataSource.getURL());
				ds.setAuthenticationMode(dataSource.getAuthenticationMode());
				response.addDatasource(ds);
			}
		} catch (OlapException exc) {
			response.clearDatasource();
		}
		return response.build();
	}

	/* package */ DataSourceContents browseDataSource(BrowsingRequest request) {
		// With a parent catalog name, returns that catalog's child catalogs and its cubes; without
		// one, returns the root catalogs of the first data source and no cubes. Success is set
		// true only when no exception occurs and every catalog and cube type maps.
		DataSourceContents.Builder response = DataSourceContents.newBuilder();
		try {
			Iterable<ICatalog> catalogs;
			ICatalog parentCatalog = null;

			// An unknown parent name ends the call with an error message before any browsing.
			if (request.hasParentCatalogName()) {
				parentCatalog = findCatalog(request.getParentCatalogName());
				if (parentCatalog == null) {
					response.setErrorMessage("Catalog not found : " + request.getParentCatalogName());
					return response.build();
				}
				catalogs = bicsClient.getBrowser().getCatalogs(parentCatalog);
			} else {
				catalogs = bicsClient.getBrowser().getCatalogs(bicsClient.getDataSources().get(0));
			}
			for (ICatalog catalog : catalogs) {
				Catalog.Builder item = Catalog.newBuilder();

				switch (catalog.getCatalogType()) {
					case CATALOG: {
						item.setCatalogType(Catalog.CatalogType.CATALOG);
						break;
					}
					case FAVORITES: {
						item.setCatalogType(Catalog.CatalogType.FAVORITES);
						break;
					}
					case HISTORY: {
						item.setCatalogType(Catalog.CatalogType.HISTORY);
						break;
					}
					case AREA: {
						item.setCatalogType(Catalog.CatalogType.AREA);
						break;
					}
					case ROLE: {
						item.setCatalogType(Catalog.CatalogType.ROLE);
						break;
					}
					case INFOPROVIDER: {
						item.setCatalogType(Catalog.CatalogType.INFOPROVIDER);
						break;
					}
					// An unmapped catalog type stops the call; catalogs already added stay in the
					// response, and success is not set.
					default: {
						response.setErrorMessage("Unexpected catalog type : " + catalog.getCatalogType());
						return response.build();
					}
				}

				// Each catalog is tagged with the data source name taken from the request.
				item.setDatasourceName(request.getDataSourceName());

				OlapEntity.Builder descriptor = OlapEntity.newBuilder();
				descriptor.setCaption(catalog.getCaption());
				descriptor.setDescription(catalog.getDescription());
				descriptor.setMetadataTypeName(catalog.getMetadataTypeName());
				descriptor.setName(catalog.getName());
				descriptor.setUniqueName(catalog.getUniqueName());
				item.setEntityDescriptor(descriptor);

				if (request.hasParentCatalogName()) {
					item.setParentCatalogName(request.getParentCatalogName());
				}

				response.addCatalog(item);
			}

			// Cubes are listed only under a requested parent catalog, never at the root level.
			if (parentCatalog != null) {
				for (ICube cube : bicsClient.getCubes(parentCatalog)) {
					CubeDescriptor.Builder item = CubeDescriptor.newBuilder();
					switch (cube.getCubeType()) {
						case Cube: {
							item.setCubeType(CubeDescriptor.CubeType.CUBE);
							break;
						}
						case Query: {
							item.setCubeType(CubeDescriptor.CubeType.QUERY);
							break;
						}
						default: {
							// As with catalogs, an unmapped cube type returns the items built so
							// far, with an error and without success.
							response.setErrorMessage("Unexpected cube type : " + cube.getCubeType());
							return response.build();
						}
					}
					item.setCatalogName(parentCatalog.getName());
					OlapEntity.Builder descriptor = OlapEntity.newBuilder();
					descriptor.setCaption(cube.getCaption());
					descriptor.setDescription(cube.getDescription());
					descriptor.setMetadataTypeName(cube.getMetadataTypeName());
					descriptor.setName(cube.getName());
					descriptor.setUniqueName(cube.getUniqueName());
					item.setEntityDescriptor(descriptor);
					response.addCube(item);
				}
			}

			response.setSuccess(true);
		} catch (OlapException exc) {
			// getBrowser, getDataSources, getCatalogs, getCubes errors
			response.setErrorMessage(exc.getMessage());
		}
		return response.build();
	}

	/**
	 * Breadth-first search by name over the catalog tree of the first data source. The shallowest
	 * match wins, and within a level the first one the browser returns wins; null when no catalog
	 * has that name.
	 */
	private ICatalog findCatalog(String catalogName) throws OlapException {
		// Use a breadth search
		LinkedList<ICatalog> nodes = new LinkedList<ICatalog>();
		for (final ICatalog rootCatalog : bicsClient.getBrowser().getCatalogs(bicsClient.getDataSources().get(0))) {
			if (catalogName.equals(rootCatalog.getName())) {
				return rootCatalog;
			}
			nodes.addLast(rootCatalog);
		}

		// Each catalog's children are fetched from the browser only when the queue reaches that
		// catalog, so the search stops as soon as a match appears.
		while (!nodes.isEmpty()) {
			final ICatalog node = nodes.poll();
			for (ICatalog candidate : bicsClient.getBrowser().getCatalogs(node)) {
				if (catalogName.equals(candidate.getName())) {
					return candidate;
				}
				nodes.addLast(candidate);
			}
		}

		return null;
	}
}
