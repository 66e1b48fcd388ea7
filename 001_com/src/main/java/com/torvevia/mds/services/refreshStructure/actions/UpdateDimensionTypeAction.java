/*
 * Sets an analysis dimension's type to a new AnalysisDimensionType, as a
 * MODIFY/UPDATE_DIMENSION_TYPE step whose inherited type code is "MODIFY[TYPE]". The action starts
 * checked from the "Dimension type" option, true by default.
 */
package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;

public class UpdateDimensionTypeAction extends RefreshAction {

  private AnalysisDimension targetDimension;
  private AnalysisDimensionType newType;

  public UpdateDimensionTypeAction(AnalysisDimension targetDimension, AnalysisDimensionType newType,
      RefreshOptions refreshOptions) {
    // Only this option governs the initial checked state; setChecked can change it later.
    super(refreshOptions.getTargetDimensionTypeChangedOption());

    this.targetDimension = targetDimension;
    this.newType = newType;
  }

  public void run() {
    targetDimension.setType(newType);
  }

  public Object getObject() {
    return targetDimension;
  }

  public ActionCategory getActionCategory() {
    return ActionCategory.MODIFY;
  }

  public ActionType getActionType() {
    return ActionType.UPDATE_DIMENSION_TYPE;
  }

  /**
   * Reads the dimension's current type, so the old value only shows before run; afterwards both
   * slots print newType.
   */
  public String getShortDescription() {
    return String.format("Update type : \"%s\" type becomes \"%s\"", targetDimension.getType().toString(),
        newType.toString());
  }

  /**
   * The same ordering applies, and the path comes from OlapRefreshStructureService.getItemPath at
   * call time.
   */
  public String getLongDescription() {
    return String.format("Update the type \"%s\" of the dimension \"%s\" which becomes \"%s\" in \"%s\"",
        targetDimension.getType().toString(), targetDimension.getBusinessName(), newType.toString(),
        OlapRefreshStructureService.getItemPath(targetDimension));
  }
}
