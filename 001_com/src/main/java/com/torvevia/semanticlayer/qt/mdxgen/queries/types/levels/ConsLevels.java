/*
 * Represents one non-empty cell of an immutable Level list: a head Level and a tail that is itself
 * a list. Apart from the name-only proto, instances come from make, which fills a fresh object,
 * computes its hash from both children and passes it to the inherited shared-object factory. That
 * factory matches objects through hashCode and equivalent. Setters and the Visitable child setters
 * used by traversals never modify a cell; they return a new one built with make. toATerm and
 * fromTerm convert to and from a nested two-argument ConsLevels term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsLevels extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.Levels implements Visitable  {

      private ConsLevels() {}
      /**
       * Computed once in initHashCode and returned by hashCode; public methods never change a cell
       * afterwards, so the value stays valid.
       */
      private int hashCode;
      /**
       * Used only by fromTerm to read the constructor name; its children are never set.
       */
      private static ConsLevels proto = new ConsLevels();

       public static ConsLevels make(Level _HeadLevels, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels _TailLevels) {    
    
    // Fields and hash are set on the new object before build, so the factory can compare it by
    // hash and equivalent.
    ConsLevels newProto = new ConsLevels();
    newProto.initHashCode( _HeadLevels, _TailLevels);
    return (ConsLevels) factory.build(newProto);
  
    }
  
    private void init(Level _HeadLevels, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels _TailLevels, int hashCode) {
      this._HeadLevels = _HeadLevels;
      this._TailLevels = _TailLevels;      
      this.hashCode = hashCode;
    }
    private void initHashCode(Level _HeadLevels, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels _TailLevels) {
      this._HeadLevels = _HeadLevels;
      this._TailLevels = _TailLevels;      
      // Must run after both fields are assigned, because hashFunction reads the children's hash
      // codes.
      this.hashCode = hashFunction();
    }
  

    public String symbolName() {
      return "ConsLevels";
    }
  
    private int getArity() {
      return 2;
    }
  
    public SharedObject duplicate() {
      return this;
    }
  
  /**
   * Orders by constructor name first, then head, then tail. For example, any ConsLevels sorts
   * before EmptyLevels because 'C' precedes 'E'. Reaching the end means two distinct objects had
   * equal children, and that case is reported by throwing.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    ConsLevels tco = (ConsLevels) ao;
    int _HeadLevelsCmp = _HeadLevels.compareToLPO(tco._HeadLevels); 
    if (_HeadLevelsCmp != 0) { return _HeadLevelsCmp; }
    int _TailLevelsCmp = _TailLevels.compareToLPO(tco._TailLevels); 
    if (_TailLevelsCmp != 0) { return _TailLevelsCmp; }
    
    throw new RuntimeException("Unable to compare");
  }
  
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }

    // Cached hashes are compared first, so this order is fast but unrelated to list contents;
    // names and children are only consulted on a hash tie.
    if(this.hashCode != ao.hashCode()) {
      return this.hashCode < ao.hashCode() ? -1 : 1;
    }

    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }

    ConsLevels tco = (ConsLevels) ao;
    int _HeadLevelsCmp = _HeadLevels.compareTo(tco._HeadLevels); 
    if (_HeadLevelsCmp != 0) { return _HeadLevelsCmp; }
    int _TailLevelsCmp = _TailLevels.compareTo(tco._TailLevels); 
    if (_TailLevelsCmp != 0) { return _TailLevelsCmp; }
    
    throw new RuntimeException("Unable to compare");
  }
  

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsLevels) {
      ConsLevels peer = (ConsLevels) obj;
      // Children are compared by reference, not with equals, so two cells match only when they
      // hold the very same head and tail objects.
      return this._HeadLevels == peer._HeadLevels && this._TailLevels == peer._TailLevels;}
    return false;
  }

  private Level _HeadLevels;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels _TailLevels;

  public boolean isConsLevels() {
    return true;
  }

  public Level getHeadLevels() {
    return _HeadLevels;
  }

  /**
   * Returns a new cell and leaves this one unchanged; setTailLevels works the same way.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels setHeadLevels(Level set_arg) {
    return make(set_arg,_TailLevels);
  }
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels getTailLevels() {
    return _TailLevels;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels setTailLevels(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels set_arg) {
    return make(_HeadLevels,set_arg);
  }



  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), 
    new ATerm[] {
    	getHeadLevels().toATerm() ,
    	getTailLevels().toATerm() 
    });
  }

  /**
   * Accepts only an application named ConsLevels and rebuilds head and tail recursively; any other
   * term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;

      if (proto.symbolName().equals(appl.getName())) {
        return make(Level.fromTerm(appl.getArgument(0)),com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadLevels;
      case 1: return _TailLevels;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * v is cast to the child's type, so a Visitable of the wrong type fails with ClassCastException;
   * indexes other than 0 and 1 throw.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Level) v, _TailLevels);
      case 1: return make(_HeadLevels, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] childs) {
    if (childs.length == 2) {  return make((Level) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels) childs[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() {
    Visitable[] args = new Visitable[getArity()];
    args[0] = _HeadLevels;
    args[1] = _TailLevels;
    return args;
  }




  /**
   * Mixes the arity with the head's hash shifted left by 8 plus the tail's hash, then scrambles
   * the three words. The result depends only on the children's hash codes.
   */
  protected int hashFunction() {
    int a, b, c;
    a = (Integer.valueOf(-1640531527)).intValue();
    b = (Integer.valueOf(-1467208192)).intValue();
    c = getArity();
    // ----------------------- handle most of the key
    a +=  _HeadLevels.hashCode() << 8;
    a +=  _TailLevels.hashCode();

    // ----------------------- report the result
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
