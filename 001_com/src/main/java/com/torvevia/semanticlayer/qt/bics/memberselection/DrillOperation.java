package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A drill operation.  Since this is a lightweight,
 * temporary generator object, package-visible fields are used liberally.
 */
final class DrillOperation implements Comparable<DrillOperation> {
    /**
     * Create a new drill operation.
     * @param node  the root node
     * @param self  whether to include the node in the query
     * @param depth  the minimal drill depth
     */
    DrillOperation(IQvCharacteristicMember node, boolean self, int depth) {
        this.rootNode = node;
        this.includeSelf = self;
        // Goes through ensureDepth so leaves keep depth 0 whatever is requested.
        this.ensureDepth(depth);
    }
    
    /**
     * Copy includeSelf, depth, and childDrills from another operation, as
     * though to make it effectively a child.
     */
    void copyFrom(DrillOperation other) {
        this.includeSelf = other.includeSelf;
        this.depth = other.depth;
        // Shares the child map rather than copying it; the other operation must no longer be used
        // as a root.
        this.childDrills = other.childDrills;
    }

    /**
     * Ensure that the depth of this drill operation is at least the given value.
     * @param minDepth  the minimal depth for this drill operation.
     */
    void ensureDepth(int minDepth) {
        // Depth only ever grows; smaller requests are ignored.
        if (minDepth <= depth) {
            return;
        }
        
        // Leaves cannot be drilled, so their depth stays 0.
        if (!rootNode.getType().isNode()) {
            return;
        }

        depth = minDepth;
       
    }
    
    /**
     * Check if this operation is a descendant of the given node
     * @param node  the new root to compare against
     * @return  true iff this operation is a descendant of node
     */
    boolean isDescendantOf(IInfoObjectMember node) {
        // Only a proper node can have descendants; leaves and other members never do.
        if (!node.getType().isNode()) {
            return false;
        }
        
        INode potentialAncestor = (INode) node; 
        INode actualAncestor;
        
        if (rootNode.getType().isNode()) {
            actualAncestor = rootNode.getNode().getParent();
        } else {
            actualAncestor = rootNode.getCharacteristic().getHierarchy().getParent(rootNode);
        }
        
        // Walks the whole ancestor chain, so any depth of nesting counts, but the member is never
        // its own descendant.
        for (; actualAncestor != null; actualAncestor = actualAncestor.getParent()) {
            if (actualAncestor.equals(potentialAncestor)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Get the level of the root of this drill operation, unless it
     * is a leaf.
     * 
     * @return the level, or the maximum level of the hierarchy for leaves
     */
    private int getRootLevel() {
        if (rootNode.getType().isNode()) {
            return rootNode.getNode().getLevel().getLevelNumber();
        }
        // Leaves sort as if at the deepest level of the hierarchy.
        return rootNode.getCharacteristic().getHierarchy().getMaximumLevel().getLevelNumber();
    }
    
    /**
     * Get the local root of this drill operation, which is the
     * node that will be expanded/collapsed in the drill operation.
     * 
     * @return the local root, can be either a node or a leaf
     */
    IInfoObjectMember getLocalRoot() {
        return rootNode;
    }

    /**
     * Get the hierarchy key of this operation's root.
     */
    String getKey() {
        return BICSHelpers.getUniqueName(rootNode);
    }

    /**
     * The root of this drill operation, either a hierarchy node or a leaf.
     */
    final IQvCharacteristicMember rootNode;
    
    /**
     * Whether to include this node in the selection state, rather than
     * all of its children.  This is analogous to pinning.
     */
    boolean includeSelf = true;
    
    /**
     * The depth of this drill operation.  A value of zero indicates terminal
     * nodes.
     */
    private int depth = 0;
    
    /**
     * A list of child drill operations.  The root of each child operation
     * is a descendant of this root.
     */
    Map<String, DrillOperation> childDrills = new TreeMap<String, DrillOperation>();
    
    /**
     * @return the depth of this drill operation, or 0 for leaves
     */
    int getDepth() {
        return this.depth;
    }
    
    /**
     * @return true if this operation is a leaf; false if it is directing
     *   a nodes tree
     */
    private boolean isLeaf() {
        return !rootNode.getType().isNode(); 
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(DrillOperation other) {
        // Leaves sort after all nodes; nodes sort by level, shallowest first, then by unique name.
        if (this.isLeaf()) {
            if (other.isLeaf()) {
                return BICSHelpers.getUniqueName(rootNode).compareTo(
                        BICSHelpers.getUniqueName(other.rootNode));
            } else {
                return 1;
            }
        } else if (other.isLeaf()) {
            return -1;
        }

        int result = this.getRootLevel() - other.getRootLevel();
        if (result != 0) {
            return result;
        }
        return BICSHelpers.getUniqueName(rootNode).compareTo(
                BICSHelpers.getUniqueName(other.rootNode));
    }

    /**
     * Invoke this drill operation, for translation into a selection state.
     * @param characteristic  the target characteristic
     */
    void translateAsSelection(IQvCharacteristic characteristic) {
        // A pinned operation selects just its own member and ignores its depth and children.
        if (includeSelf) {
            characteristic.getSelectionState().addMember(rootNode);
            return;
        }
                
        // local root must be a normal node
        if (!rootNode.getType().isNode()) {
            // we can't drill into a leaf, so ignore this issue
            return;
        }

        INode node = rootNode.getNode();
        // With depth, an unpinned node selects its direct children; otherwise selection is
        // delegated to its child drills.
        if (depth > 0) {
            for (ICharacteristicMember child : node.getChildren()) {
                characteristic.getSelectionState().addMember(child);
            }
        } else {
            for (DrillOperation childOp : this.childDrills.values()) {
                childOp.translateAsSelection(characteristic);
            }
        }
    }

    /**
     * Invoke this drill operation, for translation into an IDrillOperation.
     * @param queryView  the target query view
     * @param drillOperations  the list of IDrillOperations for this query view
     */
    void translateAsDrill(IQueryView queryView, IModifiableList<IQvDrillOperation> drillOperations) {
        
        // only tree nodes can be expanded; leaves are fixed / pinned
        if (!rootNode.getType().isNode()) { // must be a normal node
            return;
        }

        // A node is expanded when it has depth or when it must be opened to reach child drills.
        boolean expanded = this.depth > 0 || this.childDrills.size() > 0;

        IQvDrillOperation drill = queryView.createDrillOperation();
        drill.addDrillPathMember(rootNode);
        drill.setDrillState(expanded ? Hierarchy.DrillState.EXPANDED : Hierarchy.DrillState.COLLAPSED);
        int drillLevel = this.depth;
        // Expanding with only child drills needs at least one level; example: depth 0 with
        // children gives drill level 1.
        if (drillLevel == 0 && expanded) {
            drillLevel = 1;
        }
        drill.setDrillLevel(drillLevel);

        // add the one new drill operation to the list
        drillOperations.add(drill);
        
        // Children are emitted after their parent so each drill path is opened top-down.
        for (DrillOperation child : this.childDrills.values()) {
            child.translateAsDrill(queryView, drillOperations);
        }
    }

    /**
     * Calculate the depth of the longest path from this drill operation to a leaf.
     *
     * For example, if a drill operation expands a node with one child, which is a
     * leaf, the return value is 1.
     */
    private int maxLeafDepth() {
        int result = this.depth;
        for (DrillOperation childDrill : this.childDrills.values()) {
            // Each child adds one level; example: a child drill with depth 2 gives this operation
            // 3.
            int childDepth = childDrill.maxLeafDepth() + 1;
            if (childDepth > result) {
                result = childDepth;
            }
        }
        return result;
    }


    /**
     * Normalize this drill operation, pruning child drills that
     * the depth of this operation already covers.
     */
    void normalize() {
    	// first, normalize all child drills
    	for (DrillOperation op : this.childDrills.values()) {
    		op.normalize();
    	}

    	// A depth of 0 covers nothing, so child drills are all kept.
    	if (this.depth == 0) {
    		return;
    	}

    	List<String> toBeRemoved = new ArrayList<String>();
    	for (Map.Entry<String, DrillOperation> childEntry : this.childDrills.entrySet()) {
    		DrillOperation childDrill = childEntry.getValue();
    		int childDepth = childDrill.maxLeafDepth() + 1;

    		// A child whose full reach is within this depth is redundant; deeper
    		// children are kept.
    		if (this.depth >= childDepth) {
    			// prune this child drill operation,
    			// since we will expand that far automatically
    			toBeRemoved.add(childEntry.getKey());
    		}
    	}
    	
    	// delay actual removal, until above loop is fully wound down
    	for (String childKey : toBeRemoved) {
            this.childDrills.remove(childKey);
        }

    }

}
