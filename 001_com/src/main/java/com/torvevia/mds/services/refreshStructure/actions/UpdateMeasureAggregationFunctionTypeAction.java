package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.IRefreshAction;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Measure;

//-----------------------------------------------------------------------------
/**
 * A RefreshAction to update the aggregation function of a measure in the universe 
 * with the tree structure of a refreshed data base 
 */
public class UpdateMeasureAggregationFunctionTypeAction extends RefreshAction
{
   private Measure targetMeasure;
   private AggregationFunction aggregationFunction;
   /**
    * @param targetMeasure The current measure on the universe
    * @param aggregationFunction The new aggregation function
    * @param refreshOptions to know the action to do with the action
    */
   public UpdateMeasureAggregationFunctionTypeAction (Measure targetMeasure, 
                                                      AggregationFunction aggregationFunction,
                                                      RefreshOptions refreshOptions)
   {
      // The option comes from the refresh options, so it decides how this kind of change is
      // handled, not the constructor arguments.
      super (refreshOptions.getTargetAggregationFunctionTypeChangedOption());
      this.targetMeasure = targetMeasure;
      this.aggregationFunction = aggregationFunction;
   }
   
   @Override
   /** 
    * To change the measure aggregation function with the new one
    */
   public void run () 
   {
      // Replaces the function reference outright; the previous function is only reachable before
      // this runs, so descriptions must be built first.
      targetMeasure.setAggregationFunction (aggregationFunction);
   }

   @Override
   /**
    * To get the measure
    */
   public Object getObject()
   {
      return targetMeasure;
   }

   @Override
   /**
    * To know the action category : {@link IRefreshAction.ActionCategory#MODIFY}
    */
   public IRefreshAction.ActionCategory getActionCategory () 
   {
      return IRefreshAction.ActionCategory.MODIFY;
   }

   @Override
   /**
    * To know the action type : {@link ActionType#UPDATE_MEASURE_AGGREGATION}
    */
   public ActionType getActionType () 
   {
      return ActionType.UPDATE_MEASURE_AGGREGATION;
   }

   @Override
   /**
    * To get synthesis description on action
    */
   public String getShortDescription()
   {
      // Reads the current function from the measure, so after run() the old and new names shown
      // are the same.
      String oldType = getAggregationFunctionTypeName (targetMeasure.getAggregationFunction ());
      String newType = getAggregationFunctionTypeName (aggregationFunction);
      return String.format ("Update aggregation function type : \"%s\" becomes \"%s\"", oldType, newType);
   }

   @Override
   /**
    * To get detail description on action
    */
   public String getLongDescription() 
   {
      String oldType = getAggregationFunctionTypeName (targetMeasure.getAggregationFunction ());
      String newType = getAggregationFunctionTypeName (aggregationFunction);
      // The text says "dimension" although the item is a measure.
      return String.format ("Update the type \"%s\" of the dimension \"%s\" which becomes \"%s\" in \"%s\"", oldType, targetMeasure.getBusinessName(), newType, OlapRefreshStructureService.getItemPath (targetMeasure));
   }
}
