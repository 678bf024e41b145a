/*
 * Drives one logged-in API through a dropped and restored connection and then a removed session.
 * It uses the TestSessionRecover passed to init, and the test calls setConnection and
 * removeSession on it between steps. The steps share the api and run in order with pauses between
 * them. A call after the connection drops must fail with "ems-ext1015", and a call after restoring
 * and waiting must succeed. A call after removeSession must fail with "ems-ext1016", and a call
 * after a further wait must succeed.
 */
package com.ixsarex.emsclientapi.test.tc;

import com.ixsarex.emsclientapi.EMSClientAPI;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.EMSClientAPIHelper;
import com.ixsarex.emsclientapi.IEMSClientAPIHelper;
import com.ixsarex.emsclientapi.test.moc.TestSessionRecover;

import junit.framework.TestCase;

/**
 * 会话测试
 * 
 * 
 */
public class APITestSession extends TestCase {

    /**
     * Sleeps about sec seconds. The lock is a fresh local object that no other thread can reach,
     * so no notify arrives and lock.wait(sec * 1000) returns after the timeout. An interruption is
     * printed and cuts the pause short. The int parameter makes this an overload of Object.wait,
     * not an override.
     */
    public void wait(int sec) {
        Object lock = new Object();
        try {
            synchronized (lock) {
                lock.wait(sec * 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ExceptionCall {
        public void call() throws EMSClientAPIException;
    }

    /**
     * 测试异常调用
     * 
     * @param call
     *            异常调用
     * @param expectedException
     *            预期返回异常，为null表示不期望返回异常
     * @return 如果异常与预期相符则返回true，否则返回false
     */
    public boolean judgeExceptionCall(ExceptionCall call,
            String expectedException) {
        try {
            call.call();
            if (expectedException != null) {
                return false;
            }
            return true;
        } catch (EMSClientAPIException e) {
            if (expectedException == null) {
                return false;
            } else if (e.getErrorCode().equals(expectedException)) {
                return true;
            }
            return false;
        }
    }

    public void testUpgradeTimeout() {
        // Kept in a local so the test can call setConnection and removeSession on the same object
        // the helper was given.
        final TestSessionRecover testSessionRecover = new TestSessionRecover();
        // In milliseconds; converted to seconds before being passed to wait().
        final int finalSessionTimeout = 20000;
        try {
            IEMSClientAPIHelper factory = new EMSClientAPIHelper();
            ((EMSClientAPIHelper) factory)
                    .init("zh", testSessionRecover);
            final EMSClientAPI api = factory.createAPI();
            api.login("172.16.8.70", 9991, "demo_user", "PASSWORD");
            // 测试会话断开
            wait(1);
            // The session was opened by the login above; from here the next call is expected to
            // fail with "ems-ext1015".
            testSessionRecover.setConnection(false);
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.getBTSInfo(1);
                }
            }, "ems-ext1015"));
            // 测试会话恢复
            testSessionRecover.setConnection(true);
            // 20000 * 5 / 1000 = 100, so the test pauses 100 seconds before it expects the call to
            // succeed again.
            wait(finalSessionTimeout * 5 / 1000);
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.getBTSInfo(1);
                }
            }, null));
            // 测试会话超时
            testSessionRecover.removeSession();
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.getBTSInfo(1);
                }
            }, "ems-ext1016"));
            // After the 40-second wait the client is expected to have built a new session, so
            // the call succeeds.
            wait(finalSessionTimeout * 2 / 1000);// 延时，使客户端时钟超过RemoveSession操作
            // 测试会话恢复超时
            assertTrue(judgeExceptionCall(new ExceptionCall() {
                @Override
                public void call() throws EMSClientAPIException {
                    api.getBTSInfo(1);
                }
            }, null));
            api.logout();
        } catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }

}
