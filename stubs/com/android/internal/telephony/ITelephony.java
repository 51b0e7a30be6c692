package com.android.internal.telephony;

/**
 * Stand-in that declares the phone's hidden telephony interface for the build; only endCall(),
 * which Blockcall_broadcash calls, is declared. At run time the device's own interface is used.
 */
public interface ITelephony {
    boolean endCall();
}
