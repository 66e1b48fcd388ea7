package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManager;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManagerNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

/**
 * An internal representation of MemberSelection drill operations.
 * For each root member (either a whole hierarchy, or a particular node),
 * it remembers where to drill.
 */
final class DrillForestImpl extends AbstractSelectionTranslator
        implements DrillForest {

    /** drill roots, keyed by unique member name.  */
    private final Map<String, DrillOperation> roots = new TreeMap<String, DrillOperation>();
    /**
     * Set by addAllMembers or addHierarchyMembersByDistance; when true, roots is cleared and
     * ignored by both translations.
     */
    private boolean allMembers;
    /**
     * Negative means no distance limit; translateAsDrill then drills every root 127 levels deep.
     */
    private int distance = -1;
    private ILevel drillRangeTop;
    private ILevel drillRangeBottom;


    /**
     * Create a drill forest, targeting the given characteristic.
     * @param characteristic  the target characteristic
     */
    DrillForestImpl(IQvCharacteristic characteristic) {
        super(characteristic);
    }

    public void addLevel(ILevel viewLevel) {
        // Keeps the shallowest level added; together with drillRangeBottom it spans every level
        // passed to addLevel, in any order.
        if (drillRangeTop == null || viewLevel.getLevelNumber() < drillRangeTop.getLevelNumber()) {
            drillRangeTop = viewLevel;
        }
        if (drillRangeBottom == null || drillRangeBottom.getLevelNumber() < viewLevel.getLevelNumber()) {
            drillRangeBottom = viewLevel;
        }
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator#translateAsSelectionState()
     */
    public boolean translateAsSelectionState() {
        // Selecting all members needs no explicit selection state, so success is reported without
        // adding anything.
        if (allMembers) {
            return true;
        }
        
        // False tells the caller the selection could not be expressed as selection state.
        if (roots.isEmpty()) { // no members added
            return false;
        }
        
        // this forest is not closed; visit all roots
        for (DrillOperation op : roots.values()) {
            op.translateAsSelection(characteristic);
        }
        
        return true;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator#translateAsDrill()
     */
    public void translateAsDrill() {
        if (allMembers) {
            if (distance < 0) {
                // 127 stands for unlimited depth when no distance was given.
                translateAsDrill(127);
            } else {
                translateAsDrill(distance);
            }
        } else {
            IQueryView queryView = characteristic.getQueryView();
            IModifiableList<IQvDrillOperation> drillOperations = queryView.getDrillOperations();
            for (DrillOperation op : roots.values()) {
                op.translateAsDrill(queryView, drillOperations);
            }
        }
    }


    private void translateAsDrill(int depth) {
        if (allMembers) {
            IHierarchy h = this.hierarchy;
            
            // A characteristic without a hierarchy yields no drill operations at all.
            if (h != null) {
                IQueryView queryView = this.characteristic.getQueryView();
                IModifiableList<IQvDrillOperation> drillOperations = queryView.getDrillOperations();

                for (ICharacteristicMember root : h.getRootNodes()) {
                    IQvDrillOperation drillOp = queryView.createDrillOperation();
                    drillOperations.add(drillOp);
                    drillOp.addDrillPathMember((IQvCharacteristicMember) root);

                    // Depth 0 collapses each root so only the root members show; any positive
                    // depth expands that many levels.
                    if (0 == depth) {
                        drillOp.setDrillState(Hierarchy.DrillState.COLLAPSED);
                    } else {
                        drillOp.setDrillState(Hierarchy.DrillState.EXPANDED);
                        drillOp.setDrillLevel(depth);
                    }
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.DrillForest#addAllMembers()
     */
    public void addAllMembers() {
        // All members supersedes any individual members added earlier, so existing roots are
        // discarded.
        roots.clear();
        allMembers = true;    
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.DrillForest#addHierarchyMembersByDistance(int)
     */
    public void addHierarchyMembersByDistance(int distance) {
        roots.clear();
        allMembers = true;
        this.distance = distance;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.DrillForest#addMember(String, boolean, int)
     */
    public void addMember(String parentMemberKey, boolean self, int depth) {
        // Keys that resolve to no member, or to a member of neither type, are silently ignored.
        ICharacteristicMember member = BICSHelpers.getMemberByUniqueName(characteristic, parentMemberKey);

        if (member instanceof IQvCharacteristicMember) {
            addMember((IQvCharacteristicMember) member, self, depth);
        } else if (member instanceof IQvNode) {
            addMember((IQvNode) member, self, depth);
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.DrillForest#addMember(IQvCharacteristicMember, boolean, int)
     */
    public void addMember(IQvCharacteristicMember node, boolean self, int depth) {
        /**
         * First, plow up to find ancestor already in the drill forest
         * If found:
         *    connect the dots down to the new node, if necessary
         *    ensure the depth is sufficient
         * If not found:
         *    make the node a new root, and move all existing roots
         *    below it into its subtree
         */
        
        String key = BICSHelpers.getUniqueName(node);

        DrillOperation previousRoot = roots.get(key);

        // Repeated adds of the same root only widen it: the depth grows to the maximum requested
        // and includeSelf, once true, stays true.
        if (previousRoot != null) {
            // easy case: this node is a root, and it already has operations
            previousRoot.ensureDepth(depth);
            previousRoot.includeSelf |= self;
            return;
        }
        
        // walk up the ancestors to find the nearest one that is already a root
        
        INode ancestor = null;

        // Proper nodes know their parent; other members need the hierarchy to find one, and
        // without a hierarchy the member has no ancestor and becomes a root.
        if (node.getType().isNode()) {
            // case: this is a proper node (not measures, leaves, other fake members)
            INode hierarchyNode = node.getNode();
            ancestor = hierarchyNode.getParent();
        } else if (hierarchy != null) {
            ancestor = hierarchy.getParent(node);
        }

        // Stops at the nearest ancestor that is already a root, so the member joins the innermost
        // enclosing tree.
        for (; ancestor != null; ancestor = ancestor.getParent()) {
            key = BICSHelpers.getUniqueName(ancestor);
            previousRoot = roots.get(key);
            if (previousRoot != null) {
                break;
            }
        }

        if (previousRoot != null) {
            DrillOperation child = connect(node, previousRoot);
            child.ensureDepth(depth);
            child.includeSelf |= self;
        } else {
            // slow case: make this node a new root.
            // if other roots should be nested in this new one, do that.
            DrillOperation newRoot = new DrillOperation(node, self, depth);
            
            // Removal is deferred because removing from roots while iterating its values would
            // fail the iteration.
            Collection<String> declassedRoots = new ArrayList<String>();
            
            for (DrillOperation currentRoot : roots.values()) {
                if (currentRoot.isDescendantOf(node)) {
                    // properly connect this descendant to the new root's subtree
                    DrillOperation op = connect(currentRoot.rootNode, newRoot);
                    // The nested former root keeps its own depth, pinning and child drills under
                    // the new root.
                    op.copyFrom(currentRoot);
                    declassedRoots.add(op.getKey());
                }
            }
            
            for (String declassed : declassedRoots) {
                roots.remove(declassed);
            }
            // Added after the loop so the new root is not tested as its own descendant.
            roots.put(BICSHelpers.getUniqueName(node), newRoot);
        }
    }
    
    /**
     * Connect a new node into a tree, under an existing node.
     *
     * Drill operations are generated as required to connect the
     * new node to the original node, which is given with the drill
     * operation that drills into it.
     *
     * @param bottomNode  the new node that should be connected into
     *   the existing drill operation tree
     * @param ancestorDrill  the existing drill op that should manage the
     *   new node
     * @return  the drill operation that directly manages the new node
     */
    private static DrillOperation connect(
            IQvCharacteristicMember bottomNode, DrillOperation ancestorDrill) {

        // ancestorDrill.rootNode is an ancestor of bottomNode.
        INode target = (INode) ancestorDrill.rootNode;
        
        LinkedList<IQvCharacteristicMember> ancestorStack =
            new LinkedList<IQvCharacteristicMember>();
        
        INode ancestor;
        
        if (bottomNode.getType().isNode()) {
            // case: this is a proper node (not measures, leaves, other fake members)
            INode hierarchyNode = bottomNode.getNode();
            ancestor = hierarchyNode.getParent();
            
        } else {
            // Assumes the member belongs to a hierarchy; a null hierarchy here would fail.
            IHierarchy hierarchy = bottomNode.getCharacteristic().getHierarchy();
            ancestor = hierarchy.getParent(bottomNode);
            
        }

        ancestorStack.addLast(bottomNode);
        // build the part of the tree we are missing
        for (; !target.equals(ancestor); ancestor = ancestor.getParent()) {
            // LinkedList push to front
            ancestorStack.addFirst((IQvCharacteristicMember) ancestor);
        }

        DrillOperation currentOperation = ancestorDrill;

        // The stack runs top-down from just below target to bottomNode, so each step reuses or
        // creates one child drill.
        for (IQvCharacteristicMember intermediate : ancestorStack) {
            String intermediateKey = BICSHelpers.getUniqueName(intermediate);
            DrillOperation childDrill = currentOperation.childDrills.get(intermediateKey);

            if (childDrill == null) {
                // Intermediate steps are created pinned with depth 0; callers raise depth and
                // includeSelf on the returned node only.
                childDrill = new DrillOperation(intermediate, true, 0);
                currentOperation.childDrills.put(intermediateKey, childDrill);
            }
            currentOperation = childDrill;
        }

        return currentOperation;

    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.bics.memberselection.DrillForest#normalize()
     */
    public void normalize() {
        // indicates if all roots of the forest include their own member
        boolean foundRealRoots = false;
         // Snapshot of the roots before the drill range rewrites them; only these limit which
         // range nodes become roots.
         Map<String, DrillOperation> myPreviousRoot = new TreeMap<String,DrillOperation>();
        // create real roots for "drill range" filter
        
        // check if we have a Filter
        if(drillRangeTop != null){
            //if the drill range starts at the top level, drill all members from the root down to the drill range bottom level
            if(drillRangeTop.getLevelNumber() == 0){
                //drill from root level
                this.addHierarchyMembersByDistance(drillRangeBottom.getLevelNumber());
                // the members are on the TopLevel so we can drill down to the bottom level
                drillRangeTop = null;
                drillRangeBottom = null;
            }
        }
        
        
      
        //If the drill operations contain roots above the drill range,
        // the top of the drill range is moved up to such a root
        if(roots.size() != 0){
            if(drillRangeBottom !=null){
                myPreviousRoot.putAll(roots);
               for(DrillOperation op : roots.values()) {
                    // look for previous roots on a level above the drill range top level
                   if (!op.rootNode.getType().isNode()) {
                       continue;
                   }
                   int level = op.rootNode.getNode().getLevel().getLevelNumber();
                    // A root above the range top moves the top up to that root's level when it
                    // covers a bottom-level node.
                    if(level < drillRangeTop.getLevelNumber()){
                        // create a drill manager for the hierarchy
                        IDrillManager mgr = hierarchy.createMemberAccessDrillManager();
                        // drill down to the required level (drill range bottom level)
                        mgr.drillToLevel(drillRangeBottom.getLevelNumber());
                        for(IDrillManagerNode node: mgr.getNodes()){
                            IQvCharacteristicMember qvNode = (IQvCharacteristicMember)node.getCharacteristicMember();
                            //if a bottom level node is a descendant of the root, the root defines the top level
                            if(qvNode.getType().isNode() &&
                                    qvNode.getNode().getLevel().getLevelNumber() == drillRangeBottom.getLevelNumber() && 
                                    op.rootNode.getNode().isDescendantNode(qvNode.getNode())){
                                drillRangeTop = op.rootNode.getNode().getLevel();
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        if(drillRangeBottom !=null){
            // create a drill manager for the hierarchy
            IDrillManager mgr = hierarchy.createMemberAccessDrillManager();
            // drill down to the required level (drill range bottom level)
            mgr.drillToLevel(drillRangeBottom.getLevelNumber());
            // determine how deep we have to drill the nodes
            int depth = drillRangeBottom.getLevelNumber() - drillRangeTop.getLevelNumber();
            for(IDrillManagerNode node: mgr.getNodes()){
                    IQvCharacteristicMember qvNode = (IQvCharacteristicMember)node.getCharacteristicMember();
                    // nodes on the top level become roots, drilled down to the bottom level
                    if(qvNode.getType().isNode() &&
                                qvNode.getNode().getLevel().getLevelNumber() == drillRangeTop.getLevelNumber()){
                       // calculate the depth out of the bottom level and the level of the current node
                       depth = drillRangeBottom.getLevelNumber() - qvNode.getNode().getLevel().getLevelNumber();
                        // With earlier roots, only range-top nodes that were roots become new
                        // roots; otherwise every range-top node does.
                        if(myPreviousRoot.size() > 0){
                            // only nodes that were previous roots become new roots
                            for(DrillOperation op : myPreviousRoot.values()) {
                                if(op.rootNode.getType().isNode() && op.rootNode.getNode().equals(qvNode.getNode())){
                                    DrillOperation newRoot = new DrillOperation(qvNode, true, depth);
                                    roots.put(BICSHelpers.getUniqueName(qvNode), newRoot);
                                    for(ICharacteristicMember item : qvNode.getNode().getChildren(drillRangeBottom.getLevelNumber())){   
                                        // Each child gets one level less, since it sits one level
                                        // below its parent root.
                                        DrillOperation newRoot2= new DrillOperation((IQvCharacteristicMember)item, true, depth - 1);
                                        roots.put(BICSHelpers.getUniqueName(item), newRoot2);
                                    }
                                }
                            } 
                        }else{
                            DrillOperation newRoot = new DrillOperation(qvNode, true, depth);
                            roots.put(BICSHelpers.getUniqueName(qvNode), newRoot);
                            for(ICharacteristicMember item : qvNode.getNode().getChildren(drillRangeBottom.getLevelNumber())){
                                DrillOperation newRoot2= new DrillOperation((IQvCharacteristicMember)item, true, depth - 1);
                                roots.put(BICSHelpers.getUniqueName(item), newRoot2);
                            } 
                        }
                       
                        
                    }
                    // case: node directly above the bottom level or directly above the top level
                    if(qvNode.getType().isNode() &&              
                                (qvNode.getNode().getLevel().getLevelNumber() == drillRangeBottom.getLevelNumber() - 1 ||
                                    qvNode.getNode().getLevel().getLevelNumber() == drillRangeTop.getLevelNumber() - 1) 
                                ){
                        // put the children to the roots with depth 0
                        for(ICharacteristicMember item : qvNode.getNode().getChildren(drillRangeBottom.getLevelNumber())){
                            // Children are added as depth-0 roots under a previous root, or when a
                            // non-node child hangs just above the bottom level.
                            if(myPreviousRoot.size() > 0){
                                for(DrillOperation op : myPreviousRoot.values()) {
                                    if ((op.rootNode.getType().isNode() && op.rootNode.getNode().isDescendantNode(qvNode.getNode())) ||
                                           ( !item.getType().isNode() && qvNode.getNode().getLevel().getLevelNumber() == drillRangeBottom.getLevelNumber() - 1)){
                                        DrillOperation newRoot2 = new DrillOperation((IQvCharacteristicMember) item, true, 0);
                                        roots.put(BICSHelpers.getUniqueName(item), newRoot2);
                                    }
                                }
                            }else{
                                DrillOperation newRoot2 = new DrillOperation((IQvCharacteristicMember) item, true, 0);
                                roots.put(BICSHelpers.getUniqueName(item), newRoot2);
                            }
                        }

                    }

            }   
        }
       
            
        
        // find roots that include their own member
        while (!foundRealRoots) {
        // as long as there are roots without includeSelf = true, replace them by their children.
          foundRealRoots = true;
          // Each pass replaces one unpinned root by its children and restarts, because roots is
          // modified inside the loop; the loop ends once all roots are pinned.
          for (Map.Entry<String,DrillOperation> entry : roots.entrySet()){
              DrillOperation op = entry.getValue();
              if (! op.includeSelf) {
                  roots.remove(entry.getKey());
                  foundRealRoots = false;
                  // Children of an unpinned root inherit one level less of its depth; example:
                  // depth 2 gives children depth 1.
                  int expectedDepth = op.getDepth() - 1;
                  
                  // only if local root is a node not a leaf
                  if (expectedDepth >= 0 && op.getLocalRoot() instanceof INode) {
                          
                          for (ICharacteristicMember child : ((INode)op.getLocalRoot()).getChildren()) {
                              String childKey = BICSHelpers.getUniqueName(child);
                              DrillOperation childDrill = op.childDrills.get(childKey);
    
                              if (childDrill == null) {
                                  childDrill = new DrillOperation((IQvCharacteristicMember) child, true, expectedDepth);
                              } else {
                                  // An existing child drill becomes pinned and keeps at least the
                                  // inherited depth.
                                  childDrill.includeSelf = true;
                                  childDrill.ensureDepth(expectedDepth);
                              }                          
                              roots.put(childKey, childDrill);
                          }

                  } else {
                      // otherwise the existing child drills become roots
                      for (Map.Entry<String, DrillOperation> childEntry : op.childDrills.entrySet()) {
                          roots.put(childEntry.getKey(), childEntry.getValue());
                      }
                      
                  }
                  
                  break;
              }
          }
        }
        
        // finally, basis normalization
        for (DrillOperation op : roots.values()) {
            // After the loop every root is already pinned; this also sets it for safety before
            // pruning children.
            op.includeSelf = true;
            op.normalize();
        }
    }


}
