/*
 * Represents one cell of a security filter list, a head SecurityFilter plus a tail list, as an
 * immutable shared term. make computes the hash from both children and returns whatever
 * factory.build yields. Every setter, setChildAt and setChildren goes through make, so an edit
 * produces a new cell. The tail can itself be a ConsSecurityFilters, so comparison, toATerm and
 * fromTerm recurse down the chain one cell per call. The Visitable methods expose the head at
 * index 0 and the tail at index 1.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsSecurityFilters extends SecurityFilters implements Visitable {
  /**
   * Used by make and by the static proto field; proto keeps null head and tail and is read only
   * for its symbol name in fromTerm.
   */
  private ConsSecurityFilters() {}
//{{{ private int hashCode;

  private int hashCode;

//}}}

//{{{ private static ConsSecurityFilters proto;

  private static ConsSecurityFilters proto = new ConsSecurityFilters();

//}}}

//{{{ private SecurityFilter _HeadSecurityFilters;

  private SecurityFilter _HeadSecurityFilters;

//}}}
//{{{ private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters;

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters;

//}}}

//{{{ public static ConsSecurityFilters make(SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters)

  public static ConsSecurityFilters make(SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters) {
    // A new candidate is made on each call, but the caller receives the object that factory.build
    // returns, which need not be this candidate.
    ConsSecurityFilters newProto = new ConsSecurityFilters();
      // The hash has to be in place before build, since hashCode() just returns the stored field;
      // a null head or tail throws NullPointerException here when its hashCode is read.
      newProto.initHashCode(_HeadSecurityFilters, _TailSecurityFilters);
    return (ConsSecurityFilters) factory.build(newProto);
  }

//}}}
//{{{ private void init(SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters, int hashCode)

  private void init(SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters, int hashCode) {
    // Stores a caller-supplied hash without recomputing it, so the value must match hashFunction's
    // result for this head and tail, or hashing and equivalent would disagree.
    this._HeadSecurityFilters = _HeadSecurityFilters;
    this._TailSecurityFilters = _TailSecurityFilters;
    this.hashCode = hashCode;
  }

//}}}
//{{{ private void initHashCode(SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters)

  private void initHashCode(SecurityFilter _HeadSecurityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _TailSecurityFilters) {    this._HeadSecurityFilters = _HeadSecurityFilters;
    this._TailSecurityFilters = _TailSecurityFilters;
  
    // Must follow the two assignments because hashFunction reads the head and tail.
    this.hashCode = hashFunction();
  }

//}}}

//{{{ public String symbolName()

  public String symbolName() {
    return "ConsSecurityFilters";
  }

//}}}
//{{{ private int getArity()

  private int getArity() {
    // The arity 2 seeds c in hashFunction and sets the AFun arity in toATerm.
    return 2;
  }

//}}}

//{{{ public SharedObject duplicate()

  public SharedObject duplicate() {
    // No copy is needed: the fields are set only during make, and every setter builds a new cell
    // instead.
    return this;
  }

//}}}

//{{{ public int compareToLPO(Object o)

  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Orders by constructor name, then by head, then by tail, so two lists are compared element by
    // element from the front; hash values play no part here.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    // The cast assumes that an equal symbol name means o is a ConsSecurityFilters.
    ConsSecurityFilters tco = (ConsSecurityFilters) o;
    int _HeadSecurityFiltersCmp = _HeadSecurityFilters.compareToLPO(tco._HeadSecurityFilters);
    if (_HeadSecurityFiltersCmp != 0) {
      return _HeadSecurityFiltersCmp;
    }
    // The tail comparison recurses, so for long lists the call depth grows with the length of the
    // shared prefix.
    int _TailSecurityFiltersCmp = _TailSecurityFilters.compareToLPO(tco._TailSecurityFilters);
    if (_TailSecurityFiltersCmp != 0) {
      return _TailSecurityFiltersCmp;
    }

    // Reached only when two distinct cells have equal names and heads and tails that compare
    // equal.
    throw new RuntimeException("Unable to compare");
  }

//}}}
//{{{ public int compareTo(Object o)

  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) {
      return 0;
    }
    // Ordering is by hash first, so a longer list is not necessarily greater; for example, a cell
    // with hash 7 sorts before one with hash 9 whatever their lengths.
    if (hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode())?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) {
      return symbCmp;
    }
    ConsSecurityFilters tco = (ConsSecurityFilters) o;
    // Head and tail use compareTo, so the hash-first rule applies again at each level of the
    // chain.
    int _HeadSecurityFiltersCmp = _HeadSecurityFilters.compareTo(tco._HeadSecurityFilters);
    if (_HeadSecurityFiltersCmp != 0) {
      return _HeadSecurityFiltersCmp;
    }
    int _TailSecurityFiltersCmp = _TailSecurityFilters.compareTo(tco._TailSecurityFilters);
    if (_TailSecurityFiltersCmp != 0) {
      return _TailSecurityFiltersCmp;
    }

    throw new RuntimeException("Unable to compare");
  }

//}}}

//{{{ public final int hashCode()

  public final int hashCode() {
    return hashCode;
  }

//}}}

//{{{ public final boolean equivalent(SharedObject obj)

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsSecurityFilters) {
      ConsSecurityFilters peer = (ConsSecurityFilters) obj;
      // Head and tail are compared with ==, so two cells are equivalent only when they hold the
      // identical head object and the identical tail object.
      return
          _HeadSecurityFilters==peer._HeadSecurityFilters
        && _TailSecurityFilters==peer._TailSecurityFilters;
    }
    return false;
  }

//}}}

//{{{ public boolean isConsSecurityFilters()

  public boolean isConsSecurityFilters() {
    return true;
  }

//}}}

//{{{ public SecurityFilter getHeadSecurityFilters()

  public SecurityFilter getHeadSecurityFilters() {
    return _HeadSecurityFilters;
  }

//}}}
//{{{ public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setHeadSecurityFilters(SecurityFilter set_arg)

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setHeadSecurityFilters(SecurityFilter set_arg) {
     // Returns a new cell with the given head and this cell's tail; the list this cell starts is
     // unchanged.
     return make(set_arg, _TailSecurityFilters);
   }

//}}}
//{{{ public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters getTailSecurityFilters()

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters getTailSecurityFilters() {
    return _TailSecurityFilters;
  }

//}}}
//{{{ public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setTailSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters set_arg)

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setTailSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters set_arg) {
     // Returns a new cell with this head and the given tail; the old tail stays as it was.
     return make(_HeadSecurityFilters, set_arg);
   }

//}}}

//{{{ public ATerm toATerm()

  public ATerm toATerm() {
    // Converts head then tail recursively, so a list of n cells becomes n nested two-argument
    // applications.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { getHeadSecurityFilters().toATerm(), getTailSecurityFilters().toATerm() });
  }

//}}}
//{{{ public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(ATerm trm)

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the application name is checked, not the argument count; any other name returns null.
      if (proto.symbolName().equals(appl.getName())) {
        // The tail is rebuilt through the abstract SecurityFilters.fromTerm, so the tail may be
        // rebuilt as whatever list subclass its term names.
        return make(SecurityFilter.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

//}}}

//{{{ public int getChildCount()

  public int getChildCount() {
    
    return 2;
  }

//}}}
//{{{ public Visitable getChildAt(int index)

  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return getHeadSecurityFilters();
      case 1: return getTailSecurityFilters();
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildAt(int index, Visitable v)

  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      // The casts throw ClassCastException if v is not the head or list type expected at that
      // index.
      case 0: return make((SecurityFilter)v,_TailSecurityFilters);
      case 1: return make(_HeadSecurityFilters,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters)v);
      default: throw new IndexOutOfBoundsException();
    }
  }

//}}}
//{{{ public Visitable setChildren(Visitable[] childs)

  public Visitable setChildren(Visitable[] childs) {
    // Exactly two children are accepted, head first and tail second; any other length throws
    // IndexOutOfBoundsException.
    if(childs.length == 2) {
    return make((SecurityFilter) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters) childs[1]);
      }
    throw new IndexOutOfBoundsException();
  }

//}}}
//{{{ public Visitable[] getChildren()

  public Visitable[] getChildren() {
  
    // A fresh array on each call keeps callers from changing this cell through it.
    Visitable[] childs = { _HeadSecurityFilters,_TailSecurityFilters };
    return childs;
  }

//}}}

//{{{ protected int hashFunction()

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x78f59500;
    c = getArity();
    // Child hashes enter through a as head hash shifted left 8 plus tail hash, wrapping on
    // overflow. For example, a head hash of 0x10 and a tail hash of 0x20 add 0x1000 + 0x20 =
    // 0x1020. Because the tail's hash already depends on its own cells, the result covers the
    // whole list.
    a += (_HeadSecurityFilters.hashCode() << 8);
    a += _TailSecurityFilters.hashCode();
  // These rounds of subtract, shift and xor mix all three words, and c is returned as the cell's
  // hash.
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

//}}}

}
