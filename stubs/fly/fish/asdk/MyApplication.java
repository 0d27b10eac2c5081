// Stand-in for the channel SDK's Application (outside code that can't be had here). It only logs
// its onCreate, with the package of the context it was given.
package fly.fish.asdk;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("MyApplication", "onCreate " + getPackageName());
    }
}
