// Stand-in for the OLAP server's analysis client API: the members of characteristics (plain members,
// key figures of the structure, nodes of a hierarchy, literal members made to select by a value).
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwAttribute;
import com.sap.conn.jco.standin.BwCharacteristic;
import com.sap.conn.jco.standin.BwKeyFigure;
import com.sap.conn.jco.standin.BwNode;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

final class Members {

    private Members() {
    }

    /** A member of a characteristic, known by its key. */
    static class Member implements IQvCharacteristicMember {

        final CharacteristicImpl characteristic;

        final String key;

        final String text;

        final MemberType type;

        Member(CharacteristicImpl characteristic, String key, String text, MemberType type) {
            this.characteristic = characteristic;
            this.key = key;
            this.text = text == null ? key : text;
            this.type = type;
        }

        public String getName() {
            return key;
        }

        public String getText() {
            return text;
        }

        public MemberType getType() {
            return type;
        }

        public String getValue(Presentation presentation) {
            return presentation == null || presentation.isKeyPresentation() ? key : text;
        }

        public String getValue(Presentation presentation, PresentationType presentationType) {
            return getValue(presentation);
        }

        public String getGlobalMemberIdentifier() {
            return characteristic.getName() + "/" + key;
        }

        public String getInputStringForSelection() {
            return key;
        }

        public IQvCharacteristic getCharacteristic() {
            return characteristic;
        }

        public INode getNode() {
            return null;
        }

        public Date getDate() {
            final BwCharacteristic bw = characteristic.getBw();
            if (bw == null || bw.getKeyType() != BwCharacteristic.KeyType.DATS) {
                return null;
            }
            try {
                return new SimpleDateFormat("yyyyMMdd").parse(key);
            } catch (ParseException e) {
                return null;
            }
        }

        public IAttributeMember getAttributeMember(IAttribute attribute) {
            final BwAttribute bwAttribute = ((CharacteristicImpl.Attribute) attribute).bw;
            final String value = bwAttribute.getValue(key);
            return new IAttributeMember() {
                public String getValue(Presentation presentation) {
                    return value;
                }
            };
        }

        /** The keys of the members of the characteristic the member stands for. */
        Set<String> memberKeys() {
            return Collections.singleton(key);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Member) || obj.getClass() != getClass()) {
                return false;
            }
            final Member other = (Member) obj;
            return other.characteristic.getName().equals(characteristic.getName()) && other.key.equals(key);
        }

        @Override
        public int hashCode() {
            return characteristic.getName().hashCode() * 31 + key.hashCode();
        }

        @Override
        public String toString() {
            return characteristic.getName() + "/" + key + " (" + text + ")";
        }
    }

    /** A key figure, member of the key figure structure. */
    static final class StructureMember extends Member implements IQvStructureMember {

        final BwKeyFigure keyFigure;

        StructureMember(CharacteristicImpl structure, BwKeyFigure keyFigure) {
            super(structure, keyFigure.getName(), keyFigure.getText(), MemberType.MEMBER);
            this.keyFigure = keyFigure;
        }

        public String getDisplayString() {
            return text;
        }
    }

    /** A total of a result set. */
    static final class Result extends Member {

        Result(CharacteristicImpl characteristic) {
            super(characteristic, "SUMME", "Result", MemberType.RESULT);
        }

        @Override
        Set<String> memberKeys() {
            return null;
        }
    }

    /** A node of a hierarchy assigned to a characteristic. */
    static final class Node extends Member implements IQvNode {

        final BwNode node;

        final CharacteristicImpl.Hierarchy hierarchy;

        Node(CharacteristicImpl.Hierarchy hierarchy, BwNode node) {
            super(hierarchy.characteristic, node.getKey(), node.getText(), MemberType.HIERARCHY_NODE);
            this.hierarchy = hierarchy;
            this.node = node;
        }

        public String getNodeName() {
            return (node.isTextNode() ? "0HIER_NODE" : characteristic.getName()) + "/" + key;
        }

        public IObject getNodeType() {
            final String name = node.isTextNode() ? "0HIER_NODE" : characteristic.getName();
            return CharacteristicImpl.object(name, name);
        }

        @Override
        public String getGlobalMemberIdentifier() {
            return getNodeName();
        }

        @Override
        public INode getNode() {
            return this;
        }

        public IHierarchy getHierarchy() {
            return hierarchy;
        }

        public ILevel getLevel() {
            return hierarchy.getLevels().get(node.getLevel());
        }

        public boolean hasParent() {
            return node.getParent() != null;
        }

        public INode getParent() {
            return node.getParent() == null ? null : hierarchy.node(node.getParent());
        }

        public boolean isLeaf() {
            return node.getChildren().isEmpty();
        }

        public int countChildren() {
            return node.getChildren().size();
        }

        public IUnmodifiableList<ICharacteristicMember> getChildren() {
            final ListImpl<ICharacteristicMember> result = new ListImpl<ICharacteristicMember>();
            for (BwNode child : node.getChildren()) {
                result.add(hierarchy.node(child));
            }
            return result;
        }

        public IUnmodifiableList<ICharacteristicMember> getChildren(int fromIndex, int toIndex) {
            final IUnmodifiableList<ICharacteristicMember> all = getChildren();
            return new ListImpl<ICharacteristicMember>(all.subList(Math.max(0, fromIndex), Math.min(all.size(), toIndex)));
        }

        public IUnmodifiableList<ICharacteristicMember> getChildren(int levelNumber) {
            final ListImpl<ICharacteristicMember> result = new ListImpl<ICharacteristicMember>();
            for (ICharacteristicMember child : getChildren()) {
                final Node childNode = (Node) child;
                if (childNode.node.getLevel() == levelNumber) {
                    result.add(childNode);
                } else if (childNode.node.getLevel() < levelNumber) {
                    result.addAll(childNode.getChildren(levelNumber));
                }
            }
            return result;
        }

        public boolean isDescendantNode(INode other) {
            return other instanceof Node && ((Node) other).node.isDescendantOf(node);
        }

        @Override
        Set<String> memberKeys() {
            return node.getMemberKeys();
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Node && super.equals(obj) && ((Node) obj).node.getHierarchy() == node.getHierarchy();
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    /** A member made to select by a value (of one presentation, possibly a pattern). */
    static final class Literal implements ILiteralMember {

        Presentation presentation = Presentation.KEY;

        String value = "";

        public void setValue(Presentation presentation, String value) {
            this.presentation = presentation;
            this.value = value;
        }

        public Presentation getPresentation() {
            return presentation;
        }

        public String getName() {
            return value;
        }

        public String getText() {
            return value;
        }

        public MemberType getType() {
            return MemberType.UNDEFINED;
        }

        public String getValue(Presentation p) {
            return value;
        }

        public String getGlobalMemberIdentifier() {
            return value;
        }

        public String getInputStringForSelection() {
            return value;
        }
    }
}
