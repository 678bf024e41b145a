/*
 * With a TestUpgradeTimeout passed to init, checks that utSoftwareUpgrade, given 2 as its third
 * argument, throws an EMSClientAPIException whose error code is "ems0" and whose sub-operation is
 * "utSoftwareUpgrade". A normal return, or any other code or sub-operation, fails the test. So
 * does any exception from setup, login or logout.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.IEMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.TestUpgradeTimeout;

import java.io.File;

import junit.framework.TestCase;

/**
 * 升级超时测试程序
 * 
 * 
 */
public class APITestUpgradeTimeout extends TestCase {

    public void testUpgradeTimeout() {
        try {
            IEMSClientAPIHelper fac = new EMSClientAPIHelper();
            ((EMSClientAPIHelper) fac).init("zh", new TestUpgradeTimeout());
            EMSClientAPI api = fac.createAPI();
            api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");

            try {
                api.utSoftwareUpgrade(1, new File(
                        "test/utversion/cpe9623.or.1.6.10.3.bin")
                        .getAbsolutePath(), 2);
                fail();
            }
            catch (EMSClientAPIException e) {
                if (!e.getErrorCode().equals("ems0")
                        || !e.getSubOperation().equals("utSoftwareUpgrade")) {
                    fail();
                }
            }
            // Reached only when the upgrade threw the expected exception.
            api.logout();
        }
        catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }

}
