/*
 * Overrides initButton so the inherited panel allocates a three-slot IconButton array; the buttons
 * themselves are not created here.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.ResultErrorPanel;
import com.pelromex.mcwill.ems.util.swing.IconButton;

public class MicrobtsResultErrorPanel  extends ResultErrorPanel
{
    public void initButton()
    {
        button=new IconButton[3];
    }
}
