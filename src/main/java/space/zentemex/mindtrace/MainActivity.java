/*
 * Declares an Android activity that takes all its behavior from Capacitor's BridgeActivity and
 * adds none of its own.
 */
package space.zentemex.mindtrace;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
