package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.IRefreshAction;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.ItemState;

import java.util.List;

//-----------------------------------------------------------------------------
/**
 * A RefreshAction to update the state of an item in the universe 
 * with the tree structure of a refreshed data base 
 */
public class UpdateStateAction extends RefreshAction
{
   private Universe targetUniverse;
   private BusinessItem targetItem;
   private ItemState newState;
   /**
    * @param targetUniverse The universe where is the item
    * @param targetItem The current item on the universe
    * @param newState The new state
    * @param refreshOptions to know the action to do with the action
    */
   public UpdateStateAction (Universe targetUniverse, BusinessItem targetItem, ItemState newState, RefreshOptions refreshOptions)
   {
      // The handling option is taken from the refresh options for state changes.
      super (refreshOptions.getTargetStateChangedOption());
      this.targetUniverse = targetUniverse;
      this.targetItem = targetItem;
      this.newState = newState;
   }
   
   @Override
   /** 
    * To change the item state with the state
    */
   public void run () 
   {
      // Leaving the deprecated state must also take the item and all its descendants out of the
      // excluded items, or they would stay excluded after the state changes.
      if (targetItem.getState() == ItemState.DEPRECATED)
      {
         // The list is changed in place, so removals act on the universe itself.
         List<String> excludedItems = targetUniverse.getExcludedItems();
         // Removing an identifier that is not in the list leaves the list unchanged.
         excludedItems.remove (OlapRefreshStructureService.getIdentifier (targetItem));
         for (BusinessItem childBusinessItem : UniverseHelper.getDescendantBusinessItems (targetItem))
         {
            excludedItems.remove (OlapRefreshStructureService.getIdentifier (childBusinessItem));
         }
      }
      // Set after the exclusion cleanup, because the check above reads the old state.
      targetItem.setState (newState);
   }

   @Override
   /**
    * To get the business Item
    */
   public Object getObject()
   {
      return targetItem;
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
    * To know the action type : {@link ActionType#UPDATE_STATE}
    */
   public ActionType getActionType () 
   {
      return ActionType.UPDATE_STATE;
   }

   @Override
   /**
    * To get synthesis description on action
    */
   public String getShortDescription()
   {
      // Reads the state before run(); once run, old and new both show the new state.
      return String.format ("Update state : \"%s\" becomes \"%s\"", getItemStateName (targetItem.getState()), getItemStateName (newState));
   }

   @Override
   /**
    * To get detail description on action
    */
   public String getLongDescription() 
   {
      return String.format ("Update the state of the %s \"%s\" : \"%s\" becomes \"%s\"", getBusinessTypeName (targetItem), targetItem.getBusinessName(), getItemStateName( targetItem.getState()), getItemStateName (newState));
   }
}
