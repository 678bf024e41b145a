/*
 * Empty subclass of TPfBSRealTime that inherits all its state and behaviour unchanged.
 */
package com.pelromex.mcwill.ems.dbEntity;

public class TPfBSRealTimeMin extends TPfBSRealTime
{

}
