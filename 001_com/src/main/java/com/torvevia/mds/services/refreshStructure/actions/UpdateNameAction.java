package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.IRefreshAction;
import com.torvevia.mds.services.refreshStructure.OlapRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.RefreshOptions;
import com.torvevia.mds.universe.business.BusinessItem;

//-----------------------------------------------------------------------------
/**
 * A RefreshAction to update the name of an item in the universe 
 * with the tree structure of a refreshed data base 
 */
public class UpdateNameAction extends RefreshAction
{
   private BusinessItem targetItem;
   private String newName;
   /**
    * @param targetItem The current item on the universe
    * @param newName The new name
    * @param refreshOptions to know the action to do with the action
    */
   public UpdateNameAction (BusinessItem targetItem, String newName, RefreshOptions refreshOptions)
   {
      // The handling option is taken from the refresh options for name changes.
      super (refreshOptions.getTargetNameChangedOption());
      this.targetItem = targetItem;
      this.newName = newName;
   }
   
   @Override
   /** 
    * To change the item name with the new name
    */
   public void run () 
   {
      // Only the business name changes; the item keeps its place in the tree.
      targetItem.setBusinessName (newName);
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
    * To know the action type : {@link ActionType#UPDATE_NAME}
    */
   public ActionType getActionType () 
   {
      return ActionType.UPDATE_NAME;
   }

   @Override
   /**
    * To get synthesis description on action
    */
   public String getShortDescription()
   {
      // Uses the current business name as the old name, so after run() both names in the text are
      // the new one.
      return String.format ("Update name : \"%s\" becomes \"%s\"", targetItem.getBusinessName(), newName);
   }

   @Override
   /**
    * To get detail description on action
    */
   public String getLongDescription() 
   {
      return String.format ("Update the name of the %s \"%s\" which becomes \"%s\" in \"%s\"", getBusinessTypeName (targetItem), targetItem.getBusinessName(), newName, OlapRefreshStructureService.getItemPath (targetItem));
   }
}
