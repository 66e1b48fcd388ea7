/*
 * Wraps one BICS query view for a cube and tracks how far its variables are configured through a
 * QueryViewState: INITIAL, PARTIALLY_CONFIGURED, FULLY_CONFIGURED or DISPOSED. Callers push
 * answers with setCurrentAnswers, which writes selections or input strings into the variable
 * processor and leaves the state partially configured. submitAnswers then sends them to the server
 * and marks the view fully configured. getQueryView(expectedState) moves the working view to a
 * requested state, either by resetting answers to defaults or by filling sample values. A replayed
 * clone of the view, the active hierarchies of drill-down characteristics and a lazily created
 * grouping-set view are kept alongside it.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.MessagesSink;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base.ComponentSerializer;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class BICSQueryViewWrapper{
	
	/**
	 * Used to create query views and statistics scopes, to reach the messages sink and system ID,
	 * and to format keys and build answer input strings.
	 */
	private final BICSClientImpl client;
	
	private final ICube cube;
	
	/**
	 * Working view; set to null by dispose and recreated on demand by getQueryView or
	 * resetAnswersToDefaults.
	 */
	private IQueryView queryView;
	/**
	 * Clone of the working view with the same variable inputs replayed and selections cleared;
	 * built once by getInitialQueryView and kept by an ONLY_WORKING_VIEW dispose.
	 */
	private IQueryView initialQueryView;
	/**
	 * Answers keyed by variable technical name; a sorted map, so getPreviousAnswers yields them in
	 * name order.
	 */
	private final Map<String, IAnswer> currentAnswers = new TreeMap<String, IAnswer>();
	
	/**
	 * The input string actually handed to setInputString for each answered variable, which after
	 * fallback formatting can differ from the answer's own string; holds null when the member path
	 * answered the variable or a skipped answer was not sent. Read by assertVariableAnswers.
	 */
	private final Map<String, String> currentAnswerInputStrings = new HashMap<String, String>();
	
	private QueryViewState state = QueryViewState.INITIAL;
		
	// false once an answer was set and not yet synchronized with the server
	private boolean isSynch;
	
	/**
	 * Characteristic name to the hierarchy assigned in the fully configured view; rebuilt by
	 * cacheHierarchies and read when realigning characteristics and looking up initial drill
	 * levels.
	 */
	private final Map<String, IQvHierarchy> activeHierarchies = new TreeMap<String, IQvHierarchy>();
	
	/**
	 * Never cleared, so drill levels recorded on the first caching survive later rebuilds of
	 * activeHierarchies.
	 */
	private final InitialDrillLevelValues initialDrillLevelValues = new InitialDrillLevelValues();
	
	private final TodayFormater todayFormater;
	/**
	 * Supplies BW variable metadata and the default input string for each processor variable.
	 */
	private final VariableCache variableCache;	
	
	/**
	 * The grouping-set view and its cloner are created together by createGroupingSetViewAndCloner
	 * and dropped together by recycleGroupingSetView.
	 */
	private IQueryView gsQueryView;
	private QueryViewCloner gsCloner;

	private static final String EMPTY_STRING = "";

	
	/**
	 * Fills the variable cache from the given view, then caches hierarchies; the cache stays empty
	 * unless the given state is FULLY_CONFIGURED.
	 */
	public BICSQueryViewWrapper(final BICSClientImpl client, final ICube cube, final IQueryView queryView, final QueryViewState state) throws OlapException {
		this.client = client;
		this.cube =  cube;
		this.queryView = queryView;
		this.todayFormater = new TodayFormater(queryView);
		this.state = state;
		variableCache = new VariableCache(this.client, this.cube, this.queryView);
		variableCache.fill();
		cacheHierarchies();
	}
	
	/**
	 * Builds the same collaborators as the other constructor; here the variable cache is created
	 * without being filled.
	 */
	public BICSQueryViewWrapper(final BICSClientImpl client, final ICube cube, final IQueryView queryView, String xmlState, final QueryViewState state) throws OlapException {
		this.client = client;
		this.cube =  cube;
		this.queryView = queryView;
		this.todayFormater = new TodayFormater(queryView);
		this.state = state;
		variableCache = new VariableCache(this.client, this.cube, this.queryView);
		cacheHierarchies();
	}
	
	
	/**
	 * Builds the initial view lazily and returns it, or null in discovery mode or when the working
	 * view's inputs cannot be replayed. The statistics scope is always notified, even when an
	 * exception escapes.
	 */
	public IQueryView getInitialQueryView() throws OlapException {
		final StatisticsSink.Scope scope = client.createScope("BICSQueryViewWrapper.getInitialQueryView");
		try{

		// A null result is not cached as a failure, so a later call tries again.
		if(!client.isInDiscoveryMode() && this.initialQueryView == null) {
			try {
				if(this.queryView != null) {
					initialQueryView = queryView.createClone(false,false);
				}
				else {
					initialQueryView = client.createQueryView(cube);
				}
			}
			catch(Exception e) {
				// Falls back to a fresh view of the cube when cloning or creating throws.
				DevTrace.Info(e, "Unexpected failure while cloning/creating the initial query view");
				initialQueryView = client.createQueryView(cube);
			}
			
			//Fill initialQueryView with the input strings of the working query view
			if(initialQueryView != null && initialQueryView.hasVariables()){
				// Only a fully configured working view has a full set of inputs to copy; in any
				// other state a clone with variables is dropped and null is returned.
				if(this.state == QueryViewState.FULLY_CONFIGURED) {
					final IVariableProcessor processor = initialQueryView.getVariableProcessor();
					final List<IProcessorVariable> sortedVariables = getVariablesSortedByPriority(processor);
					// Inputs are copied in ascending processing priority, matched by technical
					// name; get(0) takes the first working-view variable with that name.
					for (final IProcessorVariable variable : sortedVariables ) {
						final IProcessorVariable var = queryView.getVariableProcessor().getVariablesByTechnicalName(variable.getTechnicalName()).get(0);
						final String expected = var.getInputString();
						variable.setInputString(expected);
					}		  
					try {
						// A false result or a BIBaseRuntimeException discards the clone, so the
						// caller receives null.
						boolean validVariable = processor.submitVariables();
						if(!validVariable){
							initialQueryView = null ;
						}
					} catch(final BIBaseRuntimeException e) {
						initialQueryView = null ;
						DevTrace.Error(e);
					}
				}
				else {
					this.initialQueryView = null;
				}
			}
			// remove the existing selection for the characteristics due to variable assignment
			if(initialQueryView != null){
				clearSelectionStateForAllCharacteristics(initialQueryView);
			}
		}
		} finally{
			client.notifyWithScope(scope);
		}
		return initialQueryView;
	}
	
	/**
	 * Copies the processor's input variables and sorts them by ascending processing priority. For
	 * example, priorities 3 and 1 give compare = 2, so the priority-1 variable comes first;
	 * Collections.sort is stable, so equal priorities keep processor order.
	 */
	private static List<IProcessorVariable> getVariablesSortedByPriority(IVariableProcessor variableProcessor){
		final List<IProcessorVariable> sortedVariables = new ArrayList<IProcessorVariable>();
		for (final IProcessorVariable variable : variableProcessor.getInputVariables()) {
			sortedVariables.add(variable);
		}
		Collections.sort(sortedVariables,new Comparator<IProcessorVariable>() {
			public int compare(IProcessorVariable o1, IProcessorVariable o2) {
				return o1.getProcessingPriority() - o2.getProcessingPriority();
			}});
		
		return sortedVariables;
	}
		
	IQueryView getQueryView(){
		return queryView;
	}
	
	QueryViewState getQueryViewState(){
		return state;
	}
	
	/**
	 * Moves the working view to expectedState and returns it. For example, from
	 * PARTIALLY_CONFIGURED to FULLY_CONFIGURED: resetAnswersToDefaults brings the state to
	 * INITIAL, then forceSetVariables applies sample values. Except for ANY and the fast path, the
	 * call also recaches hierarchies and builds the initial view once.
	 */
	IQueryView getQueryView(QueryViewState expectedState) throws OlapException {
		
		// Fast path: no reset, no recaching and no initial-view work.
		if(state==expectedState && queryView!=null)
			return queryView;
			
		if(queryView != null) {
			switch (expectedState) {
				case INITIAL:
					// resetAnswersToDefaults returns at once when the state is already INITIAL;
					// otherwise it may replace queryView.
					resetAnswersToDefaults();
					state = expectedState;
					break;
				case ANY:
					// ANY accepts the view as it is and skips the logging, hierarchy caching and
					// initial-view steps below.
					return queryView;
				case FULLY_CONFIGURED:
					switch (state) {
						case INITIAL:
							forceSetVariables();
							break;
						case PARTIALLY_CONFIGURED:
							// forceSetVariables throws for PARTIALLY_CONFIGURED, so the answers
							// are reset to INITIAL first.
							resetAnswersToDefaults();
							forceSetVariables();
							break;
						// Reached for DISPOSED; FULLY_CONFIGURED was already returned by the fast
						// path.
						default:
							throw new IllegalArgumentException(String.format("Unexpected state: %s",state.toString()));
					}
					break;
				default:
					throw new IllegalArgumentException(String.format("Unexpected state: %s",expectedState.toString()));
			}
		}else {
			// With no working view, a fresh one is created and reset before any sample values are
			// applied. ANY cannot be served here and throws.
			queryView = client.createQueryView(cube);
			resetAnswersToDefaults();
			switch (expectedState) {
			case INITIAL:	  
				break;
			case FULLY_CONFIGURED:
				forceSetVariables();
				break;
			default:
				throw new RuntimeException("Unexpected state");
			}
		}

		// Logs the processor's display string only when it is non-empty.
		if(queryView.hasVariables()
				&& ! queryView.getVariableProcessor().getDisplayString().equals(EMPTY_STRING)
				) {
			DevTrace.Info("BICS Variables state:\n%s", new Object[]{queryView.getVariableProcessor().getDisplayString()});
		}
		
		// The state is set before cacheHierarchies, because only FULLY_CONFIGURED records
		// hierarchies.
		state = expectedState;
		cacheHierarchies();
		getInitialQueryView();

		// remove the existing selection for the characteristics due to variable assignment
		if (state == QueryViewState.FULLY_CONFIGURED) {
			clearSelectionStateForAllCharacteristics(queryView);
		}

		return queryView;
	}

	/**
	 * Clears the inner structures of selection state for the each characteristics
	 * @param qv - the query view of the corresponding state
	 */
	private static void clearSelectionStateForAllCharacteristics(IQueryView qv) {
		// For each extended characteristic, clears its member access attributes and any selection
		// components; a null selection state or component list is left alone.
		for (IQvCharacteristic qvChar : qv.getCharacteristicsExt()) {
			qvChar.getMemberAccessAttributes().clear();
			if(qvChar.getSelectionState() != null && qvChar.getSelectionState().getComponents() != null){
				qvChar.getSelectionState().getComponents().clear();
			}
		}
	}
	
	IOlapCollection<BWVariable> getVariables(){
		return variableCache.getVariables();
	}
	
	/**
	 * Linear search over the cached BW variables by exact name; returns null when none matches.
	 */
	private BWVariable getReferenceVariable(final String variableName){
		for (final BWVariable v : getVariables()) {
			if (variableName.equals(v.getName())) {
				return v;
			}
		}
		return null;
	}
	
	/**
	 * Requires exactly one processor variable with the name; zero or several matches throw a
	 * BICSException.
	 */
	IProcessorVariable resolve(IVariable variable) throws BICSException{
		final String technicalName = variable.getName();
		List<IProcessorVariable> candidates = queryView.getVariableProcessor().getVariablesByTechnicalName(technicalName);
		if(candidates.size()==1){
			return candidates.get(0);
		}
		throw new BICSException("Could not find a single processor variable matching : "+technicalName);
	}

	
	/**
	 * Returns the working view to its default inputs and the INITIAL state. A null view forces the
	 * DISPOSED branch, which creates a new view and tries to build the initial view. INITIAL
	 * returns before anything is cleared, leaving both answer maps as they are.
	 */
	void resetAnswersToDefaults() throws OlapException {
		if(queryView == null)
			state = QueryViewState.DISPOSED;
		switch (state) {
		case INITIAL:
			return;
		case PARTIALLY_CONFIGURED:
		case FULLY_CONFIGURED:
			// A view with variables is disposed (initial view kept) and recreated. A view without
			// variables has no inputs to undo and is kept.
			if(queryView.hasVariables()) {
				dispose(DISPOSE_MODE.ONLY_WORKING_VIEW);
				queryView = client.createQueryView(cube);
			}
			break;
		case DISPOSED:
			queryView = client.createQueryView(cube);
			this.getInitialQueryView();
			break;
		default:
			throw new BICSException("Unexpected query view state");
		}			
			
		if(queryView.hasVariables()){
			final IVariableProcessor processor = queryView.getVariableProcessor();
			for (final IProcessorVariable variable : processor.getInputVariables()) {
				// A default is written only when the cache has one and it differs from the current
				// input; a null default leaves the variable unchanged.
				final String expected = variableCache.getDefaultInput(variable);
				final String actual = variable.getInputString();
				if(expected != null && ! expected.equals(actual)){
					variable.setInputString(expected);
				}
			}
		}
		
		currentAnswers.clear();
		currentAnswerInputStrings.clear();
		
		state = QueryViewState.INITIAL;
		// With the state INITIAL, this only empties activeHierarchies.
		cacheHierarchies();
	}	
	
	/**
	 * Writes one answer into the processor variable of the same name and returns the input string
	 * last handed to BICS. It returns null when the member-selection path answered fully, or when
	 * a skipped answer targets a variable that is not input enabled. Control passes from member
	 * selections to a chain of input-string attempts, each tried only if the previous one was
	 * rejected.
	 */
	private final String setAnswer(final IAnswer answer, final List<String> values) throws OlapException {
		String inputStringSentToBICS = null;
		final IVariableProcessor processor = queryView.getVariableProcessor();
		
		final String variableName = answer.getVariable();
		// An unknown name throws; if several variables share the name, the first one is used.
		if(processor.getVariablesByTechnicalName(variableName).isEmpty()){
			throw new BICSException(String.format("Variable not found in QueryView for name : '%s'",variableName));
		}
		final IProcessorVariable bicsVariable = processor.getVariablesByTechnicalName(variableName).get(0);
		
		if(bicsVariable.hasVariableSubType() && bicsVariable.getVariableSubType() == VariableSubType.HIERARCHY_NODE) {
			//set active hierarchy for the variable prompt (hierarchy node variable)
			assignActiveHierarchy(bicsVariable);
		}
		
		// A skipped answer throws for a mandatory variable and clears an input-enabled one with an
		// empty input string.
		if(answer.isSkipped()){
			if(bicsVariable.isMandatory()){
				throw new BICSException(String.format("Missing answer for mandatory variable : '%s'",variableName));
			}
			if(bicsVariable.isInputEnabled()){
				inputStringSentToBICS = EMPTY_STRING;
				bicsVariable.setInputString(inputStringSentToBICS);
			}
		}else{
			if(!bicsVariable.isInputEnabled()){
				throw new BICSException(String.format("Variable is not input enabled: '%s'",variableName));
			}
			
			// try and answer with BICS infoobjectmember first
			boolean completelyAnswered = false;
			// can only answer members not for date
			if((bicsVariable instanceof ICharacteristicMemberVariable) &&
			   (  (getReferenceVariable(variableName).getDataType() != VariableDataType.DATE) &&
                  (values  != null))) {
				
				completelyAnswered = true;
				
				// The member path applies only to characteristic member variables whose BW type is
				// not DATE and only when raw values are given; any existing selection components
				// are dropped first.
				final ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) bicsVariable).getCharacteristic();
				
				// clear selection state
				variableCharacteristic.getSelectionState().getComponents().clear();
				
				// Interval and complex selections take exactly two raw values, low then high; any
				// other count falls back to the input-string path.
				if ( (BICSClientImpl.getVariableSelectionType(bicsVariable) == SelectionType.COMPLEX_SELECTION) ||
				     (BICSClientImpl.getVariableSelectionType(bicsVariable) == SelectionType.INTERVAL) ) {
					if (values.size() == 2) {
						final String low = values.get(0);
						final String high = values.get(1);
						
						IInfoObjectMember lowMember = null, highMember = null;
						// With values ["A","B"] the bounds are A and B; ["A",""] gives A to A;
						// ["","B"] gives B to B. If no low member can be found, the input-string
						// path is used instead.
						if (low != null && !low.equals(EMPTY_STRING)) {
							lowMember = BICSHelpers.getMemberByUniqueName(variableCharacteristic, low);
							if (high != null && !high.equals(EMPTY_STRING)) {
								highMember = BICSHelpers.getMemberByUniqueName(variableCharacteristic, high);
							}
						}
						else if (high != null && !high.equals(EMPTY_STRING)) {
							lowMember = BICSHelpers.getMemberByUniqueName(variableCharacteristic, high);
						}
						if (highMember == null) { highMember = lowMember; }
						
						if (lowMember != null) {
							IComponent component = null;
							if (BICSClientImpl.getVariableSelectionType(bicsVariable) == SelectionType.COMPLEX_SELECTION) {
								// A complex selection becomes an including BETWEEN range; a plain
								// interval becomes an interval component.
								final IRange range = (IRange) variableCharacteristic.createSelectionComponent(Selection.ComponentType.RANGE);
								range.setSign(Selection.RangeSign.INCLUDING);
								range.setOperator(Selection.RangeOperator.BETWEEN);
								range.setLow(lowMember);
								range.setHigh(highMember);
								component = range;
							}
							else {
								final IInterval interval = (IInterval) variableCharacteristic.createSelectionComponent(Selection.ComponentType.INTERVAL);
								interval.setLow(lowMember);
								interval.setHigh(highMember);
								component = interval;
							}
							variableCharacteristic.getSelectionState().getComponents().add(component);
						}
						else {
							completelyAnswered = false;	
						}
					}
					else completelyAnswered = false;
				}
				else {				
					// singles...				
					for (final String answerValue : values) {
						// Each value is looked up and added as a single member. The first value
						// with no member stops the loop, and members already added stay in the
						// selection state.
						final IInfoObjectMember member = BICSHelpers.getMemberByUniqueName(variableCharacteristic, answerValue);
						if (member != null) {
							variableCharacteristic.getSelectionState().addMember(member); 
						}
						else {
							completelyAnswered = false;
							break;
						}
					}
				}
				
				if(!completelyAnswered) {										
					DevTrace.Info(String.format("Couldn't find all BICS InfoObjectMembers to answer variable '%s'. Using InputString instead...",variableName));
										
				}								
			}
			
			if(!completelyAnswered) {
				
				// Text variables take the answer string verbatim; other types have the #EMPTY_KEY#
				// marker replaced by "#".
				if (bicsVariable.getVariableType()==VariableType.TEXT) {
				    inputStringSentToBICS=answer.getInputString();
				} else {
					inputStringSentToBICS = answer.getInputString().replace("#EMPTY_KEY#", "#");
				}
				
				// Let's at least try and fill in the variable with the values.
				if(!bicsVariable.setInputString(inputStringSentToBICS)){
					final String[] components = ComponentSerializer.deserialize(inputStringSentToBICS);
					if(components.length==2){
						inputStringSentToBICS = String.format("+%s(%s)", components[1], components[0]);
	
						// try and format the key using BICS internal
						if(!bicsVariable.setInputString(inputStringSentToBICS)){
	    					if(values != null) {
	    						final ArrayList<String> inputs = new ArrayList<String>(values.size());
	    						for (final String answerValue : values) {
	    							final String inputLoc = client.formatKey(bicsVariable, answerValue);
	    							inputs.add(inputLoc);
	    						}
	    						inputStringSentToBICS = client.buildMultipleAnswer(variableName, inputs).getInputString();
	    						if(!bicsVariable.setInputString(inputStringSentToBICS)){
	    							DevTrace.Info(String.format("Couldn't fill Variable '%s' with answer '%s'",variableName, answer.getInputString()));
	    						}
	    					}
	    					else {
	    						DevTrace.Info(String.format("Couldn't fill Variable '%s' with answer '%s'",variableName, answer.getInputString()));
	    					}
						}
					}
					else if(values != null) {
						// For other component counts, the raw values are formatted, and the answer
						// is built according to the selection type.
						final ArrayList<String> inputs = new ArrayList<String>(values.size());
						for (final String answerValue : values) {
							final String inputLoc = client.formatKey(bicsVariable, answerValue);
							inputs.add(inputLoc);
						}
						if (BICSClientImpl.getVariableSelectionType(bicsVariable) == SelectionType.MULTIPLE_VALUES){
							/*
							 * We take into account that for multiple values combo, BICS actually returns a single value
							 * and expects back a select 'IN' query
							 */
							inputStringSentToBICS = client.buildMultipleAnswer(variableName, inputs).getInputString();
						}
						else if((BICSClientImpl.getVariableSelectionType(bicsVariable) == SelectionType.INTERVAL) ||
								(BICSClientImpl.getVariableSelectionType(bicsVariable) == SelectionType.COMPLEX_SELECTION)){
							// Uses the first two formatted values as the interval bounds, so two
							// raw values are expected here.
							inputStringSentToBICS = client.buildIntervalAnswer(variableName, inputs.get(0), inputs.get(1)).getInputString();
						}
						else{
							// A single-value answer uses only the first formatted value.
							inputStringSentToBICS = client.buildSingleAnswer(getReferenceVariable(variableName),inputs.get(0)).getInputString();
						}
						if(!bicsVariable.setInputString(inputStringSentToBICS)){
							DevTrace.Info(String.format("Couldn't fill Variable '%s' with answer '%s'",variableName, answer.getInputString()));
						}
					}
					else {
						DevTrace.Info(String.format("Couldn't fill Variable '%s' with answer '%s'",variableName, answer.getInputString()));
					}
				}
				
				
			}						
		}
		// Marks the processor as changed even for skipped answers, so the next synchronizeServer
		// normalizes the inputs.
		isSynch = false ;
		
		return inputStringSentToBICS;
	}
	
	
	/**
	 * Applies answers incrementally. toMatch counts cached answers still unconfirmed: each
	 * identical answer and each already-cached dependency lowers it, and a changed answer stops
	 * the loop. For example, with cached {A,B} and incoming {A unchanged, C new} and no
	 * dependencies, toMatch goes 2→1. Because it stays above zero, everything is reset and A and C
	 * are reapplied. With incoming {A,B unchanged, C new}, toMatch ends at 0 and only C is
	 * written.
	 */
	void setCurrentAnswers(final Collection<IAnswer> formattedAnswers, final Map<String, List<String>> rawAnswers) throws OlapException {

		boolean mismatch=false;

		int toMatch = currentAnswers.size();
		Collection<IAnswer> newAnswers = new ArrayList<IAnswer>();
		
		Collection<IAnswer> answers = formattedAnswers;
		for(final IAnswer answer : answers){
			final IAnswer cached = currentAnswers.get(answer.getVariable());
			if(cached==null){
				newAnswers.add(answer);
			}
			else if(!cached.equals(answer)){
				mismatch = true;
				break;
			}else{
				toMatch--;
			}
			String variableName = answer.getVariable();
			BWVariable t = getReferenceVariable(variableName);
			for (IVariable dep:t.getDependencies()) {
				if(currentAnswers.containsKey(dep.getName()))
					toMatch--;
			}
		}
		
		if(mismatch || toMatch >0){
			// Raising the state first makes resetAnswersToDefaults rebuild the view instead of
			// returning early at INITIAL.
			state = QueryViewState.FULLY_CONFIGURED;
			resetAnswersToDefaults();
			newAnswers = answers;
		}
		//For Keydates we apply a transactional behavior for Answers ( all Keydates or nothing )
		Collection<IAnswer> kdnewAnswers = new ArrayList<IAnswer>();
		for (final IAnswer answer : newAnswers) {
			String variableName = answer.getVariable();
			BWVariable t = getReferenceVariable(variableName);
			if(t.getDataType() == VariableDataType.DATE){
				kdnewAnswers.add(answer);
			}
		}
		newAnswers.removeAll(kdnewAnswers);
		
		boolean submit = false;
		int cpt = 0;
		for (final IAnswer answer : kdnewAnswers) {
			String variableName = answer.getVariable();
			final String inputStringSentToBICS = setAnswer(answer, rawAnswers.get(variableName));
	       
	        currentAnswers.put(variableName, answer);
			currentAnswerInputStrings.put(variableName, inputStringSentToBICS);
			cpt++;
			if(cpt == kdnewAnswers.size()) {
				submit = true;
			}
		}
		if(submit) {
			final IVariableProcessor processor = queryView.getVariableProcessor();
			processor.submitVariables();
		}
		
		
		
		// The remaining answers are applied in ascending BW variable priority, and each is
		// recorded in both maps.
		final List<IAnswer> sortedAnswers = new ArrayList<IAnswer>(newAnswers);
		Collections.sort(sortedAnswers,new Comparator<IAnswer>() {
			public int compare(IAnswer first, IAnswer second) {
				final BWVariable firstVar = getVariables().get(first.getVariable());
				final BWVariable secondVar = getVariables().get(second.getVariable());
				return firstVar.getPriority()-secondVar.getPriority();
			}});
		
		
		
		for (final IAnswer answer : sortedAnswers) {
			String variableName = answer.getVariable();
			final String inputStringSentToBICS = setAnswer(answer, rawAnswers.get(variableName));
	
			
			currentAnswers.put(variableName, answer);
			currentAnswerInputStrings.put(variableName, inputStringSentToBICS);
		}
		
		// Stays partially configured until submitAnswers succeeds.
		state = QueryViewState.PARTIALLY_CONFIGURED;
	}
	
	
	/**
	 * Runs the processor's own check, then re-validates, in ascending priority, each variable that
	 * has an input string. Only strings this wrapper recorded as sent are checked, and the first
	 * invalid one throws with a localized message.
	 */
	private void assertVariableAnswers(IVariableProcessor variableProcessor)  throws BICSException {
		
		variableProcessor.checkValues(true);
		
		
		final List<IProcessorVariable> sortedVariables = getVariablesSortedByPriority(variableProcessor);
		//check the preprocessed value of the variables 
		for (final IProcessorVariable inputVariable : sortedVariables ) {
			if(!inputVariable.hasInputString()){
				continue;
			}
			
			final String bicsVariableName = inputVariable.getTechnicalName();
			
			final String inputStringSentToBICS = currentAnswerInputStrings.get(bicsVariableName);
			
			// only input strings that were sent to BICS for this variable are validated
			if(inputStringSentToBICS != null && !inputVariable.validateInputString(inputStringSentToBICS)){
				final String msg=Messages.getLocalizedMessage(Messages.BICS_VARIABLE_INCORRECT_VALUE,inputStringSentToBICS,bicsVariableName);
				DevTrace.Error(msg);
				throw new BICSException(msg);
			}
		}

	}
	
	void submitAnswers() throws OlapException {
		if(queryView.hasVariables()) {
			final IVariableProcessor processor = queryView.getVariableProcessor();
		
			final StringBuilder msg = new StringBuilder();
			// The display string is kept only for the error logs below.
			if(!processor.getDisplayString().equals(EMPTY_STRING)){
				msg.append("VARIABLES : \n" + processor.getDisplayString());
			}
			
			// Client-side validation runs only when enabled in the runtime configuration.
			if ( BICSRuntimeConfig.INSTANCE.checkVariableValues() ) {
				assertVariableAnswers(processor);
			}

			// Running the submit as a messages-sink command makes the server's system messages
			// available for the error text.
			final MessagesSink.CommandWithMessages<Boolean> submitVariablesCommand = client.getMessagesSink().<Boolean>createCommand(new MessagesSink.Executable<Boolean>() {
				public Boolean execute() {
					return processor.submitVariables();
				}
			});
			
			try {
				final Boolean submitVariables = submitVariablesCommand.execute();
				// A false result becomes a BICSException carrying the system messages; a
				// BIBaseRuntimeException is logged and rethrown unchanged.
				if(!submitVariables.booleanValue()){
					DevTrace.Debug("BICS QueryView has incorrect selection values : "+msg);
					DevTrace.Error("Message from BW system "+this.client.getSystemID()+" : "+submitVariablesCommand.getSystemMessages());
					throw new BICSException("Inconsistent answers. BW system "+this.client.getSystemID()+" returns "+submitVariablesCommand.getSystemMessages());
				}
			}  
			catch(BIBaseRuntimeException exc) {
				DevTrace.Error("BICS QueryView has incorrect selection values : "+msg);
				DevTrace.Error("Message from BW system "+this.client.getSystemID()+" : "+submitVariablesCommand.getSystemMessages());
				throw exc;				
			}
		}

		// Reached also for a view without variables, which is then treated as fully configured.
		isSynch = true;
		state = QueryViewState.FULLY_CONFIGURED;
		cacheHierarchies();

	}
	
	/**
	 * Returns the map's live values view in technical-name order, so later answer changes show
	 * through it.
	 */
	public Collection<IAnswer> getPreviousAnswers(){
		return currentAnswers.values();
		
	}
	
	void synchronizeServer() {
		if(!isSynch) {
			if(queryView.hasVariables()) {
				// If not synch reset the unfilled keydates to empty
				IVariableProcessor processor = queryView.getVariableProcessor();
				for (IProcessorVariable processorVariable : processor.getInputVariables()) {
					// Only optional calendar-day variables with no input are touched; mandatory
					// ones are left for the processor check.
					if((!processorVariable.hasInputString() || processorVariable.getInputString().length()<=0) && !processorVariable.isMandatory()) {
						ValueType valueType = processorVariable.getValueType();				
						if(ValueType.CALENDAR_DAY == valueType) {							
							final String today = EMPTY_STRING;
							if(today != null){								
								processorVariable.setInputString(today);
							}
						}						
					}
				}
				
				// The check result is only logged, and the flag is set either way.
				boolean checkValues = processor.checkValues(false);
				if(!checkValues) {
					DevTrace.Debug("IVariableProcessor.checkValues() returned false");
				}
			}
			isSynch = true;
		}
	}
	
	/**
	 * Fills sample values only from INITIAL: FULLY_CONFIGURED returns at once, and
	 * PARTIALLY_CONFIGURED or DISPOSED throw. The sampler runs inside a statistics scope that is
	 * notified even if it throws.
	 */
	private void forceSetVariables() throws OlapException {
		DevTrace.Debug(getClass().getName() + " : begin fill variables with default answers");
		switch(state){
		case PARTIALLY_CONFIGURED:
		case DISPOSED:
			throw new IllegalStateException("Unexpected state");
		case FULLY_CONFIGURED:
			return;
		default:
			final VariableValueSampler sampler = VariableValueSampler.Factory.create(queryView, todayFormater);
			
			final StatisticsSink.Scope scope = client.createScope(
					VariableValueSampler.class.getSimpleName(),
					sampler.getClass().getSimpleName());

			boolean applySampleValues;
			try {
				applySampleValues = sampler.applySampleValues();
			} finally {
				client.notifyWithScope(scope);
			}

			if(!applySampleValues){
				// If sampling fails, the state is FULLY_CONFIGURED while the guesser runs; the
				// guesser receives this wrapper itself.
				state = QueryViewState.FULLY_CONFIGURED;

				// New attempt with SL provided values
				final SLVariableValueGuesser variableValueGuesser = new SLVariableValueGuesser(this, todayFormater, client.getMessagesSink(), client.getSystemID());
				variableValueGuesser.applyLookupValues();
			}

			// End of attempt with SL provided values
			switch(state){
			case INITIAL:
				state = QueryViewState.FULLY_CONFIGURED;
				cacheHierarchies();
				DevTrace.Debug(getClass().getName() + " : end fill variables with default answers");
				return;
			default:
				throw new IllegalStateException("Unexpected state");
			}
		}
	}
	
	
	
	/**
	 * Enumeration describing the possible dispose modes
	 * Note that it is not necessary to release Variables (we do not have any reference) or 
	 * Characteristics (they are managed by the Query View)
	 *
	 */
	public enum DISPOSE_MODE{
		
		/**
		 * Full Dispose
		 * Reset all class references and released 
		 * the Query View as well as the grouping set one if needed
		 */
		FULL_DISPOSE, 
		/**
		 * We only want to dispose the current Query View that the 
		 * Wrapper references. Resources related to the Initial Query View
		 * are not released. They are still available.
		 */
		ONLY_WORKING_VIEW
						
	};
	
	
	/**
	 * Rejects a null mode. A BIBaseRuntimeException raised while releasing is logged, not thrown.
	 * FULL_DISPOSE also drops the reference to the initial view, which is not passed to
	 * releaseService.
	 */
	public void dispose (DISPOSE_MODE mode) {
		
		if (mode == null){
			throw new IllegalArgumentException("No Dispose Mode specified in parameter");
		}
		
		try{
			// The working and grouping-set views are released in both modes, and the finally
			// block resets state whether or not the release throws.
			if(queryView!=null){
				IApplication application = queryView.getApplication();
				if(application!=null)
				{
					application.releaseService(queryView, application);
					if (gsQueryView != null)
						application.releaseService(gsQueryView, application);
				}
			}							
		}
		catch(BIBaseRuntimeException exc){
			DevTrace.Error("Error occured during dispose", new Object[]{exc});
		}
		finally{
			// After this, getQueryView or resetAnswersToDefaults will create a new working view.
			state = QueryViewState.DISPOSED;
			currentAnswers.clear();
			currentAnswerInputStrings.clear();
			if(mode==DISPOSE_MODE.FULL_DISPOSE){
				initialQueryView = null;
			}
			queryView = null;
			gsQueryView = null;
		}
	}
	
	/**
	 * Adopts the view as fully configured without submitting variables or recaching hierarchies.
	 */
	public void storeFinalState(IQueryView view) {
		queryView = view;
		state = QueryViewState.FULLY_CONFIGURED;
	}
	
	/**
	 * Chooses the active hierarchy for the characteristic of a hierarchy-node variable and returns
	 * its name, or null. Any exception, including the one raised for other variable types, is
	 * logged and turned into a null result.
	 */
	String assignActiveHierarchy(IProcessorVariable bicsVariable) {
		try {
			final String technicalName = bicsVariable.getTechnicalName();
			if (bicsVariable.hasVariableSubType() && bicsVariable.getVariableSubType() == VariableSubType.HIERARCHY_NODE) {
	
				final IVariableProcessor processor = queryView.getVariableProcessor();
				
				final ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable)bicsVariable).getCharacteristic();
			
				boolean noDefaultHierarchy = false;
				//search for the variable having same InfoObject, candidate for hierarchy variable
				for (final IProcessorVariable inputVariable : processor.getInputVariables() ) {
					if(!(inputVariable instanceof IObjectVariable)){
						continue;
					}
					
					final String hierarchyName = ((IObjectVariable)inputVariable).getInputString();
					if (hierarchyName==null || hierarchyName.length()==0) {
						noDefaultHierarchy = true; // no assignment of the variables if the hierarchy name is missing
					}else{
						
						final IMdHierarchy hierarchy = variableCharacteristic.getMdHierarchy(hierarchyName);
						
						if (hierarchy != null) {
							// sets the active hierarchy
							variableCharacteristic.setHierarchy(hierarchy);
							return hierarchy.getName();
						}
					}
				}
				
				// some characteristic variable may not have any default name if they have node variables associated
				if(noDefaultHierarchy){
					String dimensionName = null;
					for (final BWVariable v : getVariables()) {
						if (technicalName.equals(v.getName())) {
							dimensionName = v.getReferenceDimension();
							break;
						}
					}
					
					IObjectVariable hierarchyVariable = null;
					search: {
						if (dimensionName != null && dimensionName.length() > 0) {
							for(final BWVariable v : getVariables()) {
								if (com.torvevia.mds.olap.metadata.enums.VariableType.HIERARCHY == v.getVariableType()) {
										if(dimensionName.equals(v.getReferenceDimension()))
										{								
												final List<IProcessorVariable> candidates = processor.getVariablesByTechnicalName(v.getName());
												if(!candidates.isEmpty()){
													hierarchyVariable = (IObjectVariable) candidates.get(0);
												}
												break search;
										}
								}
							}
						}
					}
					// variable found ?
					if(hierarchyVariable != null) {
						// no default value ?
						final String input = hierarchyVariable.getInputString();
						if (input==null) {
							variableCharacteristic.setHierarchy(null);
							return null;
						}
						else if (input.length() == 0) {
							variableCharacteristic.setHierarchy(null);
							return null;
						}
					}
				}
				
				// use active hierarchy if any
				if(variableCharacteristic.isHierarchyAssigned()) {
					final IHierarchy hierarchy = variableCharacteristic.getHierarchy();
					if(hierarchy != null) {
						if (hierarchy.isActive()) {
							return hierarchy.getName();
						}
					}
				}
				else {
					// force default hierarchy if any
					Collection<IMdHierarchy> hierarchies = variableCharacteristic.getMdHierarchies();
					for (Iterator iterator = hierarchies.iterator(); iterator.hasNext();) {
						IMdHierarchy h = (IMdHierarchy) iterator.next();
						variableCharacteristic.setHierarchy(h);
						IHierarchy hierarchy = variableCharacteristic.getHierarchy();
						if(hierarchy != null) {
							if (hierarchy.isActive()) {
								return hierarchy.getName();
							}
						}
					}
				}

			}	
			else {
				throw new IllegalStateException("Not a hierarchy node variable "+technicalName);
			}
		}
		catch(Exception e) {
			DevTrace.Error("Error occured during assignActiveHierarchy", new Object[]{e});
		}
		return null;
	}

	/**
	 * Define explicitly the qv characteristic with active hierarchy to be used during query execution
	 * @param characteristic the characteristic whose hierarchy is aligned with the cached active one
	 */
	void assignActiveHierarchy(final IQvCharacteristic characteristic) {
		try {

			// Compared by name: for example, with cached H1 and current H2 the characteristic is
			// switched to H1. With no cached entry, any assigned hierarchy is removed.
			final IQvHierarchy expectedHierarchy = activeHierarchies.get(characteristic.getName());
			if(expectedHierarchy != null) {
				if(!characteristic.isHierarchyAssigned()) { // assign active hierarchy
					characteristic.setHierarchy(expectedHierarchy);
				}
				else { // assign explicit active hierarchy
					final IQvHierarchy currentHierarchy = characteristic.getHierarchy();
					if(currentHierarchy == null) {
						characteristic.setHierarchy(expectedHierarchy);
					}					
					else if(! expectedHierarchy.getName().equals(currentHierarchy.getName())) {
						characteristic.setHierarchy(expectedHierarchy);
					}
				}
			}
			else { // remove active hierarchy 
				if(characteristic.isHierarchyAssigned()) {
					characteristic.setHierarchy(null);
				}		
			}
	
			
		}
		catch(Exception e) {
			DevTrace.Error("Error occured during assignActiveHierarchy", new Object[]{e});
		}

		
	}

	/*
	 * Caches the hierarchies assigned to the drill-down characteristics of a fully configured query view,
	 * so that later commands keep using the hierarchy assigned through the variable processor.
	 */
	private void cacheHierarchies() throws BICSException {
		final StatisticsSink.Scope scope = client.createScope("cacheHierarchies");
		try {
			cacheHierarchiesNoScope();
		} finally{
			client.notifyWithScope(scope);
		}
	}
	/**
	 * Always empties the cache, but refills it only in FULLY_CONFIGURED, from drill-down
	 * characteristics with an assigned hierarchy. Any failure is logged and rethrown as a
	 * BICSException.
	 */
	private void cacheHierarchiesNoScope() throws BICSException {		
		
		try {
			activeHierarchies.clear();
			
			if(state == QueryViewState.FULLY_CONFIGURED) {
				
				for (final IQvCharacteristic characteristic : queryView.getCharacteristicsForDrillDown()) {

					if(characteristic.isHierarchyAssigned()) {
						final IQvHierarchy assignedHierarchy = characteristic.getHierarchy();
						activeHierarchies.put(characteristic.getName(), assignedHierarchy);
						initialDrillLevelValues.saveInitialDrillLevel(characteristic, assignedHierarchy);
					}
				}	
			}						
		}
		catch(Exception e) {
			DevTrace.Error(e);
			throw new BICSException(e);
		}
		
	}

	/**
	 * Returns a saved level only when the given hierarchy has the same name as the cached active
	 * one for the characteristic; otherwise, or with no saved value, returns -1.
	 */
	int getInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
		final IQvHierarchy assignedHierarchy = activeHierarchies.get(characteristic.getName());
		if(assignedHierarchy != null && assignedHierarchy.getName().equals(hierarchy.getName())){
			return initialDrillLevelValues.getInitialDrillLevel(characteristic, assignedHierarchy);
		}
		
		return InitialDrillLevelValues.DEFAULT_INITIAL_DRILL_LEVEL;
	}

	/**
	 * True only when the characteristic's hierarchy is active and some object variable's input
	 * string equals its hierarchy name.
	 */
	public boolean isManagedByHierarchyVariable(IQvCharacteristic characteristic) {
		final IQvHierarchy qvHierarchy = characteristic.getHierarchy();	
		boolean result = false;
		
		
		if(qvHierarchy != null && qvHierarchy.isActive() && queryView.hasVariables()) {
			IVariableProcessor variableProcessor = queryView.getVariableProcessor();
			
			final List<IProcessorVariable> inputVariables = variableProcessor.getInputVariables();
			
			for (final IProcessorVariable variable : inputVariables) {
				if(!(variable instanceof IObjectVariable) || !variable.hasInputString()) {
					continue;
				}
				
				String selectedHierarchyName = ((IObjectVariable)variable).getInputString() ;
				if(qvHierarchy.getHierarchyName().equals(selectedHierarchyName)) {
					result = true;
					break;
				}
			}			
		}
		
		return result;
	}

	public IQueryView getGroupingSetView() {
		if (gsQueryView == null) {
			createGroupingSetViewAndCloner();
		}
		return gsQueryView;
	}

	/**
	 * Valid only after getGroupingSetView has created the view; before that it throws.
	 */
	public QueryViewCloner getClonerForGroupingSetView() {
		if (gsQueryView == null) {
			throw new IllegalStateException();
		}
		return gsCloner;
	}
	
	/**
	 * With recycling enabled, the view and cloner are kept for reuse. Otherwise both are released
	 * and cleared, so the next getGroupingSetView builds new ones.
	 */
	public void recycleGroupingSetView() {
		if (!BICSRuntimeConfig.INSTANCE.recycleGroupingSetView()) {
			IApplication application = gsQueryView.getApplication();
			if (application != null) {
				application.releaseService(gsQueryView, application);
			}
			gsQueryView = null;
			gsCloner = null;
		}
		// otherwise we keep the view around in memory
	}
	
	/**
	 * The cloner variant depends on the recycling setting. The view is created from the working
	 * view's name, and an OlapException is rethrown as a RuntimeException with the cloner already
	 * set.
	 */
	private void createGroupingSetViewAndCloner() {
		if (BICSRuntimeConfig.INSTANCE.recycleGroupingSetView()) {
			gsCloner = new QueryViewClonerImpl.QueryViewClonerImplCopyVariablesOnlyOnce();
		} else {
			gsCloner = new QueryViewClonerImpl();
		}
		try {
			gsQueryView = client.createQueryView(queryView.getName());
		} catch (OlapException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Holds the first drill level recorded per characteristic and hierarchy pair, returning -1
	 * when none was recorded.
	 */
	private static final class InitialDrillLevelValues {
		public static final int DEFAULT_INITIAL_DRILL_LEVEL = -1;
		
		// the key is characteristic name | hierarchy name
		private final Map<String,Integer> values = new TreeMap<String, Integer>();	
		
		InitialDrillLevelValues() {
		}
		
		void saveInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
			final String key = buildHierarchyKey(characteristic, hierarchy);
			// The first recorded value wins; later saves for the same key do not overwrite it.
			if(!values.containsKey(key)){
				values.put(key, hierarchy.getInitialDrillLevel());
			}
		}
		
		int getInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
			final String key = buildHierarchyKey(characteristic, hierarchy);
			if(values.containsKey(key)) {
				return values.get(key).intValue();
			}
			return InitialDrillLevelValues.DEFAULT_INITIAL_DRILL_LEVEL;
		}
		
		private static String buildHierarchyKey(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
			// For characteristic C1 and hierarchy H1 the key is "C1|H1".
			return characteristic.getName() + '|' + hierarchy.getName();
		}
		
	}
}
