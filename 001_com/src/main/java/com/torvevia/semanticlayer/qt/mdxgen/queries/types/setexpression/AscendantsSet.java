/*
 * Represents an immutable, shared set-expression node that pairs another SetExpression with a
 * Hierarchy, so set nodes can nest inside it to any depth. Printing, ATerm conversion, hashing and
 * both comparisons recurse into the inner set. make hashes a fresh object and the inherited
 * factory returns the shared equal instance, which lets equivalent compare children by reference.
 * Setters and visitor updates call make again and leave this node untouched.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class AscendantsSet extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private AscendantsSet() {}
  /**
   * Holds no children; fromTerm uses it just for the symbol name.
   */
  private static AscendantsSet proto = new AscendantsSet();

  /** data fields */
  private SetExpression _set;
  private Hierarchy _hierarchy;

  public static AscendantsSet make(SetExpression _set, Hierarchy _hierarchy)
  {
    // The factory looks up existing nodes by hash and equivalent, so the fields and hash must be
    // set before build. When a match exists, that node is returned and this one is dropped.
    AscendantsSet proto = new AscendantsSet();
    proto.initHashCode(_set, _hierarchy);
    return (AscendantsSet) factory.build(proto);
  }

  private void init(SetExpression _set, Hierarchy _hierarchy, int hashCode)
  {
    this._set = _set;
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }
  /**
   * The fields are set before hashFunction, which dereferences both; a null set or hierarchy
   * throws NullPointerException here.
   */
  private void initHashCode(SetExpression _set, Hierarchy _hierarchy)
  {
    this._set = _set;
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "AscendantsSet";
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
    buffer.append("AscendantsSet(");
    // Recurses into the inner set, so a nested value prints as
    // AscendantsSet(AscendantsSet(...,h),h).
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _hierarchy.toStringBuilder(buffer);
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
    AscendantsSet tco = (AscendantsSet) ao;
    // The inner set is compared with its own compareToLPO, so nested sets are ordered depth-first
    // before the hierarchy is looked at.
    int _setCmp = _set.compareToLPO(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    int _hierarchyCmp = _hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Cached hashes decide first; only nodes with equal hashes go on to the name, the inner set
    // and then the hierarchy.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    AscendantsSet tco = (AscendantsSet) ao;
    int _setCmp = _set.compareTo(tco._set);
    if(_setCmp != 0) { return _setCmp; }
    int _hierarchyCmp = _hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) { return _hierarchyCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof AscendantsSet) {
      AscendantsSet peer = (AscendantsSet) obj;
      return
                     (this._set ==  peer._set)&&
                     (this._hierarchy ==  peer._hierarchy);
    } else return false;
  }

  public boolean isAscendantsSet()
  {
    return true;
  }

  public SetExpression getset()
  {
     return _set;
  }

  public SetExpression setset(SetExpression  set_arg)
  {
    return make( set_arg,_hierarchy);
  }

  public Hierarchy gethierarchy()
  {
     return _hierarchy;
  }

  public SetExpression sethierarchy(Hierarchy  set_arg)
  {
    return make(_set, set_arg);
  }


  /**
   * Encodes as the symbol with arity 2 over the children's ATerms; the inner set is encoded
   * recursively.
   */
  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getset().toATerm(),gethierarchy().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Checks the name only. Argument 0 goes back through SetExpression.fromTerm, which is how
        // nested sets are decoded, and argument 1 goes through Hierarchy.fromTerm.
        return AscendantsSet.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a AscendantsSet, letting callers try other constructors.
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
      case 1: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The replacement is cast to the slot's type, so a Visitable of the wrong kind throws
      // ClassCastException.
      case 0: return make((SetExpression)v,_hierarchy);
      case 1: return make(_set,(Hierarchy)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      return make((SetExpression)childs[0],(Hierarchy)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _set;
    children[1] = _hierarchy;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    // A class-specific constant, so nodes of different kinds over the same children tend to hash
    // apart.
    b = 0x904ab800;
    c = len;
    //----------------------------------- handle the key
    a += (_set.hashCode() << 8);
    // The inner set's hash went in shifted left by 8 and the hierarchy's goes in unshifted, so
    // exchanging their hash values changes the key. For hashes 3 and 5, a grows by 0x300 + 5 =
    // 0x305 before the mix.
    a += _hierarchy.hashCode();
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
