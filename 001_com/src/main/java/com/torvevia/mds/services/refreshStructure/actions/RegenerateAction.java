/*
 * Puts back an item the target universe lacks by copying it from the source universe and attaching
 * the copy under the owner item from creationInfo, as an ADD/REGENERATE step. It then undoes what
 * DeleteAction and DeprecateAction record: the identifiers of the item and of all its descendants
 * are removed from the universe's excluded items. The action starts checked from the "Object
 * deleted from universe" option, true by default.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.CreationInfo;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.List;

/**
 * Regenerates an object which is deleted.
 */
public class RegenerateAction<T extends BusinessItem> extends RefreshAction {

  private Universe targetUniverse;
  private T sourceItem;
  private CreationInfo creationInfo;
  private Class<T> clazz;

  public RegenerateAction(Universe targetUniverse, T sourceItem, CreationInfo creationInfo, Class<T> clazz,
      RefreshOptions refreshOptions) {
    // Uses the same option that the "Object deleted from universe" choice controls, so unchecking
    // it skips regeneration.
    super(refreshOptions.getTargetObjectDeletedOption());

    this.targetUniverse = targetUniverse;
    this.sourceItem = sourceItem;
    this.creationInfo = creationInfo;
    this.clazz = clazz;
  }

  /**
   * creationInfo must be non-null here and in getLongDescription, since both read it without a
   * check.
   */
  public void run() {
    // Copy business item from source universe to target universe
    T targetItem = duplicate(targetUniverse, sourceItem, clazz);

    // Add business item to a parent container
    OlapRefreshStructureService.getOwningList(creationInfo.getOwnerItem(), clazz).add(targetItem);

    // Remove business item and its descendants identifiers from the excluded items
    List<String> excludedItems = targetUniverse.getExcludedItems();
    // List.remove(Object) drops the first equal entry and leaves the list unchanged when the
    // identifier is absent.
    excludedItems.remove(OlapRefreshStructureService.getIdentifier(sourceItem));
    // Descendants are taken from the source item's tree, whose identifiers match those of the copy
    // made by duplicate.
    for (BusinessItem childBusinessItem : UniverseHelper.getDescendantBusinessItems(sourceItem)) {
      excludedItems.remove(OlapRefreshStructureService.getIdentifier(childBusinessItem));
    }
  }

  public Object getObject() {
    return sourceItem;
  }

  public ActionCategory getActionCategory() {
    return ActionCategory.ADD;
  }

  public ActionType getActionType() {
    return ActionType.REGENERATE;
  }

  public String getShortDescription() {
    return String.format("Regenerate \"%s\"", sourceItem.getBusinessName());
  }

  public String getLongDescription() {
    return String.format("Regenerate the %s \"%s\" in \"%s\"", getBusinessTypeName(sourceItem),
        sourceItem.getBusinessName(), creationInfo.getPath());
  }
}
