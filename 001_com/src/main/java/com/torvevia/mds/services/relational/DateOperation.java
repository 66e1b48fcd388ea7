package com.torvevia.mds.services.relational;

/**
 * A date operation of the database: its category (such as YEAR or MONTH) and the SQL the
 * database uses for it.
 */
public class DateOperation
{
   private final String category;
   private final String name;

   public DateOperation (String category, String name)
   {
      this.category = category;
      this.name = name;
   }

   /**
    * Gives "category: name", for example "YEAR: " followed by the SQL.
    */
   public String toString ()
   {
      return category + ": " + name;
   }
}
