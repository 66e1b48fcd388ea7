/*
 * Chooses the processor for a list-of-values provider from its source type and its hierarchy
 * properties. HIERARCHY always gets a hierarchical processor. Flat standard, prompt and context
 * sources get DefaultLovProcessor. Hierarchical ones get a cascading processor on a classic data
 * provider, and otherwise one of two hierarchical processors depending on the level-mapping index.
 * SAP BW variables pick hierarchical or default from the hierarchy flag alone.
 */
package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovProviderImpl;

public class LovProviderProcessorFactoryImpl implements LovProviderProcessorFactory {

    public static LovProviderProcessorFactory init() {
        return new LovProviderProcessorFactoryImpl();
    }

    public LovProviderProcessorFactoryImpl() {
    }

    public LovProviderProcessor createLovProviderProcessor(IContext context, LovProvider lovProvider) {
        if (lovProvider == null) {
            throw new IllegalArgumentException();
        }

        // The provider must be a LovProviderImpl, because any other implementation fails this
        // cast.
        LovProviderImpl currentLovProvider = (LovProviderImpl) lovProvider;

        LovInfoImpl lovInfo = (LovInfoImpl) lovProvider.getLovInfo();
        // When the provider has no LovInfo it is treated as STANDARD.
        LovSourceType lovSourceType = (lovInfo != null ? lovInfo.getLovSourceType() : LovSourceType.STANDARD);

        LovProperties lovProperties = lovProvider.getLovProperties();
        boolean isHierachical = (lovProperties != null ? lovProperties.isHierarchical() : false);
        // Without properties, the provider counts as non-hierarchical and its level-mapping index
        // is -1.
        int levelMappingIndex = (lovProperties != null ? lovProperties.getLevelMappingIndex() : -1);

        switch (lovSourceType) {
        case HIERARCHY:
            return new HierarchicalLovProcessor(context, currentLovProvider);
        case CONTEXT_PARAMETER:
        case PROMPT_PARAMETER:
        case STANDARD:
            if (isHierachical) {
                SdkDataProviderImpl dataProvider = ((LovProviderImpl) lovProvider).getDataProvider();
                // A classic data provider always cascades. Otherwise, an index of -1 selects the
                // plain hierarchical processor, and any other index selects the cascading
                // hierarchical one.
                return LovProviderImpl.isClassicDataProvider(dataProvider) ? new CascadingLovProcessor(context, currentLovProvider)
                        : (levelMappingIndex == -1 ? new HierarchicalLovProcessor(context, currentLovProvider)
                                : new CascadingHierarchicalLovProcessor(context, currentLovProvider));
            } else {
                return new DefaultLovProcessor(context, currentLovProvider);
            }
        case SAP_BW_VARIABLE:
            return (isHierachical ? new HierarchicalLovProcessor(context, currentLovProvider) : new DefaultLovProcessor(context,
                    currentLovProvider));
        // Any source type not listed above is rejected.
        default:
            throw new IllegalArgumentException();
        }

    }
}
