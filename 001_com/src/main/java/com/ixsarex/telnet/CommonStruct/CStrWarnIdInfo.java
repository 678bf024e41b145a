/*
 * Holds one alarm's number, type, level and content as public fields.
 */
package com.ixsarex.telnet.CommonStruct;

/**
 * 报警id及名称
 */
public class CStrWarnIdInfo 
{
    /**
     * With no constructor, warnid and warntype start at zero and both strings start null until
     * assigned.
     */
    public long    warnid;   //报警号
    public int    warntype;
    public String warnlevel;//报警级别
    public String warncontent;//报警内容
}
