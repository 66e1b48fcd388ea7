/*
 * Changes a business object's data type to a new value, as a MODIFY/UPDATE_DATA_TYPE step whose
 * inherited type code is "MODIFY[DATA_TYPE]". The action starts checked from the "Object data
 * type" option, true by default.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;

public class UpdateDataTypeAction extends RefreshAction {

  private BusinessObject targetObject;
  private DataType newType;

  public UpdateDataTypeAction(BusinessObject targetObject, DataType newType, RefreshOptions refreshOptions) {
    super(refreshOptions.getTargetObjectDataTypeChangedOption());

    this.targetObject = targetObject;
    this.newType = newType;
  }

  public void run() {
    targetObject.setDataType(newType);
  }

  public Object getObject() {
    return targetObject;
  }

  public ActionCategory getActionCategory() {
    return ActionCategory.MODIFY;
  }

  public ActionType getActionType() {
    return ActionType.UPDATE_DATA_TYPE;
  }

  /**
   * The current type is read from targetObject, so the old value only shows before run; afterwards
   * both slots show newType.
   */
  public String getShortDescription() {
    return String.format("Update data type : \"%s\" type becomes \"%s\"", targetObject.getDataType().toString(),
        newType.toString());
  }

  public String getLongDescription() {
    // The same ordering holds: call it before run to get the old and new types side by side.
    return String.format("Update the data type \"%s\" of the object \"%s\" which becomes \"%s\" in \"%s\"",
        targetObject.getDataType().toString(), targetObject.getBusinessName(), newType.toString(),
        OlapRefreshStructureService.getItemPath(targetObject));
  }
}
