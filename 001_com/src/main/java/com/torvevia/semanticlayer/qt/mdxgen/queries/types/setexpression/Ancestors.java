/*
 * Represents an immutable, shared set-expression node with two children, a MemberExpression and a
 * Level. It converts the node to and from text, ATerm and visitor form. Each node comes from make,
 * which fills a fresh object, hashes it and passes it to the inherited factory, so equal terms end
 * up as one shared object. Setters, setChildAt and setChildren call make again rather than
 * changing this node.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class Ancestors extends SetExpression implements Visitable
{
  private int hashCode; // be sure that there is no conflict with slot fields
  private Ancestors() {}
  /**
   * Holds no children; in this class it is read only by fromTerm, to get the symbol name without
   * building a node.
   */
  private static Ancestors proto = new Ancestors();

  /** data fields */
  private MemberExpression _m;
  private Level _level;

  public static Ancestors make(MemberExpression _m, Level _level)
  {
    // This local prototype shadows the static field of the same name. It is filled and hashed
    // before the factory sees it, because the factory matches existing terms by hash and
    // equivalent and returns the existing one when it finds a match.
    Ancestors proto = new Ancestors();
    proto.initHashCode(_m, _level);
    return (Ancestors) factory.build(proto);
  }

  /**
   * Takes a hash from the caller instead of computing one, so that value has to equal what
   * hashFunction would give for these children.
   */
  private void init(MemberExpression _m, Level _level, int hashCode)
  {
    this._m = _m;
    this._level = _level;
    this.hashCode = hashCode;
  }
  /**
   * The fields are assigned before hashFunction runs because it reads their hash codes; a null
   * child throws NullPointerException there.
   */
  private void initHashCode(MemberExpression _m, Level _level)
  {
    this._m = _m;
    this._level = _level;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "Ancestors";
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
    buffer.append("Ancestors(");
    _m.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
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
    Ancestors tco = (Ancestors) ao;
    int _mCmp = _m.compareToLPO(tco._m);
    if(_mCmp != 0) { return _mCmp; }
    int _levelCmp = _level.compareToLPO(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }
    // Orders by cached hash first, not by content: a node hashing to -5 sorts before one hashing
    // to 3 whatever their children. Only equal hashes fall through to the name and child
    // comparison.
    if(hashCode() != ao.hashCode()) { return (hashCode()<ao.hashCode())?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    Ancestors tco = (Ancestors) ao;
    int _mCmp = _m.compareTo(tco._m);
    if(_mCmp != 0) { return _mCmp; }
    int _levelCmp = _level.compareTo(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  // you must override this method if you define new fields
  public final boolean equivalent(SharedObject obj)
  {
    // Children are shared and strings interned, so reference comparison is enough.
    if (obj instanceof Ancestors) {
      Ancestors peer = (Ancestors) obj;
      return
                     (this._m ==  peer._m)&&
                     (this._level ==  peer._level);
    } else return false;
  }

  public boolean isAncestors()
  {
    return true;
  }

  public MemberExpression getm()
  {
     return _m;
  }

  public SetExpression setm(MemberExpression  set_arg)
  {
    return make( set_arg,_level);
  }

  public Level getlevel()
  {
     return _level;
  }

  public SetExpression setlevel(Level  set_arg)
  {
    return make(_m, set_arg);
  }


  public ATerm toATerm()
  {
    return 
      atermFactory.makeAppl(
        atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[]{getm().toATerm(),getlevel().toATerm()
      }
    );
  }

  public static SetExpression fromTerm(ATerm trm)
  {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        // Only the name is checked, not the number of arguments. Each argument is decoded by its
        // own type's fromTerm and the node is rebuilt through make, so it is shared like any
        // other.
        return Ancestors.make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(1))) ;
      }
    }
    // Null signals that the term is not a Ancestors, letting callers try other constructors.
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
      case 0: return _m;
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v)
  {
    switch(index) {
      // The replacement is cast to the child's type, so a Visitable of another kind throws
      // ClassCastException.
      case 0: return make((MemberExpression)v,_level);
      case 1: return make(_m,(Level)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs)
  {
    if(childs.length == 2) {
      return make((MemberExpression)childs[0],(Level)childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public Visitable[] getChildren()
  {
    Visitable[] children = new Visitable[2];
    children[0] = _m;
    children[1] = _level;
    return children;
  }

  // Mixes the field hashes into a single value.
  protected int hashFunction()
  {
    int a, b, c;
    int len = getArity();
    a = 0x9e3779b9; // the golden ratio; an arbitrary value
    b = 0x241c6c00;
    c = len;
    //----------------------------------- handle the key
    a += (_m.hashCode() << 8);
    // The member's hash was added shifted left by 8 and the level's is added unshifted, so swapped
    // values give different keys: with hashes 1 and 2, a becomes 0x9e3779b9 + 0x100 + 2 =
    // 0x9e377abb. Additions wrap on overflow.
    a += _level.hashCode();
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
