/*
 * Represents a query as an immutable term with six child parts: results, rank objects, member
 * selections, security filters, grouping set and filter. Instances come only from make, which
 * fills a new candidate, computes its hash and passes it to the shared factory, so equal terms can
 * resolve to one object. Setters, setChildAt and setChildren never mutate; each builds a new term
 * through make. Conversion to and from ATerm, string output, two orderings and the child-access
 * methods used by strategy traversal all walk the six children in the same fixed order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class BOQueryExtended extends BOQuery implements Visitable {

    /**
     * Cached hash, set once by initHashCode from the six children and returned unchanged by
     * hashCode, so children must be in place before it is computed.
     */
    private int hashCode;
    private BOQueryExtended() {}
    /**
     * Prototype instance used only by fromTerm to read the symbol name to match against.
     */
    private static BOQueryExtended proto = new BOQueryExtended();
    private QueryObjects _results;
    private RankObjects _rankobjects;
    private MemberSelectionList _memberselections;
    private SecurityFilters _securityfilters;
    private GroupingSet _groupingset;
    private FilterCondition _filter;
    /**
     * Sets the fields and hash on a fresh candidate before factory.build sees it, because the
     * factory compares candidates by hashCode and equivalent, both of which read those values.
     */
    public static BOQueryExtended make(QueryObjects _results, RankObjects _rankobjects, MemberSelectionList _memberselections, SecurityFilters _securityfilters, GroupingSet _groupingset, FilterCondition _filter) {
        // We *must* use a factory, because there is sharing!
        BOQueryExtended newProto = new BOQueryExtended();
        newProto.initHashCode( _results,  _rankobjects,  _memberselections,  _securityfilters,  _groupingset,  _filter);
        return (BOQueryExtended) factory.build(newProto);

    }

    private void init(QueryObjects _results, RankObjects _rankobjects, MemberSelectionList _memberselections, SecurityFilters _securityfilters, GroupingSet _groupingset, FilterCondition _filter, int hashCode) {
        this._results = _results;this._rankobjects = _rankobjects;this._memberselections = _memberselections;this._securityfilters = _securityfilters;this._groupingset = _groupingset;this._filter = _filter;this.hashCode = hashCode;
    }
    /**
     * The children must be assigned before hashFunction runs, since it reads them through the
     * getters.
     */
    private void initHashCode(QueryObjects _results, RankObjects _rankobjects, MemberSelectionList _memberselections, SecurityFilters _securityfilters, GroupingSet _groupingset, FilterCondition _filter) {
        this._results = _results;
        this._rankobjects = _rankobjects;
        this._memberselections = _memberselections;
        this._securityfilters = _securityfilters;
        this._groupingset = _groupingset;
        this._filter = _filter;
        this.hashCode = hashFunction();
    }

    
    public String symbolName() {
        return "BOQueryExtended";
    }

    /**
     * Six children; the value seeds the hash and gives the ATerm function symbol its arity.
     */
    private int getArity() {
        return 6;
    }

    
    /**
     * Instances are never modified after make, so the same object can stand for its copy.
     */
    public SharedObject duplicate() {
        return this;
    }

    /**
     * Writes BOQueryExtended(r,k,m,s,g,f), delegating each child to its own toStringBuilder in
     * constructor order.
     */
    public void toStringBuilder(java.lang.StringBuilder buffer) {
        buffer.append("BOQueryExtended(");
        _results.toStringBuilder(buffer);
        buffer.append(",");
        _rankobjects.toStringBuilder(buffer);
        buffer.append(",");
        _memberselections.toStringBuilder(buffer);
        buffer.append(",");
        _securityfilters.toStringBuilder(buffer);
        buffer.append(",");
        _groupingset.toStringBuilder(buffer);
        buffer.append(",");
        _filter.toStringBuilder(buffer);
        buffer.append(")");
    }

    /**
     * Orders first by symbol name, then child by child in constructor order, returning the first
     * nonzero child comparison.
     */
    public int compareToLPO(Object o) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
        if (ao == this) {
            return 0;
        }

        int symbCmp = symbolName().compareTo(ao.symbolName());
        if (symbCmp != 0) {
            return symbCmp;
        }

        // The cast is reached only when the symbol names match, so the other object is also a
        // BOQueryExtended.
        BOQueryExtended tco = (BOQueryExtended) ao;
        int _resultsCmp =  _results.compareToLPO(tco._results);
        if (_resultsCmp != 0) {
            return _resultsCmp;
        }
        int _rankobjectsCmp =  _rankobjects.compareToLPO(tco._rankobjects);
        if (_rankobjectsCmp != 0) {
            return _rankobjectsCmp;
        }
        int _memberselectionsCmp =  _memberselections.compareToLPO(tco._memberselections);
        if (_memberselectionsCmp != 0) {
            return _memberselectionsCmp;
        }
        int _securityfiltersCmp =  _securityfilters.compareToLPO(tco._securityfilters);
        if (_securityfiltersCmp != 0) {
            return _securityfiltersCmp;
        }
        int _groupingsetCmp =  _groupingset.compareToLPO(tco._groupingset);
        if (_groupingsetCmp != 0) {
            return _groupingsetCmp;
        }
        int _filterCmp =  _filter.compareToLPO(tco._filter);
        if (_filterCmp != 0) {
            return _filterCmp;
        }
        // Reached only when all six child comparisons return zero for two distinct objects.
        throw new RuntimeException("Unable to compare");
    }

    /**
     * Orders by cached hash first, then symbol name, then children. For example, hashes 5 and 9
     * give -1 without looking at any child.
     */
    public int compareTo(Object o) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
        if (ao == this) {
            return 0;
        }

        // Comparing with < avoids subtracting hashes, which could overflow for values of opposite
        // sign.
        if (this.hashCode() !=  ao.hashCode()) {
            return (this.hashCode() < ao.hashCode()) ? -1 : 1;
        }

        int symbCmp = symbolName().compareTo(ao.symbolName());
        if (symbCmp != 0) {
            return symbCmp;
        }

        BOQueryExtended tco = (BOQueryExtended) ao;
        int _resultsCmp =  _results.compareTo(tco._results);
        if (_resultsCmp != 0) {
            return _resultsCmp;
        }
        int _rankobjectsCmp =  _rankobjects.compareTo(tco._rankobjects);
        if (_rankobjectsCmp != 0) {
            return _rankobjectsCmp;
        }
        int _memberselectionsCmp =  _memberselections.compareTo(tco._memberselections);
        if (_memberselectionsCmp != 0) {
            return _memberselectionsCmp;
        }
        int _securityfiltersCmp =  _securityfilters.compareTo(tco._securityfilters);
        if (_securityfiltersCmp != 0) {
            return _securityfiltersCmp;
        }
        int _groupingsetCmp =  _groupingset.compareTo(tco._groupingset);
        if (_groupingsetCmp != 0) {
            return _groupingsetCmp;
        }
        int _filterCmp =  _filter.compareTo(tco._filter);
        if (_filterCmp != 0) {
            return _filterCmp;
        }
        throw new RuntimeException("Unable to compare");
    }

    public final int hashCode() {
        return hashCode;
    }

    /**
     * Gives the identity test the sharing factory relies on: true only for another BOQueryExtended
     * whose six children are the very same objects.
     */
    public final boolean equivalent(SharedObject obj) {
        if (obj instanceof BOQueryExtended) {
            BOQueryExtended peer = (BOQueryExtended) obj;
            // Reference equality suffices here because children are themselves shared terms, so
            // structurally equal children are expected to be one object.
            return  (_results==peer._results) &&  (_rankobjects==peer._rankobjects) &&  (_memberselections==peer._memberselections) &&  (_securityfilters==peer._securityfilters) &&  (_groupingset==peer._groupingset) &&  (_filter==peer._filter);
        }
        return false;
    }
    
    public boolean isBOQueryExtended() {
        return true;
    }


    
    public QueryObjects getresults() {
        return _results;
    }

    
    /**
     * Each set method builds a new term with one child replaced and leaves this one unchanged;
     * callers must use the returned value.
     */
    public BOQuery setresults(QueryObjects set_arg) {
        return  make(set_arg, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter);
    }

    
    public RankObjects getrankobjects() {
        return _rankobjects;
    }

    
    public BOQuery setrankobjects(RankObjects set_arg) {
        return  make(_results, set_arg, _memberselections, _securityfilters, _groupingset, _filter);
    }

    
    public MemberSelectionList getmemberselections() {
        return _memberselections;
    }

    
    public BOQuery setmemberselections(MemberSelectionList set_arg) {
        return  make(_results, _rankobjects, set_arg, _securityfilters, _groupingset, _filter);
    }

    
    public SecurityFilters getsecurityfilters() {
        return _securityfilters;
    }

    
    public BOQuery setsecurityfilters(SecurityFilters set_arg) {
        return  make(_results, _rankobjects, _memberselections, set_arg, _groupingset, _filter);
    }

    
    public GroupingSet getgroupingset() {
        return _groupingset;
    }

    
    public BOQuery setgroupingset(GroupingSet set_arg) {
        return  make(_results, _rankobjects, _memberselections, _securityfilters, set_arg, _filter);
    }

    
    public FilterCondition getfilter() {
        return _filter;
    }

    
    public BOQuery setfilter(FilterCondition set_arg) {
        return  make(_results, _rankobjects, _memberselections, _securityfilters, _groupingset, set_arg);
    }

  /**
   * Builds an application whose function symbol is the name with arity six, unquoted, and whose
   * arguments are the children converted in constructor order, the shape fromTerm reads back.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { (aterm.ATerm) getresults().toATerm(), (aterm.ATerm) getrankobjects().toATerm(), (aterm.ATerm) getmemberselections().toATerm(), (aterm.ATerm) getsecurityfilters().toATerm(), (aterm.ATerm) getgroupingset().toATerm(), (aterm.ATerm) getfilter().toATerm()} );
  }

  
  /**
   * Rebuilds the term from an ATerm application whose name matches, decoding argument i with the
   * fromTerm of the child type at position i.
   */
  public static BOQuery fromTerm(aterm.ATerm trm) {
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if (proto.symbolName().equals(appl.getName())) {
        return make( QueryObjects.fromTerm(appl.getArgument(0)),  RankObjects.fromTerm(appl.getArgument(1)),  MemberSelectionList.fromTerm(appl.getArgument(2)),  SecurityFilters.fromTerm(appl.getArgument(3)),  GroupingSet.fromTerm(appl.getArgument(4)),  FilterCondition.fromTerm(appl.getArgument(5)));
      }
    }
    // Any non-application term or a different symbol name gives null rather than an exception.
    return null;
  }

  
  public int getChildCount() {
    return 6;
  }

  
  /**
   * Indices 0 to 5 follow constructor order; any other index throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _results;
      case 1: return _rankobjects;
      case 2: return _memberselections;
      case 3: return _securityfilters;
      case 4: return _groupingset;
      case 5: return _filter;
      default: throw new IndexOutOfBoundsException();
    }
  }

  
  /**
   * Returns a new term with the child at index replaced; v must be of that position's type or the
   * cast throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch (index) {
      case 0: return make((QueryObjects) v,  _rankobjects, _memberselections, _securityfilters, _groupingset, _filter);
      case 1: return make( _results, (RankObjects) v, _memberselections, _securityfilters, _groupingset, _filter);
      case 2: return make( _results, _rankobjects, (MemberSelectionList) v, _securityfilters, _groupingset, _filter);
      case 3: return make( _results, _rankobjects, _memberselections, (SecurityFilters) v, _groupingset, _filter);
      case 4: return make( _results, _rankobjects, _memberselections, _securityfilters, (GroupingSet) v, _filter);
      case 5: return make( _results, _rankobjects, _memberselections, _securityfilters, _groupingset, (FilterCondition) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  
  /**
   * Needs exactly six children in constructor order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if (childs.length == 6) {
      return  make((QueryObjects) childs[0], (RankObjects) childs[1], (MemberSelectionList) childs[2], (SecurityFilters) childs[3], (GroupingSet) childs[4], (FilterCondition) childs[5]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  
  /**
   * Returns a fresh array on each call, so changing it does not affect this term.
   */
  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] stratChilds = new tom.library.sl.Visitable[getChildCount()];
    stratChilds[0] = (tom.library.sl.Visitable) _results;
    stratChilds[1] = (tom.library.sl.Visitable) _rankobjects;
    stratChilds[2] = (tom.library.sl.Visitable) _memberselections;
    stratChilds[3] = (tom.library.sl.Visitable) _securityfilters;
    stratChilds[4] = (tom.library.sl.Visitable) _groupingset;
    stratChilds[5] = (tom.library.sl.Visitable) _filter;
    return stratChilds;
  }

  /**
   * Mixes the six child hashes into three 32-bit words and returns the last word, so equal
   * children give equal hashes.
   */
  protected int hashFunction() {
		int a, b, c;
    	a=0x9e3779b9;
    	b=225801216;
    	// Starts c at the arity, six, so terms whose children match but whose arity differs start
    	// from different seeds.
    	c=getArity();
    	// Results and rank objects feed b, results shifted left 8 bits, while the other four feed
    	// a at shifts of 24, 16, 8 and 0. A results hash of 1, for instance, adds 256 to b.
    	b+= this.getresults().hashCode()<<8;
 b+= this.getrankobjects().hashCode();
 a+= this.getmemberselections().hashCode()<<24;
 a+= this.getsecurityfilters().hashCode()<<16;
 a+= this.getgroupingset().hashCode()<<8;
 a+= this.getfilter().hashCode();
    	// Nine rounds of subtract and shift-xor spread every input bit across the words; >> keeps
    	// the sign, and int overflow just wraps.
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
