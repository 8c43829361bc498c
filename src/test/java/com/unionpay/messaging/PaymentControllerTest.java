/*
 * Posts one message to the controller's handler, runs all pending tasks including delayed ones,
 * and compares what the caller received, formatted as "what arg1 obj".
 */
package com.unionpay.messaging;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Handler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PaymentControllerTest {
    String post(int what, Object obj, long delay) {
        StringBuilder got = new StringBuilder();
        Handler handler = new PaymentController(new Handler(m -> { got.append(m.what + " " + m.arg1 + " " + m.obj); return true; }), 100).handler;
        // arg1 is fixed at 3; a result message shows 0 because obtainMessage(4000, result) leaves
        // arg1 unset.
        handler.sendMessageDelayed(handler.obtainMessage(what, 3, 0, obj), delay);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return got.toString();
    }

    @Test
    public void result() {
        Bundle result = new Bundle();
        assertEquals("4000 0 " + result, post(4000, result, 0));
    }

    @Test
    public void error() {
        assertEquals("1 3 declined", post(1, "declined", 0));
    }

    @Test
    public void timeout() {
        // The timeout and this message both fall due at 100 ms. The timeout was queued first, so
        // only the timeout error with code 0 is expected.
        assertEquals("1 0 timeout", post(4000, new Bundle(), 100));
    }
}
