/*
 * An internal frame whose whole content is a TimeCurrentAnalyzePanel; its title comes from the
 * multistatic bundle and its size is 800 by 600.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.timecurrentanalyze;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class TimeCurrentAnalyzeFrame extends InterFrame implements InterMainFrame
{
	TimeCurrentAnalyzePanel panel;
	public TimeCurrentAnalyzeFrame()
	{
		Init();
	}
	public void Init()
	{
		this.setTitle(FrameCommon.getProperty("multistatic", "TimeCurrentAnalyzeFrame.title")+"");
		// The panel gets this frame so that its dispose and update can close and retitle it.
		panel=new TimeCurrentAnalyzePanel(this);
		this.setContentPane(panel);
		this.setSize(800, 600);
	}
}
