package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Current;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.EmptyTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Item;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Tuple;

import java.io.IOException;
import java.io.InputStream;

/**
 * Mixes list-shaped tuples (ConsTuple and EmptyTuple, with HeadTuple and TailTuple) with Current
 * and Item, which use the set and index fields; there is no isTuple test even though Tuple is a
 * candidate in fromTerm.
 */
public abstract class TupleExpression extends queriesAbstractType {

  /**
   * Test ConsTuple constructor
   */
  public boolean isConsTuple() {return false; }
  /**
   * Test EmptyTuple constructor
   */
  public boolean isEmptyTuple() {return false; }
  /**
   * Test Current constructor
   */
  public boolean isCurrent() {return false; }
  /**
   * Test Item constructor
   */
  public boolean isItem() {return false; }
  
  /**
   * Acccesseur pour le champ index 
   */
  public int getindex() {
    // index is a primitive int, so there is no null case; forms without an index throw instead of
    // returning a default.
    throw new UnsupportedOperationException("This TupleExpression has no index");
  }

  /**
   * Modificateur pour le champ index 
   */
  public TupleExpression setindex(int _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no index");
  }

  
  /**
   * Acccesseur pour le champ set 
   */
  public SetExpression getset() {
    throw new UnsupportedOperationException("This TupleExpression has no set");
  }

  /**
   * Modificateur pour le champ set 
   */
  public TupleExpression setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no set");
  }

  
  /**
   * Acccesseur pour le champ TailTuple 
   */
  public TupleExpression getTailTuple() {
    throw new UnsupportedOperationException("This TupleExpression has no TailTuple");
  }

  /**
   * Modificateur pour le champ TailTuple 
   */
  public TupleExpression setTailTuple(TupleExpression _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no TailTuple");
  }

  
  /**
   * Acccesseur pour le champ HeadTuple 
   */
  public MemberExpression getHeadTuple() {
    // HeadTuple is a MemberExpression, and TailTuple continues as a TupleExpression, so the tail
    // can itself be any tuple form.
    throw new UnsupportedOperationException("This TupleExpression has no HeadTuple");
  }

  /**
   * Modificateur pour le champ HeadTuple 
   */
  public TupleExpression setHeadTuple(MemberExpression _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no HeadTuple");
  }

  
  /**
   * Creates a TupleExpression from an ATerm
   */
  public static TupleExpression fromTerm(ATerm trm) {
    TupleExpression tmp;
    // Tuple is tried last, so a term that both it and an earlier constructor would accept becomes
    // the earlier type.
    tmp = ConsTuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EmptyTuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Current.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Item.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Tuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    
    // Reached only when all five constructors return null.
    throw new IllegalArgumentException("This is not a TupleExpression " + trm);
  }

  /**
   * Creates a TupleExpression from a String
   */
  public static TupleExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Creates a TupleExpression from a Stream
   */
  public static TupleExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Returns the length of a list
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /**
   * Reverses a list
   */
  public TupleExpression reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }
}
