package com.torvevia.mds.services.relational;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Instances of this class are providers of {@link Job}.
 * <p>
 * Clients of the Relational communication API should not use instances of this class. It exists to give access to 
 * functionality that is not yet part of the Relational communication API.
 */
public interface IJobProvider extends IConnectionProvider
{
   /**
    * Can fail with a Connection Server exception while the job is created.
    */
   public Job getJob () throws CSException;
}
