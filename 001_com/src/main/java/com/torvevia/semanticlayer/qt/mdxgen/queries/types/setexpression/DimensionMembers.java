/*
 * Models an immutable set-expression node that wraps a single dimension. It is built through make,
 * which computes the hash and passes the candidate to the shared factory. It converts to and from
 * an ATerm application named DimensionMembers with one argument, and exposes its dimension as its
 * only visitable child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import tom.library.sl.Visitable;

/**
 * This class represents the application
 * of operator <tt>DimensionMembers</tt>
 */
public  final class DimensionMembers extends SetExpression  implements Visitable  { 
  
  /**
   * Constructor that builds a term rooted by DimensionMembers
   *
   * <pre>
   *   DimensionMembers:(Dimension)-> SetExpression
   * </pre>
   *
   * @param _dimension a  Dimension 
   * @return a term of type SetExpression
   *
   */
  public static DimensionMembers make(Dimension _dimension ) {
    // The candidate is filled and hashed before the factory sees it, and the factory's result is
    // what make returns.
    DimensionMembers proto = new DimensionMembers();
    proto.initHashCode( _dimension);
    return (DimensionMembers) factory.build(proto);
  }

  /**
   * the default constructor
   */
  private DimensionMembers() {} 

  /**
   * Initializes the term only for low level purposes.
   */
  private void init(Dimension _dimension ,int hashCode) {
    this._dimension = _dimension;
    this.hashCode = hashCode;
  }
  private void initHashCode(Dimension _dimension ) {
    this._dimension = _dimension;
    // With one child, the hash depends only on the dimension's hash and this class's constants.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DimensionMembers";
  }


  /**
   * The arity of 1 must match getChildCount, the children array and the ATerm function symbol.
   */
  private int getArity() {
    return 1;
  }

  /**
   * Shared terms are immutable, so no copy is needed.
   * @return the current term
   */
  public shared.SharedObject duplicate() {
    // Returning the receiver is correct only because instances are not changed after make.
    return this;
  }

  @SuppressWarnings("unchecked")
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    // A dimension prints as DimensionMembers(<dimension>), with the inner text produced by the
    // dimension itself.
    buffer.append("DimensionMembers(");
    _dimension.toStringBuilder( buffer);
    buffer.append(")");
  }

  /**
   * Once the names match, the single dimension child decides the order.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =(com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(this == ao) { return 0; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DimensionMembers tco = (DimensionMembers) ao;
    int _dimensionCmp = _dimension.compareToLPO(tco._dimension);
    if(_dimensionCmp != 0) { return _dimensionCmp; }
    // This line is reached when the two dimensions compare equal while the nodes are distinct
    // instances.
    throw new RuntimeException("Unable to compare");
  } 

  @SuppressWarnings("unchecked")
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =(com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(this == ao) { return 0; }
    // Hash order comes first, so two nodes with different dimensions sort by their cached hashes,
    // not by their dimensions.
    if(hashCode != o.hashCode()) { return hashCode < o.hashCode() ? -1 : 1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) { return symbCmp; }
    DimensionMembers tco = (DimensionMembers) ao;
    int _dimensionCmp = _dimension.compareTo(tco._dimension);
    if(_dimensionCmp != 0) { return _dimensionCmp; }
    throw new RuntimeException("Unable to compare");
  } 

  public final int hashCode() {
    return this.hashCode;
  }
  public final boolean equivalent(shared.SharedObject obj) {
    if(obj instanceof DimensionMembers) {
      DimensionMembers peer = (DimensionMembers) obj;
      // Equivalence holds only when both nodes wrap the very same dimension instance.
      return ((this._dimension==peer._dimension));
    } else {
      return false;
    }
  }


  @Override
  public boolean isDimensionMembers() {
    return true;
  }

  @Override
  public Dimension getdimension() {
    return _dimension;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdimension(Dimension set_arg ) {
    // The setter ignores the current dimension and builds a fresh node from the argument alone.
    return  make(( set_arg));
  }


  /**
   * Private variables for each field
   **/
  private Dimension _dimension;
  private int hashCode;
  /**
   * prototype instance used to look up the symbol name
   **/
  private static DimensionMembers proto = new DimensionMembers();
  public ATerm toATerm() {
    // The dimension is serialized through its own toATerm as the single argument.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false)
      ,
    new ATerm[] {getdimension().toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name is checked; an application with more arguments is accepted, and only
      // argument 0 is read.
      if(proto.symbolName().equals(appl.getName())) {
        return (SetExpression) make( (Dimension) com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension.fromTerm(appl.getArgument(0))  );
      } 
    } 
    // Null signals that the term is not a DimensionMembers application.
    return null;
  }



  public int getChildCount() { 
    return 1;
   }

  public Visitable getChildAt(int index) {
    switch(index) {
      // Any index other than 0 throws.
      case 0: return _dimension;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // A visitor that supplies something other than a Dimension fails at this cast.
      case 0: return make( ((Dimension) v)); 
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    // An array whose length is not 1 throws IndexOutOfBoundsException.
    if( childs.length==1)             return make( ((Dimension) childs[0]));
 throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[1];
    childs[0] = (Visitable)_dimension;
    return childs;
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -259962368;
    c = getArity();
    /* ----- Handle most of the key */
    a += ((Dimension) getChildAt(0)).hashCode() ;
    {a -= b; a -= c; a ^= (c >> 13);b -= c; b -= a; b ^= (a << 8);c -= a; c -= b; c ^= (b >> 13);a -= b; a -= c; a ^= (c >> 12);b -= c; b -= a; b ^= (a << 16);c -= a; c -= b; c ^= (b >> 5);a -= b; a -= c; a ^= (c >> 3);b -= c; b -= a; b ^= (a << 10);c -= a; c -= b; c ^= (b >> 15);}
    // The dimension hash is added to a unshifted, since there is no other child to offset it from,
    // and the same mixing rounds as the other operators then produce c.
    return c;
  }
 
}
