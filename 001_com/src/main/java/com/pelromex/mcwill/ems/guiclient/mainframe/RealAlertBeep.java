/*
 * Thread that beeps a set number of times with a pause after each beep. The count is read from the
 * supplied properties once when run starts, and the interval is read on every pass.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.awt.Toolkit;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

public class RealAlertBeep extends Thread implements Observer
{
    private Properties props;
    private boolean loop;

    public RealAlertBeep(Properties _props)
    {
        this.props = _props;
    }

    public void update(Observable o, Object arg)
    {
    }

    public void run()
    {
        int beeps = 0;
        // A missing or non-numeric beepCount makes parseInt throw and ends run before any beep.
        // The count is compared for equality, so with 3 the loop stops after the third beep and
        // its pause. A count of zero or less never matches, and only a failing beep then ends the
        // loop.
        int beepCount = Integer.parseInt(props.getProperty("beepCount"));
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        loop = true;

        while(loop)
        {
            try
            {
               toolkit.beep();
            }
            catch(Exception ex)
            {
                ClientConst.logger.info(ex);
                loop = false;
            }

            try
            {
                // A bad beepInterval is logged, and the next beep follows without a pause.
                Thread.sleep(Integer.parseInt(props.getProperty("beepInterval")));
            }
            catch (Exception e)
            {
                ClientConst.logger.info(e);
            }

            beeps += 1;
            if(beeps == beepCount)
                loop = false;

        }
    }
}
