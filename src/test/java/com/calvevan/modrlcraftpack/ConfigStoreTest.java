/*
 * Checks that ConfigStore reads a missing ad rule or app config as null. It also checks that
 * stored text which does not parse into the expected shape reads as null too.
 */
package com.calvevan.modrlcraftpack;

import static org.junit.Assert.assertNull;

import com.calvevan.modrlcraftpack.utilbujang.ConfigStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** ConfigStore gives null, not an exception, for a missing or unreadable stored config. */
public class ConfigStoreTest extends AppTestBase {

    @Test
    public void missingOrBadJsonGivesNull() {
        ConfigStore store = new ConfigStore(RuntimeEnvironment.getApplication());
        assertNull(store.getAdRule());
        assertNull(store.getAppConfig());
        // The ad rule is an unterminated object with a string interval, and the app config is an
        // array where an object is expected.
        store.editor.putString("AD_RULE", "{\"interval\": \"many\"").putString("APP_CONFIG", "[1, 2]").commit();
        assertNull(store.getAdRule());
        assertNull(store.getAppConfig());
    }
}
