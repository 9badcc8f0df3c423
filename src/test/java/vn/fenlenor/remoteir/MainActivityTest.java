/*
 * Robolectric tests that launch MainActivity through its launcher intent, call its "Ir" plugin
 * methods via the stub bridge, and check the result, the error text and what reached the IR
 * emitter. Each test goes through ir, which registers the emitter as the consumer_ir service and
 * sets its availability before building the activity.
 */
package vn.fenlenor.remoteir;

import static org.junit.Assert.*;

import android.hardware.*;
import com.getcapacitor.PluginCall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test, so this recorder starts empty each time.
     */
    private final IrEmitter emitter = new IrEmitter();

    private PluginCall ir(boolean withEmitter, String method, String options) throws Exception {
        ShadowServiceManager.addBinderService("consumer_ir", IConsumerIrService.class, emitter);
        ShadowServiceManager.setServiceAvailability("consumer_ir", withEmitter);
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("vn.fenlenor.remoteir");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().call("Ir", method, options);
    }

    @Test
    public void launcherStartsAppAndPageReachesIr() throws Exception {
        assertEquals(false, ir(false, "coPhat", "{}").getResult().get("co"));
    }

    @Test
    public void coPhatFindsEmitter() throws Exception {
        assertEquals(true, ir(true, "coPhat", "{}").getResult().get("co"));
    }

    @Test
    public void phatSendsAtDefaultOrGivenFrequency() throws Exception {
        assertNotNull(ir(true, "phat", "{mau: [9000, 4500, 560]}").getResult());
        // With no tanSo given, the plugin is expected to send at 38000 Hz.
        assertEquals(38000, emitter.carrierFrequency);
        assertArrayEquals(new int[] {9000, 4500, 560}, emitter.pattern);
        ir(true, "phat", "{tanSo: 36000, mau: [560]}");
        assertEquals(36000, emitter.carrierFrequency);
    }

    @Test
    public void phatRejectsAndSendsNothing() throws Exception {
        assertEquals("Điện thoại không có mắt phát hồng ngoại", ir(false, "phat", "{mau: [560]}").getError());
        assertEquals("Thiếu mẫu tín hiệu", ir(true, "phat", "{}").getError());
        assertEquals("Thiếu mẫu tín hiệu", ir(true, "phat", "{mau: []}").getError());
        // A non-numeric entry is expected to fail, with the JSON conversion message appended after
        // the failure prefix.
        assertEquals("Phát thất bại: Value x at 1 of type java.lang.String cannot be converted to int",
                ir(true, "phat", "{mau: [560, x]}").getError());
        // The shared emitter's pattern stays null, which shows that none of the four rejected
        // calls transmitted.
        assertNull(emitter.pattern);
    }
}
