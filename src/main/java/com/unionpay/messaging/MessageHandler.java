/*
 * Routes messages posted to the owning controller's handler by their what code. An error or a
 * result first removes any queued timeout message (what 4), then forwards to the controller. A
 * timeout reports a timeout error and then clears the controller's messages.
 */
package com.unionpay.messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.Logger;

final class MessageHandler implements Handler.Callback {
    final PaymentController owner;

    MessageHandler(PaymentController paymentController) {
        this.owner = paymentController;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Every branch returns false, so Android's Handler still runs its own handleMessage for
        // each message after this callback.
        switch (message.what) {
            case 1:
                // error reported: cancel the pending timeout and pass the error on
                this.owner.handler.removeMessages(4);
                Logger.error("uppay", "msg error");
                // The cast expects obj to be a String and throws ClassCastException for another
                // type.
                PaymentController.sendError(this.owner, message.arg1, (String) message.obj);
                return false;
            case 4:
                // timeout fired
                Logger.error("uppay", "timeout");
                PaymentController.sendError(this.owner, message.arg1, UPSEInfoResp.ERROR_TIMEOUT);
                PaymentController.clearMessages(this.owner);
                return false;
            case 4000:
                // result received: cancel the pending timeout and deliver the bundle
                this.owner.handler.removeMessages(4);
                // obj must hold a Bundle here.
                PaymentController.sendResult(this.owner, (Bundle) message.obj);
                return false;
            default:
                return false;
        }
    }
}
