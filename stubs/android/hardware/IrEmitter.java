// Stands in for the phone's IR emitter service.
package android.hardware;

import android.os.IBinder;
import android.util.Log;

public class IrEmitter implements IConsumerIrService {
    public int carrierFrequency;
    public int[] pattern;

    /**
     * Always true here; the real service reports whether the hardware exists.
     */
    public boolean hasIrEmitter() { return true; }

    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        this.carrierFrequency = carrierFrequency;
        this.pattern = pattern;
        Log.i("IrEmitter", carrierFrequency + " Hz " + java.util.Arrays.toString(pattern));
    }

    public int[] getCarrierFrequencies() { return null; }

    public IBinder asBinder() { return null; }
}
