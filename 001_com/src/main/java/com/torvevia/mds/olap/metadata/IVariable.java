package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;

import java.util.Collection;
import java.util.List;

public interface IVariable extends IOlapEntity 
{
    /**
     * AbstractVariable.isMandatory compares the stored integer with MANDATORY's ordinal (1). Keep
     * OPTIONAL first and MANDATORY second.
     */
    enum EntryType { OPTIONAL, MANDATORY }

    /**
     * Internal names used to access well-known properties from the Variable class.
     * DO NOT refer to these names outside the driver.
     */
    enum PropertyName
    {
        /**
         * Each constant carries the property key that toString returns. name() still returns the
         * constant name, for example DEFAULT_ANSWER.name() is "DEFAULT_ANSWER" but toString() is
         * "VAR_DFLT_INPUT".
         */
        DEFAULT_ANSWER("VAR_DFLT_INPUT"),
        SELECTION_TYPE("VAR_SELC_TYPE"),
        DATA_TYPE("DATA_TYPE"),
        VARIABLE_TYPE("VAR_TYPE"),
        ENTRY_TYPE("VAR_ENTRY_TYPE"),
        TECH_NAME("VAR_NAM"),
        CAPTION("VAR_CAP"),
        UID("VAR_UID");

        private final String _Name;

        private PropertyName(String varName) 
        {
            _Name = varName;
        }


        @Override
        public String toString()
        {
            // This override makes string concatenation and printing of a constant give the
            // property key, not the constant name.
            return _Name;
        }
    }

    /**
     * @return Returns the cube contains this variable.
     */
    public ICube getCube();

    /**
     * @return true if the input is mandatory for the variable.
     */
    public boolean isMandatory();

    /**
     * @return the variable type, see VariableType
     */
    public VariableType getVariableType();

    /**
     * @return the variable data type, see VariableDataType
     */
    public VariableDataType getDataType();

    /**
     * @return the selection type
     */
    public SelectionType getSelectionType();

    /**
     * @return true if the variable has a default answer
     */
    public boolean hasDefaultAnswer();

    /**
     * List of default answers of the variable
     * @return list of default answers of the variable
     */
    public List<DefaultAnswer> getDefaultAnswers();

    /**
     * Direct dependencies of this variable
     * @return collection of variable dependencies
     */
    public Collection<IVariable> getDependencies();
    
    /**
     * @return true if this variable is part of a hierarchy in the cube.
     */
    public boolean isHierarchical();    
}
