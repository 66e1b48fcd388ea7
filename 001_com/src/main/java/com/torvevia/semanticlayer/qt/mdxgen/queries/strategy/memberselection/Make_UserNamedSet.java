/*
 * Builds a UserNamedSet term from a fixed name and the results of seven child strategies. Those
 * children are the hierarchy, the selection, the full selection, the referenced calculated
 * measures, the referenced calculated members, the referenced user named sets and the policy.
 * visit(Introspector) runs the children in that order against a shared environment and takes each
 * result from the subject right after its visit. It then puts the assembled term back as the
 * subject. visitLight runs the same children on one input object and returns the term directly.
 * Selection and full selection are both set expressions and differ only by position, so swapping
 * their strategies changes the term without any type error.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.memberselection;

public class Make_UserNamedSet implements tom.library.sl.Strategy  {
	protected tom.library.sl.Environment environment;
	/**
	 * Passed unchanged to make as its first argument; it is not a child, so child indexes start at
	 * the hierarchy.
	 */
	private String _name;
	private tom.library.sl.Strategy _hierarchy;
	private tom.library.sl.Strategy _selection;
	private tom.library.sl.Strategy _fullSelection;
	private tom.library.sl.Strategy _referencedCalculatedMeasures;
	private tom.library.sl.Strategy _referencedCalculatedMembers;
	private tom.library.sl.Strategy _referencedUserNamedSets;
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
	 * Seven, one for every strategy field; the name is excluded.
	 */
	public int getChildCount() {
		return 7;
	}

	/**
	 * Index 1 is the selection and index 2 the full selection. Both yield set expressions, so an
	 * index off by one here would still type-check and would swap them.
	 */
	public tom.library.sl.Visitable getChildAt(int index) {
		switch (index) {
			case 0: return this._hierarchy;
			case 1: return this._selection;
			case 2: return this._fullSelection;
			case 3: return this._referencedCalculatedMeasures;
			case 4: return this._referencedCalculatedMembers;
			case 5: return this._referencedUserNamedSets;
			case 6: return this._policy;
			default: throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * Replaces one strategy in place and returns this instance; a child that is not a Strategy
	 * fails the cast with ClassCastException.
	 */
	public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable child) {
		switch (index) {
			case 0: this._hierarchy = (tom.library.sl.Strategy)child; return this;
			case 1: this._selection = (tom.library.sl.Strategy)child; return this;
			case 2: this._fullSelection = (tom.library.sl.Strategy)child; return this;
			case 3: this._referencedCalculatedMeasures = (tom.library.sl.Strategy)child; return this;
			case 4: this._referencedCalculatedMembers = (tom.library.sl.Strategy)child; return this;
			case 5: this._referencedUserNamedSets = (tom.library.sl.Strategy)child; return this;
			case 6: this._policy = (tom.library.sl.Strategy)child; return this;
 			default: throw new IndexOutOfBoundsException();
 		}
	}

	/**
	 * The array order equals the index order of getChildAt, so position n here matches
	 * setChildAt(n, ...).
	 */
	public tom.library.sl.Visitable[] getChildren() {
		return new tom.library.sl.Visitable[]{_hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy};
	}

	/**
	 * Assigns positions 0 to 6 in order. A six-entry array sets the first six fields and then
	 * throws ArrayIndexOutOfBoundsException at position 6, leaving the policy unchanged.
	 */
	public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] children) {
		this._hierarchy = (tom.library.sl.Strategy) children[0];
		this._selection = (tom.library.sl.Strategy) children[1];
		this._fullSelection = (tom.library.sl.Strategy) children[2];
		this._referencedCalculatedMeasures = (tom.library.sl.Strategy) children[3];
		this._referencedCalculatedMembers = (tom.library.sl.Strategy) children[4];
		this._referencedUserNamedSets = (tom.library.sl.Strategy) children[5];
		this._policy = (tom.library.sl.Strategy) children[6];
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
	 * The term built by visit(Introspector) is returned as the subject of the given environment;
	 * VisitFailure is thrown only for a status other than SUCCESS.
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
		 * Runs in a new environment rooted at the given object and returns that root.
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

	public Make_UserNamedSet(String _name, tom.library.sl.Strategy _hierarchy, tom.library.sl.Strategy _selection, tom.library.sl.Strategy _fullSelection, tom.library.sl.Strategy _referencedCalculatedMeasures, tom.library.sl.Strategy _referencedCalculatedMembers, tom.library.sl.Strategy _referencedUserNamedSets, tom.library.sl.Strategy _policy) {
		super();
		this._name = _name;
		this._hierarchy = _hierarchy;
		this._selection = _selection;
		this._fullSelection = _fullSelection;
		this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
		this._referencedCalculatedMembers = _referencedCalculatedMembers;
		this._referencedUserNamedSets = _referencedUserNamedSets;
		this._policy = _policy;
	}

	/**
	 * Every child visits the same input object independently. Both selection results are cast to
	 * SetExpression, and a child returning another type throws ClassCastException before make is
	 * reached.
	 */
	public Object visitLight(Object any, tom.library.sl.Introspector i) throws tom.library.sl.VisitFailure {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) _hierarchy.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression new_selection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) _selection.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression new_fullSelection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) _fullSelection.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects new_referencedCalculatedMeasures = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) _referencedCalculatedMeasures.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedCalculatedMembers = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) _referencedCalculatedMembers.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedUserNamedSets = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) _referencedUserNamedSets.visit(any, i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy) _policy.visit(any, i);
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.make(_name,new_hierarchy,new_selection,new_fullSelection,new_referencedCalculatedMeasures,new_referencedCalculatedMembers,new_referencedUserNamedSets,new_policy);
	}

	/**
	 * Each subject read must follow its own child's visit and come before the next one, because
	 * the next child may replace the subject. The final setSubject replaces the last child's
	 * result with the built term.
	 */
	public int visit(tom.library.sl.Introspector i) {
		_hierarchy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy new_hierarchy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy)getEnvironment().getSubject();
		_selection.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression new_selection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression)getEnvironment().getSubject();
		_fullSelection.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression new_fullSelection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression)getEnvironment().getSubject();
		_referencedCalculatedMeasures.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects new_referencedCalculatedMeasures = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects)getEnvironment().getSubject();
		_referencedCalculatedMembers.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedCalculatedMembers = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList)getEnvironment().getSubject();
		_referencedUserNamedSets.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList new_referencedUserNamedSets = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList)getEnvironment().getSubject();
		_policy.visit(i);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy new_policy = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy)getEnvironment().getSubject();
		// The name comes first here, ahead of the hierarchy, unlike the order of the child
		// indexes.
		getEnvironment().setSubject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.make(_name,new_hierarchy,new_selection,new_fullSelection,new_referencedCalculatedMeasures,new_referencedCalculatedMembers,new_referencedUserNamedSets,new_policy));
		return tom.library.sl.Environment.SUCCESS;
	}
}
