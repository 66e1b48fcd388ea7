// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.torvevia.sdk.plugin.desktop.overload.IObjectOverload;
import com.torvevia.sdk.plugin.desktop.overload.IObjectsOverload;
import com.torvevia.sdk.plugin.desktop.overload.IOverload;
import com.torvevia.sdk.plugin.desktop.overload.IRowOverload;
import com.torvevia.sdk.plugin.desktop.overload.IRowsOverload;
import com.torvevia.sdk.plugin.desktop.overload.ITableMappingOverload;
import com.torvevia.sdk.plugin.desktop.overload.ITableMappingsOverload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A restriction set kept in the repository. Each setting is a property named after it
 * (SI_COMPLEX_OPERANDS_ALLOWED and SI_COMPLEX_OPERANDS_ALLOWED_OVERLOADED...); the lists are bags
 * of numbered entries: SI_RESTRICTED_ROWS (SI_TABLE_ID, SI_TABLE_NAME, SI_WHERE_CLAUSE),
 * SI_TABLE_MAPPINGS (SI_ORIGINAL_TABLE_ID, SI_ORIGINAL_TABLE_NAME, SI_REPLACEMENT_TABLE_ID,
 * SI_REPLACEMENT_TABLE_NAME) and SI_RESTRICTED_OBJECTS (SI_OBJECT_ID, SI_OBJECT_NAME).
 */
public class OverloadObject extends AbstractInfoObject implements IOverload {

    private static final long serialVersionUID = 1L;

    public OverloadObject() {
    }

    private boolean flag(String name) {
        return properties().getBoolean(name);
    }

    private int number(String name) {
        return properties().getInt(name);
    }

    /** The entries (bags) of a list. */
    private List<IProperties> entries(String name) {
        List<IProperties> entries = new ArrayList<IProperties>();
        IProperties list = properties().getProperties(name);
        if (list != null) {
            int total = list.getInt(PropertyIDs.SI_TOTAL);
            for (int i = 1; i <= total; i++) {
                IProperty entry = list.getProperty(String.valueOf(i));
                if (entry != null && entry.getValue() instanceof IProperties) {
                    entries.add((IProperties) entry.getValue());
                }
            }
        }
        return entries;
    }

    public boolean isComplexOperandsAllowedOverloaded() {
        return flag("SI_COMPLEX_OPERANDS_ALLOWED_OVERLOADED");
    }

    public boolean isComplexOperandsAllowed() {
        return flag("SI_COMPLEX_OPERANDS_ALLOWED");
    }

    public boolean isMultipleContextSelectionAllowedOverloaded() {
        return flag("SI_MULTIPLE_CONTEXT_SELECTION_ALLOWED_OVERLOADED");
    }

    public boolean isMultipleContextSelectionAllowed() {
        return flag("SI_MULTIPLE_CONTEXT_SELECTION_ALLOWED");
    }

    public boolean isMultipleSQLStatementsEachContextAllowedOverloaded() {
        return flag("SI_MULTIPLE_SQL_EACH_CONTEXT_ALLOWED_OVERLOADED");
    }

    public boolean isMultipleSQLStatementsEachContextAllowed() {
        return flag("SI_MULTIPLE_SQL_EACH_CONTEXT_ALLOWED");
    }

    public boolean isMultipleSQLStatementsEachMeasureAllowedOverloaded() {
        return flag("SI_MULTIPLE_SQL_EACH_MEASURE_ALLOWED_OVERLOADED");
    }

    public boolean isMultipleSQLStatementsEachMeasureAllowed() {
        return flag("SI_MULTIPLE_SQL_EACH_MEASURE_ALLOWED");
    }

    public boolean isPreventCartesianProductOverloaded() {
        return flag("SI_PREVENT_CARTESIAN_PRODUCT_OVERLOADED");
    }

    public boolean isPreventCartesianProduct() {
        return flag("SI_PREVENT_CARTESIAN_PRODUCT");
    }

    public boolean isSubQueriesAllowedOverloaded() {
        return flag("SI_SUBQUERIES_ALLOWED_OVERLOADED");
    }

    public boolean isSubQueriesAllowed() {
        return flag("SI_SUBQUERIES_ALLOWED");
    }

    public boolean isUnionIntersectMinusAllowedOverloaded() {
        return flag("SI_UNION_INTERSECT_MINUS_ALLOWED_OVERLOADED");
    }

    public boolean isUnionIntersectMinusAllowed() {
        return flag("SI_UNION_INTERSECT_MINUS_ALLOWED");
    }

    public boolean isCostEstimationWarningOverloaded() {
        return flag("SI_COST_ESTIMATION_WARNING_OVERLOADED");
    }

    public boolean isCostEstimationWarningEnabled() {
        return flag("SI_COST_ESTIMATION_WARNING");
    }

    public int getMaxCostEstimation() {
        return number("SI_MAX_COST_ESTIMATION");
    }

    public boolean isLimitExecutionTimeOverloaded() {
        return flag("SI_LIMIT_EXECUTION_TIME_OVERLOADED");
    }

    public boolean isLimitExecutionTimeEnabled() {
        return flag("SI_LIMIT_EXECUTION_TIME");
    }

    public int getMaxExecutionTime() {
        return number("SI_MAX_EXECUTION_TIME");
    }

    public boolean isLimitLongTextObjectsSizeOverloaded() {
        return flag("SI_LIMIT_LONG_TEXT_OBJECTS_SIZE_OVERLOADED");
    }

    public boolean isLimitLongTextObjectsSizeEnabled() {
        return flag("SI_LIMIT_LONG_TEXT_OBJECTS_SIZE");
    }

    public int getMaxLongTextObjectsSize() {
        return number("SI_MAX_LONG_TEXT_OBJECTS_SIZE");
    }

    public boolean isLimitResultSetSizeOverloaded() {
        return flag("SI_LIMIT_RESULT_SET_SIZE_OVERLOADED");
    }

    public boolean isLimitResultSetSizeEnabled() {
        return flag("SI_LIMIT_RESULT_SET_SIZE");
    }

    public int getMaxResultSetSize() {
        return number("SI_MAX_RESULT_SET_SIZE");
    }

    public IRowsOverload getRestrictedRows() {
        final List<IRowOverload> rows = new ArrayList<IRowOverload>();
        for (final IProperties entry : entries("SI_RESTRICTED_ROWS")) {
            rows.add(new IRowOverload() {
                public int getRestrictedTableID() {
                    return entry.getInt("SI_TABLE_ID");
                }

                public String getRestrictedTableName() {
                    return entry.getString("SI_TABLE_NAME");
                }

                public String getWhereClause() {
                    return entry.getString("SI_WHERE_CLAUSE");
                }
            });
        }
        return new IRowsOverload() {
            public Iterator<IRowOverload> iterator() {
                return rows.iterator();
            }
        };
    }

    public ITableMappingsOverload getTableMappings() {
        final List<ITableMappingOverload> mappings = new ArrayList<ITableMappingOverload>();
        for (final IProperties entry : entries("SI_TABLE_MAPPINGS")) {
            mappings.add(new ITableMappingOverload() {
                public int getOriginalTableID() {
                    return entry.getInt("SI_ORIGINAL_TABLE_ID");
                }

                public String getOriginalTableName() {
                    return entry.getString("SI_ORIGINAL_TABLE_NAME");
                }

                public int getReplacementTableID() {
                    return entry.getInt("SI_REPLACEMENT_TABLE_ID");
                }

                public String getReplacementTableName() {
                    return entry.getString("SI_REPLACEMENT_TABLE_NAME");
                }
            });
        }
        return new ITableMappingsOverload() {
            public Iterator<ITableMappingOverload> iterator() {
                return mappings.iterator();
            }
        };
    }

    public IObjectsOverload getRestrictedObjects() {
        final List<IObjectOverload> objects = new ArrayList<IObjectOverload>();
        for (final IProperties entry : entries("SI_RESTRICTED_OBJECTS")) {
            objects.add(new IObjectOverload() {
                public int getObjectID() {
                    return entry.getInt("SI_OBJECT_ID");
                }

                public String getObjectName() {
                    return entry.getString("SI_OBJECT_NAME");
                }
            });
        }
        return new IObjectsOverload() {
            public Iterator<IObjectOverload> iterator() {
                return objects.iterator();
            }
        };
    }

    public int getConnection() {
        return number("SI_CONNECTION");
    }
}
