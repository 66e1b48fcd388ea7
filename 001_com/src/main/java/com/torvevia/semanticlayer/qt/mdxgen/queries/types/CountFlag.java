/*
 * Turns an ATerm, or text or a stream that the shared atermFactory reads into one, into a
 * CountFlag by asking the INCLUDEEMPTY matcher and then the EXCLUDEEMPTY matcher. Anything neither
 * accepts is rejected. The is-tests answer false here and the list operations throw, so only a
 * variant that overrides them gives another answer.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY;

import java.io.IOException;
import java.io.InputStream;

public abstract class CountFlag extends queriesAbstractType {

  /**
   * Returns false at this level; a variant that should answer true has to override it.
   */
  public boolean isINCLUDEEMPTY()
  {
    return false;
  }

  public boolean isEXCLUDEEMPTY()
  {
    return false;
  }

  /**
   * A matcher signals no match with null and the first non-null result wins, so INCLUDEEMPTY is
   * taken for a term both could accept.
   */
  public static CountFlag fromTerm(ATerm trm)
  {
    CountFlag tmp;

    tmp = INCLUDEEMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EXCLUDEEMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    throw new IllegalArgumentException("This is not a CountFlag "+trm);
  }

  public static CountFlag fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static CountFlag fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public CountFlag reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
