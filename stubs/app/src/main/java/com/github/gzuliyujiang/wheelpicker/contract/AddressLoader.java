// Stands in for AndroidPicker's AddressLoader (com.github.gzuliyujiang:wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
