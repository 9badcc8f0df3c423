package vn.fenlenor.remoteir;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

// =============================================================
// IrPlugin.java — plugin Capacitor.
// Khai báo tên "Ir" để JS gọi: Plugins.Ir.
//
// API phát hồng ngoại Android (ConsumerIrManager):
//   - hasIrEmitter(): máy có bộ phát hồng ngoại không
//   - transmit(freq, pattern): phát tín hiệu
//     pattern = xen kẽ sáng/tối tính bằng micro-giây, bắt đầu bằng "mở"
// =============================================================
@CapacitorPlugin(name = "Ir")
public class IrPlugin extends Plugin {

    // Lấy ConsumerIrManager, null nếu máy không hỗ trợ
    private ConsumerIrManager layQuanLy() {
        try {
            // Any failure is folded into null, so callers need only one null check.
            return (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }

    @PluginMethod
    public void coPhat(PluginCall call) {
        JSObject ret = new JSObject();
        ConsumerIrManager mgr = layQuanLy();
        boolean co = false;
        try {
            // Errors count as no emitter, so coPhat always resolves with a boolean.
            co = (mgr != null) && mgr.hasIrEmitter();
        } catch (Exception ignored) {}
        ret.put("co", co);
        call.resolve(ret);
    }

    // Options: { tanSo: số Hz, mau: [us, us, us, ...] }
    @PluginMethod
    public void phat(PluginCall call) {
        ConsumerIrManager mgr = layQuanLy();
        if (mgr == null || !mgr.hasIrEmitter()) {
            call.reject("Điện thoại không có mắt phát hồng ngoại");
            return;
        }
        // Defaults to 38000 Hz when tanSo is absent; the value is not range-checked here.
        Integer tanSo = call.getInt("tanSo", 38000);
        JSArray mauRaw = call.getArray("mau");
        // Rejecting an empty pattern here means transmit never receives a zero-length array.
        if (mauRaw == null || mauRaw.length() == 0) {
            call.reject("Thiếu mẫu tín hiệu");
            return;
        }
        try {
            int[] mau = new int[mauRaw.length()];
            for (int i = 0; i < mauRaw.length(); i++) {
                // Non-numeric entries throw here and are reported through the catch below as a
                // rejection.
                mau[i] = mauRaw.getInt(i);
            }
            mgr.transmit(tanSo, mau);
            call.resolve();
        } catch (Exception e) {
            call.reject("Phát thất bại: " + e.getMessage());
        }
    }
}
