package com.torvevia.mds.integrity.rules.lov.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.lov.PromptRule;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;

import java.util.Collections;
import java.util.List;

/**
 * Checks that a prompt is consistent.
 * Warnings:
 *  - No business name
 *  - Unsupported data type
 *  - Prompt to user; no question
 *  - Prompt to user; index aware list of values not constrained
 *  - No default value when prompt is inactive
 */
public class PromptExecutor extends AbstractDBRuleExecutor {
	
	/**
	 * Both null and zero-length strings count as empty. Whitespace does not count as empty.
	 */
	private static boolean isEmpty(String s) {
		return ((s == null) || (s.length() == 0));
	}
	
	public PromptExecutor(PromptRule rule) {
		super(rule);
		// Prompts can be checked without a linked data foundation.
		setLinkedToDataFoundation(false);
	}
	
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// Total work is unknown until the prompts are collected
		monitor.beginTask(taskName, -1);
		List<Prompt> prompts = getPrompts(checkedObject);
		// The task is started again with the real count, one unit per prompt.
		monitor.beginTask(taskName, prompts.size());
		for (int i = 0; i < prompts.size(); i++) {
			checkCanceled();
			Prompt currentPrompt = prompts.get(i);
			// The name used for progress and messages falls back from business name to question,
			// so nameless prompts can still be identified.
			String promptName = getPromptName(currentPrompt);
			monitor.subTask(promptName);
			// No business name
			if ( isEmpty( currentPrompt.getBusinessName()) ) {
				addWarning(currentPrompt, null, "RULE_PROMPT_NO_NAME_MSG");
			}
			// Only string, numeric, date and key string data types are supported
			DataType dt = currentPrompt.getDataType();
			if (!(dt == DataType.STRING || dt == DataType.NUMERIC
					|| dt == DataType.DATE || dt == DataType.KEY_STRING)) {
				addWarning(currentPrompt, null, "RULE_PROMPT_INVALID_DATATYPE_MSG", promptName);
			}
			// Active prompts need a question. Passive prompts need a default answer, since no one
			// is asked for a value.
			if ( currentPrompt.isPromptToUser() ) {
				// Active prompt, requires a question.
				// but what if the question is bound to a universe resource?
				if ( isEmpty(currentPrompt.getQuestion() )){
					addWarning(currentPrompt, null, "RULE_PROMPT_EMPTY_QUESTION_MSG", promptName);
				}
				// This warns only when a list of values is attached and it is index aware but not
				// constrained.
				if ( currentPrompt.getListOfValues() != null 
						&& currentPrompt.isIndexAware()   
						&& !currentPrompt.isConstrained() ){
					addWarning(currentPrompt, null, "RULE_PROMPT_SELECT_ONLY_OPTION_TO_BE_SELECTED_MSG");
				}
			} else {
				// Passive prompt, requires a default answer
			    if (currentPrompt.getDefaultAnswer() == null) {
			        addWarning(currentPrompt, null, "RULE_PROMPT_NO_DEFAULT_VALUE_MSG");
			    }
			}
			monitor.worked(1);
		}
		// Findings are reported through addWarning, so no status object is returned.
		return null;
	}
	
	private String getPromptName(Prompt currentPrompt) {
		String promptName = currentPrompt.getBusinessName();
		if ( !isEmpty(promptName)){
			return promptName;
		}
		promptName = currentPrompt.getQuestion();
		if ( !isEmpty(promptName) ) {
			return promptName;
		}
		return "[Unnammed prompt]";
	}
	
	/**
	 * Lookup order is prompt, then universe, then data foundation. If none of them adapts, the
	 * last call throws on null.
	 */
	private List<Prompt> getPrompts(Object checkedObject) {
		// First test if a prompt is to be checked
		Prompt prompt = getAdapter(checkedObject, Prompt.class);
		List<Prompt> prompts;
		if ( prompt != null ) {
			prompts = Collections.singletonList(prompt);
		} else {
			// No specific prompt back, maybe we are on a universe?
			Universe universe = getAdapter(checkedObject, Universe.class);
			if ( universe != null ) {
				prompts = universe.getPrompts();
			} else {
				// No universe either, this should be a data foundation
				DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
				prompts = dataFoundation.getPrompts();
			}
		}
		return prompts;
	}
	
}
