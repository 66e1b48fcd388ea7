/*
 * Abstract EMF model base for the parsed parts of an expression, with no features of its own.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class ParsedPart extends EObjectImpl implements EObject {

    /**
     * @return the static eClass of the object
     */
    @Override
    protected EClass eStaticClass() {
        // Reflection and switch dispatch identify this object by the class the expression package
        // registers.
        return ExpressionPackage.Literals.PARSED_PART;
    }

}
