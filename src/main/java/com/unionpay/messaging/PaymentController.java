/*
 * Relays payment outcomes to a caller's Handler. An internal handler on the caller's looper passes
 * its messages to MessageHandler and arms a delayed message 4 as a timeout. Static helpers post
 * what=1 errors (arg1 code, obj text) or what=4000 results (obj Bundle) back to the caller.
 */
package com.unionpay.messaging;

import android.os.Bundle;
import android.os.Handler;

public final class PaymentController {
    public final Handler handler;
    private final Handler caller;

    public PaymentController(Handler caller, long timeoutMillis) {
        this.caller = caller;
        handler = new Handler(caller.getLooper(), new MessageHandler(this));
        // This message is queued first, so a message due at the same moment is handled after it.
        handler.sendEmptyMessageDelayed(4, timeoutMillis);
    }

    static void sendError(PaymentController owner, int code, String error) {
        owner.caller.obtainMessage(1, code, 0, error).sendToTarget();
    }

    static void sendResult(PaymentController owner, Bundle result) {
        owner.caller.obtainMessage(4000, result).sendToTarget();
    }

    static void clearMessages(PaymentController owner) {
        // A null token removes every pending message and callback, including the timeout armed in
        // the constructor.
        owner.handler.removeCallbacksAndMessages(null);
    }
}
