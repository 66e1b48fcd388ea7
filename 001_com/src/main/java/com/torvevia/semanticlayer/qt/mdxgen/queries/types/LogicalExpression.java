/*
 * Abstract base for boolean conditions, with fifteen variants covering comparisons, NOT, AND, OR
 * and XOR connectives, emptiness, pattern matching, truth tests and delegated search. fromTerm
 * feeds one ATerm through each variant's parser in a fixed order and returns the first match.
 * Child slots come in two kinds: le, le1 and le2 hold nested LogicalExpression values, and e1, e2
 * and expr hold ScalarExpression operands. Each accessor throws here and works only on a variant
 * that overrides it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.EQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;

import java.io.IOException;
import java.io.InputStream;

public abstract class LogicalExpression extends queriesAbstractType {
    

  /**
   * Each predicate returns false in the base, so a true answer can only come from a variant's
   * override; test it before calling the field accessors, which otherwise throw.
   */
  public boolean isEQ() {
    return false;
  }

  public boolean isNEQ() {
    return false;
  }

  public boolean isLE() {
    return false;
  }

  public boolean isLT() {
    return false;
  }

  public boolean isGE() {
    return false;
  }

  public boolean isGT() {
    return false;
  }

  public boolean isNOT() {
    return false;
  }

  public boolean isAND() {
    return false;
  }

  public boolean isOR() {
    return false;
  }

  public boolean isXOR() {
    return false;
  }

  public boolean isISEMPTY() {
    return false;
  }

  public boolean isLIKE() {
    return false;
  }

  public boolean isNOTLIKE() {
    return false;
  }

  public boolean isISTRUE() {
    return false;
  }

  public boolean isDELEGATEDSEARCH() {
    return false;
  }

  /**
   * getle is a child LogicalExpression slot, unrelated to the LE comparison that isLE tests; the
   * similar names are easy to confuse.
   */
  public LogicalExpression getle() {
    throw new UnsupportedOperationException("This LogicalExpression has no le");
  }

  public LogicalExpression setle(LogicalExpression _arg) {
    throw new UnsupportedOperationException("This LogicalExpression has no le");
  }

  public LogicalExpression getle1() {
    throw new UnsupportedOperationException("This LogicalExpression has no le1");
  }

  public LogicalExpression setle1(LogicalExpression _arg) {
    throw new UnsupportedOperationException("This LogicalExpression has no le1");
  }

  /**
   * Note the type split: e1, e2 and expr return ScalarExpression while le, le1 and le2 return
   * LogicalExpression, so the prefix tells which kind of operand a slot holds.
   */
  public ScalarExpression gete1() {
    throw new UnsupportedOperationException("This LogicalExpression has no e1");
  }

  public LogicalExpression sete1(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This LogicalExpression has no e1");
  }

  public ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This LogicalExpression has no expr");
  }

  public LogicalExpression setexpr(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This LogicalExpression has no expr");
  }

  public ScalarExpression gete2() {
    throw new UnsupportedOperationException("This LogicalExpression has no e2");
  }

  public LogicalExpression sete2(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This LogicalExpression has no e2");
  }

  public LogicalExpression getle2() {
    throw new UnsupportedOperationException("This LogicalExpression has no le2");
  }

  public LogicalExpression setle2(LogicalExpression _arg) {
    throw new UnsupportedOperationException("This LogicalExpression has no le2");
  }

  /**
   * The chain tries parsers in declaration order: the six comparisons, then NOT, AND, OR, XOR,
   * ISEMPTY, LIKE, NOTLIKE, ISTRUE and DELEGATEDSEARCH. A term two parsers would accept becomes
   * the earlier one, so reordering these blocks can change how existing terms are read.
   */
  public static LogicalExpression fromTerm(ATerm trm) {
    LogicalExpression tmp;
      tmp = EQ.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = NEQ.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = LE.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = LT.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = GE.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = GT.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = NOT.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = AND.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = OR.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = XOR.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = ISEMPTY.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      // A term that matches no variant costs fifteen failed parser calls before the exception
      // below.
      tmp = LIKE.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = NOTLIKE.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = ISTRUE.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }
      tmp = DELEGATEDSEARCH.fromTerm(trm);
      if(tmp != null) {
        return tmp;
      }

    // Thrown only after all fifteen parsers return null; the term's printed form is appended,
    // which identifies the rejected input.
    throw new IllegalArgumentException("This is not a LogicalExpression " + trm);
  }

  /**
   * The text is parsed into an ATerm first, so a string in valid term syntax that is not a
   * condition fails in fromTerm with IllegalArgumentException rather than during parsing.
   */
  public static LogicalExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static LogicalExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * A condition is not a list in this base, so list operations fail with IllegalArgumentException.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  public LogicalExpression reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

}
