/*
 * Rebuilds a dictionary's variables for a changed source. Variables are first put in
 * dependency-sorted order. Each one is then marked removed if it depends on a removed expression,
 * a removed link or an earlier removed variable. Otherwise it is recreated under a "_cs" name,
 * with its formula remapped through allDPIdsMap. Every outcome is recorded both in the returned
 * VariableMapping and in allDPIdsMap, so later variables see earlier results.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Sorter;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VariablesHelper {

    /**
     * Suffix that tells recreated variables from originals; newVariableName and oldVariableName
     * convert between the two forms.
     */
    private static final String CS_POSTFIX = "_cs";

    private static Iterable<Variable> getSortedVariables(final Dictionary dictionary, boolean reverse) {

        List<Variable> variables = dictionary.getVariables();

        // Dependencies for the sort come from getUsedVariables, and each call to it scans every
        // variable in the dictionary.
        Sorter<Variable> sorter = new Sorter<Variable>() {
            @Override
            public List<Variable> getDependentEdges(Variable variable) {
                return getUsedVariables(dictionary, variable);
            }
        };

        for (Variable variable : variables) {
            sorter.addEdge(variable);
        }

        List<Variable> sorted = sorter.getSortedEdges();

        if (reverse) {
            // The sorted list is reversed in place and then returned.
            Collections.reverse(sorted);
        }

        return sorted;
    }

    public static Iterable<Variable> getSortedVariables(Dictionary dictionary) {
        return getSortedVariables(dictionary, false);
    }

    public static Iterable<Variable> getReversedSortedVariables(Dictionary dictionary) {
        return getSortedVariables(dictionary, true);
    }

    private static boolean isVariableUsingVariable(Variable variable, Variable referencedVariable) {
        String xmlDefinition = variable.getDefinition();

        String referencedId = referencedVariable.getID();
        // Dependency is a plain substring test: the referenced variable's ID only has to appear
        // somewhere in the definition text.
        return xmlDefinition.contains(referencedId);
    }

    private static List<Variable> getUsedVariables(Dictionary dictionary, Variable variable) {

        LinkedList<Variable> usedVariables = new LinkedList<Variable>();

        List<Variable> allVariables = dictionary.getVariables();

        for (Variable candidateVariable : allVariables) {
            if (isVariableUsingVariable(variable, candidateVariable)) {
                usedVariables.add(candidateVariable);
            }
        }

        return usedVariables;
    }

    private static void markVariablesAsRemoved(Variable variable, VariableMapping variableMapping, Map<String, String> allDPIdsMap) {
        variableMapping.remove(variable);
        // A null value in allDPIdsMap records that this source ID has no target.
        allDPIdsMap.put(variable.getID(), null);
    }

    private static void markVariablesAsAdded(Variable variable, Variable targetVariable, VariableMapping variableMapping, Map<String, String> allDPIdsMap) {
        variableMapping.addMapping(variable, targetVariable);
        // The source ID maps to the new variable's ID, so the formulas of later variables can be
        // remapped to it.
        allDPIdsMap.put(variable.getID(), targetVariable.getID());
    }

    private static void markVariables(Variable variable, Variable targetVariable, VariableMapping variableMapping, Map<String, String> allDPIdsMap) {
        if (targetVariable != null) {
            markVariablesAsAdded(variable, targetVariable, variableMapping, allDPIdsMap);
        } else {
            markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
        }
    }

    public static VariableMapping updateVariables(
            VariableFormulaHelper variableFormulaHelper,
            DictionaryService dictionaryService,
            Workspace workspace,
            Dictionary dictionary,
            DPOMapping dpoMapping,
            LinkMapping linkMapping,
            Map<String, String> allDPIdsMap) {

        Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateVariables");
        try {
            VariableMapping variableMapping = new VariableMapping();
            Iterable<Variable> sortedSourceVariables = getSortedVariables(dictionary);

            // The label lets each removal check skip straight to the next variable once one reason
            // to remove it is found.
            nextVar:
            for (Variable variable : sortedSourceVariables) {

                String variableName = variable.getName();
                Set<String> dependencies = variableFormulaHelper.getVariableDependenciesIds(variable);

                // look in removed dpe for a match with the variable uses
                for (DPExpression removedObject : dpoMapping.getRemovals()) {
                    if (dependencies.contains(removedObject.getID())) {
                        TraceLog.Warning("ChangeSourceHelper must remove variable %s since it uses removed DPExpr %s",
                                new Object[]{variableName, removedObject.getName()});
                        markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
                        continue nextVar;
                    }
                }

                // look in removed links for a match with the variable uses
                for (String removedLinkName : linkMapping.getRemovals()) {
                    if (dependencies.contains(removedLinkName)) {
                        TraceLog.Warning("ChangeSourceHelper must remove variable %s since it uses removed Link with id=%s",
                                new Object[]{variableName, removedLinkName});
                        markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
                        continue nextVar;
                    }
                }

                // look in removed variables for a match with the variable uses
                for (Variable removedVariable : variableMapping.getRemovals()) {
                    if (dependencies.contains(removedVariable.getID())) {
                        TraceLog.Warning("ChangeSourceHelper must remove variable %s since it uses removed Variable %s",
                                new Object[]{variableName, removedVariable.getName()});
                        markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
                        continue nextVar;
                    }
                }

                // otherwise create the target variable; a fixed variable that fails to be created is removed
                String variableFormulaText = variableFormulaHelper.getVariableFormulaText(variable);
                TraceLog.XS("ChangeSourceHelper must update variable %s from %s",
                        new Object[]{variableName, variableFormulaText});

                // Remapping uses every ID recorded so far in allDPIdsMap, including variables
                // created or removed earlier in this loop.
                String remappedVariableFormulaText = variableFormulaHelper.mapVariableFormulaText(variable, allDPIdsMap);
                String newVariableFormulaText = rewriteDanglingIdsAsStrings(remappedVariableFormulaText);
                // Any difference means at least one dangling reference was rewritten, so this is a
                // fixed variable whose creation is allowed to fail.
                boolean newVariableHasDanglingRefs = newVariableFormulaText.compareTo(remappedVariableFormulaText) != 0;

                String newVariableName = newVariableName(variableName);
                DimensionExpression sourceAssocDim = (DimensionExpression) dictionary.getDPExpressionByID(variable.getAssociatedDimensionID());
                // The associated dimension is translated to its target through the expression
                // mapping before being attached to the new variable.
                DimensionExpression targetAssocDim = (DimensionExpression) dpoMapping.getTarget(sourceAssocDim);

                Variable targetVariable = null;

                if (newVariableHasDanglingRefs) {
                    try {
                        TraceLog.S("ChangeSourceHelper trying to create fixed variable %s %s",
                                new Object[]{newVariableName, newVariableFormulaText});

                        targetVariable = createVariable(dictionaryService, workspace, newVariableName, newVariableFormulaText,
                                variable.getQualification(), targetAssocDim);
                    } catch (Exception exc) {
                        TraceLog.Warning("ChangeSourceHelper must remove fixed variable %s %s%non createVariable exception %s",
                                new Object[]{
                                newVariableName, newVariableFormulaText,
                                exc});
                    }
                } else {
                    TraceLog.S("ChangeSourceHelper creating variable %s %s",
                            new Object[]{newVariableName, newVariableFormulaText});

                    // Unlike the fixed case, an exception here is not caught and leaves
                    // updateVariables, after the scope is closed.
                    targetVariable = createVariable(dictionaryService, workspace, newVariableName,
                            newVariableFormulaText, variable.getQualification(), targetAssocDim);
                }

                markVariables(variable, targetVariable, variableMapping, allDPIdsMap);

            }

            return variableMapping;
        } finally {
            // Closing in finally ends the trace scope whether the loop finishes or throws.
            scope.close();
        }
    }

    // turns dangling references like [??id??] into string literals
    private static String rewriteDanglingIdsAsStrings(String text) {
        // Example: [??dp1.x??] matches, and the captured content is kept inside quotes, giving
        // "??dp1.x??". Only word characters and dots are accepted between the ?? markers.
        Pattern p = Pattern.compile("\\[(\\?\\?(?:\\w|\\.)+\\?\\?)\\]");
        Matcher m = p.matcher(text);
        return m.replaceAll("\"$1\"");
    }

    private static Variable createVariable(DictionaryService dictionaryService, Workspace workspace, String newName,
            String definition, ExpressionQualification qualification, DimensionExpression associatedDimension) {

        return dictionaryService.createVariable(
                workspace, newName, definition, qualification, associatedDimension);
    }

    static public boolean isNewVariableName(String variableName) {
        return variableName.endsWith(CS_POSTFIX);
    }

    /**
     * Example: Sales becomes Sales_cs; a name already ending in _cs throws, so the suffix is never
     * doubled.
     */
    static public String newVariableName(String oldVariableName) {
        if (isNewVariableName(oldVariableName)) {
            throw new RuntimeException(
                    String.format("Cannot compute new ChangeSource variable name from new variable %s",
                            oldVariableName));
        }
        return oldVariableName + CS_POSTFIX;
    }

    static public String oldVariableName(String newVariableName) {
        if (!isNewVariableName(newVariableName)) {
            throw new RuntimeException(
                    String.format("Cannot get compute old ChangeSource variable name from old variable %s",
                            newVariableName));
        }
        // Example: Sales_cs has length 8, and removing the 3-character suffix leaves Sales; a name
        // without the suffix has already thrown above.
        return newVariableName.substring(0, newVariableName.length() - CS_POSTFIX.length());
    }
}
