/*
 * Removes a business item from the target universe and records its identifier in the universe's
 * excluded items, as a REMOVE/DELETE step. The action starts checked from the "Object deleted from
 * source becomes :" option, true by default. DeprecateAction adds identifiers to the same list,
 * and RegenerateAction takes them out again.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.List;

public class DeleteAction extends RefreshAction {

  private BusinessItem targetItem;
  private Universe targetUniverse;

  public DeleteAction(BusinessItem targetItem, Universe targetUniverse, RefreshOptions refreshOptions) {
    super(refreshOptions.getSourceObjectDeletedOption());

    this.targetItem = targetItem;
    this.targetUniverse = targetUniverse;
  }

  public void run() {
    // Delete the given business item from the target universe
    List<BusinessItem> deletedItems = new ArrayList<BusinessItem>();
    // EMFHelper.safeDelete works on a list of items, so the single target is wrapped in a
    // one-element list.
    deletedItems.add(targetItem);
    // The deletion runs against the resource that holds the target universe.
    EMFHelper.safeDelete(targetUniverse.eResource(), deletedItems);

    // Add business item identifier to exclude list of the target universe
    targetUniverse.getExcludedItems().add(OlapRefreshStructureService.getIdentifier(targetItem));
  }

  public Object getObject() {
    return targetItem;
  }

  public ActionCategory getActionCategory() {
    return ActionCategory.REMOVE;
  }

  public ActionType getActionType() {
    return ActionType.DELETE;
  }

  public String getShortDescription() {
    return String.format("Delete \"%s\"", targetItem.getBusinessName());
  }

  public String getLongDescription() {
    // The path comes from OlapRefreshStructureService.getItemPath on targetItem at the moment this
    // is called.
    return String.format("Delete the %s \"%s\" from \"%s\"", getBusinessTypeName(targetItem),
        targetItem.getBusinessName(), OlapRefreshStructureService.getItemPath(targetItem));
  }
}
