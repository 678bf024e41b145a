/*
 * Wraps a VersionInfo with a label built once in the constructor: the version name, plus a
 * bracketed text from "systemversionframe" when appType is nonzero.
 */
package com.pelromex.mcwill.ems.webclient.action.version;

import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.Serializable;

public class VersionInfoForDisplay implements Serializable {
    private VersionInfo info;

    private String displayName;

    public VersionInfoForDisplay(VersionInfo info) {
        this.info = info;
        displayName = info.getVersionName();
        if (info.getAppType() != 0) {
            // The key is "apptype_N", with "ne" in front when not UT. For example, appType 3 that
            // is not UT gives "neapptype_3", so "V1" becomes "V1 (text)", while appType 0 leaves
            // "V1". The number itself is passed as the third argument.
            String appTypeString = "apptype_" + info.getAppType();
            if (!info.isUt()) {
                appTypeString = "ne" + appTypeString;
            }
            displayName = displayName
                + " ("
                + WebClientUtil.getNoneNullProperty("systemversionframe", appTypeString, ""
                    + info.getAppType()) + ")";
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public VersionInfo getInfo() {
        return info;
    }

    public void setInfo(VersionInfo info) {
        this.info = info;
    }
}
