/*
 * Represents one immutable node of the query term tree that holds a SetExpression and two int
 * slots, start and count. Nodes are built only through make, which fills a fresh instance, hashes
 * its fields and hands it to the inherited factory. Every setter returns a new node from make and
 * leaves this one unchanged. The same three slots, always in the order set, start, count, drive
 * text output, both orderings, ATerm conversion and the Visitable child protocol, where the ints
 * travel wrapped as VisitableBuiltin values.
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

public final class SubSet extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private SubSet() {}
  /**
   * Used only by the static fromTerm to read the symbol name; make declares its own local instance
   * that hides this field.
   */
  private static SubSet proto = new SubSet();

  /** data fields */
  private SetExpression _set;
private int _start;
private int _count;

  public static SubSet make(SetExpression _set, int _start, int _count)
  {
    SubSet proto = new SubSet();
    // Fields must be set before the hash is computed because hashFunction reads them, so build
    // always receives an already hashed instance.
    proto.initHashCode( _set,  _start,  _count);
    return (SubSet) factory.build(proto);
  }

  private void init(SetExpression _set, int _start, int _count, int hashCode)
  {
    this._set = _set;
this._start = _start;
this._count = _count;
    this.hashCode = hashCode;
  }
  private void initHashCode(SetExpression _set, int _start, int _count)
  {
    this._set = _set;
this._start = _start;
this._count = _count;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "SubSet";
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
    buffer.append("SubSet(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_start);
    buffer.append(",");
    buffer.append(_count);
    buffer.append(")");
  }

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Different kinds are ordered by symbol name alone; fields are compared only when the names
    // match, the set recursively and then the ints numerically.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    SubSet tco = (SubSet) ao;
    int _setCmp = _set.compareToLPO(tco._set);
if(_setCmp != 0) { return _setCmp; }

if(_start != tco._start) {
  // For example, start 2 against start 5 yields -1 without looking at count.
  return (_start < tco._start) ? -1 : 1;
}

if(_count != tco._count) {
  return (_count < tco._count) ? -1 : 1;
}

    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Unlike compareToLPO, this ordering puts hash values first, so it says nothing about term
    // structure; symbol name and fields only break hash ties.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    SubSet tco = (SubSet) ao;
    int _setCmp = _set.compareTo(tco._set);
if(_setCmp != 0) { return _setCmp; }

if(_start != tco._start) {
  return (_start < tco._start) ? -1 : 1;
}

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
    // Child sets are compared by reference rather than by equals, so two nodes match only when
    // they hold the very same SetExpression instance.
    if (obj instanceof SubSet) {
      SubSet peer = (SubSet) obj;
      return
                     (this._set ==  peer._set)&&  
                     (this._start ==  peer._start)&&  
                     (this._count ==  peer._count);
    } else return false;
  }

  public boolean isSubSet()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

public SetExpression setset(SetExpression  set_arg)
  {
    // Replaces one slot by building a new node through make.
    return make( set_arg,_start,_count);
  }

public int getstart()
  {
     return _start;
  }

public SetExpression setstart(int  set_arg)
  {
    return make(_set, set_arg,_count);
  }

public int getcount()
  {
     return _count;
  }

public SetExpression setcount(int  set_arg)
  {
    return make(_set,_start, set_arg);
  }


  public ATerm toATerm()
  {
    // Encodes the node as an application of a three-argument function named by symbolName, with
    // the set encoded recursively and both ints as integer terms.
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),atermFactory.makeInt(getstart()),atermFactory.makeInt(getcount())
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Returns null when the term is not an application or its name differs; arguments 1 and 2
      // must be integer terms or the casts throw ClassCastException.
      if (proto.symbolName().equals(appl.getName())) {
        return SubSet.make(SetExpression.fromTerm(appl.getArgument(0)),((ATermInt)appl.getArgument(1)).getInt(),((ATermInt)appl.getArgument(2)).getInt()) ;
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
			// Each call wraps the int in a new VisitableBuiltin, so repeated calls return distinct
			// objects.
			case 1: return new VisitableBuiltin(_start);
			case 2: return new VisitableBuiltin(_count);
	default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
			case 0: return make((SetExpression)v,getstart(),getcount());
			case 1: return make(_set,getstart(),getcount());
			case 2: return make(_set,getstart(),getcount());
	default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 3) {
      // Needs exactly three children, with Integer values in VisitableBuiltin wrappers at
      // positions 1 and 2; other child types fail the casts.
      return make((SetExpression)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin(),(Integer)((VisitableBuiltin)childs[2]).getBuiltin());
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[3];
    children[0] = _set;
children[1] = new VisitableBuiltin(_start);
children[2] = new VisitableBuiltin(_count);
    return children;
  }

  
  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = -914045696;
    c = len;
//----------------------------------- handle the key
a += (_set.hashCode() << 16);
// Each slot is shifted into its own range before being added, and bits pushed past bit 31 are
// lost; for example start 3 and count 10 add 3<<8 plus 10, that is 778, to a.
a += (_start << 8);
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
