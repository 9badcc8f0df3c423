// Stands in for Capacitor's Android library.
package com.getcapacitor;

import android.content.Context;

public class Plugin {
    Context context;

    public Context getContext() { return context; }
}
