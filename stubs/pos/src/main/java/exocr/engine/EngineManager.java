// Stand-in for the exocr recognition engine (a vendor jar, not served): engine start-up, nothing to load here.
package exocr.engine;

import android.content.Context;

public class EngineManager {
    private static final EngineManager INSTANCE = new EngineManager();

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    public void initEngine(Context context) {
    }
}
