package com.torvevia.mds.services.relational;

import java.util.ArrayList;

/**
 * Collection used to store a list of {@link DateOperation}.
 */
public class DateOperations extends ArrayList<DateOperation>
{
   /**
    * Only the serial version is declared; behaviour is that of ArrayList.
    */
   private static final long serialVersionUID = 1L;
}
