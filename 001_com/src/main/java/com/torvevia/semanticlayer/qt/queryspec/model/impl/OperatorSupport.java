/*
 * Manages an ordered child list for the node passed as supported and keeps each child's parent
 * link in step with it. Adding, inserting or setting a child points its parent at supported, and
 * removing one sets its parent to null.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import java.util.List;

public class OperatorSupport<TChild extends Child> {

		private Object supported = null;
		
	
		/**
		 * The given list is stored and modified directly, so it must accept add and remove.
		 */
		public OperatorSupport(List<TChild> emptyList, Object supported)
		{
			children = emptyList;
			this.supported = supported;
		}	

		public List<TChild> getChildren() {
			return children;
		}

		public void addChild(TChild child) {
			children.add(child);
			child.setParent(supported);
		}

		/**
		 * An out-of-range position appends instead of failing: with three children, pos 3 or -1
		 * both put the child last.
		 */
		public void insertChild(TChild child, int pos) {
			if (pos >= 0 && pos < children.size())
				children.add(pos, child);
			else
				children.add(child); // add at end
			child.setParent(supported);
		}

		public void setChild(int position, TChild child) {
			children.set(position, child);
			child.setParent(supported);
		}

		public void removeChild(TChild child) {
			children.remove(child);
			child.setParent(null);
		}

		/** Remove <code>position</code>-th child. */
		public void removeChild(int position) {
			// An out-of-range position is ignored and no parent link changes.
			if (position >= 0 && position < children.size()) {
				TChild child = children.get(position);
				children.remove(position);
				child.setParent(null);
			}
		}

		/**
		 * @param i
		 *            index of the child in the current node
		 * @return child <code>i</code>
		 */
		public TChild getChild(int i) {
			return children.get(i);
		}

		/**
		 * @return number of children
		 */
		public int getChildCount() {
			return children.size();
		}

		/**
		 * Returns -1 when the child is absent.
		 */
		public int getChildPosition(TChild child) {
			if (child == null) {
				throw new NullPointerException("child in argument is null");
			}
			return children.indexOf(child);
		}

		/**
		 * Writes into the given buffer and returns all of its content, including earlier text;
		 * children a and b give {a,b}.
		 */
		public String toString(StringBuilder buffer) {
			buffer.append('{');

			for (int i = 0; i < children.size(); i++) {
				buffer.append(children.get(i));
				if (i + 1 < children.size())
					buffer.append(',');
			}

			buffer.append('}');

			return buffer.toString();
		}
		
		
		public TChild rightMostChild() {
			TChild retVal = null;
			if (null == children || children.isEmpty()) {
				retVal = null;
			} else {

				retVal = children.get(children.size() - 1);
			}
			return retVal;
		}

		public boolean isLeaf() {
			return children.size() == 0;
		}

		protected List<TChild> children = null;

	}
