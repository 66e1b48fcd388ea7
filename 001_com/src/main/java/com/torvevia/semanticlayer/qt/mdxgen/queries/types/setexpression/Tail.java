/*
 * Represents one immutable node of the query term tree holding a SetExpression and a single int
 * count. Construction goes only through make, which sets both fields, hashes them and passes the
 * instance to the inherited factory, so setters always yield new nodes. Text output, both
 * orderings, ATerm round-tripping and Visitable traversal all walk the same two slots in the order
 * set, count.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class Tail extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private Tail() {}
  /**
   * Lets the static fromTerm ask for the symbol name without building a node.
   */
  private static Tail proto = new Tail();

  /** data fields */
  private SetExpression _set;
private int _count;

  public static Tail make(SetExpression _set, int _count)
  {
    Tail proto = new Tail();
    // Both fields are assigned before hashFunction runs, since the hash is computed from them.
    proto.initHashCode( _set,  _count);
    return (Tail) factory.build(proto);
  }

  private void init(SetExpression _set, int _count, int hashCode)
  {
    this._set = _set;
this._count = _count;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, int _count)
  {
    this._set = _set;
this._count = _count;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Tail";
  }

  private int getArity()
  {
    return 2;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Tail(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_count);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    // Compares symbol names first, then the child set recursively, then count numerically; for
    // example counts 4 and 9 on equal sets give -1.
    if(symbCmp != 0) { return symbCmp; }
    Tail tco = (Tail) ao;
    int _setCmp = _set.compareToLPO(tco._set);
if(_setCmp != 0) { return _setCmp; }

if(_count != tco._count) {
  return (_count < tco._count) ? -1 : 1;
}

    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Hash values decide first, so this order is fast but unrelated to term structure; the
    // remaining checks only break ties.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Tail tco = (Tail) ao;
    int _setCmp = _set.compareTo(tco._set);
if(_setCmp != 0) { return _setCmp; }

if(_count != tco._count) {
  return (_count < tco._count) ? -1 : 1;
}

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // The child set must be the identical instance, not merely an equal one, for two nodes to
    // match.
    if (obj instanceof Tail) {
      Tail peer = (Tail) obj;
      return
                     (this._set ==  peer._set)&&  
                     (this._count ==  peer._count);
    } else return false;
  }

  public boolean isTail()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

public SetExpression setset(SetExpression  set_arg)
  {
    // Returns a new node from make; this node keeps its old set.
    return make( set_arg,_count);
  }

public int getcount()
  {
     return _count;
  }

public SetExpression setcount(int  set_arg)
  {
    return make(_set, set_arg);
  }


  public ATerm toATerm()
  {
    // Builds a two-argument application named by symbolName whose arguments are the encoded set
    // and an integer term for count.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),atermFactory.makeInt(getcount())
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Any non-application or differently named term gives null; argument 1 must be an integer
      // term or the cast throws ClassCastException.
      if (proto.symbolName().equals(appl.getName())) {
        return Tail.make(SetExpression.fromTerm(appl.getArgument(0)),((ATermInt)appl.getArgument(1)).getInt()) ;
      }
    }
    return null;
  }

  

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 2;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
			case 0: return _set;
			// A fresh wrapper is created on every call.
			case 1: return new VisitableBuiltin(_count);
	default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
			case 0: return make((SetExpression)v,getcount());
			case 1: return make(_set,getcount());
	default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      // Accepts exactly two children, the second a VisitableBuiltin holding an Integer; any other
      // length throws IndexOutOfBoundsException.
      return make((SetExpression)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _set;
children[1] = new VisitableBuiltin(_count);
    return children;
  }

  
  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 949887232;
    c = len;
//----------------------------------- handle the key
a += (_set.hashCode() << 8);
a += _count;
//----------------------------------- mix
a -= b; a -= c; a ^= (c >> 13);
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
