/*
 * Represents an immutable set-expression node built from a member expression, a level and a
 * descendant flag. make assigns the three children, hashes them, and returns whatever
 * factory.build yields. The setters, setChildAt and setChildren all route back through make, so an
 * existing node never changes. The node round-trips through an ATerm application named Descendants
 * with three arguments in the order m, level, descFlag. That same order fixes the child indices 0
 * to 2 used by the Visitable methods, the comparisons and the printed form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import tom.library.sl.Visitable;

public final class Descendants extends SetExpression implements Visitable
{
  /**
   * Cached at construction from the three children's hashes and returned by hashCode without
   * recomputation.
   */
  private int hashCode;
  private Descendants() {}
  /**
   * Used only by fromTerm to read the symbol name; its fields stay null.
   */
  private static Descendants proto = new Descendants();

  private  MemberExpression  _m;
  private  Level  _level;
  private  DescFlag  _descFlag;

  @SuppressWarnings("unchecked")

  public static Descendants make( MemberExpression  _m,  Level  _level,  DescFlag  _descFlag)  {

    // The candidate is filled and hashed before factory.build sees it; the returned object, cast
    // to Descendants, is the result, which need not be newProto itself.
    Descendants newProto = new Descendants();

    newProto.initHashCode( _m,  _level,  _descFlag);
    return (Descendants) factory.build(newProto);
  }

  private void init( MemberExpression  _m,  Level  _level,  DescFlag  _descFlag,  int hashCode)  {

    this._m=_m;
    this._level=_level;
    this._descFlag=_descFlag;

    this.hashCode = hashCode;
  }

  private void initHashCode( MemberExpression  _m,  Level  _level,  DescFlag  _descFlag)  {

    this._m=_m;
    this._level=_level;
    this._descFlag=_descFlag;

    // Runs after all three fields are set because hashFunction reads each of them.
    this.hashCode = hashFunction();
  }

  public String symbolName()  {
    return "Descendants";
  }

  private int getArity()  {
    return 3;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Prints children in m, level, descFlag order with commas and no spaces, e.g.
   * Descendants(M,L,F).
   */
  public void toStringBuilder(java.lang.StringBuilder buffer)  {
    buffer.append("Descendants(");

    _m.toStringBuilder(buffer);

    buffer.append(",");

    _level.toStringBuilder(buffer);

    buffer.append(",");

    _descFlag.toStringBuilder(buffer);

    buffer.append(")");
  }


  /**
   * Compares the symbol name first, then m, level and descFlag in that order; the first nonzero
   * result is returned, so level decides only when the m values compare equal.
   */
  public int compareToLPO(Object o)  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    // Equal symbol names are taken to mean the other object is a Descendants; another type with
    // the same name would raise ClassCastException.
    Descendants tco = (Descendants) ao;

    int _mCmp =  _m.compareToLPO(tco._m);

    if(_mCmp != 0)  {
      return _mCmp;
    }

    int _levelCmp =  _level.compareToLPO(tco._level);

    if(_levelCmp != 0)  {
      return _levelCmp;
    }

    int _descFlagCmp =  _descFlag.compareToLPO(tco._descFlag);

    if(_descFlagCmp != 0)  {
      return _descFlagCmp;
    }

    // Reached only when two distinct objects compare equal on every child; the method throws
    // instead of returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by cached hash first, so the result follows hash values rather than structure: a node
   * with hash -3 precedes one with hash 7 whatever their children. Symbol and children break only
   * hash ties.
   */
  public int compareTo(Object o)  {
    queriesAbstractType ao = (queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }

    if(this.hashCode != ao.hashCode()) {
      return (this.hashCode < ao.hashCode()) ? -1 : 1;
    }

    int symbCmp = this.symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }

    Descendants tco = (Descendants) ao;

    int _mCmp =  _m.compareTo(tco._m);

    if(_mCmp != 0)  {
      return _mCmp;
    }

    int _levelCmp =  _level.compareTo(tco._level);

    if(_levelCmp != 0)  {
      return _levelCmp;
    }

    int _descFlagCmp =  _descFlag.compareTo(tco._descFlag);

    if(_descFlagCmp != 0)  {
      return _descFlagCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return this.hashCode;
  }

  /**
   * Each of the three children is compared by reference, so nodes with structurally equal but
   * distinct children are not equivalent.
   */
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof Descendants) {
      Descendants peer = (Descendants) obj;
      return  _m== peer._m  && _level== peer._level  && _descFlag== peer._descFlag ;
    } else {
      return false;
    }
  }


  public boolean isDescendants() {
    return true;
  }

  public MemberExpression getm() {return _m;}

  /**
   * Each setter builds a new node through make, keeping the other two children and leaving this
   * node unchanged.
   */
  public SetExpression setm(MemberExpression set_arg) { return  make(set_arg,_level,_descFlag) ;}

  public Level getlevel() {return _level;}

  public SetExpression setlevel(Level set_arg) { return  make(_m,set_arg,_descFlag) ;}

  public DescFlag getdescFlag() {return _descFlag;}

  public SetExpression setdescFlag(DescFlag set_arg) { return  make(_m,_level,set_arg) ;}

  /**
   * Encodes the node as an unquoted function symbol Descendants of arity 3 applied to the ATerm
   * forms of m, level and descFlag.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(
      atermFactory.makeAFun(symbolName(), getArity(), false),
      new ATerm[] {
        getm().toATerm(), 
        getlevel().toATerm(), 
        getdescFlag().toATerm()});

  }

  /**
   * Returns null unless trm is an application named Descendants; each of the arguments 0 to 2 is
   * then decoded by its own type's fromTerm, in the same order toATerm writes them.
   */
  public static SetExpression  fromTerm(aterm.ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return Descendants.make(
          MemberExpression.fromTerm(appl.getArgument(0)), 
          Level.fromTerm(appl.getArgument(1)), 
          DescFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 3;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0:return  _m;
      case 1:return  _level;
      case 2:return  _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replaces one child by index through make; v must match that slot's type (MemberExpression,
   * Level or DescFlag) or the cast throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0:return make((MemberExpression) v, _level, _descFlag);
      case 1:return make(_m, (Level) v, _descFlag);
      case 2:return make(_m, _level, (DescFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly three children in m, level, descFlag order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 3) {
      return make((MemberExpression) childs[0], (Level) childs[1], (DescFlag) childs[2]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    // A fresh array on each call, so changes to it never reach the node.
    tom.library.sl.Visitable[] container = new tom.library.sl.Visitable[getChildCount()];
    container[ 0 ] =  _m;
    container[ 1 ] =  _level;
    container[ 2 ] =  _descFlag;
    return container;
  }

  /**
   * Adds the children's hashes into a with m shifted left by 16 and level by 8, so the position of
   * each child affects the result: three children with hash 1 add 65536+256+1=65793. It then mixes
   * a, b and c through fixed rounds, with wrapping int arithmetic, and returns c. Here b is a
   * fixed constant and c starts at the arity, 3.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1118819072;
    c = getArity();

     a +=  _m.hashCode() << 16 ;
     a +=  _level.hashCode() << 8 ;
     a +=  _descFlag.hashCode() ;

    a -= b; a -= c; a ^= (c >> 13);
    b -= c; b -= a; b ^= (a << 8);
    c -= a; c -= b; c ^= (b >> 13);
    a -= b; a -= c; a ^= (c >> 12);
    b -= c; b -= a; b ^= (a << 16);
    c -= a; c -= b; c ^= (b >> 5);
    a -= b; a -= c; a ^= (c >> 3);
    b -= c; b -= a; b ^= (a << 10);
    c -= a; c -= b; c ^= (b >> 15);
    return c;
  }

}
