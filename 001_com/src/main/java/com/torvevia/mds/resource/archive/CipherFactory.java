/*
 * Maps cipher type strings to factories that create Cipher instances, through one shared Registry
 * held in a static field.
 */
package com.torvevia.mds.resource.archive;

import java.util.HashMap;
import java.util.Map;

interface CipherFactory
{

   String getCipherType();
   
   Cipher createCipher();
      
   
   static class Registry
   {        
      public static final Registry INSTANCE = new Registry();
      
      private final Map<String, CipherFactory> factories;
      
      private Registry()
      {
         factories = new HashMap<String, CipherFactory>();
      }
      
      public void registerCipherFactory(CipherFactory factory)
      {
         // Factories are keyed by getCipherType, so registering a second factory for the same type
         // replaces the first.
         this.factories.put(factory.getCipherType(), factory);
      }
      
      public CipherFactory getCipherFactory(String type)
      {
         // Returns null for a type that was never registered.
         return this.factories.get(type);
      }
      
      public static Registry instance()
      {
         return INSTANCE;
      }
   }
}
