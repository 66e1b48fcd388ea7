/*
 * Binds the generic attributes builder to the BICS building context and adds no behaviour beyond
 * passing that context up.
 */
package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.mds.services.helpers.olapbuilder.AttributesBuilder;

class BICSAttributesBuilder extends AttributesBuilder<BICSUniverseBuilder.BICSBuildingContext>
{
    public BICSAttributesBuilder(BICSUniverseBuilder.BICSBuildingContext context)
    {
        super(context);
    }
}
