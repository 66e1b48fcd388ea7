/*
 * Abstract base for relational query objects that adds no state or behaviour to its parent and
 * only reports its own EMF metaclass for reflective model access.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;

import org.eclipse.emf.ecore.EClass;

public abstract class RelationalQueryObjectImpl extends QueryObjectImpl implements RelationalQueryObject {

    protected RelationalQueryObjectImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT;
    }

}
