/*
 * Represents the AllMembers node of the query term tree, which has exactly one Level child. make
 * computes the hash from the level and passes the candidate to the shared-object factory, so equal
 * nodes are shared and can be compared by reference. A node never changes after make; setlevel,
 * setChildAt and setChildren each build a new node. The node also converts to and from ATerm form,
 * prints itself as AllMembers(level) and orders itself against other terms.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class AllMembers extends SetExpression implements Visitable  {

  private  AllMembers() {}
  private  int hashCode;
  /**
   * Instance whose only use is supplying symbolName to the static fromTerm.
   */
  private static AllMembers proto = new AllMembers();

  public static  AllMembers make( Level _level) {
    // a fresh instance is built and then shared through the factory
    AllMembers newProto = new AllMembers();
    // The hash is set from the level before build, so it is ready when the factory receives the
    // candidate.
    newProto.initHashCode( _level);
    return (AllMembers) factory.build(newProto);
  }

  private void init( Level _level,int hashCode) {
    this._level=_level;
    this.hashCode=hashCode;
  }
  private void initHashCode( Level _level) {
    this._level=_level;
    this.hashCode=hashFunction();
  }

  public String symbolName() {
    return "AllMembers";
  }

  public boolean isAllMembers() {
    return true;
  }

  private  Level _level;

  private  int getArity() {
    return 1;
  }

  /**
   * Shared nodes are never changed after make, so this node stands in for its own copy.
   */
  public SharedObject duplicate() {
    return this;
  }
  

  /**
  * Appends a textual representation of the object to the buffer
  */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AllMembers" + "(");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Compares symbol names, then levels; two distinct objects that tie on both make the method
   * throw instead of returning 0.
   */
  @Override
  public int compareToLPO(Object o) { 
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp!=0) return symbCmp;

    AllMembers tco = (AllMembers) ao;

    int _levelCmp = this._level.compareToLPO(tco._level);
    if(_levelCmp!=0) return _levelCmp;
    throw new RuntimeException("Unable to compare");
  }

  @Override
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType)o;
    if(ao == this) { return 0; }

    // The cached hash decides first, e.g. a hash of 3 against 7 gives -1 whatever the levels are;
    // only equal hashes go on to name and level.
    if(hashCode!=o.hashCode()) { return hashCode<o.hashCode()?-1:1; }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp!=0) return symbCmp;

    // Safe to cast once the symbol names match, since that name belongs only to AllMembers.
    AllMembers tco = (AllMembers) ao;

    int _levelCmp = this._level.compareTo(tco._level);
    if(_levelCmp!=0) return _levelCmp;
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() { return hashCode; }
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof AllMembers) {
      AllMembers peer = (AllMembers) obj;
      // Reference equality on the level depends on Level nodes being shared as well.
      return (this._level==peer._level);
    } else {
      return false;
    }
  }

  public Level getlevel() {
    return _level;
  }

  /**
   * Returns a new node with the given level; this node keeps its own.
   */
  public SetExpression setlevel( Level set_arg) {
    return this.make(set_arg);
  }

  /**
  * Returns an ATerm equivalent of this term.
  *
  * @return    the ATerm
  */
  public aterm.ATerm toATerm() {
    // Produces an arity-1 application whose only argument is the level's ATerm, which fromTerm
    // turns back into an equal node.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm [] { getlevel().toATerm() });
  }

  /**
  * Builds a term from its ATerm equivalent.
  *
  * @return    the term, or null if the ATerm does not match
  */
  public static SetExpression fromTerm(aterm.ATerm trm) {
    // Matches by application name alone and converts argument 0 through Level.fromTerm; any other
    // term gives null.
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(Level.fromTerm(appl.getArgument(0)));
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
      case 0: return this._level;
      default: throw new IndexOutOfBoundsException();
    }
  }  
  
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // The only valid index is 0; a v that is not a Level fails with ClassCastException.
      case 0: return this.make( (Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 1) { return this.make( (Level) childs[0]); }
    else{ throw new IndexOutOfBoundsException(); }
  }

  public Visitable[] getChildren() {
    Visitable[] array = new Visitable[1];
    
    array[0] = this._level;
    return array;
  }
  
  /**
   * Scrambles the level's hash with two start values and the arity using fixed subtract, xor and
   * shift rounds; the b value here differs from the one in AddCalculatedMembers, so one child hash
   * gives different results in the two classes.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9; //0x9e3779b9=2654435769 golden ratio
    b = 0x5542f200;
    c = this.getArity();

    a += this._level.hashCode();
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

  

} // end of AllMembers
