/*
 * Builds a ServerNamedSet term from a fixed name string and the results of two child strategies,
 * one for the hierarchy and one for the policy. The name is stored as given and passed straight to
 * make, so it is not a child and takes no part in traversal. visit(Introspector) runs the
 * hierarchy child and then the policy child on the shared environment. It collects each result
 * from the subject and finally stores the built term there. visitLight applies both children to
 * the same input object instead.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberselection;

public class Make_ServerNamedSet implements tom.library.sl.Strategy  {
	protected tom.library.sl.Environment environment;
	/**
	 * Not counted among the children, so getChildAt, setChildAt and setChildren never touch it;
	 * only the constructor sets it.
	 */
	private String _name;
	private tom.library.sl.Strategy _hierarchy;
	private tom.library.sl.Strategy _policy;

	public void setEnvironment(tom.library.sl.Environment env) {
		this.environment = env;
	}

	public tom.library.sl.Environment getEnvironment() {
		if(this.environment != null) {
			return (tom.library.sl.Environment)this.environment;
		}

		throw new RuntimeException("environment not initialized");
	}

	/**
	 * Two rather than three, because the name is excluded: index 0 is the hierarchy and index 1
	 * the policy.
	 */
	public int getChildCount() {
		return 2;
	}

	public tom.library.sl.Visitable getChildAt(int index) {
		switch (index) {
			case 0: return this._hierarchy;
			case 1: return this._policy;
			default: throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * Mutates this strategy and returns it; indexes other than 0 and 1 throw
	 * IndexOutOfBoundsException.
	 */
	public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
		switch (index) {
			case 0: this._hierarchy = (tom.library.sl.Strategy)child; return this;
			case 1: this._policy = (tom.library.sl.Strategy)child; return this;
 			default: throw new IndexOutOfBoundsException();
 		}
	}

	public tom.library.sl.Visitable[] getChildren() {
		return new tom.library.sl.Visitable[]{_hierarchy, _policy};
	}

	/**
	 * Reads the array by position and needs at least two entries; a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
		this._hierarchy = (tom.library.sl.Strategy) children[0];
		this._policy = (tom.library.sl.Strategy) children[1];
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
		 * Places the given object as the root of a new environment and returns that root once
		 * visit(Introspector) reports SUCCESS.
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

	public Make_ServerNamedSet(String _name, tom.library.sl.Strategy _hierarchy, tom.library.sl.Strategy _policy) {
		super();
		this._name = _name;
		this._hierarchy = _hierarchy;
		this._policy = _policy;
	}

	/**
	 * Both children see the same input object. The hierarchy child runs first, so a VisitFailure
	 * there stops the policy child from running.
	 */
	public Object visitLight(Object any, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) _hierarchy.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) _policy.visit(any, i);
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.make(_name,new_hierarchy,new_policy);
	}

	/**
	 * The hierarchy result must be taken from the subject before the policy child runs, since that
	 * visit may overwrite it.
	 */
	public int visit(tom.library.sl.Introspector i) {
		_hierarchy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy)getEnvironment().getSubject();
		_policy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy)getEnvironment().getSubject();
		// The unchanged name goes first, matching the argument order of make.
		getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.make(_name,new_hierarchy,new_policy));
		return tom.library.sl.Environment.SUCCESS;
	}
}
