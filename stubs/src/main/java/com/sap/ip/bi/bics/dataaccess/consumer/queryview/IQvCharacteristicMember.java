// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

public interface IQvCharacteristicMember extends ICharacteristicMember {
    IQvCharacteristic getCharacteristic();
}
