/*
 * Abstract base for level terms with four variants. fromTerm tries each variant's parser in turn,
 * returns the first non-null result, and throws if none matches. The name, hierarchy, depth and m
 * accessors all throw UnsupportedOperationException here, so a caller should test an is* predicate
 * first and call only the accessors its variant overrides.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;

import java.io.IOException;
import java.io.InputStream;

public abstract class Level extends queriesAbstractType {
    

  public boolean isLevel() {
    return false;
  }

  public boolean isMemberLevel() {
    return false;
  }

  public boolean isHierarchyLevel() {
    return false;
  }

  public boolean isVOID_LEVEL() {
    return false;
  }

  public String getname() {
    throw new UnsupportedOperationException("This Level has no name");
  }

  public Level setname(String _arg) {
    throw new UnsupportedOperationException("This Level has no name");
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This Level has no hierarchy");
  }

  public Level sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This Level has no hierarchy");
  }

  public int getdepth() {
    throw new UnsupportedOperationException("This Level has no depth");
  }

  public Level setdepth(int _arg) {
    throw new UnsupportedOperationException("This Level has no depth");
  }

  public MemberExpression getm() {
    throw new UnsupportedOperationException("This Level has no m");
  }

  public Level setm(MemberExpression _arg) {
    throw new UnsupportedOperationException("This Level has no m");
  }

  public static Level fromTerm(ATerm trm) {
    Level tmp;
      // Order matters: the first parser to return non-null wins, so a term more than one variant
      // would accept becomes the earliest in this chain, which runs level.Level, MemberLevel,
      // HierarchyLevel, then VOID_LEVEL.
      tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = MemberLevel.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = HierarchyLevel.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = VOID_LEVEL.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }

    // Reached only when all four parsers returned null; the message embeds the term's printed
    // form.
    throw new IllegalArgumentException("This is not a Level " + trm);
  }

  public static Level fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Level fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Non-list types reject list operations with IllegalArgumentException rather than the
   * UnsupportedOperationException the field accessors above use.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  public Level reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

}
