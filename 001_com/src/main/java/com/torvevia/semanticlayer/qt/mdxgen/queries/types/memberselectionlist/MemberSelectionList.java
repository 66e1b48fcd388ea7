/*
 * Gives the generated list sort its list operations and a read-only java.util.Collection view.
 * Every method walks the Cons chain using instanceof tests and the head and tail getters until it
 * reaches EmptyMemberSelectionList. A tail of any other kind is treated as one extra element.
 * fromArray, reverse, append and fromTerm build new nodes through ConsMemberSelectionList.make and
 * never change an existing list, so the Collection mutators throw. getCollection wraps a list in a
 * small holder whose add prepends by replacing the held reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class  MemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList implements      Collection<MemberSelection>  {

  ////////////////////////////////////////////////////////
// BASIC OPERATIONS
////////////////////////////////////////////////////////
public int length() {
// Recurses once per Cons node, so n nodes ending in Empty give n and Empty alone gives 0. Each
// element uses one stack frame.
MemberSelectionList _this = (MemberSelectionList) this;
if(_this instanceof ConsMemberSelectionList) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList tl = ((ConsMemberSelectionList)_this).getTailMemberSelectionList();
if(tl instanceof MemberSelectionList) {
return 1 + ((MemberSelectionList)tl).length();
} else {
return 2;
}
} else  {
return 0;
}
}

////////////////////////////////////////////////////////
// FROM ARRAY
////////////////////////////////////////////////////////
public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromArray(MemberSelection[] array) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList res = EmptyMemberSelectionList.make();
// Walks the array backwards so the first element ends up as the head. For example, [x, y] builds
// Cons(y, Empty) and then Cons(x, Cons(y, Empty)). An empty array gives the shared Empty list.
for(int i = array.length; i>0;) {
res = ConsMemberSelectionList.make(array[--i],res);
}
return res;
}

////////////////////////////////////////////////////////
// REVERSE
////////////////////////////////////////////////////////
public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList reverse() {
MemberSelectionList _this = (MemberSelectionList) this;
if(_this instanceof ConsMemberSelectionList) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList rev = EmptyMemberSelectionList.make();
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = _this;
for( ; cur instanceof ConsMemberSelectionList ;
cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList()) {
// Each head is pushed onto the front of rev, so Cons(x, Cons(y, Empty)) becomes Cons(y, Cons(x,
// Empty)).
rev = ConsMemberSelectionList.make(((ConsMemberSelectionList)cur).getHeadMemberSelectionList(), rev);
}
return rev;
} else  {
return _this;
}
}

////////////////////////////////////////////////////////
// APPEND
////////////////////////////////////////////////////////
public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList append(MemberSelection element) {
// Rebuilds every node down to the end, since nodes cannot be changed. For example, appending z to
// Cons(x, Empty) recurses into Empty, which returns Cons(z, Empty), and x is then put back in
// front.
MemberSelectionList _this = (MemberSelectionList) this;
if(_this instanceof ConsMemberSelectionList) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList tl = ((ConsMemberSelectionList)_this).getTailMemberSelectionList();
if(tl instanceof MemberSelectionList) {
return ConsMemberSelectionList.make(getHeadMemberSelectionList(),((MemberSelectionList)tl).append(element));
} else  {
// A tail that is not a list of this sort stays last, with the new element placed just before it.
return ConsMemberSelectionList.make(getHeadMemberSelectionList(),ConsMemberSelectionList.make(element, tl));
}
} else {
return ConsMemberSelectionList.make(element,_this);
}
}
////////////////////////////////////////////////////////
// ToStringBuilder
////////////////////////////////////////////////////////
public void toStringBuilder(java.lang.StringBuilder buffer) {
// Writes MemberSelectionList(e1,e2,...) with commas only between elements; the Empty list gives
// MemberSelectionList().
buffer.append("MemberSelectionList");
buffer.append("(");
MemberSelectionList _this = (MemberSelectionList) this;
if(_this instanceof ConsMemberSelectionList) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = _this;
while(cur instanceof ConsMemberSelectionList) {
MemberSelection elem = ((ConsMemberSelectionList)cur).getHeadMemberSelectionList();
cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
elem.toStringBuilder(buffer);
if(cur instanceof ConsMemberSelectionList) {
buffer.append(",");
}
}
// A final tail that is not Empty is printed as one more item after a comma.
if(!(cur instanceof EmptyMemberSelectionList)) {
buffer.append(",");
cur.toStringBuilder(buffer);
}
}
buffer.append(")");
}

////////////////////////////////////////////////////////
// FROM TERM
////////////////////////////////////////////////////////
public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromTerm(ATerm trm) {
if(trm instanceof ATermAppl) {
ATermAppl appl = (ATermAppl) trm;
// Expects the flat form MemberSelectionList(e1,...,en), not nested Cons terms. Arguments are read
// from last to first so that e1 becomes the head. Any other term gives null.
if("MemberSelectionList".equals(appl.getName())) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList res = EmptyMemberSelectionList.make();
ATerm[] array = appl.getArgumentArray();
for(int i=array.length-1 ; i>=0 ; i--) {
MemberSelection elem = MemberSelection.fromTerm(array[i]);
res = ConsMemberSelectionList.make(elem, res);
}
return res;
}
}
return null;
}

////////////////////////////////////////////////////////
// JAVA COLLECTION FRAMEWORK
////////////////////////////////////////////////////////

public boolean containsAll(java.util.Collection col) {
// Checks each item with contains, so the cost is roughly list length times collection size; an
// empty col gives true.
for(Iterator it=col.iterator() ; it.hasNext() ; ) {
if(!contains(it.next())) {
return false;
}
}
return true;
}

public boolean contains(Object o) {
MemberSelectionList _this = (MemberSelectionList) this;
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = _this;
// Null is never reported as contained, so a null in col makes containsAll return false.
if(o == null) { return false; }
if(cur instanceof ConsMemberSelectionList) {
while(cur instanceof ConsMemberSelectionList) {
// Uses o.equals, so the argument's own equals decides whether an element matches.
if(o.equals(((ConsMemberSelectionList)cur).getHeadMemberSelectionList())) {
return true;
}
cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
}
// A final tail that is not Empty is tested as an element too, as in toStringBuilder and toArray.
if(!(cur instanceof EmptyMemberSelectionList) && o.equals(cur)) {
return true;
}
}
return false;
}

public boolean isEmpty() {
return isEmptyMemberSelectionList();
}

public java.util.Iterator<MemberSelection> iterator() {
return new java.util.Iterator<MemberSelection>() {
// Cursor moved along by next. It is set to null once a tail that is not a list has been returned,
// so hasNext then gives false.
private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList list = MemberSelectionList.this;
public boolean hasNext() {
return list != null && !list.isEmptyMemberSelectionList();
}
public MemberSelection next() {
if(list.isEmptyMemberSelectionList()) {
throw new NoSuchElementException();
}
if(list.isConsMemberSelectionList()) {
MemberSelection head = ((ConsMemberSelectionList)list).getHeadMemberSelectionList();
list = ((ConsMemberSelectionList)list).getTailMemberSelectionList();
return head;
} else {
// A tail that is neither Cons nor Empty is returned as the last element.
Object res = list;
list = null;
return (MemberSelection) res;
}
}

public void remove() {
throw new UnsupportedOperationException("Not yet implemented");
}
};
}

/**
 * add, addAll, remove, clear, removeAll and retainAll all throw, because lists are immutable; use
 * append, fromArray or getCollection instead.
 */
public boolean add(MemberSelection o) {
throw new UnsupportedOperationException("This object " +
this.getClass().getName() + " is not mutable");
}
public boolean addAll(java.util.Collection<? extends MemberSelection> col) {
throw new UnsupportedOperationException("This object " +
this.getClass().getName() + " is not mutable");
}
public boolean remove(Object o) {
throw new UnsupportedOperationException("This object " +
this.getClass().getName() + " is not mutable");
}
public void clear() {
throw new UnsupportedOperationException("This object " +
this.getClass().getName() + " is not mutable");
}
public boolean removeAll(java.util.Collection col) {
throw new UnsupportedOperationException("This object " +
this.getClass().getName() + " is not mutable");
}
public boolean retainAll(java.util.Collection col) {
throw new UnsupportedOperationException("This object " +
this.getClass().getName() + " is not mutable");
}

public int size() {
return length();
}

public Object[] toArray() {
// Sized by length and filled head by head, with a final tail that is not Empty placed in the next
// slot.
int size = length();
Object[] array = new Object[size];
int i = 0;
MemberSelectionList _this = (MemberSelectionList) this;
if(_this instanceof ConsMemberSelectionList) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = _this;
while(cur instanceof ConsMemberSelectionList) {
MemberSelection elem = ((ConsMemberSelectionList)cur).getHeadMemberSelectionList();
array[i] = elem;
cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
i++;
}
if(!(cur instanceof EmptyMemberSelectionList)) {
array[i] = cur;
}
}
return array;
}

public <T> T[] toArray(T[] array) {
int size = length();
// Follows the Collection contract: an array that is too small is replaced by a new one of the same
// component type, and a larger one gets null just past the last element. For example, copying 2
// elements into a 4-slot array sets slot 2 to null.
if(array.length < size) {
array = (T[])Array.newInstance(
array.getClass().getComponentType(), size);
} else if(array.length > size) {
array[size] = null;
}
int i = 0;
MemberSelectionList _this = (MemberSelectionList) this;
if(_this instanceof ConsMemberSelectionList) {
com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = _this;
while(cur instanceof ConsMemberSelectionList) {
MemberSelection elem = ((ConsMemberSelectionList)cur).getHeadMemberSelectionList();
array[i] = (T)elem;
cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
i++;
}
if(!(cur instanceof EmptyMemberSelectionList)) {
array[i] = (T)cur;
}
}
return array;
}

/**
 * Mutable holder around an immutable list. add prepends by replacing the held list, so after
 * adding a and then b it iterates b, a. All read methods delegate to the current list.
 */
private static class CollectionMemberSelectionList implements java.util.Collection<MemberSelection> {
private MemberSelectionList list;
public MemberSelectionList getMemberSelectionList() {
return list;
}
public CollectionMemberSelectionList(MemberSelectionList list) {
this.list = list;
}
public boolean addAll(java.util.Collection<? extends MemberSelection> col) {
boolean modified = false;
for (java.util.Iterator<? extends MemberSelection> it=col.iterator() ; it.hasNext() ;) {
// add is evaluated before the or, so it runs for every item even after modified is true. Since add
// always returns true, any non-empty col gives true.
modified = add(it.next()) || modified;
}
return modified;
}
public boolean contains(Object o) {
return getMemberSelectionList().contains(o);
}
public boolean containsAll(java.util.Collection<?> col) {
return getMemberSelectionList().containsAll(col);
}
/**
 * equals and hashCode delegate to the held list, so a holder compares the way its current list
 * does.
 */
public boolean equals(Object o) {
return getMemberSelectionList().equals(o);
}
public int hashCode() {
return getMemberSelectionList().hashCode();
}
public java.util.Iterator<MemberSelection> iterator() {
return getMemberSelectionList().iterator();
}
public int size() {
return getMemberSelectionList().size();
}
public Object[] toArray() {
return getMemberSelectionList().toArray();
}
public <T> T[] toArray(T[] array) {
return getMemberSelectionList().toArray(array);
}
public boolean add(MemberSelection o) {
list = ConsMemberSelectionList.make(o, list);
return true;
}
public void clear() {
// Resets the holder to the shared Empty list.
list = EmptyMemberSelectionList.make();
}
public boolean isEmpty() {
return list.isEmptyMemberSelectionList();
}
public boolean remove(Object o) {
throw new UnsupportedOperationException("Not yet implemented");
}
public boolean removeAll(java.util.Collection<?> col) {
throw new UnsupportedOperationException("Not yet implemented");
}
public boolean retainAll(java.util.Collection<?> col) {
throw new UnsupportedOperationException("Not yet implemented");
}
}

/**
 * Each call returns a new holder; adding to it changes only the holder's reference, never this
 * list.
 */
public java.util.Collection<MemberSelection> getCollection() {
return new CollectionMemberSelectionList((MemberSelectionList)this);
}
public java.util.Collection<MemberSelection> getCollectionMemberSelectionList() {
return new CollectionMemberSelectionList((MemberSelectionList)this);
}
}
