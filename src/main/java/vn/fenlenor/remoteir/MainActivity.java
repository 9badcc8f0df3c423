package vn.fenlenor.remoteir;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Đăng ký plugin IR trước khi bridge khởi tạo
        registerPlugin(IrPlugin.class);
        // super.onCreate builds the bridge from plugins registered so far.
        super.onCreate(savedInstanceState);
    }
}
