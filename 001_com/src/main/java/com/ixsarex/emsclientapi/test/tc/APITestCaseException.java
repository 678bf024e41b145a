/*
 * With a TestReturnException passed to init, checks that login and logout succeed while each of
 * the seven operations between them throws. Each operation sits in its own try block. An empty
 * catch there accepts any exception, and the fail() after the call turns a normal return into a
 * failure. The outer catch fails the test only when setup, login or logout throws.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.IEMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.TestReturnException;

import java.io.File;

import junit.framework.TestCase;

/**
 * API异常测试
 * 
 * 
 */
public class APITestCaseException extends TestCase {

    public void testFailed() {
        try {
            IEMSClientAPIHelper fac = new EMSClientAPIHelper();
            ((EMSClientAPIHelper) fac).init("zh", new TestReturnException());
            EMSClientAPI api = fac.createAPI();
            api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");

            try {
                api.btsSoftwareUpgrade(3, new File(
                        "test/neversion/DMBT.3.7.0.24.BIN").getAbsolutePath(),
                        1800);
                // fail() throws AssertionFailedError, which is an Error, so the catch (Exception)
                // below does not swallow it and the test stops here.
                fail();
            }
            catch (Exception e) {
            }
            try {
                api.utSoftwareUpgrade(1, new File(
                        "test/utversion/cpe9623.or.1.6.10.3.bin")
                        .getAbsolutePath(), 3600);
                fail();
            }
            catch (Exception e) {
            }
            try {
                System.out.println(api.getBTSInfo(1));
                fail();
            }
            catch (Exception e) {
            }
            try {
                System.out.println(api.getAllBTSInfo());
                fail();
            }
            catch (Exception e) {
            }
            try {
                System.out.println(api.probeUT(1));
                fail();
            }
            catch (Exception e) {
            }
            try {
                api.syncTemplate(2, "V5BTS_TEMPLATE");
                fail();
            }
            catch (Exception e) {
            }
            try {
                System.out.println(api.synchronizeConfiguration(2));
                fail();
            }
            catch (Exception e) {
            }
            // Reached only after all seven operations have thrown.
            api.logout();
        }
        catch (Exception e) {
            fail();
        }
    }

}
