// Stand-in for the OLAP server (a business warehouse system reached over RFC): an attribute of the
// members of a characteristic, with its value per member.
package com.sap.conn.jco.standin;

import java.util.HashMap;
import java.util.Map;

public final class BwAttribute {

    private final BwCharacteristic characteristic;

    private final String name;

    private final String text;

    private final Map<String, String> values = new HashMap<String, String>();

    BwAttribute(BwCharacteristic characteristic, String name, String text) {
        this.characteristic = characteristic;
        this.name = name;
        this.text = text;
    }

    public BwCharacteristic getCharacteristic() {
        return characteristic;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public BwAttribute setValue(String memberKey, String value) {
        values.put(memberKey, value);
        return this;
    }

    /** The value of the attribute for the member, or "" when it has none. */
    public String getValue(String memberKey) {
        final String value = values.get(memberKey);
        return value == null ? "" : value;
    }
}
