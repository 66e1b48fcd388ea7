/*
 * Represents one link of an evaluation-context list: a HierarchyContext head followed by an
 * EvaluationContext tail, which may be another ConsEvaluationContext or a childless variant such
 * as EmptyEvaluationContext. New instances come from make, which computes the hash first and then
 * passes the candidate to the shared factory. The fields are not changed after that, so every
 * "setter" returns a fresh node from make instead of altering this one. The Visitable child
 * methods expose the same two children to tom strategies, and toATerm and fromTerm convert to and
 * from the ATerm format, each recursing into head and tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;

import shared.SharedObject;

import tom.library.sl.Visitable;

public  final class ConsEvaluationContext extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EvaluationContext implements Visitable  {

  /**
   * Cached once in initHashCode from both children. hashCode and compareTo read it, and it is set
   * before the candidate reaches factory.build.
   */
  private int hashCode;


  private ConsEvaluationContext() {}

  /**
   * Not a list value itself; fromTerm uses it only to read the symbol name.
   */
  private static ConsEvaluationContext proto = new ConsEvaluationContext();

  /**
   * The hash is computed on the candidate before building. The caller gets whatever factory.build
   * returns, which need not be newProto, so the returned reference is the one to keep.
   */
  public static ConsEvaluationContext make(HierarchyContext _HeadEvaluationContext,EvaluationContext _TailEvaluationContext) {
    ConsEvaluationContext newProto = new ConsEvaluationContext();

    newProto.initHashCode( _HeadEvaluationContext,_TailEvaluationContext);

    return (ConsEvaluationContext) factory.build(newProto);

  }

  private void init(HierarchyContext _HeadEvaluationContext,EvaluationContext _TailEvaluationContext,int hashCode) {
    this._HeadEvaluationContext = _HeadEvaluationContext;
    this._TailEvaluationContext = _TailEvaluationContext;
    this.hashCode = hashCode;
  }
  private void initHashCode(HierarchyContext _HeadEvaluationContext,EvaluationContext _TailEvaluationContext) {
    this._HeadEvaluationContext = _HeadEvaluationContext;
    this._TailEvaluationContext = _TailEvaluationContext;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsEvaluationContext";
  }

  private int getArity() {
    return 2;
  }

  public SharedObject duplicate() {
    return this;
  }

	/**
	 * Orders by symbol name first, then by head, then by tail, each step using compareToLPO. The
	 * exception is reached only when a different object has the same symbol and both children
	 * compare as 0.
	 */
	public int compareToLPO(Object o) {
		queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) { return 0; }
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) { return symbCmp; }
		ConsEvaluationContext tco = (ConsEvaluationContext)ao;
		int _HeadEvaluationContextCmp = _HeadEvaluationContext.compareToLPO(tco._HeadEvaluationContext);
		if(_HeadEvaluationContextCmp != 0){ return _HeadEvaluationContextCmp; }		int _TailEvaluationContextCmp = _TailEvaluationContext.compareToLPO(tco._TailEvaluationContext);
		if(_TailEvaluationContextCmp != 0){ return _TailEvaluationContextCmp; }		throw new RuntimeException("Unable to compare");
	}
	/**
	 * Cheaper than compareToLPO because the cached hashes decide first. For example, hashes -7 and
	 * 12 give -1 without looking at the children. Only when the hashes are equal do the symbol
	 * name, head and tail decide.
	 */
	public int compareTo(Object o) {
		queriesAbstractType ao = (queriesAbstractType)o;
		if(ao == this) { return 0; }
    if(this.hashCode() != ao.hashCode()) {
      return this.hashCode() < ao.hashCode() ? -1 : 1;
    }
		int symbCmp = symbolName().compareTo(ao.symbolName());
		if(symbCmp != 0) { return symbCmp; }
		ConsEvaluationContext tco = (ConsEvaluationContext)ao;
		int _HeadEvaluationContextCmp = _HeadEvaluationContext.compareTo(tco._HeadEvaluationContext);
		if(_HeadEvaluationContextCmp != 0){ return _HeadEvaluationContextCmp; }		int _TailEvaluationContextCmp = _TailEvaluationContext.compareTo(tco._TailEvaluationContext);
		if(_TailEvaluationContextCmp != 0){ return _TailEvaluationContextCmp; }		throw new RuntimeException("Unable to compare");
	}
  public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared with == rather than by content, which relies on equal subterms being the
   * same object as handed out by the factory.
   */
  public final boolean equivalent(SharedObject obj) {
    if(obj instanceof ConsEvaluationContext) {
      ConsEvaluationContext peer = (ConsEvaluationContext) obj;
      return 
(_HeadEvaluationContext == peer._HeadEvaluationContext) &&
(_TailEvaluationContext == peer._TailEvaluationContext);
    } else {
      return false;
    }
  }

	public boolean isConsEvaluationContext() {
		return true;
	}

  private HierarchyContext _HeadEvaluationContext;
  public HierarchyContext getHeadEvaluationContext() {
    return _HeadEvaluationContext;
  }

  /**
   * The current tail is reused, and the result is a new node from make.
   */
  public EvaluationContext setHeadEvaluationContext(HierarchyContext set_arg) {
     return make(set_arg, _TailEvaluationContext);
   }
  private EvaluationContext _TailEvaluationContext;
  public EvaluationContext getTailEvaluationContext() {
    return _TailEvaluationContext;
  }

  /**
   * The current head is reused, and the result is a new node from make.
   */
  public EvaluationContext setTailEvaluationContext(EvaluationContext set_arg) {
     return make(_HeadEvaluationContext, set_arg);
   }
  /**
   * Encodes this node as an unquoted application named by symbolName with arity 2, whose two
   * arguments are the recursive encodings of head and tail in that order.
   */
  public ATerm toATerm() {
     return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {
        (ATerm) (getHeadEvaluationContext().toATerm()), (ATerm) (getTailEvaluationContext().toATerm())
     });
   }

   /**
    * Returns null when trm is not an application or its name is not ConsEvaluationContext.
    * Otherwise it decodes argument 0 as a HierarchyContext and argument 1 as an EvaluationContext,
    * then rebuilds the node through make.
    */
   public static EvaluationContext fromTerm(ATerm trm) {

     if(trm instanceof ATermAppl) {
       ATermAppl appl = (ATermAppl) trm;

       if(proto.symbolName().equals(appl.getName())) {
         return ConsEvaluationContext.make(
           (HierarchyContext) (HierarchyContext.fromTerm((ATerm) appl.getArgument(0))),
           (EvaluationContext) (EvaluationContext.fromTerm((ATerm) appl.getArgument(1))));
       }
     }

     return null;
  }

  public int getChildCount() {
    return 2;
  }
  /**
   * Index 0 is the head and 1 is the tail. Any other index throws IndexOutOfBoundsException.
   */
  public Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadEvaluationContext;
      case 1: return _TailEvaluationContext;
      default: throw new IndexOutOfBoundsException();

    }
  }
  /**
   * Casts v to the slot's declared type, so a value of the wrong kind fails with
   * ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch(index) {
      case 0: return make((HierarchyContext) v,_TailEvaluationContext);
      case 1: return make(_HeadEvaluationContext, (EvaluationContext) v);
      default: throw new IndexOutOfBoundsException();

    }
  }

  /**
   * Accepts exactly two children, in head-then-tail order. Any other length throws.
   */
  public Visitable setChildren(Visitable[] childs) {
    if(childs.length == 2) {
      return ConsEvaluationContext.make((HierarchyContext) childs[0], (EvaluationContext) childs[1]);
     } else {
       throw new IndexOutOfBoundsException();

    }
  }

  /**
   * A new array is created on each call, so writing into it leaves this node unchanged.
   */
  public Visitable[] getChildren() {
    Visitable[] childs = new Visitable[2];
    childs[0] = _HeadEvaluationContext;
    childs[1] = _TailEvaluationContext;
    return childs;
  }

  /**
   * Shifts the head's hash left by 8 before adding the tail's, so swapping head and tail usually
   * changes the result. Arity 2 seeds c, and the fixed subtract, xor and shift rounds below spread
   * the bits of a and b into the returned c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -990383872;
    c = getArity();
    a += (_HeadEvaluationContext.hashCode() << 8); 
    a += _TailEvaluationContext.hashCode();
    a -= b; a -= c; a ^= c >> 13; 
    b -= c; b -= a; b ^= a << 8; 
    c -= a; c -= b; c ^= b >> 13; 
    a -= b; a -= c; a ^= c >> 12; 
    b -= c; b -= a; b ^= a << 16; 
    c -= a; c -= b; c ^= b >> 5; 
    a -= b; a -= c; a ^= c >> 3; 
    b -= c; b -= a; b ^= a << 10; 
    c -= a; c -= b; c ^= b >> 15; 
    return c;
  }

}
