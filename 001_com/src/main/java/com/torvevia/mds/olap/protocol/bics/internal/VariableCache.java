/*
 * Builds the BWVariable list for one cube from the input variables of a BICS query view, and
 * records each variable's raw input string by technical name. fill runs under a statistics scope
 * and converts each usable BICS variable into a property list plus default answers. Where it can,
 * it decodes the current selection into single values, intervals or ranges; where it cannot, it
 * falls back to the raw input string. After conversion the variables are sorted by processing
 * priority, and hierarchy variables borrow a reference dimension from a matching hierarchy node
 * variable. When the runtime config allows, each variable is then made dependent on the previous
 * priority layer, so fill must run before getVariables or getDefaultInput give filled results.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class VariableCache {

    private final static String NOT_ASSIGNED = "#";
    /**
     * Set from the cube at the start of fillNoScope and copied into each variable's CUBE_NAM
     * property; null before fill.
     */
    private String cubeName;
    private final IQueryView queryView;
    /**
     * Receives each non-skipped variable in processor order; sorting for dependencies works on a
     * copy, so this collection keeps insertion order.
     */
    private final IOlapCollection<BWVariable> variables;
    private String catalogName;
    private final ICube cube;
    private final BICSClient client;
    /**
     * Maps technical name to the input string seen when the variable was created; a repeated
     * technical name keeps the last string.
     */
    private final Map<String, String> defaultInputs;

    /**
     * Orders by ascending processing priority by subtracting priorities, so a priority 2 variable
     * sorts before a priority 5 one (2 - 5 = -3).
     */
    final static class ByPriorityMDSVariableComparator
            implements Comparator<BWVariable> {
        public int compare(final BWVariable first, final BWVariable second) {
            return first.getPriority() - second.getPriority();
        }
    }

    VariableCache(
            final BICSClient client,
            final ICube cube,
            final IQueryView queryView) {
        this.client = client;
        this.cube = cube;
        this.queryView = queryView;
        this.variables = OlapEntityFactory.createOlapCollection();
        this.defaultInputs = new TreeMap<String, String>(); // keep deterministic order
    }

    void fill() throws OlapException {
        // The scope is handed back in finally, so the statistics sink is notified even when
        // conversion throws, for example the UnsupportedOperationException from
        // encodeVariableType.
        final StatisticsSink.Scope scope = client.createScope("VariableCache.fill");
        try {
            fillNoScope();
        } finally {
            client.notifyWithScope(scope);
        }
    }

    private void fillNoScope() throws OlapException {
        // Both names must be set before the loop, since createVariable copies them into the
        // CAT_NAM and CUBE_NAM properties of every variable.
        this.cubeName = cube.getName();
        catalogName = cube.getStringProperty("CAT_NAM");
        final IVariableProcessor processor = queryView.getVariableProcessor();
        // Without a variable processor the collection stays empty and no hierarchy or dependency
        // work is done.
        if (processor == null) {
            return;
        }
        for (final IProcessorVariable bicsVariable :
            processor.getInputVariables()) {
            // Skipped variables never enter the collection, so they get no default answers, no
            // dependencies and no entry in defaultInputs.
            if (!shouldSkipVariable(bicsVariable)) {
                this.variables.add(createVariable(bicsVariable));
            }
        }

        // Must run before setVariableDependencies: it produces the priority-sorted list that the
        // layering walks, and the REFERENCE_DIMENSION it adds to hierarchy variables is what
        // sameReferenceDimension compares.
        final List<BWVariable> prioritizedBWVars =
            guessReferenceCharacteristicForHierarchyVariables(this.variables, processor);

        // When the config flag is off, no dependencies are added here, though the hierarchy
        // reference dimensions above are still set.
        if (BICSRuntimeConfig.INSTANCE.guessBWVariableDependencies()) {
            setVariableDependencies(prioritizedBWVars);
        }
    }

    /**
     * A variable is skipped when it cannot take string input, or when it is a characteristic
     * member variable whose characteristic does not support a selection state; every other
     * variable is kept. The cast assumes each member variable's characteristic is an
     * IVariableCharacteristic.
     */
    private boolean shouldSkipVariable(final IProcessorVariable bicsVariable) {
        if (!bicsVariable.supportsStringInput()) {
            return true;
        }

        if (bicsVariable instanceof ICharacteristicMemberVariable) {
            final ICharacteristicMemberVariable cmv = (ICharacteristicMemberVariable)bicsVariable;
            final IVariableCharacteristic variableCharacteristic =
                (IVariableCharacteristic)cmv.getCharacteristic();
            if (!variableCharacteristic.supportsSelectionState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This algorithm searches through given variables and doing the following:
     * For each hierarchy variable with a value it searches for the first hierarchy node
     * variable (following it in priority order) referencing the hierarchy variable, and sets the value
     * of {@link BWVariable.BWPropertyName#REFERENCE_DIMENSION} to
     * the <b>name of the characteristic</b> referenced by the hierarchy node
     * variable.
     *
     * @param bwVariables given variables
     * @param variableProcessor
     * @return list of variables sorted by priority.
     */
    private static List<BWVariable> guessReferenceCharacteristicForHierarchyVariables(
            final IOlapCollection<BWVariable> bwVariables,
            final IVariableProcessor variableProcessor) {

        // The copy leaves the caller's collection in insertion order; Collections.sort is stable,
        // so variables of equal priority keep their processor order.
        final List<BWVariable> prioritizedBWVars = new ArrayList<BWVariable>(bwVariables);

        // sort variables by priority
        Collections.sort(prioritizedBWVars, new ByPriorityMDSVariableComparator());

        for (int i = 0; i < prioritizedBWVars.size(); i++) {

            final BWVariable bwHierarchyVariable = prioritizedBWVars.get(i);
            if (bwHierarchyVariable.isHierarchyVariable()) {

                // Looks up the BICS variable by technical name and takes the first match; a
                // hierarchy variable is treated as an IObjectVariable whose objects are the chosen
                // hierarchies.
                final IObjectVariable bicsHVar =
                    (IObjectVariable)variableProcessor
                    .getVariablesByTechnicalName(bwHierarchyVariable.getName())
                    .get(0);
                final IUnmodifiableList<IObject> bicsHVarValues =
                    bicsHVar.getObjects();

                // A hierarchy variable with no chosen hierarchy gets no REFERENCE_DIMENSION from
                // this search.
                if (bicsHVarValues == null || bicsHVarValues.size() == 0) {
                    continue; // this hierarchy variable has unspecified value
                }

                // Only candidates after position i are tried, so a node variable of lower
                // priority, or one of equal priority sorted earlier, is never matched to this
                // hierarchy variable.
                nextBWVar:
                    for (int j = i + 1; j < prioritizedBWVars.size(); j++) {

                        final BWVariable bwDependingVar = prioritizedBWVars.get(j);
                        if (bwDependingVar.isHierarchyNodeVariable()) {

                            final List<IProcessorVariable> bicsDependingVars =
                                variableProcessor
                                .getVariablesByTechnicalName(bwDependingVar.getName());
                            final ICharacteristicMemberVariable bicsHNVar =
                                (ICharacteristicMemberVariable)bicsDependingVars
                                .get(0);

                            for (final IObject bicsHVarValue :
                                bicsHVarValues) {
                                final String hierarchyName =
                                    bicsHVarValue.getName();

                                final IMdHierarchy bicsHierarchy =
                                    bicsHNVar.getCharacteristic().getMdHierarchy(
                                            hierarchyName);
                                // A hierarchy name matches when the node variable's characteristic
                                // knows a hierarchy of that name, or when the hierarchy currently
                                // assigned to it has that name. For example, hierarchy values H1
                                // and H2 against a characteristic that only knows H2 match on the
                                // second value.
                                if (bicsHierarchy != null
                                        || (bicsHNVar.getCharacteristic().getHierarchy() != null
                                        && hierarchyName.equals(bicsHNVar
                                                .getCharacteristic().getHierarchy().getName()))) {
                                    bwHierarchyVariable.getProperties().add(
                                            OlapEntityFactory.createOlapProperty(
                                                    BWVariable.BWPropertyName.REFERENCE_DIMENSION.name(),
                                                    bwDependingVar.getReferenceDimension()));
                                    // The labeled break leaves both loops at the first match, so
                                    // each hierarchy variable gets at most one REFERENCE_DIMENSION
                                    // here, taken from the nearest matching node variable in
                                    // priority order.
                                    break nextBWVar;
                                }
                            }
                        }
                    }
            }
        }

        return prioritizedBWVars;
    }

    /**
     * Computes variable dependencies for the given list of bw variables. <p>
     * The variables are grouped into layers of equal processing priority.
     * Each variable depends on the variables of the previous layer, unless
     * {@link #shouldSetDependency} excludes the pair.
     * @param prioritizedBWVars the variables for which to compute dependencies,
     * sorted by priority.
     */
    private static void setVariableDependencies(
            final List<BWVariable> prioritizedBWVars) {

        // Starting at -1 makes the first variable with a priority of 0 or more open the first
        // layer. Example with priorities A=1, B=1, C=2, D=3: A and B get no dependencies, C
        // depends on A and B, and D depends only on C.
        int currentPriority = -1;
        List<BWVariable> previousLayer = new ArrayList<BWVariable>();
        List<BWVariable> currentLayer = new ArrayList<BWVariable>();

        for (final BWVariable variable : prioritizedBWVars) {
            final int priority = variable.getPriority();
            // Only a strictly higher priority opens a new layer; equal priorities join the current
            // layer and never depend on each other. The walk relies on the list being sorted
            // ascending.
            if (priority > currentPriority) {

                // The two lists are swapped rather than reallocated: the layer just finished
                // becomes the one new variables depend on, and the older list, which still holds
                // two layers back, is emptied to collect the new priority.
                final List<BWVariable> temp = previousLayer;
                previousLayer = currentLayer;
                currentLayer = temp;

                currentLayer.clear(); // this array will be the recipient of incoming variables
                currentPriority = priority;
            }
            currentLayer.add(variable);

            // compute dependencies
            final DependencyPrettyPrinter depsPrinter =
                new DependencyPrettyPrinter();
            // Candidates come only from the immediately preceding layer, so dependencies on lower
            // layers exist only transitively.
            for (final BWVariable previousLayerVariable :
                previousLayer) {
                if (shouldSetDependency(variable, previousLayerVariable)) {
                    variable.getDependencies().add(previousLayerVariable);
                    depsPrinter.add(previousLayerVariable.getName());
                }
            }

            // One debug line per variable, listing its dependencies or stating it has none.
            DevTrace.Debug(formatTraceMsg(VariableCache.class.getName(),
            			variable.getName(),
            			depsPrinter));
        }
    }

    /**
     * @return true if <code>dependentVar</code> depends on
     *  <code>impactingVar</code>.
     */
    private static boolean shouldSetDependency(
            final BWVariable dependentVar,
            final BWVariable impactingVar) {

        // Hierarchy variables don't depend on text variables
        if (dependentVar.isHierarchyVariable() &&
                impactingVar.isTextVariable()) {
            // Example: a hierarchy variable at priority 2 gets no dependency on a text variable at
            // priority 1, but does depend on a member variable there.
            return false;
        }

        // Hierarchy node variables depend on hierarchy variables referencing
        // the same characteristic
        if (dependentVar.isHierarchyNodeVariable()
                && impactingVar.isHierarchyVariable()
                && !sameReferenceDimension(impactingVar, dependentVar)) {
            // Example: a node variable on characteristic X is not linked to a hierarchy variable
            // whose reference dimension is Y, but is linked when it is X. Every other pair,
            // including node variables against non-hierarchy variables, falls through to true.
            return false;
        }

        return true;
    }

    /**
     * @return true if <code>first</code> and <code>second</code> are referencing
     * the same reference dimension.
     */
    private static boolean sameReferenceDimension(final BWVariable first,
            final BWVariable second) {
        // If the impacting variable has no reference dimension, for example a hierarchy variable
        // that matched no node variable, it only matches a variable that has none either.
        if (first.getReferenceDimension() == null) {
            return second.getReferenceDimension() == null;
        }
        // equals is called on the first value, so a non-null first and a null second give false.
        return first.getReferenceDimension().equals(
                second.getReferenceDimension());
    }

    private static String formatTraceMsg(final String className,
            final String variableName, final DependencyPrettyPrinter depsPrinter) {
        // DependencyPrettyPrinter.toString is only called when at least one dependency was
        // collected.
        return depsPrinter.size() > 0 ? String
                .format("%s : Variable [%s] depends on (%s)",
                        className,
                        variableName,
                        depsPrinter.toString())
                : String.format(
                        "%s : Variable [%s] has no dependency",
                        className,
                        variableName);
    }

    /**
     * A string list whose toString wraps each entry in brackets and joins them with comma and
     * space, for example names A and B give "[A], [B]".
     */
    static class DependencyPrettyPrinter extends ArrayList<String> {
        private static final String FORMAT = "[%s]";
        private static final String SEPARATOR = ", ";

        @Override
        public String toString() {
            final StringBuilder csv = new StringBuilder();
            for (final String dep : this) {
                csv.append(String.format(FORMAT, dep));
                csv.append(SEPARATOR);
            }
            // Removes the separator after the last entry by its length, which requires at least
            // one entry.
            csv.delete(csv.length() - SEPARATOR.length(), csv.length());
            return csv.toString();
        }
    }

    /**
     * This method creates a BWVariable object based on a BICS
     * variable.
     * @param bicsVariable Variable object in underlying mdp
     * @return created variable
     * @throws OlapException
     */
    private BWVariable createVariable(final IProcessorVariable bicsVariable) throws OlapException {

        // Stays null unless the variable is a characteristic member variable whose current
        // selection is a characteristic selection; null routes to the input-string branch at the
        // end.
        IComponentList defaultAnswerSelection = null;
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(OlapEntityFactory.createOlapProperty(
                "CAT_NAM", catalogName));
        properties.add(OlapEntityFactory.createOlapProperty(
                "CUBE_NAM", cubeName));
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.TECH_NAME.name(),
                bicsVariable.getTechnicalName()));
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.CAPTION.name(), bicsVariable.getText()));
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.UID.name(), bicsVariable.getName()));

        // The DEFAULT_ANSWER property and the defaultInputs entry exist only when the BICS
        // variable has an input string, so getDefaultInput returns null for the others.
        if (bicsVariable.hasInputString()) {
            final String inputString = bicsVariable.getInputString();
            properties.add(OlapEntityFactory.createOlapProperty(
                    IVariable.PropertyName.DEFAULT_ANSWER.name(), inputString));
            setDefaultInput(bicsVariable, inputString);
        }
        properties.add(OlapEntityFactory.createOlapProperty(
                BWVariable.BWPropertyName.PRIORITY.name(),
                Integer.toString(bicsVariable.getProcessingPriority())));
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.VARIABLE_TYPE.name(),
                encodeVariableType(bicsVariable)));
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.DATA_TYPE.name(), encodeDataType(
                        bicsVariable).toString()));

        // Non-member variables keep SINGLE_VALUE; member variables take the type derived from
        // their characteristic's selection capabilities.
        SelectionType selectionType = SelectionType.SINGLE_VALUE;
        if (bicsVariable instanceof ICharacteristicMemberVariable) {
            final ICharacteristicMemberVariable cmv =
                (ICharacteristicMemberVariable)bicsVariable;
            final IVariableCharacteristic variableCharacteristic =
                (IVariableCharacteristic)cmv.getCharacteristic();
            final ISelectionCapabilities capabilities =
                variableCharacteristic.getSelectionStateCapabilities();
            selectionType = BWVariableImpl.adaptSelectionType(capabilities);

            final IComponent selection = cmv.getSelection();
            if((selection != null) &&
                    (selection.getType() == Selection.ComponentType.CHARACTERISTIC_SELECTION)) {
                defaultAnswerSelection = (IComponentList)selection;
            }

            // REFERENCE_DIMENSION and IS_HIERARCHICAL are written only for characteristic member
            // variables; REFERENCE_DIMENSION is null when the variable has no characteristic.
            final String referenceCharacteristicName = getCharacteristicName(cmv);
            properties.add(OlapEntityFactory.createOlapProperty(
                    BWVariable.BWPropertyName.REFERENCE_DIMENSION.name(),
                    referenceCharacteristicName));

            final boolean isHierarchyAssigned = variableCharacteristic
                    .isHierarchyAssigned();
            properties.add(OlapEntityFactory.createOlapProperty(
                    BWVariable.BWPropertyName.IS_HIERARCHICAL.name(), Boolean
                    .toString(isHierarchyAssigned)));
        }

        final IVariable.EntryType entryType =
            (bicsVariable.isMandatory()) ? IVariable.EntryType.MANDATORY
                    : IVariable.EntryType.OPTIONAL;
        // ENTRY_TYPE holds the enum ordinal as text rather than its name, so reordering
        // IVariable.EntryType changes the stored value.
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.ENTRY_TYPE.name(),
                Integer.toString(entryType.ordinal())));
        properties.add(OlapEntityFactory.createOlapProperty(
                IVariable.PropertyName.SELECTION_TYPE.name(),
                Integer.toString(SelectionType.intValue(selectionType))));

        final BWVariable variable = new BWVariableImpl(client, cube, bicsVariable
                .getTechnicalName(), bicsVariable.getText(), bicsVariable.getText(),
                bicsVariable.getTechnicalName(), properties);

        // A selection with components is decoded into default answers; an empty one falls through
        // to the input-string branch below.
        if ((defaultAnswerSelection != null)
                && (defaultAnswerSelection.getComponents().size() > 0)) {
            boolean dslCompatible = true;

            // Decoding is attempted for any non-complex selection type, or a complex one with
            // exactly one component. Each component must be a single member, an interval, or an
            // including range with operator EQUAL, BETWEEN, GREATER_EQUAL or LESS_EQUAL; an
            // excluding range or any other operator marks the whole selection incompatible.
            if ((selectionType != SelectionType.COMPLEX_SELECTION)
                    || (defaultAnswerSelection.getComponents().size()==1)){
                // Check whether DSL can parse the format of the selection

                    for (final IComponent component:
                        defaultAnswerSelection.getComponents()) {
                        if ((component.getType() != Selection.ComponentType.SINGLE_MEMBER) &&
                                (component.getType() != Selection.ComponentType.INTERVAL) &&
                                (component.getType() != Selection.ComponentType.RANGE)) {
                            dslCompatible = false;
                            break;
                        } else if (component.getType() == Selection.ComponentType.RANGE) {
                            if ((((IRange)component).getOperator() != Selection.RangeOperator.EQUAL) &&
                                    (((IRange)component).getOperator() != Selection.RangeOperator.BETWEEN) &&
                                    (((IRange)component).getOperator() != Selection.RangeOperator.GREATER_EQUAL) &&
                                    (((IRange)component).getOperator() != Selection.RangeOperator.LESS_EQUAL)) {
                                dslCompatible = false;
                                break;
                            } else if (((IRange)component).getSign() != Selection.RangeSign.INCLUDING) {
                                dslCompatible = false;
                                break;
                            }
                        }

                    }

            } else {
                // Complex selection with more than one member is not DSL-compatible
                dslCompatible = false;
            }

            // A compatible selection adds one default answer per component in component order; an
            // incompatible one gets a single answer with the raw input string as both key and
            // text.
            if (dslCompatible) {
                try {

                    for (final IComponent component : defaultAnswerSelection.getComponents()) {
                        final Selection.ComponentType componentType = component.getType();
                        // Single members use the member's unique name as key and its text as
                        // display text.
                        if (componentType == Selection.ComponentType.SINGLE_MEMBER) {
                            final IInfoObjectMember singleMember = component.getSingleMember();
                            final String key = BICSHelpers.getUniqueName(singleMember);
                            if(encodeDataType(bicsVariable)==VariableDataType.DATE)
                            {
                                // For date variables a member whose text is "#" adds no answer;
                                // other data types keep such members.
                                if(!(singleMember.getText().equals("#")))
                                {
                                    // Interval and complex selection types take a pair with equal
                                    // low and high, e.g. key K and text T give (K, T, K, T); other
                                    // types take the plain (K, T) form.
                                    if ((selectionType == SelectionType.INTERVAL) || (selectionType == SelectionType.COMPLEX_SELECTION)) {
                                        variable.getDefaultAnswers().add(new DefaultAnswer(key, singleMember.getText(), key, singleMember.getText()));
                                    } else {
                                        variable.getDefaultAnswers().add(new DefaultAnswer(key, singleMember.getText()));
                                    }
                                }
                            }
                            else
                            {
                                if ((selectionType == SelectionType.INTERVAL) || (selectionType == SelectionType.COMPLEX_SELECTION)) {
                                    variable.getDefaultAnswers().add(new DefaultAnswer(key, singleMember.getText(), key, singleMember.getText()));
                                } else {
                                    variable.getDefaultAnswers().add(new DefaultAnswer(key, singleMember.getText()));
                                }

                            }
                            continue;
                        }
                        if (componentType == Selection.ComponentType.INTERVAL) {
                            // Date intervals with "#" as the text of either bound are dropped
                            // rather than added half-open.
                            if(encodeDataType(bicsVariable)==VariableDataType.DATE && (((IInterval)component).getLow().getText().equals("#") || ((IInterval)component).getHigh().getText().equals("#")))
                            {
                                continue;
                            }
                            addInterval(variable, (IInterval)component);
                            continue;
                        }
                        // Ranges go to addRange, which needs the BICS variable to check for the
                        // date type. No other component type reaches this loop, since the
                        // compatibility check rejected them.
                        if (componentType == Selection.ComponentType.RANGE) {
                            addRange(variable, bicsVariable, (IRange)component);
                        }
                    }
                }
                catch (final Exception e) {
                    // Any failure while decoding discards the answers added so far and falls back
                    // to the raw input string, so the variable never keeps a partial set.
                    DevTrace.Path(e);
                    DevTrace.Path("Variable "+variable.getName()+" has incompletely"
                            + " supported SelectionState.\n" +
                            "SELECTION_STATE :"+defaultAnswerSelection.getDisplayString(true));
                    variable.getDefaultAnswers().clear();
                    variable.getDefaultAnswers().add(
                            new DefaultAnswer(bicsVariable.getInputString(), bicsVariable.getInputString()));
                }
            } else {
                DevTrace.Path("Variable "+variable.getName()+" has incompletely "
                        + "supported SelectionState.\n" +
                        "SELECTION_STATE :"+defaultAnswerSelection.getDisplayString(true));
                variable.getDefaultAnswers().add(
                        new DefaultAnswer(bicsVariable.getInputString(), bicsVariable.getInputString()));
            }
        } else {
            // Without a decodable selection, a non-empty input string becomes a single answer; an
            // empty or missing one leaves no default answer.
            if (bicsVariable.hasInputString() && (bicsVariable.getInputString().length() > 0)) {
                variable.getDefaultAnswers().add(new DefaultAnswer(bicsVariable.getInputString(), bicsVariable.getInputString()));
            }
        }

        return variable;
    }

    /**
     * Adds a range to a variable, based on DefaultAnswer
     *
     * @param variable
     * @param range
     */
    private void addRange(final BWVariable variable,
            final IProcessorVariable bicsVariable,
            final IRange range) {
        // The low value's unique name is the key in every branch; the high value is read only when
        // the operator takes two parameters.
        final String lowKey = BICSHelpers.getUniqueName(range.getLow());
        if (range.getOperator().getNumberOfParameters() == 2) {
            final String highKey = BICSHelpers.getUniqueName(range.getHigh());
            variable.getDefaultAnswers().add(
                    new DefaultAnswer(lowKey, range.getLow()
                            .getText(), highKey, range.getHigh().getText()));
        } else if(range.getOperator()==Selection.RangeOperator.GREATER_EQUAL && (encodeDataType(bicsVariable)==VariableDataType.DATE)) {
            final String high = getFormattedFuture();
            variable.getDefaultAnswers().add(
                    new DefaultAnswer(lowKey, range.getLow().getText(), high, high));
        }
        else if (range.getOperator()==Selection.RangeOperator.LESS_EQUAL && (encodeDataType(bicsVariable)==VariableDataType.DATE)) {
            final String low = getFormattedPast();
            variable.getDefaultAnswers().add(
                    new DefaultAnswer(low, low, lowKey, range.getLow().getText()));
        }
        else {
            // Remaining cases, such as EQUAL, or open ranges on non-date variables, become a pair
            // whose low and high are both the range's single value.
            variable.getDefaultAnswers().add(
                    new DefaultAnswer(lowKey, range.getLow()
                            .getText(), lowKey, range.getLow().getText()));
        }
    }

    /**
     * Adds an interval to a variable, based on DefaultAnswer
     *
     * @param variable
     * @param interval
     */
    private static void addInterval(final BWVariable variable,
            final IInterval interval) {
        // Both bounds use their unique names as keys and their texts as display text.
        final String lowKey = BICSHelpers.getUniqueName(interval.getLow());
        final String highKey = BICSHelpers.getUniqueName(interval.getHigh());
        variable.getDefaultAnswers().add(
                new DefaultAnswer(lowKey, interval.getLow().getText(), highKey,
                        interval.getHigh().getText()));
    }

    /**
     * Returns the base info object name of the characteristic, or null when the variable has none;
     * createVariable stores this as REFERENCE_DIMENSION.
     */
    private static String getCharacteristicName(final
            ICharacteristicMemberVariable variable) {
        final ICharacteristic variableCharacteristic =
            variable.getCharacteristic();
        if (variableCharacteristic == null) {
            return null;
        }

        return variableCharacteristic.getBaseInfoObjectName();
    }

    /**
     * @return the string representation of the variable type.
     */
    private static String encodeVariableType(final IProcessorVariable variable) {

        // Member variables split on the hierarchy node subtype. For other variables DOUBLE or
        // INTEGER is checked first, so a numeric IObjectVariable would count as NUMERIC; then
        // object variables are HIERARCHY, then TEXT and PASSWORD. Anything else throws
        // UnsupportedOperationException, which propagates out of fill.
        final VariableType olapVariableType;
        if (variable instanceof ICharacteristicMemberVariable) {
            if ((variable.hasVariableSubType()) && (variable.getVariableSubType() == VariableSubType.HIERARCHY_NODE)) {
                olapVariableType = VariableType.HIERARCHY_NODE;
            } else {
                olapVariableType = VariableType.MEMBER;
            }
        } else {
            final com.sap.ip.bi.base.application.variables.VariableType type = variable
                    .getVariableType();

            if (com.sap.ip.bi.base.application.variables.VariableType.DOUBLE.equals(type)
                    || com.sap.ip.bi.base.application.variables.VariableType.INTEGER.equals(type)) {
                olapVariableType = VariableType.NUMERIC;
            } else if (variable instanceof IObjectVariable) {
                olapVariableType = VariableType.HIERARCHY;
            } else if (com.sap.ip.bi.base.application.variables.VariableType.TEXT.equals(type)) {
                olapVariableType = VariableType.TEXT;
            } else if (com.sap.ip.bi.base.application.variables.VariableType.PASSWORD.equals(type)) {
                olapVariableType = VariableType.PASSWORD;
            } else {
                throw new UnsupportedOperationException("Unsupported variable type for " + variable);
            }
        }

        // The enum name, for example "HIERARCHY_NODE", is what goes into VARIABLE_TYPE.
        return olapVariableType.name();
    }

    /**
     * Encodes data type.
     *
     * @param variable
     *            the variable to encode
     * @return the data type of the variable.
     */
    private static VariableDataType encodeDataType(final IProcessorVariable variable) {
        // Both string value types map to CHARACTER; any value type not listed here maps to
        // NOT_SUPPORTED.
        final ValueType bicsType = variable.getValueType();

        if (ValueType.CALENDAR_DAY == bicsType) {
            return VariableDataType.DATE;
        }
        if (ValueType.UPPER_CASE_STRING == bicsType) {
            return VariableDataType.CHARACTER;
        }
        if (ValueType.STRING == bicsType) {
            return VariableDataType.CHARACTER;
        }
        if (ValueType.DOUBLE == bicsType) {
            return VariableDataType.NUMBER;
        }
        return VariableDataType.NOT_SUPPORTED;
    }

    /**
     * Returns the default input for a variable.
     * @param variable the variable for which to return the default input.
     * @return the default input for the variable.
     */
    public String getDefaultInput(final IProcessorVariable variable) {
        // Returns null for variables without a recorded input string, for skipped variables, and
        // before fill.
        return this.defaultInputs.get(variable.getTechnicalName());
    }

    private void setDefaultInput(
            final IProcessorVariable bicsVariable,
            final String inputString) {
        // A later variable with the same technical name replaces the earlier entry.
        this.defaultInputs.put(bicsVariable.getTechnicalName(), inputString);
    }

    public IOlapCollection<BWVariable> getVariables() {
        // Returns the field itself, so callers see the same collection that fill adds to.
        return variables;
    }

    /**
     * Returns a string representation of a future date.
     *
     * @return the string representation of the future date.
     */
    private String getFormattedFuture() {
        // Keeps today's month, day and time of day and moves only the year forward by 100;
        // Calendar's default leniency rolls an invalid day forward, such as a leap day landing in
        // a non-leap year.
        final java.util.Calendar localCalendar = java.util.Calendar.getInstance();
        final int year = localCalendar.get(java.util.Calendar.YEAR);
        final int month = localCalendar.get(java.util.Calendar.MONTH);
        final int day = localCalendar.get(java.util.Calendar.DATE);
        localCalendar.set(year + 100, month, day);
        final IFormatter formatter = queryView.getApplication().getFormatter(ValueType.CALENDAR_DAY);
        // Returns null when the application has no CALENDAR_DAY formatter, and addRange then
        // stores null as both key and text.
        if (formatter != null) {
            return formatter.formatObject(localCalendar.getTime());
        }
        return null;
    }

    /**
     * Returns a string representation of a past date.
     *
     * @return the string representation of the past date.
     */
    private String getFormattedPast() {
        final java.util.Calendar localCalendar = java.util.Calendar.getInstance();
        // Month 0 is January because Calendar months are zero-based; the time of day stays as now.
        localCalendar.set(1970, 0, 1);
        final IFormatter formatter = queryView.getApplication().getFormatter(ValueType.CALENDAR_DAY);
        if (formatter != null) {
            return formatter.formatObject(localCalendar.getTime());
        }
        return null;
    }


}
