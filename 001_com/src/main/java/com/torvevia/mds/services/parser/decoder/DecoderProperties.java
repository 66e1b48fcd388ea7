/*
 * Holds the settings for one decoding run: a table delimiter, an OuterBehavior and several flags.
 * All of them are passed once through the constructor and read back through getters. There are no
 * setters, so an instance cannot change after it is built.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.services.sql.OuterBehavior;

/**
 * Object that define all properties to be used to perform a decoding
 */
public class DecoderProperties
{

   private String tableDelimiter;
   /**
    * These false initializers are always overwritten, because the constructor takes every field as
    * an argument.
    */
   private boolean alwaysProtectTables = false;
   private boolean ansi92 = false;
   private OuterBehavior outerBehavior;
   private boolean qualifierAvailable;
   private boolean ownerAvailable;
   private boolean delimitLowerCase;

   /**
    * Five of the seven parameters are booleans, so the compiler will not catch two swapped flags;
    * callers must keep this exact order.
    */
   public DecoderProperties(String tableDelimiter, boolean alwaysProtectTables, boolean ansi92, OuterBehavior outerBehavior,boolean qualifierAvailable, boolean ownerAvailable, boolean delimitLowerCase)
   {
      this.tableDelimiter = tableDelimiter;
      this.alwaysProtectTables = alwaysProtectTables;
      this.ansi92 = ansi92;
      this.outerBehavior = outerBehavior;
      this.qualifierAvailable = qualifierAvailable;
      this.ownerAvailable = ownerAvailable;
      this.delimitLowerCase = delimitLowerCase;
   }

   public String getTableDelimiter()
   {
      return tableDelimiter;
   }

   public boolean isAlwaysProtectTables()
   {
      return alwaysProtectTables;
   }

   public OuterBehavior getOuterBehavior()
   {
      return outerBehavior;
   }

   public boolean isAnsi92()
   {
      return ansi92;
   }

   public boolean isQualifierAvailable()
   {
      return qualifierAvailable;
   }

   public boolean isOwnerAvailable()
   {
      return ownerAvailable;
   }

   public boolean isDelimitLowerCase()
   {
      return delimitLowerCase;
   }



}
