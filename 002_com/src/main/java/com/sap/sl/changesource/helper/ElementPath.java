/*
 * Builds tree-shaped paths over elements of type T, where each node holds its parent, its element,
 * a name derived from the element and a slash-joined path string. A subclass of AbstractFactory
 * supplies the naming through overridable hooks and hands out one cached root. Every deeper node
 * comes from makeChild on an existing node, and its name and path are computed once when it is
 * created. Ordering, equality and hashing look only at the chain of names, never at the elements.
 */
package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Objects;

interface ElementPath<T> extends Comparable<ElementPath<T>> {
	
	boolean isRoot();
	
	ElementPath<T> getParentOrNull();
	T getElementOrNull();
	String getNameOrNull();
	
	String getPath();
	
	ElementPath<T> makeChild(T element);
	
	abstract class AbstractFactory<T> {
		protected String rootPath() {
			return "";
		}
		protected String childName(T item) {
			return item.toString();
		}
		/**
		 * With the default hooks the root path is "", so a child named "a" gets "/a" and its child
		 * named "b" gets "/a/b".
		 */
		protected String childPath(ElementPath<T> parent, T item) {
			return childPath(parent.getPath(), childName(item));
		}
		protected String childPath(String parentPath, String childName) {
			return parentPath + '/' + childName;
		}

		private Root root = null;
		
		public ElementPath<T> root() {
			if (root == null) {
				root = new Root();
			}
			return root;
		}
		
		private abstract class Node implements ElementPath<T> {
			@Override
			public final Node makeChild(T item) {
				return new Child(this, item);
			}
			public final String toString() {
				return getPath();
			}
			@Override
			public int hashCode() {
				if (isRoot()) {
					return 0;
				}
				final ElementPath<T> parent = Objects.nonNullOrThrow(getParentOrNull());
				final String name = Objects.nonNullOrThrow(getNameOrNull());
				return parent.hashCode() * 31 + name.hashCode();
			}
			@Override
			public boolean equals(Object obj) {
				final ElementPath that = Objects.castOrNull(ElementPath.class, obj);
				if (that == null) {
					return false;
				}
				return compareTo(that) == 0;
			}
			@Override
			public int compareTo(ElementPath<T> that) {
				if (this.isRoot()) {
					return that.isRoot() ? 0 : -1;
				}
				if (that.isRoot()) {
					return 1;
				}
				int parents = this.getParentOrNull().compareTo(that.getParentOrNull());
				if (parents != 0) {
					return parents;
				}
				return this.getNameOrNull().compareTo(that.getNameOrNull());
			}
		}

		private final class Root extends Node {
			private final String path;
			private Root() {
				this.path = rootPath();
			}
			@Override
			public boolean isRoot() {
				return true;
			}
			@Override
			public Node getParentOrNull() {
				return null;
			}
			@Override
			public T getElementOrNull() {
				return null;
			}
			@Override
			public String getNameOrNull() {
				return null;
			}
			@Override
			public String getPath() {
				return path;
			}
		}

		private final class Child extends Node {
			private final Node parent;
			private final T item;
			private final String name;
			private final String path;
			private Child(Node parent, T item) {
				this.parent = parent;
				this.item = item;
				this.name = childName(item);
				this.path = childPath(parent, item);
			}
			@Override
			public boolean isRoot() {
				return false;
			}
			@Override
			public Node getParentOrNull() {
				return parent;
			}
			@Override
			public T getElementOrNull() {
				return item;
			}
			@Override
			public String getNameOrNull() {
				return name;
			}
			@Override
			public String getPath() {
				return path;
			}
		}

	}

}
