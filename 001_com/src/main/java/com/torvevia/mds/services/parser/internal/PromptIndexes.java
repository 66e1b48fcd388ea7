package com.torvevia.mds.services.parser.internal;

/**
 * Class containing the index of prompt information (name, input mask,...)
 */
public class PromptIndexes
{
   // Indices/positions for prompts info
   public static final int   PROMPT_NAME_INDEX              = 0;
   /**
    * Positions of the prompt parts within the prompt information; name is first, type second.
    */
   public static final int   PROMPT_TYPE_INDEX              = 1;
   public static final int   PROMPT_LOV_INDEX               = 2;
   public static final int   PROMPT_MONO_INDEX              = 3;
   public static final int   PROMPT_FREE_INDEX              = 4;
   /**
    * Same position as PROMPT_FREE_INDEX.
    */
   public static final int   PROMPT_INTERCHANGEABLE_ARGS_INDEX = 4;
   /**
    * Not consecutive with the other positions.
    */
   public static final int   PROMPT_INPUT_MASK = 9;
}
