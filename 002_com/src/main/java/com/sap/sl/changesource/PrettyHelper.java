package com.sap.sl.changesource;

/**
 * Base of the short printable forms of dictionary objects used in change-source traces.
 */
abstract class PrettyHelper
{
  /**
   * A name longer than maxLength is cut to its first maxLength characters followed by "...". A
   * null name is returned as null.
   */
  protected static String shortName(final String name, final int maxLength)
  {
    // Up to three characters are added to the result. For example, "abcdef" with maxLength 4 gives
    // "abcd...", which is seven characters long.
    if (name == null || name.length() <= maxLength)
    {
      return name;
    }
    return name.substring(0, maxLength) + "...";
  }
}
