/*
 * Replaces a business item's description with a new string, as a MODIFY/UPDATE_DESCRIPTION step
 * whose inherited type code is "MODIFY[DESCRIPTION]". The action starts checked from the "Object
 * description" option, true by default.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.business.BusinessItem;

public class UpdateDescriptionAction extends RefreshAction {

  private BusinessItem targetItem;
  private String newDescription;

  public UpdateDescriptionAction(BusinessItem targetItem, String newDescription, RefreshOptions refreshOptions) {
    super(refreshOptions.getTargetDescriptionChangedOption());

    this.targetItem = targetItem;
    this.newDescription = newDescription;
  }

  public void run() {
    targetItem.setDescription(newDescription);
  }

  public Object getObject() {
    return targetItem;
  }

  public ActionCategory getActionCategory() {
    return ActionCategory.MODIFY;
  }

  public ActionType getActionType() {
    return ActionType.UPDATE_DESCRIPTION;
  }

  /**
   * Reads the current description, so the old text only appears before run; String.format prints
   * "null" for a missing one.
   */
  public String getShortDescription() {
    return String.format("Update description : \"%s\" becomes \"%s\"", targetItem.getDescription(), newDescription);
  }

  /**
   * The path is read from targetItem at call time through OlapRefreshStructureService.getItemPath.
   */
  public String getLongDescription() {
    return String.format("Update the description of the %s \"%s\" which becomes \"%s\" in \"%s\"",
        getBusinessTypeName(targetItem), targetItem.getDescription(), newDescription,
        OlapRefreshStructureService.getItemPath(targetItem));
  }
}
