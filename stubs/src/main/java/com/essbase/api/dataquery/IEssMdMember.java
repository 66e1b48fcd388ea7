// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssValueAny;

public interface IEssMdMember {
    String getName() throws EssException;

    IEssMdMember getDimension() throws EssException;

    int getCountProperties() throws EssException;

    String getPropertyName(int index) throws EssException;

    IEssValueAny getPropertyValueAny(int index) throws EssException;
}
