/*
 * Pairs an operation type with a list of functions, read back through two getters. The constructor
 * stores the list reference as given, without copying it, so later changes to that list show
 * through getFunctionsList.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;

import java.util.List;

public class GroupOfFunctions
{
   private DbParameterSet.OperationType opeType;
   private List<DbParameterSet.Function> functionList;
   public GroupOfFunctions(DbParameterSet.OperationType opeType, List<DbParameterSet.Function> functionList)
   {
      this.opeType = opeType;
      this.functionList = functionList;
   }
   public List<DbParameterSet.Function> getFunctionsList()
   {
      return functionList;
   }
   public DbParameterSet.OperationType getOperationType()
   {
      return opeType;
   }
}
