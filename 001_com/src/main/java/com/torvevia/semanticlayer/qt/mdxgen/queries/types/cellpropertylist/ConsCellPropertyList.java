/*
 * A cons cell of the CellProperty list: an immutable node holding one head element and a tail
 * list. Cells are created only through make, which fills a fresh prototype and hands it to the
 * shared-object factory; the instance returned is the one the factory's build gives back. The hash
 * is computed once from the children before that lookup, and equivalent compares the children by
 * reference. Setters and setChildAt return other cells instead of changing this one. The class
 * converts to and from the nested ATerm form ConsCellPropertyList(head, tail) and exposes head and
 * tail to Visitable traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsCellPropertyList extends CellPropertyList implements Visitable {
    /**
     * Cached hash, fixed at creation by initHashCode and returned by hashCode.
     */
    private int hashCode;
    /**
     * Used only for its symbol name when matching terms in fromTerm.
     */
    private static ConsCellPropertyList proto = new ConsCellPropertyList();
    private CellProperty _HeadCellPropertyList;
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList _TailCellPropertyList;

    private ConsCellPropertyList() {}

    /**
     * Fields and hash are set before factory.build because the factory matches objects by hashCode
     * and equivalent. Callers must use the returned object, which may be an earlier equal cell
     * rather than newProto.
     */
    public static ConsCellPropertyList make(CellProperty _HeadCellPropertyList,com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList _TailCellPropertyList) {
        ConsCellPropertyList newProto = new ConsCellPropertyList();
        newProto.initHashCode( _HeadCellPropertyList,_TailCellPropertyList);
        return (ConsCellPropertyList) factory.build(newProto);
    }

    private void init(CellProperty _HeadCellPropertyList,com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList _TailCellPropertyList
                      ,int hashCode) {
        this._HeadCellPropertyList = _HeadCellPropertyList;
        this._TailCellPropertyList = _TailCellPropertyList;
        this.hashCode = hashCode;
    }
    private void initHashCode(CellProperty _HeadCellPropertyList,com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList _TailCellPropertyList
                      ) {
        this._HeadCellPropertyList = _HeadCellPropertyList;
        this._TailCellPropertyList = _TailCellPropertyList;
        // Fields are assigned first because hashFunction reads them through the getters.
        this.hashCode = hashFunction();
    }
    public String symbolName() {
        return "ConsCellPropertyList";
    }

    private int getArity() {
        return 2;
    }

    public SharedObject duplicate() {
        return this;
    }
/*
 *     This object is already maximally shared => return this ! 
 */ 

    public   int compareToLPO(Object o) {
        // Orders structurally: by symbol name, then by head, then by tail, each with compareToLPO.
        // Two distinct objects that tie on every step cause a RuntimeException instead of 0.
        queriesAbstractType ao = (queriesAbstractType) o;
        if (ao == this) { //Top-down approach or structural equality
            return 0;
        }
        int symbCmp = symbolName().compareTo( ao.symbolName() );
        if (symbCmp!=0) {
            return symbCmp;
        }
        ConsCellPropertyList tco = (ConsCellPropertyList) ao;
        int _HeadCellPropertyListCmp = _HeadCellPropertyList.compareToLPO( tco._HeadCellPropertyList );
        if (_HeadCellPropertyListCmp!=0) {
            return _HeadCellPropertyListCmp;
        }
        int _TailCellPropertyListCmp = _TailCellPropertyList.compareToLPO( tco._TailCellPropertyList );
        if (_TailCellPropertyListCmp!=0) {
            return _TailCellPropertyListCmp;
        }
        throw new RuntimeException("Unable to compare");

    }
    /**
     * Orders first by cached hash, which is cheap but unrelated to content: a cell with hash 5
     * sorts before one with hash 9 whatever their elements. Only equal hashes fall through to
     * symbol name, head and tail, and a tie on all of these throws.
     */
    public int compareTo(Object o) {
        queriesAbstractType ao = (queriesAbstractType) o;

        if (ao == this) { //Top-down approach or structural equality
            return 0;
        }
        
        if (this.hashCode != ao.hashCode()) {
            return (this.hashCode < ao.hashCode() ?-1 :1);
        }

        int symbCmp = symbolName().compareTo( ao.symbolName() );
        if (symbCmp!=0) {
            return symbCmp;
        }
        ConsCellPropertyList tco = (ConsCellPropertyList) ao;
        int _HeadCellPropertyListCmp = _HeadCellPropertyList.compareTo( tco._HeadCellPropertyList );
        if (_HeadCellPropertyListCmp!=0) {
            return _HeadCellPropertyListCmp;
        }
        int _TailCellPropertyListCmp = _TailCellPropertyList.compareTo( tco._TailCellPropertyList );
        if (_TailCellPropertyListCmp!=0) {
            return _TailCellPropertyListCmp;
        }
        throw new RuntimeException("Unable to compare");

    }
    public final  int hashCode() { 
        return this.hashCode; 
    }

    /**
     * Two cells are equivalent when they hold the very same head and tail objects.
     */
    public final  boolean equivalent(SharedObject obj) {
        if(obj instanceof ConsCellPropertyList) {
            ConsCellPropertyList peer = (ConsCellPropertyList) obj;
            return (   _HeadCellPropertyList == peer._HeadCellPropertyList  && _TailCellPropertyList == peer._TailCellPropertyList );
        }
        return false;
    }

    public boolean isConsCellPropertyList() {
        return true;
    }

    public CellProperty getHeadCellPropertyList() {
        return _HeadCellPropertyList;
    }

    /**
     * Returns a cell obtained through make; this cell is unchanged. setTailCellPropertyList works
     * the same way.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList setHeadCellPropertyList(CellProperty set_arg) {
         return make(set_arg, _TailCellPropertyList); 
    }
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList getTailCellPropertyList() {
        return _TailCellPropertyList;
    }

    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList setTailCellPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList set_arg) {
         return make(_HeadCellPropertyList, set_arg); 
    }
    /**
     * Produces the nested binary form ConsCellPropertyList(head, tail), with the tail converted by
     * its own toATerm.
     */
    public ATerm toATerm() {
        return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
            new ATerm[] {(ATerm) getHeadCellPropertyList().toATerm(),(ATerm) getTailCellPropertyList().toATerm()});
    }

    /**
     * Accepts only an application named ConsCellPropertyList: argument 0 becomes the head and
     * argument 1 the tail. Any other term gives null.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList fromTerm(ATerm trm) {
        if(trm instanceof ATermAppl) {
            ATermAppl appl = (ATermAppl) trm;
            if (proto.symbolName().equals(appl.getName())) {
                return make((CellProperty) CellProperty.fromTerm(appl.getArgument(0)), (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList) com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList.fromTerm(appl.getArgument(1)));
            }
        }
        return null;
    }

    public int getChildCount() {
        return 2;
    }

    /**
     * Child 0 is the head and child 1 is the tail; any other index throws
     * IndexOutOfBoundsException.
     */
    public Visitable getChildAt(int index) {
        switch(index) {
            case 0: return (Visitable) _HeadCellPropertyList;
            case 1: return (Visitable) _TailCellPropertyList;
            default: throw new IndexOutOfBoundsException();
        }
    }

    public Visitable setChildAt(int index, Visitable v) {
        switch(index) {
            case 0: return make((CellProperty) v,_TailCellPropertyList);
            case 1: return make(_HeadCellPropertyList,(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList) v);
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Needs exactly two children, head then tail; any other length throws.
     */
    public Visitable setChildren(Visitable[] childs) {
        if (childs.length == 2) {
            return make((CellProperty) childs[0],(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList) childs[1]);
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }


    public Visitable[] getChildren() {
        Visitable[] children = new Visitable[getChildCount()];
        children[0] = (Visitable) _HeadCellPropertyList;
        children[1] = (Visitable) _TailCellPropertyList;
        return children;
    }


    /**
     * Puts the head hash shifted left by 8, plus the tail hash, into a. b is a fixed seed and c is
     * the arity 2. It then runs nine subtract-and-xor-shift steps and returns c. The result
     * depends only on the children's hashes, so cells with equal children get equal hashes, as the
     * factory lookup needs.
     */
    protected int hashFunction() {
        int a, b, c;
        a = 0x9e3779b9 /* the golden ratio */;
        b = 0x2b8b5500;
        c = getArity();
        a += this.getHeadCellPropertyList().hashCode() << 8;
        a += this.getTailCellPropertyList().hashCode();

        a -= b; a -= c; a ^= (c>>13); 
        b -= c; b -= a; b ^= (a<<8); 
        c -= a; c -= b; c ^= (b>>13); 
        a -= b; a -= c; a ^= (c>>12);  
        b -= c; b -= a; b ^= (a<<16); 
        c -= a; c -= b; c ^= (b>>5); 
        a -= b; a -= c; a ^= (c>>3);  
        b -= c; b -= a; b ^= (a<<10); 
        c -= a; c -= b; c ^= (b>>15); 

        return c;
    }


}
