/*
 * Chooses the processor subclass for a lov provider from its lov info's source type and, from its
 * lov properties, the hierarchical flag and level mapping index. Hierarchy sources always get the
 * hierarchical processor, while standard, prompt and context sources may get cascading variants.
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

    /**
     * Create a new instance of the factory
     */
    public static LovProviderProcessorFactory init() {
        return new LovProviderProcessorFactoryImpl();
    }

    @Override
    public LovProviderProcessor createLovProviderProcessor(IContext context, LovProvider lovProvider) {

        if (lovProvider == null) {
            throw new IllegalArgumentException();
        }

        // The cast means any provider that is not a LovProviderImpl fails here with a
        // ClassCastException.
        LovProviderImpl currentLovProvider = (LovProviderImpl) lovProvider;

        LovInfoImpl lovInfo = (LovInfoImpl) lovProvider.getLovInfo();

        // A missing lov info is treated as a standard source.
        LovSourceType lovSourceType = (lovInfo != null) ? lovInfo.getLovSourceType() : LovSourceType.STANDARD;
        LovProperties lovProperties = lovProvider.getLovProperties();
        boolean isHierachical = (lovProperties != null) ? lovProperties.isHierarchical() : false;
        int levelMappingIndex = (lovProperties != null) ? lovProperties.getLevelMappingIndex() : -1;

        switch (lovSourceType) {
        case HIERARCHY:
            return new HierarchicalLovProcessor(context, currentLovProvider);
        case CONTEXT_PARAMETER:
        case PROMPT_PARAMETER:
        case STANDARD:
            if (isHierachical) {
                SdkDataProviderImpl dataProvider = ((LovProviderImpl) lovProvider).getDataProvider();
                // Classic data providers get cascading processing; otherwise a level mapping index
                // of -1 selects plain hierarchical, any other index cascading hierarchical.
                return LovProviderImpl.isClassicDataProvider(dataProvider) ? new CascadingLovProcessor(context, currentLovProvider)
                            : levelMappingIndex == -1 ? new HierarchicalLovProcessor(context, currentLovProvider) : new CascadingHierarchicalLovProcessor(
                                        context, currentLovProvider);
            }
            // fall
        case SAP_BW_VARIABLE:
            // Standard, prompt and context sources only reach this point when not hierarchical, so
            // they always end with the default processor.
            if (isHierachical) {
                return new HierarchicalLovProcessor(context, currentLovProvider);
            } else {
                return new DefaultLovProcessor(context, currentLovProvider);
            }
        default:
            throw new IllegalArgumentException();
        }
    }
}
