package com.torvevia.mds.services.relational;

/**
 * Instances of this class are providers of both Connection Server dictionaries and {@link Job}s.
 * <p>
 * Clients of the Relational communication API should not use instances of this class. It exists to give access to 
 * functionality that is not yet part of the Relational communication API.
 */
public interface ICsProvider extends IDictionaryProvider, IJobProvider
{
   /**
    * Releases the dictionary and the job this provider created.
    */
   public void close ();
}
