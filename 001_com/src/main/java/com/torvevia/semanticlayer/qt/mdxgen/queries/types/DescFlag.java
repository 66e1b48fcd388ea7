/*
 * Maps an ATerm, or text or a stream read by the shared atermFactory, onto one of ten flag
 * variants. fromTerm probes them in a fixed order and returns the first one that accepts. Each
 * variant has an is-test that answers false here, so only the matching variant's override can
 * answer true. Adding a flag means adding an import, an is-test and a probe in fromTerm; otherwise
 * terms for it are rejected.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.DEEPEST;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.LEAVES;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_BEFORE_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SUBTREE;

import java.io.IOException;
import java.io.InputStream;

public abstract class DescFlag extends queriesAbstractType {

  /**
   * Default for every flag test below; a caller can branch on these without casting to the
   * concrete flag class.
   */
  public boolean isSELF()
  {
    return false;
  }

  public boolean isAFTER()
  {
    return false;
  }

  public boolean isBEFORE()
  {
    return false;
  }

  public boolean isBEFORE_AND_AFTER()
  {
    return false;
  }

  public boolean isSELF_AND_AFTER()
  {
    return false;
  }

  public boolean isSELF_AND_BEFORE()
  {
    return false;
  }

  public boolean isSELF_BEFORE_AFTER()
  {
    return false;
  }

  public boolean isLEAVES()
  {
    return false;
  }

  public boolean isDEEPEST()
  {
    return false;
  }

  public boolean isSUBTREE()
  {
    return false;
  }

  /**
   * Probes run top to bottom and stop at the first non-null result. For example, a term only
   * LEAVES accepts costs seven null probes (SELF through SELF_BEFORE_AFTER) before LEAVES, the
   * eighth, returns it. SUBTREE is tried last.
   */
  public static DescFlag fromTerm(ATerm trm)
  {
    DescFlag tmp;

    tmp = SELF.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = BEFORE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = BEFORE_AND_AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = SELF_AND_AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = SELF_AND_BEFORE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = SELF_BEFORE_AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = LEAVES.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DEEPEST.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = SUBTREE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Reached only when all ten probes return null; the rejected term is appended to the message.
    throw new IllegalArgumentException("This is not a DescFlag "+trm);
  }

  /**
   * Only parses the text; all matching and rejection happens in fromTerm.
   */
  public static DescFlag fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static DescFlag fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  /**
   * A flag is never a list at this level, so length and reverse throw IllegalArgumentException
   * unless overridden.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public DescFlag reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
