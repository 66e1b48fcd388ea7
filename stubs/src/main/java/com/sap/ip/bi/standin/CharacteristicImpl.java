// Stand-in for the OLAP server's analysis client API: a characteristic of a query view (or of a
// variable), read from a characteristic of the InfoProvider: its members, attributes,
// presentations, hierarchies and selection. The key figures of the InfoProvider form the structure
// of the view (see Structure).
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwAttribute;
import com.sap.conn.jco.standin.BwCharacteristic;
import com.sap.conn.jco.standin.BwHierarchy;
import com.sap.conn.jco.standin.BwKeyFigure;
import com.sap.conn.jco.standin.BwNode;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvResultSetAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvSorting;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManager;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManagerNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CharacteristicImpl implements IQvCharacteristic, IVariableCharacteristic {

    final QueryViewImpl view;

    private final BwCharacteristic bw;

    private final String name;

    private final String text;

    private final ListImpl<Members.Member> members = new ListImpl<Members.Member>();

    private final Map<PresentationType, ListImpl<Presentation>> presentations = new EnumMap<PresentationType, ListImpl<Presentation>>(PresentationType.class);

    private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();

    private final Map<PresentationType, ListImpl<IAttribute>> attributesByType = new EnumMap<PresentationType, ListImpl<IAttribute>>(PresentationType.class);

    private final ListImpl<IAttribute> memberAccessAttributes = new ListImpl<IAttribute>();

    private final List<IMdHierarchy> mdHierarchies = new ArrayList<IMdHierarchy>();

    private Hierarchy hierarchy;

    final Selections.ComponentList selectionState = new Selections.ComponentList(this);

    private Visibility resultVisibility = Visibility.VISIBLE;

    private IQvResultSetAccessMode resultSetAccessMode;

    private final Selections.SortingImpl sorting = new Selections.SortingImpl();

    CharacteristicImpl(QueryViewImpl view, BwCharacteristic bw) {
        this(view, bw, bw.getName(), bw.getText());
        for (String key : bw.getMemberKeys()) {
            members.add(new Members.Member(this, key, bw.getMemberText(key), com.sap.ip.bi.bics.dataaccess.base.constants.MemberType.MEMBER));
        }
        for (BwAttribute attribute : bw.getAttributes()) {
            attributes.put(attribute.getName(), new Attribute(attribute));
        }
        for (BwHierarchy h : bw.getHierarchies()) {
            mdHierarchies.add(new MdHierarchy(h));
        }
    }

    CharacteristicImpl(QueryViewImpl view, BwCharacteristic bw, String name, String text) {
        this.view = view;
        this.bw = bw;
        this.name = name;
        this.text = text;
        for (PresentationType type : PresentationType.values()) {
            final ListImpl<Presentation> list = new ListImpl<Presentation>();
            list.add(Presentation.TEXT);
            presentations.put(type, list);
            attributesByType.put(type, new ListImpl<IAttribute>());
        }
    }

    BwCharacteristic getBw() {
        return bw;
    }

    List<Members.Member> allMembers() {
        return members;
    }

    // ---- names ----

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isStructure() {
        return false;
    }

    public String getBaseInfoObjectName() {
        return name;
    }

    public ValueType getMemberNameValueType() {
        return bw != null && bw.getKeyType() == BwCharacteristic.KeyType.DATS ? ValueType.CALENDAR_DAY
                : bw != null && bw.getKeyType() == BwCharacteristic.KeyType.NUMC ? ValueType.INTEGER : ValueType.STRING;
    }

    public boolean isCompound() {
        return false;
    }

    public IQueryView getQueryView() {
        return view;
    }

    public IQvAxis getAxis() {
        return view.axisOf(this);
    }

    public int getIndex() {
        return view.getCharacteristicsExt().indexOf(this);
    }

    // ---- presentations and attributes ----

    public IUnmodifiableList<Presentation> getPresentations() {
        final ListImpl<Presentation> result = new ListImpl<Presentation>();
        result.add(Presentation.KEY);
        result.add(Presentation.DISPLAY_KEY);
        result.add(Presentation.TEXT);
        result.add(Presentation.SHORT_TEXT);
        result.add(Presentation.MIDDLE_TEXT);
        result.add(Presentation.LONG_TEXT);
        return result;
    }

    public IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type) {
        return presentations.get(type);
    }

    public List<IMdAttribute> getMdAttributes() {
        return new ArrayList<IMdAttribute>(attributes.values());
    }

    public IAttribute getAttribute(String attributeName) {
        return attributes.get(attributeName);
    }

    public IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType type) {
        return attributesByType.get(type);
    }

    public IModifiableList<IAttribute> getMemberAccessAttributes() {
        return memberAccessAttributes;
    }

    // ---- hierarchies ----

    public boolean isHierarchyAssigned() {
        return hierarchy != null;
    }

    public IQvHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(IMdHierarchy mdHierarchy) {
        if (mdHierarchy == null) {
            hierarchy = null;
            return;
        }
        final MdHierarchy md = mdHierarchy instanceof Hierarchy ? ((Hierarchy) mdHierarchy).md : (MdHierarchy) mdHierarchy;
        if (hierarchy == null || hierarchy.md != md) {
            hierarchy = new Hierarchy(this, md);
        }
    }

    public IMdHierarchy getMdHierarchy(String hierarchyName) {
        for (IMdHierarchy h : mdHierarchies) {
            if (h.getName().equals(hierarchyName) || h.getHierarchyName().equals(hierarchyName)) {
                return h;
            }
        }
        return null;
    }

    public List<IMdHierarchy> getMdHierarchies() {
        return new ArrayList<IMdHierarchy>(mdHierarchies);
    }

    public List<IMdHierarchy> getAllMdHierarchies() {
        return getMdHierarchies();
    }

    // ---- members ----

    public List<IInfoObjectMember> getMembers() {
        return new ArrayList<IInfoObjectMember>(members);
    }

    public List<IInfoObjectMember> getMembers(int maxCount) {
        return new ArrayList<IInfoObjectMember>(members.subList(0, Math.min(maxCount, members.size())));
    }

    public List<IInfoObjectMember> getMembers(IRange range) {
        final List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>();
        for (Members.Member member : members) {
            if (((Selections.Range) range).matches(member)) {
                result.add(member);
            }
        }
        return result;
    }

    private List<Members.Member> selected(IComponentList selection) {
        if (selection == null || selection.getComponents().isEmpty()) {
            return members;
        }
        final Set<String> keys = ((Selections.ComponentList) selection).allowedKeys();
        final List<Members.Member> result = new ArrayList<Members.Member>();
        for (Members.Member member : members) {
            if (keys == null || keys.contains(member.key)) {
                result.add(member);
            }
        }
        return result;
    }

    public List<IInfoObjectMember> getMembersSubList(IComponentList selection, IMdAttribute sortAttribute, int fromIndex, int toIndex) {
        final List<Members.Member> all = selected(selection);
        return new ArrayList<IInfoObjectMember>(all.subList(Math.max(0, fromIndex), Math.min(all.size(), toIndex)));
    }

    public int countMembers(IComponentList selection, IMdAttribute sortAttribute) {
        return selected(selection).size();
    }

    public IInfoObjectMember getMember(String memberName) {
        return members.get(memberName);
    }

    public ICharacteristicMember getMember(String value, Presentation presentation) {
        for (Members.Member member : members) {
            if (member.getValue(presentation).equals(value)) {
                return member;
            }
        }
        return null;
    }

    public IInfoObjectMember getMemberByIdentifier(String globalIdentifier) {
        for (Members.Member member : members) {
            if (member.getGlobalMemberIdentifier().equals(globalIdentifier)) {
                return member;
            }
        }
        if (hierarchy != null) {
            return hierarchy.getNode(globalIdentifier);
        }
        return null;
    }

    // ---- selection ----

    public ILiteralMember createPresentationLiteralMember() {
        return new Members.Literal();
    }

    public IComponent createSelectionComponent(Selection.ComponentType type) {
        if (type == Selection.ComponentType.CHARACTERISTIC_SELECTION) {
            return new Selections.ComponentList(this);
        }
        return new Selections.Range(this, type);
    }

    public boolean supportsSelectionState() {
        return true;
    }

    public IComponentList getSelectionState() {
        return selectionState;
    }

    public IComponentList getEffectiveSelection() {
        return selectionState;
    }

    public ISelectionCapabilities getMemberAccessSelectionCapabilities() {
        return Selections.CAPABILITIES;
    }

    public ISelectionCapabilities getSelectionStateCapabilities() {
        return Selections.CAPABILITIES;
    }

    // ---- result set ----

    public IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes() {
        final ListImpl<IQvResultSetAccessMode> result = new ListImpl<IQvResultSetAccessMode>();
        for (final String mode : new String[] { "BOOKED_VALUES", "MASTER_DATA" }) {
            result.add(new IQvResultSetAccessMode() {
                public String getName() {
                    return mode;
                }

                public String getText() {
                    return mode;
                }
            });
        }
        return result;
    }

    public boolean supportsResultSetAccessModes() {
        return true;
    }

    public void setResultSetAccessMode(IQvResultSetAccessMode accessMode) {
        this.resultSetAccessMode = accessMode;
    }

    /** Whether the result shows all members (master data) rather than those with facts. */
    boolean showsAllMembers() {
        return resultSetAccessMode != null && "MASTER_DATA".equals(resultSetAccessMode.getName());
    }

    public boolean supportsResultSetSorting() {
        return true;
    }

    public IQvSorting getResultSetSorting() {
        return sorting;
    }

    public Visibility getResultVisibility() {
        return resultVisibility;
    }

    public void setResultVisibility(Visibility visibility) {
        this.resultVisibility = visibility;
    }

    public boolean supportsFlatMode() {
        return true;
    }

    /** The keys the selection state and the variables allow, or null when they allow all. */
    Set<String> allowedKeys() {
        return selectionState.allowedKeys();
    }

    @Override
    public String toString() {
        return name;
    }

    // ==== nested types ====

    /** The key figures of the InfoProvider, as a structure of the view. */
    static final class Structure extends CharacteristicImpl implements IQvStructure {

        static final String NAME = "Key Figures";

        Structure(QueryViewImpl view, List<BwKeyFigure> keyFigures) {
            super(view, null, NAME, NAME);
            for (BwKeyFigure keyFigure : keyFigures) {
                allMembers().add(new Members.StructureMember(this, keyFigure));
            }
        }

        @Override
        public boolean isStructure() {
            return true;
        }

        public boolean containsKeyfigures() {
            return true;
        }

        /** The key figures selected in the view (all when none is selected). */
        List<Members.StructureMember> selectedKeyFigures() {
            final Set<String> keys = allowedKeys();
            final List<Members.StructureMember> result = new ArrayList<Members.StructureMember>();
            for (Members.Member member : allMembers()) {
                if (keys == null || keys.contains(member.key)) {
                    result.add((Members.StructureMember) member);
                }
            }
            return result;
        }
    }

    /** An attribute of the members. */
    static final class Attribute implements IAttribute {

        final BwAttribute bw;

        private final Map<PresentationType, ListImpl<Presentation>> presentations = new HashMap<PresentationType, ListImpl<Presentation>>();

        Attribute(BwAttribute bw) {
            this.bw = bw;
        }

        public String getName() {
            return bw.getName();
        }

        public String getText() {
            return bw.getText();
        }

        public IUnmodifiableList<Presentation> getPresentations() {
            final ListImpl<Presentation> result = new ListImpl<Presentation>();
            result.add(Presentation.DISPLAY_KEY);
            result.add(Presentation.TEXT);
            return result;
        }

        public IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type) {
            ListImpl<Presentation> list = presentations.get(type);
            if (list == null) {
                list = new ListImpl<Presentation>();
                list.add(Presentation.TEXT);
                presentations.put(type, list);
            }
            return list;
        }
    }

    /** A hierarchy of the metadata of the characteristic. */
    static final class MdHierarchy implements IMdHierarchy {

        final BwHierarchy bw;

        MdHierarchy(BwHierarchy bw) {
            this.bw = bw;
        }

        public String getName() {
            return bw.getUniqueName();
        }

        public String getText() {
            return bw.getText();
        }

        public String getHierarchyName() {
            return bw.getName();
        }

        public String getVersion() {
            return bw.getVersion();
        }
    }

    /** A level of a hierarchy. */
    static final class Level implements ILevel {

        private final int number;

        private final String text;

        Level(int number, String text) {
            this.number = number;
            this.text = text;
        }

        public int getLevelNumber() {
            return number;
        }

        public String getLevelText() {
            return text;
        }
    }

    /** The hierarchy assigned to the characteristic in the view. */
    static final class Hierarchy implements IQvHierarchy {

        final CharacteristicImpl characteristic;

        final MdHierarchy md;

        private boolean active = true;

        private int initialDrillLevel = 1;

        private final Map<BwNode, Members.Node> nodes = new HashMap<BwNode, Members.Node>();

        private final Selections.SortingImpl sorting = new Selections.SortingImpl();

        Hierarchy(CharacteristicImpl characteristic, MdHierarchy md) {
            this.characteristic = characteristic;
            this.md = md;
        }

        Members.Node node(BwNode bwNode) {
            Members.Node node = nodes.get(bwNode);
            if (node == null) {
                node = new Members.Node(this, bwNode);
                nodes.put(bwNode, node);
            }
            return node;
        }

        public String getName() {
            return md.getName();
        }

        public String getText() {
            return md.getText();
        }

        public String getHierarchyName() {
            return md.getHierarchyName();
        }

        public String getVersion() {
            return md.getVersion();
        }

        public IMdHierarchy getMdHierarchy() {
            return md;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public IUnmodifiableList<ILevel> getLevels() {
            final ListImpl<ILevel> result = new ListImpl<ILevel>();
            for (int l = 0; l < md.bw.getLevelCount(); l++) {
                result.add(new Level(l, md.bw.getLevelText(l)));
            }
            return result;
        }

        public ILevel getMaximumLevel() {
            final int count = md.bw.getLevelCount();
            return new Level(Math.max(0, count - 1), md.bw.getLevelText(Math.max(0, count - 1)));
        }

        public IUnmodifiableList<ICharacteristicMember> getRootNodes() {
            final ListImpl<ICharacteristicMember> result = new ListImpl<ICharacteristicMember>();
            for (BwNode root : md.bw.getRoots()) {
                result.add(node(root));
            }
            return result;
        }

        /** The nodes, each followed by the nodes below it. */
        List<Members.Node> allNodes() {
            final List<Members.Node> result = new ArrayList<Members.Node>();
            for (BwNode bwNode : md.bw.getNodes()) {
                result.add(node(bwNode));
            }
            return result;
        }

        public INode getNode(String nodeName) {
            for (Members.Node node : allNodes()) {
                if (node.getNodeName().equals(nodeName)) {
                    return node;
                }
            }
            return null;
        }

        public INode getParent(ICharacteristicMember member) {
            if (member instanceof Members.Node) {
                return ((Members.Node) member).getParent();
            }
            final BwNode bwNode = md.bw.getNode(member.getName());
            return bwNode == null || bwNode.getParent() == null ? null : node(bwNode.getParent());
        }

        public List<IInfoObjectMember> getMembers(IRange range) {
            final List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>();
            for (Members.Node node : allNodes()) {
                if (((Selections.Range) range).matches(node)) {
                    result.add(node);
                }
            }
            return result;
        }

        public IDrillManager createMemberAccessDrillManager() {
            return new IDrillManager() {
                private int level;

                public void drillToLevel(int levelNumber) {
                    level = levelNumber;
                }

                public List<IDrillManagerNode> getNodes() {
                    final List<IDrillManagerNode> result = new ArrayList<IDrillManagerNode>();
                    for (final Members.Node node : allNodes()) {
                        if (node.node.getLevel() <= level) {
                            result.add(new IDrillManagerNode() {
                                public IQvCharacteristicMember getCharacteristicMember() {
                                    return node;
                                }
                            });
                        }
                    }
                    return result;
                }
            };
        }

        public int getInitialDrillLevel() {
            return initialDrillLevel;
        }

        public void setInitialDrillLevel(int drillLevel) {
            this.initialDrillLevel = drillLevel;
        }

        public IQvSorting getResultSetSorting() {
            return sorting;
        }
    }

    /** An object (a characteristic, a key figure) seen through its name and text only. */
    static IObject object(final String name, final String text) {
        return new IObject() {
            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }
        };
    }
}
