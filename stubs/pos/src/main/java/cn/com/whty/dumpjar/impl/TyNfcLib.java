package cn.com.whty.dumpjar.impl;

import android.content.Context;
import android.nfc.Tag;

/**
 * Stand-in for the whty NFC SDK jar (TyNfcLib, a card-reader device SDK no registry serves).
 * Plain: init succeeds, no card is read or written.
 */
public class TyNfcLib {

    private static final TyNfcLib SDK = new TyNfcLib();

    public static TyNfcLib getSdk() {
        return SDK;
    }

    public boolean init(Context context) {
        return true;
    }

    /** Writes nothing: answers "0" (not "100", the caller's success code). */
    public String writeUnionPayData(Tag tag, String data) {
        return "0";
    }
}
