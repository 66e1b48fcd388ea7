/*
 * Holds string key-value pairs and serializes them in a versioned format: a UTF-8 version string
 * that must equal version 1, a four-byte entry count, then each key followed by its value as
 * length-prefixed UTF-8 strings. read merges into an existing instance and write emits the current
 * map.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Properties
{
   private static final Version V1 = Version.build(1);
   
   private final Map<String, String> properties = new HashMap<String, String>();
   
   public String getValue(String key)
   {
      return this.properties.get(key);
   }
   
   public String setValue(String key, String value)
   {
      // Returns the previous value for the key, or null when there was none.
      return this.properties.put(key, value);
   }
   
   public boolean containsKey(String key)
   {
      return this.properties.containsKey(key);
   }

   public Set<String> getKeys()
   {
      // The returned set is the map's live key view, not a copy.
      return this.properties.keySet();
   }
   
   public static void read(Properties properties, InputStream in) throws IOException
   {
      XIInputStream istream = new XIInputStream(in, new HashMap<String, String>());
      
      Version version = Version.build(istream.readUTF8String());
      // Any other version string stops the read before the count is consumed, so the stream is
      // left just after the version.
      if (!V1.equals(version))
      {
         throw ArchiveException.buildInvalidProperties();
      }       
      
      int size = istream.readULong();
      for (int i = 0; i < size; ++i)
      {         
         String key = istream.readUTF8String();
         String value = istream.readUTF8String();
         // Entries are added to the existing map, so a key read twice or already present keeps the
         // last value read.
         properties.properties.put(key, value);
      }
   }
   
   public static void write(Properties properties, OutputStream out) throws IOException
   {
      XIOutputStream ostream = new XIOutputStream(out);
      ostream.writeUTF8String(V1.toString());
      ostream.writeULong(properties.properties.size());
      
      for (String key : properties.properties.keySet())
      {
         ostream.writeUTF8String(key);
         ostream.writeUTF8String(properties.properties.get(key));                  
         
      }                  
   }
   
   
   public void addAll(Properties properties)
   {
      for (String key : properties.getKeys())
      {
         this.setValue(key, properties.getValue(key));
      }
   }
}
