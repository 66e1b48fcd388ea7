/*
 * Adds a copy of a source-universe business item to the target universe as an ADD/CREATE refresh
 * step. The inherited duplicate copies the item and rebinds the OLAP bindings of the copy and of
 * every business item inside it to the target universe's first binding set. run then appends the
 * copy to the list the owner item keeps for clazz.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.CreationInfo;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

public class CreateAction<T extends BusinessItem> extends RefreshAction {

  private Universe targetUniverse;
  private T sourceItem;
  private CreationInfo creationInfo;
  /**
   * Used both to cast the copy and to pick the owner's list, so the copy lands in the list for its
   * own type.
   */
  private Class<T> clazz;

  public CreateAction(Universe targetUniverse, T sourceItem, CreationInfo creationInfo, Class<T> clazz,
      RefreshOptions refreshOptions) {
    // The action starts checked when the "Object created in source" option is true, which is its
    // default.
    super(refreshOptions.getSourceObjectCreatedOption());

    this.targetUniverse = targetUniverse;
    this.sourceItem = sourceItem;
    this.creationInfo = creationInfo;
    this.clazz = clazz;
  }

  public void run() {
    // Copy business item from source universe to target universe
    T targetItem = duplicate(targetUniverse, sourceItem, clazz);

    // Add business item to a parent container
    OlapRefreshStructureService.getOwningList(creationInfo.getOwnerItem(), clazz).add(targetItem);
  }

  /**
   * Returns the source item, not the copy, so the inherited getLocation reports the source item's
   * path.
   */
  public Object getObject() {
    return sourceItem;
  }

  public ActionCategory getActionCategory() {
    return ActionCategory.ADD;
  }

  public ActionType getActionType() {
    return ActionType.CREATE;
  }

  public String getShortDescription() {
    return String.format("Add \"%s\"", sourceItem.getBusinessName());
  }

  public String getLongDescription() {
    // Prints an empty path when creationInfo is null, but run reads its owner item directly and so
    // needs it set.
    return String.format("Add the %s \"%s\" to \"%s\"", getBusinessTypeName(sourceItem), sourceItem.getBusinessName(),
        creationInfo == null ? "" : creationInfo.getPath());
  }
}
