/*
 * Counting gate that limits how many callers are inside a section at once; a caller whose enter
 * succeeds must call leave afterwards to free its slot.
 */
package com.pelromex.mcwill.ems.fe.device;

import com.pelromex.mcwill.ems.be.common.ServerConst;

public class ThreadBarrer {
    private int maxThread;
    private int currentThread = 0;
    public ThreadBarrer(int maxThread) {
        this.maxThread = maxThread;
    }
    /**
     * Reads an integer server property, parsing the default when the property is absent; either
     * string must be numeric.
     */
    public static int gpInt(String name,String def){
        String str = ServerConst.getProperty(name);
        if(str == null){
            return Integer.parseInt(def);
        }
        return Integer.parseInt(str);
    }
    public synchronized void enter() throws ThreadBarrerException{
        // At the limit, entering fails with an exception instead of waiting.
        if(currentThread<maxThread){
            currentThread++;
        }else{
            throw new ThreadBarrerException();
        }
    }
    public synchronized void leave(){
        currentThread--;
    }
    public int getMaxThread() {
        return maxThread;
    }
}
