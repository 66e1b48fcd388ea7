/*
 * Represents the AddCalculatedMembers node of the query term tree, which has exactly one
 * SetExpression child. Nodes are only created through make, which computes the hash from the child
 * and hands the candidate to the shared-object factory so that equal nodes are shared. Nodes never
 * change after make: the setter and the navigation setters build a new node instead. The node
 * converts to and from ATerm form, prints itself, orders itself against other terms and exposes
 * its child through the Visitable navigation methods.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class AddCalculatedMembers extends SetExpression implements Visitable  {

  private  AddCalculatedMembers() {}
  private  int hashCode;
  /**
   * Instance used by the static fromTerm only to ask for symbolName.
   */
  private static AddCalculatedMembers proto = new AddCalculatedMembers();

  public static  AddCalculatedMembers make( SetExpression _set) {
    // a fresh instance is built and then shared through the factory
    AddCalculatedMembers newProto = new AddCalculatedMembers();
    // The hash is computed from the child before build, so hashCode is ready when the candidate
    // reaches the factory.
    newProto.initHashCode( _set);
    return (AddCalculatedMembers) factory.build(newProto);
  }

  private void init( SetExpression _set,int hashCode) {
    this._set=_set;
    this.hashCode=hashCode;
  }
  private void initHashCode( SetExpression _set) {
    this._set=_set;
    this.hashCode=hashFunction();
  }

  public String symbolName() {
    return "AddCalculatedMembers";
  }

  public boolean isAddCalculatedMembers() {
    return true;
  }

  private  SetExpression _set;

  private  int getArity() {
    return 1;
  }

  /**
   * Returns this instead of a copy, because a node is never changed after make.
   */
  public SharedObject duplicate() {
    return this;
  }
  

  /**
  * Appends a textual representation of the object to the buffer
  */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AddCalculatedMembers" + "(");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders by symbol name first, then by the child; when both compare equal for two distinct
   * objects the method throws instead of returning 0.
   */
  @Override
  public int compareToLPO(Object o) { 
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp!=0) return symbCmp;

    // The cast holds because an equal symbol name means the other term is also an
    // AddCalculatedMembers.
    AddCalculatedMembers tco = (AddCalculatedMembers) ao;

    int _setCmp = this._set.compareToLPO(tco._set);
    if(_setCmp!=0) return _setCmp;
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }

    // Orders by the cached hash first, which is cheap but unrelated to structure; for hashes 3 and
    // 7 this returns -1, and only equal hashes fall through to name and child.
    if(hashCode!=o.hashCode()) { return hashCode<o.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp!=0) return symbCmp;

    AddCalculatedMembers tco = (AddCalculatedMembers) ao;

    int _setCmp = this._set.compareTo(tco._set);
    if(_setCmp!=0) return _setCmp;
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() { return hashCode; }
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof AddCalculatedMembers) {
      AddCalculatedMembers peer = (AddCalculatedMembers) obj;
      // Compares the child by reference, relying on children also being shared nodes.
      return (this._set==peer._set);
    } else {
      return false;
    }
  }

  public SetExpression getset() {
    return _set;
  }

  /**
   * Builds a new node with the given child and leaves this one unchanged.
   */
  public SetExpression setset( SetExpression set_arg) {
    return this.make(set_arg);
  }

  /**
  * Returns an ATerm equivalent of this term.
  *
  * @return    the ATerm
  */
  public aterm.ATerm toATerm() {
    // Builds an arity-1 application named by symbolName with the child's ATerm as its only
    // argument, which fromTerm reads back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm [] { getset().toATerm() });
  }

  /**
  * Builds a term from its ATerm equivalent.
  *
  * @return    the term, or null if the ATerm does not match
  */
  public static SetExpression fromTerm(aterm.ATerm trm) {
    // Only the application name is matched; the single argument is converted recursively with
    // SetExpression.fromTerm, and any non-matching term yields null.
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(SetExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  
  // generic navigation //////////////////////

  
  public int getChildCount() {
    return 1;
  }
  
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return this._set;
      default: throw new IndexOutOfBoundsException();
    }
  }  
  
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // Index 0 is the only child; a v that is not a SetExpression fails with ClassCastException.
      case 0: return this.make( (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1) { return this.make( (SetExpression) childs[0]); }
    else{ throw new IndexOutOfBoundsException(); }
  }

  public Visitable[] getChildren() {
    Visitable[] array = new Visitable[1];
    
    array[0] = this._set;
    return array;
  }
  
  /**
   * Mixes the child's hash with two start values and the arity through fixed subtract, xor and
   * shift rounds; b differs from the value used in AllMembers, so one child hash gives different
   * results in the two classes.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9; //0x9e3779b9=2654435769 golden ratio
    b = 0x1bc1ac00;
    c = this.getArity();

    a += this._set.hashCode();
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

  

} // end of AddCalculatedMembers
