/*
 * Checks the WebWork configuration loaded through ConfigurationManager. The login action in
 * namespace /login must map to LoginAction with an AuthInterceptor among its interceptors and both
 * success and authError results. Every mapped action's class must load and yield its configured
 * method, and every result location must be a file under src/main/webapp. Exactly 345 mappings
 * must exist, and the "ems" validator type must produce an EMSValidator.
 */
package com.pelromex.mcwill.ems.webclient.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

import com.opensymphony.xwork.config.ConfigurationManager;
import com.opensymphony.xwork.config.RuntimeConfiguration;
import com.opensymphony.xwork.config.entities.ActionConfig;
import com.opensymphony.xwork.config.entities.ResultConfig;
import com.opensymphony.xwork.validator.ValidatorFactory;
import com.pelromex.mcwill.ems.webclient.action.login.LoginAction;
import com.pelromex.mcwill.ems.webclient.auth.AuthInterceptor;
import com.pelromex.mcwill.ems.webclient.validator.EMSValidator;

/** xwork.xml and validators.xml as WebWork reads them from the class path. */
public class XworkConfigTest {

    private RuntimeConfiguration runtime() {
        return ConfigurationManager.getConfiguration().getRuntimeConfiguration();
    }

    @Test
    public void loginResolvesWithTheAuthStack() {
        ActionConfig login = runtime().getActionConfig("/login", "login");
        assertEquals(LoginAction.class.getName(), login.getClassName());
        boolean auth = false;
        for (Iterator it = login.getInterceptors().iterator(); it.hasNext();) {
            // The list holds interceptor instances, so instanceof finds an AuthInterceptor at any
            // position in the stack.
            auth |= it.next() instanceof AuthInterceptor;
        }
        assertTrue(auth);
        assertTrue(login.getResults().containsKey("success"));
        assertTrue(login.getResults().containsKey("authError"));
    }

    @Test
    public void everyMappingNamesAnActionMethodAndExistingViews() throws Exception {
        int n = 0;
        for (Iterator ns = runtime().getActionConfigs().values().iterator(); ns.hasNext();) {
            // getActionConfigs maps each namespace to a map from action name to ActionConfig, so n
            // counts actions across all namespaces.
            for (Iterator it = ((Map) ns.next()).values().iterator(); it.hasNext(); n++) {
                ActionConfig config = (ActionConfig) it.next();
                // The class is loaded without being initialized; a missing configured method
                // surfaces as an exception from this lookup and fails the test.
                config.getMethod(Class.forName(config.getClassName(), false, getClass().getClassLoader()));
                for (Iterator rs = config.getResults().values().iterator(); rs.hasNext();) {
                    // A result without a location parameter yields null, and the path becomes
                    // src/main/webappnull, which fails the file check.
                    String view = (String) ((ResultConfig) rs.next()).getParams().get("location");
                    assertTrue(view, new File("src/main/webapp" + view).isFile());
                }
            }
        }
        assertEquals(345, n);
    }

    @Test
    public void projectValidatorsAreRegistered() {
        Map params = new HashMap();
        params.put("table", "t");
        assertTrue(ValidatorFactory.getValidator("ems", params) instanceof EMSValidator);
    }
}
