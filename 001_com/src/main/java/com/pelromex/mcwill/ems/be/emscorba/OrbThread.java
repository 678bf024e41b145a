/*
 * Runs the given ORB's blocking run loop on its own thread, so the thread that starts it is not
 * blocked.
 */
package com.pelromex.mcwill.ems.be.emscorba;

import org.omg.CORBA.ORB;

class OrbThread extends Thread
{
    private ORB _Orb;

    //Public Methods
    public OrbThread(ORB anOrb)
    {
        _Orb = anOrb;
    }

    @Override
    public void run()
    {
        _Orb.run();
    }
}
