// Stand-in for the OLAP server's object services: the tree of the system (InfoAreas, InfoProviders,
// queries) and the search in it, read from the business warehouse system of the application.
// The system node holds the top-level folders; the InfoAreas folder holds the top InfoAreas, an
// InfoArea its sub-areas and InfoProviders, an InfoProvider its queries.
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwCube;
import com.sap.conn.jco.standin.BwQuery;
import com.sap.conn.jco.standin.BwServer;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystemPropertiesReader;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerSearchResult;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Builds the object-services tree from a BwServer on demand. Each call to children() makes new
 * nodes from the server's InfoAreas, cubes and queries, so nodes are not cached, and the search
 * tells them apart by type and technical name. The system node has one child, a top-level
 * InfoAreas folder. The gateway makes a new system node on each call. Search collects every node
 * below the system node depth-first and keeps a node only if it has the leaf type, when one is
 * set, and matches every expression. An expression matches by case-insensitive contains or
 * equality on the title or the technical name, and duplicates are dropped.
 */
final class ObjectServices {

    private ObjectServices() {
    }

    /** The gateway of the object services of an application. */
    static final class Gateway implements IOsConsumerGateway {

        private final StandInApplication application;

        Gateway(StandInApplication application) {
            this.application = application;
        }

        public IOsConsumerNodeSystem getSystemNode(String systemAlias) {
            return new SystemNode(application.getSystem(systemAlias));
        }
    }

    /** A node of the tree. */
    static class Node implements IOsConsumerNode {

        final BwServer system;

        final Node parent;

        final OsNodeType type;

        final String technicalName;

        final String text;

        private final Properties properties = new Properties();

        Node(BwServer system, Node parent, OsNodeType type, String technicalName, String text) {
            this.system = system;
            this.parent = parent;
            this.type = type;
            this.technicalName = technicalName;
            this.text = text;
        }

        public String getTechnicalName() {
            return technicalName;
        }

        public String getText() {
            return text;
        }

        public OsNodeType getType() {
            return type;
        }

        public OsNodeType getIconType() {
            return type;
        }

        public IOsConsumerNode getParent() {
            return parent;
        }

        public Properties getProperties() {
            return properties;
        }

        /** The children, whatever their type. */
        List<Node> children() {
            final List<Node> result = new ArrayList<Node>();
            if (type == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL) {
                for (String area : system.getInfoAreas()) {
                    if (system.getInfoAreaParent(area) == null) {
                        result.add(new Node(system, this, OsNodeTypeLeaf.AREA, area, system.getInfoAreaText(area)));
                    }
                }
            } else if (type == OsNodeTypeLeaf.AREA) {
                for (String area : system.getInfoAreas()) {
                    if (technicalName.equals(system.getInfoAreaParent(area))) {
                        result.add(new Node(system, this, OsNodeTypeLeaf.AREA, area, system.getInfoAreaText(area)));
                    }
                }
                for (BwCube cube : system.getCubes()) {
                    if (technicalName.equals(cube.getInfoArea())) {
                        result.add(new Node(system, this, OsNodeTypeLeaf.INFOPROVIDER, cube.getName(), cube.getText()));
                    }
                }
            } else if (type == OsNodeTypeLeaf.INFOPROVIDER) {
                final BwCube cube = system.getCube(technicalName);
                for (BwQuery query : cube.getQueries()) {
                    final Node node = new Node(system, this, OsNodeTypeLeaf.QUERY, query.getName(), query.getText());
                    node.properties.setProperty("MDX_ENABLED", query.isMdxEnabled() ? "X" : "");
                    result.add(node);
                }
            }
            return result;
        }

        /** The children of the types, and the folders that lead to nodes of the types. */
        public IOsConsumerNode[] getChildren(OsNodeType[] types) {
            final List<OsNodeType> wanted = Arrays.asList(types == null ? new OsNodeType[0] : types);
            final List<Node> result = new ArrayList<Node>();
            for (Node child : children()) {
                final boolean folder = child.type instanceof OsNodeTypeTopLevel || child.type == OsNodeTypeLeaf.AREA
                        || (child.type == OsNodeTypeLeaf.INFOPROVIDER && wanted.contains(OsNodeTypeLeaf.QUERY));
                if (folder || wanted.isEmpty() || wanted.contains(child.type)) {
                    result.add(child);
                }
            }
            return result.toArray(new IOsConsumerNode[result.size()]);
        }

        void collect(List<Node> all) {
            for (Node child : children()) {
                all.add(child);
                child.collect(all);
            }
        }

        @Override
        public String toString() {
            return type.getName() + " " + technicalName;
        }
    }

    /** The node of the system: the top-level folders, the search and the reading of properties. */
    static final class SystemNode extends Node implements IOsConsumerNodeSystem, IOsConsumerNodeSystemPropertiesReader {

        SystemNode(BwServer system) {
            super(system, null, OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL, system.getSystemID(), system.getSystemID());
        }

        @Override
        List<Node> children() {
            final List<Node> result = new ArrayList<Node>();
            result.add(new Node(system, this, OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL, OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL.getName(),
                    "InfoAreas"));
            return result;
        }

        public IOsSearchCriteria createSearchCriteria() {
            return new SearchCriteria();
        }

        public IOsConsumerSearchResult search(IOsSearchCriteria criteria) {
            final SearchCriteria search = (SearchCriteria) criteria;
            final List<Node> all = new ArrayList<Node>();
            collect(all);
            final List<IOsConsumerNode> found = new ArrayList<IOsConsumerNode>();
            for (Node node : all) {
                if (search.leafType != null && node.type != search.leafType) {
                    continue;
                }
                boolean matches = true;
                for (IOsSearchExpression e : search.expressions) {
                    final SearchExpression expression = (SearchExpression) e;
                    final String value = expression.attribute == OsAttributeType.TITLE ? node.text : node.technicalName;
                    final String low = expression.lowValue == null ? "" : expression.lowValue;
                    matches &= expression.operator == IOsSearchExpression.Operator.CONTAINS
                            ? value.toUpperCase().contains(low.toUpperCase()) : value.equalsIgnoreCase(low);
                }
                if (matches && !containsNode(found, node)) {
                    found.add(node);
                }
            }
            final IOsConsumerNode[] result = found.toArray(new IOsConsumerNode[found.size()]);
            return new IOsConsumerSearchResult() {
                public IOsConsumerNode[] getResult() {
                    return result;
                }
            };
        }

        private static boolean containsNode(List<IOsConsumerNode> nodes, Node node) {
            for (IOsConsumerNode n : nodes) {
                if (n.getType() == node.type && n.getTechnicalName().equals(node.technicalName)) {
                    return true;
                }
            }
            return false;
        }

        /** The properties of the nodes are read with the nodes: nothing is left to read. */
        public boolean readProperties(IOsConsumerNode[] nodes) {
            return true;
        }
    }

    static final class SearchCriteria implements IOsSearchCriteria {

        OsNodeTypeLeaf leafType;

        final List<IOsSearchExpression> expressions = new ArrayList<IOsSearchExpression>();

        public void setLeafType(OsNodeTypeLeaf leafType) {
            this.leafType = leafType;
        }

        public IOsSearchExpression createExpression() {
            return new SearchExpression();
        }

        public List<IOsSearchExpression> getExpressionList() {
            return expressions;
        }
    }

    static final class SearchExpression implements IOsSearchExpression {

        OsAttributeType attribute = OsAttributeType.NAME;

        Operator operator = Operator.EQUAL;

        String lowValue;

        public void setAttribute(OsAttributeType attribute) {
            this.attribute = attribute;
        }

        public void setOperator(Operator operator) {
            this.operator = operator;
        }

        public void setLowValue(String value) {
            this.lowValue = value;
        }
    }
}
