// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

import com.sap.ip.bi.base.service.localization.ILocalization;

public enum Presentation {
    KEY(true, "Key"), DISPLAY_KEY(true, "Key"), DISPLAY_KEY_NOT_COMPOUND(true, "Key (not compounded)"), TEXT(false, "Text"),
    SHORT_TEXT(false, "Short text"), MIDDLE_TEXT(false, "Medium text"), LONG_TEXT(false, "Long text");

    private final boolean key;

    private final String text;

    private Presentation(boolean key, String text) {
        this.key = key;
        this.text = text;
    }

    public String getName() {
        return name();
    }

    public String getText(ILocalization localization) {
        return text;
    }

    public boolean isKeyPresentation() {
        return key;
    }

    public boolean isTextPresentation() {
        return !key;
    }
}
