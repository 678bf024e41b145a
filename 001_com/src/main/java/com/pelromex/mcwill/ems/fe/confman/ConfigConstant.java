/*
 * Holds configuration constants: the key of default rows, the range types used by real-time form
 * checks, and a shared logger. getDefaultID returns -400 for NE type 201 and _DEFAULT_ID (-200)
 * for any other type.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

/**
 * @ClassName: ConfigConstant
 * @Description: 配置表常量定义类
 *
 */
public class ConfigConstant {
    public static final int _DEFAULT_ID = -200;
    public static final int R3R5DEFAULT_ID = -300;
    /**
     * 实时配置管理表单合法性检查使用的范围类型
     */
    public static final int CAL_CUR = 0;
    public static final int CAL_CUR_AND_HIS = 1;

    public static APLogger logger = APLoggerFactory.getInstance().getLogger("Fe_Config",
            10);

    public static final int getDefaultID(int neType){
        if(neType==201){
            return -400;
        }
        return _DEFAULT_ID;
    }
}
