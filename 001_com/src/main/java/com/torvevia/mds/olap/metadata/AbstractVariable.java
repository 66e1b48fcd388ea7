/*
 * Base cube variable that answers its IVariable queries from the entity properties passed to the
 * superclass at construction. Each typed getter looks a property up by the PropertyName constant's
 * name() and turns the raw string or int into an enum or boolean. Default answers and dependencies
 * live in two lists that start empty, and subclasses supply isHierarchical.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.metadata.internal.Helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class AbstractVariable extends OlapEntityImpl implements IVariable {
    private final static String METADATA_TYPENAME = "Variable";

    private final ICube cube;
    private final List<IVariable> dependencies = new ArrayList<IVariable>();
    private final List<DefaultAnswer> defaultAnswers = new ArrayList<DefaultAnswer>();

    public AbstractVariable(IOlapClient connection, ICube cube, String name, String description, String caption,
            String uniqueName, List<IOlapProperty> properties) {
        super(connection, name, description, caption, uniqueName, properties);
        this.cube = cube;
    }

    @Override
    public final String getMetadataTypeName() {
        return METADATA_TYPENAME;
    }

    
    public final ICube getCube() {
        return cube;
    }

    
    public final boolean isMandatory() {
        // EntryType.MANDATORY.ordinal() is 1 and OPTIONAL is 0, so only a stored value of 1 means
        // mandatory. The key is name(), such as "ENTRY_TYPE", not the overridden toString() text.
        return getIntProperty(PropertyName.ENTRY_TYPE.name()) == EntryType.MANDATORY.ordinal();
    }

    
    public final VariableType getVariableType() {
        // Enum.valueOf needs an exact constant name; any other string throws
        // IllegalArgumentException, and a null property throws NullPointerException.
        return VariableType.valueOf(getStringProperty(PropertyName.VARIABLE_TYPE.name()));
    }

    
    public final VariableDataType getDataType() {
        return Helper.getVariableDataType(getStringProperty(PropertyName.DATA_TYPE.name()));
    }

    
    public final SelectionType getSelectionType() {
        // Codes 1 to 4 map to selection kinds; anything else, such as 0 or 5, falls to
        // NOT_SUPPORTED.
        switch (getIntProperty(PropertyName.SELECTION_TYPE.name())) {
        case 1:
            return SelectionType.SINGLE_VALUE;
        case 2:
            return SelectionType.INTERVAL;
        case 3:
            return SelectionType.COMPLEX_SELECTION;
        case 4:
            return SelectionType.MULTIPLE_VALUES;
        default:
            return SelectionType.NOT_SUPPORTED;
        }
    }

    
    public final boolean hasDefaultAnswer() {
        // Reads only the raw property text, not the defaultAnswers list; a null or an empty string
        // both mean no default.
        String input = getStringProperty(PropertyName.DEFAULT_ANSWER.name());
        return input != null && input.length() > 0;
    }

    
    public final List<DefaultAnswer> getDefaultAnswers() {
        // Returns the field itself, so callers fill it directly; it stays empty until they do.
        return defaultAnswers;
    }

    
    public final Collection<IVariable> getDependencies() {
        return dependencies;
    }

}
