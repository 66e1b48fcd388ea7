package com.torvevia.mds.services.relational;

import java.util.ArrayList;

/**
 * Collection used to store a list of {@link GroupOfFunctions}
 */
public class GroupsOfFunctions extends ArrayList<GroupOfFunctions>
{
   /**
    * Only the serial version is declared; behaviour is that of ArrayList.
    */
   private static final long serialVersionUID = 1L;
}
