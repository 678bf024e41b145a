/*
 * With a TestDownTimeout passed to init, checks that btsSoftwareUpgrade and then
 * utSoftwareUpgrade, each given 2 as the third argument, throw an EMSClientAPIException with error
 * code "ems0". The two exceptions must name the sub-operations "dowloadBTSSoftware" and
 * "dowloadUTSoftware", not the upgrade method names.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.IEMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.TestDownTimeout;

import java.io.File;

import junit.framework.TestCase;

/**
 * 下载超时测试程序
 *  
 *
 */
public class TestDownLoadTimeout extends TestCase {

    public void testDownloadTimeout() {
        try {
            IEMSClientAPIHelper fac = new EMSClientAPIHelper();
            ((EMSClientAPIHelper) fac).init("zh", new TestDownTimeout());
            EMSClientAPI api = fac.createAPI();
            api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");

            try {
                api.btsSoftwareUpgrade(3, new File(
                        "test/neversion/DMBT.3.7.0.24.BIN").getAbsolutePath(),
                        2);
                fail();
            }
            catch (EMSClientAPIException e) {
                // The code and the sub-operation must both match. An exception of any other type
                // is not caught here and falls through to the outer catch.
                if (!e.getErrorCode().equals("ems0")
                        || !e.getSubOperation().equals("dowloadBTSSoftware")) {
                    fail();
                }
            }
            try {
                api.utSoftwareUpgrade(1, new File(
                        "test/utversion/cpe9623.or.1.6.10.3.bin")
                        .getAbsolutePath(), 2);
                fail();
            }
            catch (EMSClientAPIException e) {
                if (!e.getErrorCode().equals("ems0")
                        || !e.getSubOperation().equals("dowloadUTSoftware")) {
                    fail();
                }
            }
            api.logout();
        }
        catch (Exception e) {
            // Covers failures in setup, login, logout and any uncaught exception type. No stack
            // trace is printed before failing.
            fail();
        }

    }

}
