/*
 * Static lookup of display strings through FrameCommon, using the module "climainframe" when only
 * a key is given.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.common.FrameCommon;

public final class CLIMainFrameProUtil
{
    public static String getProperty(String key)
    {
        return FrameCommon.getProperty("climainframe",key);
    }

    
    public static String getProperty(String module, String key)
    {
        return FrameCommon.getProperty(module,key);
    }
}
