// Stands in for Capacitor's Android library.
package com.getcapacitor;

import org.json.JSONArray;

public class JSArray extends JSONArray {}
