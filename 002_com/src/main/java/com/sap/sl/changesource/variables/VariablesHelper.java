package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Sorter;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VariablesHelper {
	/**
	 * Only static helpers; not meant to be instantiated.
	 */
	private VariablesHelper() {}
	
	/**
	 * Utility method to get Dictionary Variables preserving dependencies.
	 * @param dictionary given Dictionary
	 * @param reverse whether the sorted order is reversed
	 * @return {@link Iterable} of sorted {@link Variable}
	 */
	private static Iterable<Variable> getSortedVariables(Dictionary dictionary, boolean reverse) {
		final List<Variable> variables = dictionary.getVariables();

		final Sorter<Variable> sorter = new Sorter<Variable>() {
			// The sorter may ask for the same variable's edges more than once; the memo parses
			// each formula only once per sort.
			final Map<Variable, Set<Variable>> memo = new HashMap<Variable, Set<Variable>>();

			@Override
			public Set<Variable> getDependentEdges(Variable variable) {
				Set<Variable> value = memo.get(variable);
				if (value == null) {
					value = getUsedVariables(dictionary, variable);
					memo.put(variable, value);
				}
				return value;
			}
		};

		for (Variable variable : variables)
			sorter.addEdge(variable);

		final List<Variable> sorted = sorter.getSortedEdges();

		// Reversing the list from Sorter gives the opposite dependency order; the list is reversed
		// in place, and a fresh one is built on every call.
		if (reverse)
			Collections.reverse(sorted);

		return sorted;
	}
	
	/**
	 * This method gets sorted {@link Variable} s.
	 * @param dictionary given Dictionary
	 * @return {@link Iterable} of {@link Variable}
	 */
	public static Iterable<Variable> getSortedVariables(Dictionary dictionary) {
		return getSortedVariables(dictionary, false);
	}

	/**
	 * This method gets reversed sorted {@link Variable} s.
	 * @param dictionary given Dictionary
	 * @return {@link Iterable} of {@link Variable}
	 */
	public static Iterable<Variable> getReversedSortedVariables(Dictionary dictionary) {
		return getSortedVariables(dictionary, true);
	}
	
	/**
	 * "$" is quoted because a bare "$" is the end-of-input anchor and would not split on the
	 * character.
	 */
	private static final Pattern FORMULA_SEPARATOR_PATTERN = Pattern.compile(Pattern.quote("$"));
	
	/**
	 * This method gets a set of {@link Variable}s that are used by given {@link Variable} in the formula.
	 * @param dictionary given Dictionary
	 * @param variable given {@link Variable}
	 * @return a set {@link Set} of {@link Variable}
	 */
	private static Set<Variable> getUsedVariables(Dictionary dictionary, Variable variable) {
		final Set<Variable> referencedVariables = new LinkedHashSet<Variable>();
		
		// Grouping variables take their dependencies from GroupingVariablesHelper instead of
		// scanning the "$"-separated definition.
		final GroupingVariable groupingVariable = Objects.castOrNull(GroupingVariable.class, variable);
		if (groupingVariable != null) {
			GroupingVariablesHelper.addUsedVariable(referencedVariables, dictionary, groupingVariable);
		} else {
			addUsedVariables(referencedVariables, dictionary, variable);
		}
		
		return referencedVariables;
	}
	
	private static void addUsedVariables(Set<Variable> referencedVariables, Dictionary dictionary, Variable variable) {
		final String expr = variable.getDefinition();
		if (isEmpty(expr))
			return;
		
		// Split drops trailing empty strings, and leading or inner empty tokens fail startsWith.
		// "$Oabc$+$Oxyz" gives "", "Oabc", "+", "Oxyz", so the IDs are "abc" and "xyz".
		for (String token : FORMULA_SEPARATOR_PATTERN.split(expr)) {
			// TODO: token is an operator?! ignore it?
			if (!startsWith(token, 'O'))
				continue;

			final String referencedId = token.substring(1);
			final Variable referencedVariableOrNull = dictionary.getVariableByID(referencedId);
			// An ID with no matching variable is only logged, so it adds no edge to the sort.
			if (referencedVariableOrNull != null) {
				referencedVariables.add(referencedVariableOrNull);
			} else {
				TraceLog.Warning("ChangeSourceHelper.VariablesHelper.getUsedVariables variable %s:'%s' uses missing object '%s'", variable.getID(), variable.getName(), referencedId);
			}
		}
	}
	
	private static boolean equalsIgnoreCase(char x, char y) {
		return Character.toLowerCase(x) == Character.toLowerCase(y);
	}
	
	private static boolean isEmpty(String s) {
		return (s == null || s.length() == 0);
	}
	
	private static boolean startsWith(String token, char c) {
		return isEmpty(token) ? false : equalsIgnoreCase(token.charAt(0), c);
	}
	
	/**
	 * This method marks given {@link Variable} as removed.
	 * @param variable given {@link Variable}
	 * @param variableMapping {@link Variable} Variable mapping for old and new {@link Variable}s.
	 * @param dictExprIdsMap IDs mapping for ChangeSource.
	 */
	private static void markVariablesAsRemoved(Variable variable, VariableMapping variableMapping, Map<String, String> dictExprIdsMap) {
		variableMapping.removeSource(variable);
		// A null value is the "removed" marker read by replacedRemovedOrUnchangedId and the
		// formula mapping.
		dictExprIdsMap.put(variable.getID(), null);
	}

	/**
	 * This method gets intersection set of given sets.
	 * @param first given set
	 * @param second given set
	 * @return resulting {@link Set}
	 */
	private static <T extends Comparable<? super T>> Set<T> intersection(Collection<T> first, Collection<T> second) {
		// The TreeSet keeps the result in natural order, so the warnings come out sorted by ID. It
		// rejects null elements in first; membership in second is tested with its contains.
		final Set<T> result = new TreeSet<T>(first); 
		result.retainAll(second);
		
		return result;
	}
	
	/**
	 * Method to update Dictionary Variables. This method updates the formula of {@link Variable} 
	 * and associated dimension with {@link DictionaryExpression}.
	 * @param variableFormulaHelper  {@link VariableFormulaHelper}
	 * @param dictionaryService {@link DictionaryService}
	 * @param customSortService  {@link CustomSortService}
	 * @param workspace given {@link Workspace}
	 * @param dictionary given Dictionary
	 * @param dpoMapping {@link DPOMapping}
	 * @param linkMapping {@link LinkMapping}
	 * @param dictExprIdsMap  IDs mapping for all {@link DictionaryExpression}s
	 * @return {@link VariableMapping} for old and new {@link Variable}s
	 */
	public static VariableMapping updateVariables(VariableFormulaHelper variableFormulaHelper,
			DictionaryService dictionaryService, CustomSortService customSortService,
			Workspace workspace, final Dictionary dictionary,
			DPOMapping dpoMapping, LinkMapping linkMapping, Map<String, String> dictExprIdsMap) {
		// The trace scope is closed in finally so it ends even when an update throws.
		final Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateVariables");
		try {
			final Iterable<Variable> sortedVariables = getSortedVariables(dictionary);
			final VariableMapping variableMapping = new VariableMapping();
			
			// Removals are recorded in variableMapping and dictExprIdsMap as the loop goes, so a
			// variable only sees the removals of variables visited before it. This is why the
			// dependency-ordered list is walked rather than dictionary.getVariables().
			for (Variable variable : sortedVariables) {
				final boolean mustRemoveVariable = mustRemoveVariable(variableFormulaHelper, dpoMapping, linkMapping, variableMapping, variable);

				if (mustRemoveVariable) {
					// A variable that uses something removed is itself removed, and its ID is
					// mapped to null so later formulas and associated dimensions treat it as gone.
					markVariablesAsRemoved(variable, variableMapping, dictExprIdsMap);
					continue;
				}

				final VariableUpdater updaterOrNull = variableUpdaterOrNull(variableFormulaHelper, dictionaryService, customSortService, workspace, dictionary, dictExprIdsMap, variable);
				if (updaterOrNull != null) {
					final boolean updated = updaterOrNull.tryToUpdate();
					// An updater that cannot apply the new formula or dimension makes the variable
					// count as removed, the same as a dangling dependency.
					if (!updated) {
						markVariablesAsRemoved(variable, variableMapping, dictExprIdsMap);
					}
				}
			}
			
			TraceLog.XS("ChangeSourceHelper.updateVariables Dictionary contents = %s", DictionaryHelper.PrettyDictionary.of(dictionary, variableFormulaHelper));
			
			return variableMapping;
		} finally {
			scope.close();
		}
	}
	
	/**
	 * This method identifies whether given {@link Variable} has to be removed or not.
	 * @param variableFormulaHelper {@link VariableFormulaHelper} 
	 * @param dpoMapping {@link DPOMapping}
	 * @param linkMapping {@link LinkMapping}
	 * @param variableMapping {@link VariableMapping} for old and new {@link Variable}s
	 * @param variable given {@link Variable}
	 * @return true if given Variable has to be removed else returns false
	 */
	private static boolean mustRemoveVariable(final VariableFormulaHelper variableFormulaHelper, DPOMapping dpoMapping,
			LinkMapping linkMapping, VariableMapping variableMapping, Variable variable) {

		final String variableId = variable.getID();
		final String variableName = variable.getName();
		final Scope.Scoper scope = TraceLog.S.arg("VariableId", variableId).arg("VariableName", variableName)
				.scope("ChangeSourceHelper.mustRemoveVariable");
		try {
			boolean result = false;
			// if some object (DPExpr/Link/Variable) that was removed
			// during change source application
			// is still referenced in the variable formula
			// then the variable must be removed
			final Set<String> dependenciesIds = variableFormulaHelper.getVariableDependenciesIds(variable);
			// A variable is removed if any ID it depends on was removed as a DP expression, a link
			// or an earlier variable. All three are checked so every cause is logged before
			// returning true.
			final Set<String> removedDPExprDependenciesIds = intersection(dependenciesIds, dpoMapping.getRemovedSourceIds());
			final Set<String> removedLinkDependenciesIds = intersection(dependenciesIds, linkMapping.getRemovedSourceIds());
			final Set<String> removedVariableDependenciesIds = intersection(dependenciesIds, variableMapping.getRemovedSourceIds());
			
			if (!removedDPExprDependenciesIds.isEmpty() || !removedLinkDependenciesIds.isEmpty() || !removedVariableDependenciesIds.isEmpty()) {
				for (String removedDPExprDependencyId : removedDPExprDependenciesIds) {
					final DictionaryExpression removedDPExprDependency = dpoMapping.getModifiedSourceBySourceId(removedDPExprDependencyId);
					TraceLog.Warning("ChangeSourceHelper must remove variable '%s' since it uses removed DPExpr id='%s', '%s'", variableName, removedDPExprDependencyId, removedDPExprDependency.getName());
				}
				for (String removedLinkDependencyId : removedLinkDependenciesIds) {
					final String removedLinkDependency = linkMapping.getModifiedSourceBySourceId(removedLinkDependencyId);
					TraceLog.Warning("ChangeSourceHelper must remove variable '%s' since it uses removed Link id='%s', '%s'", variableName, removedLinkDependencyId, removedLinkDependency);
				}
				for (String removedVariableDependencyId : removedVariableDependenciesIds) {
					final Variable removedVariableDependency = variableMapping.getModifiedSourceBySourceId(removedVariableDependencyId);
					TraceLog.Warning("ChangeSourceHelper must remove variable '%s' since it uses removed Variable id='%s', '%s'", variableName, removedVariableDependencyId, removedVariableDependency.getName());
				}
				result = true;
			}
			scope.setResult(result);
			
			return result;
		} finally {
			scope.close();
		}
	}
	
	/**
	 * This method identifies whether given {@link Variable} has to update or not. If it should then returns {@link VariableUpdater} 
	 * else returns null.
	 * @param variableFormulaHelper  {@link VariableFormulaHelper}
	 * @param dictionaryService  {@link DictionaryService}
	 * @param customSortService  {@link CustomSortService}
	 * @param workspace  {@link Workspace}
	 * @param dictionary  given {@link Dictionary}
	 * @param dictExprIdsMap  IDs mapping for {@link DictionaryExpression}
	 * @param variable given {@link Variable}
	 * @return the {@link VariableUpdater}, or null if no update is needed
	 */
	private static VariableUpdater variableUpdaterOrNull(final VariableFormulaHelper variableFormulaHelper,
			final DictionaryService dictionaryService, final CustomSortService customSortService, final Workspace workspace,
			final Dictionary dictionary, Map<String, String> dictExprIdsMap, Variable variable) {
		// Grouping variables use their own updater, which does not take the formula helper.
		final GroupingVariable groupingVariable = Objects.castOrNull(GroupingVariable.class, variable);
		if (groupingVariable != null)
			return GroupingVariablesHelper.getVariableUpdaterOrNull(dictionaryService, customSortService, workspace, dictionary, dictExprIdsMap, groupingVariable);
		
		return getVariableUpdaterOrNull(variableFormulaHelper, dictionaryService, customSortService, workspace, dictionary, dictExprIdsMap, variable);
	}
	
	/**
	 * This method identifies whether given {@link Variable} has to update or not and 
	 * if it should then returns {@link VariableUpdater} else returns null.
	 * @param variableFormulaHelper  {@link VariableFormulaHelper}
	 * @param dictionaryService {@link DictionaryService}
	 * @param customSortService {@link CustomSortService}
	 * @param workspace given {@link Workspace}
	 * @param dictionary  {@link Dictionary}
	 * @param dictExprIdsMap  IDs mapping for {@link DictionaryExpression}
	 * @param variable given {@link Variable}
	 * @return the {@link VariableUpdater}, or null if no update is needed
	 */
	private static VariableUpdater getVariableUpdaterOrNull(VariableFormulaHelper variableFormulaHelper, DictionaryService dictionaryService,
			CustomSortService customSortService, Workspace workspace, Dictionary dictionary, Map<String, String> dictExprIdsMap,
			Variable variable) {
		final String variableId = variable.getID();
		final String variableName = variable.getName();
		final Scope.Scoper scope = TraceLog.S.arg("VariableId", variableId).arg("VariableName", variableName)
				.scope("ChangeSourceHelper.getVariableUpdaterOrNull");

		try {
			final String oldFormulaText = variableFormulaHelper.getVariableFormulaText(variable);
			final String updatedFormulaText = variableFormulaHelper.mapVariableFormulaText(variable , dictExprIdsMap);
			// Dangling references are turned into string literals after the ID mapping, so a
			// formula that still names a missing object keeps parsing.
			final String newFormulaText = rewriteDanglingIdsAsStrings(updatedFormulaText, variable.getType());
			final boolean formulaTextChanged = !equal(newFormulaText, oldFormulaText);
			scope.setScopeVar("FormulaTextChanged", formulaTextChanged);

			final String oldAssocDimIdOrNull = variable.getAssociatedDimensionID();
			final String newAssocDimIdOrNull = replacedRemovedOrUnchangedId(dictExprIdsMap, oldAssocDimIdOrNull);
			final DictionaryExpression newAssocDimOrNull = dictionary.getDictionaryExpressionByID(newAssocDimIdOrNull);
			final boolean assocDimOrNullChanged = !equal(newAssocDimIdOrNull, oldAssocDimIdOrNull);
			scope.setScopeVar("AssociatedDimensionChanged", assocDimOrNullChanged);

			// if the formula has not changed,
			// and if the associated dimension (if any) has not changed
			// then there is no need to update this variable
			final boolean mustUpdateVariable = formulaTextChanged || assocDimOrNullChanged;
			scope.setScopeVar("MustUpdateVariable", mustUpdateVariable);
			if (!mustUpdateVariable) {
				TraceLog.XS("ChangeSourceHelper no need to update unchanged variable '%s' %s", variableName, oldFormulaText);
				return null;
			}

			if (formulaTextChanged) {
				TraceLog.XS("ChangeSourceHelper must update variable '%s' formula from %s to %s", variableName, oldFormulaText, newFormulaText);
			}

			// replaceAll only changes the text where the dangling-ID pattern matched, so
			// inequality here means at least one [??ID??] was rewritten. updatedFormulaText must
			// not be null, or the matcher throws first.
			final boolean newFormulaHasDanglingRefs = !newFormulaText.equals(updatedFormulaText); 
			if (newFormulaHasDanglingRefs) {
				TraceLog.Warning("ChangeSourceHelper fixed broken variable formula '%s' %s", variableName, newFormulaText);
			}

			if (assocDimOrNullChanged) {
				final DictionaryExpression oldAssocDimOrNull = dictionary.getDictionaryExpressionByID(oldAssocDimIdOrNull);
				TraceLog.XS("ChangeSourceHelper must update variable '%s' associated dimension from %s to %s", variableName, toString(oldAssocDimOrNull), toString(newAssocDimOrNull));
			}

			return new VariableUpdaterImpl(dictionaryService, customSortService, workspace, variable, newAssocDimOrNull, newFormulaText);
		} finally {
			scope.close();
		}
	}
	
	private static boolean equal(Object x, Object y) {
		// Null-safe equality: two nulls are equal, and a null never equals a non-null value.
		return y == null ? y == x : y.equals(x);
	}
	
	private static String toString(DictionaryExpression dictExprOrNull) {
		if (dictExprOrNull == null)
			return null;
		
		// Formats as "EClassName:ID[Name]" for the trace log.
		return String.format("%s:%s[%s]", dictExprOrNull.eClass().getName(), dictExprOrNull.getID(), dictExprOrNull.getName());
	}

	private static String replacedRemovedOrUnchangedId(Map<String, String> idsMap, String idOrNull) {
		if (idOrNull == null)
			return null;
		
		// containsKey is needed because a key mapped to null means "removed", while an absent key
		// means "unchanged"; get alone returns null for both. With {"A"->"B", "C"->null}: "A"
		// gives "B", "C" gives null, "D" gives "D".
		final boolean isReplacedOrRemoved = idsMap.containsKey(idOrNull);
		if (!isReplacedOrRemoved)
			return idOrNull;
		
		return idsMap.get(idOrNull);
	}
	
	/**
	 * Matches "[??" + word characters or dots + "??]" and captures everything inside the brackets,
	 * markers included. "[??a.b??]" becomes "\"??a.b??\"".
	 */
	private static final Pattern FORMULA_DANGLING_ID_PATTERN = Pattern.compile("\\[(\\?\\?(?:\\w|\\.)+\\?\\?)\\]");
	
	// Dangling IDs are references to missing dictionary objects, written as [??ID??] in the formula.
	// They are rewritten as string literals "??ID??" so the formula stays parseable.
	private static String rewriteDanglingIdsAsStrings(String text, DataType type) {
		final Matcher matcher = FORMULA_DANGLING_ID_PATTERN.matcher(text);
		return matcher.replaceAll("\"$1\"");
	}

	public static void removeLink(DictionaryService dictionaryService, Workspace workspace, Link link) {
		// Links and variables are removed by name, not by ID.
		dictionaryService.removeLink(workspace, link.getName());
	}

	public static void updateLink(DictionaryService dictionaryService, Workspace workspace,
			Link link, List<DictionaryExpression> linkedDPExprs) {
		dictionaryService.updateLink(workspace, link, link.getName(), link.getDescription(), linkedDPExprs);
	}

	public static void removeVariable(DictionaryService dictionaryService, Workspace workspace, Variable variable) {
		dictionaryService.removeVariable(workspace, variable.getName());		
	}

}
