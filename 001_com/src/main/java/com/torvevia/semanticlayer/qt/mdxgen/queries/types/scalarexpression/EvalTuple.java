/*
 * Immutable one-child term wrapping a TupleExpression under the symbol EvalTuple. make stores the
 * tuple, caches its hash and returns what factory.build yields; settuple, setChildAt and
 * setChildren each return a new term built by make. The term maps to and from a one-argument ATerm
 * application, prints as EvalTuple(t), and exposes the tuple at index 0 to the Visitable traversal
 * interface.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EvalTuple extends ScalarExpression implements Visitable
{
  /**
   * Holds the hash from initHashCode; hashCode() returns it without recomputing.
   */
  private int hashCode; // be sure that there is no conflict with slot fields
  private EvalTuple() {}
  /**
   * Instance without fields, used by fromTerm only to compare symbolName.
   */
  private static EvalTuple proto = new EvalTuple();

  /** data fields */
  private TupleExpression _tuple;

  public static EvalTuple make(TupleExpression _tuple)
  {
    EvalTuple proto = new EvalTuple();
    // The tuple must be stored before hashFunction reads it; a null tuple throws
    // NullPointerException during hashing.
    proto.initHashCode(_tuple);
    return (EvalTuple) factory.build(proto);
  }

  private void init(TupleExpression _tuple, int hashCode)
  {
    this._tuple = _tuple;
    this.hashCode = hashCode;
  }
  private void initHashCode(TupleExpression _tuple)
  {
    this._tuple = _tuple;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "EvalTuple";
  }

  /**
   * Arity 1 feeds the AFun in toATerm and the starting c of hashFunction.
   */
  private int getArity()
  {
    return 1;
  }

  /**
   * Returning this is enough because nothing shown alters an instance after make.
   */
  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EvalTuple(");
    _tuple.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Total order by symbol name, then field by field; reaching the end means two distinct
   * instances with equal fields, which hash-consing rules out.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    EvalTuple tco = (EvalTuple) ao;
    int _tupleCmp = _tuple.compareToLPO(tco._tuple);
    if(_tupleCmp != 0) { return _tupleCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // A differing hash decides at once, so hash -2 against hash 7 gives -1 whatever the tuples
    // hold.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    EvalTuple tco = (EvalTuple) ao;
    int _tupleCmp = _tuple.compareTo(tco._tuple);
    if(_tupleCmp != 0) { return _tupleCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof EvalTuple) {
      EvalTuple peer = (EvalTuple) obj;
      return
                     (this._tuple ==  peer._tuple);
    } else return false;
  }

  public boolean isEvalTuple()
  {
    return true;
  }

  public TupleExpression gettuple()
  {
     return _tuple;
  }

  /**
   * This term is left as it was; the replacement is a new EvalTuple from make.
   */
  public ScalarExpression settuple(TupleExpression  set_arg)
  {
    return make( set_arg);
  }


  public ATerm toATerm()
  {
    // The one child is converted recursively into the single argument that fromTerm reads back.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{gettuple().toATerm()
      }
    );
  }

  public static ScalarExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the name is checked before argument 0 is decoded as a TupleExpression.
        return EvalTuple.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression.fromTerm(appl.getArgument(0))) ;
      }
    }
    // Null signals that the term is not a EvalTuple, letting callers try other constructors.
    return null;
  }

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 1;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
      case 0: return _tuple;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    // Only index 0 is valid; a value that is not a TupleExpression fails the cast.
    switch(index) {
      case 0: return make((TupleExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    // Exactly one child is accepted; other lengths throw IndexOutOfBoundsException.
    if(childs.length == 1) {
      return make((TupleExpression)childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    // Built fresh each call, so a caller writing into it does not change the term.
    Visitable[] children = new Visitable[1];
    children[0] = _tuple;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // Per-class constant, so EvalTuple and EvalMember over children with equal hashes start the
    // mix from different b.
    b = 0xfa52c200;
    // c starts at the arity 1, and the tuple's hash is added to a unshifted, since there is no
    // second child to keep apart.
    c = len;
    //----------------------------------- handle the key
    a += _tuple.hashCode();
    //----------------------------------- mix
    a -= b; a -= c; a ^= (c >> 13);
    // Together with the round above, these rounds spread the tuple's hash across a, b and c using
    // wrapping int arithmetic.
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    //-------------------------------------------- report the result
    return c;
  }
}
