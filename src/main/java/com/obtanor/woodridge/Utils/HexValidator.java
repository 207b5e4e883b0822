package com.obtanor.woodridge.Utils;

import java.util.regex.Pattern;

/** Checks a colour text before Color.parseColor: '#' and 6 or 8 hex digits. */
public class HexValidator {

    /**
     * "#FF0000" and "#80FF0000" match; "FF0000" and "#F00" do not.
     */
    private static final Pattern HEX_PATTERN = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    public boolean validate(final String hex) {
        return hex != null && HEX_PATTERN.matcher(hex).matches();
    }
}
