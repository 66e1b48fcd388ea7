package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;

/**
 * Establishes the foreign key relationship between source and destination collections i.e.,
 * an association between source and destination columns in the data foundation.<br>
 * <br>
 * A <code>Join</code> can be a {@link SQLJoin data foundation sql join} or a
 * {@link com.sap.sl.sdk.authoring.universe.ComplexJoin universe complex join}.
 * 
 * @see SQLJoin
 * @see com.sap.sl.sdk.authoring.universe.ComplexJoin
 * @see Context
 */
public interface Join extends Identifiable, Inheritable {

}
