package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;

import java.util.ArrayList;

/**
 * Collection used to store a list of {@link DbParameterSet.Operator}.
 */
public class Operators extends ArrayList<DbParameterSet.Operator>
{
   /**
    * Only the serial version is declared; behaviour is that of ArrayList.
    */
   private static final long serialVersionUID = 1L;
}
