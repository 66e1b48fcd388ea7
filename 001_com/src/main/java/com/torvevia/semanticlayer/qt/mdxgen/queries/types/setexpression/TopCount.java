/*
 * Represents one immutable node of the query term tree holding a SetExpression, an int index and a
 * ScalarExpression. make fills a fresh instance, hashes the three fields and passes it to the
 * inherited factory, and each setter rebuilds through make instead of changing this node.
 * Rendering, both orderings, ATerm conversion and Visitable traversal all handle the slots in the
 * order set, index, expr. Both term-valued slots are recursed into, while the index is handled as
 * a plain int or wrapped as a VisitableBuiltin.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class TopCount extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private TopCount() {}
  /**
   * Read only by the static fromTerm for the symbol name.
   */
  private static TopCount proto = new TopCount();

  /** data fields */
  private SetExpression _set;
private int _index;
private ScalarExpression _expr;

  public static TopCount make(SetExpression _set, int _index, ScalarExpression _expr)
  {
    TopCount proto = new TopCount();
    // Setting fields before hashing matters because hashFunction reads both child hashes and the
    // index.
    proto.initHashCode( _set,  _index,  _expr);
    return (TopCount) factory.build(proto);
  }

  private void init(SetExpression _set, int _index, ScalarExpression _expr, int hashCode)
  {
    this._set = _set;
this._index = _index;
this._expr = _expr;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, int _index, ScalarExpression _expr)
  {
    this._set = _set;
this._index = _index;
this._expr = _expr;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "TopCount";
  }

  private int getArity()
  {
    return 3;
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("TopCount(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_index);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    TopCount tco = (TopCount) ao;
    // After the symbol names match, the set is compared recursively, then the index numerically,
    // then the scalar expression recursively.
    int _setCmp = _set.compareToLPO(tco._set);
if(_setCmp != 0) { return _setCmp; }

if(_index != tco._index) {
  // For example, index 1 against index 3 returns -1 and expr is never compared.
  return (_index < tco._index) ? -1 : 1;
}

int _exprCmp = _expr.compareToLPO(tco._expr);
if(_exprCmp != 0) { return _exprCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Ordering by hash first means the result reflects hash values, not structure, unless two
    // hashes are equal.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    TopCount tco = (TopCount) ao;
    int _setCmp = _set.compareTo(tco._set);
if(_setCmp != 0) { return _setCmp; }

if(_index != tco._index) {
  return (_index < tco._index) ? -1 : 1;
}

int _exprCmp = _expr.compareTo(tco._expr);
if(_exprCmp != 0) { return _exprCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    if (obj instanceof TopCount) {
      TopCount peer = (TopCount) obj;
      // Both term-valued slots are compared by reference, so they must be the same instances for
      // the nodes to match.
      return
                     (this._set ==  peer._set)&&  
                     (this._index ==  peer._index)&&  
                     (this._expr ==  peer._expr);
    } else return false;
  }

  public boolean isTopCount()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

public SetExpression setset(SetExpression  set_arg)
  {
    // Each setter returns a new node with one slot replaced.
    return make( set_arg,_index,_expr);
  }

public int getindex()
  {
     return _index;
  }

public SetExpression setindex(int  set_arg)
  {
    return make(_set, set_arg,_expr);
  }

public ScalarExpression getexpr()
  {
     return _expr;
  }

public SetExpression setexpr(ScalarExpression  set_arg)
  {
    return make(_set,_index, set_arg);
  }


  public ATerm toATerm()
  {
    // The set and expr are encoded recursively and the index becomes an integer term, forming a
    // three-argument application named by symbolName.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),atermFactory.makeInt(getindex()),getexpr().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Argument 0 is decoded as a set, argument 2 by ScalarExpression.fromTerm, and argument 1
      // must be an integer term or the cast throws ClassCastException; terms with another shape
      // give null.
      if (proto.symbolName().equals(appl.getName())) {
        return TopCount.make(SetExpression.fromTerm(appl.getArgument(0)),((ATermInt)appl.getArgument(1)).getInt(),ScalarExpression.fromTerm(appl.getArgument(2))) ;
      }
    }
    return null;
  }

  

  ////////////////////////////////
  // Visitable implementation
  ////////////////////////////////

  public int getChildCount()
  {
    return 3;
  }

  public Visitable getChildAt(int index)
  {
    switch (index) {
			case 0: return _set;
			case 1: return new VisitableBuiltin(_index);
			// The scalar expression is returned directly, while the index at position 1 is wrapped
			// afresh on every call.
			case 2: return _expr;
	default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
			case 0: return make((SetExpression)v,getindex(),_expr);
			case 1: return make(_set,getindex(),_expr);
			// v must be a ScalarExpression here, or the cast throws ClassCastException.
			case 2: return make(_set,getindex(),(ScalarExpression)v);
	default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 3) {
      // Needs exactly three children: a SetExpression, a VisitableBuiltin holding an Integer, and
      // a ScalarExpression.
      return make((SetExpression)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin(),(ScalarExpression)childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[3];
    children[0] = _set;
children[1] = new VisitableBuiltin(_index);
children[2] = _expr;
    return children;
  }

  
  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 464415488;
    c = len;
//----------------------------------- handle the key
a += (_set.hashCode() << 16);
// The set hash is shifted left 16, dropping its top 16 bits, the index is shifted left 8 and the
// expr hash is added as is; for example set hash 0, index 1 and expr hash 5 add 256 plus 5, that
// is 261, to a.
a += (_index << 8);
a += _expr.hashCode();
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
