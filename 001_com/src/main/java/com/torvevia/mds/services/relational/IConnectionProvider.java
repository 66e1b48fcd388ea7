package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.RelationalConnection;

/**
 * Instances of this class are providers of {@link RelationalConnection}s.
 * <p>
 * Clients of the Relational communication API should not use instances of this class. It exists to give access to 
 * functionality that is not yet part of the Relational communication API.
 */
public interface IConnectionProvider
{
   /**
    * Gives the connection as the general relational type.
    */
   public RelationalConnection getConnection ();
   /**
    * Gives the same connection in its solved form, as used to create jobs.
    */
   public SolvedRelationalConnection getSolvedConnection ();
}
