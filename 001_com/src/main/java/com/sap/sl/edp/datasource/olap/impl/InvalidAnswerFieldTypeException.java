package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.sl.common.FieldType;

import java.io.Serializable;

/**
 * Exception thrown when the external app provides an answer with an invalid field type
 * 
 */
public final class InvalidAnswerFieldTypeException extends DataSourceException
{
    /**
     * Serialization Id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param variable
     *            The variable
     * @param fieldType
     *            The field type of the answer
     */
    public InvalidAnswerFieldTypeException(IVariable variable, FieldType fieldType)
    {
        // The message arguments are the variable's unique name and the field type's enum name.
        super(Messages.INVALID_ANSWER_FIELD_TYPE,
                new Serializable[]
                        { variable.getUniqueName(), fieldType.name() });
    }
}
