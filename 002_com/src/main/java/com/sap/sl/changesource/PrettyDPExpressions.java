/*
 * Wraps a DPExpression in a printer that renders either a one-line summary or the full object
 * tree. The static factory starts in deep mode, and callers switch to shallow(true) for compact
 * trace output.
 */
package com.sap.sl.changesource;

import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.dictionary.DPExpression;
import com.sap.tracelog.util.Pretty;

import java.util.Formatter;

final class PrettyDPExpressions {

	private PrettyDPExpressions() {}

	/**
	 * Pretty printer holding a {@link DPExpression}.
	 */
	public static final class PrettyDPExpression extends Pretty {

		private final DPExpression object;
		/**
		 * Mutable: shallow changes this instance and returns it for chaining, so copy a printer
		 * before changing one that is shared.
		 */
		private boolean shallow; // if true, print only object without its children

		private PrettyDPExpression(DPExpression object) {
			this(object, false);
		}

		private PrettyDPExpression(DPExpression object, boolean shallow) {
			this.object = object;
			this.shallow = shallow;
		}

		public PrettyDPExpression copy() {
			return new PrettyDPExpression(object, shallow);
		}

		public DPExpression object() {
			return object;
		}

		public PrettyDPExpression shallow(boolean shallow) {
			this.shallow = shallow;
			return this;
		}

		@Override
		protected void pretty(Formatter fmt) {

			// A null expression prints null in either mode.
			if (object == null) {
				print(fmt, "null");
				return;
			}

			// The summary joins the class name, display name and display id of the expression,
			// then an arrow and the display id of its data source object.
			if (shallow) {
				print(fmt, "%s%s%s->%s", new Object[]{object.eClass().getName(), DataSourceHelpers.getDisplayName(object.getName()),
						DataSourceHelpers.getDisplayId(object.getID()), DataSourceHelpers.getDisplayId(object.getDataSourceObjectID())});
			} else {
				print(fmt, PrettyEObjects.pretty(object));		
			}
		}
	}

	/**
	 * Returns a pretty printer holding a {@link DPExpression} or a subclass.
	 * @param object
	 * @return
	 */
	public static PrettyDPExpression pretty(DPExpression object) {
		return new PrettyDPExpression(object);
	}

}
