/*
 * Holds integer codes for kinds of fault records and the two shared fault loggers.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

public class FaultConst
{

    /**
     * Subkinds share the leading digit of their parent: 11, 12 and 13 go with THRESHOLD 1, 41 and
     * 42 with EVENT 4, and 51 and 52 with ALERT 5.
     */
    public static final int CORRELATION = 0;
    public static final int THRESHOLD = 1;
    public static final int UTTYPETHRESHOLD = 11;
    public static final int UTTHRESHOLD = 12;
    public static final int UTGROUPTHRESHOLD = 13;
    public static final int NOTICE = 2;
    public static final int FILTER = 3;
    public static final int EVENT = 4;
    public static final int UTEVENT = 41;
    public static final int RPTEVENT = 42;
    public static final int ALERT = 5;
    public static final int UTALERT = 51;
    public static final int RPTALERT = 52;
    public static final int MONITOREDPARAM = 6;
    public static final int ENTITYRF = 1010107;
    public static final int ALARMPOLICY = 7;
    public static APLogger logger;
    public static APLogger del_logger;

    public FaultConst()
    {
    }

    /**
     * Runs once when the class is first loaded, so both loggers exist before any code reads them
     * through FaultConst.
     */
    static
    {
        logger = APLoggerFactory.getInstance().getLogger("fe_fault", 10);
        del_logger = APLoggerFactory.getInstance().getLogger("fe_fault_delete", 10);
    }
}
