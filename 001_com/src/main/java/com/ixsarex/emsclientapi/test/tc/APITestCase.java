/*
 * Runs one full pass over the client API: build an EMSClientAPIHelper, init it with "zh" and an
 * EMSAPIWraperTest, create an API, log in, call each operation once, then log out. Any exception
 * from any step fails the test, so every call has to succeed, and in this order.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.IEMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.EMSAPIWraperTest;

import java.io.File;

import junit.framework.TestCase;

/**
 * API接口测试
 *  
 *
 */
public class APITestCase extends TestCase {

    public void testNormal() {

        try {
            IEMSClientAPIHelper fac = new EMSClientAPIHelper();
            ((EMSClientAPIHelper) fac).init("zh", new EMSAPIWraperTest());
            EMSClientAPI api = fac.createAPI();
            api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");

            // The version file paths are resolved against the process's working directory, so the
            // test must run from the directory that holds test/.
            api.btsSoftwareUpgrade(3, new File(
                    "test/neversion/DMBT.3.7.0.24.BIN").getAbsolutePath(),
                    1800);
            api.utSoftwareUpgrade(1, new File(
                    "test/utversion/cpe9623.or.1.6.10.3.bin").getAbsolutePath(),
                    3600);
            System.out.println(api.getBTSInfo(1));
            System.out.println(api.getAllBTSInfo());
            System.out.println(api.probeUT(1));
            api.syncTemplate(2, "V5BTS_TEMPLATE");
            System.out.println(api.synchronizeConfiguration(2));
            api.logout();
        }
        catch (Exception e) {
            e.printStackTrace();
            fail();
        }

    }

}
