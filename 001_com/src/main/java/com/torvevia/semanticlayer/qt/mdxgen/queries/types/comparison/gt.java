/*
 * Models an immutable "greater than" comparison whose single operand is a Literal. Terms are built
 * only through make, which stores the operand and its hash before handing the candidate to the
 * inherited factory. Setters and the Visitable child setters return a term from make and leave
 * this one untouched. fromTerm and toATerm convert to and from ATerms, and the two comparison
 * methods order terms either by cached hash or by symbol name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class gt extends Comparison implements Visitable
{
  private gt() {}
  /**
   * Filled by initHashCode before the factory sees the term; hashCode() only returns this field
   * and never recomputes it.
   */
  private int hashCode;
  /**
   * Operand-less instance, used by fromTerm only to read the symbol name.
   */
  private static gt proto = new gt();

  public static gt make(Literal _rho)
  {
    // build a fresh candidate and let the factory return the shared instance
    gt newProto = new gt();
    newProto.initHashCode( _rho);
    return (gt) factory.build(newProto);
  }

  private void init(Literal _rho, int hashCode)
  {
    this._rho = _rho;
    this.hashCode = hashCode;
  }
  private void initHashCode(Literal _rho)
  {
    this._rho = _rho;
    this.hashCode = hashFunction();
  }

  public String symbolName()
  {
    return "gt";
  }

  public SharedObject duplicate()
  {
    return this;
  }

  public boolean equivalent(SharedObject peer)
  {
    if(peer instanceof gt) {
      gt termgt = (gt) peer;
      // Compares by reference, so two gt terms are equivalent only when they hold the very same
      // Literal object.
      return (this._rho == termgt._rho);
    } else {
      return false;
    }
  }

  public boolean isgt() {
    return true;
  }

  private Literal _rho;

  public Literal getrho()
  {
    return _rho;
  }

  public Comparison setrho(Literal set_arg)
  {
    return  make(set_arg);
  }

  public ATerm toATerm()
  {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
        new ATerm[] { getrho().toATerm() });
  }

  public static Comparison fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the function name is checked; the operand is parsed recursively by Literal.fromTerm.
      // Anything that is not an application, or has another name, gives null.
      if( proto.symbolName().equals(appl.getName())) {
            
            return gt.make(Literal.fromTerm( appl.getArgument(0)));
          }
      }
    return null;
  }

  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("gt(");
    getrho().toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

      // Different constructors sort by symbol name, e.g. "gt" before "inlist" since 'g' < 'i'.
      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      }

      gt tco = (gt) ao;
      int _rhoCmp = getrho().compareToLPO(tco.getrho());
      if(_rhoCmp != 0) {
      return _rhoCmp;
      }

    // Reached when the operands compare equal although this and o are different objects.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o)
  {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }

    // The cached hash decides first, e.g. hashes 5 and 9 return -1 without looking further, so
    // this order is not alphabetical by symbol.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    }

      int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      }

      gt tco = (gt) ao;
      int _rhoCmp = getrho().compareTo(tco.getrho());
      if(_rhoCmp != 0) {
      return _rhoCmp;
      }

    throw new RuntimeException("Unable to compare");
  }

  private int getArity()
  {
    return 1;
  }

  public final int hashCode()
  {
    return hashCode;
  }

  protected int hashFunction()
  {
    // Mixes the class seed in b, the arity in c and the operand hash in a; equal operand hashes
    // therefore always give equal gt hashes.
    int  a, b, c;
    /* Set up the internal state */
    a = 0x9e3779b9;     /* the golden ratio; an arbitrary value */
    b = 0x9b4c8300;
    c = getArity(); /* the length of the key */

    /*------------------------------------- handle most of the key */  
    a += getrho().hashCode();
    a -= b; a -= c; a ^= (c>>13);
    b -= c; b -= a; b ^= (a<<8);
    c -= a; c -= b; c ^= (b>>13);
    a -= b; a -= c; a ^= (c>>12);
    b -= c; b -= a; b ^= (a<<16);
    c -= a; c -= b; c ^= (b>>5);
    a -= b; a -= c; a ^= (c>>3);
    b -= c; b -= a; b ^= (a<<10);
    c -= a; c -= b; c ^= (b>>15);
    /*-------------------------------------------- report the result */
    return c;
  }

  public int getChildCount() {
    return 1;
  }

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return  getrho();
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: {
      // A child that is not a Literal makes this cast throw ClassCastException.
      return  make(( Literal )v);
    }
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] childs) {
    // Any array length other than one throws.
    if(childs.length == 1) {

      return  make(( Literal )childs[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] childs =  new Visitable[1];
    childs[0] =  getrho();
    return childs;
  }

}
