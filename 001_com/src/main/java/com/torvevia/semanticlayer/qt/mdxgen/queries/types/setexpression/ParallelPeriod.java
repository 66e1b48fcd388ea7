/*
 * Represents an immutable set-expression node with three children: a Level, an int index and a
 * MemberExpression. Instances come only from make, which fills a fresh object, computes its hash
 * once and passes it to factory.build. The setters, setChildAt and setChildren never change
 * fields; each returns the result of make. toStringBuilder and toATerm render the node as
 * ParallelPeriod(level,index,member), and fromTerm reads that ATerm shape back. compareTo orders
 * by cached hash first, while compareToLPO orders by symbol name and then by the children in field
 * order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;
import tom.library.sl.VisitableBuiltin;

public final class ParallelPeriod
extends SetExpression
implements Visitable
{
  private ParallelPeriod() {}
  private int hashCode;

  /**
   * Only fromTerm reads this instance, to get the symbol name; its child fields stay null.
   */
  private static ParallelPeriod proto = new ParallelPeriod();
  private Level _level;
  private int _index;
  private MemberExpression _member;

  /**
   * Fields and hash are set before the build call because hashFunction reads the children. The
   * cast expects factory.build to give back a ParallelPeriod for a ParallelPeriod prototype.
   */
  public static  ParallelPeriod make( Level _level, int _index, MemberExpression _member )
  {
    ParallelPeriod newProto = new ParallelPeriod();
    newProto.initHashCode( _level, _index, _member );
    return (ParallelPeriod) factory.build(newProto);
  }

  private void init(Level _level, int _index, MemberExpression _member, int hashCode)
  {
    this._level = _level;
    this._index = _index;
    this._member = _member;
    this.hashCode = hashCode;
  }
  private void initHashCode(Level _level, int _index, MemberExpression _member)
  {
    this._level = _level;
    this._index = _index;
    this._member = _member;
    this.hashCode = hashFunction();
  }
  public String symbolName()
  {
    return "ParallelPeriod";
  }

  private int getArity()
  {
    return 3;
  }

  /**
   * Returns the instance itself rather than a copy. The fields are written only by the private
   * init methods, so the object can be shared.
   */
  public SharedObject duplicate() {
    return this;
  }

  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("ParallelPeriod");
    buffer.append('(');
    _level.toStringBuilder(buffer);
    buffer.append(',');
    buffer.append(_index);
    buffer.append(',');
    _member.toStringBuilder(buffer);
    buffer.append(')');
  }

  /**
   * Symbol names decide first, so nodes of different kinds order by name, and the cast below is
   * reached only when the names match. The children then decide in field order, with the index
   * compared by value: index 2 against 5 gives -1. If all parts compare equal for two distinct
   * objects, the method throws instead of returning 0.
   */
  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    ParallelPeriod tco = (ParallelPeriod) ao;

    int _levelCmp  = _level.compareToLPO(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }

    if(_index != tco._index) { return (_index<tco._index?-1:1); }

    int _memberCmp  = _member.compareToLPO(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }

    throw new RuntimeException("Unable to compare");
  }

  
  /**
   * A difference in cached hash decides at once, so this order is not the LPO order. Only equal
   * hashes fall through to the name and child comparison.
   */
  public int compareTo(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) { return 0; }
	if(this.hashCode() != ao.hashCode()) {
	  return (this.hashCode()<ao.hashCode()?-1:1);
	}
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    ParallelPeriod tco = (ParallelPeriod) ao;

    int _levelCmp  = _level.compareTo(tco._level);
    if(_levelCmp != 0) { return _levelCmp; }

    if(_index != tco._index) { return (_index<tco._index?-1:1); }

    int _memberCmp  = _member.compareTo(tco._member);
    if(_memberCmp != 0) { return _memberCmp; }

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  
  /**
   * Children are compared with ==, so two nodes count as equivalent only when they hold the very
   * same Level and MemberExpression objects and an equal index.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ParallelPeriod) {
      ParallelPeriod peer = (ParallelPeriod) obj;
      return _level==peer._level && 
_index==peer._index && 
_member==peer._member && true;
    } else {
      return false;
    }
  }          

  public boolean isParallelPeriod() { return true; }

  public Level getlevel() { return _level; }
  public SetExpression setlevel( Level set_arg) { return  make( set_arg, _index, _member ); }
  public int getindex() { return _index; }
  public SetExpression setindex( int set_arg) { return  make( _level, set_arg, _member ); }
  public MemberExpression getmember() { return _member; }
  public SetExpression setmember( MemberExpression set_arg) { return  make( _level, _index, set_arg ); }

  /**
   * Builds an arity-3 application named by symbolName. The index is wrapped as an ATerm int, which
   * is what fromTerm casts argument 1 to.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
         new ATerm[] {
getlevel().toATerm(),atermFactory.makeInt(getindex()),getmember().toATerm(),
      });
  }

  /**
   * Returns null for any term that is not an application with this symbol name. A non-ATermInt
   * second argument makes the cast throw ClassCastException.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
return ParallelPeriod.make( Level.fromTerm(appl.getArgument(0)),((ATermInt)appl.getArgument(1)).getInt(),MemberExpression.fromTerm(appl.getArgument(2)) );
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }
  /**
   * The int index is exposed as child 1 by boxing it in a new VisitableBuiltin on each call.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _level;
      case 1: return new VisitableBuiltin<Integer>((int)_index);
      case 2: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((Level)v,(int)this.getindex(),_member);
      case 1: return make(_level,(int)this.getindex(),_member);
      case 2: return make(_level,(int)this.getindex(),(MemberExpression)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly three children, with childs[1] a VisitableBuiltin holding an Integer, as in the
   * array getChildren returns. Any other length throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 3
       ) { return make((Level)childs[0],(Integer)((VisitableBuiltin)childs[1]).getBuiltin(),(MemberExpression)childs[2]); } else {throw new IndexOutOfBoundsException();}
  }
  public Visitable[] getChildren() {
    Visitable[] children = new Visitable[3];
    children[0] = _level;
    children[1] = new VisitableBuiltin<Integer>(_index);
    children[2] = _member;
    return children;
  }

  /**
   * Folds the child hashes into a, shifting the level hash left by 16 and the index left by 8, so
   * index 3 adds 768. It then runs nine subtract, xor and shift rounds over a, b and c and returns
   * c. The seed of b differs between node kinds.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -1635975424;
    c = getArity();
    a += (_level.hashCode() << 16);
a += (_index << 8);
a += _member.hashCode();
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
