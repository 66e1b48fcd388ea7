/*
 * Orders entities by business name, returning 0 for entities that are equal by equals; distinct
 * entities that share a business name also compare as 0.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.entity.Entity;

import java.util.Comparator;

public class EntityComparator implements Comparator<Entity>
{

   @Override
   public int compare(Entity o1, Entity o2)
   {
      int retVal = 0;
      if(o1.equals(o2))
      {
         retVal = 0;
      }
      else
      {
         retVal =  o1.getBusinessName().compareTo(o2.getBusinessName());
      }
      return retVal;
   }

}
