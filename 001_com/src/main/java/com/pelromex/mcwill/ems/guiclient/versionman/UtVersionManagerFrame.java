/*
 * Empty internal frame that adds nothing to InterFrame.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.util.swing.InterFrame;

public class UtVersionManagerFrame extends InterFrame
{
}
