/*
 * Turns a numeric operation result code into display text looked up in the confframe property
 * group, choosing the key by whether the code is zero, one, negative or positive.
 */
package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class ResultParser {
    public ResultParser() {
    }

    public static String parseResult(int resultCode) {
        String message = "";
        try {
            if (resultCode == 0) {
                message = FrameCommon.getProperty("confframe", "result_0");
            }
            else if (resultCode == 1) {
                message = FrameCommon.getProperty("confframe", "result_-2");
            }
            else if (resultCode < 0) {
                // A negative code uses its decimal value in the key, so -3 looks up result_-3; if
                // that key has no text, the result_unknown text followed by the number is used.
                message = FrameCommon.getNoneNullProperty("confframe",
                        "result_" + resultCode,
                        FrameCommon.getProperty("confframe", "result_unknown") +
                        resultCode);
            }
            else {
                // Other positive codes are looked up by their upper-cased hexadecimal form with a
                // 0X prefix under err_, and fall back to the err_unknown text plus that hex.
                String hex = ConvertUtil.intToHexString(resultCode, 4).
                        toUpperCase();
                hex = "0X" + hex;
                message = FrameCommon.getNoneNullProperty("confframe",
                        "err_" + hex,
                        FrameCommon.getProperty("confframe", "err_unknown") +
                        hex);
            }
        }
        catch (Exception ex) {
        }
        // If a lookup throws, the exception is dropped and the empty string set at the start is
        // returned.
        return message;
    }
}
