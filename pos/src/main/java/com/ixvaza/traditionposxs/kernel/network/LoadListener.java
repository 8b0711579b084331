/*
 * Callback with one method that receives a finished load's untyped result.
 */
package com.ixvaza.traditionposxs.kernel.network;

public interface LoadListener {
    void onLoadFinish(Object reqentity);
}
