// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.base;

import java.util.Date;

public interface IEssValueAny {
    enum EEssDataType {
        BOOLEAN, DATE, DOUBLE, FLOAT, INT, LONG, MEMBERwKEY, NULL, OBJECT, SHORT, STRING, STRING_ARR, VECTOR;

        public String stringValue() {
            return name();
        }
    }

    EEssDataType getDataType();

    boolean getBoolean();

    Date getDate();

    double getDouble();

    float getFloat();

    int getInt();

    long getLong();

    short getShort();

    String getString();
}
