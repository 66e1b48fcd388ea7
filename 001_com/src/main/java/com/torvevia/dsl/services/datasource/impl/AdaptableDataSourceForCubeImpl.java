/*
 * Switches a data source into a cube-ready shape and back again, changing the data source and its
 * items in place. The constructor records the master perspective and copies the current
 * perspective list before anything changes. adaptForCube strips the perspectives down to the
 * master alone and tags each bound business layer item with a binding property that carries the
 * item's mapped value. cleanCubeBindings later removes those tags, so the items hold state between
 * the two calls.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.services.datasource.CubeDataSourceService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdaptableDataSourceForCubeImpl implements CubeDataSourceService.AdaptableDataSourceForCube
{
    private static final String BINDING = "C3_BINDING";
    /**
     * Maps each business layer item to the value written into its binding property; when null,
     * adaptForCube adds no properties and cleanCubeBindings removes none.
     */
    private final Map<BusinessLayerItem, String> bindings;
    private final DataSource dataSource;
    private final Perspective masterPerspective;
    private final List<Perspective> sdkPerspectives;

    public AdaptableDataSourceForCubeImpl(DataSource dataSource, Map<BusinessLayerItem, String> bindings)
    {
        this.dataSource = dataSource;
        this.masterPerspective = dataSource.getMasterPerspective();
        this.sdkPerspectives = new ArrayList<Perspective>();
        this.sdkPerspectives.addAll(dataSource.getPerspectives());
        this.bindings = bindings;
    }

    public DataSource adaptForCube()
    {
        // Clearing before re-adding leaves the master as the only perspective in the live list.
        dataSource.getPerspectives().clear();
        dataSource.getPerspectives().add(this.masterPerspective);
        dataSource.setMasterPerspective(this.masterPerspective);

        // Add binding for cube dimensions
        if (bindings != null)
        {
            for (Map.Entry<BusinessLayerItem, String> item : bindings.entrySet())
            {
                // Each call adds a new property without looking for an existing one, so one item
                // can carry several binding properties.
                Property property = DatasourceFactory.eINSTANCE.createProperty();
                property.setKey(BINDING);
                property.setValue(item.getValue());
                item.getKey().getCustomProperties().add(property);
            }
        }
        return dataSource;
    }

    public void cleanCubeBindings()
    {
        if (bindings != null)
        {
            for (Map.Entry<BusinessLayerItem, String> item : bindings.entrySet())
            {
                Property toRemove = null;
                // The loop keeps the last property whose key matches, and only that one property
                // is removed for each item.
                for (Property p : item.getKey().getCustomProperties())
                {
                    if (p.getKey().equals(BINDING))
                    {
                        toRemove = p;
                    }
                }
                if (toRemove != null)
                {
                    item.getKey().getCustomProperties().remove(toRemove);
                }
            }
        }
    }
}
