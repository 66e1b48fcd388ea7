/*
 * Maps sixteen fixed RGB colours to short string ids. Callers can look a constant up by an equal
 * Color or by its declaration position.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

public enum LegacyColor {
    // Constants
	BLACK(0, 0, 0, "T[Ck]"), WHITE(255, 255, 255, "T[Cw]"), RED(255, 0, 0,
			"T[Cr]"), GREEN(0, 255, 0, "T[Cg]"), BLUE(0, 0, 255, "T[Cb]"), YELLOW(
			255, 255, 0, "T[Cy]"), MAGENTA(255, 0, 255, "T[Cm]"), CYAN(0, 255,
			255, "T[Cc]"), DKRED(128, 0, 0, "T[Cdr]"), DKGREEN(0, 128, 0,
			"T[Cdg]"), DKBLUE(0, 0, 128, "T[Cdb]"), LTBROWN(128, 128, 0,
			"T[Cdy]"), PURPLE(128, 0, 128, "T[Cdm]"), DKCYAN(0, 128, 128,
			"T[Cdc]"), LTGRAY(192, 192, 192, "T[Cly]"), GRAY(128, 128, 128,
			"T[Cgr]");

	private final Color color;
	private final String id;

    // Private
    private static final LegacyColor[] COLORS = values();

    // Constructor
    LegacyColor(int red, int green, int bleu, String id) {
		// Built once per constant, so getColor returns the same instance each time.
		color = new Color(red, green, bleu);
		this.id = id;
	}

    // Public methods
    public static LegacyColor getLegacyColor(final Color color) {
        if (color == null) {
            return null;
        }
        
        int size = COLORS.length;
        for (int i = 0; i < size; ++i) {
            final LegacyColor colorInfo = COLORS[i];
            // The first equal colour in declaration order wins; no match gives null.
            if (colorInfo.color.equals(color)) {
                return colorInfo;
            }
        }

        return null;
    }

	public static LegacyColor getLegacyColor(int index) {
		// Index 0 gives BLACK and 15 gives GRAY; a negative index or 16 gives null.
		return (index < 0 || index >= COLORS.length) ? null : COLORS[index];
	}

	public Color getColor() {
		return color;
	}

	public String getId() {
		return id;
	}
}
