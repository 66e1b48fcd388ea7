// Stand-in for the federation query server's native-connection library: a native source of the query server (a business warehouse, or a statistics server reached over JDBC), saved as a repository object.
package com.torvevia.datafederator.nativeconnection.cms;

import com.crystaldecisions.sdk.exception.SDKException;
import com.torvevia.datafederator.nativeconnection.DfNativeType;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public interface IDfNativeInfoObject extends com.crystaldecisions.sdk.occa.infostore.IInfoObject {
    /** The property holding the native type of the source. */
    String SI_CONNECTION_TYPE = "SI_CONNECTION_TYPE";

    /** Prepares the object to hold its content in the file repository. */
    void initFrs() throws SDKException;

    InputStream getFrsContent() throws SDKException;

    void setFrsContent(ByteArrayOutputStream content) throws SDKException;

    void setType(DfNativeType type);
}
