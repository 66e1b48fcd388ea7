/*
 * Sets a target item's state to DEPRECATED and adds its identifier to the universe's excluded
 * items, leaving the item itself in place, unlike DeleteAction. The action starts checked from the
 * "Deprecated objects" option, true by default. The inherited getTypeCode reports DEPRECATE as
 * "MODIFY[BUSINESS_STATE]", the same code as UPDATE_STATE.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.ItemState;

public class DeprecateAction extends RefreshAction {

  private BusinessItem targetItem;
  private Universe targetUniverse;

  public DeprecateAction(BusinessItem targetItem, Universe targetUniverse, RefreshOptions refreshOptions) {
    super(refreshOptions.getDeprecatedObjectOption());

    this.targetItem = targetItem;
    this.targetUniverse = targetUniverse;
  }

  public void run() {
    // Deprecate the given business item
    targetItem.setState(ItemState.DEPRECATED);

    // Add business item identifier to exclude list of the target universe
    targetUniverse.getExcludedItems().add(OlapRefreshStructureService.getIdentifier(targetItem));
  }

  public Object getObject() {
    return targetItem;
  }

  /**
   * Counted as a removal even though the item stays in the universe with a changed state.
   */
  public ActionCategory getActionCategory() {
    return ActionCategory.REMOVE;
  }

  public ActionType getActionType() {
    return ActionType.DEPRECATE;
  }

  public String getShortDescription() {
    return String.format("Deprecate \"%s\"", targetItem.getBusinessName());
  }

  public String getLongDescription() {
    return String.format("Deprecate the %s \"%s\" in \"%s\"", getBusinessTypeName(targetItem),
        targetItem.getBusinessName(), OlapRefreshStructureService.getItemPath(targetItem));
  }
}
