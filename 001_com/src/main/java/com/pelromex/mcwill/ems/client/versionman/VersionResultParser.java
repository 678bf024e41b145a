/*
 * Turns numeric version-operation result codes into display text from the systemversionframe and
 * confframe property sections, falling back to an unknown-code text followed by the code; any
 * exception during lookup is swallowed and yields the empty string.
 */
package com.pelromex.mcwill.ems.client.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class VersionResultParser {

    public VersionResultParser() {
    }

    /**
     * Codes 0 and 1 read fixed keys, and 1 reads the key result_-1. Other negatives use
     * result_<code>, so -3 looks up result_-3 and falls back to the unknown text plus -3. Codes
     * above 1 go through ConvertUtil.intToHexString with argument 4, are uppercased and prefixed
     * with 0X, and are then looked up as err_ keys in confframe.
     */
    public static String parseRspResult(int code) {
        String str = "";
        try {
            if (code == 0) {
                str = FrameCommon.getProperty("systemversionframe", "result_0");
            } else if (code == 1) {
                str = FrameCommon.getProperty("systemversionframe", "result_-1");
            } else if (code < 0) {
                str = FrameCommon.getNoneNullProperty("systemversionframe",
                        "result_" + code,
                        FrameCommon.getProperty("systemversionframe", "result_unknown") + code);
            } else {
                String tmp = "0X" + ConvertUtil.intToHexString(code, 4).toUpperCase();
                str = FrameCommon.getNoneNullProperty("confframe", "err_" + tmp, FrameCommon.getProperty("confframe", "err_unknown") + tmp);
            }
        } catch (Exception exp) {
        }
        return str;
    }

    /**
     * Every nonzero code, of either sign, is looked up as an error_<code> key.
     */
    public static String parseNotiResult(int code) {
        String str = "";
        try {
            if (code == 0) {
                str = FrameCommon.getProperty("systemversionframe", "result_0");
            } else {
                str = FrameCommon.getNoneNullProperty("systemversionframe",
                        "error_" + code,
                        FrameCommon.getProperty("systemversionframe", "error_unknown") + code);
            }
        } catch (Exception exp) {
        }
        return str;
    }
}
