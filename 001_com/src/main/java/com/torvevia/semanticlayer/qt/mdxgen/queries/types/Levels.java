/*
 * Abstract base for a cons-style list of Level values: a cons variant carries a head Level and a
 * tail Levels, and an empty variant ends the chain. fromTerm picks whichever variant's parser
 * accepts the term. Head and tail accessors throw here, so code walking the list checks
 * isConsLevels or isEmptyLevels before reading them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.ConsLevels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.EmptyLevels;

import java.io.IOException;
import java.io.InputStream;

public abstract class Levels extends queriesAbstractType {
    

  public boolean isConsLevels() {
    return false;
  }

  public boolean isEmptyLevels() {
    return false;
  }

  public Level getHeadLevels() {
    throw new UnsupportedOperationException("This Levels has no HeadLevels");
  }

  public Levels setHeadLevels(Level _arg) {
    throw new UnsupportedOperationException("This Levels has no HeadLevels");
  }

  public Levels getTailLevels() {
    throw new UnsupportedOperationException("This Levels has no TailLevels");
  }

  public Levels setTailLevels(Levels _arg) {
    throw new UnsupportedOperationException("This Levels has no TailLevels");
  }

  public static Levels fromTerm(ATerm trm) {
    Levels tmp;
      // Cons is tried before Empty and before the nested levels.Levels class, whose qualified name
      // avoids the clash with this class's simple name; the first non-null result is returned.
      tmp = ConsLevels.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = EmptyLevels.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.Levels.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }

    throw new IllegalArgumentException("This is not a Levels " + trm);
  }

  public static Levels fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Levels fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * length and reverse throw in this base even though Levels is list-shaped, so they work only on
   * a variant that overrides them.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  public Levels reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

}
