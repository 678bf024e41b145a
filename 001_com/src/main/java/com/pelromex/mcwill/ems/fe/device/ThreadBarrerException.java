/*
 * Checked exception thrown by ThreadBarrer.enter when the limit is already reached.
 */
package com.pelromex.mcwill.ems.fe.device;

public class ThreadBarrerException extends Exception{
    
}
