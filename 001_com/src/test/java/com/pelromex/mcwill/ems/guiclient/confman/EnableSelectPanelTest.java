/*
 * Switches the platform property to cn and forces FrameCommon to load its text tables again, then
 * expects the panel's two radio buttons to show that language's Disable and Enable labels. The
 * finally block restores the earlier platform and reloads, so later tests in the same JVM see the
 * texts they expect.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.swing.JRadioButton;

import org.junit.Test;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;

public class EnableSelectPanelTest {

    /** The screens' Disable/Enable choice reads the client's language (text table all). */
    @Test
    public void theChoiceIsWordedInTheClientsLanguage() throws Exception {
        SystemConst.initProperties();
        String platform = SystemConst.getProperty("platform");
        try {
            reload("cn");
            EnableSelectPanel panel = new EnableSelectPanel();
            assertEquals("禁用", ((JRadioButton) panel.getComponent(0)).getText());
            assertEquals("启用", ((JRadioButton) panel.getComponent(1)).getText());
        } finally {
            reload(platform);
        }
    }

    /**
     * Order matters: the platform is set first, then the isInit flag and the frame map are
     * cleared, and only then does initProperties read the tables for that platform.
     */
    private static void reload(String platform) throws Exception {
        SystemConst.setProperty("platform", platform);
        Field init = FrameCommon.class.getDeclaredField("isInit");
        init.setAccessible(true);
        init.set(null, false);
        FrameCommon.frame.clear();
        FrameCommon.initProperties();
    }
}
