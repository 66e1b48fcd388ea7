package com.sap.sl.builders;

import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;

/**
 * A builder class for LOVs.
 *
 * @deprecated
 *
 * @see com.sap.sl.lov.LovProviderSettings
 */
@Deprecated
public class LovProviderSettingsBuilder {

    /**
     * Creates and returns an LOV setting for a given datasource.
     *
     * @param dataSource the datasource which will be used for filling the LOV values
     * @param object the object inside a datasource that is used for filling the LOV values
     */
    public static LovProviderSettings build(DataSource dataSource, BusinessObject object) {
        // The cast assumes the factory returns the implementation class; setFilterContextID etc.
        // are reached through it.
        LovProviderSettingsImpl result = (LovProviderSettingsImpl) LovFactory.eINSTANCE.createLovProviderSettings();

        result.setLovType(LovType.DATASOURCE);
        // The source is the datasource header identifier, while the object ID is the business
        // object's own identifier.
        result.setSourceID(dataSource.getHeader().getIdentifier());
        result.setObjectID(object.getIdentifier());

        return result;
    }

    /**
     * Creates and returns an LOV setting for a data provider expression.
     *
     * @param expression the DPExpression used for filling the LOV values
     */
    public static LovProviderSettings build(DPExpression expression) {
        LovProviderSettingsImpl result = (LovProviderSettingsImpl) LovFactory.eINSTANCE.createLovProviderSettings();

        result.setLovType(LovType.DATA_PROVIDER);
        result.setSourceID(expression.getDataProviderID());
        result.setObjectID(expression.getID());

        return result;
    }

    /**
     * Creates and returns an LOV setting for a link.
     *
     * @param link the link which will be used for filling the LOV values
     */
    public static LovProviderSettings build(Link link) {
        LovProviderSettingsImpl result = (LovProviderSettingsImpl) LovFactory.eINSTANCE.createLovProviderSettings();

        result.setLovType(LovType.DATA_PROVIDER);
        // Links and variables have no source ID, unlike data provider expressions, and are
        // identified by their object ID only.
        result.setSourceID(null);
        result.setObjectID(link.getID());

        return result;
    }

    /**
     * Creates and returns an LOV setting for a variable.
     *
     * @param variable the variable which will be used for filling the LOV values
     */
    public static LovProviderSettings build(Variable variable) {
        LovProviderSettingsImpl result = (LovProviderSettingsImpl) LovFactory.eINSTANCE.createLovProviderSettings();

        result.setLovType(LovType.DATA_PROVIDER);
        result.setSourceID(null);
        result.setObjectID(variable.getID());

        return result;
    }


    /**
     * Creates and returns an LOV setting for a data provider expression. This LOV acts as a drill.
     *
     * @param expression the DPExpression used for filling the LOV values
     * @param filterContextID the ID of the filter context
     */
    public static LovProviderSettings buildDrill(DPExpression expression, String filterContextID) {
        LovProviderSettingsImpl result = (LovProviderSettingsImpl) LovFactory.eINSTANCE.createLovProviderSettings();

        // Drill settings differ from the expression build only in their type and in carrying the
        // filter context ID.
        result.setLovType(LovType.DRILL_OBJECT);
        result.setSourceID(expression.getDataProviderID());
        result.setObjectID(expression.getID());
        result.setFilterContextID(filterContextID);

        return result;
    }
}
