// Stand-in for the OLAP server's analysis client API: the variables of the query of a view and
// their processor. A member variable restricts its characteristic to the members of its value once
// the values are submitted; a hierarchy variable picks a hierarchy of its characteristic.
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwHierarchy;
import com.sap.conn.jco.standin.BwQuery;
import com.sap.conn.jco.standin.BwVariable;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VariableProcessorImpl implements IVariableProcessor {

    private final QueryViewImpl view;

    private final ListImpl<IProcessorVariable> variables = new ListImpl<IProcessorVariable>();

    /** The values submitted last, by variable name. */
    private final Map<String, String> submitted = new HashMap<String, String>();

    VariableProcessorImpl(QueryViewImpl view, BwQuery query) {
        this.view = view;
        if (query == null) {
            return;
        }
        int priority = 0;
        for (BwVariable bw : query.getVariables()) {
            final Variable variable;
            if (bw.getType() == BwVariable.Type.MEMBER || bw.getType() == BwVariable.Type.HIERARCHY_NODE) {
                variable = new MemberVariable(bw, priority++);
            } else if (bw.getType() == BwVariable.Type.HIERARCHY) {
                variable = new HierarchyVariable(bw, priority++);
            } else {
                variable = new Variable(bw, priority++);
            }
            variable.setInputString(bw.getDefaultValue());
            variables.add(variable);
        }
    }

    void copyFrom(VariableProcessorImpl other) {
        for (IProcessorVariable variable : variables) {
            final List<IProcessorVariable> source = other.getVariablesByTechnicalName(variable.getTechnicalName());
            if (!source.isEmpty()) {
                variable.setInputString(source.get(0).getInputString());
            }
        }
        submitted.putAll(other.submitted);
    }

    /** The member keys the submitted member variables allow, by characteristic. */
    Map<String, Set<String>> restrictions() {
        final Map<String, Set<String>> result = new HashMap<String, Set<String>>();
        for (IProcessorVariable variable : variables) {
            if (!(variable instanceof MemberVariable) || !submitted.containsKey(variable.getName())) {
                continue;
            }
            final MemberVariable memberVariable = (MemberVariable) variable;
            final Selections.ComponentList selection = new Selections.ComponentList(memberVariable.characteristic);
            if (!selection.setInputString(submitted.get(variable.getName()))) {
                continue;
            }
            final Set<String> keys = selection.allowedKeys();
            if (keys != null) {
                final Set<String> existing = result.get(memberVariable.bw.getCharacteristic());
                if (existing != null) {
                    keys.retainAll(existing);
                }
                result.put(memberVariable.bw.getCharacteristic(), keys);
            }
        }
        return result;
    }

    public IUnmodifiableList<IProcessorVariable> getInputVariables() {
        return new ListImpl<IProcessorVariable>(variables);
    }

    public List<IProcessorVariable> getVariablesByTechnicalName(String technicalName) {
        final List<IProcessorVariable> result = new ArrayList<IProcessorVariable>();
        for (IProcessorVariable variable : variables) {
            if (variable.getTechnicalName().equals(technicalName)) {
                result.add(variable);
            }
        }
        return result;
    }

    public boolean submitVariables() {
        if (!checkValues(true)) {
            for (IProcessorVariable variable : variables) {
                if (!variable.checkValue(true)) {
                    view.application().addMessage("Variable " + variable.getName() + " has no valid value");
                }
            }
            return false;
        }
        submitted.clear();
        for (IProcessorVariable variable : variables) {
            if (variable.hasInputString()) {
                submitted.put(variable.getName(), variable.getInputString());
            }
        }
        for (IProcessorVariable variable : variables) {
            if (variable instanceof HierarchyVariable && variable.hasInputString()) {
                ((HierarchyVariable) variable).assign();
            }
        }
        return true;
    }

    public boolean checkValues(boolean mandatoryCheck) {
        boolean valid = true;
        for (IProcessorVariable variable : variables) {
            valid &= variable.checkValue(mandatoryCheck);
        }
        return valid;
    }

    public boolean applySampleValues(boolean onlyMandatory) {
        boolean all = true;
        for (IProcessorVariable variable : variables) {
            if (!variable.hasInputString() && (!onlyMandatory || variable.isMandatory())) {
                all &= variable.applySampleValue(onlyMandatory);
            }
        }
        return all;
    }

    public String getDisplayString() {
        final StringBuilder result = new StringBuilder();
        for (IProcessorVariable variable : variables) {
            if (variable.hasInputString()) {
                result.append(variable.getText()).append(" = ").append(variable.getInputString()).append('\n');
            }
        }
        return result.toString();
    }

    // ==== the variables ====

    /** A variable taking a text or a number. */
    class Variable implements IProcessorVariable {

        final BwVariable bw;

        private final int priority;

        private String input = "";

        Variable(BwVariable bw, int priority) {
            this.bw = bw;
            this.priority = priority;
        }

        public String getName() {
            return bw.getName();
        }

        public String getText() {
            return bw.getText();
        }

        public String getTechnicalName() {
            return bw.getName();
        }

        public int getProcessingPriority() {
            return priority;
        }

        public ValueType getValueType() {
            return bw.getType() == BwVariable.Type.NUMERIC ? ValueType.DOUBLE : ValueType.STRING;
        }

        public VariableType getVariableType() {
            return bw.getType() == BwVariable.Type.NUMERIC ? VariableType.NUMERIC : VariableType.TEXT;
        }

        public boolean hasVariableSubType() {
            return false;
        }

        public VariableSubType getVariableSubType() {
            return VariableSubType.NONE;
        }

        public boolean isMandatory() {
            return bw.isMandatory();
        }

        public boolean isInputEnabled() {
            return true;
        }

        public boolean supportsStringInput() {
            return true;
        }

        public boolean hasInputString() {
            return getInputString().length() > 0;
        }

        public String getInputString() {
            return input;
        }

        public boolean setInputString(String inputString) {
            final String value = inputString == null ? "" : inputString;
            if (!validateInputString(value)) {
                return false;
            }
            input = value;
            return true;
        }

        public boolean validateInputString(String inputString) {
            if (bw.getType() == BwVariable.Type.NUMERIC && inputString.trim().length() > 0) {
                try {
                    Double.parseDouble(inputString.trim());
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            return true;
        }

        public boolean checkValue(boolean mandatoryCheck) {
            return !(mandatoryCheck && isMandatory() && !hasInputString()) && validateInputString(getInputString());
        }

        public boolean applySampleValue(boolean onlyMandatory) {
            return setInputString(bw.getType() == BwVariable.Type.NUMERIC ? "0" : "*");
        }

        @Override
        public String toString() {
            return getName() + "=" + getInputString();
        }
    }

    /** A variable taking members of a characteristic (or nodes of its hierarchy). */
    final class MemberVariable extends Variable implements ICharacteristicMemberVariable {

        final CharacteristicImpl characteristic;

        MemberVariable(BwVariable bw, int priority) {
            super(bw, priority);
            this.characteristic = new CharacteristicImpl(view, view.cube.getCharacteristic(bw.getCharacteristic()));
            if (bw.getType() == BwVariable.Type.HIERARCHY_NODE && !characteristic.getMdHierarchies().isEmpty()) {
                characteristic.setHierarchy(characteristic.getMdHierarchies().get(0));
            }
        }

        @Override
        public ValueType getValueType() {
            return characteristic.getMemberNameValueType();
        }

        @Override
        public VariableType getVariableType() {
            return VariableType.MEMBER;
        }

        @Override
        public boolean hasVariableSubType() {
            return bw.getType() == BwVariable.Type.HIERARCHY_NODE;
        }

        @Override
        public VariableSubType getVariableSubType() {
            return hasVariableSubType() ? VariableSubType.HIERARCHY_NODE : VariableSubType.NONE;
        }

        public IVariableCharacteristic getCharacteristic() {
            return characteristic;
        }

        public IComponentList getSelection() {
            return characteristic.getSelectionState();
        }

        @Override
        public String getInputString() {
            return characteristic.getSelectionState().getInputString();
        }

        @Override
        public boolean setInputString(String inputString) {
            return characteristic.getSelectionState().setInputString(inputString == null ? "" : inputString);
        }

        @Override
        public boolean validateInputString(String inputString) {
            return new Selections.ComponentList(characteristic).setInputString(inputString);
        }

        @Override
        public boolean applySampleValue(boolean onlyMandatory) {
            final List<Members.Member> members = characteristic.allMembers();
            return !members.isEmpty() && setInputString(Selections.escape(members.get(0).key));
        }
    }

    /** A variable picking a hierarchy of a characteristic. */
    final class HierarchyVariable extends Variable implements IObjectVariable {

        HierarchyVariable(BwVariable bw, int priority) {
            super(bw, priority);
        }

        @Override
        public VariableType getVariableType() {
            return VariableType.HIERARCHY;
        }

        public IUnmodifiableList<IObject> getObjects() {
            final ListImpl<IObject> result = new ListImpl<IObject>();
            for (BwHierarchy hierarchy : view.cube.getCharacteristic(bw.getCharacteristic()).getHierarchies()) {
                result.add(CharacteristicImpl.object(hierarchy.getUniqueName(), hierarchy.getText()));
            }
            return result;
        }

        @Override
        public boolean validateInputString(String inputString) {
            return inputString.length() == 0 || getObjects().get(inputString) != null;
        }

        @Override
        public boolean applySampleValue(boolean onlyMandatory) {
            final IUnmodifiableList<IObject> objects = getObjects();
            return !objects.isEmpty() && setInputString(objects.get(0).getName());
        }

        /** Assigns the hierarchy of the value to the characteristic of the view. */
        void assign() {
            final CharacteristicImpl characteristic = view.characteristic(bw.getCharacteristic());
            characteristic.setHierarchy(characteristic.getMdHierarchy(getInputString()));
        }
    }
}
