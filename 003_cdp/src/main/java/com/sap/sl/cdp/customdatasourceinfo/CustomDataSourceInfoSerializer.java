/*
 * Turns a CustomDataSourceInfo into a string and back.
 */
package com.sap.sl.cdp.customdatasourceinfo;

import com.sap.sl.cdp.customdatasourceinfo.impl.CustomDataSourceInfoSerializerImpl;

public interface CustomDataSourceInfoSerializer {
	
    /**
     * Shared instance, built once by the impl's init() when this interface is first initialized.
     */
    public static final CustomDataSourceInfoSerializer INSTANCE = CustomDataSourceInfoSerializerImpl
            .init();
    
    public String serialize(CustomDataSourceInfo customDataSourceInfo);
    
    public CustomDataSourceInfo deserialize(String data);
}
