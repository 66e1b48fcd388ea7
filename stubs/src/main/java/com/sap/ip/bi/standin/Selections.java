// Stand-in for the OLAP server's analysis client API: selections of members (lists of components:
// single members, ranges, intervals), their input strings, sortings and the capabilities of the
// selectors.
//
// Input strings: components separated by ';'; a component is a key, "low - high" (an interval),
// "!key" (an excluded key), or "+text(key)"; '\' takes the next character as it is.
package com.sap.ip.bi.standin;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvSorting;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base.ComponentSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class Selections {

    private Selections() {
    }

    /** Everything is supported. */
    static final ISelectionCapabilities CAPABILITIES = new ISelectionCapabilities() {
        public boolean supportsSingleMember() {
            return true;
        }

        public boolean supportsMultipleComponents() {
            return true;
        }

        public boolean supportsRange() {
            return true;
        }

        public boolean supportsInterval() {
            return true;
        }

        public boolean supportsPattern() {
            return true;
        }

        public boolean supportsNodeSelection() {
            return true;
        }
    };

    /** A selected member. */
    static final class SingleMember implements IComponent {

        final IInfoObjectMember member;

        final boolean excluding;

        SingleMember(IInfoObjectMember member, boolean excluding) {
            this.member = member;
            this.excluding = excluding;
        }

        public Selection.ComponentType getType() {
            return Selection.ComponentType.SINGLE_MEMBER;
        }

        public IInfoObjectMember getSingleMember() {
            return member;
        }

        public List<IInfoObjectMember> getSingleMembers() {
            return Collections.singletonList(member);
        }
    }

    /** A range (an operator and one or two members) or an interval of members. */
    static final class Range implements IRange, IInterval {

        private final CharacteristicImpl characteristic;

        private final Selection.ComponentType type;

        private Selection.RangeSign sign = Selection.RangeSign.INCLUDING;

        private Selection.RangeOperator operator;

        private IInfoObjectMember low;

        private IInfoObjectMember high;

        Range(CharacteristicImpl characteristic, Selection.ComponentType type) {
            this.characteristic = characteristic;
            this.type = type;
            this.operator = type == Selection.ComponentType.INTERVAL ? Selection.RangeOperator.BETWEEN : Selection.RangeOperator.EQUAL;
        }

        public Selection.ComponentType getType() {
            return type;
        }

        public IInfoObjectMember getSingleMember() {
            return operator == Selection.RangeOperator.EQUAL ? low : null;
        }

        public List<IInfoObjectMember> getSingleMembers() {
            final List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>();
            for (Members.Member member : characteristic.allMembers()) {
                if (matches(member)) {
                    result.add(member);
                }
            }
            return result;
        }

        public Selection.RangeSign getSign() {
            return sign;
        }

        public void setSign(Selection.RangeSign sign) {
            this.sign = sign;
        }

        public Selection.RangeOperator getOperator() {
            return operator;
        }

        public void setOperator(Selection.RangeOperator operator) {
            this.operator = operator;
        }

        public IInfoObjectMember getLow() {
            return low;
        }

        public void setLow(IInfoObjectMember low) {
            this.low = low;
        }

        public IInfoObjectMember getHigh() {
            return high;
        }

        public void setHigh(IInfoObjectMember high) {
            this.high = high;
        }

        private static Presentation presentation(IInfoObjectMember bound) {
            return bound instanceof Members.Literal ? ((Members.Literal) bound).getPresentation() : Presentation.KEY;
        }

        private int compare(Members.Member member, IInfoObjectMember bound) {
            final Presentation presentation = presentation(bound);
            final String value = member.getValue(presentation);
            final String boundValue = bound.getValue(presentation);
            if (presentation.isKeyPresentation() && characteristic.allMembers().contains(bound)) {
                return characteristic.allMembers().indexOf(member) - characteristic.allMembers().indexOf(bound);
            }
            return value.compareTo(boundValue);
        }

        /** Whether the member (or a node whose member keys) is selected by the operator, whatever the sign. */
        boolean matches(Members.Member member) {
            if (low == null) {
                return false;
            }
            switch (operator) {
                case EQUAL:
                    if (low instanceof Members.Node && member instanceof Members.Member && !(member instanceof Members.Node)) {
                        return ((Members.Node) low).memberKeys().contains(member.key);
                    }
                    return member.getValue(presentation(low)).equals(low.getValue(presentation(low)));
                case BETWEEN:
                    return high != null && compare(member, low) >= 0 && compare(member, high) <= 0;
                case LESS_THAN:
                    return compare(member, low) < 0;
                case LESS_EQUAL:
                    return compare(member, low) <= 0;
                case GREATER_THAN:
                    return compare(member, low) > 0;
                case GREATER_EQUAL:
                    return compare(member, low) >= 0;
                case CONTAINS_PATTERN:
                    return matchesPattern(low.getValue(presentation(low)), member.getValue(presentation(low)));
                default:
                    return false;
            }
        }

        String inputString() {
            final String prefix = sign == Selection.RangeSign.EXCLUDING ? "!" : "";
            if (operator == Selection.RangeOperator.BETWEEN && high != null) {
                return prefix + escape(low.getInputStringForSelection()) + " - " + escape(high.getInputStringForSelection());
            }
            return prefix + (low == null ? "" : escape(low.getInputStringForSelection()));
        }
    }

    /** Whether the value matches the pattern: '*' any characters, '+' one character, '\\' the next one as it is; case ignored. */
    static boolean matchesPattern(String pattern, String value) {
        final StringBuilder regex = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            final char c = pattern.charAt(i);
            if (c == '\\' && i + 1 < pattern.length()) {
                regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            } else if (c == '*') {
                regex.append(".*");
            } else if (c == '+') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    static String escape(String key) {
        return key.replace("\\", "\\\\").replace(";", "\\;");
    }

    /** A list of components: the selection state of a characteristic, or a selection to apply. */
    static final class ComponentList implements IComponentList {

        private final CharacteristicImpl characteristic;

        private final ListImpl<IComponent> components = new ListImpl<IComponent>();

        ComponentList(CharacteristicImpl characteristic) {
            this.characteristic = characteristic;
        }

        public Selection.ComponentType getType() {
            return Selection.ComponentType.CHARACTERISTIC_SELECTION;
        }

        public IInfoObjectMember getSingleMember() {
            final List<IInfoObjectMember> members = getSingleMembers();
            return members.size() == 1 ? members.get(0) : null;
        }

        public List<IInfoObjectMember> getSingleMembers() {
            final List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>();
            for (IComponent component : components) {
                if (component instanceof SingleMember) {
                    result.add(((SingleMember) component).member);
                }
            }
            return result;
        }

        public IModifiableList<IComponent> getComponents() {
            return components;
        }

        public void add(IComponent component) {
            components.add(component);
        }

        public void addMember(IInfoObjectMember member) {
            components.add(new SingleMember(member, false));
        }

        void copyFrom(ComponentList source) {
            components.clear();
            components.addAll(source.components);
        }

        public String getInputString() {
            final StringBuilder result = new StringBuilder();
            for (IComponent component : components) {
                if (result.length() > 0) {
                    result.append(';');
                }
                if (component instanceof SingleMember) {
                    result.append(((SingleMember) component).excluding ? "!" : "").append(escape(((SingleMember) component).member.getInputStringForSelection()));
                } else if (component instanceof Range) {
                    result.append(((Range) component).inputString());
                }
            }
            return result.toString();
        }

        /** Replaces the components by those of the input string; false (changing nothing) when a member is unknown. */
        public boolean setInputString(String inputString) {
            final List<IComponent> parsed = new ArrayList<IComponent>();
            if (inputString != null && inputString.trim().length() > 0) {
                for (String part : ComponentSerializer.deserialize(inputString)) {
                    String text = part.trim();
                    boolean excluding = false;
                    if (text.startsWith("!")) {
                        excluding = true;
                        text = text.substring(1).trim();
                    }
                    if (text.startsWith("+") && text.endsWith(")") && text.indexOf('(') > 0) {
                        text = text.substring(text.lastIndexOf('(') + 1, text.length() - 1);
                    }
                    final int dash = text.indexOf(" - ");
                    if (dash > 0) {
                        final IInfoObjectMember low = find(text.substring(0, dash).trim());
                        final IInfoObjectMember high = find(text.substring(dash + 3).trim());
                        if (low == null || high == null) {
                            return false;
                        }
                        final Range range = new Range(characteristic, Selection.ComponentType.INTERVAL);
                        range.setLow(low);
                        range.setHigh(high);
                        range.setSign(excluding ? Selection.RangeSign.EXCLUDING : Selection.RangeSign.INCLUDING);
                        parsed.add(range);
                    } else {
                        final IInfoObjectMember member = find(text);
                        if (member == null) {
                            return false;
                        }
                        parsed.add(new SingleMember(member, excluding));
                    }
                }
            }
            components.clear();
            components.addAll(parsed);
            return true;
        }

        private IInfoObjectMember find(String key) {
            IInfoObjectMember member = characteristic.getMember(key);
            if (member == null && characteristic.getHierarchy() != null) {
                member = characteristic.getHierarchy().getNode(key);
                if (member == null) {
                    member = characteristic.getHierarchy().getNode(characteristic.getName() + "/" + key);
                }
            }
            return member;
        }

        public String getDisplayString(boolean withTexts) {
            final StringBuilder result = new StringBuilder();
            for (IComponent component : components) {
                if (result.length() > 0) {
                    result.append("; ");
                }
                if (component instanceof SingleMember) {
                    final IInfoObjectMember member = ((SingleMember) component).member;
                    result.append(((SingleMember) component).excluding ? "!" : "").append(withTexts ? member.getText() : member.getName());
                } else if (component instanceof Range) {
                    result.append(((Range) component).inputString());
                } else if (component instanceof ComponentList) {
                    result.append(((ComponentList) component).getDisplayString(withTexts));
                }
            }
            return result.toString();
        }

        /** The keys of the members the components allow, or null when there is no component. */
        Set<String> allowedKeys() {
            if (components.isEmpty()) {
                return null;
            }
            final Set<String> included = new LinkedHashSet<String>();
            final Set<String> excluded = new LinkedHashSet<String>();
            boolean anyIncluding = false;
            for (IComponent component : components) {
                final Set<String> keys = new LinkedHashSet<String>();
                boolean excluding = false;
                if (component instanceof SingleMember) {
                    excluding = ((SingleMember) component).excluding;
                    final IInfoObjectMember member = ((SingleMember) component).member;
                    if (member instanceof Members.Member && ((Members.Member) member).memberKeys() != null) {
                        keys.addAll(((Members.Member) member).memberKeys());
                    } else {
                        keys.add(member.getName());
                    }
                } else if (component instanceof Range) {
                    excluding = ((Range) component).getSign() == Selection.RangeSign.EXCLUDING;
                    for (Members.Member member : characteristic.allMembers()) {
                        if (((Range) component).matches(member)) {
                            keys.add(member.key);
                        }
                    }
                } else if (component instanceof ComponentList) {
                    final Set<String> inner = ((ComponentList) component).allowedKeys();
                    if (inner != null) {
                        keys.addAll(inner);
                    }
                }
                if (excluding) {
                    excluded.addAll(keys);
                } else {
                    anyIncluding = true;
                    included.addAll(keys);
                }
            }
            if (!anyIncluding) {
                for (Members.Member member : characteristic.allMembers()) {
                    included.add(member.key);
                }
            }
            included.removeAll(excluded);
            return included;
        }
    }

    /** The selection of a whole view: the selection states of its characteristics. */
    static final class ViewSelection implements ISelection {

        final Map<String, ComponentList> states;

        ViewSelection(Map<String, ComponentList> states) {
            this.states = states;
        }

        public void copyContent(ISelection source) {
            for (Map.Entry<String, ComponentList> entry : ((ViewSelection) source).states.entrySet()) {
                final ComponentList target = states.get(entry.getKey());
                if (target != null) {
                    target.copyFrom(entry.getValue());
                }
            }
        }
    }

    /** How a characteristic (or its hierarchy) is sorted in the result set. */
    static final class SortingImpl implements IQvSorting {

        Kind kind = Kind.DEFAULT;

        com.sap.ip.bi.bics.dataaccess.base.constants.Sorting.Direction direction = com.sap.ip.bi.bics.dataaccess.base.constants.Sorting.Direction.ASCENDING;

        Presentation presentation;

        IQvDataCell dataCell;

        enum Kind {
            DEFAULT, PRESENTATION, DATA_CELL
        }

        public void setDirection(com.sap.ip.bi.bics.dataaccess.base.constants.Sorting.Direction direction) {
            this.direction = direction;
        }

        public void setSortByDataCell(IQvDataCell dataCell) {
            this.kind = Kind.DATA_CELL;
            this.dataCell = dataCell;
        }

        public void setSortByDefault() {
            this.kind = Kind.DEFAULT;
        }

        /**
         * This stub ignores characteristicOrAttribute and keeps only the presentation, so a sort
         * by an attribute's presentation is recorded the same way as a sort by the
         * characteristic's own; the library sorts by the presentation of the object it is given.
         */
        public void setSortByMembersPresentation(IObject characteristicOrAttribute, Presentation presentation) {
            this.kind = Kind.PRESENTATION;
            this.presentation = presentation;
        }
    }
}
