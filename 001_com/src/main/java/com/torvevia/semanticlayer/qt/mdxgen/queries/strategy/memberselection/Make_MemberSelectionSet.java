/*
 * Builds a MemberSelectionSet term from the results of three child strategies: one for the
 * hierarchy, one for the selection set expression and one for the policy. visit(Introspector) runs
 * the children in that fixed order on a shared environment. It reads each result back from the
 * environment subject before the next child runs, then stores the built term as the subject.
 * visitLight applies each child to the same input object and assembles the term directly. The
 * two-argument visit overloads only prepare an environment, delegate to visit(Introspector) and
 * turn its status into a result or a VisitFailure.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberselection;

public class Make_MemberSelectionSet implements tom.library.sl.Strategy  {
	protected tom.library.sl.Environment environment;
	private tom.library.sl.Strategy _hierarchy;
	private tom.library.sl.Strategy _selection;
	private tom.library.sl.Strategy _policy;

	public void setEnvironment(tom.library.sl.Environment env) {
		this.environment = env;
	}

	/**
	 * Throws a RuntimeException until an environment has been set, so visit(Introspector) cannot
	 * run on an instance that has none.
	 */
	public tom.library.sl.Environment getEnvironment() {
		if(this.environment != null) {
			return (tom.library.sl.Environment)this.environment;
		}

		throw new RuntimeException("environment not initialized");
	}

	public int getChildCount() {
		return 3;
	}

	/**
	 * Child indexes follow constructor order: 0 is the hierarchy, 1 the selection and 2 the
	 * policy. getChildren, setChildAt and setChildren use the same mapping, so rewriting child 1
	 * replaces the selection strategy.
	 */
	public tom.library.sl.Visitable getChildAt(int index) {
		switch (index) {
			case 0: return this._hierarchy;
			case 1: return this._selection;
			case 2: return this._policy;
			default: throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * Changes this instance in place and returns it rather than a copy; a child that is not a
	 * Strategy fails the cast with ClassCastException.
	 */
	public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
		switch (index) {
			case 0: this._hierarchy = (tom.library.sl.Strategy)child; return this;
			case 1: this._selection = (tom.library.sl.Strategy)child; return this;
			case 2: this._policy = (tom.library.sl.Strategy)child; return this;
 			default: throw new IndexOutOfBoundsException();
 		}
	}

	/**
	 * A new array is built on each call, so writing into it does not change this strategy.
	 */
	public tom.library.sl.Visitable[] getChildren() {
		return new tom.library.sl.Visitable[]{_hierarchy, _selection, _policy};
	}

	/**
	 * Assigns positions 0 to 2 in order and ignores any extra entries. A two-entry array sets the
	 * hierarchy and selection, then throws ArrayIndexOutOfBoundsException at position 2.
	 */
	public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
		this._hierarchy = (tom.library.sl.Strategy) children[0];
		this._selection = (tom.library.sl.Strategy) children[1];
		this._policy = (tom.library.sl.Strategy) children[2];
		return this;
	}

	public tom.library.sl.Visitable visit(tom.library.sl.Environment envt) throws tom.library.sl.VisitFailure {
		return (tom.library.sl.Visitable)this.visit(envt, tom.library.sl.VisitableIntrospector.getInstance());
	}

	public tom.library.sl.Visitable visit(tom.library.sl.Visitable any) throws tom.library.sl.VisitFailure {
		return (tom.library.sl.Visitable)this.visit(any, tom.library.sl.VisitableIntrospector.getInstance());
	}

	public tom.library.sl.Visitable visitLight(tom.library.sl.Visitable any) throws tom.library.sl.VisitFailure {
		return (tom.library.sl.Visitable)this.visitLight(any, tom.library.sl.VisitableIntrospector.getInstance());
	}

	/**
	 * Runs against the caller's environment and returns its subject, which visit(Introspector) has
	 * replaced with the new term.
	 */
	public Object visit(tom.library.sl.Environment envt, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		tom.library.sl.AbstractStrategy.init(this, envt);
		int status = this.visit(i);
		if(status == tom.library.sl.Environment.SUCCESS) {
			return environment.getSubject();
		} else {
			throw new tom.library.sl.VisitFailure();
		}
	}

		/**
		 * Starts from a new environment whose root is the given object, and returns that root
		 * rather than the subject.
		 */
		public Object visit(Object any, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		tom.library.sl.AbstractStrategy.init(this, new tom.library.sl.Environment());

		this.getEnvironment().setRoot(any);
		int status = this.visit(i);
		if(status == tom.library.sl.Environment.SUCCESS) {
			return this.getEnvironment().getRoot();
		} else {
			throw new tom.library.sl.VisitFailure();
		}
	}

	public Make_MemberSelectionSet(tom.library.sl.Strategy _hierarchy, tom.library.sl.Strategy _selection, tom.library.sl.Strategy _policy) {
		super();
		this._hierarchy = _hierarchy;
		this._selection = _selection;
		this._policy = _policy;
	}

	/**
	 * Each child is applied independently to the same input, so none sees another's result. A
	 * VisitFailure from any child propagates, and no term is built.
	 */
	public Object visitLight(Object any, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) _hierarchy.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression new_selection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) _selection.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) _policy.visit(any, i);
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.make(new_hierarchy,new_selection,new_policy);
	}

	/**
	 * Order matters here: each result is read from the subject right after its own child's visit,
	 * before the next child can replace it. A subject of the wrong type at any step throws
	 * ClassCastException.
	 */
	public int visit(tom.library.sl.Introspector i) {
		_hierarchy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy)getEnvironment().getSubject();
		_selection.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression new_selection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression)getEnvironment().getSubject();
		_policy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy)getEnvironment().getSubject();
		getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.make(new_hierarchy,new_selection,new_policy));
		return tom.library.sl.Environment.SUCCESS;
	}
}
